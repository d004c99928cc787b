/*
 * Shows a list of matches grouped by BetDate, lets the user pick options per match, choose pass
 * ways and a multiplier, and shows the bet amount and top bonus returned by
 * MixHelper.calculateHfPrize. Data flows from loadData into allMatches, then through updateMatches
 * and hideStopBetMatches or displayStopBetMatches into groups for groupedAdapter. Picks flow
 * through updateSelectedPanel into selectedMatches, then showSelectedMatchPanel, updatePassWays,
 * onPassWayItemClick and updateAmountText. onDestroyView writes the lists and state to cache files
 * and CacheStore. initData reads them back when the server time is still before the earliest
 * cached stop time. initViews must run before initData, because initData attaches adapters to the
 * views it finds.
 */
package com.zendevo.commain.fragment;

import app.evsanix.AdClickHelper;
import app.evsanix.MixHelper;
import app.dialog.BitmapDialog;
import app.dialog.ShareDialogBuilder;
import app.network.ApiRegistry;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.CompetitiveHfGroupedAdapter;
import com.zendevo.commain.adapter.CpHfSelectedMatchAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;
import com.zendevo.commain.dialog.HfFilterDialog;
import com.zendevo.commain.dialog.MixMenuDialog;
import com.zendevo.commain.entity.CompetitiveHfGroupEntity;
import com.zendevo.commain.entity.StringWayEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import listener.BetCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StatsEvents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.error.ErrorHandler;

import com.google.gson.reflect.TypeToken;

/**
 * One onClick serves every view that initViews registers with `this`, telling them apart by view
 * id through a single if/else chain.
 */
