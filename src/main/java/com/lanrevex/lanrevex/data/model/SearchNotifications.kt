/*
 * Gson model of four notification switches held as Int, each 0 by default. The audio and video
 * fields read the JSON keys ending in "Calls".
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class SearchNotifications(
    @SerializedName("disableAudioCalls")
    var disableAudio: Int = 0,
    @SerializedName("disableVideoCalls")
    var disableVideo: Int = 0,
    @SerializedName("disableAlerts")
    var disableAlerts: Int = 0,
    @SerializedName("disableAllNotifications")
    var disableAllNotifications: Int = 0
)
