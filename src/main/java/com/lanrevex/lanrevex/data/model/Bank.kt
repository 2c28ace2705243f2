/*
 * Gson-mapped bank entry holding an IFSC prefix and a net-banking key/value pair; isSelected has
 * no annotation, so Gson maps it by its field name.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("ifscPrefix") val ifscPrefix: String = "",
    @SerializedName("netBankingKey") var netBankingKey: String = "",
    @SerializedName("netBankingValue") val netBankingValue: String = "",
    var isSelected : Boolean = false
)
