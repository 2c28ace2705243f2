// Stand-in for the Lanrevex app's own REST backend, which can't be had: the in-memory state
// (users, sessions and tokens, one-time passwords) and the server clock the handlers share.
// Every method runs under the server's lock (BackendServer.handle synchronizes on this object).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class BackendState {

    static final String TOKEN_TYPE = "Bearer";
    static final long ACCESS_TOKEN_LIFETIME = 60 * 60 * 1000L;
    static final long REFRESH_TOKEN_LIFETIME = 30L * 24 * 60 * 60 * 1000L;
    static final long OTP_LIFETIME = 10 * 60 * 1000L;
    /** How long a one-time password must stand before another may be sent (OtpDetails.waitingTime, ms). */
    static final long OTP_WAITING_TIME = 30 * 1000L;
    static final int OTP_MAX_ATTEMPTS = 3;
    /** The app enables "next" only at exactly six characters (OtpViewModel, LoginViewModel.onEnterOTP). */
    static final int OTP_LENGTH = 6;

    /** Whatever must happen once a one-time password is confirmed; gives the "response" of the validate call. */
    interface OtpAction {
        JsonElement complete(Call call, JsonObject request) throws ApiException;
    }

    static final class User {
        final String id;
        final String countryCode;   // upper case, as Country.countryCode
        String mobileNumber;        // digits, no leading zeros (the app sends it as a Long at log-in)
        String name = "";
        String password = "";
        boolean active;             // false until the sign-up code is confirmed
        boolean twoStepEnabled;
        int paymentGatewayId = 2;   // PayInViewModel's own fallback
        long passwordResetUntil;    // set when a forgot-password code is confirmed
        int totalFailedLogins;
        long accountLockedUntil;
        final Map<String, Integer> failedLoginsByDevice = new HashMap<>();
        final Map<String, Long> deviceLockedUntil = new HashMap<>();
        final Set<Integer> socialPlatformIds = new HashSet<>();   // linked social accounts (SocialHandlers)
        final List<JsonObject> addresses = new ArrayList<>();     // saved addresses, as Location (AddressHandlers)
        JsonObject settings;                                       // privacy settings, as Settings (SettingsHandlers); null until first read
        final List<JsonObject> tickets = new ArrayList<>();       // support tickets, as Ticket (SupportHandlers)
        String email;               // AccountHandlers.updateEmail
        String summary = "";        // ProfileHandlers.updateSummary
        int profileType = 1;        // ProfileHandlers.updateProfile; businessProfile only for a business
        JsonObject businessProfile;
        final List<JsonObject> scratchCards = new ArrayList<>();  // as ScratchCard, newest first (RewardHandlers)
        String referredBy;          // the inviting user's id, sent with the sign-up code (OtpRequest.referredBy)
        final List<JsonObject> portfolio = new ArrayList<>();     // as Attachment
        final List<JsonObject> transactions = new ArrayList<>();  // as Transaction, newest first (PaymentHandlers)
        final List<JsonObject> savedCards = new ArrayList<>();    // as SavedCard (PaymentHandlers)
        final List<JsonObject> bankAccounts = new ArrayList<>();  // as BankAccount, plus accountNumber (PaymentHandlers)
        double walletBalance;       // payments received, less those paid from the wallet and paid out (PaymentHandlers)
        final List<JsonObject> adminAlerts = new ArrayList<>();   // as AdminAlert, newest first (AlertHandlers)
        JsonObject profilePicture;  // as Attachment; null when none (ProfileHandlers.updateProfilePicture)
        final Set<String> favourites = new java.util.LinkedHashSet<>();  // ids of the users this user made favourites (connections)
        final Set<String> blocked = new java.util.LinkedHashSet<>();     // ids of the users this user blocked (connections)

        User(String id, String countryCode, String mobileNumber) {
            this.id = id;
            this.countryCode = countryCode;
            this.mobileNumber = mobileNumber;
        }
    }

    static final class Session {
        final User user;
        final String deviceId;
        final String refreshToken;
        final long refreshExpiresAt;
        String platform = "";
        String languageCode = "";
        String fcmToken = "";
        String accessToken;
        long accessExpiresAt;
        /** 0 while the session lasts, else the status code a request with its token gets (1022 or 1023). */
        int endedWith;

        Session(User user, String deviceId, String refreshToken, long refreshExpiresAt) {
            this.user = user;
            this.deviceId = deviceId;
            this.refreshToken = refreshToken;
            this.refreshExpiresAt = refreshExpiresAt;
        }
    }

    static final class Otp {
        final String referenceId;
        final User user;
        final String countryCode;
        final String mobileNumber;
        final int scenario;
        final String code;
        final long resendAllowedAt;
        final long expiresAt;
        final OtpAction action;
        int failedAttempts;
        boolean spent;              // confirmed, or replaced by a newer code

        Otp(String referenceId, User user, String countryCode, String mobileNumber, int scenario,
                String code, long issuedAt, OtpAction action) {
            this.referenceId = referenceId;
            this.user = user;
            this.countryCode = countryCode;
            this.mobileNumber = mobileNumber;
            this.scenario = scenario;
            this.code = code;
            this.resendAllowedAt = issuedAt + OTP_WAITING_TIME;
            this.expiresAt = issuedAt + OTP_LIFETIME;
            this.action = action;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessionsByAccessToken = new HashMap<>();
    final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** Job posts by postId, as Post (PostHandlers); a deleted one stays with "deleted": true. */
    final Map<String, JsonObject> posts = new LinkedHashMap<>();
    /** Job searches by searchId, as Search (SearchHandlers); a deleted one stays with "deleted": true. */
    final Map<String, JsonObject> searches = new LinkedHashMap<>();
    /** Applications to posts (MatchingPostHandlers): the ApplyPost body plus applicationId, taskerUserId, createdAt. */
    final java.util.List<JsonObject> applications = new java.util.ArrayList<>();
    /** Invitations of taskers to posts (InvitationHandlers), as Invitation plus postId and deleted/accepted flags. */
    final List<JsonObject> invitations = new ArrayList<>();
    /** The XMPP stand-in's HTTP address (BackendServer.xmppStubUrl), or null when none runs (Conversations). */
    String xmppStubUrl;
    /** Pay-in orders by orderId (PaymentHandlers): the PayInRequest plus orderId and paid. */
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Ratings given, newest last: SaveRatingRequest plus raterUserId and createdAt (ms); read by ReviewHandlers. */
    final List<JsonObject> ratings = new ArrayList<>();
    /** Call ratings given, newest last: SaveCallRatingRequest plus raterUserId and createdAt (ms) (CallRatingHandlers). */
    final List<JsonObject> callRatings = new ArrayList<>();
    /** Files PUT to the signed upload URLs (AttachmentHandlers), by path. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Reports of users (ReportHandlers): reporterUserId, reporteeUserId, message, createdAt. */
    final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Otp> latestOtps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;
    private int nextUserId = 1001;
    /** Where issued codes are written when run standalone (the SMS of real life); null in tests. */
    PrintStream otpLog;

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Digits of a mobile number without leading zeros (LoginRequest sends a Long), or null if it is no number. */
    static String normalizeNumber(String raw) {
        if (raw == null) return null;
        String digits = raw.replaceAll("\\D+", "").replaceFirst("^0+", "");
        return digits.length() >= 4 && digits.length() <= 15 ? digits : null;
    }

    static String phoneKey(String countryCode, String mobileNumber) {
        return countryCode.toLowerCase(Locale.ENGLISH) + ":" + mobileNumber;
    }

    /** The user, confirmed or not, holding this number in this country. */
    User findUser(String countryCode, String mobileNumber) {
        for (User user : users.values()) {
            if (user.countryCode.equalsIgnoreCase(countryCode) && user.mobileNumber.equals(mobileNumber)) {
                return user;
            }
        }
        return null;
    }

    User newUser(String countryCode, String mobileNumber) {
        User user = new User(String.valueOf(nextUserId++), countryCode.toUpperCase(Locale.ENGLISH), mobileNumber);
        users.put(user.id, user);
        return user;
    }

    /**
     * Sends a new code for this number and scenario, replacing the one before it, unless that one
     * was sent less than the waiting time ago (7006, with what is left of the wait).
     */
    Otp issueOtp(User user, String countryCode, String mobileNumber, int scenario, OtpAction action) throws ApiException {
        String key = phoneKey(countryCode, mobileNumber) + ":" + scenario;
        long now = now();
        Otp previous = latestOtps.get(key);
        if (previous != null && !previous.spent && now < previous.resendAllowedAt) {
            JsonObject response = new JsonObject();
            response.addProperty("userId", user.id);
            response.add("otpDetails", Views.otpDetails(previous, previous.resendAllowedAt - now));
            throw ApiException.badRequest(ApiException.OTP_GENERATION_LIMIT_REACHED,
                    "Wait before asking for another code").withResponse(response);
        }
        if (previous != null) previous.spent = true;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) code.append(random.nextInt(10));
        Otp otp = new Otp(UUID.randomUUID().toString(), user, countryCode.toUpperCase(Locale.ENGLISH),
                mobileNumber, scenario, code.toString(), now, action);
        otps.put(otp.referenceId, otp);
        latestOtps.put(key, otp);
        if (otpLog != null) {
            otpLog.println("OTP for " + phoneKey(countryCode, mobileNumber) + " (scenario " + scenario + "): " + otp.code);
        }
        return otp;
    }

    /** The last code sent to this number, whichever the scenario. */
    String lastOtp(String countryCode, String mobileNumber) {
        String number = normalizeNumber(mobileNumber);
        Otp last = null;
        for (Otp otp : latestOtps.values()) {
            if (otp.countryCode.equalsIgnoreCase(countryCode) && otp.mobileNumber.equals(number)
                    && (last == null || otp.expiresAt >= last.expiresAt)) {
                last = otp;
            }
        }
        return last == null ? null : last.code;
    }

    List<Session> activeSessions(User user) {
        List<Session> list = new ArrayList<>();
        for (Session session : sessionsByRefreshToken.values()) {
            if (session.user == user && session.endedWith == 0) list.add(session);
        }
        return list;
    }

    /**
     * Opens a session for this device. A session of the same device is replaced; sessions of
     * other devices refuse the log-in (1023) unless forceLogout, which ends them.
     */
    Session logIn(User user, JsonObject deviceDetails, JsonObject language, String platform, boolean forceLogout)
            throws ApiException {
        String deviceId = Call.string(deviceDetails, "deviceId");
        if (deviceId == null) deviceId = "";
        List<Session> others = activeSessions(user);
        for (Session session : others) {
            if (!session.deviceId.equals(deviceId) && !forceLogout) {
                throw ApiException.badRequest(ApiException.ALREADY_LOGGED_IN_FROM_OTHER_DEVICE,
                        "Already logged in on another device");
            }
        }
        for (Session session : others) {
            session.endedWith = session.deviceId.equals(deviceId)
                    ? ApiException.BLACK_LISTED_TOKEN : ApiException.ALREADY_LOGGED_IN_FROM_OTHER_DEVICE;
        }
        Session session = new Session(user, deviceId, newToken(), now() + REFRESH_TOKEN_LIFETIME);
        session.platform = platform == null ? "" : platform;
        String languageCode = Call.string(language, "languageCode");
        session.languageCode = languageCode == null ? "" : languageCode;
        String fcmToken = Call.string(deviceDetails, "fcmToken");
        session.fcmToken = fcmToken == null ? "" : fcmToken;
        sessionsByRefreshToken.put(session.refreshToken, session);
        issueAccessToken(session);
        return session;
    }

    /** A new access token for the session; the one before it is no longer current. */
    void issueAccessToken(Session session) {
        session.accessToken = newToken();
        session.accessExpiresAt = now() + ACCESS_TOKEN_LIFETIME;
        sessionsByAccessToken.put(session.accessToken, session);
    }

    /** True when this token is the session's current access token and has not run out. */
    boolean isCurrent(Session session, String accessToken) {
        return session.endedWith == 0 && session.accessToken.equals(accessToken) && now() < session.accessExpiresAt;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }
}
