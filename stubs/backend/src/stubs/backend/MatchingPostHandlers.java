// Stand-in for the Lanrevex app's own REST backend, which can't be had: the posts that match a
// tasker's search, from data/remote/api/MatchingPostApi.kt (list, view, remove from the list, apply).
// Posts are those of PostHandlers (BackendState.posts); a post matches a search when it is live,
// not paused, not the searcher's own, and shares a category with the search.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class MatchingPostHandlers {

    // The app's codes (network/ApiCodes.kt): a refusal it reads from the body, as its ApplyPost and MatchingPosts screens do
    static final int POST_DETAILS_NOT_EXISTS = 3025;
    static final int MATCHING_POST_ALREADY_APPLIED = 3075;
    static final int CANNOT_APPLY_TO_THE_POST = 3130;

    private final BackendState state;

    MatchingPostHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "search/v1/search-post", this::list);
        router.add("PUT", "job/v1/view-job-post", this::view);
        router.add("DELETE", "job/v1/matching-posts", this::remove);
        router.add("POST", "job/v1/matching-posts", this::apply);
    }

    /** MatchingPostResponse: one page (page counted from 0) of the search's matches, newest first; searchText narrows by title. */
    private Reply list(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject search = SearchHandlers.own(call, Call.string(body, "searchId"));
        String text = Call.string(body, "searchText");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject post : state.posts.values()) {
            if (!matches(search, post)) continue;
            String title = Call.string(post, "postTitle");
            if (text != null && !text.trim().isEmpty()
                    && (title == null || !title.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT)))) continue;
            JsonObject match = post.deepCopy();
            match.addProperty("applied", applied(call.user(), post));
            matches.add(0, match);
        }
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 10));
        JsonArray posts = new JsonArray();
        for (int i = page * size; i < Math.min(matches.size(), (page + 1) * size); i++) posts.add(matches.get(i));
        JsonObject response = new JsonObject();
        response.addProperty("numberOfPosts", matches.size());
        response.add("posts", posts);
        response.addProperty("searchKeyword", Call.string(search, "searchKeyword"));
        return Reply.ok(response);
    }

    /** Counts a view of someone else's live post. */
    private Reply view(Call call) throws ApiException {
        JsonObject post = livePost(call.query("post_id"), call.query("poster_user_id"));
        if (!call.user().id.equals(Call.string(post, "userId"))) {
            post.addProperty("totalViews", Call.integer(post, "totalViews") + 1);
        }
        return Reply.ok(null);
    }

    /** Takes a post off this search's matches for good. */
    private Reply remove(Call call) throws ApiException {
        JsonObject search = SearchHandlers.own(call, call.query("search_id"));
        livePost(call.query("post_id"), call.query("poster_user_id"));
        if (!search.has("removedPostIds")) search.add("removedPostIds", new JsonArray());
        search.getAsJsonArray("removedPostIds").add(call.query("post_id"));
        return Reply.ok(null);
    }

    /** ApplyPost: once per tasker and post, to a post the search matches. */
    private Reply apply(Call call) throws ApiException {
        JsonObject body = call.body();
        BackendState.User user = call.user();
        JsonObject post = livePost(Call.string(body, "postId"), Call.string(body, "posterUserId"));
        JsonObject search = SearchHandlers.own(call, Call.string(body, "searchId"));
        if (!matches(search, post)) throw ApiException.badRequest(CANNOT_APPLY_TO_THE_POST, "Post no longer available");
        if (applied(user, post)) throw ApiException.badRequest(MATCHING_POST_ALREADY_APPLIED, "Already applied");
        JsonObject application = body.deepCopy();
        application.addProperty("applicationId", UUID.randomUUID().toString());
        application.addProperty("taskerUserId", user.id);
        application.addProperty("createdAt", state.now());
        state.applications.add(application);
        post.addProperty("totalApplications", Call.integer(post, "totalApplications") + 1);
        return Reply.ok(application);
    }

    private boolean applied(BackendState.User user, JsonObject post) {
        for (JsonObject application : state.applications) {
            if (user.id.equals(Call.string(application, "taskerUserId"))
                    && post.get("postId").getAsString().equals(Call.string(application, "postId"))) return true;
        }
        return false;
    }

    private boolean matches(JsonObject search, JsonObject post) {
        if (Call.bool(post, "deleted") || Call.bool(post, "paused")
                || Call.string(search, "userId").equals(Call.string(post, "userId"))) return false;
        if (search.has("removedPostIds")) {
            for (JsonElement id : search.getAsJsonArray("removedPostIds")) {
                if (id.getAsString().equals(Call.string(post, "postId"))) return false;
            }
        }
        JsonArray postCategories = post.getAsJsonArray("postCategories");
        for (JsonElement category : search.getAsJsonArray("searchCategories")) {
            if (postCategories != null && postCategories.contains(category)) return true;
        }
        return false;
    }

    private JsonObject livePost(String postId, String posterUserId) throws ApiException {
        JsonObject post = postId == null ? null : state.posts.get(postId);
        if (post == null || Call.bool(post, "deleted")
                || (posterUserId != null && !posterUserId.equals(Call.string(post, "userId")))) {
            throw ApiException.badRequest(POST_DETAILS_NOT_EXISTS, "No post " + postId);
        }
        return post;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
