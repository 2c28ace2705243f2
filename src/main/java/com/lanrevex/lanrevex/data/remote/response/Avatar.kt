/*
 * Gson maps one media record from the JSON keys named in each SerializedName; isSelected alone is
 * a var, so selection can be toggled without copying.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("duration") val duration: Int,
    @SerializedName("id") val id: Long,
    @SerializedName("mediaCategory") val mediaCategory: Int,
    @SerializedName("mediaName") val mediaName: String,
    @SerializedName("mediaType") val mediaType: Int,
    @SerializedName("mediaUrl") val mediaUrl: String,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    var isSelected: Boolean = false // Default to false
)
