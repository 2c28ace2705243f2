// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/ProfileApi.kt (one's own profile: read, edit, summary, picture and avatars;
// another user's profile).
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
        router.add("PUT", "/user/v1/profile-picture", this::updateProfilePicture);
        router.add("GET", "user/v1/avatar", this::avatars);
        router.add("GET", AVATARS + "{name}", this::avatarImage);
        router.add("GET", "/user/v1/profile", this::userProfile);
    }

    private static final String AVATARS = "_stub/avatars/";
    private static final int AVATAR_COUNT = 6;

    /**
     * Body: UpdateProfilePictureRequest (newProfilePicture, oldProfilePicture, isAvatar), or
     * DeletePictureRequest (oldProfilePicture alone), which removes the picture. A new picture is
     * either one of the avatars or a file uploaded to a signed URL. Gives UpdateProfilePictureResponse
     * ("media": the picture as stored).
     */
    private Reply updateProfilePicture(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject picture = Call.object(call.body(), "newProfilePicture");
        if (picture == null) {
            user.profilePicture = null;
            return Reply.ok(null);
        }
        String url = Call.string(picture, "mediaUrl");
        boolean known = Call.bool(call.body(), "isAvatar")
                ? url != null && url.contains("/" + AVATARS)
                : AttachmentHandlers.isUploaded(state, url);
        if (!known) throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No such picture");
        JsonObject stored = new JsonObject();
        for (String key : new String[] {"mediaType", "mediaUrl", "mediaName", "thumbnailUrl", "mediaCategory"}) {
            if (picture.has(key)) stored.add(key, picture.get(key));
        }
        stored.addProperty("mediaId", UUID.randomUUID().toString());
        user.profilePicture = stored;
        JsonObject response = new JsonObject();
        response.add("media", stored);
        return Reply.ok(response);
    }

    /** The avatars a user may take as profile picture (Avatar), served by this server. */
    private Reply avatars(Call call) throws ApiException {
        call.user();
        String base = "http://" + call.header("Host") + "/" + AVATARS;
        JsonArray avatars = new JsonArray();
        for (int i = 1; i <= AVATAR_COUNT; i++) {
            JsonObject avatar = new JsonObject();
            avatar.addProperty("id", i);
            avatar.addProperty("duration", 0);
            avatar.addProperty("mediaCategory", 2);
            avatar.addProperty("mediaName", "avatar_" + i + ".png");
            avatar.addProperty("mediaType", 1);
            avatar.addProperty("mediaUrl", base + "avatar_" + i + ".png");
            avatar.addProperty("thumbnailUrl", base + "avatar_" + i + ".png");
            avatars.add(avatar);
        }
        return Reply.ok(avatars);
    }

    private Reply avatarImage(Call call) {
        return Reply.text(200, call.pathParam("name"));
    }

    /** Query: user_id. Another user's Profile, with "favorited" and "blocked" as the token's user sees them. */
    private Reply userProfile(Call call) throws ApiException {
        BackendState.User viewer = call.user();
        BackendState.User user = state.users.get(String.valueOf(call.query("user_id")));
        if (user == null || !user.active) {
            throw ApiException.badRequest(ApiException.USER_DOES_NOT_EXISTS, "No such user");
        }
        JsonObject profile = Views.profile(user);
        profile.remove("addressList");
        profile.remove("socialPlatforms");
        profile.addProperty("favorited", viewer.favourites.contains(user.id));
        profile.addProperty("blocked", viewer.blocked.contains(user.id));
        return Reply.ok(profile);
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
