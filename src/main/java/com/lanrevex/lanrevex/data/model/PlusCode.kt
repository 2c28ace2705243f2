/*
 * Pairs a compound code string with a global code string, both non-null.
 */
package com.lanrevex.lanrevex.data.model

data class PlusCode(
    val compoundCode: String,
    val globalCode: String
)
