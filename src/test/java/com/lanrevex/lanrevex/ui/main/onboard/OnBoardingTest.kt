package com.lanrevex.lanrevex.ui.main.onboard

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.checkControlsTappable
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent

/** The onboarding carousel the app opens on first start, and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun carouselShowsThePagesAndItsButtonsOpenSignUpLogInAndLanguage() {
        // Glide outlives each test's application (its loads for an earlier one never land): a fresh one for this test.
        Glide.tearDown()
        val onBoarding = launch(OnBoardingActivity::class.java, startApp())
        val pager = onBoarding.findViewById<ViewPager>(R.id.viewPager)
        awaitUntil("three onboarding pages") { pager.adapter?.count == 3 }
        onBoarding.awaitText("Post a job")
        // With its picture loaded at full size, the page still shows its title and the description under it.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == "Post a job" }
        val picture = page.findViewById<ImageView>(R.id.iv_info)
        awaitUntil("the first page's picture") { passTime(100); (picture.drawable?.intrinsicWidth ?: 0) > pager.width / 2 && !page.isLayoutRequested }
        assertTrue("the description ends below the pager", page.findViewById<TextView>(R.id.tv_description).bottom <= pager.height)
        onBoarding.checkControlsTappable()

        onBoarding.tap(R.id.btn_sign_up)
        assertEquals(SignUpActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component?.className)
        onBoarding.tap(R.id.btn_login)
        assertEquals(LoginActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component?.className)

        onBoarding.tap(R.id.tv_language)
        val languageRequest = shadowOf(onBoarding).nextStartedActivityForResult
        assertEquals(LanguageSelectActivity::class.java.name, languageRequest.intent.component?.className)
        assertEquals(languageRequest.intent, shadowOf(onBoarding).nextStartedActivity)
        // The China build starts in the language of China, as the first start stored it.
        assertEquals("zh", (languageRequest.intent.getSerializableExtra("current_language") as Language).languageCode)

        // The same language coming back changes nothing; another one recreates the screen in it.
        shadowOf(onBoarding).receiveResult(languageRequest.intent, Activity.RESULT_OK,
            Intent().putExtra("current_language", Gson().toJson(Language(28, "zh"))))
        assertNull(shadowOf(onBoarding).nextStartedActivity)
        shadowOf(onBoarding).receiveResult(languageRequest.intent, Activity.RESULT_OK,
            Intent().putExtra("current_language", Gson().toJson(Language(1, "en"))))
        val recreated = shadowOf(onBoarding).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, recreated.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, recreated.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
