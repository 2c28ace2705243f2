/*
 * Holds a single flag that Gson reads from the readAdminALert key.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class AdminReadResponse(
    @SerializedName("readAdminALert") val readAdminALert:Boolean)
