/*
 * Parses an attachment extension element from a Smack XML pull parser into an Attachment wrapped
 * in AttachmentExtension. The loop walks parser events from the current position. An attachment
 * start tag creates a fresh working Attachment with its id, and later child start tags fill in
 * media URL, thumbnail, type, name and duration from their attributes. The matching attachment end
 * tag publishes the working object as the result, and the walk stops at the end tag whose depth
 * equals initialDepth, so no events past the element are consumed.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.xmpp.extension.message.AttachmentExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class AttachmentExtensionProvider :
        ExtensionElementProvider<AttachmentExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): AttachmentExtension {
        Timber.v("parser %s", parser)
        // Returned as is when no attachment end tag is reached, including when the parser is null,
        // so every field then keeps Attachment's defaults.
        var attachment = Attachment()
        // Working object, null until an attachment start tag is seen, so child tags that come
        // before it are ignored. The start-tag name match is case-sensitive, while the end-tag
        // match ignores case.
        var attachmentData: Attachment? = null
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    val namespace = parser.name
                    if (namespace == "attachment") {
                        val id = parser.getAttributeValue(null, "id")
                        attachmentData = Attachment()
                        attachmentData.id = id
                    } else if (attachmentData != null) {
                        when (namespace) {
                            "mediaUrl" -> {
                                val mediaUrl = parser.getAttributeValue(null, "url")
                                attachmentData.media = mediaUrl
                            }
                            "mediaThumbnail" -> {
                                val thumbnail = parser.getAttributeValue(null, "thumbnail")
                                attachmentData.thumbnail = thumbnail
                            }
                            "mediaType" -> {
                                // Any other or missing type value falls to the AUDIO code, so
                                // type="pdf" or no type attribute both give AUDIO.
                                val type = parser.getAttributeValue(null, "type")
                                // 1 = image, 2 = video, 3 = document, 4 = anything else
                                when (type) {
                                    "image" -> attachmentData.type = Constant.AttachmentCodes.IMAGE
                                    "video" -> attachmentData.type = Constant.AttachmentCodes.VIDEO
                                    "document" -> attachmentData.type = Constant.AttachmentCodes.DOCUMENT
                                    else -> attachmentData.type = Constant.AttachmentCodes.AUDIO
                                }
                            }
                            "mediaName" -> {
                                val name = parser.getAttributeValue(null, "name")
                                attachmentData.mediaName = name
                            }
                            "mediaDuration" -> {
                                // A missing or non-numeric value such as "12s" gives null here and
                                // leaves the earlier duration unchanged.
                                val duration = parser.getAttributeValue(null, "duration")?.toLongOrNull()
                                if (duration != null) {
                                    attachmentData.duration = duration
                                }
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    val name = parser.name
                    if (name.equals("attachment", ignoreCase = true) && attachmentData != null) {
                        // Each closing attachment tag overwrites the result, so with several
                        // attachment elements the last one to close is returned.
                        attachment = attachmentData
                    }
                    // At END_TAG the pull parser reports the depth of the closing element, so this
                    // matches only the extension's own closing tag and ends the loop there.
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        return AttachmentExtension(attachment)
    }

}
