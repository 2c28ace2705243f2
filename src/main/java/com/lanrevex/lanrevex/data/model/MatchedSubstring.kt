/*
 * Holds a matched span as a length starting from an offset.
 */
package com.lanrevex.lanrevex.data.model

data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
