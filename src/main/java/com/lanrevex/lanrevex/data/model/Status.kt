/*
 * Immutable value pairing an integer code and message with a Long timestamp.
 */
package com.lanrevex.lanrevex.data.model

data class Status(
    val code: Int,
    val message: String,
    val timestamp: Long
)
