/*
 * Builds MessageItem values for a chat conversation from tickets, transactions, admin alerts,
 * plain strings, attachments, locations and calls, and builds day headers from existing messages.
 * Each builder reads CommonUtils.getCurrentTime once, most pass it through convertXMPPTime, and
 * derive mId from that time, sometimes joined with a dash-separated segment of the conversation id
 * and falling back to the bare time when that segment is missing. Most builders set itMyMessage to
 * true; createApplicationTextMessage sets it false, and the info and header builders leave the
 * constructor default. Builders share no state; only createAttachmentMessages adjusts the ids and
 * timestamps of messages it has already built.
 */
package com.lanrevex.lanrevex.xmpp.helper

import com.lanrevex.lanrevex.common.extension.beginOfDay
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.extension.getDateAgo
import com.lanrevex.lanrevex.common.extension.getEnglishDate
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Ticket
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.xmpp.model.Call
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import java.util.UUID
import kotlin.random.Random

fun Ticket.createAdminMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String
): MessageItem {
    // The raw current time is used without XMPP conversion, and it alone forms mId, so two admin
    // messages built within the same time unit get the same id.
    val currentTime = CommonUtils.getCurrentTime()

    return MessageItem(
        mId = currentTime.toString(),
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.ADMIN,
        date = currentTime.getEnglishDate(),
        timestamp = currentTime,
        status = MessageItem.Status.NONE,
        ticket = this,
        itMyMessage = true
    )
}

fun Transaction.createTransactionsMessage(
    conversationId: String,
    senderId: String
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()

    // Index 1 of the split is the second dash-separated part; for "a-b-c" the id is "<time>-b",
    // while an id with no dash throws IndexOutOfBounds and falls back to the bare time. Unlike the
    // other builders, currentUserId is empty and date comes from getDateAgo.
    return MessageItem(
        mId = try {
            "${currentTime}-${conversationId.split("-")[1]}"
        } catch (e: Exception) {
            currentTime.toString()
        },
        conversationId = conversationId,
        senderJabberId = senderId,
        currentUserId = "",
        messageType = MessageItem.MessageType.TRANSACTIONS,
        date = currentTime.getDateAgo(),
        timestamp = currentTime,
        status = MessageItem.Status.NONE,
        transactions = this,
        itMyMessage = true
    )
}

fun Ticket.createTransactionMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()

    // Same shape as Ticket.createAdminMessage, but typed TRANSACTIONS while still carrying the
    // ticket in the ticket field rather than in transactions.
    return MessageItem(
        mId = currentTime.toString(),
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.TRANSACTIONS,
        date = currentTime.getEnglishDate(),
        timestamp = currentTime,
        status = MessageItem.Status.NONE,
        ticket = this,
        itMyMessage = true
    )
}

fun AdminAlert.createAdminMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()

    // Mirrors Ticket.createAdminMessage, with the alert placed in adminAlert instead of ticket.
    return MessageItem(
        mId = currentTime.toString(),
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.ADMIN,
        date = currentTime.getEnglishDate(),
        timestamp = currentTime,
        status = MessageItem.Status.NONE,
        adminAlert = this,
        itMyMessage = true
    )
}

fun String.createInfoMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()
    // Status and itMyMessage are not passed, so this message takes whatever defaults MessageItem
    // declares.
    val convertedXMPPTime = currentTime.convertXMPPTime()

    return MessageItem(
        // Id is the time plus the third dash-separated part of the conversation id, or the time alone
        mId = try {
            "$convertedXMPPTime-${conversationId.split("-")[2]}"
        } catch (e: Exception) {
            // For a conversation id such as "x-y", the split yields two parts, index 2 throws, and
            // the id becomes just the converted time.
            convertedXMPPTime.toString()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.INFO,
        date = convertedXMPPTime.getEnglishDate(),
        timestamp = convertedXMPPTime,
        text = this
    )
}

fun String.createTextMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String,
    status: MessageItem.Status = MessageItem.Status.NONE
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()
    val convertedXMPPTime = currentTime.convertXMPPTime()

    // The whole conversation id is appended rather than one segment, so two texts in the same
    // conversation and time unit share an id.
    return MessageItem(
        mId = try {
            "$convertedXMPPTime-${conversationId}"
        } catch (e: Exception) {
            convertedXMPPTime.toString()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.TEXT,
        date = convertedXMPPTime.getEnglishDate(),
        timestamp = convertedXMPPTime,
        status = status,
        text = this.trim(),
        itMyMessage = true
    )
}

