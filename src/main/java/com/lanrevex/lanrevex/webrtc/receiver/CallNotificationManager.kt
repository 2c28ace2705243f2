/*
 * Handles incoming-call notifications by parsing each one's extra information JSON into
 * ChatNotificationInfo and then either ringing or refusing. If the call can be taken, it starts
 * WebRtcCallService with a bundle describing the call; otherwise it sends the caller a busy reply
 * over XMPP. The call in progress is read from the mCallModel field on
 * Lanrevex.applicationContext(), and a null value there counts as no active call. checkReject uses
 * the same field to broadcast a reject for the current call's conversation.
 */
package com.lanrevex.lanrevex.webrtc.receiver

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.data.model.notification.ChatNotificationInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.webrtc.extension.UserBusyExtension
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendChatMessage
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.Jid

import timber.log.Timber

@Singleton
class CallNotificationManager @Inject constructor(
        @ApplicationContext private val context: Context,
        private val mChatManager: ChatManager,
        private val mConnection: XMPPTCPConnection,
        private val userManager: UserManager, private val gson: Gson) {

    /**
     * With a single thread, busy replies are sent one at a time in submission order, and never on
     * the thread that handled the notification.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mTelephonyManager: TelephonyManager

    init {
        // showNotification reads this manager's call state so that an ongoing phone call also
        // makes the user busy.
        mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Packs the notification into extras for WebRtcCallService. The caller's SDP is wrapped in an
     * SdpModel typed "offer", and callType is fixed to "incoming".
     */
    private fun createBundle(hzNotification: HzNotification,
                             chatNotificationInfo: ChatNotificationInfo): Bundle {
        Timber.v("createBundle %s", hzNotification)
        val model = SdpModel()
        model.msdpType = "offer"
        model.msdpDescription = chatNotificationInfo.sdpModel
        val b = bundleOf(Pair("callType", "incoming"),
                Pair("conversationId", chatNotificationInfo.convID),
                Pair("userId",
                        chatNotificationInfo.senderJID.jidToUserId()),
                Pair("userName", hzNotification.title),
                Pair("userPicture", chatNotificationInfo.profilePic),
                Pair("jabberId", chatNotificationInfo.senderJID),
                Pair("sessionId", chatNotificationInfo.sessionId),
                Pair("sessionType", chatNotificationInfo.sessionType),
                Pair("sdpModel", model), Pair("hzNotification", hzNotification))
        return b
    }

    private fun getMCallModel(): CallModel? {
        return Lanrevex.applicationContext().mCallModel
    }

    /**
     * Builds a chat message from our own JID carrying the conversation and busy extensions, and
     * sends it to the caller's JID on the executor.
     */
    private fun sendUserBusy(sessionId: String, sessionType: String, conversationId: String, jid: Jid) {
        Timber.v("sendUserBusy %s", jid)
        executor.execute {
            val message = Message()
            message.type = Message.Type.chat
            // If no user id is set, the message is sent with no from address.
            message.from = userManager.userId?.userIdToJID()
            message.addExtension(MessageExtension(conversationId))
            message.addExtension(UserBusyExtension(sessionId, sessionType))
            mChatManager.sendChatMessage(mConnection, message, jid)

        }
    }

    private fun showNotification(hzNotification: HzNotification) {
        Timber.v("showNotification %s", hzNotification)
        val info = gson.fromJson(hzNotification.extraInformation.toString(),
                ChatNotificationInfo::class.java)
        val b = createBundle(hzNotification, info)
        // All three conditions must hold to ring: the sender is not ourselves, no call model is
        // active, and the phone is not off-hook. For example, during a GSM call the state is
        // CALL_STATE_OFFHOOK, so a busy reply is sent instead.
        if (!info.senderJID.jidToUserId().equals(userManager.userId) &&
                getMCallModel() == null &&
                mTelephonyManager.callState != TelephonyManager.CALL_STATE_OFFHOOK) {
            WebRtcCallService.startService(b)
        } else {
            // The caller's address is rebuilt as a Jid from the jabber id string in the
            // notification.
            sendUserBusy(info.sessionId, info.sessionType, info.convID, info
                    .senderJID.jabberIdToJID())
        }
    }

    /**
     * Broadcasts call_reject only when a call is active and its conversationId equals the
     * notification's convID. Otherwise it does nothing.
     */
    fun checkReject(hzNotification: HzNotification) {
        Timber.v("checkReject %s", hzNotification)
        val info = gson.fromJson(hzNotification.extraInformation.toString(),
                ChatNotificationInfo::class.java)
        if (getMCallModel() != null) {
            val callModel = getMCallModel()
            if (callModel?.conversationId == info.convID) {
                context.doBroadCast("com.lanrevex.lanrevex.call_reject")
            }
        }
    }

    fun showCallIncoming(hzNotification: HzNotification) {
        Timber.v("showCallIncoming %s", hzNotification)
        // A notification with an empty body is dropped: no service start and no busy reply.
        if (hzNotification.body.isEmpty()) return
        showNotification(hzNotification)
    }
}
