/*
 * Gson-mapped record of an entity's id, kind, unread message count and last activity time.
 */
package com.lanrevex.lanrevex.xmpp.model

import com.google.gson.annotations.SerializedName

data class Entity(

    @SerializedName("entityId")
    var entityId: String = "",

    @SerializedName("entityType")
    var entityType: EntityType = EntityType.POST,

    @SerializedName("unread_messages")
    var unreadMessages: Int = 0,

    @SerializedName("last_activity")
    var lastActivity: Long = 0

) {
    /**
     * JSON carries the kind as lowercase "post" or "search", mapped to these constants by
     * SerializedName.
     */
    enum class EntityType {
        @SerializedName("post")
        POST,

        @SerializedName("search")
        SEARCH
    }
}
