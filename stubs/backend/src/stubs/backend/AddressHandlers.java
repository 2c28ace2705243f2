// Stand-in for the Lanrevex app's own REST backend, which can't be had: the saved addresses of
// data/remote/api/ProfileApi.kt (add, update, delete /onboarding/v1/address), kept on the user and
// given back in the profile's addressList. Bodies and answers are data/model/Location.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.UUID;

final class AddressHandlers {

    /** How many addresses a user may save; sent back as Location.maxSaveLimit. */
    static final int MAX_SAVED = 10;

    private final BackendState state;

    AddressHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/onboarding/v1/address", this::add);
        router.add("PUT", "/onboarding/v1/address", this::update);
        router.add("DELETE", "/onboarding/v1/address", this::delete);
    }

    /** Stores the address under a new id; gives it as stored. */
    private Reply add(Call call) throws ApiException {
        BackendState.User user = call.user();
        if (user.addresses.size() >= MAX_SAVED) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "At most " + MAX_SAVED + " addresses");
        }
        JsonObject address = stored(call.body(), UUID.randomUUID().toString());
        user.addresses.add(address);
        return Reply.ok(address);
    }

    /** Replaces the user's address of the body's id. */
    private Reply update(Call call) throws ApiException {
        BackendState.User user = call.user();
        String id = Call.string(call.body(), "id");
        for (int i = 0; i < user.addresses.size(); i++) {
            if (user.addresses.get(i).get("id").getAsString().equals(id)) {
                JsonObject address = stored(call.body(), id);
                user.addresses.set(i, address);
                return Reply.ok(address);
            }
        }
        throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No address " + id);
    }

    private Reply delete(Call call) throws ApiException {
        BackendState.User user = call.user();
        String id = call.query("id");
        for (Iterator<JsonObject> it = user.addresses.iterator(); it.hasNext(); ) {
            if (it.next().get("id").getAsString().equals(id)) {
                it.remove();
                return Reply.ok(null);
            }
        }
        throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No address " + id);
    }

    /** The Location to keep: a name and a place with a country are required. */
    private static JsonObject stored(JsonObject body, String id) throws ApiException {
        String name = Call.string(body, "name");
        String countryCode = Call.string(body, "countryCode");
        if (name == null || name.trim().isEmpty() || countryCode == null || countryCode.isEmpty()
                || !body.has("latitude") || !body.has("longitude")) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Address needs a name and a place");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", id);
        address.addProperty("name", name.trim());
        for (String key : new String[] {"address", "countryCode", "country", "city", "state", "timezoneId"}) {
            String value = Call.string(body, key);
            address.addProperty(key, value == null ? "" : value);
        }
        address.add("latitude", body.get("latitude"));
        address.add("longitude", body.get("longitude"));
        address.addProperty("maxSaveLimit", MAX_SAVED);
        return address;
    }
}
