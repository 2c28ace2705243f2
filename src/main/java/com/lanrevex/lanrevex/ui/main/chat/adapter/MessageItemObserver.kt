/*
 * Callback handed to each chat row on bind, with a single pausePreviousItem(pos) hook.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter

interface MessageItemObserver {
    fun pausePreviousItem(pos: Int)
}
