/*
 * Runs the single-match win/draw/lose betting screen. It loads the schedule, groups matches by bet
 * date into an expandable list, and keeps a bottom panel in step with the user's picks: pass ways,
 * guts, multiplier, amount and top reward. Data comes in through loadMatches, or from the JSON
 * files and CacheStore keys that saveState writes on pause; initAdapters reads these back while
 * the server time is still before the saved earliest stop time. allMatches is split into
 * buyableMatches and stopSaleMatches, and these feed groupEntities, filterGroups or
 * selectedGroups, one of which is handed to groupedAdapter at a time. Amounts come back
 * asynchronously from EvsaNix.getWdlBetInfo into updateAmount, which also decides whether the
 * bonus optimize entry is visible.
 */
package com.zendevo.commain.fragment;

import app.util.CacheStore;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.StatsEvents;
import app.util.ToastHelper;

import android.app.Activity;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.CustomEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BjsWDLGroupedAdapter;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.adapter.WDLSelectedMatchAdapter;
import com.zendevo.commain.dialog.BjsWDLFilterDialog;
import com.zendevo.commain.dialog.DataSwitchDialog;
import com.zendevo.commain.dialog.BjsMenuDialog;
import com.zendevo.commain.dialog.NumSelectorDialog;
import com.zendevo.commain.entity.StringWayEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.evsanix.EvsaNix;
import app.evsanix.MixHelper;
import app.evsanix.AdClickHelper;

import listener.BetCallback;
import listener.OnSelectionChanged;
import listener.OptionActionListener;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.ShareDialogBuilder;

import app.error.ErrorHandler;

import app.network.ApiRegistry;

/**
 * 单场胜平负投注页面
 */
public class BjsWDLFragment extends Fragment implements View.OnClickListener {

    public static final String LOG_TAG = "BjSingleWDLFragment";
    /**
     * saveState writes both cache file names together inside the app cache directory. initAdapters
     * only tries the cached restore when both files exist, so renaming one of them without the
     * other turns the restore path off.
     */
    public static final String MATCH_JSON_FILE_NAME = "bjsWdlMatchJson.txt";
    public static final String GROUPED_JSON_FILE_NAME = "bjsWdlMatchGroupedJson.txt";
    /**
     * Set once in onCreate and used as the Context for layout managers, adapters, dialogs, Glide
     * and the cache directory. isActivityGone and the null checks in the dialog methods guard
     * against it being missing or finishing.
     */
    public Activity activity;

    public View bgTopView;
    /**
     * The bottom bet panel. Code that hides it because nothing is picked also shows betHintText,
     * and code that shows it for a pick hides betHintText, so the two act as a pair.
     */
    public ViewGroup rewardContainer;
    public TextView stringWayText;
    public ImageView stringWayIndicator;
    public TextView timesText;
    public TextView amountText;
    public TextView rewardText;
    public ViewGroup stringWayContainer;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * The whole schedule from the last load or cached restore. buyableMatches and stopSaleMatches
     * are split from it by EnableBuy equal to "Y". The sort action in the helper dialog reorders
     * it in place before regrouping.
     */
    public List<BjsWDLResultEntity.Match> allMatches;
    /**
     * Date groups for the normal view, without filter or selected-only mode. updateMatches clears
     * and refills this list and then passes it to groupedAdapter.setGroups; the cached restore
     * rebuilds the children of each group.
     */
    public List<BjsWDLGroupEntity> groupEntities;
    public List<BjsWDLResultEntity.Match> buyableMatches;
    public List<BjsWDLResultEntity.Match> stopSaleMatches;
    public BjsWDLGroupedAdapter groupedAdapter;
    public RecommendScheduleGroupedAdapter recommendAdapter;
    public WDLSelectedMatchAdapter selectedMatchAdapter;
    /**
     * Issue number from the schedule response. It is sent with the custom odds, bonus, optimize
     * and save requests, and saveState caches it for the restore.
     */
    public String lotteryNo;
    public ImageView noMatchImage;
    public TextView noMatchText;
    /**
     * Amount set only through updateAmount, parsed from the string EvsaNix reports.
     * updateOptimizeVisibility, submitBonus and the save check all read it, so it must be current
     * before any of them runs.
     */
    public long totalAmountValue = 0L;
    /**
     * Bet multiplier. The keypad and the plus/minus buttons keep it between 1 and 50000, but it
     * becomes 0 when the keypad clears the field. The cached restore turns a saved 0 back into 1.
     */
    public int times = 1;
    /**
     * True when the list also shows stop-sale matches. updateMatches sets it from its isShowAll
     * argument, and saveState and the cached restore carry it across pauses.
     */
    public boolean showStopBetMatches;
    public ShareEntity shareEntity = new ShareEntity();

    public ViewGroup adContainer;
    public ViewGroup adCloseContainer;
    public ViewGroup topAdCloseContainer;
    public TextView topAdText;
    public TextView bottomAdText;
    public ImageView adImage;
    /**
     * The ad fields are overwritten on each successful showAdFromJson, and the click handlers read
     * them later. adText, adTextUrl and adTextInjectToken change only when the new ad carries a
     * text part; otherwise they keep the previous values.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    public CompetitiveMixAdEntity.AdText adText;
    public boolean adThirdBrowser;
    public String adUrl;
    public String adTextUrl;
    public int adInjectToken;
    public int adTextInjectToken;
    public TextView betHintText;
    public TextView optimizeText;
    public ViewGroup shlContainer;
    public ViewGroup recommendContainer;
    public RecyclerView recommendRecycler;
    /**
     * Shared by reference with recommendAdapter. loadRecommendSchedule clears and refills it, and
     * the sort action checks it before hiding the no-match placeholder.
     */
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();

    /**
     * Passed unchanged as the last argument of the schedule request; nothing in this class assigns
     * it again.
     */
    public String pickStatus = "N";
    public ViewGroup selectedContainer;
    public ImageView selectedIndicator;
    public ImageView deleteSelectedIcon;
    public ViewGroup stringWayLayout;
    public RecyclerView stringWayRecycler;
    public TextView morePassText;
    public TextView morePassDescribe;
    public RecyclerView stringWayMoreRecycler;
    public TextView rewardHintText;
    public TextView parlayText;
    public ImageView parlayIndicator;
    public TextView setGutsText;
    public ImageView setGutsIndicator;
    public ViewGroup setGutsContainer;
    public RecyclerView bonusGutsRecycler;
    public RecyclerView bonusNoGutsRecycler;
    public RecyclerView gutsRecycler;
    public ViewGroup timesContainer;
    public RecyclerView timesRecycler;
    public ViewGroup rewardEvaluationContainer;
    public ViewGroup notSetGutsContainer;
    /**
     * stringWays holds 单关 and the N串1 entries, and stringWayMores holds the extra combinations.
     * Both lists go to both pass-way adapters and to every EvsaNix bet call, so updateStringWays
     * clears and refills them instead of creating new lists.
     */
    public List<StringWayEntity> stringWays;
    public List<StringWayEntity> stringWayMores;
    /**
     * Names of the pass ways currently ticked. The set survives list rebuilds, so updateStringWays
     * can tick the same names again after a pick or guts change. restoreFromSaved fills it from a
     * saved project; loadMatches and an empty selection in refreshSelection clear it.
     */
    public Set<String> selectedPassWaysSet;
    /**
     * The picked matches, shared by reference with groupedAdapter and selectedMatchAdapter.
     * refreshSelection clears and refills it from the filtered or buyable list, and onRemoveClick
     * removes from it in place.
     */
    public List<BjsWDLResultEntity.Match> selectedMatches;
    public StringWayAdapter stringWayAdapter;
    public StringWayMoreAdapter stringWayMoreAdapter;
    /**
     * Set when the multiplier panel opens. The next digit then replaces the whole value instead of
     * being appended, and the flag is cleared after the first non-zero digit.
     */
    public boolean timesEditMode;
    /**
     * Built lazily on the current buyableMatches. loadMatches drops it, so the next filter dialog
     * is built on the new list.
     */
    public BjsWDLFilterDialog filterDialog;
    /**
     * When filterActive is true, refreshSelection, updateSelectedGroups and the guts callbacks
     * take filteredMatches and filterGroups as their source in place of buyableMatches and
     * groupEntities. selectedGroups backs the selected-only view.
     */
    public boolean filterActive;
    public List<BjsWDLResultEntity.Match> filteredMatches;
    public List<BjsWDLGroupEntity> filterGroups;
    public List<BjsWDLGroupEntity> selectedGroups;
    /**
     * Toggled by the helper dialog's sort action. When true, lists are ordered by winOdds99; when
     * false, by MatchOrder. loadMatches resets it to false.
     */
    public boolean sortEnabled = false;

    /**
     * Result lists for the top-reward sheet, shared with their adapters. submitBonus clears and
     * refills the one that matches the guts count.
     */
    public List<BonusGutsBean.BonusItemInfo> bonusGutsItems;
    public BonusGutsAdapter bonusGutsAdapter;
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsItems;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    /**
     * Final and shared with DataSwitchDialog. It is filled from the cached JSON during the restore
     * or in showCustomDataDialog, or from the server by loadCustomGroups. Pull to refresh resets
     * the isSelected flag of its companies.
     */
    public final ArrayList<CustomEntity.Group> customGroups = new ArrayList<>();

    public static final String BACK_STR_KEY = "wdl_backStr";

    /**
     * 胜平负
     */
    public static BjsWDLFragment newInstance() {
        return new BjsWDLFragment();
    }

