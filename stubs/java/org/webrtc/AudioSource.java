// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

/** Microphone source of an audio track; nothing is recorded, so there is nothing to free. */
public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
