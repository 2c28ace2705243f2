/*
 * Holds one page of support messages, and callNextPage says whether another page should be
 * requested; absent keys give an empty list and false.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.SupportMessage

data class GetConversationResponse(
        @SerializedName("conversationList") val supportMessageList : List<SupportMessage> = arrayListOf(),
        @SerializedName("callNextPage") val callNextPage: Boolean = false
)
