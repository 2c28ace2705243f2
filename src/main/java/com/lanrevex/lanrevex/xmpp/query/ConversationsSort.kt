/*
 * Sort criterion for a conversations query, written as the by and order attributes of the sort
 * element.
 */
package com.lanrevex.lanrevex.xmpp.query

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConversationsSort(
        @SerializedName("sortBy")
        var sortBy: String = "",
        @SerializedName("orderBy")
        var orderBy: String = ""): Serializable
