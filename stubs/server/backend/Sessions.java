package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's live sessions: token to user id.
 */
final class Sessions {
    private final Map<String, String> users = new ConcurrentHashMap<>();

    String open(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        users.put(token, userId);
        return token;
    }

    String userOf(String token) {
        return token == null ? null : users.get(token);
    }

    void close(String token) {
        if (token != null) {
            users.remove(token);
        }
    }
}
