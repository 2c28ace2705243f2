/*
 * Gson request body for a post, holding its title, description, category ids, location, currency,
 * budget, term, payment rate and method, start date, country code, time zone and device details.
 * Every field is required except attachments.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Location

/**
 * The Kotlin name timezoneId is sent under the key "timeZoneId", because SerializedName overrides
 * the property name. Attachments defaults to null, and Gson by default leaves null fields out of
 * the JSON.
 */
data class CreatePostRequest(
    @SerializedName("postTitle")
    val postTitle: String,
    @SerializedName("postDescription")
    val postDescription: String,
    @SerializedName("postCategories")
    val postCategories: List<Int>,
    @SerializedName("postLocation")
    val postLocation: Location,
    @SerializedName("currencyId")
    val currencyId: Int,
    @SerializedName("budget")
    val budget: Double,
    @SerializedName("jobTermId")
    val jobTermId: Int,
    @SerializedName("paymentRateId")
    val paymentRateId: Int,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Int,
    @SerializedName("attachments")
    val attachments: List<Attachment>? = null,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("postCreationCountryCode")
    val postCreationCountryCode: String,
    @SerializedName("timeZoneId")
    val timezoneId: String,
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails
)
