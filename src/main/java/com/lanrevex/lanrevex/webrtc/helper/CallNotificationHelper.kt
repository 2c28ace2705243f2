package com.lanrevex.lanrevex.webrtc.helper

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.closeNotificationTray
import com.lanrevex.lanrevex.common.extension.getLocalizedString
import com.lanrevex.lanrevex.common.extension.loadImageAsBitmap
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.model.notification.ChatNotificationInfo
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.main.call.CallActivity
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.receiver.WebRtcCallReceiver
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import org.joda.time.DateTime
import timber.log.Timber
import kotlin.random.Random

class CallNotificationHelper(
    private val mContext: Context,
    private val mWebRtcCallService: WebRtcCallService,
    private val mHzNotificationManager: HzNotificationManager
) {

    /**
     * Chosen once per helper; startForeground, the hold/session/answer updates and
     * clearNotification all use this id, so each call replaces the same foreground notification
     * instead of adding another.
     */
    private var mNotificationId: Int = Random.nextInt()
    /**
     * Kept apart from mNotificationId so the video offer can be posted and cancelled without
     * touching the ongoing call notification.
     */
    private val mVideoOfferNotificationId = Random.nextInt()
    private var mCallNotificationBuilder: Notification.Builder? = null
    /*
    * Method for showing the outgoing audio/video call notification
    * */
    private fun showNormalNotification(
        description: String,
        profilePicture: Bitmap?
    ): Notification.Builder {
        Timber.v("showNormalNotification ")
        val builder = mHzNotificationManager.getBuilder("com.lanrevex.lanrevex.china.call_foreground")
        val detailIntent = getDetailIntent()
        return if (Build.VERSION.SDK_INT >= 24) {
            val actionsBuilder: Notification.Builder = createNormalActions(builder)
            createNotification(description, actionsBuilder, detailIntent, profilePicture)
        } else {
            createNotification(description, builder, detailIntent, profilePicture)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun createNormalActions(notificationBuilder: Notification.Builder, bundle: Bundle? = null): Notification.Builder {
        Timber.v("createNormalActions %s", bundle)
        val declinedIntent = getDeclinedIntent(bundle)
        notificationBuilder.setActions(
            Notification.Action.Builder(
                null,
                getLocalizedString(R.string.H000073),
                declinedIntent
            ).build()
        )
        return notificationBuilder
    }

    private fun createNotification(
        description: String,
        notificationBuilder: Notification.Builder,
        detailIntent: PendingIntent?,
        profilePicture: Bitmap?
    ): Notification.Builder {
        Timber.v("createNotification ")
        val mCallModel = mCallModel
        notificationBuilder
            .setContentTitle(mCallModel?.userName)
            .setContentText(description)
            .setContentIntent(detailIntent)
            .setAutoCancel(false)
            .setOngoing(true)
            .setTicker(description)
            .setSmallIcon(mHzNotificationManager.getSmallIcon())
            .setLargeIcon(profilePicture ?: mHzNotificationManager.getProfileDefaultBitmap())
            .setOnlyAlertOnce(true)
        // The full-screen intent is only attached when the app is in the background and running on
        // Q or above.
        if (Lanrevex.applicationContext().isAppInBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationBuilder.setFullScreenIntent(detailIntent, true)
            }
        }
        // Below API 21 there is no category or public visibility, so priority and default alerts
        // are used instead.
        if (Build.VERSION.SDK_INT >= 21) {
            notificationBuilder.setColor(ContextCompat.getColor(
                mContext,
                R.color.colorPosterPrimary
            ))
            notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_CALL)
        } else {
            notificationBuilder.setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
        }
        return notificationBuilder
    }

    private fun getDeclinedIntent(bundle: Bundle?): PendingIntent {
        Timber.v("getDeclinedIntent %s", bundle)
        val intent = Intent(mContext, WebRtcCallReceiver::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.action = "WebRtcCallReceiver.call_disconnected"
        // The request code is the current time in milliseconds cut down to its low 32 bits, so
        // intents made at different milliseconds get separate PendingIntents; FLAG_UPDATE_CURRENT
        // only overwrites extras when the code matches.
        return PendingIntent.getBroadcast(mContext, DateTime.now().millis.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getDetailIntent(bundle: Bundle? = null): PendingIntent {
        Timber.v("getDetailIntent %s", bundle)
        val intent = Intent(mContext, CallActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        return PendingIntent.getActivity(mContext, DateTime.now().millis.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /*
    * Method for showing the incoming audio/video call notification
    * */
    private fun showOfferNotification(
        description: String,
        profilePicture: Bitmap?
    ): Notification.Builder {
        Timber.v("showOfferNotification ")
        // In the background on Q and above the offer uses the call_background channel; every other
        // case uses call_foreground.
        val notificationChannelId = if (Lanrevex.applicationContext().isAppInBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "com.lanrevex.lanrevex.china.call_background" else "com.lanrevex.lanrevex.china.call_foreground"
        } else "com.lanrevex.lanrevex.china.call_foreground"
        val builder = mHzNotificationManager.getBuilder(notificationChannelId)

        val detailIntent = getDetailIntent()
        return if (Build.VERSION.SDK_INT >= 24) {
            val actionsBuilder = createOfferActions(builder)
            createNotification(description, actionsBuilder, detailIntent, profilePicture)
        } else {
            createNotification(description, builder, detailIntent, profilePicture)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun createOfferActions(notificationBuilder: Notification.Builder, bundle: Bundle? = null): Notification.Builder {
        Timber.v("createOfferActions %s", bundle)
        // In the background on Q and above, answering opens CallActivity directly with
        // autoAnswerNotification set; otherwise it sends call_accept to WebRtcCallReceiver.
        val acceptIntent =
            if (Lanrevex.applicationContext().isAppInBackground) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getBackgroundAnswerIntent(bundle)
                } else {
                    getForegroundAnswerIntent(bundle)
                }
            } else {
                getForegroundAnswerIntent(bundle)
            }
        val declinedIntent = getDeclinedIntent(bundle)
        // setActions replaces any existing actions, so the incoming call shows exactly two
        // buttons: answer first, then decline.
        notificationBuilder.setActions( // answer
            // declined
            Notification.Action.Builder(null, getLocalizedString(R.string.H002185), acceptIntent)
                .build(),

            Notification.Action.Builder(
                null,
                getLocalizedString(R.string.H000612), declinedIntent
            ).build()
        )
        return notificationBuilder
    }

    private fun getBackgroundAnswerIntent(bundle: Bundle?): PendingIntent {
        Timber.v("getBackgroundAnswerIntent %s", bundle)
        val intent = Intent(mContext, CallActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.putExtra("autoAnswerNotification", true)
        return PendingIntent.getActivity(mContext, DateTime.now().millis.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getForegroundAnswerIntent(bundle: Bundle?): PendingIntent {
        Timber.v("getForegroundAnswerIntent %s", bundle)
        val intent = Intent(mContext, WebRtcCallReceiver::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.action = "WebRtcCallReceiver.call_accept"
        return PendingIntent.getBroadcast(mContext, DateTime.now().millis.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /*
    * Start notification for incoming audio/video call
    * */
    fun startIncomingNotification(chatNotificationInfo: ChatNotificationInfo) {
        Timber.v("startIncomingNotification %s", chatNotificationInfo)
        val mCallModel = mCallModel
            // Both callbacks post the notification: the first gets the loaded bitmap, and the
            // second passes none so the default profile bitmap is used.
            mContext.loadImageAsBitmap(mCallModel?.userPicture,
            {
                createOfferNotification(chatNotificationInfo.callLocalizeBody, it)
            },
            {
                createOfferNotification(chatNotificationInfo.callLocalizeBody)
            })
    }
    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun startVideoOfferNotification() {
        Timber.v("startVideoOfferNotification ")
        val mCallModel = mCallModel
            mContext.loadImageAsBitmap(mCallModel?.userPicture,
                {
                    createVideoOfferNotification(it)
                },
                {
                    createVideoOfferNotification()
                })
    }
    fun startOutgoingNotification() {
        Timber.v("startOutgoingNotification ")
        val mCallModel = mCallModel
        mContext.loadImageAsBitmap(mCallModel?.userPicture,
            {
                createNormalNotification(it)
            },
            {
                createNormalNotification()
            })
    }
    private fun createNormalNotification(
        profilePic: Bitmap? = null
    ) {
        Timber.v("showOfferNotification ")
        val mCallModel = mCallModel
        val text =
            if (mCallModel?.sessionType.equals("video")) {
                getLocalizedString(R.string.H002864)
            } else {
                getLocalizedString(R.string.H000317)
            }
        mCallNotificationBuilder = showNormalNotification(text,profilePic)
        // The normal call notification is what keeps WebRtcCallService in the foreground.
        mWebRtcCallService.startForeground(mNotificationId, mCallNotificationBuilder?.build())
    }
    private fun createOfferNotification(
        description: String,
        profilePic: Bitmap? = null
    ) {
        Timber.v("createOfferNotification ")
        mCallNotificationBuilder = showOfferNotification(description,profilePic)
        // Uses the same id as the normal notification, so answering later updates this entry
        // rather than adding a new one.
        mWebRtcCallService.startForeground(mNotificationId, mCallNotificationBuilder?.build())
    }
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun createVideoOfferNotification(
        profilePicture: Bitmap? = null
    ) {
        val detailIntent = getDetailIntent()
        // The video offer always uses the background channel and is posted with notify, not
        // startForeground. It is auto-cancelled and not ongoing, so the user can dismiss it.
        val builder = mHzNotificationManager.getBuilder("com.lanrevex.lanrevex.china.call_background")
        val mCallModel = mCallModel
        val description = ""
        builder
            .setContentTitle(mCallModel?.userName)
            .setContentText(getLocalizedString(R.string.H003130,description))
            .setAutoCancel(true)
            .setOngoing(false)
            .setTicker(getLocalizedString(R.string.H003130,description))
            .setSmallIcon(mHzNotificationManager.getSmallIcon())
            .setLargeIcon(profilePicture ?: mHzNotificationManager.getProfileDefaultBitmap())
            .setOnlyAlertOnce(true)
            .setShowWhen(true)
            .setWhen(CommonUtils.getCurrentTime())
            .setContentIntent(detailIntent)
            .setFullScreenIntent(detailIntent, true)
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setColor(ContextCompat.getColor(
                mContext,
                R.color.colorPosterPrimary
            ))
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_CALL)

        }
        mHzNotificationManager.notify(
            builder,
            mVideoOfferNotificationId
        )
    }

    /*
    * Clear the notification
    * */
    fun clearNotification() {
        Timber.v("clearNotification ")
        // This only cancels the call notification; the video offer must be cleared with
        // clearVideoOfferNotification.
        mHzNotificationManager.cancelNotification(mNotificationId)
    }
    fun closeNotificationTray() {
        Timber.v("closeNotificationTray ")
        mContext.closeNotificationTray()
    }

    fun updateNotificationOnHold(hold: Boolean) {
        Timber.v("updateNotificationOnHold %s", hold)
        val description: String
        if (hold) {
            description = getLocalizedString(R.string.H004416)
        } else {
            val mCallModel = mCallModel
            description = if (mCallModel?.sessionType.equals("video")) {
                getLocalizedString(R.string.H002864)
            } else {
                getLocalizedString(R.string.H000317)
            }
        }
        // Nothing happens until an offer or outgoing notification has built
        // mCallNotificationBuilder.
        if (mCallNotificationBuilder != null) {
            mCallNotificationBuilder?.setContentText(description)
            mHzNotificationManager.notify(mCallNotificationBuilder!!, mNotificationId)
        }
    }
    /*
    * Update the notification on call session change
    * */
    fun updateNotificationOnSessionChange() {
        Timber.v("updateNotificationOnSessionChange ")
        val mCallModel = mCallModel
        val sessionString =
            if (mCallModel?.sessionType.equals("video")) {
                getLocalizedString(R.string.H002864)
            } else {
                getLocalizedString(R.string.H000317)
            }
        if (mCallNotificationBuilder != null) {
            mCallNotificationBuilder?.setContentText(sessionString)
            mHzNotificationManager.notify(mCallNotificationBuilder!!, mNotificationId)
        }
    }
    /*
     * Update/Add call duration to the notification bar
     * */
    fun updateNotificationOnAnswer() {
        Timber.v("updateNotificationOnAnswer")
        val mCallModel = mCallModel
        val sessionString =
            if (mCallModel?.sessionType.equals("video")) {
                getLocalizedString(R.string.H002864)
            } else {
                getLocalizedString(R.string.H000317)
            }
        if (mCallNotificationBuilder != null) {
            mCallNotificationBuilder?.let {
                it
                    .setShowWhen(true)
                    .setUsesChronometer(true)
                    .setContentText(sessionString)
                    .setWhen(CommonUtils.getCurrentTime())

                // The offer may have been built on the call_background channel; an answered call
                // is moved to call_foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it
                        .setChannelId("com.lanrevex.lanrevex.china.call_foreground")
                }
                // Replaces the answer/decline pair with the single hang-up action, since
                // setActions clears earlier actions.
                if (Build.VERSION.SDK_INT >= 24) {
                    createNormalActions(it)
                }
                mHzNotificationManager.notify(it, mNotificationId)
            }
        }
    }
    /**
     * Read from the application on every access, so methods copy it into a local once to use one
     * consistent value throughout.
     */
    private val mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel

    fun clearVideoOfferNotification() {
        Timber.v("clearVideoOfferNotification ")
        mHzNotificationManager.cancelNotification(mVideoOfferNotificationId)
    }

    private fun getOfferAcceptIntent(): PendingIntent {
        Timber.v("getOfferAcceptIntent ")
        val intent = Intent(mContext, CallActivity::class.java)
        intent.action = "autoAcceptNotification"
        intent.putExtra("autoAcceptNotification", true)
        return PendingIntent.getActivity(mContext, DateTime.now().millis.toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun getOfferDeclinedIntent(): PendingIntent {
        Timber.v("getOfferDeclinedIntent ")
        val intent = Intent(mContext, WebRtcCallReceiver::class.java)
        intent.action = "WebRtcCallReceiver.decline_video_offer"
        return PendingIntent.getBroadcast(mContext, DateTime.now().millis.toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }
}