fun String.createApplicationTextMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String,
    status: MessageItem.Status = MessageItem.Status.NONE
): MessageItem {
    // Same as createTextMessage except that itMyMessage is false.
    val currentTime = CommonUtils.getCurrentTime()
    val convertedXMPPTime = currentTime.convertXMPPTime()

    return MessageItem(
        mId = try {
            "$convertedXMPPTime-${conversationId}"
        } catch (e: Exception) {
            convertedXMPPTime.toString()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.TEXT,
        date = convertedXMPPTime.getEnglishDate(),
        timestamp = convertedXMPPTime,
        status = status,
        text = this.trim(),
        itMyMessage = false
    )
}

fun Attachment.createAttachmentMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()
    val convertedXMPPTime = currentTime.convertXMPPTime()

    // The attachment is mutated in place by apply, so the caller's Attachment object also ends up
    // with the reset upload fields.
    return MessageItem(
        mId = try {
            "$convertedXMPPTime-${conversationId}"
        } catch (e: Exception) {
            convertedXMPPTime.toString()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.ATTACHMENT,
        date = convertedXMPPTime.getEnglishDate(),
        timestamp = convertedXMPPTime,
        status = MessageItem.Status.NONE,
        // Reset the upload state so the attachment starts uploading fresh
        attachment = this.apply {
            uploading = true
            uploadedSuccessfully = false
            // A fresh random uploadId is drawn on every call, so building a message again for the
            // same Attachment replaces its earlier upload id.
            uploadId = UUID.randomUUID().toString()
            uploadFailedCount = 0
            uploadProgress = 0f
            fileExistInLocal = true
        },
        itMyMessage = true
    )
}

fun List<Attachment>.createAttachmentMessages(
    conversationId: String,
    currentUserId: String,
    senderId: String
): List<MessageItem> =
    ArrayList<MessageItem>().apply {
        // Starts from one clock reading; item n (counting from 1) gets base plus 5000·n, so three
        // attachments at base T get T+5000, T+10000 and T+15000. An empty list yields an empty
        // result.
        var time = CommonUtils.getCurrentTime().convertXMPPTime()
        this@createAttachmentMessages.forEach {
            // createAttachmentMessage already set mId and timestamp from its own clock reading;
            // both are overwritten below, while date keeps the value from that inner call.
            it.createAttachmentMessage(conversationId, currentUserId, senderId).also { item ->
                // Space the messages apart so each gets a distinct id and order
                time += 5000
                // Unlike the single-attachment builder, this id uses only the third dash-separated
                // segment, falling back to the bare offset time when that segment is missing.
                item.mId = try {
                    "$time-${conversationId.split("-")[2]}"
                } catch (e: Exception) {
                    time.toString()
                }
                item.timestamp = time
                add(item)
            }
        }
    }

fun Location.createLocationMessage(
    conversationId: String,
    currentUserId: String,
    senderId: String
): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()
    val convertedXMPPTime = currentTime.convertXMPPTime()

    // Same id and time scheme as createTextMessage, with the whole conversation id appended.
    return MessageItem(
        mId = try {
            "$convertedXMPPTime-${conversationId}"
        } catch (e: Exception) {
            convertedXMPPTime.toString()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderId,
        messageType = MessageItem.MessageType.LOCATION,
        date = convertedXMPPTime.getEnglishDate(),
        timestamp = convertedXMPPTime,
        status = MessageItem.Status.NONE,
        location = this,
        itMyMessage = true
    )
}

fun CallModel.createCallMessage(
    currentUserId: String
): MessageItem? {
    val currentTime = CommonUtils.getCurrentTime()
    val convertedXMPPTime = currentTime.convertXMPPTime()

    // The Call is built from the CallModel: only a sessionType of exactly "audio" gives
    // AUDIO_CALL, and any other value gives VIDEO_CALL; a null duration counts as 0.
    val call = Call().apply {
        id = this@createCallMessage.sessionId
        type =
            if (this@createCallMessage.sessionType == "audio") Call.SessionType.AUDIO_CALL else Call.SessionType.VIDEO_CALL
        duration = this@createCallMessage.duration.value ?: 0
        // Any state other than RINGING at the time of this call is recorded as COMPLETED, so a
        // call still ringing becomes MISSED.
        status =
            if (this@createCallMessage.callState.value == CallModel.CallState.RINGING) Call.SessionStatus.MISSED else Call.SessionStatus.COMPLETED
    }

    // A completed call without any duration is not worth a message
    if (call.status == Call.SessionStatus.COMPLETED && call.duration == 0L)
        // Callers must handle null here; a MISSED call is still returned even with zero duration.
        return null

    // Conversation id and sender come from the CallModel itself, so only currentUserId is supplied
    // by the caller.
    return MessageItem(
        mId = try {
            "$convertedXMPPTime-${conversationId}"
        } catch (e: Exception) {
            convertedXMPPTime.toString()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = jabberId,
        messageType = MessageItem.MessageType.CALL,
        date = convertedXMPPTime.getEnglishDate(),
        timestamp = convertedXMPPTime,
        status = MessageItem.Status.NONE,
        call = call,
        itMyMessage = true
    )
}

fun MessageItem.createHeaderMessage(): MessageItem {
    val currentTime = CommonUtils.getCurrentTime()
    val convertedXMPPTime = currentTime.convertXMPPTime()

    // The current time is used only for the id. Random.nextInt is spliced in so headers built in
    // the same time unit usually differ; a negative value adds a dash, as in "T-123-z".
    return MessageItem(
        mId = try {
            "$convertedXMPPTime${Random.nextInt()}-${conversationId.split("-")[2]}"
        } catch (e: Exception) {
            convertedXMPPTime.toString() + Random.nextInt()
        },
        conversationId = conversationId,
        currentUserId = currentUserId,
        senderJabberId = senderJabberId,
        messageType = MessageItem.MessageType.HEADER,
        date = date,
        timestamp = timestamp.beginOfDay(),
        text = date
    )
}
