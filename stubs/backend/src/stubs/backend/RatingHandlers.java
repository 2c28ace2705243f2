// Stand-in for the Lanrevex app's own REST backend, which can't be had: rating the poster or the
// tasker of a job (data/remote/api/RatingApi.kt saveRating, checkWorkRatingStatus); one rating a
// rater gives a ratee for the same job.
package stubs.backend;

import com.google.gson.JsonObject;

final class RatingHandlers {

    /** ApiCodes.RATER_HAD_ALREADY_RATED_IN_LAST_FEW_DAYS */
    static final int ALREADY_RATED = 10002;

    private final BackendState state;

    RatingHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/rating/v1/rating", this::saveRating);
        router.add("GET", "/rating/v1/work-rating", this::workRatingStatus);
    }

    /**
     * SaveRatingRequest: 1 to 5 stars for another existing user; the rater and ratee types are a
     * poster (1) and a tasker (2), one each.
     */
    private Reply saveRating(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject body = call.body();
        String rateeId = Call.string(body, "rateeUserId");
        BackendState.User ratee = rateeId == null ? null : state.users.get(rateeId);
        if (ratee == null || !ratee.active) {
            throw ApiException.badRequest(ConnectionHandlers.USER_DOES_NOT_EXIST, "No user " + rateeId);
        }
        int rating = Call.integer(body, "rating");
        int raterType = Call.integer(body, "raterTypeId");
        int rateeType = Call.integer(body, "rateeTypeId");
        if (ratee == user || rating < 1 || rating > 5 || raterType + rateeType != 3 || raterType == rateeType) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not a rating");
        }
        if (rated(user.id, rateeId, Call.string(body, "transactionId"), Call.string(body, "postId"), Call.string(body, "searchId"))) {
            throw ApiException.badRequest(ALREADY_RATED, "Already rated");
        }
        JsonObject saved = body.deepCopy();
        saved.addProperty("raterUserId", user.id);
        saved.addProperty("createdAt", state.now());
        state.ratings.add(saved);
        return Reply.ok(new JsonObject());
    }

    /** CheckWorkRatingStatusResponse: ratingAllowed until the caller has rated this ratee for the transaction. */
    private Reply workRatingStatus(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject response = new JsonObject();
        response.addProperty("ratingAllowed", !rated(user.id, call.query("ratee_user_id"),
                call.query("transaction_id"), call.query("post_id"), null));
        return Reply.ok(response);
    }

    /** Whether the rater has rated the ratee for this job (ids that are null are not compared). */
    private boolean rated(String raterId, String rateeId, String transactionId, String postId, String searchId) {
        for (JsonObject r : state.ratings) {
            if (raterId.equals(Call.string(r, "raterUserId")) && rateeId != null && rateeId.equals(Call.string(r, "rateeUserId"))
                    && same(transactionId, r, "transactionId") && same(postId, r, "postId") && same(searchId, r, "searchId")) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String value, JsonObject rating, String name) {
        String other = Call.string(rating, name);
        return value == null || value.equals(other == null ? "" : other);
    }
}
