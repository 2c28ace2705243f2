/*
 * Gson-mapped saved bank account: an id plus nested details of bank name, IFSC, holder name, last
 * four digits and a default flag.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The nested BankAccounts is Serializable as well, since Java serialization of the outer object
 * fails on a non-serializable field.
 */
data class BankAccount(
    @SerializedName("bank_account") val bankAccount: BankAccounts,
    @SerializedName("id") val id: String
) : Serializable{
    data class BankAccounts(
        @SerializedName("bank_name") val bankName: String,
        @SerializedName("ifsc") val ifsc: String,
        @SerializedName("isDefault") var isDefault: Boolean,
        @SerializedName("lastFourDigits") val lastFourDigits: String,
        @SerializedName("name") val name: String
    ) : Serializable
}
