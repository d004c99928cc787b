/*
 * Shows one issue's score-market matches as date groups, lets the user tick score outcomes, pick
 * parlay ways (N串1 and extra ways), set 胆 (guts) and a bet multiple, and shows the resulting
 * amount and top bonus. On start, setupAdapters either restores the last session from two cache
 * files plus CacheStore keys, if the server time is still before the earliest stop time, or calls
 * fetchMatchData. Fetched matches are split into buyable and stopped lists and grouped by BetDate
 * for groupedAdapter. A selection change runs refreshSelectedMatches, then
 * updateSelectedMatchesView, buildStringWays and applyMultiple, and ends in
 * EvsaNix.getScoreBetInfo and updateAmountAndBonus. The list objects handed to adapters in
 * setupAdapters are only cleared and refilled afterwards, never replaced, and onDestroyView writes
 * the state back for the next start.
 */
package com.zendevo.commain.fragment;

import app.evsanix.AdClickHelper;
import app.evsanix.EvsaNix;
import app.evsanix.MixHelper;
import app.util.CacheStore;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.ToastHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ShareDialogBuilder;
import app.network.ApiRegistry;
import app.network.SportsApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BjsScoreGroupedAdapter;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.adapter.WDLSelectedMatchAdapter;
import com.zendevo.commain.dialog.BjsMenuDialog;
import com.zendevo.commain.dialog.BjsWlFilterDialog;
import com.zendevo.commain.entity.StringWayEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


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

import listener.BetCallback;
import listener.OnSelectionChanged;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.error.ErrorHandler;
import app.util.StatsEvents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.reflect.TypeToken;

/**
 * All clicks registered in bindViews come to the single onClick below, which branches on the view
 * id.
 */
