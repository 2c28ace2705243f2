/*
 * Gson fills this with admin alerts and their count; the alert list stays reassignable after
 * parsing.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.AdminAlert

data class AdminAlertResponse(
    @SerializedName("adminAlerts") var adminAlerts:List<AdminAlert>,
    @SerializedName("adminAlertsCount") val adminAlertsCount:Int
    )
