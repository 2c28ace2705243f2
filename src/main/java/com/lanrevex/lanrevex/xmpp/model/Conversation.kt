/*
 * Models one chat conversation both as a Room table row and as a Gson-mapped JSON object, with
 * each JSON key set by an annotation on its property. The nested enums give the fixed values for
 * the conversation's state and for the kind of its last message, call or media. getTimeString
 * turns the stored last-activity value into display text using the context of the view that asks
 * for it.
 */
package com.lanrevex.lanrevex.xmpp.model

import android.view.View
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getTimeAgo
import java.io.Serializable

/**
 * Rows are keyed by cId alone, so two conversations with the same cId map to the same row. The
 * three indices back lookups by current user, job post and job search.
 */
@Entity(primaryKeys = ["cId"],
        indices = [Index(value = ["currentUserID"]), Index(value = ["jobPost"]), Index(value = ["jobSearch"])])
/**
 * Every property has a default, so the class also gets a no-argument constructor. The last five
 * properties have no SerializedName, so Gson reads and writes them under their Kotlin names.
 */
data class Conversation(

        @SerializedName("cId")
        var cId :String = "",

        @SerializedName("state")
        var state :State = State.ACTIVE,

        @SerializedName("job_post")
        var jobPost :String = "",

        @SerializedName("job_search")
        var jobSearch :String = "",

        @SerializedName("last_activity")
        var lastActivity :Long = 0,

        @SerializedName("poster")
        var poster :String = "",

        @SerializedName("tasker")
        var tasker :String = "",

        @SerializedName("unread_messages")
        var unread_messages :Int = 0,

        @SerializedName("isPaymentEnable")
        var isPaymentEnable :Boolean = false,

        @SerializedName("postTitle")
        var postTitle :String = "",

        @SerializedName("muted")
        var muted :Boolean = false,

        @SerializedName("distance")
        var distance :String = "",

        @SerializedName("start_date")
        var startDate :String = "",

        @SerializedName("hidden")
        var hidden :Boolean = false,

        @SerializedName("senderUID")
        var senderUID :String = "",

        @SerializedName("senderJID")
        var senderJID :String = "",

        @SerializedName("currentUserID")
        var currentUserID :String = "",

        @SerializedName("communicationType")
        var communicationType :CommunicationType = CommunicationType.SEND,

        @SerializedName("chatType")
        var chatType :ChatType = ChatType.TEXT,

        @SerializedName("mediaType")
        var mediaType :MediaType = MediaType.DOCUMENT,

        @SerializedName("liveType")
        var liveType :LiveType = LiveType.TEXT,

        @SerializedName("callType")
        var callType :CallType = CallType.VOICE,

        @SerializedName("callSession")
        var callSession :CallSession = CallSession.COMPLETED,

        @SerializedName("captionText")
        var captionText :String = "",

        @SerializedName("textMessage")
        var textMessage :String = "",

        @SerializedName("isInviteFavourite")
        var isInviteFavourite :Boolean = false,

        @SerializedName("myBlockStatus")
        var myBlockStatus :Boolean = false,

        @SerializedName("priority")
        var priority :Int = 0,

        var conversationSelected :Boolean = false,

        var selectionEnable :Boolean = false,

        var rowType :String = "",

        var headerTitle :String = "",

        var query :String = ""

) : Serializable {

  // State is written to JSON in lowercase ("active", "closed", "blocked"), while every other enum
  // here uses its upper-case constant name.
  enum class State {
    @SerializedName("active") ACTIVE,
    @SerializedName("closed") CLOSED,
    @SerializedName("blocked") BLOCKED
  }

  enum class CallSession {
    @SerializedName("MISSED") MISSED,
    @SerializedName("COMPLETED") COMPLETED
  }

  enum class CallType {
    @SerializedName("VOICE") VOICE,
    @SerializedName("VIDEO") VIDEO
  }

  enum class ChatType {
    @SerializedName("MEDIA") MEDIA,
    @SerializedName("LOCATION") LOCATION,
    @SerializedName("TEXT") TEXT,
    @SerializedName("LIVE") LIVE,
    @SerializedName("CALL") CALL
  }

  enum class MediaType {
    @SerializedName("IMAGE") IMAGE,
    @SerializedName("VIDEO") VIDEO,
    @SerializedName("AUDIO") AUDIO,
    @SerializedName("DOCUMENT") DOCUMENT
  }

  enum class CommunicationType {
    @SerializedName("SEND") SEND,
    @SerializedName("RECEIVE") RECEIVE
  }

  enum class LiveType {
    @SerializedName("TEXT") TEXT,
    @SerializedName("AUDIO") AUDIO
  }

  // Delegates to the getTimeAgo extension on Long and needs the view only for its context. With
  // the default lastActivity of 0, the text is whatever getTimeAgo returns for 0.
  fun getTimeString(view: View): String {
    return lastActivity.getTimeAgo(view.context)
  }

}
