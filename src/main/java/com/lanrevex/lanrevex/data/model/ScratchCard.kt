/*
 * Holds one scratch card as Gson reads it, with Serializable so the object can be passed as a
 * whole. Amount, timestamps and id are fixed at construction, while state, scratch time, type and
 * the becauseOfUser fields can be changed afterwards. The display helpers turn the amount into a
 * whole number and turn the expiry and scratch times into MM/dd/yyyy text.
 */
package com.lanrevex.lanrevex.data.model

import android.view.View

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getTimeFromLong
import com.lanrevex.lanrevex.common.utils.CommonUtils

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ScratchCard(
        @SerializedName("amount") val amount: Double = 0.0,
        @SerializedName("createdAt") val createdAt: Long = 0,
        @SerializedName("expiresAt") val expiresAt: Long = 0,
        @SerializedName("scratchCardId") val scratchCardId: String = "",
        @SerializedName("state") var state: Int = 0,
        @SerializedName("scratchedAt") var scratchedAt: Long = 0,
        @SerializedName("type") var type: Int = 0,
        @SerializedName("becauseOfUserId") var becauseOfUserId: String = "",
        @SerializedName("becauseOfUser") var becauseOfUser: String = ""

) : Serializable {

    fun expireDateString(view: View): String {
        // Worked case: expiresAt 1700000000 is below the threshold, so it becomes 1700000000000.
        var expireAt = expiresAt
        // values below this are in seconds, convert to milliseconds
        if (expireAt < 1000000000000) expireAt *= 1000
        // A zero or negative expiry stays at or below zero after scaling, so no expiry text is
        // shown.
        if (expireAt <= 0) {
            return ""
        } else {
            val timeLeft = expireAt - CommonUtils.getTrueTime()
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            // 24 * 3600 * 1000 is 86,400,000 and fits in Int; a card that has already expired also
            // gets the today text.
            return if (timeLeft < 24 * 3600 * 1000) {
                // The flavor flag picks a localized resource over the hardcoded English text.
                if (BuildConfig.IS_CHINA_FLAVOR) {
                    view.context.getString(R.string.H000658)
                } else "Expire Today"
            } else {
                if (BuildConfig.IS_CHINA_FLAVOR) {
                    view.context.getString(R.string.H004892, simpleDateFormat.format(Date(expireAt)))
                } else "Expires on %s".format(simpleDateFormat.format(Date(expireAt)))
            }
        }
    }

    fun getRoundAmount(): Int {
        // toInt truncates toward zero, so 9.99 gives 9.
        return amount.toInt()
    }

    // Most callers read this as a property; the function above stays for the others.
    val roundAmount: Int @JvmName("roundAmountValue") get() = getRoundAmount()

    fun getScratchDateString(): String {
        // Unlike expiry, the scratch time is not rescaled from seconds before formatting.
        return scratchedAt.getTimeFromLong("MM/dd/yyyy")
    }
}
