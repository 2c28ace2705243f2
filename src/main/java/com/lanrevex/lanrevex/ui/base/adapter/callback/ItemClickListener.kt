package com.lanrevex.lanrevex.ui.base.adapter.callback

/**
 * Click callback of list rows; item layouts bind it as their callback variable and pass the row's
 * item.
 */
interface ItemClickListener {
    fun onItemClick(item: Any)
}
