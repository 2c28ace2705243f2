// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/OTPApi.kt. A code is confirmed by the validate route of its scenario, then the
// action its issuer left with it runs (sign-up, log-in, password reset ...).
package stubs.backend;

import com.google.gson.JsonObject;

final class OtpHandlers {

    private final BackendState state;

    OtpHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        // Scenarios with a route of their own (AuthenticationRepository.validateOTP); the rest
        // (1 sign-up, 2 log-in, 4 forgot password, 5 and 6 social) use onboarding/v2/validate-otp.
        router.add("POST", "onboarding/v2/validate-otp", call -> validate(call, 0));
        router.add("POST", "onboarding/v1/validate-otp-mobile-number", call -> validate(call, 3));
        router.add("POST", "onboarding/v1/validate-otp-change-password", call -> validate(call, 7));
        router.add("POST", "onboarding/v1/validate-otp-unlink-social", call -> validate(call, 8));
        router.add("POST", "onboarding/v1/validate-otp-add-password", call -> validate(call, 9));
        router.add("POST", "onboarding/v1/resend-otp", this::resend);
    }

    /** OtpRequest: userId, otpReferenceId, otpValue, scenarioCode (+ what the scenario's action reads). */
    private Reply validate(Call call, int routeScenario) throws ApiException {
        JsonObject body = call.body();
        BackendState.Otp otp = state.otps.get(String.valueOf(Call.string(body, "otpReferenceId")));
        int scenario = otp == null ? -1 : otp.scenario;
        boolean rightRoute = routeScenario == 0
                ? scenario != 3 && scenario != 7 && scenario != 8 && scenario != 9
                : scenario == routeScenario;
        if (otp == null || otp.spent || !rightRoute || !otp.user.id.equals(Call.string(body, "userId"))
                || Call.integer(body, "scenarioCode") != scenario) {
            throw ApiException.badRequest(ApiException.OTP_VALIDATION_FAILED, "No such code");
        }
        if (otp.failedAttempts >= BackendState.OTP_MAX_ATTEMPTS) {
            throw ApiException.badRequest(ApiException.OTP_VALIDATION_ATTEMPTS_REACHED, "Too many wrong codes");
        }
        if (state.now() >= otp.expiresAt) {
            throw ApiException.badRequest(ApiException.OTP_VALIDATION_FAILED, "Code expired");
        }
        if (!otp.code.equals(Call.string(body, "otpValue"))) {
            otp.failedAttempts++;
            if (otp.failedAttempts >= BackendState.OTP_MAX_ATTEMPTS) {
                throw ApiException.badRequest(ApiException.OTP_VALIDATION_ATTEMPTS_REACHED, "Too many wrong codes");
            }
            throw ApiException.badRequest(ApiException.OTP_VALIDATION_FAILED, "Wrong code");
        }
        Reply reply = Reply.ok(otp.action.complete(call, body));
        otp.spent = true;
        return reply;
    }

    /** ResendOtpRequest: previousReferenceId (communicationTypeCode 1 message, 2 call: both just send a code). */
    private Reply resend(Call call) throws ApiException {
        JsonObject body = call.body();
        BackendState.Otp previous = state.otps.get(String.valueOf(Call.string(body, "previousReferenceId")));
        if (previous == null || !previous.mobileNumber.equals(BackendState.normalizeNumber(Call.string(body, "mobileNumber")))) {
            throw ApiException.badRequest(ApiException.OTP_VALIDATION_FAILED, "No such code");
        }
        BackendState.Otp otp = state.issueOtp(previous.user, previous.countryCode, previous.mobileNumber,
                previous.scenario, previous.action);
        JsonObject response = new JsonObject();
        response.addProperty("userId", otp.user.id);
        response.add("otpDetails", Views.otpDetails(otp, BackendState.OTP_WAITING_TIME));
        return Reply.ok(response);
    }
}
