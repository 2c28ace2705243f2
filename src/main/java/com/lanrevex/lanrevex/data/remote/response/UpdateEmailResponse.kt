/*
 * Parses the reply to an email change, read from the updatedEmail key.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class UpdateEmailResponse(
    @SerializedName("updatedEmail")
    val updatedEmail: String
)
