// Stand-in for the Lanrevex app's own REST backend, which can't be had: the rating of a call's quality
// (data/remote/api/RatingApi.kt saveCallRating), which the app asks for after a poor or slow-to-connect call.
package stubs.backend;

import com.google.gson.JsonObject;

final class CallRatingHandlers {

    private final BackendState state;

    CallRatingHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/rating/v1/call-rating", this::saveCallRating);
    }

    /**
     * SaveCallRatingRequest: 1 to 5 stars for an audio (1) or video (2) call in a conversation, with another
     * existing user; kept with raterUserId and createdAt.
     */
    private Reply saveCallRating(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject body = call.body();
        String rateeId = Call.string(body, "rateeUserId");
        BackendState.User ratee = rateeId == null ? null : state.users.get(rateeId);
        if (ratee == null || !ratee.active) {
            throw ApiException.badRequest(ConnectionHandlers.USER_DOES_NOT_EXIST, "No user " + rateeId);
        }
        int rating = Call.integer(body, "rating");
        int callType = Call.integer(body, "callTypeId");
        String conversationId = Call.string(body, "conversationId");
        if (ratee == user || rating < 1 || rating > 5 || (callType != 1 && callType != 2)
                || conversationId == null || conversationId.isEmpty()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not a call rating");
        }
        JsonObject saved = body.deepCopy();
        saved.addProperty("raterUserId", user.id);
        saved.addProperty("createdAt", state.now());
        state.callRatings.add(saved);
        return Reply.ok(new JsonObject());
    }
}
