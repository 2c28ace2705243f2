/*
 * Turns incoming chat push payloads into Android message notifications, one per conversation, and
 * extends or cancels them later. showNotification parses the payload's extra JSON, then
 * createNotification decides between two paths. If the conversation already has a live
 * notification (Nougat and up), addReply rebuilds it with the new message appended. Otherwise
 * prepareNotification fetches the conversation through XmppConversationManager, builds an extras
 * bundle and loads the avatar, and createChatNotification posts a new notification. The state
 * shared by every path is the list of notification ids stored per conversation in
 * SharedPreferenceHelper: it is written when a notification is posted, read to find a live one,
 * and cleared on cancel or when stale.
 */
package com.lanrevex.lanrevex.xmpp.receiver

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.createBitmapFromResource
import com.lanrevex.lanrevex.common.extension.getLocalizedString
import com.lanrevex.lanrevex.common.extension.loadImageAsBitmap
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.notification.ChatNotificationInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId

import javax.inject.Inject
import javax.inject.Singleton

import org.jxmpp.jid.impl.JidCreate

import kotlin.random.Random

import timber.log.Timber

@Singleton
class ChatNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val xmppConversationManager: XmppConversationManager,
    private val gson: Gson,
) {
    /**
     * The system service is only used to read active notifications; posting and cancelling go
     * through NotificationManagerCompat.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Payloads with an empty body produce no notification. Gson throws on malformed JSON in
     * extraInformation, and nothing here catches it, so the exception reaches the caller.
     */
    fun showNotification(hzNotification: HzNotification) {
        Timber.v("showNotification %s ", hzNotification.toString())
        if (hzNotification.body.isEmpty()) return
        val chatNotificationInfo: ChatNotificationInfo = gson.fromJson(
            hzNotification.extraInformation.toString(),
            ChatNotificationInfo::class.java
        )

        createNotification(hzNotification, chatNotificationInfo)
    }

    /**
     * Adds only a log line before delegating to showNotification.
     */
    fun showChatNotification(hzNotification: HzNotification) {
        Timber.v("showChatNotification %s ", hzNotification.toString())
        showNotification(hzNotification)
    }

    /**
     * Stored ids are strings, each converted with toInt before cancelling. A null or empty stored
     * list does nothing. The stored entry is cleared only after every id in it has been cancelled.
     */
    fun clearChatNotifications(conversationId: String) {
        Timber.v("clearChatNotifications %s ", conversationId)
        sharedPreferenceHelper.getCurrentChatNotificationId(conversationId)?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    cancelNotification(it.toInt())
                }
                sharedPreferenceHelper.clearCurrentChatNotificationId(conversationId)
            }
        }
    }

    /**
     * Applies the single-conversation clearing to each conversation id in turn.
     */
    fun clearChatNotifications(conversationId: List<String>) {
        Timber.v("clearChatNotifications %s ", conversationId)
        conversationId.forEach { id ->
            sharedPreferenceHelper.getCurrentChatNotificationId(id)?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        cancelNotification(it.toInt())
                    }
                    sharedPreferenceHelper.clearCurrentChatNotificationId(id)
                }
            }
        }
    }

    /**
     * activeNotifications needs API 23. The scan matches on id alone, ignores tags, and returns
     * the first match or null when the id is not currently shown.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun findActiveNotification(notificationId: Int): Notification? {
        val statusBarNotifications = notificationManager.activeNotifications
        for (notification in statusBarNotifications) {
            if (notification.id == notificationId) {
                return notification.notification
            }
        }
        return null
    }

    /**
     * Fallback avatar used wherever a profile picture could not be loaded.
     */
    private fun getProfileDefaultBitmap(): Bitmap? {
        return context.createBitmapFromResource(R.drawable.ic_placeholder_user_image)
    }

    private fun createNotification(
        hzNotification: HzNotification,
        chatNotificationInfo: ChatNotificationInfo
    ) {
        Timber.v("createNotification %s ", hzNotification.toString())
        // Below Nougat there is no appending: every message posts a new notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notificationIds = sharedPreferenceHelper.getCurrentChatNotificationId(chatNotificationInfo.convID)

            // Only the first stored id is checked. For example, if the stored list is ["123"] but
            // the user swiped notification 123 away, the lookup returns null, the stale ids are
            // cleared, and a fresh notification is prepared.
            if (notificationIds.isNullOrEmpty() || findActiveNotification(notificationIds.first().toInt()) == null) {
                if (!notificationIds.isNullOrEmpty()) {
                    sharedPreferenceHelper.clearCurrentChatNotificationId(chatNotificationInfo.convID)
                }
                prepareNotification(hzNotification, chatNotificationInfo)
            } else {
                // A notification for this conversation is already shown: append to it
                context.loadImageAsBitmap(
                    url = chatNotificationInfo.profilePic,
                    bitmap = { addReply(notificationIds.first().toInt(), hzNotification.title, hzNotification.body, it) },
                    placeHolder = { addReply(notificationIds.first().toInt(), hzNotification.title, hzNotification.body) }
                )
            }
        } else {
            prepareNotification(hzNotification, chatNotificationInfo)
        }
    }

    /**
     * Appends a message to a notification that is still showing and reposts it under the same id,
     * so the system replaces it in place. recoverBuilder keeps the original intents and actions.
     * The style is rebuilt because the new message's sender, built from title, becomes the style's
     * user. If the notification is no longer active, nothing is posted.
     */
    @SuppressLint("RestrictedApi")
    @RequiresApi(Build.VERSION_CODES.N)
    fun addReply(
        notificationId: Int,
        title: String,
        message: String,
        profilePicture: Bitmap? = null
    ) {
        Timber.v("addReply %s ", title)
        val previouslyExist = findActiveNotification(notificationId)
        previouslyExist?.let {
            val existingStyle =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)
            val builder = Notification.Builder.recoverBuilder(context, it)
            val messagingStyle: Notification.MessagingStyle
            // Android P and up identify senders with Person objects and avatar icons; older
            // versions use plain CharSequence sender names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val icon = Icon.createWithBitmap(profilePicture ?: getProfileDefaultBitmap())
                val replyPerson = Person.Builder().setIcon(icon).setName(title).build()
                messagingStyle = Notification.MessagingStyle(replyPerson)
                if (existingStyle != null) {
                    // Copies the earlier messages with their original timestamps and senders; a
                    // null text becomes an empty string.
                    existingStyle.messages?.forEach {
                        messagingStyle.addMessage(
                            it.text ?: "",
                            it.timestamp,
                            it.person?.toAndroidPerson()
                        )
                    }
                }
                // The new message gets the current time and is attributed to the same Person used
                // as the style's user.
                messagingStyle.addMessage(
                    message,
                    CommonUtils.getCurrentTime(),
                    replyPerson
                )
            } else {
                messagingStyle = Notification.MessagingStyle(title)
                if (existingStyle != null) {
                    existingStyle.messages?.forEach {
                        messagingStyle.addMessage(it.text, it.timestamp, it.sender)
                    }
                }
                messagingStyle.addMessage(
                    message,
                    CommonUtils.getCurrentTime(),
                    title
                )
            }
            builder.setStyle(messagingStyle)
            notify(builder.build(), notificationId)
        }
    }

    /**
     * Posts an already built Notification, as used by addReply.
     */
    private fun notify(notification: Notification, notificationId: Int) {
        Timber.v("notify %s ", notificationId)
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    private fun cancelNotification(notificationId: Int) {
        Timber.v("cancelNotification %s ", notificationId)
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    /**
     * Posts nothing when the conversation lookup fails, apart from a log line. The id is a random
     * Int kept as a String, so it can travel in the bundle and be stored in preferences.
     */
    private fun prepareNotification(
        hzNotification: HzNotification,
        chatNotificationInfo: ChatNotificationInfo
    ) {
        Timber.v("prepareNotification %s ", hzNotification.toString())
        xmppConversationManager.checkConversation(
            conversationId = chatNotificationInfo.convID,
            onSuccess = {
                val notificationId = Random.nextInt().toString()
                val (chatType, theme) = if (JidCreate.from(it.conversation.poster).jidToUserId()
                        .contains(it.conversation.currentUserID, true)
                ) {
                    Pair(ChatType.TYPE_POSTER, "poster")
                } else {
                    Pair(ChatType.TYPE_TASKER, "tasker")
                }
                val bundle = bundleOf(
                    "conversationId" to chatNotificationInfo.convID,
                    "userJId" to chatNotificationInfo.senderJID,
                    "combineModel" to it,
                    "chatType" to chatType,
                    "combineModelString" to Gson().toJson(it),
                    "chatTypeString" to chatType.name,
                    "fromNotification" to true,
                    "notificationId" to notificationId,
                    "theme" to theme
                )
                context.loadImageAsBitmap(
                    url = chatNotificationInfo.profilePic,
                    bitmap = {
                        createChatNotification(
                            hzNotification.title,
                            hzNotification.body,
                            bundle,
                            it
                        )
                    },
                    placeHolder = {
                        createChatNotification(
                            hzNotification.title, hzNotification.body,
                            bundle
                        )
                    }
                )
            },
            onFailed = {
                Timber.v("prepareNotification failed ")
            }
        )
    }

    /**
     * Builds and posts the first notification of a conversation, then records its id for later
     * appends and cancels.
     */
    private fun createChatNotification(
        title: String,
        message: String,
        bundle: Bundle,
        profilePicture: Bitmap? = null
    ) {
        Timber.v("createChatNotification %s ", bundle.toString())
        val builder = getBuilder()
        // When the bundle has no conversationId, the shared default group key is used as both the
        // group and the preference key.
        val conversationId = bundle.getString("conversationId", GROUP_KEY_CHAT)
        val notificationId = bundle.getString("notificationId", "")

        val resultIntent = Intent(context, ChatActivity::class.java)
        resultIntent.putExtras(bundle)
        resultIntent.action = "DetailAction"
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // PendingIntents with different request codes are distinct, so a time-based code keeps one
        // notification's extras from replacing another's. FLAG_CANCEL_CURRENT drops any existing
        // matching intent first.
        val resultPendingIntent =
            PendingIntent.getActivity(
                context,
                CommonUtils.getCurrentTime().toInt(),
                resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )

        // Uses MessagingStyle with a Person from P up, MessagingStyle with a name on N to O, and a
        // one-line InboxStyle before N.
        val style: Notification.Style = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val icon = Icon.createWithBitmap(profilePicture ?: getProfileDefaultBitmap())
            val person = Person.Builder().setIcon(icon).setName(title).build()
            Notification.MessagingStyle(person)
                .addMessage(
                    message,
                    CommonUtils.getCurrentTime(),
                    person
                )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Notification.MessagingStyle(title)
                .addMessage(message, CommonUtils.getCurrentTime(), title)
        } else {
            // Pre-Nougat
            Notification.InboxStyle().addLine(message)
        }
        builder.setContentTitle(title)
            .setContentText(message)
            .setStyle(style)
            .setSmallIcon(getSmallIcon())
            .setLargeIcon(profilePicture ?: getProfileDefaultBitmap())

        // With auto-cancel, tapping the notification removes it. Priority and defaults only take
        // effect before Android O; from O onward the channel's settings govern sound and
        // importance.
        builder.setAutoCancel(true)
            .setOngoing(false)
            .setShowWhen(true)
            .setOnlyAlertOnce(false)
            .setTicker(message)
            .setWhen(CommonUtils.getCurrentTime())
            .setContentIntent(resultPendingIntent)
            .setPriority(Notification.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)

        // The bundle's chatType is cast back to ChatType; tasker chats get the tasker colour and
        // any other type gets the poster colour. Each notification is its own group summary, keyed
        // by the conversation id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            when (bundle.getSerializable("chatType") as ChatType) {
                ChatType.TYPE_TASKER ->
                    builder.setColor(
                        ContextCompat.getColor(context, R.color.colorTaskerPrimary)
                    )

                else ->
                    builder.setColor(
                        ContextCompat.getColor(context, R.color.colorPosterPrimary)
                    )
            }

            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setGroup(conversationId)
                .setGroupSummary(true)
        }

        // The inline reply action and the delete intent are only added from Nougat on, the same
        // versions on which createNotification can append to a live notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val replyIntent = Intent(context, ChatNotificationReceiver::class.java).apply {
                putExtras(bundle)
            }

            val replyPendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    CommonUtils.getCurrentTime().toInt(),
                    replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val deleteIntent = Intent(context, NotificationClearReceiver::class.java).apply {
                putExtras(bundle)
            }

            // The delete broadcast uses the notification id as its request code, so each
            // notification gets its own PendingIntent and extras.
            builder.setDeleteIntent(
                PendingIntent.getBroadcast(context, notificationId!!.toInt(), deleteIntent, 0)
            )

            // The typed reply appears under "chat_reply_text" in the RemoteInput results that
            // ChatNotificationReceiver receives.
            val remoteInput: RemoteInput = RemoteInput.Builder("chat_reply_text")
                .setLabel(getLocalizedString(R.string.H003484))
                .build()

            val action: Notification.Action = Notification.Action.Builder(
                null,
                getLocalizedString(R.string.H003787),
                replyPendingIntent
            )
                .addRemoteInput(remoteInput)
                .build()

            builder.setActions(action)
        }

        // The id is stored before posting, so the next message for this conversation finds it in
        // createNotification and clearChatNotifications can cancel it.
        sharedPreferenceHelper.setCurrentChatNotificationId(conversationId, notificationId!!)
        notify(builder, notificationId.toInt())
    }

    private fun getSmallIcon(): Int {
        return R.drawable.ic_notification_small
    }

    /**
     * From O onward the notification is posted to the channel with this id; the system does not
     * show notifications posted to a channel that does not exist.
     */
    private fun getBuilder(): Notification.Builder {
        Timber.v("getBuilder")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, "com.lanrevex.lanrevex.china.chat_channel")
        } else {
            Notification.Builder(context)
        }
    }

    private fun notify(builder: Notification.Builder, notificationId: Int) {
        Timber.v("notify %s ", notificationId)
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    companion object {
        /**
         * Group and preference key used when a bundle carries no conversation id.
         */
        private const val GROUP_KEY_CHAT = "com.lanrevex.lanrevex.china.chat_messages"
    }
}
