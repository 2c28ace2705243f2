/*
 * Gson model for a received application, holding the application from applicationDetails and its
 * post from postDetails; the JSON key names differ from the Kotlin property name application.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.model.Post

data class ApplicationReceivedInfo(
    @SerializedName(
        "applicationDetails"
    )
    val application: Application,
    @SerializedName(
        "postDetails"
    )
    val postDetails: Post
)
