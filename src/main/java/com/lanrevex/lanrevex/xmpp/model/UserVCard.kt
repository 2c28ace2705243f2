/*
 * Describes a user's contact card, read from JSON under the SerializedName keys and stored by Room
 * as a table keyed by uId; it also implements Java Serializable.
 */
package com.lanrevex.lanrevex.xmpp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@androidx.room.Entity(primaryKeys = ["uId"])
data class UserVCard (

    @SerializedName("uId")
    var uId: String = "",

    @SerializedName("fullname")
    var name: String = "",

    @SerializedName("profileType")
    var profileType: Int = 0,

    @SerializedName("profilePicture")
    var profilePic: String = "",

    @SerializedName("userIdToJID")
    var jabberId: String = "",

    @SerializedName("userCountry")
    var userCountry: String = "",

    @SerializedName("online")
    var online: Boolean = false,

    @SerializedName("blocked")
    var blocked: Boolean = false,

    @SerializedName("favourite")
    var favourite: Boolean = false,

    @SerializedName("userStatus")
    var userStatus: Int = 1
) : Serializable {

    /**
     * Has no backing field, so Gson and Room, which both work on fields, skip it; true only when
     * profileType is 2.
     */
    val business: Boolean
            get() = profileType == 2
}
