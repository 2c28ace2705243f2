// Stand-in for the Lanrevex app's own REST backend, which can't be had: the device language of
// data/remote/api/SettingsApi.kt (updateDeviceLanguage), kept on the session of the token sent.
package stubs.backend;

import com.google.gson.JsonObject;

final class LanguageHandlers {

    private final BackendState state;

    LanguageHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("PUT", "/user/v1/device-language", this::updateDeviceLanguage);
    }

    /** UpdateLanguageRequest: languageCode, deviceDetails. Gives the language now set for this device. */
    private Reply updateDeviceLanguage(Call call) throws ApiException {
        BackendState.Session session = call.session();
        String languageCode = Call.string(call.body(), "languageCode");
        if (languageCode == null || languageCode.trim().isEmpty()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No language code");
        }
        session.languageCode = languageCode.trim();
        JsonObject response = new JsonObject();
        response.addProperty("languageCode", session.languageCode);
        return Reply.ok(response);
    }
}
