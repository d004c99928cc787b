package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Live scores: the score lists of each lottery (竞足 SportterySoccerMix, 足彩 ToTo, 竞篮
 * SportteryBasketMix; 北单 WDL by "now" and "past"), the matches a user follows (with the push token
 * of the device followed on, for the push of followed matches), and the push
 * reminders a device's token has subscribed. The experts' picks ("Users") of a match go out only
 * when the request asks for them (needUsers=Y).
 * Data file section "scores": {"SportterySoccerMix": {"leagueTitle", "lotteryResultNo",
 * "userCacheTime", "matchs": [{"MatchID", "LeagueID", "LeagueName", "MatchTime", ..., "Users"}]},
 * ..., "WDL": {"now": {...}, "past": {...}}}.
 */
public final class Scores implements Area {

    private final JsonObject lists;
    /** user id -> lottery type -> followed match ids, in the order followed */
    private final Map<String, Map<String, Set<String>>> follows = new ConcurrentHashMap<>();
    /** followed match id -> user id -> the push token id of the device it was followed on */
    private final Map<String, Map<String, String>> followTokens = new ConcurrentHashMap<>();
    /** push token id -> reminder type -> subscribed values */
    private final Map<String, Map<String, Set<String>>> reminders = new ConcurrentHashMap<>();

    Scores(Data data) {
        JsonObject section = data.section("scores", JsonObject.class);
        lists = section != null ? section : new JsonObject();
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("mc.live.jc.info", call -> scoreList(list(call.required("LotteryType"), null), call.param("needUsers")));
        routes.put("mc.live.zc.info", call -> scoreList(list(call.required("LotteryType"), null), call.param("needUsers")));
        routes.put("mc.live.dc.scoreList", call ->
                scoreList(list(call.required("LotteryType"), call.required("type")), call.param("needUsers")));
        routes.put("mc.score.myattention.FollowIds", call -> {
            String user = call.userIdOrNull();
            return user == null ? List.of() : new ArrayList<>(followed(user, call.required("lotteryType")));
        });
        routes.put("mc.score.myattention.Follow", call -> {
            followed(call.userId(), call.required("lotteryType")).add(call.required("matchId"));
            if (call.param("token_id") != null && !call.param("token_id").isEmpty()) {
                followTokens.computeIfAbsent(call.required("matchId"), k -> new ConcurrentHashMap<>())
                        .put(call.userId(), call.param("token_id"));
            }
            return "Y";
        });
        routes.put("mc.score.myattention.UnFollow", call -> {
            followed(call.userId(), call.required("lotteryType")).remove(call.required("matchId"));
            followTokens.getOrDefault(call.required("matchId"), new ConcurrentHashMap<>()).remove(call.userId());
            return "N";
        });
        routes.put("mc.live.jc.followlist", this::followList);
        routes.put("mc.util.event.gentokenid", call -> Map.of("tokenID", "push" + call.userId()));
        routes.put("mc.util.event.subscribe", call -> {
            reminders(call).computeIfAbsent(call.required("event_type"), k -> new LinkedHashSet<>())
                    .add(call.required("event_id"));
            return null;
        });
        routes.put("mc.util.event.unsubscribe", call -> {
            Set<String> values = reminders(call).get(call.required("event_type"));
            if (values != null) {
                values.remove(call.required("event_id"));
            }
            return null;
        });
        routes.put("mc.util.event.getSubscribedListOfUser", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            reminders(call).forEach((type, values) -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("type", type);
                entry.put("value", new ArrayList<>(values));
                out.add(entry);
            });
            return out;
        });
    }

    /** The push token ids of the devices a match is followed on: where the push of a followed match goes. */
    public Set<String> pushTokens(String matchId) {
        return new LinkedHashSet<>(followTokens.getOrDefault(matchId, Map.of()).values());
    }

    /** The list of a lottery (and, for 北单, of "now" or "past"); an unknown one is empty. */
    private JsonObject list(String lotteryType, String type) {
        JsonElement list = lists.get(lotteryType);
        if (list != null && type != null) {
            list = list.getAsJsonObject().get(type);
        }
        return list != null ? list.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject scoreList(JsonObject list, String needUsers) {
        JsonObject out = list.deepCopy();
        if (!"Y".equals(needUsers) && out.has("matchs")) {
            for (JsonElement match : out.getAsJsonArray("matchs")) {
                match.getAsJsonObject().remove("Users");
            }
        }
        return out;
    }

    private Set<String> followed(String user, String lotteryType) {
        return follows.computeIfAbsent(user, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(lotteryType, k -> new LinkedHashSet<>());
    }

    /** The followed matches of a lottery, as its lists show them (a guest follows none). */
    private Object followList(Call call) throws Reply {
        String user = call.userIdOrNull();
        String lotteryType = call.required("lotteryType");
        JsonArray out = new JsonArray();
        if (user == null) {
            return out;
        }
        Set<String> ids = followed(user, lotteryType);
        JsonElement list = lists.get(lotteryType);
        List<JsonObject> sources = new ArrayList<>();
        if (list != null && list.getAsJsonObject().has("matchs")) {
            sources.add(list.getAsJsonObject());
        } else if (list != null) {
            list.getAsJsonObject().entrySet().forEach(e -> sources.add(e.getValue().getAsJsonObject()));
        }
        for (JsonObject source : sources) {
            if (!source.has("matchs")) {
                continue;
            }
            for (JsonElement match : scoreList(source, "N").getAsJsonArray("matchs")) {
                if (ids.contains(match.getAsJsonObject().get("MatchID").getAsString())) {
                    out.add(match);
                }
            }
        }
        return out;
    }

    private Map<String, Set<String>> reminders(Call call) throws Reply {
        call.userId();
        return reminders.computeIfAbsent(call.required("token_id"), k -> new ConcurrentHashMap<>());
    }
}
