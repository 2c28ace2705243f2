package com.lanrevex.lanrevex.ui.main.profile.myprofile

import android.widget.RadioButton
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 51: My profile's edits (summary, business profile) reach the server and the device. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Test
    fun summaryWrittenFromMyProfile() {
        val user = StandInUsers.signUp("13900139121", "Gao Yan").signedInOn(app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.tap(R.id.tv_summary_title)
        val summary = launch(SummaryActivity::class.java, profile.awaitNextStarted())
        summary.type(R.id.et_summary, "Carpenter, ten years.")
        summary.tapMenu(R.id.action_save)
        awaitUntil("the summary saved") { app.userManager.userDetails?.summary == "Carpenter, ten years." }
        assertEquals("Carpenter, ten years.",
            StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken)["summary"].asString)
    }

    /** Job 51: a business profile with its name, saved from My profile, reaches the server and the device. */
    @Test
    fun businessProfileSaved() {
        val user = StandInUsers.signUp("13900139141", "Qin Hao").signedInOn(app)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.findViewById<RadioButton>(R.id.rb_business).performClick()   // checks it; the group tells the screen
        profile.type(R.id.et_business_name, "Qin Tiles")
        profile.tapMenu(R.id.action_menu_save)
        awaitUntil("the profile saved") { app.userManager.userDetails?.profileTypeEnum == "Business" }
        val saved = StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken)
        assertEquals(2, saved["profileType"].asInt)
        assertEquals("Qin Tiles", saved.getAsJsonObject("businessProfile")["name"].asString)
    }
}
