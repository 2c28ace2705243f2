/*
 * Logs first-frame and frame-resolution-change callbacks for the large video renderer at verbose
 * level; it does nothing else.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall

import org.webrtc.RendererCommon

import timber.log.Timber

class MaxViewRenderEvents : RendererCommon.RendererEvents {

    override fun onFirstFrameRendered() {
        Timber.v("maxViewRenderEvents onFirstFrameRendered")
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        Timber.v("maxViewRenderEvents onFrameResolutionChanged")
    }
}
