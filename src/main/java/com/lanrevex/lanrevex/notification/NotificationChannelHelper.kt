/*
 * Registers the app's notification channel groups and channels with the system on Android 8.0 and
 * later. A caller constructs the class with a NotificationManager and calls createChannels. That
 * call first creates six groups, then builds twelve channels, each assigned to one of those
 * groups, and submits them together in one batch. Ten of the channels are high importance, and
 * most of them play the default notification sound. The two foreground channels, one for chat and
 * one for calls, are low importance and do not vibrate. All ids and titles come from
 * NotificationConstants.
 */
package com.lanrevex.lanrevex.notification

import android.app.Notification.VISIBILITY_PUBLIC
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_ADMIN_ALERTS
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_APPLICATION
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_CALL_BACKGROUND
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_CALL_FOREGROUND
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_CHAT
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_CHAT_FOREGROUND
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_INVITATION
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_PAYMENT_WALLET
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_POST_CREATION
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_RATING
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_SCRATCH_CARDS
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_ID_SUPPORT_MESSAGES
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_ADMIN_ALERTS
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_APPLICATION
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_CALL_BACKGROUND
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_CALL_FOREGROUND
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_CHAT
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_CHAT_FOREGROUND
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_INVITATION
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_PAYMENT_WALLET
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_POST_CREATION
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_RATING
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_SCRATCH_CARDS
import com.lanrevex.lanrevex.notification.NotificationConstants.CHANNEL_TITLE_SUPPORT_MESSAGES
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_ID_CALL
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_ID_MESSAGE
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_ID_PAYMENT
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_ID_POST
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_ID_RATING
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_ID_REWARD
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_TITLE_CALL
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_TITLE_MESSAGE
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_TITLE_PAYMENT
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_TITLE_POST
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_TITLE_RATING
import com.lanrevex.lanrevex.notification.NotificationConstants.GROUP_TITLE_REWARD

/**
 * NotificationChannel and NotificationChannelGroup exist only from API 26, so callers on older
 * versions must check the SDK level before constructing this class.
 */
@RequiresApi(Build.VERSION_CODES.O)
class NotificationChannelHelper(private val notificationManager: NotificationManager) {

    /**
     * Resolved once, when the helper is constructed: the URI of the user's default notification
     * sound, shared by every channel below that calls setSound.
     */
    val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Must run before the channels are submitted, because each channel names one of these group
     * ids and the system does not accept a channel whose group has not been created yet.
     */
    private fun createGroups() {
        // Creating a group whose id already exists only updates its title, so repeated calls still
        // leave one group per id.
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(GROUP_ID_POST, GROUP_TITLE_POST)
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(GROUP_ID_MESSAGE, GROUP_TITLE_MESSAGE)
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(GROUP_ID_CALL, GROUP_TITLE_CALL)
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(GROUP_ID_RATING, GROUP_TITLE_RATING)
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(GROUP_ID_REWARD, GROUP_TITLE_REWARD)
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(GROUP_ID_PAYMENT, GROUP_TITLE_PAYMENT)
        )
    }

    /**
     * Creating channels is keyed by id, so calling this on every launch keeps one channel per id.
     * For a channel that already exists, the system keeps the user's sound, vibration, light and
     * visibility settings and takes little more than the new name and description. The settings
     * below therefore reach only devices where the channel is new. To change them for existing
     * installs, the channel needs a new id.
     */
    fun createChannels() {
        createGroups()
        // Channels are only collected here and registered in one call at the end, so the system
        // sees none of them until all twelve are built.
        val channels = mutableListOf<NotificationChannel>()

        // Chat Messages
        val chatChannel = NotificationChannel(CHANNEL_ID_CHAT, CHANNEL_TITLE_CHAT, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            // Passing null audio attributes leaves the platform defaults for how the sound is
            // played.
            setSound(uri, null)
            // VISIBILITY_PUBLIC shows the full notification content even on a secure lock screen.
            lockscreenVisibility = VISIBILITY_PUBLIC
            lightColor = Color.BLUE
            group = GROUP_ID_MESSAGE
        }
        channels.add(chatChannel)

        // Chat foreground messages
        val chatForegroundChannel = NotificationChannel(CHANNEL_ID_CHAT_FOREGROUND, CHANNEL_TITLE_CHAT_FOREGROUND, NotificationManager.IMPORTANCE_LOW).apply {
            enableLights(true)
            enableVibration(false)
            setBypassDnd(true)
            // No badge, so foreground chat notifications do not add to the launcher icon's count.
            setShowBadge(false)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_MESSAGE
        }
        channels.add(chatForegroundChannel)

        // Call notification background
        val callBackgroundChannel = NotificationChannel(CHANNEL_ID_CALL_BACKGROUND, CHANNEL_TITLE_CALL_BACKGROUND, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            setSound(uri, null)
            setBypassDnd(true)
            setShowBadge(false)
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_CALL
        }
        channels.add(callBackgroundChannel)

        // Call notification foreground
        val callForegroundChannel = NotificationChannel(CHANNEL_ID_CALL_FOREGROUND, CHANNEL_TITLE_CALL_FOREGROUND, NotificationManager.IMPORTANCE_LOW).apply {
            enableLights(true)
            enableVibration(false)
            setBypassDnd(true)
            setShowBadge(false)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_CALL
        }
        channels.add(callForegroundChannel)

        // Post creation notification
        val postCreationChannel = NotificationChannel(CHANNEL_ID_POST_CREATION, CHANNEL_TITLE_POST_CREATION, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(false)
            lightColor = Color.BLUE
            group = GROUP_ID_POST
        }
        channels.add(postCreationChannel)

        // Applications
        val applicationChannel = NotificationChannel(CHANNEL_ID_APPLICATION, CHANNEL_TITLE_APPLICATION, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_POST
        }
        channels.add(applicationChannel)

        // Invitations
        val invitationChannel = NotificationChannel(CHANNEL_ID_INVITATION, CHANNEL_TITLE_INVITATION, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_POST
        }
        channels.add(invitationChannel)

        // Rating & Review
        val ratingChannel = NotificationChannel(CHANNEL_ID_RATING, CHANNEL_TITLE_RATING, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_RATING
        }
        channels.add(ratingChannel)

        // Admin messages
        val adminChannel = NotificationChannel(CHANNEL_ID_ADMIN_ALERTS, CHANNEL_TITLE_ADMIN_ALERTS, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_MESSAGE
        }
        channels.add(adminChannel)

        // Support messages
        val supportChannel = NotificationChannel(CHANNEL_ID_SUPPORT_MESSAGES, CHANNEL_TITLE_SUPPORT_MESSAGES, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_MESSAGE
        }
        channels.add(supportChannel)

        // Scratch cards
        val scratchCardsChannel = NotificationChannel(CHANNEL_ID_SCRATCH_CARDS, CHANNEL_TITLE_SCRATCH_CARDS, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_REWARD
        }
        channels.add(scratchCardsChannel)

        // Payment and Wallet
        val paymentWalletChannel = NotificationChannel(CHANNEL_ID_PAYMENT_WALLET, CHANNEL_TITLE_PAYMENT_WALLET, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            setShowBadge(true)
            enableVibration(true)
            setSound(uri, null)
            lightColor = Color.BLUE
            lockscreenVisibility = VISIBILITY_PUBLIC
            group = GROUP_ID_PAYMENT
        }
        channels.add(paymentWalletChannel)

        // Create channels to system
        notificationManager.createNotificationChannels(channels)
    }
}
