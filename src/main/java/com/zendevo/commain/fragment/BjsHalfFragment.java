package com.zendevo.commain.fragment;

import app.util.CacheStore;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.ToastHelper;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendevo.architecture.base.BaseFragment;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BjsHalfGroupedAdapter;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.GoalsSelectedMatchAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.databinding.FragmentBjSingleHalfBinding;
import com.zendevo.commain.dialog.BjsGoalsFilterDialog;
import com.zendevo.commain.dialog.BjsMenuDialog;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;
import com.zendevo.commain.entity.BjsGoalsGroupEntity;
import com.zendevo.commain.entity.StringWayEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.evsanix.AdClickHelper;
import app.evsanix.EvsaNix;
import app.evsanix.MixHelper;

import listener.BetCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StatsEvents;
import app.error.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.ShareDialogBuilder;

import com.google.gson.reflect.TypeToken;

import app.network.ApiRegistry;

/*
 * 北单半全场
 */
public class BjsHalfFragment extends BaseFragment<FragmentBjSingleHalfBinding> implements View.OnClickListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView matchRecycler;
    public RecyclerView recommendRecycler;
    /**
     * Shows whichever of groups, filteredGroups or selectedGroups was last passed to setGroups;
     * the click handlers pick one from selectToggleIcon and filtered.
     */
    public BjsHalfGroupedAdapter groupedAdapter;
    public RecommendScheduleGroupedAdapter recommendAdapter;
    /**
     * Receives its click callback through onStringWayClick, and shares the stringWays and
     * stringWaysMore lists with stringWayMoreAdapter.
     */
    public StringWayAdapter stringWayAdapter; // 串1过关方式
    public StringWayMoreAdapter stringWayMoreAdapter; // 多串过关方式
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    public BonusGutsAdapter bonusGutsAdapter;
    /**
     * Bound to the selectedMatches list instance, so refreshSelectedMatches refills that same list
     * and only a notify is needed afterwards.
     */
    public GoalsSelectedMatchAdapter selectedMatchAdapter;
    /**
     * Reused by every share from showShareDialog, which overwrites its fields before each share.
     */
    public ShareEntity shareEntity = new ShareEntity();
    public static final String TAG = "BjsHalfFragment";
    /**
     * Holds allMatches as JSON; written in onDestroyView and read by initAdapters only when
     * GROUPED_CACHE_FILE exists too.
     */
    public static final String MATCH_CACHE_FILE = "bjsHalfMatchJson.txt";
    /**
     * Holds groups as JSON; restoreState rebuilds each group's children from allMatches instead of
     * using the cached children.
     */
    public static final String GROUPED_CACHE_FILE = "bjsHalfMatchGroupedJson.txt";

    // 选择赛事
    public View headerView;
    public ViewGroup bettingLayout; // 投注区父布局
    public ViewGroup recommendLayout; // 暂无赛程时的推荐赛程布局
    public ViewGroup contentLayout; // 对阵列表布局
    public TextView emptyHint; // 暂无选择场次提示
    public ImageView emptyIcon; // 暂无可购买场次图标
    public TextView emptyText; // 暂无可购买场次文本
    public TextView selectedText; // 过关方式文本
    public ImageView arrowIcon; // 过关方式箭头
    public ViewGroup panelToggleLayout;
    public ImageView selectToggleIcon; // 仅看已选切换
    public ImageView moreToggleIcon;
    public TextView amountText; // 注单金额
    public TextView maxBonusText; // 最高奖金
    /**
     * Entry to the bonus-optimisation screen; updateRewardOptimizeVisibility decides whether it is
     * shown.
     */
    public TextView rewardOptimizeView; // 奖金优化

    // 过关方式
    public ViewGroup stringWayPanel; // 过关方式面板
    public TextView parlayTab; // 过关多串切换
    public TextView setGutsCountText; // 胆串切换
    public ImageView parlayIndicator; // 过关指示器
    public ImageView setGutsIndicator; // 胆串指示器
    public ViewGroup parlayLayout;
    public RecyclerView stringWayRecycler;
    public TextView stringWayMoreHint;
    public TextView stringWayHint;
    public RecyclerView stringWayMoreRecycler;
    public RecyclerView setGutsLayout;
    public TextView optionSummaryText; // 中奖条件提示

    // 倍数
    public TextView timesInput; // 倍数输入框
    public ViewGroup timesPanel;
    public RecyclerView timesRecycler;

    // 最高奖金
    public ViewGroup rewardPanel;
    public ViewGroup guidePanel; // 无胆奖金布局
    public RecyclerView bonusNoGutsRecycler;
    public ViewGroup setGutsPanel; // 设胆奖金布局
    public RecyclerView bonusGutsRecycler;

    /**
     * Bet multiple sent to EvsaNix.getHalfBetInfo and loadBonus. The plus button and the keypad
     * cap it at 50000, the keypad can set it to 0, and a cached 0 is turned back into 1 on
     * restore.
     */
    public int times = 1;

    public ViewGroup adLayout; // 广告父布局
    public TextView topAdText; // 广告顶部文本
    public ViewGroup topAdCloseLayout; // 广告顶部关闭按钮布局
    public ImageView adImage; // 广告图片
    public ViewGroup adCloseLayout; // 广告图片关闭按钮布局
    public TextView bottomAdText; // 广告底部文本
    /**
     * Last ad response applied by applyAdJson; the image click passes it to AdClickHelper only
     * when it is non-null.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    public CompetitiveMixAdEntity.AdText adText;
    /**
     * Copied from the ad response in applyAdJson together with adUrl and adInjectToken.
     */
    public boolean adThirdBrowser;
    public String adUrl;
    public String adTextUrl;
    /**
     * Flag copied from the ad's is_inject_token field; adTextInjectToken is the same flag for the
     * text link.
     */
    public int adInjectToken;
    public int adTextInjectToken;

    /**
     * Built lazily over canBuyMatches; loadMatches sets it to null so the next opening builds a
     * dialog over the fresh match list.
     */
    public BjsGoalsFilterDialog matchSelectDialog;
    /**
     * True while a dialog filter is active; it makes refreshSelectedMatches and
     * refreshSelectedGroups read filteredMatches instead of canBuyMatches.
     */
    public boolean filtered;
    /**
     * Source list for all grouping; loadMatches and restoreState refill it, and its Match objects
     * carry the selection state.
     */
    public List<BjsGoalsResultEntity.Match> allMatches; // 接口返回的所有场次数据
    /**
     * Matches whose EnableBuy is "Y". hideStopBetMatches and restoreState rebuild it, and
     * buildGroups reads it as they left it.
     */
    public List<BjsGoalsResultEntity.Match> canBuyMatches; // 可购买赛事场次
    public List<BjsGoalsResultEntity.Match> stopSaleMatches; // 已停售赛事场次
    /**
     * Filled only from the filter dialog's result in onConfirmMatches.
     */
    public List<BjsGoalsResultEntity.Match> filteredMatches; // 过滤场次
    /**
     * Rebuilt by refreshSelectedMatches from matches for which isSelected() holds; onRemove also
     * edits it directly.
     */
    public List<BjsGoalsResultEntity.Match> selectedMatches; // 已选择场次
    /**
     * Main grouping, one entry per distinct BetDate in ascending order; refreshGroups clears it
     * before every rebuild.
     */
    public List<BjsGoalsGroupEntity> groups; // 赛事分组数据
    public List<BjsGoalsGroupEntity> filteredGroups; // 过滤后赛事分组数据
    public List<BjsGoalsGroupEntity> selectedGroups; // 已选赛事分组数据
    /**
     * Straight pass ways ("单关" and "N串1"), rebuilt by buildStringWays; the isSelected flags are
     * the user's choice.
     */
    public List<StringWayEntity> stringWays; // 串过关
    /**
     * Combination ways taken from EvsaNix.goalsPassTypes or EvsaNix.goalsGroupOptions.
     */
    public List<StringWayEntity> stringWaysMore; // 多过关
    /**
     * Labels of all selected ways across both lists. updateStringWaySelection rebuilds it,
     * buildStringWays reads it to keep earlier choices, and refreshSelectedMatches clears it when
     * nothing is selected.
     */
    public Set<String> selectedWays;
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsList; // 非设胆奖金
    public List<BonusGutsBean.BonusItemInfo> bonusGutsList; // 设胆奖金

    /**
     * Set when the multiple panel opens, so that the first keypad key replaces the value instead
     * of appending to it.
     */
    public boolean timesSelected;
    /**
     * True after buildGroups (stop-sale matches included) and false after hideStopBetMatches. It
     * is cached, and restoreState and the selected-only toggle use it to choose which matches to
     * group.
     */
    public boolean filterStopSale;
    /**
     * Last betAmount from getHalfBetInfo. The save check and updateRewardOptimizeVisibility read
     * totalAmount / 2 / multiple as a bet count: 2400 at multiple 3 gives 400.
     */
    public long totalAmount;
    /**
     * Issue number from the last schedule response or the cache; sent with the bonus request, the
     * optimisation screen and the save.
     */
    public String lotteryNo;

    public static BjsHalfFragment newInstance() {
        return new BjsHalfFragment();
    }

    /**
     * Requests the half/full schedule. Code 0 shows the list, -10001 switches to the recommended
     * schedule, and -999999999 goes to ErrorHandler. Other codes and any exception leave the
     * screen as it was.
     */
    public final void loadMatches() {
        ApiRegistry.INSTANCE.getAsService()
                .getSportterySchedule("HalfFull","", "Y")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Stops the pull-to-refresh spinner before parsing, so it stops even when
                        // parsing throws.
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            try {
                                // The raw text is kept because the odds are read from it with
                                // JSONObject, not from the mapped entity.
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    Log.d(TAG, "onResponse: " + result);
                                    BjsGoalsResultEntity BjsGoalsResultEntity = JsonUtils.fromJson(result, BjsGoalsResultEntity.class);
                                    if (BjsGoalsResultEntity != null) {
                                        if (BjsGoalsResultEntity.code == 0) {
                                            recommendLayout.setVisibility(View.GONE);
                                            contentLayout.setVisibility(View.VISIBLE);
                                            if (BjsGoalsResultEntity.info != null && BjsGoalsResultEntity.info.schedule != null) {
                                                // Only a code-0 response with info and schedule
                                                // present changes the shown lists; any other code-0
                                                // body only swaps the layouts.
                                                lotteryNo = BjsGoalsResultEntity.info.schedule.LotteryNo;
                                                List<BjsGoalsResultEntity.Match> matchList = BjsGoalsResultEntity.info.schedule.Matches;
                                                if (matchList != null && !matchList.isEmpty()) {

                                                    // 解析 odds 节点
                                                    JSONObject jsonObject = new JSONObject(result);
                                                    // The odds nodes are read from the raw JSON, since
                                                    // they are maps keyed by match numbers rather than
                                                    // fields of the entity.
                                                    JSONObject info = jsonObject.optJSONObject("info");
                                                    if (info != null) {
                                                        JSONObject odds = info.optJSONObject("odds");
                                                        JSONObject odds99 = info.optJSONObject("odds99");
                                                        // Odds are attached only when both nodes exist;
                                                        // without them no match gets odds or entries in
                                                        // selectedStatusMap.
                                                        if (odds != null && odds99 != null) {
                                                            for (BjsGoalsResultEntity.Match match : matchList) {
                                                                // The first map is keyed by MatchOrder, while odds99
                                                                // below is keyed by MatchID.
                                                                JSONObject oddsJsonObject = odds.optJSONObject(String.valueOf(match.MatchOrder));
                                                                if (oddsJsonObject != null) {
                                                                    // The nine values are appended in this fixed key
                                                                    // order. A value's position in match.odds is the
                                                                    // option index used by selectedStatusMap, by
                                                                    // HALF_RESULT_OPTIONS in loadBonus and by
                                                                    // halfFullDashLabels in restoreFromOrder, so these
                                                                    // three orders have to agree.
                                                                    match.odds.add(oddsJsonObject.optString("13"));
                                                                    match.odds.add(oddsJsonObject.optString("4"));
                                                                    match.odds.add(oddsJsonObject.optString("3"));
                                                                    match.odds.add(oddsJsonObject.optString("19"));
                                                                    match.odds.add(oddsJsonObject.optString("11"));
                                                                    match.odds.add(oddsJsonObject.optString("0"));
                                                                    match.odds.add(oddsJsonObject.optString("18"));
                                                                    match.odds.add(oddsJsonObject.optString("15"));
                                                                    match.odds.add(oddsJsonObject.optString("10"));

                                                                    // 下单状态初始化
                                                                    for (int i = 0; i < match.odds.size(); i++) {
                                                                        // Every option index starts unselected. loadBonus
                                                                        // and updateRewardOptimizeVisibility unbox
                                                                        // selectedStatusMap.get(i) for i from 0 to 8, so
                                                                        // they need these nine keys.
                                                                        match.selectedStatusMap.put(i, false);
                                                                    }
                                                                }

                                                                // Only used when the array has at least three
                                                                // entries; optDouble turns a non-numeric entry into
                                                                // NaN, which then appears as the string "NaN".
                                                                JSONArray array = odds99.optJSONArray(String.valueOf(match.MatchID));
                                                                if (array != null && array.length() >= 3) {
                                                                    // The three values at indices 0, 1 and 2 go to
                                                                    // win99Odds, draw99Odds and lost99Odds in that
                                                                    // order.
                                                                    match.win99Odds = String.valueOf(array.optDouble(0));
                                                                    match.draw99Odds = String.valueOf(array.optDouble(1));
                                                                    match.lost99Odds = String.valueOf(array.optDouble(2));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // allMatches is replaced as a whole, so earlier
                                                // Match objects and their selections are dropped.
                                                allMatches.clear();
                                                allMatches.addAll(BjsGoalsResultEntity.info.schedule.Matches);
                                                // The old dialog was built over the previous
                                                // canBuyMatches, and any filter from it no longer
                                                // applies.
                                                matchSelectDialog = null;
                                                filtered = false;

                                                // The grouping runs on the UI thread because it sets
                                                // view visibility and adapter data.
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 带单恢复状态选择场次数据
                                                        if (MixHelper.initialized) {
                                                            // When order data is pending, restoreFromOrder
                                                            // applies it and regroups; otherwise the list is
                                                            // regrouped with buyable matches only, scrolled to
                                                            // the top.
                                                            restoreFromOrder(false);
                                                        } else {
                                                            refreshGroups(false, true);
                                                        }
                                                    }
                                                });
                                            }
                                        } else if (BjsGoalsResultEntity.code == -10001) {
                                            // This code swaps the schedule for the recommended
                                            // list and loads it.
                                            contentLayout.setVisibility(View.GONE);
                                            recommendLayout.setVisibility(View.VISIBLE);
                                            loadRecommend();
                                        } else if (BjsGoalsResultEntity.code == -999999999) {
                                            ErrorHandler.INSTANCE.handleError(BjsGoalsResultEntity.code_str, BjsGoalsResultEntity.url);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed request only stops the spinner; the lists and selections stay
                        // as they were.
                        refreshLayout.finishRefresh();
                        Log.d(TAG, "onFailure: load data fail.");
                    }
                });
    }

    /**
     * Builds three strings from the current choice and requests the bonus breakdown. Selected ways
     * become comma-joined with "串" turned into "_" (for example "3串4" becomes "3_4", and "单关" is
     * sent as "1_1"). Each match becomes its MatchOrder, a colon and the labels of its ticked
     * options, with matches separated by semicolons. Banker ("guts") matches are listed
     * separately.
     */
    public final void loadBonus() {
        int gutsCount = 0;
        StringBuilder stringWaysBuilder = new StringBuilder();
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                // Any straight way starting with "单" is sent as "1_1" instead of being converted.
                if (entity.stringWay.startsWith("单")) {
                    stringWaysBuilder.append("1_1").append(",");
                } else {
                    stringWaysBuilder.append(entity.stringWay.replace('串', '_')).append(",");
                }
            }
        }

        // Combination ways never start with "单" here, so only the character replacement is needed.
        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                stringWaysBuilder.append(entity.stringWay.replace('串', '_')).append(",");
            }
        }

        StringBuilder matchBuilder = new StringBuilder();
        StringBuilder setGutsBuilder = new StringBuilder(); // 设胆的场次

        // 封装选择赛事数据
        for (BjsGoalsResultEntity.Match match : selectedMatches) {
            // Each match adds its order number before its options; the trailing separator is fixed
            // up below.
            matchBuilder.append(match.MatchOrder).append(":");
            if (match.isSetGuts) {
                gutsCount++;
                setGutsBuilder.append(match.MatchOrder).append(",");
            }
            // Loops over indices 0 to 8 and unboxes each entry, which needs all nine keys set when
            // the odds were loaded.
            for (int i = 0; i < 9; i++) {
                if (match.selectedStatusMap.get(i)) {
                    // Dashes are removed from the option label before it is sent.
                    matchBuilder.append(BjsGoalsResultEntity.Match.HALF_RESULT_OPTIONS[i].replace("-", ""))
                            .append(",");
                }
            }
            if (!TextUtils.isEmpty(matchBuilder.toString())) {
                // Replaces the last character (the comma after the last option, or the colon if no
                // option is ticked) with a semicolon between matches.
                matchBuilder.replace(matchBuilder.length() - 1, matchBuilder.length(), ";");
            }
        }

        // Shows the banker or the non-banker bonus panel before the request returns, matching the
        // bean parsed below.
        if (gutsCount > 0) {
            setGutsPanel.setVisibility(View.VISIBLE);
            guidePanel.setVisibility(View.GONE);
        } else {
            guidePanel.setVisibility(View.VISIBLE);
            setGutsPanel.setVisibility(View.GONE);
        }

        // The lambda needs a final copy; it decides which bean type the response is parsed as.
        final int finalGutsCount = gutsCount;
        // Each built string loses its trailing separator, and an empty one is sent as "".
        ApiRegistry.INSTANCE.getAsService()
                .getLotteryBonus("HalfFull", lotteryNo,
                        TextUtils.isEmpty(matchBuilder) ? "" : matchBuilder.substring(0, matchBuilder.length() - 1),
                        TextUtils.isEmpty(stringWaysBuilder.toString()) ? "" : stringWaysBuilder.substring(0, stringWaysBuilder.length() - 1),
                        times,
                        TextUtils.isEmpty(setGutsBuilder) ? "" : setGutsBuilder.substring(0, setGutsBuilder.length() - 1),
                        gutsCount,
                        gutsCount, "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    // The response shape depends on whether any banker was set
                                    // when the request went out, not on the state when it arrives.
                                    if (finalGutsCount > 0) {
                                        BonusGutsBean bonusGutsBean = JsonUtils.fromJson(result, BonusGutsBean.class);
                                        if (bonusGutsBean != null) {
                                            bonusGutsList.clear();
                                            // The list is replaced before the code is checked, so
                                            // an error body still refills it from its info field.
                                            bonusGutsList.addAll(bonusGutsBean.info);
                                            mActivity.runOnUiThread(() -> updateGutsList());
                                            // This error code is passed to ErrorHandler after the
                                            // list update.
                                            if (bonusGutsBean.code == -999999999) {
                                                ErrorHandler.INSTANCE.handleError(bonusGutsBean.code_str, bonusGutsBean.url);
                                            }
                                        }
                                    } else {
                                        BonusNoGutsBean bonusNoGutsBean = JsonUtils.fromJson(result, BonusNoGutsBean.class);
                                        if (bonusNoGutsBean != null) {
                                            bonusNoGutsList.clear();
                                            bonusNoGutsList.addAll(bonusNoGutsBean.info);
                                            mActivity.runOnUiThread(() -> updateNoGutsList());
                                            if (bonusNoGutsBean.code == -999999999) {
                                                ErrorHandler.INSTANCE.handleError(bonusNoGutsBean.code_str, bonusNoGutsBean.url);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: getlotterybonus " + t.getMessage());
                    }

                    // Runs on the UI thread and hands the adapter the current totalAmount, read
                    // when the callback fires.
                    private void updateNoGutsList() {
                        bonusNoGutsAdapter.setAmount(totalAmount);
                    }

                    private void updateGutsList() {
                        bonusGutsAdapter.setCurrentMoney(totalAmount);
                    }
                });
    }

    /**
     * Hides the ad first; it stays hidden unless applyAdJson finds a usable response.
     */
    public final void loadAd() {
        adLayout.setVisibility(View.GONE);

        // 取缓存广告数据用于展示
        // 广告缓存策略 ------> 每次请求间隔超过5分钟
        final long lastRefreshAdTime = CacheStore.Companion.getStore().decodeLong("bjs_half_last_save_ad_time", 0);
        // A five-minute window (300000 ms). Saved at T, a call at T+200000 reuses the cached JSON
        // and a call at T+400000 fetches again. With no saved time the default 0 makes the first
        // call fetch.
        if (System.currentTimeMillis() - lastRefreshAdTime > 5 * 60 * 1000) {
            fetchAd();
        } else {
            // An empty cached body inside the window also leads to a network fetch.
            String cacheAdJson = CacheStore.Companion.getStore().decodeString("bjs_half_last_save_ad_json", "");
            if (!TextUtils.isEmpty(cacheAdJson)) {
                applyAdJson(cacheAdJson);
            } else {
                fetchAd();
            }
        }
    }

    /**
     * Shows the ad from a response body. Every part is hidden first and then shown only as the
     * data allows. The image needs a live activity; text with position "1" goes to the top, and
     * other text goes to the bottom only when an image is shown. Close buttons appear only when
     * save_close is set.
     */
    public final void applyAdJson(String jsonStr) {
        try {
            CompetitiveMixAdEntity entity = JsonUtils.fromJson(jsonStr, CompetitiveMixAdEntity.class);
            // Only code 0 with a non-null info changes the layout; anything else leaves the ad
            // hidden as loadAd set it.
            if (entity != null && entity.code == 0) {
                CompetitiveMixAdEntity.AdInfo adInfo = entity.info;
                if (adInfo != null) {
                    this.adInfo = adInfo;
                    // The container is shown and all five parts are reset, so leftovers from an
                    // earlier response cannot stay visible.
                    adLayout.setVisibility(View.VISIBLE);
                    topAdText.setVisibility(View.GONE);
                    topAdCloseLayout.setVisibility(View.GONE);
                    adImage.setVisibility(View.GONE);
                    adCloseLayout.setVisibility(View.GONE);
                    bottomAdText.setVisibility(View.GONE);

                    CompetitiveMixAdEntity.AdText text = adInfo.text;
                    boolean imgExist = false;
                    // Link settings are copied to fields for the click handlers in onClick.
                    adThirdBrowser = adInfo.third_browser;
                    adUrl = adInfo.url;
                    this.adInjectToken = adInfo.is_inject_token; // 是否携带token跳转
                    String adImgUrl = adInfo.img;
                    boolean saveClose = adInfo.save_close;
                    if (!TextUtils.isEmpty(adImgUrl)) {
                        Log.d(TAG, "onResponse: ad img url = " + adImgUrl);
                        // Glide needs a live activity. When it is finishing or destroyed, imgExist
                        // stays false and any text is moved to the top.
                        if (!isActivityInvalid()) {
                            Glide.with(mActivity).load(adImgUrl).into(adImage);
                            imgExist = true;
                            adImage.setVisibility(View.VISIBLE);
                            // The image's own close button appears only with save_close.
                            if (saveClose) {
                                adCloseLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    if (text != null) {
                        this.adText = text;
                        // 广告文本部分
                        String textTitle = text.title;
                        adTextUrl = text.url;
                        adTextInjectToken = text.is_inject_token; // 是否携带token跳转
                        // Text is shown only when both title and position are non-empty.
                        if (!TextUtils.isEmpty(textTitle) && !TextUtils.isEmpty(text.position)) {
                            if ("1".equals(text.position)) {
                                topAdText.setVisibility(View.VISIBLE);
                                topAdText.setText(textTitle);
                                // The top close button is used only when no image is shown; with
                                // an image, the image's close button is the one shown.
                                if (!imgExist && saveClose) {
                                    topAdCloseLayout.setVisibility(View.VISIBLE);
                                }
                            } else { // 底部展示
                                // Bottom text needs an image above it; without one it is shown at
                                // the top, as the next branch does.
                                if (imgExist) {
                                    bottomAdText.setVisibility(View.VISIBLE);
                                    bottomAdText.setText(textTitle);
                                } else { // 图片为空，即使底部也放到顶部展示
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(textTitle);
                                    if (saveClose) {
                                        topAdCloseLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure keeps whatever visibility was set before the exception.
            e.printStackTrace();
            Log.d(TAG, "onResponse: ad json parse fail.");
        }
    }

    /**
     * True when there is no activity or it is finishing or destroyed; applyAdJson checks it before
     * loading the image.
     */
    public final boolean isActivityInvalid() {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    /**
     * Requests the ad. On code 0 it stores the time and raw body for loadAd's five-minute reuse
     * and then applies it; other codes go to ErrorHandler.
     */
    public final void fetchAd() {
        ApiRegistry.INSTANCE.getMpService().getAdInfo("532")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String result = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(result)) {
                                    Log.d(TAG, "onResponse: " + result);
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.optInt("code");
                                    // The cache is written only on success, so a failed response
                                    // makes the next loadAd fetch again.
                                    if (code == 0) {
                                        // 保存当前广告数据用于缓存
                                        CacheStore.Companion.getStore().encode("bjs_half_last_save_ad_time", System.currentTimeMillis());
                                        CacheStore.Companion.getStore().encode("bjs_half_last_save_ad_json", result);

                                        applyAdJson(result);
                                    } else {
                                        // The code and code_str fields are passed to ErrorHandler;
                                        // nothing is cached.
                                        ErrorHandler.INSTANCE.handleError(jsonObject.optInt("code"), jsonObject.optString("code_str"), jsonObject.optString("url"), jsonObject.optString("code_str"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: load ad data fail.");
                    }
                });
    }

    /**
     * Builds all lists and adapters and starts the first data load. It has to run after the views
     * are bound, and every later method expects the lists created here to exist.
     */
    public final void initAdapters() {
        // The ad load is independent of the match data and starts first.
        loadAd();

        // 初始化比赛数据
        allMatches = new ArrayList<>();
        // Each list is created once here and then refilled in place, because the adapters and
        // dialogs keep references to them.
        groups = new ArrayList<>();
        canBuyMatches = new ArrayList<>();
        stopSaleMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        filteredMatches = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();

        // 初始化对阵列表 Adapter
        groupedAdapter = new BjsHalfGroupedAdapter(mActivity);
        // A tap on a group header toggles that group between expanded and collapsed.
        groupedAdapter.setOnHeaderClickListener(((groupedAdapter, holder, groupPosition) -> {
            BjsHalfGroupedAdapter adapter = (BjsHalfGroupedAdapter) groupedAdapter;
            if (adapter != null) {
                if (adapter.isExpand(groupPosition)) {
                    adapter.collapseGroup(groupPosition);
                } else {
                    adapter.expandGroup(groupPosition);
                }
            }
        }));
        matchRecycler.setAdapter(groupedAdapter);

        // 初始化推荐赛程Adapter
        recommendAdapter = new RecommendScheduleGroupedAdapter(mActivity, recommendItems);
        // recommendItems is created at field initialisation, so it already exists here;
        // loadRecommend refills this same list.
        recommendAdapter.setOnHeaderClickListener(((groupedAdapter, holder, groupPosition) -> {
            RecommendScheduleGroupedAdapter adapter = (RecommendScheduleGroupedAdapter) groupedAdapter;
            if (adapter != null) {
                if (adapter.isExpand(groupPosition)) {
                    adapter.collapseGroup(groupPosition);
                } else {
                    adapter.expandGroup(groupPosition);
                }
            }
        }));
        recommendRecycler.setAdapter(recommendAdapter);

        // 过关方式
        stringWays = new ArrayList<>();
        // Both way adapters below get the same two lists, so a change made by buildStringWays is
        // seen by both after a notify.
        stringWaysMore = new ArrayList<>();
        selectedWays = new HashSet<>();

        // Clicks go to onStringWayClick, which recalculates the amount.
        stringWayAdapter = new StringWayAdapter(mActivity, stringWays, stringWaysMore);
        stringWayAdapter.setListener(this::onStringWayClick);
        stringWayRecycler.setAdapter(stringWayAdapter);

        stringWayMoreAdapter = new StringWayMoreAdapter(mActivity, stringWays, stringWaysMore);
        stringWayMoreAdapter.setListener(this::onStringWayMoreClick);
        stringWayMoreRecycler.setAdapter(stringWayMoreAdapter);

        // 已选赛事adapter
        selectedMatchAdapter = new GoalsSelectedMatchAdapter(mActivity, selectedMatches, 1);
        // Listener for the selected-match list: removing a match and toggling a banker both
        // recount bankers, rebuild the pass ways and recalculate the amount.
        selectedMatchAdapter.setListener(new GoalsSelectedMatchAdapter.OnSelectedMatchListener() {
            @Override
            public void onRemove(int pos) {
                // EvsaNix.resetGoalsMatch is called before the match leaves the list, so the same
                // Match object in the groups shows as unselected.
                EvsaNix.resetGoalsMatch(selectedMatches.get(pos));
                selectedMatches.remove(pos);
                selectedMatchAdapter.notifyDataSetChanged();
                // The main list is redrawn from the grouping the user is viewing: selected-only,
                // filtered, or all.
                if (selectToggleIcon.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    groupedAdapter.setGroups(filtered ? filteredGroups : groups);
                }

                // Bankers are counted again because the removed match may have been one.
                int gutsCount = 0;
                for (BjsGoalsResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }

                // With no banker the label says bankers can be set; otherwise it shows the banker
                // count, e.g. 3 matches with 1 banker.
                if (gutsCount == 0) {
                    setGutsCountText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsCountText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                boolean refresh = true;
                // Removing the last match closes the betting area and panels and skips the
                // recalculation, since no way can be built.
                if (selectedMatches.size() == 0) {
                    refresh = false;
                    bettingLayout.setVisibility(View.GONE);
                    panelToggleLayout.setVisibility(View.VISIBLE);
                    moreToggleIcon.setVisibility(View.VISIBLE);
                    stringWayPanel.setVisibility(View.GONE);
                    headerView.setVisibility(View.GONE);
                    emptyHint.setVisibility(View.VISIBLE);
                }

                if (refresh) {
                    // Ways are rebuilt for the new match and banker counts before the amount is
                    // computed from them.
                    buildStringWays(gutsCount);
                    EvsaNix.getHalfBetInfo(selectedMatches, stringWays, stringWaysMore, times, new BetCallback() {
                        @Override
                        public void onResult(long betAmount, String maxOdd) {
                            totalAmount = betAmount;
                            updateMaxBonusText(String.valueOf(betAmount), maxOdd);
                        }
                    });
                }
            }

            @Override
            public void onGutsChanged() {
                // Same recount as onRemove; the pass-way list depends on the banker count.
                int gutsCount = 0;
                for (BjsGoalsResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }

                if (gutsCount == 0) {
                    setGutsCountText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsCountText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                // A change in banker count changes which "N串1" ways are offered; see
                // buildStringWays.
                buildStringWays(gutsCount);
                EvsaNix.getHalfBetInfo(selectedMatches, stringWays, stringWaysMore, times, new BetCallback() {
                    @Override
                    public void onResult(long betAmount, String maxOdd) {
                        totalAmount = betAmount;
                        updateMaxBonusText(String.valueOf(betAmount), maxOdd);
                    }
                });
            }
        });
        setGutsLayout.setAdapter(selectedMatchAdapter);
        // Keypad for the multiple. Index 9 confirms and closes the panel, index 11 clears or
        // deletes one digit, and every other index types its value.
        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(mActivity);
        rewardTimesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int pos, String value) {
                // Confirming an empty multiple only shows a toast and keeps the panel open.
                if (pos == 9) {
                    if (TextUtils.isEmpty(timesInput.getText().toString())) {
                        Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        timesPanel.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                        panelToggleLayout.setVisibility(View.VISIBLE);
                        moreToggleIcon.setVisibility(View.VISIBLE);
                    }
                } else if (pos == 11) {
                    // Right after the panel opens, this key clears the whole value and sets the
                    // multiple to 0; later it deletes one digit.
                    if (timesSelected) {
                        timesInput.setText("");
                        times = 0;
                        updateMaxBonusText("0", "0.00");
                    } else {
                        // Deletes the last digit: "123" becomes "12". Going from "1" to "" makes
                        // applyTimes set the amount to 0.
                        String oldTimes = timesInput.getText().toString();
                        if (!TextUtils.isEmpty(oldTimes)) {
                            oldTimes = oldTimes.substring(0, oldTimes.length() - 1);
                            applyTimes(oldTimes);
                        }
                    }
                } else {
                    // The first digit after opening replaces the value. A first "0" clears it, and
                    // timesSelected stays true until a non-zero digit comes.
                    if (timesSelected) {
                        if ("0".equals(value)) {
                            timesInput.setText("");
                            times = 0;
                            updateMaxBonusText("0", "0.00");
                        } else {
                            applyTimes(value);
                            // Cleared so that further digits append.
                            timesSelected = false;
                        }
                    } else {
                        // Appends the digit and caps at 50000: "5000" plus "1" gives 50001, which
                        // becomes "50000".
                        String newTimes = timesInput.getText().toString() + value;
                        if (Integer.parseInt(newTimes) > 50000) {
                            applyTimes("50000");
                        } else {
                            // A lone "0" typed into an empty field is ignored.
                            if (!"0".equals(newTimes)) {
                                applyTimes(newTimes);
                            }
                        }
                    }
                }
            }
        });
        timesRecycler.setAdapter(rewardTimesAdapter);

        // Bonus lists start empty and are refilled by loadBonus.
        bonusNoGutsList = new ArrayList<>();
        bonusNoGutsAdapter = new BonusNoGutsAdapter(mActivity, bonusNoGutsList);
        bonusNoGutsRecycler.setAdapter(bonusNoGutsAdapter);

        bonusGutsList = new ArrayList<>();
        bonusGutsAdapter = new BonusGutsAdapter(mActivity, bonusGutsList);
        bonusGutsRecycler.setAdapter(bonusGutsAdapter);

        // Both cache files must exist; if either is missing the list is loaded from the network.
        File susGroupCacheFile = new File(mActivity.getCacheDir(), GROUPED_CACHE_FILE);
        File susCacheFile = new File(mActivity.getCacheDir(), MATCH_CACHE_FILE);
        if (susGroupCacheFile.exists() && susCacheFile.exists()) {
            // 缓存存在时先校验最早停售时间，再决定是否使用缓存
            ApiRegistry.INSTANCE.getAsService().getServerTime()
                    .enqueue(new Callback<ResponseBody>() {
                        // Runs on a worker thread (started in onResponse) because it reads files,
                        // then moves to the UI thread with the values read.
                        private void loadCache(File susGroupCacheFile, File susCacheFile) {
                            String groupJson = FileUtils.readFileToString(susGroupCacheFile);
                            String matchJson = FileUtils.readFileToString(susCacheFile);
                            int position = CacheStore.Companion.getStore().decodeInt("bjs_half_position", 0);
                            // A cached multiple of 0 is treated as 1.
                            times = CacheStore.Companion.getStore().decodeInt("bjs_half_times", 1);
                            if (times == 0) {
                                times = 1;
                            }

                            // Restores whether stop-sale matches were shown, which decides what
                            // goes into each group in restoreState.
                            filterStopSale = CacheStore.Companion.getStore().decodeBool("bjs_half_is_show_stop_bet_matches", false);
                            lotteryNo = CacheStore.Companion.getStore().decodeString("bjs_half_lottery_no", "");
                            String jsonStringWay = CacheStore.Companion.getStore().decodeString("bjs_half_string_way", "");
                            String jsonStringWayMore = CacheStore.Companion.getStore().decodeString("bjs_half_string_way_more", "");
                            Log.d(TAG, "run: position = " + position + ", times = " + times + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);

                            // Views and adapters are changed only on the UI thread.
                            mActivity.runOnUiThread(() -> restoreState(matchJson, groupJson, jsonStringWay, jsonStringWayMore, position));
                        }

                        // Rebuilds the lists from the cache. Gson creates new Match objects for
                        // the matches and again for the group children, so each group's children
                        // are replaced with the matching objects from allMatches; the list rows
                        // and selectedMatches then share one set of objects.
                        private void restoreState(String matchJson, String groupJson, String jsonStringWay, String jsonStringWayMore, int position) {
                            try {
                                TypeToken<List<BjsGoalsResultEntity.Match>> matchTypeToken = new TypeToken<List<BjsGoalsResultEntity.Match>>() {
                                };
                                allMatches.addAll(new Gson().fromJson(matchJson, matchTypeToken.getType()));
                                // Matches are split on EnableBuy exactly as hideStopBetMatches
                                // does.
                                for (BjsGoalsResultEntity.Match match : allMatches) {
                                    if ("Y".equals(match.EnableBuy)) {
                                        canBuyMatches.add(match);
                                    } else {
                                        stopSaleMatches.add(match);
                                    }
                                }

                                TypeToken<List<BjsGoalsGroupEntity>> groupTypeToken = new TypeToken<List<BjsGoalsGroupEntity>>() {
                                };
                                // The cached groups give the dates, order and expand flags; their
                                // children are replaced below.
                                groups.addAll(new Gson().fromJson(groupJson, groupTypeToken.getType()));
                                Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + allMatches.size() + "，可投注赛事场次 = " + canBuyMatches.size() + ", 停止投注场次数 = " + stopSaleMatches.size()
                                        + ", 分组数 = " + groups.size() + ", 是否展示已停止投注的赛事 = " + filterStopSale);
                                if (!groups.isEmpty()) {
                                    emptyIcon.setVisibility(View.GONE);
                                    emptyText.setVisibility(View.GONE);
                                    // With stop-sale shown, every match goes into the groups;
                                    // otherwise only buyable ones do.
                                    if (filterStopSale) {
                                        for (BjsGoalsGroupEntity entity : groups) {
                                            entity.children.clear();
                                            for (BjsGoalsResultEntity.Match match : allMatches) {
                                                // group.date is BetDate without its first five
                                                // characters, so a match belongs to a group when its
                                                // BetDate contains that suffix.
                                                if (match.BetDate.contains(entity.date)) {
                                                    entity.children.add(match);
                                                }
                                            }
                                        }
                                    } else {
                                        for (BjsGoalsGroupEntity entity : groups) {
                                            entity.children.clear();
                                            for (BjsGoalsResultEntity.Match match : canBuyMatches) {
                                                if (match.BetDate.contains(entity.date)) {
                                                    entity.children.add(match);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    emptyIcon.setVisibility(View.VISIBLE);
                                    emptyText.setVisibility(View.VISIBLE);
                                }
                                // An empty groups list is still passed on, which clears the
                                // adapter while the empty icon shows.
                                groupedAdapter.setGroups(groups);

                                TypeToken<List<StringWayEntity>> typeToken = new TypeToken<List<StringWayEntity>>() {
                                };
                                // The cached selection flags are restored with the ways, and
                                // selectedWays is rebuilt from those flags.
                                stringWays.addAll(new Gson().fromJson(jsonStringWay, typeToken.getType()));
                                stringWaysMore.addAll(new Gson().fromJson(jsonStringWayMore, typeToken.getType()));
                                for (StringWayEntity selectedStringWay : stringWays) {
                                    if (selectedStringWay.isSelected) {
                                        selectedWays.add(selectedStringWay.stringWay);
                                    }
                                }

                                for (StringWayEntity selectedStringWayMore : stringWaysMore) {
                                    if (selectedStringWayMore.isSelected) {
                                        selectedWays.add(selectedStringWayMore.stringWay);
                                    }
                                }

                                // Selected matches come from the restored objects, and the betting
                                // area is rebuilt from them.
                                refreshSelectedMatches();
                                // Returns to the first item that was fully visible when the view
                                // was destroyed.
                                RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    layoutManager.scrollToPosition(position);
                                }

                                // Pending order data replaces the cached selection; the true
                                // argument clears every match before applying it.
                                restoreFromOrder(true);
                            } catch (Exception e) {
                                // Any failure to read the cache falls back to a fresh network
                                // load.
                                loadMatches();
                            }

                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                if (response.body() != null) {
                                    String body = new String(response.body().bytes());
                                    if (!TextUtils.isEmpty(body)) {
                                        JSONObject jsonObject = new JSONObject(body);
                                        if (jsonObject.optInt("code") == 0) {
                                            JSONObject info = jsonObject.optJSONObject("info");
                                            if (info != null) {
                                                // The server time is compared with the earliest
                                                // stop-sale time that onDestroyView saved.
                                                long curTimeStamp = info.optLong("TimeStamp");

                                                // 最早停售时间
                                                String earliestStopBetTime = CacheStore.Companion.getStore().getString("bjs_hf_bet_match_earliest_stop_time", "");
                                                // TimeUtils.string2Millis parses the stored time
                                                // with the library's default pattern.
                                                Log.d(TAG, "onResponse: curTime = " + curTimeStamp + ", 最早停售时间 = " + TimeUtils.string2Millis(earliestStopBetTime));
                                                if (!TextUtils.isEmpty(earliestStopBetTime)) {
                                                    // Once the server time reaches the earliest cached
                                                    // stop-sale time, at least one cached buyable match
                                                    // may have closed, so the list is reloaded.
                                                    if (curTimeStamp >= TimeUtils.string2Millis(earliestStopBetTime)) {
                                                        // 已过最早停售时间，重新请求对阵列表数据
                                                        loadMatches();
                                                    } else { // 未过，直接加载缓存数据
                                                        // File reads run off the main thread; loadCache then
                                                        // returns to the UI thread to apply the data.
                                                        new Thread(() -> loadCache(susGroupCacheFile, susCacheFile)).start();
                                                    }
                                                } else {
                                                    // With no stored stop-sale time the cache cannot be
                                                    // checked, so the list is reloaded.
                                                    loadMatches();
                                                }
                                            }
                                        } else if (jsonObject.optInt("code") == -999999999){
                                            // This code goes to ErrorHandler and nothing is
                                            // loaded; any other non-zero code reloads the list.
                                            ErrorHandler.INSTANCE.handleError(jsonObject);
                                        } else {
                                            loadMatches();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors and request failures also lead to a fresh load.
                                loadMatches();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            loadMatches();
                        }
                    });
        } else {
            loadMatches();
        }
    }

    /**
     * Groups allMatches by BetDate including stop-sale matches, in ascending string order, and
     * expands only the first group that holds a buyable match. It does not rebuild canBuyMatches
     * or stopSaleMatches and reads them as hideStopBetMatches last left them.
     */
    public void buildGroups() {
        // Marks that stop-sale matches are now shown; this flag is cached and read by
        // restoreState.
        filterStopSale = true;
        // 按照比赛日期分组（包含停售场次），展开第一个含可投注场次的分组
        TreeSet<String> betDateTree = new TreeSet<>();
        // A TreeSet removes duplicate dates and sorts them as strings.
        for (BjsGoalsResultEntity.Match match : allMatches) {
            betDateTree.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + betDateTree.size() + "组");
        if (!betDateTree.isEmpty()) {
            for (String betDate : betDateTree) {
                // Each group collects every match with exactly this BetDate.
                BjsGoalsGroupEntity groupEntity = new BjsGoalsGroupEntity();
                for (BjsGoalsResultEntity.Match match : allMatches) {
                    if (betDate.equals(match.BetDate)) {
                        groupEntity.children.add(match);
                    }
                }

                // The group's week label is the first two characters of its first match's
                // MatchOrderCn, taken only when that string has more than two characters.
                if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                    String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                        groupEntity.week = matchOrderCn.substring(0, 2);
                    }
                }

                if (!TextUtils.isEmpty(betDate) && betDate.length() > 5) {
                    // Keeps BetDate from index 5 onward, so a ten-character BetDate gives a
                    // five-character label.
                    groupEntity.date = betDate.substring(5);
                }

                groups.add(groupEntity);
            }

            // Scans groups in date order and stops at the first one with a match whose EnableBuy
            // is "Y".
            if (!groups.isEmpty()) {
                for (BjsGoalsGroupEntity group : groups) {
                    if (group.children.isEmpty()) {
                        continue;
                    }
                    for (BjsGoalsResultEntity.Match match : group.children) {
                        if ("Y".equals(match.EnableBuy)) {
                            group.isExpand = true;
                            group.isShowStopSale = true;
                            // The stop-sale count comes from the last run of hideStopBetMatches.
                            group.hideMatchCount = stopSaleMatches.size();
                            group.isChecked = true;
                            // The return ends the search, so at most one group is expanded and
                            // marked here.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the filter dialog over canBuyMatches, reusing the dialog until loadMatches drops it.
     */
    public void showMatchSelectDialog() {
        if (matchSelectDialog == null) {
            matchSelectDialog = new BjsGoalsFilterDialog(mActivity, canBuyMatches);
        }

        // The confirm listener is set again on every opening, so the reused dialog reports to
        // onConfirmMatches.
        matchSelectDialog.setOnConfirmListener(this::onConfirmMatches);
        matchSelectDialog.show();
    }

    /**
     * Resets the betting area for the current selection: switches to the pass-way tab, updates the
     * banker label, rebuilds the ways and recomputes the amount with the current multiple.
     */
    public final void showSelectedMatches() {
        // Highlights the pass-way tab and shows its layout; the banker tab is reset below.
        parlayTab.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        parlayLayout.setVisibility(View.VISIBLE);

        // The banker count sets the label and decides which ways buildStringWays offers.
        int gutsCount = 0;
        for (BjsGoalsResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                gutsCount++;
            }
        }

        if (gutsCount == 0) {
            setGutsCountText.setText("已选" + selectedMatches.size() + "场" + "(可设胆)");
        } else {
            setGutsCountText.setText("已选" + selectedMatches.size() + "场" + "(" + gutsCount + "胆)");
        }

        // The banker tab is shown unselected, so its list is hidden.
        setGutsCountText.setTextColor(Color.parseColor("#212121"));
        setGutsIndicator.setVisibility(View.GONE);

        selectedMatchAdapter.notifyDataSetChanged();
        // The selection may have changed, so the hidden banker list is refreshed now.
        setGutsLayout.setVisibility(View.GONE);

        // 联动更新过关方式
        buildStringWays(gutsCount);

        // 展示默认倍数
        applyTimes(String.valueOf(times));
    }

    /**
     * Rebuilds the pass-way lists for the current selection, with at most 6 matches counted.
     * Without bankers (0 or 1) it offers "单关" to "N串1" plus the combinations for N; with 2 or more
     * bankers it offers "N串1" from the banker count up to N. Earlier choices are kept through
     * selectedWays, and when nothing is selected the last straight way is chosen.
     */
    public final void buildStringWays(int gutsCount) {
        // With no selected match the lists are left as they were.
        int size = selectedMatches.size();
        // 至少要选择一场
        if (size < 1) {
            return;
        }

        // Counts above 6 are treated as 6: with 9 matches the ways run up to "6串1".
        if (size > 6) {
            // 最多按6场计算
            size = 6;
        }

        // 更新前需清空刷新前的条目
        stringWays.clear();
        // Both lists are cleared in place because the adapters share them.
        stringWaysMore.clear();

        // 设胆
        if (gutsCount > 1) {
            // Starts at the banker count: 2 bankers with 4 matches give "2串1", "3串1" and "4串1".
            for (int i = gutsCount; i < (size + 1); i++) {
                // Labels here have the form "N串1"; updateStringWaySelection parses the number
                // before "串".
                String stringWay = i + "串1";
                // 默认选择size的选项
                if (i == size) {
                    // The highest way is selected by default only when nothing was chosen before;
                    // otherwise the earlier choice decides.
                    if (selectedWays.isEmpty()) {
                        stringWays.add(new StringWayEntity(stringWay, true));
                    } else {
                        stringWays.add(new StringWayEntity(stringWay, selectedWays.contains(stringWay)));
                    }
                } else {
                    stringWays.add(new StringWayEntity(stringWay, selectedWays.contains(stringWay)));
                }
            }

            // With more than 6 bankers the loop above adds nothing, so the bar is reset to the
            // "choose a way" state with a zero amount.
            if (gutsCount > 6) {
                selectedText.setText("选过关");
                selectedText.setTextColor(Color.parseColor("#E35656"));
                optionSummaryText.setText("至少选择一个过关方式");
                updateMaxBonusText("0", "0.00");
                stringWayMoreHint.setVisibility(View.GONE);
                stringWayHint.setVisibility(View.GONE);
            }

            // 每个串1方式对应的多串方式
            for (StringWayEntity stringWay : stringWays) {
                // The key is the first character of the way, e.g. "3" for "3串1"; the combinations
                // from each straight way are appended in order.
                List<String> list = EvsaNix.goalsGroupOptions.get(stringWay.stringWay.substring(0, 1));
                if (list != null && !list.isEmpty()) {
                    for (String item : list) {
                        stringWaysMore.add(new StringWayEntity(item, selectedWays.contains(item)));
                    }
                }
            }

            // Combination hints are shown only when some combination exists.
            if (stringWaysMore.isEmpty()) {
                stringWayMoreHint.setVisibility(View.GONE);
                stringWayHint.setVisibility(View.GONE);
            } else {
                stringWayMoreHint.setVisibility(View.VISIBLE);
                stringWayHint.setVisibility(View.VISIBLE);
                stringWayHint.setText("");
            }
        } else {
            // 默认显示单关
            for (int i = 1; i < (size + 1); i++) {
                // Index 1 is labelled "单关"; every other index is "N串1".
                String stringWay = i == 1 ? "单关" : i + "串1";
                // 默认选择size的选项
                if (i == size) {
                    // Same default rule as the banker branch: the highest way, unless earlier
                    // choices exist.
                    if (selectedWays.isEmpty()) {
                        stringWays.add(new StringWayEntity(stringWay, true));
                    } else {
                        stringWays.add(new StringWayEntity(stringWay, selectedWays.contains(stringWay)));
                    }
                } else {
                    stringWays.add(new StringWayEntity(stringWay, selectedWays.contains(stringWay)));
                }
            }

            // 场次大于等于2才会显示多关
            if (size >= 2) {
                // Combinations exist only from two matches up and come from goalsPassTypes keyed
                // by the capped match count.
                stringWayMoreHint.setVisibility(View.VISIBLE);
                stringWayHint.setVisibility(View.VISIBLE);
                stringWayHint.setText("");
                // The key is the capped size, so any count above 6 uses the list for 6.
                List<String> list = EvsaNix.goalsPassTypes.get(size);
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        stringWaysMore.add(new StringWayEntity(list.get(i), selectedWays.contains(list.get(i))));
                    }
                }
            } else {
                stringWayMoreHint.setVisibility(View.GONE);
                stringWayHint.setVisibility(View.GONE);
            }
        }

        // 处理之前选中状态信息 stringWays
        int selectedSize = 0;
        // Counts the selected straight ways and remembers the index of the last one.
        int lastIndex = 0;
        for (int i = 0; i < stringWays.size(); i++) {
            if (stringWays.get(i).isSelected) {
                selectedSize++;
                lastIndex = i;
            }
        }

        // Selected combinations count too when deciding whether anything is chosen.
        int selectedStringMoreSize = 0;
        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                selectedStringMoreSize++;
            }
        }

        // If the only choice was the second-highest straight way, it moves up to the new highest.
        // With "3串1" selected for 3 matches, adding a fourth match gives 单关…4串1; "3串1" is at index
        // 2 = 4 − 2, so "4串1" is selected instead.
        if (selectedSize == 1 && stringWays.size() >= 2 && selectedWays.size() == 1 && stringWays.size() - 2 == lastIndex) {
            stringWays.get(lastIndex).isSelected = false;
            stringWays.get(stringWays.size() - 1).isSelected = true;
        }

        // 所有过关方式都没选，默认选择最后一项
        if (selectedSize == 0 && selectedStringMoreSize == 0 && !stringWays.isEmpty()) {
            // With nothing chosen at all, the highest straight way becomes the choice.
            stringWays.get(stringWays.size() - 1).isSelected = true;
        }

        // Syncs selectedWays and the labels without a recalculation; callers recompute the amount
        // themselves afterwards.
        updateStringWaySelection(false);

        // Both adapters show the same lists, so both are notified.
        stringWayAdapter.notifyDataSetChanged();
        stringWayMoreAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds selectedWays from both lists and sets the pass-way label and the win hint from it.
     * The hint is the smallest "N" among the chosen ways, or 1 when "单关" is chosen. When
     * triggerBonus is true it also recomputes the amount.
     */
    public final void updateStringWaySelection(boolean triggerBonus) {
        // Cleared first so that ways no longer in the lists drop out.
        selectedWays.clear();
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                selectedWays.add(entity.stringWay);
            }
        }

        // The chosen combinations are joined, each after a space, for the hint text.
        StringBuilder moreBuilder = new StringBuilder();
        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                moreBuilder.append(" ").append(entity.stringWay);
                selectedWays.add(entity.stringWay);
            }
        }

        if (!TextUtils.isEmpty(moreBuilder.toString())) {
            stringWayHint.setText(moreBuilder.toString());
        } else {
            stringWayHint.setText("");
        }

        // With nothing chosen the label turns red and the amounts are reset to zero.
        if (selectedWays.size() == 0) {
            selectedText.setText("选过关");
            selectedText.setTextColor(Color.parseColor("#E35656"));
            optionSummaryText.setText("至少选择一个过关方式");
            updateMaxBonusText("0", "0.00");
        } else if (selectedWays.size() == 1) {
            // With one way the label shows it in full, and the win hint uses the number before
            // "串": "3串1" gives 3.
            for (String way : selectedWays) {
                selectedText.setText(way);
                if (way.startsWith("单")) {
                    optionSummaryText.setText("———中1场就中奖———");
                } else {
                    int pos = way.indexOf("串");
                    String subWay = way.substring(0, pos);
                    optionSummaryText.setText("———中" + subWay + "场就中奖———");
                }
            }
            selectedText.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            // With several ways and "单关" among them, the hint is 1 match and the label is that way
            // followed by "...".
            boolean single = false;
            for (String way : selectedWays) {
                if (way.startsWith("单")) {
                    optionSummaryText.setText("———中1场就中奖———");
                    selectedText.setText(way + "...");
                    selectedText.setTextColor(Color.parseColor("#4C4C4C"));
                    single = true;
                    break;
                }
            }

            if (!single) {
                // Every way here contains "串", since labels starting with "单" were handled above.
                int min = 0;
                for (String way : selectedWays) {
                    int pos = way.indexOf("串");
                    // The number before "串" is parsed; "3串4" gives 3.
                    int subNum = Integer.parseInt(way.substring(0, pos));
                    // min starts at 0 as "unset"; the first way sets it and smaller ones replace
                    // it.
                    if (min == 0) {
                        min = subNum;
                    }

                    if (subNum < min) {
                        min = subNum;
                    }
                }

                Log.d(TAG, "onPassWayItemClick: min = " + min);
                optionSummaryText.setText("———中" + min + "场就中奖———");
                // Ways are ordered by label length only, so labels of equal length count as one
                // entry; the loop below shows the shortest label.
                Set<String> stringWayTree = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.length() - o2.length();
                    }
                });

                for (String way : selectedWays) {
                    // Matches labels that start with the smallest number's digits; {"2串1", "3串1",
                    // "3串4"} gives min 2 and the label "2串1...".
                    if (way.startsWith(String.valueOf(min))) {
                        stringWayTree.add(way);
                    }
                }

                for (String s : stringWayTree) {
                    selectedText.setText(s + "...");
                    break;
                }
                selectedText.setTextColor(Color.parseColor("#4C4C4C"));
            }
        }

        // Click handlers pass true; buildStringWays passes false and leaves the recalculation to
        // its caller.
        if (triggerBonus) {
            EvsaNix.getHalfBetInfo(selectedMatches, stringWays, stringWaysMore, times, new BetCallback() {
                @Override
                public void onResult(long betAmount, String maxOdd) {
                    totalAmount = betAmount;
                    updateMaxBonusText(String.valueOf(betAmount), maxOdd);
                }
            });
        }
    }

    /**
     * Writes the amount label and the underlined red top-bonus label.
     */
    public final void updateMaxBonusText(String amount, String maxBonus) {
        amountText.setText("金额：" + amount + "元");
        // The span starts after the four-character prefix "最高奖：" and stops before the final "元".
        // With "12.50" the text has 10 characters and the span covers 4–9, that is "12.50".
        SpannableString bonusStr = new SpannableString("最高奖：" + maxBonus + "元");
        bonusStr.setSpan(new UnderlineSpan(), 4, bonusStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#E35656"));
        bonusStr.setSpan(colorSpan, 4, bonusStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        maxBonusText.setText(bonusStr);
    }

    /**
     * Applies pending order data (MixHelper.saveProject) to the loaded matches: it ticks each
     * wager's options, sets bankers, regroups, restores ways and the multiple, and rebuilds the
     * selection. The pending flag is cleared whether or not any matches were there, so the data is
     * applied at most once.
     */
    public void restoreFromOrder(boolean restorePosition) {
        if (MixHelper.initialized) { // 带单数据还原
            if (allMatches != null && !allMatches.isEmpty()) {
                // The cache path passes true and clears every cached selection first, so only the
                // order's choices remain; the network path gets fresh matches and skips this.
                if (restorePosition) {
                    // 清除选择
                    for (BjsGoalsResultEntity.Match match : this.allMatches) {
                        EvsaNix.resetGoalsMatch(match);
                    }
                }

                // The label's position in halfFullDashLabels is used as the option index, so this
                // list must be in the same order as the odds loaded in loadMatches.
                List<String> halfFullOpts = new ArrayList<>(Arrays.asList(CompetitiveMixMoreDialog.halfFullDashLabels));
                // 根据带单数据更新选择场次
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    // Wagers are matched to matches by MatchID; each wager updates at most one
                    // match.
                    for (BjsGoalsResultEntity.Match match : allMatches) {
                        if (item.getMatchID() == match.MatchID) {
                            for (String opt : item.getTouzhu().getHalfFull()) {
                                // A label missing from the list gives index -1, which the loops
                                // over 0–8 never read.
                                int index = halfFullOpts.indexOf(opt);
                                match.selectedStatusMap.put(index, true);
                            }
                            // A banker is set only when isAbs() equals "Y"; any other value clears
                            // it.
                            match.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }

                // Regrouping runs first because hideStopBetMatches rebuilds canBuyMatches, which
                // refreshSelectedMatches reads below.
                refreshGroups(false, true);

                // 还原串法选择
                selectedWays.clear();
                // subType is comma-separated way labels; they are placed in selectedWays so that
                // buildStringWays selects them.
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] parts = MixHelper.saveProject.getSubType().split(",");
                    selectedWays.addAll(Arrays.asList(parts));
                }

                // getMulit must be a decimal integer; parseInt throws otherwise.
                times = Integer.parseInt(MixHelper.saveProject.getMulit());
                // Runs after the ways and multiple are set, so showSelectedMatches builds ways and
                // the amount from the order's values.
                refreshSelectedMatches();
            }
            // Cleared so that later reloads do not apply the order again.
            MixHelper.initialized = false;
        }
    }

    /**
     * Builds the selected-only view: selected matches from the filtered or buyable list, grouped
     * by BetDate with every group expanded.
     */
    public final void refreshSelectedGroups() {
        // Follows the same source rule as refreshSelectedMatches, so both views list the same
        // matches.
        List<BjsGoalsResultEntity.Match> matches = filtered ? filteredMatches : canBuyMatches;
        List<BjsGoalsResultEntity.Match> temp = new ArrayList<>();
        for (BjsGoalsResultEntity.Match match : matches) {
            if (match.isSelected()) {
                temp.add(match);
            }
        }

        // Only dates that have a selected match get a group.
        TreeSet<String> betDateTree = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : temp) {
            betDateTree.add(match.BetDate);
        }

        // Cleared in place because onRemove passes this list to the adapter too.
        selectedGroups.clear();
        for (String betDate : betDateTree) {
            BjsGoalsGroupEntity groupEntity = new BjsGoalsGroupEntity();
            for (BjsGoalsResultEntity.Match match : temp) {
                if (betDate.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }

            // All groups are expanded so that every selected match is visible.
            groupEntity.isExpand = true;
            if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    groupEntity.week = matchOrderCn.substring(0, 2);
                }
            }

            if (!TextUtils.isEmpty(betDate) && betDate.length() > 5) {
                groupEntity.date = betDate.substring(5);
            }

            selectedGroups.add(groupEntity);
        }

        // The adapter now shows selectedGroups until the toggle or a filter replaces them.
        groupedAdapter.setGroups(selectedGroups);
    }

    /**
     * Binds every view from the binding and sets click listeners, then calls initAdapters, which
     * needs these views.
     */
    @Override
    public void initView() {
        // Each view is read once from the binding and kept in a field for later use.
        rewardOptimizeView = ((FragmentBjSingleHalfBinding) getBinding()).tvRewardOptimize;
        rewardOptimizeView.setOnClickListener(this);

        adLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgAd;
        topAdText = ((FragmentBjSingleHalfBinding) getBinding()).tvTopAd;
        topAdText.setOnClickListener(this);
        topAdCloseLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgAdCloseTop;
        topAdCloseLayout.setOnClickListener(this);
        adImage = ((FragmentBjSingleHalfBinding) getBinding()).ivAdContainer;
        adImage.setOnClickListener(this);
        adCloseLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgAdClose;
        adCloseLayout.setOnClickListener(this);
        bottomAdText = ((FragmentBjSingleHalfBinding) getBinding()).tvBottomAd;
        bottomAdText.setOnClickListener(this);

        emptyHint = ((FragmentBjSingleHalfBinding) getBinding()).tvSelectHint;

        // 初始化下拉刷新框架
        refreshLayout = ((FragmentBjSingleHalfBinding) getBinding()).refreshLayout;
        // Pull-to-refresh goes to onRefresh, which resets the bet and reloads the ad and matches.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));

        matchRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvMatches;
        // The match list uses a LinearLayoutManager; the cache save and the restore scroll both
        // check for that type.
        matchRecycler.setLayoutManager(new LinearLayoutManager(mActivity));

        headerView = ((FragmentBjSingleHalfBinding) getBinding()).bgTop;
        headerView.setOnClickListener(this);

        bettingLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgBetting;

        ((FragmentBjSingleHalfBinding) getBinding()).vgString.setOnClickListener(this);
        selectedText = ((FragmentBjSingleHalfBinding) getBinding()).tvStringWay;
        arrowIcon = ((FragmentBjSingleHalfBinding) getBinding()).ivStringArrow;

        ((FragmentBjSingleHalfBinding) getBinding()).vgMinus.setOnClickListener(this);
        timesInput = ((FragmentBjSingleHalfBinding) getBinding()).tvTimes;
        timesInput.setOnClickListener(this);

        ((FragmentBjSingleHalfBinding) getBinding()).vgPlus.setOnClickListener(this);

        panelToggleLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgSelected;
        panelToggleLayout.setOnClickListener(this);

        selectToggleIcon = ((FragmentBjSingleHalfBinding) getBinding()).ivSelected;
        moreToggleIcon = ((FragmentBjSingleHalfBinding) getBinding()).ivDeleteSelected;
        moreToggleIcon.setOnClickListener(this);

        amountText = ((FragmentBjSingleHalfBinding) getBinding()).tvAmount;
        maxBonusText = ((FragmentBjSingleHalfBinding) getBinding()).tvReward;
        maxBonusText.setOnClickListener(this);
        ((FragmentBjSingleHalfBinding) getBinding()).tvSave.setOnClickListener(this);

        stringWayPanel = ((FragmentBjSingleHalfBinding) getBinding()).vgStringPanel;
        stringWayPanel.setOnClickListener(this);

        parlayTab = ((FragmentBjSingleHalfBinding) getBinding()).tvParlay;
        parlayTab.setOnClickListener(this);
        parlayIndicator = ((FragmentBjSingleHalfBinding) getBinding()).ivParlayIndicator;
        parlayLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgParlay;

        stringWayRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvStringWay;
        // Four-column grids that do not scroll on their own, so all ways are laid out inside the
        // panel.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        stringWayMoreHint = ((FragmentBjSingleHalfBinding) getBinding()).tvStringWayMoreTitle;
        stringWayHint = ((FragmentBjSingleHalfBinding) getBinding()).tvStringWayMore;

        stringWayMoreRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvStringWayMore;
        stringWayMoreRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        optionSummaryText = ((FragmentBjSingleHalfBinding) getBinding()).tvWinHint;

        setGutsCountText = ((FragmentBjSingleHalfBinding) getBinding()).tvSetGuts;
        setGutsCountText.setOnClickListener(this);
        setGutsIndicator = ((FragmentBjSingleHalfBinding) getBinding()).ivSetGutsIndicator;

        setGutsLayout = ((FragmentBjSingleHalfBinding) getBinding()).rvSelectedMatches;
        setGutsLayout.setLayoutManager(new LinearLayoutManager(mActivity));

        timesPanel = ((FragmentBjSingleHalfBinding) getBinding()).vgTimesPanel;
        timesPanel.setOnClickListener(this);

        ((FragmentBjSingleHalfBinding) getBinding()).tv10Times.setOnClickListener(this);
        ((FragmentBjSingleHalfBinding) getBinding()).tv20Times.setOnClickListener(this);
        ((FragmentBjSingleHalfBinding) getBinding()).tv50Times.setOnClickListener(this);
        ((FragmentBjSingleHalfBinding) getBinding()).tv100Times.setOnClickListener(this);
        timesRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvTimesKeyboard;
        // Three-column keypad whose item positions are the indices the keypad listener checks.
        timesRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(mActivity, true));

        rewardPanel = ((FragmentBjSingleHalfBinding) getBinding()).vgRewardPanel;
        rewardPanel.setOnClickListener(this);
        guidePanel = ((FragmentBjSingleHalfBinding) getBinding()).vgBonusNoGuts;
        bonusNoGutsRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvBonusNoGuts;
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setGutsPanel = ((FragmentBjSingleHalfBinding) getBinding()).vgBonusGuts;
        bonusGutsRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvBonusGuts;
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        emptyIcon = ((FragmentBjSingleHalfBinding) getBinding()).ivEmpty;
        emptyText = ((FragmentBjSingleHalfBinding) getBinding()).tvEmpty;

        contentLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgContent;
        recommendLayout = ((FragmentBjSingleHalfBinding) getBinding()).vgRecommend;

        recommendRecycler = ((FragmentBjSingleHalfBinding) getBinding()).rvRecommend;
        recommendRecycler.setLayoutManager(new LinearLayoutManager(mActivity));

        // Must come last because it uses the views bound above.
        initAdapters();
    }

    /**
     * Shared by reference with recommendAdapter, so loadRecommend refills this list instead of
     * replacing it.
     */
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();

    /**
     * Loads the recommended schedule shown when the main schedule returns code -10001; the first
     * group is expanded.
     */
    public final void loadRecommend() {
        ApiRegistry.INSTANCE.getAsService()
                .getRecommendScheduleList("1")
                .enqueue(new Callback<RecommendSchedule>() {
                    @Override
                    public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                        // The body is mapped directly to RecommendSchedule, with no raw parsing.
                        RecommendSchedule body = response.body();
                        if (body != null) {
                            if (body.getCode() == 0) {
                                // The list is cleared and refilled in place, then the adapter is
                                // notified.
                                recommendItems.clear();
                                recommendItems.addAll(body.getInfo());
                                if (!recommendItems.isEmpty()) {
                                    // Only the first recommended group starts expanded.
                                    recommendItems.get(0).setExpand(true);
                                }
                                recommendAdapter.notifyDataChanged();
                            } else if (body.getCode() == -999999999){
                                ErrorHandler.INSTANCE.handleError(body.getCode_str(), body.getUrl());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RecommendSchedule> call, Throwable t) {
                        Log.d(TAG, "onFailure: 获取推荐赛程数据失败，msg = " + t.getMessage());
                    }
                });
    }

    /**
     * Handles clicks for ads, panels, the multiple, the selected-only toggle, clearing, bonus,
     * optimisation, saving and tabs. Opening one panel hides the others and the bottom toggles,
     * and closing restores them.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ad_container) { // 北单广告
            StatsEvents.Companion.trackEventSingle("cal_banner_beidan", "click");

            // The image click is recorded and then passed to AdClickHelper only when ad data
            // exists.
            if (adInfo != null) {
                AdClickHelper.INSTANCE.onAdClick(mActivity, adInfo);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) { // 广告文案点击
            if (!TextUtils.isEmpty(adTextUrl)) {
                openAd(adTextUrl, adTextInjectToken, false);
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) { // 广告关闭按钮
            // Closing hides the whole ad until the next loadAd.
            adLayout.setVisibility(View.GONE);
        } else if (id == R.id.bg_top) { // 点击遮罩收起面板
            // A tap on the mask closes every panel; an empty multiple is reset to 1, which also
            // recomputes the amount.
            headerView.setVisibility(View.GONE);
            stringWayPanel.setVisibility(View.GONE);
            timesPanel.setVisibility(View.GONE);
            rewardPanel.setVisibility(View.GONE);
            panelToggleLayout.setVisibility(View.VISIBLE);
            moreToggleIcon.setVisibility(View.VISIBLE);
            arrowIcon.setRotation(0);

            if (TextUtils.isEmpty(timesInput.getText().toString())) {
                applyTimes("1");
            }
        } else if (id == R.id.vg_string) {
            // Toggles the pass-way panel; the arrow points up (180°) while the panel is open.
            if (stringWayPanel.getVisibility() == View.GONE) {
                headerView.setVisibility(View.VISIBLE);
                timesPanel.setVisibility(View.GONE);
                rewardPanel.setVisibility(View.GONE);
                stringWayPanel.setVisibility(View.VISIBLE);
                panelToggleLayout.setVisibility(View.GONE);
                moreToggleIcon.setVisibility(View.GONE);
                arrowIcon.setRotation(180);
            } else if (stringWayPanel.getVisibility() == View.VISIBLE) {
                stringWayPanel.setVisibility(View.GONE);
                panelToggleLayout.setVisibility(View.VISIBLE);
                moreToggleIcon.setVisibility(View.VISIBLE);
                arrowIcon.setRotation(0);
                headerView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            // Opening the multiple panel sets timesSelected, so the first key replaces the value.
            if (timesPanel.getVisibility() == View.GONE) {
                headerView.setVisibility(View.VISIBLE);
                stringWayPanel.setVisibility(View.GONE);
                rewardPanel.setVisibility(View.GONE);
                timesPanel.setVisibility(View.VISIBLE);
                panelToggleLayout.setVisibility(View.GONE);
                moreToggleIcon.setVisibility(View.GONE);

                timesSelected = true;
            } else if (timesPanel.getVisibility() == View.VISIBLE) {
                timesPanel.setVisibility(View.GONE);
                headerView.setVisibility(View.GONE);
                panelToggleLayout.setVisibility(View.VISIBLE);
                moreToggleIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // Minus goes down to 1 and no further; an empty field becomes 1. The local times hides
            // the field, and applyTimes updates the field.
            String timesText = timesInput.getText().toString();
            if (!TextUtils.isEmpty(timesText)) {
                int times = Integer.parseInt(timesText);
                if (times > 1) {
                    times--;
                    applyTimes(String.valueOf(times));
                }
            } else {
                applyTimes("1");
            }
        } else if (id == R.id.vg_plus) {
            String timesText = timesInput.getText().toString();
            if (!TextUtils.isEmpty(timesText)) {
                int times = Integer.parseInt(timesText);
                // Plus stops at 50000, the same cap as the keypad.
                if (times < 50000) {
                    times++;
                    applyTimes(String.valueOf(times));
                }
            } else {
                applyTimes("1");
            }
        } else if (id == R.id.vg_selected) {
            // Leaves or enters the view that shows only selected matches.
            if (selectToggleIcon.isSelected()) {
                selectToggleIcon.setSelected(false);
                notifyParent(View.VISIBLE);
                // Leaving the selected-only view shows the filtered groups while a filter is
                // active, otherwise it regroups with the current stop-sale mode. The parent icon
                // stays hidden while only selected matches are shown.
                if (filtered) {
                    groupedAdapter.setGroups(filteredGroups);
                } else {
                    refreshGroups(filterStopSale, true);
                }
            } else {
                // Entering the selected-only view hides the parent's icon and shows
                // selectedGroups.
                selectToggleIcon.setSelected(true);
                notifyParent(View.GONE);
                refreshSelectedGroups();
            }
        } else if (id == R.id.iv_delete_selected) {
            // Clears the selection by reloading the schedule. The reload creates new Match objects
            // with no ticks, while the multiple goes back to 1 here.
            selectToggleIcon.setSelected(false);
            notifyParent(View.VISIBLE);
            stringWayPanel.setVisibility(View.GONE);
            timesPanel.setVisibility(View.GONE);
            rewardPanel.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);

            bettingLayout.setVisibility(View.GONE);
            emptyHint.setVisibility(View.VISIBLE);
            times = 1;

            loadMatches();
        } else if (id == R.id.tv_reward) {
            // Opening the bonus panel sends a new bonus request for the current selection.
            if (rewardPanel.getVisibility() == View.GONE) {
                stringWayPanel.setVisibility(View.GONE);
                timesPanel.setVisibility(View.GONE);
                rewardPanel.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                panelToggleLayout.setVisibility(View.GONE);
                moreToggleIcon.setVisibility(View.GONE);
                loadBonus();
            } else if (rewardPanel.getVisibility() == View.VISIBLE) {
                rewardPanel.setVisibility(View.GONE);
                panelToggleLayout.setVisibility(View.VISIBLE);
                moreToggleIcon.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) { // 奖金优化
            // Runs only when ErrorHandler.checkLogin() returns true.
            if (ErrorHandler.INSTANCE.checkLogin()) {
                // Unlike loadBonus, the way labels are passed unchanged, e.g. "3串1".
                StringBuilder stringWaysBuilder = new StringBuilder();
                for (StringWayEntity entity : stringWays) {
                    if (entity.isSelected) {
                        stringWaysBuilder.append(entity.stringWay).append(",");
                    }
                }
                for (StringWayEntity entity : stringWaysMore) {
                    if (entity.isSelected) {
                        stringWaysBuilder.append(entity.stringWay).append(",");
                    }
                }
                if (stringWaysBuilder.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                } else if (timesInput.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                } else if (amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1).equals("0")) {
                    // The amount is read back from amountText: "金额：24元" minus its three-character
                    // prefix and final "元" gives "24"; "0" is rejected.
                    ToastUtils.showShort("投注金额有误");
                } else {
                    // Opens the optimisation screen with the issue, selected matches, ways,
                    // multiple and amount.
                    ARouter.getInstance().build("/module_main/BonusOptimization")
                            .withString("key_push_order_from", "bjs_half")
                            .withString("key_lottery_no",lotteryNo)
                            .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                            .withString("key_pass_ways", stringWaysBuilder.substring(0, stringWaysBuilder.length() - 1))
                            .withString("key_multiple", timesInput.getText().toString())
                            .withString("key_bet_amount", amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1))
                            .navigation();
                }
            }

        } else if (id == R.id.tv_save) { // 保存方案
            // League IDs of the selected matches are joined with commas for the tracking event.
            final StringBuilder leagueIds = new StringBuilder();
            for (BjsGoalsResultEntity.Match match : this.selectedMatches) {
                leagueIds.append(match.LeagueID).append(",");
            }
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("play_id", "3");
            eventMap.put("sport_id", "1");
            eventMap.put("league_id", leagueIds.substring(0, leagueIds.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", eventMap);

            String token = CacheStore.Companion.getStore().decodeString("access_Token", "");
            // Without a stored access token the save stops here.
            if (TextUtils.isEmpty(token)) {
                mActivity.isFinishing();
                return;
            }

            // A multiple that is empty or 0 is rejected before the bet count is checked.
            if (TextUtils.isEmpty(timesInput.getText().toString()) || Integer.parseInt(timesInput.getText().toString()) == 0) {
                Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                return;
            }

            // The bet count is totalAmount / 2 / multiple. An amount of 24000 at multiple 1 gives
            // 12000 bets and is refused; at multiple 2 it gives 6000 and passes.
            if ((totalAmount / 2) / Integer.parseInt(timesInput.getText().toString()) > 10000) {
                ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                return;
            }

            // At least one way from either list must be selected.
            int size = 0;
            for (StringWayEntity stringWay : stringWays) {
                if (stringWay.isSelected) {
                    size++;
                }
            }

            for (StringWayEntity stringWay : stringWaysMore) {
                if (stringWay.isSelected) {
                    size++;
                }
            }

            if (size == 0) {
                Toast.makeText(mActivity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                return;
            }

            // The amount label text is passed with its prefix and suffix.
            EvsaNix.saveHalfProject(mActivity, selectedMatches, stringWays, stringWaysMore, times, amountText.getText().toString(), lotteryNo);
        } else if (id == R.id.tv_parlay) {
            // Switches to the pass-way tab and hides the banker list.
            setGutsCountText.setTextColor(Color.parseColor("#212121"));
            setGutsIndicator.setVisibility(View.GONE);
            setGutsLayout.setVisibility(View.GONE);

            parlayTab.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            parlayLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            // Switches to the banker tab, whose list is selectedMatchAdapter.
            parlayTab.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            parlayLayout.setVisibility(View.GONE);

            setGutsCountText.setTextColor(Color.parseColor("#007BED"));
            setGutsIndicator.setVisibility(View.VISIBLE);
            setGutsLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            // Preset multiples set the value and close the panel, like confirming on the keypad.
            applyTimes("10");
            timesPanel.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            panelToggleLayout.setVisibility(View.VISIBLE);
            moreToggleIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            applyTimes("20");
            timesPanel.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            panelToggleLayout.setVisibility(View.VISIBLE);
            moreToggleIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            applyTimes("50");
            timesPanel.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            panelToggleLayout.setVisibility(View.VISIBLE);
            moreToggleIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            applyTimes("100");
            timesPanel.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            panelToggleLayout.setVisibility(View.VISIBLE);
            moreToggleIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the multiple label and field and recomputes the amount. An empty value sets totalAmount
     * to 0 and shows zeros without a calculation.
     */
    public final void applyTimes(String times) {
        // The label is set first, so it matches the field even when the value is empty.
        timesInput.setText(times);
        if (!TextUtils.isEmpty(times)) {
            // Integer.parseInt throws on non-digits; every caller shown passes digits or "".
            this.times = Integer.parseInt(times);
            EvsaNix.getHalfBetInfo(selectedMatches, stringWays, stringWaysMore, this.times, new BetCallback() {
                @Override
                public void onResult(long betAmount, String maxOdd) {
                    totalAmount = betAmount;
                    updateMaxBonusText(String.valueOf(betAmount), maxOdd);
                }
            });
        } else {
            // With no multiple, totalAmount is set to 0 so the checks based on it see no bet.
            totalAmount = 0;
            updateMaxBonusText("0", "0.00");
        }
    }

    /**
     * Passes visibility to the parent's icon. The parent must be a BjsHfParentFragment, or the
     * cast throws; without a parent nothing happens.
     */
    public final void notifyParent(int visibility) {
        if (getParentFragment() != null) {
            ((BjsHfParentFragment) getParentFragment()).setIconVisibility(visibility);
        }
    }

    // 根据设胆、过关方式、金额与场次决定是否展示奖金优化入口
    public final void updateRewardOptimizeVisibility() {
        // The checks run in order and the first one that fails hides the entry: bankers,
        // combination ways, amount over 100000, more than 300 bets, more than 15 matches, then the
        // selection size.
        String timesText = timesInput.getText().toString();
        boolean hasGuts = false;
        for (BjsGoalsResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                hasGuts = true;
                break;
            }
        }

        // A straight way counts as complex when the digit before "串" is above 8; any selected
        // combination also counts.
        boolean complexWay = false;
        for (StringWayEntity entity : stringWays) {
            if (!entity.isSelected) {
                continue;
            }
            // Only the first character is parsed, so "单关" is skipped by the check that follows.
            String first = entity.stringWay.substring(0, 1);
            if (!TextUtils.isEmpty(first) && !first.equals("单") && Integer.parseInt(first) > 8) {
                complexWay = true;
                break;
            }
        }

        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                complexWay = true;
                break;
            }
        }

        if (hasGuts) {
            rewardOptimizeView.setVisibility(View.GONE);
            return;
        }

        if (complexWay) {
            rewardOptimizeView.setVisibility(View.GONE);
            return;
        }

        // The amount limit is checked before the bet count.
        if (totalAmount > 100000L) {
            rewardOptimizeView.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(timesText)) {
            int multiple = Integer.parseInt(timesText);
            // Bet count is totalAmount / 2 / multiple: 800 at multiple 1 gives 400, which is over
            // 300, so the entry is hidden.
            if (multiple > 0 && totalAmount / 2L / multiple > 300L) {
                rewardOptimizeView.setVisibility(View.GONE);
                return;
            }
        }

        if (selectedMatches.size() > 15) {
            rewardOptimizeView.setVisibility(View.GONE);
            return;
        }

        // One match needs at least two ticked options; two or more matches show the entry.
        if (selectedMatches.size() == 0) {
            rewardOptimizeView.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 1) {
            // Counts ticked options over indices 0–8, which needs all nine keys present.
            int optionCount = 0;
            for (BjsGoalsResultEntity.Match match : selectedMatches) {
                for (int i = 0; i < 9; i++) {
                    if (match.selectedStatusMap.get(i)) {
                        optionCount++;
                    }
                }
            }

            if (optionCount >= 2) {
                rewardOptimizeView.setVisibility(View.VISIBLE);
            } else {
                rewardOptimizeView.setVisibility(View.GONE);
            }
        } else {
            rewardOptimizeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the menu dialog; choosing share fills shareEntity with fixed values and opens the
     * share dialog.
     */
    public void showShareDialog() {
        new BjsMenuDialog(mActivity, 4)
                .setMenuListener(new BjsMenuDialog.MenuListener() {
                    @Override
                    public void onShareClicked() {
                        // Fields are overwritten on each share because the same entity is reused.
                        shareEntity.setFromNumSelectionPage(true);
                        shareEntity.setImgUrl("http://imgv1.sports.example/Upload/ad/202109/20210922132424.png");
                        shareEntity.setLotteryType("WDL");
                        shareEntity.setOptType("1");
                        shareEntity.setShareType("link");

                        ShareDialogBuilder.Factory.create(mActivity).setShareEntity(shareEntity).show();
                    }
                }).show();
    }

    @Override
    public void onDestroyView() {
        // The base class cleans up first; the cache block below still uses the match list's layout
        // manager and the activity's cache directory.
        super.onDestroyView();

        // Cache writing runs on the main thread after the view is destroyed. It reads the
        // fields and the layout manager as they were left.
        new Runnable() {
            @Override
            public void run() {
                // Without buyable matches there is nothing worth caching, and
                // EvsaNix.clearHalfCache is called instead.
                if (!canBuyMatches.isEmpty()) {
                    // 获取最早停售时间
                    TreeSet<String> betTimeTree = new TreeSet<>();
                    // BetTime strings are sorted in natural order; the first one is stored as the
                    // earliest stop time that initAdapters compares with server time.
                    for (BjsGoalsResultEntity.Match match : canBuyMatches) {
                        betTimeTree.add(match.BetTime);
                    }

                    // Only the first entry is stored; the break ends the loop.
                    for (String betTime : betTimeTree) {
                        Log.d(TAG, "onDestroyView: 可投注比赛中最早停售时间：" + betTime);
                        CacheStore.Companion.getStore().encode("bjs_hf_bet_match_earliest_stop_time", betTime);
                        break;
                    }

                    // 缓存对阵列表数据(groups)
                    File susGroupCacheFile = new File(mActivity.getCacheDir(), GROUPED_CACHE_FILE);
                    // Groups are saved with their expand flags; restoreState rebuilds their
                    // children from the cached matches.
                    boolean success = FileUtils.writeStringToFile(susGroupCacheFile, JsonUtils.toJson(groups), false);

                    // 缓存所有比赛场次数据(allMatches)
                    File susCacheFile = new File(mActivity.getCacheDir(), MATCH_CACHE_FILE);
                    // All matches are saved with their selections, so ticks survive until the
                    // cache is restored.
                    FileUtils.writeStringToFile(susCacheFile, JsonUtils.toJson(allMatches), false);

                    // 缓存列表当前位置
                    int position = 0;
                    // Stores the first fully visible item; LinearLayoutManager returns -1 when no
                    // item is fully visible.
                    RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    }

                    // These keys are the ones loadCache reads back.
                    CacheStore.Companion.getStore().encode("bjs_half_position", position);
                    CacheStore.Companion.getStore().encode("bjs_half_times", times);
                    CacheStore.Companion.getStore().encode("bjs_half_is_show_stop_bet_matches", filterStopSale);
                    CacheStore.Companion.getStore().encode("bjs_half_lottery_no", lotteryNo);
                    CacheStore.Companion.getStore().encode("bjs_half_string_way", JsonUtils.toJson(stringWays));
                    CacheStore.Companion.getStore().encode("bjs_half_string_way_more", JsonUtils.toJson(stringWaysMore));
                    Log.d(TAG, "run: success = " + success);
                } else {
                    // Clears the cached data through EvsaNix instead of writing it.
                    EvsaNix.clearHalfCache(mActivity);
                }
            }
        }.run();
    }

    /**
     * Groups filteredMatches by BetDate into filteredGroups, expands the first group (and the
     * second when the first has at most 4 matches), shows them, and rebuilds the selection.
     */
    public final void updateFilterMatches() {
        // Cleared in place because the adapter may still be showing this list.
        filteredGroups.clear();
        TreeSet<String> betDateTree = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : filteredMatches) {
            betDateTree.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + betDateTree.size());
        for (String betDate : betDateTree) {
            BjsGoalsGroupEntity groupEntity = new BjsGoalsGroupEntity();
            for (BjsGoalsResultEntity.Match match : filteredMatches) {
                if (betDate.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }

            // Every date here came from a filtered match, so each group has at least one child.
            if (groupEntity.children.get(0) != null) {
                String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    groupEntity.week = matchOrderCn.substring(0, 2);
                }
            }

            if (!TextUtils.isEmpty(betDate) && betDate.length() > 5) {
                groupEntity.date = betDate.substring(5);
            }

            filteredGroups.add(groupEntity);
        }

        // With three or fewer matches in the first group, e.g. 3, the second group is expanded
        // too.
        if (!filteredGroups.isEmpty()) {
            BjsGoalsGroupEntity group = filteredGroups.get(0);
            if (group != null) {
                group.isExpand = true;
                if (group.children.size() <= 4) { // 如果第一组场次不超过4场，默认展开第二组
                    // 展开第二组
                    if (filteredGroups.size() >= 2 && filteredGroups.get(1) != null) {
                        filteredGroups.get(1).isExpand = true;
                    }
                }
            }
        }

        // The filtered groups replace whatever the adapter showed.
        groupedAdapter.setGroups(filteredGroups);
        // filtered is already true, so the selection is rebuilt from filteredMatches.
        refreshSelectedMatches();
    }

    /**
     * A tap on a straight way recalculates the amount for the new choice.
     */
    private void onStringWayClick() {
        updateStringWaySelection(true);
    }

    /**
     * Same as onStringWayClick, for the combination list.
     */
    private void onStringWayMoreClick() {
        updateStringWaySelection(true);
    }

    public static final String BJS_HALF_BACK_STR_KEY = "half_backStr";

    /**
     * Rebuilds selectedMatches from the filtered or buyable list, then shows either the empty hint
     * or the betting area for the selection.
     */
    public void refreshSelectedMatches() {
        // Cleared in place because selectedMatchAdapter holds this list.
        selectedMatches.clear();
        // Stop-sale matches never enter the selection here, even when they are shown in the
        // groups.
        List<BjsGoalsResultEntity.Match> matches = filtered ?
                filteredMatches : canBuyMatches;
        if (matches != null) {
            for (BjsGoalsResultEntity.Match match : matches) {
                if (match.isSelected()) {
                    selectedMatches.add(match);
                }
            }

            // With nothing selected the betting area is hidden and the way choices are forgotten,
            // so the next selection starts from the default way.
            if (selectedMatches.size() == 0) { // 没有选择场次
                bettingLayout.setVisibility(View.GONE);
                emptyHint.setVisibility(View.VISIBLE);
                selectedWays.clear();
            } else { // 有选择场次
                emptyHint.setVisibility(View.GONE);
                bettingLayout.setVisibility(View.VISIBLE);
                // Rebuilds the ways and recomputes the amount for the new selection.
                showSelectedMatches();
            }
        }
    }

    /**
     * Rebuilds groups from allMatches: source true includes stop-sale matches through buildGroups,
     * and false shows buyable matches only through hideStopBetMatches. The adapter update is
     * posted to run later; restoreState also scrolls to the top.
     */
    public void refreshGroups(boolean source, boolean restoreState) {
        // Both builders append to groups, so it is cleared first.
        groups.clear();
        // Only the false path rebuilds canBuyMatches and stopSaleMatches.
        if (source) {
            buildGroups();
        } else {
            hideStopBetMatches();
        }

        // The no-argument Handler posts to the looper of the calling thread, which is the main
        // thread on every path shown.
        new Handler().post(() -> updateMatchList(restoreState));
    }

    /**
     * Hands groups to the adapter and, when restoreState is true, scrolls back to the first item.
     */
    private void updateMatchList(boolean restoreState) {
        groupedAdapter.setGroups(groups);
        if (restoreState) {
            // 回到列表顶部
            RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * Applies the filter dialog's result: an empty result clears the filter and regroups buyable
     * matches, and a non-empty one becomes the filtered list.
     */
    private void onConfirmMatches(List<BjsGoalsResultEntity.Match> matches) {
        Log.d(TAG, "onConfirmClick: matches.size = " + matches.size());
        // No matches chosen means no filter; the selection is rebuilt from canBuyMatches.
        if (matches.size() == 0) {
            this.filtered = false;
            refreshGroups(false, false);
            refreshSelectedMatches();
        } else {
            // filtered is set before updateFilterMatches, whose refreshSelectedMatches call reads
            // it.
            this.filtered = true;
            filteredMatches.clear();
            filteredMatches.addAll(matches);

            updateFilterMatches();
        }
    }

    public final void openAd(String url, int tokenFlag, boolean tab) {
        url.startsWith("http");
        if (mActivity != null) {
            mActivity.isFinishing();
        }
    }

    /**
     * Resets the bet: multiple 1, betting area hidden, selected-only view off. Then it reloads the
     * ad, which may reuse its cache, and the schedule.
     */
    private void onRefresh(RefreshLayout layout) {
        this.times = 1;

        bettingLayout.setVisibility(View.GONE);
        emptyHint.setVisibility(View.VISIBLE);
        selectToggleIcon.setSelected(false);

        // Shows the parent's icon again, matching the toggle being switched off.
        notifyParent(View.VISIBLE);
        loadAd();
        loadMatches();
    }

    /**
     * Splits allMatches into canBuyMatches and stopSaleMatches and builds groups from buyable
     * matches only; the first group is expanded (and the second when the first has at most 4
     * matches) and carries the stop-sale count.
     */
    public final void hideStopBetMatches() {
        Log.d(TAG, "hideStopBetMatches: 比赛总场次数 = " + allMatches.size());
        // Marks that stop-sale matches are hidden; this flag is cached for restoreState.
        filterStopSale = false;
        // Both lists are cleared in place and rebuilt, since other methods and the filter dialog
        // hold them.
        canBuyMatches.clear();
        stopSaleMatches.clear();
        // 可购买的场次数据
        for (BjsGoalsResultEntity.Match match : allMatches) {
            if ("Y".equals(match.EnableBuy)) {
                canBuyMatches.add(match);
            } else {
                stopSaleMatches.add(match);
            }
        }

        Log.d(TAG, "hideStopBetMatches: 停售场次数 = " + stopSaleMatches.size());
        if (!canBuyMatches.isEmpty()) {
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // 按照比赛日期分组，只包含可购买的场次，默认展开第一组
            TreeSet<String> betDateTree = new TreeSet<>();
            for (BjsGoalsResultEntity.Match match : canBuyMatches) {
                betDateTree.add(match.BetDate);
            }

            Log.d(TAG, "hideStopBetMatches: 可购买的场次数目 = " + canBuyMatches.size() + ", 分组数 = " + betDateTree.size());
            if (!betDateTree.isEmpty()) {
                for (String betDate : betDateTree) {
                    BjsGoalsGroupEntity groupEntity = new BjsGoalsGroupEntity();
                    for (BjsGoalsResultEntity.Match match : canBuyMatches) {
                        if (betDate.equals(match.BetDate)) {
                            groupEntity.children.add(match);
                        }
                    }

                    // Week and date labels come from the same rules as buildGroups.
                    if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                        String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                            groupEntity.week = matchOrderCn.substring(0, 2);
                        }
                    }

                    if (!TextUtils.isEmpty(betDate) && betDate.length() > 5) {
                        groupEntity.date = betDate.substring(5);
                    }

                    groups.add(groupEntity);
                }

                // The stop-sale information is put on the first group only.
                if (groups != null && !groups.isEmpty()) {
                    BjsGoalsGroupEntity group = groups.get(0);
                    if (group != null) {
                        group.isExpand = true;

                        // The stop-sale flag is set only when there are stop-sale matches, while
                        // the count is always stored (0 when there are none).
                        if (!stopSaleMatches.isEmpty()) {
                            group.isShowStopSale = true;
                        }
                        group.hideMatchCount = stopSaleMatches.size();
                        if (group.children != null && group.children.size() <= 4) { // 如果第一组场次不超过4场，默认展开第二组
                            // 展开第二组
                            if (groups.size() >= 2 && groups.get(1) != null) {
                                groups.get(1).isExpand = true;
                            }
                        }
                    }
                }
            }
        } else { // 全部比赛都已经停售
            // With no buyable match, the empty state is shown and groups stays empty.
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes the host activity unless it is already finishing.
     */
    public void closeActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
