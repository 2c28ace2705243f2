/*
 * Holds the JSON reply listing saved cards, read from its "savedCards" key.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.SavedCard

data class SavedCardsResponse(

    @SerializedName("savedCards")
    var savedCards: List<SavedCard> = emptyList())
