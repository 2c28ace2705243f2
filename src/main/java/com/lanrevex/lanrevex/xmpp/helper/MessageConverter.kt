/*
 * Turns Smack Message stanzas into MessageItem models, one function for messages this user sent
 * and one for messages received from others. Both first require the conversation extension and
 * read its conversation id. They then pick the content kind by checking attachment, location, call
 * and finally a non-empty body, in that order, and the first match wins even if several are
 * present. A stanza without the conversation extension or without any content yields null.
 */
package com.lanrevex.lanrevex.xmpp.helper

import com.lanrevex.lanrevex.xmpp.extension.message.AttachmentExtension
import com.lanrevex.lanrevex.xmpp.extension.message.CallExtension
import com.lanrevex.lanrevex.xmpp.extension.message.LocationExtension
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType
import com.lanrevex.lanrevex.xmpp.model.MessageItem.Status

import java.util.UUID

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message

/**
 * currentUserId is passed through unchanged. The stanza's "to" address becomes the other party as
 * full text, so any resource on it is kept.
 */
fun Message.convertToMyMessageItem(currentUserId: String): MessageItem? {
    // Without this extension the stanza is not treated as a chat message, and the caller gets null
    // before any content is read.
    if (!this.hasExtension("conversation", "http://lanrevex.com/conversations:0")) {
        return null
    }

    // The cast throws ClassCastException if the parsed element is not a MessageExtension.
    val conversationsExtension =
        this.getExtension<ExtensionElement>("conversation", "http://lanrevex.com/conversations:0") as MessageExtension
    val conversationId = conversationsExtension.conversationsId
    // This check comes before location, call and body. A stanza carrying both an attachment and a
    // body is therefore stored as ATTACHMENT and its text is ignored.
    if (this.hasExtension("attachment", "message:attachment")) {
        val attachmentExtension =
            this.getExtension<ExtensionElement>("attachment", "message:attachment") as AttachmentExtension
        val attachment = attachmentExtension.attachment
        // Own attachments are already uploaded
        attachment.uploadedSuccessfully = true
        attachment.uploading = false
        // A fresh random id is made on every call, so converting the same stanza twice gives two
        // different uploadIds.
        attachment.uploadId = UUID.randomUUID().toString()
        attachment.uploadFailedCount = 0
        attachment.uploadProgress = 100f
        // For own messages the other party is the recipient, and they are marked SENT and
        // as my messages (itMyMessage).
        val myMessage = MessageItem(
            mId = this.stanzaId,
            conversationId,
            currentUserId = currentUserId,
            this.to.toString(), MessageType.ATTACHMENT,
            status = Status.SENT, attachment = attachment,
            itMyMessage = true,
        )
        return myMessage
    } else if (this.hasExtension("location", "message:location")) {
        val attachmentExtension =
            this.getExtension<ExtensionElement>("location", "message:location") as LocationExtension
        val attachment = attachmentExtension.location
        val myMessage = MessageItem(
            mId = this.stanzaId,
            conversationId,
            currentUserId = currentUserId,
            this.to.toString(),
            MessageType.LOCATION,
            status = Status.SENT,
            location = attachment,
            itMyMessage = true,
        )
        return myMessage
    } else if (this.hasExtension("call", "message:call")) {
        val attachmentExtension = this.getExtension<ExtensionElement>("call", "message:call") as CallExtension
        val attachment = attachmentExtension.call
        val myMessage = MessageItem(
            mId = this.stanzaId,
            conversationId,
            currentUserId = currentUserId,
            this.to.toString(),
            MessageType.CALL,
            status = Status.SENT,
            call = attachment,
            itMyMessage = true,
        )
        return myMessage
    } else {
        val body = this.body
        // Plain text needs a body that is neither null nor "". A stanza with only the conversation
        // extension and no body falls through to null.
        if (!body.isNullOrEmpty()) {
            val myMessage = MessageItem(
                mId = this.stanzaId,
                conversationId,
                currentUserId = currentUserId,
                this.to.toString(),
                MessageType.TEXT,
                status = Status.SENT,
                itMyMessage = true,
                text = body.toString(),
            )
            return myMessage
        }
    }
    // Reached only when the conversation extension exists but no attachment, location, call or
    // non-empty body was found.
    return null
}


/**
 * Mirror of convertToMyMessageItem for received messages, with the same extension order. The other
 * party is the sender's full "from" text, which may include a resource. No status is passed, so
 * MessageItem's default applies, itMyMessage is false, and attachment upload fields stay as parsed.
 */
fun Message.convertToOtherMessageItem(currentUserId: String): MessageItem? {
    if (!this.hasExtension("conversation", "http://lanrevex.com/conversations:0")) {
        return null
    }
    val conversationsExtension =
        this.getExtension<ExtensionElement>("conversation", "http://lanrevex.com/conversations:0") as MessageExtension
    val conversationId = conversationsExtension.conversationsId
    // This uses the same precedence as the sent path, so one stanza is classified the same way on
    // both sides.
    if (this.hasExtension("attachment", "message:attachment")) {
        val attachmentExtension =
            this.getExtension<ExtensionElement>("attachment", "message:attachment") as AttachmentExtension
        val attachment = attachmentExtension.attachment
        val myMessage = MessageItem(
            mId = this.stanzaId,
            conversationId,
            currentUserId = currentUserId,
            this.from.toString(),
            MessageType.ATTACHMENT,
            attachment = attachment,
            itMyMessage = false,
        )
        return myMessage
    } else if (this.hasExtension("location", "message:location")) {
        val attachmentExtension =
            this.getExtension<ExtensionElement>("location", "message:location") as LocationExtension
        val attachment = attachmentExtension.location
        val myMessage = MessageItem(
            mId = this.stanzaId,
            conversationId,
            currentUserId = currentUserId,
            this.from.toString(),
            MessageType.LOCATION,
            location = attachment,
            itMyMessage = false,
        )
        return myMessage
    } else if (this.hasExtension("call", "message:call")) {
        val attachmentExtension = this.getExtension<ExtensionElement>("call", "message:call") as CallExtension
        val attachment = attachmentExtension.call
        val myMessage = MessageItem(
            mId = this.stanzaId,
            conversationId,
            currentUserId = currentUserId,
            this.from.toString(),
            MessageType.CALL,
            call = attachment,
            itMyMessage = false,
        )
        return myMessage
    } else {
        val body = this.body
        // A received stanza whose body is empty is dropped, not stored as an empty text message.
        if (!body.isNullOrEmpty()) {
            val myMessage = MessageItem(
                mId = this.stanzaId,
                conversationId,
                currentUserId = currentUserId,
                this.from.toString(),
                MessageType.TEXT,
                itMyMessage = false,
                text = body.toString(),
            )
            return myMessage
        }
    }
    // Reached only when the stanza has the conversation extension but no content that can be
    // converted.
    return null
}
