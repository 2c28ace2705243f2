/*
 * Request body carrying the new and previous profile pictures plus an avatar flag, serialized by
 * Gson under the annotated keys.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

data class UpdateProfilePictureRequest (

    @SerializedName("newProfilePicture")
    var newProfilePicture: Attachment? = null,

    @SerializedName("oldProfilePicture")
    var oldProfilePicture: Attachment? = null,

    @SerializedName("isAvatar")
    var isAvatar: Boolean = false,

)
