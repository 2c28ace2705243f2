/*
 * State filter for a conversations query. Every flag defaults to true, and each true flag adds an
 * empty element of the same name inside state.
 */
package com.lanrevex.lanrevex.xmpp.query

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConversationsStates(
        @SerializedName("active")
        var active: Boolean = true,
        @SerializedName("blocked")
        var blocked: Boolean = true,
        @SerializedName("muted")
        var muted: Boolean = true,
        @SerializedName("closed")
        var closed: Boolean = true,
        @SerializedName("hidden")
        var hidden: Boolean = true): Serializable
