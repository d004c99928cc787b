/*
 * Turns match selections into bet counts, maximum prizes and saved projects, and holds shared
 * tables of pass-type labels. For the mixed-play, total-goals and half/full screens, each
 * calculate method flattens the selected matches into a match-order list, option-code maps and
 * odds maps, hands them to MixedBetCalculator, and reports the count and a two-decimal prize
 * string through a BetCallback. getBetInfo instead sends a JSON bean to a JavaScript handler in a
 * BridgeWebView. The save methods encode the same selections as delimited strings, post them
 * through the ApiRegistry service and act on the JSON reply. Reset and cache-clearing helpers
 * restore selection state and delete cached match files, and every member is static, so all state
 * here is shared process-wide.
 */
package app.evsanix;

import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.SessionHolder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendevo.architecture.entity.CompetitiveGoalsResult;
import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;
import com.zendevo.commain.dialog.ErrorPromptDialogA;
import com.zendevo.commain.dialog.SaveProjectHintDialog;
import com.zendevo.commain.entity.BetInfoBean;
import com.zendevo.commain.entity.StringWayEntity;
import com.zendevo.lib_jsbridge.BridgeWebView;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lottery.calc.MixedBetCalculator;

import app.network.ApiRegistry;

import listener.BetCallback;
import com.zendevo.lib_jsbridge.OnBridgeCallback;

import app.error.ErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no instance state; every method is static and is called directly on the class.
 */
public class MixHelper {

    public static final String TAG = "MixHelper";
    public static boolean initialized = false;

    public static EditSaveProject saveProject = new EditSaveProject();

    /**
     * Keyed by the number of selected matches, 1 to 8: one match lists only "单关", and n matches
     * list every "k串1" for k from 2 to n, so key 4 gives "2串1", "3串1" and "4串1". Keys outside 1 to
     * 8 have no entry, so get returns null.
     */
    public static final HashMap<Integer, List<String>> passTypesByMatchCount = new HashMap<>();
    /**
     * Keyed by match count 3 to 8; each list is cumulative and holds every combination label whose
     * leading number lies between 3 and the key, so key 4 holds the two 3-labels plus the four
     * 4-labels, six in total.
     */
    public static final HashMap<Integer, List<String>> combinationTypesByCount = new HashMap<>();
    /**
     * Maps the same 1 to 8 range to one label each: 1 is "单关" and any n from 2 up is "n串1".
     */
    public static final HashMap<Integer, String> passTypeNames = new HashMap<>();
    /**
     * Also keyed 3 to 8, but each list holds only the labels whose leading number equals the key,
     * so key 5 holds the six labels from "5串5" to "5串26".
     */
    public static final HashMap<Integer, List<String>> totalGoalsPassTypes = new HashMap<>();
    /**
     * Cumulative like combinationTypesByCount, with the same lists, but it stops at key 6, so keys
     * 7 and 8 return null here.
     */
    public static final HashMap<Integer, List<String>> mixPassTypes = new HashMap<>();
    /**
     * Same per-count lists as totalGoalsPassTypes for 3 to 6, but looked up by the count as a
     * String such as "4".
     */
    public static final HashMap<String, List<String>> passTypesByMatchKey = new HashMap<>();

    static {
        // ===== 1. 填充 passTypesByMatchCount =====
        passTypesByMatchCount.put(1, Arrays.asList("单关"));
        passTypesByMatchCount.put(2, Arrays.asList("2串1"));
        passTypesByMatchCount.put(3, Arrays.asList("2串1", "3串1"));
        passTypesByMatchCount.put(4, Arrays.asList("2串1", "3串1", "4串1"));
        passTypesByMatchCount.put(5, Arrays.asList("2串1", "3串1", "4串1", "5串1"));
        passTypesByMatchCount.put(6, Arrays.asList("2串1", "3串1", "4串1", "5串1", "6串1"));
        passTypesByMatchCount.put(7, Arrays.asList("2串1", "3串1", "4串1", "5串1", "6串1", "7串1"));
        passTypesByMatchCount.put(8, Arrays.asList("2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1"));

        // ===== 2. 填充 passTypeNames =====
        passTypeNames.put(1, "单关");
        passTypeNames.put(2, "2串1");
        passTypeNames.put(3, "3串1");
        passTypeNames.put(4, "4串1");
        passTypeNames.put(5, "5串1");
        passTypeNames.put(6, "6串1");
        passTypeNames.put(7, "7串1");
        passTypeNames.put(8, "8串1");

        // ===== 3. 填充 combinationTypesByCount =====
        combinationTypesByCount.put(3, Arrays.asList("3串3", "3串4"));
        combinationTypesByCount.put(4, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11"));
        combinationTypesByCount.put(5, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16", "5串20", "5串26"));
        combinationTypesByCount.put(6, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6",
                "5串10", "5串16", "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57"));
        combinationTypesByCount.put(7, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16",
                "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57", "7串7", "7串8", "7串21", "7串35", "7串120"));
        combinationTypesByCount.put(8, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16",
                "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57", "7串7", "7串8", "7串21", "7串35",
                "7串120", "8串8", "8串9", "8串28", "8串56", "8串70", "8串247"));

        // ===== 4. 填充 totalGoalsPassTypes =====
        totalGoalsPassTypes.put(3, Arrays.asList("3串3", "3串4"));
        totalGoalsPassTypes.put(4, Arrays.asList("4串4", "4串5", "4串6", "4串11"));
        totalGoalsPassTypes.put(5, Arrays.asList("5串5", "5串6", "5串10", "5串16", "5串20", "5串26"));
        totalGoalsPassTypes.put(6, Arrays.asList("6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57"));
        totalGoalsPassTypes.put(7, Arrays.asList("7串7", "7串8", "7串21", "7串35", "7串120"));
        totalGoalsPassTypes.put(8, Arrays.asList("8串8", "8串9", "8串28", "8串56", "8串70", "8串247"));

        // ===== 5. 填充 mixPassTypes =====
        mixPassTypes.put(3, Arrays.asList("3串3", "3串4"));
        mixPassTypes.put(4, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11"));
        mixPassTypes.put(5, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16", "5串20", "5串26"));
        mixPassTypes.put(6, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6",
                "5串10", "5串16", "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57"));

        // ===== 6. 填充 passTypesByMatchKey =====
        passTypesByMatchKey.put("3", Arrays.asList("3串3", "3串4"));
        passTypesByMatchKey.put("4", Arrays.asList("4串4", "4串5", "4串6", "4串11"));
        passTypesByMatchKey.put("5", Arrays.asList("5串5", "5串6", "5串10", "5串16", "5串20", "5串26"));
        passTypesByMatchKey.put("6", Arrays.asList("6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57"));
    }

