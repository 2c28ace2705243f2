/*
 * Reads the media key as a list of Attachment into updatedPortfolio, which stays empty if the key
 * is absent.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

data class UpdateProfileResponse(
    @SerializedName("media")
    var updatedPortfolio: List<Attachment> = ArrayList()
)
