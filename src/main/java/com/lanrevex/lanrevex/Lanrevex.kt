/*
 * Application entry that sets up dependency injection and third-party SDKs at startup, and
 * captures install-time deep-link parameters. init stores the singleton first and then calls the
 * base init. It then registers lifecycle tracking and starts the map, push, crash-reporting and
 * deep-link SDKs in that order. The deep-link callback writes either referrerId or deepLinkPost
 * onto the application for later use, and only for users with no stored user id.
 */
package com.lanrevex.lanrevex

import android.app.ActivityManager
import android.content.Context
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.lanrevex.lanrevex.common.extension.getUserIdFromPref
import com.lanrevex.lanrevex.di.component.DaggerApplicationComponent
import com.sh.sdk.shareinstall.ShareInstall
import com.sh.sdk.shareinstall.listener.AppGetInstallListener
import com.tencent.bugly.crashreport.CrashReport
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import me.pushy.sdk.Pushy
import org.json.JSONObject

class Lanrevex : BaseApplication() {

    companion object {
        private var instance: Lanrevex? = null

        /**
         * Returns the instance saved by init; calling it before init has run makes the cast fail.
         */
        fun applicationContext(): Lanrevex {
            return instance as Lanrevex
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerApplicationComponent.builder().application(this).build()
    }

    override fun init() {

        // Set before super.init() so that anything the base setup triggers can already reach
        // applicationContext().
        instance = this
        super.init()
        registerActivityLifecycleCallbacks(AppLifecycle(this))

        SDKInitializer.initialize(applicationContext)
        // Map coordinates are handled as BD09LL latitude/longitude.
        SDKInitializer.setCoordType(CoordType.BD09LL)

        /**
         * Pushy
         */
        initPushy()
        /**
         * Bugly
         */
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", BuildConfig.ENABLE_CRASH_REPORTING)

        /**
         * Deep-link
         */
        initShareInstall()

    }

    private fun initPushy() {
        // Failures here are only logged, so startup continues without push.
        try {
            Pushy.setAppId("YOUR_PUSHY_APP_ID", this)
            Pushy.listen(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initShareInstall() {
        if (isMainProcess()) { // 必须确保主线程和主进程中初始化
            ShareInstall.getInstance().init(this)
            ShareInstall.getInstance().getInstallParams(object : AppGetInstallListener {
                override fun onGetInstallFinish(s: String?) {

                    // user has logged in ? don't process this.
                    if(!this@Lanrevex.getUserIdFromPref().isNullOrEmpty()){
                        return
                    }

                    try {
                        val jsonObject = JSONObject(s)

                        // optString returns an empty string for a missing key, so the checks below
                        // treat absent and empty values alike.
                        val referrerId = jsonObject.optString("referredBy")

                        val userId =  jsonObject.optString("userId")
                        val postId =  jsonObject.optString("postId")

                        // A referrer takes precedence. A post link is kept only when both postId
                        // and userId are present, e.g. {"userId":"7","postId":"12"} gives
                        // Pair("12","7").
                        if(!referrerId.isNullOrEmpty()){
                            this@Lanrevex.referrerId = referrerId
                        }else if(!userId.isNullOrEmpty() && !postId.isNullOrEmpty()){
                                deepLinkPost = Pair(postId, userId)
                        }

                    } catch (e: Exception){
                        // Malformed or null JSON ends up here and leaves both fields untouched.
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * True only when the running-process entry with this pid has exactly the package name; false
     * when no entry matches the pid.
     */
    private fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return applicationInfo.packageName == appProcess.processName
            }
        }
        return false
    }


}
