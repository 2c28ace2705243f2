/*
 * Holds the settings payload sent to the remote API, one Gson-serialized property per option. Each
 * @SerializedName key decides the JSON name, so the upper-case strings must match what the server
 * expects. Most options are Int values, while the two schedule bounds are Long.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the annotated key rather than the Kotlin property name, so a property can be renamed
 * freely but changing an annotation string changes the wire format. All fields are required at
 * construction because none has a default. Only doNotDisturbAlways is a var, so it alone can be
 * reassigned on an existing instance; copy() is the route for changing any other field.
 */
data class SettingsRequest(
    @SerializedName("DO_NOT_DISTURB_ALWAYS")
    var doNotDisturbAlways: Int,

    @SerializedName("DO_NOT_DISTURB_SCHEDULED")
    val doNotDisturbScheduled: Int,

    @SerializedName("DO_NOT_DISTURB_SCHEDULED_FROM")
    val doNotDisturbScheduledFrom: Long,

    @SerializedName("DO_NOT_DISTURB_SCHEDULED_TO")
    val doNotDisturbScheduledTo: Long,

    @SerializedName("HISTORY_RETENTION_DURATION")
    val historyRetentionDuration: Int,

    @SerializedName("MEDIA_AUTO_DOWNLOAD_AUDIOS")
    val mediaAutoDownloadAudios: Int,

    @SerializedName("MEDIA_AUTO_DOWNLOAD_DOCUMENTS")
    val mediaAutoDownloadDocuments: Int,

    @SerializedName("MEDIA_AUTO_DOWNLOAD_PHOTOS")
    val mediaAutoDownloadPhotos: Int,

    @SerializedName("MEDIA_AUTO_DOWNLOAD_VIDEOS")
    val mediaAutoDownloadVideos: Int,

    @SerializedName("POSTERS_INVITATIONS")
    val postersInvitation: Int,

    @SerializedName("POST_NOTIFICATION_DISABLE_ALL_NOTIFICATIONS")
    val postNotificationDisableAllNotifications: Int,

    @SerializedName("POST_NOTIFICATION_DISABLE_AUDIO_CALLS")
    val postNotificationDisableAudioCalls: Int,

    @SerializedName("POST_NOTIFICATION_DISABLE_ALERTS")
    val postNotificationDisableAlerts: Int,

    @SerializedName("POST_NOTIFICATION_DISABLE_VIDEO_CALLS")
    val postNotificationDisableVideoCalls: Int,

    @SerializedName("READ_RECEIPTS_DISABLE_READ_RECEIPT")
    val readReceiptsDisableReadReceipt: Int,

    @SerializedName("SEARCH_NOTIFICATION_DISABLE_ALL_NOTIFICATIONS")
    val searchNotificationDisableAllNotifications: Int,

    @SerializedName("SEARCH_NOTIFICATION_DISABLE_AUDIO_CALLS")
    val searchNotificationDisableAudioCalls: Int,

    @SerializedName("SEARCH_NOTIFICATION_DISABLE_VIDEO_CALLS")
    val searchNotificationDisableVideoCalls: Int,

    @SerializedName("SEARCH_NOTIFICATION_DISABLE_ALERTS")
    val searchNotificationDisableAlerts: Int
)
