/*
 * Splash screen that makes the status bar translucent, logs the device density, and turns
 * navigation events from its view model into a move to onboarding or the dashboard. The view model
 * picks the destination; the activity only observes uiEvents, starts the matching activity and
 * finishes itself.
 */
package com.lanrevex.lanrevex.ui.main.splash

import android.content.Intent

import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.deviceDensity
import com.lanrevex.lanrevex.databinding.ActivitySplashScreenBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity

import timber.log.Timber

class SplashScreenActivity : BaseToolbarActivity<ActivitySplashScreenBinding, SplashScreenViewModel>() {
    override fun getLayoutResId(): Int = R.layout.activity_splash_screen
    override val viewModelClass: Class<SplashScreenViewModel> = SplashScreenViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        setTranslucentStatusBar()


        // deviceDensity() returns a pair: the first value is logged as the density and the second
        // as the dpi.
        Timber.v("Device Density %s ", this.deviceDensity().first)
        Timber.v("Device Dpi %s ", this.deviceDensity().second)

    }

    /**
     * Navigation is observed here, after the base progress-dialog observation, and is bound to
     * this activity's lifecycle.
     */
    override fun observeProgressDialog() {
        super.observeProgressDialog()

        viewModel.uiEvents.observe(this, Observer<Event<SplashScreenViewModel.SplashEvent>> {
            // Events are acted on only when contentIfNotHandled returns content; a null result
            // skips the emission.
            it.contentIfNotHandled?.let { event ->
                when (event) {
                    SplashScreenViewModel.SplashEvent.START_ON_BOARDING_SCREEN -> {
                        startActivity(Intent(this, OnBoardingActivity::class.java))
                        // finish() takes the splash off the back stack, so Back from the next
                        // screen does not come back here.
                        finish()
                    }
                    SplashScreenViewModel.SplashEvent.START_DASHBOARD_SCREEN -> {
                        startActivity(Intent(this, DashBoardActivity::class.java))
                        finish()
                    }
                }
            }
        })
    }


}
