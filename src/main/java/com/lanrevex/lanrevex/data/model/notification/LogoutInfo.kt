/*
 * Gson model for a logout notification carrying only its "timestamp" number.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName

data class LogoutInfo(@SerializedName("timestamp") val timestamp: Long)
