package com.lanrevex.lanrevex.ui.base.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pager over a list of fragments and their titles; index i of both lists describes the same page.
 */
class CommonPagerAdapter(manager: FragmentManager) : BasePagerAdapter(manager) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE rebuilds every page on notifyDataSetChanged, so submitted pages replace the old
     * ones.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /**
     * Replaces all pages and titles and refreshes the pager.
     */
    fun submitFragments(fragments: List<Fragment>, titles: List<String>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        this.titles.clear()
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }
}
