package com.lanrevex.lanrevex.ui.main.media.viewer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanrevex.lanrevex.ui.base.adapter.pager.BasePagerAdapter

/**
 * Three parallel lists: index i in each describes the same page, so every change must touch all
 * three.
 */
class MediaPreviewAdapter(manager: FragmentManager) : BasePagerAdapter(manager) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentTagList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so pages after a
     * deleted one shift into place.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }


    /**
     * Returns the tag of the page [Fragment] that is currently located on the specified [position].
     *
     * @param position The position of the desired page [Fragment] by [0..(size() - 1)].
     */
    fun getPageTag(position: Int): String {
        // Throws IndexOutOfBoundsException for a position outside 0..count-1.
        return mFragmentTagList[position]
    }


    /**
     * Does not notify; callers must call notifyDataSetChanged afterwards.
     */
    fun addFragment(
        fragment: Fragment,
        title: String,
        tag: String
    ) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        mFragmentTagList.add(tag)
    }


    /**
     * Does not notify, and does not check that the three lists are the same length.
     */
    fun addFragments(
        fragments: List<Fragment>,
        titles: List<String>,
        tags: List<String>

    ) {
        mFragmentList.addAll(fragments)
        mFragmentTitleList.addAll(titles)
        mFragmentTagList.addAll(tags)
    }

    /**
     * Replaces the internal [Fragment], title and tag lists and refreshes the content.
     *
     * @param fragments The new [Fragment]s list.
     * @param titles The page titles.
     * @param tags The page tags.
     * @see addFragments
     * @see clearFragments
     */
    fun submitFragments(
        fragments: List<Fragment>,
        titles: List<String>,
        tags: List<String>
    ) {
        // clearFragments already notifies once, so one submit causes two refreshes.
        clearFragments()
        mFragmentList.addAll(fragments)
        mFragmentTitleList.addAll(titles)
        mFragmentTagList.addAll(tags)
        // Notifies the adapter to refresh its content after all Fragment changes were made
        notifyDataSetChanged()
    }

    /**
     * Deletes the [Fragment], title and tag located on the specified [position] from the adapter's lists.
     *
     * @param position The position of the [Fragment] to delete by [0..(size() - 1)].
     */
    fun deletePage(position: Int) {
        // Removing the same index from all three lists keeps them aligned.
        mFragmentList.removeAt(position)
        mFragmentTitleList.removeAt(position)
        mFragmentTagList.removeAt(position)

        notifyDataSetChanged()
    }


    /**
     * Clears the internal [Fragment], title and tag lists.
     *
     * @see submitFragments
     * @see addFragments
     */
    private fun clearFragments() {
        mFragmentList.clear()
        mFragmentTitleList.clear()
        mFragmentTagList.clear()

        notifyDataSetChanged()
    }
}
