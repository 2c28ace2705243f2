/*
 * Describes a job post as one record used three ways: Gson maps JSON keys through SerializedName,
 * Room stores it as a table row keyed on postId, and Serializable lets it pass as a whole object.
 * The companion builds placeholder posts with -1 ids and empty lists.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key list holds only postId, so two posts with the same postId map to one row.
 */
@Entity(primaryKeys = ["postId"])
data class Post(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("postId") var postId: String = "",
    @SerializedName("postTitle") var postTitle: String,
    @SerializedName("postDescription") var postDescription: String = "",
    @SerializedName("postCategories") val postCategories: List<Int>,
    @SerializedName("postLocation") val postLocation: Location?,
    @SerializedName("currencyId") var currencyId: Int,
    @SerializedName("budget") var budget: Double,
    @SerializedName("jobTermId") var jobTermId: Int,
    @SerializedName("paymentRateId") var paymentRateId: Int,
    @SerializedName("paymentMethodId") var paymentMethodId: Int,
    @SerializedName("paused") var paused: Boolean = false,
    @SerializedName("notificationEnabled") var notificationEnabled: Boolean = true,
    @SerializedName("attachments") var attachments: List<Attachment> = ArrayList(),
    @SerializedName("startDate") var startDate: Long,
    @SerializedName("totalTransactions") val totalTransactions:Int = 0,
    @SerializedName("totalViews") val totalViews:Int = 0,
    @SerializedName("createdAt") val createdAt: Long = 0L,
    @SerializedName("lastUpdatedTime") var lastUpdatedTime: Long = 0L,
    @SerializedName("applied") var isApplied: Boolean = true,
    @SerializedName("distance") var distance: Double = 0.0,
    @SerializedName("userDetails") val userDetails: MiniProfile? = MiniProfile(),
    @SerializedName("unit") var unit: String? = "",
    @SerializedName("timeZoneId") var timezoneId: String = "",
    @SerializedName("newMessageIsThere") var newMessageIsThere: Boolean = false,
    @SerializedName("totalApplications") var totalApplications: Int) :Serializable {

    // Declared in the class body, so currency, isLoading and isFailed fall outside the data class
    // equals, hashCode, copy and toString, and a copy() starts them back at null and false.
    var currency: Currency? = null

    var isLoading: Boolean = false

    var isFailed: Boolean = false

    companion object {
        /**
         * emptyPost compares its postId argument with this value to choose lastUpdatedTime.
         */
        const val INVITATION_ID = "0"
        const val EMPTY_POST_ID = "-1"

        /**
         * Fields not passed keep their constructor defaults, so isApplied stays true and
         * userDetails is a new MiniProfile. Only lastUpdatedTime depends on the argument:
         * emptyPost("0") yields 1, while emptyPost() uses postId "-1" and yields 0.
         */
        fun emptyPost(postId:String = EMPTY_POST_ID) :Post =Post(
            userId = "",
            postId = postId,
            postTitle = "",
            postDescription = "",
            postCategories = emptyList(),
            postLocation = null,
            currencyId = -1,
            budget  = 0.0,
            jobTermId = -1,
            paymentRateId = -1,
            paymentMethodId = -1,
            paused = false,
            notificationEnabled = false,
            attachments = ArrayList(),
            startDate = 0L,
            totalTransactions = 0,
            totalViews = 0,
            lastUpdatedTime = if (postId == INVITATION_ID) 1L else 0L,
            totalApplications = 0
            )

    }
}