    /**
     * 下注结果（调用JS计算）
     */
    public static void getBetInfo(List<CompetitiveMixResultEntity.Match> matches,
                                  List<StringWayEntity> singleStringWays,
                                  List<StringWayEntity> combineStringWays,
                                  int multiple, BridgeWebView webView,
                                  OnBridgeCallback jsCallback) {
        // Null or empty matches return at once and jsCallback is never called; otherwise the bean
        // is built in full before any bridge call, and its result arrives asynchronously through
        // onBetInfoResult.
        if (matches == null || matches.isEmpty()) {
            return;
        }

        BetInfoBean betInfoBean = new BetInfoBean();


        betInfoBean.type = "zu";
        betInfoBean.MultiNum = multiple;

        // 单串
        for (StringWayEntity stringWayLeft : singleStringWays) {
            // Pass-type labels become underscore codes: any single label starting with "单" becomes
            // "1_1", the others swap "串" for "_", so "3串4" becomes "3_4". Single labels go into
            // _passtypearr before combination labels.
            if (stringWayLeft.isSelected) {
                if (stringWayLeft.stringWay.startsWith("单")) {
                    betInfoBean._passtypearr.add("1_1");
                } else {
                    betInfoBean._passtypearr.add(stringWayLeft.stringWay.replace('串', '_'));
                }
            }
        }

        // 综合过关
        for (StringWayEntity stringWayRight : combineStringWays) {
            if (stringWayRight.isSelected) {
                betInfoBean._passtypearr.add(stringWayRight.stringWay.replace('串', '_'));
            }
        }

        // Each match adds one BetMatchNumItem, one BetMatchOddsItem and one danArr flag, so those
        // three lists stay index-aligned with matches.
        for (CompetitiveMixResultEntity.Match match : matches) {
            BetInfoBean.BetMatchNumItem betMatchNumItem = new BetInfoBean.BetMatchNumItem();
            BetInfoBean.BetMatchOddsItem betMatchOddsItem = new BetInfoBean.BetMatchOddsItem();
            // wdlCount and hwdlCount count the picked results in each of the two result markets;
            // they become the first two entries of the count item.
            int wdlCount = 0;
            int hwdlCount = 0;

            // 胜平负
            if (match.isWinSelected) {
                // An unpicked result still adds an empty string, so BetNWDLOddsArr always has
                // three slots in win, draw, lose order and a slot's position tells which result it
                // is.
                wdlCount++;
                betMatchOddsItem.BetNWDLOddsArr.add(match.winOdds);
            } else {
                betMatchOddsItem.BetNWDLOddsArr.add("");
            }

            if (match.isDrawSelected) {
                wdlCount++;
                betMatchOddsItem.BetNWDLOddsArr.add(match.drawOdds);
            } else {
                betMatchOddsItem.BetNWDLOddsArr.add("");
            }

            if (match.isLoseSelected) {
                wdlCount++;
                betMatchOddsItem.BetNWDLOddsArr.add(match.loseOdds);
            } else {
                betMatchOddsItem.BetNWDLOddsArr.add("");
            }

            // Counts go into value in a fixed order: result, handicap result, total goals,
            // half/full, score. A match with only a draw picked and nothing else gives [1, 0, 0,
            // 0, 0].
            betMatchNumItem.value.add(wdlCount);


            // 让球胜平负
            if (match.isHandicapWinSelected) {
                hwdlCount++;
                // The handicap odds array keeps the same three fixed slots, with empty strings for
                // unpicked results.
                betMatchOddsItem.BetWDLOddsArr.add(match.handicapWinOdds);
            } else {

                betMatchOddsItem.BetWDLOddsArr.add("");
            }

            if (match.isHandicapDrawSelected) {
                hwdlCount++;
                betMatchOddsItem.BetWDLOddsArr.add(match.handicapDrawOdds);
            } else {
                betMatchOddsItem.BetWDLOddsArr.add("");
            }

            if (match.isHandicapLoseSelected) {
                hwdlCount++;
                betMatchOddsItem.BetWDLOddsArr.add(match.handicapLoseOdds);
            } else {
                betMatchOddsItem.BetWDLOddsArr.add("");
            }
            betMatchNumItem.value.add(hwdlCount);

            betMatchNumItem.value.add(match.getGoalsSelectedCount());
            betMatchNumItem.value.add(match.getHalfFullSelectedCount());
            betMatchNumItem.value.add(match.getScoreSelectedCount());

            betInfoBean._betMatchNum.add(betMatchNumItem);

            // 总进球

            for (Integer integer : match.goalsSelectMap.keySet()) {
                // Only picked goals options add odds, with no placeholders, so positions here do
                // not identify the option; goalsOdds needs an entry at each picked index.
                if (match.goalsSelectMap.get(integer)) {
                    betMatchOddsItem.BetTotalGoalsOddsArr.add(match.goalsOdds.get(integer));
                }
            }

            // 半全场
            for (Integer integer : match.halfFullSelectMap.keySet()) {
                if (match.halfFullSelectMap.get(integer)) {
                    // A picked half/full option whose index is past the end of halfFullOdds, or a
                    // null halfFullOdds, is left out rather than throwing, unlike the goals and
                    // score loops around it.
                    if (match.halfFullOdds != null && match.halfFullOdds.size() > integer) {
                        betMatchOddsItem.BetHalfFullOddsArr.add(match.halfFullOdds.get(integer));
                    }
                }
            }

            // 比分
            for (Integer integer : match.scoreSelectMap.keySet()) {
                if (match.scoreSelectMap.get(integer)) {
                    betMatchOddsItem.BetScoreOddsArr.add(match.scoreOdds.get(integer));
                }
            }

            // JS端使用相反符号的让球值
            betMatchOddsItem.HandicapNumber = -Integer.parseInt(match.HandicapNumber);
            // The handicap was negated just above, so "-1" arrives as 1; Integer.parseInt throws
            // NumberFormatException for an empty or non-integer HandicapNumber such as "-1.5", and
            // that exception leaves this method before any bridge call.
            betInfoBean._betMatchOdds.add(betMatchOddsItem);


            // danArr holds each match's isSetGuts flag in match order.
            betInfoBean.danArr.add(match.isSetGuts);
        }
        Log.d(TAG, "getBetInfo: " + JsonUtils.toJson(betInfoBean));

        // With a null webView the bean is built and logged but nothing is sent. The start time is
        // captured in the lambda so onBetInfoResult can log how long the JS calculation took.
        if (webView != null) {
            long time = System.currentTimeMillis();
            webView.callHandler("getBetInfo", JsonUtils.toJson(betInfoBean), response -> onBetInfoResult(time, jsCallback, response));
        }
    }

    /**
     * Runs when the JS handler answers: logs the raw response with the elapsed milliseconds and
     * passes the response string, unparsed, to jsCallback when one was given.
     */
    public static void onBetInfoResult(long time, OnBridgeCallback jsCallback, String response) {
        Log.d(TAG, "getBetInfo: 调用JS计算结果：" + response + ", 计算时长：" + (System.currentTimeMillis() - time));
        if (jsCallback != null) {
            jsCallback.onCallBack(response);
        }
    }

