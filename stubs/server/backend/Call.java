package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server: its route, its parameters (query and url-encoded form
 * body together), its cookies, and the session its token names.
 */
public final class Call {

    private final String route;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> cookies = new HashMap<>();
    private final Sessions sessions;
    private String issuedToken;

    Call(HttpExchange exchange, Sessions sessions) throws IOException {
        this.sessions = sessions;
        String query = exchange.getRequestURI().getRawQuery();
        parseForm(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }
        List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
        if (cookieHeaders != null) {
            for (String header : cookieHeaders) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
        }
        String method = params.get("method");
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        route = method != null ? method : path;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The method name of an RPC-style endpoint, else the REST path without surrounding slashes. */
    public String route() {
        return route;
    }

    /** A parameter, or null when the request has none of that name. */
    public String param(String name) {
        return params.get(name);
    }

    /** A parameter that must be present and not empty. */
    public String required(String name) throws Reply {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Reply(Reply.FAILED, "缺少参数 " + name);
        }
        return value;
    }

    /** The session token the request carries: the token cookie, else access_token or token. */
    public String token() {
        String token = cookies.get("token");
        if (token == null || token.isEmpty()) {
            token = params.get("access_token");
        }
        if (token == null || token.isEmpty()) {
            token = params.get("token");
        }
        return token;
    }

    /** The id of the logged-in user, or null without a live session. */
    public String userIdOrNull() {
        return sessions.userOf(token());
    }

    /** The id of the logged-in user; without a live session the answer asks the app to log in. */
    public String userId() throws Reply {
        String userId = userIdOrNull();
        if (userId == null) {
            throw new Reply(Reply.LOGIN, "请先登录");
        }
        return userId;
    }

    /** Opens a session for the user; its token goes out in the envelope's token. */
    public String login(String userId) {
        issuedToken = sessions.open(userId);
        return issuedToken;
    }

    /** Ends the session the request carries. */
    public void logout() {
        sessions.close(token());
    }

    String issuedToken() {
        return issuedToken;
    }
}
