/*
 * Holds the Gson-parsed payment methods together with a total count. The count comes from its own
 * JSON field and is not derived from the list.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.PaymentMethod

data class SupportedPaymentMethodsResponse(

    @SerializedName("supportedPaymentMethodList")
    val supportedPaymentMethodList: List<PaymentMethod>,

    @SerializedName("totalSupportedPaymentMethods")
    val totalSupportedPaymentMethods: Int
)
