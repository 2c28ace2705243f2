/*
 * Reads a reject element into a RejectExtension holding its session_id and session_type
 * attributes. The parse method walks pull-parser events starting from the current one. Each reject
 * start tag records both attributes, and the reject end tag keeps them only if both are non-empty;
 * other tags are passed over. The loop ends at the end tag whose depth equals initialDepth, and a
 * null parser or a failed check leaves both values as empty strings.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.RejectExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class RejectExtensionProvider : ExtensionElementProvider<RejectExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): RejectExtension {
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
                            "reject" -> {
                                tempId = it.getAttributeValue(null, "session_id")
                                tempType = it.getAttributeValue(null, "session_type")
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the element closes with a session id and type
                        if (name.equals("reject", ignoreCase = true)) {
                            // Example: session_id "s1" with session_type "" fails this check, so
                            // both returned strings stay empty.
                            if (!tempId.isNullOrEmpty() && !tempType.isNullOrEmpty()) {
                                id = tempId
                                type = tempType
                            }
                        }
                        if (it.depth == initialDepth) {
                            break@loop
                        }
                    }
                }
                eventType = it.next()
            }

            RejectExtension(id, type)
        } ?: RejectExtension(id, type)
    }

}
