// Stand-in for the WebRTC library (org.webrtc), whose media engine is native and cannot load
// under Robolectric. It is not the library: no media flows; it only lets the app's own call code run.
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * One call leg, without media. Offers are written from the constraints and the tracks of the added
 * streams, answers from the remote offer and those tracks; both are made and applied on the
 * factory's signalling thread, which also calls the observers. Applying a local description
 * gathers host candidates on the loopback address; once local and remote descriptions are both
 * applied (signalling stable), the ICE connection goes CHECKING, then CONNECTED. close() ends in
 * CLOSED.
 */
public class PeerConnection {

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum KeyType { RSA, ECDSA }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    /**
     * This stub reads only iceTransportsType, bundlePolicy, tcpCandidatePolicy and
     * continualGatheringPolicy. The ICE servers, key type, RTCP-mux and network policies are
     * ignored, unlike the library, which contacts the listed STUN and TURN servers and applies the
     * other settings.
     */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public KeyType keyType = KeyType.ECDSA;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ThreadLocal<Boolean> ON_SIGNALING_THREAD = new ThreadLocal<>();
    private static final String[] KINDS = {MediaStreamTrack.AUDIO_TRACK_KIND, MediaStreamTrack.VIDEO_TRACK_KIND};

    private final RTCConfiguration config;
    private final Observer observer;
    private final ExecutorService signalingThread;
    private final boolean encrypted;
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private final String fingerprint = fingerprint();
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private String iceUfrag;
    private String icePwd;
    private String gatheredUfrag;
    private int sessionVersion;
    private boolean closed;

    PeerConnection(RTCConfiguration config, Observer observer, ExecutorService signalingThread,
            boolean encrypted) {
        this.config = config;
        this.observer = observer;
        this.signalingThread = signalingThread;
        this.encrypted = encrypted;
        newIceCredentials();
    }

    /**
     * Unlike the library, adding a stream never leads to onRenegotiationNeeded; this stub calls
     * that observer method nowhere.
     */
    public synchronized boolean addStream(MediaStream stream) {
        if (closed || stream == null || localStreams.contains(stream)) {
            return false;
        }
        return localStreams.add(stream);
    }

