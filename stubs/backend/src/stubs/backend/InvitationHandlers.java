// Stand-in for the Lanrevex app's own REST backend, which can't be had: invitations of taskers to a
// poster's post, from data/remote/api/InvitationApi.kt. The poster lists the taskers whose live
// searches share a category with the post (or their favourites), invites or removes them; the tasker
// lists, reads, deletes and accepts invitations. Accepting opens the chat conversation
// (Conversations). Invitations are kept in BackendState.invitations.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class InvitationHandlers {

    // The app's codes (network/ApiCodes.kt)
    static final int TASKER_ALREADY_INVITED = 3080;
    static final int INVITATION_DETAILS_DOESNT_EXISTS = 3135;

    private final BackendState state;

    InvitationHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "search/v1/search-tasker", this::taskers);
        router.add("POST", "job/v1/job-invitation/tasker", this::inviteTasker);
        router.add("DELETE", "job/v1/job-invitation/tasker", this::removeTasker);
        router.add("PUT", "job/v1/job-post/undo-removed-taskers", this::undoRemoved);
        router.add("GET", "job/v1/job-invitation/favourites", this::favourites);
        router.add("POST", "job/v1/job-invitation/favourites", this::inviteFavourites);
        router.add("POST", "search/v1/invitations", this::list);
        router.add("GET", "search/v1/invitations", this::count);
        router.add("DELETE", "job/v1/job-invitation", this::delete);
        router.add("PUT", "job/v1/job-invitation/read", this::read);
        router.add("PUT", "job/v1/job-invitation/accept", this::accept);
    }

    /** InviteTaskerResponseList: the live searches of others sharing a category with the post, less invited and removed taskers. */
    private Reply taskers(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject post = ownPost(call, Call.string(body, "postId"));
        String profileType = Call.string(body, "profileType");
        List<JsonObject> taskers = new ArrayList<>();
        for (JsonObject search : state.searches.values()) {
            String taskerId = Call.string(search, "userId");
            BackendState.User tasker = state.users.get(taskerId);
            if (Call.bool(search, "deleted") || Call.bool(search, "paused") || taskerId.equals(Call.string(post, "userId"))
                    || !sharesCategory(post, search) || invitation(post, taskerId) != null || removed(post).contains(taskerId)
                    || (profileType != null && !profileType.isEmpty() && !profileType.equals(String.valueOf(tasker.profileType)))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("searchDistance", 0.0);
            row.addProperty("searchId", Call.string(search, "searchId"));
            row.add("taskerPoster", ApplicationHandlers.miniProfile(tasker));
            taskers.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("numberOfSearches", taskers.size());
        response.addProperty("postId", Call.string(post, "postId"));
        response.add("taskers", page(call, taskers));
        response.addProperty("title", Call.string(post, "postTitle"));
        return Reply.ok(response);
    }

    private Reply inviteTasker(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject post = ownPost(call, Call.string(body, "postId"));
        String taskerId = Call.string(body, "taskerUserId");
        JsonObject search = state.searches.get(Call.string(body, "searchId"));
        if (search == null || Call.bool(search, "deleted") || !taskerId.equals(Call.string(search, "userId"))) {
            throw ApiException.badRequest(3040, "No search " + Call.string(body, "searchId"));
        }
        JsonObject invitation = invite(post, taskerId, search, body.has("distance") ? body.get("distance").getAsDouble() : 0.0);
        JsonObject response = new JsonObject();
        response.addProperty("invitationTime", invitation.get("createdAt").getAsLong());
        response.addProperty("jobInvitationId", Call.string(invitation, "invitationId"));
        response.addProperty("postId", Call.string(post, "postId"));
        response.addProperty("taskerUserId", taskerId);
        return Reply.ok(response);
    }

    /** The poster takes a tasker off the post's suggestions (undone by undo-removed-taskers). */
    private Reply removeTasker(Call call) throws ApiException {
        JsonObject post = ownPost(call, call.query("post_id"));
        if (!removed(post).contains(call.query("tasker_user_id"))) post.getAsJsonArray("removedTaskerIds").add(call.query("tasker_user_id"));
        return Reply.ok(new JsonObject());
    }

    private Reply undoRemoved(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject post = ownPost(call, Call.string(body, "postId"));
        JsonArray removed = post.getAsJsonArray("removedTaskerIds");
        if (removed != null && body.has("taskerIdList")) {
            for (JsonElement id : body.getAsJsonArray("taskerIdList")) removed.remove(id);
        }
        return Reply.ok(new JsonObject());
    }

    /** InviteFavouritesResponse: the poster's favourites as Profile, status 2 when invited to the post and 3 when applied to it. */
    private Reply favourites(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject post = ownPost(call, call.query("post_id"));
        List<JsonObject> list = new ArrayList<>();
        for (String id : user.favourites) {
            if (!state.users.containsKey(id)) continue;
            JsonObject profile = Views.profile(state.users.get(id));
            if (invitation(post, id) != null) profile.addProperty("status", 2);
            for (JsonObject application : state.applications) {
                if (id.equals(Call.string(application, "taskerUserId"))
                        && Call.string(post, "postId").equals(Call.string(application, "postId"))) profile.addProperty("status", 3);
            }
            list.add(profile);
        }
        JsonObject response = new JsonObject();
        response.add("favouritesList", page(call, list));
        response.addProperty("totalFavourites", list.size());
        return Reply.ok(response);
    }

    /** Invites each of idList, which must be the poster's favourites, to the post (no search). */
    private Reply inviteFavourites(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject post = ownPost(call, call.query("post_id"));
        JsonArray ids = call.body().getAsJsonArray("idList");
        if (ids == null || ids.size() == 0) throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No favourites chosen");
        for (JsonElement id : ids) {
            if (!user.favourites.contains(id.getAsString())) {
                throw ApiException.badRequest(3085, id.getAsString() + " is not a favourite");
            }
        }
        for (JsonElement id : ids) invite(post, id.getAsString(), null, 0.0);
        return Reply.ok(new JsonObject());
    }

    /** InvitationResponse: the tasker's invitations (one search's when searchId is given), newest first. */
    private Reply list(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject body = call.body();
        String searchId = Call.string(body, "searchId");
        String text = Call.string(body, "searchText");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject invitation : received(user, searchId)) {
            JsonObject post = state.posts.get(Call.string(invitation, "postId"));
            BackendState.User poster = state.users.get(Call.string(post, "userId"));
            if ("false".equals(Call.string(body, "read")) && Call.bool(invitation, "read")) continue;
            String profileType = Call.string(body, "profileType");
            if (profileType != null && !profileType.isEmpty() && !profileType.equals(String.valueOf(poster.profileType))) continue;
            if (text != null && !text.trim().isEmpty() && !Call.string(post, "postTitle").toLowerCase(Locale.ROOT)
                    .contains(text.trim().toLowerCase(Locale.ROOT))) continue;
            list.add(0, view(invitation, post, poster));
        }
        JsonObject response = new JsonObject();
        response.add("invitations", page(call, list));
        response.addProperty("numberOfInvitations", list.size());
        return Reply.ok(response);
    }

    private Reply count(Call call) throws ApiException {
        List<JsonObject> list = received(call.user(), call.query("search_id"));
        int unread = 0;
        for (JsonObject invitation : list) if (!Call.bool(invitation, "read")) unread++;
        JsonObject response = new JsonObject();
        response.addProperty("numberOfInvitations", list.size());
        response.addProperty("numberOfUnreadInvitations", unread);
        return Reply.ok(response);
    }

    /** The tasker deletes invitations (idList); each must be theirs. */
    private Reply delete(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonArray ids = call.body().getAsJsonArray("idList");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : ids == null ? new JsonArray() : ids) found.add(own(user, id.getAsString()));
        if (found.isEmpty()) throw ApiException.badRequest(INVITATION_DETAILS_DOESNT_EXISTS, "No invitations given");
        for (JsonObject invitation : found) {
            invitation.addProperty("deleted", true);
            decreaseSearchCount(invitation);
        }
        return Reply.ok(new JsonObject());
    }

    private Reply read(Call call) throws ApiException {
        JsonObject invitation = own(call.user(), call.query("invitation_id"));
        invitation.addProperty("read", Boolean.parseBoolean(call.query("is_read")));
        return Reply.ok(new JsonObject());
    }

    /** The tasker accepts: the invitation is answered and a conversation with the poster opens (RespondApplicationResponse). */
    private Reply accept(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject invitation = own(user, Call.string(call.body(), "jobInvitationId"));
        if (Call.bool(invitation, "responded")) throw ApiException.badRequest(ApplicationHandlers.ALREADY_ADDED_TO_CHAT, "Already answered");
        JsonObject post = state.posts.get(Call.string(invitation, "postId"));
        String searchId = Call.string(invitation, "searchId");
        String conversationId = Conversations.open(state, post, user.id, searchId);
        invitation.addProperty("responded", true);
        invitation.addProperty("read", true);
        JsonObject response = new JsonObject();
        response.addProperty("conversation_id", conversationId);
        response.addProperty("post_id", Call.string(post, "postId"));
        response.addProperty("poster_jabber_id", Conversations.jid(Call.string(post, "userId")));
        response.addProperty("search_id", searchId);
        response.addProperty("tasker_jabber_id", Conversations.jid(user.id));
        response.addProperty("title", Call.string(post, "postTitle"));
        response.addProperty("notificationEnabled", true);
        return Reply.ok(response);
    }

    private JsonObject invite(JsonObject post, String taskerId, JsonObject search, double distance) throws ApiException {
        if (invitation(post, taskerId) != null) throw ApiException.badRequest(TASKER_ALREADY_INVITED, "Already invited");
        JsonObject invitation = new JsonObject();
        invitation.addProperty("invitationId", UUID.randomUUID().toString());
        invitation.addProperty("postId", Call.string(post, "postId"));
        invitation.addProperty("taskerUserId", taskerId);
        invitation.addProperty("searchId", search == null ? "" : Call.string(search, "searchId"));
        invitation.addProperty("distance", distance);
        invitation.addProperty("createdAt", state.now());
        invitation.addProperty("read", false);
        invitation.addProperty("responded", false);
        state.invitations.add(invitation);
        if (search != null) search.addProperty("totalInvitations", Call.integer(search, "totalInvitations") + 1);
        return invitation;
    }

    private void decreaseSearchCount(JsonObject invitation) {
        JsonObject search = state.searches.get(Call.string(invitation, "searchId"));
        if (search != null) search.addProperty("totalInvitations", Math.max(0, Call.integer(search, "totalInvitations") - 1));
    }

    /** The live invitation of this tasker to this post, or null. */
    private JsonObject invitation(JsonObject post, String taskerId) {
        for (JsonObject invitation : state.invitations) {
            if (!Call.bool(invitation, "deleted") && Call.string(post, "postId").equals(Call.string(invitation, "postId"))
                    && taskerId.equals(Call.string(invitation, "taskerUserId"))) return invitation;
        }
        return null;
    }

    /** The user's live invitations to live posts (of one search when searchId is given). */
    private List<JsonObject> received(BackendState.User user, String searchId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject invitation : state.invitations) {
            JsonObject post = state.posts.get(Call.string(invitation, "postId"));
            if (Call.bool(invitation, "deleted") || !user.id.equals(Call.string(invitation, "taskerUserId"))
                    || post == null || Call.bool(post, "deleted")) continue;
            if (searchId != null && !searchId.isEmpty() && !searchId.equals(Call.string(invitation, "searchId"))) continue;
            list.add(invitation);
        }
        return list;
    }

    private JsonObject own(BackendState.User user, String invitationId) throws ApiException {
        for (JsonObject invitation : received(user, null)) {
            if (Call.string(invitation, "invitationId").equals(invitationId)) return invitation;
        }
        throw ApiException.badRequest(INVITATION_DETAILS_DOESNT_EXISTS, "No invitation " + invitationId);
    }

    private JsonObject ownPost(Call call, String postId) throws ApiException {
        BackendState.User user = call.user();
        JsonObject post = postId == null ? null : state.posts.get(postId);
        if (post == null || Call.bool(post, "deleted") || !user.id.equals(Call.string(post, "userId"))) {
            throw ApiException.badRequest(3025, "No post " + postId);
        }
        return post;
    }

    private static List<String> removed(JsonObject post) {
        if (!post.has("removedTaskerIds")) post.add("removedTaskerIds", new JsonArray());
        List<String> ids = new ArrayList<>();
        for (JsonElement id : post.getAsJsonArray("removedTaskerIds")) ids.add(id.getAsString());
        return ids;
    }

    private static boolean sharesCategory(JsonObject post, JsonObject search) {
        JsonArray postCategories = post.getAsJsonArray("postCategories");
        JsonArray searchCategories = search.getAsJsonArray("searchCategories");
        if (postCategories == null || searchCategories == null) return false;
        for (JsonElement category : searchCategories) if (postCategories.contains(category)) return true;
        return false;
    }

    /** Invitation (data/model/Invitation.kt) as the tasker's list shows it. */
    private static JsonObject view(JsonObject invitation, JsonObject post, BackendState.User poster) {
        JsonObject view = new JsonObject();
        view.addProperty("invitationId", Call.string(invitation, "invitationId"));
        view.addProperty("createdAt", invitation.get("createdAt").getAsLong());
        view.addProperty("timeStamp", invitation.get("createdAt").getAsLong());
        view.addProperty("read", Call.bool(invitation, "read"));
        view.addProperty("responded", Call.bool(invitation, "responded"));
        view.addProperty("taskerUserId", Call.string(invitation, "taskerUserId"));
        view.addProperty("searchId", Call.string(invitation, "searchId"));
        view.addProperty("notificationPaused", false);
        view.addProperty("blocked", false);
        view.addProperty("unreadCount", 0);
        JsonObject details = new JsonObject();
        details.add("attachments", post.has("attachments") ? post.get("attachments") : new JsonArray());
        details.addProperty("budget", post.has("budget") ? post.get("budget").getAsDouble() : 0.0);
        details.addProperty("currencyId", Call.integer(post, "currencyId"));
        details.addProperty("distance", invitation.get("distance").getAsDouble());
        details.addProperty("paymentMethodId", Call.integer(post, "paymentMethodId"));
        details.addProperty("postId", Call.string(post, "postId"));
        details.addProperty("postName", Call.string(post, "postTitle"));
        details.addProperty("postStartDate", post.has("startDate") ? post.get("startDate").getAsLong() : 0L);
        view.add("postDetails", details);
        view.add("posterDetails", ApplicationHandlers.miniProfile(poster));
        return view;
    }

    private static JsonArray page(Call call, List<JsonObject> list) {
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 10));
        JsonArray array = new JsonArray();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) array.add(list.get(i));
        return array;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
