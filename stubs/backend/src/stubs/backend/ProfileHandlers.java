// Stand-in for the Lanrevex app's own REST backend, which can't be had: the endpoints of the app's
// data/remote/api/ProfileApi.kt (so far the read of one's own profile).
package stubs.backend;

final class ProfileHandlers {

    private final BackendState state;

    ProfileHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/onboarding/v2/user", this::myProfile);
    }

    /** ProfileApi.getUserDetails / getMyProfile: the Profile of the token's user. */
    private Reply myProfile(Call call) throws ApiException {
        return Reply.ok(Views.profile(call.user()));
    }
}
