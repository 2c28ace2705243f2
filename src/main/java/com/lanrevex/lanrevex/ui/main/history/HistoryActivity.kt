/*
 * Hosts a two-page ViewPager with post history and search history tabs, opened through the
 * companion helpers, which pass the wanted page index as an intent extra. onCreate wires the
 * toolbar, the pager adapter and the tabs, then reads the extra to pick the starting page.
 * onNewIntent runs the same parsing, so an intent delivered to an existing instance switches the
 * tab. A scroll listener swaps the tab indicator drawable depending on whether the pager is
 * mid-swipe or settled on its first or second page.
 */
package com.lanrevex.lanrevex.ui.main.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onPageScrolled
import com.lanrevex.lanrevex.databinding.ActivityHistoryBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryFragment
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryFragment
import kotlinx.android.synthetic.main.activity_history.*

/**
 * Shows the post history and search history tabs
 */
class HistoryActivity : BaseToolbarActivity<ActivityHistoryBinding, HistoryViewModel>() {

    // TYPE_POST and TYPE_SEARCH serve both as intent extra values and as ViewPager page indices,
    // so they must keep matching the order used in HistoryPagerAdapter.getItem.
    companion object {
        private const val TYPE_POST = 0
        private const val TYPE_SEARCH = 1

        fun showPostHistory(context: Context?) = showHistory(context, TYPE_POST)

        fun showSearchHistory(context: Context?) = showHistory(context, TYPE_SEARCH)

        private const val EXTRA_HISTORY_TYPE = "history_type"

        private fun showHistory(context: Context?, historyType: Int) {

            // With a null context nothing is started and no error is raised.
            context?.let {
                val intent = Intent(context, HistoryActivity::class.java)
                intent.putExtra(EXTRA_HISTORY_TYPE, historyType)
                context.startActivity(intent)
            }
        }
    }

    override val layoutViewRes: Int = R.layout.activity_history

    override val viewModelClass: Class<HistoryViewModel> = HistoryViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar, homeUp = true)
        // The adapter is set before the tabs are linked and before parseIntent, so the page chosen
        // from the intent has pages to land on.
        view_pager.adapter = HistoryPagerAdapter(supportFragmentManager)
        tab_layout.setupWithViewPager(view_pager)

        //Get intent data
        parseIntent(intent)

        // positionOffset is non-zero only while the pager is between two pages, for example 0.4
        // when swiping 40% of the way from page 0 to page 1.
        view_pager.onPageScrolled { position, positionOffset, positionOffsetPixels ->
            changeTabIndicator(position, positionOffset)
        }
    }

    // During a swipe the fully rounded indicator is used. Once settled, page 0 gets the
    // end-cornered drawable and page 1 gets the start-cornered one.
    private fun changeTabIndicator(position: Int, positionOffset: Float) {

        if (positionOffset != 0f) {
            tab_layout.setSelectedTabIndicator(R.drawable.tab_indicator_round)
        } else if (position == 0) {
            tab_layout.setSelectedTabIndicator(R.drawable.tab_indicator_round_corner_end)
        } else if (position == TYPE_SEARCH) {
            tab_layout.setSelectedTabIndicator(R.drawable.tab_indicator_round_corner_start)
        }
    }

    // The new intent's extra replaces the current selection, for example moving from the post tab
    // to the search tab.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntent(intent)
    }

    //Get intent data
    private fun parseIntent(intent: Intent?) {
        // A missing intent or bundle leaves the pager unchanged. A bundle without the key gives
        // getInt's default of 0, which selects the post tab. showSearchHistory stores 1, so the
        // pager moves to page 1.
        intent?.let {
            intent.extras?.let {
                val type = it.getInt(EXTRA_HISTORY_TYPE)
                view_pager.currentItem = type
            }
        }
    }

    // Only the visible page's fragment is resumed because of
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. The class is inner so that getString resolves against
    // the activity.
    inner class HistoryPagerAdapter(childFragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Each call builds a new fragment instance, and any position other than TYPE_POST yields
         * the search tab.
         */
        override fun getItem(position: Int) = when (position) {
            TYPE_POST -> PostHistoryFragment()
            else -> SearchHistoryFragment()
        }

        override fun getPageTitle(position: Int) = when (position) {
            TYPE_POST -> getString(R.string.H002813)
            else -> getString(R.string.H002662)
        }

        /**
         * The count of 2 must stay in step with the two branches of getItem and getPageTitle.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
