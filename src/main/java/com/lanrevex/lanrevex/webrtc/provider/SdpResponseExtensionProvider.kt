/*
 * Reads an sdpResponse element into an SdpResponseExtension carrying the session id, the session
 * type and an SdpModel filled from type and sdp child tags. The opening sdpResponse tag creates a
 * new SdpModel and reads both attributes. Later type and sdp children write into that model
 * through nextText, which leaves the parser on each child's end tag so the following next call
 * skips it. At the closing sdpResponse tag, the model and attributes are kept only when both
 * attributes are non-empty. A null parser or a failed check yields empty strings and a blank
 * SdpModel.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.SdpResponseExtension
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class SdpResponseExtensionProvider : ExtensionElementProvider<SdpResponseExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): SdpResponseExtension {
        Timber.v("parser %s", parser)
        var id: String = ""
        var type: String = ""
        var sdpModel = SdpModel()
        return parser?.let {
            var tempModel: SdpModel? = null
            var tempId: String? = null
            var tempType: String? = null
            var eventType = it.eventType
            loop@ while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val name = it.name
                        if (name == "sdpResponse") {
                            // A second sdpResponse start tag would replace this model, dropping
                            // any child values read before it.
                            tempModel = SdpModel()
                            tempId = it.getAttributeValue(null, "session_id")
                            tempType = it.getAttributeValue(null, "session_type")
                        } else if (tempModel != null) {
                            // Child tags are only read inside an opened response
                            when (name) {
                                "type" -> {
                                    tempModel.msdpType = it.nextText()
                                }
                                "sdp" -> {
                                    tempModel.msdpDescription = it.nextText()
                                }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the response closes with a session id and type
                        if (name.equals("sdpResponse", ignoreCase = true)) {
                            // Example: session_id "r1", session_type "video" and one sdp child
                            // return id "r1" with that description, while msdpType keeps whatever
                            // a new SdpModel holds if no type child appeared.
                            if (!tempId.isNullOrEmpty() && !tempType.isNullOrEmpty() && tempModel != null) {
                                sdpModel = tempModel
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

            SdpResponseExtension(id, type, sdpModel)
        } ?: SdpResponseExtension(id, type, sdpModel)
    }

}
