/*
 * Holds a business's contact and location details parsed by Gson, and builds display strings for
 * its phone number from the stored number and country.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.formatPhoneNumber
import java.io.Serializable

data class BusinessProfile(
    @SerializedName("address") var address: String? = "",
    @SerializedName("latitude") var latitude: Double? = 0.toDouble(),
    @SerializedName("longitude") var longitude: Double? = 0.toDouble(),
    @SerializedName("name") var name: String? = "",
    @SerializedName("phoneNumber") var phoneNumber: Long? = 0,
    @SerializedName("website") var website: String? = "",
    @SerializedName("businessCountry") var country: Country? = Country()
) : Serializable {

    /**
     * Empty phone numbers stay empty before formatting, and a null country passes an empty code.
     */
    private val formattedPhoneNo: String
        get() = phoneNumberString.formatPhoneNumber(country?.code ?: "")

    /**
     * Both null and 0 count as no number, so 0 gives "" rather than "0".
     */
    val phoneNumberString: String
        get() = if (phoneNumber != null && phoneNumber != 0L) phoneNumber.toString() else ""

    /**
     * Country dial code, one space, then the formatted number; with the default country this
     * starts "+1 ".
     */
    val formattedPhoneNoWithCode: String
        get() = "${country?.dialCode ?: ""} ${formattedPhoneNo}"
}
