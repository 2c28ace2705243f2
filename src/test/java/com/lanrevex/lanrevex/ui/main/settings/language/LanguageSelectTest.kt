/*
 * Covers LanguageSelectActivity reached in two ways. Before log-in, onboarding starts it for a
 * result. Choosing English stores the code in the settings preferences and returns RESULT_OK, and
 * onboarding answers that result by starting OnBoardingActivity again. When signed in, finishing
 * the choice starts DashBoardActivity with FLAG_ACTIVITY_CLEAR_TASK. The code is then found both
 * in preferences and in the device data the server returns through OtherDevice.
 */
package com.lanrevex.lanrevex.ui.main.settings.language

import android.app.Activity
import android.content.Intent
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.OtherDevice
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.signUpOnScreens
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.tapText
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app language, chosen before log-in (kept on the device) or after (also on the server). */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Test
    fun beforeLogInTheChoiceIsKeptOnTheDeviceAndOnboardingTurnsToIt() {
        val onBoarding = launch(OnBoardingActivity::class.java, startApp())
        onBoarding.tap(R.id.tv_language)
        // The screen is started for a result, so its intent comes from the result queue, and its
        // answer is later handed back through receiveResult.
        val request = shadowOf(onBoarding).nextStartedActivityForResult
        val select = launch(LanguageSelectActivity::class.java, request.intent)

        // The other languages of the app's list, not the one in use.
        select.tapText("English")
        val rows = select.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_languages)
        // Only rows currently laid out are read; 中文 must not be among their texts.
        assertFalse((0 until rows.childCount).map { (rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_language)).text.toString() }.contains("中文"))
        select.tapMenu(R.id.action_done)

        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // The choice is already in preferences as "en" before onboarding receives the result.
        assertEquals("en", app.sharedPreferenceHelper.settings.get().language?.languageCode)
        // The select screen's own result intent is passed back to onboarding, as the system would
        // deliver it.
        shadowOf(onBoarding).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        // Onboarding answers the result by starting OnBoardingActivity.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInTheChoiceReachesTheServerThenTheAppRestarts() {
        signUpOnScreens("13800138501", "Ivy Qi", "Secret123")
        // As the settings screen opens it.
        val select = launch(LanguageSelectActivity::class.java, Intent()
            .putExtra(LanguageSelectActivity.EXTRA_CURRENT_LANGUAGE, app.sharedPreferenceHelper.settings.get().language))
        select.tapText("English")
        select.tapMenu(R.id.action_done)

        val restart = select.awaitNextStarted()
        assertEquals(DashBoardActivity::class.java.name, restart.component?.className)
        // The flag is masked out, so other flags on the restart intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("en", app.sharedPreferenceHelper.settings.get().language?.languageCode)
        // The second part of OtherDevice.devices' result maps keys to values; the entry under that
        // key must read "en".
        assertEquals("en", OtherDevice.devices(app.userManager.getToken()!!).second["5f3a9c2e7b1d4068"])
    }
}
