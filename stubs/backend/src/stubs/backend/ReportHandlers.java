// Stand-in for the Lanrevex app's own REST backend, which can't be had: reporting a user
// (data/remote/api/ProfileApi.kt reportUser), with a message or none (the profile's quick report); a user
// may report the same user once in seven days.
package stubs.backend;

import com.google.gson.JsonObject;

final class ReportHandlers {

    /** ApiCodes.CANNOT_REPORT_SAME_USER_AGAIN_WITHIN_SEVEN_DAYS */
    static final int REPORTED_WITHIN_SEVEN_DAYS = 11300;
    static final long SEVEN_DAYS = 7L * 24 * 60 * 60 * 1000;

    private final BackendState state;

    ReportHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "user/v1/report-user", this::report);
    }

    /** ReportUserRequest: message (may be empty), reporteeUserId (another existing user). */
    private Reply report(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject body = call.body();
        String message = Call.string(body, "message");
        String reporteeId = Call.string(body, "reporteeUserId");
        BackendState.User reportee = reporteeId == null ? null : state.users.get(reporteeId);
        if (reportee == null || !reportee.active) {
            throw ApiException.badRequest(ConnectionHandlers.USER_DOES_NOT_EXIST, "No user " + reporteeId);
        }
        if (reportee == user) throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "That is you");
        long now = state.now();
        for (JsonObject report : state.reports) {
            if (user.id.equals(Call.string(report, "reporterUserId")) && reporteeId.equals(Call.string(report, "reporteeUserId"))
                    && now - report.get("createdAt").getAsLong() < SEVEN_DAYS) {
                throw ApiException.badRequest(REPORTED_WITHIN_SEVEN_DAYS, "Already reported");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("reporterUserId", user.id);
        report.addProperty("reporteeUserId", reporteeId);
        report.addProperty("message", message == null ? "" : message.trim());
        report.addProperty("createdAt", now);
        state.reports.add(report);
        return Reply.ok(new JsonObject());
    }
}
