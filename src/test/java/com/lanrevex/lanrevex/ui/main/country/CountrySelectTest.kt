/*
 * Opens CountrySelectActivity with different extras, filters it through the search action, taps a
 * country and checks what comes back. It reads both the result the activity set, through
 * Robolectric's shadow, and the country kept in the app's settings. search waits for the filter to
 * take effect; picked asserts RESULT_OK before decoding.
 */
package com.lanrevex.lanrevex.ui.main.country

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SearchView
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The country picker, searched and picked, its choice returned and (unless told not to) kept. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter, so it reads the current application on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** Types into the search field; the list is filtered as the user types, until [dropped] is no longer shown. */
    private fun CountrySelectActivity.search(query: String, dropped: String) {
        (menuItem(R.id.action_search).actionView as SearchView).setQuery(query, false)
        // setQuery with submit false only changes the text, so the wait on the dropped country
        // confirms the list was filtered.
        awaitUntil("the list filtered by \"$query\"") { !shownTexts().contains(dropped) }
    }

    private fun CountrySelectActivity.picked(): Country {
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        // EXTRA_COUNTRY carries the country as JSON, which Gson turns back into a Country.
        return Gson().fromJson(shadowOf(this).resultIntent.getStringExtra(CountrySelectActivity.EXTRA_COUNTRY), Country::class.java)
    }

    @Test
    fun businessCountryIsSearchedByNamePickedAndKept() {
        startApp()
        // As the profile screen opens it for the business country: every country.
        val picker = launch(CountrySelectActivity::class.java, Intent().putExtra(CountrySelectActivity.IS_FROM_BUSINESS, true))
        // China being listed is the business list's difference from the sign-in list.
        picker.awaitText("China")
        // "uni" keeps the United States but removes China, which the search waits on.
        picker.search("uni", dropped = "China")
        picker.tapText("United States")

        assertEquals("US", picker.picked().code)
        // With no EXTRA_SHOULD_SAVE, the pick is also written to the settings.
        assertEquals("US", app.sharedPreferenceHelper.settings.get().country?.code)
    }

    @Test
    fun signInListLeavesOutChinaAndCanLeaveTheSavedCountryAlone() {
        startApp()
        val picker = launch(CountrySelectActivity::class.java, Intent().putExtra(CountrySelectActivity.EXTRA_SHOULD_SAVE, false))
        picker.awaitText("United States")
        // The list without the business extra leaves China out.
        assertFalse(picker.shownTexts().contains("China"))
        // "+93" matches by dialling code and drops the United States.
        picker.search("+93", dropped = "United States")
        picker.tapText("Afghanistan")

        assertEquals("AF", picker.picked().code)
        // With EXTRA_SHOULD_SAVE false, the settings keep CN, not the picked AF.
        assertEquals("CN", app.sharedPreferenceHelper.settings.get().country?.code)
    }
}
