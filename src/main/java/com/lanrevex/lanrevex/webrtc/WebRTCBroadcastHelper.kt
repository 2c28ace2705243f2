/*
 * Turns incoming call-signalling XMPP messages into local app broadcasts. Each public method pulls
 * one typed extension from a Smack Message by element name and namespace. It copies that
 * extension's fields, plus the conversation, user and jabber ids the caller passes in, into a
 * Bundle under shared EXTRA_ keys. It then logs the message with Timber and sends the Bundle with
 * doBroadCast under one action string from the companion object. Only userBusy reads shared state,
 * the global call model, and it drops the message unless the call is ringing.
 */
package com.lanrevex.lanrevex.webrtc

import androidx.core.os.bundleOf
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.webrtc.extension.AcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.ActiveExtension
import com.lanrevex.lanrevex.webrtc.extension.AudioStatusExtension
import com.lanrevex.lanrevex.webrtc.extension.HoldExtension
import com.lanrevex.lanrevex.webrtc.extension.ICERestartExtension
import com.lanrevex.lanrevex.webrtc.extension.IceCandidateExtension
import com.lanrevex.lanrevex.webrtc.extension.RejectExtension
import com.lanrevex.lanrevex.webrtc.extension.UserBusyExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoAcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRejectExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRequestExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoStatusExtension
import com.lanrevex.lanrevex.webrtc.model.CallModel
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import org.jivesoftware.smack.packet.Message
import timber.log.Timber

/**
 * Stores only the injected application context and no per-call data, so one instance can handle
 * every signalling message in turn.
 */
