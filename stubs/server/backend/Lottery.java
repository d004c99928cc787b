package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lottery slips' endpoints: schedules and odds per lottery type (and period), the server
 * time, the recommended schedule, the periods on sale, past draws and a period's draw details
 * (these three answer raw, as the legacy schedule service does), the bonus optimisation of a slip
 * and its 最高奖 table, saving a slip as a scheme, publishing a slip and whether a 足彩 period may
 * still be published, and the odds companies a page offers with a company's odds on the matches of
 * the period on sale. Data file section "lottery":
 * {"schedules": {type: {"info": ...} or {period: {"info": ...}}}, "recommend": {sportId: [...]},
 * "periods": {type: [...]}, "draws": {type: [...]}, "details": {"type:period": {...}},
 * "custom": {"jingcai" or "danchang": [{"groupCn", "list": [{"nameCn", "typeId", "pId"}]}]},
 * "customOdds": {"typeId:pId": {MatchID: [home, draw, away]}}}.
 */
public final class Lottery implements Area {

    /** Answered where a type has no schedule on sale: the pages show the recommended schedule. */
    static final int NOT_ON_SALE = -10001;

    private static final String SOCCER_MIX = "SportterySoccerMix";
    /** 竞足's single plays, sold on the mix schedule. */
    private static final List<String> SOCCER_PLAYS = Arrays.asList("SportteryScore", "SportteryTotalGoals", "SportteryHalfFull");
    /** 北单's plays, whose prizes are 65% of the odds' product. */
    private static final List<String> BEIDAN = Arrays.asList("WDL", "WL", "Score", "TotalGoals", "HalfFull");
    /** The schedule whose matches a custom-odds type's pages list (北单's 胜平负 and 胜负 share the period). */
    private static final Map<String, String> CUSTOM_TYPES = Map.of("jingcai", SOCCER_MIX, "danchang", "WDL");

    /** 竞足 mix codes of 胜平负 and 让球胜平负, and 北单's 胜平负 / 胜负 with their odds keys. */
    private static final String[] MIX_NWDL = {"16", "15", "14"};
    private static final String[] MIX_WDL = {"13", "11", "10"};
    private static final String[] WDL_CODES = {"3", "1", "0"};
    private static final String[] WDL_KEYS = {"home", "draw", "away"};
    private static final String[] WDL_NAMES = {"胜", "平", "负"};
    /** 竞足 比分 (31 options, mix codes 30-60) and 北单 比分 (25). */
    private static final String[] SCORES = {"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2",
            "5:0", "5:1", "5:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2", "0:3",
            "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"};
    private static final String[] BEIDAN_SCORES = {"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1",
            "4:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4",
            "1:4", "2:4", "负其他"};
    private static final String[] OTHERS = {"胜其他", "平其他", "负其他"};
    /** 总进球 (mix codes 00-07) and 半全场 (mix codes 20-28; 北单's odds keys). */
    private static final String[] GOALS = {"0", "1", "2", "3", "4", "5", "6", "7+"};
    private static final String[] HALF_FULL = {"3-3", "3-1", "3-0", "1-3", "1-1", "1-0", "0-3", "0-1", "0-0"};
    private static final String[] HALF_FULL_NAMES = {"胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负", "负-胜", "负-平", "负-负"};
    private static final String[] BEIDAN_HALF_FULL_KEYS = {"13", "4", "3", "19", "11", "0", "18", "15", "10"};
    /** 竞篮 mix codes: the play, the index in its odds and the option's name. */
    private static final Map<String, String[]> BASKET = new LinkedHashMap<>();

