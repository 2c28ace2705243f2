// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

/** Common part of audio and video tracks: id, kind, enabled flag and disposal. */
public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    final String id;
    private final String kind;
    private boolean enabled = true;
    private boolean disposed;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        checkTrackExists();
        return id;
    }

    public String kind() {
        checkTrackExists();
        return kind;
    }

    public boolean enabled() {
        checkTrackExists();
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        checkTrackExists();
        enabled = enable;
        return true;
    }

    public void dispose() {
        checkTrackExists();
        disposed = true;
    }

    void checkTrackExists() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack has been disposed.");
        }
    }
}
