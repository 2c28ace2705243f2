/*
 * Collects message ids from item elements into a list for DeletedMessagesExtension. Each item
 * start tag stores its message_id attribute, and the matching item end tag appends it when
 * non-empty. Parsing stops at the closing tag at initialDepth, and a null parser gives an empty
 * list.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.DeletedMessagesExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class DeletedMessagesExtensionProvider :
        ExtensionElementProvider<DeletedMessagesExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): DeletedMessagesExtension {
        Timber.v("parser %s", parser)
        var deletedMessageIds: String? = null
        val deletedMessages = arrayListOf<String>()
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    val namespace = parser.name
                    if (namespace == "item") {
                        // Overwritten on every item start tag, so an item without message_id sets
                        // null and adds nothing.
                        deletedMessageIds = parser.getAttributeValue(null, "message_id")
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    val name = parser.name
                    if (name.equals("item", ignoreCase = true)
                            && deletedMessageIds != null
                            && deletedMessageIds.isNotEmpty()) {
                        // Order follows the XML and duplicates are kept: items with ids a, a, b
                        // give [a, a, b].
                        deletedMessages.add(deletedMessageIds)
                    }
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        return DeletedMessagesExtension(deletedMessages)
    }

}
