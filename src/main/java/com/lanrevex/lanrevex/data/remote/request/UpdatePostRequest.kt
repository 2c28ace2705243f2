/*
 * Holds the Gson-serialized body for editing the post identified by postId, carrying its content,
 * category ids, location, payment terms and device details.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Location

/**
 * Media changes are sent as separate lists of attachments to add and to delete, both defaulting to
 * null so callers may leave them out; Gson omits null fields by default. The property timezoneId
 * is written under the key timeZoneId, which differs in case from the property name.
 */
data class UpdatePostRequest(
        @SerializedName("postId")
        val postId: String,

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

        @SerializedName("startDate")
        val startDate: Long,

        @SerializedName("postCreationCountryCode")
        val postCreationCountryCode: String,

        @SerializedName("mediaToBeAdded")
        val mediaToBeAdded: List<Attachment>? = null,

        @SerializedName("mediaToBeDeleted")
        val mediaToBeDeleted: List<Attachment>? = null,

        @SerializedName("timeZoneId")
        val timezoneId: String,

        @SerializedName("deviceDetails")
        val deviceDetails: DeviceDetails

)
