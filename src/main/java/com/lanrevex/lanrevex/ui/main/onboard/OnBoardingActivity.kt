/*
 * Onboarding screen with a pager of intro fragments that turns itself on a timer, and entry points
 * to login, sign-up and language choice. A background Timer posts a runnable to the main-thread
 * handler, which advances the ViewPager; that runnable and the page listener share currentPage.
 * Pages are reloaded from the view model whenever onBoardList emits, and a RECREATE_SCREEN event
 * restarts the activity in a fresh task.
 */
package com.lanrevex.lanrevex.ui.main.onboard

import android.content.Intent
import android.os.Handler

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.notificationEnabled
import com.lanrevex.lanrevex.common.extension.openNotificationSettings
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.databinding.ActivityOnboardingBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.pager.CommonPagerAdapter
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectActivity

import kotlinx.android.synthetic.main.activity_onboarding.*

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class OnBoardingActivity : BaseToolbarActivity<ActivityOnboardingBinding, OnBoardingViewModel>(),
    OnBoardingNavigator {

    override val layoutViewRes: Int = R.layout.activity_onboarding
    override val viewModelClass: Class<OnBoardingViewModel> = OnBoardingViewModel::class.java
    private var commonPagerAdapter: CommonPagerAdapter? = null
    private var currentPage: Int = 0
    private var timer: Timer? = null
    /**
     * The first tick fires 500 ms after scheduling, then every 3000 ms.
     */
    private val delay: Long = 500
    private val period: Long = 3000

    /**
     * Created on the main thread, so posted work runs where the pager may be touched; the timer
     * thread cannot change views itself.
     */
    private val handler: Handler = Handler()
    /**
     * With 3 pages the ticks show 0, 1 and 2, then currentPage equals the count and resets to 0 so
     * the cycle repeats; with no adapter the count is taken as 0.
     */
    private val runnable = Runnable {
        if (currentPage == commonPagerAdapter?.count ?: 0) {
            currentPage = 0
        }
        viewPager.setCurrentItem(currentPage, true)
        currentPage++
    }

    override fun onViewReady() {
        super.onViewReady()
        applyStatusBarMargin(tv_language, tv_language.layoutParams as ConstraintLayout.LayoutParams)
        applyRootPadding(this)
        setCallback(this)
        commonPagerAdapter = CommonPagerAdapter(supportFragmentManager)
        tabIndicator.setupWithViewPager(viewPager, true)
        viewPager.adapter = commonPagerAdapter
        autoPagerChange()
        checkNotification()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.onBoardList.observe(this, Observer {
            // The emitted value is ignored; the adapter is refilled from the view model's fragment
            // and title lists.
            commonPagerAdapter?.submitFragments(viewModel.getOnBoardFragments(), viewModel.getTitleList())
        })

        viewModel.uiEvents.observe(this, Observer {
            // Returns early when contentIfNotHandled yields null, so each event is acted on once.
            val event = it.contentIfNotHandled ?: return@Observer
            when (event) {
                OnBoardingViewModel.OnBoardingEvent.RECREATE_SCREEN -> {
                    // The clear-task flags drop the current task, so the screen is rebuilt as a
                    // new instance.
                    startActivity(
                        Intent(this, OnBoardingActivity::class.java)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                    )
                }
                else -> Unit
            }
        })
    }

    private fun autoPagerChange() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // A manual swipe overwrites the counter, so the timed advance continues from the
                // page the user chose.
                currentPage = position
            }
        })
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, delay, period)
    }

    override fun onClickLogin() {
        LoginActivity.open(this)
    }

    override fun onClickSignUp() {
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    override fun onClickLanguageChange() {
        startActivityForResult(
            Intent(
                this,
                LanguageSelectActivity::class.java
            ).apply {
                // The current selection goes as a Serializable extra under "current_language", and
                // the picker is started for a result with code 121.
                putExtra("current_language", viewModel.selectedLanguage.value as Serializable?)
            },
            121
        )
    }

    private fun checkNotification() {
        // The dialog appears only when notifications are off. Confirming calls
        // openNotificationSettings, and dismissing or cancelling does nothing more.
        if (notificationEnabled().not()) {
            val neutralButton = getString(R.string.H002365)
            val negativeButton = getString(R.string.H000348)
            val title = getString(R.string.H002339)
            val body = getString(R.string.H001271)
            showCommonDialog(
                title,
                neutralButton,
                negativeButton,
                body,
                callBack = object : CommonDialogCallBack {
                    override fun onSubmit() {
                        openNotificationSettings()
                    }

                    override fun onDismiss() {

                    }
                }, isCancelable = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both steps are needed: cancel stops further ticks, and removeCallbacks drops a runnable
        // that was posted but has not run yet, which would otherwise touch the pager after
        // destruction.
        timer?.cancel()
        handler.removeCallbacks(runnable)
    }
}