    /**
     * 推荐赛程分组头点击时展开或收起
     */
    public static void toggleRecommendGroup(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        // A null adapter casts to null and is ignored. Any other adapter must be a
        // RecommendScheduleGroupedAdapter, or the cast throws. The header click flips the group
        // between expanded and collapsed, like the match list header in initAdapters.
        RecommendScheduleGroupedAdapter scheduleAdapter = (RecommendScheduleGroupedAdapter) adapter;
        if (scheduleAdapter != null) {
            if (scheduleAdapter.isExpand(groupPosition)) {
                scheduleAdapter.collapseGroup(groupPosition);
            } else {
                scheduleAdapter.expandGroup(groupPosition);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onViewCreated because bindViews and initAdapters use it as the Context and
        // for the cache directory.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bj_single_w_d_l, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first: initAdapters calls loadAd, which touches adContainer, and
        // attaches adapters to the RecyclerViews that bindViews looks up.
        bindViews(view);
        initAdapters();
    }

    /**
     * Looks up every view the class uses and registers the fragment as the click listener for the
     * ids handled in onClick. It also gives each RecyclerView its layout manager; the grids and
     * the bonus lists override canScrollVertically to return false.
     */
    public final void bindViews(View view) {
        //广告布局
        optimizeText = view.findViewById(R.id.tv_reward_optimize);
        optimizeText.setOnClickListener(this);
        adContainer = view.findViewById(R.id.vg_ad_container);
        topAdText = view.findViewById(R.id.tv_top_ad);
        topAdText.setOnClickListener(this);
        topAdCloseContainer = view.findViewById(R.id.vg_ad_close_top);
        topAdCloseContainer.setOnClickListener(this);
        adImage = view.findViewById(R.id.iv_ad_container);
        adImage.setOnClickListener(this);
        adCloseContainer = view.findViewById(R.id.vg_ad_close);
        adCloseContainer.setOnClickListener(this);
        bottomAdText = view.findViewById(R.id.tv_bottom_ad);
        bottomAdText.setOnClickListener(this);

        betHintText = view.findViewById(R.id.tv_bet_hint);
        //下拉刷新布局
        refreshLayout = view.findViewById(R.id.refresh_layout_wdl);
        // Pull to refresh returns the bottom panel to its empty state and leaves the selected-only
        // view, with parent offset 0. It then reloads the ad and clears the custom company
        // choices. loadMatches then replaces every match object.
        refreshLayout.setOnRefreshListener(layout -> {
            //刷新时把底部投注面板关闭
            rewardContainer.setVisibility(View.GONE);
            betHintText.setVisibility(View.VISIBLE);
            selectedIndicator.setSelected(false);
            notifyParentOffset(0);
            loadAd();
            //刷新时清空自定义数据中各项的选中状态
            if (!customGroups.isEmpty()) {
                for (CustomEntity.Group customGroup : customGroups) {
                    for (CustomEntity.Company company : customGroup.list) {
                        company.isSelected = false;
                    }
                }
            }
            loadMatches();
        });
        //recyclerview布局
        recyclerView = view.findViewById(R.id.recyclerview_wdl);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        view.findViewById(R.id.iv_num_selector).setOnClickListener(this);
        bgTopView = view.findViewById(R.id.bg_top);
        bgTopView.setOnClickListener(this);
        //底部布局
        rewardContainer = view.findViewById(R.id.vg_reward);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        stringWayText = view.findViewById(R.id.tv_string);
        stringWayIndicator = view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        timesText = view.findViewById(R.id.tv_times);
        timesText.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        selectedContainer = view.findViewById(R.id.vg_selected);
        selectedContainer.setOnClickListener(this);
        selectedIndicator = view.findViewById(R.id.iv_selected);
        deleteSelectedIcon = view.findViewById(R.id.iv_delete_selected);
        deleteSelectedIcon.setOnClickListener(this);
        amountText = view.findViewById(R.id.tv_amount);
        rewardText = view.findViewById(R.id.tv_reward);
        view.findViewById(R.id.vg_reward_container).setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        //过关方式布局
        stringWayContainer = view.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayText = view.findViewById(R.id.tv_parlay);
        parlayText.setOnClickListener(this);
        parlayIndicator = view.findViewById(R.id.iv_parlay_indicator);
        stringWayLayout = view.findViewById(R.id.vg_string_way);
        stringWayRecycler = view.findViewById(R.id.recycler_view_string);
        // Four-column grid for 单关 and the N串1 entries; the same setup is used for the extra
        // combinations below.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        morePassText = view.findViewById(R.id.tv_more_pass);
        morePassDescribe = view.findViewById(R.id.tv_more_pass_describe);
        stringWayMoreRecycler = view.findViewById(R.id.recycler_view_string_more);
        stringWayMoreRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rewardHintText = view.findViewById(R.id.tv_reward_hint);
        //设胆布局
        setGutsText = view.findViewById(R.id.tv_set_guts);
        setGutsText.setOnClickListener(this);
        setGutsIndicator = view.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = view.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        //倍数布局
        timesContainer = view.findViewById(R.id.vg_times);
        timesContainer.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        timesRecycler = view.findViewById(R.id.recycler_view_times);
        // Three-column keypad. RewardTimesAdapter's callback in initAdapters treats position 9 as
        // confirm and position 11 as delete, and every other position as a digit.
        timesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));
        //最高奖布局
        rewardEvaluationContainer = view.findViewById(R.id.vg_reward_evaluation);
        rewardEvaluationContainer.setOnClickListener(this);
        notSetGutsContainer = view.findViewById(R.id.vg_not_set_guts);
        bonusNoGutsRecycler = view.findViewById(R.id.recycler_view_bonus_no_guts);
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setGutsContainer = view.findViewById(R.id.vg_set_guts);
        bonusGutsRecycler = view.findViewById(R.id.recycler_view_bonus_guts);
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        noMatchImage = view.findViewById(R.id.iv_no_match);
        noMatchText = view.findViewById(R.id.tv_no_match);
        shlContainer = view.findViewById(R.id.vg_shl);
        recommendContainer = view.findViewById(R.id.vg_recommend);
        recommendRecycler = view.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Creates the shared lists and adapters and wires the adapter callbacks. It then chooses
     * between restoring the cached list and calling loadMatches, and ends by observing two
     * LiveEventBus channels for the fragment's lifecycle.
     */
    public final void initAdapters() {
        // Runs before the lists exist; it touches only the ad views.
        loadAd();
        allMatches = new ArrayList<>();
        groupEntities = new ArrayList<>();
        buyableMatches = new ArrayList<>();
        stopSaleMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        filteredMatches = new ArrayList<>();
        filterGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();
        // groupedAdapter receives the selectedMatches list object itself, so it sees later
        // in-place edits of that list.
        groupedAdapter = new BjsWDLGroupedAdapter(activity, selectedMatches);
        groupedAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            BjsWDLGroupedAdapter bjAdapter = (BjsWDLGroupedAdapter) adapter;
            if (bjAdapter != null) {
                if (bjAdapter.isExpand(groupPosition)) {
                    bjAdapter.collapseGroup(groupPosition);
                } else {
                    bjAdapter.expandGroup(groupPosition);
                }
            }
        });
        recyclerView.setAdapter(groupedAdapter);
        //推荐赛程适配器
        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendItems);
        recommendAdapter.setOnHeaderClickListener((adapter3, holder, groupPosition) -> toggleRecommendGroup(adapter3, holder, groupPosition));
        recommendRecycler.setAdapter(recommendAdapter);
        stringWays = new ArrayList<>();
        stringWayMores = new ArrayList<>();
        selectedPassWaysSet = new HashSet<>();
        // Both pass-way adapters get the same two lists. A selection change in either one goes to
        // updateStringWaySelection, which recomputes the label, the hint and the amount.
        stringWayAdapter = new StringWayAdapter(activity, stringWays, stringWayMores);
        stringWayAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                updateStringWaySelection();
            }
        });
        stringWayRecycler.setAdapter(stringWayAdapter);
        stringWayMoreAdapter = new StringWayMoreAdapter(activity, stringWays, stringWayMores);
        stringWayMoreAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                updateStringWaySelection();
            }
        });
        stringWayMoreRecycler.setAdapter(stringWayMoreAdapter);
        selectedMatchAdapter = new WDLSelectedMatchAdapter(activity, selectedMatches);
        selectedMatchAdapter.setListener(new WDLSelectedMatchAdapter.OnMatchActionListener() {
            @Override
            public void onGutsChanged(int oldGutsCount) {
                if (selectedIndicator.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    groupedAdapter.setGroups(filterActive ? filterGroups : groupEntities);
                }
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
                Log.d(LOG_TAG, "onSetGutsClick: 点击前设胆数 = " + oldGutsCount + ", 点之后设胆数 = " + gutsCount);
                if ((oldGutsCount > 1) || (gutsCount > 1)) {
                    //更新注数相关
                    updateStringWays(gutsCount);
                }
                EvsaNix.getWdlBetInfo(selectedMatches, stringWays, stringWayMores, times, true, new BetCallback() {
                    @Override
                    public void onResult(long betAmount, String maxReward) {
                        updateAmount(String.valueOf(betAmount), maxReward);
                    }
                });
            }

            @Override
            public void onRemoveClick(int position) {
                // EvsaNix.resetWdlMatch runs before the removal, while the match is still
                // reachable by position. If the last match goes, the panel, the pass-way sheet and
                // the mask are hidden and no amount is requested. Otherwise the pass ways are
                // rebuilt for the remaining picks and the amount is recomputed.
                EvsaNix.resetWdlMatch(selectedMatches.get(position));
                selectedMatches.remove(position);
                selectedMatchAdapter.notifyDataSetChanged();
                if (selectedIndicator.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    groupedAdapter.setGroups(filterActive ? filterGroups : groupEntities);
                }
                int gutsCount = 0;
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount += 1;
                    }
                }
                if (gutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }
                boolean hasSelected = false;
                if (selectedMatches.size() == 0) {
                    rewardContainer.setVisibility(View.GONE);
                    stringWayContainer.setVisibility(View.GONE);
                    bgTopView.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                } else {
                    hasSelected = true;
                }
                if (hasSelected) {
                    //更新注数相关
                    updateStringWays(gutsCount);
                    EvsaNix.getWdlBetInfo(selectedMatches, stringWays, stringWayMores, times, true, new BetCallback() {
                        @Override
                        public void onResult(long betAmount, String maxReward) {
                            updateAmount(String.valueOf(betAmount), maxReward);
                        }
                    });
                }
            }
        });
        gutsRecycler.setAdapter(selectedMatchAdapter);
        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(activity);
        rewardTimesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int position, String numberStr) {
                // Position 9 confirms, 11 deletes, and every other key is a digit. Example without
                // edit mode: with 12 shown, pressing 3 sets 123; with 5001 shown, pressing 0 gives
                // 50010, which is capped to 50000. The cap keeps the text at five digits, so
                // appending one more digit never overflows Integer.parseInt.
                if (position == 9) {
                    //点击了"确认"选择完毕并关闭
                    if (TextUtils.isEmpty(timesText.getText().toString())) {
                        Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        timesContainer.setVisibility(View.GONE);
                        bgTopView.setVisibility(View.GONE);
                        selectedContainer.setVisibility(View.VISIBLE);
                        deleteSelectedIcon.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) {
                    //点击了"删除"按钮
                    if (timesEditMode) {
                        timesText.setText("");
                        times = 0;
                        //还原金额数和最高奖数据
                        updateAmount("0", "0.00");
                    } else {
                        String text = timesText.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            text = text.substring(0, text.length() - 1);
                            setMultiple(text);
                        }
                    }
                } else {
                    //输入数字键盘
                    if (timesEditMode) {
                        // In edit mode a leading 0 clears the field instead of setting a
                        // multiplier of 0. Any other digit replaces the old value and ends edit
                        // mode.
                        if ("0".equals(numberStr)) {
                            timesText.setText("");
                            times = 0;
                            //还原金额数和最高奖数据
                            updateAmount("0", "0.00");
                        } else {
                            setMultiple(numberStr);
                            timesEditMode = false;
                        }
                    } else {
                        // A lone 0 typed into an empty field is ignored, so the text never starts
                        // with 0.
                        String input = timesText.getText().toString() + numberStr;
                        if (Integer.parseInt(input) > 50000) {
                            setMultiple("50000");
                        } else if (!"0".equals(input)) {
                            setMultiple(input);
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
        // The cached restore is tried only when both JSON files exist. The server time is fetched
        // first, so that a cache older than the earliest stop time of its buyable matches is
        // replaced by a fresh load.
        File groupedJsonFile = new File(activity.getCacheDir(), GROUPED_JSON_FILE_NAME);
        File matchJsonFile = new File(activity.getCacheDir(), MATCH_JSON_FILE_NAME);
        if (groupedJsonFile.exists() && matchJsonFile.exists()) {
            ApiRegistry.INSTANCE.getAsService().getServerTime().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // handled stays false for a missing body, a parse error, a non-zero code other
                    // than -999999999, a missing info object or a missing saved stop time. Each of
                    // these ends in loadMatches.
                    boolean handled = false;
                    if (response.body() != null) {
                        try {
                            String json = new String(response.body().bytes());
                            if (!TextUtils.isEmpty(json)) {
                                JSONObject rootJson = new JSONObject(json);
                                int code = rootJson.optInt("code");
                                if (code == 0) {
                                    JSONObject infoJson = rootJson.optJSONObject("info");
                                    if (infoJson != null) {
                                        //服务器当前时间
                                        long timeStamp = infoJson.optLong("TimeStamp");
                                        String minBetTimeStr = CacheStore.Companion.getStore().getString("bjs_wdl_bet_match_earliest_stop_time", "");
                                        Log.d(LOG_TAG, "onResponse: curTime = " + timeStamp + ", 最早停售时间 = " + TimeUtils.string2Millis(minBetTimeStr));
                                        if (!TextUtils.isEmpty(minBetTimeStr)) {
                                            handled = true;
                                            // When the server time is at or past the saved
                                            // earliest stop time, parsed by
                                            // TimeUtils.string2Millis, the cache is dropped and
                                            // loadMatches fetches fresh data.
                                            if (timeStamp >= TimeUtils.string2Millis(minBetTimeStr)) {
                                                loadMatches();
                                            } else {
                                                // File reads and CacheStore decoding run on a plain
                                                // background thread, which also assigns times,
                                                // showStopBetMatches, lotteryNo, filterActive and
                                                // sortEnabled. Everything that touches views or the
                                                // shared lists is posted back with runOnUiThread.
                                                new Thread(() -> {
                                                    String jsonStr1 = FileUtils.readFileToString(groupedJsonFile);
                                                    String jsonStr2 = FileUtils.readFileToString(matchJsonFile);
                                                    int position = CacheStore.Companion.getStore().decodeInt("bjs_wdl_position", 0);
                                                    times = CacheStore.Companion.getStore().decodeInt("bjs_wdl_times", 1);
                                                    // times is saved as 0 after the keypad was cleared;
                                                    // restoring that would give a zero amount, so it
                                                    // becomes 1.
                                                    if (times == 0) {
                                                        times = 1;
                                                    }
                                                    showStopBetMatches = CacheStore.Companion.getStore().decodeBool("bjs_wdl_is_show_stop_bet_matches", false);
                                                    lotteryNo = CacheStore.Companion.getStore().decodeString("bjs_wdl_lottery_no", "");
                                                    filterActive = CacheStore.Companion.getStore().decodeBool("bjs_wdl_is_filter", false);
                                                    sortEnabled = CacheStore.Companion.getStore().decodeBool("bjs_wdl_is_sort", false);
                                                    String jsonStringWay = CacheStore.Companion.getStore().decodeString("bjs_wdl_string_way", "");
                                                    String jsonStringWayMore = CacheStore.Companion.getStore().decodeString("bjs_wdl_string_way_more", "");
                                                    Log.d(LOG_TAG, "run: position = " + position + ", times = " + times + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                TypeToken<List<BjsWDLResultEntity.Match>> matchTypeToken = new TypeToken<List<BjsWDLResultEntity.Match>>() {
                                                                };
                                                                // Matches are decoded before groups so that the
                                                                // buyable/stop-sale split exists when the group
                                                                // children are rebuilt below.
                                                                allMatches.addAll(new Gson().fromJson(jsonStr2, matchTypeToken.getType()));
                                                                for (BjsWDLResultEntity.Match match : allMatches) {
                                                                    if ("Y".equals(match.EnableBuy)) {
                                                                        buyableMatches.add(match);
                                                                    } else {
                                                                        stopSaleMatches.add(match);
                                                                    }
                                                                }
                                                                TypeToken<List<BjsWDLGroupEntity>> groupTypeToken = new TypeToken<List<BjsWDLGroupEntity>>() {
                                                                };
                                                                groupEntities.addAll(new Gson().fromJson(jsonStr1, groupTypeToken.getType()));
                                                                Log.d(LOG_TAG, "run: 状态恢复，所有赛事场次 = " + allMatches.size() + "，可投注赛事场次 = " + buyableMatches.size() +
                                                                        ", 停止投注场次数 = " + stopSaleMatches.size() + ", 分组数 = " + groupEntities.size() + ", 是否展示已停止投注的赛事 = " + showStopBetMatches);
                                                                // The decoded groups carry their own copies of the
                                                                // children from JSON. Those copies are swapped for
                                                                // the instances in allMatches or buyableMatches, so
                                                                // the list and the picks point at the same objects.
                                                                // entity.date is BetDate without its first five
                                                                // characters, which is why the match uses contains
                                                                // rather than equals.
                                                                if (!groupEntities.isEmpty()) {
                                                                    //关闭底部占位
                                                                    noMatchImage.setVisibility(View.GONE);
                                                                    noMatchText.setVisibility(View.GONE);
                                                                    if (showStopBetMatches) {
                                                                        for (BjsWDLGroupEntity entity : groupEntities) {
                                                                            entity.children.clear();
                                                                            for (BjsWDLResultEntity.Match match : allMatches) {
                                                                                if (match.BetDate.contains(entity.date)) {
                                                                                    entity.children.add(match);
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        for (BjsWDLGroupEntity entity : groupEntities) {
                                                                            entity.children.clear();
                                                                            for (BjsWDLResultEntity.Match match : buyableMatches) {
                                                                                if (match.BetDate.contains(entity.date)) {
                                                                                    entity.children.add(match);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    //将底部占位显示出来
                                                                    noMatchImage.setVisibility(View.VISIBLE);
                                                                    noMatchText.setVisibility(View.VISIBLE);
                                                                }
                                                                groupedAdapter.setGroups(groupEntities);

                                                                // Custom company groups saved on pause are added
                                                                // back only when the saved JSON decodes to a
                                                                // non-empty list.
                                                                String jsonCustomData = CacheStore.Companion.getStore().decodeString("tag_bjs_wdl_custom_data", "");
                                                                if (!TextUtils.isEmpty(jsonCustomData)) {
                                                                    TypeToken<List<CustomEntity.Group>> groupTypeToken2 = new TypeToken<List<CustomEntity.Group>>() {
                                                                    };
                                                                    List<CustomEntity.Group> customDataList = new Gson().fromJson(jsonCustomData, groupTypeToken2.getType());
                                                                    if ((customDataList != null) && !customDataList.isEmpty()) {
                                                                        customGroups.addAll(customDataList);
                                                                    }
                                                                }
                                                                TypeToken<List<StringWayEntity>> stringWayTypeToken = new TypeToken<List<StringWayEntity>>() {
                                                                };
                                                                //根据是否有过滤筛选判断赛程列表的显示
                                                                if (filterActive) {
                                                                    //重置筛选状态为关闭
                                                                    filterActive = false;
                                                                    refreshSelection(true);
                                                                } else {
                                                                    //恢复已选的过关方式
                                                                    stringWays.addAll(new Gson().fromJson(jsonStringWay, stringWayTypeToken.getType()));
                                                                    stringWayMores.addAll(new Gson().fromJson(jsonStringWayMore, stringWayTypeToken.getType()));
                                                                    for (BjsWDLResultEntity.Match match : buyableMatches) {
                                                                        if (match.isSelected()) {
                                                                            selectedMatches.add(match);
                                                                        }
                                                                    }
                                                                    int matchSize = selectedMatches.size();
                                                                    if (matchSize == 0) {
                                                                        rewardContainer.setVisibility(View.GONE);
                                                                        betHintText.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        betHintText.setVisibility(View.GONE);
                                                                        rewardContainer.setVisibility(View.VISIBLE);
                                                                        stringWayAdapter.notifyDataSetChanged();
                                                                        stringWayMoreAdapter.notifyDataSetChanged();
                                                                        showSelectedPanel(false);
                                                                        updateStringWaySelection();
                                                                    }
                                                                }
                                                                // 设置缓存的位置
                                                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                                                // The saved index is the first fully visible item
                                                                // from saveState, applied to the same layout manager
                                                                // type.
                                                                if (layoutManager instanceof LinearLayoutManager) {
                                                                    layoutManager.scrollToPosition(position);
                                                                }
                                                                // Runs last, so a pending saved project
                                                                // (MixHelper.initialized) overrides the cached picks
                                                                // after every match has been reset.
                                                                restoreFromSaved(true);
                                                            } catch (Exception e) {
                                                                // Any decoding or view failure during the restore
                                                                // falls back to a full loadMatches.
                                                                loadMatches();
                                                            }
                                                        }
                                                    });
                                                }).start();
                                            }
                                        }
                                    }
                                } else if (rootJson.optInt("code") == -999999999) {
                                    handled = true;
                                    ErrorHandler.INSTANCE.handleError(rootJson);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!handled) {
                        loadMatches();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed server-time request skips the cache and loads fresh data.
                    loadMatches();

                }
            });
        } else {
            loadMatches();
        }
        // Observed with the fragment as lifecycle owner. A saved custom company triggers a custom
        // odds load for its typeId and pId, and the refresh channel redraws the match list.
        LiveEventBus.get("tag_bjs_wdl_custom_data_save", CustomEntity.Company.class)
                .observe(BjsWDLFragment.this, company -> {
                    loadCustomOdds(String.valueOf(company.typeId), String.valueOf(company.pId), true);
                });
        //刷新列表
        LiveEventBus.get("tag_refresh_list", String.class).
                observe(this, it -> groupedAdapter.notifyDataSetChanged());
    }

    /**
     * Compares two odds strings as numbers, and falls back to plain string order when either one
     * fails to parse. Example: "1.85" against "2.10" gives a negative result. "" against "2.10"
     * throws NumberFormatException and then compares the raw strings, which puts the empty one
     * first.
     */
    private static int compareOdds(String odds, String otherOdds) {
        try {
            return Double.compare(Double.parseDouble(odds), Double.parseDouble(otherOdds));
        } catch (NumberFormatException e) {
            return odds.compareTo(otherOdds);
        }
    }

    /**
     * 页面暂停时保存列表状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // saveState runs on the main thread, so the lists it reads are not changed meanwhile.
        saveState();
    }

    /**
     * This runs on the main thread from onPause. It writes the match lists, the earliest stop time
     * and the UI state that initAdapters reads back. With no buyable match, the cache is cleared
     * through EvsaNix instead.
     */
    private void saveState() {
        // Runs only with buyable matches. The TreeSet orders the BetTime strings, and its first
        // element is stored as the earliest stop time that initAdapters later parses with
        // TimeUtils.string2Millis.
        if (!buyableMatches.isEmpty()) {
            //最早比赛停售时间
            TreeSet<String> betTimeSet = new TreeSet<>();
            for (BjsWDLResultEntity.Match match : buyableMatches) {
                betTimeSet.add(match.BetTime);
            }
            Iterator<String> iterator = betTimeSet.iterator();
            if (iterator.hasNext()) {
                String minTime = iterator.next();
                Log.d(LOG_TAG, "onDestroyView: 可投注比赛中最早停售时间：" + minTime);
                CacheStore.Companion.getStore().encode("bjs_wdl_bet_match_earliest_stop_time", minTime);
            }
            //将分组数据保存到本地
            String jsonEntities = JsonUtils.toJson(groupEntities);
            File jsonFile = new File(activity.getCacheDir(), GROUPED_JSON_FILE_NAME);
            boolean success = FileUtils.writeStringToFile(jsonFile, jsonEntities, false);
            //将赛事数据保存到本地
            String jsonAllMatches = JsonUtils.toJson(allMatches);
            File matchFile = new File(activity.getCacheDir(), MATCH_JSON_FILE_NAME);
            FileUtils.writeStringToFile(matchFile, jsonAllMatches, false);
            //保存当前第一个完整可见的item位置
            int curPosition = 0;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                curPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            }
            CacheStore.Companion.getStore().encode("bjs_wdl_position", curPosition);
            CacheStore.Companion.getStore().encode("bjs_wdl_times", times);
            //是否显示停止投注比赛
            CacheStore.Companion.getStore().encode("bjs_wdl_is_show_stop_bet_matches", showStopBetMatches);
            CacheStore.Companion.getStore().encode("bjs_wdl_lottery_no", lotteryNo);
            CacheStore.Companion.getStore().encode("bjs_wdl_is_filter", filterActive);
            CacheStore.Companion.getStore().encode("bjs_wdl_string_way", JsonUtils.toJson(stringWays));
            CacheStore.Companion.getStore().encode("bjs_wdl_string_way_more", JsonUtils.toJson(stringWayMores));
            // The custom groups are saved with their current isSelected flags;
            // showCustomDataDialog resets those flags when it loads this key.
            CacheStore.Companion.getStore().encode("tag_bjs_wdl_custom_data", JsonUtils.toJson(customGroups));
            CacheStore.Companion.getStore().encode("bjs_wdl_is_sort", sortEnabled);
            Log.d(LOG_TAG, "run: success = " + success);
        } else {
            EvsaNix.clearWdlCache(activity);
        }
    }

    // 根据是否展示已停止投注的赛事来更新赛事列表
    public void updateMatches(boolean isShowAll, boolean scrollToTop) {
        if ((allMatches != null) && !allMatches.isEmpty()) {
            groupEntities.clear();
            if (isShowAll) {
                showStopBetMatches = true;
                groupMatchesByDate();
            } else {
                showStopBetMatches = false;
                //根据EnableBuy：Y可购买；其它为停售 对场次进行分组
                splitMatchesByBuy(allMatches);
            }
            // The adapter update is posted to the calling thread's looper, so it runs after the
            // current callback returns. Code that follows updateMatches in the same call, such as
            // refreshSelection in restoreFromSaved, therefore runs before the list is redrawn.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    groupedAdapter.setGroups(groupEntities);
                    if (scrollToTop) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * showAdFromJson checks this before Glide.with, because Glide rejects loads for a destroyed
     * activity.
     */
    public final boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Reuses the ad JSON saved within the last 5 * 60 * 1000 = 300000 ms, and fetches again when
     * it is older or missing. On a first run the saved time is 0, so the difference is large and
     * fetchAd runs. The container is hidden first; only showAdFromJson makes it visible again.
     */
    public final void loadAd() {
        adContainer.setVisibility(View.GONE);
        long lastSaveAdTime = CacheStore.Companion.getStore().decodeLong("bjs_wdl_last_save_ad_time", 0L);
        if ((System.currentTimeMillis() - lastSaveAdTime) > 5 * 60 * 1000) {
            fetchAd();
        } else {
            String adJson = CacheStore.Companion.getStore().decodeString("bjs_wdl_last_save_ad_json", "");
            if (!TextUtils.isEmpty(adJson)) {
                showAdFromJson(adJson);
            } else {
                fetchAd();
            }
        }
    }

    public final void fetchAd() {
        // The body is read as text and parsed twice: once here for the code, and once into
        // CompetitiveMixAdEntity in showAdFromJson. A failed call or an empty body leaves the ad
        // hidden.
        ApiRegistry.INSTANCE.getMpService().getAdInfo("425").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {
                            Log.d(LOG_TAG, "onResponse: " + json);
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optInt("code") == 0) {
                                // Only a code 0 answer is cached and restarts the 5 minute window.
                                // Other codes go to ErrorHandler.
                                CacheStore.Companion.getStore().encode("bjs_wdl_last_save_ad_time", System.currentTimeMillis());
                                CacheStore.Companion.getStore().encode("bjs_wdl_last_save_ad_json", json);
                                showAdFromJson(json);
                            } else {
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
                Log.d(LOG_TAG, "onFailure: load ad data fail.");
            }
        });
    }

    /**
     * Hides every ad part, then shows parts from the new data. The image shows when img is
     * non-empty and the activity is alive, with its close button when save_close is true. A titled
     * text with position "1" goes to the top line. Any other position goes under the image, or to
     * the top line when there is no image. The top close button appears only without an image, so
     * at most one close button shows.
     */
    public final void showAdFromJson(String json) {
        try {
            CompetitiveMixAdEntity adEntity = JsonUtils.fromJson(json, CompetitiveMixAdEntity.class);
            if ((adEntity != null) && (adEntity.code == 0) && (adEntity.info != null)) {
                adInfo = adEntity.info;
                adContainer.setVisibility(View.VISIBLE);
                topAdText.setVisibility(View.GONE);
                topAdCloseContainer.setVisibility(View.GONE);
                adImage.setVisibility(View.GONE);
                adCloseContainer.setVisibility(View.GONE);
                bottomAdText.setVisibility(View.GONE);
                CompetitiveMixAdEntity.AdText text = adInfo.text;
                adThirdBrowser = adInfo.third_browser;
                adUrl = adInfo.url;
                adInjectToken = adInfo.is_inject_token;

                String img = adInfo.img;
                boolean isSaveClose = adInfo.save_close;
                boolean imgAvailable = false;
                if (!TextUtils.isEmpty(img)) {
                    Log.d(LOG_TAG, "onResponse: ad img url = " + img);
                    if (!isActivityGone()) {
                        Glide.with(activity).load(img).into(adImage);
                        adImage.setVisibility(View.VISIBLE);
                        if (isSaveClose) {
                            adCloseContainer.setVisibility(View.VISIBLE);
                        }
                        imgAvailable = true;
                    }
                }
                if (text != null) {
                    adText = text;
                    String title = text.title;
                    adTextUrl = text.url;
                    adTextInjectToken = text.is_inject_token;
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text.position)) {
                        String position = text.position;
                        if ("1".equals(position)) {
                            topAdText.setVisibility(View.VISIBLE);
                            topAdText.setText(title);
                            if (!imgAvailable) {
                                if (isSaveClose) {
                                    topAdCloseContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (imgAvailable) {
                                bottomAdText.setVisibility(View.VISIBLE);
                                bottomAdText.setText(title);
                            } else {
                                topAdText.setVisibility(View.VISIBLE);
                                topAdText.setText(title);
                                if (isSaveClose) {
                                    topAdCloseContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(LOG_TAG, "onResponse: ad json parse fail.");
        }
    }

    /**
     * 分别整理可投注和停止投注赛事，并按日期分组
     *
     * @param matches 赛事
     */
    public final void splitMatchesByBuy(List<BjsWDLResultEntity.Match> matches) {
        if ((matches == null) || matches.isEmpty()) {
            return;
        }
        Log.d(LOG_TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + matches.size());
        buyableMatches.clear();
        stopSaleMatches.clear();
        for (BjsWDLResultEntity.Match match : matches) {
            if ("Y".equals(match.EnableBuy)) {
                //可销售赛事
                buyableMatches.add(match);
            } else {
                stopSaleMatches.add(match);
            }
        }
        Log.d(LOG_TAG, "handleMatchesByEnableBuy: 停售场次数 = " + stopSaleMatches.size());
        // With no buyable match, no group is built and the empty placeholder is shown instead.
        if (!buyableMatches.isEmpty()) {
            //将底部占位关闭
            noMatchImage.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);
            //根据日期分组
            TreeSet<String> dateSet = new TreeSet<>();
            for (BjsWDLResultEntity.Match match : buyableMatches) {
                dateSet.add(match.BetDate);
            }
            Log.d(LOG_TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + buyableMatches.size() + ", 分组数 = " + dateSet.size());
            if (!dateSet.isEmpty()) {
                for (String dateStr : dateSet) {
                    BjsWDLGroupEntity entity = new BjsWDLGroupEntity();
                    for (BjsWDLResultEntity.Match match : buyableMatches) {
                        if (dateStr.equals(match.BetDate)) {
                            entity.children.add(match);
                        }
                    }
                    if (!entity.children.isEmpty() && (entity.children.get(0) != null)) {
                        // week takes the first two characters of the first child's MatchOrderCn,
                        // and only when that text is longer than two characters.
                        String weekStr = entity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(weekStr) && (weekStr.length() > 2)) {
                            entity.week = weekStr.substring(0, 2);
                        }
                    }
                    if (!TextUtils.isEmpty(dateStr) && (dateStr.length() > 5)) {
                        // date keeps BetDate from the sixth character on. The cached restore
                        // relies on this shortened form when it matches children with contains.
                        entity.date = dateStr.substring(5);
                    }
                    groupEntities.add(entity);
                }
                // Only the first group carries isShowStopSale and the stop-sale count. Example: if
                // the first date has 3 buyable matches and a second date exists, both groups open;
                // with 6 matches on the first date, only the first group opens.
                if (!groupEntities.isEmpty()) {
                    BjsWDLGroupEntity entity = groupEntities.get(0);
                    if (entity != null) {
                        entity.isExpand = true;
                        if (!stopSaleMatches.isEmpty()) {
                            entity.isShowStopSale = true;
                        }

                        entity.hideMatchCount = stopSaleMatches.size();
                        //第一组赛事不超过4场时，第二组也展开
                        if (entity.children != null && entity.children.size() <= 4 &&
                                groupEntities.size() >= 2 && groupEntities.get(1) != null) {
                            groupEntities.get(1).isExpand = true;
                        }
                    }
                }
            }
        } else {
            //将底部占位显示出来
            noMatchImage.setVisibility(View.VISIBLE);
            noMatchText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全部赛事根据日期分组
     */
    public void groupMatchesByDate() {
        TreeSet<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : allMatches) {
            dateSet.add(match.BetDate);
        }
        Log.d(LOG_TAG, "根据日期可分为" + dateSet.size() + "组");
        if (!dateSet.isEmpty()) {
            for (String dateStr : dateSet) {
                BjsWDLGroupEntity entity = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : allMatches) {
                    if (dateStr.equals(match.BetDate)) {
                        entity.children.add(match);
                    }
                }
                if (!entity.children.isEmpty() && (entity.children.get(0) != null)) {
                    String weekStr = entity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(weekStr) && (weekStr.length() > 2)) {
                        entity.week = weekStr.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(dateStr) && (dateStr.length() > 5)) {
                    entity.date = dateStr.substring(5);
                }
                groupEntities.add(entity);
            }
            if (!groupEntities.isEmpty()) {
                for (BjsWDLGroupEntity entity : groupEntities) {
                    if (!entity.children.isEmpty()) {
                        for (BjsWDLResultEntity.Match match : entity.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                //第一个含可投注赛事的分组默认展开
                                entity.isExpand = true;
                                entity.isShowStopSale = true;
                                entity.hideMatchCount = stopSaleMatches.size();
                                entity.isChecked = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 自定义数据为空时先加载，再弹出自定义弹窗
     */
    public void showCustomDataDialog() {
        if (customGroups.isEmpty()) {
            String jsonCustomData = CacheStore.Companion.getStore().decodeString("tag_bjs_wdl_custom_data", "");
            if (!TextUtils.isEmpty(jsonCustomData)) {
                TypeToken<List<CustomEntity.Group>> groupTypeToken = new TypeToken<List<CustomEntity.Group>>() {
                };
                List<CustomEntity.Group> customDataList = new Gson().fromJson(jsonCustomData, groupTypeToken.getType());
                if ((customDataList != null) && (customDataList.size() != 0)) {
                    customGroups.addAll(customDataList);
                    for (CustomEntity.Group group : customGroups) {
                        for (CustomEntity.Company company : group.list) {
                            company.isSelected = false;
                        }
                    }
                    showCustomDialog();
                } else {
                    loadCustomGroups();
                }
            } else {
                loadCustomGroups();
            }
        } else {
            showCustomDialog();
        }
    }

    /**
     * The dialog gets the shared customGroups list. Its choice callback goes through
     * onCustomOddsSelected to a custom odds load for the chosen typeId and pId.
     */
    public final void showCustomDialog() {
        if (activity != null) {
            DataSwitchDialog switchDialog = new DataSwitchDialog(activity, customGroups, 2);
            switchDialog.setOnDataSwitchListener((typeId, pId) -> onCustomOddsSelected(typeId, pId));
            switchDialog.show();
        }
    }

    private void onCustomOddsSelected(String typeId, String pId) {
        loadCustomOdds(typeId, pId, true);
    }

    /**
     * Looks up odds by MatchID in the info object and writes home, draw and away into the custom
     * fields, or into the 99 fields when isCustom is false. Matches with no entry get empty
     * strings. A missing info object clears only the custom fields. The list is redrawn only for
     * custom odds; the 99 fields are read by the sort.
     */
    public final void loadCustomOdds(String typeId, String pId, boolean isCustom) {
        ApiRegistry.INSTANCE.getMpService().getLotteryCustom("danchang", typeId, pId, lotteryNo).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {
                            Log.d(LOG_TAG, "getCustomOddsData onResponse: custom odds data = " + json);
                            JSONObject rootJson = new JSONObject(json);
                            if (rootJson.optInt("code") == 0) {
                                JSONObject infoJson = rootJson.optJSONObject("info");
                                if (infoJson != null) {
                                    for (BjsWDLResultEntity.Match match : allMatches) {
                                        JSONObject oddsJson = infoJson.optJSONObject(String.valueOf(match.MatchID));
                                        if (oddsJson != null) {
                                            if (isCustom) {
                                                match.customWinOdds = oddsJson.optString("home");
                                                match.customDrawOdds = oddsJson.optString("draw");
                                                match.customLoseOdds = oddsJson.optString("away");
                                            } else {
                                                match.winOdds99 = oddsJson.optString("home");
                                                match.drawOdds99 = oddsJson.optString("draw");
                                                match.loseOdds99 = oddsJson.optString("away");
                                            }
                                        } else {
                                            if (isCustom) {
                                                match.customWinOdds = "";
                                                match.customDrawOdds = "";
                                                match.customLoseOdds = "";
                                            } else {
                                                match.winOdds99 = "";
                                                match.drawOdds99 = "";
                                                match.loseOdds99 = "";
                                            }
                                        }
                                    }
                                } else {
                                    for (BjsWDLResultEntity.Match match : allMatches) {
                                        if (isCustom) {
                                            match.customWinOdds = "";
                                            match.customDrawOdds = "";
                                            match.customLoseOdds = "";
                                        }
                                    }
                                }
                                if (isCustom) {
                                    groupedAdapter.notifyDataChanged();
                                }
                            } else if (rootJson.optInt("code") == -999999999) {
                                ErrorHandler.INSTANCE.handleError(rootJson);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(LOG_TAG, "onFailure: 获取自定义赔率数据失败，msg = " + t.getMessage());
            }
        });
    }

    /**
     * With hasChild, picks are rebuilt from the filtered list when a filter is active, else from
     * buyableMatches. Picks outside the filter therefore leave selectedMatches while keeping their
     * own isSelected state. No pick hides the panel and clears the chosen pass-way names.
     * Otherwise the panel opens with the pass ways rebuilt. Without hasChild, only the panel is
     * refreshed.
     */
    public void refreshSelection(boolean hasChild) {
        List<BjsWDLResultEntity.Match> matches = filterActive ? filteredMatches : buyableMatches;
        if (hasChild) {
            selectedMatches.clear();
            for (BjsWDLResultEntity.Match match : matches) {
                if (match.isSelected()) {
                    selectedMatches.add(match);
                }
            }
            int matchSize = selectedMatches.size();
            if (matchSize == 0) {
                rewardContainer.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                selectedPassWaysSet.clear();
            } else {
                betHintText.setVisibility(View.GONE);
                rewardContainer.setVisibility(View.VISIBLE);
                showSelectedPanel(true);
            }
        } else {
            //刷新
            showSelectedPanel(false);
        }
    }

    /**
     * Builds the selected-only view from the same source refreshSelection uses. Picks are grouped
     * by BetDate in string order, every group is expanded, and the result is handed to
     * groupedAdapter.
     */
    public final void updateSelectedGroups() {
        List<BjsWDLResultEntity.Match> tempSelected = new ArrayList<>();
        //从所有场次中筛选出被选中的场次
        List<BjsWDLResultEntity.Match> tempAllMatches = filterActive ? filteredMatches : buyableMatches;
        for (BjsWDLResultEntity.Match match : tempAllMatches) {
            if (match.isSelected()) {
                tempSelected.add(match);
            }
        }
        //根据选中的场次统计日期得到分组数目
        TreeSet<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : tempSelected) {
            dateSet.add(match.BetDate);
        }
        selectedGroups.clear();
        //根据选中的日期重新填好用于已选列表的分组
        for (String dateStr : dateSet) {
            BjsWDLGroupEntity entity = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : tempSelected) {
                if (dateStr.equals(match.BetDate)) {
                    entity.children.add(match);
                }
            }
            entity.isExpand = true;
            if (!entity.children.isEmpty() && (entity.children.get(0) != null)) {
                String weekStr = entity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(weekStr) && (weekStr.length() > 2)) {
                    entity.week = weekStr.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(dateStr) && (dateStr.length() > 5)) {
                entity.date = dateStr.substring(5);
            }
            selectedGroups.add(entity);
        }
        groupedAdapter.setGroups(selectedGroups);
    }

    /**
     * Switches the pass-way sheet to its pass-way tab, refreshes the guts header and the
     * selected-match list, and rebuilds the pass ways only when needUpdate is true. It always ends
     * with setMultiple(times), so the amount is recomputed for the current picks. Example: 4 picks
     * with 1 guts give the header 已选4场(1胆).
     */
    public final void showSelectedPanel(boolean needUpdate) {
        //显示过关方式界面选项
        parlayText.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        stringWayLayout.setVisibility(View.VISIBLE);
        int gutsNum = 0;
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                gutsNum++;
            }
        }
        if (gutsNum == 0) {
            setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
        } else {
            setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsNum + "胆)");
        }
        setGutsText.setTextColor(Color.parseColor("#212121"));
        setGutsIndicator.setVisibility(View.GONE);
        selectedMatchAdapter.notifyDataSetChanged();
        gutsRecycler.setVisibility(View.GONE);
        if (needUpdate) {
            //根据胆数更新过关方式
            updateStringWays(gutsNum);
        }
        setMultiple(String.valueOf(times));
    }

    /**
     * Builds the three request strings from the current picks. Pass ways: 单关 becomes 1_1 and 串
     * becomes _, so ticked 单关, 2串1 and an extra 3串4 are sent as 1_1,2_1,3_4. Matches: each
     * MatchOrder is followed by 3, 1 or 0 for win, draw or lose; match 5 with win and draw plus
     * match 7 with lose gives 5:3,1;7:0. A guts match adds its MatchOrder to the guts string.
     */
    public final void submitBonus() {
        StringBuilder passWayBuilder = new StringBuilder();

        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    //单关提交时写作1_1
                    passWayBuilder.append("1_1").append(",");
                } else {
                    passWayBuilder.append(entity.stringWay.replace('串', '_')).append(",");
                }
            }
        }
        for (StringWayEntity entity : stringWayMores) {
            if (entity.isSelected) {
                passWayBuilder.append(entity.stringWay.replace('串', '_')).append(",");
            }
        }
        //拼接赛事选项
        StringBuilder matchStrBuilder = new StringBuilder();
        //拼接设胆
        StringBuilder gutsStrBuilder = new StringBuilder();
        int gutsLength = 0;
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            matchStrBuilder.append(match.MatchOrder);
            matchStrBuilder.append(":");
            if (match.isSetGuts) {
                gutsLength++;
                gutsStrBuilder.append(match.MatchOrder);
                gutsStrBuilder.append(",");
            }
            if (match.isWinSelected) {
                matchStrBuilder.append(3);
                matchStrBuilder.append(",");
            }
            if (match.isDrawSelected) {
                matchStrBuilder.append(1);
                matchStrBuilder.append(",");
            }
            if (match.isLoseSelected) {
                matchStrBuilder.append(0);
                matchStrBuilder.append(",");
            }
            if (!TextUtils.isEmpty(matchStrBuilder.toString())) {
                // The trailing comma after each match's results is turned into a semicolon, and
                // the final semicolon is cut when the request is built.
                matchStrBuilder.replace((matchStrBuilder.length() - 1), matchStrBuilder.length(), ";");
            }
        }
        // The guts or no-guts container is switched before the call, so the sheet layout changes
        // before the numbers arrive.
        if (gutsLength > 0) {
            setGutsContainer.setVisibility(View.VISIBLE);
            notSetGutsContainer.setVisibility(View.GONE);
        } else {
            notSetGutsContainer.setVisibility(View.VISIBLE);
            setGutsContainer.setVisibility(View.GONE);
        }
        final int gutsCount = gutsLength;

        ApiRegistry.INSTANCE.getAsService().getLotteryBonus("WDL", lotteryNo,
                matchStrBuilder.substring(0, (matchStrBuilder.length() - 1)),
                TextUtils.isEmpty(passWayBuilder.toString()) ? "" : passWayBuilder.substring(0, passWayBuilder.length() - 1),
                times,
                TextUtils.isEmpty(gutsStrBuilder) ? "" : gutsStrBuilder.substring(0, (gutsStrBuilder.length() - 1)),
                gutsLength,
                gutsLength,
                ""
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {
                            // The response shape depends on the guts count captured before the
                            // call: with guts it is parsed as BonusGutsBean into the guts list,
                            // otherwise as BonusNoGutsBean. The adapter then receives
                            // totalAmountValue as read when the response is handled.
                            if (gutsCount > 0) {
                                BonusGutsBean gutsBean = JsonUtils.fromJson(json, BonusGutsBean.class);
                                if (gutsBean != null) {
                                    bonusGutsItems.clear();
                                    bonusGutsItems.addAll(gutsBean.info);
                                    activity.runOnUiThread(() -> bonusGutsAdapter.setCurrentMoney(totalAmountValue));
                                    if (gutsBean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(gutsBean.code_str, gutsBean.url);
                                    }
                                }
                            } else {
                                BonusNoGutsBean noGutsBean = JsonUtils.fromJson(json, BonusNoGutsBean.class);
                                if (noGutsBean != null) {
                                    bonusNoGutsItems.clear();
                                    bonusNoGutsItems.addAll(noGutsBean.info);
                                    activity.runOnUiThread(() -> bonusNoGutsAdapter.setAmount(totalAmountValue));
                                    if (noGutsBean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(noGutsBean.code_str, noGutsBean.url);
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
                Log.d(LOG_TAG, "onFailure: getlotterybonus " + t.getMessage());
            }
        });
    }

    /**
     * The dialog is built once per loaded match list. The listener is replaced on each call, so
     * the confirm handler always sees the current fields.
     */
    public void showFilterDialog() {
        if (activity != null) {
            if (filterDialog == null) {
                filterDialog = new BjsWDLFilterDialog(activity, buyableMatches);
            }
            filterDialog.setListener(new BjsWDLFilterDialog.OnFilterConfirmListener() {
                @Override
                public void onConfirm(int count, List<BjsWDLResultEntity.Match> matches) {
                    Log.d(LOG_TAG, "onConfirmClick: count = " + count + ", matches.size = " + matches.size());
                    // A count of 0 switches the filter off and regroups the normal list. Otherwise
                    // the dialog's matches become filteredMatches, their groups are built, and the
                    // placeholder shows when the result is empty.
                    if (count == 0) {
                        filterActive = false;
                        noMatchImage.setVisibility(View.GONE);
                        noMatchText.setVisibility(View.GONE);
                        updateMatches(false, false);
                        refreshSelection(true);
                    } else {
                        filterActive = true;
                        filteredMatches.clear();
                        filteredMatches.addAll(matches);
                        updateFilteredGroups();
                        if (matches.size() == 0) {
                            noMatchImage.setVisibility(View.VISIBLE);
                            noMatchText.setVisibility(View.VISIBLE);
                        } else {
                            noMatchImage.setVisibility(View.GONE);
                            noMatchText.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // The window is made non-focusable before show(), the decor view gets back its own
            // system UI flags, and focus is allowed again after show() returns.
            filterDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            filterDialog.show();
            int uiOptions = filterDialog.getWindow().getDecorView().getSystemUiVisibility();
            filterDialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            filterDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * 筛选赛事根据日期分组并刷新列表
     */
    public final void updateFilteredGroups() {
        filterGroups.clear();
        TreeSet<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : filteredMatches) {
            dateSet.add(match.BetDate);
        }
        Log.d(LOG_TAG, "updateFilterMatches: 分组数 = " + dateSet.size());
        for (String dateStr : dateSet) {
            BjsWDLGroupEntity entity = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : filteredMatches) {
                if (dateStr.equals(match.BetDate)) {
                    entity.children.add(match);
                }
            }
            // children.get(0) always exists here, because every date in dateSet came from a match
            // in filteredMatches.
            if (entity.children.get(0) != null) {
                String weekStr = entity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(weekStr) && (weekStr.length() > 2)) {
                    entity.week = weekStr.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(dateStr) && (dateStr.length() > 5)) {
                entity.date = dateStr.substring(5);
            }
            filterGroups.add(entity);
        }
        if (!filterGroups.isEmpty()) {
            BjsWDLGroupEntity entity = filterGroups.get(0);
            if (entity != null) {
                entity.isExpand = true;
                if (entity.children.size() <= 4 && filterGroups.size() >= 2 && filterGroups.get(1) != null) {
                    filterGroups.get(1).isExpand = true;
                }
            }
        }
        groupedAdapter.setGroups(filterGroups);
        refreshSelection(true);
    }

    public void finishActivity() {
        if ((activity != null) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 显示分享弹窗
     */
    public void showShareDialog() {
        // Fills the shared shareEntity each time the share item is picked, then opens the share
        // dialog with type 2.
        if (activity != null) {
            new BjsMenuDialog(activity, 0).setMenuListener(new BjsMenuDialog.MenuListener() {
                @Override
                public void onShareClicked() {
                    //这里是分享代码
                    shareEntity.setFromNumSelectionPage(true);
                    shareEntity.setImgUrl("http://imgv1.sportsimg.example/Upload/ad/202109/20210922132424.png");
                    shareEntity.setLotteryType("WDL");
                    shareEntity.setOptType("1");
                    shareEntity.setShareType("link");
                    ShareDialogBuilder.Factory.create(activity)
                            .setType(2)
                            .setShareEntity(shareEntity)
                            .show();
                }
            }).show();
        }
    }

    /**
     * Rebuilds both pass-way lists for up to 15 picks. With 0 or 1 guts the list runs from 单关 to
     * the pick count; with more guts it starts at the guts count. The last entry is ticked when no
     * name is remembered; otherwise remembered names are ticked again. Example: 4 picks, no guts
     * and nothing remembered give 单关, 2串1, 3串1 and 4串1 with only 4串1 ticked, the label 4串1 and the
     * hint 中4场就中奖. Fewer than one pick returns early.
     */
    public final void updateStringWays(int guts) {
        int matchSize = selectedMatches.size();
        if (matchSize < 1) {
            return;
        }
        if (matchSize > 15) {
            matchSize = 15;
        }
        stringWays.clear();
        stringWayMores.clear();
        if (guts > 1) {
            for (int i = guts; i < matchSize + 1; i++) {
                String item = i + "串1";
                if (i == matchSize) {
                    if (selectedPassWaysSet.isEmpty()) {
                        stringWays.add(new StringWayEntity(item, true));
                    } else {
                        stringWays.add(new StringWayEntity(item, selectedPassWaysSet.contains(item)));
                    }
                    stringWayText.setText(item);
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    rewardHintText.setText("———中" + item.substring(0, item.indexOf("串")) + "场就中奖———");
                } else {
                    stringWays.add(new StringWayEntity(item, selectedPassWaysSet.contains(item)));
                }
            }
            // More guts than the 15-pick cap leaves the loop empty, so the label asks the user to
            // choose a pass way and the amount is zeroed.
            if (guts > 15) {
                stringWayText.setText("选过关");
                stringWayText.setTextColor(Color.parseColor("#E35656"));
                rewardHintText.setText("至少选择一个过关方式");
                updateAmount("0", "0.00");
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
            }
            // Each N串1 entry whose leading character is below 7 adds the extra combinations that
            // EvsaNix.goalsGroupOptions lists under that character, ticked again when their name
            // is remembered.
            for (StringWayEntity entity : stringWays) {
                if (Integer.parseInt(entity.stringWay.substring(0, 1)) < 7) {
                    List<String> types = EvsaNix.goalsGroupOptions.get(entity.stringWay.substring(0, 1));
                    if ((types != null) && !types.isEmpty()) {
                        for (String item : types) {
                            stringWayMores.add(new StringWayEntity(item, selectedPassWaysSet.contains(item)));
                        }
                    }
                }
            }
            if (stringWayMores.isEmpty()) {
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
            } else {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribe.setVisibility(View.VISIBLE);
                morePassDescribe.setText("");
            }
        } else {
            for (int i = 1; i < matchSize + 1; i++) {
                String item = (i == 1) ? "单关" : (i + "串1");
                if (i == matchSize) {
                    if (selectedPassWaysSet.isEmpty()) {
                        stringWays.add(new StringWayEntity(item, true));
                    } else {
                        stringWays.add(new StringWayEntity(item, selectedPassWaysSet.contains(item)));
                    }
                    stringWayText.setText(item);
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    if (item.startsWith("单")) {
                        rewardHintText.setText("———中1场就中奖———");
                    } else {
                        rewardHintText.setText("———中" + item.substring(0, item.indexOf("串")) + "场就中奖———");
                    }
                } else {
                    stringWays.add(new StringWayEntity(item, selectedPassWaysSet.contains(item)));
                }
            }
            // Without guts, the extra combinations come from EvsaNix.goalsPassTypes at the pick
            // count capped at 6; for example, 9 picks use the entry at 6. A single pick has no
            // extras, and their label is hidden.
            if (matchSize >= 2) {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribe.setVisibility(View.VISIBLE);
                morePassDescribe.setText("");
                int position = (matchSize > 6) ? 6 : matchSize;
                List<String> types = EvsaNix.goalsPassTypes.get(position);
                if ((types != null) && !types.isEmpty()) {
                    for (int i = 0; i < types.size(); i++) {
                        stringWayMores.add(new StringWayEntity(types.get(i), selectedPassWaysSet.contains(types.get(i))));
                    }
                }
            } else {
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
            }
        }
        stringWayAdapter.notifyDataSetChanged();
        stringWayMoreAdapter.notifyDataSetChanged();
        // With remembered names, the selection is recomputed so the label, hint and amount match
        // the rebuilt ticks. With none, the callers in this class recompute the amount themselves.
        if (!selectedPassWaysSet.isEmpty()) {
            updateStringWaySelection();
        }
    }

    /**
     * Collects the ticked names into selectedPassWaysSet and into a sorted set that drives the
     * label and hint, writes the ticked extras after the more-pass title, then recomputes the
     * amount. Examples: only 2串1 gives the label 2串1 and 中2场就中奖; 单关 with 2串1 gives 单关... and
     * 中1场就中奖; nothing ticked gives the red 选过关 prompt with a zero amount.
     */
    public final void updateStringWaySelection() {
        selectedPassWaysSet.clear();
        Set<String> passWaySet = new TreeSet<>();
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                passWaySet.add(entity.stringWay);
                selectedPassWaysSet.add(entity.stringWay);
            }
        }
        StringBuilder morePassBuilder = new StringBuilder();
        for (StringWayEntity entity : stringWayMores) {
            if (entity.isSelected) {
                morePassBuilder.append(" ").append(entity.stringWay);
                passWaySet.add(entity.stringWay);
                selectedPassWaysSet.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(morePassBuilder.toString())) {
            morePassDescribe.setText(morePassBuilder.toString());
        } else {
            morePassDescribe.setText("");
        }
        if (passWaySet.size() == 0) {
            stringWayText.setText("选过关");
            stringWayText.setTextColor(Color.parseColor("#E35656"));
            rewardHintText.setText("至少选择一个过关方式");
            updateAmount("0", "0.00");
        } else {
            if (passWaySet.size() == 1) {
                for (String item : passWaySet) {
                    stringWayText.setText(item);
                    if (item.startsWith("单")) {
                        rewardHintText.setText("———中1场就中奖———");
                    } else {
                        rewardHintText.setText("———中" + item.substring(0, item.indexOf("串")) + "场就中奖———");
                    }
                }
                stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            } else {
                boolean hasSingle = false;
                for (String item : passWaySet) {
                    if (item.startsWith("单")) {
                        hasSingle = true;
                        rewardHintText.setText("———中1场就中奖———");
                        stringWayText.setText(item + "...");
                        stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                        break;
                    }
                }
                if (!hasSingle) {
                    // Without 单关, min is the smallest leading count. Starting at 0 lets the first
                    // value seed it: for 3串1 and 4串1, min becomes 3 and then stays 3.
                    int min = 0;
                    for (String item : passWaySet) {
                        int num = Integer.parseInt(item.substring(0, item.indexOf("串")));
                        min = ((min == 0) || (num < min)) ? num : min;
                    }
                    Log.d(LOG_TAG, "onPassWayItemClick: min = " + min);
                    rewardHintText.setText("———中" + min + "场就中奖———");
                    //按字符串长度升序排列
                    Set<String> orderedSet = new TreeSet<>(new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return o1.length() - o2.length();
                        }
                    });
                    for (String item : passWaySet) {
                        if (item.startsWith(String.valueOf(min))) {
                            orderedSet.add(item);
                        }
                    }
                    for (String item : orderedSet) {
                        stringWayText.setText(item + "...");
                        break;
                    }
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                }
            }
        }

        // EvsaNix reports the amount and the top reward through the callback, and updateAmount
        // applies both.
        EvsaNix.getWdlBetInfo(selectedMatches, stringWays, stringWayMores, times, true, new BetCallback() {
            @Override
            public void onResult(long betAmount, String maxReward) {
                updateAmount(String.valueOf(betAmount), maxReward);
            }
        });
    }

    /**
     * 更新倍数
     */
    public final void setMultiple(String multipleStr) {
        timesText.setText(multipleStr);
        if (!TextUtils.isEmpty(multipleStr)) {
            times = Integer.parseInt(multipleStr);

            EvsaNix.getWdlBetInfo(selectedMatches, stringWays, stringWayMores, times, true, new BetCallback() {
                @Override
                public void onResult(long betAmount, String maxReward) {
                    updateAmount(String.valueOf(betAmount), maxReward);
                }
            });
        } else {
            updateAmount("0", "0.00");
        }
    }

    /**
     * amountStr must be a whole number for Long.parseLong. totalAmountValue is set before
     * updateOptimizeVisibility, which reads it. The spans start after the four-character 最高奖：
     * prefix and stop before 元: for 12.50 the text 最高奖：12.50元 has length 10, so characters 4 to 9
     * are underlined and coloured.
     */
    public final void updateAmount(String amountStr, String rewardStr) {
        totalAmountValue = Long.parseLong(amountStr);
        updateOptimizeVisibility();
        amountText.setText("金额：" + amountStr + "元");
        SpannableString spannableString = new SpannableString("最高奖：" + rewardStr + "元");
        spannableString.setSpan(new UnderlineSpan(), 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(spannableString);
    }

    /**
     * Passes the value straight to the parent fragment's setRightIconVisibility. This class sends
     * 8 when entering the selected-only view and 0 when leaving it. The cast assumes the parent is
     * a BjsWDLParentFragment.
     */
    public final void notifyParentOffset(int dx) {
        if (getParentFragment() != null) {
            ((BjsWDLParentFragment) getParentFragment()).setRightIconVisibility(dx);
        }
    }

    /**
     * 有设胆、所选过关方式过大、金额或注数超限、场次不合适时隐藏奖金优化入口
     */
    public final void updateOptimizeVisibility() {
        String multipleStr = timesText.getText().toString();
        boolean containsGuts = false;
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                containsGuts = true;
                break;
            }
        }
        boolean hasHigherPassWay = false;
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                String matchCount = entity.stringWay.substring(0, 1);
                if (!TextUtils.isEmpty(matchCount) && !matchCount.equals("单")) {
                    if (Integer.parseInt(matchCount) > 8) {
                        hasHigherPassWay = true;
                        break;
                    }
                }
            }
        }
        for (StringWayEntity entity : stringWayMores) {
            if (entity.isSelected) {
                hasHigherPassWay = true;
                break;
            }
        }
        if (containsGuts) {
            optimizeText.setVisibility(View.GONE);
        } else if (hasHigherPassWay) {
            optimizeText.setVisibility(View.GONE);
        } else if (totalAmountValue > 100000L) {
            optimizeText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(multipleStr) && Integer.parseInt(multipleStr) > 0
                && totalAmountValue / 2 / Integer.parseInt(multipleStr) > 300) {
            optimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() > 15) {
            optimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 0) {
            optimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 1) {
            int selectedResultCount = 0;
            for (BjsWDLResultEntity.Match match : selectedMatches) {
                if (match.isWinSelected) {
                    selectedResultCount += 1;
                }
                if (match.isDrawSelected) {
                    selectedResultCount += 1;
                }
                if (match.isLoseSelected) {
                    selectedResultCount += 1;
                }
            }
            if (selectedResultCount >= 2) {
                optimizeText.setVisibility(View.VISIBLE);
            } else {
                optimizeText.setVisibility(View.GONE);
            }
        } else {
            optimizeText.setVisibility(View.VISIBLE);
        }
    }

    public final void openAdUrl(String url, int injectToken, boolean thirdBrowser) {
    }

    /**
     * Dispatches by view id. The string-way, times and reward sheets exclude each other: opening
     * one hides the others together with the selected button and the delete icon, and shows the
     * mask.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if ((vId == R.id.iv_ad_container)) {
            //通栏广告点击
            StatsEvents.Companion.trackEventSingle("cal_banner_beidan", "click");
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击通栏广告");
            if (adInfo != null) {
                AdClickHelper.INSTANCE.onAdClick(activity, adInfo);
            }
        } else if ((vId == R.id.tv_top_ad) || (vId == R.id.tv_bottom_ad)) {
            //广告文案点击
            if (!TextUtils.isEmpty(adTextUrl)) {
                openAdUrl(adTextUrl, adTextInjectToken, false);
            }
        } else if ((vId == R.id.vg_ad_close) || (vId == R.id.vg_ad_close_top)) {
            //通栏广告关闭
            adContainer.setVisibility(View.GONE);
        } else if (vId == R.id.iv_num_selector) {
            //悬浮助手按钮
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击悬浮助手按钮");
            // The three helper options are rebuilt on every tap. The current sortEnabled is handed
            // to the dialog, whose sort action flips it.
            ArrayList<CustomEntity.Group> tempGroups = new ArrayList<>();
            CustomEntity.Group group = new CustomEntity.Group();
            group.groupCn = "优选";
            group.list.add(new CustomEntity.Company("指数异动"));
            group.list.add(new CustomEntity.Company("盘位异动"));
            group.list.add(new CustomEntity.Company("旺财AI"));
            tempGroups.add(group);
            NumSelectorDialog selector = new NumSelectorDialog(activity, tempGroups, sortEnabled);
            selector.setListener(new OptionActionListener() {
                @Override
                public void onSortClick() {
                    // This toggles sorting by winOdds99 (as numbers, ascending) or
                    // back to MatchOrder ascending. In the selected view the source list is sorted
                    // and the selected groups are rebuilt. With a filter, filteredMatches is
                    // sorted. Otherwise updateMatches regroups from the sorted allMatches, which
                    // rebuilds buyableMatches in that order.
                    sortEnabled = !sortEnabled;
                    if (sortEnabled) {
                        StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击助手层胜赔排序");
                        Collections.sort(allMatches, new Comparator<BjsWDLResultEntity.Match>() {
                            @Override
                            public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                int res = compareOdds(match1.winOdds99, match2.winOdds99);
                                if (res > 0) {
                                    return 1;
                                } else if (res < 0) {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        if (selectedIndicator.isSelected()) {
                            if (filterActive) {
                                Collections.sort(filteredMatches, new Comparator<BjsWDLResultEntity.Match>() {
                                    @Override
                                    public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                        int res = compareOdds(match1.winOdds99, match2.winOdds99);
                                        if (res > 0) {
                                            return 1;
                                        } else if (res < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            } else {
                                Collections.sort(buyableMatches, new Comparator<BjsWDLResultEntity.Match>() {
                                    @Override
                                    public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                        int res = compareOdds(match1.winOdds99, match2.winOdds99);
                                        if (res > 0) {
                                            return 1;
                                        } else if (res < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            }
                            updateSelectedGroups();
                        } else if (filterActive) {
                            Collections.sort(filteredMatches, new Comparator<BjsWDLResultEntity.Match>() {
                                @Override
                                public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                    int res = compareOdds(match1.winOdds99, match2.winOdds99);
                                    if (res > 0) {
                                        return 1;
                                    } else if (res < 0) {
                                        return -1;
                                    }
                                    return 0;
                                }
                            });
                            updateFilteredGroups();
                        } else {
                            updateMatches(showStopBetMatches, false);
                        }
                    } else {
                        Collections.sort(allMatches, new Comparator<BjsWDLResultEntity.Match>() {
                            @Override
                            public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                int res = match1.MatchOrder - match2.MatchOrder;
                                if (res > 0) {
                                    return 1;
                                } else if (res < 0) {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        if (selectedIndicator.isSelected()) {
                            if (filterActive) {
                                Collections.sort(filteredMatches, new Comparator<BjsWDLResultEntity.Match>() {
                                    @Override
                                    public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                        int res = match1.MatchOrder - match2.MatchOrder;
                                        if (res > 0) {
                                            return 1;
                                        } else if (res < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            } else {
                                Collections.sort(buyableMatches, new Comparator<BjsWDLResultEntity.Match>() {
                                    @Override
                                    public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                        int res = match1.MatchOrder - match2.MatchOrder;
                                        if (res > 0) {
                                            return 1;
                                        } else if (res < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            }
                            updateSelectedGroups();
                        } else if (filterActive) {
                            Collections.sort(filteredMatches, new Comparator<BjsWDLResultEntity.Match>() {
                                @Override
                                public int compare(BjsWDLResultEntity.Match match1, BjsWDLResultEntity.Match match2) {
                                    int res = match1.MatchOrder - match2.MatchOrder;
                                    if (res > 0) {
                                        return 1;
                                    } else if (res < 0) {
                                        return -1;
                                    }
                                    return 0;
                                }
                            });
                            updateFilteredGroups();
                        } else {
                            updateMatches(showStopBetMatches, false);
                        }
                    }
                    // Regrouping can show the no-match placeholder; it is hidden again while the
                    // recommendation list is on screen with items.
                    if ((recommendContainer.getVisibility() == View.VISIBLE) && !recommendItems.isEmpty()) {
                        noMatchImage.setVisibility(View.GONE);
                        noMatchText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onClick(@NonNull String option) {
                    Log.d(LOG_TAG, "onClick: option = " + option);
                    // Each option logs its own event and opens an H5 page with the isInjectCookie
                    // flag set.
                    switch (option) {
                        case "旺财AI": {
                            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击助手层旺财AI");
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://p.sports.example/goods/wangcai?type=danchang")
                                    .withInt("isInjectCookie", 1)
                                    .navigation();
                            break;
                        }
                        case "盘位异动": {
                            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击助手层盘位异动");
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://p.sports.example/warn/lottery/drawer?type=danchang")
                                    .withInt("isInjectCookie", 1)
                                    .withBoolean("isShowTitle", true)
                                    .navigation();
                            break;
                        }
                        case "指数异动": {
                            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击助手层指数异动");
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://p.sports.example/warn/lottery/index?type=danchang")
                                    .withInt("isInjectCookie", 1)
                                    .withBoolean("isShowTitle", true)
                                    .navigation();
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
            selector.show();
        } else if (vId == R.id.bg_top) {
            //点击遮罩关闭浮层
            bgTopView.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesContainer.setVisibility(View.GONE);
            rewardEvaluationContainer.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
            stringWayIndicator.setRotation(0);
            if (TextUtils.isEmpty(timesText.getText().toString())) {
                setMultiple("1");
            }
        } else if (vId == R.id.vg_string) {
            //点击投注过关方式
            if (stringWayContainer.getVisibility() == View.GONE) {
                bgTopView.setVisibility(View.VISIBLE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层修改过关方式");
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);

                stringWayIndicator.setRotation(180);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                stringWayIndicator.setRotation(0);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (vId == R.id.tv_times) {
            if (timesContainer.getVisibility() == View.GONE) {
                bgTopView.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.VISIBLE);
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层修改倍数");
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                timesEditMode = true;
            } else if (timesContainer.getVisibility() == View.VISIBLE) {
                timesContainer.setVisibility(View.GONE);
                bgTopView.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
            }
        } else if (vId == R.id.vg_minus) {
            //字符串转换为整型
            String calculateStr = timesText.getText().toString();
            if (!TextUtils.isEmpty(calculateStr)) {
                int number = Integer.parseInt(calculateStr);
                if (number > 1) {
                    number--;
                    String resultStr = String.valueOf(number);
                    setMultiple(resultStr);
                }
            } else {
                setMultiple("1");
            }
        } else if (vId == R.id.vg_plus) {
            //字符串转换为整型
            String calculateStr = timesText.getText().toString();
            if (!TextUtils.isEmpty(calculateStr)) {
                int number = Integer.parseInt(calculateStr);
                if (number < 50000) {
                    number++;
                    String resultStr = String.valueOf(number);
                    setMultiple(resultStr);
                }
            } else {
                setMultiple("1");
            }
        } else if (vId == R.id.vg_selected) {
            //已选赛事
            if (selectedIndicator.isSelected()) {
                selectedIndicator.setSelected(false);
                notifyParentOffset(0);
                if (filterActive) {
                    updateFilteredGroups();
                } else {
                    updateMatches(showStopBetMatches, true);
                }
            } else {
                selectedIndicator.setSelected(true);
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层看已选");
                notifyParentOffset(8);
                updateSelectedGroups();
            }
        } else if (vId == R.id.iv_delete_selected) {
            //删除
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层删除");
            selectedIndicator.setSelected(false);
            notifyParentOffset(0);
            times = 1;
            stringWayContainer.setVisibility(View.GONE);
            timesContainer.setVisibility(View.GONE);
            rewardEvaluationContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            rewardContainer.setVisibility(View.GONE);
            betHintText.setVisibility(View.VISIBLE);
            loadMatches();
        } else if (vId == R.id.vg_reward_container) {
            // Each opening of the reward sheet runs submitBonus again, so the numbers follow the
            // current picks, pass ways and multiplier.
            if (rewardEvaluationContainer.getVisibility() == View.GONE) {
                stringWayContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.VISIBLE);
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层最高奖");
                bgTopView.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                submitBonus();
            } else if (rewardEvaluationContainer.getVisibility() == View.VISIBLE) {
                rewardEvaluationContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (vId == R.id.tv_reward_optimize) {
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层奖金优化");
            // Requires a login, at least one ticked pass way, a non-empty multiplier and a
            // non-zero amount. The amount is cut out of the label: 金额：24元 yields 24 after dropping
            // the three-character prefix and the trailing 元. Pass ways are sent with their display
            // names, unlike submitBonus.
            if (ErrorHandler.INSTANCE.checkLogin()) {
                StringBuilder stringWayBuilder = new StringBuilder();
                for (StringWayEntity entity : stringWays) {
                    if (entity.isSelected) {
                        stringWayBuilder.append(entity.stringWay).append(",");
                    }
                }
                for (StringWayEntity entity : stringWayMores) {
                    if (entity.isSelected) {
                        stringWayBuilder.append(entity.stringWay).append(",");
                    }
                }
                if (stringWayBuilder.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                    return;
                }
                if (timesText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                    return;
                }
                if (amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1).equals("0")) {
                    ToastUtils.showShort("投注金额有误");
                    return;
                }
                ARouter.getInstance().build("/module_main/BonusOptimization")
                        .withString("key_push_order_from", "bjs_wdl")
                        .withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                        .withString("key_pass_ways", stringWayBuilder.substring(0, (stringWayBuilder.length() - 1)))
                        .withString("key_multiple", timesText.getText().toString())
                        .withString("key_bet_amount", amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1))
                        .navigation();
            }
        } else if (vId == R.id.tv_save) {
            // The league ids of the picks are logged before the login check. Saving then needs a
            // multiplier from 1 up, a bet count amount / 2 / multiplier of at most 10000, and at
            // least one ticked pass way. Example: an amount of 24000 at multiplier 1 gives 12000
            // and is refused, while multiplier 2 gives 6000 and passes.
            StringBuilder builder = new StringBuilder();
            for (BjsWDLResultEntity.Match match : selectedMatches) {
                builder.append(match.LeagueID).append(",");
            }
            HashMap<String, String> customParams = new HashMap<>();
            customParams.put("play_id", "3");
            customParams.put("sport_id", "1");
            customParams.put("league_id", builder.substring(0, (builder.length() - 1)));
            StatsEvents.Companion.trackEventParams("cal_save", "click", customParams);
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击底部浮层保存");
            if (ErrorHandler.INSTANCE.checkLogin()) {
                String timesStr = timesText.getText().toString();
                if (TextUtils.isEmpty(timesStr) || Integer.parseInt(timesStr) == 0) {
                    ToastHelper.INSTANCE.show("投注倍数必须为1-5万的整数");
                } else {
                    long betAmount = totalAmountValue / 2;
                    if ((betAmount / Integer.parseInt(timesStr)) > 10000) {
                        ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                    } else {
                        int passWayCount = 0;
                        for (StringWayEntity entity : stringWays) {
                            if (entity.isSelected) {
                                passWayCount++;
                            }
                        }
                        for (StringWayEntity entity : stringWayMores) {
                            if (entity.isSelected) {
                                passWayCount++;
                            }
                        }
                        if (passWayCount == 0) {
                            ToastHelper.INSTANCE.show("至少选择一种过关方式");
                        } else {
                            EvsaNix.saveWdlProject(activity, selectedMatches, stringWays, stringWayMores, times, amountText.getText().toString(), lotteryNo);
                        }
                    }
                }
            }
        } else if (vId == R.id.tv_parlay) {
            // The pass-way and guts tabs share the sheet; choosing one hides the other's list and
            // indicator.
            setGutsText.setTextColor(Color.parseColor("#212121"));
            setGutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);
            parlayText.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            stringWayLayout.setVisibility(View.VISIBLE);
        } else if (vId == R.id.tv_set_guts) {
            StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击过关方式层切换设胆");
            parlayText.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            stringWayLayout.setVisibility(View.GONE);
            setGutsText.setTextColor(Color.parseColor("#007BED"));
            setGutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (vId == R.id.tv_10_times) {
            setMultiple("10");
            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (vId == R.id.tv_20_times) {
            setMultiple("20");
            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (vId == R.id.tv_50_times) {
            setMultiple("50");
            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (vId == R.id.tv_100_times) {
            setMultiple("100");
            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a pending saved project once, then clears MixHelper.initialized, even when there are
     * no matches. With reset, every match is cleared first. Saved results map 0 to lose, 1 to draw
     * and 3 to win, matched by MatchID, and isAbs() equal to Y sets guts. The saved pass-way names
     * and multiplier are then loaded, and refreshSelection(true) rebuilds the pass ways ticking
     * those names.
     */
    public void restoreFromSaved(boolean reset) {
        if (MixHelper.initialized) {
            if ((allMatches != null) && !allMatches.isEmpty()) {
                if (reset) {
                    for (BjsWDLResultEntity.Match match : allMatches) {
                        EvsaNix.resetWdlMatch(match);
                    }
                }
                List<EditSaveProject.Item> itemList = MixHelper.saveProject.getWager();
                for (EditSaveProject.Item item : itemList) {
                    for (BjsWDLResultEntity.Match match : allMatches) {
                        if (item.getMatchID() == match.MatchID) {
                            List<String> wdlList = item.getTouzhu().getWDL();
                            for (String selected : wdlList) {
                                if ("0".equals(selected)) {
                                    match.isLoseSelected = true;
                                } else if ("1".equals(selected)) {
                                    match.isDrawSelected = true;
                                } else if ("3".equals(selected)) {
                                    match.isWinSelected = true;
                                }
                            }
                            match.isSetGuts = (item.isAbs().equals("Y"));
                            break;
                        }
                    }
                }
                updateMatches(false, true);
                selectedPassWaysSet.clear();
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] passWays = MixHelper.saveProject.getSubType().split(",");
                    selectedPassWaysSet.addAll(Arrays.asList(passWays));
                }
                times = Integer.parseInt(MixHelper.saveProject.getMulit());
                refreshSelection(true);
            }
            MixHelper.initialized = false;
        }
    }

    /**
     * Adds the server's groups to customGroups and marks at most the first six companies of each
     * group as added: a group of 9 gets 6 marks, a group of 4 gets all 4. The dialog then opens on
     * the filled list.
     */
    public final void loadCustomGroups() {
        ApiRegistry.INSTANCE.getMpService().getLotteryCustomList("danchang").enqueue(new Callback<CustomEntity>() {
            @Override
            public void onResponse(Call<CustomEntity> call, Response<CustomEntity> response) {
                CustomEntity customEntity = response.body();
                if (customEntity != null) {
                    if (customEntity.code == 0) {
                        if (customEntity.info != null) {
                            customGroups.addAll(customEntity.info.list);
                            //每组最多前6项标记为已添加
                            for (CustomEntity.Group group : customGroups) {
                                if (group.list.size() > 6) {
                                    for (int i = 0; i < 6; i++) {
                                        group.list.get(i).isAdd = true;
                                    }
                                } else {
                                    for (CustomEntity.Company company : group.list) {
                                        company.isAdd = true;
                                    }
                                }
                            }
                            showCustomDialog();
                        }
                    } else if (customEntity.code == -999999999) {
                        ErrorHandler.INSTANCE.handleError(customEntity.code_str, customEntity.url);
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomEntity> call, Throwable t) {
                Log.d(LOG_TAG, "onFailure: 获取自定义数据失败，msg = " + t.getMessage());
            }
        });
    }

    /**
     * Forgets the remembered pass-way names, fetches the schedule and finishes the refresh spinner
     * in both callbacks. On code 0 it copies the odds onto each match and replaces allMatches. It
     * then resets sort and filter and either applies a pending saved project or regroups buyable
     * matches. Code -10001 shows the recommendation list instead.
     */
    public final void loadMatches() {
        selectedPassWaysSet.clear();
        ApiRegistry.INSTANCE.getAsService().getSportterySchedule("WDL", "", pickStatus).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    try {
                        String stream = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(stream)) {
                            Log.d(LOG_TAG, "onResponse: " + stream);
                            BjsWDLResultEntity bjsWDLResultEntity = JsonUtils.fromJson(stream, BjsWDLResultEntity.class);
                            if (bjsWDLResultEntity != null) {
                                int code = bjsWDLResultEntity.code;
                                if (code == 0) {
                                    //隐藏推荐赛程
                                    recommendContainer.setVisibility(View.GONE);
                                    shlContainer.setVisibility(View.VISIBLE);

                                    if (bjsWDLResultEntity.info != null) {
                                        BjsWDLResultEntity.ScheduleEntity scheduleEntity = bjsWDLResultEntity.info.schedule;
                                        if (scheduleEntity != null) {
                                            lotteryNo = scheduleEntity.LotteryNo;
                                            //为每个赛事赋值赔率
                                            if ((scheduleEntity.Matches != null) && !scheduleEntity.Matches.isEmpty()) {
                                                // The odds object is keyed by MatchOrder, while
                                                // loadCustomOdds keys its data by MatchID.
                                                JSONObject rootJson = new JSONObject(stream);
                                                JSONObject infoObj = rootJson.optJSONObject("info");
                                                if (infoObj != null) {
                                                    JSONObject oddsObj = infoObj.optJSONObject("odds");
                                                    if (oddsObj != null) {
                                                        for (BjsWDLResultEntity.Match match : scheduleEntity.Matches) {
                                                            JSONObject matchOddsJson = oddsObj.optJSONObject(String.valueOf(match.MatchOrder));
                                                            if (matchOddsJson != null) {
                                                                match.home = matchOddsJson.optString("home");
                                                                match.draw = matchOddsJson.optString("draw");
                                                                match.away = matchOddsJson.optString("away");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            allMatches.clear();
                                            allMatches.addAll(scheduleEntity.Matches);
                                            sortEnabled = false;
                                            // Dropping the dialog makes the next showFilterDialog
                                            // build it on the new buyable list.
                                            filterDialog = null;
                                            filterActive = false;
                                            if (MixHelper.initialized) {
                                                restoreFromSaved(false);
                                            } else {
                                                updateMatches(false, true);
                                            }
                                            // The 99 odds used by the sort are loaded 500 ms after
                                            // the schedule, so a sort in that window still sees
                                            // the previous values.
                                            new Handler().postDelayed(() -> {
                                                loadCustomOdds("1", "24", false);
                                            }, 500);
                                        }
                                    }
                                } else if (code == -10001) {
                                    //显示推荐赛程
                                    shlContainer.setVisibility(View.GONE);
                                    recommendContainer.setVisibility(View.VISIBLE);
                                    loadRecommendSchedule();
                                } else if (code == -999999999) {
                                    ErrorHandler.INSTANCE.handleError(bjsWDLResultEntity.code_str, bjsWDLResultEntity.url);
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
                refreshLayout.finishRefresh();
                Log.d(LOG_TAG, "onFailure: load data fail.");
            }
        });
    }

    /**
     * Replaces recommendItems with the server list, expands the first item and redraws the
     * adapter; a failure only logs.
     */
    public final void loadRecommendSchedule() {
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1").enqueue(new Callback<RecommendSchedule>() {
            @Override
            public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                RecommendSchedule schedule = response.body();
                if (schedule != null) {
                    if (schedule.getCode() == 0) {
                        recommendItems.clear();
                        recommendItems.addAll(schedule.getInfo());
                        //第一组默认展开
                        if (!recommendItems.isEmpty()) {
                            RecommendSchedule.ItemInfo itemInfo = recommendItems.get(0);
                            itemInfo.setExpand(true);
                        }
                        recommendAdapter.notifyDataChanged();
                    } else if (schedule.getCode() == -999999999) {
                        ErrorHandler.INSTANCE.handleError(schedule.getCode_str(), schedule.getUrl());
                    }
                }
            }

            @Override
            public void onFailure(Call<RecommendSchedule> call, Throwable t) {
                Log.d(LOG_TAG, "onFailure: 获取推荐赛程数据失败，msg = " + t.getMessage());
            }
        });
    }
}
