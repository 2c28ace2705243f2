/*
 * Bundles a search's parameters into one object that Gson maps to JSON keys matching the property
 * names, and that Java serialization can also handle.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.SearchRadius
import java.io.Serializable

/**
 * Only searchCategories and searchRadius are nullable, and Gson leaves null fields out of its
 * output by default. Java serialization throws NotSerializableException unless the nested
 * DeviceDetails, Location and SearchRadius are serializable.
 */
data class SearchRequest(
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @SerializedName("jobTermId")
    val jobTermId: Int,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Int,
    @SerializedName("paymentRateId")
    val paymentRateId: Int,
    @SerializedName("searchCategories")
    val searchCategories: List<Int>?,
    @SerializedName("searchCreationCountryCode")
    val searchCreationCountryCode: String,
    @SerializedName("searchKeyword")
    val searchKeyword: String,
    @SerializedName("searchLocation")
    val searchLocation: Location,
    @SerializedName("searchRadius")
    val searchRadius: SearchRadius?
):Serializable
