/*
 * Callbacks passed to each chat row on bind for clicks and long clicks, where the long click
 * returns true by default.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter

import android.view.View
import com.lanrevex.lanrevex.xmpp.model.MessageItem

interface MessageClickListener {
    fun onClickItem(message: MessageItem)
    fun onLongClickItem(v: View, message: MessageItem) = true
    fun onRootClickItem(v: View, message: MessageItem)
}
