/*
 * Gson model of a chat or call notification's fields, each a String that defaults to empty.
 * Session id and type accept both snake_case and camelCase keys through alternate names. A
 * computed property turns the session type into a localized call message.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getLocalizedString

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON leaves its field as an empty string.
 */
data class ChatNotificationInfo(
    @SerializedName(
        "convID"
    )
    var convID: String = "",
    @SerializedName(
        "packet"
    )
    val packet: String = "",
    @SerializedName(
        "profilePic"
    )
    var profilePic: String = "",
    @SerializedName(
        "senderJID"
    )
    var senderJID: String = "",
    @SerializedName(
        "userId"
    )
    var userId: String = "",
    @SerializedName(
        "sdp"
    )
    var sdpModel: String = "",
    @SerializedName(value = "session_id", alternate = ["sessionId"])
    var sessionId: String = "",
    @SerializedName(value = "session_type", alternate = ["sessionType"])
    var sessionType: String = "",
){

    /**
     * Computed on each read: only the exact, case-sensitive value "video" selects H003982; any
     * other value, including the empty default, selects H001335.
     */
    val callLocalizeBody : String
        get() = if (sessionType == "video") getLocalizedString(R.string.H003982) else getLocalizedString(R.string.H001335)

}
