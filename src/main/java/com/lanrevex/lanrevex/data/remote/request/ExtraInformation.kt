/*
 * Flat Gson payload whose JSON keys equal the property names; date is sent as a String and
 * currencyId as an Int.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class ExtraInformation(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("currencyId")
    val currencyId: Int,
    @SerializedName("message")
    val message: String
)
