/*
 * Holds a match's length and offset within a main text.
 */
package com.lanrevex.lanrevex.data.model

data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
