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
        JsonArray portfolio = new JsonArray();
        user.portfolio.forEach(portfolio::add);
        profile.add("portfolio", portfolio);
        profile.addProperty("profileType", user.profileType);
        if (user.businessProfile != null) profile.add("businessProfile", user.businessProfile);
        if (user.email != null) profile.addProperty("email", user.email);
        if (user.profilePicture != null) profile.add("profilePicture", user.profilePicture);
        profile.addProperty("rating", 0.0);
        profile.addProperty("ratingCount", 0);
        profile.addProperty("summary", user.summary);
        profile.addProperty("totalCompletedTasks", 0);
        profile.addProperty("userId", user.id);
        profile.addProperty("status", 1);   // an active account (PostListViewModel lists posts only then)
        profile.add("country", country(user.countryCode));
        JsonArray addresses = new JsonArray();
        user.addresses.forEach(addresses::add);
        profile.add("addressList", addresses);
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
        profile.add("socialPlatforms", socialPlatforms(user.countryCode, user));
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

    /** The social platforms (SocialPlatform: id, socialPlatformName, displayName, colorCode, url, priority). */
    private static final Object[][] SOCIAL_PLATFORMS = {
            {1, "facebook", "Facebook", "#627AAD"}, {2, "google", "Google", "#EE695D"}, {3, "twitter", "Twitter", "#1DA1F2"},
            {7, "qq", "QQ", "#DF0205"}, {9, "wechat", "WeChat", "#57CD33"}, {10, "weibo", "Weibo", "#E6162D"},
            {13, "apple", "Apple", "#000000"}};

    /** Which platforms a country offers, in order of priority: China's own, or the others. */
    private static int[] socialPlatformIds(String countryCode) {
        return "CN".equalsIgnoreCase(countryCode) ? new int[] {7, 9, 10, 13} : new int[] {2, 1, 3, 13};
    }

    /** The country's social platforms, each "linked" when the user (if any) has linked an account of it. */
    static JsonArray socialPlatforms(String countryCode, BackendState.User user) {
        JsonArray list = new JsonArray();
        int priority = 1;
        for (int id : socialPlatformIds(countryCode)) {
            for (Object[] platform : SOCIAL_PLATFORMS) {
                if ((int) platform[0] != id) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("socialPlatformName", (String) platform[1]);
                item.addProperty("displayName", (String) platform[2]);
                item.addProperty("colorCode", (String) platform[3]);
                item.addProperty("url", "");
                item.addProperty("priority", priority++);
                item.addProperty("linked", user != null && user.socialPlatformIds.contains(id));
                list.add(item);
            }
        }
        return list;
    }

    /** The id of the platform of this name (as in the app's paths), or 0. */
    static int socialPlatformId(String name) {
        for (Object[] platform : SOCIAL_PLATFORMS) {
            if (platform[1].equals(name)) return (int) platform[0];
        }
        return 0;
    }

    static String socialPlatformName(int id) {
        for (Object[] platform : SOCIAL_PLATFORMS) {
            if ((int) platform[0] == id) return (String) platform[1];
        }
        return null;
    }
}
