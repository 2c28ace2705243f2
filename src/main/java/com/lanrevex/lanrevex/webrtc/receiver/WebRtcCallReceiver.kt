/*
 * Re-broadcasts the action of each intent this receiver gets through doBroadCast, so notification
 * actions such as accept, disconnect or declining a video offer reach in-app listeners.
 */
package com.lanrevex.lanrevex.webrtc.receiver

import android.content.Context
import android.content.Intent

import com.lanrevex.lanrevex.common.extension.doBroadCast

import dagger.android.DaggerBroadcastReceiver

import timber.log.Timber

class WebRtcCallReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context?,
                           intent: Intent?) {
        // DaggerBroadcastReceiver performs its injection in super.onReceive, so this call must
        // come first.
        super.onReceive(context, intent)
        Timber.v("onReceive %s", intent)
        if (intent == null) {
            return
        }
        // Intents without an action, or a missing context, are dropped silently.
        val action = intent.action ?: return
        context ?: return
        context.doBroadCast(action)
    }

    companion object {
        const val ACCEPT_CALL = "WebRtcCallReceiver.call_accept"

        const val DISCONNECTED_CALL = "WebRtcCallReceiver.call_disconnected"
        const val DECLINED_VIDEO_OFFER = "WebRtcCallReceiver.decline_video_offer"
    }
}
