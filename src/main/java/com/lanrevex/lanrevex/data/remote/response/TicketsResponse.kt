/*
 * Holds one requester's support tickets plus a total count, all parsed by Gson. The ID and the
 * list are var, so both can be reassigned after parsing.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Ticket

data class TicketsResponse(

    @SerializedName("requesterId")
    var requesterId: Long,

    @SerializedName("supportTicketsList")
    var supportTicketsList: List<Ticket>,

    @SerializedName("totalSupportTickets")
    val totalSupportTickets: Int

)
