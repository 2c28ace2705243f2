/*
 * Reads the same two JSON keys as the bank list response, but maps each entry to a nested class.
 * The nested class holds an IFSC prefix plus a net-banking key and value.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class SupportedBankResponse(

    @SerializedName("otherSupportedBanks")
    val otherSupportedBanks: List<OtherSupportedBank>,

    @SerializedName("preferredSupportedBanks")
    val preferredSupportedBanks: List<PreferredSupportedBank>
){
    /**
     * Both nested classes declare the same three fields; they differ only in which JSON array Gson
     * fills them from.
     */
    data class OtherSupportedBank(

        @SerializedName("ifscPrefix")
        val ifscPrefix: String,

        @SerializedName("netBankingKey")
        val netBankingKey: String,

        @SerializedName("netBankingValue")
        val netBankingValue: String
    )

    data class PreferredSupportedBank(

        @SerializedName("ifscPrefix")
        val ifscPrefix: String,

        @SerializedName("netBankingKey")
        val netBankingKey: String,

        @SerializedName("netBankingValue")
        val netBankingValue: String
    )
}
