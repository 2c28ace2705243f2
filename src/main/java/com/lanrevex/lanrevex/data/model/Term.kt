/*
 * Pairs a string value with an integer offset.
 */
package com.lanrevex.lanrevex.data.model

data class Term(
    val offset: Int,
    val value: String
)
