/*
 * Request body listing ticket ids for one requester, where the property idList serializes under
 * the key externalTicketIdList.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

class DeleteTicketRequest(
    @SerializedName("requesterId")
    val requesterId:Long,
    @SerializedName("externalTicketIdList")
    val idList: List<Int>
)
