// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

/** Holds an EGL context handle; no EGL work is done. */
public class EglBase {

    /** Opaque context shared by renderers and codec factories. */
    public static final class Context {
        Context() {
        }
    }

    private final Context eglBaseContext = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return eglBaseContext;
    }

    /** Nothing to free: no EGL context was made. */
    public void release() {
    }
}
