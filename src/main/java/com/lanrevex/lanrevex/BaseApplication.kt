/*
 * Dagger application base that holds app-wide session state and wraps XMPP connect and presence
 * calls. Those calls are guarded by that state, chiefly whether a call model exists. onCreate lets
 * DaggerApplication inject the fields, then runs init: utility setup, the empty Flipper/Stetho
 * hook, then WorkManager and time setup. attachBaseContext swaps in a context from
 * ConfigurationHelper before any of that runs. getLocalizedResources builds a resources view for
 * the language stored in settings.
 */
package com.lanrevex.lanrevex

import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager

import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.handler.ConfigurationHelper
import com.lanrevex.lanrevex.common.handler.FontsOverride
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.InitTrueTimeAsyncTask
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.deeplink.DeepLinkReceiver
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.worker.WorkerInjectorFactory
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppPresenceManager
import com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService

import dagger.android.support.DaggerApplication

import java.util.Locale
import java.util.concurrent.Executors

import javax.inject.Inject

import org.minidns.dnsserverlookup.android21.AndroidUsingLinkProperties

import timber.log.Timber

abstract class BaseApplication : DaggerApplication() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var mXmppConnectionManager: XmppConnectionManager

    @Inject
    lateinit var mXmppPresenceManager: XmppPresenceManager

    @Inject
    lateinit var hzNotificationManager: HzNotificationManager

    @Inject
    lateinit var workerInjectorFactory: WorkerInjectorFactory

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var networkFlipperPlugin: NetworkFlipperPlugin

    @Inject
    lateinit var timberTree: Timber.Tree

    var referrerId: String? = null

    /**
     * A non-null value is treated as an ongoing call: it blocks disconnection and offline
     * presence, and it drives cameraDisable and checkForCallRating.
     */
    var mCallModel: CallModel? = null

    var deepLinkPost: Pair<String, String>? = null

    /**
     * Starts true until the lifecycle callbacks report the first activity start.
     */
    var isAppInBackground = true
    var currentConversationId = ""
    var isAllMessageSyncServiceRunning: Boolean = false
    var isPostUpdateServiceRunning: Boolean = false

    open fun doDisconnect() {
        // The connection is kept while a call exists or the message sync service is running.
        if (mCallModel == null && !isAllMessageSyncServiceRunning) {
            mXmppConnectionManager.disconnect()
        }
    }

    open fun doOnline() {
        // Reconnects if the link dropped; otherwise only announces online presence.
        if (!mXmppConnectionManager.isConnected()) {
            mXmppConnectionManager.connect()
        } else {
            mXmppPresenceManager.sendOnlinePresence()
        }
    }

    open fun doOffline() {
        if (mCallModel == null) {
            mXmppPresenceManager.sendOfflinePresence()
        }
    }

    open fun doConnect() {
        mXmppConnectionManager.connect()
    }

    val cameraDisable: Boolean
        get() {
            return mCallModel != null && mCallModel?.sessionType == "video"
        }

    open fun checkForCallRating(): Boolean {
        // With no call model the first comparison is false, so the null branch handles it; a call
        // in any state other than DISCONNECTED yields false.
        return if (mCallModel?.callState?.value == CallModel.CallState.DISCONNECTED) {
            sharedPreferenceHelper.callRatingObject.isSet
        } else if (mCallModel == null) {
            sharedPreferenceHelper.callRatingObject.isSet
        } else {
            false
        }
    }

    open fun destroySession() {
        // Stops syncing, cancels all scheduled work and notifications, then disconnects under
        // doDisconnect's call and sync-service conditions.
        AllMessageSyncService.stopService()
        WorkManager.getInstance(this).cancelAllWork()
        hzNotificationManager.cancelAllNotifications()
        doDisconnect()
    }

    override fun onCreate() {
        // DaggerApplication injects the @Inject fields in super.onCreate, so init must come after
        // it because it reads timberTree and workerInjectorFactory.
        super.onCreate()
        init()
    }

    open fun init() {
        utility()
        configureFlipperAndStetho()
        configureWorkManager()
    }

    override fun attachBaseContext(base: Context?) {
        val configurationHelper = ConfigurationHelper(base)
        // Runs before onCreate, so no injected field is available here.
        super.attachBaseContext(configurationHelper.context)
        configurationHelper.setApplicationFontSize()
        try {
            MultiDex.install(this)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    open fun utility() {
        Timber.plant(timberTree)

        FontsOverride().install(this)

        CustomFileManager().makeDir()

        PRDownloader.initialize(this, PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build())

        // Registered on the process-local broadcast manager for the deep link dispatch action.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(DeepLinkReceiver(), IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"))
    }

    open fun configureWorkManager() {
        // Manual initialization with the injected worker factory; WorkManager allows this once per
        // process, and the task and work executors get separate 10-thread pools.
        WorkManager.initialize(this, Configuration.Builder()
                .setMinimumLoggingLevel(Log.VERBOSE)
                .setTaskExecutor(Executors.newFixedThreadPool(10))
                .setExecutor(Executors.newFixedThreadPool(10))
                .setWorkerFactory(workerInjectorFactory)
                .build())

        AndroidUsingLinkProperties.setup(this)

        InitTrueTimeAsyncTask(this).execute()
    }

    open fun getLocalizedResources(): Resources {
        val resources = resources
        var configuration = resources.configuration
        try {
            val settings: Settings = sharedPreferenceHelper.settings.get()
            // "pt-BR" splits into ["pt","BR"] giving Locale("pt","BR"); "en" gives
            // Locale("en",""); for "zh-Hant-TW" the last part is used, so Locale("zh","TW").
            val language = settings.language?.languageCode?.split("-")
            val languageCode = language?.get(0) ?: ""
            val languageFamily = if (language?.size ?: 0 > 1) language?.get(language.size - 1)
                    ?: "" else ""
            // Copied so setLocale does not change the application's own resources configuration.
            configuration = android.content.res.Configuration(configuration)
            configuration.setLocale(Locale(languageCode, languageFamily))
        } catch (e: Exception) {
            // Ignore
        }

        val configurationContext = this.createConfigurationContext(configuration)
        return configurationContext.resources
    }

    /**
     * Empty by default; subclasses override it to set up debugging tools.
     */
    open fun configureFlipperAndStetho() {}
}
