/*
 * Reads an sdpRequest element into an SdpRequestExtension holding its session_id and session_type
 * attributes. Events are walked from the parser's current position. An sdpRequest start tag
 * records both attributes, and the matching end tag keeps them only if both are non-empty; any
 * other tag is ignored. Parsing stops at the end tag whose depth equals initialDepth, and a null
 * parser or a missing attribute yields empty strings.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.SdpRequestExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class SdpRequestExtensionProvider : ExtensionElementProvider<SdpRequestExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): SdpRequestExtension {
        Timber.v("parser %s", parser)
        var id: String = ""
        var type: String = ""

        return parser?.let {
            var tempId: String? = null
            var tempType: String? = null
            var eventType = it.eventType
            loop@ while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val name = it.name
                        when (name) {
                            "sdpRequest" -> {
                                tempId = it.getAttributeValue(null, "session_id")
                                tempType = it.getAttributeValue(null, "session_type")
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the element closes with a session id and type
                        if (name.equals("sdpRequest", ignoreCase = true)) {
                            if (!tempId.isNullOrEmpty() && !tempType.isNullOrEmpty()) {
                                id = tempId
                                type = tempType
                            }
                        }
                        // Deeper end tags do not match initialDepth, so nested elements are
                        // stepped over until the element's own closing tag.
                        if (it.depth == initialDepth) {
                            break@loop
                        }
                    }
                }
                eventType = it.next()
            }

            SdpRequestExtension(id, type)
        } ?: SdpRequestExtension(id, type)
    }

}
