/*
 * Holds a user's preference groups, mapped to JSON keys through Gson annotations. Each nested
 * group defaults to a fresh instance, while language, country and device token stay null until
 * set. isNullOrEmpty reports true when country or language is missing.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("doNotDisturb")
    var doNotDisturb: DoNotDisturb = DoNotDisturb(),

    @SerializedName("historyRetention")
    var historyRetention: HistoryRetention = HistoryRetention(),

    @SerializedName("mediaAutoDownload")
    var mediaAutoDownload: MediaDownload = MediaDownload(),

    @SerializedName("postNotifications")
    var postNotifications: PostNotifications = PostNotifications(),

    @SerializedName("postersInvitation")
    var postersInvitation: PosterInvitation = PosterInvitation(),

    @SerializedName("readReceipts")
    var readReceipts: ReadReceipts = ReadReceipts(),

    @SerializedName("searchNotifications")
    var searchNotifications: SearchNotifications = SearchNotifications(),

    @SerializedName("language")
    var language: Language? = null,

    @SerializedName("country")
    var country: Country? = null,

    @SerializedName("device_token")
    var deviceToken: String? = null
) {
    /**
     * Only country and language are checked. A Settings with both set returns false even when
     * deviceToken is null or the groups hold defaults.
     */
    fun isNullOrEmpty(): Boolean {
        return country == null || language == null
    }
}
