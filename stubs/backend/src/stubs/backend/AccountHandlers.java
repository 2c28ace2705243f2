// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/AccountApi.kt: log-out of this device, name, email, two-step verification,
// changing or adding a password (confirmed by a code, scenario 7 or 9), changing the mobile number
// (confirmed by a code sent to the new one, scenario 3) and deleting the account.
package stubs.backend;

import com.google.gson.JsonObject;

final class AccountHandlers {

    private final BackendState state;

    AccountHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("PUT", "/onboarding/v1/current-device-logout", this::logout);
        router.add("PATCH", "/onboarding/v1/name", this::updateName);
        router.add("PUT", "/onboarding/v1/email", this::updateEmail);
        router.add("PUT", "/onboarding/v1/two-factor", this::updateTwoStep);
        router.add("PUT", "/onboarding/v1/change-password", this::changePassword);
        router.add("POST", "/onboarding/v1/add-password", this::addPassword);
        router.add("PUT", "/onboarding/v1/mobile-number", this::updatePhone);
        router.add("DELETE", "/onboarding/v1/user", this::deleteAccount);
    }

    /**
     * Body: UpdatePhoneNumberRequest (mobileNumber without the country code). Sends a code to the new
     * number (scenario 3); its confirmation moves the account to that number. Gives UpdatePhoneNumberResponse.
     */
    private Reply updatePhone(Call call) throws ApiException {
        BackendState.User user = call.user();
        String number = BackendState.normalizeNumber(Call.string(call.body(), "mobileNumber"));
        if (number == null || number.equals(user.mobileNumber)) {
            throw ApiException.badRequest(ApiException.INVALID_MOBILE_NUMBER, "Not a new mobile number");
        }
        checkFree(user, number);
        BackendState.Otp otp = state.issueOtp(user, user.countryCode, number, 3, (confirm, request) -> {
            checkFree(user, number);
            user.mobileNumber = number;
            JsonObject response = new JsonObject();
            response.add("userDetails", Views.profile(user));
            return response;
        });
        JsonObject response = new JsonObject();
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        return Reply.ok(response);
    }

    private void checkFree(BackendState.User user, String number) throws ApiException {
        BackendState.User holder = state.findUser(user.countryCode, number);
        if (holder != null && holder != user && holder.active) {
            throw ApiException.badRequest(ApiException.MOBILE_NUMBER_EXISTS, "Mobile number already registered");
        }
    }

    /** Deletes the token's user and ends all its sessions (1022). Gives DeleteAccountResponse. */
    private Reply deleteAccount(Call call) throws ApiException {
        BackendState.User user = call.user();
        for (BackendState.Session session : state.activeSessions(user)) {
            session.endedWith = ApiException.BLACK_LISTED_TOKEN;
        }
        state.users.remove(user.id);
        JsonObject response = new JsonObject();
        response.addProperty("deletedStatus", true);
        return Reply.ok(response);
    }

    /** Query: name. Gives UpdateNameResponse (updateName). */
    private Reply updateName(Call call) throws ApiException {
        BackendState.User user = call.user();
        String name = call.query("name");
        if (name == null || name.trim().isEmpty()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "No name");
        }
        user.name = name.trim();
        JsonObject response = new JsonObject();
        response.addProperty("updateName", user.name);
        return Reply.ok(response);
    }

    /** Body: UpdateEmailRequest (userId, emailId). Gives UpdateEmailResponse (updatedEmail). */
    private Reply updateEmail(Call call) throws ApiException {
        BackendState.User user = ownUser(call);
        String email = Call.string(call.body(), "emailId");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Not an email address");
        }
        user.email = email.trim();
        JsonObject response = new JsonObject();
        response.addProperty("updatedEmail", user.email);
        return Reply.ok(response);
    }

    /** Body: UpdateTwoStepRequest (userId, isTwoStepEnabled). Gives UpdateTwoStepResponse. */
    private Reply updateTwoStep(Call call) throws ApiException {
        BackendState.User user = ownUser(call);
        user.twoStepEnabled = Call.bool(call.body(), "isTwoStepEnabled");
        JsonObject response = new JsonObject();
        response.addProperty("isTwoStepEnabled", user.twoStepEnabled);
        return Reply.ok(response);
    }

    /** Body: ChangePasswordRequest (userId, oldPassword). Sends a code (scenario 7); its confirmation sets "password". */
    private Reply changePassword(Call call) throws ApiException {
        BackendState.User user = ownUser(call);
        if (user.password.isEmpty() || !user.password.equals(Call.string(call.body(), "oldPassword"))) {
            throw ApiException.badRequest(ApiException.BAD_CREDENTIALS, "Wrong current password");
        }
        return passwordCode(user, 7);
    }

    /** Body: AddPasswordRequest. Sends a code (scenario 9), for a user with no password yet. */
    private Reply addPassword(Call call) throws ApiException {
        BackendState.User user = call.user();
        if (!user.password.isEmpty()) {
            throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "A password is already set");
        }
        return passwordCode(user, 9);
    }

    /** UpdatePhoneNumberResponse (otpDetails) for a code whose confirmation sets the request's password. */
    private Reply passwordCode(BackendState.User user, int scenario) throws ApiException {
        BackendState.Otp otp = state.issueOtp(user, user.countryCode, user.mobileNumber, scenario, (confirm, request) -> {
            String password = Call.string(request, "password");
            if (password == null || password.length() < 6) {
                throw ApiException.badRequest(ApiException.UNKNOWN_ERROR_OCCURRED, "Password too short");
            }
            user.password = password;
            JsonObject response = new JsonObject();
            response.add("userDetails", Views.profile(user));
            return response;
        });
        JsonObject response = new JsonObject();
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        return Reply.ok(response);
    }

    /** The token's user, when the body's userId names that user. */
    private static BackendState.User ownUser(Call call) throws ApiException {
        BackendState.User user = call.user();
        if (!user.id.equals(Call.string(call.body(), "userId"))) {
            throw ApiException.badRequest(ApiException.USER_DOES_NOT_EXISTS, "Not this user");
        }
        return user;
    }

    /** Body: DeviceDetails. Ends the session of the token sent; later requests with it get 1022. */
    private Reply logout(Call call) throws ApiException {
        BackendState.Session session = call.session();
        session.endedWith = ApiException.BLACK_LISTED_TOKEN;
        return Reply.ok(null);
    }
}
