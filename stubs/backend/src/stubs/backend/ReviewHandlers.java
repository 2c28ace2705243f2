// Stand-in for the Lanrevex app's own REST backend, which can't be had: the reviews read of the
// app's data/remote/api/RatingApi.kt (getRating, getUserRating), over the ratings users gave
// (BackendState.ratings).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ReviewHandlers {

    private final BackendState state;

    ReviewHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "rating/v1/reviews", this::reviews);
    }

    /**
     * Query: page, size, user_id, sort ("createdAt,desc" or ",asc"), rating (stars, "0" or absent for
     * all). Gives PeopleReviewReponse: the page of the user's reviews, count (of those matching the
     * filter), and the user's cumulativeRating and ratingCount over all.
     */
    private Reply reviews(Call call) throws ApiException {
        String callerId = call.user().id;
        String userId = call.query("user_id");
        if ("".equals(userId)) userId = callerId;   // empty: the caller's own reviews
        if (userId == null || !state.users.containsKey(userId)) {
            throw ApiException.badRequest(ApiException.USER_DOES_NOT_EXISTS, "No such user");
        }
        int stars = number(call.query("rating"), 0);
        int page = number(call.query("page"), 0);
        int size = number(call.query("size"), 20);
        List<JsonObject> matching = new ArrayList<>();
        double total = 0;
        int ratingCount = 0;
        for (JsonObject rating : state.ratings) {
            if (!userId.equals(Call.string(rating, "rateeUserId"))) continue;
            total += Call.integer(rating, "rating");
            ratingCount++;
            if (stars == 0 || Call.integer(rating, "rating") == stars) matching.add(rating);
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(rating -> rating.get("createdAt").getAsLong());
        String sort = call.query("sort");
        matching.sort(sort != null && sort.endsWith(",asc") ? byDate : byDate.reversed());
        JsonArray reviews = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size) && size > 0; i++) {
            JsonObject rating = matching.get(i);
            JsonObject review = new JsonObject();
            review.add("createdAt", rating.get("createdAt"));
            String text = Call.string(rating, "review");
            review.addProperty("review", text == null ? "" : text);
            String transactionId = Call.string(rating, "transactionId");
            review.addProperty("isVerified", transactionId != null && !transactionId.isEmpty());
            review.addProperty("rating", Call.integer(rating, "rating"));
            review.addProperty("ratingTypeId", Call.integer(rating, "ratingTypeId"));
            reviews.add(review);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", matching.size());
        response.add("reviews", reviews);
        response.addProperty("cumulativeRating", ratingCount == 0 ? 0 : total / ratingCount);
        response.addProperty("ratingCount", ratingCount);
        return Reply.ok(response);
    }

    private static int number(String value, int fallback) throws ApiException {
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not a number: " + value);
        }
    }
}
