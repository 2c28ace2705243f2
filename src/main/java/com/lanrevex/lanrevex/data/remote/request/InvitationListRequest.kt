/*
 * Filter body whose four String fields all have defaults, so callers name only the filters they
 * use; profile_type serializes as profileType.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

class InvitationListRequest(
        @SerializedName("profileType")
        val profile_type:String = "",
        @SerializedName("read")
        val read:String = "",
        @SerializedName("searchId")
        val searchId:String = "",
        @SerializedName("searchText")
        val searchText:String = ""
)
