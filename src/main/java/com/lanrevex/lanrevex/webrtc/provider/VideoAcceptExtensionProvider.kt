/*
 * Reads a videoAccept element into a VideoAcceptExtension holding its session_id and session_type
 * attributes. Events are walked from the parser's current position. A videoAccept start tag
 * records both attributes, and the matching end tag copies them out only if both are non-empty;
 * other tags have no effect. Parsing finishes at the end tag whose depth equals initialDepth, and
 * a null parser returns an extension with two empty strings.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.VideoAcceptExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class VideoAcceptExtensionProvider : ExtensionElementProvider<VideoAcceptExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): VideoAcceptExtension {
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
                            "videoAccept" -> {
                                tempId = it.getAttributeValue(null, "session_id")
                                tempType = it.getAttributeValue(null, "session_type")
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the element closes with a session id and type
                        if (name.equals("videoAccept", ignoreCase = true)) {
                            // An attribute missing from the tag comes back from getAttributeValue
                            // as null, so it fails this check just as an empty value does and both
                            // fields stay empty.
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

            VideoAcceptExtension(id, type)
        } ?: VideoAcceptExtension(id, type)
    }

}
