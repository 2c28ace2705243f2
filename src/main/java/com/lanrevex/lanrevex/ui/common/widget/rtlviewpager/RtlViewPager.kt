package com.lanrevex.lanrevex.ui.common.widget.rtlviewpager

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages run right to left when its layout direction is RTL, so the first page is
 * at the right edge and swiping left moves forward.
 *
 * Callers keep using logical positions throughout: the adapter, the current item and the page
 * change listeners all see page 0 as the first page. Only the pager itself sees the reversed order.
 */
class RtlViewPager : ViewPager {

    private val listenerWrappers = HashMap<OnPageChangeListener, ReversingOnPageChangeListener>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val isRtl: Boolean
        get() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

    /**
     * Mirrors a position between the caller's order and the pager's order; the mapping is its own
     * inverse.
     */
    private fun reverse(position: Int): Int {
        val count = super.getAdapter()?.count ?: 0
        return if (isRtl && count > 0) count - 1 - position else position
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        (super.getAdapter() as? ReversingAdapter)?.release()
        super.setAdapter(adapter?.let { ReversingAdapter(it) })
        // A new adapter starts on physical page 0, which in RTL is the last logical page.
        if (isRtl) setCurrentItem(0, false)
    }

    /**
     * The caller's own adapter, not the reversing wrapper around it.
     */
    override fun getAdapter(): PagerAdapter? {
        val adapter = super.getAdapter()
        return (adapter as? ReversingAdapter)?.delegate ?: adapter
    }

    override fun getCurrentItem(): Int = reverse(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(reverse(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(reverse(item), smoothScroll)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapper = ReversingOnPageChangeListener(listener)
        listenerWrappers[listener] = wrapper
        super.addOnPageChangeListener(wrapper)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        listenerWrappers.remove(listener)?.let { super.removeOnPageChangeListener(it) }
    }

    override fun clearOnPageChangeListeners() {
        listenerWrappers.clear()
        super.clearOnPageChangeListeners()
    }

    @Suppress("DEPRECATION")
    override fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        super.setOnPageChangeListener(listener?.let { ReversingOnPageChangeListener(it) })
    }

    /**
     * Passes page events on in the caller's order. In RTL the pager scrolls from a page towards
     * the one on its right, which is the previous logical page.
     */
    private inner class ReversingOnPageChangeListener(private val listener: OnPageChangeListener) :
        OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (!isRtl || positionOffset == 0f) {
                listener.onPageScrolled(reverse(position), positionOffset, positionOffsetPixels)
            } else {
                // Between physical pages p and p + 1 lie logical pages reverse(p + 1) and reverse(p).
                listener.onPageScrolled(reverse(position + 1), 1f - positionOffset, width - positionOffsetPixels)
            }
        }

        override fun onPageSelected(position: Int) {
            listener.onPageSelected(reverse(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
            listener.onPageScrollStateChanged(state)
        }
    }

    /**
     * Shows [delegate]'s pages in reverse order in RTL. The delegate always gets logical positions.
     */
    private inner class ReversingAdapter(val delegate: PagerAdapter) : PagerAdapter() {

        private val observer = object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }

            override fun onInvalidated() {
                notifyDataSetChanged()
            }
        }

        init {
            delegate.registerDataSetObserver(observer)
        }

        fun release() {
            delegate.unregisterDataSetObserver(observer)
        }

        private fun map(position: Int): Int {
            val count = delegate.count
            return if (isRtl && count > 0) count - 1 - position else position
        }

        override fun getCount(): Int = delegate.count

        override fun isViewFromObject(view: View, `object`: Any): Boolean = delegate.isViewFromObject(view, `object`)

        override fun instantiateItem(container: ViewGroup, position: Int): Any = delegate.instantiateItem(container, map(position))

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            delegate.destroyItem(container, map(position), `object`)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            delegate.setPrimaryItem(container, map(position), `object`)
        }

        override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)

        override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)

        override fun getItemPosition(`object`: Any): Int {
            val position = delegate.getItemPosition(`object`)
            return if (position >= 0) map(position) else position
        }

        override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(map(position))

        override fun getPageWidth(position: Int): Float = delegate.getPageWidth(map(position))

        override fun saveState(): Parcelable? = delegate.saveState()

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = delegate.restoreState(state, loader)
    }
}
