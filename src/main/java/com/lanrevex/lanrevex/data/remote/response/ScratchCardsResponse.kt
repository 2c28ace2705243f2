/*
 * Holds the JSON reply for scratch cards: the card list, a card count, and a reward total in the
 * given currency code.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.ScratchCard

data class ScratchCardsResponse(
        @SerializedName("scratchCards")
        var scratchCards: List<ScratchCard>,
        @SerializedName("totalCards")
        val totalCards: Int,
        @SerializedName("totalRewards")
        val totalRewards: Double,
        @SerializedName("currencyCode")
        val currencyCode: String)
