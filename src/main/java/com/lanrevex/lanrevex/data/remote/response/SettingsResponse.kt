/*
 * Holds the JSON reply with a user's privacy settings and id.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Settings

data class SettingsResponse(

        @SerializedName("privacySettings")
        var privacySettings :Settings,

        @SerializedName("userId")
        val userId:String? = ""

)
