// Stand-in for the Lanrevex app's own REST backend, which can't be had: one request as a handler
// sees it (country code from the first path segment, path and query parameters, body as sent,
// as text or as JSON, the session its access token belongs to).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class Call {

    final BackendState state;
    private final String countryCode;
    private final Map<String, String> pathParams;
    private final Map<String, String> query = new HashMap<>();
    private final Headers headers;
    private final byte[] bytes;
    private final String rawBody;
    private JsonObject body;

    Call(BackendState state, String countryCode, Map<String, String> pathParams, String rawQuery,
            Headers headers, byte[] bytes) {
        this.state = state;
        this.countryCode = countryCode;
        this.pathParams = pathParams;
        this.headers = headers;
        this.bytes = bytes;
        this.rawBody = new String(bytes, StandardCharsets.UTF_8);
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    /** The country code the app's RequestInterceptor put first in the path, upper case as Country.countryCode. */
    String country() throws ApiException {
        if (countryCode == null) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No country code in the path");
        }
        return countryCode.toUpperCase(Locale.ENGLISH);
    }

    String pathParam(String name) {
        return pathParams.get(name);
    }

    String query(String name) {
        return query.get(name);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The request body as sent, read as UTF-8 text (e.g. a URL-encoded form, read by PaymentHandlers). */
    String rawBody() {
        return rawBody;
    }

    /** The request body's bytes as sent (an uploaded file). */
    byte[] bytes() {
        return bytes;
    }

    JsonObject body() throws ApiException {
        if (body == null) {
            try {
                JsonElement parsed = rawBody.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(rawBody);
                if (!parsed.isJsonObject()) throw new IllegalStateException("not an object");
                body = parsed.getAsJsonObject();
            } catch (RuntimeException e) {
                throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Body is not a JSON object");
            }
        }
        return body;
    }

    /**
     * The session whose current access token is in "Authorization: <token_type> <access_token>".
     * Otherwise HTTP 401 with 1016 (expired, or replaced by a refresh), 1023 (ended by a log-in on
     * another device) or 1022 (logged out, unknown or missing).
     */
    BackendState.Session session() throws ApiException {
        String authorization = header("Authorization");
        String[] parts = authorization == null ? new String[0] : authorization.trim().split(" ", 2);
        BackendState.Session session = parts.length == 2 && parts[0].equalsIgnoreCase(BackendState.TOKEN_TYPE)
                ? state.sessionsByAccessToken.get(parts[1]) : null;
        if (session == null) {
            throw ApiException.unauthorized(ApiException.BLACK_LISTED_TOKEN, "Invalid access token");
        }
        if (session.endedWith != 0) {
            throw ApiException.unauthorized(session.endedWith, "Session ended");
        }
        if (!state.isCurrent(session, parts[1])) {
            throw ApiException.unauthorized(ApiException.ACCESS_TOKEN_EXPIRED, "Access token expired");
        }
        return session;
    }

    BackendState.User user() throws ApiException {
        return session().user;
    }

    /** The member as a string (numbers as written), or null if absent or JSON null. */
    static String string(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    static boolean bool(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsBoolean();
    }

    static int integer(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        try {
            return element != null && element.isJsonPrimitive() ? element.getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject object(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
