/*
 * Callbacks a dashboard host implements for profile picture, header and navigation-item taps.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import android.view.View

interface NavigationActionListener {
    fun onClickProfilePic()
    fun onClickNavigationHeader()
    fun onSelectNavigationItem(navItemSelected: View)
}
