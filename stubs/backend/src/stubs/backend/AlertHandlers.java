// Stand-in for the Lanrevex app's own REST backend, which can't be had: the admin alerts of the app's
// data/remote/api/AdminAlertsApi.kt (list, mark read, delete), kept on the user; an admin sends one
// through BackendServer.sendAdminAlert.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class AlertHandlers {

    private final BackendState state;

    AlertHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "user/v1/alerts", this::getAlerts);
        router.add("PUT", "user/v1/alerts/read", this::read);
        router.add("DELETE", "user/v1/alerts", this::delete);
    }

    /** A new unread AdminAlert for the user, newest first; gives its id. */
    String send(BackendState.User user, String message) {
        JsonObject alert = new JsonObject();
        alert.addProperty("createdAt", state.now());
        alert.addProperty("id", UUID.randomUUID().toString());
        alert.addProperty("isRead", false);
        alert.addProperty("message", message);
        user.adminAlerts.add(0, alert);
        return alert.get("id").getAsString();
    }

    /** AdminAlertResponse: one 0-based page (adminAlerts) and the total (adminAlertsCount). */
    private Reply getAlerts(Call call) throws ApiException {
        BackendState.User user = call.user();
        int page = Math.max(0, parseInt(call.query("page"), 0));
        int size = Math.max(1, parseInt(call.query("size"), 20));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(user.adminAlerts.size(), (page + 1) * size); i++) {
            list.add(user.adminAlerts.get(i).deepCopy());
        }
        JsonObject response = new JsonObject();
        response.add("adminAlerts", list);
        response.addProperty("adminAlertsCount", user.adminAlerts.size());
        return Reply.ok(response);
    }

    /** AdminReadResponse (readAdminALert) for the user's alert named by admin_alert_id. */
    private Reply read(Call call) throws ApiException {
        JsonObject alert = alert(call.user(), call.query("admin_alert_id"));
        alert.addProperty("isRead", true);
        JsonObject response = new JsonObject();
        response.addProperty("readAdminALert", true);
        return Reply.ok(response);
    }

    /** DeleteAdminAlertRequest (adminAlertIds): every id must be one of the user's alerts. */
    private Reply delete(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonElement ids = call.body().get("adminAlertIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No alerts");
        }
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) alerts.add(alert(user, id.getAsString()));
        user.adminAlerts.removeAll(alerts);
        return Reply.ok(new JsonObject());
    }

    private static JsonObject alert(BackendState.User user, String id) throws ApiException {
        for (JsonObject alert : user.adminAlerts) {
            if (alert.get("id").getAsString().equals(id)) return alert;
        }
        throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No alert " + id);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
