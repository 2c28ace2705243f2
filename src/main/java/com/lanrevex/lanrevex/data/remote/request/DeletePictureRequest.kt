/*
 * Gson request body that holds the previous profile picture attachment, which may be null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

data class DeletePictureRequest(
    @SerializedName("oldProfilePicture")
    val oldProfilePicture: Attachment?
)