    /**
     * 使用本地JAVA计算注数
     */
    public static void calculateMixPrize(List<CompetitiveMixResultEntity.Match> matches,
                                         List<StringWayEntity> singleStringWays,
                                         List<StringWayEntity> combineStringWays,
                                         int multiple,
                                         BetCallback callback) {
        // The whole body sits in a try block whose catch does nothing, so a parse failure or null
        // list anywhere ends the method without calling the callback; callers get no result in
        // that case.
        try {
            if (matches == null || matches.isEmpty()) {
                return;
            }
            // matchOrder keeps every match in input order, while options and fixedOdds are keyed
            // by the MatchOrder string, so two matches sharing a MatchOrder keep both list entries
            // but the later one overwrites the map entries.
            List<String> matchOrder = new ArrayList<>();
            Map<String, List<String>> options = new HashMap<>();
            Map<String, List<Double>> fixedOdds = new HashMap<>();
            List<Double> handicap = new ArrayList<>();
            List<String> absMatchOrder = new ArrayList<>();

            int gutsCount = 0;

            for (CompetitiveMixResultEntity.Match match : matches) {
                Log.d(TAG, "getBetInfo1: matchOrder = "+ match.MatchOrder +"， 让球值 = "+Double.valueOf(match.HandicapNumber));
                matchOrder.add(String.valueOf(match.MatchOrder));
                // Double.valueOf accepts decimal handicaps such as "-1.5", unlike the integer
                // parse in getBetInfo; an empty or null HandicapNumber throws on the log line
                // above and is caught below.
                handicap.add(Double.valueOf(match.HandicapNumber));

                // Matches with isSetGuts add their order to absMatchOrder, and gutsCount counts
                // them for both calculator calls.
                if (match.isSetGuts) {
                    Log.d(TAG, "getBetInfo1: 设胆赛事matchOrder = "+ match.MatchOrder);
                    absMatchOrder.add(String.valueOf(match.MatchOrder));
                    gutsCount++;
                }
                // Fresh lists per match mean a match with no picks still maps to an empty option
                // list and an empty odds list.
                List<String> option = new ArrayList<>();
                List<Double> odds = new ArrayList<>();
                // option and odds grow in step, so odds.get(i) is the price for option.get(i).
                // Fixed codes are win "16", draw "15", lose "14", handicap win "13", handicap draw
                // "11" and handicap lose "10"; saveMixProject writes the same codes for a mixed
                // selection.
                if (match.isWinSelected) {
                    option.add("16");
                    odds.add(parseOdds(match.winOdds));
                }
                if (match.isDrawSelected) {
                    option.add("15");
                    odds.add(parseOdds(match.drawOdds));
                }
                if (match.isLoseSelected) {
                    option.add("14");
                    odds.add(parseOdds(match.loseOdds));
                }
                if (match.isHandicapWinSelected) {
                    option.add("13");
                    odds.add(parseOdds(match.handicapWinOdds));
                }
                if (match.isHandicapDrawSelected) {
                    option.add("11");
                    odds.add(parseOdds(match.handicapDrawOdds));
                }
                if (match.isHandicapLoseSelected) {
                    option.add("10");
                    odds.add(parseOdds(match.handicapLoseOdds));
                }
                if (match.scoreSelectMap != null) {
                    for (Integer integer : match.scoreSelectMap.keySet()) {
                        if (match.scoreSelectMap.get(integer)) {
                            // Score options encode index plus 30, so index 5 becomes "35". When
                            // scoreOdds is too short for the index, 0.0 is pushed instead, keeping
                            // odds aligned with option.
                            option.add(String.valueOf(integer + 30));
                            if (!match.scoreOdds.isEmpty() && match.scoreOdds.size() > integer) {
                                odds.add(parseOdds(match.scoreOdds.get(integer)));
                            } else {
                                odds.add(0.0D);
                            }
                        }
                    }
                }
                if (match.goalsSelectMap != null) {
                    for (Integer integer : match.goalsSelectMap.keySet()) {
                        if (match.goalsSelectMap.get(integer)) {
                            // Goals options are "0" followed by the index, so index 3 becomes
                            // "03"; the same 0.0 fallback keeps the two lists aligned.
                            option.add("0" + integer);
                            if (!match.goalsOdds.isEmpty() && match.goalsOdds.size() > integer) {
                                odds.add(parseOdds(match.goalsOdds.get(integer)));
                            } else {
                                odds.add(0.0D);
                            }
                        }
                    }
                }
                if (match.halfFullSelectMap != null) {
                    for (Integer integer : match.halfFullSelectMap.keySet()) {
                        if (match.halfFullSelectMap.get(integer)) {
                            // Half/full options encode index plus 20, so index 2 becomes "22".
                            option.add(String.valueOf(integer + 20));
                            if (!match.halfFullOdds.isEmpty() && match.halfFullOdds.size() > integer) {
                                odds.add(parseOdds(match.halfFullOdds.get(integer)));
                            } else {
                                odds.add(0.0D);
                            }
                        }
                    }
                }

                options.put(String.valueOf(match.MatchOrder), option);
                fixedOdds.put(String.valueOf(match.MatchOrder), odds);
            }

            // Pass types use the same underscore conversion as getBetInfo, with single labels
            // first and combination labels after.
            List<String> passTypeList = new ArrayList<>();
            for (StringWayEntity stringWayLeft : singleStringWays) {
                if (stringWayLeft.isSelected) {
                    if (stringWayLeft.stringWay.startsWith("单")) {
                        passTypeList.add("1_1");
                    } else {
                        passTypeList.add(stringWayLeft.stringWay.replace('串', '_'));
                    }
                }
            }

            // 综合过关
            for (StringWayEntity stringWayRight : combineStringWays) {
                if (stringWayRight.isSelected) {
                    passTypeList.add(stringWayRight.stringWay.replace('串', '_'));
                }
            }

            long time = System.currentTimeMillis();
            // gutsCount is passed in both of the calculator's count positions here and in
            // calcMaxPrize below.
            long sumComboWins = MixedBetCalculator.sumComboWins(matchOrder, options, passTypeList, absMatchOrder, gutsCount, gutsCount, multiple);
            Log.d(TAG, "getBetInfo1: 本地JAVA投注金额：" + sumComboWins + "，计算时长：" + (System.currentTimeMillis() - time));

            // A zero bet count returns early, so neither the prize calculation nor the callback
            // runs.
            if (sumComboWins == 0) {
                return;
            }


            time = System.currentTimeMillis();
            // The first argument names the play, and it differs across the three calculate
            // methods: "SportterySoccerMix" here. fixedOdds and handicap are used only by this
            // call, not by the count.
            double maxPrize = MixedBetCalculator.calcMaxPrize("SportterySoccerMix", matchOrder, options, fixedOdds, passTypeList, multiple, absMatchOrder, gutsCount, gutsCount, handicap);
            Log.d(TAG, "getBetInfo1: 本地JAVA最大奖金：" + maxPrize + ", 计算时长：" + (System.currentTimeMillis() - time));

            if (callback != null) {
                // HALF_UP with "0.00" always prints two decimals, so 3.456 becomes "3.46" and 7.0
                // becomes "7.00".
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(sumComboWins, df.format(maxPrize));

            }
        } catch (Exception e) {

        }

    }

