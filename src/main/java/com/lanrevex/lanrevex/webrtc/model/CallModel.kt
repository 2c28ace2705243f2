/*
 * Holds the mutable state of one WebRTC call: peer identity, conversation, session and call type,
 * SDP data and local and remote audio/video flags. Call state, connection state, duration and
 * network stability are LiveData fields that observers can watch, starting as RINGING, CONNECTING,
 * 0 and true. An extension function turns a call into a rating request.
 */
package com.lanrevex.lanrevex.webrtc.model

import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.data.remote.request.SaveCallRatingRequest
import org.webrtc.SessionDescription

/**
 * CallModel handles WebRTC Call Related Property Management
 */
data class CallModel(
    var sessionId: String = "",
    var jabberId: String = "",
    var userId: String = "",
    var userName: String = "",
    var userPicture: String = "",
    var conversationId: String = "",
    var sessionType: String = "",
    var callType: String = "",
    var telPhoneCallOnGoing: Boolean = false,
    var sdpModel: SdpModel? = null,
    var sessionDescription: SessionDescription? = null,
    var localAudioStatus: Boolean = true,
    var localVideoStatus: Boolean = true,
    var remoteAudioStatus: Boolean = true,
    var remoteVideoStatus: Boolean = true,
    var isAudioOnSpeaker: Boolean = false,
    var isCameraSwitch: Boolean = false,
    var videoOffer: Boolean = false,
    var callState: MutableLiveData<CallState> = MutableLiveData<CallState>().apply { value = CallState.RINGING },
    var connectionState: MutableLiveData<ConnectionState> = MutableLiveData<ConnectionState>().apply { value = ConnectionState.CONNECTING },
    var duration: MutableLiveData<Long> = MutableLiveData<Long>().apply { value = 0 },
    var isNetworkConnectionStable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
) {

    /**
     * CallState enum defines the state of the call
     */
    enum class CallState {
        RINGING,
        ANSWERED,
        HOLD,
        DISCONNECTED
    }

    /**
     * ConnectionState enum defines what connection state of peer connection
     */
    enum class ConnectionState {
        POOR_CONNECTION,
        CONNECTING,
        RECONNECTING,
        FAILED,
        CONNECTED,
        DISCONNECTED,
        CLOSED
    }

}

/**
 * Copies conversationId and userId, with userId sent as rateeUserId, into a fresh request; review
 * is set empty and rating zero, left for the caller to set.
 */
fun CallModel.toSaveCallRatingRequest(): SaveCallRatingRequest {
    val saveCallRatingRequest = SaveCallRatingRequest()
    saveCallRatingRequest.conversationId = this.conversationId
    saveCallRatingRequest.rateeUserId = this.userId

    // Only the exact lowercase "audio" gives callTypeId 1; any other sessionType, such as "Audio",
    // "video" or the empty default, gives 2.
    if (this.sessionType == "audio") {
        saveCallRatingRequest.callTypeId = 1
    } else {
        saveCallRatingRequest.callTypeId = 2
    }
    saveCallRatingRequest.review = ""
    saveCallRatingRequest.rating = 0

    return saveCallRatingRequest
}
