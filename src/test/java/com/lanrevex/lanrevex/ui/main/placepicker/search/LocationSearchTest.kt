/*
 * Searches places through the search view in LocationSearchActivity's action bar. A two-letter
 * query asks nothing, and a four-letter one lists the backend's single suggestion. Tapping that
 * suggestion closes the screen with the geocoded Location as its result and adds it to the history
 * list under the search.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Typing a place name lists the backend's suggestions; the one tapped is geocoded, kept in history and returned. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun searchPickAndReturnPlace() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        // A signed-in user is set up before the screen launches.
        StandInUsers.signUp("13900170001", "Lin Pei").signedInOn(app)
        val screen = launch(LocationSearchActivity::class.java, Intent().putExtra("extra_location_select", "post"))
        val search = screen.menuItem(R.id.action_search).actionView as SearchView
        val results = screen.findViewById<RecyclerView>(R.id.rv_locations)

        // Under three characters nothing is asked and the list stays empty.
        search.setQuery("Ti", false)
        // Checked at once with no wait, since a query under three characters starts no request.
        assertEquals(0, results.adapter!!.itemCount)

        search.setQuery("tian", false)
        awaitUntil("the suggestions") { results.adapter!!.itemCount == 1 }
        screen.tapText("Tiananmen Square")

        awaitUntil("the screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("location") as Location
        assertEquals("Tiananmen Square", picked.subTitle)
        // The address begins with the place name joined straight onto the street. The address
        // itself is the failure message, so a mismatch shows what came back.
        assertTrue(picked.address, picked.address.startsWith("Tiananmen SquareEast Chang'an Avenue"))
        assertEquals("CN" to "Asia/Shanghai", picked.countryCode to picked.timezoneId)
        // Compared with a tolerance of 1e-9, which is close to exact for a double.
        assertEquals(39.9055, picked.latitude, 1e-9)
        // The pick joins the recent places the screen lists under the search.
        awaitUntil("the history") { screen.findViewById<RecyclerView>(R.id.rv_search_history).adapter!!.itemCount == 1 }
    }
}
