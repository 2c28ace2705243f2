/*
 * Gson wrapper for a "conversations" JSON array; list stays null if the key is absent.
 */
package com.lanrevex.lanrevex.xmpp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Conversations(
    @SerializedName("conversations")
    var list: List<Conversation>? = null
) : Serializable