    /**
     * 总进球数
     */
    public static void calculateGoalsPrize(List<CompetitiveGoalsResult.Match> matches,
                                           List<StringWayEntity> singleStringWays,
                                           List<StringWayEntity> combineStringWays,
                                           int multiple,
                                           BetCallback callback) {
        // Unlike calculateMixPrize there is no try block here, so parse errors and missing map
        // entries throw to the caller; null or empty matches return without a callback.
        if (matches == null || matches.isEmpty()) {
            return;
        }
        List<String> matchOrder = new ArrayList<>();
        Map<String, List<String>> options = new HashMap<>();
        Map<String, List<Double>> fixedOdds = new HashMap<>();
        List<Double> handicap = new ArrayList<>();
        List<String> absMatchOrder = new ArrayList<>();

        int gutsCount = 0;

        for (CompetitiveGoalsResult.Match match : matches) {
            matchOrder.add(String.valueOf(match.MatchOrder));
            // Double.parseDouble throws for an empty or malformed HandicapNumber, ending the
            // method before any callback.
            handicap.add(Double.parseDouble(match.HandicapNumber));

            if (match.isSetGuts) {
                absMatchOrder.add(String.valueOf(match.MatchOrder));
                gutsCount++;
            }
            List<String> option = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // Exactly indexes 0 to 7 are read: selectedStatusMap.get(i) is unboxed, so each of
            // those keys must map to a non-null Boolean. A selected index i adds option "0" + i,
            // such as "05", and needs a numeric string at match.odds.get(i), since Double.valueOf
            // throws on an empty one.
            for (int i = 0; i < 8; i++) {
                if (match.selectedStatusMap.get(i)) {
                    option.add("0" + i);
                    odds.add(Double.valueOf(match.odds.get(i)));
                }
            }

            options.put(String.valueOf(match.MatchOrder), option);
            fixedOdds.put(String.valueOf(match.MatchOrder), odds);
        }

        List<String> passTypeList = new ArrayList<>();
        for (StringWayEntity stringWayLeft : singleStringWays) {
            if (stringWayLeft.isSelected) {
                if (stringWayLeft.stringWay.startsWith("单")) {
                    passTypeList.add("1_1");
                } else {
                    passTypeList.add(stringWayLeft.stringWay.replace('串', '_'));
                }
            }
        }

        // 综合过关
        for (StringWayEntity stringWayRight : combineStringWays) {
            if (stringWayRight.isSelected) {
                passTypeList.add(stringWayRight.stringWay.replace('串', '_'));
            }
        }
        long time = System.currentTimeMillis();
        // As in calculateMixPrize, gutsCount fills both count positions, and a zero bet count
        // returns below without a callback.
        long sumComboWins = MixedBetCalculator.sumComboWins(matchOrder, options, passTypeList, absMatchOrder, gutsCount, gutsCount, multiple);
        Log.d(TAG, "getGoalsBetInfo1: 本地JAVA投注金额：" + sumComboWins + "，计算时长：" + (System.currentTimeMillis() - time));

        if (sumComboWins == 0) {
            return;
        }


        time = System.currentTimeMillis();
        // "SportteryTotalGoals" is the play name passed to calcMaxPrize for this screen.
        double maxPrize = MixedBetCalculator.calcMaxPrize("SportteryTotalGoals", matchOrder, options, fixedOdds, passTypeList, multiple, absMatchOrder, gutsCount, gutsCount, handicap);
        Log.d(TAG, "getGoalsBetInfo1: 本地JAVA最大奖金：" + maxPrize + ", 计算时长：" + (System.currentTimeMillis() - time));

        if (callback != null) {
            // "#0.00" prints the same as "0.00" here: at least one integer digit and exactly two
            // decimals, so 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            callback.onResult(sumComboWins, df.format(maxPrize));
        }
    }

