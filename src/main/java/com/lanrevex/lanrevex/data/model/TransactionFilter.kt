/*
 * Holds the chosen transaction filter as a mutable integer, starting at 0.
 */
package com.lanrevex.lanrevex.data.model

data class TransactionFilter(
    var selectedFilter: Int = 0,

)
