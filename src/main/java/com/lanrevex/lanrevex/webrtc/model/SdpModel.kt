/*
 * Pairs a session description's type with its SDP text for Gson and Java serialization, and the
 * two constants give the "answer" and "offer" type strings.
 */
package com.lanrevex.lanrevex.webrtc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SdpModel(
    @SerializedName("type") var msdpType: String? = "",
    @SerializedName("value") var msdpDescription: String? = ""
) : Serializable
const val SDP_TYPE_ANSWER = "answer"
const val SDP_TYPE_OFFER = "offer"
