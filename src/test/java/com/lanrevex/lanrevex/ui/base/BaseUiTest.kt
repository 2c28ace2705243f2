/*
 * Checks two pieces of the UI base. First, a LoginActivity and an OTPFragment attached to it each
 * get the view-model class their screen uses. Second, an EventLiveData delivers posts made on a
 * worker thread to the main thread once each, in order, and does not hand them again to an
 * observer added later.
 */
package com.lanrevex.lanrevex.ui.base

import android.os.Looper
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.ui.base.navigator.EventObserver
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The view-model factories of the app's Dagger graph, and one-shot events. */
@RunWith(RobolectricTestRunner::class)
class BaseUiTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun activityAndFragmentGetTheViewModelTheirKeysName() {
        // setup() drives the activity through create, start and resume, so its viewModel is ready
        // to read.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val otp = OTPFragment.newInstance(OTPParams(OtpDetails(Country(), false, 13800138000, "r1", "2", 60_000, false), 2, "u1"))
        // commitNow attaches the fragment synchronously, so otp.viewModel can be read on the next
        // line.
        login.supportFragmentManager.beginTransaction().add(otp, "otp").commitNow()
        assertEquals(LoginViewModel::class.java, login.viewModel.javaClass)
        assertEquals(OtpViewModel::class.java, otp.viewModel.javaClass)
    }

    @Test
    fun eventsPostedFromAnotherThreadArriveInOrderAndOnce() {
        val events = EventLiveData<String>()
        val seen = mutableListOf<String>()
        events.observeForever(EventObserver { seen += it })
        // join() makes sure both posts are made before the main looper is idled.
        thread { events.post("first"); events.post("second") }.join()
        // The posted values reach the observer only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        // An observer added later (as after a configuration change) gets the last value, already handled.
        events.observeForever(EventObserver { seen += "again $it" })
        // Only the first observer's entries appear; the second one added nothing.
        assertEquals(listOf("first", "second"), seen)
    }
}
