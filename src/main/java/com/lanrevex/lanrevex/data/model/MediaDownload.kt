/*
 * Holds a download setting for each media type as an integer mapped from its JSON key, and every
 * type defaults to one.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaDownload(
    @SerializedName("audios") var audios: Int = 1,
    @SerializedName("documents") var documents: Int = 1,
    @SerializedName("photos") var photos: Int = 1,
    @SerializedName("videos") var videos: Int = 1
) : Serializable