    static {
        BASKET.put("23", new String[]{"SportteryWL", "0", "主胜"});
        BASKET.put("20", new String[]{"SportteryWL", "1", "客胜"});
        BASKET.put("33", new String[]{"SportteryHWL", "0", "让分主胜"});
        BASKET.put("30", new String[]{"SportteryHWL", "1", "让分客胜"});
        BASKET.put("43", new String[]{"SportteryBS", "0", "大分"});
        BASKET.put("40", new String[]{"SportteryBS", "1", "小分"});
        String[] margins = {"1-5", "6-10", "11-15", "16-20", "21-25", "26+"};
        for (int i = 0; i < margins.length; i++) {
            BASKET.put(String.valueOf(11 + i), new String[]{"SportteryWS", String.valueOf(i), "客胜" + margins[i]});
            BASKET.put("0" + (i + 1), new String[]{"SportteryWS", String.valueOf(i + 6), "主胜" + margins[i]});
        }
    }

    static final class Section {
        JsonObject schedules = new JsonObject();
        JsonObject recommend = new JsonObject();
        JsonObject periods = new JsonObject();
        JsonObject draws = new JsonObject();
        JsonObject details = new JsonObject();
        JsonObject custom = new JsonObject();
        JsonObject customOdds = new JsonObject();
        /** The least return (percent of the stake) of a 竞篮 single-pick recommendation. */
        int basketOddsLimit = 165;
    }

    /** A scheme or a published slip as the server keeps it. */
    public static final class Slip {
        public final String id;
        public final String userId;
        public final Map<String, String> fields;

        Slip(String id, String userId, Map<String, String> fields) {
            this.id = id;
            this.userId = userId;
            this.fields = fields;
        }
    }

    private static final Gson GSON = new Gson();
    private static final String[] SLIP_FIELDS = {"LotteryType", "LotteryNo", "PassType", "WagerType",
            "MultiNum", "Matches", "MatchOrderStr", "AbsMatchOrder", "MinHit", "MaxHit", "Multiple",
            "ProjectMoney", "content", "fee", "promotion_type", "MatchesDetail", "LotteryTool"};

    private final Section section;
    private final List<Slip> schemes = new CopyOnWriteArrayList<>();
    private final List<Slip> published = new CopyOnWriteArrayList<>();

    Lottery(Data data) {
        Section loaded = data.section("lottery", Section.class);
        section = loaded != null ? loaded : new Section();
    }

    /** The schemes saved so far, oldest first. */
    public List<Slip> schemes() {
        return schemes;
    }

