/*
 * Parses the server's reply to an account deletion as a single success flag.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse (
    @SerializedName("deletedStatus")
    val deletedStatus: Boolean
    )
