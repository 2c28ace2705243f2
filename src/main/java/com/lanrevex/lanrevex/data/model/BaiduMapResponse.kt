package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Baidu reverse-geocoding result for a coordinate. Gson fills these fields by reflection; a key
 * missing from the JSON keeps its default.
 */
data class BaiduMapResponse(
    @SerializedName("result")
    val result: Result = Result()
) {
    data class Result(
        @SerializedName("formatted_address")
        val formattedAddress: String = "",
        @SerializedName("addressComponent")
        val addressComponent: AddressComponent = AddressComponent()
    )

    data class AddressComponent(
        @SerializedName("country")
        val country: String = "",
        @SerializedName("country_code_iso2")
        val countryCodeIso2: String = "",
        @SerializedName("province")
        val province: String = "",
        @SerializedName("city")
        val city: String = "",
        @SerializedName("street")
        val street: String = ""
    )
}
