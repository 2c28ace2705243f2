/*
 * Supplies the three connection fragments and their tab titles to the view pager, indexed by
 * ConnectionType. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
 * resumed state. getItem builds a fresh fragment each time it is called, and the state adapter
 * calls it only when it has no saved instance for that position.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.main.account.connections.blocked.BlockedConnectionsFragment
import com.lanrevex.lanrevex.ui.main.account.connections.favourites.FavouritesFragment
import com.lanrevex.lanrevex.ui.main.account.connections.followers.FollowersFragment

class ConnectionsPagerAdapter(private val context: Context, childFragmentManager: FragmentManager) : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Any position other than 0 or 1 falls through to the blocked page; getCount keeps positions
     * in the range 0 to 2.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            ConnectionType.TYPE_FOLLOWERS -> FollowersFragment()
            ConnectionType.TYPE_FAVORITES -> FavouritesFragment()
            else -> BlockedConnectionsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            ConnectionType.TYPE_FOLLOWERS -> context.getString(R.string.H003433)
            ConnectionType.TYPE_FAVORITES -> context.getString(R.string.H001981)
            else -> context.getString(R.string.H004323)
        }
    }

    /**
     * Must match the number of ConnectionType values and the activity's offscreen limit of 2.
     */
    override fun getCount(): Int {
        return 3
    }
}
