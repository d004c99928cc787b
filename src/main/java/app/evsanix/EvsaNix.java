/*
 * Static helpers behind several match-betting screens. They clear per-game JSON cache files, turn
 * a user's selected matches and pass types into the string lists MixedBetCalculator expects, and
 * post a chosen slip to the save-project endpoint. Each get*BetInfo method follows the same path:
 * it walks the selected matches to build a match-order list, per-match option codes with parallel
 * odds, positional handicaps and the fixed-match list. It then converts the selected pass-type
 * labels by swapping 串 for an underscore, computes the bet count, and computes the maximum prize
 * only when that count is non-zero, handing both to a BetCallback. Each save*Project method
 * flattens the same selection into delimited strings, enqueues an asynchronous Retrofit call, and
 * reacts to the JSON code in the reply by opening a web route, showing a dialog or passing the
 * error on. The static pass-type tables are filled once at class load and shared by every caller.
 */
package app.evsanix;

import app.util.CacheStore;
import app.util.SessionHolder;
import app.network.ApiRegistry;
import lottery.calc.MixedBetCalculator;
import listener.BetCallback;
import app.error.ErrorHandler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendevo.architecture.entity.BasketResultEntity;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.dialog.ErrorPromptDialogA;
import com.zendevo.commain.dialog.SaveProjectHintDialog;
import com.zendevo.commain.entity.StringWayEntity;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvsaNix {
    public static final String TAG = "EvsaNix";
    /**
     * Cumulative pass-type labels keyed by how many matches are selected. The list for n holds the
     * 单关 entry plus 2串1 up to n串1, so key 3 gives three labels and key 15 gives fifteen. Only keys
     * 1 to 15 exist, so a lookup for 0 or 16 returns null. The map itself is public and mutable,
     * so a put or remove by any caller changes it for every other reader.
     */
    public static final HashMap<Integer, List<String>> basketPassTypes = new HashMap<>();
    static {
        // Key 1 gets an immutable single-element list, and every other key gets a fixed-size
        // Arrays.asList list, so adding to or removing from any of these lists throws
        // UnsupportedOperationException.
        basketPassTypes.put(1, Collections.singletonList("单关"));
        basketPassTypes.put(2, Arrays.asList("单关", "2串1"));
        basketPassTypes.put(3, Arrays.asList("单关", "2串1", "3串1"));
        basketPassTypes.put(4, Arrays.asList("单关", "2串1", "3串1", "4串1"));
        basketPassTypes.put(5, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1"));
        basketPassTypes.put(6, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1"));
        basketPassTypes.put(7, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1"));
        basketPassTypes.put(8, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1"));
        basketPassTypes.put(9, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1"));
        basketPassTypes.put(10, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1"));
        // From 11 upward the literals only wrap across two lines; the pattern of one more n串1
        // label per key continues unchanged.
        basketPassTypes.put(11, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1",
                "8串1", "9串1", "10串1", "11串1"));
        basketPassTypes.put(12, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1",
                "8串1", "9串1", "10串1", "11串1", "12串1"));
        basketPassTypes.put(13, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1",
                "8串1", "9串1", "10串1", "11串1", "12串1", "13串1"));
        basketPassTypes.put(14, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1",
                "8串1", "9串1", "10串1", "11串1", "12串1", "13串1", "14串1"));
        basketPassTypes.put(15, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1",
                "8串1", "9串1", "10串1", "11串1", "12串1", "13串1", "14串1", "15串1"));
    }

    /**
     * Goals pass types keyed by selected-match count, 2 to 6. Each list repeats every label of the
     * smaller counts and adds those whose first number equals the key. For example, key 4 gives
     * the three labels of key 3 plus 4串5, 4串11 and 4串15, six in all. There is no key for a single
     * match.
     */
    public static final HashMap<Integer, List<String>> goalsPassTypes = new HashMap<>();
    /**
     * The same goals labels grouped under string keys by their leading number. Unlike
     * goalsPassTypes, each key holds only its own labels, so "4" gives three entries rather than
     * six.
     */
    public static final HashMap<String, List<String>> goalsGroupOptions = new HashMap<>();
    /**
     * Score groups keyed "4" to "6" accumulate a subset of the goals labels. "5" holds 4串5 plus
     * 5串6 and 5串16, and "6" adds 6串7, 6串22 and 6串42 to those, giving six entries. Counts below 4
     * have no key.
     */
    public static final HashMap<String, List<String>> scoreGroupOptions = new HashMap<>();
    /**
     * Half groups use the same keys as scoreGroupOptions but do not accumulate: "5" holds only 5串6
     * and 5串16, without 4串5.
     */
    public static final HashMap<String, List<String>> halfGroupOptions = new HashMap<>();
    public static final HashMap<String, List<String>> wdlGroupOptions = new HashMap<>();
    public static final HashMap<String, List<String>> wlGroupOptions = new HashMap<>();

    static {
        // This table is keyed by Integer, so looking it up with a string such as "3" finds
        // nothing. The four group tables below are keyed by String and need String.valueOf of the
        // count instead.
        goalsPassTypes.put(2, Collections.singletonList("2串3"));
        goalsPassTypes.put(3, Arrays.asList("2串3", "3串4", "3串7"));
        goalsPassTypes.put(4, Arrays.asList("2串3", "3串4", "3串7", "4串5", "4串11", "4串15"));
        goalsPassTypes.put(5, Arrays.asList("2串3", "3串4", "3串7", "4串5", "4串11",
                "4串15", "5串6", "5串16", "5串26", "5串31"));
        goalsPassTypes.put(6, Arrays.asList("2串3", "3串4", "3串7", "4串5", "4串11",
                "4串15", "5串6", "5串16", "5串26", "5串31", "6串7", "6串22", "6串42", "6串57", "6串63"));
    }

    static {
        // Together the five goals groups hold exactly the fifteen labels listed under
        // goalsPassTypes key 6, split by their leading number.
        goalsGroupOptions.put("2", Collections.singletonList("2串3"));
        goalsGroupOptions.put("3", Arrays.asList("3串4", "3串7"));
        goalsGroupOptions.put("4", Arrays.asList("4串5", "4串11", "4串15"));
        goalsGroupOptions.put("5", Arrays.asList("5串6", "5串16", "5串26", "5串31"));
        goalsGroupOptions.put("6", Arrays.asList("6串7", "6串22", "6串42", "6串57", "6串63"));
    }

    static {
        // Score groups stop at 6串42, so 6串57 and 6串63 from the goals tables never appear for the
        // score game.
        scoreGroupOptions.put("4", Collections.singletonList("4串5"));
        scoreGroupOptions.put("5", Arrays.asList("4串5", "5串6", "5串16"));
        scoreGroupOptions.put("6", Arrays.asList("4串5", "5串6", "5串16", "6串7", "6串22", "6串42"));
    }

    static {
        // Each half key lists only labels starting with its own number, the same shape as
        // goalsGroupOptions but starting at 4.
        halfGroupOptions.put("4", Collections.singletonList("4串5"));
        halfGroupOptions.put("5", Arrays.asList("5串6", "5串16"));
        halfGroupOptions.put("6", Arrays.asList("6串7", "6串22", "6串42"));
    }
    //清空缓存数据
    public static void clearBasketCache(Context context) {
        // Deletes the basket pair, the grouped and the flat match JSON, from the app cache
        // directory. A missing file is skipped, and a failed delete goes unnoticed because the
        // boolean result is discarded. clearAllCache deletes the same two names itself, so
        // renaming a file here needs the same change there.
        File fileMatchGrouped = new File(context.getCacheDir(), "basket_matchGroupedJson.txt");
        File fileMatch = new File(context.getCacheDir(), "basket_matchJson.txt");
        if (fileMatchGrouped.exists()) {
            fileMatchGrouped.delete();
        }
        if (fileMatch.exists()) {
            fileMatch.delete();
        }
    }

    /**
     * Deletes the goals cache pair and logs each delete result. clearAllCache calls this method
     * directly, so these two names live only here.
     */
    public static void clearGoalsCache(Context context) {
        File fileGoalsMatchGrouped = new File(context.getCacheDir(), "bjsGoalsMatchGroupedJson.txt");
        File fileGoalsMatch = new File(context.getCacheDir(), "bjsGoalsMatchJson.txt");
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
     * Deletes the half cache pair without logging. clearAllCache repeats these two file names
     * inline instead of calling this method, so both places must stay in step.
     */
    public static void clearHalfCache(Context context) {
        File fileHalfMatchGrouped = new File(context.getCacheDir(), "bjsHalfMatchGroupedJson.txt");
        File fileHalfMatch = new File(context.getCacheDir(), "bjsHalfMatchJson.txt");
        if (fileHalfMatchGrouped.exists()) {
            fileHalfMatchGrouped.delete();
        }
        if (fileHalfMatch.exists()) {
            fileHalfMatch.delete();
        }
    }

    /**
     * Deletes the score cache pair. clearAllCache repeats these names inline as well.
     */
    public static void clearScoreCache(Context context) {
        File fileScoreMatchGrouped = new File(context.getCacheDir(), "bjsScoreMatchGroupedJson.txt");
        File fileScoreMatch = new File(context.getCacheDir(), "bjsScoreMatchJson.txt");
        if (fileScoreMatchGrouped.exists()) {
            fileScoreMatchGrouped.delete();
        }
        if (fileScoreMatch.exists()) {
            fileScoreMatch.delete();
        }
    }

    /**
     * Deletes the WDL cache pair and logs each result. clearAllCache calls this first, so the WDL
     * names are defined only here.
     */
    public static void clearWdlCache(Context context) {
        File fileMatchGrouped = new File(context.getCacheDir(), "bjsWdlMatchGroupedJson.txt");
        File fileMatch = new File(context.getCacheDir(), "bjsWdlMatchJson.txt");
        if (fileMatchGrouped.exists()) {
            boolean isDelete = fileMatchGrouped.delete();
            Log.d(TAG, "clearCache fileMatchGrouped: isDelete = " + isDelete);
        }
        if (fileMatch.exists()) {
            boolean isDelete = fileMatch.delete();
            Log.d(TAG, "clearCache fileMatch: isDelete = " + isDelete);
        }
    }

    /**
     * Deletes the WL cache pair without logging. The same two names are repeated inline in
     * clearAllCache.
     */
    public static void clearWlCache(Context context) {
        File fileMatchGrouped = new File(context.getCacheDir(), "bjsWlMatchGroupedJson.txt");
        File fileMatch = new File(context.getCacheDir(), "bjsWlMatchJson.txt");
        if (fileMatchGrouped.exists()) {
            fileMatchGrouped.delete();
        }
        if (fileMatch.exists()) {
            fileMatch.delete();
        }
    }

    /**
     * Clears every game's cache in a fixed sequence. It calls clearWdlCache, deletes the WL and
     * score files inline, calls clearGoalsCache, then deletes the half, mixed-score and basket
     * pairs inline, logging each delete. Last it writes empty strings under two CacheStore keys,
     * which replaces the stored selection status rather than removing the keys. Each file step
     * checks existence first, so with nothing cached only the two store writes do any work.
     */
    public static void clearAllCache(Context context) {
        clearWdlCache(context);
        // These are the same names clearWlCache uses, repeated here with logging added.
        File fileMatchGrouped1 = new File(context.getCacheDir(), "bjsWlMatchGroupedJson.txt");
        File fileMatch1 = new File(context.getCacheDir(), "bjsWlMatchJson.txt");
        if (fileMatchGrouped1.exists()) {
            boolean isDelete = fileMatchGrouped1.delete();
            Log.d(TAG, "clearCache fileMatchGrouped1: isDelete = " + isDelete);
        }
        if (fileMatch1.exists()) {
            boolean isDelete = fileMatch1.delete();
            Log.d(TAG, "clearCache fileMatch1: isDelete = " + isDelete);
        }

        // These are the same two names clearScoreCache removes.
        File fileMatchGrouped2 = new File(context.getCacheDir(), "bjsScoreMatchGroupedJson.txt");
        File fileMatch2 = new File(context.getCacheDir(), "bjsScoreMatchJson.txt");
        if (fileMatchGrouped2.exists()) {
            boolean isDelete = fileMatchGrouped2.delete();
            Log.d(TAG, "clearCache fileMatchGrouped2: isDelete = " + isDelete);
        }
        if (fileMatch2.exists()) {
            boolean isDelete = fileMatch2.delete();
            Log.d(TAG, "clearCache fileMatch2: isDelete = " + isDelete);
        }
        clearGoalsCache(context);
        // Despite the goals-style variable names, these are the half cache files, the same pair
        // clearHalfCache removes.
        File fileGoalsMatchGrouped = new File(context.getCacheDir(), "bjsHalfMatchGroupedJson.txt");
        File fileGoalsMatch = new File(context.getCacheDir(), "bjsHalfMatchJson.txt");
        if (fileGoalsMatchGrouped.exists()) {
            boolean isDelete = fileGoalsMatchGrouped.delete();
            Log.d(TAG, "clearCache fileGoalsMatchGrouped: isDelete = " + isDelete);
        }
        if (fileGoalsMatch.exists()) {
            boolean isDelete = fileGoalsMatch.delete();
            Log.d(TAG, "clearCache fileGoalsMatch: isDelete = " + isDelete);
        }
        // The mixed-score pair has no separate clear method in this class, so this is the only
        // place it is removed.
        File fileMatchGroupedMix = new File(context.getCacheDir(), "mixScoreMatchGroupedJson.txt");
        File fileMatchMix = new File(context.getCacheDir(), "mixScoreMatchJson.txt");
        if (fileMatchGroupedMix.exists()) {
            boolean isDelete = fileMatchGroupedMix.delete();
            Log.d(TAG, "clearCache fileMatchGroupedMix: isDelete = " + isDelete);
        }
        if (fileMatchMix.exists()) {
            boolean isDelete = fileMatchMix.delete();
            Log.d(TAG, "clearCache fileMatchMix: isDelete = " + isDelete);
        }

        // These are the same two names clearBasketCache removes, here with logged results.
        File fileBasketMatchGroupedMix = new File(context.getCacheDir(), "basket_matchGroupedJson.txt");
        File fileBasketMatchMix = new File(context.getCacheDir(), "basket_matchJson.txt");
        if (fileBasketMatchGroupedMix.exists()) {
            boolean isDelete = fileBasketMatchGroupedMix.delete();
            Log.d(TAG, "clearCache basketMatchGrouped: isDelete = " + isDelete);
        }
        if (fileBasketMatchMix.exists()) {
            boolean isDelete = fileBasketMatchMix.delete();
            Log.d(TAG, "clearCache basketMatch: isDelete = " + isDelete);
        }
        //清除胜负永久存储数据
        CacheStore.Companion.getStore().encode("lottery_wl_match_selected_status", "");
        //清除胜负九场永久存储数据
        CacheStore.Companion.getStore().encode("option_nine_match_selected_status", "");
    }

    /**
     * Builds calculator input from selected basket matches and reports the bet count and maximum
     * prize through callback. It returns without calling back when matchList is null or empty, and
     * also when the computed count is zero. Each match's MatchOrder, as a string, keys both
     * optionMaps and oddsMaps. A repeated MatchOrder overwrites the earlier map entries while
     * matches keeps both orders.
     */
    public static void getBasketBetInfo(List<BasketResultEntity.Match> matchList,
                                        List<StringWayEntity> stringWayEntityList,
                                        List<StringWayEntity> extraStringWayEntityList,
                                        int betNum,
                                        BetCallback callback) {
        if (matchList == null || matchList.isEmpty()) {
            return;
        }
        Map<String, List<String>> optionMaps = new HashMap<>();
        Map<String, List<Double>> oddsMaps = new HashMap<>();
        List<String> matches = new ArrayList<>();
        List<String> absMatches = new ArrayList<>();
        // handicapList is positional: its i-th value belongs to the i-th entry of matches and is
        // not looked up by key, so both lists must be appended in the same loop pass.
        List<Double> handicapList = new ArrayList<>();
        // Counts matches marked isSetGuts. The count is passed in both of the two calculator slots
        // that follow absMatches.
        int absMatchNum = 0;
        for (BasketResultEntity.Match match : matchList) {
            // The same String.valueOf(MatchOrder) text is used in matches and as the map key, so
            // the calculator can find each match's options by the string it sees in matches.
            matches.add(String.valueOf(match.MatchOrder));
            handicapList.add(Double.valueOf(match.HandicapNumber));
            // Every flagged match is also listed by order in absMatches, so absMatches.size()
            // always equals absMatchNum within this method.
            if (match.isSetGuts) {
                absMatches.add(String.valueOf(match.MatchOrder));
                absMatchNum++;
            }
            // options and odds grow in lockstep: each branch below adds one code and its odds, so
            // index i of one always pairs with index i of the other.
            List<String> options = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // Each selected flag adds a fixed two-digit code, and the checks run in a fixed order.
            // For example, a match with isBSelected and isHomeWinSelected set yields options
            // ["43", "23"] with odds [bScoreOdds, homeWinOdds].
            if (match.isHAwayWinSelected) {
                options.add(String.valueOf(30));
                odds.add(Double.valueOf(match.hAwayWinOdds));
            }
            if (match.isHHomeWinSelected) {
                options.add(String.valueOf(33));
                odds.add(Double.valueOf(match.hHomeWinOdds));
            }
            if (match.isBSelected) {
                options.add(String.valueOf(43));
                odds.add(Double.valueOf(match.bScoreOdds));
            }
            if (match.isSSelected) {
                options.add(String.valueOf(40));
                odds.add(Double.valueOf(match.sScoreOdds));
            }
            if (match.isAwayWinSelected) {
                options.add(String.valueOf(20));
                odds.add(Double.valueOf(match.awayWinOdds));
            }
            if (match.isHomeWinSelected) {
                options.add(String.valueOf(23));
                odds.add(Double.valueOf(match.homeWinOdds));
            }
            // Entries of wsSelectedMap become codes by key range. Keys 0 to 5 become key plus 11,
            // so key 2 gives "13". Keys 6 to 11 become a zero followed by key minus 5, so key 8
            // gives "03". Keys outside 0 to 11 are skipped, and codes follow the map's own key
            // iteration order.
            if (!match.wsSelectedMap.isEmpty()) {
                for (int j : match.wsSelectedMap.keySet()) {
                    if (j >= 0 && j < 6) {
                        if (match.wsSelectedMap.get(j)) {
                            options.add(String.valueOf(j + 11));
                            // Odds are read from wsOdds at the same key, so wsOdds needs an entry
                            // at every selected index.
                            odds.add(Double.valueOf(match.wsOdds.get(j)));
                        }
                    }
                    if (j >= 6 && j < 12) {
                        if (match.wsSelectedMap.get(j)) {
                            options.add("0" + (j - 5));
                            odds.add(Double.valueOf(match.wsOdds.get(j)));
                        }
                    }
                }
            }
            // The lists are stored even when empty, so a match with nothing selected still appears
            // in both maps with no options.
            optionMaps.put(String.valueOf(match.MatchOrder), options);
            oddsMaps.put(String.valueOf(match.MatchOrder), odds);
        }
        // Pass types come from both lists. A selected entry of stringWayEntityList that starts
        // with 单 becomes "1_1", and any other has 串 replaced by an underscore, so "3串1" becomes
        // "3_1". Selected extra entries are always converted by replacement alone. Both lists must
        // be non-null, and nothing removes a label selected in both lists.
        List<String> passTypes = new ArrayList<>();
        for (StringWayEntity entity : stringWayEntityList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passTypes.add("1_1");
                } else {
                    passTypes.add(entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                passTypes.add(entity.stringWay.replace('串', '_'));
            }
        }
        // The timings taken around both calculator calls only feed the debug log.
        long now = System.currentTimeMillis();
        // The bet count comes back as a long. A zero result ends the method silently: no prize is
        // computed and the callback is not invoked.
        long result = MixedBetCalculator.sumComboWins(matches, optionMaps, passTypes, absMatches, absMatchNum, absMatchNum, betNum);
        Log.d(TAG, "getBasketBetInfo: 本地JAVA投注金额：" + result + "，计算时长：" + (System.currentTimeMillis() - now));
        if (result != 0) {
            long nowPrize = System.currentTimeMillis();
            // The prize calculation also takes the odds maps and the positional handicaps. The
            // first argument names the game for the calculator, and each get*BetInfo method passes
            // its own literal.
            double prize = MixedBetCalculator.calcMaxPrize("SportteryBasketMix", matches, optionMaps, oddsMaps, passTypes, betNum, absMatches, absMatchNum,
                    absMatchNum, handicapList);
            Log.d(TAG, "getBasketBetInfo: 本地JAVA最大奖金：" + prize
                    + ", 计算时长：" + (System.currentTimeMillis() - nowPrize));
            // A null callback is allowed: both calculations still run and only the delivery is
            // skipped.
            if (callback != null) {
                // The prize is formatted with at least one integer digit and exactly two decimals,
                // rounding half up, so 0.5 becomes "0.50" and 3.14159 becomes "3.14". The count is
                // passed as the raw long.
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(result, decimalFormat.format(prize));
            }
        }
    }

    /**
     * Goals variant of getBasketBetInfo. Each match's options come from selectedStatusMap keys 0
     * to 7, and the prize call is tagged "TotalGoals". A null or empty list returns at once, and a
     * zero count skips both the prize and the callback.
     */
    public static void getGoalsBetInfo(List<BjsGoalsResultEntity.Match> matchList,
                                       List<StringWayEntity> stringWayEntityList,
                                       List<StringWayEntity> extraStringWayEntityList,
                                       int betNum,
                                       BetCallback callback) {
        if (matchList == null || matchList.isEmpty()) {
            return;
        }
        Map<String, List<String>> optionMaps = new HashMap<>();
        Map<String, List<Double>> oddsMaps = new HashMap<>();
        List<String> matches = new ArrayList<>();
        List<String> absMatches = new ArrayList<>();
        List<Double> handicapList = new ArrayList<>();
        int absMatchNum = 0;
        for (BjsGoalsResultEntity.Match match : matchList) {
            matches.add(String.valueOf(match.MatchOrder));
            handicapList.add(Double.valueOf(match.HandicapNumber));
            // Fixed matches are collected exactly as in the basket version, so absMatches and
            // absMatchNum stay equal in size.
            if (match.isSetGuts) {
                absMatches.add(String.valueOf(match.MatchOrder));
                absMatchNum++;
            }
            List<String> options = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // Keys 0 to 7 become "00" to "07" in ascending order, with odds from odds.get(j).
            // selectedStatusMap needs a Boolean at each of the eight keys, because get(j) is
            // unboxed directly.
            for (int j = 0; j < 8; j++) {
                if (match.selectedStatusMap.get(j)) {
                    options.add("0" + j);
                    odds.add(Double.valueOf(match.odds.get(j)));
                }
            }
            // As in the basket version, an unselected match is stored with empty lists rather than
            // left out.
            optionMaps.put(String.valueOf(match.MatchOrder), options);
            oddsMaps.put(String.valueOf(match.MatchOrder), odds);
        }
        // Pass types follow the same rule as getBasketBetInfo: "1_1" for a label starting with 单,
        // otherwise 串 becomes an underscore.
        List<String> passTypes = new ArrayList<>();
        for (StringWayEntity entity : stringWayEntityList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passTypes.add("1_1");
                } else {
                    passTypes.add(entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                passTypes.add(entity.stringWay.replace('串', '_'));
            }
        }
        long now = System.currentTimeMillis();
        // This is the only get*BetInfo method that logs the whole assembled calculator input on
        // one line before the count is computed.
        Log.d(TAG, "getGoalsBetInfo1: matches = " + matches
                + ", option = " + optionMaps + ", passTypes = " + passTypes
                + ", absMatches = " + absMatches
                + ", hit = " + absMatchNum + ", betTimes = " + betNum);
        long result = MixedBetCalculator.sumComboWins(matches, optionMaps, passTypes, absMatches, absMatchNum, absMatchNum, betNum);
        Log.d(TAG, "getGoalsBetInfo1: 本地JAVA投注金额：" + result + "，计算时长：" + (System.currentTimeMillis() - now));
        if (result != 0) {
            long nowPrize = System.currentTimeMillis();
            // The prize uses the "TotalGoals" tag. saveGoalsProject sends the same word as its
            // game type and as the prefix of each saved option.
            double prize = MixedBetCalculator.calcMaxPrize("TotalGoals", matches, optionMaps, oddsMaps, passTypes, betNum, absMatches, absMatchNum,
                    absMatchNum, handicapList);
            Log.d(TAG, "getGoalsBetInfo1: 本地JAVA最大奖金：" + prize
                    + ", 计算时长：" + (System.currentTimeMillis() - nowPrize));
            // The callback receives the raw count and the two-decimal HALF_UP prize text, just as
            // in the other variants.
            if (callback != null) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(result, decimalFormat.format(prize));
            }
        }
    }

    /**
     * Half-full variant that reuses the goals match type. Options come from every
     * selectedStatusMap key whose value is TRUE, coded as key plus 20, and the prize call is
     * tagged "HalfFull". Null or empty input and a zero count end the method without a callback.
     */
    public static void getHalfBetInfo(List<BjsGoalsResultEntity.Match> matchList,
                                      List<StringWayEntity> stringWayEntityList,
                                      List<StringWayEntity> extraStringWayEntityList,
                                      int betNum,
                                      BetCallback callback) {
        if (matchList == null || matchList.isEmpty()) {
            return;
        }
        Map<String, List<String>> optionMaps = new HashMap<>();
        Map<String, List<Double>> oddsMaps = new HashMap<>();
        List<String> matches = new ArrayList<>();
        List<String> absMatches = new ArrayList<>();
        List<Double> handicapList = new ArrayList<>();
        int absMatchNum = 0;
        for (BjsGoalsResultEntity.Match match : matchList) {
            matches.add(String.valueOf(match.MatchOrder));
            handicapList.add(Double.valueOf(match.HandicapNumber));
            if (match.isSetGuts) {
                absMatches.add(String.valueOf(match.MatchOrder));
                absMatchNum++;
            }
            List<String> options = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // Unlike the goals loop, this walks whatever keys the map holds rather than a fixed
            // range. Boolean.TRUE.equals treats a null value as unselected. Key 0 gives "20" and
            // key 8 gives "28", in the map's iteration order.
            Set<Integer> keySet = match.selectedStatusMap.keySet();
            for (int key : keySet) {
                if (Boolean.TRUE.equals(match.selectedStatusMap.get(key))) {
                    options.add(String.valueOf(key + 20));
                    // The odds are read at the same key, so odds must have an entry at every key
                    // marked TRUE.
                    odds.add(Double.valueOf(match.odds.get(key)));
                    Log.d(TAG, "getHalfBetInfo: 半全场option = " + (key + 20) + ", 对应赔率 = " + match.odds.get(key));
                }
            }
            // The maps are keyed by the MatchOrder string, as in the other variants; a repeated
            // order keeps only the last match's options.
            optionMaps.put(String.valueOf(match.MatchOrder), options);
            oddsMaps.put(String.valueOf(match.MatchOrder), odds);
        }
        List<String> passTypes = new ArrayList<>();
        for (StringWayEntity entity : stringWayEntityList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passTypes.add("1_1");
                } else {
                    passTypes.add(entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                passTypes.add(entity.stringWay.replace('串', '_'));
            }
        }
        long now = System.currentTimeMillis();
        // The count call is identical across all the get*BetInfo methods; only the option codes
        // fed into it differ by game.
        long result = MixedBetCalculator.sumComboWins(matches, optionMaps, passTypes, absMatches, absMatchNum, absMatchNum, betNum);
        Log.d(TAG, "getHalfBetInfo: 本地JAVA投注金额：" + result + "，计算时长：" + (System.currentTimeMillis() - now));
        if (result != 0) {
            long nowPrize = System.currentTimeMillis();
            // The prize call uses the "HalfFull" tag, the same word saveHalfProject sends as its
            // game type.
            double prize = MixedBetCalculator.calcMaxPrize("HalfFull", matches, optionMaps, oddsMaps, passTypes, betNum, absMatches, absMatchNum,
                    absMatchNum, handicapList);
            Log.d(TAG, "getHalfBetInfo: 本地JAVA最大奖金：" + prize
                    + ", 计算时长：" + (System.currentTimeMillis() - nowPrize));
            if (callback != null) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(result, decimalFormat.format(prize));
            }
        }
    }

    /**
     * Serves both the WDL and WL games from one match type. isWDL decides how the handicap text is
     * parsed and whether the prize call gets "WDL" or "WL". Win, draw and lose add codes "16",
     * "15" and "14" with the home, draw and away odds, in that order. Null or empty input returns
     * without a callback.
     */
    public static void getWdlBetInfo(List<BjsWDLResultEntity.Match> matchList,
                                     List<StringWayEntity> stringWayEntityList,
                                     List<StringWayEntity> extraStringWayEntityList,
                                     int betNum, boolean isWDL,
                                     BetCallback callback) {
        if (matchList == null || matchList.isEmpty()) {
            return;
        }
        Map<String, List<String>> optionMaps = new HashMap<>();
        Map<String, List<Double>> oddsMaps = new HashMap<>();
        List<String> matches = new ArrayList<>();
        List<String> absMatches = new ArrayList<>();
        List<Double> handicapList = new ArrayList<>();
        int absMatchNum = 0;
        for (BjsWDLResultEntity.Match match : matchList) {
            matches.add(String.valueOf(match.MatchOrder));
            Log.d(TAG, "getWDLBetInfo: matchOrder" + match.MatchOrder);
            // For WDL the handicap string is parsed whole. For WL its last character is cut off
            // first, so a five-character value is parsed from its first four. The WL path needs a
            // non-empty string, because an empty one makes substring throw.
            if (isWDL) {
                handicapList.add(Double.valueOf(match.HandicapNumber));
            } else {
                handicapList.add(Double.valueOf(match.HandicapNumber.substring(0, match.HandicapNumber.length() - 1)));
            }
            Log.d(TAG, "getWDLBetInfo: HandicapNumber" + match.HandicapNumber);
            // A fixed match is both counted and listed by order, keeping absMatches and
            // absMatchNum in step.
            if (match.isSetGuts) {
                absMatches.add(String.valueOf(match.MatchOrder));
                absMatchNum++;
                Log.d(TAG, "getWDLBetInfo: absMatches" + match.MatchOrder);
            }
            List<String> options = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // The order of these three checks fixes the option order. Win plus lose gives ["16",
            // "14"] with odds [home, away].
            if (match.isWinSelected) {
                options.add("16");
                odds.add(Double.valueOf(match.home));
                Log.d(TAG, "getWDLBetInfo: options3, odds = " + match.home);
            }
            if (match.isDrawSelected) {
                options.add("15");
                odds.add(Double.valueOf(match.draw));
                Log.d(TAG, "getWDLBetInfo: options1, odds = " + match.draw);
            }
            if (match.isLoseSelected) {
                options.add("14");
                odds.add(Double.valueOf(match.away));
                Log.d(TAG, "getWDLBetInfo: options0, odds = " + match.away);
            }
            optionMaps.put(String.valueOf(match.MatchOrder), options);
            oddsMaps.put(String.valueOf(match.MatchOrder), odds);
        }
        // The pass-type conversion matches the other variants; the extra log lines only echo each
        // converted label.
        List<String> passTypes = new ArrayList<>();
        for (StringWayEntity entity : stringWayEntityList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passTypes.add("1_1");
                    Log.d(TAG, "getWDLBetInfo: passTypes 1_1");
                } else {
                    passTypes.add(entity.stringWay.replace('串', '_'));
                    Log.d(TAG, "getWDLBetInfo: passTypes " + entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                passTypes.add(entity.stringWay.replace('串', '_'));
                Log.d(TAG, "getWDLBetInfo: passTypes " + entity.stringWay.replace('串', '_'));
            }
        }
        long now = System.currentTimeMillis();
        // The count is computed the same way for WDL and WL. Only the prize call below is told
        // which game is being priced.
        long result = MixedBetCalculator.sumComboWins(matches, optionMaps, passTypes, absMatches, absMatchNum, absMatchNum, betNum);
        Log.d(TAG, "getWDLBetInfo: 本地JAVA投注金额：" + result + "，计算时长：" + (System.currentTimeMillis() - now));
        if (result != 0) {
            long nowPrize = System.currentTimeMillis();
            // isWDL true sends "WDL" and false sends "WL". These are the same literals
            // saveWdlProject and saveWlProject use as their game types.
            String betFlag = isWDL ? "WDL" : "WL";
            double prize = MixedBetCalculator.calcMaxPrize(betFlag, matches, optionMaps, oddsMaps, passTypes, betNum, absMatches, absMatchNum,
                    absMatchNum, handicapList);
            Log.d(TAG, "getWDLBetInfo: 本地JAVA最大奖金：" + prize
                    + ", 计算时长：" + (System.currentTimeMillis() - nowPrize));
            // A null callback only skips delivery; the calculations above have already run.
            if (callback != null) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(result, decimalFormat.format(prize));
            }
        }
    }

    /**
     * Score variant. Each match's options are the oddsType strings of the selected OddsEntity
     * items in its win, draw and lose groups, with the odds parsed alongside in the same order.
     * The prize call is tagged "Score".
     */
    public static void getScoreBetInfo(List<BjsWDLResultEntity.Match> matchList,
                                       List<StringWayEntity> stringWayEntityList,
                                       List<StringWayEntity> extraStringWayEntityList,
                                       int betNum,
                                       BetCallback callback) {
        if (matchList == null || matchList.isEmpty()) {
            return;
        }
        Map<String, List<String>> optionMaps = new HashMap<>();
        Map<String, List<Double>> oddsMaps = new HashMap<>();
        List<String> matches = new ArrayList<>();
        List<String> absMatches = new ArrayList<>();
        List<Double> handicapList = new ArrayList<>();
        int absMatchNum = 0;
        for (BjsWDLResultEntity.Match match : matchList) {
            matches.add(String.valueOf(match.MatchOrder));
            handicapList.add(Double.valueOf(match.HandicapNumber));
            if (match.isSetGuts) {
                absMatches.add(String.valueOf(match.MatchOrder));
                absMatchNum++;
            }
            List<String> options = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // A group is read only when its description string is longer than one character. A
            // group whose desc is empty or a single character contributes nothing, even if some of
            // its entries are marked oddSelect. oddsType is passed through unchanged as the option
            // code.
            if (match.winDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.winOdds) {
                    if (oddsEntity.oddSelect) {
                        options.add(oddsEntity.oddsType);
                        odds.add(Double.valueOf(oddsEntity.odds));
                    }
                }
            }
            // The draw group comes after win, so its codes follow the win codes in the option
            // list.
            if (match.drawDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.drawOdds) {
                    if (oddsEntity.oddSelect) {
                        options.add(oddsEntity.oddsType);
                        odds.add(Double.valueOf(oddsEntity.odds));
                    }
                }
            }
            // The lose group is read last; all three groups share one options list per match.
            if (match.loseDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.loseOdds) {
                    if (oddsEntity.oddSelect) {
                        options.add(oddsEntity.oddsType);
                        odds.add(Double.valueOf(oddsEntity.odds));
                    }
                }
            }
            // A match whose three groups add nothing is still stored with empty lists.
            optionMaps.put(String.valueOf(match.MatchOrder), options);
            oddsMaps.put(String.valueOf(match.MatchOrder), odds);
        }
        List<String> passTypes = new ArrayList<>();
        for (StringWayEntity entity : stringWayEntityList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passTypes.add("1_1");
                } else {
                    passTypes.add(entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                passTypes.add(entity.stringWay.replace('串', '_'));
            }
        }
        long now = System.currentTimeMillis();
        // A zero count, for instance when every match has empty options, skips the prize and the
        // callback.
        long result = MixedBetCalculator.sumComboWins(matches, optionMaps, passTypes, absMatches, absMatchNum, absMatchNum, betNum);
        Log.d(TAG, "getScoreBetInfo1: 本地JAVA投注金额：" + result + "，计算时长：" + (System.currentTimeMillis() - now));
        if (result != 0) {
            long nowPrize = System.currentTimeMillis();
            // Same prize call as the other variants, with the "Score" tag.
            double prize = MixedBetCalculator.calcMaxPrize("Score", matches, optionMaps, oddsMaps, passTypes, betNum, absMatches, absMatchNum,
                    absMatchNum, handicapList);
            Log.d(TAG, "getScoreBetInfo1: 本地JAVA最大奖金：" + prize
                    + ", 计算时长：" + (System.currentTimeMillis() - nowPrize));
            if (callback != null) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(result, decimalFormat.format(prize));
            }
        }
    }

    /**
     * Builds options exactly as getScoreBetInfo does. It differs only in the game literal given to
     * calcMaxPrize and in its log tag, so a change to the option building in one should be
     * mirrored in the other.
     */
    public static void getMixScoreBetInfo(List<BjsWDLResultEntity.Match> matchList,
                                          List<StringWayEntity> stringWayEntityList,
                                          List<StringWayEntity> extraStringWayEntityList,
                                          int betNum,
                                          BetCallback callback) {
        if (matchList == null || matchList.isEmpty()) {
            return;
        }
        Map<String, List<String>> optionMaps = new HashMap<>();
        Map<String, List<Double>> oddsMaps = new HashMap<>();
        List<String> matches = new ArrayList<>();
        List<String> absMatches = new ArrayList<>();
        List<Double> handicapList = new ArrayList<>();
        int absMatchNum = 0;
        for (BjsWDLResultEntity.Match match : matchList) {
            matches.add(String.valueOf(match.MatchOrder));
            // Handicaps stay positional here too, one per entry in matches.
            handicapList.add(Double.valueOf(match.HandicapNumber));
            if (match.isSetGuts) {
                absMatches.add(String.valueOf(match.MatchOrder));
                absMatchNum++;
            }
            List<String> options = new ArrayList<>();
            List<Double> odds = new ArrayList<>();
            // The same longer-than-one-character desc rule gates each group, and each selected
            // entry adds its oddsType and parsed odds.
            if (match.winDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.winOdds) {
                    if (oddsEntity.oddSelect) {
                        options.add(oddsEntity.oddsType);
                        odds.add(Double.valueOf(oddsEntity.odds));
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.drawOdds) {
                    if (oddsEntity.oddSelect) {
                        options.add(oddsEntity.oddsType);
                        odds.add(Double.valueOf(oddsEntity.odds));
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.loseOdds) {
                    if (oddsEntity.oddSelect) {
                        options.add(oddsEntity.oddsType);
                        odds.add(Double.valueOf(oddsEntity.odds));
                    }
                }
            }
            optionMaps.put(String.valueOf(match.MatchOrder), options);
            oddsMaps.put(String.valueOf(match.MatchOrder), odds);
        }
        List<String> passTypes = new ArrayList<>();
        for (StringWayEntity entity : stringWayEntityList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passTypes.add("1_1");
                } else {
                    passTypes.add(entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                passTypes.add(entity.stringWay.replace('串', '_'));
            }
        }
        long now = System.currentTimeMillis();
        // The count is computed exactly as in getScoreBetInfo.
        long result = MixedBetCalculator.sumComboWins(matches, optionMaps, passTypes, absMatches, absMatchNum, absMatchNum, betNum);
        Log.d(TAG, "getMixScoreBetInfo: 本地JAVA投注金额：" + result + "，计算时长：" + (System.currentTimeMillis() - now));
        if (result != 0) {
            long nowPrize = System.currentTimeMillis();
            // This literal is the only calculator input that sets the mixed game apart from the
            // plain score game.
            double prize = MixedBetCalculator.calcMaxPrize("SportteryScore", matches, optionMaps, oddsMaps, passTypes, betNum, absMatches, absMatchNum,
                    absMatchNum, handicapList);
            Log.d(TAG, "getMixScoreBetInfo: 本地JAVA最大奖金：" + prize
                    + ", 计算时长：" + (System.currentTimeMillis() - nowPrize));
            // Delivery is the same as in every variant: the raw count, plus the prize rounded half
            // up to two decimals.
            if (callback != null) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                callback.onResult(result, decimalFormat.format(prize));
            }
        }
    }

    /**
     * Clears the fixed flag and the three outcome flags in place, then calls setShowSelect and
     * resetMatchState on the match. A null match is ignored.
     */
    public static void resetWdlMatch(BjsWDLResultEntity.Match match) {
        if (match == null) {
            return;
        }
        match.isSetGuts = false;
        match.isWinSelected = false;
        match.isDrawSelected = false;
        match.isLoseSelected = false;
        match.setShowSelect();
        match.resetMatchState();
    }

    /**
     * Clears the fixed flag, all six selection flags and every value in wsSelectedMap. The keys
     * are kept, so the map still lists each option as unselected, and odds are untouched. A null
     * match is ignored.
     */
    public static void resetBasketMatch(BasketResultEntity.Match match) {
        if (match == null) {
            return;
        }
        match.isSetGuts = false;
        match.isHAwayWinSelected = false;
        match.isHHomeWinSelected = false;
        match.isBSelected = false;
        match.isSSelected = false;
        match.isAwayWinSelected = false;
        match.isHomeWinSelected = false;
        // Each put replaces the value of a key that is already present, so no key is added while
        // its keySet is being iterated.
        for (int j : match.wsSelectedMap.keySet()) {
            match.wsSelectedMap.put(j, false);
        }
    }

    /**
     * Sets every selectedStatusMap value to false and clears the fixed flag. Because the keys are
     * kept, getGoalsBetInfo and saveGoalsProject can still read keys 0 to 7 afterwards, provided
     * those keys existed before. A null match is ignored.
     */
    public static void resetGoalsMatch(BjsGoalsResultEntity.Match match) {
        if (match == null) {
            return;
        }
        match.isSetGuts = false;
        for (int i : match.selectedStatusMap.keySet()) {
            match.selectedStatusMap.put(i, false);
        }
    }

    /**
     * Serialises the selected WDL matches and pass types into delimited strings and posts them
     * with saveProject under "WDL". Pass types form a comma list such as "1_1,2_1". Matches form
     * order:codes groups joined by semicolons, with win, draw and lose written as 3, 1 and 0, for
     * example "3:3,1;5:0". The call is asynchronous, and nothing guards against an empty
     * selection, which is sent with empty match fields.
     */
    public static void saveWdlProject(Activity activity,
                                      List<BjsWDLResultEntity.Match> selectedList,
                                      List<StringWayEntity> stringWayList,
                                      List<StringWayEntity> extraStringWayList,
                                      int betNum,
                                      String betDate,
                                      String periodNum) {
        // Each selected label is written followed by a comma. The trailing comma is cut off when
        // the request arguments are built.
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity : extraStringWayList) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        // Fixed matches are counted and collected as a comma list. That joined list is sent twice
        // below, and the count twice as well.
        int absMatchNum = 0;
        // One pass per match writes to all three builders, so the order in each string follows
        // selectedList.
        for (BjsWDLResultEntity.Match match : selectedList) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append(":");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // Win, draw and lose are appended in that order, each followed by a comma.
            if (match.isWinSelected) {
                sbMatches.append(3);
                sbMatches.append(",");
            }
            if (match.isDrawSelected) {
                sbMatches.append(1);
                sbMatches.append(",");
            }
            if (match.isLoseSelected) {
                sbMatches.append(0);
                sbMatches.append(",");
            }
            // At this point the builder always holds at least the order and a colon, so the last
            // character is always replaced. Usually a trailing comma becomes ';'. With no outcome
            // selected the colon itself is replaced, giving "7;" for match 7.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString()
                + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // Arguments are positional strings. Each joined builder drops its last separator via
        // substring, or is sent as "" when empty. The slot after the 1-or-0 fixed-match flag takes
        // betDate without its first three characters and its last one, so a 10-character date
        // sends characters 3 to 8. A non-empty betDate shorter than four characters makes
        // substring throw before anything is sent.
        ApiRegistry.INSTANCE.getAsService().saveProject("WDL",
                periodNum,
                TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                "Combin",
                String.valueOf(betNum),
                TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(betNum),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                TextUtils.isEmpty(betDate) ? "" : betDate.substring(3, betDate.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                "",
                "9",
                SessionHolder.getSessionToken()).enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code", -1);
                                String codeStr = jsonObject.optString("code_str");
                                // Code 0 opens the saved project only when info holds a non-empty
                                // projectId and the activity is not finishing. The route gets the
                                // fixed detail address with the id appended, a title-bar flag and
                                // isInjectCookie set to 1. A success with no info or no id shows
                                // nothing.
                                if (code == 0) {
                                    JSONObject infoJson = jsonObject.optJSONObject("info");
                                    if (infoJson != null) {
                                        String id = infoJson.optString("projectId");
                                        Log.d(TAG, "onSuccess: id = " + id);
                                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                            ARouter.getInstance().build("/module_base/H5").withString("url",
                                                            "https://p.lottery.example/saveproject/detail?id=" + id).
                                                    withBoolean("isShowTitle", true).
                                                    withInt("isInjectCookie", 1).
                                                    navigation();
                                        }
                                    }
                                } else if (code == -1004) {
                                    // Two codes, -1004 and -1005, get dedicated dialogs built on
                                    // the passed activity instead of going through ErrorHandler.
                                    new ErrorPromptDialogA(activity).show();
                                } else if (code == -1005) {
                                    new SaveProjectHintDialog(activity).show();
                                } else {
                                    // Any other code goes to ErrorHandler with code_str passed in
                                    // both message slots, including -1, which optInt returns when
                                    // code is missing. optString returns "" for an absent url.
                                    String url = jsonObject.optString("url");
                                    ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }
        });
    }

    //保存胜负过关
    public static void saveWlProject(Activity activity,
                                     List<BjsWDLResultEntity.Match> selectedList,
                                     List<StringWayEntity> stringWayList,
                                     List<StringWayEntity> extraStringWayEntityList,
                                     int betNum,
                                     String betDate,
                                     String periodNum) {
        // Same request shape as saveWdlProject, but tagged "WL" and with a different match format.
        // Each match is order|selections, closed by a slash. Win and lose are written as words,
        // and draw is not read. For example, "3|Win,Lost/5|Lost" is sent for two matches.
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int absMatchNum = 0;
        // Each match again writes its order into sbMatches, into sbMatchOrderStr, and into
        // sbAbsMatchOrder when fixed, in that order.
        for (BjsWDLResultEntity.Match match : selectedList) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            // Fixed-match handling is the same as the WDL save: it counts the match and appends
            // its order with a comma.
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // Only win and lose are checked, in that order, so the selection text is at most
            // "Win,Lost,".
            if (match.isWinSelected) {
                sbMatches.append("Win,");
            }
            if (match.isLoseSelected) {
                sbMatches.append("Lost,");
            }
            // This is the same trailing swap as the WDL version, using '/' instead of ';'. With
            // nothing selected the pipe becomes the slash, so match 7 gives "7/".
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString()
                + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // Apart from the game tag and the match string, every argument follows saveWdlProject,
        // including the betDate slice rule.
        ApiRegistry.INSTANCE.getAsService().saveProject("WL",
                periodNum,
                TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                "Combin",
                String.valueOf(betNum),
                TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(betNum),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                TextUtils.isEmpty(betDate) ? "" : betDate.substring(3, betDate.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                "",
                "9",
                SessionHolder.getSessionToken()).enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // Reply handling mirrors saveWdlProject: code 0 opens the project page, -1004 and
                // -1005 show dialogs, and other codes go to ErrorHandler.
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code", -1);
                                String codeStr = jsonObject.optString("code_str");
                                if (code == 0) {
                                    JSONObject infoJson = jsonObject.optJSONObject("info");
                                    if (infoJson != null) {
                                        String id = infoJson.optString("projectId");
                                        Log.d(TAG, "onSuccess: id = " + id);
                                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                            ARouter.getInstance().build("/module_base/H5").withString("url",
                                                            "https://p.lottery.example/saveproject/detail?id=" + id).
                                                    withBoolean("isShowTitle", true).
                                                    withInt("isInjectCookie", 1).
                                                    navigation();
                                        }
                                    }
                                } else if (code == -1004) {
                                    new ErrorPromptDialogA(activity).show();
                                } else if (code == -1005) {
                                    new SaveProjectHintDialog(activity).show();
                                } else {
                                    String url = jsonObject.optString("url");
                                    ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                // Failures are logged only, as in every save method.
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }
        });
    }

    /**
     * Score save. Match groups use order|names separated by slashes, where each name is the
     * oddsName of a selected OddsEntity. The saved text therefore differs from the oddsType codes
     * getScoreBetInfo feeds the calculator. Groups are read under the same
     * longer-than-one-character desc rule, so what is saved matches what was counted.
     */
    public static void saveScoreProject(Activity activity,
                                        List<BjsWDLResultEntity.Match> selectedList,
                                        List<StringWayEntity> stringWayList,
                                        List<StringWayEntity> extraStringWayEntityList,
                                        int betNum,
                                        String betDate,
                                        String periodNum) {
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int absMatchNum = 0;
        // The pipe after the order separates it from the selected names, as in the WL format.
        for (BjsWDLResultEntity.Match match : selectedList) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            // Fixed matches are counted and listed exactly as in the other save methods.
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // Names from the win, draw and lose groups are appended in that order. Each is
            // followed by a comma, and the swap below turns the last comma into the match's
            // closing slash.
            if (match.winDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.winOdds) {
                    if (oddsEntity.oddSelect) {
                        sbMatches.append(oddsEntity.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.drawOdds) {
                    if (oddsEntity.oddSelect) {
                        sbMatches.append(oddsEntity.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.loseOdds) {
                    if (oddsEntity.oddSelect) {
                        sbMatches.append(oddsEntity.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            // With no names selected, the pipe is what gets replaced, so the group is just the
            // order followed by a slash.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString()
                + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // Tagged "Score", with periodNum in the second slot. The other arguments follow the shared
        // layout.
        ApiRegistry.INSTANCE.getAsService().saveProject("Score",
                periodNum,
                TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                "Combin",
                String.valueOf(betNum),
                TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(betNum),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                TextUtils.isEmpty(betDate) ? "" : betDate.substring(3, betDate.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                "",
                "9",
                SessionHolder.getSessionToken()).enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // The response path is the same as in the other save methods; a null body or
                // unparsable text ends it quietly.
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code", -1);
                                String codeStr = jsonObject.optString("code_str");
                                if (code == 0) {
                                    JSONObject infoJson = jsonObject.optJSONObject("info");
                                    if (infoJson != null) {
                                        String id = infoJson.optString("projectId");
                                        Log.d(TAG, "onSuccess: id = " + id);
                                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                            ARouter.getInstance().build("/module_base/H5").withString("url",
                                                            "https://p.lottery.example/saveproject/detail?id=" + id).
                                                    withBoolean("isShowTitle", true).
                                                    withInt("isInjectCookie", 1).
                                                    navigation();
                                        }
                                    }
                                } else if (code == -1004) {
                                    new ErrorPromptDialogA(activity).show();
                                } else if (code == -1005) {
                                    new SaveProjectHintDialog(activity).show();
                                } else {
                                    String url = jsonObject.optString("url");
                                    ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }
        });
    }

    /**
     * Mixed-score save. Names come from the same three groups as saveScoreProject, but the format
     * is WDL-style: order:names groups joined by semicolons. The second argument sent is
     * issueInfo.
     */
    public static void saveMixScoreProject(Activity activity,
                                           List<BjsWDLResultEntity.Match> selectedList,
                                           List<StringWayEntity> stringWayList,
                                           List<StringWayEntity> extraStringWayEntityList,
                                           int betNum,
                                           String betDate,
                                           String periodNum,
                                           String issueInfo) {
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity : extraStringWayEntityList) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProjectMixScore: sbPassType = " + sbPassType.toString());
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int absMatchNum = 0;
        // The colon after the order and the semicolon at the group end are what set this format
        // apart from saveScoreProject's pipe and slash.
        for (BjsWDLResultEntity.Match match : selectedList) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append(":");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // The desc-length gate matches getMixScoreBetInfo, so the saved names cover the same
            // entries that were counted.
            if (match.winDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.winOdds) {
                    if (oddsEntity.oddSelect) {
                        sbMatches.append(oddsEntity.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.drawOdds) {
                    if (oddsEntity.oddSelect) {
                        sbMatches.append(oddsEntity.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.loseOdds) {
                    if (oddsEntity.oddSelect) {
                        sbMatches.append(oddsEntity.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            // With placeholder names A and B on match 4 and C on match 9, the builder holds
            // "4:A,B;9:C;", which is trimmed to "4:A,B;9:C" at send time.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        Log.d(TAG, "saveProjectMixScore: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString()
                + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // The game type here is the same literal getMixScoreBetInfo passes to the prize
        // calculator.
        ApiRegistry.INSTANCE.getAsService().saveProject("SportteryScore",
                issueInfo,
                TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                "Combin",
                String.valueOf(betNum),
                TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(betNum),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                TextUtils.isEmpty(betDate) ? "" : betDate.substring(3, betDate.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                "",
                "9",
                SessionHolder.getSessionToken()).enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // Reply codes are handled as in the other save methods.
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code", -1);
                                String codeStr = jsonObject.optString("code_str");
                                if (code == 0) {
                                    JSONObject infoJson = jsonObject.optJSONObject("info");
                                    if (infoJson != null) {
                                        String id = infoJson.optString("projectId");
                                        Log.d(TAG, "onSuccess: id = " + id);
                                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                            ARouter.getInstance().build("/module_base/H5").withString("url",
                                                            "https://p.lottery.example/saveproject/detail?id=" + id).
                                                    withBoolean("isShowTitle", true).
                                                    withInt("isInjectCookie", 1).
                                                    navigation();
                                        }
                                    }
                                } else if (code == -1004) {
                                    new ErrorPromptDialogA(activity).show();
                                } else if (code == -1005) {
                                    new SaveProjectHintDialog(activity).show();
                                } else {
                                    String url = jsonObject.optString("url");
                                    ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }
        });
    }

    /**
     * Goals save. Each selected key j from 0 to 7 is written as TotalGoals followed by j, so keys
     * 0 and 3 on match 2 give "2|TotalGoals0,TotalGoals3". The fixed 0-to-7 scan mirrors
     * getGoalsBetInfo, so both read the same selections.
     */
    public static void saveGoalsProject(Activity activity,
                                        List<BjsGoalsResultEntity.Match> selectedList,
                                        List<StringWayEntity> stringWayList,
                                        List<StringWayEntity> extraStringWayList,
                                        int betNum,
                                        String betDate,
                                        String periodNum) {
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity : extraStringWayList) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveGoalsProject: sbPassType = " + sbPassType.toString());
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int absMatchNum = 0;
        // The match format is order|names closed by a slash, as in the WL and score saves.
        for (BjsGoalsResultEntity.Match match : selectedList) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // get(j) is unboxed directly, so selectedStatusMap needs a value at every key from 0
            // to 7, just as in getGoalsBetInfo.
            for (int j = 0; j < 8; j++) {
                if (match.selectedStatusMap.get(j)) {
                    sbMatches.append("TotalGoals");
                    sbMatches.append(j);
                    sbMatches.append(",");
                }
            }
            // With no key selected, the pipe is replaced, and the group is the order followed by a
            // slash.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveGoalsProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString()
                + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // "TotalGoals" is both the game type and the option prefix written above.
        ApiRegistry.INSTANCE.getAsService().saveProject("TotalGoals",
                periodNum,
                TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                "Combin",
                String.valueOf(betNum),
                TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(betNum),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                TextUtils.isEmpty(betDate) ? "" : betDate.substring(3, betDate.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                "",
                "9",
                SessionHolder.getSessionToken()).enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // Reply handling is the same as in the other save methods.
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code", -1);
                                String codeStr = jsonObject.optString("code_str");
                                if (code == 0) {
                                    JSONObject infoJson = jsonObject.optJSONObject("info");
                                    if (infoJson != null) {
                                        String id = infoJson.optString("projectId");
                                        Log.d(TAG, "onSuccess: id = " + id);
                                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                            ARouter.getInstance().build("/module_base/H5").withString("url",
                                                            "https://p.lottery.example/saveproject/detail?id=" + id).
                                                    withBoolean("isShowTitle", true).
                                                    withInt("isInjectCookie", 1).
                                                    navigation();
                                        }
                                    }
                                } else if (code == -1004) {
                                    new ErrorPromptDialogA(activity).show();
                                } else if (code == -1005) {
                                    new SaveProjectHintDialog(activity).show();
                                } else {
                                    String url = jsonObject.optString("url");
                                    ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }
        });
    }

    /**
     * Half-full save. For each key from 0 to 8 marked selected, it writes HF followed by the
     * matching HALF_RESULT_OPTIONS entry with its hyphens removed. HALF_RESULT_OPTIONS needs at
     * least nine entries, and selectedStatusMap a value for each key 0 to 8. getHalfBetInfo codes
     * the same keys as key plus 20, so the key links the counted option to the saved name.
     */
    public static void saveHalfProject(Activity activity,
                                       List<BjsGoalsResultEntity.Match> selectedList,
                                       List<StringWayEntity> stringWayList,
                                       List<StringWayEntity> extraStringWayList,
                                       int betNum,
                                       String betDate,
                                       String periodNum) {
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity : extraStringWayList) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveHalfProject: sbPassType = " + sbPassType.toString());
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int absMatchNum = 0;
        // The pipe-and-slash match format matches saveGoalsProject.
        for (BjsGoalsResultEntity.Match match : selectedList) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                absMatchNum++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // Unlike getHalfBetInfo, which walks the map's own keys and treats null as unselected,
            // this scans a fixed 0 to 8 and unboxes get(j) directly, so keys above 8 are never
            // saved.
            for (int j = 0; j < 9; j++) {
                if (match.selectedStatusMap.get(j)) {
                    sbMatches.append("HF");
                    sbMatches.append(BjsGoalsResultEntity.Match.HALF_RESULT_OPTIONS[j].replace("-", ""));
                    sbMatches.append(",");
                }
            }
            // With no key selected, the pipe after the order becomes the closing slash.
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveHalfProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString()
                + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // Tagged "HalfFull", the same word getHalfBetInfo gives the prize calculator.
        ApiRegistry.INSTANCE.getAsService().saveProject("HalfFull",
                periodNum,
                TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1),
                "Combin",
                String.valueOf(betNum),
                TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1),
                TextUtils.isEmpty(sbMatchOrderStr) ? "" : sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                String.valueOf(absMatchNum),
                String.valueOf(absMatchNum),
                String.valueOf(betNum),
                "no",
                "0",
                "0",
                String.valueOf(absMatchNum > 0 ? 1 : 0),
                TextUtils.isEmpty(betDate) ? "" : betDate.substring(3, betDate.length() - 1),
                TextUtils.isEmpty(sbAbsMatchOrder) ? "" : sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1),
                "",
                "9",
                SessionHolder.getSessionToken()).enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                // The response path matches the other save methods.
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.optInt("code", -1);
                                String codeStr = jsonObject.optString("code_str");
                                if (code == 0) {
                                    JSONObject infoJson = jsonObject.optJSONObject("info");
                                    if (infoJson != null) {
                                        String id = infoJson.optString("projectId");
                                        Log.d(TAG, "onSuccess: id = " + id);
                                        if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                            ARouter.getInstance().build("/module_base/H5").withString("url",
                                                            "https://p.lottery.example/saveproject/detail?id=" + id).
                                                    withBoolean("isShowTitle", true).
                                                    withInt("isInjectCookie", 1).
                                                    navigation();
                                        }
                                    }
                                } else if (code == -1004) {
                                    new ErrorPromptDialogA(activity).show();
                                } else if (code == -1005) {
                                    new SaveProjectHintDialog(activity).show();
                                } else {
                                    String url = jsonObject.optString("url");
                                    ErrorHandler.INSTANCE.handleError(code, codeStr, url, codeStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }
        });
    }

    /**
     * Each call builds a fresh cached thread pool and runs an empty task on it, which starts one
     * worker thread. Unlike every other method here it is an instance method, so a caller needs an
     * EvsaNix object.
     */
    public final void prewarmThreadPool() {
        Executors.newCachedThreadPool().execute(() -> {
            // 空任务
        });
    }
}
