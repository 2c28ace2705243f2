/*
 * Reads a video element into a VideoStatusExtension holding session id, session type and an on/off
 * flag taken from a status child. The opening video tag reads both attributes and sets the
 * temporary flag to false. A status child inside the element then sets the flag from its text. The
 * closing video tag keeps all three values only if both attributes are non-empty. The loop stops
 * at the end tag whose depth equals initialDepth, and a null parser or a failed check returns
 * empty strings with the flag false.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.VideoStatusExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class VideoStatusExtensionProvider : ExtensionElementProvider<VideoStatusExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): VideoStatusExtension {
        Timber.v("parser %s", parser)
        var id: String = ""
        var type: String = ""
        var videoStatus = false

        return parser?.let {
            var tempId: String? = null
            var tempType: String? = null
            var tempVideoStatus: Boolean? = null
            var eventType = it.eventType
            loop@ while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = it.name
                        when {
                            tag == "video" -> {
                                // The non-null flag also marks that a video tag has opened, so
                                // status children are read only after it, and a video element with
                                // no status child reports false.
                                tempVideoStatus = false
                                tempId = it.getAttributeValue(null, "session_id")
                                tempType = it.getAttributeValue(null, "session_type")
                            }
                            tempVideoStatus != null -> {
                                when (tag) {
                                    "status" -> {
                                        // The match is exact: "on" gives true, while "ON", "off"
                                        // or empty text give false.
                                        tempVideoStatus = it.nextText() == "on"
                                    }
                                }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the element closes with a session id and type
                        if (name.equals("video", ignoreCase = true)) {
                            if (!tempId.isNullOrEmpty() && !tempType.isNullOrEmpty() && tempVideoStatus != null) {
                                id = tempId
                                type = tempType
                                videoStatus = tempVideoStatus
                            }
                        }
                        if (it.depth == initialDepth) {
                            break@loop
                        }
                    }
                }
                eventType = it.next()
            }

            VideoStatusExtension(id, type, videoStatus)
        } ?: VideoStatusExtension(id, type, videoStatus)
    }

}