    /**
     * 半全场
     */
    public static void calculateHfPrize(List<CompetitiveHfResult.Match> matches,
                                        List<StringWayEntity> singleStringWays,
                                        List<StringWayEntity> combineStringWays,
                                        int multiple,
                                        BetCallback callback) {
        // Built like calculateGoalsPrize, but it walks selectedStatusMap's own keys instead of a
        // fixed 0 to 7 range.
        if (matches == null || matches.isEmpty()) {
            return;
        }

        List<String> matchOrder = new ArrayList<>();
        Map<String, List<String>> options = new HashMap<>();
        Map<String, List<Double>> fixedOdds = new HashMap<>();
        List<Double> handicap = new ArrayList<>();
        List<String> absMatchOrder = new ArrayList<>();

        int gutsCount = 0;

        for (CompetitiveHfResult.Match match : matches) {
            matchOrder.add(String.valueOf(match.MatchOrder));
            handicap.add(Double.parseDouble(match.HandicapNumber));

            if (match.isSetGuts) {
                absMatchOrder.add(String.valueOf(match.MatchOrder));
                gutsCount++;
            }
            List<String> option = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            for (Integer integer : match.selectedStatusMap.keySet()) {
                // Boolean.TRUE.equals treats a null value as unselected instead of failing on
                // unboxing. Codes are index plus 20, the same half/full encoding calculateMixPrize
                // uses, so index 4 becomes "24", and match.odds needs a numeric entry at each
                // selected index.
                if (Boolean.TRUE.equals(match.selectedStatusMap.get(integer))) {
                    option.add(String.valueOf(integer + 20));
                    odds.add(Double.valueOf(match.odds.get(integer)));
                    Log.d(TAG, "getHalfBetInfo: 半全场option = " + (integer + 20) + ", 对应赔率 = " + match.odds.get(integer));
                }
            }
            options.put(String.valueOf(match.MatchOrder), option);
            fixedOdds.put(String.valueOf(match.MatchOrder), odds);
        }

        List<String> passTypeList = new ArrayList<>();
        for (StringWayEntity stringWayLeft : singleStringWays) {
            if (stringWayLeft.isSelected) {
                if (stringWayLeft.stringWay.startsWith("单")) {
                    passTypeList.add("1_1");
                } else {
                    passTypeList.add(stringWayLeft.stringWay.replace('串', '_'));
                }
            }
        }

        // 综合过关
        for (StringWayEntity stringWayRight : combineStringWays) {
            if (stringWayRight.isSelected) {
                passTypeList.add(stringWayRight.stringWay.replace('串', '_'));
            }
        }
        long time = System.currentTimeMillis();
        long sumComboWins = MixedBetCalculator.sumComboWins(matchOrder, options, passTypeList, absMatchOrder, gutsCount, gutsCount, multiple);
        Log.d(TAG, "getGoalsBetInfo1: 本地JAVA投注金额：" + sumComboWins + "，计算时长：" + (System.currentTimeMillis() - time));

        if (sumComboWins == 0) {
            return;
        }


        time = System.currentTimeMillis();
        // "SportteryHalfFull" is the play name passed to calcMaxPrize for this screen.
        double maxPrize = MixedBetCalculator.calcMaxPrize("SportteryHalfFull", matchOrder, options, fixedOdds, passTypeList, multiple, absMatchOrder, gutsCount, gutsCount, handicap);
        Log.d(TAG, "getGoalsBetInfo1: 本地JAVA最大奖金：" + maxPrize + ", 计算时长：" + (System.currentTimeMillis() - time));

        if (callback != null) {
            DecimalFormat df = new DecimalFormat("#0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            callback.onResult(sumComboWins, df.format(maxPrize));
        }
    }

    /**
     * 判断混合过关
     */
    public static String getMixPlayName(ArrayList<CompetitiveMixResultEntity.Match> matches) {
        // Returns one display label for the whole selection: when every match picked exactly one
        // play and all picked the same one, that play's label; otherwise the mixed label. Null or
        // empty input gives "". Two matches that both picked only total goals give "竞足总进球", while
        // a single match with both result markets gives the mixed label.
        if (matches == null || matches.isEmpty()) {
            return "";
        }

        List<String> playNames = new ArrayList<>();
        for (CompetitiveMixResultEntity.Match match : matches) {
            // Each match yields its plays comma-joined in a fixed order; the trailing comma is cut
            // with substring, so every match needs at least one pick, or substring(0, -1) throws.
            StringBuilder pName = new StringBuilder();
            if (match.isWDLSelected()) {
                pName.append("竞足胜平负");
                pName.append(",");
            }

            if (match.isHWDLSelected()) {
                pName.append("竞足让球胜平负");
                pName.append(",");
            }

            if (match.getScoreSelectedCount() > 0) {
                pName.append("竞足过关比分");
                pName.append(",");
            }


            if (match.getGoalsSelectedCount() > 0) {
                pName.append("竞足总进球");
                pName.append(",");
            }

            if (match.getHalfFullSelectedCount() > 0) {
                pName.append("竞足半全场");
                pName.append(",");
            }

            playNames.add(pName.substring(0, pName.length() - 1));
        }


        String matchPlayName = "竞足混合过关";
        // playNames has one entry per match, so it is non-empty whenever the loop ran.
        if (!playNames.isEmpty()) {
            String first = "";

            // A comma means that match mixes plays, so the mixed label returns at once. first
            // holds the first match's play, and any later match with a different play also returns
            // the mixed label; the isEmpty test works because a play name is never empty once its
            // substring succeeds.
            for (String playName : playNames) {
                if (playName.contains(",")) {
                    return matchPlayName;
                }

                if (TextUtils.isEmpty(first)) {
                    first = playName;
                    continue;
                }

                if (!playName.equals(first)) {
                    return matchPlayName;
                }
            }

            matchPlayName = first;
        }
        return matchPlayName;
    }

    /**
     * Makes the same decision as getMixPlayName but returns play identifiers: the one shared play,
     * such as "SportteryNWDL", or "SportterySoccerMix" as soon as a match picks two plays or two
     * matches differ. saveMixProject uses the result as the request's type and to choose how
     * options are encoded.
     */
    public static String getMixLotteryType(List<CompetitiveMixResultEntity.Match> matches) {
        if (matches == null || matches.isEmpty()) {
            return "";
        }

        String SportterySoccerMix = "SportterySoccerMix"; // 竞彩足球混合过关
        String SportteryScore = "SportteryScore";//比分
        String SportteryTotalGoals = "SportteryTotalGoals";//总进球
        String SportteryHalfFull = "SportteryHalfFull";//半全场
        String SportteryWDL = "SportteryWDL";//让球胜平负
        String SportteryNWDL = "SportteryNWDL";//胜平负

        List<String> playNames = new ArrayList<>();
        for (CompetitiveMixResultEntity.Match match : matches) {
            StringBuilder pName = new StringBuilder();
            if (match.isWDLSelected()) {
                pName.append(SportteryNWDL);
                pName.append(",");
            }

            if (match.isHWDLSelected()) {
                pName.append(SportteryWDL);
                pName.append(",");
            }

            if (match.getScoreSelectedCount() > 0) {
                pName.append(SportteryScore);
                pName.append(",");
            }


            if (match.getGoalsSelectedCount() > 0) {
                pName.append(SportteryTotalGoals);
                pName.append(",");
            }

            if (match.getHalfFullSelectedCount() > 0) {
                pName.append(SportteryHalfFull);
                pName.append(",");
            }

            // Same precondition as getMixPlayName: a match with no pick makes substring(0, -1)
            // throw.
            playNames.add(pName.substring(0, pName.length() - 1));
        }


        String matchPlayName = SportterySoccerMix;
        if (!playNames.isEmpty()) {
            String first = "";

            for (String playName : playNames) {
                if (playName.contains(",")) {
                    return matchPlayName;
                }

                if (TextUtils.isEmpty(first)) {
                    first = playName;
                    continue;
                }

                if (!playName.equals(first)) {
                    return matchPlayName;
                }
            }

            matchPlayName = first;
        }
        return matchPlayName;
    }

    /**
     * 混合过关保存
     */
    public static void saveMixProject(Activity activity,
                                      List<CompetitiveMixResultEntity.Match> matches,
                                      List<StringWayEntity> singleStringWays,
                                      List<StringWayEntity> combineStringWays,
                                      int multiple,
                                      String inviteCode) {

        // Pass-type labels are joined into one comma string with the same conversion as the
        // calculate methods, so "单关" and "3串4" selected give "1_1,3_4" once the trailing comma is
        // cut.
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity stringWayLeft : singleStringWays) {
            if (stringWayLeft.isSelected) {
                if (stringWayLeft.stringWay.startsWith("单")) {
                    sbPassType.append("1_1").append(",");
                } else {
                    sbPassType.append(stringWayLeft.stringWay.replace('串', '_')).append(",");
                }
            }
        }

        // 综合过关
        for (StringWayEntity stringWayRight : combineStringWays) {
            if (stringWayRight.isSelected) {
                sbPassType.append(stringWayRight.stringWay.replace('串', '_')).append(",");
            }
        }

        Log.d(TAG, "saveProject: sbPassType = " + sbPassType);

        // sbMatches collects "order:opt,opt;" for each match, sbMatchOrderStr every match order,
        // and sbAbsMatchOrder the orders of matches with isSetGuts, which absMatchOrderCount
        // counts.
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();

        int absMatchOrderCount = 0;
        // The lottery type is decided once, before the loop, so every match is encoded with the
        // same scheme. matches must be non-empty: with none, sbMatches stays empty and the later
        // substring(0, -1) throws.
        String lotteryType = MixHelper.getMixLotteryType(matches);
        for (CompetitiveMixResultEntity.Match match : matches) {
            // 场次
            sbMatches.append(match.MatchOrder).append(":");
            sbMatchOrderStr.append(match.MatchOrder).append(",");
            if (match.isSetGuts) {
                absMatchOrderCount++;
                sbAbsMatchOrder.append(match.MatchOrder).append(",");
            }

            // 选项
            if (lotteryType.equals("SportterySoccerMix") == false) {
                if (lotteryType.equals("SportteryNWDL")) {
                    if (match.isWinSelected) {
                        sbMatches.append("3").append(",");
                    }
                    if (match.isDrawSelected) {
                        sbMatches.append("1").append(",");
                    }
                    if (match.isLoseSelected) {
                        sbMatches.append("0").append(",");
                    }
                } else if (lotteryType.equals("SportteryWDL")) {
                    if (match.isHandicapWinSelected) {
                        sbMatches.append("3").append(",");
                    }
                    if (match.isHandicapDrawSelected) {
                        sbMatches.append("1").append(",");
                    }
                    if (match.isHandicapLoseSelected) {
                        sbMatches.append("0").append(",");
                    }
                } else if (lotteryType.equals("SportteryScore")) {
                    for (Integer integer : match.scoreSelectMap.keySet()) {
                        if (match.scoreSelectMap.get(integer)) {
                            sbMatches.append(CompetitiveMixMoreDialog.scoreOptions[integer]).append(",");
                        }
                    }
                } else if (lotteryType.equals("SportteryTotalGoals")) {
                    for (Integer integer : match.goalsSelectMap.keySet()) {
                        if (match.goalsSelectMap.get(integer)) {
                            sbMatches.append(CompetitiveMixMoreDialog.goalOptions[integer]).append(",");
                        }
                    }
                } else if (lotteryType.equals("SportteryHalfFull")) {
                    for (Integer integer : match.halfFullSelectMap.keySet()) {
                        if (match.halfFullSelectMap.get(integer)) {
                            sbMatches.append(CompetitiveHfResult.Match.HF_OPTIONS_ID[integer]).append(",");
                        }
                    }
                }
            } else {
                // A mixed selection uses the same codes as calculateMixPrize: "16" down to "10"
                // for the result markets, index plus 30 for score, "0" plus index for goals and
                // index plus 20 for half/full. Win plus score index 1 gives "16,31".
                if (match.isWinSelected) {
                    sbMatches.append("16").append(",");
                }
                if (match.isDrawSelected) {
                    sbMatches.append("15").append(",");
                }
                if (match.isLoseSelected) {
                    sbMatches.append("14").append(",");
                }
                if (match.isHandicapWinSelected) {
                    sbMatches.append("13").append(",");
                }
                if (match.isHandicapDrawSelected) {
                    sbMatches.append("11").append(",");
                }
                if (match.isHandicapLoseSelected) {
                    sbMatches.append("10").append(",");
                }

                for (Integer integer : match.scoreSelectMap.keySet()) {
                    if (match.scoreSelectMap.get(integer)) {
                        sbMatches.append(integer + 30).append(",");
                    }
                }
                for (Integer integer : match.goalsSelectMap.keySet()) {
                    if (match.goalsSelectMap.get(integer)) {
                        sbMatches.append("0").append(integer).append(",");
                    }
                }
                for (Integer integer : match.halfFullSelectMap.keySet()) {
                    if (match.halfFullSelectMap.get(integer)) {
                        sbMatches.append(integer + 20).append(",");
                    }
                }
            }
            // Swaps the match's last character for ";": normally its trailing comma, but with no
            // picks it is the ":" after the order, so "1001:" becomes "1001;". The order and colon
            // were just appended, so this check always passes. Two matches give
            // "1001:3,1;1002:0;", and the final ";" is cut when sending.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString() + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // Sends in order: the lottery type; the time 12 hours before now formatted "yyyy-MM-dd",
        // so a save at 09:00 carries the previous day and one at 13:00 the same day; the pass
        // types; "Combin"; the multiple; the match string; the match orders; the guts orders;
        // absMatchOrderCount twice; the multiple again; fixed values; 1 when any match has guts,
        // else 0; the invite code without its first three and last characters ("abcdefgh" gives
        // "defg"); the guts orders again; and the session token.
        ApiRegistry.INSTANCE.getAsService().saveProject(lotteryType,
                        DateUtils.INSTANCE.formatDate(System.currentTimeMillis() - 12 * 60 * 60 * 1000L, "yyyy-MM-dd"),
                        TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                        "Combin",
                        String.valueOf(multiple),
                        sbMatches.substring(0, sbMatches.length() - 1),
                        sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                        TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                        String.valueOf(absMatchOrderCount),
                        String.valueOf(absMatchOrderCount),
                        String.valueOf(multiple),
                        "no",
                        "0",
                        "0",
                        String.valueOf(absMatchOrderCount > 0 ? 1 : 0),
                        TextUtils.isEmpty(inviteCode) ? "" : inviteCode.substring(3, inviteCode.length() - 1),
                        TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                        "",
                        "9",
                        SessionHolder.getSessionToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // response.body() is null for non-2xx replies, so those end here with
                        // nothing shown. The body is decoded with the default charset and parsed
                        // as JSON; a missing "code" defaults to -1 and so reaches the generic
                        // error branch.
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.optInt("code", -1);
                                    // Code 0 reads info.projectId and, when it is present and the
                                    // activity is not finishing, routes through ARouter to
                                    // "/module_base/H5" with a detail URL carrying the id, a shown
                                    // title and isInjectCookie 1. A missing info or empty id does
                                    // nothing.
                                    if (code == 0) {
                                        JSONObject info = jsonObject.optJSONObject("info");
                                        if (info != null) {
                                            String id = info.optString("projectId");

                                            Log.d(TAG, "onSuccess: id = " + id);
                                            if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                                ARouter.getInstance()
                                                        .build("/module_base/H5")
                                                        .withString("url", "https://p.lottery.example/saveproject/detail?id=" + id)
                                                        .withBoolean("isShowTitle", true)
                                                        .withInt("isInjectCookie", 1)
                                                        .navigation();
                                            }
                                        }
                                    } else if (code == -1004) {
                                        // -1004 and -1005 each show their own dialog on the
                                        // activity; every other code goes to ErrorHandler with
                                        // code_str as both its second and fourth argument, plus
                                        // the reply's url field.
                                        new ErrorPromptDialogA(activity).show();
                                    } else if (code == -1005) {
                                        new SaveProjectHintDialog(activity).show();
                                    } else {
                                        String codeStr = jsonObject.optString("code_str");
                                        String url = jsonObject.optString("url");
                                        ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                    }
                                }
                            } catch (Exception e) {
                                // JSON or read errors in the reply are only printed; no dialog or
                                // navigation follows.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * 总进球数保存
     */
    public static void saveGoalsProject(Activity activity,
                                        List<CompetitiveGoalsResult.Match> matches,
                                        List<StringWayEntity> singleStringWays,
                                        List<StringWayEntity> combineStringWays,
                                        int multiple,
                                        String inviteCode, String lotteryName) {

        // Uses the same request layout and reply handling as saveMixProject, but with the fixed
        // type "SportteryTotalGoals" and the caller's lotteryName in the slot where the mixed save
        // sends a date.
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity stringWayLeft : singleStringWays) {
            if (stringWayLeft.isSelected) {
                if (stringWayLeft.stringWay.startsWith("单")) {
                    sbPassType.append("1_1").append(",");
                } else {
                    sbPassType.append(stringWayLeft.stringWay.replace('串', '_')).append(",");
                }
            }
        }

        // 综合过关
        for (StringWayEntity stringWayRight : combineStringWays) {
            if (stringWayRight.isSelected) {
                sbPassType.append(stringWayRight.stringWay.replace('串', '_')).append(",");
            }
        }

        Log.d(TAG, "saveGoalsProject: sbPassType = " + sbPassType);

        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();

        int absMatchOrderCount = 0;
        for (CompetitiveGoalsResult.Match match : matches) {
            // 场次
            sbMatches.append(match.MatchOrder).append(":");
            sbMatchOrderStr.append(match.MatchOrder).append(",");


            if (match.isSetGuts) {
                absMatchOrderCount++;
                sbAbsMatchOrder.append(match.MatchOrder).append(",");
            }

            // 选项
            for (Integer integer : match.selectedStatusMap.keySet()) {
                // Each selected index is written as GOALS_OPTIONS[index], and a null value counts
                // as unselected. Every key in the map is used, not only 0 to 7 as in
                // calculateGoalsPrize.
                if (Boolean.TRUE.equals(match.selectedStatusMap.get(integer))) {
                    sbMatches.append(CompetitiveGoalsResult.Match.GOALS_OPTIONS[integer]).append(",");
                }
            }

            // As in saveMixProject, the match's last comma, or its ":" when nothing was picked,
            // becomes ";".
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        Log.d(TAG, "saveGoalsProject: sbMatches = " + sbMatches + ", sbMatchOrderStr = " + sbMatchOrderStr + ", sbAbsMatchOrder = " + sbAbsMatchOrder + ", lotteryNo = " + lotteryName);
        // Here the match, order and guts strings are trimmed only when non-empty, so an empty
        // matches list sends empty strings instead of throwing.
        ApiRegistry.INSTANCE.getAsService().saveProject("SportteryTotalGoals", lotteryName,
                        TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                        "Combin",
                        String.valueOf(multiple),
                        TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                        TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                        TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                        String.valueOf(absMatchOrderCount),
                        String.valueOf(absMatchOrderCount),
                        String.valueOf(multiple),
                        "no",
                        "0",
                        "0",
                        String.valueOf(absMatchOrderCount > 0 ? 1 : 0),
                        TextUtils.isEmpty(inviteCode) ? "" : inviteCode.substring(3, inviteCode.length() - 1),
                        TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                        "",
                        "9",
                        SessionHolder.getSessionToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.optInt("code", -1);
                                    if (code == 0) {
                                        JSONObject info = jsonObject.optJSONObject("info");
                                        if (info != null) {
                                            String id = info.optString("projectId");

                                            Log.d(TAG, "onSuccess: id = " + id);
                                            if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                                ARouter.getInstance()
                                                        .build("/module_base/H5")
                                                        .withString("url", "https://p.lottery.example/saveproject/detail?id=" + id)
                                                        .withBoolean("isShowTitle", true)
                                                        .withInt("isInjectCookie", 1)
                                                        .navigation();
                                            }
                                        }
                                    } else if (code == -1004) {
                                        new ErrorPromptDialogA(activity).show();
                                    } else if (code == -1005) {
                                        new SaveProjectHintDialog(activity).show();
                                    } else {
                                        String codeStr = jsonObject.optString("code_str");
                                        String url = jsonObject.optString("url");

                                        ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure is only logged.
                        Log.d(TAG, "onFailure: e = " + t.getMessage());
                    }
                });
    }

    /**
     * 半全场保存
     */
    public static void saveHfProject(Activity activity,
                                     List<CompetitiveHfResult.Match> matches,
                                     List<StringWayEntity> singleStringWays,
                                     List<StringWayEntity> combineStringWays,
                                     int multiple,
                                     String inviteCode, String lotteryNo) {

        // Works like saveGoalsProject with type "SportteryHalfFull" and lotteryNo in the second
        // slot; options are written as HF_OPTIONS_ID at each selected index, the same table the
        // mixed save uses for a pure half/full selection.
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity stringWayLeft : singleStringWays) {
            if (stringWayLeft.isSelected) {
                if (stringWayLeft.stringWay.startsWith("单")) {
                    sbPassType.append("1_1").append(",");
                } else {
                    sbPassType.append(stringWayLeft.stringWay.replace('串', '_')).append(",");
                }
            }
        }

        // 综合过关
        for (StringWayEntity stringWayRight : combineStringWays) {
            if (stringWayRight.isSelected) {
                sbPassType.append(stringWayRight.stringWay.replace('串', '_')).append(",");
            }
        }

        Log.d(TAG, "saveHfProject: sbPassType = " + sbPassType);

        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();

        int absMatchOrderCount = 0;
        for (CompetitiveHfResult.Match match : matches) {
            // 场次
            sbMatches.append(match.MatchOrder).append(":");
            sbMatchOrderStr.append(match.MatchOrder).append(",");

            if (match.isSetGuts) {
                absMatchOrderCount++;
                sbAbsMatchOrder.append(match.MatchOrder).append(",");
            }

            // 选项
            for (Integer integer : match.selectedStatusMap.keySet()) {
                if (Boolean.TRUE.equals(match.selectedStatusMap.get(integer))) {
                    sbMatches.append(CompetitiveHfResult.Match.HF_OPTIONS_ID[integer]).append(",");
                }
            }

            // The match's last comma, or its ":" when nothing was picked, becomes ";", and the
            // final one is cut in the request.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        Log.d(TAG, "saveGoalsProject: sbMatches = " + sbMatches + ", sbMatchOrderStr = " + sbMatchOrderStr + ", sbAbsMatchOrder = " + sbAbsMatchOrder);
        ApiRegistry.INSTANCE.getAsService().saveProject("SportteryHalfFull", lotteryNo,
                        TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                        "Combin",
                        String.valueOf(multiple),
                        TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                        TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                        TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                        String.valueOf(absMatchOrderCount),
                        String.valueOf(absMatchOrderCount),
                        String.valueOf(multiple),
                        "no",
                        "0",
                        "0",
                        String.valueOf(absMatchOrderCount > 0 ? 1 : 0),
                        TextUtils.isEmpty(inviteCode) ? "" : inviteCode.substring(3, inviteCode.length() - 1),
                        TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                        "",
                        "9",
                        SessionHolder.getSessionToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.optInt("code", -1);
                                    if (code == 0) {
                                        JSONObject info = jsonObject.optJSONObject("info");
                                        if (info != null) {
                                            String id = info.optString("projectId");

                                            Log.d(TAG, "onSuccess: id = " + id);
                                            if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                                ARouter.getInstance()
                                                        .build("/module_base/H5")
                                                        .withString("url", "https://p.lottery.example/saveproject/detail?id=" + id)
                                                        .withBoolean("isShowTitle", true)
                                                        .withInt("isInjectCookie", 1)
                                                        .navigation();
                                            }
                                        }
                                    } else if (code == -1004) {
                                        new ErrorPromptDialogA(activity).show();
                                    } else if (code == -1005) {
                                        new SaveProjectHintDialog(activity).show();
                                    } else {
                                        String codeStr = jsonObject.optString("code_str");
                                        String url = jsonObject.optString("url");

                                        ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure is only logged.
                        Log.d(TAG, "onFailure: e = " + t.getMessage());
                    }
                });
    }

    /**
     * 重置混合过关选项
     */
    public static void resetMixMatch(CompetitiveMixResultEntity.Match match) {
        // Clears every pick and the guts flag in place; a null match is ignored. Map entries are
        // set to false instead of removed, so later reads of a key still find a Boolean; put on an
        // existing key changes only its value, so iterating keySet meanwhile keeps the same keys.
        if (match != null) {
            match.isSetGuts = false;
            match.isWinSelected = false;
            match.isDrawSelected = false;
            match.isLoseSelected = false;
            match.isHandicapWinSelected = false;
            match.isHandicapDrawSelected = false;
            match.isHandicapLoseSelected = false;


            // Each map is touched only when it exists and has entries, while the six result flags
            // are always cleared.
            if (match.scoreSelectMap != null && !match.scoreSelectMap.isEmpty()) {
                for (Integer integer : match.scoreSelectMap.keySet()) {
                    match.scoreSelectMap.put(integer, false);
                }
            }


            if (match.goalsSelectMap != null && !match.goalsSelectMap.isEmpty()) {
                for (Integer integer : match.goalsSelectMap.keySet()) {
                    match.goalsSelectMap.put(integer, false);
                }
            }


            if (match.halfFullSelectMap != null && !match.halfFullSelectMap.isEmpty()) {
                for (Integer integer : match.halfFullSelectMap.keySet()) {
                    match.halfFullSelectMap.put(integer, false);
                }
            }
        }
    }

    /**
     * 重置半全场
     */
    public static void resetHfMatch(CompetitiveHfResult.Match match) {
        // Same in-place reset for a half/full match, keeping every key with a false value;
        // selectedStatusMap must not be null here.
        if (match != null) {
            match.isSetGuts = false;

            for (Integer integer : match.selectedStatusMap.keySet()) {
                match.selectedStatusMap.put(integer, false);
            }
        }
    }

    /**
     * 重置总进球数
     */
    public static void resetGoalsMatch(CompetitiveGoalsResult.Match match) {
        // Keys that existed stay present with false, so if 0 to 7 were there before,
        // calculateGoalsPrize can still unbox get(i) after a reset. selectedStatusMap must not be
        // null.
        if (match != null) {
            match.isSetGuts = false;

            for (Integer integer : match.selectedStatusMap.keySet()) {
                match.selectedStatusMap.put(integer, false);
            }
        }
    }

    /**
     * 字符串为空时返回0，否则转换为Double
     */
    public static Double parseOdds(String odds) {
        // Empty or null odds yield 0.0, which keeps an odds list aligned with its options when a
        // price is missing; any other text goes through Double.valueOf, so "1.85" gives 1.85 and
        // "abc" throws NumberFormatException.
        Double value = 0.0D;
        if (!TextUtils.isEmpty(odds)) {
            value = Double.valueOf(odds);
        }

        return value;
    }

    /**
     * 清除混合过关缓存
     */
    public static void clearMixCache(Context context) {
        // Deletes the two mixed-play cache files from the app's cache directory when they exist; a
        // missing file is skipped and the delete result is only logged.
        File fileMixMatch = new File(context.getCacheDir(), "jzMixMatchJson.txt");
        if (fileMixMatch.exists()) {
            boolean isDelete = fileMixMatch.delete();
            Log.d(TAG, "onCreate: isDelete = " + isDelete);
        }

        File fileMixMatchGrouped = new File(context.getCacheDir(), "jzMixMatchGroupJson.txt");
        if (fileMixMatchGrouped.exists()) {
            boolean isDelete = fileMixMatchGrouped.delete();
            Log.d(TAG, "clearCache fileMixMatchGrouped: isDelete = " + isDelete);
        }
    }

    /**
     * 清除总进球数缓存
     */
    public static void clearGoalsCache(Context context) {
        // Deletes the two total-goals cache files the same way: skipped when missing, result only
        // logged.
        File fileGoalsMatchGrouped = new File(context.getCacheDir(), "cpGoalsMatchGroupedJson.txt");
        File fileGoalsMatch = new File(context.getCacheDir(), "cpGoalsMatchJson.txt");

        if (fileGoalsMatchGrouped.exists()) {
            boolean isDelete = fileGoalsMatchGrouped.delete();
            Log.d(TAG, "clearCache fileGoalsMatchGrouped: isDelete = " + isDelete);
        }

        if (fileGoalsMatch.exists()) {
            boolean isDelete = fileGoalsMatch.delete();
            Log.d(TAG, "clearCache fileGoalsMatch: isDelete = " + isDelete);
        }
    }

    /**
     * 清除半全场缓存
     */
    public static void clearHfCache(Context context) {
        // Deletes the two half/full cache files the same way: skipped when missing, result only
        // logged.
        File fileHfMatchGrouped = new File(context.getCacheDir(), "cpHfMatchGroupedJson.txt");
        File fileHfMatch = new File(context.getCacheDir(), "cpHfMatchJson.txt");

        if (fileHfMatchGrouped.exists()) {
            boolean isDelete = fileHfMatchGrouped.delete();
            Log.d(TAG, "clearCache fileHfMatchGrouped: isDelete = " + isDelete);
        }

        if (fileHfMatch.exists()) {
            boolean isDelete = fileHfMatch.delete();
            Log.d(TAG, "clearCache fileHfMatch: isDelete = " + isDelete);
        }
    }

    /**
     * 清除混合过关缓存、总进球数缓存、半全场缓存
     */
    public static void clearAllCache(Context context) {
        // Runs the three clears above in turn; the mixed-score files are not included and need
        // clearMixScoreCache.
        clearMixCache(context);
        clearGoalsCache(context);
        clearHfCache(context);
    }

    /**
     * 清除比分混合过关缓存
     */
    public static void clearMixScoreCache(Context context) {
        // Deletes the two mixed-score cache files, skipping missing ones and only logging each
        // delete result.
        File fileGoalsMatchGrouped = new File(context.getCacheDir(), "mixScoreMatchGroupedJson.txt");
        File fileGoalsMatch = new File(context.getCacheDir(), "mixScoreMatchJson.txt");

        if (fileGoalsMatchGrouped.exists()) {
            boolean isDelete = fileGoalsMatchGrouped.delete();
            Log.d(TAG, "clearCache fileGoalsMatchGrouped: isDelete = " + isDelete);
        }

        if (fileGoalsMatch.exists()) {
            boolean isDelete = fileGoalsMatch.delete();
            Log.d(TAG, "clearCache fileGoalsMatch: isDelete = " + isDelete);
        }
    }

}
