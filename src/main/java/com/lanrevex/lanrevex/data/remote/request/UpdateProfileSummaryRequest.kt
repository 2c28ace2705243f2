/*
 * Request body holding a profile summary text, null by default.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileSummaryRequest (

    @SerializedName("summary")
    var summary: String? = null,

)
