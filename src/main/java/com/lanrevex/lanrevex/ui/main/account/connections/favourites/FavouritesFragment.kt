/*
 * Favourites screen built on the shared connections fragment, using FavouritesViewModel and
 * connection type 1.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites

import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionsFragment

class FavouritesFragment : BaseConnectionsFragment<FavouritesViewModel>() {

    override val viewModelClass: Class<FavouritesViewModel> = FavouritesViewModel::class.java

    // Connection type of the favourites list
    override fun getConnectionType(): Int = 1
}
