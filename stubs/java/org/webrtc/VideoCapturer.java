// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
            CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    boolean isScreencast();
}
