/*
 * Navigation actions the search screen performs: opening address entry or the map.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search

interface LocationSearchNavigator {
    fun showAddAddress()
    fun showMap()
}
