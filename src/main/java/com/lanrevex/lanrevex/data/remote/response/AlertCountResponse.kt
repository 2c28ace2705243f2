/*
 * Gson parses counts of admin alerts, invitations, support messages and scratch cards, transaction
 * progress and banner flags into this class, and Room also stores it as a row of the alertCount
 * table.
 */
package com.lanrevex.lanrevex.data.remote.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id is not in the JSON and defaults to 0, so every parsed object gets the same primary key;
 * shouldShowBanner comes from the showBanner key.
 */
@Entity(tableName = "alertCount")
data class AlertCountResponse(
    @PrimaryKey var id:Int=0,
    @SerializedName("adminAlertsCount") var adminAlertsCount:Int,
    @SerializedName("invitationsCount") var invitationsCount:Int,
    @SerializedName("supportMessagesCount") var supportMessagesCount:Int,
    @SerializedName("unreadAdminAlertsCount") var unreadAdminAlertsCount:Int,
    @SerializedName("unreadInvitationsCount") var unreadInvitationsCount:Int,
    @SerializedName("unreadSupportMessagesCount") var unreadSupportMessagesCount:Int,
    @SerializedName("totalScratchCardsCount") var totalScratchCardsCount:Int,
    @SerializedName("unscratchedCardsCount") var unscratchedCardsCount:Int,
        @SerializedName("totalDistinctTransactions") val totalDistinctTransactions:Int,
    @SerializedName("requiredDistinctTransactions") val requiredDistinctTransactions:Int,
    @SerializedName("showBanner") var shouldShowBanner:Boolean,
    @SerializedName("showTransactionBanner") var showTransactionBanner:Boolean,
    @SerializedName("showReferralBanner") var showReferralBanner:Boolean
    )
