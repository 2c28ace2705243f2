/*
 * Describes a social platform entry read from JSON and passed around through Serializable, with
 * icon asset paths built from its name.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

data class SocialPlatform(
    @SerializedName("id")
    val id: Int,

    @SerializedName("socialPlatformName")
    var name: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("colorCode")
    val colorCode: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("priority")
    val priority: Int,

    @SerializedName("linked")
    var linked: Boolean,
) : Serializable {

    /**
     * Declared outside the constructor, so it is excluded from the generated equals, hashCode and
     * copy, and is false on each new instance.
     */
    var isSelected: Boolean = false

    fun getIcon(): String {
        return "file:///android_asset/social_platform/${name.lowercase(Locale.ENGLISH)}.png"
    }

    fun getSmallIcon(): String {
        return "file:///android_asset/social_platform/small/${name.lowercase(Locale.ENGLISH)}.png"
    }
}
