/*
 * Holds one saved search: a Room row keyed by searchId, read and written by Gson under the listed
 * JSON keys, and Java-serializable. The companion builds placeholder searches under two reserved
 * ids, and getLocation turns the optional location into display text.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * searchId is the only primary key column, so two searches with equal searchId map to the same
 * row.
 */
@Entity(primaryKeys = ["searchId"])
data class Search(
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("jobTermId")
    val jobTermId: Int,
    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: Long,
    @SerializedName("notificationEnabled")
    var notificationEnabled: Boolean,
    @SerializedName("paused")
    var paused: Boolean,
    @SerializedName("paymentMethodId")
    val paymentMethodId: Int,
    @SerializedName("paymentRateId")
    val paymentRateId: Int,
    @SerializedName("searchCategories")
    val categories: List<Int>,
    @SerializedName("searchId")
    val searchId: String,
    @SerializedName("searchKeyword")
    var searchKeyword: String,
    @SerializedName("searchLocation")
    val searchLocation: Location?,
    @SerializedName("totalTransactions")
    val totalTransactions: Int,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("searchRadius")
    val searchRadius: SearchRadius?,
    @SerializedName("newMessageIsThere")
    var newMessageIsThere: Boolean = false,
    @SerializedName("totalInvitations")
    var totalInvitations: Int
): Serializable {

    companion object {
        /**
         * Reserved ids used only for placeholder searches made by emptySearch.
         */
        const val EMPTY_SEARCH_ID = "-1"
        const val INVITATION_ID = "0"

        /**
         * Builds a placeholder with -1 ids, empty text, null location and radius. lastUpdatedTime
         * is 1 only for INVITATION_ID and 0 otherwise, so the invitation placeholder differs from
         * the others in that field too.
         */
        fun emptySearch(searchId: String = EMPTY_SEARCH_ID) : Search {
            return Search(
                createdAt = 0,
                jobTermId = -1,
                lastUpdatedTime = if (searchId == INVITATION_ID) 1L else 0L,
                notificationEnabled = false,
                paused = false,
                paymentMethodId = -1,
                paymentRateId = -1,
                categories = emptyList(),
                searchId = searchId,
                searchKeyword = "",
                searchLocation = null,
                totalTransactions = -1,
                userId = "",
                searchRadius = null,
                newMessageIsThere = false,
                totalInvitations = 0
            )
        }
    }


    /**
     * Returns "" for no location; the cases are checked top to bottom, and the first match wins.
     */
    fun getLocation(): String {
        return when{
            searchLocation == null -> ""
            // The country is added whenever city or state is empty. For example, city "Lyon" with
            // an empty state gives "Lyon, France".
            searchLocation.city.isEmpty() && searchLocation.state.isEmpty() -> "${searchLocation.country}"
            searchLocation.city.isEmpty() && searchLocation.state.isNotEmpty() -> "${searchLocation.state}, ${searchLocation.country}"
            searchLocation.city.isNotEmpty() && searchLocation.state.isEmpty() -> "${searchLocation.city}, ${searchLocation.country}"
            // This case is only reached when both city and state are non-empty. Equal names print
            // once with the country. Different names give "city, state" and leave the country out.
            searchLocation.city == searchLocation.state -> "${searchLocation.city}, ${searchLocation.country}"
            else -> "${searchLocation.city}, ${searchLocation.state}"
        }
    }
}