    /** The slips published so far, oldest first. */
    public List<Slip> published() {
        return published;
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("mc.data.schedule.getSportterySchedule", this::schedule);
        routes.put("mc.data.schedule.getsporttery", this::schedule);
        routes.put("mc.sys.common.gettime", call -> {
            Map<String, Object> time = new LinkedHashMap<>();
            time.put("TimeStamp", System.currentTimeMillis());
            return time;
        });
        routes.put("mc.data.schedule.RecommendScheduleList", call -> list(section.recommend, call.param("sportId")));
        routes.put("mc.lottery.schedule.getfutureinfo",
                call -> Raw.json(GSON.toJson(list(section.periods, call.param("lotterytype")))));
        routes.put("mc.lottery.schedule.getpastinfo", call -> {
            JsonArray draws = list(section.draws, call.param("lotterytype"));
            JsonArray recent = new JsonArray();
            int num = Integer.parseInt(call.required("num"));
            for (int i = 0; i < draws.size() && i < num; i++) {
                recent.add(draws.get(i));
            }
            return Raw.json(GSON.toJson(recent));
        });
        routes.put("mc.lottery.schedule.getlotterydetail", call -> {
            JsonElement detail = section.details.get(call.required("LotteryType") + ":" + call.required("LotteryNo"));
            if (detail == null) {
                throw new Reply(Reply.FAILED, "暂无开奖信息");
            }
            return Raw.json(GSON.toJson(detail));
        });
        routes.put("lottery/data/customlist", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("list", list(section.custom, call.param("type")));
            return info;
        });
        routes.put("lottery/data/custom", this::customOdds);
        routes.put("mc.data.prizereview.getprizelist", this::prizeList);
        routes.put("mc.data.schedule.getlotterybonus", this::lotteryBonus);
        routes.put("basketball/wager/BasketOddsLimit", call -> section.basketOddsLimit);
        // The 竞篮 matches the caller has already recommended (MatchOrders of the published slips).
        routes.put("mc.trade.lottery.baskettouzhu", call -> {
            String userId = call.userId();
            List<String> orders = new ArrayList<>();
            for (Slip slip : published) {
                String matchOrders = slip.fields.get("MatchOrderStr");
                if (slip.userId.equals(userId) && "SportteryBasketMix".equals(slip.fields.get("LotteryType"))
                        && matchOrders != null) {
                    for (String order : matchOrders.split(",")) {
                        if (!order.isEmpty() && !orders.contains(order)) {
                            orders.add(order);
                        }
                    }
                }
            }
            return orders;
        });
        // 足彩's 推单 check: one recommendation a period, so the caller may publish while it has no
        // published slip of that type and period (maxPrize is left to the page's own limit).
        routes.put("sns/entity/checkwagertime", call -> {
            String userId = call.userIdOrNull();
            String type = call.required("LotteryType");
            String period = call.required("LotteryNo");
            boolean done = false;
            for (Slip slip : published) {
                done |= slip.userId.equals(userId) && type.equals(slip.fields.get("LotteryType"))
                        && period.equals(slip.fields.get("LotteryNo"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("status", !done);
            return info;
        });
        routes.put("mc.trade.lottery.sportprocess", call -> {
            Slip slip = slip(call, schemes, "Matches");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("projectId", slip.id);
            return info;
        });
        routes.put("mc.trade.lottery.publishwager", call -> {
            Slip slip = slip(call, published, "content");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("wagerId", Long.parseLong(slip.id));
            info.put("userId", Long.parseLong(slip.userId));
            return info;
        });
    }

    /**
     * The schedule of a type, of the given period where the type has several; without its
     * experts' picks ("Users") unless the request asks for them (needUsers "Y"). 竞足's single
     * plays (比分, 总进球, 半全场) sell the mix schedule's matches at that play's odds, with the mix's
     * 99-company average odds (odds99, by MatchID). 竞足 asks by sale day (a date): the schedule is
     * that day's.
     */
    private Object schedule(Call call) throws Reply {
        String type = call.required("LotteryType");
        String period = call.param("LotteryNo");
        JsonObject info = scheduleInfo(type, period).deepCopy();
        if (SOCCER_PLAYS.contains(type)) {
            info.add("odds", info.getAsJsonObject("odds").get(type));
            info.getAsJsonObject("schedule").addProperty("LotteryType", type);
        }
        if (period != null && period.matches("\\d{4}-\\d{2}-\\d{2}")) {
            info.getAsJsonObject("schedule").addProperty("LotteryNo", period);
        }
        if (!"Y".equals(call.param("needUsers"))) {
            JsonObject schedule = info.getAsJsonObject("schedule");
            if (schedule != null && schedule.has("Matches")) {
                for (JsonElement match : schedule.getAsJsonArray("Matches")) {
                    match.getAsJsonObject().remove("Users");
                }
            }
        }
        return info;
    }

    /**
     * A company's odds (typeId:pId) on the matches of the schedule of the request's type and
     * lotteryNo, by MatchID as home, draw and away; matches it has no odds for are left out.
     */
    private Object customOdds(Call call) throws Reply {
        String type = CUSTOM_TYPES.get(call.required("type"));
        if (type == null) {
            throw new Reply(Reply.FAILED, "暂无数据");
        }
        JsonElement company = section.customOdds.get(call.required("typeId") + ":" + call.required("pId"));
        Map<String, Object> info = new LinkedHashMap<>();
        for (JsonElement match : scheduleInfo(type, call.param("lotteryNo")).getAsJsonObject("schedule").getAsJsonArray("Matches")) {
            String id = match.getAsJsonObject().get("MatchID").getAsString();
            if (company != null && company.getAsJsonObject().has(id)) {
                JsonArray odds = company.getAsJsonObject().getAsJsonArray(id);
                Map<String, String> byKey = new LinkedHashMap<>();
                for (int i = 0; i < WDL_KEYS.length; i++) {
                    byKey.put(WDL_KEYS[i], odds.get(i).getAsString());
                }
                info.put(id, byKey);
            }
        }
        return info;
    }

    /** The data file's schedule of a type (竞足's single plays: the mix's), not to be changed. */
    private JsonObject scheduleInfo(String type, String period) throws Reply {
        JsonElement entry = section.schedules.get(SOCCER_PLAYS.contains(type) ? SOCCER_MIX : type);
        if (entry != null && entry.getAsJsonObject().has(period == null ? "" : period)) {
            entry = entry.getAsJsonObject().get(period);
        }
        if (entry == null || !entry.getAsJsonObject().has("info")) {
            throw new Reply(NOT_ON_SALE, "暂无在售赛事");
        }
        return entry.getAsJsonObject().getAsJsonObject("info");
    }

    /**
     * 奖金优化: the slip's lines are worked out from the request's Matches ("order:code,code;...")
     * and PassType ("2_1,3_1"): for each pass type, every choice of that many matches and of one
     * picked option in each, its prize being what one 2-yuan bet wins at the schedule's odds (北单
     * pays 65% of it). TotalMoney is spread over the lines in three plans. 平均优化 gives each line
     * bets in inverse proportion to its prize, so the prizes come out about even; 博热保本 and 博冷保本
     * give each line just enough bets to win back the money and the rest to the line with the
     * lowest (hot) or the highest (cold) prize. Where the money does not reach that, the plan has no
     * maxMoney.
     */
    private Object prizeList(Call call) throws Reply {
        String type = call.required("LotteryType");
        List<List<JsonObject>> picked = new ArrayList<>(picks(call, type).values());
        double rate = BEIDAN.contains(type) ? 0.65 : 1;
        JsonArray lines = new JsonArray();
        for (String passType : call.required("PassType").split(",")) {
            for (int size : passSizes(passType, picked.size())) {
                addLines(lines, picked, size, 0, new ArrayList<>(), rate);
            }
        }
        long money = Long.parseLong(call.required("TotalMoney"));
        int units = (int) (money / 2);
        if (lines.size() == 0 || units < lines.size()) {
            throw new Reply(Reply.FAILED, "计划购买金额不足");
        }
        double[] prize = new double[lines.size()];
        for (int i = 0; i < prize.length; i++) {
            prize[i] = lines.get(i).getAsJsonObject().get("prize").getAsDouble();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("average", plan(lines, prize, average(prize, units), true));
        result.put("hot", plan(lines, prize, keepStake(prize, units, money, true), false));
        result.put("cold", plan(lines, prize, keepStake(prize, units, money, false), false));
        return result;
    }

    /**
     * The picked options of each match of the request's Matches ("order:code,code;..."), by
     * MatchOrder in the order sent, read at the odds of the schedule of the request's LotteryType
     * and LotteryNo.
     */
    private Map<String, List<JsonObject>> picks(Call call, String type) throws Reply {
        JsonObject info = scheduleInfo(type, call.param("LotteryNo"));
        Map<String, JsonObject> matches = new LinkedHashMap<>();
        for (JsonElement match : info.getAsJsonObject("schedule").getAsJsonArray("Matches")) {
            matches.put(match.getAsJsonObject().get("MatchOrder").getAsString(), match.getAsJsonObject());
        }
        Map<String, List<JsonObject>> picked = new LinkedHashMap<>();
        for (String pick : call.required("Matches").split(";")) {
            JsonObject match = pick.indexOf(':') < 0 ? null : matches.get(pick.substring(0, pick.indexOf(':')));
            if (match == null) {
                throw new Reply(Reply.FAILED, "暂无优化方案");
            }
            List<JsonObject> options = new ArrayList<>();
            for (String code : pick.substring(pick.indexOf(':') + 1).split(",")) {
                options.add(option(type, info.getAsJsonObject("odds"), match, code));
            }
            picked.put(pick.substring(0, pick.indexOf(':')), options);
        }
        return picked;
    }

    /**
     * 最高奖's table (奖金评测): per number of matches hit, the least and the most the slip wins.
     * A hit match wins with one of its picked options, at the lowest or the highest odds of them; a
     * line (a pass type's choice of matches holding MinHit to MaxHit of the 胆, AbsMatches) wins
     * where all its matches are hit, paying 2 yuan times its odds' product (北单 65% of it) times
     * MultiNum. The least comes from the hit matches of the lowest odds, the most from those of the
     * highest. Without 胆 a row is {hitnum, notenum (winning lines), MinMoney, MaxMoney}, most hits
     * first; with 胆 {winningnum, dannum, tuonum, MinMoney, MaxMoney}, most 胆 and then most 拖
     * hit first. Counts that win nothing have no row.
     */
    private Object lotteryBonus(Call call) throws Reply {
        String type = call.required("LotteryType");
        Map<String, List<JsonObject>> picked = picks(call, type);
        List<String> guts = Arrays.asList(call.param("AbsMatches") == null ? new String[0] : call.param("AbsMatches").split(","));
        List<Double> gutsLow = new ArrayList<>();
        List<Double> gutsHigh = new ArrayList<>();
        List<Double> tuoLow = new ArrayList<>();
        List<Double> tuoHigh = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> match : picked.entrySet()) {
            double low = Double.MAX_VALUE;
            double high = 0;
            for (JsonObject option : match.getValue()) {
                low = Math.min(low, option.get("odds").getAsDouble());
                high = Math.max(high, option.get("odds").getAsDouble());
            }
            (guts.contains(match.getKey()) ? gutsLow : tuoLow).add(low);
            (guts.contains(match.getKey()) ? gutsHigh : tuoHigh).add(high);
        }
        gutsLow.sort(null);
        tuoLow.sort(null);
        gutsHigh.sort(Collections.reverseOrder());
        tuoHigh.sort(Collections.reverseOrder());
        List<Integer> sizes = new ArrayList<>();
        for (String passType : call.required("PassTypeStr").split(",")) {
            sizes.addAll(passSizes(passType, picked.size()));
        }
        int minHit = Integer.parseInt(call.required("MinHit"));
        int maxHit = Integer.parseInt(call.required("MaxHit"));
        double stake = 2 * (BEIDAN.contains(type) ? 0.65 : 1) * Integer.parseInt(call.required("MultiNum"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int dan = gutsLow.size(); dan >= 0; dan--) {
            for (int tuo = tuoLow.size(); tuo >= 0; tuo--) {
                long lines = 0;
                double min = 0;
                double max = 0;
                for (int size : sizes) {
                    for (int hit = minHit; hit <= maxHit && hit <= size; hit++) {
                        lines += combinations(dan, hit) * combinations(tuo, size - hit);
                        min += symmetric(gutsLow.subList(0, dan), hit) * symmetric(tuoLow.subList(0, tuo), size - hit);
                        max += symmetric(gutsHigh.subList(0, dan), hit) * symmetric(tuoHigh.subList(0, tuo), size - hit);
                    }
                }
                if (lines == 0) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                if (gutsLow.isEmpty()) {
                    row.put("hitnum", tuo);
                    row.put("notenum", lines);
                } else {
                    row.put("winningnum", lines);
                    row.put("dannum", dan);
                    row.put("tuonum", tuo);
                }
                row.put("MinMoney", Math.round(min * stake * 100) / 100.0);
                row.put("MaxMoney", Math.round(max * stake * 100) / 100.0);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The sum of the products of every choice of k of the values (1 for k = 0, 0 past their count). */
    private static double symmetric(List<Double> values, int k) {
        double[] sums = new double[k + 1];
        sums[0] = 1;
        for (double value : values) {
            for (int j = k; j > 0; j--) {
                sums[j] += sums[j - 1] * value;
            }
        }
        return sums[k];
    }

    /**
     * The match counts of a pass type: 1_1 single, M_1 all M, and M_N the consecutive sizes from 2
     * up whose combinations of M add up to N (3_4: 2 and 3; 4_6: 2; 5_16: 3 to 5).
     */
    private static List<Integer> passSizes(String passType, int matches) throws Reply {
        String[] parts = passType.split("_");
        int m = Integer.parseInt(parts[0]);
        long n = Long.parseLong(parts[1]);
        List<Integer> sizes = new ArrayList<>();
        if (m > matches) {
            throw new Reply(Reply.FAILED, "过关方式有误");
        }
        if (m == 1 || n == 1) {
            sizes.add(m);
            return sizes;
        }
        for (int from = 2; from <= m; from++) {
            long sum = 0;
            for (int to = from; to <= m && sum < n; to++) {
                sum += combinations(m, to);
                if (sum == n) {
                    for (int k = from; k <= to; k++) {
                        sizes.add(k);
                    }
                    return sizes;
                }
            }
        }
        throw new Reply(Reply.FAILED, "过关方式有误");
    }

    private static long combinations(int n, int k) {
        long c = 1;
        for (int i = 0; i < k; i++) {
            c = c * (n - i) / (i + 1);
        }
        return c;
    }

    /** Every line of `size` of the picked matches from `from` on, the chosen options so far given. */
    private static void addLines(JsonArray lines, List<List<JsonObject>> picked, int size, int from,
                                 List<JsonObject> chosen, double rate) {
        if (chosen.size() == size) {
            StringBuilder vall = new StringBuilder();
            JsonObject line = new JsonObject();
            double prize = 2 * rate;
            for (JsonObject option : chosen) {
                vall.append(vall.length() == 0 ? "" : "/").append(option.get("order").getAsString())
                        .append(':').append(option.get("code").getAsString());
                line.add(option.get("order").getAsString(), option.getAsJsonObject("body"));
                prize *= option.get("odds").getAsDouble();
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("vall", vall.toString());
            entry.addProperty("passType", size + "_1");
            entry.addProperty("prize", Math.round(prize * 100) / 100.0);
            entry.add("line", line);
            lines.add(entry);
            return;
        }
        for (int i = from; i < picked.size(); i++) {
            for (JsonObject option : picked.get(i)) {
                chosen.add(option);
                addLines(lines, picked, size, i + 1, chosen, rate);
                chosen.remove(chosen.size() - 1);
            }
        }
    }

    /**
     * One picked option of a match: its code, odds and the line body the page shows
     * (matchOrderCn, teamName, hn, optName, odds), from the schedule's odds of the play the code
     * names (竞足's mix codes as its slip sends them, the single plays' and 北单's by option name,
     * 竞篮's mix codes).
     */
    private static JsonObject option(String type, JsonObject odds, JsonObject match, String code) throws Reply {
        code = spelled(type, code);
        String order = match.get("MatchOrder").getAsString();
        String handicap = match.has("HandicapNumber") ? match.get("HandicapNumber").getAsString() : "";
        String hn = handicap.isEmpty() || handicap.startsWith("-") || handicap.startsWith("+") ? handicap : "+" + handicap;
        String odd = null;
        String name = null;
        String shown = "";
        int at;
        switch (type) {
            case SOCCER_MIX:
                if ((at = indexOf(MIX_NWDL, code)) >= 0) {
                    odd = oddAt(odds, "SportteryNWDL", order, at);
                    name = WDL_NAMES[at];
                } else if ((at = indexOf(MIX_WDL, code)) >= 0) {
                    odd = oddAt(odds, "SportteryWDL", order, at);
                    name = "让球" + WDL_NAMES[at];
                    shown = hn;
                } else if (code.length() == 2 && code.startsWith("0")) {
                    at = code.charAt(1) - '0';
                    odd = oddAt(odds, "SportteryTotalGoals", order, at);
                    name = at < GOALS.length ? GOALS[at] + "球" : null;
                } else if (code.matches("2[0-8]")) {
                    at = Integer.parseInt(code) - 20;
                    odd = oddAt(odds, "SportteryHalfFull", order, at);
                    name = HALF_FULL_NAMES[at];
                } else if (code.matches("[3-6][0-9]") && Integer.parseInt(code) <= 60) {
                    at = Integer.parseInt(code) - 30;
                    odd = oddAt(odds, "SportteryScore", order, at);
                    name = SCORES[at];
                }
                break;
            case "SportteryScore":
                odd = oddAt(odds, type, order, at = indexOf(SCORES, code));
                name = code;
                break;
            case "SportteryTotalGoals":
                odd = oddAt(odds, type, order, at = indexOf(GOALS, code));
                name = code + "球";
                break;
            case "SportteryHalfFull":
                odd = oddAt(odds, type, order, at = indexOf(HALF_FULL, code));
                name = at >= 0 ? HALF_FULL_NAMES[at] : null;
                break;
            case "WDL":
            case "WL":
                at = indexOf(WDL_CODES, code);
                odd = at >= 0 && odds.has(order) ? value(odds.getAsJsonObject(order).get(WDL_KEYS[at])) : null;
                name = at >= 0 ? WDL_NAMES[at] : null;
                shown = hn;
                break;
            case "Score":
                at = indexOf(BEIDAN_SCORES, code);
                odd = at >= 0 && odds.has(order) ? value(odds.getAsJsonArray(order).get(at)) : null;
                name = code;
                break;
            case "TotalGoals":
                odd = odds.has(order) ? value(odds.getAsJsonObject(order).get(code)) : null;
                name = code + "球";
                break;
            case "HalfFull":
                at = indexOf(HALF_FULL, code);
                odd = at >= 0 && odds.has(order) ? value(odds.getAsJsonObject(order).get(BEIDAN_HALF_FULL_KEYS[at])) : null;
                name = at >= 0 ? HALF_FULL_NAMES[at] : null;
                break;
            case "SportteryBasketMix":
                String[] play = BASKET.get(code);
                if (play != null) {
                    at = Integer.parseInt(play[1]);
                    odd = oddAt(odds, play[0], order, at);
                    name = play[2];
                    if (play[0].equals("SportteryHWL") || play[0].equals("SportteryBS")) {
                        shown = oddAt(odds, play[0], order, 2);
                    }
                }
                break;
            default:
                break;
        }
        if (odd == null || name == null || odd.isEmpty()) {
            throw new Reply(Reply.FAILED, "暂无优化方案");
        }
        JsonObject body = new JsonObject();
        body.addProperty("matchOrderCn", match.has("MatchOrderCn") ? match.get("MatchOrderCn").getAsString() : order);
        body.addProperty("teamName", match.get("HomeName").getAsString());
        body.addProperty("hn", shown == null ? "" : shown);
        body.addProperty("optName", name);
        body.addProperty("odds", odd);
        JsonObject option = new JsonObject();
        option.addProperty("order", order);
        option.addProperty("code", code);
        option.addProperty("odds", Double.parseDouble(odd));
        option.add("body", body);
        return option;
    }

    /**
     * A code as the slips' 最高奖 requests spell it, in the form option() reads: 比分 without its
     * colon ("21"; 竞足's 其他 as 43, 44, 34, 北单's as WW, DD, LL), 北单 总进球 by index ("7" for
     * 7+) and 北单 半全场 without its dash ("31").
     */
    private static String spelled(String type, String code) {
        switch (type) {
            case "SportteryScore":
                int other = Arrays.asList("43", "44", "34").indexOf(code);
                return other >= 0 ? OTHERS[other] : code.matches("\\d\\d") ? code.charAt(0) + ":" + code.charAt(1) : code;
            case "Score":
                other = Arrays.asList("WW", "DD", "LL").indexOf(code);
                return other >= 0 ? OTHERS[other] : code.matches("\\d\\d") ? code.charAt(0) + ":" + code.charAt(1) : code;
            case "TotalGoals":
                return code.matches("[0-7]") ? GOALS[code.charAt(0) - '0'] : code;
            case "HalfFull":
                return code.matches("[310][310]") ? code.charAt(0) + "-" + code.charAt(1) : code;
            default:
                return code;
        }
    }

    /** The odds at an index of a play's list for a match (by MatchOrder), or null. */
    private static String oddAt(JsonObject odds, String play, String order, int at) {
        JsonObject byMatch = odds == null ? null : odds.getAsJsonObject(play);
        JsonArray list = byMatch == null || !byMatch.has(order) ? null : byMatch.getAsJsonArray(order);
        return list == null || at < 0 || at >= list.size() ? null : list.get(at).getAsString();
    }

    private static String value(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int indexOf(String[] values, String value) {
        return Arrays.asList(values).indexOf(value);
    }

    private static int[] average(double[] prize, int units) {
        double inverse = 0;
        for (double p : prize) {
            inverse += 1 / p;
        }
        int[] num = new int[prize.length];
        int given = 0;
        for (int i = 0; i < prize.length; i++) {
            num[i] = Math.max(1, (int) Math.floor(units * (1 / prize[i]) / inverse));
            given += num[i];
        }
        // What rounding left goes one by one to the line whose prize is then lowest.
        while (given < units) {
            int low = 0;
            for (int i = 1; i < prize.length; i++) {
                if (prize[i] * num[i] < prize[low] * num[low]) {
                    low = i;
                }
            }
            num[low]++;
            given++;
        }
        return num;
    }

    /** Null where the money cannot keep every line's stake. */
    private static int[] keepStake(double[] prize, int units, long money, boolean hot) {
        int[] num = new int[prize.length];
        int given = 0;
        int target = 0;
        for (int i = 0; i < prize.length; i++) {
            num[i] = Math.max(1, (int) Math.ceil(money / prize[i]));
            given += num[i];
            if (hot ? prize[i] < prize[target] : prize[i] > prize[target]) {
                target = i;
            }
        }
        if (given > units) {
            return null;
        }
        num[target] += units - given;
        return num;
    }

    private static Map<String, Object> plan(JsonArray lines, double[] prize, int[] num, boolean always) {
        List<Map<String, Object>> lineList = new ArrayList<>();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (int i = 0; i < prize.length; i++) {
            JsonObject source = lines.get(i).getAsJsonObject();
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("vall", source.get("vall").getAsString());
            line.put("passType", source.get("passType").getAsString());
            int n = num == null ? 0 : num[i];
            double total = Math.round(prize[i] * n * 100) / 100.0;
            line.put("num", n);
            line.put("prize", prize[i]);
            line.put("totalPrize", total);
            line.put("line", source.get("line"));
            lineList.add(line);
            min = Math.min(min, total);
            max = Math.max(max, total);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (num != null || always) {
            result.put("minMoney", min);
            result.put("maxMoney", max);
        }
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("prizeResult", result);
        plan.put("lineList", lineList);
        return plan;
    }

    private static JsonArray list(JsonObject byType, String type) {
        JsonElement list = type == null ? null : byType.get(type);
        return list != null ? list.getAsJsonArray() : new JsonArray();
    }

    /** Keeps a slip of the logged-in user; the named field must be there. */
    private static Slip slip(Call call, List<Slip> into, String required) throws Reply {
        String userId = call.userId();
        call.required(required);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : SLIP_FIELDS) {
            if (call.param(name) != null) {
                fields.put(name, call.param(name));
            }
        }
        Slip slip = new Slip(String.valueOf(into.size() + 1), userId, fields);
        into.add(slip);
        return slip;
    }
}
