package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pictures the app uploads (album, forum post, avatar and editor pictures), kept with their
 * bytes as they came and served back at {@code pictures/<id>.<ext>} on the server's own base, so a
 * picture shown afterwards is the one that was sent.
 */
public final class Pictures implements Area {

    /** One kept picture: its id, its path on the server, the address it is served at, and its bytes. */
    public static final class Picture {
        public final String id;
        public final String owner;
        public final String path;
        public final String domain;
        final String type;
        public final byte[] bytes;

        Picture(String id, String owner, String path, String domain, String type, byte[] bytes) {
            this.id = id;
            this.owner = owner;
            this.path = path;
            this.domain = domain;
            this.type = type;
            this.bytes = bytes;
        }

        public String url() {
            return domain + path;
        }
    }

    private final Map<String, Picture> byPath = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("pictures/*", call -> {
            Picture picture = byPath.get("/" + call.route());
            if (picture == null) {
                throw new Reply(Reply.FAILED, "图片不存在");
            }
            return new Raw(picture.type, picture.bytes);
        });
    }

    /** Each file the call carries, kept for the owner, in the order sent. */
    List<Picture> keepAll(Call call, String owner) {
        List<Picture> kept = new ArrayList<>();
        for (Call.Upload file : call.files().values()) {
            String id = String.valueOf(nextId.getAndIncrement());
            String ext = file.type.endsWith("gif") || file.filename.endsWith(".gif") ? ".gif"
                    : file.type.endsWith("png") || file.filename.endsWith(".png") ? ".png" : ".jpg";
            Picture picture = new Picture(id, owner, "/pictures/" + id + ext, call.base(),
                    file.type.isEmpty() ? "image/jpeg" : file.type, file.bytes);
            byPath.put(picture.path, picture);
            kept.add(picture);
        }
        return kept;
    }

    /** The one picture the call carries, kept for the owner; a call without a file is refused. */
    Picture keep(Call call, String owner) throws Reply {
        List<Picture> kept = keepAll(call, owner);
        if (kept.isEmpty()) {
            throw new Reply(Reply.FAILED, "请选择图片");
        }
        return kept.get(0);
    }
}
