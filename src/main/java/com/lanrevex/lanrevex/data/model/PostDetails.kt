/*
 * Carries one post's name, id, budget, currency and payment-method ids, distance, start time and
 * attachments, each read from the JSON key of the same name.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor exists, and Serializable lets
 * instances pass through Java serialization.
 */
data class PostDetails(
    @SerializedName("attachments")
    val attachments: MutableList<Attachment> = mutableListOf(),
    @SerializedName("budget")
    val budget: Double = 0.0,
    @SerializedName("currencyId")
    val currencyId: Int = 0,
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Int = 0,
    @SerializedName("postId")
    val postId: String = "",
    @SerializedName("postName")
    val postName: String = "",
    @SerializedName("postStartDate")
    val postStartDate: Long = 0L
): Serializable
