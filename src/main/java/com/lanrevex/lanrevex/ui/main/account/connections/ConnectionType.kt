/*
 * Tab indices shared by the connections pager adapter and the activity's toolbar logic.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

object ConnectionType {

    const val TYPE_FOLLOWERS = 0
    const val TYPE_FAVORITES = 1
    const val TYPE_BLOCKED = 2
}
