package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The number lotteries (SSQ 双色球, SuperLotto 大乐透, KL8 快乐8): the draw on sale, past draws,
 * trend charts with their statistics, omissions and hot numbers, all worked out from the draws of
 * the data file; recommended numbers with their hits on those draws; and saving a scheme of
 * tickets, for one draw or as a chase plan, checked against the draw on sale and the bets each
 * ticket claims. Data file section "numbers": {"SSQ": {"current": {"lotteryNo", "desc",
 * "poolPrize", "status"}, "draws": [{"lotteryNo", "red": [...], "blue": [...]}] oldest first,
 * "recommend": {"filter": ["01,02,...|07", ...], "kill": [...]}}, "SuperLotto": ..., "KL8": ...}.
 */
public final class Numbers implements Area {

    static final class Current {
        String lotteryNo;
        String desc;
        String poolPrize;
        String status;
    }

    static final class Draw {
        String lotteryNo;
        List<String> red = new ArrayList<>();
        List<String> blue = new ArrayList<>();
    }

    static final class Lottery {
        Current current;
        List<Draw> draws = new ArrayList<>();
        Map<String, List<String>> recommend = new HashMap<>();
    }

    /** A saved scheme of a user. */
    public static final class Project {
        public String userId;
        public String lotteryType;
        public String lotteryNo;
        public int periods;
        public boolean stopAfterWin;
        public long bets;
        public long money;
        public String wagerStore;
    }

    private static final Gson GSON = new Gson();
    /** Ball counts: red (front; 快乐8 all) and blue (back), and how many a bet takes of each. */
    private static final Map<String, int[]> RULES = Map.of(
            "SSQ", new int[]{33, 16, 6, 1}, "SuperLotto", new int[]{35, 12, 5, 2}, "KL8", new int[]{80, 0, 0, 0});
    /** The prize grades by red and blue hits, as "red+blue" → grade. */
    private static final Map<String, Map<String, Integer>> GRADES = Map.of(
            "SSQ", grades("6+1:1 6+0:2 5+1:3 5+0:4 4+1:4 4+0:5 3+1:5 2+1:6 1+1:6 0+1:6"),
            "SuperLotto", grades("5+2:1 5+1:2 5+0:3 4+2:4 4+1:5 3+2:6 4+0:7 3+1:8 2+2:8 3+0:9 1+2:9 2+1:9 0+2:9"));
    /** Draws a hot count looks back on. */
    private static final int HOT_DRAWS = 20;

    private final Map<String, Lottery> lotteries = new HashMap<>();
    private final Map<String, Project> plans = new ConcurrentHashMap<>();
    private final List<Project> projects = new ArrayList<>();

    Numbers(Data data) {
        JsonObject section = data.section("numbers", JsonObject.class);
        if (section != null) {
            for (String type : section.keySet()) {
                lotteries.put(type, GSON.fromJson(section.get(type), Lottery.class));
            }
        }
    }

