// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
