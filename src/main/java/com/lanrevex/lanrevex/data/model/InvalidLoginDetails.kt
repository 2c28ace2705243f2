/*
 * Holds one record about failed login attempts, read from JSON through Gson with each property
 * bound to the key of the same name: two times, a time difference, per-device and total attempt
 * counts, and the user and device ids.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a required constructor parameter with no default, so Kotlin code that builds
 * one must supply all seven values.
 */
data class InvalidLoginDetails (
        @SerializedName(value = "logInTime")
        val logInTime: Long,

        @SerializedName(value = "nextLogInTime")
        val nextLogInTime: Long,

        @SerializedName(value = "timeDifference")
        val timeDifference: Long,

        @SerializedName(value = "deviceInvalidAttempts")
        val deviceInvalidAttempts: Int,

        @SerializedName(value = "totalInvalidAttempts")
        val totalInvalidAttempts: Int,

        @SerializedName(value = "userId")
        val userId: String,

        @SerializedName(value = "deviceId")
        val deviceId: String
)
