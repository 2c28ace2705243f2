/*
 * Describes a stored payment card by network, last four digits and a token, with Gson mapping each
 * field by its own name.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SavedCard(
        @SerializedName("cardNetwork") val cardNetwork: String,
        @SerializedName("lastFourDigits") val lastFourDigits: String,
        @SerializedName("tokenId") val tokenId: String
) : Serializable {

}
