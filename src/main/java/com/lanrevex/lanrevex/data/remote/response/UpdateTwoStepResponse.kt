/*
 * Parses the reply to a two-step setting change as one isTwoStepEnabled flag.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

class UpdateTwoStepResponse(
    @SerializedName("isTwoStepEnabled")
     val isTwoStepEnabled: Boolean
)
