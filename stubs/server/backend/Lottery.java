package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lottery slips' endpoints: schedules and odds per lottery type (and period), the server
 * time, the recommended schedule, the periods on sale, past draws and a period's draw details
 * (these three answer raw, as the legacy schedule service does), saving a slip as a scheme and
 * publishing a slip. Data file section "lottery":
 * {"schedules": {type: {"info": ...} or {period: {"info": ...}}}, "recommend": {sportId: [...]},
 * "periods": {type: [...]}, "draws": {type: [...]}, "details": {"type:period": {...}}}.
 */
public final class Lottery implements Area {

    /** Answered where a type has no schedule on sale: the pages show the recommended schedule. */
    static final int NOT_ON_SALE = -10001;

    static final class Section {
        JsonObject schedules = new JsonObject();
        JsonObject recommend = new JsonObject();
        JsonObject periods = new JsonObject();
        JsonObject draws = new JsonObject();
        JsonObject details = new JsonObject();
        /** Per lottery type, the lines of the slip the optimisation is asked for (see prizeList). */
        JsonObject prizes = new JsonObject();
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
        routes.put("mc.data.prizereview.getprizelist", this::prizeList);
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
        routes.put("mc.trade.lottery.sportprocess", call -> {
            Slip slip = slip(call, schemes, "Matches");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("projectId", slip.id);
            return info;
        });
        routes.put("mc.trade.lottery.publishwager", call -> {
            Slip slip = slip(call, published, "content");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", slip.id);
            return info;
        });
    }

    /**
     * The schedule of a type, of the given period where the type has several; without its
     * experts' picks ("Users") unless the request asks for them (needUsers "Y").
     */
    private Object schedule(Call call) throws Reply {
        JsonElement entry = section.schedules.get(call.required("LotteryType"));
        String period = call.param("LotteryNo");
        if (entry != null && entry.getAsJsonObject().has(period == null ? "" : period)) {
            entry = entry.getAsJsonObject().get(period);
        }
        if (entry == null || !entry.getAsJsonObject().has("info")) {
            throw new Reply(NOT_ON_SALE, "暂无在售赛事");
        }
        JsonObject info = entry.getAsJsonObject().getAsJsonObject("info").deepCopy();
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
     * 奖金优化: the data file gives the slip's lines ({"lines": [{"vall", "passType", "prize",
     * "line": {...}}]}, prize being what one 2-yuan bet of the line wins) for the lottery type, and
     * TotalMoney is spread over them in three plans. 平均优化 gives each line bets in inverse
     * proportion to its prize, so the prizes come out about even; 博热保本 and 博冷保本 give each line
     * just enough bets to win back the money and the rest to the line with the lowest (hot) or the
     * highest (cold) prize. Where the money does not reach that, the plan has no maxMoney.
     */
    private Object prizeList(Call call) throws Reply {
        JsonElement entry = section.prizes.get(call.required("LotteryType"));
        if (entry == null) {
            throw new Reply(Reply.FAILED, "暂无优化方案");
        }
        long money = Long.parseLong(call.required("TotalMoney"));
        int units = (int) (money / 2);
        JsonArray lines = entry.getAsJsonObject().getAsJsonArray("lines");
        if (lines == null || lines.size() == 0 || units < lines.size()) {
            throw new Reply(Reply.FAILED, "计划购买金额不足");
        }
        double[] prize = new double[lines.size()];
        for (int i = 0; i < prize.length; i++) {
            prize[i] = lines.get(i).getAsJsonObject().get("prize").getAsDouble();
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("average", plan(lines, prize, average(prize, units), true));
        info.put("hot", plan(lines, prize, keepStake(prize, units, money, true), false));
        info.put("cold", plan(lines, prize, keepStake(prize, units, money, false), false));
        return info;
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
