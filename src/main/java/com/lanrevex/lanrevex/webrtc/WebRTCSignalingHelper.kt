/*
 * Carries voice and video call signaling over XMPP chat messages. Incoming messages enter through
 * handleCallMessage, which reads the conversation id and hands off to handleCall. That method acts
 * on the first call extension it finds. It handles offers itself, either by raising an
 * incoming-call notification or by replying busy, and it forwards the other signals to
 * WebRTCBroadcastHelper only while a call is in progress. The public send methods run on a thread
 * pool and build each outgoing chat message from the application-wide CallModel: a conversation
 * extension plus a call extension, addressed to the call's peer. Apart from the injected
 * collaborators, the executor and the telephony service, no state is held here; the current call
 * is read from the application object each time it is needed.
 */
package com.lanrevex.lanrevex.webrtc

import android.content.Context
import android.telephony.TelephonyManager

import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.getLocalizedString
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.notification.ChatNotificationInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.webrtc.extension.AcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.ActiveExtension
import com.lanrevex.lanrevex.webrtc.extension.AudioStatusExtension
import com.lanrevex.lanrevex.webrtc.extension.HoldExtension
import com.lanrevex.lanrevex.webrtc.extension.ICERestartExtension
import com.lanrevex.lanrevex.webrtc.extension.IceCandidateExtension
import com.lanrevex.lanrevex.webrtc.extension.OfferExtension
import com.lanrevex.lanrevex.webrtc.extension.RejectExtension
import com.lanrevex.lanrevex.webrtc.extension.SdpResponseExtension
import com.lanrevex.lanrevex.webrtc.extension.UserBusyExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoAcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRejectExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRequestExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoStatusExtension
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.model.Candidate
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import com.lanrevex.lanrevex.webrtc.receiver.CallNotificationManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.extension.message.TokenExtension
import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendChatMessage
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID
import com.lanrevex.lanrevex.xmpp.model.Conversation

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.Jid
import org.webrtc.IceCandidate

import timber.log.Timber

/**
 * One instance serves every call. The public send methods only log and queue a task, so callers
 * return at once, and the network work happens later on the executor.
 */