    public synchronized void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    /** Keeps the remote candidate; refused before a remote description is set, as in the library. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        // The kept candidates are never used: the ICE state below does not depend on them, whereas
        // the library runs connectivity checks against each candidate.
        if (closed || remoteDescription == null || candidate == null) {
            return false;
        }
        return remoteCandidates.add(candidate);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            SessionDescription offer = null;
            synchronized (this) {
                if (!closed) {
                    if (constraints != null && "true".equalsIgnoreCase(constraints.get("IceRestart"))) {
                        newIceCredentials();
                    }
                    offer = new SessionDescription(SessionDescription.Type.OFFER,
                            writeSdp(true, offerSections(constraints)));
                }
            }
            if (offer == null) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            } else {
                sdpObserver.onCreateSuccess(offer);
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String error = null;
            SessionDescription answer = null;
            synchronized (this) {
                if (closed) {
                    error = "CreateAnswer called when PeerConnection is closed.";
                } else if (remoteDescription == null) {
                    error = "CreateAnswer failed because remote_description is null";
                } else if (signalingState != SignalingState.HAVE_REMOTE_OFFER
                        && signalingState != SignalingState.HAVE_LOCAL_PRANSWER) {
                    error = "PeerConnection cannot create an answer in a state other than "
                            + "have-remote-offer or have-local-pranswer.";
                } else {
                    answer = new SessionDescription(SessionDescription.Type.ANSWER,
                            writeSdp(false, answerSections()));
                }
            }
            if (error != null) {
                sdpObserver.onCreateFailure(error);
            } else {
                sdpObserver.onCreateSuccess(answer);
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String error;
            SignalingState next = null;
            synchronized (this) {
                error = check(true, sdp);
                if (error == null) {
                    next = nextState(true, sdp.type);
                    if (next == null) {
                        error = wrongState(true, sdp);
                    } else {
                        localDescription = sdp;
                    }
                }
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            changeSignalingState(next);
            sdpObserver.onSetSuccess();
            gatherCandidates();
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String error;
            SignalingState next = null;
            List<MediaStream> added = new ArrayList<>();
            synchronized (this) {
                error = check(false, sdp);
                if (error == null) {
                    next = nextState(false, sdp.type);
                    if (next == null) {
                        error = wrongState(false, sdp);
                    } else {
                        remoteDescription = sdp;
                        added = newRemoteStreams(sdp.description);
                    }
                }
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            changeSignalingState(next);
            for (MediaStream stream : added) {
                // Only onAddStream is called for new remote streams. The library also calls
                // onAddTrack for each remote track and onRemoveStream when a later description
                // drops a stream; this stub calls neither.
                observer.onAddStream(stream);
            }
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /** Closes the connection; like the library, it returns once the observer has heard CLOSED. */
    public void close() {
        Runnable task = () -> {
            synchronized (this) {
                if (closed) {
                    return;
                }
                closed = true;
                iceConnectionState = IceConnectionState.CLOSED;
                signalingState = SignalingState.CLOSED;
            }
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onSignalingChange(SignalingState.CLOSED);
        };
        if (Boolean.TRUE.equals(ON_SIGNALING_THREAD.get())) {
            task.run();
            return;
        }
        try {
            signalingThread.submit(task).get();
        } catch (RejectedExecutionException e) {
            task.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * Closes the connection if still open and releases it; like the library, this also disposes
     * the local streams still added and the remote streams with their tracks.
     */
    public void dispose() {
        close();
        List<MediaStream> streams = new ArrayList<>();
        synchronized (this) {
            streams.addAll(localStreams);
            streams.addAll(remoteStreams.values());
            localStreams.clear();
            remoteStreams.clear();
        }
        for (MediaStream stream : streams) {
            stream.dispose();
        }
    }

    private void post(Runnable task) {
        try {
            signalingThread.execute(() -> {
                ON_SIGNALING_THREAD.set(Boolean.TRUE);
                task.run();
            });
        } catch (RejectedExecutionException e) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.", e);
        }
    }

    private String check(boolean local, SessionDescription sdp) {
        if (sdp == null) {
            return "SessionDescription is NULL.";
        }
        if (closed) {
            return wrongState(local, sdp);
        }
        // Only the v=0 prefix is checked here, whereas the library parses the whole description
        // and rejects malformed lines, so text the library would refuse can be applied in this
        // stub.
        if (sdp.description == null || !sdp.description.startsWith("v=0")) {
            return "Failed to set " + (local ? "local " : "remote ") + sdp.type.canonicalForm()
                    + " sdp: Failed to parse SessionDescription.";
        }
        return null;
    }

    private String wrongState(boolean local, SessionDescription sdp) {
        return "Failed to set " + (local ? "local " : "remote ") + sdp.type.canonicalForm()
                + " sdp: Called in wrong state: "
                + signalingState.name().toLowerCase(Locale.US).replace('_', '-');
    }

    /** The offer/answer state machine: the state a description leads to, or null if not allowed. */
    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        SignalingState ownOffer = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        SignalingState peerOffer = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
        SignalingState ownPranswer = local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER;
        if (type == SessionDescription.Type.OFFER) {
            return signalingState == SignalingState.STABLE || signalingState == ownOffer ? ownOffer : null;
        }
        if (signalingState != peerOffer && signalingState != ownPranswer) {
            return null;
        }
        return type == SessionDescription.Type.PRANSWER ? ownPranswer : SignalingState.STABLE;
    }

    private void changeSignalingState(SignalingState state) {
        synchronized (this) {
            if (closed || signalingState == state) {
                return;
            }
            signalingState = state;
        }
        observer.onSignalingChange(state);
    }

    private void changeGatheringState(IceGatheringState state) {
        synchronized (this) {
            if (closed || iceGatheringState == state) {
                return;
            }
            iceGatheringState = state;
        }
        observer.onIceGatheringChange(state);
    }

