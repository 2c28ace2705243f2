/*
 * Gson model that holds the single admin alert found under the JSON key adminAlert.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.AdminAlert

data class AdminAlertInfo(
    @SerializedName(
        "adminAlert"
    )
    val adminAlert: AdminAlert
)
