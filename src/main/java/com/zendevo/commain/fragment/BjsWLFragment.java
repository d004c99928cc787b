/*
 * Runs a win/lose match betting screen: it fetches the schedule, groups matches by bet date into
 * expandable sections, and lets the user pick matches, pass ways, guts flags and a multiplier.
 * After each change it gets the amount and top prize from EvsaNix.getWdlBetInfo. The shared lists
 * are created once in initAdapters and changed in place, because the adapters hold those same
 * instances. Views must be bound before adapters are built. onDestroyView writes the state to
 * cache files and the key-value store, and the next start restores it unless server time has
 * passed the earliest stop time.
 */
package com.zendevo.commain.fragment;

import app.evsanix.AdClickHelper;
import app.evsanix.EvsaNix;
import app.evsanix.MixHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.StatsEvents;
import app.error.ErrorHandler;
import listener.BetCallback;
import listener.OptionActionListener;
import listener.OnSelectionChanged;
import app.network.ApiRegistry;
import app.network.SportsApi;
import com.google.gson.reflect.TypeToken;
import app.dialog.ShareDialogBuilder;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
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
import com.zendevo.commain.adapter.BjsWLGroupedAdapter;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.adapter.WDLSelectedMatchAdapter;
import com.zendevo.commain.dialog.BjsMenuDialog;
import com.zendevo.commain.dialog.BjsWlFilterDialog;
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
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener: bindViews registers it on every clickable view and
 * onClick branches on the view id. A new clickable view needs both a setOnClickListener call in
 * bindViews and a branch in onClick.
 */
public class BjsWLFragment extends Fragment implements View.OnClickListener {

    public static final String BACK_STR_KEY = "wl_backStr";
    public static final String TAG = "BjsWLFragment";
    /**
     * Names of the two JSON files in the activity cache directory. onDestroyView writes the
     * grouped list to one and the flat match list to the other, and initAdapters tries a restore
     * only when both files exist.
     */
    public static final String GROUPED_CACHE_FILE = "bjsWlMatchGroupedJson.txt";
    public static final String MATCH_CACHE_FILE = "bjsWlMatchJson.txt";

    /**
     * Pick codes used by a saved project's wager entries: restoreSavedState maps "3" to
     * isWinSelected and "0" to isLoseSelected. requestBonusInfo uses the same digits, plus 1 for
     * draw, when it encodes picks.
     */
    private static final String TOUZHU_KEY_WIN = "3";
    private static final String TOUZHU_KEY_LOSE = "0";

    /**
     * Set in onAttach and used as the context for adapters, dialogs, the cache directory and
     * runOnUiThread. It is not cleared later, so isActivityGone is checked before an ad image is
     * loaded.
     */
    public Activity activity;
    public SmartRefreshLayout refreshLayout;

    /**
     * Issue number taken from the schedule response or from the cache. It is sent with custom
     * odds, bonus, optimisation and save requests.
     */
    public String lotteryNo;

    public BonusGutsAdapter bonusGutsAdapter;
    /**
     * Backing lists owned by the two bonus adapters. requestBonusInfo clears and refills the one
     * that matches the guts count, then hands the adapter the current betAmount.
     */
    public List<BonusGutsBean.BonusItemInfo> bonusGutsItems;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsItems;

    /**
     * Shows whichever grouping is current: groupEntityList, filterGroupList or selectedGroupList.
     * After every selection, filter or sort change, setGroups is called with the right one, chosen
     * by ivSelected and filterSelection.
     */
    public BjsWLGroupedAdapter groupedAdapter;

    /**
     * 赛程分组数据
     */
    public List<BjsWDLGroupEntity> groupEntityList;

    /**
     * 已选赛事的分组数据
     */
    public List<BjsWDLGroupEntity> selectedGroupList;

    /**
     * 筛选后赛事的分组数据
     */
    public List<BjsWDLGroupEntity> filterGroupList;

    /**
     * Picked matches, in the order of their source list. The same instance is shared with
     * groupedAdapter and selectedMatchAdapter and is passed to EvsaNix for pricing, so it is
     * always cleared and refilled, never replaced.
     */
    public List<BjsWDLResultEntity.Match> selectedMatchList;

    /**
     * Regular N串1 ways and extra combination ways for the current pick. Both lists go to both way
     * adapters and are rebuilt by buildStringWays. selectedWayNameSet keeps the chosen way names,
     * so a rebuild can keep the earlier choices.
     */
    public List<StringWayEntity> stringWayList;
    public List<StringWayEntity> stringWayMoreList;
    public Set<String> selectedWayNameSet;

    /**
     * Current multiplier. The keypad and the plus/minus buttons keep it between 1 and 50000. It
     * becomes 0 while the input box is cleared in replace mode, and a restore turns a stored 0
     * back into 1.
     */
    public int times = 1;

    /**
     * 投注金额
     */
    public long betAmount = 0L;

    public WDLSelectedMatchAdapter selectedMatchAdapter;
    public StringWayAdapter stringWayAdapter;
    public StringWayMoreAdapter stringWayMoreAdapter;

    public ShareEntity shareEntity = new ShareEntity();

    /**
     * Created on first use with a reference to enableBuyMatchList and reused on later opens.
     * requestMatches sets it to null, so the next open builds a dialog over the fresh list.
     */
    public BjsWlFilterDialog matchSelectDialog;

    /**
     * 是否为筛选状态
     * true是，false否
     */
    public boolean filterSelection;

    /**
     * 是否展示已停售的赛事
     */
    public boolean isShowHideStopMatch;

    /**
     * 当前筛选后的赛事列表
     */
    public List<BjsWDLResultEntity.Match> filteredList;

    /**
     * Ad state filled by showAdFromJson: the image entry and its text entry, their target URLs,
     * token flags and browser flag. An image click uses adInfo and a text click uses adTextUrl.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    public CompetitiveMixAdEntity.AdText adText;
    public String adUrl;
    public String adTextUrl;
    public int adInjectToken;
    public int textInjectToken;
    public boolean adThirdBrowser;

    /**
     * 是否按赔率排序
     */
    public boolean winRankColumn = false;

    /**
     * 所有比赛场次
     */
    public List<BjsWDLResultEntity.Match> allMatchList;

    /**
     * 当前可投注比赛场次
     */
    public List<BjsWDLResultEntity.Match> enableBuyMatchList;

    /**
     * 停售比赛场次
     */
    public List<BjsWDLResultEntity.Match> stopSaleMatchList;

    public List<RecommendSchedule.ItemInfo> recommendList = new ArrayList<>();

    // 是否是倍数选择状态
    public boolean timeSelected;

    public RecommendScheduleGroupedAdapter recommendAdapter;

    public TextView tvReward_optimize;
    public View bgTopView;
    public ViewGroup llReward, llSelected, stringWayContainer, llStringWay, timesLayout, llRewardEvaluation,
            bonusNoGutLayout, bonusGutLayout, llSHL, llRecommand;
    public ViewGroup adContainer, adCloseLayout, topAdCloseLayout;
    public TextView topAdText;
    public TextView bottomAdText;
    public ImageView adImage;
    public ImageView ivSelected, ivString, ivDeleteSelected, parlayIndicator, ivGutsIndicator, noMatchIcon;
    public RecyclerView matchRecycler, stringWayRecycler, stringWayMoreRecycler, gutsRecycler, timesRecycler,
            bonusNoGutsRecycler, bonusGutsRecycler, recommendRecycler;
    public TextView setGutsText, tvAmount, tvReward, tvRewardHint, tvTimes, tvString, tvMorePass, tvMorePassHint,
            parlayText, betHintText, noMatchText;

    public static BjsWLFragment newInstance() {
        return new BjsWLFragment();
    }

    /**
     * Header click handler for the recommended schedule list; it flips the clicked group between
     * expanded and collapsed. initAdapters registers it only on the
     * RecommendScheduleGroupedAdapter, so the cast matches.
     */
    public static void toggleRecommendGroup(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        RecommendScheduleGroupedAdapter recommendAdapter = (RecommendScheduleGroupedAdapter) adapter;
        if (recommendAdapter != null) {
            if (recommendAdapter.isExpand(groupPosition)) {
                recommendAdapter.collapseGroup(groupPosition);
            } else {
                recommendAdapter.expandGroup(groupPosition);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity is already non-null here, so later uses of activity during the view
        // lifecycle can rely on it.
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_bj_single_w_l, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bindViews must run first, because initAdapters sets adapters on the recyclers and
        // initHideMatchLoadAd uses adContainer, and these are null until bound.
        bindViews(view);
        initAdapters();
    }

    /**
     * 按是否可购买拆分赛事，并按日期对可购买赛事分组
     */
    public final void splitMatchesByEnableBuy(List<BjsWDLResultEntity.Match> scheduleList) {

        if (scheduleList == null || scheduleList.isEmpty()) {
            return;
        }

        Log.d(TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + scheduleList.size());
        // The split lists are rebuilt from scratch, so calling this again with the same schedule
        // gives the same split.
        enableBuyMatchList.clear();
        stopSaleMatchList.clear();
        for (BjsWDLResultEntity.Match selectedMatch : scheduleList) {
            if ("Y".equals(selectedMatch.EnableBuy)) {    // EnableBuy: Y表示可购买
                enableBuyMatchList.add(selectedMatch);
            } else {
                stopSaleMatchList.add(selectedMatch);
            }
        }
        Log.d(TAG, "handleMatchesByEnableBuy: 停售场次数 = " + stopSaleMatchList.size());

        if (!enableBuyMatchList.isEmpty()) {

            noMatchIcon.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);

            // 根据日期分组
            Set<String> dateSet = new TreeSet<>();
            for (BjsWDLResultEntity.Match match : enableBuyMatchList) {
                dateSet.add(match.BetDate);
            }

            Log.d(TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + enableBuyMatchList.size()
                    + ", 分组数 = " + dateSet.size());

            if (!dateSet.isEmpty()) {

                for (String date : dateSet) {
                    BjsWDLGroupEntity groupEntity = new BjsWDLGroupEntity();
                    // Each date makes one pass over all buyable matches, so the children of a
                    // group keep the schedule's order.
                    for (BjsWDLResultEntity.Match match : enableBuyMatchList) {

                        if (date.equals(match.BetDate)) {
                            groupEntity.children.add(match);
                        }
                    }

                    if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                        // The week label is the first two characters of the first child's
                        // MatchOrderCn. A value of two characters or fewer leaves week unset.
                        String matchInfo = groupEntity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(matchInfo) && matchInfo.length() > 2) {
                            groupEntity.week = matchInfo.substring(0, 2);
                        }
                    }

                    // The date label drops the first five characters, so a value shaped like
                    // yyyy-MM-dd becomes MM-dd. The restore path later reattaches matches with
                    // BetDate.contains(date), which relies on this suffix.
                    if (!TextUtils.isEmpty(date) && date.length() > 5) {
                        groupEntity.date = date.substring(5);
                    }

                    groupEntityList.add(groupEntity);
                }

                if (groupEntityList != null && !groupEntityList.isEmpty()) {
                    BjsWDLGroupEntity group = groupEntityList.get(0);
                    if (group != null) {
                        // The first group always opens and carries the stopped-match count, so its
                        // header can offer to reveal the stopped matches.
                        group.isExpand = true;
                        if (!stopSaleMatchList.isEmpty()) {
                            group.isShowStopSale = true;
                        }

                        group.hideMatchCount = stopSaleMatchList.size();

                        // If the first group has four or fewer matches, the second group opens
                        // too. For example, three matches on the first date plus a second date
                        // start with both groups expanded.
                        if (group.children != null && group.children.size() <= 4) {
                            if (groupEntityList.size() >= 2) {
                                if (groupEntityList.get(1) != null) {
                                    groupEntityList.get(1).isExpand = true;
                                }
                            }
                        }
                    }
                }

            }
        } else {
            // With no buyable match the empty-state views show and groupEntityList stays as it
            // was.
            noMatchIcon.setVisibility(View.VISIBLE);
            noMatchText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Creates the shared lists before any adapter, so each adapter holds the same instances the
     * fragment changes later. It then either restores the cached screen or fetches fresh data.
     */
    public final void initAdapters() {

        initHideMatchLoadAd();

        allMatchList = new ArrayList<>();
        groupEntityList = new ArrayList<>();
        enableBuyMatchList = new ArrayList<>();
        stopSaleMatchList = new ArrayList<>();
        selectedMatchList = new ArrayList<>();
        filteredList = new ArrayList<>();
        filterGroupList = new ArrayList<>();
        selectedGroupList = new ArrayList<>();

        // The grouped adapter also gets selectedMatchList, so picks made in the list land in the
        // same instance that pricing and the selected-match panel use.
        groupedAdapter = new BjsWLGroupedAdapter(activity, groupEntityList, selectedMatchList);
        // A header tap only toggles expansion and leaves the group data unchanged.
        groupedAdapter.setOnHeaderClickListener((groupAdapter, holder, groupPosition) -> {
            BjsWLGroupedAdapter adapter = (BjsWLGroupedAdapter) groupAdapter;
            if (adapter != null) {
                if (adapter.isExpand(groupPosition)) {
                    adapter.collapseGroup(groupPosition);
                } else {
                    adapter.expandGroup(groupPosition);
                }
            }
        });
        matchRecycler.setAdapter(groupedAdapter);

        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendList);
        recommendAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> toggleRecommendGroup(adapter, holder, groupPosition));
        recommendRecycler.setAdapter(recommendAdapter);