    /** The schemes saved so far, for a run's own checks. */
    public List<Project> projects() {
        synchronized (projects) {
            return new ArrayList<>(projects);
        }
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        // the slips ask the same method for their own lottery types
        StandInServer.Handler other = routes.get("mc.data.schedule.getSchedule");
        routes.put("mc.data.schedule.getSchedule", call -> {
            String type = call.param("LotteryType");
            if (!lotteries.containsKey(type) && other != null) {
                return other.handle(call);
            }
            Current current = lottery(type).current;
            String key = type.equals("SuperLotto") ? "superLotto" : type.toLowerCase();
            return Map.of(key, current == null ? List.of() : List.of(current));
        });
        routes.put("mc.data.chart.GetNumTrendData", call -> {
            List<Draw> draws = recent(lottery(call.required("LotteryType")).draws, call.param("queryCount"));
            List<Map<String, Object>> info = new ArrayList<>();
            for (Draw draw : draws) {
                info.add(Map.of("lotteryNo", draw.lotteryNo, "lotteryResult", List.of(draw.red, draw.blue)));
            }
            return info;
        });
        routes.put("lottery/data/lost", call -> {
            String type = call.required("type");
            Lottery lottery = lottery(type);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("red", byNumber(skips(lottery.draws, RULES.get(type)[0], true)));
            if (RULES.get(type)[1] > 0) {
                info.put("blue", byNumber(skips(lottery.draws, RULES.get(type)[1], false)));
            }
            return info;
        });
        routes.put("lottery/data/hot", call -> {
            String type = call.required("type");
            List<Draw> draws = recent(lottery(type).draws, String.valueOf(HOT_DRAWS));
            int[] counts = new int[RULES.get(type)[0]];
            for (Draw draw : draws) {
                draw.red.forEach(n -> counts[Integer.parseInt(n) - 1]++);
            }
            return byNumber(counts);
        });
        routes.put("mc.data.chart.gettrend", call -> trend(call.required("lotteryType"), call.param("queryCount")));
        routes.put("mc.data.schedule.FilterModel", this::recommend);
        routes.put("mc.trade.lottery.process", call -> {
            Project project = scheme(call, 1, false, call.required("MultiNum"));
            return saved(project);
        });
        routes.put("mc.buy.deal.createDslKey", call -> {
            Project plan = scheme(call, Integer.parseInt(call.required("Periods")), "1".equals(call.param("StopType")),
                    call.required("Multiple"));
            if (plan.money != parse(call.required("TotalMoney"))) {
                throw new Reply(Reply.FAILED, "方案金额不符");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            plans.put(key, plan);
            return Map.of("dsl_key", key, "dsl_version", "1");
        });
        routes.put("mc.buy.deal.createPlan", call -> {
            Project plan = plans.get(call.required("dsl_key"));
            if (plan == null || !plan.userId.equals(call.userId())) {
                throw new Reply(Reply.FAILED, "追号方案不存在");
            }
            plans.remove(call.required("dsl_key"));
            return saved(plan);
        });
    }

    private Lottery lottery(String type) throws Reply {
        Lottery lottery = type == null ? null : lotteries.get(type);
        if (lottery == null) {
            throw new Reply(Reply.FAILED, "不支持的彩种 " + type);
        }
        return lottery;
    }

    /** The last count draws (all when count is missing), oldest first. */
    private static List<Draw> recent(List<Draw> draws, String count) {
        int n = count == null || count.isEmpty() ? draws.size() : Math.min(draws.size(), Integer.parseInt(count));
        return draws.subList(draws.size() - n, draws.size());
    }

    /** Per number (1-based at index - 1): draws since it last came, over the given draws. */
    private static int[] skips(List<Draw> draws, int total, boolean red) {
        int[] skips = new int[total];
        for (Draw draw : draws) {
            for (int i = 0; i < total; i++) {
                skips[i]++;
            }
            (red ? draw.red : draw.blue).forEach(n -> skips[Integer.parseInt(n) - 1] = 0);
        }
        return skips;
    }

    private static Map<String, Integer> byNumber(int[] values) {
        Map<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            map.put(String.format("%02d", i + 1), values[i]);
        }
        return map;
    }

    /**
     * The chart of the last queryCount draws: per draw a row of every number's cell, "-NN" where
     * it came, else the draws since it last came (counted over the whole history); then the rows
     * NumApperCount (times it came), MaxSkip (longest gap), NowSkip (current gap) and
     * HistorySeriesCount (longest run of draws in a row).
     */
    private Object trend(String type, String queryCount) throws Reply {
        Lottery lottery = lottery(type);
        int[] rule = RULES.get(type);
        List<Draw> all = lottery.draws;
        int first = all.size() - recent(all, queryCount).size();
        Zone red = new Zone(rule[0]);
        Zone blue = new Zone(rule[1]);
        List<Object> rows = new ArrayList<>();
        for (int d = 0; d < all.size(); d++) {
            List<String> redCells = red.next(all.get(d).red);
            List<String> blueCells = blue.next(all.get(d).blue);
            if (d >= first) {
                rows.add(Map.of("p", all.get(d).lotteryNo, "d", cells(type, redCells, blueCells)));
            }
        }
        List<Object> summary = new ArrayList<>();
        String[] names = {"NumApperCount", "MaxSkip", "NowSkip", "HistorySeriesCount"};
        for (int s = 0; s < names.length; s++) {
            summary.add(Map.of("p", names[s], "d", cells(type, red.stat(s), blue.stat(s))));
        }
        return Map.of("trend", rows, "summary", summary);
    }

