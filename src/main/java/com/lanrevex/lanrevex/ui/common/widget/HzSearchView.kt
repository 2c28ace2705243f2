package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView

/**
 * Search action view that tells a listener when the action bar expands or collapses it.
 */
class HzSearchView : SearchView {

    /**
     * Told when the search field opens in the action bar and when it closes again.
     */
    interface HzSearchViewListener {
        fun onExpandView()

        fun onCollapseView()
    }

    private var expandListener: HzSearchViewListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setExpandListener(listener: HzSearchViewListener?) {
        expandListener = listener
    }

    override fun onActionViewExpanded() {
        super.onActionViewExpanded()
        expandListener?.onExpandView()
    }

    override fun onActionViewCollapsed() {
        super.onActionViewCollapsed()
        expandListener?.onCollapseView()
    }
}
