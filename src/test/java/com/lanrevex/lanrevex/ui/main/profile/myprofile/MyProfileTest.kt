/*
 * Checks that edits made on My profile reach both the backend and the app's userManager. Each test
 * signs a user up through StandInUsers, signs them in on the application and builds
 * MyProfileActivity with Robolectric. It then drives that screen or the one it starts, polls
 * userManager and reads the user back from the backend. Screens started for a result are launched
 * by hand with the recorded intent, and their result is fed back through receiveResult. handedOn
 * sends intents through a Parcel first, so the receiving side gets copies, as it would from the
 * system.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import android.content.Intent
import android.os.Parcel
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.checkControlsTappable
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressActivity
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My profile's edits (summary, business profile) reach the server and the device. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend once before any test runs its setup first.
            StandIns.backend
        }
    }

    /**
     * A getter, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** The intent as the system hands it to the other activity: through a Parcel, so its extras are copies. */
    private fun Intent.handedOn(): Intent {
        // The obtained parcel goes back to the pool in the finally block, even when reading from
        // it fails.
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            // Rewinds to the start, so the intent is read back from where writing began.
            parcel.setDataPosition(0)
            // Sets the class loader so that the copied extras, which may hold the app's own
            // Parcelable types, can be read.
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(MyProfileActivity::class.java.classLoader) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun summaryWrittenFromMyProfile() {
        val user = StandInUsers.signUp("13900139121", "Gao Yan").signedInOn(app)
        // setup() takes the activity through create, start and resume, so the screen is showing
        // before any tap.
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.checkControlsTappable()
        profile.tap(R.id.tv_summary_title)
        // The summary screen is launched with the intent that My profile started.
        val summary = launch(SummaryActivity::class.java, profile.awaitNextStarted())
        summary.type(R.id.et_summary, "Carpenter, ten years.")
        summary.tapMenu(R.id.action_save)
        // The device copy is polled first; the backend read below then checks that the server
        // holds the same text.
        awaitUntil("the summary saved") { app.userManager.userDetails?.summary == "Carpenter, ten years." }
        assertEquals("Carpenter, ten years.",
            StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken)["summary"].asString)
    }

    /** A business profile with its name, saved from My profile, reaches the server and the device. */
    @Test
    fun businessProfileSaved() {
        val user = StandInUsers.signUp("13900139141", "Qin Hao").signedInOn(app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.findViewById<RadioButton>(R.id.rb_business).performClick()   // checks it; the group tells the screen
        profile.type(R.id.et_business_name, "Qin Tiles")
        profile.tapMenu(R.id.action_menu_save)
        // "Business" in profileTypeEnum on the device and 2 in profileType on the server are the
        // two checks for the same choice.
        awaitUntil("the profile saved") { app.userManager.userDetails?.profileTypeEnum == "Business" }
        val saved = StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken)
        assertEquals(2, saved["profileType"].asInt)
        assertEquals("Qin Tiles", saved.getAsJsonObject("businessProfile")["name"].asString)
    }

    /** My profile lists the user's own latest reviews, with their rating and count, from the server. */
    @Test
    fun ownReviewsListed() {
        val user = StandInUsers.signUp("13900151001", "Wen Jia")
        // Two ratings from two newly signed-up raters, of 5 and 4 stars, each with its own review
        // text.
        for ((rater, stars, review) in listOf(Triple("13900151011", 5, "Fixed it fast"), Triple("13900151021", 4, "Fair price"))) {
            // Moves the backend clock by 1000 before each rating, so the two ratings are not made
            // at the same moment.
            StandIns.backend.advanceClock(1000)
            StandInUsers.call("POST", "cn/rating/v1/rating", """{"ratingTypeId":1,"transactionId":"","postId":"post-51",
                "searchId":"","raterTypeId":1,"rateeUserId":"${user.profile.userId}","rateeTypeId":2,"rating":$stars,
                "review":"$review"}""", StandInUsers.signUp(rater, "Rater $rater").tokens.accessToken)
        }
        user.signedInOn(app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        // Both reviews must be shown; their order is not checked.
        awaitUntil("the reviews") { profile.shownTexts().containsAll(listOf("Fair price", "Fixed it fast")) }
        // The rating text is the mean followed by the count: (5 + 4) / 2 = 4.5 over 2 reviews
        // gives "4.5 (2)".
        assertEquals("4.5 (2)", profile.findViewById<TextView>(R.id.tv_overall_rating).text.toString())
    }

    /** A saved place renamed from My profile shows its new name there. */
    @Test
    fun renamedPlaceShown() {
        val user = StandInUsers.signUp("13900172011", "Jin Ya")
        // The place is saved through the API before the user signs in on the app.
        StandInUsers.call("POST", "cn/onboarding/v1/address", """{"name":"Home","address":"Zhongshan East 1st Road",
            "latitude":31.24,"longitude":121.49,"countryCode":"CN","country":"China","city":"Shanghai"}""", user.tokens.accessToken)
        // The user is read back after the address call, so the profile signed in below already
        // includes the saved place.
        val saved = Gson().fromJson(StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken), Profile::class.java)
        StandInUsers.User(user.number, user.password, saved, user.tokens).signedInOn(app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        val places = profile.findViewById<RecyclerView>(R.id.rv_address)
        // Waits for the first row to be bound before tapping it.
        awaitUntil("the place listed") { places.findViewHolderForAdapterPosition(0) != null }
        places.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val request = profile.awaitNextStarted()
        // Launched with a parcelled copy, as the system would pass it, so the edit screen shares
        // no objects with the request.
        val edit = launch(AddressActivity::class.java, request.handedOn())
        edit.tapMenu(R.id.action_edit)
        edit.type(R.id.et_address_name, "Office")
        edit.tapMenu(R.id.action_save)
        awaitUntil("the place saved") { edit.isFinishing }
        // The result goes back with the original request but a parcelled copy of the result
        // intent, so My profile also reads its own copies.
        shadowOf(profile).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent.handedOn())
        awaitUntil("the new name shown") { profile.shownTexts().contains("Office") }
        // The old name must also be gone from the screen.
        assertFalse(profile.shownTexts().contains("Home"))
    }
}
