/*
 * Extension functions that turn file paths into Attachment objects and sort attachment lists by
 * visibility and by whether their media is external-local. A single attachment gets its type from
 * the MIME type of the path's last extension. The list builders then overwrite ids with time-based
 * values, 5000 apart. Deletion has two stages: deleteItem hides external-local items with
 * isVisible false, getDeletedItems or getChatDeletedItems report the hidden ones, and
 * removeDeletedItems drops them. The last two helpers filter chat MessageItems down to previewable
 * attachments.
 */
package com.lanrevex.lanrevex.ui.common.extensions

import android.net.Uri
import android.webkit.MimeTypeMap

import com.lanrevex.lanrevex.common.extension.createThumbnail
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.getFileSizeLong
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.extension.getMediaDurationLong
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.xmpp.model.MessageItem

import java.io.File

fun List<Attachment>.convertAttachmentList(): List<Attachment> {
    val attachmentList = ArrayList<Attachment>()
    // Ids start from the current time and grow by 5000 per item, so start T gives T+5000 and
    // T+10000 for two items. The input objects themselves are changed.
    var idTime = CommonUtils.getCurrentTime()
    this.forEach { attachment ->
        idTime += 5000
        attachment.id = idTime.toString()
        attachmentList.add(attachment)
    }

    return attachmentList
}

fun String.createAttachment(): Attachment {
    // The extension is the text after the last dot, so "clip.mp4" gives "mp4". A path with no dot
    // passes the whole string to the lookup.
    var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(this.split(".").last())
    var attachment = Attachment()

    // Unknown extensions keep the default attachment
    if (mimeType != null) {
        // The match is a substring test, so "image/png" counts as an image, and any other known
        // MIME type, such as application/pdf, becomes a DOCUMENT.
        if (mimeType.contains("image")) {
            attachment = Attachment(
                    id = CommonUtils.getCurrentTime().toString(),
                    media = this,
                    mediaName = this.getFileNameFromURL(),
                    size = this.getFileSizeLong(),
                    type = Constant.AttachmentCodes.IMAGE

            )
        } else if (mimeType.contains("video")) {
            // Videos also read their duration through a parsed Uri and build a thumbnail.
            attachment = Attachment(
                    id = CommonUtils.getCurrentTime().toString(),
                    media = this,
                    mediaName = this.getFileNameFromURL(),
                    size = this.getFileSizeLong(),
                    type = Constant.AttachmentCodes.VIDEO,
                    duration = Uri.parse(this).getMediaDurationLong(),
                    thumbnail = this.createThumbnail()
            )
        } else {
            attachment = Attachment(
                    id = CommonUtils.getCurrentTime().toString(),
                    media = this,
                    mediaName = this.getFileNameFromURL(),
                    size = this.getFileSizeLong(),
                    type = Constant.AttachmentCodes.DOCUMENT
            )
        }
    }

    return attachment
}

/**
 * Each item's id from createAttachment is overwritten with a stepped value. Items with unknown
 * extensions are still added, with default fields plus an id and a category.
 */
fun List<String>.createAttachmentList(categoryType: Int): List<Attachment> {

    val attachmentList = ArrayList<Attachment>()
    var idTime = CommonUtils.getCurrentTime()
    this.forEach { url ->
        val attachment = url.createAttachment()
        idTime += 5000
        attachment.id = idTime.toString()
        attachment.mediaCategory = categoryType
        attachmentList.add(attachment)

    }
    return attachmentList
}

/**
 * The size comes from File(this).length(), so the receiver is treated as a local file path.
 */
fun String.createAudioAttachment(duration: Long): Attachment {
    val attachment = Attachment(
            id = CommonUtils.getCurrentTime().toString(),
            media = this,
            mediaName = this.getFileNameFromURL(),
            duration = duration,
            size = File(this).length(),
            type = Constant.AttachmentCodes.AUDIO
    )
    return attachment
}

fun String.createAudioAttachmentForApplyPost(duration: Long):Attachment {
    // The attachment points at the file returned by createNewFile under AUDIO_SENT_PATH, not at
    // the receiver path.
    val file = CustomFileManager().createNewFile(this, CustomFileManager.AUDIO_SENT_PATH)?: File("")
    val attachment = Attachment(
            id = CommonUtils.getCurrentTime().toString(),
            media = file.absolutePath,
            mediaName = file.absolutePath.getFileNameFromURL(),
            duration = duration,
            size = file.length(),
            type = Constant.AttachmentCodes.AUDIO
    )
    return attachment

}

