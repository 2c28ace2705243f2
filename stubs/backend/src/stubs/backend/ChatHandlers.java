// Stand-in for the Lanrevex app's own REST backend, which can't be had: the chat screen's rating check
// (data/remote/api/RatingApi.kt checkRatingStatus), and what the backend does on the chat server when a
// user blocks or unblocks another over REST: it writes the XEP-0191 block list on the XMPP stand-in
// (stubs/xmpp, its POST /stub/blocklist on the HTTP port set by BackendServer.xmppStubUrl).
package stubs.backend;

import com.google.gson.JsonObject;

final class ChatHandlers {

    private final BackendState state;

    ChatHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/rating/v1/chat-rating-status", this::chatRatingStatus);
    }

    /** CheckUserRatingStatusResponse: a chat partner can be rated once; not oneself, nor a user who is not there. */
    private Reply chatRatingStatus(Call call) throws ApiException {
        BackendState.User user = call.user();
        String rateeId = call.query("ratee_user_id");
        BackendState.User ratee = rateeId == null ? null : state.users.get(rateeId);
        boolean allowed = ratee != null && ratee.active && ratee != user;
        for (JsonObject rating : state.ratings) {
            if (user.id.equals(Call.string(rating, "raterUserId")) && rateeId.equals(Call.string(rating, "rateeUserId"))) {
                allowed = false;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("isChatRatingAllowed", allowed);
        return Reply.ok(response);
    }

    /** Blocks or unblocks peer in user's block list on the chat server; nothing when no XMPP stand-in runs. */
    static void xmppBlocklist(BackendState state, String userId, String peerId, boolean blocked) throws ApiException {
        if (state.xmppStubUrl == null) return;
        JsonObject body = new JsonObject();
        body.addProperty("user", userId);
        body.addProperty("peer", peerId);
        body.addProperty("blocked", blocked);
        Conversations.post(state.xmppStubUrl + "/stub/blocklist", body);
    }
}
