/*
 * Holds the JSON reply for saved searches, with a total and the allowed maximum.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Search

data class SearchListResponse(

        @SerializedName("searchesList")
        val searchList: List<Search>,

        @SerializedName("totalSearches")
        val totalSearches: Int,

        @SerializedName("maximumSearchesAllowed")
        val maximumSearchesAllowed: Int)
