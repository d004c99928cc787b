package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The H5 shell's server: the bundle's version check with its service-stop switch and the bundle's
 * files, install attribution, the app download, forum posts with their pictures (kept), talk posts
 * with the sensitive-word check, the app's latest version, a page's share link (on the server's
 * own host, naming the type and paramStr the page asks with), and the pages' tracking data (the
 * user-profile collection). The version checks and the files answer
 * without the envelope, as the shell reads them. Data file section "shell": {"bundle": {"CodeVer",
 * "ver", "updateDescription", "css", "js"}, "app": {"ver", "updateDescription"}, "apk": text of the
 * app package, "sensitiveWords": [{"word", "reWord"}]}.
 */
public final class Shell implements Area {

    static final class Bundle {
        String CodeVer;
        String ver;
        String updateDescription;
        String css = "";
        String js = "";
    }

    static final class Word {
        String word;
        String reWord;
    }

    static final class App {
        String ver;
        String updateDescription;
    }

    static final class Section {
        Bundle bundle;
        App app;
        String apk = "";
        List<Word> sensitiveWords = new ArrayList<>();
    }

    /** A forum post: its author, its board, its text and the pictures sent with it. */
    public static final class ForumPost {
        public String tid;
        public String userId;
        public String fid;
        public String message;
        public List<String> img_list = new ArrayList<>();
    }

    private static final Gson GSON = new Gson();
    private final Section section;
    private final Pictures pictures;
    private final Map<String, ForumPost> threads = new ConcurrentHashMap<>();
    private final List<JsonElement> collected = new CopyOnWriteArrayList<>();
    private final Map<String, String> firstSources = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile String stopTitle;
    private volatile String stopDesc;

    Shell(Data data, Pictures pictures) {
        this.pictures = pictures;
        Section s = data.section("shell", Section.class);
        section = s != null ? s : new Section();
    }

    /** The pages' tracking data (eventCollect) as the user-profile collection took it, in order. */
    public List<JsonElement> collected() {
        return new ArrayList<>(collected);
    }

    /** A forum post as it was stored, or null. */
    public ForumPost thread(String tid) {
        return threads.get(tid);
    }

    /** While set, the version check tells the app that the service has stopped. */
    public void stop(String title, String desc) {
        stopTitle = title;
        stopDesc = desc;
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("mc.sys.app.codever", call -> Raw.json(GSON.toJson(version())));
        routes.put("getgfile.php", this::bundleFile);
        routes.put("mc.sys.app.latest", call -> {
            Map<String, Object> latest = new LinkedHashMap<>();
            latest.put("ver", section.app.ver);
            latest.put("downloadUrl", "/app/latest.apk");
            latest.put("updateDescription", section.app.updateDescription);
            return Raw.json(GSON.toJson(latest));
        });
        routes.put("mc.sys.common.wanpu", call -> {
            String source = firstSources.computeIfAbsent(call.required("udid"), udid -> call.param("channel"));
            return Raw.json(GSON.toJson(Map.of("firstsource", source)));
        });
        routes.put("app/latest.apk", call -> new Raw("application/vnd.android.package-archive",
                section.apk.getBytes(StandardCharsets.UTF_8)));
        routes.put("mc.forum.user.ajaxuploadimg", call -> {
            ForumPost thread = new ForumPost();
            thread.userId = call.userId();
            thread.message = call.required("message");
            thread.fid = call.param("fid");
            pictures.keepAll(call, thread.userId).forEach(p -> thread.img_list.add(p.url()));
            thread.tid = String.valueOf(nextId.getAndIncrement());
            threads.put(thread.tid, thread);
            return thread;
        });
        routes.put("mc.sns.talk.publish", this::publishTalk);
        routes.put("itou/share/geturl", call -> {
            StringBuilder link = new StringBuilder(call.base()).append("/share?");
            for (String name : new String[]{"type", "paramStr"}) {
                if (call.param(name) != null) {
                    link.append(name).append('=').append(URLEncoder.encode(call.param(name), StandardCharsets.UTF_8)).append('&');
                }
            }
            return link.substring(0, link.length() - 1);
        });
        routes.put("appsite-userprofile-collection/data/v2/collect", call -> {
            try {
                collected.add(JsonParser.parseString(call.body()));
            } catch (JsonParseException e) {
                throw new Reply(Reply.FAILED, "数据格式不正确");
            }
            return null;
        });
    }

    private Map<String, Object> version() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("naintainStatus", stopTitle != null);
        if (stopTitle != null) {
            answer.put("title", stopTitle);
            answer.put("desc", stopDesc);
            return answer;
        }
        Bundle bundle = section.bundle;
        answer.put("CodeVer", bundle.CodeVer);
        answer.put("downloadUrl", "app/latest.apk");
        answer.put("updateDescription", bundle.updateDescription);
        answer.put("ver", bundle.ver);
        answer.put("bigjsSize", bundle.js.length());
        answer.put("mycssSize", bundle.css.length());
        return answer;
    }

    private Object bundleFile(Call call) throws Reply {
        Bundle bundle = section.bundle;
        if (bundle == null || !bundle.CodeVer.equals(call.param("CodeVer"))) {
            throw new Reply(Reply.FAILED, "no such version");
        }
        String text = "1".equals(call.param("css")) ? bundle.css : "1".equals(call.param("js")) ? bundle.js : null;
        if (text == null) {
            throw new Reply(Reply.FAILED, "no such file");
        }
        return new Raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A talk is refused (-6022) while it holds a sensitive word, with the words and their replacements. */
    private Object publishTalk(Call call) throws Reply {
        call.userId();
        String content = call.required("content");
        List<Word> found = new ArrayList<>();
        for (Word word : section.sensitiveWords) {
            if (content.contains(word.word)) {
                found.add(word);
            }
        }
        if (!found.isEmpty()) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", -6022);
            answer.put("code_str", "内容包含敏感词");
            answer.put("info", Map.of("recommend", found));
            return Raw.json(GSON.toJson(answer));
        }
        return Map.of("id", String.valueOf(nextId.getAndIncrement()));
    }
}
