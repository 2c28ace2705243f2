/*
 * Holds follower Profiles plus the server's total follower count, which is kept apart from the
 * list.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Profile

data class FollowersResponse(
    @SerializedName("followersList") val followersList: List<Profile>,
    @SerializedName("totalFollowers") val totalFollowers: Int
)
