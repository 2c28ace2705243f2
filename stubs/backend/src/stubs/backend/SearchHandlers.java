// Stand-in for the Lanrevex app's own REST backend, which can't be had: the tasker's job searches of
// data/remote/api/SearchApi.kt (create, edit, list, pause, notifications, delete, the archive of
// deleted searches). Bodies are SearchRequest/EditSearchRequest; answers are data/model/Search.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class SearchHandlers {

    /** How many live searches a user may have; sent back as maximumSearchesAllowed. */
    static final int MAX_SEARCHES = 10;

    private final BackendState state;

    SearchHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "job/v1/job-search", this::create);
        router.add("PUT", "job/v1/job-search", this::update);
        router.add("GET", "job/v1/job-search", call -> list(call, false));
        router.add("GET", "job/v1/deleted-job-search", call -> list(call, true));
        router.add("DELETE", "job/v1/job-search", this::delete);
        router.add("DELETE", "job/v1/deleted-job-search", this::deletePermanently);
        router.add("PATCH", "job/v1/job-search/pause", call -> flag(call, "paused", "paused"));
        router.add("PATCH", "job/v1/job-search/notification-enabled",
                call -> flag(call, "notificationEnabled", "is_notification_enabled"));
    }

    private Reply create(Call call) throws ApiException {
        BackendState.User user = call.user();
        if (userSearches(state, user, false).size() >= MAX_SEARCHES) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "At most " + MAX_SEARCHES + " searches");
        }
        JsonObject search = new JsonObject();
        search.addProperty("searchId", UUID.randomUUID().toString());
        search.addProperty("userId", user.id);
        search.addProperty("paused", false);
        search.addProperty("notificationEnabled", true);
        search.addProperty("createdAt", state.now());
        search.addProperty("totalTransactions", 0);
        search.addProperty("totalInvitations", 0);
        fill(search, call.body());
        state.searches.put(search.get("searchId").getAsString(), search);
        return Reply.ok(search);
    }

    private Reply update(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject search = own(call, Call.string(body, "searchId"));
        fill(search, body);
        return Reply.ok(search);
    }

    /** SearchListResponse: one page (page counted from 0) of the user's searches, newest first. */
    private Reply list(Call call, boolean deleted) throws ApiException {
        List<JsonObject> searches = userSearches(state, call.user(), deleted);
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 10));
        JsonArray pageOfSearches = new JsonArray();
        for (int i = page * size; i < Math.min(searches.size(), (page + 1) * size); i++) pageOfSearches.add(searches.get(i));
        JsonObject response = new JsonObject();
        response.add("searchesList", pageOfSearches);
        response.addProperty("totalSearches", searches.size());
        response.addProperty("maximumSearchesAllowed", MAX_SEARCHES);
        return Reply.ok(response);
    }

    /** Moves a search to the archive of deleted searches. */
    private Reply delete(Call call) throws ApiException {
        JsonObject search = own(call, call.query("search_id"));
        search.addProperty("deleted", true);
        search.addProperty("lastUpdatedTime", state.now());
        return Reply.ok(null);
    }

    private Reply deletePermanently(Call call) throws ApiException {
        String searchId = call.query("search_id");
        JsonObject search = state.searches.get(searchId);
        if (search == null || !Call.bool(search, "deleted") || !call.user().id.equals(Call.string(search, "userId"))) {
            throw ApiException.notFound("No deleted search " + searchId);
        }
        state.searches.remove(searchId);
        return Reply.ok(new JsonObject());   // SearchHistoryViewModel drops the row only for a body
    }

    private Reply flag(Call call, String field, String queryName) throws ApiException {
        JsonObject search = own(call, call.query("search_id"));
        search.addProperty(field, Boolean.parseBoolean(call.query(queryName)));
        return Reply.ok(null);
    }

    /** The user's live search of this id. */
    static JsonObject own(Call call, String searchId) throws ApiException {
        BackendState.User user = call.user();
        JsonObject search = searchId == null ? null : call.state.searches.get(searchId);
        if (search == null || Call.bool(search, "deleted") || !user.id.equals(Call.string(search, "userId"))) {
            throw ApiException.notFound("No search " + searchId);
        }
        return search;
    }

    private static List<JsonObject> userSearches(BackendState state, BackendState.User user, boolean deleted) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject search : state.searches.values()) {
            if (user.id.equals(Call.string(search, "userId")) && Call.bool(search, "deleted") == deleted) list.add(0, search);
        }
        return list;
    }

    /** The fields a create or an edit sets; at least one category and a location are required. */
    private void fill(JsonObject search, JsonObject body) throws ApiException {
        JsonElement categories = body.get("searchCategories");
        if (categories == null || !categories.isJsonArray() || categories.getAsJsonArray().size() == 0
                || !body.has("searchLocation") || !body.get("searchLocation").isJsonObject()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "A search needs a category and a location");
        }
        search.add("searchCategories", categories);
        for (String key : new String[] {"searchKeyword", "searchLocation", "searchRadius", "jobTermId", "paymentRateId",
                "paymentMethodId", "searchCreationCountryCode"}) {
            if (body.has(key)) search.add(key, body.get(key));
        }
        search.addProperty("lastUpdatedTime", state.now());
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