    private void changeIceConnectionState(IceConnectionState state) {
        synchronized (this) {
            if (closed || iceConnectionState == state) {
                return;
            }
            iceConnectionState = state;
        }
        observer.onIceConnectionChange(state);
    }

    /** Host candidates on the loopback address for fresh ICE credentials, one set per transport. */
    private void gatherCandidates() {
        List<IceCandidate> candidates = new ArrayList<>();
        synchronized (this) {
            if (closed || iceUfrag.equals(gatheredUfrag)) {
                return;
            }
            gatheredUfrag = iceUfrag;
            List<String[]> sections = parseSections(localDescription.description);
            // Only loopback host candidates are made, so RELAY and NOHOST give no candidates here.
            // The library instead gathers relay candidates, and for NOHOST also server-reflexive
            // ones, through the configured servers.
            int transports = config.iceTransportsType != IceTransportsType.ALL ? 0
                    : config.bundlePolicy == BundlePolicy.MAXBUNDLE ? Math.min(1, sections.size())
                    : sections.size();
            for (int i = 0; i < transports; i++) {
                String mid = sections.get(i)[1];
                String tail = " typ host generation 0 ufrag " + iceUfrag + " network-id 1";
                candidates.add(new IceCandidate(mid, i, "candidate:" + (2 * i + 1)
                        + " 1 udp 2122260223 127.0.0.1 " + (49152 + RANDOM.nextInt(16384)) + tail));
                if (config.tcpCandidatePolicy == TcpCandidatePolicy.ENABLED) {
                    candidates.add(new IceCandidate(mid, i, "candidate:" + (2 * i + 2)
                            + " 1 tcp 1518280447 127.0.0.1 9" + tail.replace(" generation", " tcptype active generation")));
                }
            }
        }
        changeGatheringState(IceGatheringState.GATHERING);
        for (IceCandidate candidate : candidates) {
            observer.onIceCandidate(candidate);
        }
        // With continual gathering the library keeps gathering and never reports COMPLETE.
        if (config.continualGatheringPolicy == ContinualGatheringPolicy.GATHER_ONCE) {
            changeGatheringState(IceGatheringState.COMPLETE);
        }
    }

    private void connectIfReady() {
        synchronized (this) {
            if (closed || localDescription == null || remoteDescription == null
                    || signalingState != SignalingState.STABLE
                    || iceConnectionState == IceConnectionState.CONNECTED) {
                return;
            }
        }
        // Unlike the library, CONNECTED follows CHECKING at once with no connectivity checks, so
        // COMPLETED, FAILED and DISCONNECTED are never reported by this stub.
        changeIceConnectionState(IceConnectionState.CHECKING);
        changeIceConnectionState(IceConnectionState.CONNECTED);
    }

    private void newIceCredentials() {
        iceUfrag = randomIceChars(4);
        icePwd = randomIceChars(24);
    }

    /** Section = {kind, mid, direction, msid or null}. */
    private List<String[]> offerSections(MediaConstraints constraints) {
        List<String[]> sections = new ArrayList<>();
        for (String kind : KINDS) {
            String msid = localMsid(kind);
            String wanted = constraints == null ? null : constraints.get(
                    kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? "OfferToReceiveAudio" : "OfferToReceiveVideo");
            boolean receive = wanted == null ? msid != null : Boolean.parseBoolean(wanted);
            if (msid != null || receive) {
                sections.add(new String[] {kind, String.valueOf(sections.size()),
                        direction(msid != null, receive), msid});
            }
        }
        return sections;
    }

    private List<String[]> answerSections() {
        List<String[]> sections = new ArrayList<>();
        for (String[] remote : parseSections(remoteDescription.description)) {
            boolean remoteSends = remote[2].equals("sendrecv") || remote[2].equals("sendonly");
            boolean remoteReceives = remote[2].equals("sendrecv") || remote[2].equals("recvonly");
            String msid = remoteReceives ? localMsid(remote[0]) : null;
            sections.add(new String[] {remote[0], remote[1], direction(msid != null, remoteSends), msid});
        }
        return sections;
    }

