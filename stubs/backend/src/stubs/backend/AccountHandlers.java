// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/AccountApi.kt (so far the log-out of this device).
package stubs.backend;

final class AccountHandlers {

    private final BackendState state;

    AccountHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("PUT", "/onboarding/v1/current-device-logout", this::logout);
    }

    /** Body: DeviceDetails. Ends the session of the token sent; later requests with it get 1022. */
    private Reply logout(Call call) throws ApiException {
        BackendState.Session session = call.session();
        session.endedWith = ApiException.BLACK_LISTED_TOKEN;
        return Reply.ok(null);
    }
}
