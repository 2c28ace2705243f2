// Stand-in for the Lanrevex app's own REST backend, which can't be had: internal endpoints that
// the other stand-ins call (not part of the app's API; reached without a country code).
package stubs.backend;

final class StubHandlers {

    private final BackendState state;

    StubHandlers(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "_stub/xmpp-auth", this::xmppAuth);
    }

    /**
     * The XMPP stand-in's password check. The app logs in to XMPP with its REST user id as user
     * name and "<country code>:<access token>" as password (XmppConnectionManager.login): 200
     * "true" when that token is the user's current access token and the country is the user's,
     * else 403 "false".
     */
    private Reply xmppAuth(Call call) {
        String username = call.query("username");
        String password = call.query("password");
        int colon = password == null ? -1 : password.indexOf(':');
        BackendState.User user = username == null ? null : state.users.get(username);
        boolean valid = false;
        if (user != null && colon > 0) {
            String token = password.substring(colon + 1);
            BackendState.Session session = state.sessionsByAccessToken.get(token);
            valid = session != null && session.user == user && state.isCurrent(session, token)
                    && user.countryCode.equalsIgnoreCase(password.substring(0, colon));
        }
        return valid ? Reply.text(200, "true") : Reply.text(403, "false");
    }
}