    private String localMsid(String kind) {
        for (MediaStream stream : localStreams) {
            List<? extends MediaStreamTrack> tracks =
                    kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? stream.audioTracks : stream.videoTracks;
            if (!tracks.isEmpty()) {
                return stream.getId() + " " + tracks.get(0).id;
            }
        }
        return null;
    }

    private static String direction(boolean send, boolean receive) {
        return send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
    }

    private String writeSdp(boolean offer, List<String[]> sections) {
        StringBuilder sdp = new StringBuilder();
        Set<String> mids = new LinkedHashSet<>();
        Set<String> streams = new LinkedHashSet<>();
        for (String[] section : sections) {
            mids.add(section[1]);
            if (section[3] != null) {
                streams.add(section[3].split(" ")[0]);
            }
        }
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(++sessionVersion).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (!mids.isEmpty()) {
            sdp.append("a=group:BUNDLE ").append(String.join(" ", mids)).append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS").append(streams.isEmpty() ? "" : " " + String.join(" ", streams)).append("\r\n");
        for (String[] section : sections) {
            boolean audio = section[0].equals(MediaStreamTrack.AUDIO_TRACK_KIND);
            sdp.append("m=").append(section[0]).append(" 9 ")
                    .append(encrypted ? "UDP/TLS/RTP/SAVPF " : "RTP/AVPF ").append(audio ? 111 : 96).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=rtcp:9 IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                    .append("a=ice-pwd:").append(icePwd).append("\r\n");
            if (encrypted) {
                // The fingerprint is random bytes made once per connection, not the hash of a DTLS
                // certificate as in the library, and no DTLS handshake ever takes place.
                sdp.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                        .append("a=setup:").append(offer ? "actpass" : "active").append("\r\n");
            }
            sdp.append("a=mid:").append(section[1]).append("\r\n")
                    .append("a=").append(section[2]).append("\r\n");
            if (section[3] != null) {
                sdp.append("a=msid:").append(section[3]).append("\r\n");
            }
            // Each media section lists one fixed codec, whereas the library lists every codec its
            // encoder and decoder factories support.
            sdp.append("a=rtcp-mux\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    private static List<String[]> parseSections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        String[] section = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                section = new String[] {line.substring(2).split(" ")[0], String.valueOf(sections.size()), "sendrecv", null};
                sections.add(section);
            } else if (section != null) {
                if (line.startsWith("a=mid:")) {
                    section[1] = line.substring(6);
                } else if (line.equals("a=sendrecv") || line.equals("a=sendonly")
                        || line.equals("a=recvonly") || line.equals("a=inactive")) {
                    section[2] = line.substring(2);
                } else if (line.startsWith("a=msid:")) {
                    section[3] = line.substring(7);
                }
            }
        }
        return sections;
    }

    /** The remote streams a description announces that were not announced before. */
    private List<MediaStream> newRemoteStreams(String sdp) {
        List<MediaStream> added = new ArrayList<>();
        for (String[] section : parseSections(sdp)) {
            if (section[3] == null || !(section[2].equals("sendrecv") || section[2].equals("sendonly"))) {
                continue;
            }
            String[] ids = section[3].split(" ");
            MediaStream stream = remoteStreams.get(ids[0]);
            if (stream == null) {
                stream = new MediaStream(ids[0]);
                remoteStreams.put(ids[0], stream);
                added.add(stream);
            } else if (!added.contains(stream)) {
                continue;
            }
            String trackId = ids.length > 1 ? ids[1] : section[0] + section[1];
            if (section[0].equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                stream.addTrack(new AudioTrack(trackId));
            } else if (section[0].equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                stream.addTrack(new VideoTrack(trackId));
            }
        }
        return added;
    }

    private static String randomIceChars(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return out.toString();
    }

    private static String fingerprint() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            out.append(i == 0 ? "" : ":").append(String.format(Locale.US, "%02X", RANDOM.nextInt(256)));
        }
        return out.toString();
    }
}
