// Stand-in for the Lanrevex app's own REST backend, which can't be had: the places endpoints of
// data/remote/api/PlacesApi.kt, which on the real server pass the app's queries on to Baidu's place
// search and reverse geocoder. Here both answer from a small in-memory list of places, keyed as
// data/model BaiduSearchResponse and BaiduMapResponse read them.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class PlacesHandlers {

    /** How far (km) from a known place the reverse geocoder still names it; further off it knows nothing. */
    private static final double NEAR_KM = 50;

    /** uid, name, street, district, city, province, country, ISO code, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"p-tiananmen", "Tiananmen Square", "East Chang'an Avenue", "Dongcheng", "Beijing", "Beijing", "China", "CN", 39.9055, 116.3976},
            {"p-beijing-station", "Beijing Railway Station", "Maojiawan Hutong", "Dongcheng", "Beijing", "Beijing", "China", "CN", 39.9029, 116.4272},
            {"p-bund", "The Bund", "Zhongshan East 1st Road", "Huangpu", "Shanghai", "Shanghai", "China", "CN", 31.2400, 121.4900},
            {"p-peak", "Victoria Peak", "Peak Road", "Central and Western", "Hong Kong", "", "Hong Kong", "HK", 22.2759, 114.1455},
    };

    private final BackendState state;

    PlacesHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "job/v1/auto-complete-location", this::autoComplete);
        router.add("GET", "job/v1/location-detail", this::locationDetail);
    }

    /** The places whose name, street, district or city holds the keywords (any case), as Baidu's suggestion list. */
    private Reply autoComplete(Call call) throws ApiException {
        call.session();
        String keywords = call.query("keywords");
        if (keywords == null || keywords.trim().isEmpty()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No keywords");
        }
        String wanted = keywords.trim().toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        for (Object[] place : PLACES) {
            boolean matches = false;
            for (int i = 1; i <= 4; i++) matches |= ((String) place[i]).toLowerCase(Locale.ROOT).contains(wanted);
            if (!matches) continue;
            JsonObject item = new JsonObject();
            item.addProperty("uid", (String) place[0]);
            item.addProperty("name", (String) place[1]);
            item.addProperty("address", place[2] + ", " + place[3]);
            item.addProperty("district", (String) place[3]);
            item.addProperty("city", (String) place[4]);
            item.addProperty("province", (String) place[5]);
            item.addProperty("business", "");
            item.addProperty("cityid", "");
            item.addProperty("tag", "");
            JsonObject location = new JsonObject();
            location.addProperty("lat", (double) place[8]);
            location.addProperty("lng", (double) place[9]);
            item.add("location", location);
            result.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", 0);
        response.addProperty("message", "ok");
        response.add("result", result);
        return Reply.ok(response);
    }

    /** Reverse geocoding: the address of the nearest known place, or empty parts when none is near. */
    private Reply locationDetail(Call call) throws ApiException {
        call.session();
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(call.query("latitude"));
            longitude = Double.parseDouble(call.query("longitude"));
        } catch (RuntimeException e) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Bad coordinates");
        }
        Object[] nearest = null;
        double best = NEAR_KM;
        for (Object[] place : PLACES) {
            double km = distanceKm(latitude, longitude, (double) place[8], (double) place[9]);
            if (km <= best) {
                best = km;
                nearest = place;
            }
        }
        JsonObject component = new JsonObject();
        component.addProperty("country", nearest == null ? "" : (String) nearest[6]);
        component.addProperty("country_code_iso2", nearest == null ? "" : (String) nearest[7]);
        component.addProperty("province", nearest == null ? "" : (String) nearest[5]);
        component.addProperty("city", nearest == null ? "" : (String) nearest[4]);
        component.addProperty("street", nearest == null ? "" : (String) nearest[2]);
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", nearest == null ? ""
                : nearest[2] + ", " + nearest[3] + ", " + nearest[4] + ", " + nearest[6]);
        result.add("addressComponent", component);
        JsonObject response = new JsonObject();
        response.add("result", result);
        return Reply.ok(response);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
