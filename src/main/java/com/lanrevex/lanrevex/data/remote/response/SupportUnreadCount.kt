package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class SupportUnreadCount(

    @SerializedName("unreadTickets")
    val unreadTickets: Int,
)
