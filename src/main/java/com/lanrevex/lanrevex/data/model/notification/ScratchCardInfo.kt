/*
 * Gson model for a scratch-card notification: nested "scratchCardDetails" becomes a ScratchCard,
 * beside the "referredTo" string.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.ScratchCard

data class ScratchCardInfo (
    @SerializedName("scratchCardDetails") val scratchCard : ScratchCard,
    @SerializedName("referredTo") val referredTo : String
)
