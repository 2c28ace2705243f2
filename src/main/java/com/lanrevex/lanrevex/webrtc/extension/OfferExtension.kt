/*
 * Builds the "offer" element that carries session id and type as attributes and the SDP type and
 * description as children. It can add up to three optional children for a token, a user name and a
 * profile picture. The companion holds the attribute and child names that the other extensions in
 * this package reuse, so renaming one of them changes the wire format of all of them.
 */
package com.lanrevex.lanrevex.webrtc.extension

import com.lanrevex.lanrevex.webrtc.model.SdpModel
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class OfferExtension(
    val sessionId: String,
    val sessionType: String,
    @get:JvmName("getSDPModel")
    val sdpModel: SdpModel,
    val accessToken: String? = null,
    val userName: String? = null,
    val profilePicture: String? = null
) :
    ExtensionElement {

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(OFFER_SESSION_ID_ATTRIBUTE, sessionId)
        xml.attribute(OFFER_SESSION_TYPE_ATTRIBUTE, sessionType)
        xml.rightAngleBracket()
        xml.element(SESSION_DESCRIPTION_TYPE_ATTRIBUTE, sdpModel.msdpType)
        xml.element(SESSION_DESCRIPTION_VALUE_ATTRIBUTE, sdpModel.msdpDescription)
        // Each optional field is written only when it is neither null nor empty, so an empty
        // userName produces no <userName> element. When they are present, they always appear in
        // the order token, userName, profilePicture.
        if (!accessToken.isNullOrEmpty()) {
            xml.element(ACCESS_TOKEN_ATTRIBUTE, accessToken)
        }
        if (!userName.isNullOrEmpty()) {
            xml.element(USER_NAME_ATTRIBUTE, userName)
        }
        if (!profilePicture.isNullOrEmpty()) {
            xml.element(PROFILE_PICTURE_ATTRIBUTE, profilePicture)
        }
        xml.closeElement(ELEMENT)
        return xml
    }

    companion object {
        const val ELEMENT = "offer"
        const val NAMESPACE = "message:$ELEMENT"
        /**
         * These two values are not referenced by any serializer here, and sessionType is written
         * exactly as given, with no check against them.
         */
        const val SESSION_TYPE_VIDEO = "video"
        const val SESSION_TYPE_AUDIO = "audio"
        const val OFFER_SESSION_ID_ATTRIBUTE = "session_id"
        const val OFFER_SESSION_TYPE_ATTRIBUTE = "session_type"
        const val SESSION_DESCRIPTION_TYPE_ATTRIBUTE = "type"
        const val SESSION_DESCRIPTION_VALUE_ATTRIBUTE = "sdp"
        const val ACCESS_TOKEN_ATTRIBUTE = "token"
        const val USER_NAME_ATTRIBUTE = "userName"
        const val PROFILE_PICTURE_ATTRIBUTE = "profilePicture"
    }
}
