/*
 * Holds the JSON reply listing saved locations, read from its "addresses" key.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Location

data class SavedLocationReponse(

        @SerializedName("addresses")
        val addresses: List<Location>)
