/*
 * Base activity that adds toolbar setup, theme selection from an intent extra, network and
 * ongoing-call state, and status bar offsets on top of BaseActivity. onCreate applies the theme
 * before super.onCreate, then observes connectivity and binds the call info bar from the app bar.
 * onResume re-attaches call observers and may show a call rating dialog. The call model is read
 * from the application object on each access, and observedCallModel remembers which instance
 * already has observers. Subclasses react through handleNetworkConnectionChanged,
 * handleCallConnectionChanged and onOptionsItemSelectedSafe.
 */
package com.lanrevex.lanrevex.ui.base.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showRatingDialog
import com.lanrevex.lanrevex.connectivity.ConnectionLiveData
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.call.CallActivity
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.service.CallRatingService

abstract class BaseToolbarActivity<D : ViewDataBinding, V : BaseActivityViewModel> : BaseActivity<D, V>() {

    companion object {
        /**
         * Key of the intent extra read by setCurrentTheme; the values "tasker", "history" and
         * "poster" select a style, and any other value leaves the theme unchanged.
         */
        const val EXTRA_THEME = "theme"
    }

    private var layoutCallInfo: LinearLayout? = null
    private var tvTimer: TextView? = null

    /**
     * Stays empty until an EXTRA_THEME extra is found, and holds the raw extra even when it
     * matches no style.
     */
    private var currentTheme = ""
    private var isCenterTitle = false

