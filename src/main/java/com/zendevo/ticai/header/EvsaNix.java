/*
 * Static helpers for a sports-lottery bet screen that sits next to a WebView page. Pass-type label
 * tables map a count of picked matches to the combination labels offered. Reset helpers clear a
 * match's pick flags, and clearCache deletes the cached match JSON files. The get*BetInfo methods
 * read Match objects and selected StringWayEntity rows, then push a JSON summary to JavaScript
 * through App.instance.webViewThread. The save* methods turn the same inputs into form fields,
 * POST them asynchronously, and on a returned project id close the activity and tell the page to
 * open project details.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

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
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.ticai.header.bean.BjsWDLBetInfo;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class keeps no per-call state, so the methods can be called in
 * any order; the public maps are the only shared state.
 */
public class EvsaNix {
    private static final String TAG = "EvsaNix";
    /**
     * Key n (1 to 15) maps to "单关" followed by "k串1" for each k from 2 to n; for example 3 gives
     * 单关, 2串1, 3串1.
     */
    public static final HashMap<Integer, List<String>> COUNT_TO_STRING_WAY = new HashMap<>();
    /**
     * Keys 2 to 6 hold cumulative lists: each list repeats every entry of the smaller keys and
     * then adds the combinations led by the key itself; for example 3 gives 2串3, 3串4, 3串7.
     */
    public static final HashMap<Integer, List<String>> COUNT_TO_STRING_WAY_MORE = new HashMap<>();
    /**
     * String keys "2" to "6" hold only the combinations whose leading count equals the key;
     * joining "2" through "n" in order rebuilds COUNT_TO_STRING_WAY_MORE for n, e.g. "2"+"3"+"4"
     * gives the six entries stored under 4.
     */
    public static final HashMap<String, List<String>> COUNT_TO_STRING_WAY_MORE1 = new HashMap<>();
    //胜负标记更多玩法
    public static final HashMap<String, List<String>> COUNT_TO_STRING_WL_MORE = new HashMap<>();
    /**
     * Per-key slice of COUNT_TO_STRING_WL_MORE with keys "4" to "6" only; "6" gives 6串7, 6串22,
     * 6串42, which leaves out the 6串57 and 6串63 found in COUNT_TO_STRING_WAY_MORE1.
     */
    public static final HashMap<String, List<String>> COUNT_TO_STRING_WL_MORE1 = new HashMap<>();
    //比分标记更多玩法
    public static final HashMap<String, List<String>> COUNT_TO_STRING_SCORE_MORE = new HashMap<>();
    /**
     * The static block below adds no entries to the two score maps, so lookups on them return null
     * unless entries are put there elsewhere.
     */
    public static final HashMap<String, List<String>> COUNT_TO_STRING_SCORE_MORE1 = new HashMap<>();

