// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/ProfileApi.kt (one's own profile: read, edit, summary).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class ProfileHandlers {

    private final BackendState state;

    ProfileHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/onboarding/v2/user", this::myProfile);
        router.add("PUT", "/user/v1/profile", this::updateProfile);
        router.add("PUT", "/user/v1/summary", this::updateSummary);
    }

    /**
     * Body: UpdateProfileRequest (profileType, businessProfile, portfolio mediaToBeAdded/mediaToBeDeleted
     * .mediaDTOList). Gives UpdateProfileResponse: the portfolio as stored ("media").
     */
    private Reply updateProfile(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject body = call.body();
        user.profileType = Call.integer(body, "profileType");
        user.businessProfile = Call.object(body, "businessProfile");
        JsonObject portfolio = Call.object(body, "portfolio");
        for (JsonElement deleted : media(Call.object(portfolio, "mediaToBeDeleted"))) {
            String id = Call.string(deleted.getAsJsonObject(), "mediaId");
            user.portfolio.removeIf(item -> id != null && id.equals(Call.string(item, "mediaId")));
        }
        for (JsonElement added : media(Call.object(portfolio, "mediaToBeAdded"))) {
            JsonObject item = added.getAsJsonObject().deepCopy();
            if (Call.string(item, "mediaId") == null) item.addProperty("mediaId", UUID.randomUUID().toString());
            user.portfolio.add(item);
        }
        JsonArray media = new JsonArray();
        user.portfolio.forEach(media::add);
        JsonObject response = new JsonObject();
        response.add("media", media);
        return Reply.ok(response);
    }

    private static JsonArray media(JsonObject list) {
        JsonElement items = list == null ? null : list.get("mediaDTOList");
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    /** Body: UpdateProfileSummaryRequest (summary). Gives the summary as stored. */
    private Reply updateSummary(Call call) throws ApiException {
        BackendState.User user = call.user();
        String summary = Call.string(call.body(), "summary");
        user.summary = summary == null ? "" : summary;
        JsonObject response = new JsonObject();
        response.addProperty("summary", user.summary);
        return Reply.ok(response);
    }

    /** ProfileApi.getUserDetails / getMyProfile: the Profile of the token's user. */
    private Reply myProfile(Call call) throws ApiException {
        return Reply.ok(Views.profile(call.user()));
    }
}
