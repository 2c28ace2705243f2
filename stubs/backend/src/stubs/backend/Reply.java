// Stand-in for the Lanrevex app's own REST backend, which can't be had: one HTTP answer, mostly
// the app's envelope {"status":{"code","message","timestamp"},"response":...}; else plain text or
// a stored file's bytes.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {

    static final int SUCCESS = 1000;
    private static final Gson GSON = new Gson();

    final int httpStatus;
    private final int code;
    private final String message;
    private final JsonElement response;
    private final String text;
    /** A file's bytes, sent as they are (an upload served back). */
    private byte[] bytes;
    /** Headers of this answer besides Content-Type (a redirect's Location ...), set as given. */
    final Map<String, String> headers = new LinkedHashMap<>();
    /** When set, the body is also sent, URL-encoded, as a cookie of this name (SocialHandlers' callback). */
    String cookie;

    private Reply(int httpStatus, int code, String message, JsonElement response, String text) {
        this.httpStatus = httpStatus;
        this.code = code;
        this.message = message;
        this.response = response;
        this.text = text;
    }

    /** Success (code 1000) carrying this response; an empty object where the call has nothing to give. */
    static Reply ok(JsonElement response) {
        return new Reply(200, SUCCESS, "Success", response == null ? new JsonObject() : response, null);
    }

    static Reply error(ApiException e) {
        return new Reply(e.httpStatus, e.code, e.getMessage(), e.response, null);
    }

    /** A plain-text answer, for the internal endpoints other stand-ins call. */
    static Reply text(int httpStatus, String text) {
        return new Reply(httpStatus, 0, null, null, text);
    }

    /** A file's bytes, byte for byte. */
    static Reply bytes(int httpStatus, byte[] bytes) {
        Reply reply = new Reply(httpStatus, 0, null, null, null);
        reply.bytes = bytes;
        return reply;
    }

    Reply withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    Reply withCookie(String name) {
        cookie = name;
        return this;
    }

    String contentType() {
        if (bytes != null) return "application/octet-stream";
        return text != null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8";
    }

    /** The body, with the server's clock as status.timestamp (ms, the unit of TokenDetails.expires_at). */
    byte[] body(long timestamp) {
        if (bytes != null) return bytes;
        if (text != null) return text.getBytes(StandardCharsets.UTF_8);
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        status.addProperty("timestamp", timestamp);
        JsonObject envelope = new JsonObject();
        envelope.add("status", status);
        envelope.add("response", response);
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }
}
