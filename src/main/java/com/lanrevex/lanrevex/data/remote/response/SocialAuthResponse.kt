/*
 * Holds a social sign-in reply that Gson reads from JSON, Room stores in the social_auth table and
 * Java serialization can write.
 */
package com.lanrevex.lanrevex.data.remote.response

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keyed by platformId, so there is at most one row per platform id.
 */
@Entity(primaryKeys = ["platformId"], tableName = "social_auth")
data class SocialAuthResponse(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("platformId")
        var platformId: Int = 0,
        @SerializedName("referenceId")
        var referenceId: String = "",
        @SerializedName("socialTokenData")
        var socialTokenData: HashMap<Any, Any> = hashMapOf()
) : Serializable {
}
