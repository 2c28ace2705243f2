/*
 * Parses a reply whose media key holds one Attachment, exposed as updatedProfilePicture.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

data class UpdateProfilePictureResponse(
    @SerializedName("media")
    var updatedProfilePicture: Attachment
)
