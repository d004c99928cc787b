package backend;

import java.nio.charset.StandardCharsets;

/**
 * An answer sent as it is, without the envelope: the legacy shell's endpoints (update check, file
 * downloads) answer with their own JSON or with file bytes.
 */
public final class Raw {
    final String type;
    final byte[] body;

    public Raw(String type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    public static Raw json(String json) {
        return new Raw("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