@Singleton
class WebRTCBroadcastHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Re-read from the application object on each access rather than captured once, so it reflects
     * whichever call is current at the moment a message arrives. It is nullable and is null when
     * no call model is set.
     */
    private val mCallModel: CallModel?
        get() {
            return Lanrevex.applicationContext().mCallModel
        }

    /**
     * Reads the "audio" element in the "message:audio" namespace. The `as` cast throws if the
     * message lacks that extension or holds another type, so callers must route only audio-status
     * messages here.
     */
    fun audioStatusChange(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("audioStatusChange %s", message)
        val mAudioStatusExtension = message.getExtension("audio", "message:audio") as AudioStatusExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mAudioStatusExtension.sessionId,
            EXTRA_SESSION_TYPE to mAudioStatusExtension.sessionType,
            EXTRA_CONVERSATION_ID to mConversationId,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_AUDIO_STATUS to mAudioStatusExtension.audioStatus
        )
        // Receivers filter on AUDIO_STATUS and read the new state from EXTRA_AUDIO_STATUS. The
        // session id and type let them ignore updates meant for another session.
        context.doBroadCast(AUDIO_STATUS, bundle)
    }

    /**
     * Handles the remote answer. Besides the usual ids, it forwards the extension's sdpModel under
     * EXTRA_SESSION_DESCRIPTION_MODEL so the receiver can apply the remote description.
     */
    fun callAccept(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("callAccept %s", message)
        val mAcceptExtension = message.getExtension("answer", "message:answer") as AcceptExtension
        // bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable. If
        // the SDP model is neither, this line throws IllegalArgumentException before anything is
        // broadcast.
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mAcceptExtension.sessionId,
            EXTRA_SESSION_TYPE to mAcceptExtension.sessionType,
            EXTRA_SESSION_DESCRIPTION_MODEL to mAcceptExtension.sdpModel,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(CALL_ACCEPT, bundle)
    }

    /**
     * Looks up "active" in the "call:active" namespace, unlike the "message:" namespaces used by
     * answer, reject and candidate. A sender that uses the wrong namespace makes the cast throw.
     */
    fun callActive(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("callActive %s", message)
        val mActiveExtension = message.getExtension("active", "call:active") as ActiveExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mActiveExtension.sessionId,
            EXTRA_SESSION_TYPE to mActiveExtension.sessionType,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(RUNNING_CALL_ACTIVE, bundle)
    }

    /**
     * Same shape as callActive, but it reads "hold" in "call:hold" and broadcasts
     * RUNNING_CALL_ON_HOLD, so receivers can tell the two states apart by action alone.
     */
    fun callHold(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("callHold %s", message)
        val mHoldExtension = message.getExtension("hold", "call:hold") as HoldExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mHoldExtension.sessionId,
            EXTRA_SESSION_TYPE to mHoldExtension.sessionType,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(RUNNING_CALL_ON_HOLD, bundle)
    }

    /**
     * Forwards a remote rejection. Only ids are sent, and no reason field is read from the
     * extension.
     */
    fun callReject(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("callReject %s", message)
        val mRejectExtension = message.getExtension("reject", "message:reject") as RejectExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mRejectExtension.sessionId,
            EXTRA_SESSION_TYPE to mRejectExtension.sessionType,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(CALL_REJECT, bundle)
    }

    /**
     * This is the only method whose Bundle has no session id or type. Receivers must match the
     * candidate to a call by conversation, user or jabber id.
     */
    fun iceCandidates(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("iceCandidates %s", message)
        // Each candidate arrives in its own message, so this runs once per candidate. Each run
        // sends a separate INCOMING_ICE_CANDIDATE broadcast.
        val mIceCandidateExtension = message.getExtension("candidate", "message:candidate") as IceCandidateExtension
        val bundle = bundleOf(
            EXTRA_CANDIDATE_MODEL to mIceCandidateExtension.candidate,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(INCOMING_ICE_CANDIDATE, bundle)
    }

    /**
     * Builds the same keys as callAccept, including the new SDP under
     * EXTRA_SESSION_DESCRIPTION_MODEL. Only the action, ICE_RESTART, tells receivers this is a
     * renegotiation rather than an answer.
     */
    fun iceRestart(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("iceRestart %s", message)
        val mIceRestartExtension = message.getExtension("iceRestart", "message:iceRestart") as ICERestartExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mIceRestartExtension.sessionId,
            EXTRA_SESSION_TYPE to mIceRestartExtension.sessionType,
            EXTRA_SESSION_DESCRIPTION_MODEL to mIceRestartExtension.sdpModel,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(ICE_RESTART, bundle)
    }

    fun userBusy(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        // Logged before the state check, so busy messages that are then dropped still appear in
        // the log.
        Timber.v("userBusy %s", message)
        // Busy signals only matter while our outgoing call is still ringing
        if (mCallModel?.callState?.value == CallModel.CallState.RINGING) {
            // The extension is extracted only inside the guard. If mCallModel is null, the
            // safe-call chain yields null, which never equals RINGING, so the message is neither
            // cast nor broadcast and cannot throw.
            val mUserBusyExtension = message.getExtension("busy", "user:busy") as UserBusyExtension
            val bundle = bundleOf(
                EXTRA_SESSION_ID to mUserBusyExtension.sessionId,
                EXTRA_SESSION_TYPE to mUserBusyExtension.sessionType,
                EXTRA_USER_ID to mSenderUserId,
                EXTRA_JABBER_ID to mSenderJabberId,
                EXTRA_CONVERSATION_ID to mConversationId
            )
            context.doBroadCast(USER_BUSY, bundle)
        }
    }

    /**
     * Broadcast under VIDEO_OFFER, whose string value ends in "video_request". Receivers must
     * register for the constant, not a guessed name.
     */
    fun videoRequest(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("videoRequest %s", message)
        val mVideoRequestExtension =
            message.getExtension("videoRequest", "video:request") as VideoRequestExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mVideoRequestExtension.sessionId,
            EXTRA_SESSION_TYPE to mVideoRequestExtension.sessionType,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(VIDEO_OFFER, bundle)
    }

    /**
     * Reads "videoAccept" in "video:accept". Along with videoRequest and videoRequestReject, it
     * forms the request, accept and reject exchange for adding video.
     */
    fun videoRequestAccept(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("videoRequestAccept %s", message)
        val mVideoAcceptExtension =
            message.getExtension("videoAccept", "video:accept") as VideoAcceptExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mVideoAcceptExtension.sessionId,
            EXTRA_SESSION_TYPE to mVideoAcceptExtension.sessionType,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(VIDEO_ACCEPT, bundle)
    }

    /**
     * Mirrors videoRequestAccept with the "videoReject" element. Only the action differs between
     * the two resulting broadcasts.
     */
    fun videoRequestReject(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("videoRequestReject %s", message)
        val mVideoRejectExtension =
            message.getExtension("videoReject", "video:reject") as VideoRejectExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mVideoRejectExtension.sessionId,
            EXTRA_SESSION_TYPE to mVideoRejectExtension.sessionType,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_CONVERSATION_ID to mConversationId
        )
        context.doBroadCast(VIDEO_REJECT, bundle)
    }

    /**
     * Counterpart of audioStatusChange. It forwards videoStatus under EXTRA_VIDEO_STATUS with the
     * same id keys.
     */
    fun videoStatusChange(
        message: Message,
        mConversationId: String,
        mSenderUserId: String,
        mSenderJabberId: String
    ) {
        Timber.v("videoStatusChange %s", message)
        val mVideoStatusExtension = message.getExtension("video", "message:video") as VideoStatusExtension
        val bundle = bundleOf(
            EXTRA_SESSION_ID to mVideoStatusExtension.sessionId,
            EXTRA_SESSION_TYPE to mVideoStatusExtension.sessionType,
            EXTRA_CONVERSATION_ID to mConversationId,
            EXTRA_USER_ID to mSenderUserId,
            EXTRA_JABBER_ID to mSenderJabberId,
            EXTRA_VIDEO_STATUS to mVideoStatusExtension.videoStatus
        )
        context.doBroadCast(VIDEO_STATUS, bundle)
    }

    /**
     * Action strings name the intent each broadcast is sent under. The EXTRA_ keys are shared by
     * every action, so a receiver reads, for example, "sessionId" the same way whichever event it
     * handles.
     */
    companion object {
        const val RUNNING_CALL_ACTIVE = "com.lanrevex.lanrevex.call_active"
        const val RUNNING_CALL_ON_HOLD = "com.lanrevex.lanrevex.call_on_hold"
        const val CALL_ACCEPT = "com.lanrevex.lanrevex.call_accept"
        const val CALL_REJECT = "com.lanrevex.lanrevex.call_reject"
        const val ICE_RESTART = "com.lanrevex.lanrevex.ice_restart"
        const val INCOMING_ICE_CANDIDATE = "com.lanrevex.lanrevex.incoming_ice_candidate"
        const val USER_BUSY = "com.lanrevex.lanrevex.calling_user_busy"
        const val VIDEO_OFFER = "com.lanrevex.lanrevex.video_request"
        const val VIDEO_ACCEPT = "com.lanrevex.lanrevex.video_accept"
        const val VIDEO_REJECT = "com.lanrevex.lanrevex.video_reject"
        const val VIDEO_STATUS = "com.lanrevex.lanrevex.video_status"
        const val AUDIO_STATUS = "com.lanrevex.lanrevex.audio_status"

        /**
         * Each method sets only a subset of these keys; iceCandidates, for instance, sets neither
         * session key. Receivers reading a key an action does not set get null back from the
         * Bundle.
         */
        const val EXTRA_SESSION_ID = "sessionId"
        const val EXTRA_SESSION_TYPE = "sessionType"
        const val EXTRA_SESSION_DESCRIPTION_MODEL = "sdpModel"
        const val EXTRA_CANDIDATE_MODEL = "candidateModel"
        const val EXTRA_VIDEO_STATUS = "videoStatus"
        const val EXTRA_AUDIO_STATUS = "audioStatus"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_JABBER_ID = "jabberId"
        const val EXTRA_USER_NAME = "userName"
        const val EXTRA_USER_PICTURE = "userPicture"
        const val EXTRA_HZ_NOTIFICATION_MODEL = "hzNotification"
        const val EXTRA_CONVERSATION_ID = "conversationId"
    }
}
