package com.lanrevex.lanrevex.ui.common.widget.paginate

/**
 * Tells how many grid columns the loading row of a [Paginate] list spans.
 */
interface LoadingListItemSpanLookup {
    fun getSpanSize(): Int
}
