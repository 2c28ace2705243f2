/*
 * Turns per-activity callbacks into app-wide events by counting created, resumed and started
 * activities. Only the transitions to and from zero fire the open hooks. The first start means
 * foreground and the last stop means background. The first creation and final destruction bound
 * the app session. Subclasses override the hooks and should call super, since these base versions
 * update BaseApplication's background flag, presence, connection and conversation id.
 */
package com.lanrevex.lanrevex

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.lanrevex.lanrevex.data.service.PostUpdateService

import timber.log.Timber

abstract class BaseAppLifecycle(private val application: BaseApplication) : Application.ActivityLifecycleCallbacks {

    private var numCreated = 0
    private var numResumed = 0
    private var numStarted = 0
    /**
     * Set when the last activity is destroyed only for a configuration change, so the recreation
     * is not treated as a new app start and appDestroyed is skipped.
     */
    private var isRecreating = false

    open fun appCreated() {
        Timber.v("App Started")
        application.currentConversationId = ""
    }

    open fun appDestroyed() {
        Timber.v("App Stopped")
        PostUpdateService.stopService()
        application.doDisconnect()
        application.currentConversationId = ""
    }

    open fun appPaused() {
        Timber.v("App Paused")
    }

    open fun appResumed() {
        Timber.v("App Resumed")
    }

    open fun appInBackground() {
        Timber.v("App in background")
        application.isAppInBackground = true
        application.doOffline()
    }

    open fun appInForeground() {
        Timber.v("App in foreground")
        application.isAppInBackground = false
        application.doOnline()
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // Rotation of a single activity: the destroy takes numCreated from 1 to 0 and sets
        // isRecreating; the following create sees 0 but skips appCreated, then clears the flag.
        if (numCreated === 0 && !isRecreating) appCreated()
        isRecreating = false
        numCreated++
    }

    override fun onActivityDestroyed(activity: Activity?) {
        // The pre-decrement means the hook fires on the destroy that brings the count to zero.
        if (--numCreated === 0) {
            if (activity?.isChangingConfigurations == true) isRecreating = true else appDestroyed()
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        if (--numResumed === 0) appPaused()
    }

    override fun onActivityResumed(activity: Activity?) {
        if (numResumed === 0) appResumed()
        numResumed++
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        Timber.v("onActivitySaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity?) {
        // When moving from activity A to B, B starts before A stops, so the count stays above zero
        // and no background/foreground pair fires.
        if (numStarted === 0) appInForeground()
        numStarted++
    }

    override fun onActivityStopped(activity: Activity?) {
        if (--numStarted === 0) appInBackground()
    }

}
