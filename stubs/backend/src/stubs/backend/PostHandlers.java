// Stand-in for the Lanrevex app's own REST backend, which can't be had: the job posts of
// data/remote/api/PostApi.kt (create, read, list, update, pause, notifications, delete, the archive
// of deleted posts). Bodies are CreatePostRequest/UpdatePostRequest; answers are data/model/Post.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class PostHandlers {

    /** How many live posts a user may have; sent back as maximumPostsAllowed. */
    static final int MAX_POSTS = 10;

    private final BackendState state;

    PostHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "job/v1/job-post", this::create);
        router.add("PUT", "job/v1/job-post", this::update);
        router.add("GET", "job/v1/job-post", call -> list(call, false));
        router.add("GET", "job/v1/deleted-job-post", call -> list(call, true));
        router.add("GET", "job/v1/job-post/{post_id}", this::get);
        router.add("GET", "job/v1/verify-post-title", this::verifyTitle);
        router.add("DELETE", "job/v1/job-post", this::delete);
        router.add("DELETE", "job/v1/job-post/permanent-delete", this::deletePermanently);
        router.add("PATCH", "job/v1/job-post/pause", call -> flag(call, "paused", "paused"));
        router.add("PATCH", "job/v1/job-post/notification-enabled",
                call -> flag(call, "notificationEnabled", "is_notification_enabled"));
    }

    private Reply create(Call call) throws ApiException {
        BackendState.User user = call.user();
        if (userPosts(user, false).size() >= MAX_POSTS) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "At most " + MAX_POSTS + " posts");
        }
        JsonObject body = call.body();
        JsonObject post = new JsonObject();
        post.addProperty("postId", UUID.randomUUID().toString());
        post.addProperty("userId", user.id);
        post.addProperty("paused", false);
        post.addProperty("notificationEnabled", true);
        post.addProperty("createdAt", state.now());
        post.addProperty("totalApplications", 0);
        post.addProperty("totalViews", 0);
        post.addProperty("totalTransactions", 0);
        JsonObject details = new JsonObject();
        details.addProperty("userId", user.id);
        details.addProperty("fullname", user.name);
        post.add("userDetails", details);
        post.add("attachments", body.has("attachments") && body.get("attachments").isJsonArray()
                ? body.get("attachments") : new JsonArray());
        fill(post, body);
        state.posts.put(post.get("postId").getAsString(), post);
        return Reply.ok(post);
    }

    /** Replaces the editable fields; mediaToBeDeleted leaves and mediaToBeAdded joins the attachments (by url). */
    private Reply update(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject post = own(call, Call.string(body, "postId"));
        fill(post, body);
        JsonArray attachments = post.getAsJsonArray("attachments");
        if (body.has("mediaToBeDeleted") && body.get("mediaToBeDeleted").isJsonArray()) {
            for (JsonElement gone : body.getAsJsonArray("mediaToBeDeleted")) {
                String url = Call.string(gone.getAsJsonObject(), "url");
                for (int i = attachments.size() - 1; i >= 0; i--) {
                    if (url != null && url.equals(Call.string(attachments.get(i).getAsJsonObject(), "url"))) attachments.remove(i);
                }
            }
        }
        if (body.has("mediaToBeAdded") && body.get("mediaToBeAdded").isJsonArray()) {
            attachments.addAll(body.getAsJsonArray("mediaToBeAdded"));
        }
        return Reply.ok(post);
    }

    /** A post anyone signed in may read (matching posts, shared links); not a deleted one. */
    private Reply get(Call call) throws ApiException {
        call.user();
        JsonObject post = state.posts.get(call.pathParam("post_id"));
        if (post == null || Call.bool(post, "deleted")) throw ApiException.notFound("No post " + call.pathParam("post_id"));
        return Reply.ok(post);
    }

    /** ActivePostsResponse: one page (page counted from 0) of the user's posts, newest first. */
    private Reply list(Call call, boolean deleted) throws ApiException {
        List<JsonObject> posts = userPosts(call.user(), deleted);
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 10));
        JsonArray pageOfPosts = new JsonArray();
        for (int i = page * size; i < Math.min(posts.size(), (page + 1) * size); i++) pageOfPosts.add(posts.get(i));
        JsonObject response = new JsonObject();
        response.add("postsList", pageOfPosts);
        response.addProperty("totalPosts", posts.size());
        response.addProperty("maximumPostsAllowed", MAX_POSTS);
        return Reply.ok(response);
    }

    /** A title is taken when another live post of the user has it (case aside). */
    private Reply verifyTitle(Call call) throws ApiException {
        String title = call.query("post_title");
        for (JsonObject post : userPosts(call.user(), false)) {
            if (title != null && title.trim().equalsIgnoreCase(Call.string(post, "postTitle"))) {
                throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Post title already used");
            }
        }
        return Reply.ok(null);
    }

    /** Moves a post to the archive of deleted posts. */
    private Reply delete(Call call) throws ApiException {
        JsonObject post = own(call, call.query("post_id"));
        post.addProperty("deleted", true);
        post.addProperty("lastUpdatedTime", state.now());
        return Reply.ok(null);
    }

    private Reply deletePermanently(Call call) throws ApiException {
        String postId = call.query("post_id");
        JsonObject post = state.posts.get(postId);
        if (post == null || !Call.bool(post, "deleted") || !call.user().id.equals(Call.string(post, "userId"))) {
            throw ApiException.notFound("No deleted post " + postId);
        }
        state.posts.remove(postId);
        return Reply.ok(null);
    }

    private Reply flag(Call call, String field, String queryName) throws ApiException {
        JsonObject post = own(call, call.query("post_id"));
        post.addProperty(field, Boolean.parseBoolean(call.query(queryName)));
        return Reply.ok(null);
    }

    /** The user's live post of this id. */
    private JsonObject own(Call call, String postId) throws ApiException {
        BackendState.User user = call.user();
        JsonObject post = postId == null ? null : state.posts.get(postId);
        if (post == null || Call.bool(post, "deleted") || !user.id.equals(Call.string(post, "userId"))) {
            throw ApiException.notFound("No post " + postId);
        }
        return post;
    }

    private List<JsonObject> userPosts(BackendState.User user, boolean deleted) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : state.posts.values()) {
            if (user.id.equals(Call.string(post, "userId")) && Call.bool(post, "deleted") == deleted) list.add(0, post);
        }
        return list;
    }

    /** The fields a create or an update sets; a title and at least one category are required. */
    private void fill(JsonObject post, JsonObject body) throws ApiException {
        String title = Call.string(body, "postTitle");
        JsonElement categories = body.get("postCategories");
        if (title == null || title.trim().isEmpty() || categories == null || !categories.isJsonArray()
                || categories.getAsJsonArray().size() == 0) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "A post needs a title and a category");
        }
        for (String key : new String[] {"postTitle", "postDescription", "postCategories", "postLocation", "currencyId",
                "budget", "jobTermId", "paymentRateId", "paymentMethodId", "startDate", "timeZoneId"}) {
            if (body.has(key)) post.add(key, body.get(key));
        }
        post.addProperty("lastUpdatedTime", state.now());
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
