/*
 * Builds football mixed-pass bet orders from the match selections and pass-type choices made on
 * screen, either submitting them to the server or handing a JSON summary to the web view. The
 * static maps list the pass types a given number of matches can offer. saveProject flattens the
 * selections into comma- and semicolon-joined request fields, posts them, and on a successful
 * reply closes the activity and asks the web page to open the project details. getBetInfo walks
 * the same selection flags but produces per-match counts and odds arrays instead. resetMatchState
 * clears every flag those two methods read, and escapeJsString quotes values before they are
 * placed inside javascript: strings.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.easykit.utils.DateTimeUtils;
import com.easykit.utils.DeviceInfo;
import com.easykit.utils.GsonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.ZendevoApp;
import com.zendevo.ticai.R;
import com.zendevo.ticai.VolleyApi;
import com.zendevo.ticai.header.bean.BetInfoBean;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompetitiveMixHelper {

    /**
     * Log tag shared by every debug line in this class.
     */
    private static final String TAG = "MixHelper";

    // 场次数对应的N串1玩法
    public static final HashMap<Integer, String> COUNT_TO_STRING_WAY1 = new HashMap<>();

    /**
     * Keyed by match count 3 to 8, each entry holds only the multi-pass ways whose first number
     * equals that count, unlike COUNT_TO_STRING_WAY_MORE, which accumulates every way from 3 up to
     * the count.
     */
    public static final HashMap<Integer, List<String>> COUNT_TO_STRING_WAY_MORE1 = new HashMap<>();


    // 串关玩法对应的多串
    public static final HashMap<Integer, List<String>> COUNT_TO_STRING_WAY_MORE = new HashMap<>();

    //组合可以选择的玩法， 由下标自动对应相应的玩法
    public static final HashMap<Integer, List<String>> COUNT_TO_STRING_WAY = new HashMap<>();

    static {
        // Key 1 offers only the single-match way. Keys 2 to 8 list every N串1 from 2 up to the key,
        // so 4 matches allow 2串1, 3串1 and 4串1.
        COUNT_TO_STRING_WAY.put(1, Arrays.asList("单关"));
        COUNT_TO_STRING_WAY.put(2, Arrays.asList("2串1"));
        COUNT_TO_STRING_WAY.put(3, Arrays.asList("2串1", "3串1"));
        COUNT_TO_STRING_WAY.put(4, Arrays.asList("2串1", "3串1", "4串1"));
        COUNT_TO_STRING_WAY.put(5, Arrays.asList("2串1", "3串1", "4串1", "5串1"));
        COUNT_TO_STRING_WAY.put(6, Arrays.asList("2串1", "3串1", "4串1", "5串1", "6串1"));
        COUNT_TO_STRING_WAY.put(7, Arrays.asList("2串1", "3串1", "4串1", "5串1", "6串1", "7串1"));
        COUNT_TO_STRING_WAY.put(8, Arrays.asList("2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1"));

        // One N串1 string per match count, with 1 mapped to the single-match way.
        COUNT_TO_STRING_WAY1.put(1, "单关");
        COUNT_TO_STRING_WAY1.put(2, "2串1");
        COUNT_TO_STRING_WAY1.put(3, "3串1");
        COUNT_TO_STRING_WAY1.put(4, "4串1");
        COUNT_TO_STRING_WAY1.put(5, "5串1");
        COUNT_TO_STRING_WAY1.put(6, "6串1");
        COUNT_TO_STRING_WAY1.put(7, "7串1");
        COUNT_TO_STRING_WAY1.put(8, "8串1");

        // Cumulative lists: key 5 repeats all the 3- and 4-match ways before adding its own
        // 5-match ways.
        COUNT_TO_STRING_WAY_MORE.put(3, Arrays.asList("3串3", "3串4"));
        COUNT_TO_STRING_WAY_MORE.put(4, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11"));
        COUNT_TO_STRING_WAY_MORE.put(5, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16", "5串20", "5串26"));
        COUNT_TO_STRING_WAY_MORE.put(6, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16", "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57"));
        COUNT_TO_STRING_WAY_MORE.put(7, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16", "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57", "7串7", "7串8", "7串21", "7串35", "7串120"));
        COUNT_TO_STRING_WAY_MORE.put(8, Arrays.asList("3串3", "3串4", "4串4", "4串5", "4串6", "4串11", "5串5", "5串6", "5串10", "5串16", "5串20", "5串26", "6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57", "7串7", "7串8", "7串21", "7串35", "7串120", "8串8", "8串9", "8串28", "8串56", "8串70", "8串247"));


        COUNT_TO_STRING_WAY_MORE1.put(3, Arrays.asList("3串3", "3串4"));
        COUNT_TO_STRING_WAY_MORE1.put(4, Arrays.asList("4串4", "4串5", "4串6", "4串11"));
        COUNT_TO_STRING_WAY_MORE1.put(5, Arrays.asList("5串5", "5串6", "5串10", "5串16", "5串20", "5串26"));
        COUNT_TO_STRING_WAY_MORE1.put(6, Arrays.asList("6串6", "6串7", "6串15", "6串20", "6串22", "6串35", "6串42", "6串50", "6串57"));
        COUNT_TO_STRING_WAY_MORE1.put(7, Arrays.asList("7串7", "7串8", "7串21", "7串35", "7串120"));
        COUNT_TO_STRING_WAY_MORE1.put(8, Arrays.asList("8串8", "8串9", "8串28", "8串56", "8串70", "8串247"));
    }

    /**
     * 组装投注参数并提交订单；成功后关闭当前页面并跳转到方案详情页。
     * Matches 中的玩法编码: 16=胜, 15=平, 14=负, 13=让球胜, 11=让球平, 10=让球负,
     * 比分为下标+30, 总进球为 "0"+下标, 半全场为下标+20。
     */
    public static void saveProject(Activity context, List<CompetitiveMixResultEntity.Match> matches, List<StringWayEntity> singleStringway, List<StringWayEntity> multiStringWay, int mutiple, String amout, final String backStr) {

        RequestParams params = new RequestParams();
        // The access token comes from the "AppPref" preferences and is sent as an empty string
        // when none is stored.
        String token = ZendevoApp.getInstance().getSharedPreferences("AppPref", 0).getString("token", "");
        params.addBodyParameter("access_token", token);

        params.addBodyParameter("LotteryType", "SportterySoccerMix");

        // The lottery number is the date 12 hours before now, so an order placed at 08:00 uses the
        // previous day's date.
        params.addBodyParameter("LotteryNo", DateTimeUtils.getUserDate(System.currentTimeMillis() - 12 * 60 * 60 * 1000, DateTimeUtils.PATTEN_YMD));

        StringBuilder sbPassType = new StringBuilder();
        // Single ways starting with 单 are sent as "1_1". Other ways swap 串 for an underscore, so
        // 2串1 becomes "2_1". Every entry is followed by a comma.
        for (StringWayEntity entity : singleStringway) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    //1_1
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        // Selected multi-pass ways follow the single ones in the same list, so choosing 2串1 and
        // 3串3 gives "2_1,3_3,".
        for (StringWayEntity entity : multiStringWay) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }


        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());

        // With nothing selected, PassType is sent empty. Otherwise the trailing comma is cut,
        // turning "2_1,3_3," into "2_1,3_3".
        if (TextUtils.isEmpty(sbPassType.toString())) {
            params.addBodyParameter("PassType", "");
        } else {
            params.addBodyParameter("PassType", sbPassType.substring(0, sbPassType.length() - 1));
        }


        params.addBodyParameter("WagerType", "Combin");

        params.addBodyParameter("MultiNum", String.valueOf(mutiple));

        StringBuilder sbMatches = new StringBuilder();

        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        // Counts the matches marked as bankers. The count later feeds MinHit, MaxHit and Manner.
        int dan = 0;
        // Each match adds "order:code,code,...;" to Matches, its order plus a comma to
        // MatchOrderStr, and, if it is a banker, its order plus a comma to AbsMatchOrder.
        for (CompetitiveMixResultEntity.Match match : matches) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append(":");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");

            if (match.isSetGuts) {
                //需要设置胆
                dan += 1;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }

            if (match.isWinSelected) {
                sbMatches.append("16");
                sbMatches.append(",");
            }

            if (match.isDrawSelected) {
                sbMatches.append("15");
                sbMatches.append(",");
            }

            if (match.isLoseSelected) {
                sbMatches.append("14");
                sbMatches.append(",");
            }

            if (match.isHandicapWinSelected) {
                sbMatches.append("13");
                sbMatches.append(",");
            }

            if (match.isHandicapDrawSelected) {
                sbMatches.append("11");
                sbMatches.append(",");
            }

            if (match.isHandicapLoseSelected) {
                sbMatches.append("10");
                sbMatches.append(",");
            }

            // Score codes are the selected index plus 30, so index 2 is sent as 32.
            for (Integer index : match.scoreSelectMap.keySet()) {
                if (match.scoreSelectMap.get(index)) {
                    sbMatches.append(index + 30);
                    sbMatches.append(",");
                }
            }

            // Total-goal codes are a literal "0" followed by the index, so index 3 gives "03" and
            // index 10 gives "010".
            for (Integer index : match.goalsSelectMap.keySet()) {
                if (match.goalsSelectMap.get(index)) {
                    sbMatches.append("0" + index);
                    sbMatches.append(",");
                }
            }

            // Half/full codes are the selected index plus 20, so index 4 gives 24.
            for (Integer index : match.halfFullSelectMap.keySet()) {
                if (match.halfFullSelectMap.get(index)) {
                    sbMatches.append(index + 20);
                    sbMatches.append(",");
                }
            }

            // Replaces this match's final comma with a semicolon. With win, draw and score index 2
            // selected, match order 001 ends up as "001:16,15,32;".
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }

        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString() + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());

        // Dropping the last character removes the final semicolon from Matches and the final comma
        // from MatchOrderStr.
        params.addBodyParameter("Matches", sbMatches.substring(0, sbMatches.length() - 1));
        params.addBodyParameter("MatchOrderStr", sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1));


        if (!TextUtils.isEmpty(sbAbsMatchOrder)) {
            params.addBodyParameter("AbsMatchOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        } else {
            params.addBodyParameter("AbsMatchOrder", "");
        }


        // MinHit and MaxHit both equal the banker count. Manner is 1 when at least one banker is
        // set and 0 otherwise.
        params.addBodyParameter("MinHit", String.valueOf(dan));
        params.addBodyParameter("MaxHit", String.valueOf(dan));
        params.addBodyParameter("Multiple", String.valueOf(mutiple));
        params.addBodyParameter("Open", "no");
        params.addBodyParameter("Share", "0");
        params.addBodyParameter("Assure", "0");
        params.addBodyParameter("Manner", String.valueOf(dan > 0 ? 1 : 0));

        // ProjectMoney keeps the characters from index 3 up to, but not including, the last one. A
        // 9-character amount therefore sends characters 3 to 7.
        if (!TextUtils.isEmpty(amout)) {
            Log.d(TAG, "saveProject: amout = " + amout);
            params.addBodyParameter("ProjectMoney", amout.substring(3, amout.length() - 1));
        }
        // AbsOrder carries the same banker order list as AbsMatchOrder.
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) {
            params.addBodyParameter("AbsOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        } else {
            params.addBodyParameter("AbsOrder", "");
        }
        params.addBodyParameter("fromprojectid", "");
        params.addBodyParameter("firstsource", DeviceInfo.getFirstSource(ZendevoApp.getInstance()));
        params.addBodyParameter("channelid", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("version", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("app_id", Constants.Ticai.WPAPP_ID);
        params.addBodyParameter("channel", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("VersionNum", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("CodeVer", DeviceInfo.getPageValue(ZendevoApp.getInstance(), "CodeVer"));


        new HttpUtils().send(HttpRequest.HttpMethod.POST, VolleyApi.getMethodUrl("/I/?method=mc.trade.lottery.sportprocess"), params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess: " + responseInfo.result);
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    try {
                        JSONObject object = new JSONObject(responseInfo.result);
                        // The page changes only when the code is 0, info contains a non-empty
                        // projectId, and the activity is not already finishing. Any other reply is
                        // logged and ignored.
                        if (object.optInt("code") == 0) {
                            JSONObject infoObject = object.optJSONObject("info");
                            if (null != infoObject) {
                                String id = infoObject.optString("projectId");
                                Log.d(TAG, "onSuccess: id = " + id);
                                if (!TextUtils.isEmpty(id) && !context.isFinishing()) {
                                    // Closes the betting page with a fade-out, then asks the web
                                    // view to open the project details page. backStr is escaped
                                    // twice because it sits inside a quoted call that is itself a
                                    // quoted argument, so each level of quoting needs its own
                                    // escaping. The project id is escaped once.
                                    context.finish();
                                    context.overridePendingTransition(0, R.anim.push_fade_out);
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoProjectDetailsPage('androidobj.launchLotteryFootballPage(\"" + escapeJsString(escapeJsString(backStr)) + "\")','" + escapeJsString(id) + "');");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed reply body is only printed. The user stays on the current
                        // page.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure is only logged. No retry is made and nothing is shown to the
                // user.
                Log.d(TAG, "onFailure: e = " + e.getMessage() + ", s = " + s);
            }
        });

    }

    /**
     * Does nothing for a null or empty match list. Otherwise it builds a BetInfoBean of type "zu"
     * and passes its JSON to the web page's getBetInfo.
     */
    public static void getBetInfo(List<CompetitiveMixResultEntity.Match> matches, List<StringWayEntity> singleStringway, List<StringWayEntity> multiStringWay, int multiple) {

        if (matches == null || matches.isEmpty()) return;

        BetInfoBean bet = new BetInfoBean();
        bet.type = "zu";
        bet.MultiNum = multiple;

        // add passtype
        for (StringWayEntity entity : singleStringway) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    //1_1
                    bet._passtypearr.add("1_1");
                } else {
                    bet._passtypearr.add(entity.stringWay.replace('串', '_'));
                }
            }
        }
        for (StringWayEntity entity : multiStringWay) {
            if (entity.isSelected) {
                bet._passtypearr.add(entity.stringWay.replace('串', '_'));
            }
        }

        // add content
        for (CompetitiveMixResultEntity.Match match : matches) {
            BetInfoBean.BetMatchNumItem numItem = new BetInfoBean.BetMatchNumItem();
            BetInfoBean.BetMatchOddsItem oddsItem = new BetInfoBean.BetMatchOddsItem();

            // The win/draw/lose odds array always holds three slots in win, draw, lose order.
            // Unselected outcomes get an empty string, so positions stay fixed, and result counts
            // the selected ones.
            int result = 0;
            if (match.isWinSelected) {
                result += 1;
                oddsItem.BetNWDLOddsArr.add(match.winOdds);
            } else {
                oddsItem.BetNWDLOddsArr.add("");
            }
            if (match.isDrawSelected) {
                result += 1;
                oddsItem.BetNWDLOddsArr.add(match.drawOdds);
            } else {
                oddsItem.BetNWDLOddsArr.add("");
            }
            if (match.isLoseSelected) {
                result += 1;
                oddsItem.BetNWDLOddsArr.add(match.loseOdds);
            } else {
                oddsItem.BetNWDLOddsArr.add("");
            }
            numItem.value.add(result);

            // The handicap block follows the same three-slot rule in win, draw, lose order,
            // counted separately in handicapResult.
            int handicapResult = 0;

            if (match.isHandicapWinSelected) {
                handicapResult += 1;
                oddsItem.BetWDLOddsArr.add(match.handicapWinOdds);
            } else {
                oddsItem.BetWDLOddsArr.add("");
            }
            if (match.isHandicapDrawSelected) {
                handicapResult += 1;
                oddsItem.BetWDLOddsArr.add(match.handicapDrawOdds);
            } else {
                oddsItem.BetWDLOddsArr.add("");
            }
            if (match.isHandicapLoseSelected) {
                handicapResult += 1;
                oddsItem.BetWDLOddsArr.add(match.handicapLoseOdds);
            } else {
                oddsItem.BetWDLOddsArr.add("");
            }
            numItem.value.add(handicapResult);

            // numItem.value always holds five counts in this order: plain result, handicap, total
            // goals, half/full, score.
            numItem.value.add(match.getGoalsSelectedCount());
            numItem.value.add(match.getHalfFullSelectedCount());
            numItem.value.add(match.getScoreSelectedCount());

            bet._betMatchNum.add(numItem);

            // The goals and score odds arrays hold only the selected entries, looked up by the
            // same index as the selection map, so their length equals the selected count rather
            // than a fixed slot count.
            for (Integer index : match.goalsSelectMap.keySet()) {
                if (match.goalsSelectMap.get(index)) {
                    oddsItem.BetTotalGoalsOddsArr.add(match.goalsOdds.get(index));
                }
            }

            for (Integer index : match.halfFullSelectMap.keySet()) {
                if (match.halfFullSelectMap.get(index)) {
                    // Half/full odds are added only when the odds list is long enough for the
                    // index, so a selection without matching odds adds nothing.
                    if (match.halfFullOdds != null && match.halfFullOdds.size() > index) {
                        oddsItem.BetHalfFullOddsArr.add(match.halfFullOdds.get(index));
                    }
                }
            }

            for (Integer index : match.scoreSelectMap.keySet()) {
                if (match.scoreSelectMap.get(index)) {
                    oddsItem.BetScoreOddsArr.add(match.scoreOdds.get(index));
                }
            }

            // HandicapNumber must parse as an integer, or parseInt throws. Its sign is flipped, so
            // "1" is stored as -1.
            oddsItem.HandicapNumber = -Integer.parseInt(match.HandicapNumber);
            bet._betMatchOdds.add(oddsItem);
            // danArr gets one banker flag per match, in the same order as _betMatchNum and
            // _betMatchOdds.
            bet.danArr.add(match.isSetGuts);
        }
        Log.d(TAG, "getBetInfo: " + GsonUtils.GsonString(bet));
        App.instance.webViewThread("javascript:nativeController.getBetInfo('" + escapeJsString(GsonUtils.GsonString(bet)) + "');");

    }

    private static String escapeJsString(String value) {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\u0025"); break;
                case '<': sb.append("\\u003c"); break;
                case '>': sb.append("\\u003e"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Clears every banker and outcome flag that saveProject and getBetInfo read. A null match is
     * ignored.
     */
    public static void resetMatchState(CompetitiveMixResultEntity.Match match) {
        if (match == null) return;

        match.isSetGuts = false;
        match.isWinSelected = false;
        match.isDrawSelected = false;
        match.isLoseSelected = false;
        match.isHandicapWinSelected = false;
        match.isHandicapDrawSelected = false;
        match.isHandicapLoseSelected = false;

        // Only the values of existing keys are set to false, so each map keeps its keys. Null or
        // empty maps are skipped.
        if (match.scoreSelectMap != null && !match.scoreSelectMap.isEmpty()) {
            for (Integer index : match.scoreSelectMap.keySet()) {
                match.scoreSelectMap.put(index, false);
            }
        }

        if (match.goalsSelectMap != null && !match.goalsSelectMap.isEmpty()) {
            for (Integer index : match.goalsSelectMap.keySet()) {
                match.goalsSelectMap.put(index, false);
            }
        }

        if (match.halfFullSelectMap != null && !match.halfFullSelectMap.isEmpty()) {
            for (Integer index : match.halfFullSelectMap.keySet()) {
                match.halfFullSelectMap.put(index, false);
            }
        }

    }
}
