package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the stand-in server: its route, its parameters (query, url-encoded form and the
 * text fields of a multipart body together), the files of a multipart body, any other body as
 * text, its cookies, and the session its token names.
 */
public final class Call {

    private final String route;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> cookies = new HashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private final String base;
    private String body = "";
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
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                this.body = new String(body, StandardCharsets.UTF_8);
            }
        }
        base = "http://" + exchange.getRequestHeaders().getFirst("Host");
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

    /** Each part of a multipart body: a file (it has a filename) or a text field. */
    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("\r?\n?--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            byte[] content = part.substring(end + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (filename.find()) {
                files.put(name.group(1), new Upload(filename.group(1), type.find() ? type.group(1).trim() : "", content));
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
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

    /** The files of a multipart body by field name, in the order sent. */
    public Map<String, Upload> files() {
        return files;
    }

    /** A body that is neither a form nor multipart (e.g. JSON), as text; "" without one. */
    public String body() {
        return body;
    }

    /** The server's base as the request named it, e.g. http://127.0.0.1:34567: where it serves what it keeps. */
    public String base() {
        return base;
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

    /** A file of a multipart body: its name, its type and its bytes. */
    public static final class Upload {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }
}
