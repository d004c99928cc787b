/*
 * Shows the total-goals match list and lets the user pick goal options for each match, set guts,
 * choose pass types and a multiple, and see the amount and top prize for that choice. Match data
 * come from loadGoalsData over the network. On start they can instead come from two cache files
 * plus CacheStore values, if the earliest stop time saved by saveState has not yet passed on the
 * server clock. allMatches is split by EnableBuy into bettableMatches and stopBetMatches, grouped
 * by BetDate into goalsGroups and shown through goalsAdapter; the same Match objects sit in all
 * these lists, so state stored on a Match, such as its chosen goal options, is seen through each
 * of them. A change to selection, guts, pass types or multiple flows through buildPassWayOptions
 * and refreshBetSummary to MixHelper.calculateGoalsPrize, whose result ends in updateBonusAmount.
 * onClick receives clicks from the views bound in bindViews and branches on their id.
 */
package com.zendevo.commain.fragment;

import listener.BetCallback;
import app.error.ErrorHandler;
import com.google.gson.reflect.TypeToken;
import app.evsanix.AdClickHelper;
import app.evsanix.MixHelper;
import app.network.ApiRegistry;
import app.util.StatsEvents;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.dialog.BitmapDialog;
import app.dialog.ShareDialogBuilder;
import app.util.CacheStore;
import app.util.DateUtils;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.ToastHelper;
import app.util.ViewExtKtKt;