/**
 * External-local media is only hidden so that getDeletedItems can report it later. Anything else
 * is removed at once. Both branches find the item through Attachment equality.
 */
inline fun MutableList<Attachment>.deleteItem(attachment: Attachment) {
    if(attachment.media.isNotEmpty() && attachment.media.isExternalLocal()) {
        var indexOf = this.indexOf(attachment);
        if(indexOf != -1) {
            this[indexOf].isVisible = false
        }
    } else {
        this.remove(attachment)
    }
}

/**
 * Items with empty media stay in the list.
 */
inline fun MutableList<Attachment>.deleteLocalItem(attachment: Attachment) {
    if(attachment.media.isNotEmpty()) {
        this.remove(attachment)
    }
}

/**
 * Builds "<dir>/DOCUMENT_<millis>_ANDROID.<ext>" and creates the directory first if it is missing,
 * so "a.pdf" ends in "_ANDROID.pdf".
 */
fun getFilenameForDocument(file: File, path: String): String {
    if (!file.exists()) {
        file.mkdirs();
    }
    val uriSting = (file.absolutePath + "/" + "DOCUMENT"
            + "_" + System.currentTimeMillis() + "_ANDROID." + path.split(".").last());
    return uriSting;
}


/**
 * Keeps visible, external-local items and is the complement of getNewItems within visible items.
 */
fun List<Attachment>.getUploadedItems(): List<Attachment> {
    val list = ArrayList<Attachment>();
    this.forEach {
        if(it.isVisible && it.media.isNotEmpty() && it.media.isExternalLocal()) {
            list.add(it)
        }
    }
    return list
}

/**
 * Unlike getDeletedItems, this has no external-local check. It returns null rather than an empty
 * list.
 */
fun List<Attachment>.getChatDeletedItems(): List<Attachment>? {
    val list = ArrayList<Attachment>();
    this.forEach {
        if(it.media.isNotEmpty() && !it.isVisible) {
            list.add(it)
        }
    }
    return if(list.size == 0) null else list
}

fun List<Attachment>.getDeletedItems(): List<Attachment>? {
    val list = ArrayList<Attachment>();
    this.forEach {
        if(!it.isVisible && it.media.isNotEmpty() && it.media.isExternalLocal()) {
            list.add(it)
        }
    }
    return if(list.size == 0) null else list
}

fun MutableList<Attachment>.removeDeletedItems() {
    // Drops every item that getChatDeletedItems would report.
    this.removeAll { it -> !it.isVisible && it.media.isNotEmpty() }
}

fun List<Attachment>.getNewItems(): List<Attachment> {
    val list = ArrayList<Attachment>();
    this.forEach {
        // Keeps visible items whose media is not external-local.
        if(it.isVisible && it.media.isNotEmpty() && !it.media.isExternalLocal()) {
            list.add(it)
        }
    }
    return list
}

fun List<Attachment>.getUnDeletedItems(): List<Attachment> {
    val list = ArrayList<Attachment>();
    // An empty list returns an empty result.
    if(this.isNullOrEmpty().not()) {
        this.forEach {
            if(it.media.isNotEmpty() && it.isVisible) {
                list.add(it)
            }
        }
    }
    return list
}


/**
 * Returns true at the first visible item that has media.
 */
fun List<Attachment>.isVisible(): Boolean {
    if(this.isNullOrEmpty().not()) {
        this.forEach {
            if(it.isVisible && it.media.isNotEmpty()) {
                return true;
            }
        }
    }
    return false
}

fun List<MessageItem>.getPreviewAttachments(): List<Attachment> {
    val list = ArrayList<Attachment>()
    this.forEach {
        // DOCUMENT is included here, but not in getMediaPreviewAttachments.
        if(it.messageType == MessageItem.MessageType.ATTACHMENT && (it.attachment.type == Constant.AttachmentCodes.VIDEO || it.attachment.type == Constant.AttachmentCodes.IMAGE || it.attachment.type == Constant.AttachmentCodes.DOCUMENT) ) {
            list.add(it.attachment)
        }
    }
    return  list
}

fun List<MessageItem>.getMediaPreviewAttachments(): List<Attachment> {
    val list = ArrayList<Attachment>()
    this.forEach {
        // Only images and videos with fileExistInLocal set are kept.
        if(it.messageType == MessageItem.MessageType.ATTACHMENT && (it.attachment.type == Constant.AttachmentCodes.VIDEO || it.attachment.type == Constant.AttachmentCodes.IMAGE) && it.attachment.fileExistInLocal ) {
            list.add(it.attachment)
        }
    }
    return  list
}
