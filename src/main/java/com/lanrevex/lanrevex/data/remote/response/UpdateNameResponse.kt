/*
 * Parses the reply to a name change; the JSON key is updateName.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class UpdateNameResponse(
    @SerializedName("updateName")
    val updateName: String
)
