package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The data a run gives the stand-in server: a JSON object with one section per area (e.g.
 * "accounts"), and an optional "maintenance" switch ({"tips": ..., "url": ...}).
 */
public final class Data {
    private static final Gson GSON = new Gson();
    private final JsonObject root;

    private Data(JsonObject root) {
        this.root = root;
    }

    static Data load(Path file) throws IOException {
        if (file == null) {
            return new Data(new JsonObject());
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Data(GSON.fromJson(reader, JsonObject.class));
        }
    }

    /** An area's section read into the given type, or null when the file has none. */
    public <T> T section(String name, Class<T> type) {
        return root.has(name) ? GSON.fromJson(root.get(name), type) : null;
    }

    Maintenance maintenance() {
        return section("maintenance", Maintenance.class);
    }

    static final class Maintenance {
        String tips;
        String url;
    }
}
