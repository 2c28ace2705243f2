/*
 * Attachment describes one media item: its Gson-mapped fields carry the server's media data, while
 * the unannotated fields track local upload, download, caption and display state. The class is
 * Serializable, so a whole item, progress included, can be passed on as one object.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so an Attachment can be built with no arguments, and unset fields
 * stay empty, zero or false.
 */
data class Attachment(
    @SerializedName("mediaId")
    var id : String = "",
    @SerializedName("mediaType")
    var type : Int = 0, // 1 image, 2 video, 3 document, 4 audio
    @SerializedName("mediaUrl")
    var media  : String = "",
    @SerializedName("mediaName")
    var mediaName : String = "",
    @SerializedName("thumbnailUrl")
    var thumbnail  : String = "",
    @SerializedName("duration")
    var duration     : Long = 0,
    @SerializedName("size")
    var size     : Long = 0,
    @SerializedName("mediaCategory")
    var mediaCategory : Int = 0,
    var uploadId  : String = "",
    var uploadedSuccessfully : Boolean = false,
    var uploading : Boolean = false,
    var uploadFailedCount  : Int = 0,
    var uploadProgress : Float = 0f,
    var downloadId  : String = "",
    var downloadedSuccessfully : Boolean = false,
    var downloading : Boolean = false,
    var downloadFailedCount  : Int = 0,
    var downloadProgress : Float = 0f,
    var fileExistInLocal : Boolean = false, // whether the file exists locally
    var captionText : String = "",
    var isVisible : Boolean = true,
    var isInDeleteMode : Boolean = false,
    var isCompressed : Boolean = false

) : Serializable {

    // third "_"-separated part of the media name, or the whole name if there is none
    fun getChatMediaName() : String{
        // For example, "a_b_c_d" gives "c", while "a_b" has no third part, so indexing throws and
        // the catch returns "a_b".
        return try {
            mediaName.split("_")[2]
        } catch (e: Exception) {
            mediaName
        }
    }

    fun getTypeString() : String{
        // Any unknown code, including the default 0, falls through to "image".
        return when (type) {
            1 -> "image"
            2 -> "video"
            3 -> "document"
            4 -> "audio"
            else -> "image"
        }
    }
}
