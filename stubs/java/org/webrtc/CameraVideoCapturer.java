// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

import android.content.Context;

/**
 * Capturer of one of the cameras an enumerator lists. It grabs no frames: it keeps the capture
 * state, tells its observer when capture starts and stops, and switches between the listed cameras.
 */
public class CameraVideoCapturer implements VideoCapturer {

    /** Camera events; the stand-in has none to report. */
    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    private final CameraEnumerator enumerator;
    private String cameraName;
    private CapturerObserver capturerObserver;
    private boolean capturing;

    CameraVideoCapturer(CameraEnumerator enumerator, String cameraName) {
        this.enumerator = enumerator;
        this.cameraName = cameraName;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
            CapturerObserver capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (capturing) {
            return;
        }
        capturing = true;
        if (capturerObserver != null) {
            capturerObserver.onCapturerStarted(true);
        }
    }

    @Override
    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    /** Moves to the next camera the enumerator lists. */
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            report(switchEventsHandler, null, "No camera to switch to.");
            return;
        }
        if (!capturing) {
            report(switchEventsHandler, null, "switchCamera: camera is not running.");
            return;
        }
        int index = 0;
        while (index < names.length && !names[index].equals(cameraName)) {
            index++;
        }
        cameraName = names[(index + 1) % names.length];
        report(switchEventsHandler, enumerator.isFrontFacing(cameraName), null);
    }

    private static void report(CameraSwitchHandler handler, Boolean isFrontCamera, String error) {
        if (handler == null) {
            return;
        }
        if (error != null) {
            handler.onCameraSwitchError(error);
        } else {
            handler.onCameraSwitchDone(isFrontCamera);
        }
    }
}
