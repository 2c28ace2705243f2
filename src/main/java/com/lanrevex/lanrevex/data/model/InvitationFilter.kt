/*
 * Holds three mutable integer sort and filter selections, each defaulting to zero.
 */
package com.lanrevex.lanrevex.data.model

data class InvitationFilter(
    var selectedSort: Int = 0,
    var selectedProfileTypeFilter: Int = 0,
    var selectedPostStatusTypeFilter: Int = 0,
)
