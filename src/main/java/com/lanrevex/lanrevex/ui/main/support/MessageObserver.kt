/*
 * Callbacks that update a message item, pause one by position, or show permission or failure
 * dialogs.
 */
package com.lanrevex.lanrevex.ui.main.support

import com.lanrevex.lanrevex.xmpp.model.MessageItem

interface MessageObserver {

    fun updateMessageItem(newDownloadItem: MessageItem)

    fun pausePreviousItem(position: Int)

    fun showPermissionDialog(message: String)

    fun showFailedDialog(message: String)
}
