/*
 * Carries one integer count, which Gson maps to the countApplications JSON key.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class ApplicationCount(
    @SerializedName("countApplications")
    val countApplications: Int
)
