package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Match data: a football match's header, live data, European / Asian / half-full / score odds per
 * company with their movements and same-odds statistics, exchange and company statistics; a
 * basketball match's header, play-by-play and statistics; the league library (leagues, seasons,
 * schedules, player / team rankings, transfers) and team and player pages. The bookmaker groups a
 * user makes (at most 6 per kind), the custom company set and the league channels are kept per user.
 * Paid data (the 15-minute odds; 欧亚转换, a company's 1X2 odds turned into the Asian handicap they
 * come to) shows once the user holds the tool in {@link Money}.
 * Data file section "match": {"companies": [{"value", "name", "country"}], "football": {match id:
 * {"header", "live", "odds": [...], "asia": [...], "globule": [...] (over/under), "halfFull": [...], "score": [...],
 * "handicap": [...] (让球, each row with its "boundary"), "changes": {provider id: {...}} (1X2;
 * "asiaChanges" the Asian handicap's, "globuleChanges" over/under's, "handicapChanges": {provider id:
 * {boundary: {...}}}), "scoreChanges": [...], "exchange", "stat": {"europe", "asia"},
 * "formation": {"type", "formation"} (the line-up), "lineup": {"score", "statistic", "player"} (the
 * line-up comparison)}},
 * "basketball": {match id: {"header", "text", "stat"}}, "leagues": {type: [...]}, "channels": [...],
 * "regions": [...], "seasons": {league id: [...]}, "schedules": {season id: {...}}, "players":
 * {season id: {type: [...]}}, "teams": {season id: {type: [...]}}, "transfers": {season id: [...]},
 * "transferPlayers": {team id: [...]}, "teamPages": {team id: {"header", "all", "static", "schedule",
 * "formation"}}, "playerPages": {player id: {"header", "transfer", "club", "country"}}, "ranking": [...]}.
 */
public final class Matches implements Area {

    private static final Gson GSON = new Gson();
    /** The group every user has without making one: all companies. */
    private static final String BAIJIA = "BaijiaBooks";
    /** The Asian handicap lines by quarter goals given, as the handicap names them. */
    private static final String[] LINES = {"平手", "平/半", "半球", "半/一", "一球", "一/球半", "球半", "球半/两", "两球",
            "两/两球半", "两球半", "两球半/三", "三球"};

    private final JsonObject data;
    private final Money money;
    /** user -> maker type -> bookmaker name -> group */
    private final Map<String, Map<String, Map<String, JsonObject>>> groups = new ConcurrentHashMap<>();
    /** user -> maker type -> companies of the custom all-company set */
    private final Map<String, Map<String, List<String>>> baijia = new ConcurrentHashMap<>();
    /** user -> channel ids in order */
    private final Map<String, List<String>> channels = new ConcurrentHashMap<>();
    private int nextGroup = 1;

