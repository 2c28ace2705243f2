// Stand-in for the Lanrevex app's own REST backend, which can't be had: the applications to a
// poster's post, from data/remote/api/ApplicationsApi.kt (list, count, read, ignore, respond).
// Applications are those MatchingPostHandlers stores (BackendState.applications); answers are
// data/model/Application and RespondApplicationResponse. Responding opens the chat conversation on
// the XMPP stand-in (Conversations).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ApplicationHandlers {

    // The app's codes (network/ApiCodes.kt)
    static final int JOB_APPLICATION_DOESNT_EXISTS = 3100;
    static final int ALREADY_ADDED_TO_CHAT = 3125;

    private final BackendState state;

    ApplicationHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "search/v1/applications", this::list);
        router.add("GET", "search/v1/applications", this::count);
        router.add("PUT", "job/v1/job-application", this::read);
        router.add("DELETE", "job/v1/job-application", this::ignore);
        router.add("PUT", "job/v1/job-application/respond", this::respond);
    }

    /** ApplicationResponse: a page of the post's open applications; profileType and read ("false") narrow it. */
    private Reply list(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject post = ownPost(call, Call.string(body, "postId"));
        String profileType = Call.string(body, "profileType");
        String read = Call.string(body, "read");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject application : open(post)) {
            BackendState.User tasker = state.users.get(Call.string(application, "taskerUserId"));
            if (profileType != null && !profileType.isEmpty() && !profileType.equals(String.valueOf(tasker.profileType))) continue;
            if ("false".equals(read) && Call.bool(application, "read")) continue;
            list.add(view(application, tasker));
        }
        String sort = call.query("sort");
        if (sort != null && sort.startsWith("location")) {
            list.sort(Comparator.comparingDouble(a -> a.get("distance").getAsDouble()));
        } else {
            list.sort(Comparator.comparingLong((JsonObject a) -> a.get("appliedOn").getAsLong()).reversed());
        }
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 10));
        JsonArray applications = new JsonArray();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) applications.add(list.get(i));
        JsonObject response = new JsonObject();
        response.add("applications", applications);
        response.addProperty("countApplications", list.size());
        response.addProperty("title", Call.string(post, "postTitle"));
        return Reply.ok(response);
    }

    private Reply count(Call call) throws ApiException {
        JsonObject response = new JsonObject();
        response.addProperty("countApplications", open(ownPost(call, call.query("post_id"))).size());
        return Reply.ok(response);
    }

    private Reply read(Call call) throws ApiException {
        application(call).addProperty("read", true);
        return Reply.ok(new JsonObject());
    }

    /** The poster ignores the application: it leaves the post's list (the tasker can't apply again). */
    private Reply ignore(Call call) throws ApiException {
        close(call, "ignored");
        return Reply.ok(new JsonObject());
    }

    /** The poster accepts: the application leaves the list and a conversation with the tasker opens. */
    private Reply respond(Call call) throws ApiException {
        JsonObject application = application(call);
        JsonObject post = state.posts.get(Call.string(application, "postId"));
        String conversationId = Conversations.open(state, post, Call.string(application, "taskerUserId"),
                Call.string(application, "searchId"));
        close(call, "responded");
        JsonObject response = new JsonObject();
        response.addProperty("conversation_id", conversationId);
        response.addProperty("post_id", Call.string(post, "postId"));
        response.addProperty("poster_jabber_id", Conversations.jid(Call.string(post, "userId")));
        response.addProperty("search_id", Call.string(application, "searchId"));
        response.addProperty("tasker_jabber_id", Conversations.jid(Call.string(application, "taskerUserId")));
        response.addProperty("title", Call.string(post, "postTitle"));
        response.addProperty("notificationEnabled", Call.bool(post, "notificationEnabled"));
        return Reply.ok(response);
    }

    private void close(Call call, String how) throws ApiException {
        JsonObject application = application(call);
        application.addProperty(how, true);
        JsonObject post = state.posts.get(Call.string(application, "postId"));
        post.addProperty("totalApplications", Math.max(0, Call.integer(post, "totalApplications") - 1));
    }

    /** The open application (application_id) to the caller's post (post_id). */
    private JsonObject application(Call call) throws ApiException {
        JsonObject post = ownPost(call, call.query("post_id"));
        for (JsonObject application : open(post)) {
            if (application.get("applicationId").getAsString().equals(call.query("application_id"))) return application;
        }
        throw ApiException.badRequest(JOB_APPLICATION_DOESNT_EXISTS, "No application " + call.query("application_id"));
    }

    private List<JsonObject> open(JsonObject post) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject application : state.applications) {
            if (post.get("postId").getAsString().equals(Call.string(application, "postId"))
                    && !Call.bool(application, "ignored") && !Call.bool(application, "responded")) list.add(application);
        }
        return list;
    }

    private JsonObject ownPost(Call call, String postId) throws ApiException {
        BackendState.User user = call.user();
        JsonObject post = postId == null ? null : state.posts.get(postId);
        if (post == null || Call.bool(post, "deleted") || !user.id.equals(Call.string(post, "userId"))) {
            throw ApiException.badRequest(3025, "No post " + postId);
        }
        return post;
    }

    /** Application: the stored ApplyPost body with its id, time, read flag and the tasker as MiniProfile. */
    private static JsonObject view(JsonObject application, BackendState.User tasker) {
        JsonObject view = new JsonObject();
        view.addProperty("id", Call.string(application, "applicationId"));
        view.addProperty("appliedOn", application.get("createdAt").getAsLong());
        view.addProperty("distance", application.has("distance") ? application.get("distance").getAsDouble() : 0.0);
        view.add("message", application.get("message"));
        view.addProperty("messageAdded", Call.bool(application, "messageAdded"));
        view.addProperty("read", Call.bool(application, "read"));
        view.add("attachments", application.has("attachments") && application.get("attachments").isJsonArray()
                ? application.get("attachments") : new JsonArray());
        view.add("taskerDetail", miniProfile(tasker));
        return view;
    }

    /** MiniProfile (data/model/MiniProfile.kt) of a user, as lists of applications and invitations show them. */
    static JsonObject miniProfile(BackendState.User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("countryCode", user.countryCode);
        profile.addProperty("imageUrl", "");
        profile.addProperty("name", user.name);
        profile.addProperty("profileType", user.profileType);
        profile.addProperty("tasks", 0);
        profile.addProperty("userId", user.id);
        profile.addProperty("userRating", 0.0);
        profile.addProperty("status", 1);
        return profile;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