    static {
        // Collections.singletonList and Arrays.asList return fixed-size lists, so calling add or
        // remove on any value in these maps throws UnsupportedOperationException.
        COUNT_TO_STRING_WAY.put(1, Collections.singletonList("单关"));
        COUNT_TO_STRING_WAY.put(2, Arrays.asList("单关", "2串1"));
        COUNT_TO_STRING_WAY.put(3, Arrays.asList("单关", "2串1", "3串1"));
        COUNT_TO_STRING_WAY.put(4, Arrays.asList("单关", "2串1", "3串1", "4串1"));
        COUNT_TO_STRING_WAY.put(5, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1"));
        COUNT_TO_STRING_WAY.put(6, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1"));
        COUNT_TO_STRING_WAY.put(7, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1"));
        COUNT_TO_STRING_WAY.put(8, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1"));
        COUNT_TO_STRING_WAY.put(9, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1"));
        COUNT_TO_STRING_WAY.put(10, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1"));
        COUNT_TO_STRING_WAY.put(11, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1", "11串1"));
        COUNT_TO_STRING_WAY.put(12, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1", "11串1", "12串1"));
        COUNT_TO_STRING_WAY.put(13, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1", "11串1", "12串1", "13串1"));
        COUNT_TO_STRING_WAY.put(14, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1", "11串1", "12串1", "13串1", "14串1"));
        COUNT_TO_STRING_WAY.put(15, Arrays.asList("单关", "2串1", "3串1", "4串1", "5串1", "6串1", "7串1", "8串1", "9串1", "10串1", "11串1", "12串1", "13串1", "14串1", "15串1"));

        COUNT_TO_STRING_WAY_MORE.put(2, Collections.singletonList("2串3"));
        COUNT_TO_STRING_WAY_MORE.put(3, Arrays.asList("2串3", "3串4", "3串7"));
        COUNT_TO_STRING_WAY_MORE.put(4, Arrays.asList("2串3", "3串4", "3串7", "4串5", "4串11", "4串15"));
        COUNT_TO_STRING_WAY_MORE.put(5, Arrays.asList("2串3", "3串4", "3串7", "4串5", "4串11", "4串15", "5串6", "5串16", "5串26", "5串31"));
        COUNT_TO_STRING_WAY_MORE.put(6, Arrays.asList("2串3", "3串4", "3串7", "4串5", "4串11", "4串15", "5串6", "5串16", "5串26", "5串31", "6串7", "6串22", "6串42", "6串57", "6串63"));
        COUNT_TO_STRING_WAY_MORE1.put("2", Collections.singletonList("2串3"));
        COUNT_TO_STRING_WAY_MORE1.put("3", Arrays.asList("3串4","3串7"));
        COUNT_TO_STRING_WAY_MORE1.put("4", Arrays.asList("4串5","4串11", "4串15"));
        COUNT_TO_STRING_WAY_MORE1.put("5", Arrays.asList("5串6","5串16", "5串26", "5串31"));
        COUNT_TO_STRING_WAY_MORE1.put("6", Arrays.asList("6串7", "6串22", "6串42", "6串57", "6串63"));
        COUNT_TO_STRING_WL_MORE.put("4", Collections.singletonList("4串5"));
        COUNT_TO_STRING_WL_MORE.put("5", Arrays.asList("4串5","5串6", "5串16"));
        COUNT_TO_STRING_WL_MORE.put("6", Arrays.asList("4串5","5串6","5串16","6串7", "6串22", "6串42"));
        COUNT_TO_STRING_WL_MORE1.put("4", Collections.singletonList("4串5"));
        COUNT_TO_STRING_WL_MORE1.put("5", Arrays.asList("5串6", "5串16"));
        COUNT_TO_STRING_WL_MORE1.put("6", Arrays.asList("6串7", "6串22", "6串42"));
    }

    private static String escapeJs(String value) {
        // String.valueOf turns a null argument into the four letters "null", so a null input is
        // sent as that word instead of throwing.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
            }
        }
        return sb.toString();
    }

    //清除当前match的胆及胜平负选中状态
    public static void resetMatchState(BjsWDLResultEntity.Match match) {
        // A null match is ignored. The flags are cleared before setShowSelect and resetMatchState
        // run, so both of those calls see the unpicked state.
        if (match != null) {
            match.isSetGuts = false;
            match.isWinSelected = false;
            match.isDrawSelected = false;
            match.isLoseSelected = false;
            match.setShowSelect();
            match.resetMatchState();
        }
    }
    /**
     * Clears the banker flag and sets every entry of selectedStatusMap to false. It keeps the
     * keys, because saveGoalsProject later reads keys 0 to 7 directly.
     */
    public static void resetGoalsMatchState(BjsGoalsResultEntity.Match match) {
        if (match != null) {
            match.isSetGuts = false;
            // Only values of keys that already exist are replaced while the key set is walked. No
            // key is added or removed, so the map keeps its size.
            for (Integer key : match.selectedStatusMap.keySet()) {
                match.selectedStatusMap.put(key, false);
            }
        }
    }
    /**
     * Deletes two cache files, a grouped one and a plain one, for each of four play types (wdl,
     * wl, score, goals) in the app cache directory. Files that do not exist are skipped.
     */
    public static void clearCache(Context context) {
        File fileMatchGrouped = new File(context.getCacheDir(), "bjs_wdl_matchGroupedJson.txt");
        File fileMatch = new File(context.getCacheDir(), "bjs_wdl_matchJson.txt");
        if (fileMatchGrouped.exists()) { //删除文件
            // The delete result is only logged, so a failed delete does not stop the remaining
            // deletions and is not reported to the caller.
            boolean isDelete = fileMatchGrouped.delete();
            Log.d(TAG, "clearCache fileMatchGrouped: isDelete = " + isDelete);
        }
        if (fileMatch.exists()) { //删除文件
            boolean isDelete = fileMatch.delete();
            Log.d(TAG, "clearCache fileMatch: isDelete = " + isDelete);
        }
        File fileMatchGrouped1 = new File(context.getCacheDir(), "bjs_wl_matchGroupedJson.txt");
        File fileMatch1 = new File(context.getCacheDir(), "bjs_wl_matchJson.txt");
        if (fileMatchGrouped1.exists()) { //删除文件
            boolean isDelete = fileMatchGrouped1.delete();
            Log.d(TAG, "clearCache fileMatchGrouped1: isDelete = " + isDelete);
        }
        if (fileMatch1.exists()) { //删除文件
            boolean isDelete = fileMatch1.delete();
            Log.d(TAG, "clearCache fileMatch1: isDelete = " + isDelete);
        }
        File fileMatchGrouped2 = new File(context.getCacheDir(), "bjs_score_matchGroupedJson.txt");
        File fileMatch2 = new File(context.getCacheDir(), "bjs_score_matchJson.txt");
        if (fileMatchGrouped2.exists()) { //删除文件
            boolean isDelete = fileMatchGrouped2.delete();
            Log.d(TAG, "clearCache fileMatchGrouped2: isDelete = " + isDelete);
        }
        if (fileMatch2.exists()) { //删除文件
            boolean isDelete = fileMatch2.delete();
            Log.d(TAG, "clearCache fileMatch2: isDelete = " + isDelete);
        }
        File fileGoalsMatchGrouped = new File(context.getCacheDir(), "bjs_goals_matchGroupedJson.txt");
        File fileGoalsMatch = new File(context.getCacheDir(), "bjs_goals_matchJson.txt");
        if (fileGoalsMatchGrouped.exists()) { //删除文件
            boolean isDelete = fileGoalsMatchGrouped.delete();
            Log.d(TAG, "clearCache fileGoalsMatchGrouped: isDelete = " + isDelete);
        }
        if (fileGoalsMatch.exists()) { //删除文件
            boolean isDelete = fileGoalsMatch.delete();
            Log.d(TAG, "clearCache fileGoalsMatch: isDelete = " + isDelete);
        }
    }

    //获取投注信息，并返回给H5
    public static void getBetInfo(List<BjsWDLResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum) {
        // Nothing is sent to the page when there are no picked matches or the multiplier is below
        // 1, so the page keeps its previous bet info.
        if (selects == null || selects.isEmpty()) {
            return;
        }
        if (multiNum < 1) {
            return;
        }
        BjsWDLBetInfo bjsWDLBetInfo = new BjsWDLBetInfo();
        bjsWDLBetInfo.betNum = selects.size();
        StringBuilder sbPassType = new StringBuilder();
        // Null or empty lists of pass types are allowed here and simply add nothing.
        if (stringWays != null && !stringWays.isEmpty()) {
            for (StringWayEntity stringWayEntity : stringWays) {
                if (stringWayEntity.isSelected) {
                    // Any label starting with "单" is sent as "1_1". Other labels have "串" swapped
                    // for "_", so selecting 单关, 2串1 and the extra 3串4 yields "1_1,2_1,3_4".
                    if (stringWayEntity.stringWay.startsWith("单")) {
                        sbPassType.append("1_1");
                        sbPassType.append(",");
                    } else {
                        sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                        sbPassType.append(",");
                    }
                }
            }
        }
        if (multiStringWays != null && !multiStringWays.isEmpty()) {
            for (StringWayEntity stringWayEntity : multiStringWays) {
                if (stringWayEntity.isSelected) {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        // Every appended entry ends with a comma, so the last character is dropped. With nothing
        // selected, passType keeps whatever default BjsWDLBetInfo gives it.
        if (!TextUtils.isEmpty(sbPassType)) {
            bjsWDLBetInfo.passType = sbPassType.substring(0, sbPassType.length() - 1);
        }
        bjsWDLBetInfo.multiNum = multiNum;
        for (BjsWDLResultEntity.Match match : selects) {
            // Banker matches (isSetGuts) go to sb/sb_sp and all others to sa/sa_sp. Each match
            // adds its option count and the highest odds among its chosen options, so the list
            // sizes always sum to betNum.
            if (match.isSetGuts) {
                bjsWDLBetInfo.sb.add(match.getOptionNum());
                bjsWDLBetInfo.sb_sp.add(match.getMaxSpInOptions());
            } else {
                bjsWDLBetInfo.sa.add(match.getOptionNum());
                bjsWDLBetInfo.sa_sp.add(match.getMaxSpInOptions());
            }
        }
        Log.d(TAG, "getBetInfo: " + GsonUtils.GsonString(bjsWDLBetInfo));
        // The Gson JSON is placed between single quotes in a call to
        // nativeController.getWDLBetInfo and run through App.instance.webViewThread.
        App.instance.webViewThread("javascript:nativeController.getWDLBetInfo('" + GsonUtils.GsonString(bjsWDLBetInfo) + "');");
    }
    /**
     * Same flow as getBetInfo, but for total-goals matches. Its result goes to the same JavaScript
     * function, getWDLBetInfo, so the page handles both shapes alike.
     */
    public static void getGoalsBetInfo(List<BjsGoalsResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum) {
        if (selects == null || selects.isEmpty()) {
            return;
        }
        if (multiNum < 1) {
            return;
        }
        BjsWDLBetInfo bjsWDLBetInfo = new BjsWDLBetInfo();
        bjsWDLBetInfo.betNum = selects.size();
        StringBuilder sbPassType = new StringBuilder();
        if (stringWays != null && !stringWays.isEmpty()) {
            for (StringWayEntity stringWayEntity : stringWays) {
                if (stringWayEntity.isSelected) {
                    if (stringWayEntity.stringWay.startsWith("单")) {
                        sbPassType.append("1_1");
                        sbPassType.append(",");
                    } else {
                        sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                        sbPassType.append(",");
                    }
                }
            }
        }
        if (multiStringWays != null && !multiStringWays.isEmpty()) {
            for (StringWayEntity stringWayEntity : multiStringWays) {
                if (stringWayEntity.isSelected) {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(sbPassType)) {
            bjsWDLBetInfo.passType = sbPassType.substring(0, sbPassType.length() - 1);
        }
        bjsWDLBetInfo.multiNum = multiNum;
        for (BjsGoalsResultEntity.Match match : selects) {
            if (match.isSetGuts) {
                // Option count and top odds come from the goals match's own getOptionNum and
                // getMaxSpInOptions.
                bjsWDLBetInfo.sb.add(match.getOptionNum());
                bjsWDLBetInfo.sb_sp.add(match.getMaxSpInOptions());
            } else {
                bjsWDLBetInfo.sa.add(match.getOptionNum());
                bjsWDLBetInfo.sa_sp.add(match.getMaxSpInOptions());
            }
        }
        Log.d(TAG, "getGoalsBetInfo: " + GsonUtils.GsonString(bjsWDLBetInfo));
        App.instance.webViewThread("javascript:nativeController.getWDLBetInfo('" + GsonUtils.GsonString(bjsWDLBetInfo) + "');");
    }

    /**
     * Builds the win/draw/lose order as form fields and POSTs it. The caller must pass non-null
     * lists and match flags that reflect the picks. The result arrives later on the HTTP callback,
     * not as a return value.
     */
    public static void saveProject(final Activity activity, List<BjsWDLResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum, String amount, final String backStr, String lotteryNo) {
        RequestParams params = new RequestParams();
        // The token is read from the "AppPref" preferences with mode 0 (private). An empty string
        // is sent when no token is stored.
        params.addBodyParameter("access_token", activity.getSharedPreferences("AppPref", 0).getString("token", ""));
        params.addBodyParameter("LotteryType", "WDL"); //投注项目类型
        params.addBodyParameter("LotteryNo", lotteryNo); //期次
        StringBuilder sbPassType = new StringBuilder();
        // Unlike getBetInfo, neither list is null-checked here, so a null stringWays or
        // multiStringWays throws NullPointerException before any request is sent.
        for (StringWayEntity stringWayEntity : stringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : multiStringWays) {
            if (stringWayEntity.isSelected) {
                sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());
        // The trailing comma is removed only when something was appended. With no selected pass
        // type, an empty PassType field is still sent.
        if (TextUtils.isEmpty(sbPassType.toString())) {
            params.addBodyParameter("PassType", "");
        }else params.addBodyParameter("PassType", sbPassType.substring(0, sbPassType.length() - 1)); //投注串关方式
        params.addBodyParameter("WagerType", "Combin"); //投注方式
        params.addBodyParameter("MultiNum", String.valueOf(multiNum));
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        // hit counts banker matches. It later fills MinHit and MaxHit and decides Manner.
        int hit = 0;
        for (BjsWDLResultEntity.Match match : selects) {
            // Each match appends "order:" and then codes 3, 1, 0 for win, draw, lose. Match 001
            // with win and draw plus match 002 with lose builds "001:3,1;002:0;" before the final
            // trim.
            sbMatches.append(match.MatchOrder);
            sbMatches.append(":");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                hit++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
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
            // The builder already holds the order and ":", so the last character is always
            // replaced by ";". For a match with no pick, that turns its ":" into ";".
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString() + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        // Drops the final ";" so the example becomes "001:3,1;002:0".
        if (!TextUtils.isEmpty(sbMatches)) params.addBodyParameter("Matches", sbMatches.substring(0, sbMatches.length() - 1));
        else params.addBodyParameter("Matches", "");
        if (!TextUtils.isEmpty(sbMatchOrderStr)) params.addBodyParameter("MatchOrderStr", sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1));
        else params.addBodyParameter("MatchOrderStr", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsMatchOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsMatchOrder", "");
        params.addBodyParameter("MinHit", String.valueOf(hit));
        params.addBodyParameter("MaxHit", String.valueOf(hit));
        params.addBodyParameter("Multiple", String.valueOf(multiNum));
        params.addBodyParameter("Open", "no");
        params.addBodyParameter("Share", "0");
        params.addBodyParameter("Assure", "0");
        // Manner is 1 when at least one banker was set and 0 otherwise.
        params.addBodyParameter("Manner", String.valueOf(hit > 0 ? 1 : 0));
        if (!TextUtils.isEmpty(amount)) {
            Log.d(TAG, "saveProject: amout = " + amount);
            // Keeps the characters between index 3 and the last character; a non-empty amount
            // shorter than four characters makes substring throw StringIndexOutOfBoundsException.
            params.addBodyParameter("ProjectMoney", amount.substring(3, amount.length() - 1));
        } else params.addBodyParameter("ProjectMoney", "");
        // AbsOrder repeats the same banker order list as AbsMatchOrder.
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsOrder", "");
        params.addBodyParameter("fromprojectid", "");
        params.addBodyParameter("firstsource", DeviceInfo.getFirstSource(ZendevoApp.getInstance()));
        params.addBodyParameter("channelid", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("version", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("app_id", Constants.Ticai.WPAPP_ID);
        params.addBodyParameter("channel", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("VersionNum", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("CodeVer", DeviceInfo.getPageValue(ZendevoApp.getInstance(), "CodeVer"));
        HttpUtils httpUtils = new HttpUtils();
        // xUtils sends the POST asynchronously and this method returns at once. The callbacks run
        // later, when the activity may already be gone, which is why onSuccess checks isFinishing.
        httpUtils.send(HttpRequest.HttpMethod.POST, VolleyApi.getMethodUrl("/I/?method=mc.trade.lottery.sportprocess"), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess: " + responseInfo.result);
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        int code = jsonObject.optInt("code");
                        // Only a code of 0, with an info object and a non-empty projectId, leads
                        // to navigation. A non-JSON body is caught and only printed.
                        if (code == 0) {
                            JSONObject info = jsonObject.optJSONObject("info");
                            if (info != null) {
                                String id = info.optString("projectId");
                                Log.d(TAG, "onSuccess: id = " + id);
                                // The activity finishes with a fade-out transition before the page
                                // is told to open project details. The isFinishing check stops a
                                // second finish if the activity is already closing.
                                if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                    activity.finish();
                                    activity.overridePendingTransition(0, R.anim.push_fade_out);
                                    // backStr is escaped and wrapped in a call to
                                    // androidobj.launchBjsPage with last argument 0. The other
                                    // save methods pass 3, 2 and 1 there.
                                    String backCall = "androidobj.launchBjsPage(\"" + escapeJs(backStr) + "\",0)";
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoProjectDetailsPage('" + escapeJs(backCall) + "','" + escapeJs(id) + "');");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Failure is only logged. The activity stays open and the user gets no message
                // from here.
                Log.d(TAG, "onFailure: e = " + e.getMessage() + ", s = " + s);
            }
        });
    }
    /**
     * Same request flow as saveProject, with LotteryType "TotalGoals" and a different Matches
     * format. It uses "|" after the match order, TotalGoalsN per picked total, and "/" between
     * matches.
     */
    public static void saveGoalsProject(final Activity activity, List<BjsGoalsResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum, String amount, final String backStr, String lotteryNo) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", activity.getSharedPreferences("AppPref", 0).getString("token", ""));
        params.addBodyParameter("LotteryType", "TotalGoals"); //投注项目类型
        params.addBodyParameter("LotteryNo", lotteryNo); //期次
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity stringWayEntity : stringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : multiStringWays) {
            if (stringWayEntity.isSelected) {
                sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveGoalsProject: sbPassType = " + sbPassType.toString());
        if (TextUtils.isEmpty(sbPassType.toString())) {
            params.addBodyParameter("PassType", "");
        }else params.addBodyParameter("PassType", sbPassType.substring(0, sbPassType.length() - 1)); //投注串关方式
        params.addBodyParameter("WagerType", "Combin"); //投注方式
        params.addBodyParameter("MultiNum", String.valueOf(multiNum));
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int hit = 0;
        for (BjsGoalsResultEntity.Match match : selects) {
            // Match 001 with totals 0 and 3 picked, then match 002 with total 7, gives
            // "001|TotalGoals0,TotalGoals3/002|TotalGoals7/", trimmed to end at "TotalGoals7".
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                hit++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // selectedStatusMap must hold keys 0 to 7. get returns a Boolean that is unboxed here,
            // so a missing key throws NullPointerException.
            for (int i = 0; i < 8; i++) {
                if (match.selectedStatusMap.get(i)) {
                    sbMatches.append("TotalGoals");
                    sbMatches.append(i);
                    sbMatches.append(",");

                }
            }
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                // As with the ";" case in saveProject, a match with no totals picked has its "|"
                // turned into "/".
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveGoalsProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString() + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        if (!TextUtils.isEmpty(sbMatches)) params.addBodyParameter("Matches", sbMatches.substring(0, sbMatches.length() - 1));
        else params.addBodyParameter("Matches", "");
        if (!TextUtils.isEmpty(sbMatchOrderStr)) params.addBodyParameter("MatchOrderStr", sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1));
        else params.addBodyParameter("MatchOrderStr", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsMatchOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsMatchOrder", "");
        params.addBodyParameter("MinHit", String.valueOf(hit));
        params.addBodyParameter("MaxHit", String.valueOf(hit));
        params.addBodyParameter("Multiple", String.valueOf(multiNum));
        params.addBodyParameter("Open", "no");
        params.addBodyParameter("Share", "0");
        params.addBodyParameter("Assure", "0");
        params.addBodyParameter("Manner", String.valueOf(hit > 0 ? 1 : 0));
        if (!TextUtils.isEmpty(amount)) {
            Log.d(TAG, "saveGoalsProject: amout = " + amount);
            params.addBodyParameter("ProjectMoney", amount.substring(3, amount.length() - 1));
        } else params.addBodyParameter("ProjectMoney", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsOrder", "");
        params.addBodyParameter("fromprojectid", "");
        params.addBodyParameter("firstsource", DeviceInfo.getFirstSource(ZendevoApp.getInstance()));
        params.addBodyParameter("channelid", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("version", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("app_id", Constants.Ticai.WPAPP_ID);
        params.addBodyParameter("channel", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("VersionNum", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("CodeVer", DeviceInfo.getPageValue(ZendevoApp.getInstance(), "CodeVer"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, VolleyApi.getMethodUrl("/I/?method=mc.trade.lottery.sportprocess"), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess: " + responseInfo.result);
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            JSONObject info = jsonObject.optJSONObject("info");
                            if (info != null) {
                                String id = info.optString("projectId");
                                Log.d(TAG, "onSuccess: id = " + id);
                                if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                    activity.finish();
                                    activity.overridePendingTransition(0, R.anim.push_fade_out);
                                    // The back call passes 3 so the page can tell the goals screen
                                    // apart from the other three.
                                    String backCall = "androidobj.launchBjsPage(\"" + escapeJs(backStr) + "\",3)";
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoProjectDetailsPage('" + escapeJs(backCall) + "','" + escapeJs(id) + "');");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure: e = " + e.getMessage() + ", s = " + s);
            }
        });
    }

    /**
     * Win/lose variant of saveProject. It sends LotteryType "WL", words instead of digit codes in
     * Matches, and the "|" and "/" separators of the goals format.
     */
    public static void saveProjectWL(final Activity activity, List<BjsWDLResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum, String amount, final String backStr, String lotteryNo) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", activity.getSharedPreferences("AppPref", 0).getString("token", ""));
        params.addBodyParameter("LotteryType", "WL"); //投注项目类型
        params.addBodyParameter("LotteryNo", lotteryNo); //期次
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity stringWayEntity : stringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : multiStringWays) {
            if (stringWayEntity.isSelected) {
                sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());
        if (TextUtils.isEmpty(sbPassType.toString())) {
            params.addBodyParameter("PassType", "");
        }else params.addBodyParameter("PassType", sbPassType.substring(0, sbPassType.length() - 1)); //投注串关方式
        params.addBodyParameter("WagerType", "Combin"); //投注方式
        params.addBodyParameter("MultiNum", String.valueOf(multiNum));
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int hit = 0;
        for (BjsWDLResultEntity.Match match : selects) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                hit++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // Only win and lose are sent here. A set isDrawSelected flag does not reach the
            // request.
            if (match.isWinSelected) {
                sbMatches.append("Win");
                sbMatches.append(",");
            }
            // Match 005 with both picked becomes "005|Win,Lost/" before the final "/" is trimmed.
            if (match.isLoseSelected) {
                sbMatches.append("Lost");
                sbMatches.append(",");
            }
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString() + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        if (!TextUtils.isEmpty(sbMatches)) params.addBodyParameter("Matches", sbMatches.substring(0, sbMatches.length() - 1));
        else params.addBodyParameter("Matches", "");
        if (!TextUtils.isEmpty(sbMatchOrderStr)) params.addBodyParameter("MatchOrderStr", sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1));
        else params.addBodyParameter("MatchOrderStr", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsMatchOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsMatchOrder", "");
        params.addBodyParameter("MinHit", String.valueOf(hit));
        params.addBodyParameter("MaxHit", String.valueOf(hit));
        params.addBodyParameter("Multiple", String.valueOf(multiNum));
        params.addBodyParameter("Open", "no");
        params.addBodyParameter("Share", "0");
        params.addBodyParameter("Assure", "0");
        params.addBodyParameter("Manner", String.valueOf(hit > 0 ? 1 : 0));
        if (!TextUtils.isEmpty(amount)) {
            Log.d(TAG, "saveProject: amout = " + amount);
            params.addBodyParameter("ProjectMoney", amount.substring(3, amount.length() - 1));
        } else params.addBodyParameter("ProjectMoney", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsOrder", "");
        params.addBodyParameter("fromprojectid", "");
        params.addBodyParameter("firstsource", DeviceInfo.getFirstSource(ZendevoApp.getInstance()));
        params.addBodyParameter("channelid", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("version", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("app_id", Constants.Ticai.WPAPP_ID);
        params.addBodyParameter("channel", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("VersionNum", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("CodeVer", DeviceInfo.getPageValue(ZendevoApp.getInstance(), "CodeVer"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, VolleyApi.getMethodUrl("/I/?method=mc.trade.lottery.sportprocess"), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess: " + responseInfo.result);
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            JSONObject info = jsonObject.optJSONObject("info");
                            if (info != null) {
                                String id = info.optString("projectId");
                                Log.d(TAG, "onSuccess: id = " + id);
                                if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                    activity.finish();
                                    activity.overridePendingTransition(0, R.anim.push_fade_out);
                                    // Last argument 2 marks the win/lose screen in the back call.
                                    String backCall = "androidobj.launchBjsPage(\"" + escapeJs(backStr) + "\",2)";
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoProjectDetailsPage('" + escapeJs(backCall) + "','" + escapeJs(id) + "');");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure: e = " + e.getMessage() + ", s = " + s);
            }
        });
    }

    /**
     * Correct-score counterpart of getBetInfo. It takes option counts and top odds from
     * getScoreOptionNum and getMaxScoreInOptions, but still logs under "getBetInfo" and calls the
     * page's getWDLBetInfo.
     */
    public static void getScoreBetInfo(List<BjsWDLResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum) {
        if (selects == null || selects.isEmpty()) {
            return;
        }
        if (multiNum < 1) {
            return;
        }
        BjsWDLBetInfo bjsWDLBetInfo = new BjsWDLBetInfo();
        bjsWDLBetInfo.betNum = selects.size();
        StringBuilder sbPassType = new StringBuilder();
        if (stringWays != null && !stringWays.isEmpty()) {
            for (StringWayEntity stringWayEntity : stringWays) {
                if (stringWayEntity.isSelected) {
                    if (stringWayEntity.stringWay.startsWith("单")) {
                        sbPassType.append("1_1");
                        sbPassType.append(",");
                    } else {
                        sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                        sbPassType.append(",");
                    }
                }
            }
        }
        if (multiStringWays != null && !multiStringWays.isEmpty()) {
            for (StringWayEntity stringWayEntity : multiStringWays) {
                if (stringWayEntity.isSelected) {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(sbPassType)) {
            bjsWDLBetInfo.passType = sbPassType.substring(0, sbPassType.length() - 1);
        }
        bjsWDLBetInfo.multiNum = multiNum;
        for (BjsWDLResultEntity.Match match : selects) {
            if (match.isSetGuts) {
                bjsWDLBetInfo.sb.add(match.getScoreOptionNum());
                bjsWDLBetInfo.sb_sp.add(match.getMaxScoreInOptions());
            } else {
                bjsWDLBetInfo.sa.add(match.getScoreOptionNum());
                bjsWDLBetInfo.sa_sp.add(match.getMaxScoreInOptions());
            }
        }
        Log.d(TAG, "getBetInfo: " + GsonUtils.GsonString(bjsWDLBetInfo));
        App.instance.webViewThread("javascript:nativeController.getWDLBetInfo('" + GsonUtils.GsonString(bjsWDLBetInfo) + "');");
    }

    /**
     * Correct-score variant of saveProject. It sends LotteryType "Score", and Matches lists the
     * oddsName of each selected odds entry across the win, draw and lose groups.
     */
    public static void saveProjectScore(final Activity activity, List<BjsWDLResultEntity.Match> selects, List<StringWayEntity> stringWays, List<StringWayEntity> multiStringWays, int multiNum, String amount, final String backStr, String lotteryNo) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", activity.getSharedPreferences("AppPref", 0).getString("token", ""));
        params.addBodyParameter("LotteryType", "Score"); //投注项目类型
        params.addBodyParameter("LotteryNo", lotteryNo); //期次
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity stringWayEntity : stringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : multiStringWays) {
            if (stringWayEntity.isSelected) {
                sbPassType.append(stringWayEntity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        Log.d(TAG, "saveProject: sbPassType = " + sbPassType.toString());
        if (TextUtils.isEmpty(sbPassType.toString())) {
            params.addBodyParameter("PassType", "");
        }else params.addBodyParameter("PassType", sbPassType.substring(0, sbPassType.length() - 1)); //投注串关方式
        params.addBodyParameter("WagerType", "Combin"); //投注方式
        params.addBodyParameter("MultiNum", String.valueOf(multiNum));
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbMatchOrderStr = new StringBuilder();
        StringBuilder sbAbsMatchOrder = new StringBuilder();
        int hit = 0;
        for (BjsWDLResultEntity.Match match : selects) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append("|");
            sbMatchOrderStr.append(match.MatchOrder);
            sbMatchOrderStr.append(",");
            if (match.isSetGuts) {
                hit++;
                sbAbsMatchOrder.append(match.MatchOrder);
                sbAbsMatchOrder.append(",");
            }
            // A group's odds are read only when its description has more than one character.
            // winDesc, drawDesc and loseDesc must be non-null, or length() throws
            // NullPointerException.
            if (match.winDesc.length() > 1) {
                for (OddsEntity odd : match.winOdds) {
                    if (odd.oddSelect) {
                        // Names are appended in win, draw, lose group order and then list order.
                        // Match 003 with two selected odds named a and b gives "003|a,b/".
                        sbMatches.append(odd.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity odd : match.drawOdds) {
                    if (odd.oddSelect) {
                        sbMatches.append(odd.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity odd : match.loseOdds) {
                    if (odd.oddSelect) {
                        sbMatches.append(odd.oddsName);
                        sbMatches.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), "/");
            }
        }
        Log.d(TAG, "saveProject: sbMatches = " + sbMatches.toString() + ", sbMatchOrderStr = " + sbMatchOrderStr.toString() + ", sbAbsMatchOrder = " + sbAbsMatchOrder.toString());
        if (!TextUtils.isEmpty(sbMatches)) params.addBodyParameter("Matches", sbMatches.substring(0, sbMatches.length() - 1));
        else params.addBodyParameter("Matches", "");
        if (!TextUtils.isEmpty(sbMatchOrderStr)) params.addBodyParameter("MatchOrderStr", sbMatchOrderStr.substring(0, sbMatchOrderStr.length() - 1));
        else params.addBodyParameter("MatchOrderStr", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsMatchOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsMatchOrder", "");
        params.addBodyParameter("MinHit", String.valueOf(hit));
        params.addBodyParameter("MaxHit", String.valueOf(hit));
        params.addBodyParameter("Multiple", String.valueOf(multiNum));
        params.addBodyParameter("Open", "no");
        params.addBodyParameter("Share", "0");
        params.addBodyParameter("Assure", "0");
        params.addBodyParameter("Manner", String.valueOf(hit > 0 ? 1 : 0));
        if (!TextUtils.isEmpty(amount)) {
            Log.d(TAG, "saveProject: amout = " + amount);
            params.addBodyParameter("ProjectMoney", amount.substring(3, amount.length() - 1));
        } else params.addBodyParameter("ProjectMoney", "");
        if (!TextUtils.isEmpty(sbAbsMatchOrder)) params.addBodyParameter("AbsOrder", sbAbsMatchOrder.substring(0, sbAbsMatchOrder.length() - 1));
        else params.addBodyParameter("AbsOrder", "");
        params.addBodyParameter("fromprojectid", "");
        params.addBodyParameter("firstsource", DeviceInfo.getFirstSource(ZendevoApp.getInstance()));
        params.addBodyParameter("channelid", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("version", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("app_id", Constants.Ticai.WPAPP_ID);
        params.addBodyParameter("channel", String.valueOf(Constants.Ticai.CHANNEL_ID));
        params.addBodyParameter("VersionNum", DeviceInfo.getAppVersion(ZendevoApp.getInstance()));
        params.addBodyParameter("CodeVer", DeviceInfo.getPageValue(ZendevoApp.getInstance(), "CodeVer"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, VolleyApi.getMethodUrl("/I/?method=mc.trade.lottery.sportprocess"), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess: " + responseInfo.result);
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            JSONObject info = jsonObject.optJSONObject("info");
                            if (info != null) {
                                String id = info.optString("projectId");
                                Log.d(TAG, "onSuccess: id = " + id);
                                if (!TextUtils.isEmpty(id) && !activity.isFinishing()) {
                                    activity.finish();
                                    activity.overridePendingTransition(0, R.anim.push_fade_out);
                                    // Last argument 1 marks the correct-score screen in the back
                                    // call.
                                    String backCall = "androidobj.launchBjsPage(\"" + escapeJs(backStr) + "\",1)";
                                    App.instance.webViewThread("javascript:nativePageBackController.gotoProjectDetailsPage('" + escapeJs(backCall) + "','" + escapeJs(id) + "');");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure: e = " + e.getMessage() + ", s = " + s);
            }
        });
    }
}
