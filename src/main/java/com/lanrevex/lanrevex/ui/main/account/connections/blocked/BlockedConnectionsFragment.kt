/*
 * Shows blocked connections by giving the shared BaseConnectionsFragment screen connection type 2
 * and BlockedConnectionsViewModel.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.blocked

import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionsFragment

class BlockedConnectionsFragment: BaseConnectionsFragment<BlockedConnectionsViewModel>() {
    override fun getConnectionType(): Int {
        return 2
    }

    override val viewModelClass: Class<BlockedConnectionsViewModel> get() {
        return BlockedConnectionsViewModel::class.java
    }
}
