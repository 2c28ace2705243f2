/*
 * Holds one place prediction's text, ids, matched substrings, formatting, terms and types; no
 * property has a default.
 */
package com.lanrevex.lanrevex.data.model

data class Prediction(
    val description: String,
    val id: String,
    val matchedSubstrings: List<MatchedSubstring>,
    val placeId: String,
    val reference: String,
    val structuredFormatting: StructuredFormatting,
    val terms: List<Term>,
    val types: List<String>
)
