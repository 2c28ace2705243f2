/*
 * Gson wrapper for an "entities" JSON array, null when the key is absent.
 */
package com.lanrevex.lanrevex.xmpp.model

import com.google.gson.annotations.SerializedName

data class Entities(
    @SerializedName("entities")
    var list: List<Entity>? = null
)
