/*
 * Wraps one Int, read from the JSON key "postersInvitations".
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class PosterInvitation(
    @SerializedName("postersInvitations")
    var posterInvite: Int = 0
)
