/*
 * Gson reply body that pairs an integer ticket id with text, sent under the snake_case key
 * external_ticket_id.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

class CreateReplyRequest(
    @SerializedName("external_ticket_id") val externalTicketId: Int,
    @SerializedName("body") val body: String
)
