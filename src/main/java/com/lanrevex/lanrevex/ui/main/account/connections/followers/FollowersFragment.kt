/*
 * Lists an account's followers by giving the base connections screen FollowersViewModel and
 * connection type 0.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.followers

import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionsFragment

class FollowersFragment : BaseConnectionsFragment<FollowersViewModel>() {
    override val viewModelClass: Class<FollowersViewModel>
        get() = FollowersViewModel::class.java

    override fun getConnectionType(): Int = 0
}
