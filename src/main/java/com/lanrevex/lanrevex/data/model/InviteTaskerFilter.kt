/*
 * Holds mutable integer sort, profile-type and view-option selections, all starting at zero.
 */
package com.lanrevex.lanrevex.data.model

data class InviteTaskerFilter(
    var selectedSort: Int = 0,
    var selectedProfileTypeFilter: Int = 0,
    var selectedViewOptionFilter: Int = 0,
)