@Singleton
class WebRTCSignalingHelper @Inject constructor(@ApplicationContext private val context: Context,
                                                private val mChatManager: ChatManager,
                                                private val mConnection: XMPPTCPConnection,
                                                private val mConversationDBHelper: ConversationDBHelper,
                                                private val mUserManager: UserManager,
                                                private val mSharedPreferenceHelper: SharedPreferenceHelper,
                                                private val mCallNotificationManager: CallNotificationManager,
                                                private val mWebRTCBroadcastHelper: WebRTCBroadcastHelper,
                                                private val mXmppConversationManager: XmppConversationManager) {

    /**
     * Every outgoing signal runs on this pool of ten threads. Because queued tasks may run in
     * parallel, two sends queued back to back, such as several ICE candidates, are not guaranteed
     * to leave in the order they were queued.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(10)
    /**
     * handleCall uses this to refuse an offer while the device is off-hook on a regular phone
     * call.
     */
    private val mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Decides whether an incoming offer may ring and, if it may, posts the incoming-call
     * notification. It never replies to the caller, so a suppressed offer gets no answer from this
     * method.
     */
    private fun callOffer(message: Message, mConversation: Conversation, mSenderJabberId: String) {
        Timber.v("callOffer %s", message)
        // The cast relies on handleCall having already checked that the offer extension is
        // present.
        val extension = message
                .getExtension("offer", "message:offer") as OfferExtension
        var isCallReceive: Boolean

        // Incoming calls are suppressed in DND mode or when muted in the notification settings
        if (mSharedPreferenceHelper.checkDndIsThereOrNot()) {
            isCallReceive = false

        } else {

            // Picks the settings group: postNotifications when the conversation's poster is the
            // current user, searchNotifications otherwise. The settings value is asserted
            // non-null, so missing settings throw here.
            if (mConversation.poster.jidToUserId() == this.mUserManager.userId) {
                val postNotifications = mSharedPreferenceHelper.settings.get()!!.postNotifications

                // Any session type other than exactly "audio" is treated as video. A flag value of
                // 1 disables the call, and any other value allows it. Example: the poster is the
                // current user, the type is "video" and disableVideo is 1, so isCallReceive is
                // false and nothing is shown.
                isCallReceive = if (extension.sessionType == "audio") {
                    postNotifications.disableAudio != 1

                } else {
                    postNotifications.disableVideo != 1
                }
            } else {
                val searchNotifications = mSharedPreferenceHelper.settings.get()!!.searchNotifications

                isCallReceive = if (extension.sessionType == "audio") {
                    searchNotifications.disableAudio != 1
                } else {
                    searchNotifications.disableVideo != 1
                }
            }
        }

        if (isCallReceive) {
            // The body text follows the same split: exactly "audio" picks one string, and every
            // other type picks the other.
            val notificationBody: String = if (extension.sessionType == "audio") {
                getLocalizedString(R.string.H001335)
            } else {
                getLocalizedString(R.string.H003982)
            }

            // Packs the conversation id, the caller's full JID string, the session id and type,
            // and the remote SDP text into the payload. A null picture or SDP becomes an empty
            // string, so the JSON always carries those keys.
            val info = ChatNotificationInfo()
            info.convID = mConversation.cId
            info.senderJID = mSenderJabberId
            info.profilePic = extension.profilePicture ?: ""
            info.sessionId = extension.sessionId
            info.sessionType = extension.sessionType
            info.sdpModel = extension.sdpModel.msdpDescription ?: ""
            // The caller's name from the offer becomes the title, or an empty string when the
            // offer has none.
            val title: String = extension.userName ?: ""

            // The info object is serialized with Gson and travels as the notification's payload
            // string.
            val json = Gson().toJson(info)
            val callNotification = HzNotification(title, notificationBody, 11, json)

            mCallNotificationManager.showCallIncoming(callNotification)
        }
    }

    /**
     * Reads the application-wide call model on every access, so two reads in a row can see
     * different objects; the send tasks copy it into a local for that reason.
     */
    private val mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel


    /**
     * Dispatches on the first matching extension in the order below, so a message carrying several
     * call extensions is handled only for the earliest one in this chain. Every branch except the
     * offer drops the message unless a call model exists and its state is not DISCONNECTED, which
     * means signals arriving after a call has ended are ignored.
     */
    private fun handleCall(message: Message, senderJabberId: String, mSenderUserId: String, mConversationId: String) {
        Timber.v("handleCall %s", message)
        if (message.hasExtension("offer", "message:offer")) {
            // An offer rings only when it comes from another user, no call is already tracked and
            // the phone is not off-hook; in every other case the sender gets a busy reply.
            // Example: a second offer arriving during a call finds mCallModel non-null, and its
            // sender receives busy with that offer's own session id and type.
            if (mSenderUserId != this.mUserManager.userId && (mCallModel == null) && mTelephonyManager.callState != TelephonyManager.CALL_STATE_OFFHOOK) {
                // The locally stored conversation is tried first, because callOffer needs its
                // poster to choose the notification settings.
                val conversation = this.mConversationDBHelper.getConversation(mConversationId)
                if (conversation != null) {
                    callOffer(message, conversation, senderJabberId)

                } else {
                    // When the conversation is not stored locally, it is fetched, and the offer is
                    // handled in the callback, so the notification appears only after that fetch
                    // delivers the conversation.
                    mXmppConversationManager.getConversationById(mConversationId, { mConversation ->
                        callOffer(message, mConversation, senderJabberId)
                    })
                }

            } else {
                val extension = message.getExtension("offer", "message:offer") as OfferExtension
                // The busy reply goes to the full sender JID and reuses the offer's session id and
                // type, so the caller can match it to its own attempt.
                sendUserBusy(extension.sessionId, extension.sessionType, mConversationId, senderJabberId.jabberIdToJID())
            }
        } else if (message.hasExtension("iceRestart", "message:iceRestart")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.iceRestart(message, mConversationId, mSenderUserId, senderJabberId)
            }

        } else if (message.hasExtension("answer", "message:answer")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.callAccept(message, mConversationId, mSenderUserId, senderJabberId)
            }

        } else if (message.hasExtension("reject", "message:reject")) {
            // Reject alone also requires the sender's user id to equal the current call's user id,
            // so a reject from any other user cannot end the call.
            if (mCallModel != null && mCallModel?.userId == mSenderUserId && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.callReject(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("busy", "user:busy")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.userBusy(message, mConversationId, mSenderUserId, senderJabberId)
            }

        } else if (message.hasExtension("hold", "call:hold")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.callHold(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("active", "call:active")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                // When the local side is on a regular phone call, a resume from the peer is not
                // forwarded; this side sends hold again instead. Only a flag that is exactly false
                // lets the resume through.
                if (mCallModel?.telPhoneCallOnGoing == false) {
                    mWebRTCBroadcastHelper.callActive(message, mConversationId, mSenderUserId, senderJabberId)
                } else {
                    sendCallHold()
                }
            }
        } else if (message.hasExtension("audio", "message:audio")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.audioStatusChange(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("video", "message:video")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.videoStatusChange(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("videoAccept", "video:accept")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.videoRequestAccept(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("videoReject", "video:reject")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.videoRequestReject(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("videoRequest", "video:request")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.videoRequest(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("candidate", "message:candidate")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                mWebRTCBroadcastHelper.iceCandidates(message, mConversationId, mSenderUserId, senderJabberId)
            }
        } else if (message.hasExtension("sdpRequest", "message:sdpRequest")) {
            if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                // The peer asked for the SDP again, and the reply carries whatever session
                // description the call model currently holds.
                sendSdpResponse()
            }
        }
    }

    /**
     * Sends the stored local session description back to the call's peer under the SDP response
     * extension. If no call is tracked when the task runs, nothing is sent.
     */
    private fun sendSdpResponse() {
        Timber.v("sendSdpResponse")
        executor.execute {
            // Takes a snapshot of the shared call model once, so the null check and every later
            // read see the same object even if the application-wide value changes in the meantime.
            val mCallModel = this.mCallModel
            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                // The sender address is built from the current user id and is null when no user id
                // is set.
                message.from = mUserManager.userId?.userIdToJID()

                // The conversation extension goes first on every outgoing signal, because
                // handleCallMessage ignores any message that lacks it.
                message.addExtension(MessageExtension(mCallModel.conversationId))
                // The SDP type is sent in its WebRTC canonical form, such as "offer" or "answer",
                // together with the description text. Both are null when no session description is
                // stored.
                message.addExtension(SdpResponseExtension(mCallModel.sessionId,
                                mCallModel.sessionType,
                                SdpModel(mCallModel.sessionDescription?.type?.canonicalForm(), mCallModel.sessionDescription?.description)))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Busy replies do not read the call model: the ids and the target come from the incoming
     * offer, so a reply can be sent even when no call is tracked.
     */
    private fun sendUserBusy(sessionId: String, sessionType: String, conversationId: String, jid: Jid) {
        Timber.v("sendUserBusy %s", jid)
        executor.execute {
            val message = Message()
            message.type = Message.Type.chat
            message.from = mUserManager.userId?.userIdToJID()

            message.addExtension(MessageExtension(conversationId))
            message.addExtension(UserBusyExtension(sessionId, sessionType))

            mChatManager.sendChatMessage(mConnection, message, jid)
        }
    }

    /**
     * Entry point for incoming call signals. A message without the conversation extension is
     * dropped silently.
     */
    fun handleCallMessage(message: Message) {
        Timber.v("handleCallMessage %s", message)
        if (message.hasExtension("conversation", "http://lanrevex.com/conversations:0")) {
            val conversationsId = (message.getExtension("conversation", "http://lanrevex.com/conversations:0") as MessageExtension).conversationsId
            // The full sender JID string is kept for replies and notifications, while the derived
            // user id is compared with the current user and with the call's user.
            handleCall(message, message.from.toString(), message.from.jidToUserId(), conversationsId)
        }
    }

    /**
     * Answers the peer's offer with the local session description held in the call model. That
     * description must be set before the task runs, because it is read when the task executes, not
     * when it is queued.
     */
    fun sendAcceptCall() {
        Timber.v("sendAcceptCall")
        executor.execute {
            val mCallModel = this.mCallModel

            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(AcceptExtension(
                                mCallModel.sessionId,
                                mCallModel.sessionType,
                                SdpModel(mCallModel.sessionDescription?.type?.canonicalForm(), mCallModel.sessionDescription?.description)))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Tells the peer the local microphone mute state. A null flag sends nothing, and so does a
     * missing call.
     */
    fun sendAudioStatus(mute: Boolean?) {
        Timber.v("sendAudioStatus %s ", mute)
        executor.execute {
            val mCallModel = this.mCallModel
            if (mCallModel != null && mute != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(AudioStatusExtension(mCallModel.sessionId, mCallModel.sessionType, mute))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Tells the peer the call is active again; the receiving side forwards this to callActive
     * unless it is on a phone call.
     */
    fun sendCallActive() {
        Timber.v("sendCallActive")
        executor.execute {
            val mCallModel = this.mCallModel
            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(ActiveExtension(mCallModel.sessionId, mCallModel.sessionType))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Puts the peer on hold. handleCall also calls this to answer a resume that arrives while a
     * phone call is in progress.
     */
    fun sendCallHold() {
        Timber.v("sendCallHold")
        executor.execute {
            val mCallModel = this.mCallModel
            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(HoldExtension(mCallModel.sessionId, mCallModel.sessionType))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Starts a call. Besides the local SDP, it sends the token twice, once as its own extension
     * and once inside the offer, plus the caller's full name and profile picture media, which the
     * receiver's callOffer shows as the notification title and picture.
     */
    fun sendCallOffer() {
        Timber.v("sendCallOffer")
        executor.execute {
            val mCallModel = this.mCallModel

            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(mUserManager.token?.let { TokenExtension(it) })
                message.addExtension(OfferExtension(
                                mCallModel.sessionId,
                                mCallModel.sessionType,
                                SdpModel(mCallModel.sessionDescription?.type?.canonicalForm(), mCallModel.sessionDescription?.description),
                                mUserManager.token,
                                mUserManager.userDetails?.fullname,
                                mUserManager.userDetails?.profilePic?.media))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Sends whatever session description the call model holds at run time under the ICE restart
     * extension; the receiver routes it to iceRestart only while its call is not DISCONNECTED.
     */
    fun sendICERestartOffer() {

        Timber.v("sendICERestartOffer")
        executor.execute {
            val mCallModel = this.mCallModel

            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(ICERestartExtension(
                                mCallModel.sessionId,
                                mCallModel.sessionType,
                                SdpModel(mCallModel.sessionDescription?.type?.canonicalForm(), mCallModel.sessionDescription?.description)))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    fun sendIceCandidate(iceCandidate: IceCandidate?) {
        Timber.v("sendIceCandidate %s", iceCandidate)
        executor.execute {

            val mCallModel = this.mCallModel

            if (mCallModel != null) {

                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                // Each candidate gets the current time, as a string, for its id. A null candidate
                // still produces a message, with a null mid, index and SDP.
                message.addExtension(IceCandidateExtension(Candidate((CommonUtils.getCurrentTime())
                                .toString(), iceCandidate?.sdpMid, iceCandidate?.sdpMLineIndex, iceCandidate?.sdp)))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Declines or ends the call. Like the offer, it carries the token both as its own extension
     * and inside the reject extension, and the receiver acts on it only if it comes from its
     * current call's user.
     */
    fun sendRejectCall() {
        Timber.v("sendRejectCall")
        executor.execute {
            val mCallModel = this.mCallModel
            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(mUserManager.token?.let { TokenExtension(it) })
                message.addExtension(RejectExtension(
                                mCallModel.sessionId,
                                mCallModel.sessionType, mUserManager.token))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Asks the peer to turn on video during the call; the peer answers with sendVideoRequestAccept
     * or sendVideoRequestReject.
     */
    fun sendVideoRequest() {
        Timber.v("sendVideoRequest")
        executor.execute {
            val mCallModel = this.mCallModel
            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(VideoRequestExtension(mCallModel.sessionId, mCallModel.sessionType))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Accepts a video request from the peer, sending only the session id and type.
     */
    fun sendVideoRequestAccept() {
        Timber.v("sendVideoRequestAccept")
        executor.execute {
            val mCallModel = this.mCallModel

            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(VideoAcceptExtension(mCallModel.sessionId, mCallModel.sessionType))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Declines a video request from the peer, sending only the session id and type.
     */
    fun sendVideoRequestReject() {
        Timber.v("sendVideoRequestReject")
        executor.execute {
            val mCallModel = this.mCallModel

            if (mCallModel != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(VideoRejectExtension(mCallModel.sessionId, mCallModel.sessionType))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Tells the peer the local camera mute state. As with audio, a null flag or a missing call
     * sends nothing.
     */
    fun sendVideoStatus(videoMute: Boolean?) {
        Timber.v("sendVideoStatus %s ", videoMute)
        executor.execute {
            val mCallModel = this.mCallModel
            if (mCallModel != null && videoMute != null) {
                val message = Message()
                message.type = Message.Type.chat
                message.from = mUserManager.userId?.userIdToJID()

                message.addExtension(MessageExtension(mCallModel.conversationId))
                message.addExtension(VideoStatusExtension(mCallModel.sessionId, mCallModel.sessionType, videoMute))

                mChatManager.sendChatMessage(mConnection, message, mCallModel.jabberId.jabberIdToJID())
            }
        }
    }
}
