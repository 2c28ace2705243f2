/*
 * Receives the selected messages and whether their media should be included in an export.
 */
package com.lanrevex.lanrevex.export

import com.lanrevex.lanrevex.xmpp.model.MessageItem

interface ExportObserver {

    fun downloadComplete(selectedMessages: List<MessageItem>, attachMedia: Boolean)

}
