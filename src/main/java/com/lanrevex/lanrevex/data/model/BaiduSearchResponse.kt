/*
 * Gson-mapped model of a Baidu search reply: a message, a status code and a list of result
 * entries, each with optional latitude/longitude coordinates. Each entry can build a display
 * address from its own fields, preferring the address string the reply supplies.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class BaiduSearchResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: List<Result>,
    @SerializedName("status")
    val status: Int
) {
    data class Result(
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("business")
        val business: String,
        @SerializedName("city")
        val city: String?,
        @SerializedName("cityid")
        val cityId: String,
        @SerializedName("district")
        val district: String?,
        @SerializedName("location")
        val location: Location? = null,
        @SerializedName("name")
        val name: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("tag")
        val tag: String,
        @SerializedName("uid")
        val uid: String
    ) {

        fun getBaiduFullAddress(): String? {
            // Only when address is null or empty does it fall back. It then picks the format by
            // the first null-or-empty field among province, city, district and name, checked in
            // that order, and leaves that one field out; for example province "P", city "C",
            // district null and name "N" give "P, C, N".
            return if (address.isNullOrEmpty()) {
                if (province.isNullOrEmpty()) {
                    "${city}, ${name}"
                } else if (city.isNullOrEmpty()) {
                    "${province}, ${district}, ${name}"
                } else if (district.isNullOrEmpty()) {
                    "${province}, ${city}, ${name}"
                } else if (name.isNullOrEmpty()) {
                    "${province}, ${city}, ${district}"
                } else {
                    "${province}, ${city}, ${district}, ${name}"
                }
            } else {
                address
            }
        }

        data class Location(
            @SerializedName("lat")
            val lat: Double,
            @SerializedName("lng")
            val lng: Double
        )
    }
}