    Matches(Data data, Money money) {
        this.money = money;
        JsonObject section = data.section("match", JsonObject.class);
        this.data = section != null ? section : new JsonObject();
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        // football match
        routes.put("soccer/match/getheadinfo", call -> part(match(call.required("matchId")), "header"));
        routes.put("soccer/match/getlive", call -> part(match(call.required("matchId")), "live"));
        routes.put("soccer/match/getformation", call -> part(match(call.required("matchId")), "formation"));
        routes.put("mc.data.match.getnewlineup", call -> part(match(call.required("MatchID")), "lineup"));
        routes.put("soccer/exchange/getmatch", call -> part(match(call.required("matchId")), "exchange"));
        routes.put("soccer/odds/changedata", call -> part(part(match(call.required("match_id")), "stat"), "europe"));
        routes.put("soccer/ah/level", call -> part(part(match(call.required("match_id")), "stat"), "asia"));
        routes.put("mc.data.odds.getOdds", call -> companyOdds(call, "odds"));
        // betting type 3 is the over/under (大小球) table, any other the handicap
        routes.put("mc.data.ah.getAh", call -> companyOdds(call, "3".equals(call.param("betting_type_id")) ? "globule" : "asia"));
        routes.put("mc.data.odds.gethodds", call -> companyOdds(call, "handicap"));
        routes.put("mc.data.odds.getcurves", this::curves);
        routes.put("mc.data.cs.getodds", call -> "7".equals(call.param("betting_type_id"))
                ? companyOdds(call, "halfFull") : part(match(call.required("MatchID")), "score"));
        routes.put("mc.data.stat.getstat", this::oddsChange);
        routes.put("mc.data.stat.getmorestat", call -> {
            // the 15-minute list is paid data: it shows once the 赔盘变化 tool is bought
            if (!money.bought(call.userId(), "peipan")) {
                throw new Reply(Reply.FAILED, "购买后可查看");
            }
            JsonObject change = changeOf(call);
            JsonElement more = change != null ? part(change, "more") : null;
            return page(call, more != null ? more : new JsonArray());
        });
        routes.put("mc.data.stat.euroasiadata", this::europeAsia);
        routes.put("odds/change/getlist", call -> {
            JsonElement all = part(match(call.required("matchId")), "scoreChanges");
            return all != null ? all : new JsonArray();
        });
        routes.put("soccer/ah/stat", call -> {
            JsonObject change = changeOf(call.required("match_id"), call.required("provider_id"));
            return change != null ? change.get("history") : null;
        });
        // bookmaker groups
        routes.put("mc.data.odds.GetMyBooks", call -> {
            String makerType = "2".equals(call.param("bettingTypeId")) ? "yapan" : "baijia";
            List<Map<String, Object>> books = new ArrayList<>();
            books.add(Map.of("name", "百家", "key", BAIJIA, "count", companies(call.userIdOrNull(), makerType).size()));
            for (JsonObject group : groupsOf(call.userIdOrNull(), makerType).values()) {
                books.add(Map.of("name", group.get("name").getAsString(), "key", group.get("bookmakername").getAsString(),
                        "count", group.getAsJsonArray("company").size()));
            }
            return books;
        });
        routes.put("mc.data.odds.getgrouplist", call -> new ArrayList<>(groupsOf(call.userId(), call.required("maker_type")).values()));
        routes.put("mc.data.odds.addgroup", this::saveGroup);
        routes.put("mc.data.odds.deletegroup", call -> {
            if (groupsOf(call.userId(), call.required("maker_type")).remove(call.required("bookmakername")) == null) {
                throw new Reply(Reply.FAILED, "分组不存在");
            }
            return null;
        });
        routes.put("mc.data.odds.getcompanylist", call -> {
            String makerType = call.required("maker_type");
            JsonObject group = groupsOf(call.userId(), makerType).get(value(call.param("bookmakername")));
            // a group's own companies (edit), none for a new group (add), else the custom all-company set
            List<String> checked = group != null ? names(group.getAsJsonArray("company"))
                    : "add".equals(call.param("action")) ? List.of() : companies(call.userId(), makerType);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement company : array(data, "companies")) {
                String value = company.getAsJsonObject().get("value").getAsString();
                Map<String, Object> row = new LinkedHashMap<>(GSON.fromJson(company, Map.class));
                row.put("check", checked.contains(value) ? 1 : 0);
                list.add(row);
            }
            return list;
        });
        routes.put("mc.data.odds.customizebaijia", call -> {
            List<String> chosen = companyValues(call.required("company"));
            if (chosen.size() > 120) {
                throw new Reply(Reply.FAILED, "最多选择120家公司");
            }
            baijia.computeIfAbsent(call.userId(), k -> new ConcurrentHashMap<>()).put(call.required("maker_type"), chosen);
            return null;
        });
        // basketball match
        routes.put("mc.data.basketball.header", call -> part(basketball(call), "header"));
        routes.put("mc.data.basketball.livelist", call -> part(basketball(call), "text"));
        routes.put("mc.data.basketball.techstat", call -> part(basketball(call), "stat"));
        // league library
        routes.put("mc.score.league.getlist", call -> part(object(data, "leagues"), value(call.param("type"))));
        routes.put("soccer/live/getcolumns", call -> myChannels(call.userIdOrNull()));
        routes.put("soccer/live/geteditcolumns", call -> Map.of("myColums", myChannels(call.userId()), "allColums", array(data, "regions")));
        routes.put("soccer/live/editcolumns", call -> {
            channels.put(call.userId(), new ArrayList<>(Arrays.asList(call.required("leagueIds").split(","))));
            return null;
        });
        routes.put("soccer/data/getseasons", call -> part(object(data, "seasons"), call.required("leagueId")));
        routes.put("basketball/data/getseasons", call -> part(object(data, "seasons"), call.required("leagueId")));
        routes.put("soccer/data/getlist", call -> part(object(data, "schedules"), call.required("seasonId")));
        routes.put("basketball/data/getlist", call -> part(object(data, "schedules"), call.required("seasonId")));
        routes.put("soccer/data/getplayerlist", call -> page(call, part(part(object(data, "players"), call.required("seasonId")), value(call.param("type")))));
        routes.put("soccer/data/getteamlist", call -> page(call, part(part(object(data, "teams"), call.required("seasonId")), value(call.param("type")))));
        routes.put("soccer/data/gettransferlist", call -> part(object(data, "transfers"), call.required("seasonId")));
        routes.put("soccer/data/gettransferplayerlist", call -> page(call, part(object(data, "transferPlayers"), value(call.param("teamId")))));
        // team and player pages
        routes.put("soccer/team/getheadinfo", call -> teamPage(call, "header"));
        routes.put("soccer/team/getteaminfo", call -> teamPage(call, "all"));
        routes.put("soccer/team/getstatic", call -> teamPage(call, "static"));
        routes.put("soccer/team/getlist", call -> teamPage(call, "schedule"));
        routes.put("soccer/team/getformation", call -> teamPage(call, "formation"));
        routes.put("soccer/player/getheadinfo", call -> playerPage(call, "header"));
        routes.put("soccer/player/gettransferdata", call -> playerPage(call, "transfer"));
        routes.put("soccer/player/getclubdata", call -> playerPage(call, "club"));
        routes.put("soccer/player/getcountrydata", call -> playerPage(call, "country"));
        routes.put("soccer/player/getranklist", this::ranking);
    }

    private JsonObject match(String matchId) throws Reply {
        JsonElement match = part(object(data, "football"), matchId);
        if (match == null) {
            throw new Reply(Reply.FAILED, "比赛不存在");
        }
        return match.getAsJsonObject();
    }

    private JsonObject basketball(Call call) throws Reply {
        JsonElement match = part(object(data, "basketball"), call.required("matchId"));
        if (match == null) {
            throw new Reply(Reply.FAILED, "比赛不存在");
        }
        return match.getAsJsonObject();
    }

    /**
     * A company table as the odds pages read it: the companies of the group asked for (makerType is
     * a group's bookmaker name; the all-company group honours the custom set), and the highest,
     * lowest and average rows over them.
     */
    private Raw companyOdds(Call call, String kind) throws Reply {
        JsonObject match = match(call.required("MatchID"));
        String makerType = "asia".equals(kind) || "globule".equals(kind) ? "yapan" : "baijia";
        String key = value(call.param("makerType"));
        JsonObject group = groupsOf(call.userIdOrNull(), makerType).get(key);
        List<String> chosen = group != null ? names(group.getAsJsonArray("company"))
                : companies(call.userIdOrNull(), makerType);
        // the handicap (让球) table keeps the rows of the handicap asked ("" all) and lists the handicaps there are
        String handicap = "handicap".equals(kind) ? value(call.param("handicap")) : "";
        JsonArray info = new JsonArray();
        List<String> handicaps = new ArrayList<>();
        for (JsonElement row : array(match, kind)) {
            JsonObject r = row.getAsJsonObject();
            if (!chosen.contains(r.get("provider_id").getAsString())) {
                continue;
            }
            String boundary = r.has("boundary") ? r.get("boundary").getAsString() : "";
            if (!handicaps.contains(boundary)) {
                handicaps.add(boundary);
            }
            if (handicap.isEmpty() || handicap.equals(boundary)) {
                info.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("code_str", "");
        answer.add("info", info);
        answer.add("maximum", extremes(info));
        answer.addProperty("block", "N");
        if ("handicap".equals(kind)) {
            JsonArray options = new JsonArray();
            options.add(option("全部", ""));
            handicaps.stream().sorted(Comparator.comparingInt(Integer::parseInt))
                    .forEach(b -> options.add(option((b.startsWith("-") || b.equals("0") ? "" : "+") + b, b)));
            answer.add("boundarylist", options);
        }
        return Raw.json(GSON.toJson(answer));
    }

    private static JsonObject option(String name, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("name", name);
        option.addProperty("value", value);
        return option;
    }

    /** Highest, lowest and average of each latest ("end") figure over the rows. */
    private static JsonArray extremes(JsonArray rows) {
        JsonArray out = new JsonArray();
        String[] names = {"最高值", "最低值", "平均值"};
        for (int i = 0; i < 3; i++) {
            JsonObject end = new JsonObject();
            for (JsonElement row : rows) {
                JsonObject odds = row.getAsJsonObject().getAsJsonObject("end");
                if (odds == null) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> e : odds.entrySet()) {
                    double v;
                    try {
                        v = e.getValue().getAsDouble();
                    } catch (RuntimeException notNumber) {
                        continue;
                    }
                    double seen = end.has(e.getKey()) ? end.get(e.getKey()).getAsDouble() : (i == 0 ? -1e9 : i == 1 ? 1e9 : 0);
                    end.addProperty(e.getKey(), i == 0 ? Math.max(seen, v) : i == 1 ? Math.min(seen, v) : seen + v / rows.size());
                }
            }
            for (Map.Entry<String, JsonElement> e : end.entrySet()) {
                end.addProperty(e.getKey(), String.format("%.2f", e.getValue().getAsDouble()));
            }
            JsonObject row = new JsonObject();
            row.addProperty("companyName", names[i]);
            row.add("end", end);
            out.add(row);
        }
        return out;
    }

    private Object oddsChange(Call call) throws Reply {
        JsonObject change = changeOf(call);
        if (change == null) {
            return null;
        }
        JsonObject info = change.deepCopy();
        info.remove("more");
        info.remove("history");
        info.addProperty("status", "N");
        return info;
    }

    /**
     * A company's line movements for the betting type asked: 3 the over/under (大小球) table, 2 the
     * Asian handicap's, 8 the handicap's (让球) at the handicap asked (boundary), any other the 1X2's.
     */
    private JsonObject changeOf(Call call) throws Reply {
        String type = value(call.param("bettingTypeId"));
        JsonObject change = changeOf(call.required("MatchID"), call.required("LId"), "3".equals(type) ? "globuleChanges"
                : "2".equals(type) ? "asiaChanges" : "8".equals(type) ? "handicapChanges" : "changes");
        if ("8".equals(type) && change != null) {
            JsonElement line = part(change, value(call.param("boundary")));
            return line != null ? line.getAsJsonObject() : null;
        }
        return change;
    }

    /**
     * 欧亚转换 of a company (paid: it shows once the 欧亚转换 tool is bought): its opening and then its
     * latest 1X2 odds, its Asian handicap (home water, line, away water) and the handicap its 1X2
     * odds come to; a row without odds is left empty.
     */
    private Object europeAsia(Call call) throws Reply {
        if (!money.bought(call.userId(), "ouya")) {
            throw new Reply(Reply.FAILED, "购买后可查看");
        }
        JsonObject match = match(call.required("MatchID"));
        String provider = call.required("LId");
        JsonObject europe = companyRow(match, "odds", provider);
        JsonObject asia = companyRow(match, "asia", provider);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String when : List.of("start", "end")) {
            String title = "start".equals(when) ? "初始" : "即时";
            JsonObject odds = europe != null ? europe.getAsJsonObject(when) : null;
            JsonObject line = asia != null ? asia.getAsJsonObject(when) : null;
            rows.add(convertRow(title + "指数", odds == null ? null
                    : new String[]{odds.get("home").getAsString(), odds.get("draw").getAsString(), odds.get("away").getAsString()}));
            rows.add(convertRow(title + "盘口", line == null ? null
                    : new String[]{line.get("home").getAsString(), line.get("boundaryCnName").getAsString(), line.get("away").getAsString()}));
            rows.add(convertRow(title + "换算", odds == null ? null : asianOf(odds.get("home").getAsDouble(),
                    odds.get("draw").getAsDouble(), odds.get("away").getAsDouble())));
        }
        return rows;
    }

    private static JsonObject companyRow(JsonObject match, String kind, String providerId) {
        for (JsonElement row : array(match, kind)) {
            if (row.getAsJsonObject().get("provider_id").getAsString().equals(providerId)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> convertRow(String title, String[] cells) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("home", cells == null ? "" : cells[0]);
        row.put("draw", cells == null ? "" : cells[1]);
        row.put("away", cells == null ? "" : cells[2]);
        return row;
    }

    /**
     * The Asian handicap that 1X2 odds come to: the odds' chances (their margin taken out) fit two
     * Poisson goal counts (the total goals by the draw's chance, the home share by the home win's);
     * of the quarter lines the one where home and away stand nearest even is the line, and the
     * waters are its fair odds at the 1X2's own return rate. Gives {home water, line, away water}.
     */
    private static String[] asianOf(double home, double draw, double away) {
        double back = 1 / (1 / home + 1 / draw + 1 / away);
        double pHome = back / home;
        double pDraw = back / draw;
        double lo = 0.1;
        double hi = 8;
        double[] diff = null;
        for (int i = 0; i < 40; i++) {
            double total = (lo + hi) / 2;
            double sLo = 0.01;
            double sHi = 0.99;
            for (int j = 0; j < 40; j++) {
                diff = goalDifference(total * (sLo + sHi) / 2, total * (1 - (sLo + sHi) / 2));
                double win = 0;
                for (int k = 11; k < diff.length; k++) {
                    win += diff[k];
                }
                if (win / (1 - diff[10]) < pHome / (1 - pDraw)) {
                    sLo = (sLo + sHi) / 2;
                } else {
                    sHi = (sLo + sHi) / 2;
                }
            }
            // more goals, fewer draws
            if (diff[10] > pDraw) {
                lo = total;
            } else {
                hi = total;
            }
        }
        double[] best = null;
        int bestQuarters = 0;
        for (int quarters = -12; quarters <= 12; quarters++) {
            // the home side's winning and losing stake at the line (a quarter line is half on each line by it)
            double[] wonLost = new double[2];
            for (double line : quarters % 2 == 0 ? new double[]{quarters / 4.0} : new double[]{(quarters - 1) / 4.0, (quarters + 1) / 4.0}) {
                for (int k = 0; k < diff.length; k++) {
                    double margin = k - 10 - line;
                    wonLost[margin > 0 ? 0 : 1] += margin == 0 ? 0 : diff[k] / (quarters % 2 == 0 ? 1 : 2);
                }
            }
            if (best == null || Math.abs(Math.log(wonLost[1] / wonLost[0])) < Math.abs(Math.log(best[1] / best[0]))) {
                best = wonLost;
                bestQuarters = quarters;
            }
        }
        double stake = best[0] + best[1];
        return new String[]{String.format("%.2f", back * stake / best[0] - 1),
                (bestQuarters < 0 ? "受" : "") + LINES[Math.abs(bestQuarters)], String.format("%.2f", back * stake / best[1] - 1)};
    }

    /** The chances of the home side's goals less the away side's, -10 to 10 (index 10 a draw). */
    private static double[] goalDifference(double homeGoals, double awayGoals) {
        double[] diff = new double[21];
        double ph = Math.exp(-homeGoals);
        for (int h = 0; h <= 10; h++) {
            double pa = Math.exp(-awayGoals);
            for (int a = 0; a <= 10; a++) {
                diff[h - a + 10] += ph * pa;
                pa *= awayGoals / (a + 1);
            }
            ph *= homeGoals / (h + 1);
        }
        return diff;
    }

    /**
     * The odds curve's comparison of a company: per home, draw and away, how far in percent the
     * latest odds stand from the opening odds ("start") and from the odds five changes back ("five").
     */
    private Object curves(Call call) throws Reply {
        JsonObject change = changeOf(call.required("match_id"), call.required("pid"),
                "3".equals(call.param("betting_type_id")) ? "globuleChanges" : "changes");
        if (change == null || array(change, "changeOdds").isEmpty()) {
            return null;
        }
        List<JsonElement> list = array(change, "changeOdds").asList();
        JsonObject latest = list.get(0).getAsJsonObject().getAsJsonObject("odds");
        JsonObject opening = list.get(list.size() - 1).getAsJsonObject().getAsJsonObject("odds");
        JsonObject fiveBack = list.get(Math.min(5, list.size() - 1)).getAsJsonObject().getAsJsonObject("odds");
        Map<String, List<String>> info = new LinkedHashMap<>();
        info.put("start", new ArrayList<>());
        info.put("five", new ArrayList<>());
        for (String side : List.of("home", "draw", "away")) {
            if (latest.has(side)) {
                double now = latest.get(side).getAsDouble();
                double open = opening.get(side).getAsDouble();
                double back = fiveBack.get(side).getAsDouble();
                info.get("start").add(String.format("%.1f", (now - open) / open * 100));
                info.get("five").add(String.format("%.1f", (now - back) / back * 100));
            }
        }
        return info;
    }

    private JsonObject changeOf(String matchId, String providerId) throws Reply {
        return changeOf(matchId, providerId, "changes");
    }

    private JsonObject changeOf(String matchId, String providerId, String table) throws Reply {
        JsonElement change = part(part(match(matchId), table), providerId);
        return change != null ? change.getAsJsonObject() : null;
    }

    private Object saveGroup(Call call) throws Reply {
        String userId = call.userId();
        String makerType = call.required("maker_type");
        Map<String, JsonObject> mine = groupsOf(userId, makerType);
        String name = call.required("title").trim();
        List<String> chosen = companyValues(call.required("company"));
        if (chosen.isEmpty() || chosen.size() > 20) {
            throw new Reply(Reply.FAILED, "每组可选1至20家公司");
        }
        String key;
        if ("edit".equals(call.param("action"))) {
            key = call.required("bookmakername");
            if (!mine.containsKey(key)) {
                throw new Reply(Reply.FAILED, "分组不存在");
            }
        } else {
            if (mine.size() >= 6) {
                throw new Reply(Reply.FAILED, "您的新建分组数已达上限");
            }
            synchronized (this) {
                key = "group" + nextGroup++;
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", name);
        group.addProperty("bookmakername", key);
        group.add("company", GSON.toJsonTree(chosen));
        mine.put(key, group);
        return null;
    }

    private Map<String, JsonObject> groupsOf(String userId, String makerType) {
        if (userId == null) {
            return new LinkedHashMap<>();
        }
        return groups.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(makerType, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** The companies of the all-company group: the user's custom set, else every company. */
    private List<String> companies(String userId, String makerType) {
        List<String> custom = userId == null ? null : baijia.getOrDefault(userId, Map.of()).get(makerType);
        if (custom != null) {
            return custom;
        }
        List<String> all = new ArrayList<>();
        for (JsonElement company : array(data, "companies")) {
            all.add(company.getAsJsonObject().get("value").getAsString());
        }
        return all;
    }

    /** "value:name,value:name" as the create and custom pages send it. */
    private static List<String> companyValues(String company) {
        List<String> values = new ArrayList<>();
        for (String pair : company.split(",")) {
            if (!pair.isBlank()) {
                values.add(pair.split(":")[0].trim());
            }
        }
        return values;
    }

    /** The league channels a user keeps, in their order; before any edit, those of the data file. */
    private List<JsonElement> myChannels(String userId) {
        List<String> ids = userId == null ? null : channels.get(userId);
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement region : array(data, "regions")) {
            all.addAll(array(region.getAsJsonObject(), "list").asList());
        }
        if (ids == null) {
            return array(data, "channels").asList();
        }
        List<JsonElement> mine = new ArrayList<>();
        for (String id : ids) {
            all.stream().filter(c -> c.getAsJsonObject().get("cid").getAsString().equals(id)).findFirst().ifPresent(mine::add);
        }
        return mine;
    }

    private Object teamPage(Call call, String part) throws Reply {
        return part(part(object(data, "teamPages"), call.required("teamId")), part);
    }

    private Object playerPage(Call call, String part) throws Reply {
        JsonElement page = part(object(data, "playerPages"), call.required("playerId"));
        if ("club".equals(part) && page != null) {
            // one season's figures: the season asked for, else the latest
            JsonObject club = page.getAsJsonObject().getAsJsonObject("club").deepCopy();
            String season = call.param("leagueSeasonId");
            JsonObject all = club.getAsJsonObject("seasonInfo");
            if (season != null && all != null && all.has(season)) {
                JsonObject one = new JsonObject();
                one.add(season, all.get(season));
                club.add("seasonInfo", one);
            }
            return club;
        }
        return part(page, part);
    }

    /** Players of a position (A all), highest first by the field sorted on. */
    private Object ranking(Call call) {
        String position = value(call.param("position"));
        String sort = call.param("sort") != null ? call.param("sort") : "rating";
        String field = "price_week".equals(sort) ? "priceWeek" : sort;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : array(data, "ranking")) {
            if (position.isEmpty() || "A".equals(position) || position.equals(row.getAsJsonObject().get("pos").getAsString())) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonElement row) -> number(row.getAsJsonObject().get(field))).reversed());
        return rows;
    }

    private static double number(JsonElement e) {
        try {
            return e == null ? 0 : Double.parseDouble(e.getAsString().replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    /** A page of a list as the list pages ask for it (page from 1, limit rows). */
    private static Object page(Call call, JsonElement list) {
        if (list == null) {
            return null;
        }
        List<JsonElement> all = list.getAsJsonArray().asList();
        int page = Math.max(1, parse(call.param("page"), 1));
        int limit = Math.max(1, parse(call.param("limit"), 30));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<String> names(JsonArray array) {
        List<String> names = new ArrayList<>();
        array.forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static JsonElement part(JsonElement parent, String name) {
        if (parent == null || !parent.isJsonObject()) {
            return null;
        }
        JsonElement child = parent.getAsJsonObject().get(name);
        return child == null || child.isJsonNull() ? null : child;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement child = parent.get(name);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject parent, String name) {
        JsonElement child = parent.get(name);
        return child != null && child.isJsonArray() ? child.getAsJsonArray() : new JsonArray();
    }
}
