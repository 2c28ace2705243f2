// Stand-in for the Lanrevex app's own REST backend, which can't be had: what the backend does on the
// chat server when a poster accepts an application or a tasker accepts an invitation. It opens the
// poster's and tasker's conversation about the post on the XMPP stand-in (stubs/xmpp, its
// POST /stub/conversations on the HTTP port set by BackendServer.xmppStubUrl), with both users' vCards
// (POST /stub/vcard), as the maker's backend writes them.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class Conversations {

    /** The XMPP domain of the app's JIDs (XmppConnectionModule.domain). */
    static final String DOMAIN = "xmpp.example";

    private Conversations() {
    }

    static String jid(String userId) {
        return userId + "@" + DOMAIN;
    }

    /**
     * Opens the conversation and gives its id. Without an XMPP stand-in (none started) the id is
     * given all the same; the app then finds no such conversation on the chat server.
     */
    static String open(BackendState state, JsonObject post, String taskerUserId, String searchId) throws ApiException {
        String id = UUID.randomUUID().toString();
        if (state.xmppStubUrl == null) return id;
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", id);
        conversation.addProperty("poster", Call.string(post, "userId"));
        conversation.addProperty("tasker", taskerUserId);
        conversation.addProperty("job_post", Call.string(post, "postId"));
        conversation.addProperty("job_search", searchId == null ? "" : searchId);
        conversation.addProperty("title", Call.string(post, "postTitle"));
        post(state.xmppStubUrl + "/stub/conversations", conversation);
        // The chat server's vCards of both (vcard-temp: FN, COUNTRY), which the app loads with the conversation.
        for (String userId : new String[] {Call.string(post, "userId"), taskerUserId}) {
            BackendState.User user = state.users.get(userId);
            JsonObject vcard = new JsonObject();
            vcard.addProperty("user", user.id);
            vcard.addProperty("FN", user.name);
            vcard.addProperty("COUNTRY", user.countryCode);
            post(state.xmppStubUrl + "/stub/vcard", vcard);
        }
        return id;
    }

    /** POSTs a JSON body to one of the XMPP stand-in's /stub/ endpoints. */
    static void post(String url, JsonObject body) throws ApiException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status >= 300) throw new IOException("HTTP " + status);
        } catch (IOException e) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Chat server: " + e.getMessage());
        }
    }
}