public class BjsScoreFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "BjsScoreFragment";
    /**
     * Dim layer shown behind the pass-way, multiple-keypad and bonus-evaluation panels; tapping it
     * closes whichever panel is open (bg_top branch of onClick).
     */
    private View overlayView;
    private TextView stringWayText;
    private TextView timesText;
    private ImageView stringWayArrow;
    private ViewGroup stringWayContainer;
    private ViewGroup timesContainer;
    private ViewGroup recommendContainer;
    private ViewGroup shlContainer;
    private RecyclerView recommendRecycler;
    private StringWayAdapter stringWayAdapter;
    private StringWayMoreAdapter stringWayMoreAdapter;
    private RecyclerView stringWayRecycler;
    private RecyclerView stringWayMoreRecycler;
    private RecyclerView matchRecycler;
    private SmartRefreshLayout refreshLayout;
    private TextView morePassText;
    private TextView morePassDescribeText;
    private TextView setGutsText;
    private TextView parlayText;
    private TextView betHintText;
    private ImageView parlayIndicator;
    private ViewGroup stringWayPanel;
    private TextView rewardOptimizeText;
    private ImageView gutsIndicator;
    private RecyclerView gutsRecycler;
    private WDLSelectedMatchAdapter selectedMatchAdapter;
    private ViewGroup selectedContainer;
    private ImageView selectedIcon;
    private ImageView deleteSelectedIcon;
    private TextView amountText;
    private TextView rewardText;
    private ViewGroup rewardContainer;
    private ViewGroup rewardEvaluationContainer;
    private ViewGroup notSetGutsContainer;
    private ViewGroup setGutsContainer;
    private RecyclerView bonusNoGutsRecycler;
    private RecyclerView bonusGutsRecycler;
    private BonusGutsAdapter bonusGutsAdapter;
    private List<BonusGutsBean.BonusItemInfo> bonusGutsItems;
    private BonusNoGutsAdapter bonusNoGutsAdapter;
    private List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsItems;
    private ViewGroup adContainer;
    private ImageView adImage;
    private ViewGroup adCloseContainer;
    private TextView topAdText;
    private TextView bottomAdText;
    private ViewGroup topAdCloseContainer;
    /**
     * Both are set by renderAdJson; adTextUrl is used by text-ad clicks, and only when it is
     * non-empty.
     */
    private String adUrl, adTextUrl;
    private boolean thirdBrowser;
    private RecyclerView timesRecycler;
    private List<StringWayEntity> stringWays, stringWaysMore;
    /**
     * Names of the parlay ways the user has ticked, such as "单关" or "2串1". updateStringWaySummary
     * rebuilds it from the isSelected flags, buildStringWays reads it to keep ticks when the way
     * list is rebuilt, and fetchMatchData and restoreSavedWager reset it.
     */
    private Set<String> selectedStringWays;
    private TextView noMatchText;
    private ImageView noMatchIcon;
    private TextView rewardHintText;
    /**
     * Current bet multiple. It starts at 1, becomes 0 when the keypad field is emptied in preset
     * mode, and the keypad and plus button keep it at or below 50000.
     */
    private int multiple = 1;
    /**
     * Amount last reported by EvsaNix.getScoreBetInfo, or 0 when the multiple field is empty. It
     * drives the reward-optimize rules, the ten-thousand-note save limit and the bonus adapters.
     */
    private long betAmount = 0;
    private Activity activity;
    /**
     * True right after the multiple keypad opens: the first digit then replaces the shown value
     * instead of being appended, and the flag turns false once a non-zero digit is applied.
     */
    private boolean isTimesPresetMode;
    /**
     * scheduleMatches holds every match of the issue; buyableMatches those with EnableBuy "Y";
     * stoppedMatches the rest; selectedMatches those with at least one score ticked;
     * filteredMatches the result of the filter dialog.
     */
    private List<BjsWDLResultEntity.Match> scheduleMatches, buyableMatches, stoppedMatches, selectedMatches,
            filteredMatches;
    /**
     * groupEntities backs the full list, filteredGroups the filter-mode list and
     * selectedGroupEntities the selected-only view; whichever is on screen is passed to
     * groupedAdapter.replaceGroups.
     */
    private List<BjsWDLGroupEntity> groupEntities, filteredGroups, selectedGroupEntities;
    /**
     * isShowStopBetMatches decides whether group children include stopped matches
     * (refreshMatchList sets it); isFilterMode is true while the list shows the filter dialog's
     * result.
     */
    private boolean isShowStopBetMatches, isFilterMode;
    public static final String SCORE_BACK_STR_KEY = "score_backStr";
    /**
     * The two cache files live in the activity cache dir; onDestroyView writes them and
     * setupAdapters restores only when both exist.
     */
    public static final String GROUPED_CACHE_FILE_NAME = "bjsScoreMatchGroupedJson.txt";
    public static final String MATCH_CACHE_FILE_NAME = "bjsScoreMatchJson.txt";
    private CompetitiveMixAdEntity.AdText adText;
    private CompetitiveMixAdEntity.AdInfo adInfo;
    /**
     * Built on first use in showMatchSelectDialog and reused; fetchMatchData sets it back to null
     * so the next dialog is built over the new buyableMatches.
     */
    private BjsWlFilterDialog matchSelectDialog;
    private ShareEntity shareEntity = new ShareEntity();
    private String lotteryNo;
    private BjsScoreGroupedAdapter groupedAdapter;
    private RecommendScheduleGroupedAdapter recommendAdapter;
    private List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();
    /**
     * Copied from the ad JSON by renderAdJson; textInjectToken goes with text-ad clicks.
     */
    private int textInjectToken, adInjectToken;

    /**
     * Display names of the 25 score options in server order: indices 0–9 are home-win scores
     * ending with 胜其他, 10–14 draws ending with 平其他, 15–24 away-win scores ending with 负其他.
     * fetchMatchData splits each odds array at indices 10 and 15 to match these bounds.
     */
    public static final String[] SCORE_ODDS_NAMES = {"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2",
            "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4",
            "2:4", "负其他"};
    /**
     * Entry i belongs to SCORE_ODDS_NAMES entry i, so both arrays must keep the same length (25)
     * and order.
     */
    public static final String[] SCORE_ODDS_IDS = {"30", "31", "32", "33", "34", "35", "36", "37", "38", "42", "43",
            "44", "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55", "56", "60"};

    public static BjsScoreFragment newInstance() {
        return new BjsScoreFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached once on attach and used everywhere after, including background threads and
        // network callbacks, for Context, cache dir and runOnUiThread.
        activity = getActivity();
    }

    /**
     * @param savedInstanceState if the fragment is being re-created from a previous saved state, this is the state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bj_single_w_l, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first: setupAdapters sets adapters on the recyclers and touches the
        // view fields bindViews fills in.
        bindViews(view);
        setupAdapters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lists are copied and serialised here on the main thread; writing the files happens
        // off the main thread. The view fields read here belong to the view being destroyed.
        final List<BjsWDLResultEntity.Match> buyableSnapshot = new ArrayList<>(buyableMatches);
        // Serialising here, before the thread starts, fixes the JSON to the state at the moment
        // the view goes away.
        final String groupedJson = JsonUtils.toJson(groupEntities);
        final String matchJson = JsonUtils.toJson(scheduleMatches);
        final String waysJson = JsonUtils.toJson(stringWays);
        final String waysMoreJson = JsonUtils.toJson(stringWaysMore);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no buyable match there is nothing worth restoring, so the saved cache is
                // cleared and the next start fetches from the network.
                if (!buyableSnapshot.isEmpty()) {
                    // 可投注赛程中最早停售时间
                    TreeSet<String> durations = new TreeSet<>();
                    for (BjsWDLResultEntity.Match match : buyableSnapshot) {
                        durations.add(match.BetTime);
                    }
                    // The TreeSet orders BetTime strings naturally, so the loop stores only its
                    // first element and breaks; that element is the earliest time as long as all
                    // BetTime strings share one fixed-width date-time format.
                    for (String betTime : durations) {
                        Log.d(TAG, "onDestroyView: 可投注比赛中最早停售时间：" + betTime);
                        CacheStore.Companion.getStore()
                            .encode("bjs_score_bet_match_earliest_stop_time", betTime);
                        break;
                    }
                    // 数据缓存
                    boolean success =
                        FileUtils.writeStringToFile(new File(activity.getCacheDir(), GROUPED_CACHE_FILE_NAME),
                            groupedJson,
                            false);
                    // Both files are overwritten, not appended (last argument false);
                    // setupAdapters needs both to exist before it tries a restore.
                    FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_CACHE_FILE_NAME),
                        matchJson,
                        false);
                    // Index of the first fully visible row, stored so the restore path can
                    // scrollToPosition it; it stays 0 when the layout manager is not a
                    // LinearLayoutManager.
                    int firstVisibleItemPosition = 0;
                    RecyclerView.LayoutManager manager = matchRecycler.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        firstVisibleItemPosition =
                            ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
                    }
                    CacheStore.Companion.getStore().encode(SCORE_POSITION_KEY, firstVisibleItemPosition);
                    // 缓存投注倍数
                    CacheStore.Companion.getStore().encode(SCORE_TIMES_KEY, multiple);
                    // 缓存是否展示已停售赛事
                    CacheStore.Companion.getStore().encode(SCORE_IS_SHOW_STOP_BET_MATCHES_KEY, isShowStopBetMatches);
                    // 缓存期号
                    CacheStore.Companion.getStore().encode(SCORE_LOTTERY_NO_KEY, lotteryNo);
                    // 缓存是否为筛选列表
                    CacheStore.Companion.getStore().encode(SCORE_IS_FILTER_MODE_KEY, isFilterMode);
                    //过关方式
                    CacheStore.Companion.getStore().encode(SCORE_STRING_WAYS_SELECTED_KEY,
                        waysJson);
                    CacheStore.Companion.getStore().encode(SCORE_STRING_WAYS_MORE_SELECTED_KEY,
                        waysMoreJson);
                    Log.d(TAG, "run: success = " + success);
                } else {
                    // 无可投注赛程，清除已保存的缓存
                    EvsaNix.clearScoreCache(activity);
                }
            }
        }).start();
    }

    /**
     * These keys are shared by the writes in onDestroyView and the reads in setupAdapters;
     * renaming one side alone makes restore fall back to defaults.
     */
    private static final String SCORE_POSITION_KEY = "bjs_score_position";

    private static final String SCORE_TIMES_KEY = "bjs_score_times";

    private static final String SCORE_IS_SHOW_STOP_BET_MATCHES_KEY = "bjs_score_is_show_stop_bet_matches";
    private static final String SCORE_LOTTERY_NO_KEY = "bjs_score_lottery_no";
    private static final String SCORE_IS_FILTER_MODE_KEY = "bjs_score_is_filter";
    private static final String SCORE_STRING_WAYS_SELECTED_KEY = "bjs_score_string_way";
    private static final String SCORE_STRING_WAYS_MORE_SELECTED_KEY = "bjs_score_string_way_more";

    /**
     * Looks up every view once, registers this fragment as click listener for the clickable ones
     * and gives each recycler its layout manager; the grid managers override canScrollVertically
     * to false so their items do not scroll on their own.
     */
    private void bindViews(View rootView) {
        //优化奖金
        rewardOptimizeText = rootView.findViewById(R.id.tv_reward_optimize);
        rewardOptimizeText.setOnClickListener(this);

        // 隐藏选号入口
        View groupTimesSelector = rootView.findViewById(R.id.iv_num_selector);
        // The number-selector entry is hidden on this page.
        groupTimesSelector.setVisibility(View.GONE);
        // 广告模块
        adContainer = rootView.findViewById(R.id.vg_ad_container);
        topAdText = rootView.findViewById(R.id.tv_top_ad);
        topAdText.setOnClickListener(this);
        topAdCloseContainer = rootView.findViewById(R.id.vg_ad_close_top);
        topAdCloseContainer.setOnClickListener(this);
        adImage = rootView.findViewById(R.id.iv_ad_container);
        adImage.setOnClickListener(this);
        adCloseContainer = rootView.findViewById(R.id.vg_ad_close);
        adCloseContainer.setOnClickListener(this);
        bottomAdText = rootView.findViewById(R.id.tv_bottom_ad);
        bottomAdText.setOnClickListener(this);
        betHintText = rootView.findViewById(R.id.tv_bet_hint);
        betHintText.setText("至少选1场");
        refreshLayout = rootView.findViewById(R.id.refresh_layout_wdl);
        // Pull-to-refresh refetches the schedule (which also clears selectedStringWays), collapses
        // every bottom panel, resets the multiple to 1, reloads the ad and shows the parent's
        // bottom icons again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchMatchData();
                // 重置底部投注区域
                selectedIcon.setSelected(false);
                stringWayContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
                rewardContainer.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                // 投注倍数重置为1
                multiple = 1;
                // 刷新广告
                loadAdFromCache();
                // 底部Tab恢复显示
                notifyParentFragment(View.VISIBLE);
            }
        });
        matchRecycler = rootView.findViewById(R.id.recyclerview_wdl);
        // Match list is a vertical list; groupedAdapter supplies header and child rows.
        matchRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // 遮罩层
        overlayView = rootView.findViewById(R.id.bg_top);
        overlayView.setOnClickListener(this);
        rewardContainer = rootView.findViewById(R.id.vg_reward);
        //选过关
        rootView.findViewById(R.id.vg_string).setOnClickListener(this);
        stringWayText = rootView.findViewById(R.id.tv_string);
        stringWayArrow = rootView.findViewById(R.id.iv_string);
        //减少倍数
        rootView.findViewById(R.id.vg_minus).setOnClickListener(this);
        //投注倍数
        timesText = rootView.findViewById(R.id.tv_times);
        timesText.setOnClickListener(this);
        //增加倍数
        rootView.findViewById(R.id.vg_plus).setOnClickListener(this);
        //已选比赛
        selectedContainer = rootView.findViewById(R.id.vg_selected);
        selectedContainer.setOnClickListener(this);
        selectedIcon = rootView.findViewById(R.id.iv_selected);
        deleteSelectedIcon = rootView.findViewById(R.id.iv_delete_selected);
        deleteSelectedIcon.setOnClickListener(this);
        //金额
        amountText = rootView.findViewById(R.id.tv_amount);
        //最高奖
        rewardText = rootView.findViewById(R.id.tv_reward);
        rewardText.setOnClickListener(this);
        //保存
        rootView.findViewById(R.id.tv_save).setOnClickListener(this);
        //过关方式
        stringWayContainer = rootView.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayText = rootView.findViewById(R.id.tv_parlay);
        parlayText.setOnClickListener(this);
        parlayIndicator = rootView.findViewById(R.id.iv_parlay_indicator);
        stringWayPanel = rootView.findViewById(R.id.vg_string_way);
        stringWayRecycler = rootView.findViewById(R.id.recycler_view_string);
        // Four columns for the main pass-way chips.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        morePassText = rootView.findViewById(R.id.tv_more_pass);
        morePassDescribeText = rootView.findViewById(R.id.tv_more_pass_describe);
        stringWayMoreRecycler = rootView.findViewById(R.id.recycler_view_string_more);
        // Four columns for the extra pass-way chips.
        stringWayMoreRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rewardHintText = rootView.findViewById(R.id.tv_reward_hint);
        setGutsText = rootView.findViewById(R.id.tv_set_guts);
        setGutsText.setOnClickListener(this);
        gutsIndicator = rootView.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = rootView.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        //倍数容器
        timesContainer = rootView.findViewById(R.id.vg_times);
        timesContainer.setOnClickListener(this);
        rootView.findViewById(R.id.tv_10_times).setOnClickListener(this);
        rootView.findViewById(R.id.tv_20_times).setOnClickListener(this);
        rootView.findViewById(R.id.tv_50_times).setOnClickListener(this);
        rootView.findViewById(R.id.tv_100_times).setOnClickListener(this);
        timesRecycler = rootView.findViewById(R.id.recycler_view_times);
        // Three-column keypad; the RewardTimesAdapter listener in setupAdapters treats position 9
        // as confirm and position 11 as delete, every other cell as a digit.
        timesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));
        // 奖金评估
        rewardEvaluationContainer = rootView.findViewById(R.id.vg_reward_evaluation);
        rewardEvaluationContainer.setOnClickListener(this);
        notSetGutsContainer = rootView.findViewById(R.id.vg_not_set_guts);
        bonusNoGutsRecycler = rootView.findViewById(R.id.recycler_view_bonus_no_guts);
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setGutsContainer = rootView.findViewById(R.id.vg_set_guts);
        bonusGutsRecycler = rootView.findViewById(R.id.recycler_view_bonus_guts);
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //无赛事模块或推荐赛程
        noMatchIcon = rootView.findViewById(R.id.iv_no_match);
        noMatchText = rootView.findViewById(R.id.tv_no_match);
        shlContainer = rootView.findViewById(R.id.vg_shl);
        recommendContainer = rootView.findViewById(R.id.vg_recommend);
        recommendRecycler = rootView.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Creates every list and adapter, then chooses between restoring the last session and fetching
     * fresh data. The lists created here are the ones the adapters keep working on, so later code
     * only clears and refills them.
     */
    private void setupAdapters() {
        // Ad loading runs first and does not depend on match data.
        loadAdFromCache();

        scheduleMatches = new ArrayList<>();
        groupEntities = new ArrayList<>();
        buyableMatches = new ArrayList<>();
        stoppedMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        filteredMatches = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        selectedGroupEntities = new ArrayList<>();
        // groupedAdapter gets groupEntities and selectedMatches; replaceGroups later swaps the
        // groups shown.
        groupedAdapter = new BjsScoreGroupedAdapter(activity, groupEntities, selectedMatches);
        // Tapping a group header flips that group between expanded and collapsed.
        groupedAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                BjsScoreGroupedAdapter wdlGroupedAdapter = (BjsScoreGroupedAdapter) adapter;
                if (wdlGroupedAdapter != null) {
                    if (wdlGroupedAdapter.isExpand(groupPosition)) {
                        wdlGroupedAdapter.collapseGroup(groupPosition);
                    } else {
                        wdlGroupedAdapter.expandGroup(groupPosition);
                    }
                }
            }
        });
        matchRecycler.setAdapter(groupedAdapter);
        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendItems);
        recommendAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                toggleRecommendGroup(adapter, holder, groupPosition);
            }
        });
        recommendRecycler.setAdapter(recommendAdapter);

        stringWays = new ArrayList<>();
        stringWaysMore = new ArrayList<>();
        selectedStringWays = new HashSet<>();

        // Both pass-way adapters get the same two lists; a tick change in either calls
        // updateStringWaySummary, which reads both lists to rebuild the summary and the amount.
        stringWayAdapter = new StringWayAdapter(activity, stringWays, stringWaysMore);
        stringWayAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                updateStringWaySummary();
            }
        });
        stringWayRecycler.setAdapter(stringWayAdapter);

        stringWayMoreAdapter = new StringWayMoreAdapter(activity, stringWays, stringWaysMore);
        stringWayMoreAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                updateStringWaySummary();
            }
        });
        stringWayMoreRecycler.setAdapter(stringWayMoreAdapter);

        // Selected-match rows in the guts tab; their callbacks handle removing a match and
        // toggling its 胆.
        selectedMatchAdapter = new WDLSelectedMatchAdapter(activity, selectedMatches, 1);
        selectedMatchAdapter.setListener(new WDLSelectedMatchAdapter.OnMatchActionListener() {
            @Override
            public void onRemoveClick(int position) {
                // The match is reset through EvsaNix while it is still at this position; removing
                // it first would shift or lose the index.
                EvsaNix.resetWdlMatch(selectedMatches.get(position));
                selectedMatches.remove(position);
                selectedMatchAdapter.notifyDataSetChanged();
                // 移除之后，刷新分组列表
                if (selectedIcon.isSelected()) {
                    groupedAdapter.replaceGroups(selectedGroupEntities);
                } else {
                    groupedAdapter.replaceGroups(isFilterMode ? filteredGroups : groupEntities);
                }

                // Stays true unless the removal left no match selected, in which case the ways and
                // amount are not rebuilt and the bet area goes back to the hint.
                boolean isSelectionEffective = true;
                // 重新计算设胆个数
                int gutsCount = 0;
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                // Label reads "已选N场(可设胆)" with no 胆, or "已选N场(K胆)" otherwise; e.g. 3 selected with
                // 1 胆 gives "已选3场(1胆)".
                if (gutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }
                // 无赛事被选，则隐藏相关布局
                if (selectedMatches.size() == 0) {
                    isSelectionEffective = false;
                    rewardContainer.setVisibility(View.GONE);
                    stringWayContainer.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                }
                if (isSelectionEffective) {
                    // 重新构建过关方式
                    buildStringWays(gutsCount);
                    // 重新计算投注注数以及最高奖
                    EvsaNix.getScoreBetInfo(selectedMatches, stringWays, stringWaysMore, multiple,
                        new BetCallback() {
                            @Override
                            public void onResult(long amount, String perBonus) {
                                betAmount = amount;
                                updateAmountAndBonus(String.valueOf(amount), perBonus);
                            }
                        });
                }
            }

            // gutsCount is the 胆 count before the tap (see the log line); the count after is
            // recomputed from selectedMatches.
            @Override
            public void onGutsChanged(int gutsCount) {
                if (selectedIcon.isSelected()) {
                    groupedAdapter.replaceGroups(selectedGroupEntities);
                } else {
                    groupedAdapter.replaceGroups(isFilterMode ? filteredGroups : groupEntities);
                }
                // 重新计算设胆个数
                int beforeGutsCount = 0;
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        beforeGutsCount++;
                    }
                }
                if (beforeGutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + beforeGutsCount + "胆)");
                }
                Log.d(TAG, "onSetGutsClick: 点击前设胆数 = " + gutsCount + ", 点之后设胆数 = " + beforeGutsCount);
                // buildStringWays treats 0 and 1 胆 alike (both take its else branch), so the ways
                // are rebuilt only when the count before or after is above 1. E.g. 0→1 keeps the
                // list, 1→2 rebuilds it starting at 2串1.
                if (gutsCount > 1 || beforeGutsCount > 1) {
                    // 重新构建过关方式
                    buildStringWays(beforeGutsCount);
                }
                // 重新计算投注注数以及最高奖
                EvsaNix.getScoreBetInfo(selectedMatches, stringWays, stringWaysMore, multiple, new BetCallback() {
                    @Override
                    public void onResult(long amount, String perBonus) {
                        betAmount = amount;
                        updateAmountAndBonus(String.valueOf(amount), perBonus);
                    }
                });
            }
        });
        gutsRecycler.setAdapter(selectedMatchAdapter);

        // Keypad for the multiple: position 9 confirms, position 11 deletes, every other position
        // sends its digit as action.
        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(activity);
        rewardTimesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int position, String action) {
                // Confirm closes the keypad only when the field holds a value; an empty field
                // shows the 1–50000 message and keeps the keypad open.
                if (position == 9) {
                    String times = timesText.getText().toString();
                    if (!TextUtils.isEmpty(times)) {
                        timesContainer.setVisibility(View.GONE);
                        overlayView.setVisibility(View.GONE);
                        selectedContainer.setVisibility(View.VISIBLE);
                        deleteSelectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 11) {
                    //删除按钮
                    if (isTimesPresetMode) {
                        //预设状态
                        timesText.setText("");
                        multiple = 0;
                        updateAmountAndBonus("0", "0.00");
                    } else {
                        // 去除最后一位
                        String times = timesText.getText().toString();
                        String newValue;
                        if (!TextUtils.isEmpty(times)) {
                            newValue = times.substring(0, times.length() - 1);
                            applyMultiple(newValue);
                        }
                    }
                } else {
                    // 数字按钮
                    if (isTimesPresetMode) {
                        //预设状态
                        if ("0".equals(action)) {
                            timesText.setText("");
                            multiple = 0;
                            updateAmountAndBonus("0", "0.00");
                        } else {
                            // 直接替换为输入的数字
                            applyMultiple(action);
                            isTimesPresetMode = false;
                        }
                    } else {
                        //输入状态
                        String times = timesText.getText().toString() + action;
                        if (Integer.parseInt(times) > 50000) {
                            applyMultiple("50000");
                        } else {
                            if (!"0".equals(times)) {
                                applyMultiple(times);
                            }
                        }
                    }
                }
            }
        });
        timesRecycler.setAdapter(rewardTimesAdapter);

        bonusNoGutsItems = new ArrayList<>();
        bonusNoGutsAdapter = new BonusNoGutsAdapter(activity, bonusNoGutsItems);
        bonusNoGutsRecycler.setAdapter(bonusNoGutsAdapter);

        bonusGutsItems = new ArrayList<>();
        bonusGutsAdapter = new BonusGutsAdapter(activity, bonusGutsItems);
        bonusGutsRecycler.setAdapter(bonusGutsAdapter);

        // Restore is tried only when both cache files exist. The server time is fetched first, and
        // a fetch failure, non-zero code, empty body, missing stop time, expired stop time or any
        // exception all fall back to fetchMatchData.
        File groupedCacheFile = new File(activity.getCacheDir(), GROUPED_CACHE_FILE_NAME);
        File matchCacheFile = new File(activity.getCacheDir(), MATCH_CACHE_FILE_NAME);
        if (groupedCacheFile.exists() && matchCacheFile.exists()) {
            ApiRegistry.INSTANCE.getAsService().getServerTime().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    fetchMatchData();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) {
                            String result = new String(response.body().bytes());
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject bodyObj = new JSONObject(result);
                                // Code 0 is the usable reply; -999999999 goes to ErrorHandler with
                                // no fetch; any other code fetches fresh data.
                                if (bodyObj.optInt("code") == 0) {
                                    JSONObject infoObj = bodyObj.optJSONObject("info");
                                    if (infoObj != null) {
                                        long currentTime = infoObj.optLong("TimeStamp");
                                        // 获取最早停售时间
                                        String stopTime = CacheStore.Companion.getStore().getString(
                                            "bjs_score_bet_match_earliest_stop_time", "");
                                        Log.d(TAG, "onResponse: curTime = " + currentTime + ", 最早停售时间 = " +
                                            TimeUtils.string2Millis(stopTime));
                                        // Server time at or past the saved earliest stop time
                                        // means at least one cached buyable match has stopped
                                        // selling, so the cache is dropped in favour of the
                                        // network.
                                        if (!TextUtils.isEmpty(stopTime)) {
                                            if (currentTime >= TimeUtils.string2Millis(stopTime)) {
                                                // 缓存的赛事已过停售时间，重新请求
                                                fetchMatchData();
                                            } else {
                                                // 恢复上次保存的数据
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Files and CacheStore are read on this background
                                                        // thread; parsing the lists and every view change
                                                        // happen inside runOnUiThread below.
                                                        String groupedStr = FileUtils.readFileToString(groupedCacheFile);
                                                        String matchStr = FileUtils.readFileToString(matchCacheFile);
                                                        int multiplePosition = CacheStore.Companion.getStore()
                                                            .decodeInt(SCORE_POSITION_KEY, 0);
                                                        multiple = CacheStore.Companion.getStore()
                                                            .decodeInt(SCORE_TIMES_KEY, 1);
                                                        // A multiple of 0, saved while the field was empty,
                                                        // comes back as 1.
                                                        if (multiple == 0) {
                                                            multiple = 1;
                                                        }
                                                        isShowStopBetMatches = CacheStore.Companion.getStore()
                                                            .decodeBool(SCORE_IS_SHOW_STOP_BET_MATCHES_KEY, false);
                                                        lotteryNo = CacheStore.Companion.getStore()
                                                            .decodeString(SCORE_LOTTERY_NO_KEY, "");
                                                        isFilterMode = CacheStore.Companion.getStore()
                                                            .decodeBool(SCORE_IS_FILTER_MODE_KEY, false);
                                                        String strWays = CacheStore.Companion.getStore()
                                                            .decodeString(SCORE_STRING_WAYS_SELECTED_KEY, "");
                                                        String strWaysMore = CacheStore.Companion.getStore()
                                                            .decodeString(SCORE_STRING_WAYS_MORE_SELECTED_KEY, "");
                                                        Log.d(TAG, "run: position = " + multiplePosition + ", times " +
                                                            "= " + multiple + ", jsonStringWay = " + strWays
                                                            + "jsonStringWayMore = " + strWaysMore);
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                                    TypeToken<List<BjsWDLResultEntity.Match>>
                                                                        matchTypeToken =
                                                                        new TypeToken<List<BjsWDLResultEntity.Match>>() {
                                                                        };
                                                                    // The restored lists are empty at this point (just
                                                                    // created in setupAdapters), so addAll fills them
                                                                    // without duplicates; the EnableBuy split repeats
                                                                    // classifyMatchesByBuyable's rule.
                                                                    scheduleMatches.addAll(new Gson().fromJson(matchStr
                                                                        , matchTypeToken.getType()));
                                                                    // 根据是否可投注进行分组
                                                                    for (BjsWDLResultEntity.Match match :
                                                                        scheduleMatches) {
                                                                        if ("Y".equals(match.EnableBuy)) {
                                                                            buyableMatches.add(match);
                                                                        } else {
                                                                            stoppedMatches.add(match);
                                                                        }
                                                                    }
                                                                    TypeToken<List<BjsWDLGroupEntity>> typeToken =
                                                                        new TypeToken<List<BjsWDLGroupEntity>>() {
                                                                        };
                                                                    // Cached groups come back with their old children;
                                                                    // the children are rebuilt below from the freshly
                                                                    // parsed match objects.
                                                                    groupEntities.addAll(new Gson().fromJson(groupedStr
                                                                        , typeToken.getType()));
                                                                    Log.d(TAG, "run: 状态恢复，所有赛事场次 = " +
                                                                        scheduleMatches.size() + "，可投注赛事场次 = " +
                                                                        buyableMatches.size() + ", 停止投注场次数 = " +
                                                                        stoppedMatches.size() + ", 分组数 = " +
                                                                        groupEntities.size() + ", 是否展示已停止投注的赛事 = " +
                                                                        isShowStopBetMatches);
                                                                    // With groups present the children are refilled;
                                                                    // with none the cache is useless, so the network is
                                                                    // asked and the no-match view shown.
                                                                    if (!groupEntities.isEmpty()) {
                                                                        // 隐藏无赛事模块
                                                                        noMatchIcon.setVisibility(View.GONE);
                                                                        noMatchText.setVisibility(View.GONE);
                                                                        // 填充子项
                                                                        if (isShowStopBetMatches) {
                                                                            // 展示停售比赛，赛程列表包含所有赛事
                                                                            for (BjsWDLGroupEntity groupEntity :
                                                                                groupEntities) {
                                                                                // group.date holds BetDate from index 5 on (see
                                                                                // classifyMatchesByBuyable), so a contains test ties
                                                                                // each match back to its group; stopped matches are
                                                                                // included only when the saved flag says so.
                                                                                groupEntity.children.clear();
                                                                                for (BjsWDLResultEntity.Match match :
                                                                                    scheduleMatches) {
                                                                                    if (match.BetDate.contains(groupEntity.date)) {
                                                                                        groupEntity.children.add(match);
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // 仅展示可投注比赛赛程
                                                                            for (BjsWDLGroupEntity groupEntity :
                                                                                groupEntities) {
                                                                                // Same rebuild as above, restricted to buyable
                                                                                // matches.
                                                                                groupEntity.children.clear();
                                                                                for (BjsWDLResultEntity.Match match :
                                                                                    buyableMatches) {
                                                                                    if (match.BetDate.contains(groupEntity.date)) {
                                                                                        groupEntity.children.add(match);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                    } else {
                                                                        Log.e(TAG, "开始请求接口");
                                                                        fetchMatchData();
                                                                        //显示无赛事模块
                                                                        noMatchIcon.setVisibility(View.VISIBLE);
                                                                        noMatchText.setVisibility(View.VISIBLE);
                                                                    }
                                                                    groupedAdapter.replaceGroups(groupEntities);
                                                                    TypeToken<List<StringWayEntity>> strTypeToken =
                                                                        new TypeToken<List<StringWayEntity>>() {
                                                                        };
                                                                    // A saved filter mode is not restored: the list
                                                                    // leaves filter mode and the selection is collected
                                                                    // again from buyableMatches, which also rebuilds the
                                                                    // pass ways.
                                                                    if (isFilterMode) {
                                                                        // 退出筛选列表并刷新已选赛事
                                                                        isFilterMode = false;
                                                                        refreshSelectedMatches(true);
                                                                    } else {
                                                                        // In the full list the saved pass-way lists, with
                                                                        // their ticks, are put back as saved instead of
                                                                        // being rebuilt.
                                                                        stringWays.addAll(new Gson().fromJson(strWays
                                                                            , strTypeToken.getType()));
                                                                        stringWaysMore.addAll(new Gson().fromJson(strWaysMore
                                                                            , strTypeToken.getType()));
                                                                        // 仅当是全部列表时才恢复已选的过关方式和已选赛事
                                                                        for (BjsWDLResultEntity.Match match :
                                                                            buyableMatches) {
                                                                            // Selection is read from each match's own flags,
                                                                            // restored with the match JSON.
                                                                            if (match.isScoreSelect()) {
                                                                                selectedMatches.add(match);
                                                                            }
                                                                        }
                                                                        // No selection keeps the bet area as the hint;
                                                                        // otherwise the panels are refreshed without
                                                                        // rebuilding the ways, so the restored ticks stay.
                                                                        if (selectedMatches.size() == 0) {
                                                                            rewardContainer.setVisibility(View.GONE);
                                                                            betHintText.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            betHintText.setVisibility(View.GONE);
                                                                            rewardContainer.setVisibility(View.VISIBLE);
                                                                            stringWayAdapter.notifyDataSetChanged();
                                                                            stringWayMoreAdapter.notifyDataSetChanged();
                                                                            updateSelectedMatchesView(false);
                                                                            updateStringWaySummary();
                                                                        }
                                                                    }
                                                                    // Scrolls back to the row saved as the first fully
                                                                    // visible one.
                                                                    RecyclerView.LayoutManager mgr = matchRecycler.getLayoutManager();
                                                                    if (mgr instanceof LinearLayoutManager) {
                                                                        ((LinearLayoutManager)mgr).scrollToPosition(multiplePosition);
                                                                    }
                                                                    // 恢复方案内容
                                                                    restoreSavedWager(true);
                                                                } catch (Exception e) {
                                                                    // Any failure while parsing or applying the cache
                                                                    // falls back to a network fetch.
                                                                    Log.e(TAG, "开始请求接口");
                                                                    fetchMatchData();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }).start();
                                            }
                                        } else {
                                            fetchMatchData();
                                        }
                                    } else {
                                        fetchMatchData();
                                    }
                                } else if (bodyObj.optInt("code") == -999999999) {
                                    ErrorHandler.INSTANCE.handleError(bodyObj);
                                } else {
                                    fetchMatchData();
                                }
                            } else {
                                fetchMatchData();
                            }
                        } else {
                            fetchMatchData();
                        }
                    } catch (Exception e) {
                        fetchMatchData();
                    }
                }
            });
        } else {
            Log.e(TAG, "开始请求接口");
            fetchMatchData();
        }
    }

    /**
     * The container is hidden first and shown again only by renderAdJson. Cached ad JSON is reused
     * for 300000 ms (5 minutes): saved 6 minutes ago gives 360000 > 300000 and a fetch. The
     * default save time 0 forces a fetch the first time, and so does an empty cached JSON.
     */
    private void loadAdFromCache() {
        adContainer.setVisibility(View.GONE);
        long cachedAdSaveTime = CacheStore.Companion.getStore().decodeLong("bjs_score_last_save_ad_time", 0);
        if (System.currentTimeMillis() - cachedAdSaveTime > 300000) {
            fetchAdData();
        } else {
            String result = CacheStore.Companion.getStore().decodeString("bjs_score_last_save_ad_json", "");
            if (!TextUtils.isEmpty(result)) {
                renderAdJson(result);
            } else {
                fetchAdData();
            }
        }
    }

    /**
     * Clearing selectedStringWays first makes the next buildStringWays pick its default way.
     * finishRefresh is called on both failure and response so the pull indicator always stops.
     */
    private void fetchMatchData() {
        selectedStringWays.clear();
        ApiRegistry.INSTANCE.getAsService().getSportterySchedule("Score", "", "Y").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishRefresh();
                Log.d(TAG, "onFailure: " + "load data fail.");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
                refreshLayout.finishRefresh();
                try {
                    if (result.body() != null) {
                        String response = new String(result.body().bytes());
                        if (!TextUtils.isEmpty(response)) {
                            Log.d(TAG, "onResponse: " + response);
                            // The reply is parsed twice: into BjsWDLResultEntity for the match
                            // fields, and as raw JSON for the odds maps, where odds99 is keyed by
                            // MatchID and odds by MatchOrder.
                            BjsWDLResultEntity bjsResult = JsonUtils.fromJson(response, BjsWDLResultEntity.class);
                            if (bjsResult != null) {
                                if (bjsResult.code == 0) {
                                    // 隐藏推荐赛程
                                    recommendContainer.setVisibility(View.GONE);
                                    shlContainer.setVisibility(View.VISIBLE);
                                    BjsWDLResultEntity.InfoEntity infoEntity = bjsResult.info;
                                    if (infoEntity != null) {
                                        BjsWDLResultEntity.ScheduleEntity schedule = infoEntity.schedule;
                                        if (schedule != null) {
                                            // 保存期号
                                            lotteryNo = schedule.LotteryNo;
                                            List<BjsWDLResultEntity.Match> scheduleMatches = schedule.Matches;
                                            if (scheduleMatches != null && !scheduleMatches.isEmpty()) {
                                                JSONObject jsonObject = new JSONObject(response);
                                                JSONObject infoObject = jsonObject.optJSONObject("info");
                                                if (infoObject != null) {
                                                    JSONObject odds99Object = infoObject.optJSONObject("odds99");
                                                    JSONObject oddsObject = infoObject.optJSONObject("odds");
                                                    if (odds99Object != null) {
                                                        for (BjsWDLResultEntity.Match match : schedule.Matches) {
                                                            JSONArray oddsArray99 =
                                                                odds99Object.optJSONArray(String.valueOf(match.MatchID));
                                                            JSONArray oddsArray =
                                                                oddsObject.optJSONArray(String.valueOf(match.MatchOrder));
                                                            // 胜平负
                                                            if (oddsArray99 != null && oddsArray99.length() >= 3) {
                                                                match.home = oddsArray99.optString(0);
                                                                match.draw = oddsArray99.optString(1);
                                                                match.away = oddsArray99.optString(2);
                                                            } else {
                                                                match.home = "";
                                                                match.draw = "";
                                                                match.away = "";
                                                            }
                                                            if (oddsArray != null) {
                                                                //比分玩法
                                                                List<String> oddsList =
                                                                    JsonUtils.fromJsonList(oddsArray.toString(), String.class);
                                                                List<OddsEntity> winOddsList = new ArrayList<>();
                                                                List<OddsEntity> drawOddsList = new ArrayList<>();
                                                                List<OddsEntity> loseOddsList = new ArrayList<>();
                                                                // Entry i becomes an OddsEntity with name and id
                                                                // from index i: indices below 10 go to winOdds,
                                                                // 10–14 to drawOdds, the rest to loseOdds, matching
                                                                // the SCORE_ODDS_NAMES blocks.
                                                                for (int i = 0; i < oddsList.size(); i++) {
                                                                    if (i < 10) {
                                                                        winOddsList.add(new OddsEntity(SCORE_ODDS_NAMES[i],
                                                                            oddsList.get(i), SCORE_ODDS_IDS[i]));
                                                                    } else if (i < 15) {
                                                                        drawOddsList.add(new OddsEntity(SCORE_ODDS_NAMES[i],
                                                                            oddsList.get(i), SCORE_ODDS_IDS[i]));
                                                                    } else {
                                                                        loseOddsList.add(new OddsEntity(SCORE_ODDS_NAMES[i],
                                                                            oddsList.get(i), SCORE_ODDS_IDS[i]));
                                                                    }
                                                                }
                                                                match.winOdds = winOddsList;
                                                                match.drawOdds = drawOddsList;
                                                                match.loseOdds = loseOddsList;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The local scheduleMatches shadows the field, so the
                                            // field is reached through BjsScoreFragment.this and
                                            // refilled in place.
                                            BjsScoreFragment.this.scheduleMatches.clear();
                                            BjsScoreFragment.this.scheduleMatches.addAll(schedule.Matches);
                                            // New data makes the old filter dialog and filter mode
                                            // stale.
                                            matchSelectDialog = null;
                                            isFilterMode = false;
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // With a saved project pending, restoreSavedWager
                                                    // applies it and rebuilds the list itself; otherwise
                                                    // refreshMatchList(false, true) shows buyable
                                                    // matches only and scrolls to the top.
                                                    if (MixHelper.initialized) {
                                                        // 恢复方案内容
                                                        restoreSavedWager(false);
                                                    } else {
                                                        refreshMatchList(false, true);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else if (bjsResult.code == -10001) {
                                    // 显示推荐赛程
                                    shlContainer.setVisibility(View.GONE);
                                    recommendContainer.setVisibility(View.VISIBLE);
                                    // 请求推荐赛程
                                    fetchRecommendSchedule();
                                } else if (bjsResult.code == -999999999) {
                                    ErrorHandler.INSTANCE.handleError(bjsResult.code_str, bjsResult.url);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Replaces the recommended items with the reply and expands the first one; failures are only
     * logged.
     */
    private void fetchRecommendSchedule() {
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1").enqueue((new Callback<RecommendSchedule>() {
            @Override
            public void onFailure(Call<RecommendSchedule> call, Throwable throwable) {
                Log.d(TAG, "onFailure: 获取推荐赛程数据失败，" + "msg = " + throwable.getMessage());
            }

            @Override
            public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                RecommendSchedule result = response.body();
                if (result != null) {
                    if (result.getCode() == 0) {
                        recommendItems.clear();
                        recommendItems.addAll(result.getInfo());
                        if (!recommendItems.isEmpty()) {
                            RecommendSchedule.ItemInfo itemInfo = recommendItems.get(0);
                            itemInfo.setExpand(true);
                        }
                        recommendAdapter.notifyDataChanged();
                    } else if (result.getCode() == -999999999) {
                        ErrorHandler.INSTANCE.handleError(result.getCode_str(), result.getUrl());
                    }
                }
            }
        }));
    }

    /**
     * Checked before Glide loads into an activity that may be finishing or destroyed.
     */
    private boolean isActivityUnavailable() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Hides every ad part, then shows them again from the JSON. A non-empty img shows the image,
     * with its close button when save_close is true. Text with position "1" goes to the top line,
     * with the top close button only when there is no image. Any other position goes under the
     * image when there is one, otherwise to the top line with the top close button.
     */
    private void renderAdJson(String result) {
        boolean hasAdImage = false;
        CompetitiveMixAdEntity adResult;
        try {
            adResult = JsonUtils.fromJson(result, CompetitiveMixAdEntity.class);
            if (adResult != null) {
                if (adResult.code == 0) {
                    if (adResult.info != null) {
                        this.adInfo = adResult.info;
                        adContainer.setVisibility(View.VISIBLE);
                        topAdText.setVisibility(View.GONE);
                        topAdCloseContainer.setVisibility(View.GONE);
                        adImage.setVisibility(View.GONE);
                        adCloseContainer.setVisibility(View.GONE);
                        bottomAdText.setVisibility(View.GONE);
                        CompetitiveMixAdEntity.AdText text = this.adInfo.text;
                        thirdBrowser = this.adInfo.third_browser;
                        adUrl = this.adInfo.url;
                        adInjectToken = this.adInfo.is_inject_token;
                        String imgUrl = this.adInfo.img;
                        boolean isShowClose = this.adInfo.save_close;
                        // 设置图片
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                            if (!isActivityUnavailable()) {
                                Glide.with(activity).load(imgUrl).into(adImage);
                                // Set only when the image load was started, so the text rules
                                // below can tell whether an image is on screen.
                                hasAdImage = true;
                                adImage.setVisibility(View.VISIBLE);
                                if (isShowClose) {
                                    adCloseContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // 设置文字
                        if (text != null) {
                            adText = text;
                            String adTitle = adText.title;
                            adTextUrl = adText.url;
                            textInjectToken = adText.is_inject_token;
                            if (!TextUtils.isEmpty(adTitle)) {
                                String position = adText.position;
                                if (!TextUtils.isEmpty(position)) {
                                    if ("1".equals(position)) {
                                        // 文字在顶部的情况
                                        topAdText.setVisibility(View.VISIBLE);
                                        topAdText.setText(adTitle);
                                        if (!hasAdImage) {
                                            if (isShowClose) {
                                                topAdCloseContainer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        if (hasAdImage) {
                                            bottomAdText.setVisibility(View.VISIBLE);
                                            bottomAdText.setText(adTitle);
                                        } else {
                                            topAdText.setVisibility(View.VISIBLE);
                                            topAdText.setText(adTitle);
                                            if (isShowClose) {
                                                topAdCloseContainer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "onResponse: ad json parse fail.");
        }
    }

    /**
     * Only a code-0 reply is cached, with its save time, so loadAdFromCache can reuse it for five
     * minutes; any other code goes to ErrorHandler.
     */
    private void fetchAdData() {
        ApiRegistry.INSTANCE.getMpService().getAdInfo("490").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: load ad data fail.");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
                if (result.body() != null) {
                    try {
                        String response = new String(result.body().bytes());
                        if (!TextUtils.isEmpty(response)) {
                            Log.d(TAG, "onResponse: " + response);
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 0) {
                                CacheStore.Companion.getStore().encode("bjs_score_last_save_ad_time", System.currentTimeMillis());
                                CacheStore.Companion.getStore().encode("bjs_score_last_save_ad_json", response);
                                renderAdJson(response);
                            } else {
                                ErrorHandler.INSTANCE.handleError(jsonObject.optInt("code"),
                                    jsonObject.optString("code_str"),
                                    jsonObject.optString("url"),
                                    jsonObject.optString("code_str"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * With isResetGuts true every match, stopped ones included, is grouped via
     * buildGroupedMatches; with false only buyable matches are, via classifyMatchesByBuyable.
     * groupEntities is cleared first because both builders append.
     */
    public void refreshMatchList(boolean isResetGuts, boolean isResetTimes) {
        if (scheduleMatches != null && !scheduleMatches.isEmpty()) {
            groupEntities.clear();
            if (isResetGuts) {
                isShowStopBetMatches = true;
                buildGroupedMatches();
            } else {
                isShowStopBetMatches = false;
                classifyMatchesByBuyable(scheduleMatches);
            }
            // new Handler() binds to the calling thread's Looper, so this method must run on the
            // main thread. The groups are handed to the adapter 100 ms later; with isResetTimes
            // the list also scrolls to the top.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    groupedAdapter.replaceGroups(groupEntities);
                    if (isResetTimes) {
                        RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) layoutManager).scrollToPosition(0);
                        }
                    }
                }
            }, 100);
        }
    }

    /**
     * Rebuilds buyableMatches and stoppedMatches from the given list, then builds one group per
     * distinct BetDate of the buyable matches in the TreeSet's string order. An empty input leaves
     * everything untouched.
     */
    private void classifyMatchesByBuyable(List<BjsWDLResultEntity.Match> scheduleMatches) {
        if (scheduleMatches != null && !scheduleMatches.isEmpty()) {
            Log.d(TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + scheduleMatches.size());
            // 1.分组赛事并赋予组名
            buyableMatches.clear();
            stoppedMatches.clear();
            // 根据投注状态进行分组
            for (BjsWDLResultEntity.Match match : scheduleMatches) {
                if ("Y".equals(match.EnableBuy)) {
                    buyableMatches.add(match);
                } else {
                    stoppedMatches.add(match);
                }
            }
            Log.d(TAG, "handleMatchesByEnableBuy: 停售场次数 = " + stoppedMatches.size());
            if (!buyableMatches.isEmpty()) {
                // 隐藏无赛事模块
                noMatchIcon.setVisibility(View.GONE);
                noMatchText.setVisibility(View.GONE);
                // 根据日期分组
                TreeSet<String> dateSet = new TreeSet<>();
                for (BjsWDLResultEntity.Match match : buyableMatches) {
                    dateSet.add(match.BetDate);
                }
                Log.d(TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + buyableMatches.size() + ", 分组数 = " + dateSet.size());
                if (!dateSet.isEmpty()) {
                    for (String date : dateSet) {
                        BjsWDLGroupEntity groupEntity = new BjsWDLGroupEntity();
                        for (BjsWDLResultEntity.Match match : buyableMatches) {
                            if (date.equals(match.BetDate)) {
                                groupEntity.children.add(match);
                            }
                        }
                        if (!groupEntity.children.isEmpty()) {
                            if (groupEntity.children.get(0) != null) {
                                String matchOrder = groupEntity.children.get(0).MatchOrderCn;
                                if (!TextUtils.isEmpty(matchOrder) && matchOrder.length() > 2) {
                                    // The week label is the first two characters of the first
                                    // child's MatchOrderCn, set only when that string is longer
                                    // than two characters.
                                    groupEntity.week = matchOrder.substring(0, 2);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(date) && date.length() > 5) {
                            // The group date is BetDate from index 5 on; dates of five characters
                            // or fewer leave it unset.
                            groupEntity.date = date.substring(5);
                        }
                        groupEntities.add(groupEntity);
                    }
                    if (groupEntities != null && !groupEntities.isEmpty()) {
                        BjsWDLGroupEntity firstGroup = groupEntities.get(0);
                        if (firstGroup != null) {
                            // The first group is always expanded and carries the count of stopped
                            // matches; the stop-sale entry shows only when there is at least one.
                            firstGroup.isExpand = true;
                            // 存在停售赛事时才展示停售入口
                            if (!stoppedMatches.isEmpty()) {
                                firstGroup.isShowStopSale = true;
                            }
                            // 重置被隐藏赛事个数
                            firstGroup.hideMatchCount = stoppedMatches.size();
                            // A short first group, with 4 or fewer matches, also expands the
                            // second one, e.g. 3 matches on day one and two groups opens both.
                            if (firstGroup.children != null && firstGroup.children.size() <= 4 && groupEntities.size() >= 2) {
                                if (groupEntities.get(1) != null) {
                                    groupEntities.get(1).isExpand = true;
                                }
                            }
                        }
                    }
                }
            } else {
                // No buyable match: the no-match icon and text are shown and groupEntities stays
                // empty.
                noMatchIcon.setVisibility(View.VISIBLE);
                noMatchText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 构建过关方式
     *
     * @param gutsCount 设胆个数
     */
    private void buildStringWays(int gutsCount) {
        // Does nothing with no selected match. The count is capped at 3, so at most 3串1 is offered
        // however many matches are selected.
        int selectedMatchCount = selectedMatches.size();
        if (selectedMatchCount < 1) {
            return;
        }
        if (selectedMatchCount > 3) {
            selectedMatchCount = 3;
        }
        stringWays.clear();
        stringWaysMore.clear();
        // With more than one 胆 the chain starts at the 胆 count: 3 selected and 2 胆 give 2串1 and
        // 3串1; 2 selected and 2 胆 give only 2串1.
        if (gutsCount > 1) {
            // 设胆数大于1时，从设胆数开始构建串关
            for (int i = gutsCount; i < selectedMatchCount + 1; i++) {
                // When nothing was ticked before, the longest way (i equal to the capped count) is
                // ticked by default and shown as the summary; otherwise earlier ticks are kept by
                // name.
                String stringWay = i + "串" + 1;
                if (i == selectedMatchCount) {
                    if (selectedStringWays.isEmpty()) {
                        stringWays.add(new StringWayEntity(stringWay, true));
                    } else {
                        stringWays.add(new StringWayEntity(stringWay, selectedStringWays.contains(stringWay)));
                    }
                    //默认显示该方式，展现最小过关方式提示语
                    stringWayText.setText(stringWay);
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    rewardHintText.setText("———中" + stringWay.substring(0, stringWay.indexOf("串")) + "场就中奖———");
                } else {
                    stringWays.add(new StringWayEntity(stringWay, selectedStringWays.contains(stringWay)));
                }
            }
            //设胆数超过3时，提示选过关
            if (gutsCount > 3) {
                // With more than 3 胆 the loop above adds nothing, since i starts above the cap of
                // 3, so the summary asks for a way and the amount is shown as 0.
                stringWayText.setText("选过关");
                stringWayText.setTextColor(Color.parseColor("#E35656"));
                rewardHintText.setText("至少选择一个过关方式");
                //投注金额显示0元
                updateAmountAndBonus("0", "0.00");
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            }
            // 构建过关方式（更多过关）
            for (StringWayEntity stringWayEntity : stringWays) {
                // Here every way is "2串1" or "3串1", so the first character is the parlay size;
                // extra ways come from EvsaNix.goalsGroupOptions keyed by that digit, keeping
                // earlier ticks.
                int p = Integer.parseInt(stringWayEntity.stringWay.substring(0, 1));
                if (p < 4) {
                    List<String> moreWays = EvsaNix.goalsGroupOptions.get(stringWayEntity.stringWay.substring(0, 1));
                    if (moreWays != null && !moreWays.isEmpty()) {
                        for (String moreWay : moreWays) {
                            stringWaysMore.add(new StringWayEntity(moreWay, selectedStringWays.contains(moreWay)));
                        }
                    }
                }
            }
            // The extra-ways row is hidden when no extra way applies; otherwise its description is
            // cleared until updateStringWaySummary fills it.
            if (stringWaysMore.isEmpty()) {
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            } else {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribeText.setVisibility(View.VISIBLE);
                morePassDescribeText.setText("");
            }
        } else {
            // Without 胆 the chain starts at 单关: 1 selected gives only 单关, 3 selected give 单关, 2串1
            // and 3串1.
            for (int i = 1; i < selectedMatchCount + 1; i++) {
                String stringWay;
                if (i == 1) {
                    stringWay = "单关";
                } else {
                    stringWay = i + "串" + 1;
                }
                // Same default rule as the 胆 branch: the longest way is ticked when nothing was
                // selected before, and its size sets the hint text; 单关 gives "中1场".
                if (i == selectedMatchCount) {
                    //默认显示该方式，展现最小过关方式提示语
                    if (selectedStringWays.isEmpty()) {
                        stringWays.add(new StringWayEntity(stringWay, true));
                    } else {
                        stringWays.add(new StringWayEntity(stringWay, selectedStringWays.contains(stringWay)));
                    }
                    stringWayText.setText(stringWay);
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    if (stringWay.startsWith("单")) {
                        rewardHintText.setText("———中1场就中奖———");
                    } else {
                        rewardHintText.setText("———中" + stringWay.substring(0, stringWay.indexOf("串")) + "场就中奖———");
                    }
                } else {
                    stringWays.add(new StringWayEntity(stringWay, selectedStringWays.contains(stringWay)));
                }
            }
            // 只有过关场次数大于1时才有更多过关
            if (selectedMatchCount > 1) {
                // 构建过关方式（更多过关）
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribeText.setVisibility(View.VISIBLE);
                morePassDescribeText.setText("");
                // Extra ways for two or more matches come from EvsaNix.goalsPassTypes keyed by the
                // capped match count.
                int key = selectedMatchCount;
                if (selectedMatchCount > 3) {
                    key = 3;
                }
                List<String> morePass = EvsaNix.goalsPassTypes.get(key);
                if (morePass != null && !morePass.isEmpty()) {
                    for (int j = 0; j < morePass.size(); j++) {
                        stringWaysMore.add(new StringWayEntity(morePass.get(j), selectedStringWays.contains(morePass.get(j))));
                    }
                }
            } else {
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            }
        }
        stringWayAdapter.notifyDataSetChanged();
        stringWayMoreAdapter.notifyDataSetChanged();
        // The summary is recomputed only when earlier ticks exist; otherwise the text was set
        // inline above, and the callers recompute the amount themselves.
        if (!selectedStringWays.isEmpty()) {
            updateStringWaySummary();
        }
    }

    /**
     * Rebuilds selectedStringWays from the ticked entries of both lists, sets the summary, hint
     * and extra-ways description, then asks EvsaNix.getScoreBetInfo for the amount with the
     * current multiple.
     */
    private void updateStringWaySummary() {
        String stringWayName;
        selectedStringWays.clear();
        //排序后的已选过关方式
        Set<String> wayList = new TreeSet<>();
        // wayList is a TreeSet, so names are sorted and duplicates between the two lists count
        // once.
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                stringWayName = entity.stringWay;
                wayList.add(stringWayName);
                selectedStringWays.add(entity.stringWay);
            }
        }
        StringBuilder moreWayName = new StringBuilder();
        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                moreWayName.append(" ").append(entity.stringWay);
                wayList.add(entity.stringWay);
                selectedStringWays.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(moreWayName.toString())) {
            morePassDescribeText.setText(moreWayName.toString());
        } else {
            morePassDescribeText.setText("");
        }
        // Nothing ticked: red "选过关", a prompt to pick a way, and zero amount and bonus shown
        // before the recalculation below.
        if (wayList.size() == 0) {
            stringWayText.setText("选过关");
            stringWayText.setTextColor(Color.parseColor("#E35656"));
            rewardHintText.setText("至少选择一个过关方式");
            //投注金额显示0元
            updateAmountAndBonus("0", "0.00");
        } else {
            // A single way is shown as it is; 单关 gives hint "中1场", "3串1" gives "中3场".
            if (wayList.size() == 1) {
                for (String name : wayList) {
                    stringWayText.setText(name);
                    //默认显示该方式，展现最小过关方式提示语
                    if (name.startsWith("单")) {
                        rewardHintText.setText("———中1场就中奖———");
                    } else {
                        rewardHintText.setText("———中" + name.substring(0, name.indexOf("串")) + "场就中奖———");
                    }
                }
                stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            } else {
                // 判断是否包含单关
                boolean hasMixWay = false;
                // 单关 is checked first both because it wins the hint (one hit pays) and because
                // parseInt below would fail on a name without a leading number.
                for (String way : wayList) {
                    if (way.startsWith("单")) {
                        hasMixWay = true;
                        rewardHintText.setText("———中1场就中奖———");
                        stringWayText.setText(way + "...");
                        break;
                    }
                }
                if (!hasMixWay) {
                    // 仅展示串关最小串数
                    int min = 0;
                    // The smallest parlay size among the ticked ways, e.g. {"2串1","3串1"} gives 2
                    // and hint "中2场".
                    for (String way : wayList) {
                        int value = Integer.parseInt(way.substring(0, way.indexOf("串")));
                        if (min == 0) {
                            min = value;
                        } else {
                            if (value < min) {
                                min = value;
                            }
                        }
                    }
                    Log.d(TAG, "onPassWayItemClick: min = " + min);
                    rewardHintText.setText("———中" + min + "场就中奖———");
                    //按长度从长到短排序，最终显示最短的一项
                    Set<String> newWays = new TreeSet<>(new Comparator<String>() {
                        @Override
                        public int compare(String way1, String way2) {
                            return way2.length() - way1.length();
                        }
                    });
                    // newWays sorts by length, longest first, so the last one written to the
                    // summary is the shortest name starting with the minimum; {"2串1","3串1"} shows
                    // "2串1...". Names of equal length count as one entry in this set.
                    for (String way : wayList) {
                        if (way.startsWith(String.valueOf(min))) {
                            newWays.add(way);
                        }
                    }
                    for (String way : newWays) {
                        stringWayText.setText(way + "...");
                    }
                }
                stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            }
        }
        EvsaNix.getScoreBetInfo(selectedMatches, stringWays, stringWaysMore, multiple, new BetCallback() {
            @Override
            public void onResult(long amount, String perBonus) {
                betAmount = amount;
                updateAmountAndBonus(String.valueOf(amount), perBonus);
            }
        });
    }

    /**
     * Refreshes the optimize button first, which reads betAmount, so callers set betAmount before
     * calling. The span runs from index 4, after "最高奖：", to one before the end, leaving out "元";
     * bonus "12.50" underlines and colours just "12.50".
     */
    private void updateAmountAndBonus(String amount, String bonus) {
        updateRewardOptimizeVisibility();
        amountText.setText("金额：" + amount + "元");
        String amountLabel = "最高奖：" + bonus + "元";
        SpannableString spannableString = new SpannableString(amountLabel);
        spannableString.setSpan(new UnderlineSpan(), 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E35656"));
        spannableString.setSpan(span, 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(spannableString);
    }

    /**
     * Switches the bottom panel to the pass-way tab, updates the selected/胆 label and hides the
     * guts list; ways are rebuilt only on request, and the amount is always recalculated through
     * applyMultiple with the current multiple.
     */
    private void updateSelectedMatchesView(boolean isBuildStringWay) {
        parlayText.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        stringWayPanel.setVisibility(View.VISIBLE);
        // 重新计算设胆个数
        int gutsCount = 0;
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                gutsCount++;
            }
        }
        if (gutsCount == 0) {
            setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
        } else {
            setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
        }
        setGutsText.setTextColor(Color.parseColor("#212121"));
        gutsIndicator.setVisibility(View.GONE);
        selectedMatchAdapter.notifyDataSetChanged();
        gutsRecycler.setVisibility(View.GONE);
        if (isBuildStringWay) {
            // 重新构建过关方式
            buildStringWays(gutsCount);
        }
        // 按当前倍数重新计算金额
        applyMultiple(String.valueOf(multiple));
    }

    /**
     * The parent must be a BjsScoreParentFragment; it is told whether to show its bottom icons,
     * hidden while the selected-only view is open.
     */
    private void notifyParentFragment(int visibility) {
        if (getParentFragment() != null) {
            ((BjsScoreParentFragment) (getParentFragment())).setIconVisibility(visibility);
        }
    }

    /**
     * Shows the text as typed; non-empty text becomes the new multiple and a fresh amount request,
     * while empty text zeroes betAmount and the labels and leaves multiple unchanged.
     */
    private void applyMultiple(String text) {
        timesText.setText(text);
        if (!TextUtils.isEmpty(text)) {
            multiple = Integer.parseInt(text);
            EvsaNix.getScoreBetInfo(selectedMatches, stringWays, stringWaysMore, multiple, new BetCallback() {
                @Override
                public void onResult(long amount, String perBonus) {
                    betAmount = amount;
                    updateAmountAndBonus(String.valueOf(amount), perBonus);
                }
            });
        } else {
            betAmount = 0;
            updateAmountAndBonus("0", "0.00");
        }
    }

    /*
     * 优化奖金入口的可见性，以下任一条件成立时隐藏
     * 条件1.设胆
     * 条件2.选择了9串以上或更多过关方式
     * 条件3.投注金额超出10万
     * 条件4.单倍注数超出300注
     * 条件5.场次数多于15场
     * 条件6.没有选择赛程
     * 条件7.只选择一场比赛，且选项少于两个
     */
    private void updateRewardOptimizeVisibility() {
        // Each condition below returns early with the button hidden; only a state passing all of
        // them can show it.
        String currentTimes = timesText.getText().toString();
        //条件1：设胆
        boolean isHaveSetable = false;
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                isHaveSetable = true;
                break;
            }
        }
        //条件2：是否选择了9串以上或更多过关方式
        boolean isHaveGt8 = false;
        // A main way counts when its first character is a number above 8; 单关 is skipped because
        // its first character is not a number.
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                String p = entity.stringWay.substring(0, 1);
                if (!TextUtils.isEmpty(p)) {
                    if (!p.equals("单")) {
                        if (Integer.parseInt(p) > 8) {
                            isHaveGt8 = true;
                            break;
                        }
                    }
                }
            }
        }
        // Any ticked extra way hides the button whatever its name.
        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                isHaveGt8 = true;
                break;
            }
        }
        if (isHaveSetable) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (isHaveGt8) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        //条件3
        if (betAmount > 100000) {
            // betAmount above 100000 hides the button.
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        //条件4
        if (!TextUtils.isEmpty(currentTimes)) {
            int curTimes = Integer.parseInt(currentTimes);
            if (curTimes > 0) {
                // betAmount / 2 is taken as the note count over all multiples, and dividing by the
                // multiple gives notes per multiple. E.g. betAmount 1200 at multiple 2 gives 600 /
                // 2 = 300, which is not above 300, so this rule does not hide it.
                long totalAmount = betAmount / 2;
                if (totalAmount / curTimes > 300) {
                    rewardOptimizeText.setVisibility(View.GONE);
                    return;
                }
            }
        }
        //条件5:比赛场次超过15
        if (selectedMatches.size() > 15) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        //条件6.没有选择赛程
        if (selectedMatches.size() == 0) {
            rewardOptimizeText.setVisibility(View.GONE);
        } else {
            //条件7
            if (selectedMatches.size() == 1) {
                // With exactly one match, the button needs at least two ticked score options
                // across the win, draw and lose lists.
                int g1Count = 0;
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    for (OddsEntity entity : match.winOdds) {
                        if (entity.oddSelect) {
                            g1Count++;
                        }
                    }
                    for (OddsEntity entity : match.drawOdds) {
                        if (entity.oddSelect) {
                            g1Count++;
                        }
                    }
                    for (OddsEntity entity : match.loseOdds) {
                        if (entity.oddSelect) {
                            g1Count++;
                        }
                    }
                }
                if (g1Count >= 2) {
                    rewardOptimizeText.setVisibility(View.VISIBLE);
                } else {
                    rewardOptimizeText.setVisibility(View.GONE);
                }
            } else {
                rewardOptimizeText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same expand/collapse toggle as the match list, for recommended-schedule headers.
     */
    private static void toggleRecommendGroup(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int position) {
        RecommendScheduleGroupedAdapter recommendScheduleAdapter = (RecommendScheduleGroupedAdapter) adapter;
        if (recommendScheduleAdapter != null) {
            if (recommendScheduleAdapter.isExpand(position)) {
                //收起
                recommendScheduleAdapter.collapseGroup(position);
            } else {
                //展开
                recommendScheduleAdapter.expandGroup(position);
            }
        }
    }

    /**
     * Dispatches every registered click by view id. The three panels (pass ways, multiple keypad,
     * bonus evaluation) are mutually exclusive: opening one hides the others and the
     * selected-match bar and shows the overlay; closing one restores the bar.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bg_top) {
            //点击遮罩，收起弹出的面板
            overlayView.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesContainer.setVisibility(View.GONE);
            rewardEvaluationContainer.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
            stringWayArrow.setRotation(0);
            // Closing the panels with an empty multiple field falls back to 1, so the keypad
            // cannot leave the bet without a multiple.
            String times = timesText.getText().toString();
            if (TextUtils.isEmpty(times)) {
                applyMultiple("1");
            }
        } else if (id == R.id.vg_string) {
            //过关方式
            if (stringWayContainer.getVisibility() == View.GONE) {
                // Opening the pass-way panel also turns its arrow 180 degrees; closing turns it
                // back.
                overlayView.setVisibility(View.VISIBLE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                stringWayArrow.setRotation(180);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                stringWayArrow.setRotation(0);
                overlayView.setVisibility(View.GONE);

            }
        } else if (id == R.id.tv_times) {
            //倍数点击
            if (timesContainer.getVisibility() == View.GONE) {
                overlayView.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                // Opening the keypad enters preset mode, so the first digit replaces the current
                // multiple.
                isTimesPresetMode = true;
            } else if (timesContainer.getVisibility() == View.VISIBLE) {
                timesContainer.setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // 减少倍数
            String times = timesText.getText().toString();
            if (!TextUtils.isEmpty(times)) {
                // 最少为1
                if (Integer.parseInt(times) > 1) {
                    // Minus stops at 1, e.g. "1" stays 1 and "5" becomes 4; an empty field becomes
                    // 1.
                    applyMultiple(String.valueOf(Integer.parseInt(times) - 1));
                }
            } else {
                applyMultiple("1");
            }
        } else if (id == R.id.vg_plus) {
            //增加投注倍数
            String times = timesText.getText().toString();
            if (!TextUtils.isEmpty(times)) {
                // 最多为50000
                if (Integer.parseInt(times) < 50000) {
                    // Plus stops at 50000; an empty field becomes 1.
                    applyMultiple(String.valueOf(Integer.parseInt(times) + 1));
                }
            } else {
                applyMultiple("1");
            }
        } else if (id == R.id.vg_selected) {
            //已选比赛
            if (selectedIcon.isSelected()) {
                // Leaving the selected-only view calls setShowSelect on each selected match and
                // shows the filtered groups or a rebuilt full list again.
                selectedIcon.setSelected(false);
                notifyParentFragment(View.VISIBLE);
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    match.setShowSelect();
                }
                if (isFilterMode) {
                    groupedAdapter.replaceGroups(filteredGroups);
                } else {
                    // Passing isShowStopBetMatches keeps stopped matches visible if they were
                    // before.
                    refreshMatchList(isShowStopBetMatches, true);
                }
            } else {
                // Entering the selected-only view hides the parent's icons and shows only groups
                // of selected matches.
                notifyParentFragment(View.GONE);
                selectedIcon.setSelected(true);
                // 仅展示已选比赛的分组
                groupSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            //删除已选赛事
            selectedIcon.setSelected(false);
            // Delete clears the bet area, resets the multiple to 1 and refetches the schedule,
            // which replaces the match objects along with their selections.
            stringWayContainer.setVisibility(View.GONE);
            timesContainer.setVisibility(View.GONE);
            rewardEvaluationContainer.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            rewardContainer.setVisibility(View.GONE);
            betHintText.setVisibility(View.VISIBLE);
            // 通知父Fragment展示底部tab图标
            notifyParentFragment(View.VISIBLE);
            //重置投注倍数
            multiple = 1;
            fetchMatchData();
        } else if (id == R.id.tv_reward) {
            //奖金预测
            if (rewardEvaluationContainer.getVisibility() == View.GONE) {
                // Opening the bonus-evaluation panel requests the bonus table for the current
                // selection each time.
                stringWayContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                // 获取预测奖
                fetchBonusPrizes();
            } else if (rewardEvaluationContainer.getVisibility() == View.VISIBLE) {
                rewardEvaluationContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) {
            // The optimize page opens only for a logged-in user with at least one ticked way, a
            // non-empty multiple and a non-zero amount.
            boolean isBind = ErrorHandler.INSTANCE.checkLogin();
            if (isBind) {
                // Ticked way names from both lists joined with commas; the trailing comma is cut
                // when the extra is put.
                StringBuilder stringFilters = new StringBuilder();
                for (StringWayEntity entity : stringWays) {
                    if (entity.isSelected) {
                        stringFilters.append(entity.stringWay).append(",");
                    }
                }
                for (StringWayEntity entity : stringWaysMore) {
                    if (entity.isSelected) {
                        stringFilters.append(entity.stringWay).append(",");
                    }
                }
                //优化奖金页面
                if (stringFilters.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                    return;
                }
                if (timesText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                    return;
                }
                // The amount is read back from amountText by dropping the three-character "金额："
                // prefix and the trailing "元", e.g. "金额：24元" gives "24".
                if (amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1).equals("0")) {
                    ToastUtils.showShort("投注金额有误");
                    return;
                }
                ARouter.getInstance().build("/module_main/BonusOptimization")
                    .withString("key_push_order_from", "bjs_score")
                    .withString("key_lottery_no", lotteryNo)
                    .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                    .withString("key_pass_ways", stringFilters.substring(0, stringFilters.length() - 1))
                    .withString("key_multiple", timesText.getText().toString())
                    .withString("key_bet_amount", amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1))
                    .navigation();
            }
        } else if (id == R.id.tv_save) {
            // A click-stat event with the selected matches' LeagueIDs joined by commas is sent
            // before the login check.
            StringBuilder leagueIDs = new StringBuilder();
            for (BjsWDLResultEntity.Match match : selectedMatches) {
                leagueIDs.append(match.LeagueID).append(",");
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("play_id", "3");
            params.put("sport_id", "1");
            params.put("league_id", leagueIDs.substring(0, leagueIDs.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", params);

            boolean isBind = ErrorHandler.INSTANCE.checkLogin();
            if (isBind) {
                String s_times = timesText.getText().toString();
                // Saving needs a multiple from 1 upward.
                if (TextUtils.isEmpty(s_times) || Integer.parseInt(s_times) == 0) {
                    Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Notes per multiple (betAmount / 2 / multiple) above 10000 block saving, e.g.
                    // 30000 / 2 / 1 = 15000.
                    if (betAmount / 2 / Integer.parseInt(timesText.getText().toString()) > 10000) {
                        ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                        return;
                    }
                }
                // At least one ticked way across both lists is needed before
                // EvsaNix.saveScoreProject is called.
                int passWay = 0;
                for (StringWayEntity stringWayEntity : stringWays) {
                    if (stringWayEntity.isSelected) {
                        ++passWay;
                    }
                }
                for (StringWayEntity moreWayEntity : stringWaysMore) {
                    if (moreWayEntity.isSelected) {
                        ++passWay;
                    }
                }
                if (passWay == 0) {
                    Toast.makeText(activity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                EvsaNix.saveScoreProject(activity, selectedMatches, stringWays, stringWaysMore, multiple, amountText.getText().toString(), lotteryNo);
            }
        } else if (id == R.id.tv_parlay) {//过关
            // Pass-way tab: highlight it and show the way chips, hide the guts list.
            setGutsText.setTextColor(Color.parseColor("#212121"));
            gutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);
            parlayText.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            stringWayPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {//设胆
            // 胆 tab: highlight it and show the selected-match list where 胆 is set.
            parlayText.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            stringWayPanel.setVisibility(View.GONE);
            setGutsText.setTextColor(Color.parseColor("#007BED"));
            gutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            //选择预设倍数并收起倍数面板
            applyMultiple("10");
            // Preset multiples 10, 20, 50 and 100 apply at once and close the keypad.
            timesContainer.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            applyMultiple("20");
            timesContainer.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            applyMultiple("50");
            timesContainer.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            applyMultiple("100");
            timesContainer.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        }
        //广告点击事件
        else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            // Closing hides the ad only for now; a refresh runs loadAdFromCache, which can show it
            // again.
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.iv_ad_container) {
            //点击广告图片
            StatsEvents.Companion.trackEventSingle("cal_banner_beidan", "click");
            // The banner click is counted even when no ad info was parsed; only the handler call
            // needs adInfo.
            if (null != adInfo) {
                AdClickHelper.INSTANCE.onAdClick(activity, adInfo);
            }
        } else if ((id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) && !TextUtils.isEmpty(adTextUrl)) {
            // Both text lines share the text ad's URL and token.
            openAdLink(adTextUrl, textInjectToken, false);
        }
    }

    private void openAdLink(String adUrl, int injectToken, boolean hasText) {
    }

    /**
     * Builds the request for the bonus table: ways become "N_M" (单关 becomes "1_1"), each match
     * adds "MatchOrder:" and its ticked scores, and 胆 matches are listed by MatchOrder.
     */
    private void fetchBonusPrizes() {
        StringBuilder passWayFilter = new StringBuilder();
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    passWayFilter.append("1_1").append(",");
                } else {
                    passWayFilter.append(entity.stringWay.replace('串', '_')).append(",");
                }
            }
        }
        for (StringWayEntity entity : stringWaysMore) {
            if (entity.isSelected) {
                passWayFilter.append(entity.stringWay.replace('串', '_')).append(",");
            }
        }
        StringBuilder scheduleFilter = new StringBuilder();
        StringBuilder gutsFilters = new StringBuilder();
        int gutsCount = 0;
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            scheduleFilter.append(match.MatchOrder).append(":");
            if (match.isSetGuts) {
                gutsCount++;
                gutsFilters.append(match.MatchOrder).append(",");
            }
            // 比分玩法
            if (match.winDesc.length() > 1) {
                // Only categories whose description string is longer than one character are
                // scanned. Scores lose their colon ("1:0" gives "10") and 胜其他, 平其他, 负其他 become WW,
                // DD, LL.
                for (OddsEntity oddsEntity : match.winOdds) {
                    if (oddsEntity.oddSelect) {
                        if (oddsEntity.oddsName.equals("胜其他")) {
                            scheduleFilter.append("WW").append(",");
                        } else {
                            scheduleFilter.append(oddsEntity.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.drawOdds) {
                    if (oddsEntity.oddSelect) {
                        if (oddsEntity.oddsName.equals("平其他")) {
                            scheduleFilter.append("DD").append(",");
                        } else {
                            scheduleFilter.append(oddsEntity.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.loseOdds) {
                    if (oddsEntity.oddSelect) {
                        if (oddsEntity.oddsName.equals("负其他")) {
                            scheduleFilter.append("LL").append(",");
                        } else {
                            scheduleFilter.append(oddsEntity.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            // The match's last separator becomes ";", e.g. order 7 with 1:0 and 胜其他 gives
            // "7:10,WW;"; with nothing ticked "7:" becomes "7;".
            if (!TextUtils.isEmpty(scheduleFilter.toString())) {
                scheduleFilter.replace(scheduleFilter.length() - 1, scheduleFilter.length(), ";");
            }
        }
        // The guts or no-guts table is chosen before the request, from the current 胆 count.
        if (gutsCount > 0) {
            setGutsContainer.setVisibility(View.VISIBLE);
            notSetGutsContainer.setVisibility(View.GONE);
        } else {
            notSetGutsContainer.setVisibility(View.VISIBLE);
            setGutsContainer.setVisibility(View.GONE);
        }
        SportsApi api = ApiRegistry.INSTANCE.getAsService();
        String lotteryNumber = lotteryNo;
        // The trailing ";" is cut; the way and 胆 strings lose their trailing comma unless empty.
        String scheduleFilters = scheduleFilter.substring(0, scheduleFilter.length() - 1);
        String passWays = TextUtils.isEmpty(passWayFilter.toString()) ? "" : passWayFilter.substring(0,
            passWayFilter.length() - 1);
        String gutsOrders = TextUtils.isEmpty(gutsFilters) ? "" : gutsFilters.substring(0,
            gutsFilters.length() - 1);
        int gutsTotal = gutsCount;
        Call<ResponseBody> res = api.getLotteryBonus("Score", lotteryNumber, scheduleFilters,
            passWays, multiple, gutsOrders, gutsCount, gutsCount, "");
        res.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String result = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(result)) {
                            // 设胆模式
                            if (gutsTotal > 0) {
                                // gutsTotal was captured when the request was sent, so the reply
                                // is parsed with the bean matching the table that was shown.
                                BonusGutsBean gutsBean = JsonUtils.fromJson(result, BonusGutsBean.class);
                                if (gutsBean != null) {
                                    bonusGutsItems.clear();
                                    bonusGutsItems.addAll(gutsBean.info);
                                    activity.runOnUiThread(() -> updateGutsAmount());
                                    if (gutsBean.code ==-999999999) {
                                        ErrorHandler.INSTANCE.handleError(gutsBean.code_str,gutsBean.url);
                                    }
                                }
                            } else {
                                // 不设胆
                                BonusNoGutsBean noGutsBean = JsonUtils.fromJson(result, BonusNoGutsBean.class);
                                // The list is refilled here and the adapter gets the current
                                // betAmount through runOnUiThread.
                                if (noGutsBean != null) {
                                    bonusNoGutsItems.clear();
                                    bonusNoGutsItems.addAll(noGutsBean.info);
                                    activity.runOnUiThread(() -> updateNoGutsAmount());
                                    if (noGutsBean.code ==-999999999) {
                                        ErrorHandler.INSTANCE.handleError(noGutsBean.code_str,noGutsBean.url);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            private void updateGutsAmount() {
                bonusGutsAdapter.setCurrentMoney(betAmount);
            }

            private void updateNoGutsAmount() {
                bonusNoGutsAdapter.setAmount(betAmount);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: getlotterybonus " + t.getMessage());
            }
        });
    }

    /**
     * Applies MixHelper.saveProject to the loaded matches and clears MixHelper.initialized
     * afterwards, even with no matches, so it runs once per pending project.
     */
    public void restoreSavedWager(boolean isFromCache) {
        if (MixHelper.initialized) {
            if (scheduleMatches != null && !scheduleMatches.isEmpty()) {
                // 是否从缓存中获取
                if (isFromCache) {
                    // From the cache, every match is reset first so cached ticks and 胆 do not mix
                    // with the project's.
                    for (BjsWDLResultEntity.Match dataMatch : scheduleMatches) {
                        // 缓存中恢复，取消已选赛事以及设胆
                        EvsaNix.resetWdlMatch(dataMatch);
                    }
                }
                // 逐一将方案中的选项变成已选状态
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    // Each wager item is matched by MatchID; its score names tick the OddsEntity
                    // of the same name in the three lists, the descriptions are refreshed and 胆 is
                    // taken from isAbs "Y".
                    for (BjsWDLResultEntity.Match dataMatch : scheduleMatches) {
                        if (item.getMatchID() == dataMatch.MatchID) {
                            for (String playItem : item.getTouzhu().getScore()) {
                                for (OddsEntity entity : dataMatch.winOdds) {
                                    if (playItem.equals(entity.oddsName)) {
                                        entity.oddSelect = true;
                                    }
                                }
                                for (OddsEntity entity : dataMatch.drawOdds) {
                                    if (playItem.equals(entity.oddsName)) {
                                        entity.oddSelect = true;
                                    }
                                }
                                for (OddsEntity entity : dataMatch.loseOdds) {
                                    if (playItem.equals(entity.oddsName)) {
                                        entity.oddSelect = true;
                                    }
                                }
                            }
                            // 更新赔率描述及设胆信息
                            dataMatch.setOddsDesc(0);
                            dataMatch.setOddsDesc(1);
                            dataMatch.setOddsDesc(2);
                            dataMatch.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }
                // Shows buyable matches only and scrolls to the top, then replaces the way names
                // with the project's comma-separated subtype so buildStringWays ticks them.
                refreshMatchList(false, true);
                selectedStringWays.clear();
                // 恢复过关方式信息
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] subTypes = MixHelper.saveProject.getSubType().split(",");
                    selectedStringWays.addAll(Arrays.asList(subTypes));
                }

                // The project's multiple string becomes the multiple before refreshSelectedMatches
                // recalculates the amount with it.
                multiple = Integer.parseInt(MixHelper.saveProject.getMulit());
                refreshSelectedMatches(true);
            }
            // 恢复完成，重置标记
            MixHelper.initialized = false;
        }
    }

    /**
     * 更新已选比赛分组
     */
    private void groupSelectedMatches() {
        // 将source中被选中的填充进去
        List<BjsWDLResultEntity.Match> source = isFilterMode ? filteredMatches : buyableMatches;
        // Source is filteredMatches in filter mode, otherwise buyableMatches. Selected matches are
        // grouped by BetDate in string order, every group expanded, with week and date labels
        // built as in classifyMatchesByBuyable.
        List<BjsWDLResultEntity.Match> newSelection = new ArrayList<>();
        for (BjsWDLResultEntity.Match match : source) {
            if (match.isScoreSelect()) {
                match.isShowSelect();
                newSelection.add(match);
            }
        }
        //根据BetDate字段分组
        TreeSet<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : newSelection) {
            dateSet.add(match.BetDate);
        }
        selectedGroupEntities.clear();
        for (String date : dateSet) {
            BjsWDLGroupEntity groupEntity = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : newSelection) {
                if (date.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }
            groupEntity.isExpand = true;
            if (!groupEntity.children.isEmpty()) {
                if (groupEntity.children.get(0) != null) {
                    String matchOrder = groupEntity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(matchOrder)) {
                        if (matchOrder.length() > 2) {
                            groupEntity.week = matchOrder.substring(0, 2);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                groupEntity.date = date.substring(5);
            }
            selectedGroupEntities.add(groupEntity);
        }
        groupedAdapter.replaceGroups(selectedGroupEntities);
    }

    /**
     * 刷新已选赛事列表，重置“已选x场(x胆)”，重建过关方式
     *
     * @param isRebuildGroup 是否需要重新收集已选赛事
     */
    public void refreshSelectedMatches(boolean isRebuildGroup) {
        // Selection is collected only from the list in use, filtered or buyable, so in filter mode
        // matches outside the filter are not kept.
        List<BjsWDLResultEntity.Match> dataList = isFilterMode ? filteredMatches : buyableMatches;
        if (isRebuildGroup) {
            selectedMatches.clear();
            for (BjsWDLResultEntity.Match match : dataList) {
                if (match.isScoreSelect()) {
                    selectedMatches.add(match);
                }
            }
            // 被全部取消选中之后，不进行过关方式的重新构建与奖金的重新计算
            if (selectedMatches.size() == 0) {
                rewardContainer.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                selectedStringWays.clear();
            } else {
                betHintText.setVisibility(View.GONE);
                rewardContainer.setVisibility(View.VISIBLE);
                updateSelectedMatchesView(true);
            }
        } else {
            // Without recollecting, only the labels, panels and amount are refreshed for the
            // current selection.
            updateSelectedMatchesView(false);
        }
    }

    /**
     * 关闭当前页面
     */
    public void finishActivity() {
        // Finishes the host activity unless it is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void showMatchSelectDialog() {
        // Nothing to filter when no match is buyable.
        if (buyableMatches == null || buyableMatches.isEmpty()) {
            return;
        }
        if (matchSelectDialog == null) {
            matchSelectDialog = new BjsWlFilterDialog(activity, buyableMatches, 1);
        }
        // The listener is set on every show, so it always sees the current fields.
        matchSelectDialog.setConfirmListener(new BjsWlFilterDialog.ConfirmListener() {

            @Override
            public void onConfirm(int selectedCount, List<BjsWDLResultEntity.Match> matches) {
                Log.d(TAG, "onConfirmClick: count = " + selectedCount + ", matches.size = " + matches.size());
                // A count of 0 returns to the full buyable list and recollects the selection from
                // it.
                if (selectedCount == 0) {
                    // 未选中，恢复全部列表以及已选赛事信息
                    isFilterMode = false;
                    noMatchIcon.setVisibility(View.GONE);
                    noMatchText.setVisibility(View.GONE);
                    refreshMatchList(false, false);
                    // 刷新已选比赛
                    refreshSelectedMatches(true);
                } else {
                    // 显示筛选后的列表
                    isFilterMode = true;

                    // Otherwise filter mode shows the dialog's matches grouped by date, and the
                    // selection is recollected from them inside updateFilteredGroups.
                    filteredMatches.clear();
                    filteredMatches.addAll(matches);

                    updateFilteredGroups();

                    // A non-zero count with no matching matches shows the no-match view over the
                    // empty list.
                    if (matches.size() == 0) {
                        // 处理没有符合条件赛事的情况
                        noMatchIcon.setVisibility(View.VISIBLE);
                        noMatchText.setVisibility(View.VISIBLE);
                    } else {
                        // 将无赛事模块隐藏
                        noMatchIcon.setVisibility(View.GONE);
                        noMatchText.setVisibility(View.GONE);
                    }
                }
            }
        });
        matchSelectDialog.show();
    }

    public void showShareDialog() {
        new BjsMenuDialog(activity, 1).setMenuListener(new BjsMenuDialog.MenuListener() {
            @Override
            public void onShareClicked() {
                // Share fields are set on the shared ShareEntity each time before the share dialog
                // is built from it.
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://images.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("Score");
                shareEntity.setOptType("1");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity).setShareEntity(shareEntity).show();
            }
        }).show();
    }

    private void updateFilteredGroups() {
        // Groups filteredMatches by BetDate in string order with the same week and date labels as
        // the full list, expands the first group and the second when the first has 4 or fewer
        // matches, shows them and recollects the selection.
        filteredGroups.clear();

        // 更新过滤后的赛程分组信息
        TreeSet<String> dates = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : filteredMatches) {
            dates.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + dates.size());
        for (String betDate : dates) {
            BjsWDLGroupEntity groupEntity = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : filteredMatches) {
                if (betDate.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }
            if (groupEntity.children.get(0) != null) {
                String matchOrder = groupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrder)) {
                    if (matchOrder.length() > 2) {
                        groupEntity.week = matchOrder.substring(0, 2);
                    }
                }
            }
            if (!TextUtils.isEmpty(betDate) && betDate.length() > 5) {
                groupEntity.date = betDate.substring(5);
            }
            filteredGroups.add(groupEntity);
        }
        if (!filteredGroups.isEmpty()) {
            BjsWDLGroupEntity groupEntity = filteredGroups.get(0);
            if (groupEntity != null) {
                groupEntity.isExpand = true;
                if (groupEntity.children.size() <= 4) {
                    if (filteredGroups.size() >= 2) {
                        if (filteredGroups.get(1) != null) {
                            filteredGroups.get(1).isExpand = true;
                        }
                    }
                }
            }
        }
        groupedAdapter.replaceGroups(filteredGroups);
        // 刷新已选赛程
        refreshSelectedMatches(true);
    }

    /**
     * Groups every match, stopped ones included, by BetDate, appending to groupEntities, which the
     * caller clears. Only the first group holding a buyable match is expanded and marked for the
     * stop-sale entry with the current stoppedMatches count; the labelled break leaves both loops
     * there.
     */
    public void buildGroupedMatches() {
        //按照BetDate字段分组
        TreeSet<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : scheduleMatches) {
            dateSet.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + dateSet.size() + "组");
        if (!dateSet.isEmpty()) {
            for (String date : dateSet) {
                BjsWDLGroupEntity groupEntity = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : scheduleMatches) {
                    if (date.equals(match.BetDate)) {
                        groupEntity.children.add(match);
                    }
                }
                if (!groupEntity.children.isEmpty()) {
                    if (groupEntity.children.get(0) != null) {
                        String matchOrder = groupEntity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(matchOrder) && matchOrder.length() > 2) {
                            groupEntity.week = matchOrder.substring(0, 2);
                        }
                    }
                }
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    groupEntity.date = date.substring(5);
                }
                groupEntities.add(groupEntity);
            }
            if (groupEntities != null && !groupEntities.isEmpty()) {
                // 展开第一个含可投注赛事的分组
                out:
                for (BjsWDLGroupEntity groupEntity : groupEntities) {
                    if (!groupEntity.children.isEmpty()) {
                        for (BjsWDLResultEntity.Match match : groupEntity.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                groupEntity.isExpand = true;
                                groupEntity.isShowStopSale = true;
                                groupEntity.hideMatchCount = stoppedMatches.size();
                                groupEntity.isChecked = true;
                                break out;
                            }
                        }
                    }
                }
            }
        }
    }
}
