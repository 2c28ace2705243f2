package com.lanrevex.lanrevex.notification

/**
 * Each code is compared against HzNotification.cta, so the numbers must stay fixed even where a
 * constant has no reference.
 */
@Suppress("unused")
object NotificationAction {
    const val APPLICATION_RECEIVED = 1           // Notification when a poster has some applications
    const val APPLICATION_ACCEPTED = 2           // Notification when a tasker apply is application accepted
    const val INVITATION_RECEIVED = 3            // Notification when a tasker receives an invitation
    const val INVITATION_ACCEPTED = 4            // Notification when a poster invitation is accepted
    const val RATE_TASKER = 5                    // Tasker is rated by the poster
    const val RATE_POSTER = 6                    // Poster is rated by the tasker
    const val MONEY_CREDITED = 7                 // Notification when money is credited
    const val ADMIN_ALERT = 8                    // Notification for the admin alert
    const val SUPPORT_MESSAGE = 9                // Notification when there is a support message
    const val FORCE_LOGOUT = 10                  // Notification for force log out
    const val CHAT_MESSAGE = 11                  // handeling the chat message notification
    const val AUDIO_CALL = 12                    // handling audio calling
    const val VIDEO_CALL = 13                    // handling video calling
    const val CALL_REJECT = 14                   // handling reject calls
    const val MISSED_AUDIO_CALL = 15             // Notification for the missed audio calls
    const val MISSED_VIDEO_CALL = 16             // Notification for the missed video calls
    /**
     * Codes jump from 16 to 22. Nothing is defined for 17 to 21, so a cta in that range matches
     * none of these constants.
     */
    const val WALLET_MONEY_CREDITED = 22         // Notification when money is credited to the wallet
    const val SCRATCH_CARD_RECEIVED = 23         // Scratch card received
}
