/*
 * Gson model for a support-message notification: the "ticket_id" string plus the nested
 * "ticketDetails" object parsed as a Ticket.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Ticket

data class SupportMessageInfo(
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("ticketDetails") val ticketDetails: Ticket
)
