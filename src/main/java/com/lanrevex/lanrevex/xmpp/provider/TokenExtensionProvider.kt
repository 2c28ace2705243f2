/*
 * Extracts a push token for TokenExtension from the value attribute of a token element. The value
 * is taken at the start tag and committed at the matching end tag if non-empty, and parsing ends
 * at the closing tag at initialDepth.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.TokenExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class TokenExtensionProvider :
        ExtensionElementProvider<TokenExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): TokenExtension {
        Timber.v("parser %s", parser)
        // Stays empty if no token element with a non-empty value closes. With several such
        // elements, the last non-empty one wins.
        var pushToken = ""
        if (parser != null) {
            var eventType = parser.eventType
            var value: String? = null
            while (true) {
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG) {
                        val name = parser.name
                        if (name!!.equals("token", ignoreCase = true)
                                && value != null
                                && value.isNotEmpty()) {
                            pushToken = value
                        }
                        if (parser.depth == initialDepth) {
                            break
                        }
                    }
                } else {
                    if (parser.name == "token") {
                        value = parser.getAttributeValue(null, "value")
                    }
                }
                eventType = parser.next()
            }
        }
        return TokenExtension(pushToken)
    }
}
