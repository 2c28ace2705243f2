/*
 * Turns incoming push payloads into Android system notifications for the signed-in user, and
 * offers helpers to post, find and cancel them. handlePush reads the call-to-action code and
 * routes to a single show method. Each show method builds a builder through
 * getDefaultNotification, usually tinted by the poster or tasker variant, parses extraInformation
 * with Gson into a per-type info class, attaches a tap intent from NotificationIntents and posts
 * it through notify. Accepted-application, accepted-invitation and incoming-call pushes are shown
 * only once XMPP is authenticated, using a connection callback that removes itself after firing.
 * Some types also update cached post or search counts, start an alert count sync, broadcast a
 * refresh or log the user out.
 */
package com.lanrevex.lanrevex.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.createBitmapFromResource
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.common.extension.toDigits
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.notification.AdminAlertInfo
import com.lanrevex.lanrevex.data.model.notification.ApplicationAcceptedInfo
import com.lanrevex.lanrevex.data.model.notification.ApplicationReceivedInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.data.model.notification.InvitationAcceptedInfo
import com.lanrevex.lanrevex.data.model.notification.InvitationReceivedInfo
import com.lanrevex.lanrevex.data.model.notification.LogoutInfo
import com.lanrevex.lanrevex.data.model.notification.RatingInfo
import com.lanrevex.lanrevex.data.model.notification.ScratchCardInfo
import com.lanrevex.lanrevex.data.model.notification.SupportMessageInfo
import com.lanrevex.lanrevex.data.remote.response.createConversation
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.webrtc.receiver.CallNotificationManager
import com.lanrevex.lanrevex.xmpp.ConnectionCallBack
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

/**
 * notification manager class to create and show push notification
 */
class HzNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val userManager: UserManager,
    private val xmppConversationManager: XmppConversationManager,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val xmppConnectionManager: XmppConnectionManager,
    private val chatNotificationManager: ChatNotificationManager,
    private val callNotificationManager: CallNotificationManager,
    private val postsRepository: PostsRepository,
    private val searchRepository: SearchRepository
) :
    ContextWrapper(context) {
    /**
     * Resolved through the ContextWrapper base, which delegates to the injected application
     * context; every post, cancel and lookup below goes through this single manager.
     */
    private val notificationManager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationManagerCompat :NotificationManagerCompat =
        NotificationManagerCompat.from(this.context)

    /**
     * Runs once per instance, before any show method can post, so the channels used by the channel
     * ids below exist on Android O and later, where channels are required.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper(notificationManager).createChannels()
        }
    }

    /**
     * checking xmpp connectivity before showing notification
     * if connected then showing notification else registering a callback
     */
    private fun checkXmppConnection(hzNotification: HzNotification) {
        // Posting is deferred until XMPP is authenticated because both branches look up the
        // conversation through xmppConversationManager before the notification is posted.
        Timber.v("checkXmppConnection %s", hzNotification)
        // When already connected, the notification is shown immediately on the calling thread; any
        // cta other than the two accepted actions matches no branch and shows nothing.
        if (xmppConnectionManager.isConnected()) {
            when (hzNotification.cta) {
                NotificationAction.APPLICATION_ACCEPTED -> showApplicationAcceptedNotification(
                    hzNotification
                )
                NotificationAction.INVITATION_ACCEPTED -> showInvitationAcceptedNotification(
                    hzNotification
                )
            }
        } else {
            // Registers an anonymous callback instead of blocking; the notification appears only
            // when authentication later succeeds.
            xmppConnectionManager.addConnectionCallback(object : ConnectionCallBack {
                // Only logged, because a bare connection is not enough for the conversation
                // lookup; the work waits for onAuthenticated.
                override fun onConnected() {
                    Timber.v("onConnected")
                }

                override fun onAuthenticated() {
                    Timber.v("onAuthenticated")
                    // Same routing as the connected branch, repeated here so the deferred path
                    // behaves identically once authentication completes.
                    when (hzNotification.cta) {
                        NotificationAction.APPLICATION_ACCEPTED -> showApplicationAcceptedNotification(
                            hzNotification
                        )
                        NotificationAction.INVITATION_ACCEPTED -> showInvitationAcceptedNotification(
                            hzNotification
                        )
                    }
                    // Removing itself after the first authentication makes the callback fire once;
                    // without this, every later reconnect would post the same notification again.
                    xmppConnectionManager.removeConnectionCallBack(this)
                }
            })
            // Starts the connection whose authentication triggers the callback registered above;
            // the callback must be added first so that event is not missed.
            xmppConnectionManager.connect()
        }
    }

    /**
     * get relevant notification builder by its channel
     */
    fun getBuilder(channelId: String): Notification.Builder {
        // The two-argument constructor ties the builder to a channel, which Android O and later
        // require; older versions use the channel-less constructor and ignore channelId.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(
            context,
            channelId
        ) else Notification.Builder(context)
    }

    /**
     * creates an instance of default notification builder
     */
    private fun getDefaultNotification(
        channelId: String,
        title: String?,
        body: String?
    ): Notification.Builder {
        // Shared base for every notification here: the fixed small icon, dismissal on tap, a
        // visible timestamp taken from CommonUtils.getCurrentTime(), and a single alert even if
        // the same id is re-posted.
        val builder: Notification.Builder = getBuilder(channelId)
            .setSmallIcon(getSmallIcon())
            .setAutoCancel(true)
            .setShowWhen(true)
            .setWhen(CommonUtils.getCurrentTime())
            .setOnlyAlertOnce(true)
        // A title is set only when it is non-null, non-empty and not the literal text "null"; for
        // example, a payload title of "null" leaves the notification without a title line.
        if (null != title && title.isNotEmpty() && !title.equals("null")) {
            builder.setContentTitle(title)
        }
        // BigTextStyle lets a long body expand past one line; with a null body neither the text
        // nor the style is set.
        if (null != body) {
            builder.setContentText(body)
            builder.setStyle(Notification.BigTextStyle().bigText(body))
        }
        return builder
    }

    /**
     * creates an instance of poster profile notification builder
     */
    private fun getPosterNotification(
        channelId: String, title: String?, body: String?
    ): Notification.Builder {
        // Poster variant: the default builder tinted with the poster primary color.
        val builder: Notification.Builder = getDefaultNotification(channelId, title, body)
        // setColor only exists from Lollipop, so older versions keep the untinted default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ContextCompat.getColor(context, com.lanrevex.lanrevex.R.color.colorPosterPrimary))
        }
        return builder
    }

    /**
     * creates an instance of tasker profile notification builder
     */
    private fun getTaskerNotification(
        channelId: String, title: String?, body: String?
    ): Notification.Builder {
        // Tasker variant: identical to the poster builder apart from the tasker primary color.
        val builder: Notification.Builder = getDefaultNotification(channelId, title, body)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ContextCompat.getColor(context, com.lanrevex.lanrevex.R.color.colorTaskerPrimary))
        }
        return builder
    }

    /**
     * returns small icon for notification
     */
    fun getSmallIcon(): Int{
        // Single drawable used as the status bar icon by getDefaultNotification, so every
        // notification built here shares it.
        return  com.lanrevex.lanrevex.R.drawable.ic_notification_small
    }

    /**
     * default user placeholder image as bitmap
     */
    fun getProfileDefaultBitmap():Bitmap?{
        // Decodes the placeholder user drawable through the createBitmapFromResource extension;
        // the nullable return type lets callers handle a failed decode.
        return context.createBitmapFromResource(com.lanrevex.lanrevex.R.drawable.ic_placeholder_user_image)
    }

    /**
     * Builds a persistent notification for the chat channel: auto-cancel is turned back off and it
     * is marked ongoing, so the user cannot swipe it away, and it has no body text.
     */
    fun getChatSyncNotification(title: String): Notification {
        val builder = getDefaultNotification(
            "com.lanrevex.lanrevex.china.chat_foreground_channel",
            title,
            null
        )
            .setAutoCancel(false)
            .setOngoing(true)
            .setProgress(100, 0, true)
        // setProgress with indeterminate true shows a spinning bar, so the 100 and 0 arguments
        // have no visible effect; the caller receives a finished Notification rather than a
        // builder.
        return builder.build()
    }

    /**
     * Same ongoing indeterminate pattern as the chat sync notification, but on the post creation
     * channel with the poster tint.
     */
    fun getPostNotification(title: String): Notification {
        val builder = getPosterNotification(
            "com.lanrevex.lanrevex.china.post_creation_channel",
            title,
            null
        )
            .setAutoCancel(false)
            .setOngoing(true)
            .setProgress(100, 0, true)
        return builder.build()
    }

    /**
     * checking for push notification flags to show notifications accordingly
     */
    fun handlePush(hzNotification: HzNotification) {
        // Every push is ignored unless userManager reports the user as connected, so pushes
        // received while signed out post nothing.
        Timber.d(hzNotification.toString())
        if (userManager.isConnected()) {
            // Routes by the numeric cta; the first matching branch wins and a cta matching no
            // branch is dropped without any notification.
            val cta: Int = hzNotification.cta
            if (arrayOf(
                    NotificationAction.APPLICATION_ACCEPTED,
                    NotificationAction.INVITATION_ACCEPTED
                ).contains(cta)
            ) {
                // Accepted actions go through the XMPP gate rather than straight to the show
                // methods.
                checkXmppConnection(hzNotification)
            } else if (arrayOf(
                    NotificationAction.RATE_TASKER,
                    NotificationAction.RATE_POSTER
                ).contains(cta)
            ) {
                showRatingNotification(hzNotification)
            } else if (arrayOf(
                    NotificationAction.AUDIO_CALL,
                    NotificationAction.VIDEO_CALL
                ).contains(cta)
            ) {
                showCallNotification(hzNotification)
            } else if (arrayOf(
                    NotificationAction.CHAT_MESSAGE,
                    NotificationAction.MISSED_AUDIO_CALL,
                    NotificationAction.MISSED_VIDEO_CALL
                ).contains(cta)
            ) {
                showChatNotification(hzNotification)
            } else if (arrayOf(
                    NotificationAction.WALLET_MONEY_CREDITED,
                    NotificationAction.MONEY_CREDITED
                ).contains(cta)
            ) {
                showWalletNotification(hzNotification)
            } else if (cta == NotificationAction.APPLICATION_RECEIVED) {
                showApplicationReceivedNotification(hzNotification)
            } else if (cta == NotificationAction.INVITATION_RECEIVED) {
                showInvitationReceivedNotification(hzNotification)
            } else if (cta == NotificationAction.ADMIN_ALERT) {
                showAdminAlertNotification(hzNotification)
            } else if (cta == NotificationAction.SUPPORT_MESSAGE) {
                showSupportMessageNotification(hzNotification)
            } else if (cta == NotificationAction.CALL_REJECT) {
                // A rejected call posts nothing here; the payload is handed to
                // callNotificationManager.checkReject.
                callNotificationManager.checkReject(hzNotification)
            } else if (cta == NotificationAction.FORCE_LOGOUT) {
                // Force logout changes session state instead of showing anything.
                handleLogoutNotification(hzNotification)
            } else if (cta == NotificationAction.SCRATCH_CARD_RECEIVED) {
                showScratchCardsNotification(hzNotification)
            }
        }
    }

    /**
     * Parsing push response to check logout is valid or not
     */
    private fun handleLogoutNotification(hzNotification: HzNotification) {
        Timber.v("handleLogoutNotification %s", hzNotification)
        // The extra information is re-serialized with toString() and parsed as JSON into
        // LogoutInfo.
        val logoutInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            LogoutInfo::class.java
        )
        val loginTime = sharedPreferenceHelper.loginTime.get()
        // Only a logout stamped after the stored login time takes effect; for example, a push with
        // timestamp 900 after a login at 1000 is ignored, so a stale logout cannot end a newer
        // session.
        if (logoutInfo.timestamp > loginTime) {
            // In the background only the stored account token is deleted; in the foreground the
            // full userManager.logout() runs.
            if (Lanrevex.applicationContext().isAppInBackground) {
                sharedPreferenceHelper.accountToken.delete()
            } else {
                userManager.logout()
            }
        }
    }

    private fun showRatingNotification(hzNotification: HzNotification) {
        Timber.v("showRatingNotification %s", hzNotification)
        val notification: Notification.Builder
        // RATE_POSTER gets the poster tint and every other rating cta the tasker tint; both use
        // the rating channel.
        notification = if (hzNotification.cta == NotificationAction.RATE_POSTER) {
            getPosterNotification(
                "com.lanrevex.lanrevex.china.rating_channel",
                hzNotification.title,
                hzNotification.body
                )
        } else {
            getTaskerNotification(
                "com.lanrevex.lanrevex.china.rating_channel",
                hzNotification.title,
                hzNotification.body
            )
        }
        // Parsed after the builder is made because the tap intent needs both the raw push and the
        // RatingInfo.
        val ratingInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            RatingInfo::class.java
        )
        notification
            .setContentIntent(NotificationIntents.ratingIntent(this, hzNotification, ratingInfo))
        // A random id means each rating push becomes a separate notification instead of replacing
        // an earlier one.
        notify(notification, Random.nextInt())
    }

    /**
     * getting application json and showing application received notification
     */
    private fun showApplicationReceivedNotification(hzNotification: HzNotification) {
        val notification = getPosterNotification(
            "com.lanrevex.lanrevex.china.application_channel",
            hzNotification.title,
            hzNotification.body
        )
        val applicationReceivedInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            ApplicationReceivedInfo::class.java
        )

        // Updates the locally cached application count for the post before showing the
        // notification.
        val post = postsRepository.getPost(applicationReceivedInfo.postDetails.postId)
        // Starts from the cached total, or zero when the post is not cached; for example, a cached
        // total of 3 is stored as 4, and an uncached post is stored as 1.
        var newCount = 0
        if (null != post) {
            newCount = post.totalApplications
        }
        postsRepository.updateApplicationCount(applicationReceivedInfo.postDetails.postId, ++newCount)
        // The id is derived from the application id via toDigits(4), so a repeated push for the
        // same application replaces its notification instead of adding one.
        val nId = applicationReceivedInfo.application.id.toDigits(4)
        notification.setContentIntent(
            NotificationIntents.applicationReceivedIntent(
                this,
                applicationReceivedInfo
            )
        )
        notify(notification, nId)
    }

    /**
     * getting invitation json and showing invitation received notification
     */
    private fun showInvitationReceivedNotification(hzNotification: HzNotification) {
        val notification: Notification.Builder = getTaskerNotification(
            "com.lanrevex.lanrevex.china.invitation_channel",
            hzNotification.title,
            hzNotification.body
        )
        // Starts the alert count sync before the payload is parsed.
        AlertCountSyncWorker.startSync()
        val invitationReceivedInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            InvitationReceivedInfo::class.java
        )
        val searchId = invitationReceivedInfo.invitation.searchId
        var newCount = 0
        // An empty searchId skips the lookup and the count update, leaving newCount at 0.
        if (searchId != "") {
            val search =
                searchRepository.getSearchById(invitationReceivedInfo.invitation.searchId)
            if (null != search) {
                newCount = search.totalInvitations
            }
            // Stores the cached count plus one; for example, a cached total of 2 is stored as 3,
            // while newCount itself stays 2.
            searchRepository.updateInvitationCount(invitationReceivedInfo.invitation.searchId, newCount + 1)
        }
        // Derived from the invitation id via toDigits(4), so repeated pushes for the same
        // invitation replace one another.
        val nId: Int = invitationReceivedInfo.invitation.id.toDigits(4)
        notification.setContentIntent(
            NotificationIntents.invitationReceivedIntent(
                this,
                invitationReceivedInfo,
                newCount
            )
        )
        notify(notification, nId)
    }

    /**
     * invitation accepted notification
     */
    private fun showInvitationAcceptedNotification(hzNotification: HzNotification) {
        val notification: Notification.Builder = getPosterNotification(
            "com.lanrevex.lanrevex.china.invitation_channel",
            hzNotification.title,
            hzNotification.body
        )
        val invitationAcceptedInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            InvitationAcceptedInfo::class.java
        )
        // The notification id comes from the conversation id, so repeated pushes for one
        // conversation share a single notification slot.
        val nId = invitationAcceptedInfo.conversationDetails.conversationId.toDigits(4)
        // Builds a local Conversation from the pushed details through the createConversation
        // extension; its cId is the key for the lookup below.
        val conversation: Conversation =
            invitationAcceptedInfo.conversationDetails.createConversation()
        // Posting happens inside the callback, so the notification appears only if and when
        // checkConversation delivers a CombineModel.
        xmppConversationManager.checkConversation(
            conversation.cId,
            { combineModel: CombineModel ->
                notification.setContentIntent(
                    NotificationIntents.invitationAcceptedIntent(
                        this,
                        conversation,
                        combineModel
                    )
                )
                notify(notification, nId)
            }
        )
    }

    /**
     * application accepted notification
     */
    private fun showApplicationAcceptedNotification(hzNotification: HzNotification) {
        val notification: Notification.Builder = getTaskerNotification(
            "com.lanrevex.lanrevex.china.application_channel",
            hzNotification.title,
            hzNotification.body
        )
        val applicationAcceptedInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            ApplicationAcceptedInfo::class.java
        )
        // Mirrors the invitation accepted path, keyed by conversation id, with the tasker tint on
        // the application channel.
        val nId = applicationAcceptedInfo.conversationDetails.conversationId.toDigits(4)
        val conversation: Conversation =
            applicationAcceptedInfo.conversationDetails.createConversation()
        // As with invitations, the notification is posted only from this callback, after the
        // conversation check delivers its CombineModel.
        xmppConversationManager.checkConversation(
            conversation.cId,
            { combineModel: CombineModel ->
                notification.setContentIntent(
                    NotificationIntents.applicationAcceptedIntent(
                        this,
                        conversation,
                        combineModel
                    )
                )
                notify(notification, nId)
            }
        )
    }

    /**
     * admin alert notification
     */
    private fun showAdminAlertNotification(hzNotification: HzNotification) {
        Timber.v("showAdminAlertNotification %s", hzNotification)
        val notification: Notification.Builder = getPosterNotification(
            "com.lanrevex.lanrevex.china.admin_channel",
            hzNotification.title,
            hzNotification.body
        )
        // Starts the alert count sync before the payload is parsed, as the invitation and support
        // paths also do.
        AlertCountSyncWorker.startSync()
        val adminAlertInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            AdminAlertInfo::class.java
        )
        notification.setContentIntent(
            NotificationIntents.adminAlertIntent(
                this,
                adminAlertInfo
            )
        )
        // A random id keeps every admin alert as its own notification.
        notify(notification, Random.nextInt())
    }

    /**
     * support message notification
     */
    private fun showSupportMessageNotification(hzNotification: HzNotification) {
        Timber.v("showSupportMessageNotification %s", hzNotification)
        val notification: Notification.Builder = getPosterNotification(
            "com.lanrevex.lanrevex.china.support_channel",
            hzNotification.title,
            hzNotification.body
        )
        // Support messages also start the alert count sync and get a fresh random id, so none
        // replace earlier ones.
        AlertCountSyncWorker.startSync()
        val supportMessageInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            SupportMessageInfo::class.java
        )
        notification.setContentIntent(
            NotificationIntents.supportMessageIntent(
                this,
                supportMessageInfo
            )
        )
        notify(notification, Random.nextInt())
    }

    /**
     * wallet push notification
     */
    private fun showWalletNotification(hzNotification: HzNotification) {
        Timber.v("showWalletNotification %s", hzNotification)
        // Wallet pushes use no extra information; the tap intent depends only on this context.
        val notification: Notification.Builder = getPosterNotification(
            "com.lanrevex.lanrevex.china.payment_wallet",
            hzNotification.title,
            hzNotification.body
        )
        // NotificationIntents.walletIntent takes only this context, so every wallet push opens the
        // same destination whatever the payload carried.
        notification.setContentIntent(
            NotificationIntents.walletIntent(this)
        )
        notify(notification, Random.nextInt())
    }

    /**
     * show scratch card push notification
     */
    private fun showScratchCardsNotification(hzNotification: HzNotification) {
        Timber.v("showScratchCardsNotification %s", hzNotification)
        val notification: Notification.Builder = getPosterNotification(
            "com.lanrevex.lanrevex.china.scratch_cards",
            hzNotification.title,
            hzNotification.body
        )
        val scratchCardInfo = gson.fromJson(
            (hzNotification.extraInformation.toString()),
            ScratchCardInfo::class.java
        )
        // The broadcast, the alert-count sync and the tap target are set only when the extra
        // information parsed to a non-null object; otherwise the notification opens nothing.
        if (scratchCardInfo != null) {
            context.doBroadCast(
                "refreshListBroadCast"
            )
            AlertCountSyncWorker.startSync()
            notification.setContentIntent(
                NotificationIntents.scratchCardIntent(
                    this,
                    scratchCardInfo.scratchCard
                )
            )
        }
        // The id is kept so it can be recorded after posting; it is saved even when no tap intent
        // was attached.
        val notificationId = Random.nextInt()
        notify(notification, notificationId)
        // Persisting the last scratch card id lets other code locate or cancel this notification
        // later; each new scratch card push overwrites the stored id.
        sharedPreferenceHelper.setCurrentScratchCardNotificationId(notificationId)
    }

    /**
     * calling call notification
     */
    private fun showCallNotification(hzNotification: HzNotification) {
        Timber.v("showCallNotification %s", hzNotification)
        // Same connect-then-show pattern as checkXmppConnection: the incoming call is shown right
        // away only on an existing connection.
        if (xmppConnectionManager.isConnected()) {
            callNotificationManager.showCallIncoming(hzNotification)
        } else {
            xmppConnectionManager.addConnectionCallback(object : ConnectionCallBack {
                override fun onConnected() {
                    Timber.v("onConnected")
                }

                // The call is shown only after authentication, then the callback unregisters
                // itself so it runs once.
                override fun onAuthenticated() {
                    Timber.v("onAuthenticated")
                    callNotificationManager.showCallIncoming(hzNotification)
                    xmppConnectionManager.removeConnectionCallBack(this)
                }
            })
            // The callback must be registered before connect() so the authentication event is not
            // missed.
            xmppConnectionManager.connect()
        }
    }

    /**
     * calling chat notification
     */
    private fun showChatNotification(hzNotification: HzNotification) {
        Timber.v("showChatNotification %s", hzNotification)
        // Unlike calls, the chat notification is shown at once without waiting for XMPP; the
        // connection is only started afterwards if it is down.
        chatNotificationManager.showChatNotification(hzNotification)
        if (!xmppConnectionManager.isConnected()) {
            xmppConnectionManager.connect()
        }
    }

    /**
     * cancel notification by its unique id
     */
    fun cancelNotification(notificationId: Int) {
        // Cancels an untagged notification; a notification posted with a tag is not matched by
        // this overload.
        notificationManager.cancel(notificationId)
    }

    /**
     * cancel the notification by its unique id with tag
     */
    fun cancelNotification(notificationId: Int, notificationTag: String) {
        // Tag and id must both match the values used when posting for the cancel to take effect.
        notificationManager.cancel(notificationTag, notificationId)
    }

    /**
     * cancel notification by its unique id from push server
     */
    fun cancelNotification(notificationId: String) {
        // Converts the server id with the same toDigits(4) call the show methods use for their
        // ids, so a server id cancels the notification that was posted for it.
        cancelNotification(notificationId.toDigits(4))
    }

    /**
     * cancel all visible notification
     */
    fun cancelAllNotifications() {
        // Removes every notification posted by this app, including the ongoing progress ones.
        notificationManager.cancelAll()
    }

    /**
     * find notification by its unique id
     */
    @RequiresApi(23)
    fun findActiveNotification(notificationId: Int): Notification? {
        // activeNotifications needs API 23, hence the annotation; the first entry whose id matches
        // is returned, whatever its tag, and null means none is showing.
        val notifications = notificationManager.activeNotifications
        for (notification in notifications) {
            if (notification.id == notificationId) {
                return notification.notification
            }
        }
        return null
    }

    /**
     * find notification by its unique id from push server
     */
    @RequiresApi(23)
    fun findActiveNotification(notificationId: String): Notification? {
        val notifications = notificationManager.activeNotifications
        // Uses the same toDigits(4) conversion as posting and cancelling, so a server id maps to
        // the same Int here.
        val digitsId = notificationId.toDigits(4)
        for (notification in notifications) {
            if (notification.id == digitsId) {
                return notification.notification
            }
        }
        return null
    }

    /**
     * deleting a channel
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun deleteChannel(channelId: String) {
        // Removes the channel through the system manager; only meaningful on Android O and later,
        // as the annotation requires.
        notificationManager.deleteNotificationChannel(channelId)
    }

    /**
     * method to show notification
     */
    fun notify(notification: Notification, notificationId: Int) {
        // Posting with an id already in use replaces that notification instead of adding a second
        // one.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * method to show notification with builder
     */
    fun notify(builder: Notification.Builder, notificationId: Int) {
        // Builds the notification at the moment of posting; all the show methods above go through
        // this overload.
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * method to show notification with tag
     */
    fun notify(notification: Notification, notificationId: Int, notificationTag: String) {
        // Tagged overloads: the tag and id together identify the notification, so the tagged
        // cancel or post must use the same pair.
        notificationManager.notify(notificationTag, notificationId, notification)
    }

    /**
     * method to show notification with tag and builder
     */
    fun notify(builder: Notification.Builder, notificationId: Int, notificationTag: String) {
        notificationManager.notify(notificationTag, notificationId, builder.build())
    }

    /**
     * Key names for the body, the information map, the title and the call-to-action code of a push
     * payload.
     */
    companion object {
        const val PUSH_KEY_BODY = "body"
        const val PUSH_KEY_INFO = "information_map"
        const val PUSH_KEY_TITLE = "title"
        const val PUSH_KEY_CTA: String = "CTA"
    }
}
