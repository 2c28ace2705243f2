/*
 * Gson request body holding a required list of admin alert id strings.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class DeleteAdminAlertRequest(
    @SerializedName("adminAlertIds")
    val adminAlertIds: List<String>
)
