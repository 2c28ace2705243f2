/*
 * XMPP connection settings parsed by Gson; every field, port included, is a string that defaults
 * to empty.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class XmppConfig(

    @SerializedName("domain")
    val domain: String = "",

    @SerializedName("ip")
    val ip: String = "",

    @SerializedName("port")
    val port: String = ""
) : Serializable
