/*
 * Serializes an Attachment into a namespaced attachment element for a message. The root carries
 * the attachment id, and the url, name and type children are always written. The thumbnail, size
 * and duration children are added only for some attachment types, decided by comparing
 * attachment.type with Constant.AttachmentCodes.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class AttachmentExtension(val attachment: Attachment) : ExtensionElement {

    companion object {
        const val NAMESPACE = "message:attachment"
        const val ELEMENT = "attachment"

        const val ATTACHMENT_ID = "id"

        const val ELEMENT_MEDIA_URL = "mediaUrl"
        const val MEDIA_URL_ATTRIBUTE = "url"
        const val ELEMENT_MEDIA_NAME = "mediaName"
        const val MEDIA_NAME_ATTRIBUTE = "name"

        const val ELEMENT_MEDIA_TYPE = "mediaType"
        const val MEDIA_TYPE_ATTRIBUTE = "type"
        const val ELEMENT_MEDIA_THUMB = "mediaThumbnail"
        const val MEDIA_THUMB_ATTRIBUTE = "thumbnail"

        const val ELEMENT_MEDIA_SIZE = "mediaSize"
        const val MEDIA_SIZE_ATTRIBUTE = "size"
        const val ELEMENT_MEDIA_DURATION = "mediaDuration"
        const val MEDIA_DURATION_ATTRIBUTE = "duration"
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // Building from this makes Smack open <attachment xmlns="message:attachment" using
        // getElementName and getNamespace. The id attribute therefore joins that start tag before
        // rightAngleBracket closes it.
        val xml = XmlStringBuilder(this)
        xml.attribute(ATTACHMENT_ID, attachment.id)
            .rightAngleBracket()

        xml.halfOpenElement(ELEMENT_MEDIA_URL).attribute(MEDIA_URL_ATTRIBUTE, attachment.media)
            .closeEmptyElement()

        xml.halfOpenElement(ELEMENT_MEDIA_NAME).attribute(MEDIA_NAME_ATTRIBUTE, attachment.mediaName)
            .closeEmptyElement()

        // The type is written as the string from getTypeString, not as the raw type field that the
        // checks below compare against.
        xml.halfOpenElement(ELEMENT_MEDIA_TYPE).attribute(MEDIA_TYPE_ATTRIBUTE, attachment.getTypeString())
            .closeEmptyElement()

        // Video gets thumbnail, size and duration, audio gets only size and duration, and any
        // other type gets none of them, so an image element ends right after mediaType.
        if (attachment.type == Constant.AttachmentCodes.VIDEO) {
            xml.halfOpenElement(ELEMENT_MEDIA_THUMB).attribute(MEDIA_THUMB_ATTRIBUTE, attachment.thumbnail)
                .closeEmptyElement()
        }

        if (attachment.type == Constant.AttachmentCodes.VIDEO || attachment.type == Constant.AttachmentCodes.AUDIO) {
            xml.halfOpenElement(ELEMENT_MEDIA_SIZE).attribute(MEDIA_SIZE_ATTRIBUTE, attachment.size.toString())
                .closeEmptyElement()
            xml.halfOpenElement(ELEMENT_MEDIA_DURATION).attribute(MEDIA_DURATION_ATTRIBUTE, attachment.duration.toString())
                .closeEmptyElement()
        }

        xml.closeElement(ELEMENT)

        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

}
