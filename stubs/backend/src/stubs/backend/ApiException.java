// Stand-in for the Lanrevex app's own REST backend, which can't be had: a refused request, sent
// back in the app's envelope with one of the status codes of the app's network/ApiCodes.kt.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ApiException extends Exception {

    // The app's own codes (network/ApiCodes.kt) that these endpoints give
    static final int BAD_CREDENTIALS = 1014;
    static final int REFRESH_TOKEN_EXPIRED = 1015;
    static final int ACCESS_TOKEN_EXPIRED = 1016;
    static final int INVALID_REFRESH_TOKEN = 1018;
    static final int BLACK_LISTED_TOKEN = 1022;
    static final int ALREADY_LOGGED_IN_FROM_OTHER_DEVICE = 1023;
    static final int UNKNOWN_ERROR_OCCURRED = 12000;
    static final int MAX_NON_BLOCKING_LOGIN_ATTEMPTS_REACHED = 2300;
    static final int MAX_BLOCKING_LOGIN_ATTEMPTS_REACHED = 2310;
    static final int INVALID_MOBILE_NUMBER = 2130;
    static final int MOBILE_NUMBER_EXISTS = 2140;
    static final int USER_DOES_NOT_EXISTS = 2150;
    static final int ACTIVE_SOCIAL_ACCOUNT_EXISTS = 2250;
    static final int INVALID_SOCIAL_TOKEN = 2285;
    static final int USER_EXISTS_IN_DIFFERENT_COUNTRY = 2495;
    static final int OTP_GENERATION_LIMIT_REACHED = 7006;
    static final int OTP_VALIDATION_ATTEMPTS_REACHED = 7003;
    static final int OTP_VALIDATION_FAILED = 7008;

    final int httpStatus;
    final int code;
    JsonElement response = new JsonObject();

    private ApiException(int httpStatus, int code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }

    /**
     * HTTP 200 with the refusal's status.code: most of the app's view models read a refusal from a
     * delivered body (isSuccess false), and the rest (.parse(), RequestOnError) do so too.
     */
    static ApiException badRequest(int code, String message) {
        return new ApiException(200, code, message);
    }

    /** HTTP 401: OkHttp hands only a 401 to the app's TokenAuthenticator, which reads status.code. */
    static ApiException unauthorized(int code, String message) {
        return new ApiException(401, code, message);
    }

    static ApiException notFound(String message) {
        return new ApiException(404, UNKNOWN_ERROR_OCCURRED, message);
    }

    ApiException withResponse(JsonElement response) {
        this.response = response;
        return this;
    }
}
