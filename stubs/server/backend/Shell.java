package backend;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The H5 shell's server: the bundle's version check with its service-stop switch and the bundle's
 * files, install attribution, the app download, forum posts with pictures, and talk posts with the
 * sensitive-word check, and the app's latest version. The version checks and the files answer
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

    private static final Gson GSON = new Gson();
    private final Section section;
    private final Map<String, String> firstSources = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile String stopTitle;
    private volatile String stopDesc;

    Shell(Data data) {
        Section s = data.section("shell", Section.class);
        section = s != null ? s : new Section();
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
            call.userId();
            call.required("message");
            return Map.of("tid", String.valueOf(nextId.getAndIncrement()));
        });
        routes.put("mc.user.userinfo.ajaxuploadimg", call -> {
            call.userId();
            return null;
        });
        routes.put("mc.sns.talk.publish", this::publishTalk);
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
