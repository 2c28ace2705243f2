/*
 * Do-not-disturb settings for JSON, holding Int flags plus a from/to window kept in epoch
 * milliseconds under the keys scheduledFrom and scheduledTo.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

/**
 * By default both flags are 0, and each time reads the clock separately when the object is
 * constructed.
 */
data class DoNotDisturb (
    @SerializedName("always")
    var always : Int = 0,

    @SerializedName("scheduledFrom")
    var fromTime: Long = System.currentTimeMillis(),

    @SerializedName("scheduled")
    var scheduled : Int = 0,

    @SerializedName("scheduledTo")
    var toTime: Long = System.currentTimeMillis()
)
