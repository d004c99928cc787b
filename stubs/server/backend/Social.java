package backend;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The circle and its people: posts (circle dynamics, memes, talks and relays) with their pictures
 * (kept in albums by the album upload and the rich editor's), topics, likes and comments; the feeds
 * that list them back (the circle feed holds the posts of the people the caller follows and the
 * caller's own, a guest's none; a relay shows the post it forwards); the talks for the talk lists; the circles one may post in (those of people one
 * follows, and one's own); attitudes on matches (one per user and match: posting again replaces
 * it; paid only for authors, at a listed price and with 200 characters or more; a paid or secret
 * attitude's text shows only to its author, as no stand-in grants a purchase) and a user's
 * attitudes to quote; the paid attitudes on sale of a match (the slip pages' note dialog); follow
 * and remind relations with the follow and fans lists and the home page built from them.
 * Data file section "social": {"circles": [{"id", "user_id", "tip"}], "notes":
 * [{"id", "user_id", "match_id", "sport_id", "league_name", "home_name", "away_name", "match_time",
 * "content", "fee", "option_type", "option_content", "privacy"}], "matches": [{"id", "sport_id",
 * "league_name", "home_name", "away_name", "match_time", "options": [{"type", "name", "content",
 * "odds", "handicap"}]}], "prices": {entity type: {"price": [...], "desc"}}, "paidTips": [...],
 * "follows": [[follower, followed]], "authors": [user ids of experts], "tags": {user id: ["V2", ...]}}.
 */
public final class Social implements Area {

    static final class Circle {
        String id;
        String user_id;
        String tip = "";
    }

    static final class Note {
        String id;
        String user_id;
        String match_id = "";
        String sport_id;
        String league_name;
        String home_name;
        String away_name;
        String match_time;
        String content;
        int fee;
        String option_type = "";
        String option_content = "";
        String privacy = "0";
    }

    static final class Match {
        String id;
        String sport_id;
        String league_name;
        String home_name;
        String away_name;
        String match_time;
        List<Option> options = new ArrayList<>();
    }

    static final class Option {
        String type;
        String name;
        String content;
        String odds;
        String handicap = "";
    }

    static final class Prices {
        List<String> price = new ArrayList<>();
        String desc = "";
    }

    static final class Section {
        List<Circle> circles = new ArrayList<>();
        List<Note> notes = new ArrayList<>();
        List<Match> matches = new ArrayList<>();
        Map<String, Prices> prices = new LinkedHashMap<>();
        List<String> paidTips = new ArrayList<>();
        List<List<String>> follows = new ArrayList<>();
        List<String> authors = new ArrayList<>();
        Map<String, List<String>> tags = new LinkedHashMap<>();
    }

    static final class Post {
        String id;
        String userId;
        /** circle, meme, talk or relay */
        String kind;
        String content;
        String groupId = "";
        List<String> talk = new ArrayList<>();
        String albumId = "";
        String entityId = "";
        String entityType = "";
        String time;
        final Set<String> likes = ConcurrentHashMap.newKeySet();
        final List<String[]> comments = Collections.synchronizedList(new ArrayList<>());
        int relays;
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Accounts accounts;
    private final Section section;
    private final List<Post> posts = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final Pictures pictures;
    private final Map<String, List<Pictures.Picture>> albums = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> reminds = new ConcurrentHashMap<>();
    private int nextId = 1;

    Social(Data data, Accounts accounts, Pictures pictures) {
        this.accounts = accounts;
        this.pictures = pictures;
        Section s = data.section("social", Section.class);
        section = s != null ? s : new Section();
        section.notes = new CopyOnWriteArrayList<>(section.notes);
        for (List<String> pair : section.follows) {
            following(pair.get(0)).add(pair.get(1));
        }
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("circle/sns/grouplist", this::circles);
        routes.put("circle/sns/addtalk", call -> {
            call.userId();
            String content = call.required("content").trim();
            if (content.length() > 10) {
                throw new Reply(Reply.FAILED, "话题至多10个字");
            }
            return topic(content);
        });
        routes.put("meme/sns/check", call -> {
            call.userId();
            if (call.required("content").trim().length() > 10) {
                throw new Reply(Reply.FAILED, "话题至多10个字");
            }
            return null;
        });
        routes.put("circle/sns/add", call -> publish(call, "circle"));
        routes.put("meme/sns/add", call -> publish(call, "meme"));
        routes.put("user/entity/talk", call -> {
            Post post = post(call.userId(), "talk", call.param("content"));
            post.albumId = value(call.param("album_id"));
            return null;
        });
        routes.put("user/entity/relay", this::relay);
        routes.put("circle/sns/like", call -> {
            String me = call.userId();
            Post post = find(call.required("entity_id"));
            if (!post.likes.remove(me)) {
                post.likes.add(me);
            }
            return null;
        });
        routes.put("circle/comment/add", this::comment);
        routes.put("meme/comment/add", this::comment);
        routes.put("user/entity/delfeed", call -> {
            Post post = find(call.required("id"));
            if (!post.userId.equals(call.userId())) {
                throw new Reply(Reply.FAILED, "只能删除自己的动态");
            }
            posts.remove(post);
            return null;
        });
        routes.put("sns/feed/circlelist", call -> {
            String me = call.userIdOrNull();
            Set<String> shown = me == null ? Set.of() : new LinkedHashSet<>(following(me));
            if (me != null) {
                shown.add(me);
            }
            return page(call, feed(me, p -> shown.contains(p.userId)));
        });
        routes.put("member/center/nativememberlist", call -> {
            String me = call.userIdOrNull();
            String owner = call.required("owner_id");
            return page(call, feed(me, p -> p.userId.equals(owner)));
        });
        routes.put("sns/entity/detail", call -> weibo(call.userIdOrNull(), find(call.required("id"))));
        routes.put("member/center/newnotelist", this::notes);
        routes.put("sns/entity/getgoodnotelist", this::notesOnSale);
        routes.put("mc.data.attitude.getodds", call -> Map.of("options", match(call.required("matchId")).options));
        routes.put("match/note/paidtips", call -> {
            match(call.required("matchId"));
            return section.paidTips;
        });
        routes.put("mc.data.attitude.getNote", call -> {
            Note note = note(call.userId(), call.required("matchId"));
            return note == null ? null : Map.of("content", note.content, "option_type", note.option_type,
                    "option_content", note.option_content, "privacy", note.privacy);
        });
        routes.put("user/info/userfeeauth", call -> Map.of("isFee", section.authors.contains(call.userId()) ? "Y" : "N"));
        routes.put("touch.shuju.attitude.pricepromotionconfig", call -> {
            call.userId();
            Prices prices = section.prices.get(call.required("type"));
            if (prices == null) {
                throw new Reply(Reply.FAILED, "没有该类内容的价格");
            }
            return prices;
        });
        routes.put("mc.data.attitude.vote", this::vote);
        routes.put("ok.album.user.upload", this::upload);
        // the rich editor's picture: the same album upload, answered in the editor's form (code 1000 and data, else code and msg)
        routes.put("mc.sns.talk.uploadimg", call -> {
            try {
                return Raw.json(GSON.toJson(Map.of("code", 1000, "data", upload(call))));
            } catch (Reply refused) {
                return Raw.json(GSON.toJson(Map.of("code", refused.code, "msg", refused.getMessage())));
            }
        });
        routes.put("ok.album.user.delphoto", call -> {
            call.userId();
            List<Pictures.Picture> album = albums.getOrDefault(call.required("album_id"), new ArrayList<>());
            album.removeIf(picture -> picture.id.equals(call.param("timestamp")));
            return null;
        });
        routes.put("ok.album.user.cancelpublish", call -> {
            call.userId();
            List<Pictures.Picture> album = albums.getOrDefault(call.required("album_id"), new ArrayList<>());
            album.removeIf(picture -> picture.path.equals(call.param("path")));
            return null;
        });
        routes.put("user/relation/follow", this::follow);
        routes.put("user/relation/getremindrelation", call -> remind(call, null));
        routes.put("user/relation/createremind", call -> remind(call, true));
        routes.put("user/relation/removeremind", call -> remind(call, false));
        routes.put("mc.user.relation.getfollowtolist", call -> people(call, following(call.required("owner_id"))));
        routes.put("mc.user.relation.getfollowfromlist", call -> people(call, fans(call.required("owner_id"))));
        routes.put("user/member/home", this::home);
        routes.put("mc.user.userinfo.getuserimg", call -> Map.of("avatar", avatar(call.required("user_id"))));
        routes.put("user/message/allmessagecount", call -> {
            String me = call.userId();
            long count;
            synchronized (posts) {
                count = posts.stream().filter(p -> p.userId.equals(me))
                        .mapToLong(p -> p.comments.stream().filter(c -> !c[0].equals(me)).count()).sum();
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("num", count);
            info.put("circleMessageCount", count);
            return info;
        });
    }

    /** The people the user follows. */
    Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    Set<String> fans(String userId) {
        return follows.entrySet().stream().filter(e -> e.getValue().contains(userId))
                .map(Map.Entry::getKey).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** 0 none, 1 the viewer follows the owner, 2 both ways, 3 the owner follows the viewer. */
    int relation(String viewer, String owner) {
        boolean to = viewer != null && following(viewer).contains(owner);
        boolean from = viewer != null && following(owner).contains(viewer);
        return to && from ? 2 : to ? 1 : from ? 3 : 0;
    }

    private synchronized Map<String, Object> topic(String content) {
        String id = topics.entrySet().stream().filter(e -> e.getValue().equals(content)).map(Map.Entry::getKey)
                .findFirst().orElse(null);
        if (id == null) {
            id = String.valueOf(nextId++);
            topics.put(id, content);
        }
        return Map.of("id", id, "content", content);
    }

    private synchronized Post post(String userId, String kind, String content) {
        Post post = new Post();
        post.id = String.valueOf(nextId++);
        post.userId = userId;
        post.kind = kind;
        post.content = content == null ? "" : content;
        post.time = LocalDateTime.now().format(TIME);
        posts.add(0, post);
        return post;
    }

    private Post find(String id) throws Reply {
        synchronized (posts) {
            return posts.stream().filter(p -> p.id.equals(id)).findFirst()
                    .orElseThrow(() -> new Reply(Reply.FAILED, "动态不存在"));
        }
    }

    private Object publish(Call call, String kind) throws Reply {
        String me = call.userId();
        String group = value(call.param("group_id"));
        if (!group.isEmpty() && circles(me).stream().noneMatch(c -> group.equals(c.get("id")) && (int) c.get("is_publish") == 1)) {
            throw new Reply(Reply.FAILED, "没有在该圈子发布的权限");
        }
        String entity = value(call.param("entity_id"));
        if (!entity.isEmpty() && section.notes.stream().noneMatch(n -> n.id.equals(entity))) {
            throw new Reply(Reply.FAILED, "态度不存在");
        }
        String content = value(call.param("content"));
        String album = value(call.param("album_id"));
        if (content.isEmpty() && album.isEmpty() && entity.isEmpty()) {
            throw new Reply(Reply.FAILED, "请输入内容");
        }
        Post post = post(me, kind, content);
        post.groupId = group;
        post.albumId = album;
        post.entityId = entity;
        post.entityType = value(call.param("entity_type"));
        // a circle post names its topics by id (circle/sns/addtalk), a meme by their text
        for (String topic : value(call.param("talk")).split(",")) {
            if (kind.equals("meme") && !topic.isEmpty()) {
                post.talk.add(topic);
            } else if (topics.containsKey(topic)) {
                post.talk.add(topics.get(topic));
            }
        }
        return null;
    }

    private Object relay(Call call) throws Reply {
        String me = call.userId();
        Post original = find(call.required("id"));
        original.relays++;
        Post post = post(me, "relay", call.param("content"));
        post.entityId = original.id;
        post.entityType = value(call.param("type"));
        return null;
    }

    private Object comment(Call call) throws Reply {
        String me = call.userId();
        String content = call.required("content");
        String id = call.required("entity_id");
        synchronized (posts) {
            posts.stream().filter(p -> p.id.equals(id) || p.entityId.equals(id)).findFirst()
                    .ifPresent(p -> p.comments.add(new String[]{me, content}));
        }
        return null;
    }

    private List<Map<String, Object>> circles(Call call) throws Reply {
        return circles(call.userId());
    }

    private List<Map<String, Object>> circles(String me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Circle circle : section.circles) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", circle.id);
            row.put("user_id", circle.user_id);
            row.put("user_name", name(circle.user_id));
            row.put("user_avatar", avatar(circle.user_id));
            row.put("tip", circle.tip);
            row.put("is_publish", circle.user_id.equals(me) || following(me).contains(circle.user_id) ? 1 : 0);
            row.put("is_select", 0);
            list.add(row);
        }
        return list;
    }

    private List<Map<String, Object>> feed(String viewer, java.util.function.Predicate<Post> shown) {
        synchronized (posts) {
            return posts.stream().filter(shown).map(p -> row(viewer, p)).collect(Collectors.toList());
        }
    }

    /** One post as the feed's CircleEntity: weibo_type 4 with its pictures, topics and attitude. */
    private Map<String, Object> row(String viewer, Post post) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("feed_id", post.id);
        row.put("weibo_type", "4");
        row.put("user_id", post.userId);
        row.put("user_name", name(post.userId));
        row.put("user_avatar", avatar(post.userId));
        row.put("user_level", section.authors.contains(post.userId) ? "1" : "0");
        row.put("tags", section.tags.getOrDefault(post.userId, List.of()));
        row.put("title", post.content);
        row.put("create_time", post.time);
        row.put("create_time_str", post.time.substring(5, 16));
        row.put("img_list", images(post.albumId));
        row.put("talk", post.talk);
        row.put("group_id", post.groupId);
        row.put("group_name", post.groupId.isEmpty() ? "" : section.circles.stream()
                .filter(c -> c.id.equals(post.groupId)).map(c -> name(c.user_id)).findFirst().orElse(""));
        row.put("is_like", viewer != null && post.likes.contains(viewer) ? 1 : 0);
        row.put("count_like", post.likes.size());
        row.put("count_comment", post.comments.size());
        row.put("count_relay", post.relays);
        row.put("weibo_display", "");
        row.put("entity_display", "");
        row.put("is_open", "1");
        section.notes.stream().filter(n -> n.id.equals(post.entityId)).findFirst().ifPresent(note -> {
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", note.id);
            entity.put("type", "Match_Note");
            entity.put("sport_id", note.sport_id);
            entity.put("league_name", note.league_name);
            entity.put("home_name", note.home_name);
            entity.put("away_name", note.away_name);
            entity.put("match_time", note.match_time);
            entity.put("content", open(note, viewer) ? plain(note.content) : "");
            entity.put("is_open", open(note, viewer) ? "1" : "0");
            entity.put("fee", String.valueOf(note.fee));
            entity.put("is_fee", note.fee > 0 ? "Y" : "N");
            row.put("entity", entity);
        });
        if (post.kind.equals("relay")) {
            // a forward shows the post it forwards under its own words (weibo_type other than 4)
            Post original = posts.stream().filter(p -> p.id.equals(post.entityId)).findFirst().orElse(null);
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", post.entityId);
            entity.put("type", "Sns_Weibo");
            entity.put("is_open", original != null ? "1" : "0");
            if (original != null) {
                entity.put("title", original.content);
                entity.put("img_list", images(original.albumId));
                entity.put("owner_name", name(original.userId));
                entity.put("owner_level", section.authors.contains(original.userId) ? "1" : "0");
                entity.put("create_time_str", original.time.substring(5, 16));
            }
            row.put("weibo_type", "2");
            row.put("weibo_display", "Y");
            row.put("entity_display", "Y");
            row.put("entity", entity);
        }
        return row;
    }

    /** The talks posted here, newest first, as the talk lists show them; hours (when not null) keeps those of the last hours. */
    List<Map<String, Object>> talks(String viewer, Integer hours) {
        LocalDateTime since = hours == null ? null : LocalDateTime.now().minusHours(hours);
        List<Map<String, Object>> talks = new ArrayList<>();
        synchronized (posts) {
            for (Post post : posts) {
                if (!post.kind.equals("talk") || since != null && LocalDateTime.parse(post.time, TIME).isBefore(since)) {
                    continue;
                }
                Map<String, Object> talk = new LinkedHashMap<>();
                talk.put("feed_id", post.id);
                talk.put("user_id", post.userId);
                talk.put("user_name", name(post.userId));
                talk.put("user_avatar", avatar(post.userId));
                talk.put("user_level", section.authors.contains(post.userId) ? "1" : "0");
                talk.put("relation", relation(viewer, post.userId));
                talk.put("title", post.content);
                talk.put("img_list", images(post.albumId));
                talk.put("create_time", post.time);
                talk.put("create_time_str", post.time.substring(5, 16));
                talk.put("is_like", viewer != null && post.likes.contains(viewer) ? 1 : 0);
                talk.put("count_like", post.likes.size());
                talk.put("count_comment", post.comments.size());
                talk.put("count_relay", post.relays);
                talks.add(talk);
            }
        }
        return talks;
    }

    /** The forwarded post as ShareCircle shows it. */
    private Map<String, Object> weibo(String viewer, Post post) {
        Map<String, Object> row = row(viewer, post);
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String key : List.of("weibo_display", "entity_display", "is_open", "title", "img_list", "user_name",
                "user_level", "create_time_str", "count_like", "count_relay", "count_comment")) {
            detail.put(key, row.get(key));
        }
        return detail;
    }

    private List<String> images(String albumId) {
        return albums.getOrDefault(albumId, List.of()).stream().map(p -> p.url() + "?size=huge")
                .collect(Collectors.toList());
    }

    private static Object page(Call call, List<?> all) {
        int p = Math.max(1, parse(call.param("p"), 1));
        int n = Math.max(1, parse(call.param("n"), 20));
        int from = Math.min(all.size(), (p - 1) * n);
        return all.subList(from, Math.min(all.size(), from + n));
    }

    private Match match(String id) throws Reply {
        return section.matches.stream().filter(m -> m.id.equals(id)).findFirst()
                .orElseThrow(() -> new Reply(Reply.FAILED, "比赛不存在"));
    }

    /** The user's attitude on the match, or null. */
    private Note note(String userId, String matchId) {
        return section.notes.stream().filter(n -> n.user_id.equals(userId) && n.match_id.equals(matchId))
                .findFirst().orElse(null);
    }

    /** An attitude's words: its HTML without tags (a photo counts for none), characters decoded. */
    private static String plain(String html) {
        Matcher code = Pattern.compile("&#(\\d+);").matcher(html.replaceAll("<[^>]*>", ""));
        StringBuilder text = new StringBuilder();
        while (code.find()) {
            code.appendReplacement(text, Matcher.quoteReplacement(Character.toString(Integer.parseInt(code.group(1)))));
        }
        return code.appendTail(text).toString().replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&").trim();
    }

    private synchronized Object vote(Call call) throws Reply {
        String me = call.userId();
        Match match = match(call.required("matchId"));
        Option option = match.options.stream().filter(o -> o.type.equals(call.param("optionType"))
                && o.content.equals(call.param("optionContent"))).findFirst()
                .orElseThrow(() -> new Reply(Reply.FAILED, "请选择您的态度"));
        String content = value(call.param("content"));
        int length = plain(content).length();
        if (length == 0 || length > 2000) {
            throw new Reply(Reply.FAILED, "内容需在1到2000字之间");
        }
        int fee = parse(call.param("fee"), 0);
        if (fee > 0) {
            Prices prices = section.prices.get("Match_Note");
            if (!section.authors.contains(me)) {
                throw new Reply(Reply.FAILED, "认证专家可发布付费态度");
            } else if (prices == null || !prices.price.contains(String.valueOf(fee))) {
                throw new Reply(Reply.FAILED, "请选择价格");
            } else if (length < 200) {
                throw new Reply(Reply.FAILED, "付费态度的分析文字需>=200字符");
            }
        }
        Note note = note(me, match.id);
        if (note == null) {
            note = new Note();
            note.id = String.valueOf(nextId++);
            note.user_id = me;
            note.match_id = match.id;
            section.notes.add(0, note);
        }
        note.sport_id = match.sport_id;
        note.league_name = match.league_name;
        note.home_name = match.home_name;
        note.away_name = match.away_name;
        note.match_time = match.match_time;
        note.content = content;
        note.fee = fee;
        note.option_type = option.type;
        note.option_content = option.content;
        note.privacy = "1".equals(call.param("privacy")) ? "1" : "0";
        return Map.of("id", note.id);
    }

    /** A paid or secret attitude's text shows only to its author. */
    private static boolean open(Note note, String viewer) {
        return note.user_id.equals(viewer) || note.fee == 0 && !"1".equals(note.privacy);
    }

    private Object notes(Call call) throws Reply {
        String me = call.userId();
        String owner = call.required("owner_id");
        int p = Math.max(1, parse(call.param("p"), 1));
        int n = Math.max(1, parse(call.param("n"), 10));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Note note : section.notes) {
            if (!note.user_id.equals(owner)) {
                continue;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", note.id);
            data.put("sport_id", note.sport_id);
            data.put("league_name", note.league_name);
            data.put("home_name", note.home_name);
            data.put("away_name", note.away_name);
            data.put("match_time", note.match_time);
            data.put("share", Map.of("content", open(note, me) ? plain(note.content) : ""));
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("data", data);
            entity.put("fee", note.fee);
            entity.put("is_fee", note.fee > 0 ? "Y" : "N");
            all.add(Map.of("entity", entity));
        }
        int from = Math.min(all.size(), (p - 1) * n);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("newNoteList", List.of());
        info.put("noteList", all.subList(from, Math.min(all.size(), from + n)));
        return info;
    }

    /**
     * The attitudes on sale (paid) of the match (match_id) of the sport (sport_id: "1" football,
     * "8" basketball), ten a page (page), as the note dialog lists them; the league name that the
     * dialog sends adds nothing to the match.
     */
    private Object notesOnSale(Call call) throws Reply {
        String viewer = call.userIdOrNull();
        String match = call.required("match_id");
        String sport = call.required("sport_id");
        int p = Math.max(1, parse(call.param("page"), 1));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Note note : section.notes) {
            if (note.fee == 0 || !note.match_id.equals(match) || !note.sport_id.equals(sport)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", "match_note");
            row.put("user_name", name(note.user_id));
            row.put("user_avatar", avatar(note.user_id));
            row.put("content", open(note, viewer) ? plain(note.content) : "");
            row.put("price", String.valueOf(note.fee));
            all.add(row);
        }
        int from = Math.min(all.size(), (p - 1) * 10);
        return all.subList(from, Math.min(all.size(), from + 10));
    }

    /** A picture kept in an album (a new album when none is named): the album, the picture and where it shows. */
    private Map<String, Object> upload(Call call) throws Reply {
        String me = call.userId();
        String album = value(call.param("album_id"));
        Pictures.Picture picture = pictures.keep(call, me);
        synchronized (this) {
            if (album.isEmpty()) {
                album = String.valueOf(nextId++);
            }
        }
        albums.computeIfAbsent(album, id -> Collections.synchronizedList(new ArrayList<>())).add(picture);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("album_id", album);
        info.put("image_id", picture.id);
        info.put("domain", picture.domain);
        info.put("path", picture.path);
        return info;
    }

    private Object follow(Call call) throws Reply {
        String me = call.userId();
        String uid = call.required("uid");
        if (uid.equals(me)) {
            throw new Reply(Reply.FAILED, "不能关注自己");
        }
        switch (call.required("type")) {
            case "createFollow":
                following(me).add(uid);
                break;
            case "removeFollow":
                following(me).remove(uid);
                reminds.getOrDefault(me, Set.of()).remove(uid);
                break;
            default:
                throw new Reply(Reply.FAILED, "未知操作");
        }
        return Map.of("relationType", relation(me, uid));
    }

    /** on null reads the relation; true or false sets it (only for an author one follows). */
    private Object remind(Call call, Boolean on) throws Reply {
        String me = call.userId();
        String uid = call.required("uid");
        Set<String> mine = reminds.computeIfAbsent(me, id -> ConcurrentHashMap.newKeySet());
        if (on == null) {
            return Map.of("status", mine.contains(uid) ? 1 : 0);
        }
        if (on && !(section.authors.contains(uid) && following(me).contains(uid))) {
            return Map.of("status", 0);
        }
        if (on) {
            mine.add(uid);
        } else {
            mine.remove(uid);
        }
        return Map.of("status", 1);
    }

    private Object people(Call call, Set<String> ids) throws Reply {
        String viewer = call.userId();
        int page = Math.max(1, parse(call.param("page"), 1));
        int size = Math.max(1, parse(call.param("page_size"), 20));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", id);
            row.put("userName", name(id));
            row.put("user_img", avatar(id));
            row.put("user_level", section.authors.contains(id) ? 1 : 0);
            row.put("relation", relation(viewer, id));
            list.add(row);
        }
        int from = Math.min(list.size(), (page - 1) * size);
        return Map.of("list", list.subList(from, Math.min(list.size(), from + size)));
    }

    private Object home(Call call) throws Reply {
        String viewer = call.userIdOrNull();
        String owner = call.required("owner_id");
        if (accounts.user(owner) == null) {
            throw new Reply(Reply.FAILED, "用户不存在");
        }
        boolean author = section.authors.contains(owner);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", avatar(owner));
        info.put("userName", name(owner));
        info.put("owner_level", author ? 1 : 0);
        info.put("user_type", author ? "author" : "user");
        info.put("login_user_is_author", viewer != null && section.authors.contains(viewer) ? "Y" : "N");
        info.put("tags", section.tags.getOrDefault(owner, List.of()));
        info.put("relation", owner.equals(viewer) ? -1 : relation(viewer, owner));
        info.put("atteNum", following(owner).size());
        info.put("fansNum", fans(owner).size());
        info.put("group_id", section.circles.stream().filter(c -> c.user_id.equals(owner)).map(c -> c.id)
                .findFirst().orElse(""));
        return info;
    }

    private String name(String userId) {
        Accounts.User user = accounts.user(userId);
        return user != null ? user.username : userId;
    }

    private String avatar(String userId) {
        Accounts.User user = accounts.user(userId);
        return user != null && user.avatar != null ? user.avatar : "";
    }

    private static String value(String param) {
        return param == null ? "" : param;
    }

    private static int parse(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
