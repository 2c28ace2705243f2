/*
 * Gson model of a notification with title, body, an integer CTA code and an untyped
 * information_map; it is Serializable, so Java serialization can pass it between components.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * extraInformation is typed Any, so callers must check or convert its runtime type before reading
 * it.
 */
data class HzNotification (

    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("CTA")
    val cta: Int,
    @SerializedName("information_map")
    val extraInformation: Any

) : Serializable
