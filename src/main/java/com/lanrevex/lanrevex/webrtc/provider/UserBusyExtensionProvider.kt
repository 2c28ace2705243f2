/*
 * Reads a busy element into a UserBusyExtension holding its session_id and session_type
 * attributes. The parse method walks pull-parser events from the current one. A busy start tag
 * records both attributes, and the busy end tag keeps them only when both are non-empty; unrelated
 * tags are ignored. The loop ends at the end tag whose depth equals initialDepth, and with a null
 * parser or a missing attribute both values remain empty strings.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.UserBusyExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class UserBusyExtensionProvider : ExtensionElementProvider<UserBusyExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): UserBusyExtension {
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
                            "busy" -> {
                                tempId = it.getAttributeValue(null, "session_id")
                                tempType = it.getAttributeValue(null, "session_type")
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the element closes with a session id and type
                        if (name.equals("busy", ignoreCase = true)) {
                            // Example: a busy tag with only session_id "b2" returns an extension
                            // with id "" and type "".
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

            UserBusyExtension(id, type)
        } ?: UserBusyExtension(id, type)
    }

}
