package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.data.model.Attachment

class AttachmentConverter {

    @TypeConverter
    fun jsonToAttachments(attachments: String?): List<Attachment> {
        val listType = object : TypeToken<List<Attachment>>(){}.type
        // Null, empty and the text "null" (what attachmentsToJson writes for a null list) all read
        // back as an empty list, never null.
        if (attachments != null && attachments.isNotEmpty() && attachments != "null") {
            return Gson().fromJson(attachments, listType)
        }
        return listOf()
    }

    @TypeConverter
    fun attachmentsToJson(attachments: List<Attachment>?): String {
        return Gson().toJson(attachments)
    }

    /**
     * This single-attachment pair stores one JSON object, not an array. A null attachment (stored as
     * the text "null") reads back as an empty Attachment.
     */
    @TypeConverter
    fun jsonToAttachment(attachment: String?): Attachment {
        return Gson().fromJson(attachment, Attachment::class.java) ?: Attachment()
    }

    @TypeConverter
    fun attachmentToJson(attachment: Attachment?): String {
        return Gson().toJson(attachment)
    }
}
