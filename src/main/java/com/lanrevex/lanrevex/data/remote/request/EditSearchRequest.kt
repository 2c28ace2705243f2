/*
 * Request body that sends a search's identifier together with its whole set of settings,
 * serialized by Gson under keys that match the property names.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.SearchRadius

/**
 * All ten fields are non-null, so an edit sends every setting rather than only the changed ones.
 */
data class EditSearchRequest(
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @SerializedName("jobTermId")
    val jobTermId: Int,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Int,
    @SerializedName("paymentRateId")
    val paymentRateId: Int,
    @SerializedName("searchCategories")
    val searchCategories: List<Int>,
    @SerializedName("searchCreationCountryCode")
    val searchCreationCountryCode: String,
    @SerializedName("searchId")
    val searchId: String,
    @SerializedName("searchKeyword")
    val searchKeyword: String,
    @SerializedName("searchLocation")
    val searchLocation: Location,
    @SerializedName("searchRadius")
    val searchRadius: SearchRadius
)
