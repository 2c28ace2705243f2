/*
 * Drives AddressActivity through adding, renaming and deleting a saved address. After each step it
 * checks the result intent, the address names the backend returns for the user, and the saved
 * places in the app's userManager. result waits for a screen to finish and unpacks its "location"
 * extra and delete flag; editScreen opens the screen in edit mode on a given location. Each step
 * uses the location the step before returned, so add, rename and delete must run in that order. A
 * second test updates an address whose id nothing stored has, and checks that the stored list
 * stays empty.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address

import android.app.Activity
import android.content.Intent
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A saved address is added from the place search, renamed and deleted, on the backend and in the app's profile. */
@RunWith(RobolectricTestRunner::class)
class AddressActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /**
     * Names rather than ids are compared, so a rename shows up on the backend.
     */
    private fun savedOnBackend(user: StandInUsers.User) =
        StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken)
            .getAsJsonArray("addressList").map { it.asJsonObject["name"].asString }

    /** Waits for the screen to close and gives the location it returned, and whether it was deleted. */
    private fun result(screen: AddressActivity): Pair<Location, Boolean> {
        awaitUntil("the screen to close") { screen.isFinishing }
        // Every step, delete included, must close the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val data = shadowOf(screen).resultIntent
        // When the delete extra is missing, the flag reads as false.
        return data.getSerializableExtra("location") as Location to data.getBooleanExtra(AddressActivity.EXTRA_IS_DELETE, false)
    }

    private fun editScreen(saved: Location) = launch(AddressActivity::class.java, Intent()
        .putExtra(AddressActivity.EXTRA_IS_EDIT, true).putExtra("location", saved))

    @Test
    fun addRenameAndDeleteAddress() {
        // Signing in gives the userManager the userDetails whose saved places are checked later.
        val user = StandInUsers.signUp("13900172001", "Shi Lan").signedInOn(app)
        val search = launch(LocationSearchActivity::class.java, Intent())
        search.tap(R.id.tv_save_new_place)
        val add = launch(AddressActivity::class.java, search.awaitNextStarted())

        // A name alone is not enough: the place is picked in the place search.
        add.type(R.id.et_address_name, "Home")
        // With only a name typed and no place picked, save stays disabled.
        assertFalse(add.menuItem(R.id.action_save).isEnabled)
        add.tap(R.id.til_address_location)
        // The place search started for a result is taken from the shadow rather than run;
        // receiveResult then hands back the Bund as if it had been picked.
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, pick.intent.component!!.className)
        val bund = Location(subTitle = "The Bund", address = "Zhongshan East 1st Road, Huangpu", latitude = 31.24,
            longitude = 121.49, countryCode = "CN", country = "China", city = "Shanghai", state = "Shanghai")
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("location", bund))
        add.tapMenu(R.id.action_save)

        val (saved, deleted) = result(add)
        assertFalse(deleted)
        // The saved location comes back with an id, which the edit and delete steps reuse.
        assertTrue(saved.id.isNotEmpty())
        assertEquals(listOf("Home"), savedOnBackend(user))
        // The app's profile holds exactly the one new id.
        assertEquals(listOf(saved.id), app.userManager.userDetails!!.savedPlaces!!.map { it.id })

        // Editing: an unchanged address can't be saved; a new name is.
        val edit = editScreen(saved)
        // Edit mode on an address that has not changed leaves save disabled until the name is
        // altered.
        edit.tapMenu(R.id.action_edit)
        assertFalse(edit.menuItem(R.id.action_save).isEnabled)
        edit.type(R.id.et_address_name, "Office")
        edit.tapMenu(R.id.action_save)
        assertEquals("Office" to false, result(edit).let { it.first.subTitle to it.second })
        assertEquals(listOf("Office"), savedOnBackend(user))

        // The screen is opened on the renamed location, as the app now holds it.
        val delete = editScreen(saved.copy(subTitle = "Office"))
        delete.tap(R.id.tv_delete_address)
        // The confirm button's text is H001277 in upper case.
        tapInDialog(delete.getString(R.string.H001277).uppercase())
        assertTrue(result(delete).second)
        assertEquals(emptyList<String>(), savedOnBackend(user))
        assertEquals(emptyList<String>(), app.userManager.userDetails!!.savedPlaces!!.map { it.id })
    }

    /** An address this device has not stored yet (e.g. saved on another device) is updated without a crash. */
    @Test
    fun updatingAnAddressNotStoredHereLeavesTheStoredOnes() {
        StandInUsers.signUp("13900172002", "Bai Yun").signedInOn(app)
        // The id "elsewhere" matches no stored place, so the update must not throw and the list
        // stays empty.
        app.userManager.updateAddress(Location(id = "elsewhere", subTitle = "Office"))
        assertEquals(emptyList<String>(), app.userManager.userDetails!!.savedPlaces!!.map { it.id })
    }
}
