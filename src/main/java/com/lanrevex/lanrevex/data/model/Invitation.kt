/*
 * Models an invitation read from JSON through Gson and implements java.io.Serializable, so any
 * nested PostDetails and MiniProfile must also be serializable for Java serialization to succeed.
 * Annotated properties come from the payload. isSelected, selectionEnable, rowType, headerTitle
 * and query carry no annotation and are mutable. getPost rebuilds a Post from the nested post and
 * poster details, and getTimeString turns the post start date into a relative date string using a
 * view's context.
 */
package com.lanrevex.lanrevex.data.model

import android.view.View
import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getDateAgo
import java.io.Serializable

/**
 * Every property has a default, so Invitation() builds an empty instance; id reads from the
 * "invitationId" key. postDetails and posterDetails default to objects but are nullable, which is
 * why both methods below use safe calls.
 */
data class Invitation(
    @SerializedName(value = "blocked")
    val blocked: Boolean = false,

    @SerializedName(value = "createdAt")
    val createdAt: Long = 0,

    @SerializedName(value = "invitationId")
    val id: String = "",

    @SerializedName(value = "notificationPaused")
    var notificationPaused: Boolean = false,

    @SerializedName(value = "postDetails")
    val postDetails: PostDetails? = PostDetails(),

    @SerializedName(value = "posterDetails")
    val posterDetails: MiniProfile? = MiniProfile(),

    @SerializedName(value = "read")
    var read: Boolean = false,

    @SerializedName(value = "responded")
    var responded: Boolean = false,

    @SerializedName(value = "taskerUserId")
    val taskerUserId: String = "", // userId

    @SerializedName(value = "searchId")
    val searchId: String = "",

    @SerializedName(value = "timeStamp")
    val timeStamp: Long = 0,

    @SerializedName(value = "unreadCount")
    val unreadCount: Int = 0,

    var isSelected: Boolean = false,

    var selectionEnable: Boolean = false,

    var rowType: String = "",

    var headerTitle: String = "",

    var query: String = ""
) : Serializable {
    /**
     * Each missing detail becomes an empty string, zero or an empty list rather than null; the
     * invitation carries no location, job term or payment rate, so those are null and 0. The
     * poster's userId fills both the first argument and the author.
     */
    fun getPost(): Post {
        // The author MiniProfile is built field by field from posterDetails, so a null
        // posterDetails still yields a profile of empty strings and zeros rather than null.
        return Post(
            posterDetails?.userId ?: "",
            postDetails?.postId ?: "",
            postDetails?.postName ?: "",
            "",
            emptyList(),
            currencyId = postDetails?.currencyId ?: 0,
            budget = postDetails?.budget ?: 0.0,
            postLocation = null,
            jobTermId = 0,
            paymentRateId = 0,
            paymentMethodId = postDetails?.paymentMethodId ?: 0,
            totalApplications = 0,
            attachments = postDetails?.attachments ?: arrayListOf(),
            startDate = postDetails?.postStartDate ?: 0,
            userDetails = MiniProfile(
                posterDetails?.countryCode ?: "",
                posterDetails?.imageUrl ?: "",
                posterDetails?.name ?: "",
                posterDetails?.profileType ?: 0,
                posterDetails?.totalCompletedTasks ?: 0,
                posterDetails?.userId ?: "",
                posterDetails?.userRating ?: 0.0
            )

        )
    }

    /**
     * Uses the post's start date, not createdAt or timeStamp; returns an empty string when
     * postDetails or its postStartDate is null.
     */
    fun getTimeString(view: View): String {
        return postDetails?.postStartDate?.getDateAgo(
            view.context
        ) ?: ""
    }
}
