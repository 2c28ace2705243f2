/*
 * Parses the reply to a password change as a single updatedPassword flag.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("updatedPassword")
    val updatedPassword: Boolean
)
