// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/ConnectionsApi.kt (favourites, followers, blocked users). A follower is a user
// who has made this user one of their favourites.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class ConnectionHandlers {

    /** ApiCodes: USER_DOES_NOT_EXISTS_2, USER_ALREADY_BLOCKED_SOME_TARGET_USER, USER_ALREADY_BLOCKED_BY_SOME_TARGET_USER. */
    static final int USER_DOES_NOT_EXIST = 11190;
    static final int BLOCKED_TARGET = 11220;
    static final int BLOCKED_BY_TARGET = 11230;

    private final BackendState state;

    ConnectionHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/user/v1/connection/favourites", this::getFavourites);
        router.add("POST", "/user/v1/connection/favourites", this::addFavourites);
        router.add("DELETE", "/user/v1/connection/favourites", this::removeFavourites);
        router.add("GET", "/user/v1/connection/followers", this::getFollowers);
        router.add("DELETE", "/user/v1/connection/followers", this::removeFollowers);
        router.add("GET", "/user/v1/connection/blocked", this::getBlocked);
        router.add("POST", "/user/v1/connection/blocked", this::block);
        router.add("DELETE", "/user/v1/connection/blocked", this::unblock);
    }

    /** FavouritesResponse: favouritesList (Profile, newest first), totalFavourites. */
    private Reply getFavourites(Call call) throws ApiException {
        BackendState.User user = call.user();
        return Reply.ok(page(call, user, newestFirst(user.favourites), "favouritesList", "totalFavourites"));
    }

    /** ConnectionRequest (userIds): each must be another existing user, and no block may stand between them. */
    private Reply addFavourites(Call call) throws ApiException {
        BackendState.User user = call.user();
        List<BackendState.User> others = targets(call, user);
        for (BackendState.User other : others) {
            if (user.blocked.contains(other.id)) throw ApiException.badRequest(BLOCKED_TARGET, "You blocked this user");
            if (other.blocked.contains(user.id)) throw ApiException.badRequest(BLOCKED_BY_TARGET, "This user blocked you");
        }
        for (BackendState.User other : others) {
            user.favourites.remove(other.id);
            user.favourites.add(other.id);
        }
        return Reply.ok(pair("favouritedUserId", others, user));
    }

    private Reply removeFavourites(Call call) throws ApiException {
        BackendState.User user = call.user();
        List<BackendState.User> others = targets(call, user);
        for (BackendState.User other : others) user.favourites.remove(other.id);
        return Reply.ok(pair("favouritedUserId", others, user));
    }

    /** FollowersResponse: followersList (the users who made this one a favourite), totalFollowers. */
    private Reply getFollowers(Call call) throws ApiException {
        BackendState.User user = call.user();
        List<String> followers = new ArrayList<>();
        for (BackendState.User other : state.users.values()) {
            if (other.favourites.contains(user.id)) followers.add(other.id);
        }
        Collections.reverse(followers);
        return Reply.ok(page(call, user, followers, "followersList", "totalFollowers"));
    }

    /** Removing a follower takes this user out of that user's favourites. */
    private Reply removeFollowers(Call call) throws ApiException {
        BackendState.User user = call.user();
        List<BackendState.User> others = targets(call, user);
        for (BackendState.User other : others) other.favourites.remove(user.id);
        return Reply.ok(pair("favouritedUserId", others, user));
    }

    /** BlockedConnectionsResponse: blockedList (newest first), totalBlocked. */
    private Reply getBlocked(Call call) throws ApiException {
        BackendState.User user = call.user();
        return Reply.ok(page(call, user, newestFirst(user.blocked), "blockedList", "totalBlocked"));
    }

    /** Blocking ends the favourites either way between the two users. */
    private Reply block(Call call) throws ApiException {
        BackendState.User user = call.user();
        List<BackendState.User> others = targets(call, user);
        for (BackendState.User other : others) {
            user.blocked.remove(other.id);
            user.blocked.add(other.id);
            user.favourites.remove(other.id);
            other.favourites.remove(user.id);
            ChatHandlers.xmppBlocklist(state, user.id, other.id, true);
        }
        return Reply.ok(pair("blockedUserId", others, user));
    }

    private Reply unblock(Call call) throws ApiException {
        BackendState.User user = call.user();
        List<BackendState.User> others = targets(call, user);
        for (BackendState.User other : others) {
            user.blocked.remove(other.id);
            ChatHandlers.xmppBlocklist(state, user.id, other.id, false);
        }
        return Reply.ok(pair("blockedUserId", others, user));
    }

    /** The users named in the body's userIds: none missing, none the caller. */
    private List<BackendState.User> targets(Call call, BackendState.User user) throws ApiException {
        JsonElement ids = call.body().get("userIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No users");
        }
        List<BackendState.User> others = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            BackendState.User other = state.users.get(id.getAsString());
            if (other == null || !other.active) {
                throw ApiException.badRequest(USER_DOES_NOT_EXIST, "No user " + id.getAsString());
            }
            if (other == user) throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "That is you");
            others.add(other);
        }
        return others;
    }

    private static List<String> newestFirst(Collection<String> ids) {
        List<String> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    /** One 0-based page of the users, as Profile with the caller's favourite and block flags. */
    private JsonObject page(Call call, BackendState.User user, List<String> ids, String listName, String totalName) {
        int page = Math.max(0, parseInt(call.query("page"), 0));
        int size = Math.max(1, parseInt(call.query("size"), 20));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++) {
            BackendState.User other = state.users.get(ids.get(i));
            JsonObject profile = Views.profile(other);
            profile.addProperty("favorited", user.favourites.contains(other.id));
            profile.addProperty("blocked", user.blocked.contains(other.id));
            list.add(profile);
        }
        JsonObject response = new JsonObject();
        response.add(listName, list);
        response.addProperty(totalName, ids.size());
        return response;
    }

    /** FavouriteResponse / BlockResponse: the (first) other user's id and the caller's. */
    private static JsonObject pair(String name, List<BackendState.User> others, BackendState.User user) {
        JsonObject response = new JsonObject();
        response.addProperty(name, others.get(0).id);
        response.addProperty("userId", user.id);
        return response;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
