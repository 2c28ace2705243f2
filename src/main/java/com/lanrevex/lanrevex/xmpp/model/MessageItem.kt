/*
 * Holds one chat message as a Room entity that Gson also reads and writes. It carries the
 * message's text, attachment, location, call, transaction, admin alert and ticket payloads, plus
 * UI flags for selection and ownership. The getter and view methods derive display text and icons
 * on demand from timestamp, status and the nested payloads, using the passed View's context for
 * resources. Two list extensions pick out selected messages.
 */
package com.lanrevex.lanrevex.xmpp.model

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.getDateAgo
import com.lanrevex.lanrevex.common.extension.getDateFromLong
import com.lanrevex.lanrevex.common.extension.getTimeFromLong
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Ticket
import com.lanrevex.lanrevex.data.model.Transaction
import java.io.Serializable

@Entity(primaryKeys = ["mId"], indices = [Index("conversationId", "currentUserId", "timestamp")])
data class MessageItem(
    @SerializedName("mId") var mId: String,
    @SerializedName("conversationId") var conversationId: String,
    @SerializedName("currentUserId") var currentUserId: String,
    @SerializedName("senderJabberId") var senderJabberId: String,
    @SerializedName("chatType") var messageType: MessageType,
    @SerializedName("mamId") var mamId: String = "",
    @SerializedName("text") var text: String = "",
    @SerializedName("timestamp") var timestamp: Long = 0,
    @SerializedName("date") var date: String = "",
    @SerializedName("status") var status: Status = Status.NONE,
    @SerializedName("attachment") var attachment: Attachment = Attachment(),
    @SerializedName("location") var location: Location = Location(),
    @SerializedName("call") var call: Call = Call(),
    @SerializedName("transaction") var transactions: Transaction = Transaction(),
    @SerializedName("adminAlerts") var adminAlert: AdminAlert = AdminAlert(),
    @SerializedName("ticket") var ticket: Ticket = Ticket(),
    var isMediaInit: Boolean = false, var statusVisibility: Boolean = false,
    var messageSelected: Boolean = false, var selectionMode: Boolean = false, var itMyMessage: Boolean = false
) : Serializable {

  /**
   * Recomputed from timestamp on each read rather than stored; the stored date field is separate
   * and never updated here.
   */
  val time: String get() = timestamp.getTimeFromLong()
  val newDate: String get() = timestamp.getDateFromLong()
  val durationString :String
    get() {
      return attachment.duration.calculateDuration()
    }

  /**
   * Only COMPLETED calls get grey icons; every other status gets red ones. Any type other than
   * AUDIO_CALL falls to the video icon.
   */
  fun getCallDrawable(view: View): Drawable? {
      return if (call.status == Call.SessionStatus.COMPLETED) {
          if (call.type == Call.SessionType.AUDIO_CALL) ContextCompat.getDrawable(
              view.context,
              R.drawable.ic_voice_call_grey_12dp
          ) else
              ContextCompat.getDrawable(view.context, R.drawable.ic_video_grey_12dp)
      } else {
          if (call.type == Call.SessionType.AUDIO_CALL) ContextCompat.getDrawable(
              view.context,
              R.drawable.ic_audio_12dp_red
          ) else
              ContextCompat.getDrawable(view.context, R.drawable.ic_video_red_12dp)
      }
  }

  /**
   * For COMPLETED calls one of four strings is chosen by itMyMessage and call type, formatted with
   * time and the call's duration. Any other status ignores itMyMessage and duration and formats
   * with time only.
   */
  fun getCallMessageString(view: View): String {
      return if (call.status == Call.SessionStatus.COMPLETED) {
          if (itMyMessage) {
              if (call.type == Call.SessionType.AUDIO_CALL) view.context.getString(
                  R.string.H004682,
                  time,
                  call.duration.calculateDuration()
              )
              else view.context.getString(R.string.H001626, time, call.duration.calculateDuration())
          } else {
              if (call.type == Call.SessionType.AUDIO_CALL) view.context.getString(
                  R.string.H003461,
                  time,
                  call.duration.calculateDuration()
              )
              else view.context.getString(R.string.H002337, time, call.duration.calculateDuration())
          }
      } else {
          if (call.type == Call.SessionType.AUDIO_CALL) view.context.getString(
              R.string.H003762,
              time
          )
          else view.context.getString(R.string.H003042, time)
      }
  }

  /**
   * Relative date text depends on the View's context, so it cannot be produced without a view.
   */
  fun getDateString(view: View): String {
      return timestamp.getDateAgo(view.context)
  }

  /**
   * NONE, and any status not listed, yields an empty string.
   */
  fun getStatusString(view: View):String{
      return when(status){
          Status.SENT-> view.context.getString(R.string.H003239)
          Status.RECEIVED-> view.context.getString(R.string.H004558)
          Status.READ-> view.context.getString(R.string.H004326)
          else -> ""
      }
  }

    /**
     * With forSupportMessage the type comes from the ticket's extra information, and a null
     * extraInformation or type becomes 0. Otherwise transactions.type is used. Unmatched types
     * return "".
     */
    fun getTransactionType(view: View, forSupportMessage: Boolean = false): String {
        val type = if (forSupportMessage) {
            ticket.extraInformation?.type?.let {
                it.toInt()
            } ?: run {
                0
            }
        } else transactions.type
        // Outside that flavor, types 1, 2, 3, 5 and 7 return fixed English text, while type 4 uses
        // a resource. Inside it, only types 3 and 7 produce text.
        return if (!BuildConfig.IS_CHINA_FLAVOR) {
            when (type) {
                1 -> "Received"
                2 -> "Sent"
                3 -> "Wallet Payout"
                4 -> view.context.getString(R.string.H003674)
                5 -> "Wallet Refill"
                // The sub-type is read from transactions even when forSupportMessage took the type
                // from the ticket. Only a value of 1 selects the referral wording.
                7 -> if (transactions.subTransactionType == 1) "Referral Rewards" else "Wallet Rewards"
                else ->""
            }
        } else {
            if (type == 3)
                view.context.getString(R.string.H004342)
            else if (type == 7)
            if (transactions.subTransactionType == 1) view.context.getString(R.string.H001781) else view.context.getString(
                R.string.H002835
            )
            else ""
        }

    }

  /**
   * These are serialized with capitalized names, such as "Sent".
   */
  enum class Status {
    @SerializedName("None") NONE, @SerializedName("Sent") SENT, @SerializedName("Received") RECEIVED, @SerializedName(
    "Read"
  ) READ
  }

  /**
   * The JSON value is the lowercase name, except TRANSACTIONS, which maps to "transactions".
   */
  enum class MessageType {
    @SerializedName("text") TEXT, @SerializedName("attachment") ATTACHMENT, @SerializedName("location") LOCATION, @SerializedName(
    "call"
  ) CALL, @SerializedName("header") HEADER, @SerializedName("info") INFO, @SerializedName("transactions") TRANSACTIONS, @SerializedName(
      "admin"
    ) ADMIN
  }
}

/**
 * Returns the first selected message in list order, or null when none are selected. It filters the
 * whole list on every access.
 */
val List<MessageItem>.selectedItem: MessageItem?
    get() = filter { it.messageSelected }.getOrNull(0)

/**
 * Builds a new list on each access, keeping list order.
 */
val List<MessageItem>.selectedItems: List<MessageItem>
    get() = filter { it.messageSelected }