        stringWayList = new ArrayList<>();
        stringWayMoreList = new ArrayList<>();
        selectedWayNameSet = new HashSet<>();

        // Both way adapters get both lists. Any toggle is reported through onPassWayItemClick,
        // which recomputes the label, hint and price from the isSelected flags.
        stringWayAdapter = new StringWayAdapter(activity, stringWayList, stringWayMoreList);
        stringWayAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                onPassWayItemClick();
            }
        });
        stringWayRecycler.setAdapter(stringWayAdapter);

        stringWayMoreAdapter = new StringWayMoreAdapter(activity, stringWayList, stringWayMoreList);
        stringWayMoreAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                onPassWayItemClick();
            }
        });

        stringWayMoreRecycler.setAdapter(stringWayMoreAdapter);

        selectedMatchAdapter = new WDLSelectedMatchAdapter(activity, selectedMatchList);
        selectedMatchAdapter.setListener(new WDLSelectedMatchAdapter.OnMatchActionListener() {
            @Override
            public void onRemoveClick(int position) {

                // The match's selection flags are cleared before it leaves the list. The same
                // object stays in allMatchList and the groups, so otherwise the list would still
                // show it as picked.
                EvsaNix.resetWdlMatch(selectedMatchList.get(position));

                selectedMatchList.remove(position);

                selectedMatchAdapter.notifyDataSetChanged();
                // The list is pointed again at the grouping on screen (selected-only, filtered or
                // full) so the removed match's row redraws.
                if (ivSelected.isSelected()) {
                    groupedAdapter.setGroups(selectedGroupList);
                } else {
                    groupedAdapter.setGroups(filterSelection ? filterGroupList : groupEntityList);
                }

                // Counts the guts among the remaining picks. The header shows the picked count
                // with either a hint that guts can be set or the number of guts.
                int gutSize = 0;
                for (BjsWDLResultEntity.Match selectedMatch : selectedMatchList) {
                    if (selectedMatch.isSetGuts) {
                        gutSize += 1;
                    }
                }

                if (gutSize == 0) {
                    setGutsText.setText("已选" + selectedMatchList.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatchList.size() + "场(" + gutSize + "胆)");
                }

                boolean flag = true;
                // Fewer than three picks hides the price panel and the way picker and shows the
                // bet hint. Ways are not rebuilt, since buildStringWays also refuses fewer than
                // three matches.
                if (selectedMatchList.size() < 3) {
                    flag = false;
                    llReward.setVisibility(View.GONE);
                    stringWayContainer.setVisibility(View.GONE);
                    bgTopView.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                }

                if (flag) {
                    // With three or more picks the ways are rebuilt for the new match and guts
                    // counts, keeping the names in selectedWayNameSet. The price is then
                    // recomputed.
                    buildStringWays(gutSize);

                    EvsaNix.getWdlBetInfo(selectedMatchList, stringWayList, stringWayMoreList, times, false, new BetCallback() {
                        @Override
                        public void onResult(long amount, String maxBonus) {

                            betAmount = amount;
                            updateAmountText(String.valueOf(amount), maxBonus);

                        }
                    });
                }
            }

            @Override
            public void onGutsChanged(int gutSize) {

                if (ivSelected.isSelected()) {
                    groupedAdapter.setGroups(selectedGroupList);
                } else {
                    groupedAdapter.setGroups(filterSelection ? filterGroupList : groupEntityList);
                }

                int size = 0;
                for (BjsWDLResultEntity.Match selectedMatch : selectedMatchList) {
                    if (selectedMatch.isSetGuts) {
                        size += 1;
                    }
                }

                if (size == 0) {
                    setGutsText.setText("已选" + selectedMatchList.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatchList.size() + "场(" + size + "胆)");
                }

                Log.d(TAG, "onSetGutsClick: 点击前设胆数 = " + gutSize + ", 点之后设胆数 = " + size);
                // Ways are rebuilt only when the count before or after the change is above one.
                // Going from 0 to 1 guts keeps the current way list, while going from 1 to 2
                // rebuilds it.
                if (gutSize > 1 || size > 1) {
                    buildStringWays(size);
                }

                // The price is recomputed on every guts change, whether or not the ways were
                // rebuilt.
                EvsaNix.getWdlBetInfo(selectedMatchList, stringWayList, stringWayMoreList, times, false, new BetCallback() {
                    @Override
                    public void onResult(long amount, String maxBonus) {

                        betAmount = amount;
                        updateAmountText(String.valueOf(amount), maxBonus);
                    }
                });
            }
        });

        gutsRecycler.setAdapter(selectedMatchAdapter);

        RewardTimesAdapter timesAdapter = new RewardTimesAdapter(activity);
        // Keypad handler keyed by grid position: 9 confirms and closes, 11 deletes, and every
        // other position delivers a digit in message.
        timesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int position, String message) {
                if (position == 9) {
                    // Confirm is refused while the box is empty. It shows the 1 to 50000 range
                    // message and keeps the keypad open.
                    if (TextUtils.isEmpty(tvTimes.getText().toString())) {
                        Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        timesLayout.setVisibility(View.GONE);
                        bgTopView.setVisibility(View.GONE);
                        llSelected.setVisibility(View.VISIBLE);
                        ivDeleteSelected.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) {
                    // 删除键
                    if (timeSelected) {
                        tvTimes.setText("");
                        times = 0;
                        updateAmountText("0", "0.00");
                    } else {
                        String number = tvTimes.getText().toString();
                        if (!TextUtils.isEmpty(number)) {
                            number = number.substring(0, number.length() - 1);
                            updateTimes(number);
                        }
                    }
                } else {
                    if (timeSelected) {
                        // In replace mode a 0 cannot start a multiplier, so it clears the box. Any
                        // other digit replaces the content and ends replace mode.
                        if ("0".equals(message)) {
                            tvTimes.setText("");
                            times = 0;
                            updateAmountText("0", "0.00");
                        } else {
                            updateTimes(message);
                            timeSelected = false;
                        }

                    } else {
                        // In append mode the digit is added on the right and the result is capped
                        // at 50000, so 5000 followed by 1 becomes 50000. A lone 0 on an empty box
                        // is ignored, so no leading zero appears.
                        String number = tvTimes.getText().toString() + message;
                        if (Integer.parseInt(number) > 50000) {
                            updateTimes("50000");
                        } else if (!"0".equals(number)) {
                            updateTimes(number);
                        }
                    }
                }
            }
        });
        timesRecycler.setAdapter(timesAdapter);

        bonusNoGutsItems = new ArrayList<>();
        bonusNoGutsAdapter = new BonusNoGutsAdapter(activity, bonusNoGutsItems);
        bonusNoGutsRecycler.setAdapter(bonusNoGutsAdapter);
        bonusGutsItems = new ArrayList<>();
        bonusGutsAdapter = new BonusGutsAdapter(activity, bonusGutsItems);
        bonusGutsRecycler.setAdapter(bonusGutsAdapter);

        // A restore is only tried when both cache files exist; otherwise the schedule is fetched.
        File groupedCacheFile = new File(activity.getCacheDir(), GROUPED_CACHE_FILE);
        File matchCacheFile = new File(activity.getCacheDir(), MATCH_CACHE_FILE);
        if (groupedCacheFile.exists() && matchCacheFile.exists()) {
            // Server time, not the device clock, decides whether the cache is still usable. A
            // failed call, an empty body, a parse error or an unexpected code falls back to
            // requestMatches.
            ApiRegistry.INSTANCE.getAsService().getServerTime()
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            requestMatches();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                if (response.body() != null) {
                                    String json = new String(response.body().bytes());
                                    if (!TextUtils.isEmpty(json)) {
                                        JSONObject object = new JSONObject(json);
                                        if (object.optInt("code") == 0) {
                                            JSONObject infoObj = object.optJSONObject("info");
                                            if (infoObj != null) {
                                                long curTime = infoObj.optLong("TimeStamp");
                                                // Earliest BetTime among the buyable matches, stored
                                                // by onDestroyView. A missing value forces a fresh
                                                // fetch.
                                                String earliestTime = CacheStore.Companion.getStore().getString("bjs_wl_bet_match_earliest_stop_time", "");
                                                Log.d(TAG, "onResponse: curTime = " + curTime + ", 最早停售时间 = " + TimeUtils.string2Millis(earliestTime));
                                                if (!TextUtils.isEmpty(earliestTime)) {
                                                    // 缓存中已有赛事停售，重新请求
                                                    if (curTime >= TimeUtils.string2Millis(earliestTime)) {
                                                        requestMatches();
                                                    } else {
                                                        // File and key-value reads run on a worker thread.
                                                        // All list and view changes are posted back to the
                                                        // UI thread.
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                String groupedJson = FileUtils.readFileToString(groupedCacheFile);
                                                                String matchJson = FileUtils.readFileToString(matchCacheFile);
                                                                CacheStore.Companion cacheStore = CacheStore.Companion;
                                                                int position = cacheStore.getStore().decodeInt("bjs_wl_position", 0);

                                                                // A stored multiplier of 0 comes from a cleared box
                                                                // and is restored as 1.
                                                                times = cacheStore.getStore().decodeInt("bjs_wl_times", 1);
                                                                if (times == 0) {
                                                                    times = 1;
                                                                }
                                                                isShowHideStopMatch = cacheStore.getStore().decodeBool("bjs_wl_is_show_stop_bet_matches", false);
                                                                lotteryNo = cacheStore.getStore().decodeString("bjs_wl_lottery_no", "");
                                                                filterSelection = cacheStore.getStore().decodeBool("bjs_wl_is_filter", false);
                                                                winRankColumn = cacheStore.getStore().decodeBool("bjs_wl_is_sort", false);
                                                                String jsonStringWay = cacheStore.getStore().decodeString("bjs_wl_string_way", "");
                                                                String jsonStringWayMore = cacheStore.getStore().decodeString("bjs_wl_string_way_more", "");

                                                                Log.d(TAG, "run: position = " + position + ", times = " + times
                                                                        + ", jsonStringWay = " + jsonStringWay
                                                                        + "jsonStringWayMore = " + jsonStringWayMore);

                                                                activity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            // Gson builds new match objects from the flat cache,
                                                                            // and the split lists are filled from these objects.
                                                                            allMatchList.addAll(new Gson().fromJson(matchJson, new TypeToken<List<BjsWDLResultEntity.Match>>(){}.getType()));

                                                                            for (BjsWDLResultEntity.Match match : allMatchList) {
                                                                                if ("Y".equals(match.EnableBuy)) {
                                                                                    enableBuyMatchList.add(match);
                                                                                } else {
                                                                                    stopSaleMatchList.add(match);
                                                                                }
                                                                            }

                                                                            // The grouped cache gives its own copies of the
                                                                            // children, separate from the allMatchList objects.
                                                                            // The loops below therefore replace each group's
                                                                            // children with allMatchList instances, so flags set
                                                                            // in the list reach the lists used for pricing.
                                                                            groupEntityList.addAll(new Gson().fromJson(groupedJson, new TypeToken<List<BjsWDLGroupEntity>>(){}.getType()));

                                                                            Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + allMatchList.size()
                                                                                    + "，可投注赛事场次 = " + enableBuyMatchList.size()
                                                                                    + ", 停止投注场次数 = " + stopSaleMatchList.size()
                                                                                    + ", 分组数 = " + groupEntityList.size()
                                                                                    + ", 是否展示已停止投注的赛事 = " + isShowHideStopMatch);

                                                                            if (!groupEntityList.isEmpty()) {

                                                                                noMatchIcon.setVisibility(View.GONE);
                                                                                noMatchText.setVisibility(View.GONE);

                                                                                // Group membership is rebuilt with BetDate.contains
                                                                                // on the shortened group date. It uses all matches
                                                                                // or only buyable ones, following the stored
                                                                                // show-stopped setting.
                                                                                if (isShowHideStopMatch) {    // 分组后展示已停售场次
                                                                                    for (BjsWDLGroupEntity groupEntity : groupEntityList) {
                                                                                        groupEntity.children.clear();
                                                                                        for (BjsWDLResultEntity.Match match : allMatchList) {
                                                                                            if (match.BetDate.contains(groupEntity.date)) {
                                                                                                groupEntity.children.add(match);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    for (BjsWDLGroupEntity groupEntity : groupEntityList) {
                                                                                        groupEntity.children.clear();
                                                                                        for (BjsWDLResultEntity.Match match : enableBuyMatchList) {
                                                                                            if (match.BetDate.contains(groupEntity.date)) {
                                                                                                groupEntity.children.add(match);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                            } else {
                                                                                // An empty grouped cache falls back to a fresh
                                                                                // request while the empty-state views show.
                                                                                Log.e(TAG, "开始请求接口");
                                                                                requestMatches();
                                                                                noMatchIcon.setVisibility(View.VISIBLE);
                                                                                noMatchText.setVisibility(View.VISIBLE);
                                                                            }

                                                                            groupedAdapter.setGroups(groupEntityList);
                                                                            // A stored filter state is not rebuilt. The filter
                                                                            // flag is dropped and the panel is refreshed from
                                                                            // the full buyable list.
                                                                            if (filterSelection) {
                                                                                filterSelection = false;
                                                                                refreshSelectedMatches(true);
                                                                            } else {
                                                                                // Otherwise the stored ways are restored as they
                                                                                // were and the picks are collected from the
                                                                                // isSelected flags, so the way list keeps its
                                                                                // earlier choices without a rebuild.
                                                                                stringWayList.addAll(new Gson().fromJson(jsonStringWay, new TypeToken<List<StringWayEntity>>(){}.getType()));
                                                                                stringWayMoreList.addAll(new Gson().fromJson(jsonStringWayMore, new TypeToken<List<StringWayEntity>>(){}.getType()));

                                                                                for (BjsWDLResultEntity.Match match : enableBuyMatchList) {
                                                                                    if (match.isSelected()) {
                                                                                        selectedMatchList.add(match);
                                                                                    }
                                                                                }

                                                                                if (selectedMatchList.size() == 0) {
                                                                                    llReward.setVisibility(View.GONE);
                                                                                    betHintText.setVisibility(View.VISIBLE);
                                                                                } else {
                                                                                    betHintText.setVisibility(View.GONE);
                                                                                    llReward.setVisibility(View.VISIBLE);
                                                                                    stringWayAdapter.notifyDataSetChanged();
                                                                                    stringWayMoreAdapter.notifyDataSetChanged();
                                                                                    refreshSelectionPanel(false);
                                                                                    onPassWayItemClick();
                                                                                }

                                                                            }

                                                                            // Scrolls back to the first fully visible position
                                                                            // saved by onDestroyView.
                                                                            RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                                                                            if (layoutManager instanceof LinearLayoutManager) {
                                                                                layoutManager.scrollToPosition(position);
                                                                            }

                                                                            // Runs last, so a pending saved project replaces the
                                                                            // cached picks; the true argument clears every
                                                                            // match's picks first.
                                                                            restoreSavedState(true);
                                                                        } catch (Exception e) {

                                                                            Log.e(TAG, "开始请求接口");
                                                                            requestMatches();
                                                                        }

                                                                    }
                                                                });

                                                            }
                                                        }).start();
                                                    }
                                                } else {
                                                    requestMatches();
                                                }
                                            } else {
                                                requestMatches();
                                            }
                                        } else if (object.optInt("code") == -999999999) {
                                            ErrorHandler.INSTANCE.handleError(object);
                                        } else {
                                            requestMatches();
                                        }
                                    }
                                } else {
                                    requestMatches();
                                }
                            } catch (Exception e) {
                                requestMatches();
                            }
                        }
                    });
        } else {
            Log.e(TAG, "开始请求接口");
            requestMatches();
        }
    }

    /**
     * Finds every view, registers this fragment as click listener on the clickable ones and
     * installs the layout managers. initAdapters attaches the adapters later.
     */
    public final void bindViews(View view) {

        tvReward_optimize = view.findViewById(R.id.tv_reward_optimize);
        tvReward_optimize.setOnClickListener(this);

        adContainer = view.findViewById(R.id.vg_ad_container);
        topAdText = view.findViewById(R.id.tv_top_ad);
        topAdText.setOnClickListener(this);
        topAdCloseLayout = view.findViewById(R.id.vg_ad_close_top);
        topAdCloseLayout.setOnClickListener(this);
        adImage = view.findViewById(R.id.iv_ad_container);
        adImage.setOnClickListener(this);
        adCloseLayout = view.findViewById(R.id.vg_ad_close);
        adCloseLayout.setOnClickListener(this);
        bottomAdText = view.findViewById(R.id.tv_bottom_ad);
        bottomAdText.setOnClickListener(this);

        betHintText = view.findViewById(R.id.tv_bet_hint);

        refreshLayout = view.findViewById(R.id.refresh_layout_wdl);
        // Pull-to-refresh fetches the schedule again and returns the screen to the no-selection
        // state, with the multiplier reset to 1 and the ad reloaded. requestMatches ends the
        // refresh animation on both success and failure.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // 让页面恢复到未选择赛事的状态
                requestMatches();
                ivSelected.setSelected(false);
                stringWayContainer.setVisibility(View.GONE);
                timesLayout.setVisibility(View.GONE);
                llRewardEvaluation.setVisibility(View.GONE);
                bgTopView.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                times = 1;
                initHideMatchLoadAd();
                notifyParentSelection(View.VISIBLE);
            }
        });

        matchRecycler = view.findViewById(R.id.recyclerview_wdl);
        matchRecycler.setLayoutManager(new LinearLayoutManager(activity));

        view.findViewById(R.id.iv_num_selector).setOnClickListener(this);
        bgTopView = view.findViewById(R.id.bg_top);
        bgTopView.setOnClickListener(this);
        llReward = view.findViewById(R.id.vg_reward);

        view.findViewById(R.id.vg_string).setOnClickListener(this);
        tvString = view.findViewById(R.id.tv_string);
        ivString = view.findViewById(R.id.iv_string);

        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        tvTimes = view.findViewById(R.id.tv_times);
        tvTimes.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);

        llSelected = view.findViewById(R.id.vg_selected);
        llSelected.setOnClickListener(this);
        ivSelected = view.findViewById(R.id.iv_selected);
        ivDeleteSelected = view.findViewById(R.id.iv_delete_selected);
        ivDeleteSelected.setOnClickListener(this);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvReward = view.findViewById(R.id.tv_reward);
        tvReward.setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);

        stringWayContainer = view.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayText = view.findViewById(R.id.tv_parlay);
        parlayText.setOnClickListener(this);
        parlayIndicator = view.findViewById(R.id.iv_parlay_indicator);
        llStringWay = view.findViewById(R.id.vg_string_way);
        stringWayRecycler = view.findViewById(R.id.recycler_view_string);
        // The way grids use four columns and report no vertical scrolling, so they size to their
        // content inside the outer panel.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tvMorePass = view.findViewById(R.id.tv_more_pass);
        tvMorePassHint = view.findViewById(R.id.tv_more_pass_describe);

        stringWayMoreRecycler = view.findViewById(R.id.recycler_view_string_more);
        stringWayMoreRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        tvRewardHint = view.findViewById(R.id.tv_reward_hint);

        setGutsText = view.findViewById(R.id.tv_set_guts);
        setGutsText.setOnClickListener(this);
        ivGutsIndicator = view.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = view.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));

        timesLayout = view.findViewById(R.id.vg_times);
        timesLayout.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);

        timesRecycler = view.findViewById(R.id.recycler_view_times);
        // Three-column keypad grid; its positions match the numbers checked in the keypad
        // listener.
        timesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));

        llRewardEvaluation = view.findViewById(R.id.vg_reward_evaluation);
        llRewardEvaluation.setOnClickListener(this);

        bonusNoGutLayout = view.findViewById(R.id.vg_not_set_guts);    // 没有设胆
        bonusNoGutsRecycler = view.findViewById(R.id.recycler_view_bonus_no_guts);
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        bonusGutLayout = view.findViewById(R.id.vg_set_guts);
        bonusGutsRecycler = view.findViewById(R.id.recycler_view_bonus_guts);
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        noMatchIcon = view.findViewById(R.id.iv_no_match);
        noMatchText = view.findViewById(R.id.tv_no_match);

        llSHL = view.findViewById(R.id.vg_shl);

        llRecommand = view.findViewById(R.id.vg_recommend);
        recommendRecycler = view.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * True when there is no activity or it is finishing or destroyed. Checked before an ad image
     * is loaded into the view.
     */
    public final boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Compares odds as numbers when both parse as doubles, so 1.85 sorts before 2.10, and falls
     * back to string order otherwise. An empty odds string, as requestCustomOdds sets for missing
     * entries, then sorts before any non-empty value.
     */
    private static int compareOdds(String odds, String otherOdds) {
        try {
            return Double.compare(Double.parseDouble(odds), Double.parseDouble(otherOdds));
        } catch (NumberFormatException e) {
            return odds.compareTo(otherOdds);
        }
    }

    /**
     * 广告缓存5分钟内有效，过期或无缓存时重新请求
     */
    public final void initHideMatchLoadAd() {
        // The container stays hidden until showAdFromJson finds valid ad data.
        adContainer.setVisibility(View.GONE);
        CacheStore.Companion cacheStore = CacheStore.Companion;
        long time = cacheStore.getStore().decodeLong("bjs_wl_last_save_ad_time", 0L);
        if (System.currentTimeMillis() - time > 300000L) {  // 缓存过期或无缓存
            requestAd();
        } else {
            String json = cacheStore.getStore().decodeString("bjs_wl_last_save_ad_json", "");
            if (!TextUtils.isEmpty(json)) {
                showAdFromJson(json);
            } else {
                requestAd();
            }
        }
    }

    /**
     * 按日期对已选赛事分组并展示
     */
    public final void showSelectedMatchGroups() {
        List<BjsWDLResultEntity.Match> sourceList = filterSelection ? filteredList : enableBuyMatchList;
        List<BjsWDLResultEntity.Match> selectedList = new ArrayList<>();
        for (BjsWDLResultEntity.Match match : sourceList) {
            if (match.isSelected()) {
                selectedList.add(match);
            }
        }

        Set<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : selectedList) {
            dateSet.add(match.BetDate);
        }

        selectedGroupList.clear();
        // Groups the same way as splitMatchesByEnableBuy: sorted unique dates, week from the first
        // child, and date label without its first five characters.
        for (String date : dateSet) {
            BjsWDLGroupEntity groupData = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : selectedList) {
                if (date.equals(match.BetDate)) {
                    groupData.children.add(match);
                }
            }
            groupData.isExpand = true;
            if (!groupData.children.isEmpty() && groupData.children.get(0) != null) {
                String matchInfo = groupData.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchInfo) && matchInfo.length() > 2) {
                    groupData.week = matchInfo.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                groupData.date = date.substring(5);
            }
            selectedGroupList.add(groupData);
        }
        groupedAdapter.setGroups(selectedGroupList);
    }

    /**
     * 根据所选过关方式 更新所选过关方式文字 金额/最高奖
     */
    public final void onPassWayItemClick() {
        // selectedWayNameSet is rebuilt here, so a later buildStringWays keeps exactly these
        // choices.
        selectedWayNameSet.clear();
        Set<String> selectSet = new TreeSet<>();
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                selectSet.add(entity.stringWay);
                selectedWayNameSet.add(entity.stringWay);
            }
        }

        // Each selected extra way is added to the hint under the extra-ways heading, with a space
        // before it.
        StringBuilder sbMore = new StringBuilder();
        for (StringWayEntity entity : stringWayMoreList) {
            if (entity.isSelected) {
                sbMore.append(" ");
                sbMore.append(entity.stringWay);
                selectSet.add(entity.stringWay);
                selectedWayNameSet.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(sbMore.toString())) {
            tvMorePassHint.setText(sbMore.toString());
        } else {
            tvMorePassHint.setText("");
        }

        // With no way chosen, the label shows a prompt in red and the price is set to zero without
        // calling EvsaNix.
        if (selectSet.size() == 0) {
            tvString.setText("选过关");
            tvString.setTextColor(Color.parseColor("#E35656"));
            tvRewardHint.setText("至少选择一个过关方式");
            updateAmountText("0", "0.00");
        } else if (selectSet.size() == 1) {
            for (String way : selectSet) {
                tvString.setText(way);
                if (way.startsWith("单")) {
                    tvRewardHint.setText("———中1场就中奖———");
                } else {
                    tvRewardHint.setText("———中" + way.substring(0, way.indexOf("串")) + "场就中奖———");
                }
            }
            tvString.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            // With several ways, one of them starting with 单, the hint says one win is enough and
            // the label shows that way plus an ellipsis. Pricing happens here, before the early
            // return.
            for (String way : selectSet) {
                if (way.startsWith("单")) {
                    tvRewardHint.setText("———中1场就中奖———");
                    tvString.setText(way + "...");
                    tvString.setTextColor(Color.parseColor("#4C4C4C"));
                    EvsaNix.getWdlBetInfo(selectedMatchList, stringWayList, stringWayMoreList, times, false, new BetCallback() {
                        @Override
                        public void onResult(long amount, String maxBonus) {
                            betAmount = amount;
                            updateAmountText(String.valueOf(amount), maxBonus);
                        }
                    });
                    return;
                }
            }

            // Otherwise the smallest leading count goes into the hint, so 3串1 together with 4串1
            // gives 3.
            int min = 0;
            for (String way : selectSet) {
                int value = Integer.parseInt(way.substring(0, way.indexOf("串")));
                if (min == 0 || value < min) {
                    min = value;
                }
            }

            Log.d(TAG, "onPassWayItemClick: min = " + min);
            tvRewardHint.setText("———中" + min + "场就中奖———");
            // This TreeSet orders by length, longest first, and treats strings of equal length as
            // duplicates. The loop leaves the label on the shortest way that starts with the
            // minimum; if 3串1 and 3串4 were both chosen, only 3串1 would be kept and shown.
            Set<String> targetSet = new TreeSet<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o2.length() - o1.length();
                }
            });
            for (String item : selectSet) {
                if (item.startsWith(String.valueOf(min))) {
                    targetSet.add(item);
                }
            }
            for (String item : targetSet) {
                tvString.setText(item + "...");
            }
            tvString.setTextColor(Color.parseColor("#4C4C4C"));

        }

        EvsaNix.getWdlBetInfo(selectedMatchList, stringWayList, stringWayMoreList, times, false, new BetCallback() {
            @Override
            public void onResult(long amount, String maxBonus) {

                betAmount = amount;
                updateAmountText(String.valueOf(amount), maxBonus);
            }
        });

    }

    /**
     * 显示广告图片和文字
     */
    public final void showAdFromJson(String json) {
        // Parses the ad JSON and lays out the ad. Every part starts hidden and is shown according
        // to what is present, so repeated calls leave nothing stale on screen. Parse errors are
        // only logged.
        try {
            CompetitiveMixAdEntity entity = JsonUtils.fromJson(json, CompetitiveMixAdEntity.class);
            if (entity != null && entity.code == 0) {
                CompetitiveMixAdEntity.AdInfo info = entity.info;
                if (info != null) {
                    adInfo = info;
                    adContainer.setVisibility(View.VISIBLE);
                    topAdText.setVisibility(View.GONE);
                    topAdCloseLayout.setVisibility(View.GONE);
                    adImage.setVisibility(View.GONE);
                    adCloseLayout.setVisibility(View.GONE);
                    bottomAdText.setVisibility(View.GONE);

                    CompetitiveMixAdEntity.AdText text = info.text;
                    adThirdBrowser = info.third_browser;
                    adUrl = info.url;
                    adInjectToken = info.is_inject_token;
                    String imgUrl = info.img;
                    boolean showCloseAdIcon = info.save_close;
                    boolean imgeIsShow = false;
                    // The image shows only when a URL is present and the activity is alive. Its
                    // close button follows save_close.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                        if (!isActivityGone()) {
                            Glide.with(activity).load(imgUrl).into(adImage);
                            imgeIsShow = true;
                            adImage.setVisibility(View.VISIBLE);
                            if (showCloseAdIcon) {
                                adCloseLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (text != null) {
                        adText = text;

                        String textName = text.title;
                        adTextUrl = text.url;
                        textInjectToken = text.is_inject_token;
                        if (!TextUtils.isEmpty(textName)) {
                            String position = text.position;
                            if (!TextUtils.isEmpty(position)) {
                                // Text position 1 puts the text at the top. Its close button shows
                                // only when no image is shown, since the image has its own.
                                if ("1".equals(position)) {
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(textName);
                                    if (!imgeIsShow && showCloseAdIcon) {
                                        topAdCloseLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {       // 有图片时在底部显示
                                    if (imgeIsShow) {
                                        bottomAdText.setVisibility(View.VISIBLE);
                                        bottomAdText.setText(textName);
                                    } else {
                                        topAdText.setVisibility(View.VISIBLE);
                                        topAdText.setText(textName);
                                        if (showCloseAdIcon) {
                                            topAdCloseLayout.setVisibility(View.VISIBLE);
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
     * 请求广告数据并缓存
     */
    public final void requestAd() {
        ApiRegistry.INSTANCE.getMpService().getAdInfo("491")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: load ad data fail.");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String json = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(json)) {
                                    Log.d(TAG, "onResponse: " + json);
                                    JSONObject object = new JSONObject(json);
                                    if (object.optInt("code") == 0) {
                                        CacheStore.Companion cacheStore = CacheStore.Companion;
                                        cacheStore.getStore().encode("bjs_wl_last_save_ad_time", System.currentTimeMillis());
                                        cacheStore.getStore().encode("bjs_wl_last_save_ad_json", json);
                                        showAdFromJson(json);
                                    } else {
                                        ErrorHandler.INSTANCE.handleError(object.optInt("code"), object.optString("code_str"), object.optString("url"), object.optString("code_str"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public final void updateAmountText(String amount, String maxBonus) {
        // The optimise button is refreshed first and reads betAmount and tvTimes, so callers set
        // betAmount before this call.
        updateOptimizeVisibility();
        tvAmount.setText("金额：" + amount + "元");
        SpannableString ss = new SpannableString("最高奖：" + maxBonus + "元");
        // Skips the four-character prefix and leaves out the trailing currency character, so only
        // maxBonus is underlined and coloured. With 12.50 the text is 10 characters long and the
        // span from 4 to 9 (end exclusive) covers exactly 12.50.
        ss.setSpan(new UnderlineSpan(), 4, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReward.setText(ss);
    }

    /**
     * 展示过关方式面板并刷新设胆文字
     */
    public final void refreshSelectionPanel(boolean needRecreateWays) {

        parlayText.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        llStringWay.setVisibility(View.VISIBLE);
        int gutCount = 0;
        for (BjsWDLResultEntity.Match match : selectedMatchList) {
            if (match.isSetGuts) {
                gutCount += 1;
            }
        }
        if (gutCount == 0) {
            setGutsText.setText("已选" + selectedMatchList.size() + "场(可设胆)");
        } else {
            setGutsText.setText("已选" + selectedMatchList.size() + "场(" + gutCount + "胆)");
        }
        setGutsText.setTextColor(Color.parseColor("#212121"));
        ivGutsIndicator.setVisibility(View.GONE);
        selectedMatchAdapter.notifyDataSetChanged();
        gutsRecycler.setVisibility(View.GONE);
        if (needRecreateWays) {
            buildStringWays(gutCount);
        }
        updateTimes(String.valueOf(times));
    }

    /**
     * Shows or hides the parent fragment's right-hand icon; it is hidden while only selected
     * matches are listed. A null parent is skipped.
     */
    public final void notifyParentSelection(int visibility) {
        if (getParentFragment() != null) {
            ((BjsWLParentFragment) getParentFragment()).setRightIconVisibility(visibility);
        }
    }

    /**
     * 倍数发生变化时更新金额和奖金
     * @param times 当前倍数值
     */
    public final void updateTimes(String times) {
        tvTimes.setText(times);
        if (!TextUtils.isEmpty(times)) {

            this.times = Integer.parseInt(times);

            EvsaNix.getWdlBetInfo(selectedMatchList, stringWayList, stringWayMoreList, this.times, false, new BetCallback() {
                @Override
                public void onResult(long amount, String maxBonus) {

                    betAmount = amount;
                    updateAmountText(String.valueOf(amount), maxBonus);
                }
            });

        } else {
            betAmount = 0L;
            updateAmountText("0", "0.00");
        }
    }

    /**
     * Tests the rules in order. The optimise button shows only when all pass: no guts, no extra
     * way, no flagged regular way, an amount of at most 100000, at most 300 bets per multiple, and
     * 3 to 15 picks.
     */
    public final void updateOptimizeVisibility() {
        String strTimes = tvTimes.getText().toString();

        boolean isContainGut = false;
        for (BjsWDLResultEntity.Match match : selectedMatchList) {
            if (match.isSetGuts) {
                isContainGut = true;
                break;
            }
        }

        boolean isContainSix = false;
        for (StringWayEntity entity : stringWayList) {
            if (!entity.isSelected) {
                continue;
            }
            // Only the first character is tested, and && binds tighter than ||. A first digit
            // above 8 or a first character 1 flags the way, so 9串1 and every way from 10串1 upward
            // count, while 3串1 and 单 ways do not.
            String number = entity.stringWay.substring(0, 1);
            if (!TextUtils.isEmpty(number) && !number.equals("单")
                    && Integer.parseInt(number) > 8 || number.equals("1")) {
                isContainSix = true;
                break;
            }
        }

        boolean isContainMultiSix = false;
        for (StringWayEntity entity : stringWayMoreList) {
            if (entity.isSelected) {
                isContainMultiSix = true;
                break;
            }
        }

        if (isContainGut) {
            tvReward_optimize.setVisibility(View.GONE);
        } else if (isContainMultiSix || isContainSix) {
            tvReward_optimize.setVisibility(View.GONE);
        } else if (betAmount > 100000L) {
            tvReward_optimize.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(strTimes) && Integer.parseInt(strTimes) > 0
                && betAmount / 2L / Integer.parseInt(strTimes) > 300L) {      // 投注注数
            tvReward_optimize.setVisibility(View.GONE);
        } else if (selectedMatchList.size() > 15) {
            tvReward_optimize.setVisibility(View.GONE);
        } else if (selectedMatchList.size() >= 3) {
            tvReward_optimize.setVisibility(View.VISIBLE);
        } else {
            tvReward_optimize.setVisibility(View.GONE);
        }
    }

    /**
     * 赛事筛选弹窗
     */
    public void showMatchSelectDialog() {
        if (enableBuyMatchList != null && !enableBuyMatchList.isEmpty()) {
            if (matchSelectDialog == null) {
                matchSelectDialog = new BjsWlFilterDialog(activity, enableBuyMatchList);
            }
            matchSelectDialog.setConfirmListener(new BjsWlFilterDialog.ConfirmListener() {
                @Override
                public void onConfirm(int selectedSize, List<BjsWDLResultEntity.Match> matches) {
                    Log.d(TAG, "onConfirmClick: count = " + selectedSize
                            + ", matches.size = " + matches.size());

                    // Confirming with nothing chosen leaves filter mode. The full grouping is
                    // rebuilt without stopped matches, and the panel is refreshed from the buyable
                    // list.
                    if (selectedSize == 0) {
                        filterSelection = false;
                        noMatchIcon.setVisibility(View.GONE);
                        noMatchText.setVisibility(View.GONE);
                        refreshMatchGroups(false, false);
                        refreshSelectedMatches(true);
                    } else {
                        // Otherwise matches becomes the filtered list, which updateMatchesByFilter
                        // groups and shows. An empty result shows the empty-state views.
                        filterSelection = true;
                        filteredList.clear();
                        filteredList.addAll(matches);
                        updateMatchesByFilter();

                        if (matches.size() == 0) {
                            noMatchIcon.setVisibility(View.VISIBLE);
                            noMatchText.setVisibility(View.VISIBLE);
                        } else {
                            noMatchIcon.setVisibility(View.GONE);
                            noMatchText.setVisibility(View.GONE);
                        }
                    }
                }
            });
            matchSelectDialog.show();
        }
    }

    public void showNumSelectDialog() {
        // Opens a menu whose share entry fills shareEntity with fixed values and opens the share
        // dialog with it.
        new BjsMenuDialog(activity, 2).setMenuListener(new BjsMenuDialog.MenuListener() {
            @Override
            public void onShareClicked() {
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://images.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("WDL");
                shareEntity.setOptType("1");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity).setShareEntity(shareEntity).show();
            }
        }).show();
    }

    /**
     * 按日期对所有赛事（含停售）分组
     */
    public void groupAllMatches() {
        Set<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : allMatchList) {
            dateSet.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + dateSet.size() + "组");
        if (!dateSet.isEmpty()) {
            for (String date : dateSet) {
                BjsWDLGroupEntity groupData = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : allMatchList) {
                    if (date.equals(match.BetDate)) {
                        groupData.children.add(match);
                    }
                }
                if (!groupData.children.isEmpty() && groupData.children.get(0) != null) {
                    String matchInfo = groupData.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(matchInfo) && matchInfo.length() > 2) {
                        groupData.week = matchInfo.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    groupData.date = date.substring(5);
                }
                groupEntityList.add(groupData);
            }

            // 展开第一个含可购买赛事的分组
            for (BjsWDLGroupEntity group : groupEntityList) {
                for (BjsWDLResultEntity.Match match : group.children) {
                    if ("Y".equals(match.EnableBuy)) {
                        group.isExpand = true;
                        group.isShowStopSale = true;
                        group.hideMatchCount = stopSaleMatchList.size();
                        group.isChecked = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * 按日期对筛选后的赛事分组
     */
    public final void updateMatchesByFilter() {

        filterGroupList.clear();
        Set<String> dateSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : filteredList) {
            dateSet.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + dateSet.size());
        for (String date : dateSet) {
            BjsWDLGroupEntity groupData = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : filteredList) {

                if (date.equals(match.BetDate)) {
                    groupData.children.add(match);
                }
            }
            // Each date came from some filtered match, so every group has at least one child at
            // this point.
            if (groupData.children.get(0) != null) {
                String matchInfo = groupData.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchInfo) && matchInfo.length() > 2) {
                    groupData.week = matchInfo.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                groupData.date = date.substring(5);
            }

            filterGroupList.add(groupData);
        }

        if (!filterGroupList.isEmpty()) {
            BjsWDLGroupEntity group = filterGroupList.get(0);
            if (group != null) {
                group.isExpand = true;

                if (group.children.size() <= 4) {
                    if (filterGroupList.size() >= 2) {
                        if (filterGroupList.get(1) != null) {
                            filterGroupList.get(1).isExpand = true;
                        }
                    }
                }
            }
        }

        groupedAdapter.setGroups(filterGroupList);
        refreshSelectedMatches(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_num_selector) {
            // The selector dialog gets one fixed group of three options. The dialog also reports
            // sort taps through onSortClick.
            ArrayList<CustomEntity.Group> groups = new ArrayList<>();
            CustomEntity.Group group = new CustomEntity.Group();
            group.groupCn = "优选";
            group.list.add(new CustomEntity.Company("指数异动"));
            group.list.add(new CustomEntity.Company("盘位异动"));
            group.list.add(new CustomEntity.Company("旺财AI"));
            groups.add(group);
            NumSelectorDialog dialog = new NumSelectorDialog(activity, groups, winRankColumn);
            dialog.setListener(new OptionActionListener() {
                @Override
                public void onSortClick() {
                    // 按赔率排序
                    Comparator<BjsWDLResultEntity.Match> oddsComparator = new Comparator<BjsWDLResultEntity.Match>() {
                        @Override
                        public int compare(BjsWDLResultEntity.Match match, BjsWDLResultEntity.Match other) {
                            int compareTo = compareOdds(match.winOdds99, other.winOdds99);
                            if (compareTo > 0) {
                                return 1;
                            }
                            if (compareTo < 0) {
                                return -1;
                            }
                            return 0;
                        }
                    };
                    // 按场次序号排序
                    Comparator<BjsWDLResultEntity.Match> orderComparator = new Comparator<BjsWDLResultEntity.Match>() {
                        @Override
                        public int compare(BjsWDLResultEntity.Match match, BjsWDLResultEntity.Match other) {
                            int diff = match.MatchOrder - other.MatchOrder;
                            if (diff > 0) {
                                return 1;
                            }
                            if (diff < 0) {
                                return -1;
                            }
                            return 0;
                        }
                    };

                    // Each tap switches between odds order and MatchOrder order. allMatchList is
                    // always sorted, then the list on screen: the source behind the selected-only
                    // view, or filteredList in filter mode. Otherwise the full grouping is
                    // rebuilt, keeping the show-stopped setting.
                    winRankColumn = !winRankColumn;
                    Comparator<BjsWDLResultEntity.Match> comparator = winRankColumn ? oddsComparator : orderComparator;
                    Collections.sort(allMatchList, comparator);
                    if (ivSelected.isSelected()) {
                        if (filterSelection) {
                            Collections.sort(filteredList, comparator);
                        } else {
                            Collections.sort(enableBuyMatchList, comparator);
                        }
                        showSelectedMatchGroups();
                    } else if (filterSelection) {
                        Collections.sort(filteredList, comparator);
                        updateMatchesByFilter();
                    } else {
                        refreshMatchGroups(isShowHideStopMatch, false);
                    }
                }

                @Override
                public void onClick(@NonNull String option) {
                    Log.d(TAG, "onClick: option = " + option);
                    // Each option opens an H5 page through ARouter with cookie injection. Unknown
                    // options are ignored.
                    switch (option) {
                        case "指数异动":
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://h5.example/warn/lottery/index?type=danchang")
                                    .withInt("isInjectCookie", 1).withBoolean("isShowTitle", true).navigation();
                            break;
                        case "旺财AI":
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://h5.example/goods/wangcai?type=danchang")
                                    .withInt("isInjectCookie", 1).navigation();
                            break;
                        case "盘位异动":
                            ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://h5.example/warn/lottery/drawer?type=danchang")
                                    .withInt("isInjectCookie", 1).withBoolean("isShowTitle", true).navigation();
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show();
        } else if (id == R.id.bg_top) {
            bgTopView.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesLayout.setVisibility(View.GONE);
            llRewardEvaluation.setVisibility(View.GONE);
            llSelected.setVisibility(View.VISIBLE);
            ivDeleteSelected.setVisibility(View.VISIBLE);
            ivString.setRotation(0.0F);
            if (TextUtils.isEmpty(tvTimes.getText().toString())) {
                updateTimes("1");
            }
        } else if (id == R.id.vg_string) {
            // The way panel toggles on its own visibility. Opening it closes the multiplier and
            // bonus panels and turns the arrow.
            if (stringWayContainer.getVisibility() == View.GONE) {
                bgTopView.setVisibility(View.VISIBLE);
                timesLayout.setVisibility(View.GONE);
                llRewardEvaluation.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                llSelected.setVisibility(View.GONE);
                ivDeleteSelected.setVisibility(View.GONE);
                ivString.setRotation(180.0F);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                llSelected.setVisibility(View.VISIBLE);
                ivDeleteSelected.setVisibility(View.VISIBLE);
                ivString.setRotation(0.0F);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            // Opening the multiplier keypad turns on replace mode, so the first digit overwrites
            // the current value.
            if (timesLayout.getVisibility() == View.GONE) {
                bgTopView.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                llRewardEvaluation.setVisibility(View.GONE);
                timesLayout.setVisibility(View.VISIBLE);
                llSelected.setVisibility(View.GONE);
                ivDeleteSelected.setVisibility(View.GONE);
                timeSelected = true;
            } else if (timesLayout.getVisibility() == View.VISIBLE) {
                timesLayout.setVisibility(View.GONE);
                bgTopView.setVisibility(View.GONE);
                llSelected.setVisibility(View.VISIBLE);
                ivDeleteSelected.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // Minus stops at 1 and plus stops at 50000; an empty box becomes 1 in both cases.
            String strTimes = tvTimes.getText().toString();
            if (!TextUtils.isEmpty(strTimes)) {
                int value = Integer.parseInt(strTimes);
                if (value > 1) {
                    value--;
                    updateTimes(String.valueOf(value));
                }
            } else {
                updateTimes("1");
            }
        } else if (id == R.id.vg_plus) {
            String strTimes = tvTimes.getText().toString();
            if (!TextUtils.isEmpty(strTimes)) {
                int value = Integer.parseInt(strTimes);
                if (value < 50000) {
                    updateTimes(String.valueOf(value + 1));
                }
            } else {
                updateTimes("1");
            }
        } else if (id == R.id.vg_selected) {
            // Toggles between the selected-only grouping and the normal view. Leaving it rebuilds
            // the filtered grouping, or the full grouping scrolled to the top.
            if (ivSelected.isSelected()) {
                ivSelected.setSelected(false);
                notifyParentSelection(View.VISIBLE);
                if (filterSelection) {
                    updateMatchesByFilter();
                } else {
                    refreshMatchGroups(isShowHideStopMatch, true);
                }
            } else {
                notifyParentSelection(View.GONE);
                ivSelected.setSelected(true);
                showSelectedMatchGroups();
            }
        } else if (id == R.id.iv_delete_selected) {
            // Resets the bottom panel and the multiplier, then fetches the schedule again; the
            // fresh response replaces every match object in allMatchList.
            ivSelected.setSelected(false);
            stringWayContainer.setVisibility(View.GONE);
            timesLayout.setVisibility(View.GONE);
            llRewardEvaluation.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            llReward.setVisibility(View.GONE);
            betHintText.setVisibility(View.VISIBLE);
            notifyParentSelection(View.VISIBLE);
            times = 1;
            requestMatches();
        } else if (id == R.id.tv_reward) {
            // The bonus panel reloads its data through requestBonusInfo each time it opens.
            if (llRewardEvaluation.getVisibility() == View.GONE) {
                stringWayContainer.setVisibility(View.GONE);
                timesLayout.setVisibility(View.GONE);
                llRewardEvaluation.setVisibility(View.VISIBLE);
                bgTopView.setVisibility(View.VISIBLE);
                llSelected.setVisibility(View.GONE);
                ivDeleteSelected.setVisibility(View.GONE);
                requestBonusInfo();
            } else if (llRewardEvaluation.getVisibility() == View.VISIBLE) {
                llRewardEvaluation.setVisibility(View.GONE);
                llSelected.setVisibility(View.VISIBLE);
                ivDeleteSelected.setVisibility(View.VISIBLE);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) {
            // Runs only when ErrorHandler.checkLogin returns true. It needs at least one way, a
            // multiplier and a non-zero amount before routing to the optimisation page.
            if (ErrorHandler.INSTANCE.checkLogin()) {
                StringBuilder sb = new StringBuilder();
                for (StringWayEntity entity : stringWayList) {
                    if (entity.isSelected) {
                        sb.append(entity.stringWay);
                        sb.append(",");
                    }
                }
                for (StringWayEntity entity : stringWayMoreList) {
                    if (entity.isSelected) {
                        sb.append(entity.stringWay);
                        sb.append(",");
                    }
                }
                if (sb.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                    return;
                }
                if (tvTimes.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                    return;
                }
                // 去掉"金额："前缀和"元"后缀
                if (tvAmount.getText().toString().substring(3, tvAmount.getText().toString().length() - 1).equals("0")) {
                    ToastUtils.showShort("投注金额有误");
                    return;
                }
                // Sends the picks, the comma-joined ways without the final comma, the multiplier
                // text and the amount. The Serializable cast holds because selectedMatchList is
                // the ArrayList created in initAdapters.
                ARouter.getInstance().build("/module_main/BonusOptimization")
                        .withString("key_push_order_from", "bjs_wl").withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", (Serializable) selectedMatchList)
                        .withString("key_pass_ways", sb.substring(0, sb.length() - 1))
                        .withString("key_multiple", tvTimes.getText().toString())
                        .withString("key_bet_amount",
                                tvAmount.getText().toString().substring(3, tvAmount.getText().toString().length() - 1)).navigation();
            }
        } else if (id == R.id.tv_save) {
            // Logs a save event with the league IDs of the picks. A stored access token is needed
            // before the checks below run.
            StringBuilder sb = new StringBuilder();
            for (BjsWDLResultEntity.Match match : selectedMatchList) {
                sb.append(match.LeagueID);
                sb.append(",");
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("play_id", "3");
            params.put("sport_id", "1");
            params.put("league_id", sb.substring(0, sb.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", params);
            if (TextUtils.isEmpty(CacheStore.Companion.getStore().decodeString("access_Token", ""))) {
                activity.isFinishing();
            } else {
                // Saving needs a multiplier of at least 1 and at most 10000 bets: betAmount 40000
                // at multiple 1 gives 20000 and is refused. At least one way must also be
                // selected.
                if (TextUtils.isEmpty(tvTimes.getText().toString()) || Integer.parseInt(tvTimes.getText().toString()) == 0) {
                    Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (betAmount / 2L / Integer.parseInt(tvTimes.getText().toString()) > 10000L) {
                    ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                    return;
                }
                int selectedWayCount = 0;
                for (StringWayEntity entity : stringWayList) {
                    if (entity.isSelected) {
                        selectedWayCount++;
                    }
                }
                for (StringWayEntity entity : stringWayMoreList) {
                    if (entity.isSelected) {
                        selectedWayCount++;
                    }
                }
                if (selectedWayCount == 0) {
                    Toast.makeText(activity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // EvsaNix.saveWlProject receives the amount label text as shown, prefix included.
                EvsaNix.saveWlProject(activity, selectedMatchList, stringWayList, stringWayMoreList, times, tvAmount.getText().toString(), lotteryNo);
            }
        } else if (id == R.id.tv_parlay) {
            // The two tabs swap colours, indicators and visible lists, switching the bottom panel
            // between ways and guts.
            setGutsText.setTextColor(Color.parseColor("#212121"));
            ivGutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);
            parlayText.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            llStringWay.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            parlayText.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            llStringWay.setVisibility(View.GONE);
            setGutsText.setTextColor(Color.parseColor("#007BED"));
            ivGutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            // Quick multiplier buttons set a fixed value and close the keypad the same way confirm
            // does.
            updateTimes("10");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            llSelected.setVisibility(View.VISIBLE);
            ivDeleteSelected.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            updateTimes("20");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            llSelected.setVisibility(View.VISIBLE);
            ivDeleteSelected.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            updateTimes("50");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            llSelected.setVisibility(View.VISIBLE);
            ivDeleteSelected.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            updateTimes("100");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            llSelected.setVisibility(View.VISIBLE);
            ivDeleteSelected.setVisibility(View.VISIBLE);
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            // Hides the whole ad container until the next initHideMatchLoadAd call.
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.iv_ad_container) {
            // An image click is logged and handed to AdClickHelper with the parsed ad info.
            StatsEvents.Companion.trackEventSingle("cal_banner_beidan", "click");
            CompetitiveMixAdEntity.AdInfo info = adInfo;
            if (info != null) {
                AdClickHelper.INSTANCE.onAdClick(activity, info);
            }
        } else if ((id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) && !TextUtils.isEmpty(adTextUrl)) {
            openAdLink(adTextUrl, textInjectToken, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 缓存赛事数据及投注状态，下次进入时恢复
        new Runnable() {
            @Override
            public void run() {
                // With no buyable match nothing is saved, and EvsaNix.clearWlCache is called
                // instead.
                if (!enableBuyMatchList.isEmpty()) {
                    // 记录最早停售时间
                    TreeSet<String> sortedSet = new TreeSet<>();
                    for (BjsWDLResultEntity.Match match : enableBuyMatchList) {
                        sortedSet.add(match.BetTime);
                    }

                    for (String time : sortedSet) {
                        Log.d(TAG, "onDestroyView: 可投注比赛中最早停售时间：" + time);
                        CacheStore.Companion.getStore().encode("bjs_wl_bet_match_earliest_stop_time", time);
                        break;
                    }

                    // The groups and the flat list are written as JSON, overwriting older files.
                    // Only the first write's result is logged.
                    boolean success = FileUtils.writeStringToFile(new File(activity.getCacheDir(), GROUPED_CACHE_FILE),
                            JsonUtils.toJson(groupEntityList), false);
                    FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_CACHE_FILE),
                            JsonUtils.toJson(allMatchList), false);

                    int position = 0;
                    RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // The first fully visible position is stored; the restore path passes it
                        // to scrollToPosition.
                        position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    }
                    CacheStore.Companion cacheStore = CacheStore.Companion;
                    cacheStore.getStore().encode("bjs_wl_position", position);
                    cacheStore.getStore().encode("bjs_wl_times", times);
                    cacheStore.getStore().encode("bjs_wl_is_show_stop_bet_matches", isShowHideStopMatch);
                    cacheStore.getStore().encode("bjs_wl_lottery_no", lotteryNo);
                    cacheStore.getStore().encode("bjs_wl_is_filter", filterSelection);
                    cacheStore.getStore().encode("bjs_wl_string_way", JsonUtils.toJson(stringWayList));
                    cacheStore.getStore().encode("bjs_wl_string_way_more", JsonUtils.toJson(stringWayMoreList));
                    cacheStore.getStore().encode("bjs_wl_is_sort", winRankColumn);
                    Log.d(TAG, "run: success = " + success);

                } else {
                    EvsaNix.clearWlCache(activity);
                }
            }
        }.run();
    }

    /**
     * 根据已选赛事刷新底部投注面板
     */
    public void refreshSelectedMatches(boolean reloadSelected) {
        List<BjsWDLResultEntity.Match> sourceList = filterSelection ? filteredList : enableBuyMatchList;
        if (reloadSelected) {
            selectedMatchList.clear();
            for (BjsWDLResultEntity.Match match : sourceList) {
                if (match.isSelected()) {
                    selectedMatchList.add(match);
                }
            }

            if (selectedMatchList.size() > 2) {
                betHintText.setVisibility(View.GONE);
                llReward.setVisibility(View.VISIBLE);
                refreshSelectionPanel(true);
            } else {
                llReward.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                selectedWayNameSet.clear();
            }
        } else {
            refreshSelectionPanel(false);
        }
    }

    /**
     * 恢复编辑中的已保存方案
     */
    public void restoreSavedState(boolean needClear) {
        // Applies a pending saved project once. The MixHelper.initialized flag is cleared at the
        // end, whether or not any matches were present.
        if (MixHelper.initialized) {

            if (allMatchList != null && !allMatchList.isEmpty()) {

                if (needClear) {
                    for (BjsWDLResultEntity.Match match : allMatchList) {
                        EvsaNix.resetWdlMatch(match);
                    }
                }
                // Each wager item is matched to a match by MatchID. Its WL codes set win or lose,
                // and isAbs equal to Y sets guts. Items without a matching ID are skipped.
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    for (BjsWDLResultEntity.Match sportteryMatch : allMatchList) {
                        if (item.getMatchID() == sportteryMatch.MatchID) {
                            for (String str : item.getTouzhu().getWL()) {
                                if (TOUZHU_KEY_LOSE.equals(str)) {
                                    sportteryMatch.isLoseSelected = true;
                                } else if (TOUZHU_KEY_WIN.equals(str)) {
                                    sportteryMatch.isWinSelected = true;
                                }
                            }
                            sportteryMatch.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }

                // The groups are rebuilt first so the list shows the restored picks.
                refreshMatchGroups(false, true);

                // The project's comma-separated sub types become the way names to keep, so the
                // rebuild in refreshSelectedMatches preselects them. times is taken from the
                // stored multiple.
                selectedWayNameSet.clear();
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] tags = MixHelper.saveProject.getSubType().split(",");
                    selectedWayNameSet.addAll(Arrays.asList(tags));
                }
                times = Integer.parseInt(MixHelper.saveProject.getMulit());
                refreshSelectedMatches(true);
            }
            MixHelper.initialized = false;
        }
    }

    public void finishActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Fetches odds keyed by MatchID and writes home, draw and away into winOdds99, drawOdds99 and
     * loseOdds99 of every match. A match missing from the response gets empty strings, which
     * compareOdds sorts first.
     */
    public final void requestCustomOdds() {
        ApiRegistry.INSTANCE.getMpService().getLotteryCustom("danchang", "1", "24", lotteryNo)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: 获取自定义赔率数据失败，msg = " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String json = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(json)) {
                                    Log.d(TAG, "getCustomOddsData onResponse: custom odds data = " + json);
                                    JSONObject object = new JSONObject(json);
                                    if (object.optInt("code") == 0) {
                                        JSONObject customOdds = object.optJSONObject("info");
                                        if (customOdds != null) {
                                            for (BjsWDLResultEntity.Match match : allMatchList) {

                                                JSONObject item = customOdds.optJSONObject(String.valueOf(match.MatchID));
                                                if (item != null) {
                                                    match.winOdds99 = item.optString("home");
                                                    match.drawOdds99 = item.optString("draw");
                                                    match.loseOdds99 = item.optString("away");
                                                } else {
                                                    match.winOdds99 = "";
                                                    match.drawOdds99 = "";
                                                    match.loseOdds99 = "";
                                                }
                                            }
                                        }

                                    } else if (object.optInt("code") == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(object);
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
     * 请求奖金评测数据
     */
    public final void requestBonusInfo() {
        StringBuilder strWays = new StringBuilder();
        // Ways become count_1 codes: 3串1 is sent as 3_1, and any way starting with 单 as 1_1.
        // Entries are joined by commas.
        for (StringWayEntity entity : stringWayList) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    strWays.append("1_1");
                    strWays.append(",");
                } else {
                    strWays.append(entity.stringWay.replace('串', '_'));
                    strWays.append(",");
                }
            }
        }
        for (StringWayEntity entity : stringWayMoreList) {
            if (entity.isSelected) {
                strWays.append(entity.stringWay.replace('串', '_'));
                strWays.append(",");
            }
        }

        StringBuilder sbMatch = new StringBuilder();
        StringBuilder sbGuts = new StringBuilder();

        int count = 0;
        // Each match is written as MatchOrder, a colon, then its pick codes (3 win, 1 draw, 0
        // lose), each followed by a comma. The trailing comma becomes a semicolon, so match 5 with
        // win and lose gives 5:3,0; and the final semicolon is cut when sending.
        for (BjsWDLResultEntity.Match match : selectedMatchList) {

            sbMatch.append(match.MatchOrder);
            sbMatch.append(":");
            if (match.isSetGuts) {
                count++;
                sbGuts.append(match.MatchOrder);
                sbGuts.append(",");
            }
            if (match.isWinSelected) {
                sbMatch.append(3);
                sbMatch.append(",");
            }

            if (match.isDrawSelected) {
                sbMatch.append(1);
                sbMatch.append(",");
            }

            if (match.isLoseSelected) {
                sbMatch.append(0);
                sbMatch.append(",");
            }

            if (!TextUtils.isEmpty(sbMatch.toString())) {
                sbMatch.replace(sbMatch.length() - 1, sbMatch.length(), ";");
            }
        }
        // Whether any pick has guts decides which bonus layout shows and how the response is
        // parsed.
        if (count > 0) {
            bonusGutLayout.setVisibility(View.VISIBLE);
            bonusNoGutLayout.setVisibility(View.GONE);
        } else {
            bonusNoGutLayout.setVisibility(View.VISIBLE);
            bonusGutLayout.setVisibility(View.GONE);
        }

        SportsApi service = ApiRegistry.INSTANCE.getAsService();
        final int gutsCount = count;
        // The guts count is sent in two parameters. Empty ways or guts are sent as empty strings.
        service.getLotteryBonus("WL", lotteryNo,
                sbMatch.substring(0, sbMatch.length() - 1),
                TextUtils.isEmpty(strWays.toString()) ? "" : strWays.substring(0, strWays.length() - 1),
                times,
                TextUtils.isEmpty(sbGuts) ? "" : sbGuts.substring(0, sbGuts.length() - 1),
                count,
                count,
                ""
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: getlotterybonus " + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {

                            if (gutsCount > 0) {
                                BonusGutsBean bean = JsonUtils.fromJson(json, BonusGutsBean.class);
                                if (bean != null) {
                                    bonusGutsItems.clear();
                                    bonusGutsItems.addAll(bean.info);
                                    // The list is refilled before the adapter gets the current
                                    // amount on the UI thread.
                                    activity.runOnUiThread(() -> bonusGutsAdapter.setCurrentMoney(betAmount));

                                    if (bean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(bean.code_str, bean.url);
                                    }
                                }

                            } else {
                                BonusNoGutsBean noGutsBean = JsonUtils.fromJson(json, BonusNoGutsBean.class);
                                if (noGutsBean != null) {
                                    bonusNoGutsItems.clear();
                                    bonusNoGutsItems.addAll(noGutsBean.info);
                                    activity.runOnUiThread(() -> bonusNoGutsAdapter.setAmount(betAmount));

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
        });
    }

    /**
     * Loads the recommended schedule list, which requestMatches shows for one particular response
     * code. The first entry starts expanded.
     */
    public final void requestRecommendSchedule() {

        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1")
                .enqueue(new Callback<RecommendSchedule>() {
                    @Override
                    public void onFailure(Call<RecommendSchedule> call, Throwable t) {
                        Log.d(TAG, "onFailure: 获取推荐赛程数据失败，msg = " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                        RecommendSchedule recommendEntity = response.body();
                        if (recommendEntity != null) {
                            if (recommendEntity.getCode() == 0) {
                                recommendList.clear();
                                recommendList.addAll(recommendEntity.getInfo());
                                if (!recommendList.isEmpty()) {
                                    recommendList.get(0).setExpand(true);
                                }
                                recommendAdapter.notifyDataChanged();
                            } else if (recommendEntity.getCode() == -999999999) {
                                ErrorHandler.INSTANCE.handleError(recommendEntity.getCode_str(), recommendEntity.getUrl());
                            }
                        }
                    }
                });
    }

    /**
     * 请求胜负赛事数据
     */
    public final void requestMatches() {
        // Way choices are forgotten, so the next buildStringWays preselects the longest way again.
        selectedWayNameSet.clear();
        ApiRegistry.INSTANCE.getAsService().getSportterySchedule("WL", "", "Y")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        // The refresh animation ends on every outcome.
                        refreshLayout.finishRefresh();
                        Log.d(TAG, "onFailure: load data fail.");

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            try {
                                String json = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(json)) {
                                    Log.d(TAG, "onResponse: " + json);
                                    BjsWDLResultEntity entity = JsonUtils.fromJson(json, BjsWDLResultEntity.class);
                                    if (entity != null) {
                                        int code = entity.code;
                                        if (code == 0) {
                                            llRecommand.setVisibility(View.GONE);
                                            llSHL.setVisibility(View.VISIBLE);

                                            BjsWDLResultEntity.InfoEntity info = entity.info;
                                            if (info != null) {
                                                BjsWDLResultEntity.ScheduleEntity schedule = info.schedule;
                                                if (schedule != null) {
                                                    lotteryNo = schedule.LotteryNo;

                                                    List<BjsWDLResultEntity.Match> list = schedule.Matches;

                                                    if (list != null && !list.isEmpty()) {
                                                        // The raw JSON is parsed again to read info.odds,
                                                        // whose keys are MatchOrder values as strings.
                                                        // Matches without an entry keep their parsed home
                                                        // and away values.
                                                        JSONObject infoObj = new JSONObject(json).optJSONObject("info");
                                                        if (infoObj != null) {
                                                            JSONObject oddsObj = infoObj.optJSONObject("odds");
                                                            if (oddsObj != null) {
                                                                for (BjsWDLResultEntity.Match scheduleItem : schedule.Matches) {
                                                                    JSONObject item = oddsObj.optJSONObject(String.valueOf(scheduleItem.MatchOrder));
                                                                    if (item != null) {
                                                                        scheduleItem.home = item.optString("home");
                                                                        scheduleItem.away = item.optString("away");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    allMatchList.clear();
                                                    allMatchList.addAll(schedule.Matches);
                                                    winRankColumn = false;
                                                    matchSelectDialog = null;
                                                    filterSelection = false;
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // A pending saved project is applied without
                                                            // clearing picks. Otherwise the list is regrouped
                                                            // without stopped matches and scrolled to the top.
                                                            if (MixHelper.initialized) {
                                                                restoreSavedState(false);
                                                            } else {
                                                                refreshMatchGroups(false, true);
                                                            }
                                                        }
                                                    });
                                                    // Custom odds are requested right away and overwrite
                                                    // the odds fields of these same objects when they
                                                    // arrive.
                                                    requestCustomOdds();
                                                }
                                            }
                                        } else if (code == -10001) {
                                            // This code swaps the schedule area for the
                                            // recommended schedule list and loads it.
                                            llSHL.setVisibility(View.GONE);
                                            llRecommand.setVisibility(View.VISIBLE);
                                            requestRecommendSchedule();
                                        } else if (code == -999999999) {
                                            ErrorHandler.INSTANCE.handleError(entity.code_str, entity.url);
                                        }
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
     * 重新分组赛事列表
     * @param showStopSale 是否展示已停售赛事
     * @param scrollToTop 是否滚动到顶部
     */
    public void refreshMatchGroups(boolean showStopSale, boolean scrollToTop) {
        // An empty allMatchList leaves everything untouched. isShowHideStopMatch records which
        // grouping was built, so later rebuilds and the saved state keep it.
        if (allMatchList != null && !allMatchList.isEmpty()) {
            groupEntityList.clear();
            if (showStopSale) {
                isShowHideStopMatch = true;
                groupAllMatches();
            } else {
                isShowHideStopMatch = false;
                splitMatchesByEnableBuy(allMatchList);
            }
            // The adapter update is posted to the current thread's looper so it runs after the
            // current work, and the optional scroll follows the new data.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    groupedAdapter.setGroups(groupEntityList);
                    if (scrollToTop) {
                        RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * 根据所选场次和设胆数生成过关方式
     */
    public final void buildStringWays(int gutsCount) {
        int matchCount = selectedMatchList.size();
        if (matchCount < 3) {
            return;
        }

        if (matchCount > 15) {
            matchCount = 15;
        }

        stringWayList.clear();
        stringWayMoreList.clear();
        // With more than three guts the regular ways start at the guts count, so 6 picks and 4
        // guts give 4串1, 5串1 and 6串1. Otherwise they start at 3, so 5 picks give 3串1, 4串1 and 5串1.
        if (gutsCount > 3) {
            for (int count = gutsCount; count < matchCount + 1; count++) {
                String mTouzhuWay = count + "串1";
                // The longest way is preselected only when no way names are remembered, and its
                // label and hint are set here. Other ways keep their remembered state.
                if (count == matchCount) {
                    if (selectedWayNameSet.isEmpty()) {
                        stringWayList.add(new StringWayEntity(mTouzhuWay, true));
                    } else {
                        stringWayList.add(new StringWayEntity(mTouzhuWay, selectedWayNameSet.contains(mTouzhuWay)));
                    }
                    tvString.setText(mTouzhuWay);
                    tvString.setTextColor(Color.parseColor("#4C4C4C"));
                    tvRewardHint.setText("———中" + mTouzhuWay.substring(0, mTouzhuWay.indexOf("串")) + "场就中奖———");
                } else {
                    stringWayList.add(new StringWayEntity(mTouzhuWay, selectedWayNameSet.contains(mTouzhuWay)));
                }
            }
            for (StringWayEntity entity : stringWayList) {
                // Only ways whose first character is below 7 get extra options from
                // EvsaNix.halfGroupOptions, which is keyed by that character.
                if (Integer.parseInt(entity.stringWay.substring(0, 1)) < 7) {
                    // For ways of 10 or more the first character is 1, so 10串1 also looks up the
                    // options stored under 1.
                    List<String> strings = EvsaNix.halfGroupOptions.get(entity.stringWay.substring(0, 1));
                    if (strings != null && !strings.isEmpty()) {
                        for (String str : strings) {
                            stringWayMoreList.add(new StringWayEntity(str, selectedWayNameSet.contains(str)));
                        }
                    }
                }
            }

            // The extra-ways heading is hidden when the lookups found nothing.
            if (stringWayMoreList.isEmpty()) {
                tvMorePass.setVisibility(View.GONE);
                tvMorePassHint.setVisibility(View.GONE);
            } else {
                tvMorePass.setVisibility(View.VISIBLE);
                tvMorePassHint.setVisibility(View.VISIBLE);
                tvMorePassHint.setText("");
            }
        } else {
            for (int count = 3; count < matchCount + 1; count++) {
                String mTouzhuWay = count + "串1";
                if (count == matchCount) {
                    if (selectedWayNameSet.isEmpty()) {
                        stringWayList.add(new StringWayEntity(mTouzhuWay, true));
                    } else {
                        stringWayList.add(new StringWayEntity(mTouzhuWay, selectedWayNameSet.contains(mTouzhuWay)));
                    }
                    tvString.setText(mTouzhuWay);
                    tvString.setTextColor(Color.parseColor("#4C4C4C"));
                    tvRewardHint.setText("———中" + mTouzhuWay.substring(0, mTouzhuWay.indexOf("串")) + "场就中奖———");
                } else {
                    stringWayList.add(new StringWayEntity(mTouzhuWay, selectedWayNameSet.contains(mTouzhuWay)));
                }
            }
            if (matchCount > 3) {
                tvMorePass.setVisibility(View.VISIBLE);
                tvMorePassHint.setVisibility(View.VISIBLE);
                tvMorePassHint.setText("");

                // With three guts or fewer, the extra ways come from scoreGroupOptions under the
                // pick count capped at 6: 5 picks use 5 and 9 picks use 6. Exactly three picks
                // offer no extra ways.
                int i_type = matchCount > 6 ? 6 : matchCount;
                List<String> strings = EvsaNix.scoreGroupOptions.get("" + i_type);
                if (strings != null && !strings.isEmpty()) {
                    for (int i = 0; i < strings.size(); i++) {
                        stringWayMoreList.add(new StringWayEntity(strings.get(i), selectedWayNameSet.contains(strings.get(i))));
                    }
                }
            } else {
                tvMorePass.setVisibility(View.GONE);
                tvMorePassHint.setVisibility(View.GONE);
            }
        }

        // Adapters are notified after both lists are complete. When ways were remembered,
        // onPassWayItemClick recomputes label, hint and price; otherwise the label set above stays
        // and the caller does the pricing.
        stringWayAdapter.notifyDataSetChanged();
        stringWayMoreAdapter.notifyDataSetChanged();
        if (!selectedWayNameSet.isEmpty()) {
            onPassWayItemClick();
        }
    }

    public final void openAdLink(String url, int isInjectToken, boolean thirdBrowser) {}
}
