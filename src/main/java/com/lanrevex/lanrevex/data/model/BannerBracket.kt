/*
 * Holds a lower and upper integer limit read from JSON by Gson, both defaulting to 0.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class BannerBracket (
    @SerializedName("lowerLimit") val lowerLimit: Int = 0,
    @SerializedName("upperLimit") val upperLimit: Int = 0
)
