/*
 * Holds the history retention duration read by Gson, which stays 0 when the JSON omits it.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class HistoryRetention (

    @SerializedName("duration")
    var  duration: Int = 0
)
