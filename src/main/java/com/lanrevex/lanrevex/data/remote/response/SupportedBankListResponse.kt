/*
 * Holds a Gson-parsed list of supported banks, split into a preferred list and an other list, both
 * as Bank models.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Bank

data class SupportedBankListResponse(

    @SerializedName("otherSupportedBanks")
    val otherSupportedBanks: List<Bank>,

    @SerializedName("preferredSupportedBanks")
    val preferredSupportedBanks: List<Bank>
)
