/*
 * Runs a selection and betting screen for a total-goals match schedule. It loads the schedule and
 * per-match odds from a sports API, groups matches by bet date into an expandable list, and tracks
 * which matches and goal-count options the user picks. The bottom bar combines the selected
 * matches, pass-way lists, guts count and multiple, asks EvsaNix.getGoalsBetInfo for the amount
 * and maximum bonus, and shows the result through showAmount. Shared state lives in mutable list
 * fields (allMatches, enabledMatches, groupedMatches, selectedMatches, stringWays, moreStringWays,
 * selectedPassWays) that methods clear and refill in place, so initData must create them before
 * any loading or restoring runs. onDestroyView writes the lists, scroll position, multiple and
 * pass ways to cache files and CacheStore; the next initData restores them while the server clock
 * is still before the earliest cached stop time, and otherwise fetches the schedule again.
 */
package com.zendevo.commain.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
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

import app.util.StatsEvents;
import app.error.ErrorHandler;

import app.evsanix.AdClickHelper;
import app.evsanix.EvsaNix;
import app.evsanix.MixHelper;

import listener.BetCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BjsGoalsGroupedAdapter;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.GoalsSelectedMatchAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.dialog.BjsGoalsFilterDialog;
import com.zendevo.commain.dialog.BjsMenuDialog;
import com.zendevo.commain.entity.BjsGoalsGroupEntity;
import com.zendevo.commain.entity.StringWayEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.network.ApiRegistry;
import app.network.SportsApi;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.ShareDialogBuilder;

import app.util.CacheStore;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.ToastHelper;

/**
 * Fragment that owns every view of the page and handles their clicks in one onClick switch on view
 * id; it expects its parent fragment to be a BjsGoalsParentFragment whenever it has one.
 */