    /**
     * elapsedRealtime of the last menu click that passed the one-second guard in
     * onOptionsItemSelected.
     */
    private var lastTimeMenuClicked: Long = 0
    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Requests the keyboard for the focused view; nothing happens when no view has focus.
     */
    fun showKeyboard() {
        if (this.currentFocus != null) {
            val minputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // showSoftInput leaves an already visible keyboard shown.
            minputManager.showSoftInput(this.currentFocus, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * Read fresh from the application on every access, so it can point to a different call object
     * between resumes.
     */
    private val mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel

    /**
     * The call model whose LiveData already have observers from this activity; it is compared by
     * identity, so a new call gets observers once and resuming again on the same call adds none.
     */
    private var observedCallModel: CallModel? = null

    private lateinit var connectionLiveData: ConnectionLiveData

    /**
     * Starts true, so before the first connectivity emission the activity is treated as online.
     */
    private var isNetworkConnected: Boolean = true

    private fun registerObserver() {
        // With no call or a disconnected one, the bar is hidden and subclasses are told false,
        // while observedCallModel is left as it was.
        if (mCallModel == null || mCallModel?.callState?.value == CallModel.CallState.DISCONNECTED) {
            layoutCallInfo?.visibility = View.GONE
            handleCallConnectionChanged(false)
        } else if (observedCallModel !== mCallModel) {
            observedCallModel = mCallModel
            // Both observers are bound to this activity's lifecycle; the timer shows the duration
            // as formatted by calculateDuration.
            Lanrevex.applicationContext().mCallModel?.duration?.observe(this, androidx.lifecycle.Observer {
                tvTimer?.text = it.calculateDuration()
            })
            Lanrevex.applicationContext().mCallModel?.callState?.observe(this, androidx.lifecycle.Observer {
                // Any state other than DISCONNECTED counts as connected, and it shows the call
                // bar.
                if (it == CallModel.CallState.DISCONNECTED) {
                    layoutCallInfo?.visibility = View.GONE
                    handleCallConnectionChanged(false)
                } else {
                    layoutCallInfo?.visibility = View.VISIBLE
                    handleCallConnectionChanged(true)
                }
            })
        }
    }

    private fun initConnectivity() {
        connectionLiveData = ConnectionLiveData(this)
        // Each emission updates the local flag through the overridable handler and then forwards
        // it to the view model.
        connectionLiveData.observe(this, androidx.lifecycle.Observer { connected ->
            handleNetworkConnectionChanged(connected)
            viewModel.onChangeNetworkConnection(connected)
        })
    }

    private fun initCallInfoView() {
        // Layouts without the app bar or the call bar leave both fields null, so later calls on
        // them are skipped through the safe-call operator.
        layoutCallInfo = binding.root.findViewById<AppBarLayout>(R.id.appbar)?.findViewById(R.id.ll_call_info_bar)
        tvTimer = layoutCallInfo?.findViewById(R.id.tv_call_timer)
        // Tapping the call bar reopens the call screen.
        layoutCallInfo?.onSafeClick {
            CallActivity.openCallScreen(this)
        }
    }

    private fun setCurrentTheme() {
        // Must run before super.onCreate, because setTheme has to come before any views are
        // inflated.
        intent.extras?.getString(EXTRA_THEME)?.let { theme ->
            currentTheme = theme
            when (theme) {
                "tasker" -> setTheme(R.style.AppTheme_Tasker)
                "history" -> setTheme(R.style.AppTheme_History)
                "poster" -> setTheme(R.style.AppTheme_Poster)
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so it returns true without checking.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected fun hasPermission(permission: String): Boolean {
        //Getting the permission status
        //If permission is granted returns true
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    protected fun setToolbarIcon(iconRes: Int = R.drawable.ic_back_white_24dp) {
        supportActionBar?.setHomeAsUpIndicator(iconRes)
    }

    protected fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun getCurrentTheme(): String {
        return currentTheme
    }

    protected fun isNetworkConnected() = isNetworkConnected

    /**
     * Overrides should call super, or isNetworkConnected() stops tracking the real state.
     */
    open fun handleNetworkConnectionChanged(connected: Boolean) {
        isNetworkConnected = connected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate; connectivity and the call bar come after it,
        // since they use viewModel and binding.
        setCurrentTheme()
        super.onCreate(savedInstanceState)
        initConnectivity()
        initCallInfoView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    open fun handleCallConnectionChanged(connected: Boolean) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is handled before the guard, so the up button goes back even on rapid taps.
            android.R.id.home -> onBackPressed()
        }
        // Anti click guard on same click
        if (SystemClock.elapsedRealtime() - lastTimeMenuClicked < 1000) {
            // A click within 1000 ms of the last accepted one skips onOptionsItemSelectedSafe and
            // does not move the timer. For example, with clicks at 0, 600 and 1100 ms, the second
            // is dropped and the third passes, since 1100 − 0 ≥ 1000.
            return super.onOptionsItemSelected(item)
        } else {
            lastTimeMenuClicked = SystemClock.elapsedRealtime()
        }
        return onOptionsItemSelectedSafe(item)
    }

    /**
     * Subclasses override this instead of onOptionsItemSelected to receive only guarded clicks.
     */
    open fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = super.onOptionsItemSelected(item)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a call started while this activity was in the background gets
        // its bar and observers.
        registerObserver()
        showCallRating()
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected fun requestRuntimePermissions(permissions: Array<String>, requestCode: Int) {
        // Below API 23 nothing is requested, so no permission result callback arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }

    protected fun setToolbarSubtitle(subTitle: String) {
        supportActionBar?.subtitle = subTitle
    }

    override fun showLoader(message: String, show: Boolean) {
        hideKeyboard()
        super.showLoader(message, show)
    }

    /**
     * navIcon takes precedence over useCloseIcon, which takes precedence over the default back
     * arrow.
     */
    protected fun setToolbar(
            toolbar: Toolbar,
            homeUp: Boolean = true,
            isCenterTitle: Boolean = false,
            useCloseIcon: Boolean = false,
            navIcon: Int? = null) {
        this.isCenterTitle = isCenterTitle

        when {
            navIcon != null -> toolbar.setNavigationIcon(navIcon)
            useCloseIcon -> toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
            else -> toolbar.setNavigationIcon(R.drawable.ic_back_white_24dp)
        }

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            try {
                // The title comes from the activity's manifest label; if the lookup or getString
                // throws, the exception is ignored and the title stays as it was.
                title = getString(packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).labelRes)
            } catch (e: Exception) {
            }
            if (homeUp) setDisplayHomeAsUpEnabled(true) else setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.tv_title)?.let {
                // Centered mode moves the title into the toolbar's tv_title and clears the action
                // bar title so it is not shown twice.
                if (isCenterTitle) {
                    it.text = title
                    supportActionBar?.title = ""
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }

    protected fun setHomeUpVisible(visible: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    /**
     * Makes the status bar translucent, then adds the status bar height to the view's current top
     * margin so the view sits below it.
     */
    protected fun applyStatusBarMargin(view: View, params: ConstraintLayout.LayoutParams) {
        setTranslucentStatusBar()
        params.setMargins(
                params.marginStart,
                params.topMargin + getStatusBarHeight(this),
                params.marginEnd,
                params.bottomMargin
        )
        view.layoutParams = params
    }

    protected fun applyRootPadding(activity: Activity) {
        setTranslucentStatusBar()
        // The status bar height is added to the top padding of the activity's R.id.layout_root.
        val rootLayout = activity.findViewById<View>(R.id.layout_root)
        rootLayout.setPadding(
                rootLayout.paddingStart,
                rootLayout.paddingTop + getStatusBarHeight(this),
                rootLayout.paddingEnd,
                rootLayout.paddingBottom
        )
    }

    private fun showCallRating() {
        // Shows the dialog only when this activity is not the task's root and the application
        // reports a pending rating. A rating is posted through CallRatingService, and a dismissal
        // deletes the stored rating object.
        if (isTaskRoot
                .not() && Lanrevex.applicationContext().checkForCallRating()) {
            showRatingDialog(onRated = {
                // post rating
                CallRatingService.postRating(it)
            }, onDismissed = {
                // post skip rating
                Lanrevex.applicationContext().sharedPreferenceHelper.callRatingObject.delete()
            })
        }
    }


    /**
     * Content then draws under the status bar, which applyStatusBarMargin and applyRootPadding
     * offset.
     */
    protected fun setTranslucentStatusBar() {
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

}
