/*
 * Builds the WebRTC objects a call needs: an EGL context, a peer connection factory whose video
 * codecs use that context, an RTC configuration with ICE servers taken from an IceConfig, and an
 * intent filter for call broadcasts. Callers create the EglBase first and pass it to
 * getPeerConnectionFactory, so rendering and encoding or decoding can share one GL context.
 */
package com.lanrevex.lanrevex.webrtc.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.lanrevex.lanrevex.data.model.IceConfig

import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

import timber.log.Timber

object WebRtcUtils {

    fun getEglBase(): EglBase {
        return EglBase.create()
    }

    /**
     * Runs the process-wide PeerConnectionFactory.initialize on every call before building the
     * factory, with the internal tracer turned on. Both codec factories take the EGL context of
     * the EglBase passed in.
     */
    fun getPeerConnectionFactory(
        context: Context,
        mEglBase: EglBase
    ): PeerConnectionFactory {

        Timber.v("getPeerConnectionFactory ")

        val initializationOptions = PeerConnectionFactory.InitializationOptions
            .builder(context)
            .setEnableInternalTracer(true)
            .createInitializationOptions()

        PeerConnectionFactory.initialize(initializationOptions)

        val options = PeerConnectionFactory.Options()
        // Encryption and network monitoring are kept on explicitly, not left to the library
        // defaults.
        options.disableEncryption = false
        options.disableNetworkMonitor = false

        val decoderFactory = DefaultVideoDecoderFactory(mEglBase.getEglBaseContext())
        // The two false flags turn off the Intel VP8 encoder and H.264 High Profile.
        val encoderFactory = DefaultVideoEncoderFactory(
            mEglBase.getEglBaseContext(),
            false,
            false
        )

        return PeerConnectionFactory
            .builder()
            .setOptions(options)
            .setVideoDecoderFactory(decoderFactory)
            .setVideoEncoderFactory(encoderFactory)
            .createPeerConnectionFactory()
    }


    /**
     * Makes one IceServer for each address, all with the same username and password. For example,
     * a config with two addresses gives two servers. A null config or a null address list gives an
     * empty list, and the configuration then has no ICE servers.
     */
    private fun getMongooseIceServers(iceConfig: IceConfig?): List<PeerConnection.IceServer> {
        Timber.v("getMongooseIceServers %s", iceConfig)

        val iceServers = mutableListOf<PeerConnection.IceServer>()

        iceConfig?.let { it ->
            iceConfig.address?.forEach { address ->
                val iceServer = PeerConnection.IceServer.builder(address)
                    .setUsername(iceConfig.username)
                    .setPassword(iceConfig.password)
                    .createIceServer()

                iceServers.add(iceServer)
            }
        }

        return iceServers
    }

    /**
     * MAXBUNDLE with REQUIRE puts all media and RTCP on one transport. GATHER_CONTINUALLY keeps
     * gathering candidates after the first pass, and ALL keeps host, reflexive and relay
     * candidates, with TCP candidates enabled. The DTLS certificate uses an ECDSA key.
     */
    fun getRTCConfiguration(iceConfig: IceConfig?): PeerConnection.RTCConfiguration {
        Timber.v("getRTCConfiguration %s", iceConfig)
        val rtcConfig =
            PeerConnection.RTCConfiguration(getMongooseIceServers(iceConfig))
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
        rtcConfig.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL

        return rtcConfig
    }

    /**
     * The getter builds a new filter on each access. It matches the app's call actions, the
     * actions with the WebRtcCallReceiver prefix, and the system headset plug broadcast.
     */
    val callIntentFilter: IntentFilter get() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.lanrevex.lanrevex.ice_restart")
        intentFilter.addAction("com.lanrevex.lanrevex.call_accept")
        intentFilter.addAction("com.lanrevex.lanrevex.call_reject")
        intentFilter.addAction("com.lanrevex.lanrevex.calling_user_busy")
        intentFilter.addAction("com.lanrevex.lanrevex.call_on_hold")
        intentFilter.addAction("com.lanrevex.lanrevex.call_active")
        intentFilter.addAction("com.lanrevex.lanrevex.video_status")
        intentFilter.addAction("com.lanrevex.lanrevex.audio_status")
        intentFilter.addAction("com.lanrevex.lanrevex.video_request")
        intentFilter.addAction("com.lanrevex.lanrevex.video_accept")
        intentFilter.addAction("com.lanrevex.lanrevex.video_reject")
        intentFilter.addAction("com.lanrevex.lanrevex.incoming_ice_candidate")
        intentFilter.addAction("WebRtcCallReceiver.call_disconnected")
        intentFilter.addAction("WebRtcCallReceiver.call_accept")
        intentFilter.addAction("WebRtcCallReceiver.decline_video_offer")
        intentFilter.addAction("com.lanrevex.lanrevex.send_ice_restart")
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        return intentFilter
    }
}
