/*
 * Reads an offer element from an XMPP stanza with Smack's pull parser and builds an OfferExtension
 * from it. The result carries the session id, session type, SDP text and type, token, user name
 * and profile picture. The opening offer tag creates a fresh SdpModel and reads the two session
 * attributes, and later child tags fill temporaries. The closing offer tag copies those
 * temporaries into the returned values only when both attributes are non-empty. Parsing stops at
 * the first end tag whose depth equals initialDepth, and a null parser returns empty strings and a
 * blank SdpModel.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.OfferExtension
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class OfferExtensionProvider : ExtensionElementProvider<OfferExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): OfferExtension {
        Timber.v("parser %s", parser)
        // Defaults returned when the parser is null or the offer lacks a session id or type.
        var id: String = ""
        var type: String = ""
        var token: String = ""
        var userName: String = ""
        var profilePicture: String = ""
        var sdpModel = SdpModel()
        return parser?.let {
            var tempModel: SdpModel? = null
            var tempId: String? = null
            var tempType: String? = null
            var tempToken: String? = null
            var userNameTemp: String? = null
            var profilePictureTemp: String? = null
            // The loop starts from the current event instead of calling next first, so a start tag
            // the parser already sits on is handled on the first pass.
            var eventType = it.eventType
            loop@ while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val name = it.name
                        if (name == "offer") {
                            tempModel = SdpModel()
                            tempId = it.getAttributeValue(null, "session_id")
                            tempType = it.getAttributeValue(null, "session_type")
                        } else if (tempModel != null) {
                            // Child tags are only read inside an opened offer
                            when (name) {
                                "profilePicture" -> {
                                    // nextText leaves the parser on this child's end tag, and the
                                    // next call skips past it, so child end tags never reach the
                                    // END_TAG branch or its depth check.
                                    profilePictureTemp = it.nextText()
                                }
                                "userName" -> {
                                    userNameTemp = it.nextText()
                                }
                                "sdp" -> {
                                    tempModel.msdpDescription = it.nextText()
                                }
                                "type" -> {
                                    tempModel.msdpType = it.nextText()
                                }
                                "token" -> {
                                    tempToken = it.nextText()
                                }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        val name = it.name
                        // Values are taken only when the offer closes with a session id and type
                        if (name.equals("offer", ignoreCase = true)) {
                            // Example: session_id "a1" with no session_type leaves every field at
                            // its default, including a blank SdpModel, even though sdp text may
                            // already have been read.
                            if (!tempId.isNullOrEmpty() && !tempType.isNullOrEmpty() && tempModel != null) {
                                token = tempToken ?: ""
                                userName = userNameTemp ?: ""
                                profilePicture = profilePictureTemp ?: ""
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
            OfferExtension(id, type, sdpModel, token, userName, profilePicture)
        } ?: OfferExtension(id, type, sdpModel, token, userName, profilePicture)
    }

}
