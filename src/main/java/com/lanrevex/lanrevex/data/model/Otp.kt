/*
 * Holds the six editable slots of a one-time code.
 */
package com.lanrevex.lanrevex.data.model

data class Otp (var first: String = "", var second: String = "", var third: String = "", var fourth: String = "",var five: String = "",var six: String = ""){
    /**
     * True only when all six slots are empty.
     */
    fun isEmpty() = first.isEmpty() && second.isEmpty() && third.isEmpty() && fourth.isEmpty() && five.isEmpty() && six.isEmpty()

    /**
     * True if any slot is empty, so only a fully entered code returns false.
     */
    fun isPartiallyEmpty() = first.isEmpty() || second.isEmpty() || third.isEmpty() || fourth.isEmpty() || five.isEmpty() || six.isEmpty()
}
