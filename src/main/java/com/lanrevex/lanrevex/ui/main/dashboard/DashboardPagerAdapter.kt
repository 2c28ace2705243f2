/*
 * Supplies the dashboard's two pages, with posts at position 0 and search at any other position,
 * and page titles read from the app's string lookup. Only the page on screen is resumed.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getStrings
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragment
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragment

class DashboardPagerAdapter(
    childFragmentManager: FragmentManager,
    private val isRtl: Boolean,
    private val context: Context
) :
    FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PostListFragment()
            else -> SearchListFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // With isRtl the titles swap: position 0 shows H002799 instead of H001210, and the
            // other page the reverse, while getItem keeps posts at 0.
            0 -> if (isRtl) context.getStrings()[R.string.H001210] else context.getStrings()[R.string.H002799]
            else -> if (isRtl) context.getStrings()[R.string.H002799] else context.getStrings()[R.string.H001210]
        }
    }

    override fun getCount(): Int {
        // Fixed at two, matching the two cases handled by getItem and getPageTitle.
        return 2
    }
}
