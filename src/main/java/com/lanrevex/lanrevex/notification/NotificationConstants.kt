/*
 * Holds the string ids and user-visible titles for the notification channel groups and channels
 * that NotificationChannelHelper registers. Each id constant pairs with a title constant of the
 * same suffix.
 */
package com.lanrevex.lanrevex.notification

/**
 * The system stores a channel under its id once it is created. Changing an id value therefore
 * creates a separate channel and leaves the old one, with the user's settings, in place. Titles
 * can change more freely, because re-creating a channel updates its name.
 */
object NotificationConstants {

    // Channel group ids
    const val GROUP_ID_POST = "com.lanrevex.lanrevex.china.post_group"
    const val GROUP_ID_MESSAGE = "com.lanrevex.lanrevex.china.message_group"
    const val GROUP_ID_CALL = "com.lanrevex.lanrevex.china.call_group"
    const val GROUP_ID_RATING = "com.lanrevex.lanrevex.china.rating_group"
    const val GROUP_ID_REWARD = "com.lanrevex.lanrevex.china.reward_group"
    const val GROUP_ID_PAYMENT = "com.lanrevex.lanrevex.china.payment_wallet_group"

    // Channel group titles
    const val GROUP_TITLE_POST = "Post"
    const val GROUP_TITLE_MESSAGE = "Message"
    const val GROUP_TITLE_CALL = "Call"
    const val GROUP_TITLE_RATING = "Rating"
    const val GROUP_TITLE_REWARD = "Reward"
    /**
     * This title is the same text as the payment-wallet channel title. Groups and channels are
     * separate lists in system settings, so the shared text does not clash.
     */
    const val GROUP_TITLE_PAYMENT = "Payment & Wallet"

    // Channels ids
    const val CHANNEL_ID_CHAT = "com.lanrevex.lanrevex.china.chat_channel"
    const val CHANNEL_ID_CHAT_FOREGROUND = "com.lanrevex.lanrevex.china.chat_foreground_channel"
    const val CHANNEL_ID_CALL_BACKGROUND = "com.lanrevex.lanrevex.china.call_background"
    const val CHANNEL_ID_CALL_FOREGROUND = "com.lanrevex.lanrevex.china.call_foreground"
    const val CHANNEL_ID_POST_CREATION = "com.lanrevex.lanrevex.china.post_creation_channel"
    const val CHANNEL_ID_APPLICATION = "com.lanrevex.lanrevex.china.application_channel"
    const val CHANNEL_ID_INVITATION = "com.lanrevex.lanrevex.china.invitation_channel"
    const val CHANNEL_ID_RATING = "com.lanrevex.lanrevex.china.rating_channel"
    const val CHANNEL_ID_ADMIN_ALERTS = "com.lanrevex.lanrevex.china.admin_channel"
    const val CHANNEL_ID_SUPPORT_MESSAGES = "com.lanrevex.lanrevex.china.support_channel"
    const val CHANNEL_ID_SCRATCH_CARDS = "com.lanrevex.lanrevex.china.scratch_cards"
    const val CHANNEL_ID_PAYMENT_WALLET = "com.lanrevex.lanrevex.china.payment_wallet"

    // Channel titles
    const val CHANNEL_TITLE_CHAT = "Chat Messages"
    const val CHANNEL_TITLE_CHAT_FOREGROUND = "Chat Foreground Messages"
    const val CHANNEL_TITLE_CALL_BACKGROUND = "Call Notifications Background"
    const val CHANNEL_TITLE_CALL_FOREGROUND = "Call Notifications Foreground"
    const val CHANNEL_TITLE_POST_CREATION = "Post Creation"
    const val CHANNEL_TITLE_APPLICATION = "Applications"
    const val CHANNEL_TITLE_INVITATION = "Invitations"
    const val CHANNEL_TITLE_RATING = "Rating & Review"
    const val CHANNEL_TITLE_ADMIN_ALERTS = "Admin Alerts"
    const val CHANNEL_TITLE_SUPPORT_MESSAGES = "Support Messages"
    const val CHANNEL_TITLE_SCRATCH_CARDS = "Scratch Cards"
    const val CHANNEL_TITLE_PAYMENT_WALLET = "Payment & Wallet"
}
