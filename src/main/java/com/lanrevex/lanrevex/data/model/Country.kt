/*
 * Stores a country as a Room row keyed by countryId, and Gson can parse it from JSON. Its defaults
 * describe the United States with dial code +1 and currency USD. It also builds the asset path of
 * the country's flag image from its code.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
data class Country(
    @SerializedName("countryId")
    @PrimaryKey
    var countryId: Int = 22,
    @SerializedName("countryCode")
    var code: String = "US",
    @SerializedName("callingCode")
    var dialCode: String = "+1",
    @SerializedName("name")
    var name: String = "United States",
    @SerializedName("currencyCode")
    var currency: String = "USD",
    @SerializedName("defaultLanguage")
    var defaultLanguage: Int = 1,
    @SerializedName("currencyId")
    var currencyId: List<String> = listOf("22")
) : Serializable {

    /**
     * Derived from code on each read, so changing code changes the flag path; code "US" resolves
     * to US.png under country/flags in the app assets.
     */
    val imageString: String
        get() {
            val sCode = "${code}.png"
            return "file:///android_asset/country/flags/$sCode"
        }
}
