/*
 * Holds one timezone entry read by Gson: its name, latitude and longitude, the countries it lists,
 * and free-text comments.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class TimezoneCountry(
    @SerializedName("name")
    val name: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("long")
    val long: Double,
    @SerializedName("countries")
    val countries: List<String>,
    @SerializedName("comments")
    val comments: String
)
