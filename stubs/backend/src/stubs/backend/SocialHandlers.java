// Stand-in for the Lanrevex app's own REST backend, which can't be had: the social sign-in
// endpoints of the app's data/remote/api/AuthenticationApi.kt (platform list, authorization URL,
// OAuth callback, social log-in, sign-up, linking and unlinking). The providers themselves (QQ, WeChat,
// Weibo ...) can't be reached either: /_stub/social/{platform}/authorize stands in for a
// provider's sign-in page. Without "account" it shows a form; with account (and name) it signs
// that provider account in and redirects to the backend's callback with a one-time code, as a
// provider would. The callback answers with the app's envelope and sets it, URL-encoded, as the
// SocialResponse cookie that the app's SocialAuthWebClient reads.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class SocialHandlers {

    static final String COOKIE = "SocialResponse";

    /** One account at a provider, and the Lanrevex user it is linked to (null until linked). */
    private static final class Identity {
        final int platformId;
        final String account;
        final String referenceId = UUID.randomUUID().toString();
        String name;
        BackendState.User user;

        Identity(int platformId, String account, String name) {
            this.platformId = platformId;
            this.account = account;
            this.name = name;
        }
    }

    private final BackendState state;
    private final Map<String, Identity> identities = new HashMap<>();     // by platform id + ":" + account
    private final Map<String, Identity> codes = new HashMap<>();          // one-time codes of the provider page
    private final Map<String, Identity> socialTokens = new HashMap<>();   // what the callback hands out

    SocialHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "onboarding/v2/country-wise-social-platform", this::platforms);
        router.add("GET", "onboarding/v1/auth/social/{platform}", this::authorizationUrl);
        router.add("GET", "onboarding/v1/auth/social/callback/{platform}", this::callback);
        router.add("POST", "onboarding/v2/auth/social/login/{platform}", this::login);
        router.add("POST", "onboarding/v2/auth/social/signup", this::signUp);
        router.add("POST", "onboarding/v1/link-social-account", this::link);
        router.add("POST", "onboarding/v1/unlink-social-account", this::unlink);
        router.add("GET", "_stub/social/{platform}/authorize", this::providerPage);
    }

    /** SocialPlatformsResponse: the platforms of the path's country. */
    private Reply platforms(Call call) throws ApiException {
        JsonObject response = new JsonObject();
        response.add("socialPlatforms", Views.socialPlatforms(call.country(), null));
        return Reply.ok(response);
    }

    /** SocialAuthorizationUrlResponse: the provider's sign-in page (here the stand-in's own). */
    private Reply authorizationUrl(Call call) throws ApiException {
        int platformId = platformId(call.pathParam("platform"));
        JsonObject response = new JsonObject();
        response.addProperty("authorizationUrl", "http://" + call.header("Host") + "/_stub/social/"
                + Views.socialPlatformName(platformId) + "/authorize");
        return Reply.ok(response);
    }

    /** The provider's page: a form, or, once an account is given, a redirect to the callback with a code. */
    private Reply providerPage(Call call) throws ApiException {
        int platformId = platformId(call.pathParam("platform"));
        String account = call.query("account");
        if (account == null || account.trim().isEmpty()) {
            return Reply.text(200, "<html><body><form method=\"get\">"
                    + "<input name=\"account\"/><input name=\"name\"/><button type=\"submit\">Sign in</button>"
                    + "</form></body></html>").withHeader("Content-Type", "text/html; charset=utf-8");
        }
        String key = platformId + ":" + account.trim();
        Identity identity = identities.get(key);
        if (identity == null) {
            String name = call.query("name");
            identity = new Identity(platformId, account.trim(), name == null || name.trim().isEmpty() ? account.trim() : name.trim());
            identities.put(key, identity);
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, identity);
        String location = "/onboarding/v1/auth/social/callback/" + Views.socialPlatformName(platformId)
                + "?code=" + code + "&auth_code=" + code;
        return Reply.text(302, "").withHeader("Location", location);
    }

    /**
     * The OAuth callback, also called by the app with a code from an SDK (WeChat's code, QQ's token):
     * SocialAuthResponse with the social token the log-in takes. The code is good once.
     */
    private Reply callback(Call call) throws ApiException {
        int platformId = platformId(call.pathParam("platform"));
        String code = call.query("code");
        Identity identity = code == null ? null : codes.remove(code);
        if (identity == null || identity.platformId != platformId) {
            ApiException e = ApiException.badRequest(ApiException.INVALID_SOCIAL_TOKEN, "Invalid social code");
            return Reply.error(e).withCookie(COOKIE);
        }
        String token = UUID.randomUUID().toString();
        socialTokens.put(token, identity);
        JsonObject tokenData = new JsonObject();
        tokenData.addProperty("accessToken", token);
        JsonObject response = socialAuth(identity);
        response.add("socialTokenData", tokenData);
        return Reply.ok(response).withCookie(COOKIE);
    }

    /**
     * SocialSignInRequest: socialTokenData, forceLogout, deviceDetails. SocialSignInResponse: an
     * empty socialLoginDetails when no user is linked (the app then offers sign-up), else the
     * user's session, or the user and a code (scenario 6) when two-step log-in is on.
     */
    private Reply login(Call call) throws ApiException {
        JsonObject body = call.body();
        Identity identity = socialTokens.get(String.valueOf(Call.string(Call.object(body, "socialTokenData"), "accessToken")));
        if (identity == null || identity.platformId != platformId(call.pathParam("platform"))) {
            throw ApiException.badRequest(ApiException.INVALID_SOCIAL_TOKEN, "Invalid social token");
        }
        JsonObject response = socialAuth(identity);
        JsonObject details = new JsonObject();
        response.add("socialLoginDetails", details);
        BackendState.User user = identity.user;
        if (user == null || !user.active) return Reply.ok(response);
        if (!user.countryCode.equalsIgnoreCase(call.country())) {
            JsonObject error = new JsonObject();
            error.add("userCountry", Views.country(user.countryCode));
            error.add("userCountrySocialPlatformList", Views.socialPlatforms(user.countryCode, null));
            JsonObject errorResponse = new JsonObject();
            errorResponse.add("details", error);
            throw ApiException.badRequest(ApiException.USER_EXISTS_IN_DIFFERENT_COUNTRY, "User of another country")
                    .withResponse(errorResponse);
        }
        details.addProperty("userId", user.id);
        if (user.twoStepEnabled) {
            BackendState.Otp otp = state.issueOtp(user, user.countryCode, user.mobileNumber, 6,
                    (confirm, request) -> AuthHandlers.signedIn(confirm, user, request, Call.bool(request, "forceLogout")));
            details.add("userDetails", Views.profile(user));
            details.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        } else {
            JsonObject session = AuthHandlers.signedIn(call, user, body, Call.bool(body, "forceLogout"));
            details.add("userDetails", session.get("userDetails"));
            details.add("tokenDetails", session.get("tokenDetails"));
        }
        return Reply.ok(response);
    }

    /**
     * SocialSignUpRequest: mobileNumber, name, socialAccount {platformId, referenceId, email}.
     * SocialSignUpResponse; the account exists, linked, once the code (scenario 5) is confirmed.
     */
    private Reply signUp(Call call) throws ApiException {
        JsonObject body = call.body();
        JsonObject socialAccount = Call.object(body, "socialAccount");
        Identity identity = byReference(socialAccount);
        if (identity.user != null && identity.user.active) {
            throw ApiException.badRequest(ApiException.ACTIVE_SOCIAL_ACCOUNT_EXISTS, "Social account already in use");
        }
        String country = call.country();
        String number = BackendState.normalizeNumber(Call.string(body, "mobileNumber"));
        if (number == null) throw ApiException.badRequest(ApiException.INVALID_MOBILE_NUMBER, "Invalid mobile number");
        BackendState.User user = state.findUser(country, number);
        if (user != null && user.active) {
            throw ApiException.badRequest(ApiException.MOBILE_NUMBER_EXISTS, "Mobile number already registered");
        }
        if (user == null) user = state.newUser(country, number);
        String name = Call.string(body, "name");
        user.name = name == null || name.trim().isEmpty() ? identity.name : name.trim();
        BackendState.User newUser = user;
        BackendState.Otp otp = state.issueOtp(user, country, number, 5, (confirm, request) -> {
            newUser.active = true;
            linkTo(identity, newUser);
            return AuthHandlers.signedIn(confirm, newUser, request, Call.bool(request, "forceLogout"));
        });
        JsonObject response = new JsonObject();
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        response.addProperty("userId", user.id);
        return Reply.ok(response);
    }

    /** LinkSocialAccountRequest: platformId, referenceId; links the social account to the token's user. */
    private Reply link(Call call) throws ApiException {
        BackendState.User user = call.user();
        Identity identity = byReference(call.body());
        if (identity.user != null && identity.user != user && identity.user.active) {
            throw ApiException.badRequest(ApiException.ACTIVE_SOCIAL_ACCOUNT_EXISTS, "Social account already in use");
        }
        linkTo(identity, user);
        return Reply.ok(null);
    }

    /**
     * LinkSocialAccountRequest: platformId. Sends a code to the user's number (scenario 8); its
     * confirmation unlinks the user's account of that platform. Gives UnlinkSocialAccountResponse.
     */
    private Reply unlink(Call call) throws ApiException {
        BackendState.User user = call.user();
        int platformId = Call.integer(call.body(), "platformId");
        if (!user.socialPlatformIds.contains(platformId)) {
            throw ApiException.badRequest(ApiException.INVALID_SOCIAL_TOKEN, "No account of this platform is linked");
        }
        BackendState.Otp otp = state.issueOtp(user, user.countryCode, user.mobileNumber, 8, (confirm, request) -> {
            for (Identity identity : identities.values()) {
                if (identity.user == user && identity.platformId == platformId) identity.user = null;
            }
            user.socialPlatformIds.remove(platformId);
            JsonObject response = new JsonObject();
            response.add("userDetails", Views.profile(user));
            return response;
        });
        JsonObject response = new JsonObject();
        response.addProperty("unlinked", false);
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        return Reply.ok(response);
    }

    /** The social account a request names by platformId and referenceId (2285 if none). */
    private Identity byReference(JsonObject object) throws ApiException {
        String referenceId = Call.string(object, "referenceId");
        for (Identity identity : identities.values()) {
            if (identity.referenceId.equals(referenceId) && identity.platformId == Call.integer(object, "platformId")) {
                return identity;
            }
        }
        throw ApiException.badRequest(ApiException.INVALID_SOCIAL_TOKEN, "No such social account");
    }

    private void linkTo(Identity identity, BackendState.User user) {
        for (Identity other : identities.values()) {
            if (other != identity && other.user == user && other.platformId == identity.platformId) other.user = null;
        }
        identity.user = user;
        user.socialPlatformIds.add(identity.platformId);
    }

    private static JsonObject socialAuth(Identity identity) {
        JsonObject response = new JsonObject();
        response.addProperty("name", identity.name);
        response.addProperty("email", identity.account.contains("@") ? identity.account : "");
        response.addProperty("platformId", identity.platformId);
        response.addProperty("referenceId", identity.referenceId);
        return response;
    }

    private static int platformId(String name) throws ApiException {
        int id = Views.socialPlatformId(name);
        if (id == 0) throw ApiException.badRequest(ApiException.INVALID_SOCIAL_TOKEN, "No such platform " + name);
        return id;
    }
}
