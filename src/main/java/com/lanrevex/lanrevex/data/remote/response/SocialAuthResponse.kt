package com.lanrevex.lanrevex.data.remote.response

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Room keys the social_auth table on platformId, so it holds one row per platform; Serializable
 * lets it travel in a Bundle.
 */
@Entity(primaryKeys = ["platformId"], tableName = "social_auth")
data class SocialAuthResponse(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("email")
        val email: String = "",
        @SerializedName("platformId")
        val platformId: Int = 0,
        @SerializedName("referenceId")
        val referenceId: String = "",
        @SerializedName("socialTokenData")
        val socialTokenData: HashMap<Any, Any> = hashMapOf()
) : Serializable {
}
