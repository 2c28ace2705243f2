/*
 * Holds one ICE candidate's id, media stream id, m-line index and SDP line, with Gson field names
 * for JSON.
 */
package com.lanrevex.lanrevex.webrtc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Candidate(
    @SerializedName("id") var id: String? = "",
    @SerializedName("sdpMid") var sdpMid: String? = "",
    @SerializedName("sdpMLineIndex") var sdpMLineIndex: Int? = 0,
    @SerializedName("sdp") var sdp: String? = ""
) : Serializable
