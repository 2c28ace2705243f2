/*
 * Gson and Serializable radius: a distance with an Int unit code, and searchRadiusId defaulting to
 * 1 in Kotlin constructors.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchRadius(
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("searchRadiusId")
    var searchRadiusId: Int = 1,
    @SerializedName("unit")
    val unit: Int
): Serializable
