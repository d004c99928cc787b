package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The native home page and search: the home tabs, the recommend page's entries, cards and lists, the search box's rolling hints, the pop-up ad
 * of a position (one the app has not been shown yet and that has not ended), the attitudes, news
 * (paged; "only followed" keeps the authors the caller follows), hot and random talks (those posted
 * on the circle first, then the data file's), the 严选
 * page, and search (guesses, and users and matches whose names hold the keyword).
 * Data file section "home": {"tags": [{"name", "tag", "url", "default"}], "barrages": [{"title",
 * "type", "user_id", "id", "note_id"}], "screenAds": {position: [{"adid", "end_time", "img",
 * "url"}]}, "notes": {"confidence_region": [...], "popular_note": [...], "preferred_note": [...]},
 * "news": [{"id", "user_id", "title", ...}], "talks": [{"feed_id", "hot": hours, ...}],
 * "strict": {"operationProfessors", "recommendAuthor", "chances", "experts"}, "guessSearch",
 * "guessAuthors", "users": [{"user_id", "user_name", "user_avatar", "atte_num", "fans_num"}],
 * "kong": {"less", "more"}, "aggregation": {...}, "recommend": {"jc": [...], "lc": [...]}} (the
 * recommend page's entries, cards and lists, ten a page);
 * matches are searched in the "scores" lists.
 */
public final class Home implements Area {

    private static final Gson GSON = new Gson();
    private final JsonObject home;
    private final JsonObject scores;
    private final Social social;

    Home(Data data, Social social) {
        JsonObject section = data.section("home", JsonObject.class);
        home = section != null ? section : new JsonObject();
        JsonObject scoreSection = data.section("scores", JsonObject.class);
        scores = scoreSection != null ? scoreSection : new JsonObject();
        this.social = social;
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("sns/home/tagslist", call -> array("tags"));
        routes.put("sns/home/barragelist", call -> array("barrages"));
        routes.put("ad/game/screenad", this::screenAd);
        routes.put("sns/home/noteList", call -> home.has("notes") ? home.get("notes") : new JsonObject());
        routes.put("sns/home/newslist", this::news);
        // the talks posted here come first (those of the last hours for the hot lists), then the data file's
        routes.put("sns/feed/hottalklist", call -> {
            int hours = Integer.parseInt(call.required("hour"));
            JsonArray out = GSON.toJsonTree(social.talks(call.userIdOrNull(), hours)).getAsJsonArray();
            for (JsonElement talk : array("talks")) {
                JsonObject t = talk.getAsJsonObject();
                if (t.has("hot") && t.get("hot").getAsInt() <= hours) {
                    out.add(t);
                }
            }
            return out;
        });
        routes.put("sns/feed/randomtalklist", call -> {
            List<String> shown = Arrays.asList(String.valueOf(call.param("notIds")).split(","));
            JsonArray out = new JsonArray();
            JsonArray all = GSON.toJsonTree(social.talks(call.userIdOrNull(), null)).getAsJsonArray();
            all.addAll(array("talks"));
            for (JsonElement talk : all) {
                if (!shown.contains(talk.getAsJsonObject().get("feed_id").getAsString())) {
                    out.add(talk);
                }
            }
            return out;
        });
        routes.put("soccer/yanxuan/operationprofessor", call -> strict("operationProfessors"));
        routes.put("soccer/yanxuan/recommendauthor", call -> strict("recommendAuthor"));
        routes.put("soccer/yanxuan/newchance", call -> strict("chances"));
        routes.put("soccer/yanxuan/expert", call -> strict("experts"));
        routes.put("sns/home/getnewdiamondkong", call -> home.get("kong"));
        routes.put("sns/home/getaggregationcard", call -> home.get("aggregation"));
        routes.put("sns/home/getconfidencelist", call -> {
            JsonObject lists = home.has("recommend") ? home.getAsJsonObject("recommend") : new JsonObject();
            JsonElement list = lists.get(call.required("type"));
            int page = Integer.parseInt(call.required("page"));
            JsonArray out = new JsonArray();
            if (list != null) {
                list.getAsJsonArray().asList().stream().skip((page - 1) * 10L).limit(10).forEach(out::add);
            }
            return out;
        });
        routes.put("search/home/guessyouwant", call -> array("guessSearch"));
        routes.put("search/home/guessauthor", call -> array("guessAuthors"));
        routes.put("search/home/result", this::search);
    }

    private JsonArray array(String name) {
        return home.has(name) ? home.getAsJsonArray(name) : new JsonArray();
    }

    private JsonElement strict(String name) {
        JsonObject strict = home.has("strict") ? home.getAsJsonObject("strict") : new JsonObject();
        return strict.get(name);
    }

    /** The first ad of the position not among filter_adids and not ended; none is a null info. */
    private Object screenAd(Call call) throws Reply {
        JsonObject ads = home.has("screenAds") ? home.getAsJsonObject("screenAds") : new JsonObject();
        JsonElement list = ads.get(call.required("position"));
        List<String> shown = Arrays.asList(String.valueOf(call.param("filter_adids")).split(","));
        long now = System.currentTimeMillis() / 1000;
        if (list != null) {
            for (JsonElement ad : list.getAsJsonArray()) {
                JsonObject a = ad.getAsJsonObject();
                if (!shown.contains(a.get("adid").getAsString()) && a.get("end_time").getAsLong() > now) {
                    return a;
                }
            }
        }
        return null;
    }

    private Object news(Call call) {
        int page = Integer.parseInt(call.param("page") == null ? "1" : call.param("page"));
        int limit = Integer.parseInt(call.param("limit") == null ? "10" : call.param("limit"));
        boolean onlyFollowed = "1".equals(call.param("is_follow"));
        String me = call.userIdOrNull();
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement news : array("news")) {
            int relation = social.relation(me, news.getAsJsonObject().get("user_id").getAsString());
            if (!onlyFollowed || relation == 1 || relation == 2) {
                kept.add(news);
            }
        }
        JsonArray out = new JsonArray();
        kept.stream().skip((long) (page - 1) * limit).limit(limit).forEach(out::add);
        return out;
    }

    /** Users (type "" or 1) and matches (type "" or 2) whose names hold wd. */
    private Object search(Call call) throws Reply {
        String word = call.required("wd");
        String type = call.param("type") == null ? "" : call.param("type");
        String me = call.userIdOrNull();
        JsonArray users = new JsonArray();
        JsonArray matches = new JsonArray();
        if (!type.equals("2")) {
            for (JsonElement user : array("users")) {
                JsonObject u = user.getAsJsonObject().deepCopy();
                if (u.get("user_name").getAsString().contains(word)) {
                    u.addProperty("is_atten", social.relation(me, u.get("user_id").getAsString()));
                    users.add(u);
                }
            }
        }
        if (!type.equals("1")) {
            scores.entrySet().forEach(e -> collect(e.getKey(), e.getValue().getAsJsonObject(), word, matches));
        }
        JsonObject info = new JsonObject();
        info.add("usr", users);
        info.add("mch", matches);
        return info;
    }

    private static void collect(String lottery, JsonObject list, String word, JsonArray out) {
        if (!list.has("matchs")) {
            list.entrySet().forEach(e -> collect(lottery, e.getValue().getAsJsonObject(), word, out));
            return;
        }
        for (JsonElement element : list.getAsJsonArray("matchs")) {
            JsonObject m = element.getAsJsonObject();
            String home = m.get("HomeName").getAsString();
            String away = m.get("AwayName").getAsString();
            String league = m.get("LeagueName").getAsString();
            if (home.contains(word) || away.contains(word) || league.contains(word)) {
                JsonObject match = new JsonObject();
                match.addProperty("match_id", m.get("MatchID").getAsString());
                match.addProperty("sport_id", lottery.equals("SportteryBasketMix") ? 8 : 1);
                match.addProperty("league_name", league);
                match.addProperty("color", "#2F7BDF");
                match.addProperty("home_name", home);
                match.addProperty("away_name", away);
                match.addProperty("home_goal", Integer.parseInt(m.get("HomeGoals").getAsString()));
                match.addProperty("away_goal", Integer.parseInt(m.get("AwayGoals").getAsString()));
                match.addProperty("match_time", m.get("MatchTime").getAsString());
                out.add(match);
            }
        }
    }
}
