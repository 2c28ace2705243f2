/*
 * One onboarding entry read from JSON; each field falls back to empty text or a zero id.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class OnBoard(
    @SerializedName("coverImage")
    val coverImage: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("title")
    val title: String = ""
)
