/*
 * Holds the body for adding a bank account, which Gson serializes under the keys in each
 * @SerializedName.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so callers can fill only the fields a given account needs. The other
 * string fields stay empty and are still written out, because Gson only drops null values.
 */
data class AddBankRequest(

        @SerializedName("accountNumber")
        val accountNumber: String = "",

        @SerializedName("beneficiaryName")
        val beneficiaryName: String = "",

        @SerializedName("ifsc")
        val ifsc: String = "",

        @SerializedName("mobileNumber")
        val mobileNumber: String = "",

        @SerializedName("userName")
        val userName: String = "",

        @SerializedName("bankAccountToken")
        val bankAccountToken: String = "",

        @SerializedName("routingNumber")
        val routingNumber: String = "",

        @SerializedName("bsb")
        val bsb: String = "",

        @SerializedName("iban")
        val iban: String = "",

        @SerializedName("transitNumber")
        val transitNumber: String = "",

        @SerializedName("institutionNumber")
        val institutionNumber: String = "",

        @SerializedName("clearingCode")
        val clearingCode: String = "",

        @SerializedName("branchCode")
        val branchCode: String = "",

        @SerializedName("branchName")
        val branchName: String = "",

        @SerializedName("bankCode")
        val bankCode: String = "",

        @SerializedName("bankName")
        val bankName: String = "",

        @SerializedName("sortCode")
        val sortCode: String= "",

        @SerializedName("paymentGatewayId")
        val paymentGatewayId: Int= 2
)