public class BjsGoalsFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag shared by every Log.d call in the class, including those inside anonymous callbacks.
     */
    public static final String TAG = "BjsGoalsFragment";
    /**
     * Name of the cache-directory file that holds the JSON of groupedMatches; it is written by
     * saveState and read back by readCache.
     */
    public static final String GROUPED_CACHE_FILE = "bjsGoalsMatchGroupedJson.txt";
    /**
     * Name of the cache-directory file that holds the JSON of allMatches; a restore is attempted
     * only when both this file and the grouped file exist.
     */
    public static final String MATCH_CACHE_FILE = "bjsGoalsMatchJson.txt";
    public static final String BACK_STR_KEY = "goals_backStr";

    /**
     * Host activity captured in onCreate; it is used for adapters, cache paths, Glide, dialogs and
     * runOnUiThread, and isActivityInvalid checks it before images load.
     */
    public Activity activity;

    /**
     * AD模块
     */
    public ViewGroup adContainer;
    public TextView topAdText;
    public ViewGroup topAdClose;
    public ImageView adImage;
    public ViewGroup adClose;
    public TextView bottomAdText;
    /**
     * Last ad payload shown by showAd; an image click passes it to AdClickHelper, and it stays
     * null when no ad has been parsed.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    /**
     * Text part of the last ad; its url and inject flag are copied into adTextUrl and
     * adTextInjectToken for the text click handler.
     */
    public CompetitiveMixAdEntity.AdText adTextInfo;
    public boolean adThirdBrowser;
    public String adUrl;
    public String adTextUrl;
    public int adInjectToken;
    public int adTextInjectToken;

    public TextView betHint;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView goalsRecycler;
    public BjsGoalsGroupedAdapter groupedAdapter;
    public ImageView noMatchIcon;
    public TextView noMatchText;
    public ViewGroup scheduleContainer;
    public ViewGroup recommendContainer;
    public RecyclerView recommendRecycler;
    public RecommendScheduleGroupedAdapter recommendAdapter;
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();

    //全部场次
    public List<BjsGoalsResultEntity.Match> allMatches;
    /**
     * Date groups currently shown in the main list; showMatches clears it and hideStopBetMatches
     * or showAllMatches refills it, and saveState serialises it to the grouped cache file.
     */
    public List<BjsGoalsGroupEntity> groupedMatches;
    //开售场次
    public List<BjsGoalsResultEntity.Match> enabledMatches;
    //停售场次
    public List<BjsGoalsResultEntity.Match> stopSaleMatches;
    /**
     * Matches the user has picked, drawn from filteredMatches or enabledMatches;
     * updateSelectedMatches refills this same list object, which is also the one passed to
     * GoalsSelectedMatchAdapter and to the bet calculation.
     */
    public List<BjsGoalsResultEntity.Match> selectedMatches;
    /**
     * When true, the filtered lists are the source for selections and for the list shown after
     * leaving the selected-only view; a new schedule load or an empty filter result resets it to
     * false.
     */
    public boolean isFiltered;
    //筛选场次
    public List<BjsGoalsResultEntity.Match> filteredMatches;
    /**
     * Date groups built from filteredMatches by updateFilterMatches, shown while a filter is
     * active.
     */
    public List<BjsGoalsGroupEntity> filteredGroups;
    /**
     * Groups built by showSelectedMatches for the selected-only view; the remove callback in
     * initData shows this list again while that view is on.
     */
    public List<BjsGoalsGroupEntity> selectedGroups;
    /**
     * Remembers whether stop-sale matches were shown, so leaving the selected-only view and a
     * cache restore rebuild the list the same way.
     */
    public boolean isShowStopBetMatches;
    /**
     * Filter dialog built lazily by showFilterDialog; getBjsGoalsInfo sets it back to null so the
     * next dialog is built for the new match list.
     */
    public BjsGoalsFilterDialog filterDialog;
    /**
     * Schedule number from the last load or the cache; it is sent with bonus requests, bonus
     * optimisation and project saves.
     */
    public String lotteryNo;

    public View topBackground;
    public ViewGroup rewardContainer;
    public ViewGroup selectedContainer;
    public ImageView selectedIcon;
    public ImageView deleteIcon;
    public TextView amountText;
    public TextView rewardText;
    public TextView rewardHint;
    public TextView rewardOptimizeText;
    /**
     * Amount from the last showAmount call; updateRewardOptimizeVisibility, the save check and the
     * bonus adapters read it.
     */
    public long totalAmount = 0L;

    //过关方式
    public TextView stringWayText;
    public ImageView stringWayArrow;
    public ViewGroup stringWayContainer;
    public TextView parlayTab;
    public ImageView parlayIndicator;
    public ViewGroup stringWayPanel;
    /**
     * Basic pass-way entries built by updateStringWays; the same list object is passed to both
     * pass-way adapters and to the bet calculation.
     */
    public List<StringWayEntity> stringWays;
    /**
     * Extra pass-way entries looked up from EvsaNix tables by updateStringWays; they are counted
     * together with stringWays wherever selections are read.
     */
    public List<StringWayEntity> moreStringWays;
    public RecyclerView stringWayRecycler;
    public StringWayAdapter stringWayAdapter;
    public RecyclerView moreStringWayRecycler;
    public StringWayMoreAdapter moreStringWayAdapter;
    public TextView morePassText;
    public TextView morePassDescribe;
    /**
     * Union of the selected labels from stringWays and moreStringWays; an empty set tells
     * updateStringWays to preselect the largest basic pass way.
     */
    public Set<String> selectedPassWays;

    //设胆
    public TextView setGutsTab;
    public ImageView gutsIndicator;
    public RecyclerView gutsRecycler;
    public GoalsSelectedMatchAdapter goalsSelectedMatchAdapter;

    //倍数
    public TextView timesText;
    public ViewGroup timesPanel;
    public RecyclerView timesRecycler;
    /**
     * Current bet multiple; setTimes parses it from the text field, and onRefresh, the delete
     * action and readCache reset it to 1.
     */
    public int timesMultiple = 1;
    //倍数键盘首次输入时覆盖原倍数
    public boolean isFirstInput;

    //奖金评测
    public ViewGroup rewardEvaluationPanel;
    public ViewGroup notSetGutsPanel;
    public RecyclerView bonusNoGutsRecycler;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    /**
     * Rows for the no-guts bonus table; the list object is created in initData, handed to
     * BonusNoGutsAdapter and refilled by requestBonus.
     */
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsItems;
    public ViewGroup setGutsPanel;
    public RecyclerView bonusGutsRecycler;
    public BonusGutsAdapter bonusGutsAdapter;
    /**
     * Rows for the guts bonus table, created and shared with BonusGutsAdapter in the same way as
     * bonusNoGutsItems.
     */
    public List<BonusGutsBean.BonusItemInfo> bonusGutsItems;

    /**
     * Share payload that showMenuDialog fills before it opens the share dialog; one instance is
     * reused for every share.
     */
    public ShareEntity shareEntity = new ShareEntity();

    /**
     * Listener from StringWayAdapter; it recomputes the selected pass ways and, with calculate
     * true, requests a new amount.
     */
    private void onStringWayItemClick() {
        updatePassWays(true);
    }

    /**
     * Listener from StringWayMoreAdapter with the same effect as a basic pass-way click, because
     * both lists feed selectedPassWays.
     */
    private void onMoreStringWayItemClick() {
        updatePassWays(true);
    }

    /**
     * Pull-to-refresh handler: it resets the multiple to 1, hides the bet bar, leaves the
     * selected-only view and restores the parent tab, then reloads the ad and the schedule;
     * getBjsGoalsInfo ends the refresh animation in both callbacks.
     */
    private void onRefresh(RefreshLayout layout) {
        timesMultiple = 1;
        rewardContainer.setVisibility(View.GONE);
        betHint.setVisibility(View.VISIBLE);
        selectedIcon.setSelected(false);
        setParentTabVisibility(View.VISIBLE);
        loadAd();
        getBjsGoalsInfo();
    }

    /**
     * 缓存当前比赛列表和投注状态
     */
    private void saveState() {
        // Nothing is cached unless some match is still on sale; with none on sale, the branch
        // below clears the goals cache through EvsaNix so the next start fetches fresh data.
        if (!enabledMatches.isEmpty()) {
            // BetTime values are sorted as strings, so the first element is the smallest string;
            // it serves as the earliest stop time, and initData compares it with the server clock
            // to decide whether the cache is stale.
            TreeSet<String> betTimes = new TreeSet<>();
            for (BjsGoalsResultEntity.Match match : enabledMatches) {
                betTimes.add(match.BetTime);
            }
            Iterator<String> iterator = betTimes.iterator();
            if (iterator.hasNext()) {
                String earliestStopTime = iterator.next();
                Log.d(TAG,
                        "onDestroyView: \u53ef\u6295\u6ce8\u6bd4\u8d5b\u4e2d\u6700\u65e9\u505c\u552e\u65f6\u95f4\uff1a"
                        + earliestStopTime);
                CacheStore.Companion.getStore().encode("bjs_goals_bet_match_earliest_stop_time", earliestStopTime);
            }
            // The grouped and full match lists are written as JSON into the app cache directory
            // and overwrite earlier contents; only the first write's result is logged.
            boolean success = FileUtils.writeStringToFile(new File(activity.getCacheDir(), GROUPED_CACHE_FILE),
                    JsonUtils.toJson(groupedMatches), false);
            FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_CACHE_FILE), JsonUtils.toJson(allMatches), false);
            // The first fully visible row is stored so restoreMatches can scroll back to it; a
            // layout manager that is not a LinearLayoutManager stores 0.
            RecyclerView.LayoutManager layoutManager = goalsRecycler.getLayoutManager();
            int position = layoutManager instanceof LinearLayoutManager
                    ? ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() : 0;
            CacheStore.Companion store = CacheStore.Companion;
            store.getStore().encode("bjs_goals_position", position);
            store.getStore().encode("bjs_goals_times", timesMultiple);
            store.getStore().encode("bjs_goals_is_show_stop_bet_matches", isShowStopBetMatches);
            store.getStore().encode("bjs_goals_lottery_no", lotteryNo);
            store.getStore().encode("bjs_goals_string_way", JsonUtils.toJson(stringWays));
            store.getStore().encode("bjs_goals_string_way_more", JsonUtils.toJson(moreStringWays));
            Log.d(TAG, "run: success = " + success);
        } else {
            // With no match on sale, the cache is cleared instead of written.
            EvsaNix.clearGoalsCache(activity);
        }
    }

    /**
     * Receives the filter dialog's chosen matches; an empty choice ends filtering and rebuilds the
     * normal list, while a non-empty one copies the matches into filteredMatches and regroups
     * them.
     */
    private void onFilterConfirm(List<BjsGoalsResultEntity.Match> matches) {
        Log.d(TAG, "onConfirmClick: matches.size = " + matches.size());
        // Zero matches is treated as "no filter": the main list is rebuilt without stop-sale
        // matches and scrolled to the top.
        if (matches.size() == 0) {
            isFiltered = false;
            showMatches(false, false);
            updateSelectedMatches();
        } else {
            isFiltered = true;
            filteredMatches.clear();
            filteredMatches.addAll(matches);
            updateFilterMatches();
        }
    }

    /**
     * Factory with no arguments; the fragment reads no arguments bundle.
     */
    public static BjsGoalsFragment newInstance() {
        return new BjsGoalsFragment();
    }

    /**
     * Hands groupedMatches to the adapter and, when asked, scrolls to the first row; showMatches
     * posts this call to a Handler, so it runs after the caller has returned.
     */
    private void refreshGroups(boolean scrollToTop) {
        groupedAdapter.setGroups(groupedMatches);
        if (scrollToTop) {
            RecyclerView.LayoutManager layoutManager = goalsRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * Header click handler for the main list: it toggles the clicked date group between expanded
     * and collapsed; the holder argument is unused.
     */
    public static void onGoalsHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        BjsGoalsGroupedAdapter groupedAdapter = (BjsGoalsGroupedAdapter) adapter;
        if (groupedAdapter != null) {
            if (groupedAdapter.isExpand(groupPosition)) {
                groupedAdapter.collapseGroup(groupPosition);
            } else {
                groupedAdapter.expandGroup(groupPosition);
            }
        }
    }

    /**
     * Same expand-or-collapse toggle for the recommended-schedule list shown when the schedule
     * request returns code -10001.
     */
    public static void onRecommendHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
            int groupPosition) {
        RecommendScheduleGroupedAdapter recommendAdapter = (RecommendScheduleGroupedAdapter) adapter;
        if (recommendAdapter != null) {
            if (recommendAdapter.isExpand(groupPosition)) {
                recommendAdapter.collapseGroup(groupPosition);
            } else {
                recommendAdapter.expandGroup(groupPosition);
            }
        }
    }

    /**
     * 广告数据缓存5分钟
     */
    public final void loadAd() {
        // The container stays hidden until showAd finds a usable ad, so a failed request leaves no
        // empty banner.
        adContainer.setVisibility(View.GONE);
        // A missing timestamp decodes as 0, which is always more than 300000 ms in the past, so
        // the first call requests a fresh ad.
        long lastSaveTime = CacheStore.Companion.getStore().decodeLong("bjs_goals_last_save_ad_time", 0L);
        if (System.currentTimeMillis() - lastSaveTime > 300000L) {
            requestAd();
        } else {
            // Within the cache window the stored body is shown again; an empty stored body falls
            // back to a network request.
            String json = CacheStore.Companion.getStore().decodeString("bjs_goals_last_save_ad_json", "");
            if (!TextUtils.isEmpty(json)) {
                showAd(json);
            } else {
                requestAd();
            }
        }
    }

    /**
     * Builds the selected-only view: it collects picked matches from the active source and groups
     * them by BetDate, with every group expanded.
     */
    public final void showSelectedMatches() {
        List<BjsGoalsResultEntity.Match> source = isFiltered ? filteredMatches : enabledMatches;
        List<BjsGoalsResultEntity.Match> selected = new ArrayList<>();
        for (BjsGoalsResultEntity.Match match : source) {
            if (match.isSelected()) {
                selected.add(match);
            }
        }
        // A TreeSet gives one group per distinct BetDate in ascending string order.
        TreeSet<String> dates = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : selected) {
            dates.add(match.BetDate);
        }
        selectedGroups.clear();
        for (String date : dates) {
            BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
            for (BjsGoalsResultEntity.Match match : selected) {
                if (date.equals(match.BetDate)) {
                    entity.children.add(match);
                }
            }
            // All groups in this view start expanded, unlike the main list where at most the first
            // two open.
            entity.isExpand = true;
            if (!entity.children.isEmpty() && entity.children.get(0) != null) {
                String orderCn = entity.children.get(0).MatchOrderCn;
                // The first two characters of MatchOrderCn become the group's week label, taken
                // only when the string is longer than two characters.
                if (!TextUtils.isEmpty(orderCn) && orderCn.length() > 2) {
                    entity.week = orderCn.substring(0, 2);
                }
            }
            // The date label drops the first five characters of BetDate; a BetDate of ten
            // characters keeps its last five, and one of five characters or fewer leaves date
            // unset.
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                entity.date = date.substring(5);
            }
            selectedGroups.add(entity);
        }
        // The adapter now shows selectedGroups instead of groupedMatches until the selected-only
        // view is left.
        groupedAdapter.setGroups(selectedGroups);
    }

    /**
     * Rebuilds selectedPassWays from both pass-way lists, updates the pass-way label and the hint
     * of how many matches must win, and, when calculate is true, asks EvsaNix for a new amount and
     * maximum bonus.
     */
    public final void updatePassWays(boolean calculate) {
        selectedPassWays.clear();
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                selectedPassWays.add(entity.stringWay);
            }
        }
        // Labels from the extra list are joined with a leading space each, for example " A B" for
        // two picks, and shown beside the "more" header.
        StringBuilder builder = new StringBuilder();
        for (StringWayEntity entity : moreStringWays) {
            if (entity.isSelected) {
                builder.append(" ");
                builder.append(entity.stringWay);
                selectedPassWays.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            morePassDescribe.setText(builder.toString());
        } else {
            morePassDescribe.setText("");
        }
        // No pass way selected: the label turns red, the hint asks for a choice, and the amount
        // and bonus drop to zero.
        if (selectedPassWays.size() == 0) {
            stringWayText.setText("\u9009\u8fc7\u5173");
            stringWayText.setTextColor(Color.parseColor("#E35656"));
            rewardHint.setText("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8fc7\u5173\u65b9\u5f0f");
            showAmount("0", "0.00");
        } else if (selectedPassWays.size() != 1) {
            boolean hasSingle = false;
            // A pick that starts with the same character as the one-match label means one winning
            // match is enough, so that pick becomes the label and the minimum search is skipped.
            for (String passWay : selectedPassWays) {
                if (passWay.startsWith("\u5355")) {
                    rewardHint.setText("\u2014\u2014\u2014\u4e2d1\u573a\u5c31\u4e2d\u5956\u2014\u2014\u2014");
                    stringWayText.setText(passWay + "...");
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    hasSingle = true;
                    break;
                }
            }
            if (!hasSingle) {
                int min = 0;
                for (String passWay : selectedPassWays) {
                    int count = Integer.parseInt(passWay.substring(0, passWay.indexOf("\u4e32")));
                    if (min == 0 || count < min) {
                        min = count;
                    }
                }
                Log.d(TAG, "onPassWayItemClick: min = " + min);
                rewardHint.setText("\u2014\u2014\u2014\u4e2d" + min + "\u573a\u5c31\u4e2d\u5956\u2014\u2014\u2014");
                // The comparator orders by length and treats equal-length strings as equal, so the
                // set keeps one label per length and its first element is the shortest label
                // starting with the minimum.
                Set<String> shortestPassWays = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String s, String s1) {
                        return s.length() - s1.length();
                    }
                });
                for (String passWay : selectedPassWays) {
                    if (passWay.startsWith(String.valueOf(min))) {
                        shortestPassWays.add(passWay);
                    }
                }
                Iterator<String> iterator = shortestPassWays.iterator();
                if (iterator.hasNext()) {
                    String passWay = iterator.next();
                    stringWayText.setText(passWay + "...");
                }
                stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            }
        } else {
            for (String passWay : selectedPassWays) {
                stringWayText.setText(passWay);
                if (passWay.startsWith("\u5355")) {
                    rewardHint.setText("\u2014\u2014\u2014\u4e2d1\u573a\u5c31\u4e2d\u5956\u2014\u2014\u2014");
                    continue;
                }
                rewardHint.setText("\u2014\u2014\u2014\u4e2d" + passWay.substring(0, passWay.indexOf("\u4e32"))
                        + "\u573a\u5c31\u4e2d\u5956\u2014\u2014\u2014");
            }
            stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
        }
        // updateStringWays passes false here because its callers request the amount themselves
        // afterwards.
        if (calculate) {
            EvsaNix.getGoalsBetInfo(selectedMatches, stringWays, moreStringWays, timesMultiple, new BetCallback() {
                @Override
                public void onResult(long amount, String maxBonus) {
                    showAmount(String.valueOf(amount), maxBonus);
                }
            });
        }
    }

    /**
     * Parses cached or fresh ad JSON and shows an image, a text line or both; parse errors are
     * logged and leave the container as loadAd left it.
     */
    public final void showAd(String json) {
        try {
            CompetitiveMixAdEntity entity = JsonUtils.fromJson(json, CompetitiveMixAdEntity.class);
            // Only a response whose code is 0 and whose info is present is shown.
            if (entity != null && entity.code == 0) {
                CompetitiveMixAdEntity.AdInfo info = entity.info;
                if (info != null) {
                    // The payload and its url and inject flag are kept for the click handlers.
                    adInfo = info;
                    // Every ad part is hidden first, so parts left over from an earlier ad do not
                    // stay visible.
                    adContainer.setVisibility(View.VISIBLE);
                    topAdText.setVisibility(View.GONE);
                    topAdClose.setVisibility(View.GONE);
                    adImage.setVisibility(View.GONE);
                    adClose.setVisibility(View.GONE);
                    bottomAdText.setVisibility(View.GONE);
                    CompetitiveMixAdEntity.AdText text = info.text;
                    adThirdBrowser = info.third_browser;
                    adUrl = info.url;
                    adInjectToken = info.is_inject_token;
                    String img = info.img;
                    boolean saveClose = info.save_close;
                    boolean imageShown = false;
                    // The image is loaded with Glide only when a URL exists and the activity is
                    // still usable; the close button for the image appears only when save_close is
                    // set.
                    if (!TextUtils.isEmpty(img)) {
                        Log.d(TAG, "onResponse: ad img url = " + img);
                        if (!isActivityInvalid()) {
                            Glide.with(activity).load(img).into(adImage);
                            imageShown = true;
                            adImage.setVisibility(View.VISIBLE);
                            if (saveClose) {
                                adClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The text block is read even without a title, so its url and inject flag are
                    // stored either way.
                    if (text != null) {
                        adTextInfo = text;
                        String title = text.title;
                        adTextUrl = text.url;
                        adTextInjectToken = text.is_inject_token;
                        if (!TextUtils.isEmpty(title)) {
                            String position = text.position;
                            if (!TextUtils.isEmpty(position)) {
                                // Position "1" puts the text at the top; the top close button
                                // appears there only when no image was shown and save_close is
                                // set.
                                if ("1".equals(position)) {
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(title);
                                    if (!imageShown && saveClose) {
                                        topAdClose.setVisibility(View.VISIBLE);
                                    }
                                } else if (imageShown) {
                                    bottomAdText.setVisibility(View.VISIBLE);
                                    bottomAdText.setText(title);
                                } else {
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(title);
                                    if (saveClose) {
                                        topAdClose.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or from the views is caught here, so a malformed payload
            // never reaches the caller.
            e.printStackTrace();
            Log.d(TAG, "onResponse: ad json parse fail.");
        }
    }

    /**
     * Requests the ad for a fixed slot id; a failure is only logged and the container stays
     * hidden.
     */
    public final void requestAd() {
        ApiRegistry.INSTANCE.getMpService().getAdInfo("494").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: load ad data fail.");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is read as bytes and turned into a String before parsing; an empty body
                // is ignored.
                if (response.body() != null) {
                    try {
                        String body = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(body)) {
                            Log.d(TAG, "onResponse: " + body);
                            JSONObject object = new JSONObject(body);
                            // On code 0 the time and the raw body are stored before display, which
                            // starts the five-minute window that loadAd checks.
                            if (object.optInt("code") == 0) {
                                CacheStore.Companion store = CacheStore.Companion;
                                store.getStore().encode("bjs_goals_last_save_ad_time", System.currentTimeMillis());
                                store.getStore().encode("bjs_goals_last_save_ad_json", body);
                                showAd(body);
                            } else {
                                // Non-zero codes go to ErrorHandler with the code, code_str and
                                // url fields; code_str fills two of the arguments.
                                ErrorHandler.INSTANCE.handleError(object.optInt("code"), object.optString("code_str"),
                                        object.optString("url"), object.optString("code_str"));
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
     * 显示投注金额、最高奖金
     */
    public final void showAmount(String amount, String maxBonus) {
        // amount must be a decimal whole number, because Long.parseLong throws on anything else;
        // callers pass String.valueOf of a long or "0".
        totalAmount = Long.parseLong(amount);
        // Visibility is recomputed right after totalAmount changes, because one of its rules
        // depends on the amount.
        updateRewardOptimizeVisibility();
        // The amount text is a three-character prefix, the number and a one-character suffix; the
        // reward-optimisation click handler strips them again with substring(3, length - 1).
        amountText.setText("\u91d1\u989d\uff1a" + amount + "\u5143");
        SpannableString string = new SpannableString("\u6700\u9ad8\u5956\uff1a" + maxBonus + "\u5143");
        // The underline and colour start after the four-character prefix and stop before the
        // suffix, so only maxBonus is styled; for "12.50" the string has 10 characters and the
        // spans cover indexes 4 to 9.
        string.setSpan(new UnderlineSpan(), 4, string.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, string.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(string);
    }

    /**
     * Opens the bet bar on the pass-way tab, refreshes the guts tab title and the selected-match
     * list, then rebuilds the pass ways for the current guts count and recalculates through
     * setTimes.
     */
    public final void showSelectedPanel() {
        parlayTab.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        stringWayPanel.setVisibility(View.VISIBLE);
        int gutsCount = 0;
        for (BjsGoalsResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                gutsCount++;
            }
        }
        // The tab title shows the selected match count, plus the guts count once at least one guts
        // is set.
        if (gutsCount == 0) {
            setGutsTab.setText("\u5df2\u9009" + selectedMatches.size() + "\u573a(\u53ef\u8bbe\u80c6)");
        } else {
            setGutsTab.setText("\u5df2\u9009" + selectedMatches.size() + "\u573a(" + gutsCount + "\u80c6)");
        }
        setGutsTab.setTextColor(Color.parseColor("#212121"));
        gutsIndicator.setVisibility(View.GONE);
        goalsSelectedMatchAdapter.notifyDataSetChanged();
        gutsRecycler.setVisibility(View.GONE);
        // Pass ways are rebuilt before setTimes, so the amount request sees the new lists.
        updateStringWays(gutsCount);
        setTimes(String.valueOf(timesMultiple));
    }

    /**
     * Shows or hides the parent's icons; the parent is cast to BjsGoalsParentFragment, so another
     * parent type throws ClassCastException.
     */
    public final void setParentTabVisibility(int visibility) {
        if (getParentFragment() != null) {
            ((BjsGoalsParentFragment) getParentFragment()).setIconVisibility(visibility);
        }
    }

    /**
     * Writes the multiple to the text field and recalculates; an empty string shows a zero amount
     * and leaves timesMultiple unchanged, while a non-numeric string makes parseInt throw.
     */
    public final void setTimes(String times) {
        timesText.setText(times);
        // A non-empty value becomes timesMultiple before the request, so the calculation uses the
        // new multiple.
        if (!TextUtils.isEmpty(times)) {
            timesMultiple = Integer.parseInt(times);
            EvsaNix.getGoalsBetInfo(selectedMatches, stringWays, moreStringWays, timesMultiple, new BetCallback() {
                @Override
                public void onResult(long amount, String maxBonus) {
                    showAmount(String.valueOf(amount), maxBonus);
                }
            });
        } else {
            // Empty input happens after backspacing the last digit; the amount shows 0 and the
            // bonus 0.00 until a digit is entered.
            showAmount("0", "0.00");
        }
    }

    /**
     * 满足条件时才显示奖金优化入口
     */
    public final void updateRewardOptimizeVisibility() {
        // Decides whether the reward-optimisation entry shows by applying a chain of rules in
        // order; the first rule that matches hides it and returns.
        String times = timesText.getText().toString();
        boolean hasGuts = false;
        for (BjsGoalsResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                hasGuts = true;
                break;
            }
        }
        // A selected basic pass way whose first character parses above 8 counts as complex, and so
        // does any selected extra pass way.
        boolean hasComplexPassWay = false;
        for (StringWayEntity entity : stringWays) {
            if (!entity.isSelected) {
                continue;
            }
            // The first character is compared with the one-match label's first character before
            // parsing, so that label is never passed to parseInt.
            String first = entity.stringWay.substring(0, 1);
            if (!TextUtils.isEmpty(first) && !first.equals("\u5355") && Integer.parseInt(first) > 8) {
                hasComplexPassWay = true;
                break;
            }
        }
        for (StringWayEntity entity : moreStringWays) {
            if (entity.isSelected) {
                hasComplexPassWay = true;
                break;
            }
        }
        // Any guts hides the entry.
        if (hasGuts) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (hasComplexPassWay) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        // An amount above 100000 hides the entry.
        if (totalAmount > 100000L) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(times)) {
            int multiple = Integer.parseInt(times);
            // Amount divided by 2 and by the multiple above 300 hides the entry; for amount 1200
            // and multiple 2 the value is 300, which is not above 300, so the entry can still
            // show.
            if (multiple > 0 && totalAmount / 2L / multiple > 300L) {
                rewardOptimizeText.setVisibility(View.GONE);
                return;
            }
        }
        // More than 15 selected matches hides the entry.
        if (selectedMatches.size() > 15) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (selectedMatches.size() > 15) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        // Zero selected matches hides the entry; two or more passing every rule above show it.
        if (selectedMatches.size() == 0) {
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 1) {
            // With one selected match, at least two of its eight goal options must be picked to
            // show the entry; this reads keys 0 to 7 of selectedStatusMap, which getBjsGoalsInfo
            // puts when the match has odds.
            int optionCount = 0;
            for (BjsGoalsResultEntity.Match match : selectedMatches) {
                for (int i = 0; i < 8; i++) {
                    if (match.selectedStatusMap.get(i)) {
                        optionCount++;
                    }
                }
            }
            if (optionCount >= 2) {
                rewardOptimizeText.setVisibility(View.VISIBLE);
            } else {
                rewardOptimizeText.setVisibility(View.GONE);
            }
        } else {
            rewardOptimizeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is built once per schedule load over enabledMatches, and the confirm listener is
     * attached again before each show.
     */
    public void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new BjsGoalsFilterDialog(activity, enabledMatches);
        }
        filterDialog.setOnConfirmListener(matches -> onFilterConfirm(matches));
        filterDialog.show();
    }

    /**
     * MenuDialog展示
     */
    public void showMenuDialog() {
        // Opens the menu dialog; its share action fills shareEntity with fixed share fields and
        // opens the share dialog for it.
        new BjsMenuDialog(activity, 3).setMenuListener(new BjsMenuDialog.MenuListener() {
            @Override
            public void onShareClicked() {
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://img.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("WDL");
                shareEntity.setOptType("1");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity).setShareEntity(shareEntity).show();
            }
        }).show();
    }

    /**
     * 展示包含已停售比赛的全部场次
     */
    public void showAllMatches() {
        // Rebuilds groupedMatches from allMatches, stop-sale matches included; showMatches has
        // already cleared the list, and stopSaleMatches must already hold the stop-sale split from
        // hideStopBetMatches or the cache restore.
        isShowStopBetMatches = true;
        TreeSet<String> dates = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : allMatches) {
            dates.add(match.BetDate);
        }
        Log.d(TAG, "\u6839\u636e\u65e5\u671f\u53ef\u5206\u4e3a" + dates.size() + "\u7ec4");
        // Each distinct BetDate gets one group, with the same week and date labels as the other
        // group builders.
        if (!dates.isEmpty()) {
            for (String date : dates) {
                BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
                for (BjsGoalsResultEntity.Match match : allMatches) {
                    if (date.equals(match.BetDate)) {
                        entity.children.add(match);
                    }
                }
                if (!entity.children.isEmpty() && entity.children.get(0) != null) {
                    String orderCn = entity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(orderCn) && orderCn.length() > 2) {
                        entity.week = orderCn.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    entity.date = date.substring(5);
                }
                groupedMatches.add(entity);
            }
            if (!groupedMatches.isEmpty()) {
                //展开第一个含可投注比赛的分组
                for (BjsGoalsGroupEntity entity : groupedMatches) {
                    if (!entity.children.isEmpty()) {
                        boolean hasEnabled = false;
                        for (BjsGoalsResultEntity.Match match : entity.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                hasEnabled = true;
                                break;
                            }
                        }
                        if (hasEnabled) {
                            entity.isExpand = true;
                            entity.isShowStopSale = true;
                            // hideMatchCount is the size of the whole stop-sale list, not the
                            // count within this group.
                            entity.hideMatchCount = stopSaleMatches.size();
                            entity.isChecked = true;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Regroups filteredMatches by BetDate into filteredGroups, shows them, and recomputes the
     * selection from the filtered source.
     */
    public final void updateFilterMatches() {
        filteredGroups.clear();
        TreeSet<String> dates = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : filteredMatches) {
            dates.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: \u5206\u7ec4\u6570 = " + dates.size());
        for (String date : dates) {
            BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
            for (BjsGoalsResultEntity.Match match : filteredMatches) {
                if (date.equals(match.BetDate)) {
                    entity.children.add(match);
                }
            }
            // Every group here got at least one child, because its date came from one of the
            // filtered matches, so get(0) has an element to read.
            if (entity.children.get(0) != null) {
                String orderCn = entity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(orderCn) && orderCn.length() > 2) {
                    entity.week = orderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                entity.date = date.substring(5);
            }
            filteredGroups.add(entity);
        }
        if (!filteredGroups.isEmpty()) {
            BjsGoalsGroupEntity entity = filteredGroups.get(0);
            if (entity != null) {
                entity.isExpand = true;
                // The first group opens; the second also opens when the first has four or fewer
                // matches, so a short first day does not leave the screen nearly empty.
                if (entity.children.size() <= 4 && filteredGroups.size() >= 2 && filteredGroups.get(1) != null) {
                    filteredGroups.get(1).isExpand = true;
                }
            }
        }
        groupedAdapter.setGroups(filteredGroups);
        // Selections are recomputed from filteredMatches, since isFiltered is already true here.
        updateSelectedMatches();
    }

    /**
     * Rebuilds selectedMatches from the active source and shows or hides the bet bar; a null
     * source changes nothing after the list is cleared.
     */
    public void updateSelectedMatches() {
        selectedMatches.clear();
        List<BjsGoalsResultEntity.Match> source;
        if (isFiltered) {
            source = filteredMatches;
        } else {
            source = enabledMatches;
        }
        if (source != null) {
            for (BjsGoalsResultEntity.Match match : source) {
                if (match.isSelected()) {
                    selectedMatches.add(match);
                }
            }
            // With nothing selected, the bar hides and selectedPassWays is cleared, so the next
            // first pick gets the largest pass way as its default in updateStringWays.
            if (selectedMatches.size() == 0) {
                rewardContainer.setVisibility(View.GONE);
                betHint.setVisibility(View.VISIBLE);
                selectedPassWays.clear();
            } else {
                betHint.setVisibility(View.GONE);
                rewardContainer.setVisibility(View.VISIBLE);
                showSelectedPanel();
            }
        }
    }

    /**
     * 恢复编辑中方案的选项
     */
    public void restoreEditProject(boolean clearSelection) {
        // Applies a saved project held by MixHelper to the loaded matches once: the initialized
        // flag is cleared at the end, so later calls do nothing until it is set again.
        if (MixHelper.initialized) {
            List<BjsGoalsResultEntity.Match> matches = allMatches;
            if (matches != null && !matches.isEmpty()) {
                // clearSelection is true on the cache path, where restored matches may still carry
                // picks, and false after a fresh load, where the matches come straight from the
                // server.
                if (clearSelection) {
                    for (BjsGoalsResultEntity.Match match : allMatches) {
                        EvsaNix.resetGoalsMatch(match);
                    }
                }
                // Saved goal strings are mapped to option indexes by their position in
                // GOALS_OPTION, and the index becomes the selectedStatusMap key.
                List<String> options = new ArrayList<>(Arrays.asList(BjsGoalsResultEntity.Match.GOALS_OPTION));
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    for (BjsGoalsResultEntity.Match match : allMatches) {
                        // Matches are paired by MatchID; the inner loop stops at the first match
                        // with that id.
                        if (item.getMatchID() == match.MatchID) {
                            for (String goals : item.getTouzhu().getTotalGoals()) {
                                int index = options.indexOf(goals);
                                match.selectedStatusMap.put(index, Boolean.TRUE);
                            }
                            // The saved abs flag "Y" turns the match into a guts match.
                            match.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }
                // The list is rebuilt without stop-sale matches before the selection is
                // recomputed.
                showMatches(false, true);
                selectedPassWays.clear();
                // Saved pass ways are a comma-separated list; updateStringWays, reached through
                // updateSelectedMatches, marks entries found in this set as selected.
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] subTypes = MixHelper.saveProject.getSubType().split(",");
                    selectedPassWays.addAll(Arrays.asList(subTypes));
                }
                // The saved multiple is parsed as an int and throws when it is not numeric.
                timesMultiple = Integer.parseInt(MixHelper.saveProject.getMulit());
                updateSelectedMatches();
            }
            MixHelper.initialized = false;
        }
    }

    public void finishActivity() {
        Activity current = activity;
        if (current != null && !current.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Loads the total-goals schedule, adds odds to each match, and replaces allMatches; code
     * -10001 switches to the recommended schedule instead.
     */
    public final void getBjsGoalsInfo() {
        ApiRegistry.INSTANCE.getAsService().getSportterySchedule("TotalGoals", "", "Y").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The refresh animation is ended in both callbacks, so a failed request does not
                // leave the spinner running.
                refreshLayout.finishRefresh();
                Log.d(TAG, "onFailure: load data fail.");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    try {
                        String body = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(body)) {
                            Log.d(TAG, "onResponse: " + body);
                            BjsGoalsResultEntity entity = JsonUtils.fromJson(body, BjsGoalsResultEntity.class);
                            if (entity != null) {
                                int code = entity.code;
                                if (code == 0) {
                                    // A successful schedule response hides the recommended list
                                    // and shows the schedule.
                                    recommendContainer.setVisibility(View.GONE);
                                    scheduleContainer.setVisibility(View.VISIBLE);
                                    BjsGoalsResultEntity.InfoEntity info = entity.info;
                                    if (info != null) {
                                        BjsGoalsResultEntity.ScheduleEntity schedule = info.schedule;
                                        if (schedule != null) {
                                            lotteryNo = schedule.LotteryNo;
                                            List<BjsGoalsResultEntity.Match> matches = schedule.Matches;
                                            if (matches != null && !matches.isEmpty()) {
                                                // The body is parsed a second time as raw JSON,
                                                // because the odds maps are read by key rather than
                                                // through the entity classes.
                                                JSONObject infoObject = new JSONObject(body).optJSONObject("info");
                                                if (infoObject != null) {
                                                    JSONObject odds = infoObject.optJSONObject("odds");
                                                    JSONObject odds99 = infoObject.optJSONObject("odds99");
                                                    if (odds != null && odds99 != null) {
                                                        for (BjsGoalsResultEntity.Match match : schedule.Matches) {
                                                            // odds is keyed by MatchOrder; each entry holds keys
                                                            // "0" to "6" plus "7+", giving eight odds and
                                                            // selectedStatusMap keys 0 to 7, all unselected.
                                                            JSONObject matchOdds = odds.optJSONObject(String.valueOf(match.MatchOrder));
                                                            if (matchOdds != null) {
                                                                for (int i = 0; i < 7; i++) {
                                                                    match.odds.add(matchOdds.optString(String.valueOf(i)));
                                                                    match.selectedStatusMap.put(i, Boolean.FALSE);
                                                                }
                                                                match.odds.add(matchOdds.optString("7+"));
                                                                match.selectedStatusMap.put(7, Boolean.FALSE);
                                                            }
                                                            // odds99 is keyed by MatchID; an array of at least
                                                            // three numbers fills the win, draw and loss odds in
                                                            // that order, and a shorter array leaves them unset.
                                                            JSONArray array = odds99.optJSONArray(String.valueOf(match.MatchID));
                                                            if (array != null && array.length() >= 3) {
                                                                match.win99Odds = String.valueOf(array.optDouble(0));
                                                                match.draw99Odds = String.valueOf(array.optDouble(1));
                                                                match.lost99Odds = String.valueOf(array.optDouble(2));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // allMatches keeps its list object and is cleared and
                                            // refilled, so code holding the reference sees the new
                                            // matches.
                                            allMatches.clear();
                                            allMatches.addAll(schedule.Matches);
                                            // The new match list makes the old filter dialog and
                                            // the filter state stale, so both are reset.
                                            filterDialog = null;
                                            isFiltered = false;
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // A pending saved project is restored onto the fresh
                                                    // matches; otherwise the list is built without
                                                    // stop-sale matches and scrolled to the top.
                                                    if (MixHelper.initialized) {
                                                        restoreEditProject(false);
                                                    } else {
                                                        showMatches(false, true);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else if (code == -10001) {
                                    // Code -10001 shows the recommended schedule in place of the
                                    // match list.
                                    scheduleContainer.setVisibility(View.GONE);
                                    recommendContainer.setVisibility(View.VISIBLE);
                                    requestRecommendSchedule();
                                } else if (code == -999999999) {
                                    // Code -999999999 is passed to ErrorHandler with code_str and
                                    // url; other codes are ignored.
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
     * 请求奖金评测数据
     */
    public final void requestBonus() {
        // Builds the bonus-evaluation request: pass ways, per-match options and guts matches as
        // comma and semicolon lists, then picks the guts or no-guts panel and parses the reply
        // into the matching table.
        StringBuilder passWays = new StringBuilder();
        for (StringWayEntity entity : stringWays) {
            if (entity.isSelected) {
                // The one-match label is sent as "1_1".
                if (entity.stringWay.startsWith("\u5355")) {
                    passWays.append("1_1");
                    passWays.append(",");
                    continue;
                }
                passWays.append(entity.stringWay.replace('\u4e32', '_'));
                passWays.append(",");
            }
        }
        for (StringWayEntity entity : moreStringWays) {
            if (entity.isSelected) {
                passWays.append(entity.stringWay.replace('\u4e32', '_'));
                passWays.append(",");
            }
        }
        // matchOptions grows as "order:opt,opt;" per match; for MatchOrder 101 with options 0 and
        // 3 the piece is "101:0,3;".
        StringBuilder matchOptions = new StringBuilder();
        StringBuilder gutsMatches = new StringBuilder();
        int gutsCount = 0;
        for (BjsGoalsResultEntity.Match match : selectedMatches) {
            matchOptions.append(match.MatchOrder);
            matchOptions.append(":");
            if (match.isSetGuts) {
                gutsCount++;
                gutsMatches.append(match.MatchOrder);
                gutsMatches.append(",");
            }
            // Options are read from keys 0 to 7 of selectedStatusMap, the range getBjsGoalsInfo
            // fills.
            for (int i = 0; i < 8; i++) {
                if (match.selectedStatusMap.get(i)) {
                    matchOptions.append(i);
                    matchOptions.append(",");
                }
            }
            // The last character, a comma after an option or the colon when no option is picked,
            // is replaced by ";" to close the match.
            if (!TextUtils.isEmpty(matchOptions.toString())) {
                matchOptions.replace(matchOptions.length() - 1, matchOptions.length(), ";");
            }
        }
        // A guts count above zero selects the guts table; the reply is parsed with the same rule
        // below.
        if (gutsCount > 0) {
            setGutsPanel.setVisibility(View.VISIBLE);
            notSetGutsPanel.setVisibility(View.GONE);
        } else {
            notSetGutsPanel.setVisibility(View.VISIBLE);
            setGutsPanel.setVisibility(View.GONE);
        }
        SportsApi api = ApiRegistry.INSTANCE.getAsService();
        String lottery = lotteryNo;
        // Each list drops its last separator; an empty builder becomes an empty string.
        String matchesParam = TextUtils.isEmpty(matchOptions) ? "" : matchOptions.substring(0, matchOptions.length() - 1);
        String passWaysParam = TextUtils.isEmpty(passWays.toString()) ? "" : passWays.substring(0, passWays.length() - 1);
        int times = timesMultiple;
        String gutsParam = TextUtils.isEmpty(gutsMatches) ? "" : gutsMatches.substring(0, gutsMatches.length() - 1);
        // The guts count is copied into a local for the callback, which decides which bean class
        // to parse.
        int gutsTotal = gutsCount;
        // The guts count fills two parameters and the last parameter is empty.
        api.getLotteryBonus("TotalGoals", lottery, matchesParam, passWaysParam, times, gutsParam, gutsCount, gutsCount, "")
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: getlotterybonus " + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String body = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(body)) {
                            // The reply is parsed as BonusGutsBean when guts were sent and as
                            // BonusNoGutsBean otherwise, and its rows replace the old ones.
                            if (gutsTotal > 0) {
                                BonusGutsBean bean = JsonUtils.fromJson(body, BonusGutsBean.class);
                                if (bean != null) {
                                    bonusGutsItems.clear();
                                    bonusGutsItems.addAll(bean.info);
                                    // The adapter receives the current totalAmount on the UI
                                    // thread after its rows change; no notify call is made here.
                                    activity.runOnUiThread(() -> bonusGutsAdapter.setCurrentMoney(totalAmount));
                                    if (bean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(bean.code_str, bean.url);
                                    }
                                }
                            } else {
                                BonusNoGutsBean bean = JsonUtils.fromJson(body, BonusNoGutsBean.class);
                                if (bean != null) {
                                    bonusNoGutsItems.clear();
                                    bonusNoGutsItems.addAll(bean.info);
                                    activity.runOnUiThread(() -> bonusNoGutsAdapter.setAmount(totalAmount));
                                    if (bean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(bean.code_str, bean.url);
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
     * Loads the recommended schedule when the main schedule returns code -10001; code 0 replaces
     * recommendItems and expands its first group.
     */
    public final void requestRecommendSchedule() {
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1").enqueue(new Callback<RecommendSchedule>() {
            @Override
            public void onFailure(Call<RecommendSchedule> call, Throwable t) {
                Log.d(TAG,
                        "onFailure: \u83b7\u53d6\u63a8\u8350\u8d5b\u7a0b\u6570\u636e\u5931\u8d25\uff0cmsg = "
                        + t.getMessage());
            }

            @Override
            public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                RecommendSchedule schedule = response.body();
                if (schedule != null) {
                    if (schedule.getCode() == 0) {
                        recommendItems.clear();
                        recommendItems.addAll(schedule.getInfo());
                        // Only the first recommended group starts expanded.
                        if (!recommendItems.isEmpty()) {
                            recommendItems.get(0).setExpand(true);
                        }
                        // recommendItems is the list object given to the adapter in initData, so a
                        // data-changed notice is made after refilling it in place.
                        recommendAdapter.notifyDataChanged();
                    } else if (schedule.getCode() == -999999999) {
                        ErrorHandler.INSTANCE.handleError(schedule.getCode_str(), schedule.getUrl());
                    }
                }
            }
        });
    }

    /**
     * Single click handler for the ad, the bet bar, the panels, the multiple controls and the
     * tabs; the pass-way, multiple and bonus panels replace one another, and closing one restores
     * the selected-count row and delete icon.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // An image click records a stats event and opens the ad through AdClickHelper when a
        // payload is loaded.
        if (id == R.id.iv_ad_container) {
            StatsEvents.Companion.trackEventSingle("cal_banner_beidan", "click");
            CompetitiveMixAdEntity.AdInfo info = adInfo;
            if (info != null) {
                AdClickHelper.INSTANCE.onAdClick(activity, info);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) {
            // A text ad click goes to openUrl with the text's url and inject flag.
            if (!TextUtils.isEmpty(adTextUrl)) {
                openUrl(adTextUrl, adTextInjectToken, false);
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            // Either close button hides the whole ad for the rest of this view's life; a later
            // loadAd can show it again.
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.bg_top) {
            // Tapping the dimmed backdrop closes every panel, resets the pass-way arrow, and sets
            // the multiple back to 1 when the field was left empty.
            topBackground.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesPanel.setVisibility(View.GONE);
            rewardEvaluationPanel.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
            stringWayArrow.setRotation(0.0F);
            if (TextUtils.isEmpty(timesText.getText().toString())) {
                setTimes("1");
            }
        } else if (id == R.id.vg_string) {
            // Toggles the pass-way panel; opening it closes the multiple and bonus panels and
            // turns the arrow by 180 degrees.
            if (stringWayContainer.getVisibility() == View.GONE) {
                topBackground.setVisibility(View.VISIBLE);
                timesPanel.setVisibility(View.GONE);
                rewardEvaluationPanel.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                stringWayArrow.setRotation(180.0F);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                stringWayArrow.setRotation(0.0F);
                topBackground.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            // Opening the multiple keyboard sets isFirstInput, so the next digit replaces the
            // shown multiple instead of being appended.
            if (timesPanel.getVisibility() == View.GONE) {
                topBackground.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                rewardEvaluationPanel.setVisibility(View.GONE);
                timesPanel.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                isFirstInput = true;
            } else if (timesPanel.getVisibility() == View.VISIBLE) {
                timesPanel.setVisibility(View.GONE);
                topBackground.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // The minus key lowers the multiple down to 1 and no lower; an empty field becomes 1.
            String times = timesText.getText().toString();
            if (!TextUtils.isEmpty(times)) {
                int multiple = Integer.parseInt(times);
                if (multiple > 1) {
                    multiple--;
                    setTimes(String.valueOf(multiple));
                }
            } else {
                setTimes("1");
            }
        } else if (id == R.id.vg_plus) {
            String times = timesText.getText().toString();
            if (!TextUtils.isEmpty(times)) {
                int multiple = Integer.parseInt(times);
                // The plus key raises the multiple by one up to 50000; an empty field becomes 1.
                if (multiple < 50000) {
                    setTimes(String.valueOf(multiple + 1));
                }
            } else {
                setTimes("1");
            }
        } else if (id == R.id.vg_selected) {
            // Toggles the selected-only view; entering it hides the parent's icons and shows
            // selectedGroups.
            if (selectedIcon.isSelected()) {
                selectedIcon.setSelected(false);
                setParentTabVisibility(View.VISIBLE);
                // Leaving the selected-only view shows the filtered groups while a filter is
                // active, otherwise it rebuilds the main list with the previous stop-sale
                // visibility.
                if (isFiltered) {
                    groupedAdapter.setGroups(filteredGroups);
                } else {
                    showMatches(isShowStopBetMatches, true);
                }
            } else {
                selectedIcon.setSelected(true);
                setParentTabVisibility(View.GONE);
                showSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            // The delete action clears the selection by closing every panel, resetting the
            // multiple to 1, and loading the schedule again, which replaces every match object.
            selectedIcon.setSelected(false);
            setParentTabVisibility(View.VISIBLE);
            stringWayContainer.setVisibility(View.GONE);
            timesPanel.setVisibility(View.GONE);
            rewardEvaluationPanel.setVisibility(View.GONE);
            topBackground.setVisibility(View.GONE);
            rewardContainer.setVisibility(View.GONE);
            betHint.setVisibility(View.VISIBLE);
            timesMultiple = 1;
            getBjsGoalsInfo();
        } else if (id == R.id.vg_reward_container) {
            // Opening the bonus panel sends a new bonus request each time; closing it restores the
            // bar.
            if (rewardEvaluationPanel.getVisibility() == View.GONE) {
                stringWayContainer.setVisibility(View.GONE);
                timesPanel.setVisibility(View.GONE);
                rewardEvaluationPanel.setVisibility(View.VISIBLE);
                topBackground.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                requestBonus();
            } else if (rewardEvaluationPanel.getVisibility() == View.VISIBLE) {
                rewardEvaluationPanel.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                topBackground.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) {
            // Reward optimisation runs only when ErrorHandler reports a login; it checks the pass
            // ways, the multiple and the amount, then opens the optimisation page with them.
            if (ErrorHandler.INSTANCE.checkLogin()) {
                StringBuilder builder = new StringBuilder();
                for (StringWayEntity entity : stringWays) {
                    if (entity.isSelected) {
                        builder.append(entity.stringWay);
                        builder.append(",");
                    }
                }
                for (StringWayEntity entity : moreStringWays) {
                    if (entity.isSelected) {
                        builder.append(entity.stringWay);
                        builder.append(",");
                    }
                }
                // Selected labels from both lists are joined with commas; an empty join means no
                // pass way, so the page is not opened.
                if (builder.toString().isEmpty()) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u8fc7\u5173\u65b9\u5f0f");
                    return;
                }
                if (timesText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u500d\u6570");
                    return;
                }
                // The amount is cut out of the "prefix + number + suffix" text written by
                // showAmount; an amount of "0" stops here.
                if (amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1)
                        .equals("0")) {
                    ToastUtils.showShort("\u6295\u6ce8\u91d1\u989d\u6709\u8bef");
                    return;
                }
                // selectedMatches is passed as a Serializable extra and the pass-way string drops
                // its trailing comma.
                ARouter.getInstance().build("/module_main/BonusOptimization")
                        .withString("key_push_order_from", "bjs_goals").withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                        .withString("key_pass_ways", builder.substring(0, builder.length() - 1))
                        .withString("key_multiple", timesText.getText().toString())
                        .withString("key_bet_amount",
                                amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1))
                        .navigation();
            }
        } else if (id == R.id.tv_save) {
            // League ids of the selected matches are tracked as one comma list before the login
            // check, so the event is recorded even when saving does not proceed.
            StringBuilder builder = new StringBuilder();
            for (BjsGoalsResultEntity.Match match : selectedMatches) {
                builder.append(match.LeagueID);
                builder.append(",");
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("play_id", "3");
            map.put("sport_id", "1");
            map.put("league_id", builder.substring(0, builder.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", map);
            if (ErrorHandler.INSTANCE.checkLogin()) {
                // A multiple that is empty or zero is rejected before the division below, which
                // keeps the divisor from being zero.
                if (TextUtils.isEmpty(timesText.getText().toString()) || Integer.parseInt(timesText.getText().toString()) == 0) {
                    ToastHelper.INSTANCE.show("\u6295\u6ce8\u500d\u6570\u5fc5\u987b\u4e3a1-5\u4e07\u7684\u6574\u6570");
                    return;
                }
                // Amount divided by 2 and by the multiple above 10000 blocks the save; amount
                // 40002 at multiple 2 gives 10000 and is allowed.
                if (totalAmount / 2L / Integer.parseInt(timesText.getText().toString()) > 10000L) {
                    ToastHelper.INSTANCE.show("\u60a8\u7684\u4fdd\u5b58\u65b9\u6848\u6ce8\u6570\u8d85\u8fc7\u4e00\u4e07\u6ce8");
                    return;
                }
                // At least one pass way from either list must be selected.
                int selectedCount = 0;
                for (StringWayEntity entity : stringWays) {
                    if (entity.isSelected) {
                        selectedCount++;
                    }
                }
                for (StringWayEntity entity : moreStringWays) {
                    if (entity.isSelected) {
                        selectedCount++;
                    }
                }
                if (selectedCount == 0) {
                    ToastHelper.INSTANCE.show("\u81f3\u5c11\u9009\u62e9\u4e00\u79cd\u8fc7\u5173\u65b9\u5f0f");
                    return;
                }
                // The project is saved through EvsaNix with the amount text as displayed, prefix
                // and suffix included.
                EvsaNix.saveGoalsProject(activity, selectedMatches, stringWays, moreStringWays, timesMultiple,
                        amountText.getText().toString(), lotteryNo);
            }
        } else if (id == R.id.tv_parlay) {
            // The pass-way tab and the guts tab share one area; each click shows its own content
            // and indicator and hides the other's.
            setGutsTab.setTextColor(Color.parseColor("#212121"));
            gutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);
            parlayTab.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            stringWayPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            parlayTab.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            stringWayPanel.setVisibility(View.GONE);
            setGutsTab.setTextColor(Color.parseColor("#007BED"));
            gutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            // Preset keys set the multiple and close the keyboard; the tv_20_times, tv_50_times
            // and tv_100_times branches below work the same way with their own values.
            setTimes("10");
            timesPanel.setVisibility(View.GONE);
            topBackground.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            setTimes("20");
            timesPanel.setVisibility(View.GONE);
            topBackground.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            setTimes("50");
            timesPanel.setVisibility(View.GONE);
            topBackground.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            setTimes("100");
            timesPanel.setVisibility(View.GONE);
            topBackground.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host activity is cached here, before onViewCreated, because initView and initData use it
     * for layout managers and adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * Inflates the page layout without attaching it; the views are found later in initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bj_single_goals, container, false);
    }

    /**
     * Page state is cached as the view goes away, using the view fields that are still set at this
     * point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //缓存页面状态
        saveState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before initData, because initData starts with loadAd, which hides
        // adContainer.
        initView(view);
        initData();
    }

    public final void openUrl(String url, int injectToken, boolean thirdBrowser) {
        url.startsWith("http");
        Activity current = activity;
        if (current != null) {
            current.isFinishing();
        }
    }

    /**
     * Clears groupedMatches, refills it with or without stop-sale matches, and posts the adapter
     * update to the current thread's Handler so it runs after this method returns.
     */
    public void showMatches(boolean showStopBet, boolean scrollToTop) {
        groupedMatches.clear();
        if (showStopBet) {
            showAllMatches();
        } else {
            hideStopBetMatches();
        }
        // A new Handler binds to the looper of the calling thread, so this method must be called
        // on a thread with a looper, such as the UI thread.
        new Handler().post(() -> refreshGroups(scrollToTop));
    }

    /**
     * 根据已选场次和设胆数生成过关方式
     */
    public final void updateStringWays(int gutsCount) {
        // Rebuilds both pass-way lists from the selected match count and the guts count, keeping
        // earlier picks found in selectedPassWays and preselecting the largest basic pass way when
        // nothing is picked; with no selected match it returns and leaves the lists as they were.
        int size = selectedMatches.size();
        if (size < 1) {
            return;
        }
        if (size > 6) {
            size = 6;
        }
        // Both lists are refilled in place, because the adapters were given these same list
        // objects in initData.
        stringWays.clear();
        moreStringWays.clear();
        if (gutsCount > 1) {
            for (int i = gutsCount; i < size + 1; i++) {
                String passWay = i + "\u4e321";
                // The last entry, the largest pass way, is preselected when nothing was picked
                // before; otherwise it keeps its earlier state.
                if (i == size) {
                    if (selectedPassWays.isEmpty()) {
                        stringWays.add(new StringWayEntity(passWay, true));
                    } else {
                        stringWays.add(new StringWayEntity(passWay, selectedPassWays.contains(passWay)));
                    }
                } else {
                    stringWays.add(new StringWayEntity(passWay, selectedPassWays.contains(passWay)));
                }
            }
            // More than six guts leaves the basic list empty, because the loop starts above the
            // cap of six, so the bar asks for a pass way, shows zero amounts and hides the extra
            // section.
            if (gutsCount > 6) {
                stringWayText.setText("\u9009\u8fc7\u5173");
                stringWayText.setTextColor(Color.parseColor("#E35656"));
                rewardHint.setText("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8fc7\u5173\u65b9\u5f0f");
                showAmount("0", "0.00");
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
            }
            // Extra pass ways for the guts case come from goalsGroupOptions, keyed by the first
            // character of each basic label.
            for (StringWayEntity entity : stringWays) {
                List<String> list = EvsaNix.goalsGroupOptions.get(entity.stringWay.substring(0, 1));
                if (list != null && !list.isEmpty()) {
                    for (String passWay : list) {
                        moreStringWays.add(new StringWayEntity(passWay, selectedPassWays.contains(passWay)));
                    }
                }
            }
            // The extra section is shown only when the lookups gave at least one entry, and its
            // summary text is reset.
            if (moreStringWays.isEmpty()) {
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
            } else {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribe.setVisibility(View.VISIBLE);
                morePassDescribe.setText("");
            }
        } else {
            for (int i = 1; i < size + 1; i++) {
                String passWay;
                if (i == 1) {
                    passWay = "\u5355\u5173";
                } else {
                    passWay = i + "\u4e321";
                }
                if (i == size) {
                    if (selectedPassWays.isEmpty()) {
                        stringWays.add(new StringWayEntity(passWay, true));
                    } else {
                        stringWays.add(new StringWayEntity(passWay, selectedPassWays.contains(passWay)));
                    }
                } else {
                    stringWays.add(new StringWayEntity(passWay, selectedPassWays.contains(passWay)));
                }
            }
            // Extra pass ways without guts come from goalsPassTypes, keyed by the capped match
            // count, and only from two matches up.
            if (size >= 2) {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribe.setVisibility(View.VISIBLE);
                morePassDescribe.setText("");
                List<String> list = EvsaNix.goalsPassTypes.get(size);
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        moreStringWays.add(new StringWayEntity(list.get(i), selectedPassWays.contains(list.get(i))));
                    }
                }
            } else {
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
            }
        }
        // Selected basic entries are counted and the index of the last one is kept for the default
        // rule below.
        int selectedCount = 0;
        int lastSelectedIndex = 0;
        for (int i = 0; i < stringWays.size(); i++) {
            if (stringWays.get(i).isSelected) {
                selectedCount++;
                lastSelectedIndex = i;
            }
        }
        int moreSelectedCount = 0;
        for (StringWayEntity entity : moreStringWays) {
            if (entity.isSelected) {
                moreSelectedCount++;
            }
        }
        //新增场次时默认选中最大串关
        if (selectedCount == 1 && stringWays.size() >= 2 && selectedPassWays.size() == 1
                && stringWays.size() - 2 == lastSelectedIndex) {
            stringWays.get(lastSelectedIndex).isSelected = false;
            stringWays.get(stringWays.size() - 1).isSelected = true;
        }
        // When neither list has a pick, the largest basic pass way becomes the default.
        if (selectedCount == 0 && moreSelectedCount == 0 && !stringWays.isEmpty()) {
            stringWays.get(stringWays.size() - 1).isSelected = true;
        }
        // calculate is false because every caller of updateStringWays runs its own getGoalsBetInfo or
        // setTimes afterwards.
        updatePassWays(false);
        stringWayAdapter.notifyDataSetChanged();
        moreStringWayAdapter.notifyDataSetChanged();
    }

    /**
     * Splits allMatches into on-sale and stop-sale lists by EnableBuy "Y", then groups the on-sale
     * matches by date into groupedMatches, or shows the no-match views when none are on sale.
     */
    public final void hideStopBetMatches() {
        Log.d(TAG, "hideStopBetMatches: \u6bd4\u8d5b\u603b\u573a\u6b21\u6570 = " + allMatches.size());
        isShowStopBetMatches = false;
        enabledMatches.clear();
        stopSaleMatches.clear();
        // Both split lists are cleared first, so repeated calls do not duplicate matches.
        for (BjsGoalsResultEntity.Match match : allMatches) {
            if ("Y".equals(match.EnableBuy)) {
                enabledMatches.add(match);
                continue;
            }
            stopSaleMatches.add(match);
        }
        Log.d(TAG, "hideStopBetMatches: \u505c\u552e\u573a\u6b21\u6570 = " + stopSaleMatches.size());
        if (!enabledMatches.isEmpty()) {
            noMatchIcon.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);
            TreeSet<String> dates = new TreeSet<>();
            for (BjsGoalsResultEntity.Match match : enabledMatches) {
                dates.add(match.BetDate);
            }
            Log.d(TAG,
                    "hideStopBetMatches: \u53ef\u8d2d\u4e70\u7684\u573a\u6b21\u6570\u76ee = " + enabledMatches.size()
                    + ", \u5206\u7ec4\u6570 = " + dates.size());
            if (!dates.isEmpty()) {
                for (String date : dates) {
                    BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
                    for (BjsGoalsResultEntity.Match match : enabledMatches) {
                        if (date.equals(match.BetDate)) {
                            entity.children.add(match);
                        }
                    }
                    if (!entity.children.isEmpty() && entity.children.get(0) != null) {
                        String orderCn = entity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(orderCn) && orderCn.length() > 2) {
                            entity.week = orderCn.substring(0, 2);
                        }
                    }
                    if (!TextUtils.isEmpty(date) && date.length() > 5) {
                        entity.date = date.substring(5);
                    }
                    groupedMatches.add(entity);
                }
                List<BjsGoalsGroupEntity> groups = groupedMatches;
                if (groups != null && !groups.isEmpty()) {
                    BjsGoalsGroupEntity entity = groupedMatches.get(0);
                    if (entity != null) {
                        // The first date opens and carries the stop-sale count; the row for
                        // showing stop-sale matches is flagged only when such matches exist.
                        entity.isExpand = true;
                        if (!stopSaleMatches.isEmpty()) {
                            entity.isShowStopSale = true;
                        }
                        entity.hideMatchCount = stopSaleMatches.size();
                        List<BjsGoalsResultEntity.Match> children = entity.children;
                        // A first group of four or fewer matches also opens the second group when
                        // there is one.
                        if (children != null && children.size() <= 4 && groupedMatches.size() >= 2
                                && groupedMatches.get(1) != null) {
                            groupedMatches.get(1).isExpand = true;
                        }
                    }
                }
            }
        } else {
            // Nothing on sale shows the empty-state views; groupedMatches stays empty.
            noMatchIcon.setVisibility(View.VISIBLE);
            noMatchText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates every shared list and adapter, wires the keyboard and selected-match callbacks, then
     * either restores the cached page or loads the schedule.
     */
    public final void initData() {
        loadAd();
        // These lists must exist before any load or restore, because later methods only clear and
        // refill them and never create them.
        allMatches = new ArrayList<>();
        groupedMatches = new ArrayList<>();
        enabledMatches = new ArrayList<>();
        stopSaleMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        filteredMatches = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();
        groupedAdapter = new BjsGoalsGroupedAdapter(activity);
        groupedAdapter.setOnHeaderClickListener(
                (adapter, holder, groupPosition) -> onGoalsHeaderClick(adapter, holder, groupPosition));
        goalsRecycler.setAdapter(groupedAdapter);
        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendItems);
        recommendAdapter.setOnHeaderClickListener(
                (adapter, holder, groupPosition) -> onRecommendHeaderClick(adapter, holder, groupPosition));
        recommendRecycler.setAdapter(recommendAdapter);
        stringWays = new ArrayList<>();
        moreStringWays = new ArrayList<>();
        selectedPassWays = new HashSet<>();
        // Both pass-way adapters receive the same two list objects, and updateStringWays refills
        // them in place before notifying.
        stringWayAdapter = new StringWayAdapter(activity, stringWays, moreStringWays);
        stringWayAdapter.setListener(() -> onStringWayItemClick());
        stringWayRecycler.setAdapter(stringWayAdapter);
        moreStringWayAdapter = new StringWayMoreAdapter(activity, stringWays, moreStringWays);
        moreStringWayAdapter.setListener(() -> onMoreStringWayItemClick());
        moreStringWayRecycler.setAdapter(moreStringWayAdapter);
        // The guts list adapter receives selectedMatches itself, which updateSelectedMatches
        // refills in place.
        goalsSelectedMatchAdapter = new GoalsSelectedMatchAdapter(activity, selectedMatches);
        goalsSelectedMatchAdapter.setListener(new GoalsSelectedMatchAdapter.OnSelectedMatchListener() {
            @Override
            public void onRemove(int position) {
                // Removing a match resets its picks through EvsaNix, drops it from the selection,
                // and redraws whichever list is on screen.
                EvsaNix.resetGoalsMatch(selectedMatches.get(position));
                selectedMatches.remove(position);
                goalsSelectedMatchAdapter.notifyDataSetChanged();
                // The list redrawn depends on the view mode: selected-only groups, filtered groups
                // or the main groups.
                if (selectedIcon.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    groupedAdapter.setGroups(isFiltered ? filteredGroups : groupedMatches);
                }
                int gutsCount = 0;
                for (BjsGoalsResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    setGutsTab.setText("\u5df2\u9009" + selectedMatches.size() + "\u573a(\u53ef\u8bbe\u80c6)");
                } else {
                    setGutsTab.setText("\u5df2\u9009" + selectedMatches.size() + "\u573a(" + gutsCount + "\u80c6)");
                }
                // When the last match is removed, the bar hides and the pass-way panel closes; the
                // pass ways are not rebuilt for an empty selection.
                if (selectedMatches.size() == 0) {
                    rewardContainer.setVisibility(View.GONE);
                    selectedContainer.setVisibility(View.VISIBLE);
                    deleteIcon.setVisibility(View.VISIBLE);
                    stringWayContainer.setVisibility(View.GONE);
                    topBackground.setVisibility(View.GONE);
                    betHint.setVisibility(View.VISIBLE);
                } else {
                    // With matches left, the pass ways are rebuilt for the new count and the
                    // amount is recalculated.
                    updateStringWays(gutsCount);
                    EvsaNix.getGoalsBetInfo(selectedMatches, stringWays, moreStringWays, timesMultiple,
                            new BetCallback() {
                        @Override
                        public void onResult(long amount, String maxBonus) {
                            showAmount(String.valueOf(amount), maxBonus);
                        }
                    });
                }
            }

            @Override
            public void onGutsChanged() {
                // A guts toggle updates the tab title, rebuilds the pass ways, because the guts
                // count changes their range, and recalculates the amount.
                int gutsCount = 0;
                for (BjsGoalsResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    setGutsTab.setText("\u5df2\u9009" + selectedMatches.size() + "\u573a(\u53ef\u8bbe\u80c6)");
                } else {
                    setGutsTab.setText("\u5df2\u9009" + selectedMatches.size() + "\u573a(" + gutsCount + "\u80c6)");
                }
                updateStringWays(gutsCount);
                EvsaNix.getGoalsBetInfo(selectedMatches, stringWays, moreStringWays, timesMultiple, new BetCallback() {
                    @Override
                    public void onResult(long amount, String maxBonus) {
                        showAmount(String.valueOf(amount), maxBonus);
                    }
                });
            }
        });
        gutsRecycler.setAdapter(goalsSelectedMatchAdapter);
        RewardTimesAdapter timesAdapter = new RewardTimesAdapter(activity);
        timesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int position, String key) {
                // Key positions follow the keyboard grid: 9 confirms, 11 deletes, and other
                // positions carry a digit in key.
                if (position == 9) {
                    //完成
                    if (TextUtils.isEmpty(timesText.getText().toString())) {
                        Toast.makeText(activity, "\u6295\u6ce8\u500d\u6570\u5fc5\u987b\u4e3a1-5\u4e07\u7684\u6574\u6570",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        timesPanel.setVisibility(View.GONE);
                        topBackground.setVisibility(View.GONE);
                        selectedContainer.setVisibility(View.VISIBLE);
                        deleteIcon.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) {
                    //退格
                    if (isFirstInput) {
                        // Backspace as the first input clears the field and sets the multiple to
                        // zero, with zero amounts shown.
                        timesText.setText("");
                        timesMultiple = 0;
                        showAmount("0", "0.00");
                    } else {
                        String text = timesText.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            String remaining = text.substring(0, text.length() - 1);
                            setTimes(remaining);
                        }
                    }
                } else if (isFirstInput) {
                    // A first "0" clears the field rather than setting a zero multiple; any other
                    // first digit replaces the multiple and ends first-input mode.
                    if ("0".equals(key)) {
                        timesText.setText("");
                        timesMultiple = 0;
                        showAmount("0", "0.00");
                    } else {
                        setTimes(key);
                        isFirstInput = false;
                    }
                } else {
                    // Later digits are appended; "5000" followed by "1" gives 50001, which is
                    // clamped to 50000, and a field reading only "0" is not applied.
                    String text = timesText.getText().toString() + key;
                    if (Integer.parseInt(text) > 50000) {
                        setTimes("50000");
                    } else if (!"0".equals(text)) {
                        setTimes(text);
                    }
                }
            }
        });
        timesRecycler.setAdapter(timesAdapter);
        // Bonus row lists are created here and handed to their adapters; requestBonus refills
        // these same objects.
        ArrayList<BonusNoGutsBean.BonusItemInfo> noGutsItems = new ArrayList<>();
        bonusNoGutsItems = noGutsItems;
        bonusNoGutsAdapter = new BonusNoGutsAdapter(activity, noGutsItems);
        bonusNoGutsRecycler.setAdapter(bonusNoGutsAdapter);
        ArrayList<BonusGutsBean.BonusItemInfo> gutsItems = new ArrayList<>();
        bonusGutsItems = gutsItems;
        bonusGutsAdapter = new BonusGutsAdapter(activity, gutsItems);
        bonusGutsRecycler.setAdapter(bonusGutsAdapter);
        // A restore is tried only when both cache files exist; otherwise the schedule is fetched.
        File groupedFile = new File(activity.getCacheDir(), GROUPED_CACHE_FILE);
        File matchFile = new File(activity.getCacheDir(), MATCH_CACHE_FILE);
        // The server clock, not the device clock, decides whether the cached matches may still be
        // used.
        if (groupedFile.exists() && matchFile.exists()) {
            //有缓存时先校验是否已有比赛停售
            ApiRegistry.INSTANCE.getAsService().getServerTime().enqueue(new Callback<ResponseBody>() {
                // Rebuilds the page from cached JSON on the UI thread: the match split, the
                // groups, the pass ways and the selection, then the scroll position and a pending
                // saved project; any exception falls back to a network load.
                private void restoreMatches(String matchJson, String groupedJson, String stringWayJson,
                        String moreStringWayJson, int position) {
                    try {
                        TypeToken<List<BjsGoalsResultEntity.Match>> matchType =
                                new TypeToken<List<BjsGoalsResultEntity.Match>>() {};
                        // Lists are appended to, not cleared, because initData has just created
                        // them empty.
                        allMatches.addAll(new Gson().fromJson(matchJson, matchType.getType()));
                        // The on-sale and stop-sale split is recomputed from the cached EnableBuy
                        // values.
                        for (BjsGoalsResultEntity.Match match : allMatches) {
                            if ("Y".equals(match.EnableBuy)) {
                                enabledMatches.add(match);
                                continue;
                            }
                            stopSaleMatches.add(match);
                        }
                        TypeToken<List<BjsGoalsGroupEntity>> groupType =
                                new TypeToken<List<BjsGoalsGroupEntity>>() {};
                        // Cached groups supply the order and labels; their children are replaced
                        // below with the cached match objects, so both views share one set of
                        // instances.
                        groupedMatches.addAll(new Gson().fromJson(groupedJson, groupType.getType()));
                        Log.d(TAG,
                                "run: \u72b6\u6001\u6062\u590d\uff0c\u6240\u6709\u8d5b\u4e8b\u573a\u6b21 = "
                                + allMatches.size()
                                + "\uff0c\u53ef\u6295\u6ce8\u8d5b\u4e8b\u573a\u6b21 = "
                                + enabledMatches.size()
                                + ", \u505c\u6b62\u6295\u6ce8\u573a\u6b21\u6570 = "
                                + stopSaleMatches.size() + ", \u5206\u7ec4\u6570 = "
                                + groupedMatches.size()
                                + ", \u662f\u5426\u5c55\u793a\u5df2\u505c\u6b62\u6295\u6ce8\u7684\u8d5b\u4e8b = "
                                + isShowStopBetMatches);
                        if (!groupedMatches.isEmpty()) {
                            noMatchIcon.setVisibility(View.GONE);
                            noMatchText.setVisibility(View.GONE);
                            if (isShowStopBetMatches) {
                                for (BjsGoalsGroupEntity entity : groupedMatches) {
                                    entity.children.clear();
                                    for (BjsGoalsResultEntity.Match match : allMatches) {
                                        // Matches are assigned to a group when BetDate contains
                                        // the group's shortened date label.
                                        if (match.BetDate.contains(entity.date)) {
                                            entity.children.add(match);
                                        }
                                    }
                                }
                            } else {
                                for (BjsGoalsGroupEntity entity : groupedMatches) {
                                    entity.children.clear();
                                    for (BjsGoalsResultEntity.Match match : enabledMatches) {
                                        if (match.BetDate.contains(entity.date)) {
                                            entity.children.add(match);
                                        }
                                    }
                                }
                            }
                        } else {
                            noMatchIcon.setVisibility(View.VISIBLE);
                            noMatchText.setVisibility(View.VISIBLE);
                        }
                        // Groups are shown before the pass ways are restored, and the selection is
                        // then recomputed from them.
                        groupedAdapter.setGroups(groupedMatches);
                        TypeToken<List<StringWayEntity>> stringWayType = new TypeToken<List<StringWayEntity>>() {};
                        // Both pass-way lists are parsed with the same element type, and their
                        // selected labels refill selectedPassWays.
                        stringWays.addAll(new Gson().fromJson(stringWayJson, stringWayType.getType()));
                        moreStringWays.addAll(new Gson().fromJson(moreStringWayJson, stringWayType.getType()));
                        for (StringWayEntity entity : stringWays) {
                            if (entity.isSelected) {
                                selectedPassWays.add(entity.stringWay);
                            }
                        }
                        for (StringWayEntity entity : moreStringWays) {
                            if (entity.isSelected) {
                                selectedPassWays.add(entity.stringWay);
                            }
                        }
                        // The selection is rebuilt from the restored matches, which also rebuilds
                        // the pass ways and requests the amount.
                        updateSelectedMatches();
                        RecyclerView.LayoutManager layoutManager = goalsRecycler.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(position);
                        }
                        // A pending saved project replaces the cached picks, because
                        // clearSelection is true.
                        restoreEditProject(true);
                    } catch (Exception e) {
                        // Any parse or view error drops the cache path and loads the schedule from
                        // the server.
                        getBjsGoalsInfo();
                    }
                }

                // Runs on a background thread: it reads both files and the CacheStore values, then
                // hands the strings to restoreMatches on the UI thread.
                private void readCache(File groupedCache, File matchCache) {
                    String groupedJson = FileUtils.readFileToString(groupedCache);
                    String matchJson = FileUtils.readFileToString(matchCache);
                    CacheStore.Companion store = CacheStore.Companion;
                    int position = store.getStore().decodeInt("bjs_goals_position", 0);
                    // A stored multiple of 0, saved after the field was cleared, is read back as
                    // 1.
                    timesMultiple = store.getStore().decodeInt("bjs_goals_times", 1);
                    if (timesMultiple == 0) {
                        timesMultiple = 1;
                    }
                    isShowStopBetMatches = store.getStore().decodeBool("bjs_goals_is_show_stop_bet_matches", false);
                    lotteryNo = store.getStore().decodeString("bjs_goals_lottery_no", "");
                    String stringWayJson = store.getStore().decodeString("bjs_goals_string_way", "");
                    String moreStringWayJson = store.getStore().decodeString("bjs_goals_string_way_more", "");
                    Log.d(TAG,
                            "run: position = " + position + ", times = " + timesMultiple
                            + ", jsonStringWay = " + stringWayJson + "jsonStringWayMore = " + moreStringWayJson);
                    activity.runOnUiThread(
                            () -> restoreMatches(matchJson, groupedJson, stringWayJson, moreStringWayJson, position));
                }

                // Checks the server time against the earliest cached stop time and either restores
                // the cache or reloads the schedule.
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            String body = new String(response.body().bytes());
                            if (!TextUtils.isEmpty(body)) {
                                JSONObject object = new JSONObject(body);
                                // Code 0 carries the server TimeStamp in info; a missing info
                                // object stops this path without loading anything.
                                if (object.optInt("code") == 0) {
                                    JSONObject info = object.optJSONObject("info");
                                    if (info != null) {
                                        // The stop time is stored as a string and converted with
                                        // TimeUtils.string2Millis before the comparison below.
                                        long curTime = info.optLong("TimeStamp");
                                        String earliestStopTime = CacheStore.Companion.getStore()
                                                .getString("bjs_goals_bet_match_earliest_stop_time", "");
                                        Log.d(TAG,
                                                "onResponse: curTime = " + curTime
                                                + ", \u6700\u65e9\u505c\u552e\u65f6\u95f4 = "
                                                + TimeUtils.string2Millis(earliestStopTime));
                                        // When the server time has reached the earliest cached
                                        // stop time, at least one cached match is closed, so the
                                        // schedule is fetched again. When no stop time is stored,
                                        // neither branch runs and nothing is loaded on this path.
                                        if (!TextUtils.isEmpty(earliestStopTime)) {
                                            if (curTime >= TimeUtils.string2Millis(earliestStopTime)) {
                                                getBjsGoalsInfo();
                                            } else {
                                                // The files are read off the UI thread; readCache
                                                // posts the rebuild back to it.
                                                new Thread(() -> readCache(groupedFile, matchFile)).start();
                                            }
                                        }
                                    }
                                } else if (object.optInt("code") == -999999999) {
                                    // Code -999999999 goes to ErrorHandler and loads nothing; any
                                    // other non-zero code reloads the schedule.
                                    ErrorHandler.INSTANCE.handleError(object);
                                } else {
                                    getBjsGoalsInfo();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A response with no body falls back to loading the schedule.
                        getBjsGoalsInfo();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed time request also falls back to loading the schedule, so the page
                    // is not left empty.
                    getBjsGoalsInfo();
                }
            });
        } else {
            // Without both cache files there is nothing to restore.
            getBjsGoalsInfo();
        }
    }

    /**
     * Finds every view, registers this fragment as their click listener, and sets layout managers;
     * it must run before initData, which uses these fields.
     */
    public final void initView(View view) {
        rewardOptimizeText = (TextView) view.findViewById(R.id.tv_reward_optimize);
        rewardOptimizeText.setOnClickListener(this);
        adContainer = (ViewGroup) view.findViewById(R.id.vg_ad_container);
        topAdText = (TextView) view.findViewById(R.id.tv_top_ad);
        topAdText.setOnClickListener(this);
        topAdClose = (ViewGroup) view.findViewById(R.id.vg_ad_close_top);
        topAdClose.setOnClickListener(this);
        adImage = (ImageView) view.findViewById(R.id.iv_ad_container);
        adImage.setOnClickListener(this);
        adClose = (ViewGroup) view.findViewById(R.id.vg_ad_close);
        adClose.setOnClickListener(this);
        bottomAdText = (TextView) view.findViewById(R.id.tv_bottom_ad);
        bottomAdText.setOnClickListener(this);
        betHint = (TextView) view.findViewById(R.id.tv_bet_hint);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout_goals);
        // Pull-to-refresh calls onRefresh, which reloads the ad and the schedule.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        goalsRecycler = (RecyclerView) view.findViewById(R.id.recyclerview_goals);
        // The main list uses a LinearLayoutManager, which saveState, refreshGroups and
        // restoreMatches check for before they read or set the scroll position.
        goalsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        topBackground = view.findViewById(R.id.bg_top);
        topBackground.setOnClickListener(this);
        rewardContainer = (ViewGroup) view.findViewById(R.id.vg_reward);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        stringWayText = (TextView) view.findViewById(R.id.tv_string);
        stringWayArrow = (ImageView) view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        timesText = (TextView) view.findViewById(R.id.tv_times);
        timesText.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        selectedContainer = (ViewGroup) view.findViewById(R.id.vg_selected);
        selectedContainer.setOnClickListener(this);
        selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);
        deleteIcon = (ImageView) view.findViewById(R.id.iv_delete_selected);
        deleteIcon.setOnClickListener(this);
        amountText = (TextView) view.findViewById(R.id.tv_amount);
        rewardText = (TextView) view.findViewById(R.id.tv_reward);
        view.findViewById(R.id.vg_reward_container).setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        stringWayContainer = (ViewGroup) view.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayTab = (TextView) view.findViewById(R.id.tv_parlay);
        parlayTab.setOnClickListener(this);
        parlayIndicator = (ImageView) view.findViewById(R.id.iv_parlay_indicator);
        stringWayPanel = (ViewGroup) view.findViewById(R.id.vg_string_way);
        stringWayRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_string);
        // The pass-way grids use four columns with vertical scrolling turned off inside the panel;
        // the keyboard grid below uses three columns.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        morePassText = (TextView) view.findViewById(R.id.tv_more_pass);
        morePassDescribe = (TextView) view.findViewById(R.id.tv_more_pass_describe);
        moreStringWayRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_string_more);
        moreStringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rewardHint = (TextView) view.findViewById(R.id.tv_reward_hint);
        setGutsTab = (TextView) view.findViewById(R.id.tv_set_guts);
        setGutsTab.setOnClickListener(this);
        gutsIndicator = (ImageView) view.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        timesPanel = (ViewGroup) view.findViewById(R.id.vg_times);
        timesPanel.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        timesRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_times);
        timesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // GridLayoutItemDecoration draws the keyboard grid's spacing.
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));
        rewardEvaluationPanel = (ViewGroup) view.findViewById(R.id.vg_reward_evaluation);
        rewardEvaluationPanel.setOnClickListener(this);
        notSetGutsPanel = (ViewGroup) view.findViewById(R.id.vg_not_set_guts);
        bonusNoGutsRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_bonus_no_guts);
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setGutsPanel = (ViewGroup) view.findViewById(R.id.vg_set_guts);
        bonusGutsRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_bonus_guts);
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        noMatchIcon = (ImageView) view.findViewById(R.id.iv_no_match);
        noMatchText = (TextView) view.findViewById(R.id.tv_no_match);
        scheduleContainer = (ViewGroup) view.findViewById(R.id.vg_shl);
        recommendContainer = (ViewGroup) view.findViewById(R.id.vg_recommend);
        recommendRecycler = (RecyclerView) view.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * True when the activity is missing, finishing or destroyed; showAd checks it before starting
     * a Glide load.
     */
    public final boolean isActivityInvalid() {
        Activity current = activity;
        return current == null || current.isFinishing() || activity.isDestroyed();
    }
}