    private static Object cells(String type, List<String> red, List<String> blue) {
        return type.equals("KL8") ? Map.of("balls", red) : Map.of("redBall", List.of(red), "blueBall", List.of(blue));
    }

    /** One zone of a chart, walked draw by draw. */
    private static final class Zone {
        final int[] count;
        final int[] gap;
        final int[] maxGap;
        final int[] run;
        final int[] maxRun;

        Zone(int total) {
            count = new int[total];
            gap = new int[total];
            maxGap = new int[total];
            run = new int[total];
            maxRun = new int[total];
        }

        List<String> next(List<String> drawn) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < count.length; i++) {
                String number = String.format("%02d", i + 1);
                if (drawn.contains(number)) {
                    count[i]++;
                    gap[i] = 0;
                    maxRun[i] = Math.max(maxRun[i], ++run[i]);
                    cells.add("-" + number);
                } else {
                    maxGap[i] = Math.max(maxGap[i], ++gap[i]);
                    run[i] = 0;
                    cells.add(String.valueOf(gap[i]));
                }
            }
            return cells;
        }

        List<String> stat(int which) {
            int[] values = new int[][]{count, maxGap, gap, maxRun}[which];
            List<String> cells = new ArrayList<>();
            for (int v : values) {
                cells.add(String.valueOf(v));
            }
            return cells;
        }
    }

    /**
     * The first Num recommendations of the mode (filter 过滤推荐 / kill 杀号推荐) with their hits on
     * the past draws: totalHit draws won, maxHit the best grade, detail per grade the draws won.
     */
    private Object recommend(Call call) throws Reply {
        String type = call.required("lotteryType");
        Lottery lottery = lottery(type);
        Map<String, Integer> grades = GRADES.get(type);
        if (grades == null) {
            throw new Reply(Reply.FAILED, "该彩种没有推荐");
        }
        List<String> picks = lottery.recommend.getOrDefault(call.required("NumType"), List.of());
        int num = Integer.parseInt(call.param("Num") == null ? "5" : call.param("Num"));
        List<Object> info = new ArrayList<>();
        for (String pick : picks.subList(0, Math.min(num, picks.size()))) {
            List<String> reds = List.of(pick.split("\\|")[0].split(","));
            List<String> blues = List.of(pick.split("\\|")[1].split(","));
            Map<Integer, Integer> wins = new HashMap<>();
            for (Draw draw : lottery.draws) {
                long redHits = draw.red.stream().filter(reds::contains).count();
                long blueHits = draw.blue.stream().filter(blues::contains).count();
                Integer grade = grades.get(redHits + "+" + blueHits);
                if (grade != null) {
                    wins.merge(grade, 1, Integer::sum);
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("num", pick);
            item.put("totalHit", String.valueOf(wins.values().stream().mapToInt(Integer::intValue).sum()));
            Map<String, Object> detail = new LinkedHashMap<>();
            wins.forEach((grade, times) -> detail.put(String.valueOf(grade), Map.of("history_hit", String.valueOf(times))));
            item.put("detail", detail);
            wins.keySet().stream().min(Integer::compare).ifPresent(best -> item.put("maxHit", String.valueOf(best)));
            info.add(item);
        }
        return info;
    }

    /**
     * A scheme of the logged-in user for the draw on sale: each ticket of WagerStore ({"Common" or
     * "AbsComb": {"wc", "wager"}}) must claim the bets its numbers make.
     */
    private Project scheme(Call call, int periods, boolean stopAfterWin, String multiple) throws Reply {
        String userId = call.userId();
        String type = call.required("LotteryType");
        Current current = lottery(type).current;
        if (current == null || !"1".equals(current.status) || !current.lotteryNo.equals(call.required("LotteryNo"))) {
            throw new Reply(Reply.FAILED, "该期已停售");
        }
        int times = (int) parse(multiple);
        if (times < 1 || periods < 1) {
            throw new Reply(Reply.FAILED, "倍数或期数有误");
        }
        String wagerType = call.required("WagerType");
        long bets = 0;
        for (JsonObject ticket : GSON.fromJson(call.required("WagerStore"), JsonObject[].class)) {
            JsonObject wager = ticket.has("AbsComb") ? ticket.getAsJsonObject("AbsComb") : ticket.getAsJsonObject("Common");
            if (wager == null) {
                throw new Reply(Reply.FAILED, "投注内容有误");
            }
            long ticketBets = bets(type, wagerType, wager.get("wager").getAsString());
            if (ticketBets == 0 || ticketBets != parse(wager.get("wc").getAsString())) {
                throw new Reply(Reply.FAILED, "注数不符：" + wager.get("wager").getAsString());
            }
            bets += ticketBets;
        }
        Project project = new Project();
        project.userId = userId;
        project.lotteryType = type;
        project.lotteryNo = current.lotteryNo;
        project.periods = periods;
        project.stopAfterWin = stopAfterWin;
        project.bets = bets;
        project.money = bets * 2 * times * periods;
        project.wagerStore = call.required("WagerStore");
        return project;
    }

    /** Bets of one ticket: per zone ("red|blue", 快乐8 one zone) C(tuo, need - dan), "dan#tuo". */
    private static long bets(String type, String wagerType, String wager) throws Reply {
        int[] rule = RULES.get(type);
        int[] need = type.equals("KL8") ? new int[]{(int) parse(wagerType.replace("Xuan", ""))} : new int[]{rule[2], rule[3]};
        int[] range = {rule[0], rule[1]};
        String[] zones = wager.split("\\|");
        if (zones.length != need.length) {
            throw new Reply(Reply.FAILED, "投注内容有误");
        }
        BigInteger bets = BigInteger.ONE;
        for (int z = 0; z < zones.length; z++) {
            String[] parts = zones[z].split("#");
            List<String> dan = parts.length > 1 ? List.of(parts[0].split(",")) : List.of();
            List<String> tuo = List.of(parts[parts.length - 1].split(","));
            for (String n : concat(dan, tuo)) {
                int v = (int) parse(n);
                if (v < 1 || v > range[z]) {
                    throw new Reply(Reply.FAILED, "号码有误：" + n);
                }
            }
            bets = bets.multiply(choose(tuo.size(), need[z] - dan.size()));
        }
        return bets.longValue();
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static BigInteger choose(int n, int k) {
        if (k < 0 || k > n) {
            return BigInteger.ZERO;
        }
        BigInteger c = BigInteger.ONE;
        for (int i = 0; i < k; i++) {
            c = c.multiply(BigInteger.valueOf(n - i)).divide(BigInteger.valueOf(i + 1));
        }
        return c;
    }

    private static long parse(String number) throws Reply {
        try {
            return Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            throw new Reply(Reply.FAILED, "数字有误：" + number);
        }
    }

    private Object saved(Project project) {
        int id;
        synchronized (projects) {
            projects.add(project);
            id = projects.size();
        }
        return Map.of("projectId", String.valueOf(id), "money", project.money);
    }

    private static Map<String, Integer> grades(String table) {
        Map<String, Integer> map = new HashMap<>();
        for (String entry : table.split(" ")) {
            map.put(entry.split(":")[0], Integer.parseInt(entry.split(":")[1]));
        }
        return map;
    }
}
