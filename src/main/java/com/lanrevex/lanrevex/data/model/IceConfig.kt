/*
 * Holds ICE server credentials, with the addresses read from the JSON key server. Every field
 * defaults to empty, and the class is Serializable.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IceConfig (

    @SerializedName("username")
    val  username: String = "",

    @SerializedName("password")
    val  password: String = "",

    @SerializedName("server")
    val  address: List<String> = mutableListOf()

): Serializable
