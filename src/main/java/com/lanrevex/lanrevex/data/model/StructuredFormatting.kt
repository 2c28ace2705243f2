/*
 * Holds a main text, its matched substrings and a secondary text.
 */
package com.lanrevex.lanrevex.data.model

data class StructuredFormatting(
    val mainText: String,
    val mainTextMatchedSubstrings: List<MainTextMatchedSubstring>,
    val secondaryText: String
)
