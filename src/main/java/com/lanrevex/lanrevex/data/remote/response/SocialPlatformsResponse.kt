package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.SocialPlatform

data class SocialPlatformsResponse(
    @SerializedName("socialPlatforms")
    val socialPlatforms: List<SocialPlatform>,
)
