// Stand-in for the Lanrevex app's own REST backend, which can't be had: the privacy settings, alert counts and
// push token of data/remote/api/SettingsApi.kt (device-language is in LanguageHandlers), kept per user / session.
package stubs.backend;

import com.google.gson.JsonObject;

final class SettingsHandlers {

    private final BackendState state;

    SettingsHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "user/v1/settings", this::getSettings);
        router.add("PATCH", "user/v1/settings", this::updateSettings);
        router.add("GET", "user/v1/alerts-message-count", this::alertCount);
        router.add("PUT", "/user/v1/login-device", this::loginDevice);
    }

    /** SettingsResponse: privacySettings (as Settings), userId. */
    private Reply getSettings(Call call) throws ApiException {
        BackendState.User user = call.user();
        JsonObject response = new JsonObject();
        response.add("privacySettings", settingsOf(user).deepCopy());
        response.addProperty("userId", user.id);
        return Reply.ok(response);
    }

    /** SettingsRequest: the nineteen upper-case keys; each one present replaces its field. */
    private Reply updateSettings(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject settings = settingsOf(call.user());
        String[][] fields = {
                {"DO_NOT_DISTURB_ALWAYS", "doNotDisturb", "always"},
                {"DO_NOT_DISTURB_SCHEDULED", "doNotDisturb", "scheduled"},
                {"DO_NOT_DISTURB_SCHEDULED_FROM", "doNotDisturb", "scheduledFrom"},
                {"DO_NOT_DISTURB_SCHEDULED_TO", "doNotDisturb", "scheduledTo"},
                {"HISTORY_RETENTION_DURATION", "historyRetention", "duration"},
                {"MEDIA_AUTO_DOWNLOAD_AUDIOS", "mediaAutoDownload", "audios"},
                {"MEDIA_AUTO_DOWNLOAD_DOCUMENTS", "mediaAutoDownload", "documents"},
                {"MEDIA_AUTO_DOWNLOAD_PHOTOS", "mediaAutoDownload", "photos"},
                {"MEDIA_AUTO_DOWNLOAD_VIDEOS", "mediaAutoDownload", "videos"},
                {"POSTERS_INVITATIONS", "postersInvitation", "postersInvitations"},
                {"POST_NOTIFICATION_DISABLE_ALL_NOTIFICATIONS", "postNotifications", "disableAllNotifications"},
                {"POST_NOTIFICATION_DISABLE_AUDIO_CALLS", "postNotifications", "disableAudioCalls"},
                {"POST_NOTIFICATION_DISABLE_ALERTS", "postNotifications", "disableAlerts"},
                {"POST_NOTIFICATION_DISABLE_VIDEO_CALLS", "postNotifications", "disableVideoCalls"},
                {"READ_RECEIPTS_DISABLE_READ_RECEIPT", "readReceipts", "disableReadReceipts"},
                {"SEARCH_NOTIFICATION_DISABLE_ALL_NOTIFICATIONS", "searchNotifications", "disableAllNotifications"},
                {"SEARCH_NOTIFICATION_DISABLE_AUDIO_CALLS", "searchNotifications", "disableAudioCalls"},
                {"SEARCH_NOTIFICATION_DISABLE_VIDEO_CALLS", "searchNotifications", "disableVideoCalls"},
                {"SEARCH_NOTIFICATION_DISABLE_ALERTS", "searchNotifications", "disableAlerts"},
        };
        for (String[] field : fields) {
            if (body.has(field[0]) && body.get(field[0]).isJsonPrimitive()) {
                settings.getAsJsonObject(field[1]).add(field[2], body.get(field[0]));
            }
        }
        return Reply.ok(settings.deepCopy());
    }

    /**
     * AlertCountResponse, counted from the user's tickets (SupportHandlers), admin alerts (AlertHandlers), invitations
     * received on live posts (InvitationHandlers) and scratch cards (RewardHandlers); what is not kept here counts 0.
     */
    private Reply alertCount(Call call) throws ApiException {
        BackendState.User user = call.user();
        int unread = 0;
        for (JsonObject ticket : user.tickets) {
            if (!ticket.get("conversationReadStatus").getAsBoolean()) unread++;
        }
        JsonObject response = new JsonObject();
        for (String name : new String[]{"adminAlertsCount", "invitationsCount", "unreadAdminAlertsCount",
                "unreadInvitationsCount", "totalScratchCardsCount", "unscratchedCardsCount",
                "totalDistinctTransactions", "requiredDistinctTransactions"}) {
            response.addProperty(name, 0);
        }
        response.addProperty("supportMessagesCount", user.tickets.size());
        response.addProperty("adminAlertsCount", user.adminAlerts.size());
        response.addProperty("unreadAdminAlertsCount", (int) user.adminAlerts.stream().filter(a -> !a.get("isRead").getAsBoolean()).count());
        response.addProperty("unreadSupportMessagesCount", unread);
        int invitations = 0, unreadInvitations = 0;
        for (JsonObject invitation : state.invitations) {
            JsonObject post = state.posts.get(Call.string(invitation, "postId"));
            if (Call.bool(invitation, "deleted") || !user.id.equals(Call.string(invitation, "taskerUserId"))
                    || post == null || Call.bool(post, "deleted")) continue;
            invitations++;
            if (!Call.bool(invitation, "read")) unreadInvitations++;
        }
        response.addProperty("invitationsCount", invitations);
        response.addProperty("unreadInvitationsCount", unreadInvitations);
        response.addProperty("totalScratchCardsCount", user.scratchCards.size());
        response.addProperty("unscratchedCardsCount", (int) user.scratchCards.stream()
                .filter(c -> c.get("state").getAsInt() == RewardHandlers.UNSCRATCHED).count());
        response.addProperty("showBanner", false);
        response.addProperty("showTransactionBanner", false);
        response.addProperty("showReferralBanner", false);
        return Reply.ok(response);
    }

    /** UpdateTokenRequest: the push token of this session's device. */
    private Reply loginDevice(Call call) throws ApiException {
        BackendState.Session session = call.session();
        JsonObject body = call.body();
        String token = Call.string(body, "fcmToken");
        if (token == null || token.trim().isEmpty()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No device token");
        }
        session.fcmToken = token.trim();
        return Reply.ok(new JsonObject());
    }

    /** The user's settings, made with the app's own defaults (Settings and its sections) on first use. */
    static JsonObject settingsOf(BackendState.User user) {
        if (user.settings == null) {
            JsonObject s = new JsonObject();
            s.add("doNotDisturb", section("always", 0, "scheduled", 0, "scheduledFrom", 0, "scheduledTo", 0));
            s.add("historyRetention", section("duration", 0));
            s.add("mediaAutoDownload", section("audios", 1, "documents", 1, "photos", 1, "videos", 1));
            s.add("postNotifications", section("disableAllNotifications", 0, "disableAudioCalls", 0,
                    "disableAlerts", 0, "disableVideoCalls", 0));
            s.add("postersInvitation", section("postersInvitations", 0));
            s.add("readReceipts", section("disableReadReceipts", 0));
            s.add("searchNotifications", section("disableAllNotifications", 0, "disableAudioCalls", 0,
                    "disableAlerts", 0, "disableVideoCalls", 0));
            user.settings = s;
        }
        return user.settings;
    }

    private static JsonObject section(Object... pairs) {
        JsonObject section = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) section.addProperty((String) pairs[i], (Number) pairs[i + 1]);
        return section;
    }
}
