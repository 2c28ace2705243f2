/*
 * A base SdpObserver whose four callbacks only log at verbose level through Timber, so subclasses
 * can override just the results they need and still log the rest.
 */
package com.lanrevex.lanrevex.webrtc.observer

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

import timber.log.Timber

open class CustomSdpObserver : SdpObserver {

    override fun onCreateFailure(error: String?) {
        Timber.v("onCreateFailure %s", error)
    }

    override fun onCreateSuccess(description: SessionDescription?) {
        Timber.v("onCreateSuccess%s", description.toString())
    }

    override fun onSetFailure(error: String?) {
        Timber.v("onSetFailure %s", error)
    }

    override fun onSetSuccess() {
        Timber.v("onSetSuccess")
    }
}
