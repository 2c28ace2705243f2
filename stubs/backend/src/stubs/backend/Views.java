// Stand-in for the Lanrevex app's own REST backend, which can't be had: the JSON the app's model
// classes read, keyed by their @SerializedName names (data/model: Country, Profile, TokenDetails,
// OtpDetails).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Currency;
import java.util.Locale;

final class Views {

    private Views() {
    }

    /** Country: the three the app's code names (Country.kt's default, LocalHelper), else what the JDK knows. */
    static JsonObject country(String code) {
        String cc = code.toUpperCase(Locale.ENGLISH);
        switch (cc) {
            case "CN":
                return country(214, cc, "+86", "China", "CNY", 28, "214");
            case "AF":
                return country(220, cc, "+93", "Afghanistan", "AFN", 49, "220");
            case "US":
                return country(22, cc, "+1", "United States", "USD", 1, "22");
            default:
                Locale locale = new Locale("", cc);
                String currency = "";
                try {
                    currency = Currency.getInstance(locale).getCurrencyCode();
                } catch (IllegalArgumentException | NullPointerException e) {
                    // no currency known for this code
                }
                return country(0, cc, "", locale.getDisplayCountry(Locale.ENGLISH), currency, 1, null);
        }
    }

    private static JsonObject country(int id, String code, String callingCode, String name, String currency,
            int defaultLanguage, String currencyId) {
        JsonObject country = new JsonObject();
        country.addProperty("countryId", id);
        country.addProperty("countryCode", code);
        country.addProperty("callingCode", callingCode);
        country.addProperty("name", name);
        country.addProperty("currencyCode", currency);
        country.addProperty("defaultLanguage", defaultLanguage);
        JsonArray currencyIds = new JsonArray();
        if (currencyId != null) currencyIds.add(currencyId);
        country.add("currencyId", currencyIds);
        return country;
    }

    /** Profile (data/model/Profile.kt) of a user, as the profile read and the log-in give it. */
    static JsonObject profile(BackendState.User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("fullname", user.name);
        profile.addProperty("mobileNumber", Long.parseLong(user.mobileNumber));
        profile.add("portfolio", new JsonArray());
        profile.addProperty("profileType", 1);
        profile.addProperty("rating", 0.0);
        profile.addProperty("ratingCount", 0);
        profile.addProperty("summary", "");
        profile.addProperty("totalCompletedTasks", 0);
        profile.addProperty("userId", user.id);
        profile.add("country", country(user.countryCode));
        profile.add("addressList", new JsonArray());
        profile.addProperty("payoutPaymentGatewayId", user.paymentGatewayId);
        JsonObject xmppConfig = new JsonObject();
        xmppConfig.addProperty("domain", "");
        xmppConfig.addProperty("ip", "");
        xmppConfig.addProperty("port", "");
        profile.add("xmppConfig", xmppConfig);
        JsonObject iceConfig = new JsonObject();
        iceConfig.addProperty("username", "");
        iceConfig.addProperty("password", "");
        iceConfig.add("server", new JsonArray());
        profile.add("iceConfigResponse", iceConfig);
        profile.addProperty("isTwoStepEnabled", user.twoStepEnabled);
        profile.addProperty("passwordSet", !user.password.isEmpty());
        profile.add("socialPlatforms", new JsonArray());
        return profile;
    }

    /** TokenDetails: expires_in in seconds (a string, as the app holds it), expires_at in ms of the server clock. */
    static JsonObject tokenDetails(BackendState.Session session) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", session.accessToken);
        token.addProperty("token_type", BackendState.TOKEN_TYPE);
        token.addProperty("expires_in", String.valueOf(BackendState.ACCESS_TOKEN_LIFETIME / 1000));
        token.addProperty("expires_at", session.accessExpiresAt);
        token.addProperty("refresh_token", session.refreshToken);
        return token;
    }

    /** OtpDetails; waitingTime is what the app counts down (ms) before it offers to send again. */
    static JsonObject otpDetails(BackendState.Otp otp, long waitingTime) {
        JsonObject details = new JsonObject();
        details.add("country", country(otp.countryCode));
        details.addProperty("ivrattemptRemaining", true);
        details.addProperty("mobileNumber", Long.parseLong(otp.mobileNumber));
        details.addProperty("referenceId", otp.referenceId);
        details.addProperty("scenario", String.valueOf(otp.scenario));
        details.addProperty("waitingTime", waitingTime);
        details.addProperty("ivravailable", true);
        return details;
    }
}
