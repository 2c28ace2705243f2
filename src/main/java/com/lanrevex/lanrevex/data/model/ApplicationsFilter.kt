/*
 * Holds three integer sort and filter choices, each starting at zero.
 */
package com.lanrevex.lanrevex.data.model

data class ApplicationsFilter(var selectedSort: Int = 0, var selectedProfileTypeFilter: Int = 0, var selectedReadStatusFilter: Int = 0)
