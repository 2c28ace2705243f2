/*
 * Holds four Int notification switches for a post; Gson reads the audio and video switches from
 * keys ending in "Calls".
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class PostNotifications(
    @SerializedName("disableAudioCalls")
    var disableAudio: Int = 0,
    @SerializedName("disableVideoCalls")
    var disableVideo: Int = 0,
    @SerializedName("disableAlerts")
    var disableAlerts: Int = 0,
    @SerializedName("disableAllNotifications")
    var disableAllNotifications: Int = 0
)
