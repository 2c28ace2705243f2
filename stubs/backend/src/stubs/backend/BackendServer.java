// Stand-in for the Lanrevex app's own REST backend, which can't be had: a small HTTP server on
// 127.0.0.1 doing the real work of the endpoints the app calls, in memory. The app reaches it by
// setting Urls.BASE_URL; its RequestInterceptor puts the country code first in every path
// (BASE_URL/{cc}/...) except for requests marked remove_country_code.
//
// In tests: BackendServer server = BackendServer.start(0); ... server.baseUrl(); server.stop().
// Standalone: java stubs.backend.BackendServer [port] (or -Dbackend.port=N; default 0 = any free
// port); it prints its URL, and each code it sends by "SMS".
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final BackendState state = new BackendState();
    private final Router router = new Router();
    private final SupportHandlers support = new SupportHandlers(state);
    private final AlertHandlers alerts = new AlertHandlers(state);
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        new AuthHandlers(state).register(router);
        new OtpHandlers(state).register(router);
        new AccountHandlers(state).register(router);
        new ProfileHandlers(state).register(router);
        new StubHandlers(state).register(router);
        new SocialHandlers(state).register(router);
        new LanguageHandlers(state).register(router);
        new SettingsHandlers(state).register(router);
        support.register(router);
        alerts.register(router);
        new ConnectionHandlers(state).register(router);
        new ReportHandlers(state).register(router);
        new RatingHandlers(state).register(router);
        new ChatHandlers(state).register(router);
        new PlacesHandlers(state).register(router);
        new AddressHandlers(state).register(router);
        new PostHandlers(state).register(router);
        new SearchHandlers(state).register(router);
        new MatchingPostHandlers(state).register(router);
        new ApplicationHandlers(state).register(router);
        new InvitationHandlers(state).register(router);
        new RewardHandlers(state).register(router);
        new PaymentHandlers(state).register(router);
        new AttachmentHandlers(state).register(router);
        new ReviewHandlers(state).register(router);
        new CallRatingHandlers(state).register(router);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * "http://127.0.0.1:PORT/". Urls.BASE_URL must be this without the final '/': the app's
     * RequestInterceptor appends "/{cc}" to BASE_URL textually.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Where the XMPP stand-in's HTTP endpoints are (http://127.0.0.1:PORT): accepted applications open conversations there. */
    public void xmppStubUrl(String url) {
        synchronized (state) {
            state.xmppStubUrl = url;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time password sent to this number (any scenario), or null. */
    public String lastOtp(String countryCode, String mobileNumber) {
        synchronized (state) {
            return state.lastOtp(countryCode, mobileNumber);
        }
    }

    /**
     * Moves the server clock past the expiry of the user's current access tokens, so their next
     * request gets 1016 with a timestamp later than the expires_at the app holds, as when an hour
     * has gone by. (Other users' tokens issued earlier run out too.)
     */
    public void expireAccessToken(String userId) {
        synchronized (state) {
            BackendState.User user = state.users.get(userId);
            long latest = Long.MIN_VALUE;
            for (BackendState.Session session : user == null ? List.<BackendState.Session>of() : state.activeSessions(user)) {
                latest = Math.max(latest, session.accessExpiresAt);
            }
            if (latest == Long.MIN_VALUE) throw new IllegalArgumentException("User " + userId + " has no session");
            if (latest >= state.now()) state.advanceClock(latest - state.now() + 1);
        }
    }

    /**
     * The payment gateway's side of a pay-in, which only a test may take: the order is paid (with
     * this card, which the gateway then keeps among the payer's saved cards, if one is named).
     */
    public void markPaid(String orderId, String cardNumber) {
        synchronized (state) {
            JsonObject order = state.payments.get(orderId);
            if (order == null) throw new IllegalArgumentException("No order " + orderId);
            PaymentHandlers payments = new PaymentHandlers(state);
            payments.settle(order);
            if (cardNumber != null) payments.saveCard(order, cardNumber);
        }
    }

    /** The id of the user whose invitation this user signed up with, or null. */
    public String referrerOf(String userId) {
        synchronized (state) {
            BackendState.User user = state.users.get(userId);
            return user == null ? null : user.referredBy;
        }
    }

    /** Support answers the user's ticket (its externalTicketId), as an agent would. */
    public void supportReply(String userId, int externalTicketId, String text) {
        synchronized (state) {
            try {
                support.supportReply(state.users.get(userId), externalTicketId, text);
            } catch (ApiException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }
    }

    /** An admin alert to the user, unread; gives its id. */
    public String sendAdminAlert(String userId, String message) {
        synchronized (state) {
            return alerts.send(state.users.get(userId), message);
        }
    }

    /** The reports made of users, as JSON (reporterUserId, reporteeUserId, message, createdAt). */
    public String reports() {
        synchronized (state) {
            return state.reports.toString();
        }
    }

    /** The ratings given, as JSON (SaveRatingRequest plus raterUserId, createdAt). */
    public String ratings() {
        synchronized (state) {
            return state.ratings.toString();
        }
    }

    /** The call ratings given, as JSON (SaveCallRatingRequest plus raterUserId, createdAt). */
    public String callRatings() {
        synchronized (state) {
            return state.callRatings.toString();
        }
    }

    /** Moves the server clock on (waiting times of codes, log-in locks, token expiry). */
    public void advanceClock(long millis) {
        synchronized (state) {
            state.advanceClock(millis);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String method = exchange.getRequestMethod();
            List<String> path = Router.segments(exchange.getRequestURI().getRawPath());
            // The first segment is the country code, unless the request was sent without one.
            Router.Match match = path.isEmpty() ? null : router.find(method, path, 1);
            String countryCode = match != null ? path.get(0) : null;
            if (match == null) match = router.find(method, path, 0);

            Reply reply;
            long timestamp;
            synchronized (state) {
                try {
                    if (match == null) throw ApiException.notFound("No endpoint " + method + " " + exchange.getRequestURI().getPath());
                    Call call = new Call(state, countryCode, match.pathParams, exchange.getRequestURI().getRawQuery(),
                            exchange.getRequestHeaders(), body);
                    reply = match.handler.handle(call);
                } catch (ApiException e) {
                    reply = Reply.error(e);
                }
                timestamp = state.now();
            }
            byte[] bytes = reply.body(timestamp);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            reply.headers.forEach(exchange.getResponseHeaders()::set);
            if (reply.cookie != null) exchange.getResponseHeaders().add("Set-Cookie", reply.cookie + "="
                    + URLEncoder.encode(new String(bytes, StandardCharsets.UTF_8), "UTF-8") + "; Path=/");
            exchange.sendResponseHeaders(reply.httpStatus, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        BackendServer server = start(port);
        synchronized (server.state) {
            server.state.otpLog = System.out;
        }
        System.out.println("Lanrevex REST backend stand-in listening on " + server.baseUrl());
    }
}
