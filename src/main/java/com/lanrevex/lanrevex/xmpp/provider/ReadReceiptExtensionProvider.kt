/*
 * Reads a true/false flag for ReadReceiptExtension from the value attribute of a readReceipt
 * element. The flag is committed at that element's end tag, and parsing stops at the closing tag
 * at initialDepth.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.ReadReceiptExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class ReadReceiptExtensionProvider :
        ExtensionElementProvider<ReadReceiptExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): ReadReceiptExtension {
        Timber.v("parser %s", parser)
        var data: Boolean? = null
        // Stays false when no readReceipt element closes, when the parser is null, or when the
        // value attribute is missing.
        var isRead = false
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.name == "readReceipt") {
                        val value = parser.getAttributeValue(null, "value")
                        // String.toBoolean is true only for "true" in any letter case, so "yes" or
                        // "1" read as false.
                        data = value?.toBoolean()
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    val name = parser.name
                    if (name.equals("readReceipt", ignoreCase = true) && data != null) {
                        isRead = data
                    }
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        return ReadReceiptExtension(isRead)
    }
}
