/*
 * Holds a serializable alert with JSON-named fields, plus two selection flags without explicit
 * JSON names that default to false.
 */
package com.lanrevex.lanrevex.data.model

import android.view.View
import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getDateAgo
import java.io.Serializable

data class AdminAlert(

        @SerializedName("createdAt")
        val createdAt: Long = 0,

        @SerializedName("id")
        var id: String = "",

        @SerializedName("isRead")
        var isRead: Boolean = false,

        @SerializedName("message")
        val message: String = "",

        var isSelected: Boolean = false,

        var selectionEnable: Boolean = false
) : Serializable {
    /**
     * Formats createdAt as relative text through getDateAgo, using the view's context.
     */
    fun getDateString(view: View): String {
        return createdAt.getDateAgo(view.context)
    }
}
