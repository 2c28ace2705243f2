// Stand-in for the Lanrevex app's own REST backend, which can't be had: the sign-in endpoints of
// the app's data/remote/api/AuthenticationApi.kt (sign-up, log-in, forgot and update password,
// refresh and validate token). Bodies are read by the request classes' @SerializedName keys.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AuthHandlers {

    /** Wrong passwords from one device before it must wait (2300), and from all devices before the account is blocked (2310). */
    static final int DEVICE_LOGIN_ATTEMPTS = 5;
    static final int TOTAL_LOGIN_ATTEMPTS = 10;
    static final long DEVICE_LOCK_TIME = 5 * 60 * 1000L;
    static final long ACCOUNT_LOCK_TIME = 60 * 60 * 1000L;

    private final BackendState state;

    AuthHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "onboarding/v2/signup", this::signUp);
        router.add("POST", "onboarding/v2/login", this::login);
        router.add("POST", "onboarding/v1/forgot-password", this::forgotPassword);
        router.add("PUT", "onboarding/v1/update-password", this::updatePassword);
        router.add("POST", "onboarding/v1/refresh-token", this::refreshToken);
        router.add("GET", "user/v1/validate-token", this::validateToken);
    }

    /** SignUpRequest: mobileNumber, name. Gives SignUpResponse; the account exists once the code (scenario 1) is confirmed. */
    private Reply signUp(Call call) throws ApiException {
        JsonObject body = call.body();
        String country = call.country();
        String number = mobileNumber(body);
        BackendState.User user = state.findUser(country, number);
        if (user != null && user.active) {
            throw ApiException.badRequest(ApiException.MOBILE_NUMBER_EXISTS, "Mobile number already registered");
        }
        if (user == null) user = state.newUser(country, number);
        String name = Call.string(body, "name");
        user.name = name == null ? "" : name.trim();
        BackendState.User newUser = user;
        BackendState.Otp otp = state.issueOtp(user, country, number, 1, (confirm, request) -> {
            // OtpRequest of the sign-up: the name and the password chosen on the form
            String confirmedName = Call.string(request, "name");
            if (confirmedName != null && !confirmedName.trim().isEmpty()) newUser.name = confirmedName.trim();
            String password = Call.string(request, "password");
            newUser.password = password == null ? "" : password;
            newUser.referredBy = Call.string(request, "referredBy");
            newUser.active = true;
            RewardHandlers.earnReferralCard(state, newUser);
            return signedIn(confirm, newUser, request, true);
        });
        JsonObject response = new JsonObject();
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        response.addProperty("userId", user.id);
        return Reply.ok(response);
    }

    /**
     * LoginRequest: mobileNumber (a number), password, forceLogout, deviceDetails. Gives
     * LoginResponse: userDetails and tokenDetails, or userDetails and otpDetails (scenario 2) when
     * two-step log-in is on.
     */
    private Reply login(Call call) throws ApiException {
        JsonObject body = call.body();
        String country = call.country();
        String number = mobileNumber(body);
        BackendState.User user = state.findUser(country, number);
        if (user == null || !user.active) {
            throw ApiException.badRequest(ApiException.USER_DOES_NOT_EXISTS, "No such user");
        }
        String deviceId = Call.string(Call.object(body, "deviceDetails"), "deviceId");
        if (deviceId == null) deviceId = "";
        checkLoginLock(user, deviceId);
        if (!user.password.equals(Call.string(body, "password")) || user.password.isEmpty()) {
            user.totalFailedLogins++;
            user.failedLoginsByDevice.merge(deviceId, 1, Integer::sum);
            long now = state.now();
            if (user.totalFailedLogins >= TOTAL_LOGIN_ATTEMPTS) {
                user.accountLockedUntil = now + ACCOUNT_LOCK_TIME;
            } else if (user.failedLoginsByDevice.get(deviceId) >= DEVICE_LOGIN_ATTEMPTS) {
                user.deviceLockedUntil.put(deviceId, now + DEVICE_LOCK_TIME);
            }
            checkLoginLock(user, deviceId);
            throw ApiException.badRequest(ApiException.BAD_CREDENTIALS, "Wrong mobile number or password");
        }
        user.totalFailedLogins = 0;
        user.failedLoginsByDevice.clear();
        JsonObject response = new JsonObject();
        if (user.twoStepEnabled) {
            BackendState.Otp otp = state.issueOtp(user, country, number, 2,
                    (confirm, request) -> signedIn(confirm, user, request, Call.bool(request, "forceLogout")));
            response.add("userDetails", Views.profile(user));
            response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
            return Reply.ok(response);
        }
        return Reply.ok(signedIn(call, user, body, Call.bool(body, "forceLogout")));
    }

    /** 2310 while the account is blocked, 2300 while this device must wait; InvalidLoginDetails tells how long. */
    private void checkLoginLock(BackendState.User user, String deviceId) throws ApiException {
        long now = state.now();
        Long deviceLockedUntil = user.deviceLockedUntil.get(deviceId);
        if (user.accountLockedUntil != 0 && user.accountLockedUntil <= now) {
            user.accountLockedUntil = 0;
            user.totalFailedLogins = 0;
            user.failedLoginsByDevice.clear();
            user.deviceLockedUntil.clear();
        } else if (deviceLockedUntil != null && deviceLockedUntil <= now) {
            user.deviceLockedUntil.remove(deviceId);
            user.failedLoginsByDevice.remove(deviceId);
        }
        int code;
        long until;
        if (user.accountLockedUntil > now) {
            code = ApiException.MAX_BLOCKING_LOGIN_ATTEMPTS_REACHED;
            until = user.accountLockedUntil;
        } else if (user.deviceLockedUntil.containsKey(deviceId)) {
            code = ApiException.MAX_NON_BLOCKING_LOGIN_ATTEMPTS_REACHED;
            until = user.deviceLockedUntil.get(deviceId);
        } else {
            return;
        }
        JsonObject details = new JsonObject();
        details.addProperty("logInTime", now);
        details.addProperty("nextLogInTime", until);
        details.addProperty("timeDifference", until - now);
        details.addProperty("deviceInvalidAttempts", user.failedLoginsByDevice.getOrDefault(deviceId, 0));
        details.addProperty("totalInvalidAttempts", user.totalFailedLogins);
        details.addProperty("userId", user.id);
        details.addProperty("deviceId", deviceId);
        JsonObject response = new JsonObject();
        response.add("invalidLoginDetails", details);
        throw ApiException.badRequest(code, "Too many wrong passwords").withResponse(response);
    }

    /** ForgotPasswordRequest: mobileNumber. Gives ForgotPasswordResponse; the code is scenario 4. */
    private Reply forgotPassword(Call call) throws ApiException {
        JsonObject body = call.body();
        String country = call.country();
        String number = mobileNumber(body);
        BackendState.User user = state.findUser(country, number);
        if (user == null || !user.active) {
            throw ApiException.badRequest(ApiException.USER_DOES_NOT_EXISTS, "No such user");
        }
        BackendState.Otp otp = state.issueOtp(user, country, number, 4, (confirm, request) -> {
            user.passwordResetUntil = state.now() + BackendState.OTP_LIFETIME;
            JsonObject response = new JsonObject();
            response.add("userDetails", Views.profile(user));
            return response;
        });
        JsonObject response = new JsonObject();
        response.addProperty("userId", user.id);
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        return Reply.ok(response);
    }

    /** UpdatePasswordRequest: userId, mobileNumber, password; only after a confirmed forgot-password code. */
    private Reply updatePassword(Call call) throws ApiException {
        JsonObject body = call.body();
        BackendState.User user = state.users.get(String.valueOf(Call.string(body, "userId")));
        if (user == null || !user.active || !user.mobileNumber.equals(BackendState.normalizeNumber(Call.string(body, "mobileNumber")))) {
            throw ApiException.badRequest(ApiException.USER_DOES_NOT_EXISTS, "No such user");
        }
        String password = Call.string(body, "password");
        if (state.now() >= user.passwordResetUntil || password == null || password.isEmpty()) {
            throw ApiException.badRequest(ApiException.OTP_VALIDATION_FAILED, "Confirm the code first");
        }
        user.password = password;
        user.passwordResetUntil = 0;
        user.totalFailedLogins = 0;
        user.failedLoginsByDevice.clear();
        user.deviceLockedUntil.clear();
        user.accountLockedUntil = 0;
        JsonObject response = new JsonObject();
        response.addProperty("updatedPassword", true);
        return Reply.ok(response);
    }

    /**
     * RefreshTokenRequest: refreshToken. Gives TokenDetails with a new access token; the refresh
     * token stays the same, since the app's TokenAuthenticator keeps the one it has.
     */
    private Reply refreshToken(Call call) throws ApiException {
        BackendState.Session session = state.sessionsByRefreshToken.get(String.valueOf(Call.string(call.body(), "refreshToken")));
        if (session == null || session.endedWith != 0) {
            throw ApiException.unauthorized(ApiException.INVALID_REFRESH_TOKEN, "Invalid refresh token");
        }
        if (state.now() >= session.refreshExpiresAt) {
            throw ApiException.unauthorized(ApiException.REFRESH_TOKEN_EXPIRED, "Refresh token expired");
        }
        state.issueAccessToken(session);
        return Reply.ok(Views.tokenDetails(session));
    }

    /** ValidateResponse: the user's signed-in devices; a token that is not current gets the 401 of Call.session. */
    private Reply validateToken(Call call) throws ApiException {
        BackendState.Session current = call.session();
        JsonArray devices = new JsonArray();
        for (BackendState.Session session : state.activeSessions(current.user)) {
            JsonObject device = new JsonObject();
            device.addProperty("deviceId", session.deviceId);
            device.addProperty("languageCode", session.languageCode);
            device.addProperty("platform", session.platform);
            device.addProperty("token", session.fcmToken);
            devices.add(device);
        }
        JsonObject response = new JsonObject();
        response.add("devices", devices);
        response.addProperty("validationStatus", true);
        return Reply.ok(response);
    }

    /** userDetails and tokenDetails of a new session (LoginResponse, OtpResponse). */
    static JsonObject signedIn(Call call, BackendState.User user, JsonObject request, boolean forceLogout)
            throws ApiException {
        BackendState.Session session = call.state.logIn(user, Call.object(request, "deviceDetails"),
                Call.object(request, "language"), call.header("device"), forceLogout);
        JsonObject response = new JsonObject();
        response.add("userDetails", Views.profile(user));
        response.add("tokenDetails", Views.tokenDetails(session));
        return response;
    }

    private static String mobileNumber(JsonObject body) throws ApiException {
        String number = BackendState.normalizeNumber(Call.string(body, "mobileNumber"));
        if (number == null) {
            throw ApiException.badRequest(ApiException.INVALID_MOBILE_NUMBER, "Invalid mobile number");
        }
        return number;
    }
}
