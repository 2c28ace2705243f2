// Stand-in for the Lanrevex app's own REST backend, which can't be had: maps method + path
// pattern ("job/v1/job-post/{post_id}") to a handler. Patterns are written as in the app's
// Retrofit interfaces, with or without the leading '/', and without the country-code segment.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    interface Handler {
        Reply handle(Call call) throws ApiException;
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> pathParams;

        Match(Handler handler, Map<String, String> pathParams) {
            this.handler = handler;
            this.pathParams = pathParams;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, segments(pattern).toArray(new String[0]), handler));
    }

    /** The route for these path segments, read from index {@code from} on, or null. */
    Match find(String method, List<String> path, int from) {
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != path.size() - from) continue;
            Map<String, String> params = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < route.segments.length && matches; i++) {
                String expected = route.segments[i];
                String actual = path.get(from + i);
                if (expected.startsWith("{") && expected.endsWith("}")) {
                    params.put(expected.substring(1, expected.length() - 1), actual);
                } else {
                    matches = expected.equals(actual);
                }
            }
            if (matches) return new Match(route.handler, params);
        }
        return null;
    }

    /** Non-empty segments, so "/a//b" and "a/b" both give [a, b]. */
    static List<String> segments(String path) {
        List<String> list = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) list.add(segment);
        }
        return list;
    }
}
