/*
 * Extracts a conversation id for MessageExtension from the id attribute of a conversation element.
 * The attribute is captured at the start tag and committed at the matching end tag only if
 * non-empty. The loop stops at the closing tag at initialDepth.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class MessageExtensionProvider :
        ExtensionElementProvider<MessageExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): MessageExtension {
        Timber.v("parser %s", parser)
        // Stays empty when no conversation element with a non-empty id closes, including when the
        // parser is null.
        var conversationId = ""
        if (parser != null) {
            var eventType = parser.eventType
            var value: String? = null
            while (true) {
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG) {
                        val name = parser.name
                        if (name!!.equals("conversation", ignoreCase = true)
                                && value != null
                                && value.isNotEmpty()) {
                            conversationId = value
                        }
                        if (parser.depth == initialDepth) {
                            break
                        }
                    }
                } else {
                    if (parser.name == "conversation") {
                        // A later conversation element overwrites this. If its id is empty, the
                        // earlier committed id stays, so the last non-empty id is returned.
                        value = parser.getAttributeValue(null, "id")
                    }
                }
                eventType = parser.next()
            }
        }
        return MessageExtension(conversationId)
    }

}