public class CompetitiveHfFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "HfFragment";
    /**
     * 缓存分组后的比赛列表
     */
    public static final String GROUPED_CACHE_FILE = "cpHfMatchGroupedJson.txt";
    /**
     * 缓存所有的比赛列表
     */
    public static final String MATCH_CACHE_FILE = "cpHfMatchJson.txt";
    /**
     * Taken once from getActivity() in onCreate. It is used afterwards for the cache directory,
     * for every adapter's context, for Glide and for runOnUiThread in the network callbacks.
     */
    public Activity activity;
    /**
     * 每一项包括当天比赛的数据，即分组
     */
    public List<CompetitiveHfGroupEntity> groups;
    /**
     * Created once in initData. Depending on the mode it is handed groups, filteredGroups or
     * selectedGroups through setGroups.
     */
    public CompetitiveHfGroupedAdapter groupedAdapter;
    /**
     * 所有比赛场次的赛程
     */
    public List<CompetitiveHfResult.Match> allMatches;
    /**
     * 所有可投注的比赛场次的赛程
     */
    public List<CompetitiveHfResult.Match> bettableMatches;
    /**
     * 所有停售的比赛场次的赛程
     */
    public List<CompetitiveHfResult.Match> stopSaleMatches;
    /**
     * 所有已选的比赛场次的赛程
     */
    public List<CompetitiveHfResult.Match> selectedMatches;
    /**
     * 过关方式
     */
    public List<StringWayEntity> passWays;
    /**
     * 已选的过关方式
     */
    public Set<String> selectedPassWays;
    /**
     * 更多过关
     */
    public List<StringWayEntity> passWaysMore;
    /**
     * 投注金额
     */
    public long amount = 0L;
    /**
     * Starts at 1 and is written by setTimesText. Refresh, the delete icon and a cache restore of
     * 0 put it back to 1. The keypad sets it to 0 when it clears the text.
     */
    public int betTimes = 1;
    /**
     * Holds the matches confirmed in HfFilterDialog. While isFiltered is true, updateSelectedPanel
     * and updateSelectedMatches read it instead of bettableMatches.
     */
    public List<CompetitiveHfResult.Match> filteredMatches;
    /**
     * Set by onMatchConfirm when a non-empty list is confirmed. An empty confirmation or loadData
     * sets it back to false.
     */
    public boolean isFiltered;
    public ShareEntity shareEntity = new ShareEntity();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView matchRecycler;
    public TextView rewardHint;
    public TextView gutsTab;
    public ImageView gutsIndicator;
    public ImageView noMatchIcon;
    public TextView noMatchText;
    /**
     * Rebuilt from filteredMatches by updateFilterMatches. It is shown again when the "only
     * selected" toggle is switched off while a filter is active.
     */
    public List<CompetitiveHfGroupEntity> filteredGroups;
    /**
     * Rebuilt by updateSelectedMatches from the matches marked selected. onRemove shows it again
     * while the "only selected" toggle is on.
     */
    public List<CompetitiveHfGroupEntity> selectedGroups;
    /**
     * A dimming layer shown under each popup panel. Clicking it closes every panel, as handled in
     * onClick.
     */
    public View overlayView;
    public ViewGroup rewardPanel;
    public ImageView selectedIcon;
    public TextView betHint;
    public ViewGroup selectedContainer;
    public ImageView deleteIcon;
    /**
     * Kept between calls to showMatchFilterDialog. loadData sets it to null so that the next
     * dialog is built around the freshly loaded bettableMatches.
     */
    public HfFilterDialog matchDialog;
    public CpHfSelectedMatchAdapter selectedMatchAdapter;
    public ViewGroup stringWayContainer;
    public TextView stringWayText;
    public ImageView stringWayArrow;
    public StringWayAdapter stringWayAdapter;
    public StringWayMoreAdapter stringWayMoreAdapter;
    public ViewGroup setGutsPanel;
    public ViewGroup notSetGutsPanel;
    public TextView moreLabel;
    public TextView moreDescribe;
    public RecyclerView stringWayRecycler;
    public RecyclerView gutsRecycler;
    public ViewGroup parlayPanel;
    public RecyclerView stringWayMoreRecycler;
    public TextView parlayTab;
    public ImageView parlayIndicator;
    /**
     * Taken from the schedule in loadData or restored from CacheStore. It is sent with bonus
     * requests, optimization and saved projects.
     */
    public String lotteryNo; // 赛程期号
    public TextView optimizeText;
    /**
     * Set to true when the times panel opens. The next keypad digit then replaces the text instead
     * of being appended, and a delete clears all of it.
     */
    public boolean timesSelected;
    public ViewGroup timesPanel;
    public RecyclerView timesRecycler;
    public TextView timesText;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsItems;
    public RecyclerView bonusNoGutsRecycler;

    public BonusGutsAdapter bonusGutsAdapter;
    public List<BonusGutsBean.BonusItemInfo> bonusGutsItems;
    public RecyclerView bonusGutsRecycler;
    public TextView amountText;
    public TextView rewardText;
    public ViewGroup rewardEvaluationPanel;
    public ViewGroup adContainer;
    public TextView topAdText;
    public ViewGroup adCloseTop;
    public ImageView adImage;
    public ViewGroup adClose;
    public TextView bottomAdText;
    /**
     * Set only by showAdJson. The image click hands it to AdClickHelper and does nothing while it
     * is still null.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    public CompetitiveMixAdEntity.AdText adText;
    public boolean adThirdBrowser;
    public String adUrl;
    public String adTextUrl;
    public int adInjectToken;
    public int adTextInjectToken;
    /**
     * Shown while a schedule loads. loadData swaps it for recommendPanel when the response code is
     * -10001.
     */
    public ViewGroup shlPanel; // 赛事列表面板
    public ViewGroup recommendPanel; // 推荐赛程
    public RecyclerView recommendRecycler;
    /**
     * This same list instance is given to recommendAdapter, so fetchRecommend refills it in place
     * rather than replacing it.
     */
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();
    public RecommendScheduleGroupedAdapter recommendAdapter;

    public static CompetitiveHfFragment newInstance() {
        CompetitiveHfFragment fragment = new CompetitiveHfFragment();
        Bundle bundle = new Bundle();
        // Arguments are an empty Bundle; the fragment reads nothing from them.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before onCreateView, so every later method depends on the fragment already
        // being attached when onCreate runs.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_competitive_hf, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The state is saved on the main thread, so the lists do not change meanwhile. It reads the
        // lists and the activity field after the view is gone.
        {

            //1.查询出当前可投注的比赛场次里最早停售的时间
            if (!bettableMatches.isEmpty()) {
                // The TreeSet removes duplicate BetTime strings and sorts them in string order.
                // For a fixed-width pattern such as yyyy-MM-dd HH:mm:ss, string order is the same
                // as time order, so the first element is the earliest stop time.
                TreeSet<String> treeSet = new TreeSet<>();
                for (CompetitiveHfResult.Match match : bettableMatches) {
                    treeSet.add(match.BetTime);
                }
                // Only the first, smallest entry is stored; the break ends the loop after one
                // pass. initData later turns this value into millis with TimeUtils.string2Millis.
                for (String s : treeSet) {
                    Log.d(TAG, "onDestroyView: 可投注比赛中最早停售时间：" + s);
                    CacheStore.Companion.getStore().encode("competitive_hf_bet_match_earliest_stop_time", s);
                    break;
                }

                //2.保存数据(组装成json格式，保存文件)
                boolean success = FileUtils.writeStringToFile(new File(activity.getCacheDir(), GROUPED_CACHE_FILE), JsonUtils.toJson(groups), false);
                FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_CACHE_FILE), JsonUtils.toJson(allMatches), false);

                //3.保存其它状态值(滚动位置、倍数、是否展示停售赛事、赛程期号、已选的过关方式)
                int position = 0;
                // Records the first fully visible row so a restore can scroll back to it. The
                // value stays 0 for any layout manager that is not a LinearLayoutManager.
                if (matchRecycler.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) matchRecycler.getLayoutManager();
                    position = layoutManager.findFirstCompletelyVisibleItemPosition();
                }
                // These CacheStore keys must match the ones read back in initData's restore
                // thread. Renaming a key on one side only would silently bring back the defaults.
                CacheStore.Companion.getStore().encode("competitive_hf_position", position);
                CacheStore.Companion.getStore().encode("competitive_hf_times", betTimes);
                CacheStore.Companion.getStore().encode("competitive_hf_is_show_stop_bet_matches", showStopBetMatches);
                CacheStore.Companion.getStore().encode("competitive_hf_lottery_no", lotteryNo);
                CacheStore.Companion.getStore().encode("competitive_hf_string_way", JsonUtils.toJson(passWays));
                CacheStore.Companion.getStore().encode("competitive_hf_string_way_more", JsonUtils.toJson(passWaysMore));
                Log.d(TAG, "run: success = " + success);
            } else {
                //清空缓存的投注项
                MixHelper.clearHfCache(activity);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first. initData calls showAd, which uses adContainer, and it
        // attaches adapters to recyclers that initViews looks up.
        initViews(view);
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ad_container) {
            // The click is tracked even when no ad has loaded yet. It is forwarded only after
            // showAdJson has set adInfo.
            StatsEvents.Companion.trackEventSingle("cal_banner_jingzu", "click");
            if (adInfo != null) {
                AdClickHelper.INSTANCE.onAdClick(activity, adInfo);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) {
            // Only acts once showAdJson has stored a non-empty URL for the text ad.
            if (!TextUtils.isEmpty(adTextUrl)) {
                openUrl(adTextUrl, adTextInjectToken, false);
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            // Hides the ad for the current view only. The next showAd, run again on
            // pull-to-refresh, may show it once more.
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.bg_top) {
            // Closes every popup panel, brings back the selected-match bar and its delete icon,
            // and resets the pass-way arrow.
            overlayView.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesPanel.setVisibility(View.GONE);
            rewardEvaluationPanel.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
            stringWayArrow.setRotation(0);
            // If the keypad left the multiplier empty, it is reset to "1". setTimesText also
            // recalculates the prize.
            if (TextUtils.isEmpty(timesText.getText().toString())) {
                setTimesText("1");
            }
        } else if (id == R.id.vg_string) {
            // Opens or closes the pass-way panel. Opening it hides the times and reward panels so
            // that only one popup is visible, and turns the arrow 180 degrees while it is open.
            if (stringWayContainer.getVisibility() == View.GONE) {
                overlayView.setVisibility(View.VISIBLE);
                timesPanel.setVisibility(View.GONE);
                rewardEvaluationPanel.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                stringWayArrow.setRotation(180);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                stringWayArrow.setRotation(0);
                overlayView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            // Opening the times panel sets timesSelected, so the first keypad digit overwrites the
            // current multiplier instead of being appended to it.
            if (timesPanel.getVisibility() == View.GONE) {
                overlayView.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                rewardEvaluationPanel.setVisibility(View.GONE);
                timesPanel.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                timesSelected = true;
            } else if (timesPanel.getVisibility() == View.VISIBLE) {
                timesPanel.setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // Lowers the multiplier by one, never below 1. For example "3" becomes "2", "1" stays
            // "1", and empty text becomes "1".
            String timesStr = timesText.getText().toString();
            if (!TextUtils.isEmpty(timesStr)) {
                int times = Integer.parseInt(timesStr);
                if (times > 1) {
                    setTimesText(String.valueOf(--times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_plus) {
            // Raises the multiplier by one, never above 50000. For example "7" becomes "8" and
            // "50000" stays; empty text becomes "1".
            String timesStr = timesText.getText().toString();
            if (!TextUtils.isEmpty(timesStr)) {
                int times = Integer.parseInt(timesStr);
                if (times < 50000) {
                    setTimesText(String.valueOf(++times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_selected) {
            // Toggles the "only selected" view. Switching it off shows filteredGroups again, or
            // rebuilds the groups from allMatches with the current stop-sale setting and scrolls
            // to the top.
            if (selectedIcon.isSelected()) {
                selectedIcon.setSelected(false);
                // 改变宿主中控件的可见性
                setIconVisibility(View.VISIBLE);

                //赛程期数据（从全部中还原）
                if (isFiltered) {
                    groupedAdapter.setGroups(filteredGroups);
                } else {
                    updateMatches(showStopBetMatches, true);
                }
            } else {
                selectedIcon.setSelected(true);
                setIconVisibility(View.GONE);

                //显示被选中的比赛
                updateSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            // Clears everything. The panels close, the multiplier returns to 1, and loadData
            // refetches the schedule, rebuilding every Match and its selectedStatusMap from the
            // new response.
            selectedIcon.setSelected(false);
            setIconVisibility(View.VISIBLE);

            //关闭其它面板并重置数据
            stringWayContainer.setVisibility(View.GONE);
            timesPanel.setVisibility(View.GONE);
            rewardEvaluationPanel.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            rewardPanel.setVisibility(View.GONE);
            betHint.setVisibility(View.VISIBLE);
            betTimes = 1;
            loadData();
        } else if (id == R.id.vg_reward_container) { // 奖金评估
            // Opening the bonus evaluation panel also starts a server request through
            // getLotteryBonus. Closing it only restores the bottom bar.
            if (rewardEvaluationPanel.getVisibility() == View.GONE) {
                stringWayContainer.setVisibility(View.GONE);
                timesPanel.setVisibility(View.GONE);
                rewardEvaluationPanel.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.VISIBLE);
                selectedContainer.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                getLotteryBonus();
            } else if (rewardEvaluationPanel.getVisibility() == View.VISIBLE) {
                rewardEvaluationPanel.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) { // 奖金优化
            // Nothing happens unless ErrorHandler.checkLogin passes. The selected pass ways from
            // both lists are joined with trailing commas, for example "2串1,3串1,".
            if (ErrorHandler.INSTANCE.checkLogin()) {
                StringBuilder builder = new StringBuilder();
                for (StringWayEntity entity : passWays) {
                    if (entity.isSelected) {
                        builder.append(entity.stringWay);
                        builder.append(",");
                    }
                }
                for (StringWayEntity entity : passWaysMore) {
                    if (entity.isSelected) {
                        builder.append(entity.stringWay);
                        builder.append(",");
                    }
                }
                if (builder.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                    return;
                }
                if (timesText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                    return;
                }
                // Takes the number out of text shaped like "金额：120元". The first three characters
                // "金额：" are skipped at index 3, and the closing "元" is cut off, which gives "120".
                if (amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1).equals("0")) {
                    ToastUtils.showShort("投注金额有误");
                    return;
                }
                // The pass-way string loses its trailing comma, and the amount is taken from
                // amountText with the same substring as above.
                ARouter.getInstance().build("/module_main/BonusOptimization").withString("key_push_order_from", "soccer_hf")
                        .withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                        .withString("key_pass_ways", builder.substring(0, builder.length() - 1))
                        .withString("key_multiple", timesText.getText().toString())
                        .withString("key_bet_amount", amountText.getText().toString()
                                .substring(3, amountText.getText().toString().length() - 1)).navigation();
            }
        } else if (id == R.id.tv_save) {//保存
            // League IDs of the selected matches are joined for the tracking event before the
            // login check runs.
            StringBuilder sb = new StringBuilder();
            for (CompetitiveHfResult.Match mm : selectedMatches) {
                sb.append(mm.LeagueID).append(",");
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("play_id", "1");
            map.put("sport_id", "1");
            map.put("league_id", sb.substring(0, sb.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", map);
            if (ErrorHandler.INSTANCE.checkLogin()) {
                // Rejects an empty multiplier or a multiplier of 0 before any division by it.
                if (TextUtils.isEmpty(timesText.getText().toString()) || Integer.parseInt(timesText.getText().toString()) == 0) {
                    ToastHelper.INSTANCE.show("投注倍数必须为1-5万的整数");
                    return;
                }
                // The amount is divided by 2 and by the multiplier to get the count that the toast
                // checks against 10000. For example, an amount of 40004 at multiplier 2 gives
                // 10001, so the save is refused.
                if (amount / 2 / Integer.parseInt(timesText.getText().toString()) > 10000) {
                    ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                    return;
                }
                // Counts the selected entries across both pass-way lists; at least one is
                // required.
                int count = 0;
                for (StringWayEntity item : passWays) {
                    if (item.isSelected) {
                        count++;
                    }
                }
                for (StringWayEntity item : passWaysMore) {
                    if (item.isSelected) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastHelper.INSTANCE.show("至少选择一种过关方式");
                    return;
                }
                // Passes the full amount text, including its prefix and suffix, together with the
                // current betTimes and lotteryNo.
                MixHelper.saveHfProject(activity, selectedMatches, passWays, passWaysMore, betTimes,
                        amountText.getText().toString(), lotteryNo);
            }
        } else if (id == R.id.tv_parlay) {
            // Switches to the pass-way tab and hides the guts list.
            gutsTab.setTextColor(Color.parseColor("#212121"));
            gutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);

            parlayTab.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            parlayPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            // Switches to the guts list and hides the pass-way panel.
            parlayTab.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            parlayPanel.setVisibility(View.GONE);

            gutsTab.setTextColor(Color.parseColor("#007BED"));
            gutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            // Each preset goes through setTimesText, which recalculates the prize, and then closes
            // the times panel.
            setTimesText("10");
            timesPanel.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            setTimesText("20");
            timesPanel.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            setTimesText("50");
            timesPanel.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            setTimesText("100");
            timesPanel.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            selectedContainer.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void openUrl(String url, int injectToken, boolean fullscreen) {
        url.startsWith("http");
        if (activity != null) {
            activity.isFinishing();
        }
    }

    /**
     * 展示是否隐藏停售比赛场次
     */
    public boolean showStopBetMatches;

    /**
     * 显示停售的比赛场次
     */
    public void displayStopBetMatches() {
        // Builds groups from allMatches, including matches not open for sale. Callers must clear
        // groups first, as updateMatches does, or groups would be doubled.
        showStopBetMatches = true;
        //根据赛事日期确定分组数
        TreeSet<String> groupCnt = new TreeSet<>();
        // The TreeSet removes duplicate dates and orders them, so the groups come out in ascending
        // BetDate string order.
        for (CompetitiveHfResult.Match match : allMatches) {
            groupCnt.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + groupCnt.size() + "组");
        if (!groupCnt.isEmpty()) {
            for (String date : groupCnt) {
                CompetitiveHfGroupEntity group = new CompetitiveHfGroupEntity();
                // Each date scans the whole list, so the cost grows with dates times matches.
                for (CompetitiveHfResult.Match match : allMatches) {
                    if (date.equals(match.BetDate)) {
                        group.children.add(match);
                    }
                }
                // The week label is the first two characters of the first child's MatchOrderCn. A
                // value of two characters or fewer leaves week unset.
                if (!group.children.isEmpty() && group.children.get(0) != null) {
                    String week = group.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(week) && week.length() > 2) {
                        group.week = week.substring(0, 2);
                    }
                }
                // Removes the first five characters. For a BetDate in yyyy-MM-dd form this keeps
                // MM-dd, which the restore path later matches with contains.
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    group.date = date.substring(5);
                }
                groups.add(group);
            }

            //展开第一个含可投注比赛的分组
            for (CompetitiveHfGroupEntity group : groups) {
                if (!group.children.isEmpty()) {
                    for (CompetitiveHfResult.Match item : group.children) {
                        if ("Y".equals(item.EnableBuy)) {
                            group.isExpand = true;
                            group.isShowStopSale = true;
                            group.hideMatchCount = stopSaleMatches.size();
                            group.isChecked = true;
                            return;
                        }
                    }
                }
            }

            //兜底情况
            for (CompetitiveHfGroupEntity group : groups) {
                group.isExpand = true;
            }
        }
    }

    /**
     * 更新赛程期数据
     *
     * @param isDisplay  是否展示停售的比赛场次
     * @param isScrollUp 是否需要恢复到顶部
     */
    public void updateMatches(boolean isDisplay, boolean isScrollUp) {
        // Clears before rebuilding, because both builders append to groups.
        groups.clear();
        if (isDisplay) {
            displayStopBetMatches();
        } else {
            hideStopBetMatches();
        }
        // The adapter update is posted to the looper of the calling thread, so it runs after the
        // current message finishes and sees the completed groups list.
        new Handler().post(() -> updateGroupedList(isScrollUp));
    }

    /**
     * 当选择场次时，赛程期显示已选的场次
     */
    public final void updateSelectedMatches() {
        // Selection is read from each Match's isSelected in the active source list, not from
        // selectedMatches. Groups are built per BetDate and all expanded.
        List<CompetitiveHfResult.Match> filteredSelectedMatches = new ArrayList<>();
        List<CompetitiveHfResult.Match> list = isFiltered ? filteredMatches : bettableMatches;
        for (CompetitiveHfResult.Match match : list) {
            if (match.isSelected()) {
                filteredSelectedMatches.add(match);
            }
        }
        //根据赛事日期确定分组数
        TreeSet<String> groupCnt = new TreeSet<>();
        for (CompetitiveHfResult.Match match : filteredSelectedMatches) {
            groupCnt.add(match.BetDate);
        }
        selectedGroups.clear();
        for (String date : groupCnt) {
            CompetitiveHfGroupEntity group = new CompetitiveHfGroupEntity();
            for (CompetitiveHfResult.Match match : filteredSelectedMatches) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            group.isExpand = true;
            if (!group.children.isEmpty()) {
                if (group.children.get(0) != null) {
                    String week = group.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(week) && week.length() > 2) {
                        group.week = week.substring(0, 2);
                    }
                }
            }

            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            selectedGroups.add(group);
        }
        groupedAdapter.setGroups(selectedGroups);
    }

    private void updateGroupedList(boolean isScrollUp) {
        // Swaps the full groups list into the adapter. The scroll resets only when asked and only
        // for a LinearLayoutManager.
        groupedAdapter.setGroups(groups);
        //定位到顶部
        if (isScrollUp) {
            RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    public static void onRecommendGroupClicked(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        // Toggles expansion of the tapped recommend group. The cast assumes this listener is only
        // attached to a RecommendScheduleGroupedAdapter.
        RecommendScheduleGroupedAdapter recommendScheduleGroupedAdapter = (RecommendScheduleGroupedAdapter) adapter;
        if (recommendScheduleGroupedAdapter != null) {
            if (recommendScheduleGroupedAdapter.isExpand(groupPosition)) {
                recommendScheduleGroupedAdapter.collapseGroup(groupPosition);
            } else {
                recommendScheduleGroupedAdapter.expandGroup(groupPosition);
            }
        }
    }

    public static void onCompetitiveGroupClicked(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        // Same toggle for match groups, using isSectionExpanded on CompetitiveHfGroupedAdapter.
        CompetitiveHfGroupedAdapter hfGroupedAdapter = (CompetitiveHfGroupedAdapter) adapter;
        if (hfGroupedAdapter != null) {
            if (hfGroupedAdapter.isSectionExpanded(groupPosition)) {
                hfGroupedAdapter.collapseGroup(groupPosition);
            } else {
                hfGroupedAdapter.expandGroup(groupPosition);
            }
        }
    }

    /**
     * 刷新
     */
    private void initRefresh(RefreshLayout view) {
        // Pull-to-refresh brings the multiplier, the bottom bar and the "only selected" toggle
        // back to their start state, reloads the ad, and refetches. loadData ends the refresh
        // animation.
        betTimes = 1;

        rewardPanel.setVisibility(View.GONE);
        betHint.setVisibility(View.VISIBLE);

        selectedIcon.setSelected(false);
        setIconVisibility(View.VISIBLE);
        showAd();

        loadData();
    }

    public final void setIconVisibility(int visibility) {
        // Requires that any parent fragment is a CompetitiveHfParentFragment; the cast fails
        // otherwise. Without a parent, nothing happens.
        if (getParentFragment() != null) {
            ((CompetitiveHfParentFragment) getParentFragment()).setIconVisibility(visibility);
        }
    }

    /**
     * 隐藏赛程期已停售的比赛
     */
    public final void hideStopBetMatches() {
        Log.d(TAG, "hideStopBetMatches: 比赛总场次数 = " + allMatches.size());
        // Repartitions allMatches from scratch. Only EnableBuy equal to "Y" counts as buyable; any
        // other value, null included, goes to stopSaleMatches.
        showStopBetMatches = false;

        bettableMatches.clear();
        stopSaleMatches.clear();
        for (CompetitiveHfResult.Match match : allMatches) {
            if ("Y".equals(match.EnableBuy)) {
                bettableMatches.add(match);
            } else {
                stopSaleMatches.add(match);
            }
        }
        Log.d(TAG, "hideStopBetMatches: 停售场次数 = " + stopSaleMatches.size());
        // Groups are built only from buyable matches. The empty-state icon and text are hidden
        // first.
        if (!bettableMatches.isEmpty()) {
            noMatchIcon.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);
            //赛事日期确定分组数
            TreeSet<String> groupCnt = new TreeSet<>();
            for (CompetitiveHfResult.Match match : bettableMatches) {
                groupCnt.add(match.BetDate);
            }
            Log.d(TAG, "hideStopBetMatches: 可购买的场次数目 = " + bettableMatches.size() + ", 分组数 = " + groupCnt.size());
            if (!groupCnt.isEmpty()) {
                for (String date : groupCnt) {
                    CompetitiveHfGroupEntity group = new CompetitiveHfGroupEntity();
                    for (CompetitiveHfResult.Match match : bettableMatches) {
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
                    groups.add(group);
                }
                //默认展开第一组及已停售赛事
                if (groups != null) {
                    // get(0) cannot fail here, because a non-empty groupCnt adds at least one
                    // group. The first group carries the stop-sale count for its header.
                    CompetitiveHfGroupEntity group = groups.get(0);
                    if (group != null) {
                        group.isExpand = true;
                        if (!stopSaleMatches.isEmpty()) {
                            group.isShowStopSale = true;
                        }
                        group.hideMatchCount = stopSaleMatches.size();
                        // 默认展开第一组，如果组内比赛场次不多的话,就再展开第二组
                        if (group.children != null && group.children.size() <= 4) {
                            if (groups.size() >= 2 && groups.get(1) != null) {
                                groups.get(1).isExpand = true;
                            }
                        }
                    }
                }
            }
        } else {
            // If nothing is buyable but stop-sale matches exist, all matches are shown. This
            // switches showStopBetMatches to true. With no matches at all, the empty state
            // appears.
            if (!stopSaleMatches.isEmpty()) {
                noMatchIcon.setVisibility(View.GONE);
                noMatchText.setVisibility(View.GONE);
                displayStopBetMatches();
            } else {
                noMatchIcon.setVisibility(View.VISIBLE);
                noMatchText.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void initData() {
        // 初始化广告
        showAd();
        // 1.初始化对象
        allMatches = new ArrayList<>();
        //分组赛事列表
        groups = new ArrayList<>();
        bettableMatches = new ArrayList<>();
        stopSaleMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        filteredMatches = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();

        groupedAdapter = new CompetitiveHfGroupedAdapter(activity);
        // Header clicks expand or collapse a date group.
        groupedAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            onCompetitiveGroupClicked(adapter, holder, groupPosition);
        });
        matchRecycler.setAdapter(groupedAdapter);

        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendItems);
        recommendAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            // 展开/收起推荐赛程分组
            onRecommendGroupClicked(adapter, holder, groupPosition);
        });
        recommendRecycler.setAdapter(recommendAdapter);


        passWays = new ArrayList<>();
        passWaysMore = new ArrayList<>();
        selectedPassWays = new HashSet<>();
        // Both pass-way adapters receive the same passWays and passWaysMore lists. updatePassWays
        // clears and refills them, then notifies both adapters.
        stringWayAdapter = new StringWayAdapter(activity, passWays, passWaysMore);
        stringWayAdapter.setListener(() -> onStringWayClick());
        stringWayRecycler.setAdapter(stringWayAdapter);

        stringWayMoreAdapter = new StringWayMoreAdapter(activity, passWays, passWaysMore);
        stringWayMoreAdapter.setListener(() -> onStringWayMoreClick());
        stringWayMoreRecycler.setAdapter(stringWayMoreAdapter);

        // The adapter shares selectedMatches, which updateSelectedPanel clears and refills in
        // place before notifyDataSetChanged.
        selectedMatchAdapter = new CpHfSelectedMatchAdapter(activity, selectedMatches);
        selectedMatchAdapter.setListener(new CpHfSelectedMatchAdapter.OnSelectedMatchListener() {
            @Override
            public void onRemove(int position) {
                // 重置该场比赛的选项
                MixHelper.resetHfMatch(selectedMatches.get(position));
                //移除已选赛事
                selectedMatches.remove(position);
                selectedMatchAdapter.notifyDataSetChanged();
                // Refreshes whichever grouped list is on screen so the removed match's cleared
                // state is shown.
                if (selectedIcon.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    //更新分组赛事列表
                    groupedAdapter.setGroups(isFiltered ? filteredGroups : groups);
                }
                // Counts guts for the tab label. For example, 3 selected with 1 guts shows
                // "已选3场(1胆)", and none shows "已选3场(可设胆)".
                int gutsCount = 0;
                for (CompetitiveHfResult.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    gutsTab.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    gutsTab.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }
                // With no match left, the bottom panel collapses back to the hint and the popups
                // close.
                if (selectedMatches.size() == 0) {
                    rewardPanel.setVisibility(View.GONE);
                    selectedContainer.setVisibility(View.VISIBLE);
                    deleteIcon.setVisibility(View.VISIBLE);
                    stringWayContainer.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);
                    betHint.setVisibility(View.VISIBLE);
                } else {
                    // Pass ways are rebuilt for the new count and guts before the prize is
                    // recalculated, because calculateHfPrize reads passWays and passWaysMore.
                    updatePassWays(gutsCount);
                    MixHelper.calculateHfPrize(selectedMatches, passWays, passWaysMore, betTimes, new BetCallback() {
                        @Override
                        public void onResult(long amount, String maxBonus) {
                            updateAmountText(String.valueOf(amount), maxBonus);
                        }
                    });
                }
            }

            @Override
            public void onGutsChanged() {
                // A guts change alters which pass ways are allowed, so the label, the pass ways
                // and the prize are all recomputed.
                int gutsCount = 0;
                for (CompetitiveHfResult.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    gutsTab.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    gutsTab.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }
                updatePassWays(gutsCount);
                MixHelper.calculateHfPrize(selectedMatches, passWays, passWaysMore, betTimes, new BetCallback() {
                    @Override
                    public void onResult(long amount, String maxBonus) {
                        updateAmountText(String.valueOf(amount), maxBonus);
                    }
                });
            }
        });
        gutsRecycler.setAdapter(selectedMatchAdapter);

        RewardTimesAdapter adapter = new RewardTimesAdapter(activity);
        adapter.setListener((position, item) -> {

            // In the 3-column keypad, positions 9 and 11 are the first and last cells of the
            // fourth row. Position 9 closes the panel, but refuses while the multiplier text is
            // empty.
            if (position == 9) {
                if (TextUtils.isEmpty(timesText.getText().toString())) {
                    Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                timesPanel.setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
                selectedContainer.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                return;
            }
            // With timesSelected still set, the whole text is cleared and the amounts are zeroed.
            // Otherwise one trailing digit is removed, for example "123" becomes "12".
            if (position == 11) { // 删除最后一位
                if (timesSelected) {
                    timesText.setText("");
                    betTimes = 0;
                    updateAmountText("0", "0.00");
                } else {
                    final String text = timesText.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        setTimesText(text.substring(0, text.length() - 1));
                    }

                }
                return;
            }
            // The first digit after opening replaces the text. "0" instead clears it and sets
            // betTimes to 0.
            if (timesSelected) {
                if ("0".equals(item)) {
                    timesText.setText("");
                    betTimes = 0;
                    updateAmountText("0", "0.00");
                } else {
                    setTimesText(item);
                    timesSelected = false;
                }
            } else {
                // Appends the digit and caps the result. "4999" plus "9" becomes 49999, while
                // "5000" plus "1" is 50001 and becomes 50000. A lone "0" on empty text is ignored,
                // so no leading zero is possible.
                final String text = timesText.getText().toString();
                String tmpZ = text + item;
                if (Integer.parseInt(tmpZ) > 50000) {
                    setTimesText("50000");
                } else if (!"0".equals(tmpZ)) {
                    setTimesText(tmpZ);
                }
            }
        });
        timesRecycler.setAdapter(adapter);

        bonusNoGutsItems = new ArrayList<>();
        bonusNoGutsAdapter = new BonusNoGutsAdapter(activity, bonusNoGutsItems);
        bonusNoGutsRecycler.setAdapter(bonusNoGutsAdapter);

        bonusGutsItems = new ArrayList<>();
        bonusGutsAdapter = new BonusGutsAdapter(activity, bonusGutsItems);
        bonusGutsRecycler.setAdapter(bonusGutsAdapter);

        // A restore needs both cache files. If either is missing, the schedule is fetched fresh.
        File groupedCacheFile = new File(activity.getCacheDir(), GROUPED_CACHE_FILE);
        File matchCacheFile = new File(activity.getCacheDir(), MATCH_CACHE_FILE);

        if (!groupedCacheFile.exists() || !matchCacheFile.exists()) {
            loadData();
            return;
        }

        // Asks the server for its time, so the check does not depend on the device clock, and
        // compares it with the earliest stop time saved in onDestroyView.
        ApiRegistry.INSTANCE.getAsService().getServerTime().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        final String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject infoObj = jsonObject.optJSONObject("info");
                                if (infoObj != null) {
                                    long serverTimeStamp = infoObj.optLong("TimeStamp");
                                    String last = CacheStore.Companion.getStore().getString("competitive_hf_bet_match_earliest_stop_time", "");
                                    Log.d(TAG, "onResponse: curTime = " + serverTimeStamp + ", 最早停售时间 = " + TimeUtils.string2Millis(last));
                                    if (!TextUtils.isEmpty(last)) {
                                        // TimeStamp is compared directly with the millis from
                                        // TimeUtils.string2Millis, so both must use the same unit.
                                        // Once the earliest stop time is reached, the snapshot is
                                        // out of date and the schedule is reloaded.
                                        if (serverTimeStamp >= TimeUtils.string2Millis(last)) {
                                            loadData();
                                        } else {
                                            // File reads and CacheStore reads run on a new thread.
                                            // All list and view updates happen in the
                                            // runOnUiThread block.
                                            new Thread(() -> {
                                                //读取缓存文件及存储的状态
                                                String jsonGroups = FileUtils.readFileToString(groupedCacheFile);
                                                String jsonMatches = FileUtils.readFileToString(matchCacheFile);

                                                int position = CacheStore.Companion.getStore().decodeInt("competitive_hf_position", 0);
                                                // A stored multiplier of 0, left by a cleared
                                                // keypad, is brought back to 1.
                                                betTimes = CacheStore.Companion.getStore().decodeInt("competitive_hf_times", 1);
                                                if (betTimes == 0) {
                                                    betTimes = 1;
                                                }
                                                showStopBetMatches = CacheStore.Companion.getStore().decodeBool("competitive_hf_is_show_stop_bet_matches", false);
                                                lotteryNo = CacheStore.Companion.getStore().decodeString("competitive_hf_lottery_no", "");
                                                String jsonStringWay = CacheStore.Companion.getStore().decodeString("competitive_hf_string_way", "");
                                                String jsonStringWayMore = CacheStore.Companion.getStore().decodeString("competitive_hf_string_way_more", "");
                                                Log.d(TAG, "run: position = " + position + ", times = " + betTimes
                                                        + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                                                activity.runOnUiThread(() -> {
                                                    // 恢复方案状态
                                                    try {
                                                        //还原赛事数据
                                                        Gson gson = new Gson();
                                                        Type typeOfMatches = new TypeToken<List<CompetitiveHfResult.Match>>() {
                                                        }.getType();
                                                        // Appends to the empty lists made at the start of
                                                        // initData. bettableMatches and stopSaleMatches are
                                                        // then refilled by EnableBuy.
                                                        allMatches.addAll(gson.fromJson(jsonMatches, typeOfMatches));

                                                        for (CompetitiveHfResult.Match match : allMatches) {
                                                            if ("Y".equals(match.EnableBuy)) {
                                                                bettableMatches.add(match);
                                                            } else {
                                                                stopSaleMatches.add(match);
                                                            }
                                                        }


                                                        Type typeOfGroups = new TypeToken<List<CompetitiveHfGroupEntity>>() {
                                                        }.getType();
                                                        // Group headers come from their own file, but their
                                                        // children are rebuilt below. This way every group
                                                        // points at the same Match objects as allMatches and
                                                        // bettableMatches, and a selection made in the list
                                                        // shows up in selectedMatches.
                                                        groups.addAll(gson.fromJson(jsonGroups, typeOfGroups));
                                                        Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + allMatches.size() + "，可投注赛事场次 = " + bettableMatches.size()
                                                                + ", 停止投注场次数 = " + stopSaleMatches.size() + ", 分组数 = " + groups.size()
                                                                + ", 是否展示已停止投注的赛事 = " + showStopBetMatches);
                                                        if (!groups.isEmpty()) {
                                                            noMatchIcon.setVisibility(View.GONE);
                                                            noMatchText.setVisibility(View.GONE);
                                                            if (showStopBetMatches) {
                                                                for (CompetitiveHfGroupEntity item : groups) {
                                                                    item.children.clear();
                                                                    for (CompetitiveHfResult.Match match : allMatches) {
                                                                        // group.date is the MM-dd tail of BetDate, so
                                                                        // contains picks that day's matches out of the full
                                                                        // date string.
                                                                        if (match.BetDate.contains(item.date)) {
                                                                            item.children.add(match);
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                for (CompetitiveHfGroupEntity item : groups) {
                                                                    item.children.clear();
                                                                    for (CompetitiveHfResult.Match match : bettableMatches) {
                                                                        if (match.BetDate.contains(item.date)) {
                                                                            item.children.add(match);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            noMatchIcon.setVisibility(View.VISIBLE);
                                                            noMatchText.setVisibility(View.VISIBLE);
                                                        }
                                                        groupedAdapter.setGroups(groups);


                                                        //还原已选的过关方式
                                                        Type typeOfStringWay = new TypeToken<List<StringWayEntity>>() {
                                                        }.getType();
                                                        // Both lists are restored with the same element
                                                        // type. The selected labels are then copied into
                                                        // selectedPassWays, which updatePassWays uses to
                                                        // keep those choices.
                                                        passWays.addAll(gson.fromJson(jsonStringWay, typeOfStringWay));
                                                        passWaysMore.addAll(gson.fromJson(jsonStringWayMore, typeOfStringWay));
                                                        for (StringWayEntity stringWayEntity : passWays) {
                                                            if (stringWayEntity.isSelected) {
                                                                selectedPassWays.add(stringWayEntity.stringWay);
                                                            }
                                                        }
                                                        for (StringWayEntity stringWayEntity : passWaysMore) {
                                                            if (stringWayEntity.isSelected) {
                                                                selectedPassWays.add(stringWayEntity.stringWay);
                                                            }
                                                        }
                                                        //更新界面
                                                        updateSelectedPanel();

                                                        //定位显示位置
                                                        RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                                                        if (layoutManager instanceof LinearLayoutManager) {
                                                            // Scrolls to the row saved in onDestroyView.
                                                            layoutManager.scrollToPosition(position);
                                                        }

                                                        // Does something only when MixHelper.initialized is
                                                        // set. In that case, the project held in
                                                        // MixHelper.saveProject replaces the restored
                                                        // selections.
                                                        resetAllNewData(true);
                                                    } catch (Exception e) { // 还原失败自动加载数据
                                                        loadData();
                                                    }
                                                });
                                            }).start();
                                        }
                                    }
                                }
                            } else if (jsonObject.optInt("code") == -999999999) {
                                ErrorHandler.INSTANCE.handleError(jsonObject);
                            } else {
                                loadData();
                            }
                        }

                    } else {
                        loadData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadData();
            }
        });
    }

    public final void showAd() {
        // Hidden first, so a failed load or a bad JSON leaves no stale ad visible.
        adContainer.setVisibility(View.GONE);
        // 检测缓存时间
        long lastSaveTime = CacheStore.Companion.getStore().decodeLong("competitive_hf_last_save_ad_time", 0);
        // 5*60*1000 is 300000 ms. For example, a JSON saved 200000 ms ago is reused, while one
        // saved 400000 ms ago triggers a new request.
        if (System.currentTimeMillis() - lastSaveTime > 5 * 60 * 1000) {
            loadAdInfo();
        } else {
            String lastJson = CacheStore.Companion.getStore().decodeString("competitive_hf_last_save_ad_json", "");
            if (!TextUtils.isEmpty(lastJson)) {
                showAdJson(lastJson);
            } else {
                loadAdInfo();
            }
        }
    }

    public final void loadAdInfo() {
        ApiRegistry.INSTANCE.getMpService().getAdInfo("488").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        final String ret = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(ret)) {
                            Log.d(TAG, "onResponse: " + ret);
                            JSONObject jsonObject = new JSONObject(ret);
                            // Only a response with code 0 is cached, with its save time, and
                            // rendered. Other codes are sent to ErrorHandler.
                            if (jsonObject.optInt("code") == 0) {
                                CacheStore.Companion.getStore().encode("competitive_hf_last_save_ad_time", System.currentTimeMillis());
                                CacheStore.Companion.getStore().encode("competitive_hf_last_save_ad_json", ret);
                                showAdJson(ret);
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

    public final void showAdJson(String ret) {
        try {
            // Every part of the ad is hidden before the rules below decide what to show.
            CompetitiveMixAdEntity entity = JsonUtils.fromJson(ret, CompetitiveMixAdEntity.class);
            if (entity != null && entity.code == 0) {
                CompetitiveMixAdEntity.AdInfo info = entity.info;
                if (info != null) {
                    adInfo = info;
                    adContainer.setVisibility(View.VISIBLE);

                    topAdText.setVisibility(View.GONE);
                    adCloseTop.setVisibility(View.GONE);
                    adImage.setVisibility(View.GONE);
                    adClose.setVisibility(View.GONE);
                    bottomAdText.setVisibility(View.GONE);

                    CompetitiveMixAdEntity.AdText adText = info.text;
                    adThirdBrowser = info.third_browser;
                    adUrl = info.url;
                    adInjectToken = info.is_inject_token;
                    String img = info.img;
                    boolean saveClose = info.save_close;
                    boolean hasImg = false;

                    // The image is loaded only while the activity is alive, since Glide.with needs
                    // a live activity. The image close button needs save_close as well.
                    if (!TextUtils.isEmpty(img)) {
                        Log.d(TAG, "onResponse: ad img url = " + img);
                        if (!isActivityGone()) {
                            Glide.with(activity).load(img).into(adImage);
                            hasImg = true;
                            adImage.setVisibility(View.VISIBLE);
                            if (saveClose) {
                                adClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (adText != null) {
                        this.adText = adText;
                        String text = adText.title;
                        adTextUrl = adText.url;
                        adTextInjectToken = adText.is_inject_token;
                        if (!TextUtils.isEmpty(text)) {
                            String position = adText.position;
                            if (!TextUtils.isEmpty(position)) {
                                // Position "1" puts the text on top; the top close button appears
                                // only when there is no image. Any other non-empty position puts
                                // the text under the image, or on top when there is no image. An
                                // empty position shows no text.
                                if ("1".equals(position)) {
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(text);
                                    if (!hasImg && saveClose) {
                                        adCloseTop.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (hasImg) {
                                        bottomAdText.setVisibility(View.VISIBLE);
                                        bottomAdText.setText(text);
                                    } else {
                                        topAdText.setVisibility(View.VISIBLE);
                                        topAdText.setText(text);
                                        if (saveClose) {
                                            adCloseTop.setVisibility(View.VISIBLE);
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

    public final void updateAmountText(String amount, String maxBonus) {
        // The amount is parsed first because updateNotSetGutsTips reads this.amount. Input that is
        // not a number throws NumberFormatException.
        this.amount = Long.parseLong(amount);
        updateNotSetGutsTips();
        amountText.setText("金额：" + amount + "元");
        SpannableString sStr = new SpannableString("最高奖：" + maxBonus + "元");
        // The span runs from index 4, just after the four characters "最高奖：", up to the character
        // before "元". For "最高奖：12.50元", it covers "12.50".
        sStr.setSpan(new UnderlineSpan(), 4, sStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sStr.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, sStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(sStr);
    }

    public final void updateNotSetGutsTips() {
        String timesStr = timesText.getText().toString();
        // The optimize button stays hidden if any match has guts or any extra pass way is
        // selected.
        boolean hasAbs = false;
        for (CompetitiveHfResult.Match m : selectedMatches) {
            if (m.isSetGuts) {
                hasAbs = true;
                break;
            }
        }
        boolean hasSetMulti = false;
        for (StringWayEntity entity : passWaysMore) {
            if (entity.isSelected) {
                hasSetMulti = true;
                break;
            }
        }
        if (hasAbs) {
            optimizeText.setVisibility(View.GONE);
            return;
        }
        if (hasSetMulti) {
            optimizeText.setVisibility(View.GONE);
            return;
        }

        // Further limits follow: the amount must be at most 100000, and amount/2/times must be at
        // most 300. For example, 1200 at multiplier 2 gives 300, which still passes. An empty or
        // zero multiplier skips the second check.
        if (amount > 100000) {
            optimizeText.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(timesStr)) {
            int times = Integer.parseInt(timesStr);
            if (times > 0) {
                if (amount / 2 / times > 300) {
                    optimizeText.setVisibility(View.GONE);
                    return;
                }
            }
        }
        // More than 15 or zero selected matches hide the button. A single match needs at least two
        // options chosen in its selectedStatusMap; two or more matches show it.
        if (selectedMatches.size() > 15) {
            optimizeText.setVisibility(View.GONE);
            return;
        }
        if (selectedMatches.size() == 0) {
            optimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 1) {
            int cnt = 0;
            for (CompetitiveHfResult.Match match : selectedMatches) {
                for (Integer key : match.selectedStatusMap.keySet()) {
                    if (Boolean.TRUE.equals(match.selectedStatusMap.get(key))) {
                        cnt++;
                    }
                }
            }
            if (cnt >= 2) {
                optimizeText.setVisibility(View.VISIBLE);
            } else {
                optimizeText.setVisibility(View.GONE);
            }
        } else {
            optimizeText.setVisibility(View.VISIBLE);
        }
    }

    public void resetAllNewData(boolean isSaveSelected) {
        // Acts once per saved project. The initialized flag is cleared at the end, even when
        // allMatches is empty.
        if (MixHelper.initialized) {
            if (allMatches != null && !allMatches.isEmpty()) {
                //重置所有赛程
                if (isSaveSelected) {
                    // With isSaveSelected set, as on the restore path, every match's existing
                    // choices are reset before the project's choices are applied.
                    for (CompetitiveHfResult.Match match : allMatches) {
                        MixHelper.resetHfMatch(match);
                    }
                }
                // The labels' positions in halfFullDashLabels are used as keys into
                // selectedStatusMap. For each wager matched by MatchID, each stored label sets its
                // option index to true.
                List<String> dslist = new ArrayList<>(Arrays.asList(CompetitiveMixMoreDialog.halfFullDashLabels));
                //获取保存过的数据，重新设置场次已选项
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    for (CompetitiveHfResult.Match match : allMatches) {
                        if (item.getMatchID() == match.MatchID) {
                            List<String> keystrs = item.getTouzhu().getHalfFull();
                            for (String ss : keystrs) {
                                int index = dslist.indexOf(ss);
                                match.selectedStatusMap.put(index, true);
                            }
                            // A wager's isAbs value "Y" marks that match as guts.
                            match.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }
                //恢复赛程期数据
                updateMatches(false, true);
                selectedPassWays.clear(); // 先重置已选过关方式
                //过关方式
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    // The project's subType is a comma-separated list of pass-way labels. It
                    // replaces selectedPassWays, so updatePassWays marks exactly those.
                    String[] passWayList = MixHelper.saveProject.getSubType().split(",");
                    selectedPassWays.addAll(Arrays.asList(passWayList));
                }
                //投注倍数
                betTimes = Integer.parseInt(MixHelper.saveProject.getMulit());
                //更新界面
                updateSelectedPanel();
            }
            MixHelper.initialized = false;
        }
    }

    public void closeSelf() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // Subtracts 12 hours before taking the date. At 08:00 this gives the previous day's date;
        // at 13:00 it gives today's.
        final String today = DateUtils.INSTANCE.formatDate(System.currentTimeMillis() - 12 * 60 * 60 * 1000, "yyyy-MM-dd");
        ApiRegistry.INSTANCE.getAsService().getSportteryData("SportteryHalfFull", today, "N").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The refresh animation is stopped on both the success and the failure path.
                refreshLayout.finishRefresh();

                try {
                    if (response.body() != null) {
                        final String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {
                            Log.d(TAG, "onResponse: hf data = " + json);
                            CompetitiveHfResult jsonResult = JsonUtils.fromJson(json, CompetitiveHfResult.class);
                            if (jsonResult != null) {
                                if (jsonResult.code == 0) {
                                    // 默认显示赛事
                                    recommendPanel.setVisibility(View.GONE);
                                    shlPanel.setVisibility(View.VISIBLE);

                                    final CompetitiveHfResult.InfoEntity info = jsonResult.info;
                                    if (info != null) {
                                        CompetitiveHfResult.ScheduleEntity scheduleEntity = info.schedule;
                                        if (scheduleEntity != null) {
                                            lotteryNo = scheduleEntity.LotteryNo;
                                            // Refilled in place, because other lists and the cache
                                            // path refer to it.
                                            allMatches.clear();
                                            if (scheduleEntity.Matches != null) {
                                                allMatches.addAll(scheduleEntity.Matches);
                                            }
                                            if (!allMatches.isEmpty()) {
                                                // The raw JSON is parsed again to read the odds
                                                // maps. "odds" is keyed by MatchOrder, and only
                                                // arrays longer than 8 are taken. Each value is
                                                // appended to match.odds and starts unselected under
                                                // the same index in selectedStatusMap.
                                                JSONObject jsonObject = new JSONObject(json);
                                                JSONObject infoObj = jsonObject.optJSONObject("info");
                                                if (infoObj != null) {
                                                    JSONObject oddsObj = infoObj.optJSONObject("odds");
                                                    JSONObject odds99Obj = infoObj.optJSONObject("odds99");
                                                    if (oddsObj != null && odds99Obj != null) {
                                                        for (CompetitiveHfResult.Match match : scheduleEntity.Matches) {
                                                            JSONArray itemObj = oddsObj.optJSONArray(String.valueOf(match.MatchOrder));
                                                            if (itemObj != null && itemObj.length() > 8) {
                                                                for (int i = 0; i < itemObj.length(); i++) {
                                                                    String betValue = itemObj.optString(i);
                                                                    match.odds.add(betValue);
                                                                    match.selectedStatusMap.put(i, false);
                                                                }
                                                            }

                                                            // "odds99" is keyed by MatchID. Its first three
                                                            // numbers fill win99Odds, draw99Odds and lost99Odds;
                                                            // shorter arrays are skipped.
                                                            JSONArray object = odds99Obj.optJSONArray(String.valueOf(match.MatchID));
                                                            if (object != null && object.length() >= 3) {
                                                                match.win99Odds = String.valueOf(object.optDouble(0));
                                                                match.draw99Odds = String.valueOf(object.optDouble(1));
                                                                match.lost99Odds = String.valueOf(object.optDouble(2));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A new schedule drops the filter and the cached
                                            // filter dialog, so both start again from the new
                                            // bettableMatches.
                                            matchDialog = null;
                                            isFiltered = false;
                                            //存在编辑方案时恢复方案，否则展示赛事列表
                                            if (MixHelper.initialized) {
                                                resetAllNewData(false);
                                            } else {
                                                updateMatches(false, true);
                                            }
                                        }

                                    }
                                } else if (jsonResult.code == -10001) {
                                    // Code -10001 swaps the match list for the recommend panel and
                                    // fetches recommendations.
                                    shlPanel.setVisibility(View.GONE);
                                    recommendPanel.setVisibility(View.VISIBLE);
                                    // 加载获取推荐
                                    fetchRecommend();
                                } else if (jsonResult.code == -999999999) {
                                    ErrorHandler.INSTANCE.handleError(jsonResult.code_str, jsonResult.url);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishRefresh();
                Log.d(TAG, "onFailure: load data fail.");
            }
        });
    }

    public final void fetchRecommend() {
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1").enqueue(new Callback<RecommendSchedule>() {
            @Override
            public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                RecommendSchedule body = response.body();
                if (body != null) {
                    if (body.getCode() == 0) {
                        // Filled in place because recommendAdapter holds this list. The first
                        // recommendation starts expanded.
                        recommendItems.clear();
                        recommendItems.addAll(body.getInfo());
                        if (!recommendItems.isEmpty()) {
                            recommendItems.get(0).setExpand(true);
                        }
                        recommendAdapter.notifyDataChanged();
                    } else if (body.getCode() == -999999999) {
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
     * 获取奖金评估数据
     */
    public final void getLotteryBonus() {
        StringBuilder passBuilder = new StringBuilder();
        for (StringWayEntity entity : passWays) {
            if (entity.isSelected) {
                // A label starting with "单" is sent as "1_1". Other labels replace "串" with "_",
                // for example "3串1" becomes "3_1". Each is followed by a comma.
                if (entity.stringWay.startsWith("单")) {
                    passBuilder.append("1_1");
                    passBuilder.append(",");
                } else {
                    passBuilder.append(entity.stringWay.replace('串', '_'));
                    passBuilder.append(",");
                }
            }
        }
        for (StringWayEntity entity : passWaysMore) {
            if (entity.isSelected) {
                passBuilder.append(entity.stringWay.replace('串', '_'));
                passBuilder.append(",");
            }
        }
        if (TextUtils.isEmpty(passBuilder)) {
            ToastUtils.showShort("请选择过关方式");
            return;
        }
        StringBuilder matchBuilder = new StringBuilder();
        StringBuilder gutsSbMatches = new StringBuilder();
        int hasAbs = 0;
        // Builds "MatchOrder:id,id;" per match from the HF_OPTIONS_ID entries whose index is true
        // in selectedStatusMap. Guts matches are also listed by MatchOrder in gutsSbMatches.
        for (CompetitiveHfResult.Match m : selectedMatches) {
            matchBuilder.append(m.MatchOrder);
            matchBuilder.append(":");
            if (m.isSetGuts) {
                hasAbs++;
                gutsSbMatches.append(m.MatchOrder);
                gutsSbMatches.append(",");
            }
            for (int i = 0; i < CompetitiveHfResult.Match.HF_OPTIONS_ID.length; ++i) {
                boolean isSelected = m.selectedStatusMap.get(i);
                if (isSelected) {
                    matchBuilder.append(CompetitiveHfResult.Match.HF_OPTIONS_ID[i]);
                    matchBuilder.append(",");
                }
            }

            // Replaces the last character with ";". This is the comma after the final option, or
            // the colon itself when the match has no option selected.
            if (!TextUtils.isEmpty(matchBuilder.toString())) {
                matchBuilder.replace(matchBuilder.length() - 1, matchBuilder.length(), ";");
            }
        }
        // The panel shown matches the kind of response expected: the guts bonus table if any guts
        // exist, otherwise the plain one.
        if (hasAbs > 0) {
            setGutsPanel.setVisibility(View.VISIBLE);
            notSetGutsPanel.setVisibility(View.GONE);
        } else {
            notSetGutsPanel.setVisibility(View.VISIBLE);
            setGutsPanel.setVisibility(View.GONE);
        }
        Log.d(TAG, "getLotteryBonus: sbPassType = " + passBuilder + ", sbMatches = " + matchBuilder + ",sbAbsMatches = " + gutsSbMatches
                + ", lotteryNo = " + lotteryNo + ", betTimes = " + betTimes + ", hit = " + hasAbs);
        final int gutsCount = hasAbs;
        // Each joined string loses its trailing separator before it is sent, and empty builders
        // are sent as "".
        ApiRegistry.INSTANCE.getAsService().getLotteryBonus("SportteryHalfFull", lotteryNo,
                TextUtils.isEmpty(matchBuilder) ? "" : matchBuilder.substring(0, matchBuilder.length() - 1), // 场次串
                TextUtils.isEmpty(passBuilder.toString()) ? "" : passBuilder.substring(0, passBuilder.length() - 1),// 过关串
                betTimes, TextUtils.isEmpty(gutsSbMatches) ? "" : gutsSbMatches.substring(0, gutsSbMatches.length() - 1), hasAbs, hasAbs, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        final String json = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(json)) {
                            // The response is parsed by the guts count captured when the request
                            // was built, not by the state at response time.
                            if (gutsCount > 0) {
                                BonusGutsBean jsonBean = JsonUtils.fromJson(json, BonusGutsBean.class);
                                if (jsonBean != null) {
                                    // The lists are shared with the bonus adapters. Setting the
                                    // current amount on the adapter is what triggers its redraw on
                                    // the UI thread.
                                    bonusGutsItems.clear();
                                    bonusGutsItems.addAll(jsonBean.info);
                                    activity.runOnUiThread(() -> updateGuts());

                                    if (jsonBean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(jsonBean.code_str, jsonBean.url);
                                    }
                                }
                            } else {
                                BonusNoGutsBean jsonNoGutsBean = JsonUtils.fromJson(json, BonusNoGutsBean.class);
                                if (jsonNoGutsBean != null) {
                                    bonusNoGutsItems.clear();
                                    bonusNoGutsItems.addAll(jsonNoGutsBean.info);
                                    activity.runOnUiThread(() -> updateNoGuts());

                                    if (jsonNoGutsBean.code == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(jsonNoGutsBean.code_str, jsonNoGutsBean.url);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: getlotterybonus " + t.getMessage());
            }

            private void updateNoGuts() {
                bonusNoGutsAdapter.setAmount(amount);
            }

            private void updateGuts() {
                bonusGutsAdapter.setCurrentMoney(amount);
            }
        });
    }

    /**
     * 更新筛选后的赛程分组
     */
    public final void updateFilterMatches() {
        // Groups filteredMatches by BetDate the same way as the main list, then expands the first
        // group, and the second too if the first holds at most 4 matches.
        filteredGroups.clear();
        //根据比赛的时间确定分组
        TreeSet<String> groupCnt = new TreeSet<>();
        for (CompetitiveHfResult.Match m : filteredMatches) {
            groupCnt.add(m.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + groupCnt.size());
        for (String date : groupCnt) {
            CompetitiveHfGroupEntity group = new CompetitiveHfGroupEntity();
            for (CompetitiveHfResult.Match m : filteredMatches) {
                if (date.equals(m.BetDate)) {
                    group.children.add(m);
                }
            }
            // get(0) is safe because every date in groupCnt came from at least one filtered match.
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

        //展开第一组
        if (!filteredGroups.isEmpty()) {
            CompetitiveHfGroupEntity firstGroup = filteredGroups.get(0);
            if (firstGroup != null) {
                firstGroup.isExpand = true;
                //展开第二组的条件
                if (firstGroup.children.size() <= 4 && filteredGroups.size() >= 2 && filteredGroups.get(1) != null) {
                    filteredGroups.get(1).isExpand = true;
                }
            }
        }
        //更新分组赛事列表
        groupedAdapter.setGroups(filteredGroups);
        // With isFiltered set, this rebuilds selectedMatches from filteredMatches only, so
        // selections outside the filter are left out.
        updateSelectedPanel();
    }

    /**
     * 初始化界面
     */
    public final void initViews(View view) {
        optimizeText = view.findViewById(R.id.tv_reward_optimize);
        optimizeText.setOnClickListener(this);
        adContainer = view.findViewById(R.id.vg_ad_container);
        topAdText = view.findViewById(R.id.tv_top_ad);
        topAdText.setOnClickListener(this);
        adCloseTop = view.findViewById(R.id.vg_ad_close_top);
        adCloseTop.setOnClickListener(this);
        adImage = view.findViewById(R.id.iv_ad_container);
        adImage.setOnClickListener(this);
        adClose = view.findViewById(R.id.vg_ad_close);
        adClose.setOnClickListener(this);
        bottomAdText = view.findViewById(R.id.tv_bottom_ad);
        bottomAdText.setOnClickListener(this);
        betHint = view.findViewById(R.id.tv_bet_hint);

        refreshLayout = view.findViewById(R.id.refresh_layout_hf);
        // Pull-to-refresh runs initRefresh.
        refreshLayout.setOnRefreshListener(this::initRefresh);

        matchRecycler = view.findViewById(R.id.recyclerview_hf);
        matchRecycler.setLayoutManager(new LinearLayoutManager(activity));

        overlayView = view.findViewById(R.id.bg_top);
        overlayView.setOnClickListener(this);

        rewardPanel = view.findViewById(R.id.vg_reward);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        stringWayText = view.findViewById(R.id.tv_string);
        stringWayArrow = view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        timesText = view.findViewById(R.id.tv_times);
        timesText.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);

        selectedContainer = view.findViewById(R.id.vg_selected);
        selectedContainer.setOnClickListener(this);
        selectedIcon = view.findViewById(R.id.iv_selected);
        deleteIcon = view.findViewById(R.id.iv_delete_selected);
        deleteIcon.setOnClickListener(this);
        amountText = view.findViewById(R.id.tv_amount);
        rewardText = view.findViewById(R.id.tv_reward);
        view.findViewById(R.id.vg_reward_container).setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);

        stringWayContainer = view.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayTab = view.findViewById(R.id.tv_parlay);
        parlayTab.setOnClickListener(this);
        parlayIndicator = view.findViewById(R.id.iv_parlay_indicator);
        parlayPanel = view.findViewById(R.id.vg_string_way);

        stringWayRecycler = view.findViewById(R.id.recycler_view_string);
        // A 4-column grid with vertical scrolling turned off, so the pass-way options lay out
        // inside the panel without scrolling on their own.
        stringWayRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreLabel = view.findViewById(R.id.tv_more_pass);
        moreDescribe = view.findViewById(R.id.tv_more_pass_describe);
        stringWayMoreRecycler = view.findViewById(R.id.recycler_view_string_more);
        stringWayMoreRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rewardHint = view.findViewById(R.id.tv_reward_hint);

        gutsTab = view.findViewById(R.id.tv_set_guts);
        gutsTab.setOnClickListener(this);
        gutsIndicator = view.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = view.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));

        timesPanel = view.findViewById(R.id.vg_times);
        timesPanel.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        timesRecycler = view.findViewById(R.id.recycler_view_times);
        // The keypad is a 3-column grid with scrolling turned off, which puts positions 9 and 11
        // at the two ends of the bottom row that initData treats specially.
        timesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));

        rewardEvaluationPanel = view.findViewById(R.id.vg_reward_evaluation);
        rewardEvaluationPanel.setOnClickListener(this);
        notSetGutsPanel = view.findViewById(R.id.vg_not_set_guts);
        bonusNoGutsRecycler = view.findViewById(R.id.recycler_view_bonus_no_guts);
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setGutsPanel = view.findViewById(R.id.vg_set_guts);
        bonusGutsRecycler = view.findViewById(R.id.recycler_view_bonus_guts);
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        noMatchIcon = view.findViewById(R.id.iv_no_match);
        noMatchText = view.findViewById(R.id.tv_no_match);

        shlPanel = view.findViewById(R.id.vg_shl);
        recommendPanel = view.findViewById(R.id.vg_recommend);

        recommendRecycler = view.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    public final boolean isActivityGone() {
        // True when there is no activity or it is finishing or destroyed. showAdJson checks this
        // before calling Glide.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public final void setTimesText(String value) {
        // Non-empty text must be a whole number, or parseInt throws. For example, "12" sets
        // betTimes to 12 and starts an asynchronous prize calculation. Empty text shows zero
        // amounts and leaves betTimes unchanged.
        timesText.setText(value);
        if (!TextUtils.isEmpty(value)) {
            betTimes = Integer.parseInt(value);
            MixHelper.calculateHfPrize(selectedMatches, passWays, passWaysMore, betTimes, new BetCallback() {
                @Override
                public void onResult(long amount, String maxBonus) {
                    updateAmountText(String.valueOf(amount), maxBonus);
                }
            });
        } else {
            updateAmountText("0", "0.00");
        }
    }

    private void onStringWayClick() {
        // Pass-way taps in either grid recompute the labels and the prize.
        onPassWayItemClick(true);
    }

    private void onStringWayMoreClick() {
        onPassWayItemClick(true);
    }

    /**
     * 根据已选的过关方式更新提示文本，必要时重新计算奖金
     */
    public final void onPassWayItemClick(boolean updatePrize) {
        // selectedPassWays is rebuilt from both lists. The extra pass ways are also joined with
        // leading spaces, for example " 3串3 3串4", for the panel description.
        selectedPassWays.clear();
        for (StringWayEntity entity : passWays) {
            if (entity.isSelected) {
                selectedPassWays.add(entity.stringWay);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (StringWayEntity entity : passWaysMore) {
            if (entity.isSelected) {
                sb.append(" ");
                sb.append(entity.stringWay);
                selectedPassWays.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            moreDescribe.setText(sb.toString());
        } else {
            moreDescribe.setText("");
        }
        // 设置文本
        if (selectedPassWays.size() == 0) {
            stringWayText.setText("选过关");
            stringWayText.setTextColor(Color.parseColor("#E35656"));
            rewardHint.setText("至少选择一个过关方式");

            updateAmountText("0", "0.00");
        } else if (selectedPassWays.size() == 1) {
            for (String string : selectedPassWays) {
                stringWayText.setText(string);
                if (string.startsWith("单")) {
                    rewardHint.setText("———中1场就中奖———");
                } else {
                    rewardHint.setText("———中" + string.substring(0, string.indexOf("串")) + "场就中奖———");
                }
            }
            stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            // Among several choices, one starting with "单" decides both hint and label. Which one
            // is found first follows HashSet order.
            boolean containSingle = false;
            for (String string : selectedPassWays) {
                if (string.startsWith("单")) {
                    containSingle = true;
                    rewardHint.setText("———中1场就中奖———");
                    stringWayText.setText(string + "...");
                    stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    break;
                }
            }
            if (!containSingle) {
                // Otherwise the smallest leading count wins. {"2串1","3串1","3串4"} gives min 2.
                int min = 0;
                for (String item : selectedPassWays) {
                    int cnt = Integer.parseInt(item.substring(0, item.indexOf("串")));
                    if (min == 0 || cnt < min) {
                        min = cnt;
                    }
                }
                Log.d(TAG, "onPassWayItemClick: min = " + min);
                rewardHint.setText("———中" + min + "场就中奖———");
                // This comparator treats labels of equal length as duplicates, so only one label
                // per length is kept. The label shown is the shortest one starting with the min
                // count.
                Set<String> hfSortTreeSet = new TreeSet<>(new Comparator<String>() {
                    // 按长度排序
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.length() - o2.length();
                    }
                });
                for (String item : selectedPassWays) {
                    if (item.startsWith(String.valueOf(min))) {
                        hfSortTreeSet.add(item);
                    }
                }
                for (String label : hfSortTreeSet) {
                    stringWayText.setText(label + "...");
                    break;
                }
                stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            }
        }
        // 更新奖金
        if (updatePrize) {
            MixHelper.calculateHfPrize(selectedMatches, passWays, passWaysMore, betTimes, new BetCallback() {
                @Override
                public void onResult(long amount, String maxBonus) {
                    updateAmountText(String.valueOf(amount), maxBonus);
                }
            });
        }
    }

    /**
     * 根据已选场次显示或隐藏投注面板
     */
    public void updateSelectedPanel() {
        // Cleared and refilled in place, because selectedMatchAdapter and
        // MixHelper.calculateHfPrize read this list.
        selectedMatches.clear();
        List<CompetitiveHfResult.Match> list;
        if (isFiltered) {
            list = filteredMatches;
        } else {
            list = bettableMatches;
        }
        if (list != null) {
            for (CompetitiveHfResult.Match match : list) {
                if (match.isSelected()) {
                    selectedMatches.add(match);
                }
            }
            // No match, or a single match that is not isSingle, hides the bet panel. It also
            // clears selectedPassWays so the next build falls back to default choices.
            if (selectedMatches.size() == 0) {
                rewardPanel.setVisibility(View.GONE);
                betHint.setVisibility(View.VISIBLE);
                selectedPassWays.clear();
            } else if (selectedMatches.size() == 1) {
                if (selectedMatches.get(0).isSingle()) {
                    betHint.setVisibility(View.GONE);
                    rewardPanel.setVisibility(View.VISIBLE);
                    showSelectedMatchPanel();
                } else {
                    rewardPanel.setVisibility(View.GONE);
                    betHint.setVisibility(View.VISIBLE);
                    selectedPassWays.clear();
                }
            } else {
                betHint.setVisibility(View.GONE);
                rewardPanel.setVisibility(View.VISIBLE);
                showSelectedMatchPanel();
            }
        }
    }

    /**
     * 显示过关页签及已选场次信息
     */
    public final void showSelectedMatchPanel() {
        // Resets the tabs to pass ways and updates the guts label. updatePassWays runs before
        // setTimesText, so the prize is computed from the rebuilt pass ways.
        parlayTab.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        parlayPanel.setVisibility(View.VISIBLE);
        int gutsCount = 0;
        for (CompetitiveHfResult.Match match : selectedMatches) {
            if (match.isSetGuts) {
                gutsCount++;
            }
        }
        if (gutsCount == 0) {
            gutsTab.setText("已选" + selectedMatches.size() + "场(可设胆)");
        } else {
            gutsTab.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
        }
        gutsTab.setTextColor(Color.parseColor("#212121"));
        gutsIndicator.setVisibility(View.GONE);
        selectedMatchAdapter.notifyDataSetChanged();
        gutsRecycler.setVisibility(View.GONE);
        updatePassWays(gutsCount);
        setTimesText(String.valueOf(betTimes));
    }

    /**
     * 显示场次筛选对话框
     */
    public void showMatchFilterDialog() {
        // Reuses the dialog until loadData clears it. The listener is set again on each call.
        if (matchDialog == null) {
            matchDialog = new HfFilterDialog(activity, bettableMatches);
        }
        matchDialog.setListener(list -> onMatchConfirm(list));
        matchDialog.show();
    }

    private void onMatchConfirm(List<CompetitiveHfResult.Match> matches) {
        Log.d(TAG, "onConfirmClick: matches.size = " + matches.size());
        // An empty confirmation removes the filter and rebuilds the unfiltered list without
        // scrolling. Otherwise the matches are copied into filteredMatches and grouped.
        if (matches.size() == 0) {
            //还原
            isFiltered = false;
            updateMatches(false, false);
            updateSelectedPanel();
        } else {
            isFiltered = true;
            filteredMatches.clear();
            filteredMatches.addAll(matches);
            updateFilterMatches();
        }
    }

    /**
     * 显示分享对话框
     */
    public void showShareDialog() {
        // Sharing fills shareEntity before opening the share dialog. The capture option turns the
        // current match list into a bitmap.
        new MixMenuDialog(activity, 4).setListener(new MixMenuDialog.OnShareListener() {
            @Override
            public void onShare() {
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://img.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("SportteryNWDL");
                shareEntity.setOptType("3");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity).setShareEntity(shareEntity)
                        .setCallback(new ShareDialogBuilder.ShareCallback() {
                            @Override
                            public void onCaptureImage() {
                                if (matchRecycler != null) {
                                    Bitmap bitmap = ViewExtKtKt.captureBitmap(matchRecycler);
                                    BitmapDialog.Factory.create(activity).setBitmap(bitmap).show();
                                }
                            }
                        }).show();
            }
        }).show();
    }

    public final void updatePassWays(int hit) {

        // Nothing changes with no selected match. The count is capped at 4, so six selected
        // matches still produce labels up to passTypeNames.get(4).
        int cnt = selectedMatches.size();
        if (cnt < 1) return;
        if (cnt > 4) cnt = 4;
        // 重置过关方式
        passWays.clear();
        passWaysMore.clear();
        boolean isAllSingle = true;
        for (CompetitiveHfResult.Match mm : selectedMatches) {
            if (!mm.isSingle()) {
                isAllSingle = false;
                break;
            }
        }
        Log.d(TAG, "handlePassWay: 选中的场次是否全部都是单关：" + isAllSingle);

        // With guts set, entries run from max(2, hit) up to cnt. For example, 4 matches with 3
        // guts give i = 3 and 4, while one match with guts gives no entry.
        if (hit > 0) {
            if (cnt > 1) {
                int start = 2;
                if (hit > start) {
                    start = hit;
                }
                for (int i = start; i < cnt + 1; i++) {
                    if (i == cnt) {
                        // The last entry is preselected only when no earlier choice exists.
                        // Otherwise each entry keeps the state found in selectedPassWays.
                        if (selectedPassWays.isEmpty()) {
                            passWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                        } else {
                            //根据已选情况来选中
                            passWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                    } else {
                        passWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                    }
                }
            }
            if (!passWays.isEmpty()) {
                for (StringWayEntity s : passWays) {
                    // Extra pass ways are looked up by each label's first character, its match
                    // count. For example, "3串1" uses key "3" in passTypesByMatchKey.
                    if (MixHelper.passTypesByMatchKey.containsKey(s.stringWay.substring(0, 1))) {
                        List<String> moreList = MixHelper.passTypesByMatchKey.get(s.stringWay.substring(0, 1));
                        for (String more : moreList) {
                            passWaysMore.add(new StringWayEntity(more, selectedPassWays.contains(more)));
                        }
                    }
                }
            }
            if (passWaysMore.isEmpty()) {
                moreLabel.setVisibility(View.GONE);
                moreDescribe.setVisibility(View.GONE);
            } else {
                moreLabel.setVisibility(View.VISIBLE);
                moreDescribe.setVisibility(View.VISIBLE);
                moreDescribe.setText("");
            }
        } else {
            // Without guts, the list starts at 1 only if every match isSingle. For example, 3
            // matches that are not all single give i = 2 and 3, and the extras from
            // mixPassTypes.get(3).
            int start = 2;
            if (isAllSingle) {
                start = 1;
            }
            for (int i = start; i < cnt + 1; i++) {
                if (i == cnt) {
                    if (selectedPassWays.isEmpty()) {
                        passWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                    } else {
                        //根据已选情况来选中
                        passWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                    }
                } else {
                    passWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), selectedPassWays.contains(MixHelper.passTypeNames.get(i))));
                }
            }
            if (cnt > 2) {
                moreLabel.setVisibility(View.VISIBLE);
                moreDescribe.setVisibility(View.VISIBLE);
                moreDescribe.setText("");
                //处理更多过关方式
                List<String> strings = MixHelper.mixPassTypes.get(cnt);
                if (strings != null && !strings.isEmpty()) {
                    for (int i = 0; i < strings.size(); i++) {
                        passWaysMore.add(new StringWayEntity(strings.get(i), selectedPassWays.contains(strings.get(i))));
                    }
                }
            } else {
                moreLabel.setVisibility(View.GONE);
                moreDescribe.setVisibility(View.GONE);
            }
        }

        // 处理选中状态
        int passSelectedCnt = 0; // 选中数量
        int passSelectedCntIndex = 0; // 选中的索引
        for (int i = 0; i < passWays.size(); i++) {
            if (passWays.get(i).isSelected) {
                passSelectedCnt++;
                passSelectedCntIndex = i;
            }
        }
        int passSelectedCntMore = 0; // 更多过关的选中数量
        for (StringWayEntity entity : passWaysMore) {
            if (entity.isSelected) {
                passSelectedCntMore++;
            }
        }

        // Moves a lone selection from the second-to-last entry to the last. For example, with
        // "2串1" chosen and a third match added, [2串1, 3串1] switches the selection to 3串1.
        if (passSelectedCnt == 1 && passWays.size() > 1 && selectedPassWays.size() == 1 && passWays.size() - 2 == passSelectedCntIndex) {
            passWays.get(passSelectedCntIndex).isSelected = false;
            passWays.get(passWays.size() - 1).isSelected = true; // 设置最后一项为选中
        }
        // If nothing is selected in either list, the last standard entry is chosen by default.
        if (passSelectedCnt == 0 && passSelectedCntMore == 0) {
            // 默认选中最后一项
            if (!passWays.isEmpty()) {
                passWays.get(passWays.size() - 1).isSelected = true;
            }
        }
        // Recomputes selectedPassWays and the labels without a prize call, then refreshes both
        // grids, which share these lists.
        onPassWayItemClick(false);
        stringWayAdapter.notifyDataSetChanged();
        stringWayMoreAdapter.notifyDataSetChanged();
    }
}