import android.app.Activity;
import android.graphics.Bitmap;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveGoalsResult;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.CompetitiveGoalsGroupedAdapter;
import com.zendevo.commain.adapter.CpGoalsSelectedMatchAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;
import com.zendevo.commain.dialog.GoalsFilterDialog;
import com.zendevo.commain.dialog.MixMenuDialog;
import com.zendevo.commain.entity.CompetitiveGoalsGroupEntity;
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

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitiveGoalsFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "GoalsFragment";

    /** 赛事分组数据的缓存文件 */
    public static final String GROUPED_CACHE_FILE_NAME = "cpGoalsMatchGroupedJson.txt";
    /** 所有赛事数据 */
    public static final String MATCH_CACHE_FILE_NAME = "cpGoalsMatchJson.txt";

    /**
     * Captured in onCreate and used as the Context for views, adapters, dialogs, toasts and cache
     * paths; it is null until onCreate has run, so the methods below depend on that order.
     */
    public Activity activity;
    /**
     * Filled in place, either by loadGoalsData from a fresh response or by restoreState from the
     * cache; the other match lists and the group children hold references to these same objects.
     */
    public List<CompetitiveGoalsResult.Match> allMatches;// 所有赛事，包括可投注赛事和停售赛事
    /**
     * Cleared and rebuilt in place by splitBettableMatches or buildGroupsFromAll; goalsAdapter is
     * handed this list in normal mode, and saveState writes it to the grouped cache file.
     */
    public List<CompetitiveGoalsGroupEntity> goalsGroups;// 列表显示的数据，按不同比赛日分组，即数据源
    /**
     * Set to false by splitBettableMatches and to true by buildGroupsFromAll, so it records which
     * grouping was built last; saveState stores it and restoreState uses it to decide which
     * matches become group children.
     */
    public boolean isShowStopBetMatches; // 是否展示已停售赛事
    public List<CompetitiveGoalsResult.Match> bettableMatches; // 可投注赛事
    public List<CompetitiveGoalsResult.Match> stopBetMatches; // 停售赛事
    /**
     * Derived rather than edited directly: refreshSelectedMatches refills it from confirmedMatches
     * or bettableMatches by Match.isSelected(). selectedMatchAdapter was built over this same list
     * object, so removals made through that adapter act on it.
     */
    public List<CompetitiveGoalsResult.Match> selectedMatches; // 选中场次
    public List<CompetitiveGoalsGroupEntity> selectedGroups; // 已选赛事，分组展示
    /**
     * While true, confirmedMatches replaces bettableMatches as the source for selection and for
     * the selected-only grouping; loadGoalsData and an empty confirmation reset it to false.
     */
    public boolean hasConfirmedMatches; // 是否已二次确认
    public List<CompetitiveGoalsResult.Match> confirmedMatches; // 二次确认后的场次
    public List<CompetitiveGoalsGroupEntity> filteredGroups; // 二次确认后的场次分组

    /**
     * Amount from the last updateBonusAmount call; updateOptimizeVisibility, the save check and
     * both bonus adapters read it, and the checks divide it by 2 to get a bet count.
     */
    public long totalAmount = 0L;
    public TextView amountText;
    public RecyclerView goalsRecycler;
    public CompetitiveGoalsGroupedAdapter goalsAdapter;
    public SmartRefreshLayout refreshLayout;
    // 金额区域
    public ViewGroup rewardContainer;
    public TextView stringWayText; // 过关方式
    public ImageView stringWayArrow;
    public ViewGroup stringWayContainer; // 过关方式二级菜单
    public TextView timesText; // 倍数
    public ViewGroup timesContainer; // 倍数二级菜单
    public TextView rewardText; // 奖金
    public ViewGroup rewardEvaluationContainer;
    // 二次确认区域
    public ViewGroup shlContainer;
    public TextView betHintText;
    public ViewGroup selectedContainer;
    public ImageView selectedCheck;
    public ImageView deleteSelectedIcon;
    // 二级菜单
    public View bgTopView;
    public TextView parlayText;
    public ImageView parlayIndicator;
    public ImageView gutsIndicator;
    public ViewGroup stringWayLayout;
    public RecyclerView stringWayRecycler;
    public TextView morePassText;
    public TextView morePassDescribeText;
    public RecyclerView stringWayMoreRecycler;
    public TextView rewardHintText;
    public TextView setGutsText;
    public RecyclerView gutsRecycler;
    public RecyclerView timesRecycler;

    // 奖金评估
    public ViewGroup setGutsContainer;// 有设胆
    public RecyclerView bonusGutsRecycler;
    public ViewGroup notSetGutsContainer;// 无设胆
    public RecyclerView bonusNoGutsRecycler;

    // 推荐赛程页面
    public ViewGroup recommendContainer;
    public RecyclerView recommendRecycler;
    /**
     * Shared by reference with recommendAdapter, so loadRecommendSchedule refills this list in
     * place and only has to notify the adapter.
     */
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();
    public RecommendScheduleGroupedAdapter recommendAdapter;

    // 广告区
    public ViewGroup adContainer;
    public TextView topAdText;
    public ViewGroup topAdCloseContainer;
    public ImageView adImage;
    public ViewGroup adCloseContainer;
    public TextView bottomAdText;
    /**
     * Kept whole for the image click, which passes the entire object to AdClickHelper rather than
     * just its URL.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    public CompetitiveMixAdEntity.AdText adText;
    public boolean adThirdBrowser;
    public String adUrl;
    public int adInjectToken;
    /**
     * Target of a tap on either text line; when it is empty or null the tap does nothing.
     */
    public String adTextUrl;
    public int adTextInjectToken;
    // 赛事筛选dialog
    public GoalsFilterDialog matchSelectDialog;
    public ImageView noMatchImage;
    public TextView noMatchText;

    // 奖金优化
    public TextView rewardOptimizeText;// 按钮
    /**
     * passWayEntities holds the basic pass types and passWayMoreEntities the extra ones. Both
     * string-way adapters were built over these two list objects, so the lists are cleared and
     * refilled in place; assigning new lists would leave the adapters showing the old ones.
     */
    public List<StringWayEntity> passWayEntities;
    public List<StringWayEntity> passWayMoreEntities;
    /**
     * Names of the chosen pass types. It survives rebuilds of the entity lists, which lets
     * buildPassWayOptions carry choices across a change in match count, and refreshBetSummary
     * recomputes it from the entities' isSelected flags.
     */
    public Set<String> selectedPassWays; // 过关方式
    public StringWayAdapter stringWayAdapter;
    public StringWayMoreAdapter stringWayMoreAdapter;

    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsItems;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    public List<BonusGutsBean.BonusItemInfo> bonusGutsItems;
    public BonusGutsAdapter bonusGutsAdapter;
    /**
     * Issue number from the schedule response or from the cache; sent with bonus requests, passed
     * to the optimisation screen and stored with saved projects.
     */
    public String lotteryNo;
    /**
     * Current multiple. Most changes go through setBetTimes, but onRefresh, the delete click, the
     * keypad's clearing paths, restoreFromCache and restoreSavedBet assign it directly.
     */
    public int betTimes = 1;// 倍数
    public CpGoalsSelectedMatchAdapter selectedMatchAdapter;

    /**
     * True right after the multiple keypad opens, so the first digit typed replaces the shown
     * multiple instead of being appended; a nonzero first digit clears it.
     */
    public boolean isAmountInputting;

    //点击分享传递的参数
    public ShareEntity shareEntity = new ShareEntity();

    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a bundle rather than null.
     */
    public static CompetitiveGoalsFragment newInstance() {
        CompetitiveGoalsFragment fragment = new CompetitiveGoalsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here; the rest of the fragment reads this field instead of calling
        // getActivity() again.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competitive_goals, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The state is saved on the main thread, so the lists do not change while they are stored.
        saveState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must run before initAdapters, because initAdapters, and the loadAdData call
        // inside it, use the view fields that bindViews fills.
        bindViews(view);
        initAdapters();
    }

    /**
     * Looks up each view once and keeps it in a field. Most clickable views get this fragment as
     * their listener, so their clicks all arrive in onClick.
     */
    public final void bindViews(View view) {
        rewardOptimizeText = view.findViewById(R.id.tv_reward_optimize);
        rewardOptimizeText.setOnClickListener(this);
        //广告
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

        // 赛事列表
        refreshLayout = view.findViewById(R.id.refresh_layout_goals);
        // Pull-to-refresh goes to onRefresh, which resets the bet panel and reloads both ads and
        // matches.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        goalsRecycler = view.findViewById(R.id.recyclerview_goals);
        goalsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // 金额区域
        bgTopView = view.findViewById(R.id.bg_top);
        bgTopView.setOnClickListener(this);
        rewardContainer = view.findViewById(R.id.vg_reward);
        // Some clickable views are not kept in fields; onClick tells them apart by id alone.
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        stringWayText = view.findViewById(R.id.tv_string);
        stringWayArrow = view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        timesText = view.findViewById(R.id.tv_times);
        timesText.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        selectedContainer = view.findViewById(R.id.vg_selected);
        selectedContainer.setOnClickListener(this);
        selectedCheck = view.findViewById(R.id.iv_selected);
        deleteSelectedIcon = view.findViewById(R.id.iv_delete_selected);
        deleteSelectedIcon.setOnClickListener(this);
        amountText = view.findViewById(R.id.tv_amount);
        rewardText = view.findViewById(R.id.tv_reward);
        view.findViewById(R.id.vg_reward_container).setOnClickListener(this);// 奖金评估
        view.findViewById(R.id.tv_save).setOnClickListener(this);// 保存
        // 二级菜单
        stringWayContainer = view.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayText = view.findViewById(R.id.tv_parlay);
        parlayText.setOnClickListener(this);
        parlayIndicator = view.findViewById(R.id.iv_parlay_indicator);
        stringWayLayout = view.findViewById(R.id.vg_string_way);
        stringWayRecycler = view.findViewById(R.id.recycler_view_string);
        // Vertical scrolling is switched off on this grid and on the other fixed lists below, so
        // touches on them do not scroll the list itself.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        morePassText = view.findViewById(R.id.tv_more_pass);
        morePassDescribeText = view.findViewById(R.id.tv_more_pass_describe);
        stringWayMoreRecycler = view.findViewById(R.id.recycler_view_string_more);
        stringWayMoreRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rewardHintText = view.findViewById(R.id.tv_reward_hint);
        setGutsText = view.findViewById(R.id.tv_set_guts);
        setGutsText.setOnClickListener(this);
        gutsIndicator = view.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = view.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));

        timesContainer = view.findViewById(R.id.vg_times);
        timesContainer.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);

        timesRecycler = view.findViewById(R.id.recycler_view_times);
        timesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));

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

        // 推荐赛程
        recommendContainer = view.findViewById(R.id.vg_recommend);
        recommendRecycler = view.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Creates the lists and adapters, then either restores the match list from cache or loads it
     * from the server. The lists are created here rather than at their declarations, so callbacks
     * that use them rely on this method having run first.
     */
    public final void initAdapters() {
        loadAdData();

        // Several adapters below keep references to these lists, so later code clears and refills
        // them instead of assigning new ones.
        allMatches = new ArrayList<>();
        goalsGroups = new ArrayList<>();
        bettableMatches = new ArrayList<>();
        stopBetMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        confirmedMatches = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();

        goalsAdapter = new CompetitiveGoalsGroupedAdapter(activity);
        // A tap on a header toggles that group's expansion; the static handler needs only the
        // adapter and the group position.
        goalsAdapter.setOnHeaderClickListener(
                (adapter, holder, groupPosition) -> onGoalsGroupClick(adapter, holder, groupPosition));
        goalsRecycler.setAdapter(goalsAdapter);

        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendItems);
        recommendAdapter.setOnHeaderClickListener(
                (adapter, holder, groupPosition) ->
                        onRecommendGroupClick(adapter, holder, groupPosition));
        recommendRecycler.setAdapter(recommendAdapter);

        passWayEntities = new ArrayList<>();
        passWayMoreEntities = new ArrayList<>();
        selectedPassWays = new HashSet<>();
        // Both string-way adapters receive both entity lists. A tap in either grid calls back into
        // this fragment, and refreshBetSummary(true) then recomputes the labels and the prize.
        stringWayAdapter = new StringWayAdapter(activity, passWayEntities, passWayMoreEntities);
        stringWayAdapter.setListener(() -> onStringWayClick());
        stringWayRecycler.setAdapter(stringWayAdapter);

        stringWayMoreAdapter = new StringWayMoreAdapter(activity, passWayEntities, passWayMoreEntities);
        stringWayMoreAdapter.setListener(() -> onStringWayMoreClick());
        stringWayMoreRecycler.setAdapter(stringWayMoreAdapter);

        // Lists the selected matches in the guts tab. Its two callbacks keep the guts label, the
        // pass options and the prize in step when a match is removed or its guts flag changes.
        selectedMatchAdapter = new CpGoalsSelectedMatchAdapter(activity, selectedMatches);
        selectedMatchAdapter.setListener(new CpGoalsSelectedMatchAdapter.SelectedMatchListener() {
            @Override
            public void onItemRemoved(int position) {
                // MixHelper.resetGoalsMatch is called while the match is still in selectedMatches,
                // because position is an index into that list and is only valid until the removal
                // on the next line.
                MixHelper.resetGoalsMatch(selectedMatches.get(position));
                selectedMatches.remove(position);
                selectedMatchAdapter.notifyDataSetChanged();

                // The main list is re-bound to whatever it currently shows, so the removed match's
                // row is redrawn: the selected-only groups if that mode is on, else the confirmed
                // filter's groups, else the full groups.
                if (selectedCheck.isSelected()) { // 展示已选中的赛事的分组
                    goalsAdapter.setGroups(selectedGroups);
                } else if (hasConfirmedMatches) {
                    goalsAdapter.setGroups(filteredGroups);
                } else {
                    goalsAdapter.setGroups(goalsGroups);
                }

                // singleOrMulti stays true while any match remains selected; it turns false only
                // when the last one was removed, and that skips the pass rebuild and the prize
                // calculation.
                boolean singleOrMulti = true;

                int gutsCount = 0;
                for (CompetitiveGoalsResult.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }

                if (gutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                // With nothing selected, the bet panel and any open menu are closed and the bet
                // hint comes back.
                if (selectedMatches.size() == 0) {
                    singleOrMulti = false;
                    rewardContainer.setVisibility(View.GONE);
                    selectedContainer.setVisibility(View.VISIBLE);
                    deleteSelectedIcon.setVisibility(View.VISIBLE);
                    stringWayContainer.setVisibility(View.GONE);
                    bgTopView.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                }
                if (singleOrMulti) {
                    // With matches left, the pass options are rebuilt for the new count before the
                    // prize is computed from them, since the prize uses the rebuilt entity lists.
                    buildPassWayOptions(gutsCount);
                    MixHelper.calculateGoalsPrize(selectedMatches, passWayEntities, passWayMoreEntities, betTimes, new BetCallback() {
                        @Override
                        public void onResult(long betAmount, String bonusText) {
                            updateBonusAmount(String.valueOf(betAmount), bonusText);
                        }
                    });
                }
            }

            @Override
            public void onGutsChanged() {
                // A guts change can alter which pass types are offered, so this repeats the
                // recount, the label and the rebuild done after a removal, then recomputes the
                // prize.
                int gutsCount = 0;
                for (CompetitiveGoalsResult.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }

                if (gutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                buildPassWayOptions(gutsCount);
                MixHelper.calculateGoalsPrize(selectedMatches, passWayEntities, passWayMoreEntities, betTimes, new BetCallback() {
                    @Override
                    public void onResult(long betAmount, String bonusText) {
                        updateBonusAmount(String.valueOf(betAmount), bonusText);
                    }
                });
            }
        });
        gutsRecycler.setAdapter(selectedMatchAdapter);

        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(activity);
        // Keypad keys arrive by grid index: 9 is confirm, 11 is backspace, and every other index
        // is a digit whose text comes in number.
        rewardTimesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int index, String number) {
                if (index == 9) { // 确定
                    // Confirm keeps the keypad open while the multiple is empty; otherwise it
                    // closes the keypad and restores the selected-matches bar.
                    if (TextUtils.isEmpty(timesText.getText().toString())) {
                        Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        timesContainer.setVisibility(View.GONE);
                        bgTopView.setVisibility(View.GONE);
                        selectedContainer.setVisibility(View.VISIBLE);
                        deleteSelectedIcon.setVisibility(View.VISIBLE);
                    }
                } else if (index == 11) { // 回退
                    // Backspace right after the keypad opens clears the whole multiple and sets
                    // betTimes to 0; later it removes the last digit. Removing the only digit
                    // passes an empty string to setBetTimes, which shows a zero amount and prize.
                    if (isAmountInputting) {
                        timesText.setText("");
                        betTimes = 0;
                        updateBonusAmount("0", "0.00");
                    } else {
                        String amount = timesText.getText().toString();

                        if (!TextUtils.isEmpty(amount)) {
                            amount = amount.substring(0, amount.length() - 1);
                            setBetTimes(amount);
                        }
                    }
                } else {
                    // First key after opening: 0 empties the field and sets betTimes to 0, any
                    // other digit replaces the old value and ends replace mode, so later digits
                    // are appended.
                    if (isAmountInputting) { // 刚打开倍数键盘，直接使用当前的数
                        if ("0".equals(number)) {
                            timesText.setText("");
                            betTimes = 0;
                            updateBonusAmount("0", "0.00");
                        } else {
                            setBetTimes(number);
                            isAmountInputting = false;
                        }
                    } else { // 在已有倍数后追加
                        // Appending is capped at 50000: with 5000 shown, typing 1 gives 50001, so
                        // 50000 is set instead. A 0 on an empty field gives just "0" and is
                        // ignored, so the multiple never starts with zero.
                        String preAmount = timesText.getText().toString() + number;

                        if (Integer.parseInt(preAmount) > 50000) {
                            setBetTimes("50000");
                        } else {
                            if (!"0".equals(preAmount)) { // 首位是0不予输入
                                setBetTimes(preAmount);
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

        // A restore is tried only when both cache files exist; otherwise the list is loaded from
        // the server straight away.
        File groupedFile = new File(activity.getCacheDir(), GROUPED_CACHE_FILE_NAME);
        File matchFile = new File(activity.getCacheDir(), MATCH_CACHE_FILE_NAME);
        if (groupedFile.exists() && matchFile.exists()) { // 存在缓存，先查看缓存是否过期
            // The expiry check compares against the TimeStamp in the server-time response, not
            // against the device clock.
            ApiRegistry.INSTANCE.getAsService().getServerTime().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            String jsonStr = new String(response.body().bytes());
                            if (!TextUtils.isEmpty(jsonStr)) {
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                // Code 0 with an info object leads to the expiry check, and
                                // -999999999 goes to ErrorHandler without a load. Any other code,
                                // a null body, an exception or a failed call falls back to a fresh
                                // load.
                                if (jsonObject.optInt("code") == 0) {
                                    JSONObject infoObj = jsonObject.optJSONObject("info");
                                    if (infoObj != null) {
                                        // 校验缓存（当前时间>=最早停售时间时缓存过期，重新拉数据）
                                        long curTime = infoObj.optLong("TimeStamp");
                                        String earliestBetStopTime = CacheStore.Companion.getStore().getString("competitive_goals_bet_match_earliest_stop_time", "");
                                        Log.d(TAG, "onResponse: curTime = " + curTime + ", 最早停售时间 = " + TimeUtils.string2Millis(earliestBetStopTime));
                                        if (!TextUtils.isEmpty(earliestBetStopTime)) {
                                            // The cache counts as stale once server time reaches
                                            // the earliest stop time among the matches that were
                                            // bettable when it was saved; from then on at least
                                            // one cached match may have stopped selling.
                                            if (curTime >= TimeUtils.string2Millis(earliestBetStopTime)) { // 缓存过期
                                                loadGoalsData();
                                            } else { //缓存未过期
                                                // The files are read on a new thread;
                                                // restoreFromCache hands the parsing and all view
                                                // work back to the main thread with runOnUiThread.
                                                new Thread(() -> restoreFromCache(groupedFile, matchFile)).start();
                                            }
                                        }
                                    }
                                } else if (jsonObject.optInt("code") == -999999999) {
                                    ErrorHandler.INSTANCE.handleError(jsonObject);
                                } else {
                                    loadGoalsData();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadGoalsData();
                        }
                    } else {
                        loadGoalsData();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable message) {
                    loadGoalsData();
                }

                // Reads both files and the CacheStore values written by saveState. A stored
                // multiple of 0 becomes 1, because the keypad's clearing paths can leave betTimes
                // at 0 when the state is saved.
                private void restoreFromCache(File groupedFile, File matchFile) {
                    String jsonGrouped = FileUtils.readFileToString(groupedFile);
                    String jsonMatch = FileUtils.readFileToString(matchFile); // 所有赛事数据
                    int position = CacheStore.Companion.getStore().decodeInt("competitive_goals_position", 0);
                    betTimes = CacheStore.Companion.getStore().decodeInt("competitive_goals_times", 1);
                    if (betTimes == 0) {
                        betTimes = 1;
                    }
                    isShowStopBetMatches = CacheStore.Companion.getStore().decodeBool("competitive_goals_is_show_stop_bet_matches", false);
                    lotteryNo = CacheStore.Companion.getStore().decodeString("competitive_goals_lottery_no", "");
                    String jsonStringWay = CacheStore.Companion.getStore().decodeString("competitive_goals_string_way", "");
                    String jsonStringWayMore = CacheStore.Companion.getStore().decodeString("competitive_goals_string_way_more", "");

                    Log.d(TAG, "run: position = " + position + ", times = " + betTimes + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                    // restoreState touches views and adapter-backed lists, so it runs on the UI
                    // thread.
                    activity.runOnUiThread(() -> restoreState(jsonMatch, jsonGrouped, jsonStringWay, jsonStringWayMore, position));
                }

                // Rebuilds the lists from cached JSON in the same shape loadGoalsData would
                // produce. Any exception, such as malformed JSON, ends the restore and loads fresh
                // data from the server.
                private void restoreState(String matchJson, String groupedJson, String stringWayJson, String stringWayMoreJson, int position) {
                    try {
                        allMatches.addAll(new Gson().fromJson(matchJson, new TypeToken<List<CompetitiveGoalsResult.Match>>() {
                        }.getType()));
                        // Split by EnableBuy the same way as splitBettableMatches: only "Y" is
                        // bettable, and any other value, null included, counts as stopped.
                        for (CompetitiveGoalsResult.Match entity : allMatches) {
                            if ("Y".equals(entity.EnableBuy)) {
                                bettableMatches.add(entity);
                            } else {
                                stopBetMatches.add(entity);
                            }
                        }

                        // The groups come from a separate parse, so their children are distinct
                        // copies; the loops below replace them with the objects from allMatches,
                        // so that a group row and the flat lists share each Match.
                        goalsGroups.addAll(new Gson().fromJson(groupedJson, new TypeToken<List<CompetitiveGoalsGroupEntity>>() {
                        }.getType()));

                        Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + allMatches.size() + "，可投注赛事场次 = " + bettableMatches.size()
                                + ", 停止投注场次数 = " + stopBetMatches.size()
                                + ", 分组数 = " + goalsGroups.size() + ", 是否展示已停止投注的赛事 = " + isShowStopBetMatches);

                        if (!goalsGroups.isEmpty()) {
                            noMatchImage.setVisibility(View.GONE);
                            noMatchText.setVisibility(View.GONE);

                            // group.date holds BetDate without its first five characters, so
                            // children are found with contains on the full BetDate, where equals
                            // would never match.
                            if (isShowStopBetMatches) { // 展示全部赛事
                                for (CompetitiveGoalsGroupEntity group : goalsGroups) {
                                    group.children.clear();
                                    for (CompetitiveGoalsResult.Match entity : allMatches) {
                                        if (entity.BetDate.contains(group.date)) {
                                            group.children.add(entity);
                                        }
                                    }
                                }
                            } else {
                                for (CompetitiveGoalsGroupEntity group : goalsGroups) {
                                    group.children.clear();
                                    for (CompetitiveGoalsResult.Match entity : bettableMatches) {
                                        if (entity.BetDate.contains(group.date)) {
                                            group.children.add(entity);
                                        }
                                    }
                                }
                            }
                        } else {
                            noMatchImage.setVisibility(View.VISIBLE);
                            noMatchText.setVisibility(View.VISIBLE);
                        }

                        goalsAdapter.setGroups(goalsGroups);

                        // The saved entities keep their isSelected flags; collecting them rebuilds
                        // selectedPassWays, so the next buildPassWayOptions keeps the same
                        // choices.
                        passWayEntities.addAll(new Gson().fromJson(stringWayJson, new TypeToken<List<StringWayEntity>>() {
                        }.getType()));
                        passWayMoreEntities.addAll(new Gson().fromJson(stringWayMoreJson, new TypeToken<List<StringWayEntity>>() {
                        }.getType()));
                        for (StringWayEntity entity : passWayEntities) {
                            if (entity.isSelected) {
                                selectedPassWays.add(entity.stringWay);
                            }
                        }
                        for (StringWayEntity entity : passWayMoreEntities) {
                            if (entity.isSelected) {
                                selectedPassWays.add(entity.stringWay);
                            }
                        }

                        // Selection lives on the restored Match objects, so this brings back
                        // selectedMatches and, when the selection is valid, the bet panel.
                        refreshSelectedMatches();

                        // Scrolls to the first fully visible position that saveState stored, so
                        // the list reopens where it was left.
                        RecyclerView.LayoutManager layoutManager = goalsRecycler.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(position);
                        }

                        // A saved project that MixHelper marks as pending takes precedence over
                        // the restored selection; true makes it reset every match first.
                        restoreSavedBet(true);
                    } catch (Exception e) {
                        loadGoalsData();
                    }
                }
            });
        } else {
            loadGoalsData();
        }
    }

    /**
     * Persists the list and bet state only while bettable matches exist; otherwise
     * MixHelper.clearGoalsCache is called instead.
     */
    private void saveState() {
        if (!bettableMatches.isEmpty()) {
            // 获取最早停售时间
            TreeSet<String> betDateTimes = new TreeSet<>();
            for (CompetitiveGoalsResult.Match match : bettableMatches) {
                betDateTimes.add(match.BetTime);
            }

            // TreeSet keeps BetTime strings in natural order, and the loop stores only the first
            // and then breaks. For fixed-width timestamps such as the yyyy-MM-dd HH:mm:ss form,
            // the first string is also the earliest time.
            for (String betDate : betDateTimes) {
                Log.d(TAG, "onDestroyView: 可投注比赛中最早停售时间：" + betDate);
                CacheStore.Companion.getStore().encode("competitive_goals_bet_match_earliest_stop_time", betDate);
                break;
            }

            // 赛事分组
            boolean success = FileUtils.writeStringToFile(new File(activity.getCacheDir(), GROUPED_CACHE_FILE_NAME), JsonUtils.toJson(goalsGroups), false);

            // 所有赛事
            FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_CACHE_FILE_NAME), JsonUtils.toJson(allMatches), false);

            // Stores the first completely visible position, so a restore lands on a row that was
            // fully on screen.
            RecyclerView.LayoutManager layoutManager = goalsRecycler.getLayoutManager();
            int position = layoutManager instanceof LinearLayoutManager
                    ? ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() : 0;
            // 第一个可见项的位置
            CacheStore.Companion.getStore().encode("competitive_goals_position", position);
            // 倍数
            CacheStore.Companion.getStore().encode("competitive_goals_times", betTimes);
            // 是否展示已停售赛事
            CacheStore.Companion.getStore().encode("competitive_goals_is_show_stop_bet_matches", isShowStopBetMatches);
            // 期号
            CacheStore.Companion.getStore().encode("competitive_goals_lottery_no", lotteryNo);

            // The entity lists are stored with their isSelected flags; restoreState rebuilds
            // selectedPassWays from them.
            CacheStore.Companion.getStore().encode("competitive_goals_string_way", JsonUtils.toJson(passWayEntities));
            CacheStore.Companion.getStore().encode("competitive_goals_string_way_more", JsonUtils.toJson(passWayMoreEntities));

            Log.d(TAG, "run: success = " + success);
        } else {
            MixHelper.clearGoalsCache(activity);
        }
    }

    /**
     * Applies the project in MixHelper.saveProject when MixHelper.initialized is set, then clears
     * the flag so it is applied only once. restoreStatus true first resets every match;
     * loadGoalsData passes false because its matches were just parsed and have nothing selected.
     */
    public void restoreSavedBet(boolean restoreStatus) {
        if (MixHelper.initialized) {
            if (allMatches != null && !allMatches.isEmpty()) {
                if (restoreStatus) {
                    for (CompetitiveGoalsResult.Match match : allMatches) {
                        MixHelper.resetGoalsMatch(match);
                    }
                }

                // A goal label's index in CompetitiveMixMoreDialog.goalLabels is used as the
                // option index in selectedStatusMap, the same index that requestBonus uses with
                // GOALS_OPTIONS.
                List<String> goalLabels = new ArrayList<>(Arrays.asList(CompetitiveMixMoreDialog.goalLabels));
                List<EditSaveProject.Item> wager = MixHelper.saveProject.getWager();
                // Each wager item is matched to a loaded match by MatchID; items with no such
                // match are skipped, and the inner break stops at the first hit.
                for (EditSaveProject.Item item : wager) {
                    for (CompetitiveGoalsResult.Match match : allMatches) {
                        if (item.getMatchID() == match.MatchID) {
                            List<String> goals = item.getTouzhu().getTotalGoals();

                            for (String goal : goals) {
                                int position = goalLabels.indexOf(goal);
                                match.selectedStatusMap.put(position, Boolean.TRUE);
                            }

                            // isAbs equal to "Y" marks the match as a guts match; any other value
                            // clears the flag.
                            match.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }

                // Groups are rebuilt from the bettable matches and scrolled to the top before the
                // selection is recomputed.
                refreshMatchList(false, true);

                selectedPassWays.clear();
                // The sub type is a comma-separated list of pass-type names; an empty one leaves
                // selectedPassWays empty, so buildPassWayOptions falls back to its default choice.
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] subType = MixHelper.saveProject.getSubType().split(",");
                    selectedPassWays.addAll(Arrays.asList(subType));
                }
                // 倍数
                betTimes = Integer.parseInt(MixHelper.saveProject.getMulit());

                // Rebuilds selectedMatches and, through showSelectedPanel, the pass options and
                // the prize with the multiple just read.
                refreshSelectedMatches();
            }

            // Cleared even when allMatches was empty, so the project is not applied again on a
            // later load.
            MixHelper.initialized = false;
        }
    }

    /**
     * Resets the multiple, the bet panel and selected-only mode and shows the parent's badge
     * again, then reloads ads and matches; loadGoalsData's callbacks stop the refresh spinner.
     */
    private void onRefresh(RefreshLayout refreshView) {
        betTimes = 1;
        rewardContainer.setVisibility(View.GONE);
        betHintText.setVisibility(View.VISIBLE);
        selectedCheck.setSelected(false);
        setParentVisibility(View.VISIBLE);
        loadAdData();
        loadGoalsData();
    }

    /**
     * Hides the ad area until showAdFromJson decides what to show. A network fetch happens when
     * more than 5 × 60 × 1000 = 300000 ms have passed since the last successful fetch, or when no
     * cached JSON exists; 200000 ms after a fetch, for example, the cached JSON is shown instead.
     */
    public final void loadAdData() {
        adContainer.setVisibility(View.GONE);

        // 对于广告数据，先查看上次缓存时间，防止频繁获取网络数据
        long lastSaveTime = CacheStore.Companion.getStore().decodeLong("competitive_goals_last_save_ad_time", 0L);
        long curTime = System.currentTimeMillis();

        // 5分钟获取网路数据一次
        if (curTime - lastSaveTime > 5 * 60 * 1000L) {
            fetchAdData();
        } else {
            String cacheAdJson = CacheStore.Companion.getStore().decodeString("competitive_goals_last_save_ad_json", "");
            // 已有缓存
            if (!TextUtils.isEmpty(cacheAdJson)) {
                showAdFromJson(cacheAdJson);
            } else { // 无缓存数据，必须获取网路数据
                fetchAdData();
            }
        }
    }

    public final void fetchAdData() {
        // Only a response with code 0 is cached, along with its time, so after a failed response
        // the next load fetches again instead of waiting five minutes.
        ApiRegistry.INSTANCE.getMpService().getAdInfo("487").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // bytes()只能调用一次
                        String jsonStr = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(jsonStr)) {
                            Log.d(TAG, "onResponse: " + jsonStr);

                            JSONObject jsonObject = new JSONObject(jsonStr);
                            if (jsonObject.optInt("code") == 0) {
                                CacheStore.Companion.getStore().encode("competitive_goals_last_save_ad_time", System.currentTimeMillis());
                                CacheStore.Companion.getStore().encode("competitive_goals_last_save_ad_json", jsonStr);
                                showAdFromJson(jsonStr);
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
                Log.d(TAG, "onFailure: load ad data fail.");
            }
        });
    }

    /**
     * Parses the ad JSON, hides every ad view, then shows the image and text parts by the rules
     * below. The JSON must have code 0 and an info object; otherwise the area stays hidden, as
     * loadAdData left it.
     */
    public final void showAdFromJson(String jsonStr) {
        try {
            CompetitiveMixAdEntity entity = JsonUtils.fromJson(jsonStr, CompetitiveMixAdEntity.class);
            if (entity != null && entity.code == 0 && entity.info != null) {
                CompetitiveMixAdEntity.AdInfo adInfo = entity.info;
                this.adInfo = adInfo;
                adContainer.setVisibility(View.VISIBLE);
                // 默认所有广告区都不显示
                topAdText.setVisibility(View.GONE);
                topAdCloseContainer.setVisibility(View.GONE);
                adImage.setVisibility(View.GONE);
                adCloseContainer.setVisibility(View.GONE);
                bottomAdText.setVisibility(View.GONE);

                CompetitiveMixAdEntity.AdText adText = adInfo.text;
                adThirdBrowser = adInfo.third_browser;
                adUrl = adInfo.url;
                adInjectToken = adInfo.is_inject_token;
                String imageUrl = adInfo.img;
                boolean showCloseIcon = adInfo.save_close;
                boolean hasAdImage = false; // 是否有图片广告

                // The image loads only while the activity is alive, since Glide.with on a
                // destroyed activity throws; its close icon appears under the image when
                // save_close is true.
                if (!TextUtils.isEmpty(imageUrl)) {// 有图片广告
                    Log.d(TAG, "onResponse: ad img url = " + imageUrl);
                    if (!isActivityGone()) {
                        Glide.with(activity).load(imageUrl).into(adImage);
                        hasAdImage = true;
                        adImage.setVisibility(View.VISIBLE);
                        if (showCloseIcon) {
                            adCloseContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Text is placed by position: "1" goes to the top line, and any other non-empty
                // position goes to the bottom line when an image is shown, or to the top line
                // otherwise. The top close icon appears only when there is no image, so at most
                // one close icon is visible. An empty title or position shows no text.
                if (adText != null) {// 有文本广告
                    this.adText = adText;
                    String text = adText.title;
                    adTextUrl = adText.url;
                    adTextInjectToken = adText.is_inject_token;
                    if (!TextUtils.isEmpty(text)) {
                        String position = adText.position;
                        if (!TextUtils.isEmpty(position)) {
                            if ("1".equals(position)) {
                                topAdText.setVisibility(View.VISIBLE);
                                topAdText.setText(text);
                                if (!hasAdImage) {// 无图片广告
                                    if (showCloseIcon) {
                                        topAdCloseContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if (hasAdImage) {
                                    bottomAdText.setVisibility(View.VISIBLE);
                                    bottomAdText.setText(text);
                                } else {// 无图片广告，显示在顶部
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(text);
                                    if (showCloseIcon) {
                                        topAdCloseContainer.setVisibility(View.VISIBLE);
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
     * True when no activity was captured or it is finishing or destroyed; guards the image load in
     * showAdFromJson.
     */
    public final boolean isActivityGone() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public final void openAdUrl(String url, int injectToken, boolean thirdBrowser) {
        url.startsWith("http");
        if (activity != null) {
            activity.isFinishing();
        }
    }

    // 加载赛事数据
    public final void loadGoalsData() {
        // Requests the total-goals schedule for the date 12 hours before now in yyyy-MM-dd form,
        // so between midnight and noon in the formatter's time zone the previous day's date is
        // sent.
        ApiRegistry.INSTANCE.getAsService()
                .getSportteryData("SportteryTotalGoals",
                        DateUtils.INSTANCE.formatDate(System.currentTimeMillis() - 12 * 60 * 60 * 1000, "yyyy-MM-dd"),
                        "N")
                .enqueue(
                        new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // The refresh indicator is stopped on every response and on
                                // failure, before the body is checked.
                                refreshLayout.finishRefresh();
                                if (response.body() != null) {
                                    try {
                                        String jsonStr = new String(response.body().bytes());

                                        if (!TextUtils.isEmpty(jsonStr)) {
                                            Log.d(TAG, "onResponse: goals data = " + jsonStr);

                                            CompetitiveGoalsResult result = JsonUtils.fromJson(jsonStr, CompetitiveGoalsResult.class);
                                            if (result != null) {
                                                if (result.code == 0) {
                                                    // Code 0 shows the match area; -10001 switches to
                                                    // the recommended schedule, -999999999 goes to
                                                    // ErrorHandler, and any other code leaves the screen
                                                    // as it is.
                                                    recommendContainer.setVisibility(View.GONE);
                                                    shlContainer.setVisibility(View.VISIBLE);

                                                    CompetitiveGoalsResult.InfoEntity info = result.info;
                                                    if (info != null) {
                                                        CompetitiveGoalsResult.ScheduleEntity schedule = info.schedule;
                                                        if (schedule != null) {
                                                            // allMatches is replaced in place with the objects
                                                            // from this parse, so any earlier selection is gone
                                                            // unless a saved project restores it.
                                                            lotteryNo = schedule.LotteryNo;
                                                            allMatches.clear();
                                                            if (schedule.Matches != null) {
                                                                allMatches.addAll(schedule.Matches);
                                                            }
                                                            if (!allMatches.isEmpty()) {
                                                                JSONObject resultJson = new JSONObject(jsonStr);
                                                                JSONObject infoJson = resultJson.optJSONObject("info");
                                                                if (infoJson != null) {
                                                                    JSONObject oddsObj = infoJson.optJSONObject("odds");
                                                                    JSONObject odds99Obj = infoJson.optJSONObject("odds99");
                                                                    if (oddsObj != null && odds99Obj != null) {
                                                                        for (CompetitiveGoalsResult.Match match : schedule.Matches) {
                                                                            // Odds are keyed by MatchOrder. Only arrays with
                                                                            // more than 7 entries are used, and each index also
                                                                            // gets a FALSE entry in selectedStatusMap, so a used
                                                                            // array always yields entries 0 to 7, the indexes
                                                                            // requestBonus reads.
                                                                            JSONArray array = oddsObj.optJSONArray(String.valueOf(match.MatchOrder));
                                                                            if (array != null) {
                                                                                if (array.length() > 7) {
                                                                                    for (int i = 0; i < array.length(); i++) {
                                                                                        match.odds.add(array.optString(i));
                                                                                        match.selectedStatusMap.put(i, Boolean.FALSE);
                                                                                    }
                                                                                }
                                                                            }
                                                                            // odds99 is keyed by MatchID instead; its first
                                                                            // three numbers become the win, draw and loss odds
                                                                            // as strings, so 1.5 becomes "1.5" and 2 becomes
                                                                            // "2.0".
                                                                            JSONArray rangArray = odds99Obj.optJSONArray(String.valueOf(match.MatchID));
                                                                            if (rangArray != null && rangArray.length() >= 3) {
                                                                                match.win99Odds = String.valueOf(rangArray.optDouble(0));
                                                                                match.draw99Odds = String.valueOf(rangArray.optDouble(1));
                                                                                match.lost99Odds = String.valueOf(rangArray.optDouble(2));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // Clearing the filter dialog makes the next
                                                            // showMatchSelectDialog build a new one over the
                                                            // reloaded bettable list; any confirmed filter is
                                                            // dropped as well.
                                                            matchSelectDialog = null;
                                                            hasConfirmedMatches = false;

                                                            // A pending saved project replaces the fresh
                                                            // selection; false skips the per-match reset, since
                                                            // nothing is selected yet.
                                                            if (MixHelper.initialized) { // 有保存的方案，恢复上次投注的状态
                                                                restoreSavedBet(false);
                                                            } else {
                                                                refreshMatchList(false, true);
                                                            }
                                                        }
                                                    }
                                                }else if(result.code == -10001){//无赛事
                                                    shlContainer.setVisibility(View.GONE);
                                                    recommendContainer.setVisibility(View.VISIBLE);
                                                    loadRecommendSchedule();
                                                }else if (result.code == -999999999) {
                                                    ErrorHandler.INSTANCE.handleError(result.code_str, result.url);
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
                                Log.d(TAG, "onFailure: load data fail.");
                            }
                        });
    }

    /**
     * Rebuilds goalsGroups at once, from all matches or from the bettable ones only, then posts
     * the adapter update to the current thread's Looper so it runs after the current message.
     * scrollToTop false keeps the list position.
     */
    public void refreshMatchList(boolean isShowStopBetMatches, boolean scrollToTop) {
        goalsGroups.clear();
        if (isShowStopBetMatches) {
            buildGroupsFromAll();
        } else {
            splitBettableMatches();
        }

        // 延后到下一次消息循环再刷新列表
        new Handler().post(() -> refreshGoalsList(scrollToTop));
    }

    /**
     * Splits allMatches by EnableBuy, then groups the bettable ones by BetDate. If nothing is
     * bettable but stopped matches exist, it falls back to buildGroupsFromAll, which sets
     * isShowStopBetMatches back to true; with no matches at all only the empty-state views are
     * shown.
     */
    public final void splitBettableMatches() {
        // 使用所有赛事数据进行过滤
        Log.d(TAG, "hideStopBetMatches: 比赛总场次数 = " + allMatches.size());
        this.isShowStopBetMatches = false;

        bettableMatches.clear();
        stopBetMatches.clear();
        for (CompetitiveGoalsResult.Match match : allMatches) {
            if ("Y".equals(match.EnableBuy)) {
                bettableMatches.add(match);
            } else {
                stopBetMatches.add(match);
            }
        }

        Log.d(TAG, "hideStopBetMatches: 停售场次数 = " + stopBetMatches.size());
        if (bettableMatches.isEmpty()) {
            if (stopBetMatches.isEmpty()) {
                noMatchImage.setVisibility(View.VISIBLE);
                noMatchText.setVisibility(View.VISIBLE);
            } else {
                noMatchImage.setVisibility(View.GONE);
                noMatchText.setVisibility(View.GONE);

                // 展示全部赛事
                this.buildGroupsFromAll();
            }
        } else {
            noMatchImage.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);

            // 使用可投注赛事数据进行分组
            TreeSet<String> betDates = new TreeSet<>();
            // TreeSet keeps each BetDate once, in natural string order, so the groups appear in
            // date order when the dates are yyyy-MM-dd strings.
            for (CompetitiveGoalsResult.Match match : bettableMatches) {
                betDates.add(match.BetDate);
            }

            Log.d(TAG, "hideStopBetMatches: 可购买的场次数目 = " + bettableMatches.size() + ", 分组数 = " + betDates.size());
            if (!betDates.isEmpty()) {
                // 根据返回的赛事场次信息来生成分组
                for (String date : betDates) {
                    // For each date the inner loop scans every bettable match, so grouping costs
                    // dates × matches comparisons; children keep the order they have in
                    // allMatches.
                    CompetitiveGoalsGroupEntity group = new CompetitiveGoalsGroupEntity();
                    for (CompetitiveGoalsResult.Match match : bettableMatches) {
                        // 将相同日期下的场次信息合并到一起
                        if (date.equals(match.BetDate)) {
                            group.children.add(match);
                        }
                    }

                    // The week label is the first two characters of the first child's
                    // MatchOrderCn, set only when that string is longer than two characters.
                    if (!group.children.isEmpty() && group.children.get(0) != null) {
                        String week = group.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(week) && week.length() > 2) {
                            group.week = week.substring(0, 2);
                        }
                    }

                    // The header date drops the first five characters, so a yyyy-MM-dd value keeps
                    // only MM-dd; a date of five characters or fewer leaves group.date unset.
                    if (!TextUtils.isEmpty(date) && date.length() > 5) {
                        group.date = date.substring(5);
                    }
                    goalsGroups.add(group);
                }

                // 默认展开第一组数据，第一组不超过4场时也展开第二组
                CompetitiveGoalsGroupEntity first = goalsGroups != null ? goalsGroups.get(0) : null;
                // The first group also carries the stop-sold count in hideMatchCount;
                // isShowStopSale is set only when that count is above 0.
                if (first != null) {
                    first.isExpand = true;
                    if (!stopBetMatches.isEmpty()) {
                        first.isShowStopSale = true;
                    }
                    first.hideMatchCount = stopBetMatches.size();

                    // A first group with 4 or fewer matches also opens the second, so 3 matches on
                    // the first date expand both of the first two dates.
                    if (first.children != null && first.children.size() <= 4) {
                        if (goalsGroups.size() >= 2 && goalsGroups.get(1) != null) {
                            goalsGroups.get(1).isExpand = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Groups all matches, stopped ones included, the same way and sets isShowStopBetMatches to
     * true. The first group that holds a bettable match is expanded, checked and given the
     * stop-sold count, and the method returns there; only when no group has one are all groups
     * expanded. hideMatchCount uses stopBetMatches as it was last split, since this method does
     * not split.
     */
    public void buildGroupsFromAll() {
        isShowStopBetMatches = true;

        // 使用所有赛事数据来分组
        TreeSet<String> betDates = new TreeSet<>();
        for (CompetitiveGoalsResult.Match match : allMatches) {
            betDates.add(match.BetDate);
        }

        Log.d(TAG, "根据日期可分为" + betDates.size() + "组");
        if (!betDates.isEmpty()) {
            for (String date : betDates) {
                CompetitiveGoalsGroupEntity group = new CompetitiveGoalsGroupEntity();
                for (CompetitiveGoalsResult.Match match : allMatches) {
                    // 将相同日期下的场次信息合并到一起
                    if (date.equals(match.BetDate)) {
                        group.children.add(match);
                    }
                }

                if (!group.children.isEmpty() && group.children.get(0) != null) {
                    String week = group.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(week) && week.length() > 2) {
                        group.week = week.substring(0, 2);
                    }
                }

                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    group.date = date.substring(5);
                }
                goalsGroups.add(group);
            }

            // 找到第一个含可投注场次的分组，展开并显示停售信息
            for (CompetitiveGoalsGroupEntity group : goalsGroups) {
                if (group.children.isEmpty()) {
                    continue;
                }

                for (CompetitiveGoalsResult.Match match : group.children) {
                    if ("Y".equals(match.EnableBuy)) {
                        group.isExpand = true;
                        group.isShowStopSale = true;
                        group.hideMatchCount = stopBetMatches.size();
                        group.isChecked = true;
                        return;
                    }
                }
            }

            // 没有可投注场次时展开全部分组
            for (CompetitiveGoalsGroupEntity group : goalsGroups) {
                group.isExpand = true;
            }
        }
    }

    /**
     * Hands the rebuilt groups to the adapter and, if asked, jumps back to the first row.
     */
    private void refreshGoalsList(boolean scrollToTop) {
        goalsAdapter.setGroups(goalsGroups);
        if (scrollToTop) {
            RecyclerView.LayoutManager layoutManager = goalsRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * Toggles the tapped group between expanded and collapsed; the cast relies on this handler
     * being set only on goalsAdapter.
     */
    public static void onGoalsGroupClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        CompetitiveGoalsGroupedAdapter competitiveGoalsAdapter = (CompetitiveGoalsGroupedAdapter) adapter;
        if (competitiveGoalsAdapter != null) {
            if (competitiveGoalsAdapter.isExpand(groupPosition)) {
                competitiveGoalsAdapter.collapseGroup(groupPosition);
            } else {
                competitiveGoalsAdapter.expandGroup(groupPosition);
            }
        }
    }

    /**
     * Same toggle for the recommended-schedule groups.
     */
    public static void onRecommendGroupClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        RecommendScheduleGroupedAdapter groupedSchedules = (RecommendScheduleGroupedAdapter) adapter;
        if (groupedSchedules != null) {
            if (groupedSchedules.isExpand(groupPosition)) {
                groupedSchedules.collapseGroup(groupPosition);
            } else {
                groupedSchedules.expandGroup(groupPosition);
            }
        }
    }

    /**
     * Rebuilds the offered pass types for the selected matches and the guts count, keeping any
     * choices found in selectedPassWays. With no selected match it returns without touching the
     * lists; more than 6 matches count as 6, so the largest basic pass type uses index 6.
     */
    public final void buildPassWayOptions(int gutsCount) {
        int mixCount = selectedMatches.size(); // 选中场次数

        if (mixCount < 1) {
            return;
        }

        if (mixCount > 6) {
            mixCount = 6;
        }

        passWayEntities.clear();
        passWayMoreEntities.clear();
        // True only when every selected match allows a single bet; without guts, that lets index 1
        // into the list.
        boolean onlySingleMatches = true;
        for (CompetitiveGoalsResult.Match match : selectedMatches) {
            if (!match.isSingle()) {
                onlySingleMatches = false;
                break;
            }
        }
        Log.d(TAG, "handlePassWay: 选中的场次是否全部都是单关：" + onlySingleMatches);

        if (gutsCount > 0) {// 有设胆场次
            // A single match that is also the only guts match gets no pass types; the bar then
            // shows the red prompt and a zero amount.
            if (gutsCount == 1 && mixCount == 1) {
                stringWayText.setText("选过关");
                stringWayText.setTextColor(Color.parseColor("#E35656"));
                rewardHintText.setText("至少选择一个过关方式");
                updateBonusAmount("0", "0.00");
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            }

            if (mixCount > 1) {
                // With guts, the list starts at the guts count when that is 3 or more, else at 2,
                // and ends at the match count: 4 matches with 1 guts give indexes 2, 3 and 4,
                // while 5 matches with 3 guts give 3, 4 and 5.
                if (gutsCount >= 3) {
                    for (int i = gutsCount; i < mixCount + 1; i++) {
                        // The entry for the full match count is selected by default when nothing
                        // was chosen before; every other entry is selected only if its name is in
                        // selectedPassWays.
                        if (i == mixCount) {
                            if (selectedPassWays.isEmpty()) {
                                passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                            } else {
                                passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                            }
                        } else {
                            passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                    }
                } else {
                    for (int i = 2; i < mixCount + 1; i++) {
                        if (i == mixCount) {
                            if (selectedPassWays.isEmpty()) {
                                passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                            } else {
                                passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                            }
                        } else {
                            passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                    }
                }
            }

            // More than 6 guts leaves the list empty, since the loop would start past the capped
            // match count, so the prompt is shown instead.
            if (gutsCount > 6) {
                stringWayText.setText("选过关");
                stringWayText.setTextColor(Color.parseColor("#E35656"));
                rewardHintText.setText("至少选择一个过关方式");
                updateBonusAmount("0", "0.00");
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            }

            // Extra pass types come from MixHelper.passTypesByMatchKey, looked up by the first
            // character of each basic name, so a basic name starting with 4 adds the list stored
            // under key 4.
            if (!passWayEntities.isEmpty()) {
                for (StringWayEntity entity : passWayEntities) {
                    HashMap<String, List<String>> passTypesByMatchKey = MixHelper.passTypesByMatchKey;
                    if (passTypesByMatchKey.containsKey(entity.stringWay.substring(0, 1))) {
                        List<String> passWays = passTypesByMatchKey.get(entity.stringWay.substring(0, 1));
                        for (String passWay : passWays) {
                            StringWayEntity stringWayEntity = new StringWayEntity(passWay, selectedPassWays.contains(passWay));
                            passWayMoreEntities.add(stringWayEntity);
                        }
                    }
                }
            }

            // The more-pass row is shown only when something was added; its description is cleared
            // here and refilled by refreshBetSummary.
            if (passWayMoreEntities.isEmpty()) {
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            } else {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribeText.setVisibility(View.VISIBLE);
                morePassDescribeText.setText("");
            }
        } else {// 无设胆场次
            // Without guts the list runs from 2, or from 1 when every match allows singles, up to
            // the match count; 3 single matches, for example, give indexes 1, 2 and 3.
            int start = 2;
            if (onlySingleMatches) {
                start = 1;
            }
            for (int i = start; i < mixCount + 1; i++) {
                if (i == mixCount) {
                    if (selectedPassWays.isEmpty()) {
                        passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                    } else {
                        passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                    }
                } else {
                    passWayEntities.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                }
            }

            // Three or more matches add the extra pass types that MixHelper.mixPassTypes lists
            // under the match count.
            if (mixCount >= 3) {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribeText.setVisibility(View.VISIBLE);
                morePassDescribeText.setText("");

                List<String> moreWays = MixHelper.mixPassTypes.get(mixCount);
                if (moreWays != null && !moreWays.isEmpty()) {
                    // 按场次数补充更多过关方式
                    for (int i = 0; i < moreWays.size(); i++) {
                        passWayMoreEntities.add(new StringWayEntity(moreWays.get(i), selectedPassWays.contains(moreWays.get(i))));
                    }
                }
            } else {
                morePassText.setVisibility(View.GONE);
                morePassDescribeText.setVisibility(View.GONE);
            }
        }

        // Counts the selected basic entries and remembers the index of the last one, then counts
        // the selected extra ones.
        int selectStringCount = 0, selectStringIndex = 0;
        for (int i = 0; i < passWayEntities.size(); i++) {
            if (passWayEntities.get(i).isSelected) {
                selectStringCount++;
                selectStringIndex = i;
            }
        }
        int selectMoreStringCount = 0;
        for (StringWayEntity entity : passWayMoreEntities) {
            if (entity.isSelected) {
                selectMoreStringCount++;
            }
        }
        // 只选中了倒数第二个过关方式时，改为选中最后一个
        if (selectStringCount == 1 && passWayEntities.size() >= 2
                && selectedPassWays.size() == 1 && passWayEntities.size() - 2 == selectStringIndex) {
            // When the only chosen pass type was the previous full-count entry, the choice moves
            // to the new full count: with 3 matches and only index 3 chosen, adding a fourth match
            // makes the list [2, 3, 4] with 3 second to last, so 4 is selected instead.
            passWayEntities.get(selectStringIndex).isSelected = false;
            passWayEntities.get(passWayEntities.size() - 1).isSelected = true;
        }
        // 一个过关方式都没选时，默认选中最后一个
        if (selectStringCount == 0 && selectMoreStringCount == 0 && !passWayEntities.isEmpty()) {
            // When nothing is selected in either list, the last basic entry is selected.
            passWayEntities.get(passWayEntities.size() - 1).isSelected = true;
        }

        // Labels are refreshed without a prize calculation; each caller computes the prize after
        // this returns.
        refreshBetSummary(false);

        stringWayAdapter.notifyDataSetChanged();
        stringWayMoreAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the bonus request from the selected pass types and matches, shows the guts or the
     * no-guts evaluation view, then fills that view's list from the response.
     */
    public final void requestBonus() {
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity : passWayEntities) {
            if (entity.isSelected) {
                // Pass types are sent as digit pairs: a name starting with 单 becomes 1_1 and
                // others swap 串 for _, so 2串1 becomes 2_1. Each is followed by a comma that the
                // call strips.
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1").append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_')).append(",");
                }
            }
        }
        for (StringWayEntity entity : passWayMoreEntities) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_')).append(",");
            }
        }

        // With no pass type selected the method stops here with a toast, before the evaluation
        // view is switched.
        if (TextUtils.isEmpty(sbPassType)) {
            ToastUtils.showShort("请选择过关方式");
            return;
        }

        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbAbsMatches = new StringBuilder();
        int gutsCount = 0;
        for (CompetitiveGoalsResult.Match match : selectedMatches) {
            // Each match is written as MatchOrder, a colon, then its chosen GOALS_OPTIONS with
            // commas, and the last comma becomes a semicolon; order A with options at indexes 0
            // and 2 gives A:o0,o2; and the call drops the final semicolon.
            sbMatches.append(match.MatchOrder).append(":");
            if (match.isSetGuts) {
                gutsCount++;
                sbAbsMatches.append(match.MatchOrder).append(",");
            }

            // Indexes 0 to 7 are the eight entries that loadGoalsData puts into selectedStatusMap.
            for (int i = 0; i < 8; i++) {
                if (match.selectedStatusMap.get(i).booleanValue()) {
                    sbMatches.append(CompetitiveGoalsResult.Match.GOALS_OPTIONS[i]).append(",");
                }
            }

            if (!TextUtils.isEmpty(sbMatches.toString())) {
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }

        // Copied into an effectively final local so the anonymous callback below can read it.
        int finalGutsCount = gutsCount;
        if (finalGutsCount > 0) {
            setGutsContainer.setVisibility(View.VISIBLE);
            notSetGutsContainer.setVisibility(View.GONE);
        } else {
            notSetGutsContainer.setVisibility(View.VISIBLE);
            setGutsContainer.setVisibility(View.GONE);
        }

        Log.d(TAG, "getLotteryBonus: sbPassType = " + sbPassType + ", sbMatches = " + sbMatches + ",sbAbsMatches = " + sbAbsMatches + ", lotteryNo = " + lotteryNo +
                ", betTimes = " + betTimes + ", hit = " + finalGutsCount);
        ApiRegistry.INSTANCE.getAsService()
                .getLotteryBonus("SportteryTotalGoals",
                        lotteryNo,
                        TextUtils.isEmpty(sbMatches) ? "" : sbMatches.substring(0, sbMatches.length() - 1), // 场次及所选进球数
                        TextUtils.isEmpty(sbPassType.toString()) ? "" : sbPassType.substring(0, sbPassType.length() - 1), // 过关方式 格式：2_1,3_2
                        betTimes, // 倍数
                        TextUtils.isEmpty(sbAbsMatches) ? "" : sbAbsMatches.substring(0, sbAbsMatches.length() - 1),// 设胆场次
                        finalGutsCount,
                        finalGutsCount,
                        ""
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String jsonStr = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(jsonStr)) {
                                    // The response type follows the guts count fixed when the
                                    // request was built, not the current one.
                                    if (finalGutsCount > 0) { // 有设胆
                                        BonusGutsBean result = JsonUtils.fromJson(jsonStr, BonusGutsBean.class);
                                        if (result != null) {
                                            bonusGutsItems.clear();
                                            bonusGutsItems.addAll(result.info);
                                            // Retrofit on Android delivers this callback on the
                                            // main thread, so runOnUiThread runs the update at
                                            // once; the adapter gets totalAmount from the last
                                            // prize calculation.
                                            activity.runOnUiThread(() -> updateGutsAdapter());
                                            if (result.code == -999999999) {
                                                ErrorHandler.INSTANCE.handleError(result.code_str, result.url);
                                            }
                                        }
                                    } else {
                                        BonusNoGutsBean result = JsonUtils.fromJson(jsonStr, BonusNoGutsBean.class);
                                        if (result != null) {
                                            bonusNoGutsItems.clear();
                                            bonusNoGutsItems.addAll(result.info);
                                            activity.runOnUiThread(() -> updateNoGutsAdapter());
                                            if (result.code == -999999999) {
                                                ErrorHandler.INSTANCE.handleError(result.code_str, result.url);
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

                    private void updateGutsAdapter() {
                        bonusGutsAdapter.setCurrentMoney(totalAmount);
                    }

                    private void updateNoGutsAdapter() {
                        bonusNoGutsAdapter.setAmount(totalAmount);
                    }
                });
    }

    /**
     * Loads the recommended schedule shown when the goals request returns -10001; code 0 refills
     * the shared list, opens its first group and notifies the adapter.
     */
    public final void loadRecommendSchedule(){
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1")
                .enqueue(new Callback<RecommendSchedule>() {
                    @Override
                    public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                        RecommendSchedule result = response.body();
                        if(result != null){
                            if(result.getCode() == 0){
                                recommendItems.clear();
                                recommendItems.addAll(result.getInfo());
                                if(!recommendItems.isEmpty()){
                                    recommendItems.get(0).setExpand(true);
                                }
                                recommendAdapter.notifyDataChanged();
                            }else if(result.getCode() == -999999999){
                                ErrorHandler.INSTANCE.handleError(result.getCode_str(), result.getUrl());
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
     * Recomputes selectedMatches from the confirmed matches while a filter is active, else from
     * the bettable ones, and shows the bet panel only for a usable selection. One selected match
     * counts only if it allows a single bet; otherwise, as with none, the panel is hidden and the
     * remembered pass types are cleared, so a later selection starts from the defaults.
     */
    public void refreshSelectedMatches() {
        selectedMatches.clear();
        List<CompetitiveGoalsResult.Match> channel;
        if (hasConfirmedMatches) {
            channel = confirmedMatches;
        } else {
            channel = bettableMatches;
        }

        if (channel != null) {
            for (CompetitiveGoalsResult.Match match : channel) {
                if (match.isSelected()) {
                    selectedMatches.add(match);
                }
            }

            if (selectedMatches.size() == 0) {
                rewardContainer.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                selectedPassWays.clear(); // 清空已选的过关方式
            } else if (selectedMatches.size() == 1) {
                if (selectedMatches.get(0).isSingle()) {
                    betHintText.setVisibility(View.GONE);
                    rewardContainer.setVisibility(View.VISIBLE);
                    showSelectedPanel();
                } else {
                    rewardContainer.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                    selectedPassWays.clear();// 清空已选的过关方式
                }
            } else {
                betHintText.setVisibility(View.GONE);
                rewardContainer.setVisibility(View.VISIBLE);
                showSelectedPanel();
            }
        }
    }

    /**
     * Opens the panel on the pass-type tab with the guts list hidden, refreshes the guts label,
     * rebuilds the pass options, and lets setBetTimes recompute the prize with the current
     * multiple.
     */
    public final void showSelectedPanel() {
        parlayText.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        stringWayLayout.setVisibility(View.VISIBLE);

        int gutsCount = 0;
        for (CompetitiveGoalsResult.Match match : selectedMatches) {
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

        buildPassWayOptions(gutsCount);
        setBetTimes(String.valueOf(betTimes));
    }

    /**
     * A tap in either string-way grid recomputes the labels and the prize.
     */
    private void onStringWayMoreClick() {
        refreshBetSummary(true);
    }

    private void onStringWayClick() {
        refreshBetSummary(true);
    }

    /**
     * Rebuilds selectedPassWays from both entity lists, then sets the pass-type label and the hint
     * with the number of winning matches needed. isCallback true also runs the prize calculation;
     * buildPassWayOptions passes false because its callers calculate afterwards.
     */
    public final void refreshBetSummary(boolean isCallback) {
        // 过关方式
        selectedPassWays.clear();
        for (StringWayEntity entity : passWayEntities) {
            if (entity.isSelected) {
                selectedPassWays.add(entity.stringWay);
            }
        }
        StringBuilder sbMorePasses = new StringBuilder();
        for (StringWayEntity entity : passWayMoreEntities) {
            if (entity.isSelected) {
                // Extra pass types are listed in the more-pass description, each preceded by a
                // space.
                sbMorePasses.append(" ").append(entity.stringWay);
                selectedPassWays.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(sbMorePasses.toString())) {
            morePassDescribeText.setText(sbMorePasses.toString());
        } else {
            morePassDescribeText.setText("");
        }

        if (selectedPassWays.size() == 0) {
            stringWayText.setText("选过关");
            stringWayText.setTextColor(Color.parseColor("#E35656"));
            rewardHintText.setText("至少选择一个过关方式");
            updateBonusAmount("0", "0.00");
        } else if (selectedPassWays.size() == 1) {
            // With one pass type the hint uses the number before 串, so 3串1 gives 中3场; a name
            // starting with 单 gives 1.
            for (String passWay : selectedPassWays) {
                stringWayText.setText(passWay);
                if (passWay.startsWith("单")) {
                    rewardHintText.setText("———中1场就中奖———");
                } else {
                    rewardHintText.setText("———中" + passWay.substring(0, passWay.indexOf("串")) + "场就中奖———");
                }
            }
            stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            // With several, a 单 entry decides the label: its name plus "..." is shown and the hint
            // says 1 match. HashSet order decides which one is shown if several start with 单.
            boolean hasSingle = false;
            for (String passWay : selectedPassWays) {
                if (passWay.startsWith("单")) {
                    hasSingle = true;
                    rewardHintText.setText("———中1场就中奖———");
                    stringWayText.setText(passWay + "...");
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    break;
                }
            }
            if (!hasSingle) {
                // Otherwise the smallest leading number becomes the hint; {2串1, 3串1, 3串4} gives 2.
                int min = 0;

                for (String passWay : selectedPassWays) {
                    int tmp = Integer.parseInt(passWay.substring(0, passWay.indexOf("串")));
                    if (min == 0 || tmp < min) {
                        min = tmp;
                    }
                }

                Log.d(TAG, "onPassWayItemClick: min = " + min);

                rewardHintText.setText("———中" + min + "场就中奖———");

                // The comparator orders by length only, so names of equal length count as
                // duplicates and only the first one added is kept; the shortest name starting with
                // min is shown, followed by "...".
                TreeSet<String> passWayTree = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.length() - s2.length();
                    }
                });
                for (String passWay : selectedPassWays) {
                    if (passWay.startsWith(String.valueOf(min))) {
                        passWayTree.add(passWay);
                    }
                }

                for (String passWay : passWayTree) {
                    stringWayText.setText(passWay + "...");
                    break;
                }

                stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            }
        }

        // 计算奖金
        if (isCallback) {
            MixHelper.calculateGoalsPrize(selectedMatches, passWayEntities, passWayMoreEntities, betTimes, new BetCallback() {
                @Override
                public void onResult(long betAmount, String bonusText) {
                    updateBonusAmount(String.valueOf(betAmount), bonusText);
                }
            });
        }
    }

    /**
     * The amount is stored before the visibility check because updateOptimizeVisibility reads
     * totalAmount; amount must be a plain integer string, or Long.parseLong throws.
     */
    public final void updateBonusAmount(String amount, String bonusText) {
        totalAmount = Long.parseLong(amount);
        updateOptimizeVisibility();

        amountText.setText("金额：" + amount + "元");

        // The prefix 最高奖： is 4 characters and the suffix 元 is 1, so the span from 4 to length - 1
        // covers just bonusText: for 12.50 the text has 10 characters and the span runs from 4 to
        // 9, exclusive.
        SpannableString span = new SpannableString("最高奖：" + bonusText + "元");
        // 添加下划线
        span.setSpan(new UnderlineSpan(), 4, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 添加颜色
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(span);
    }

    /**
     * Shows times exactly as given; when it is non-empty, parses it into betTimes and recomputes
     * the prize. An empty string shows a zero amount and prize and leaves betTimes as it was.
     */
    public final void setBetTimes(String times) {
        timesText.setText(times);
        if (!TextUtils.isEmpty(times)) {
            betTimes = Integer.parseInt(times);

            MixHelper.calculateGoalsPrize(selectedMatches, passWayEntities, passWayMoreEntities, betTimes, new BetCallback() {
                @Override
                public void onResult(long betAmount, String bonusText) {
                    updateBonusAmount(String.valueOf(betAmount), bonusText);
                }
            });
        } else {
            updateBonusAmount("0", "0.00");
        }
    }

    /**
     * Receives the filter dialog's result. An empty result leaves filter mode and regroups the
     * bettable matches without scrolling; otherwise the matches are copied into confirmedMatches
     * and grouped by updateFilteredGroups.
     */
    private void onMatchesConfirmed(List<CompetitiveGoalsResult.Match> matches) {
        Log.d(TAG, "onConfirmClick: matches.size = " + matches.size());
        if (matches.size() == 0) {
            hasConfirmedMatches = false;
            refreshMatchList(false, false);
            refreshSelectedMatches();
        } else {
            hasConfirmedMatches = true;
            confirmedMatches.clear();
            confirmedMatches.addAll(matches);
            updateFilteredGroups();
        }
    }

    /**
     * Groups confirmedMatches by BetDate the same way as splitBettableMatches but without
     * stop-sold data, shows those groups, and recomputes the selection from the confirmed matches.
     */
    public final void updateFilteredGroups() {
        filteredGroups.clear();

        TreeSet<String> betDates = new TreeSet<>();
        for (CompetitiveGoalsResult.Match match : confirmedMatches) {
            betDates.add(match.BetDate);
        }

        Log.d(TAG, "updateFilterMatches: 分组数 = " + betDates.size());
        for (String date : betDates) {
            CompetitiveGoalsGroupEntity group = new CompetitiveGoalsGroupEntity();
            for (CompetitiveGoalsResult.Match match : confirmedMatches) {
                // 将相同日期下的场次信息合并到一起
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }

            // Each date came from a confirmed match, so every group has at least one child here
            // and get(0) has an element to return.
            if (group.children.get(0) != null) {
                String week = group.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(week) && week.length() > 2) {
                    group.week = week.substring(0, 2);
                }

            }

            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            filteredGroups.add(group);
        }

        // 默认展开第一组数据，第一组不超过4场时也展开第二组
        CompetitiveGoalsGroupEntity first = !filteredGroups.isEmpty() ? filteredGroups.get(0) : null;
        if (first != null) {
            first.isExpand = true;

            // Same expansion rule as the main list: the second group also opens when the first has
            // 4 or fewer matches.
            if (first.children.size() <= 4) {
                if (filteredGroups.size() >= 2 && filteredGroups.get(1) != null) {
                    filteredGroups.get(1).isExpand = true;
                }
            }
        }

        goalsAdapter.setGroups(filteredGroups);
        refreshSelectedMatches();
    }

    /**
     * Shows the bonus-optimisation button only when all the limits below pass; the checks run in
     * order, and the first one that fails hides the button.
     */
    public final void updateOptimizeVisibility() {
        String numberStr = timesText.getText().toString();
        // 当【有设胆场次】时，不显示按钮
        boolean hasGuts = false;
        for (CompetitiveGoalsResult.Match match : selectedMatches) {
            if (match.isSetGuts) {
                hasGuts = true;
                break;
            }
        }

        boolean hasMorePasses = false;// 当【有更多过关方式】时，不显示按钮
        for (StringWayEntity entity : passWayMoreEntities) {
            if (entity.isSelected) {
                hasMorePasses = true;
                break;
            }
        }

        if (hasGuts) {
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (hasMorePasses) {
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (totalAmount > 100000L) {// 当【总投注金额超过10万】时，不显示按钮
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(numberStr) && Integer.parseInt(numberStr) > 0 && (totalAmount / 2L / Integer.parseInt(numberStr)) > 300L) {// 当【单倍注数超过300】时，不显示按钮
            // Bets per multiple are totalAmount / 2 / multiple with integer division: amounts 1200
            // and 1202 at multiple 2 both give 300 and pass, while 1204 gives 301 and hides the
            // button.
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() > 15) {// 当【选中场次大于15】时，不显示按钮
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 0) {// 当【一场都没选】时，不显示按钮
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 1) {
            // 当【只选了一场且选中的选项少于2个】时，不显示按钮
            int selectCount = 0;
            // A single selected match needs at least two chosen goal options; the count walks
            // every entry of its selectedStatusMap.
            for (CompetitiveGoalsResult.Match match : selectedMatches) {
                for (Integer index : match.selectedStatusMap.keySet()) {
                    if (Boolean.TRUE.equals(match.selectedStatusMap.get(index))) {
                        selectCount++;
                    }
                }
            }

            if (selectCount >= 2) {
                rewardOptimizeText.setVisibility(View.VISIBLE);
            } else {
                rewardOptimizeText.setVisibility(View.GONE);
            }
        } else {
            rewardOptimizeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the visibility to the parent fragment's badge; the cast throws ClassCastException
     * if the parent fragment is of another type.
     */
    public final void setParentVisibility(int visibility) {
        if (getParentFragment() != null) {
            ((CompetitiveGoalsParentFragment) getParentFragment()).setBadgeVisibility(visibility);
        }
    }

    public void closeHostActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Opens the menu dialog. Its share action fills shareEntity with fixed values and opens the
     * share sheet, whose capture option shows a bitmap of the current match list in a
     * BitmapDialog.
     */
    public void showShareDialog() {
        new MixMenuDialog(activity, 3).setListener(new MixMenuDialog.OnShareListener(){
            @Override
            public void onShare() {
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://cdn.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("SportteryNWDL");
                shareEntity.setOptType("3");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity)
                        .setShareEntity(shareEntity).setCallback(new ShareDialogBuilder.ShareCallback(){

                    @Override
                    public void onCaptureImage() {
                        if(goalsRecycler != null){
                            Bitmap bitmap = ViewExtKtKt.captureBitmap(goalsRecycler);
                            BitmapDialog.Factory.create(activity).setBitmap(bitmap).show();
                        }
                    }
                }).show();
            }
        }).show();
    }

    /**
     * The dialog is built once over bettableMatches and reused on later opens until loadGoalsData
     * sets it to null; the listener is set again on every open.
     */
    public void showMatchSelectDialog() {
        if (matchSelectDialog == null) {
            matchSelectDialog = new GoalsFilterDialog(activity, bettableMatches);
        }
        matchSelectDialog.setListener(this::onMatchesConfirmed);
        matchSelectDialog.show();
    }

    /**
     * Branches on the clicked view's id. The menu containers are also registered in bindViews, but
     * their ids have no branch here, so clicks on them do nothing.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // An image ad click is counted in StatsEvents before AdClickHelper handles the ad.
        if (viewId == R.id.iv_ad_container) {
            StatsEvents.Companion.trackEventSingle("cal_banner_jingzu","click");
            // 图片广告
            if (adInfo != null) {
                AdClickHelper.INSTANCE.onAdClick(activity, adInfo);
            }
        } else if (viewId == R.id.tv_top_ad || viewId == R.id.tv_bottom_ad) {
            // 文本广告
            if (!TextUtils.isEmpty(adTextUrl)) {
                openAdUrl(adTextUrl, adTextInjectToken, false);
            }
        } else if (viewId == R.id.vg_ad_close || viewId == R.id.vg_ad_close_top) {
            // 广告关闭
            adContainer.setVisibility(View.GONE);
        } else if (viewId == R.id.bg_top) {
            // 背景蒙层，用于点击二级菜单后的收起操作
            bgTopView.setVisibility(View.GONE);
            // The backdrop closes all three menus, brings back the selected bar, resets the arrow,
            // and turns an empty multiple back into 1.
            stringWayContainer.setVisibility(View.GONE);
            timesContainer.setVisibility(View.GONE);
            rewardEvaluationContainer.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
            stringWayArrow.setRotation(0.0F);
            if (TextUtils.isEmpty(timesText.getText().toString())) {
                setBetTimes("1");
            }
        } else if (viewId == R.id.vg_string) {
            // 选过关那条
            if (stringWayContainer.getVisibility() == View.GONE) {
                // Opening the pass-type menu closes the other two, shows the backdrop and flips
                // the arrow; tapping again closes it.
                bgTopView.setVisibility(View.VISIBLE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                stringWayArrow.setRotation(180.0F);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                stringWayArrow.setRotation(0.0F);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.tv_times) {
            // 倍数
            if (timesContainer.getVisibility() == View.GONE) {
                // Opening the keypad sets isAmountInputting, so the first key replaces the current
                // multiple.
                bgTopView.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                isAmountInputting = true;
            } else if (timesContainer.getVisibility() == View.VISIBLE) {
                timesContainer.setVisibility(View.GONE);
                bgTopView.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);

            }
        } else if (viewId == R.id.vg_minus) {
            // 倍数减一
            String timesCount = timesText.getText().toString();
            // Minus stops at 1, and an empty multiple becomes 1.
            if (!TextUtils.isEmpty(timesCount)) {
                int count = Integer.parseInt(timesCount);
                if (count > 1) {
                    --count;
                    setBetTimes(String.valueOf(count));
                }
            } else {
                setBetTimes("1");
            }
        } else if (viewId == R.id.vg_plus) {
            // 倍数加1
            String timesText = this.timesText.getText().toString();

            // Plus stops at 50000, the same cap the keypad enforces.
            if (!TextUtils.isEmpty(timesText)) {
                int count = Integer.parseInt(timesText);
                if (count < 50000) {
                    ++count;
                    setBetTimes(String.valueOf(count));
                }
            } else {
                setBetTimes("1");
            }
        } else if (viewId == R.id.vg_selected) {
            // 已选赛事
            if (selectedCheck.isSelected()) { // 展示全部赛事
                // Leaving selected-only mode shows the filtered groups while a filter is
                // confirmed, otherwise it regroups all matches with the current stop-sold setting
                // and scrolls to the top. Entering it hides the parent's badge and shows only the
                // selected matches.
                selectedCheck.setSelected(false);
                setParentVisibility(View.VISIBLE);
                if (hasConfirmedMatches) {
                    goalsAdapter.setGroups(filteredGroups);
                } else {
                    refreshMatchList(isShowStopBetMatches, true);
                }
            } else { // 展示已选赛事
                // Selected-only mode groups the selected matches by date, with every group
                // expanded.
                selectedCheck.setSelected(true);
                setParentVisibility(View.GONE);
                buildSelectedGroups();
            }
        } else if (viewId == R.id.iv_delete_selected) {
            // 点击删除已选赛事，然后清空已选赛事，并加载新数据
            selectedCheck.setSelected(false);
            // The selection is cleared by reloading: loadGoalsData replaces every Match with a
            // fresh object, so no option stays selected; the multiple is reset to 1 before the
            // reload.
            setParentVisibility(View.VISIBLE);
            stringWayContainer.setVisibility(View.GONE);
            timesContainer.setVisibility(View.GONE);
            rewardEvaluationContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);

            rewardContainer.setVisibility(View.GONE);
            betHintText.setVisibility(View.VISIBLE);

            betTimes = 1;
            loadGoalsData();
        } else if (viewId == R.id.vg_reward_container) {
            // 奖金评估
            if (rewardEvaluationContainer.getVisibility() == View.GONE) {
                // Opening the evaluation also sends the bonus request for the current selection.
                stringWayContainer.setVisibility(View.GONE);
                timesContainer.setVisibility(View.GONE);
                rewardEvaluationContainer.setVisibility(View.VISIBLE);
                bgTopView.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                requestBonus();
            } else if (rewardEvaluationContainer.getVisibility() == View.VISIBLE) {
                rewardEvaluationContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.tv_reward_optimize) {
            // 奖金优化
            if (ErrorHandler.INSTANCE.checkLogin()) {
                // Unlike requestBonus, the names are passed on unchanged, so 2串1 stays 2串1.
                StringBuilder sbPassType = new StringBuilder();
                for (StringWayEntity entity : passWayEntities) {
                    if (entity.isSelected) {
                        sbPassType.append(entity.stringWay).append(",");
                    }
                }
                for (StringWayEntity entity : passWayMoreEntities) {
                    if (entity.isSelected) {
                        sbPassType.append(entity.stringWay).append(",");
                    }
                }

                if (sbPassType.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                    return;
                }
                if (timesText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                    return;
                }

                // The amount is cut out of the label: 金额： is 3 characters and 元 is 1, so 金额：20元
                // yields 20; a zero amount stops here with a toast.
                if (amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1).equals("0")) {
                    ToastUtils.showShort("投注金额有误");
                    return;
                }

                ARouter.getInstance()
                        .build("/module_main/BonusOptimization")
                        .withString("key_push_order_from", "soccer_goals")
                        .withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                        .withString("key_pass_ways", sbPassType.substring(0, sbPassType.length() - 1))
                        .withString("key_multiple", timesText.getText().toString())
                        .withString("key_bet_amount", amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1))
                        .navigation();
            }
        } else if (viewId == R.id.tv_save) {
            // 保存
            StringBuilder ids = new StringBuilder();
            // League ids of the selected matches are joined with commas for the save event, which
            // is sent before the login check.
            for (CompetitiveGoalsResult.Match match : selectedMatches) {
                ids.append(match.LeagueID).append(",");
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("play_id", "1");
            map.put("sport_id", "1");
            map.put("league_id", ids.substring(0, ids.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", map);

            if (ErrorHandler.INSTANCE.checkLogin()) {
                if (TextUtils.isEmpty(timesText.getText().toString()) || Integer.parseInt(timesText.getText().toString()) == 0) {
                    ToastHelper.INSTANCE.show("投注倍数必须为1-5万的整数");
                    return;
                }

                // Bets per multiple are totalAmount / 2 / multiple, and above 10000 the save is
                // refused; an amount of 60000 at multiple 2 gives 15000, which is refused.
                long amount = totalAmount / 2L;
                int times = Integer.parseInt(timesText.getText().toString());

                if (amount / times > 10000L) {
                    ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                    return;
                }

                int count = 0;
                for (StringWayEntity entity : passWayEntities) {
                    if (entity.isSelected) {
                        count++;
                    }
                }
                for (StringWayEntity entity : passWayMoreEntities) {
                    if (entity.isSelected) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastHelper.INSTANCE.show("至少选择一种过关方式");
                    return;
                }
                // The project is saved with the amount label's full text, prefix and suffix
                // included.
                MixHelper.saveGoalsProject(activity,
                        selectedMatches,
                        passWayEntities,
                        passWayMoreEntities,
                        betTimes,
                        amountText.getText().toString(),
                        lotteryNo);
            }
        } else if (viewId == R.id.tv_parlay) {
            // 串关方式
            setGutsText.setTextColor(Color.parseColor("#212121"));
            // The panel has two tabs, pass types and guts; each branch highlights its own tab and
            // hides the other's content.
            gutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);
            parlayText.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            stringWayLayout.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_set_guts) {
            // 设胆区域
            parlayText.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            stringWayLayout.setVisibility(View.GONE);

            setGutsText.setTextColor(Color.parseColor("#007BED"));
            gutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_10_times) {
            // Preset multiples take effect at once and close the keypad.
            setBetTimes("10");

            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_20_times) {
            setBetTimes("20");

            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_50_times) {
            setBetTimes("50");

            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_100_times) {
            setBetTimes("100");

            timesContainer.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Groups the selected matches from the current source list by BetDate, expands every group and
     * shows them; the result is kept in selectedGroups, so a removal in the guts list can show it
     * again.
     */
    public final void buildSelectedGroups() {
        List<CompetitiveGoalsResult.Match> channel;
        if (hasConfirmedMatches) {
            channel = confirmedMatches;
        } else {
            channel = bettableMatches;
        }

        List<CompetitiveGoalsResult.Match> list = new ArrayList<>();
        for (CompetitiveGoalsResult.Match match : channel) {
            if (match.isSelected()) {
                list.add(match);
            }
        }

        TreeSet<String> betDates = new TreeSet<>();
        for (CompetitiveGoalsResult.Match match : list) {
            betDates.add(match.BetDate);
        }

        selectedGroups.clear();
        for (String date : betDates) {
            CompetitiveGoalsGroupEntity group = new CompetitiveGoalsGroupEntity();
            for (CompetitiveGoalsResult.Match match : list) {
                // 将相同日期下的场次信息合并到一起
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }

            group.isExpand = true;

            if (!group.children.isEmpty() && group.children.get(0) != null) {
                String week = group.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(week) && week.length() > 2) {
                    group.week = week.substring(0, 2);
                }
            }

            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            selectedGroups.add(group);
        }

        goalsAdapter.setGroups(selectedGroups);
    }

}
