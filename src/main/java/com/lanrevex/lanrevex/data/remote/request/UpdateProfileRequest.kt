/*
 * Profile update payload with an integer profileType plus optional business profile and portfolio
 * sections, each null unless set.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.BusinessProfile

data class UpdateProfileRequest(
    @SerializedName("profileType")
    var profileType: Int = 0,

    @SerializedName("businessProfile")
    var businessProfile: BusinessProfile? = null,

    @SerializedName("portfolio")
    var portfolio: PortfolioRequest? = null,

)
