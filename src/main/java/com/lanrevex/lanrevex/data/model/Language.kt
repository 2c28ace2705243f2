/*
 * Stores a language as a Room entity keyed by languageId, with Gson names for its fields; defaults
 * describe English with id 1, and isSelected is persisted as a column too.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
data class Language(

    @SerializedName("languageId")
    @PrimaryKey
    var languageId: Int = 1,

    @SerializedName("languageCode")
    var languageCode: String = "en",

    @SerializedName("languageName")
    var languageName: String = "English",

    @SerializedName("nativeName")
    var nativeName: String = "English",

    @Expose
    var isSelected: Boolean = false,

    ) : Serializable
