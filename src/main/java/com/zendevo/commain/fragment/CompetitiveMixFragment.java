/*
 * Runs the mixed-play soccer betting screen. It loads the schedule and odds, groups matches by bet
 * date into an expandable list, and lets the user pick options, pass ways and a multiple while it
 * shows the stake and the top prize. Match data comes from loadMatches or from the on-disk cache
 * into allMatches, which is split into buyableMatches and stopSaleMatches and then grouped into
 * groupEntities, filteredGroups or selectedGroups, depending on the current view, for
 * groupedAdapter. updateSelectedMatches gathers the picks into selectedMatches. buildStringWays
 * derives the pass-way lists from those picks, and MixHelper.calculateMixPrize returns the figures
 * that updateAmount shows. onPause writes the lists and UI state to the cache directory and
 * CacheStore, and initAdapters reads them back when the server clock has not yet reached the
 * earliest saved stop-sale time.
 */
package com.zendevo.commain.fragment;

import app.util.CacheStore;
import app.util.DateUtils;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.StatsEvents;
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
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.architecture.entity.CustomEntity;
import com.zendevo.architecture.entity.EditSaveProject;
import com.zendevo.architecture.entity.RecommendSchedule;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.commain.GridLayoutItemDecoration;
import com.zendevo.commain.R;
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.CompetitiveMixGroupedAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.SelectedMatchAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.dialog.CompetitiveMixFilterDialog;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;
import com.zendevo.commain.dialog.DataSwitchDialog;
import com.zendevo.commain.dialog.MixMenuDialog;
import com.zendevo.commain.dialog.NumSelectorDialog;
import com.zendevo.commain.entity.CompetitiveMixGroupEntity;
import com.zendevo.commain.entity.StringWayEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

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

import app.evsanix.AdClickHelper;
import app.evsanix.MixHelper;
import app.evsanix.CacheManager;

import listener.BetCallback;
import listener.OptionActionListener;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.error.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.BitmapDialog;
import app.dialog.ShareDialogBuilder;

import app.network.ApiRegistry;
import app.network.SportsApi;

public class CompetitiveMixFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "CompetitiveMixFragment";
    public static final String PARAM_BACK_STR = "param_backStr";
    /**
     * Cache-directory file that saveState fills with allMatches as JSON. initAdapters tries the
     * cache path only when this file and MATCH_GROUP_JSON_FILE both exist, so the two files act as
     * one snapshot.
     */
    public static final String MATCH_JSON_FILE = "jzMixMatchJson.txt";
    /**
     * Cache-directory file holding groupEntities as JSON. On restore, the group children are
     * rebuilt from the restored match objects, so the children saved in this file are replaced.
     */
    public static final String MATCH_GROUP_JSON_FILE = "jzMixMatchGroupJson.txt";

    /**
     * Host activity, captured in onCreate. It is the context for every adapter and dialog, the
     * owner of the cache directory, and the target of runOnUiThread; isActivityGone checks it
     * before Glide loads into it.
     */
    public Activity activity;

    /**
     * Main match list. bindViews gives it a LinearLayoutManager, and saveState,
     * restoreSelectionsDummy and the cache restore rely on that type when they read or set the
     * scroll position.
     */
    public RecyclerView matchRecycler;
    /**
     * 竞足混合投注过关方式
     */
    public StringWayAdapter stringAdapter;
    /**
     * Adapter for the extra pass ways. It receives the same stringWays and stringWaysMore list
     * instances as stringAdapter, so a toggle made through either adapter changes the data both
     * adapters show.
     */
    public StringWayMoreAdapter moreStringAdapter;
    /**
     * 竞足混合选赛程
     */
    public SelectedMatchAdapter selectedMatchAdapter;
    /**
     * Renders recommendItems inside recommendLayout. That layout replaces the match list when
     * loadMatches receives code -10001.
     */
    public RecommendScheduleGroupedAdapter recommendAdapter;
    /**
     * True while the list shows the filter dialog's result. When set, selection, grouping and
     * sorting read filteredMatches instead of buyableMatches. loadMatches clears it, and so does a
     * filter confirmed with a count of zero.
     */
    public boolean isFiltered;
    /**
     * Built lazily by showFilterDialog over buyableMatches and kept between openings. loadMatches
     * sets it to null, so the next opening builds a dialog over the new data.
     */
    public CompetitiveMixFilterDialog filterDialog;
    /**
     * The one adapter of matchRecycler. replaceGroups swaps in groupEntities for the normal view,
     * filteredGroups for the filtered view or selectedGroups for the selected-only view.
     */
    public CompetitiveMixGroupedAdapter groupedAdapter;
    /**
     * Date groups built from filteredMatches by updateFilteredMatches. onRemoveClick hands them
     * back to the adapter while a filter is active.
     */
    public List<CompetitiveMixGroupEntity> filteredGroups;
    /**
     * Date groups of the picked matches, rebuilt by groupMatchesByDateSelected for the
     * selected-only view, which rightImgMix's selected state marks.
     */
    public List<CompetitiveMixGroupEntity> selectedGroups;
    /**
     * Date groups of the normal view. refreshMatchList clears this list in place, and
     * groupBuyableMatches or groupMatchesByDate then appends to it; the cache restore also fills
     * it directly.
     */
    public List<CompetitiveMixGroupEntity> groupEntities;
    /**
     * Matches of allMatches whose EnableBuy is "Y", in allMatches order. Selection and filtering
     * work on this list when no filter is active.
     */
    public List<CompetitiveMixResultEntity.Match> buyableMatches;
    /**
     * Matches of allMatches whose EnableBuy is not "Y". Its size becomes the hidden-match count
     * shown on the first group's header.
     */
    public List<CompetitiveMixResultEntity.Match> stopSaleMatches;
    /**
     * Matches returned by the filter dialog on a non-zero confirm. saveState does not store this
     * list, so a filtered view does not survive a cache restore.
     */
    public List<CompetitiveMixResultEntity.Match> filteredMatches;
    /**
     * Every match of the current schedule, in server order until a sort reorders it.
     * buyableMatches and stopSaleMatches hold these same objects, so a pick flag set on a match
     * through one list is seen through the others.
     */
    public List<CompetitiveMixResultEntity.Match> allMatches;
    /**
     * Rebuilt in place by updateSelectedMatches from the matches whose isSelected() is true. The
     * prize calculation, the bonus request, saving and bonus optimisation all read this list.
     * SelectedMatchAdapter holds the same instance, so the list is cleared and refilled rather
     * than reassigned.
     */
    public List<CompetitiveMixResultEntity.Match> selectedMatches;
    /**
     * Filled by loadRecommendSchedule and shared with recommendAdapter, so it is changed in place
     * before notifyDataChanged.
     */
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();
    /**
     * True after groupMatchesByDate, which lists every match, and false after groupBuyableMatches.
     * Callers pass it back to refreshMatchList as isRefreshAll so a regroup keeps the current
     * mode. It is also persisted so the cache restore fills group children from the matching list.
     */
    public boolean showStopBetMatches;
    /**
     * 是否按胜赔排序
     */
    public boolean isSorted;

    public ViewGroup adContainer;
    public TextView topAdText;
    public ViewGroup topAdCloseLayout;
    public ImageView adImage;
    public ViewGroup adCloseLayout;
    public TextView bottomAdText;
    /**
     * Ad info last parsed by showTopAd. A tap on the image hands it to AdClickHelper. It stays
     * null until a response with code 0 and a non-null info has been shown.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;

    public boolean adThirdBrowser;
    public String adUrl;
    public int adInjectToken;

    public CompetitiveMixAdEntity.AdText adText;
    public String textAdUrl;
    public int textAdInjectToken;

    /**
     * Prompt shown while no bet can be formed. updateSelectedMatches swaps it with rewardLayout as
     * the selection becomes valid or invalid.
     */
    public TextView betHintText;
    public SmartRefreshLayout refreshLayout;
    public View bgTopView;
    /**
     * Bottom bar that carries the pass-way label, the multiple, the amount and the top prize. It
     * is hidden whenever the selection is empty or is one match that is not single-eligible.
     */
    public ViewGroup rewardLayout;
    public TextView stringText;
    public ImageView stringIndicator;
    /**
     * Holds the multiple as typed. Several paths parse it with Integer.parseInt, and an empty text
     * means no multiple has been chosen, which shows a zero amount.
     */
    public TextView timesText;
    public ViewGroup selectedLayout;
    /**
     * Its selected state is the flag for the selected-only view. The vg_selected toggle sets and
     * clears it, and a pull-to-refresh or the delete action clears it.
     */
    public ImageView rightImgMix;
    public ImageView deleteSelectedIcon;
    public TextView amountText;
    public TextView rewardText;
    public TextView rewardOptimizeText;

    /**
     * 控制过关方式数据视图显隐
     */
    public ViewGroup stringWayContainer;
    /**
     * 过关方式入口
     */
    public TextView parlayText;
    /**
     * 过关方式下方指示
     */
    public ImageView parlayIndicator;
    /**
     * 过关方式展示布局
     */
    public ViewGroup stringWayLayout;
    public RecyclerView stringRecycler;
    public TextView morePassText;
    public TextView morePassDescribe;
    public RecyclerView moreStringRecycler;
    /**
     * Hint under the pass ways telling how many correct matches win, for example 中3场就中奖 for a 3串1
     * pick; it reads "至少选择一个过关方式" when no way is chosen.
     */
    public TextView rewardHint;
    /**
     * Tab label that shows the selected count and the guts count, e.g. 已选4场(2胆), or 已选4场(可设胆) when
     * no guts is set.
     */
    public TextView setGutsText;
    public ImageView gutsIndicator;
    public RecyclerView gutsRecycler;
    public ViewGroup timesLayout;
    public RecyclerView timesRecycler;
    public ViewGroup rewardEvaluationLayout;
    /**
     * Bonus table shown when no selected match is marked as guts; loadBonusInfo chooses between
     * this layout and setGutsLayout.
     */
    public ViewGroup notSetGutsLayout;
    public RecyclerView bonusNoGutsRecycler;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    /**
     * Rows filled by loadBonusInfo from a BonusNoGutsBean response. The adapter holds this same
     * list, so it is cleared and refilled.
     */
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsList;
    /**
     * Bonus table shown when at least one selected match is marked as guts.
     */
    public ViewGroup setGutsLayout;
    public RecyclerView bonusGutsRecycler;
    public BonusGutsAdapter bonusGutsAdapter;
    /**
     * Rows filled by loadBonusInfo from a BonusGutsBean response. The adapter shares this list
     * instance.
     */
    public List<BonusGutsBean.BonusItemInfo> bonusGutsList;
    public ImageView noMatchImage;
    public TextView noMatchText;

    /**
     * 倍数键盘下一次输入是否替换当前倍数
     */
    public boolean isTimesEditing;

    /**
     * 过关方式页面和更多过关页面共享
     */
    public Set<String> selectedWays;
    public List<StringWayEntity> stringWays;
    public List<StringWayEntity> stringWaysMore;
    /**
     * Container of the match list. loadMatches shows it for code 0 and swaps it for
     * recommendLayout on code -10001.
     */
    public ViewGroup shlLayout;
    /**
     * Container of the recommended schedule, visible only after a -10001 response.
     */
    public ViewGroup recommendLayout;
    public RecyclerView recommendRecycler;

    public int reservedValue;
    /**
     * Reused for every share. showShareDialog overwrites its fields just before it opens the share
     * sheet.
     */
    public ShareEntity shareEntity = new ShareEntity();

    /**
     * 自定义赔率分组数据
     */
    public final ArrayList<CustomEntity.Group> customGroups = new ArrayList<>();

    /**
     * Cache flag for the 竞足混合 data, read from CacheManager at the start of each loadMatches and
     * sent with the schedule request.
     */
    public String cacheFlag = "Y";
    /**
     * Issue number from the last schedule response. Custom-odds requests and bonus optimisation
     * send it, and it is persisted for the cache restore.
     */
    public String lotteryNo = "";
    /**
     * Current bet multiple. It is 0 after the keypad has been cleared, and prize requests are
     * skipped in that state. The +/- buttons and the keypad keep it between 1 and 50000.
     */
    public int multiple = 1;
    /**
     * Last amount passed to updateAmount, parsed as a long. updateOptimizeVisibility, the save
     * checks and the bonus adapters read it.
     */
    public long betAmount = 0L;

    /**
     * Posted by refreshMatchList so that the adapter swap runs as a later main-thread message. It
     * shows groupEntities and, if asked, scrolls back to the first row; a layout manager of any
     * other type skips the scroll.
     */
    private void restoreSelectionsDummy(boolean scrollToTop) {
        groupedAdapter.replaceGroups(groupEntities);
        if (scrollToTop) {
            RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * Header-click handler for the match list that flips a group between expanded and collapsed.
     * The cast relies on the listener being attached to a CompetitiveMixGroupedAdapter, as
     * initAdapters does.
     */
    public static void toggleCompetitiveGroup(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        CompetitiveMixGroupedAdapter groupedAdapter = (CompetitiveMixGroupedAdapter) adapter;
        if (groupedAdapter != null) {
            if (groupedAdapter.isExpand(groupPosition)) {
                groupedAdapter.collapseGroup(groupPosition);
            } else {
                groupedAdapter.expandGroup(groupPosition);
            }
        }
    }

    /**
     * Header-click handler for the recommended schedule that flips one group's expanded state in
     * RecommendScheduleGroupedAdapter.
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

    /**
     * StringWayAdapter calls this when the user toggles a regular pass way. It rebuilds
     * selectedWays and the label and asks for a new prize.
     */
    private void onStringWayChanged() {
        updateStringWayState(true);
    }

    /**
     * StringWayMoreAdapter calls this when the user toggles one of the extra pass ways. The shared
     * lists already hold the change, so the same recomputation applies.
     */
    private void onStringWayMoreChanged() {
        updateStringWayState(true);
    }

    /**
     * 保存竞足混合选择自定义赔率
     */
    private void onCustomCompanySaved(CustomEntity.Company company) {
        // Receives a company posted on the tag_jz_mix_custom_data_save event and loads its odds as
        // primary custom odds, which redraws the list. The company's typeId and pId become the
        // odds and company ids of the request.
        loadCustomOdds(String.valueOf(company.typeId), String.valueOf(company.pId), true);
    }

    /**
     * 刷新列表数据
     */
    private void onRefreshList(String type) {
        // Redraws the match list from the current objects on the tag_refresh_list event without
        // regrouping, so a pick changed elsewhere shows up in the rows.
        groupedAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh handler. It returns the bottom area to the no-selection state with multiple
     * 1, leaves the selected-only view, reloads the ad and reloads the matches. loadMatches calls
     * finishRefresh on both success and failure, which ends the spinner.
     */
    private void onRefresh(RefreshLayout layout) {
        multiple = 1;
        rewardLayout.setVisibility(View.GONE);
        betHintText.setVisibility(View.VISIBLE);
        rightImgMix.setSelected(false);
        notifyParentTab(View.VISIBLE);

        // 1.加载顶部广告
        loadTopAd();
        // 2.清空自定义信息
        if (!customGroups.isEmpty()) {
            // Clears the selected flag of each stored custom company so the custom-odds dialog
            // opens without a previous pick. The isAdd marks are left as they are.
            for (CustomEntity.Group group : customGroups) {
                Iterator<CustomEntity.Company> iterator = group.list.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isSelected = false;
                }
            }
        }
        // 3.刷新列表
        loadMatches();
    }

    /**
     * Runs on the main thread from onPause. State is saved only while buyableMatches is non-empty.
     * With no buyable match the saved matches are cleared through MixHelper.clearMixCache, so
     * the next start loads from the server.
     */
    private void saveState() {
        // Runs the save branch when at least one match is still buyable. The first element of a
        // TreeSet of strings is the lexicographically smallest one, which is the earliest time as
        // long as the BetTime values share one zero-padded format.
        if (!buyableMatches.isEmpty()) {
            // 保存所有可投注比赛中，最早的一场比赛停售时间
            TreeSet<String> stopTimes = new TreeSet<>();
            for (CompetitiveMixResultEntity.Match match : buyableMatches) {
                stopTimes.add(match.BetTime);
            }
            Iterator<String> iterator = stopTimes.iterator();
            if (iterator.hasNext()) {
                String matchEarliestStopTime = iterator.next();
                Log.d(TAG, "onDestroyView: 可投注比赛中最早停售时间：" + matchEarliestStopTime);
                // On the next start, initAdapters compares the server clock with this value to
                // decide whether the cached lists are still usable or a fresh load is needed.
                CacheStore.Companion.getStore().encode("jz_bet_match_earliest_stop_time", matchEarliestStopTime);
            }

            // 将比赛以及比赛分组数据持久化存储
            boolean success = FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_GROUP_JSON_FILE),
                    JsonUtils.toJson(groupEntities), false);
            // Both files are overwritten, since the append flag is false; only the result of the
            // group write is logged.
            FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_JSON_FILE),
                    JsonUtils.toJson(allMatches), false);

            // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
            // row is fully visible; any other layout manager type stores 0.
            RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
            int firstVisiblePosition = layoutManager instanceof LinearLayoutManager
                    ? ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() : 0;
            CacheStore.Companion cacheStore = CacheStore.Companion;
            cacheStore.getStore().encode("jz_mix_position", firstVisiblePosition);
            cacheStore.getStore().encode("jz_mix_times", multiple);
            cacheStore.getStore().encode("jz_mix_is_show_stop_bet_matches", showStopBetMatches);
            cacheStore.getStore().encode("jz_mix_lottery_no", lotteryNo);
            cacheStore.getStore().encode("jz_mix_is_filter", isFiltered);
            // The pass-way lists are stored whole, each entry with its isSelected flag, so that
            // restoreCachedMatches can rebuild selectedWays from them.
            cacheStore.getStore().encode("jz_mix_pass_way", JsonUtils.toJson(stringWays));
            cacheStore.getStore().encode("jz_mix_pass_way_more", JsonUtils.toJson(stringWaysMore));
            cacheStore.getStore().encode("tag_jz_mix_custom_data", JsonUtils.toJson(customGroups));
            cacheStore.getStore().encode("jz_mix_is_sort", isSorted);
            Log.d(TAG, "run: success = " + success);
        } else {
            MixHelper.clearMixCache(activity);
        }
    }

    /**
     * Listener of the custom-odds dialog; the chosen type and company are loaded as primary custom
     * odds for every match in allMatches.
     */
    private void onCustomOddsSelected(String typeId, String companyId) {
        loadCustomOdds(typeId, companyId, true);
    }

    /**
     * Compares two odds strings as numbers and falls back to String.compareTo when either one does
     * not parse. Example: "9.5" against "10.0" compares as negative numerically, whereas plain
     * string order would rank "9.5" after "10.0".
     */
    private static int compareOdds(String odds, String otherOdds) {
        try {
            return Double.compare(Double.parseDouble(odds), Double.parseDouble(otherOdds));
        } catch (NumberFormatException e) {
            return odds.compareTo(otherOdds);
        }
    }

    /**
     * Creates the fragment without arguments. All state is built later, in onCreate and
     * onViewCreated.
     */
    public static CompetitiveMixFragment newInstance() {
        return new CompetitiveMixFragment();
    }

    /**
     * 恢复已保存方案中所选比赛、过关方式以及倍数
     */
    public void restoreSelections(boolean resetFirst) {
        // MixHelper.initialized marks a saved project waiting to be applied. It is cleared at the
        // end, so the project is applied once. When allMatches is null or empty the flag is still
        // cleared and nothing is applied.
        if (MixHelper.initialized) {
            if (allMatches != null && !allMatches.isEmpty()) {
                // With resetFirst set, each match's picks are wiped before the project's picks are
                // applied, so choices restored from the cache do not mix with the project.
                // loadMatches passes false because its match objects are freshly parsed.
                if (resetFirst) {
                    for (CompetitiveMixResultEntity.Match match : allMatches) {
                        MixHelper.resetMixMatch(match);
                    }
                }

                // Saved score, goal and half/full values are strings, and their positions in these
                // option arrays are the keys of the match's select maps, the same index that
                // loadBonusInfo later encodes. A value that is not in its array yields index -1
                // from indexOf.
                List<String> scores = new ArrayList<>(Arrays.asList(CompetitiveMixMoreDialog.scoreOptions));
                List<String> goals = new ArrayList<>(Arrays.asList(CompetitiveMixMoreDialog.goalOptions));
                List<String> halfFull = new ArrayList<>(Arrays.asList(CompetitiveHfResult.Match.HF_OPTIONS_ID));

                // Nested search by MatchID. A saved item with no match of that id is skipped, and
                // the break stops at the first match found.
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    for (CompetitiveMixResultEntity.Match match : allMatches) {
                        if (item.getMatchID() == match.MatchID) {
                            // NWDL codes "3", "1" and "0" set win, draw and loss; other values are
                            // ignored. The WDL loop below maps the same three codes to the
                            // handicap flags.
                            for (String s : item.getTouzhu().getNWDL()) {
                                if ("0".equals(s)) {
                                    match.isLoseSelected = true;
                                } else if ("1".equals(s)) {
                                    match.isDrawSelected = true;
                                } else if ("3".equals(s)) {
                                    match.isWinSelected = true;
                                }
                            }
                            for (String s : item.getTouzhu().getWDL()) {
                                if ("0".equals(s)) {
                                    match.isHandicapLoseSelected = true;
                                } else if ("1".equals(s)) {
                                    match.isHandicapDrawSelected = true;
                                } else if ("3".equals(s)) {
                                    match.isHandicapWinSelected = true;
                                }
                            }
                            // 根据比分恢复之前的选择
                            for (String s : item.getTouzhu().getScore()) {
                                // Example: a saved score sitting at index 5 of scoreOptions sets
                                // scoreSelectMap key 5 to TRUE, which the bonus encoding later
                                // turns into code 35.
                                int index = scores.indexOf(s);
                                match.scoreSelectMap.put(index, Boolean.TRUE);
                            }
                            // 根据进球数恢复之前的选择
                            for (String s : item.getTouzhu().getTotalGoals()) {
                                int index = goals.indexOf(s);
                                match.goalsSelectMap.put(index, Boolean.TRUE);
                            }
                            // 根据半场全场恢复之前的选择
                            for (String s : item.getTouzhu().getHalfFull()) {
                                int index = halfFull.indexOf(s);
                                match.halfFullSelectMap.put(index, Boolean.TRUE);
                            }
                            // isAbs "Y" marks the match as a guts pick. Any other value clears the
                            // mark, so a match chosen before without guts comes back unmarked.
                            match.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }

                // Regroups the buyable matches so that the rows show the restored flags before
                // selectedMatches is recomputed below.
                refreshMatchList(false, true);

                // 选择之前的过关方式
                selectedWays.clear();
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String[] split = MixHelper.saveProject.getSubType().split(",");
                    selectedWays.addAll(Arrays.asList(split));
                }
                // A non-numeric saved multiple throws NumberFormatException. Both callers catch
                // it, and MixHelper.initialized then stays set.
                multiple = Integer.parseInt(MixHelper.saveProject.getMulit());

                // Recomputes selectedMatches. For a valid selection this runs updateSelectedUi,
                // which rebuilds the pass ways from the restored selectedWays and applies the
                // restored multiple.
                updateSelectedMatches();
            }

            MixHelper.initialized = false;
        }
    }

    /**
     * Finishes the host activity unless it is missing or is already finishing.
     */
    public void finishActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public final void loadCustomGroups() {
        // Fetches the custom-odds groups and, on code 0 with a non-null info, opens the selection
        // dialog. Groups are appended to customGroups, so a caller runs this while customGroups is
        // empty, as showCustomOdds does.
        ApiRegistry.INSTANCE.getMpService()
                .getLotteryCustomList("jingcai")
                .enqueue(new Callback<CustomEntity>() {
                    @Override
                    public void onFailure(Call<CustomEntity> call, Throwable t) {
                        Log.d(TAG, "onFailure: 获取自定义数据失败，msg = " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<CustomEntity> call, Response<CustomEntity> response) {
                        CustomEntity customEntity = response.body();
                        if (customEntity != null) {
                            int code = customEntity.code;
                            if (code == 0) {
                                CustomEntity.Info info = customEntity.info;
                                if (info != null) {
                                    customGroups.addAll(info.list);

                                    // 每个分组默认添加前六个数据
                                    for (CustomEntity.Group group : customGroups) {
                                        // Marks up to six companies per group as added. A group of
                                        // 10 gets its first 6 marked and a group of 4 gets all 4;
                                        // a group of exactly 6 goes through the iterator loop,
                                        // with the same result.
                                        if (group.list.size() > 6) {
                                            for (int i = 0; i < 6; i++) {
                                                group.list.get(i).isAdd = true;
                                            }
                                            continue;
                                        }
                                        Iterator<CustomEntity.Company> iterator = group.list.iterator();
                                        while (iterator.hasNext()) {
                                            iterator.next().isAdd = true;
                                        }
                                    }
                                    showCustomDialog();
                                }
                            } else if (code == -999999999) {
                                // -999999999 is the code that this class hands to ErrorHandler
                                // together with the response's code_str and url. Other non-zero
                                // codes leave the groups untouched.
                                ErrorHandler.INSTANCE.handleError(customEntity.code_str, customEntity.url);
                            }
                        }
                    }
                });
    }

    /**
     * 自定义赔率获取方法
     *
     * @param isPrimary true，自定义赔率返回数据；false，写入99家平均赔率
     */
    public final void loadCustomOdds(String oddsId, String companyId, boolean isPrimary) {
        // Requests per-match odds for one odds type and company of the current lotteryNo and
        // writes them into allMatches by MatchID. Primary results fill the custom* fields and
        // redraw the list. Non-primary results fill the *99 fields without a redraw, and the
        // win-odds sort reads those fields.
        ApiRegistry.INSTANCE.getMpService()
                .getLotteryCustom("jingcai", oddsId, companyId, lotteryNo)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: 获取自定义赔率数据失败，msg = " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String str = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(str)) {
                                    Log.d(TAG, "onResponse: custom data = " + str);
                                    JSONObject jsonObject = new JSONObject(str);
                                    if (jsonObject.optInt("code") == 0) {
                                        JSONObject infoObj = jsonObject.optJSONObject("info");
                                        if (infoObj != null) {
                                            // Each match is looked up by its MatchID as the key. A
                                            // match missing from info gets blank odds, so values
                                            // left from an earlier company do not remain on it.
                                            for (CompetitiveMixResultEntity.Match match : allMatches) {
                                                JSONObject singleMatchOddsInfo = infoObj.optJSONObject(String.valueOf(match.MatchID));
                                                if (singleMatchOddsInfo != null) {
                                                    if (isPrimary) {
                                                        match.customWinOdds = singleMatchOddsInfo.optString("home");
                                                        match.customDrawOdds = singleMatchOddsInfo.optString("draw");
                                                        match.customLoseOdds = singleMatchOddsInfo.optString("away");
                                                    } else {
                                                        match.winOdds99 = singleMatchOddsInfo.optString("home");
                                                        match.drawOdds99 = singleMatchOddsInfo.optString("draw");
                                                        match.loseOdds99 = singleMatchOddsInfo.optString("away");
                                                    }
                                                } else {
                                                    if (isPrimary) {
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
                                            // With no info object, a primary request blanks the
                                            // custom odds of every match, while a non-primary
                                            // request leaves the *99 values as they were.
                                            for (CompetitiveMixResultEntity.Match match : allMatches) {
                                                if (isPrimary) {
                                                    match.customWinOdds = "";
                                                    match.customDrawOdds = "";
                                                    match.customLoseOdds = "";
                                                }
                                            }
                                        }

                                        // Non-primary loads skip the redraw, since their values
                                        // are only read when the user sorts.
                                        if (isPrimary) {
                                            groupedAdapter.notifyDataChanged();
                                        }
                                    } else if (jsonObject.optInt("code") == -999999999) {
                                        ErrorHandler.INSTANCE.handleError(jsonObject);
                                    }
                                }
                            } catch (Exception e) {
                                Log.d(TAG, "json parse fail.");
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public final void loadBonusInfo() {
        // Builds the bonus-detail request from the chosen pass ways and the selected matches,
        // switches between the guts and no-guts tables, and fills the matching list from the
        // response. Names map N串M to N_M, and a name starting with 单 maps to 1_1; for example, 2串1
        // and 3串4 give the passType "2_1,3_4".
        StringBuilder newPassTypes = new StringBuilder();
        for (StringWayEntity wayEntity : stringWays) {
            if (wayEntity.isSelected) {
                if (wayEntity.stringWay.startsWith("单")) {
                    newPassTypes.append("1_1");
                    newPassTypes.append(",");
                    continue;
                }
                newPassTypes.append(wayEntity.stringWay.replace('串', '_'));
                newPassTypes.append(",");
            }
        }
        for (StringWayEntity wayEntity : stringWaysMore) {
            if (wayEntity.isSelected) {
                newPassTypes.append(wayEntity.stringWay.replace('串', '_'));
                newPassTypes.append(",");
            }
        }
        // Wager format is MatchOrder:codes, with codes separated by commas and matches separated
        // by semicolons. Example: MatchOrder 1001 with win and score index 2 gives "1001:16,32;",
        // and a match 1002 with goals index 3 then appends "1002:03;". After the trailing
        // semicolon is cut below, the result is "1001:16,32;1002:03".
        StringBuilder newWager = new StringBuilder();
        StringBuilder gutsOrders = new StringBuilder();
        int gutsCount = 0;
        for (CompetitiveMixResultEntity.Match match : selectedMatches) {
            newWager.append(match.MatchOrder);
            newWager.append(":");
            if (match.isSetGuts) {
                gutsCount++;
                gutsOrders.append(match.MatchOrder);
                gutsOrders.append(",");
            }
            // Fixed option codes: 16, 15 and 14 for win, draw and loss, and 13, 11 and 10 for
            // handicap win, draw and loss.
            if (match.isWinSelected) {
                newWager.append("16");
                newWager.append(",");
            }
            if (match.isDrawSelected) {
                newWager.append("15");
                newWager.append(",");
            }
            if (match.isLoseSelected) {
                newWager.append("14");
                newWager.append(",");
            }
            if (match.isHandicapWinSelected) {
                newWager.append("13");
                newWager.append(",");
            }
            if (match.isHandicapDrawSelected) {
                newWager.append("11");
                newWager.append(",");
            }
            if (match.isHandicapLoseSelected) {
                newWager.append("10");
                newWager.append(",");
            }
            // 比分选项编码为 30 + 下标
            for (Integer score : match.scoreSelectMap.keySet()) {
                // Score index i is sent as 30+i, so index 0 becomes 30 and index 4 becomes 34;
                // goal index g is sent as "0" followed by g, and half/full index h as 20+h.
                if (match.scoreSelectMap.get(score).booleanValue()) {
                    newWager.append(score.intValue() + 30);
                    newWager.append(",");
                }
            }
            // 总进球选项编码为 "0" + 下标
            for (Integer goal : match.goalsSelectMap.keySet()) {
                if (match.goalsSelectMap.get(goal).booleanValue()) {
                    newWager.append("0");
                    newWager.append(goal);
                    newWager.append(",");
                }
            }
            // 半全场选项编码为 20 + 下标
            for (Integer integer : match.halfFullSelectMap.keySet()) {
                if (match.halfFullSelectMap.get(integer).booleanValue()) {
                    newWager.append(integer.intValue() + 20);
                    newWager.append(",");
                }
            }
            // 最后一个逗号替换为分号
            if (!TextUtils.isEmpty(newWager.toString())) {
                // Turns the trailing comma into a semicolon. For a match with no option picked,
                // the ':' itself is replaced, so "1001:" becomes "1001;".
                newWager.replace(newWager.length() - 1, newWager.length(), ";");
            }
        }

        // Any guts among the picks shows the guts table; otherwise the plain table is shown. The
        // response is parsed with the bean that matches the same choice.
        if (gutsCount > 0) {
            setGutsLayout.setVisibility(View.VISIBLE);
            notSetGutsLayout.setVisibility(View.GONE);
        } else {
            notSetGutsLayout.setVisibility(View.VISIBLE);
            setGutsLayout.setVisibility(View.GONE);
        }
        SportsApi asService = ApiRegistry.INSTANCE.getAsService();
        // The date is 12 hours (43200000 ms) before now. A request before midday therefore carries
        // the previous calendar day and a request after midday carries the current one, in the
        // time zone DateUtils formats with.
        String date = DateUtils.INSTANCE.formatDate(System.currentTimeMillis() - 43200000L, "yyyy-MM-dd");
        // Drops the last ';' written by the loop above.
        String wager = newWager.substring(0, newWager.length() - 1);
        String passType = TextUtils.isEmpty(newPassTypes.toString()) ? "" : newPassTypes.substring(0, newPassTypes.length() - 1);
        int times = multiple;
        // Guts orders are joined with commas, e.g. "1001,1003" for two guts. The guts count is
        // passed twice, and the final argument is empty.
        String guts = TextUtils.isEmpty(gutsOrders) ? "" : gutsOrders.substring(0, gutsOrders.length() - 1);
        // Effectively final copy for the callback, which picks the response bean type from it
        // instead of rereading the selection.
        int finalGutsCount = gutsCount;
        asService.getLotteryBonus("SportterySoccerMix", date, wager, passType, times, guts, gutsCount, gutsCount, "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: getlotterybonus " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String jsonStr = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(jsonStr)) {
                                    if (finalGutsCount > 0) {
                                        BonusGutsBean bean = JsonUtils.fromJson(jsonStr, BonusGutsBean.class);
                                        if (bean != null) {
                                            bonusGutsList.clear();
                                            bonusGutsList.addAll(bean.info);
                                            // The list is refilled before the adapter call, and
                                            // the adapter update is posted to the UI thread with
                                            // runOnUiThread together with the current betAmount.
                                            activity.runOnUiThread(() -> bonusGutsAdapter.setCurrentMoney(betAmount));
                                            if (bean.code == -999999999) {
                                                ErrorHandler.INSTANCE.handleError(bean.code_str, bean.url);
                                            }
                                        }
                                    } else {
                                        BonusNoGutsBean bean = JsonUtils.fromJson(jsonStr, BonusNoGutsBean.class);
                                        if (bean != null) {
                                            bonusNoGutsList.clear();
                                            bonusNoGutsList.addAll(bean.info);
                                            activity.runOnUiThread(() -> bonusNoGutsAdapter.setAmount(betAmount));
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

    public final void loadRecommendSchedule() {
        // Loads the recommended schedule that replaces the match list when no mix data is on
        // offer. It replaces recommendItems and expands the first item so one group is open.
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList("1")
                .enqueue(new Callback<RecommendSchedule>() {
                    @Override
                    public void onFailure(Call<RecommendSchedule> call, Throwable t) {
                        Log.d(TAG, "onFailure: 获取推荐赛程数据失败，msg = " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                        RecommendSchedule recommendSchedule = response.body();
                        if (recommendSchedule != null) {
                            if (recommendSchedule.getCode() == 0) {
                                recommendItems.clear();
                                recommendItems.addAll(recommendSchedule.getInfo());
                                if (!recommendItems.isEmpty()) {
                                    recommendItems.get(0).setExpand(true);
                                }
                                recommendAdapter.notifyDataChanged();
                            } else if (recommendSchedule.getCode() == -999999999) {
                                ErrorHandler.INSTANCE.handleError(recommendSchedule.getCode_str(), recommendSchedule.getUrl());
                            }
                        }
                    }
                });
    }

    public final void loadMatches() {
        // Fetches the schedule for the date 12 hours back and rebuilds allMatches from it. The
        // odds are then filled from the raw JSON, sort and filter state reset, user counts synced
        // with CacheManager, the list regrouped, and the average odds scheduled for a delayed
        // load.
        cacheFlag = CacheManager.getCacheFlag("竞足混合");
        ApiRegistry.INSTANCE.getAsService()
                .getSportteryData("SportterySoccerMix", DateUtils.INSTANCE.formatDate(System.currentTimeMillis() - 43200000L, "yyyy-MM-dd"), cacheFlag)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Stops the refresh indicator before parsing, so the indicator ends even
                        // when parsing throws.
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            try {
                                String json = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(json)) {
                                    Log.d(TAG, "onResponse: " + json);
                                    CompetitiveMixResultEntity resultEntity = JsonUtils.fromJson(json, CompetitiveMixResultEntity.class);
                                    if (resultEntity != null) {
                                        int code = resultEntity.code;
                                        if (code == 0) {
                                            recommendLayout.setVisibility(View.GONE);
                                            shlLayout.setVisibility(View.VISIBLE);
                                            CompetitiveMixResultEntity.InfoEntity infoEntity = resultEntity.info;
                                            if (infoEntity != null) {
                                                CompetitiveMixResultEntity.ScheduleEntity scheduleEntity = infoEntity.schedule;
                                                if (scheduleEntity != null) {
                                                    lotteryNo = scheduleEntity.LotteryNo;
                                                    // Cleared and refilled rather than reassigned, so
                                                    // the list instance created in initAdapters stays
                                                    // the one that every method reads.
                                                    allMatches.clear();
                                                    if (scheduleEntity.Matches != null) {
                                                        allMatches.addAll(scheduleEntity.Matches);
                                                    }
                                                    if (!allMatches.isEmpty()) {
                                                        // Odds sit in the raw JSON under info.odds, with one
                                                        // object per play type keyed by MatchOrder, so the
                                                        // response is parsed a second time with org.json to
                                                        // read them.
                                                        JSONObject infoObj = new JSONObject(json).optJSONObject("info");
                                                        if (infoObj != null) {
                                                            JSONObject oddsObj = infoObj.optJSONObject("odds");
                                                            if (oddsObj != null) {
                                                                // SportteryWDL feeds the handicap odds and
                                                                // SportteryNWDL the plain win/draw/loss odds. The
                                                                // other three objects feed the score, total-goals
                                                                // and half/full option lists.
                                                                JSONObject handicaps = oddsObj.optJSONObject("SportteryWDL");
                                                                JSONObject initialOdds = oddsObj.optJSONObject("SportteryNWDL");
                                                                JSONObject scoreOdds = oddsObj.optJSONObject("SportteryScore");
                                                                JSONObject totalGoalsOdds = oddsObj.optJSONObject("SportteryTotalGoals");
                                                                JSONObject halfFullOdds = oddsObj.optJSONObject("SportteryHalfFull");
                                                                for (CompetitiveMixResultEntity.Match match : allMatches) {
                                                                    if (handicaps != null) {
                                                                        JSONArray handicapOddsArray = handicaps.optJSONArray(String.valueOf(match.MatchOrder));
                                                                        // The win/draw/loss odds need at least three
                                                                        // entries. A shorter or missing array leaves all
                                                                        // three blank.
                                                                        if (handicapOddsArray != null && handicapOddsArray.length() >= 3) {
                                                                            match.handicapWinOdds = handicapOddsArray.optString(0);
                                                                            match.handicapDrawOdds = handicapOddsArray.optString(1);
                                                                            match.handicapLoseOdds = handicapOddsArray.optString(2);
                                                                        } else {
                                                                            match.handicapWinOdds = "";
                                                                            match.handicapDrawOdds = "";
                                                                            match.handicapLoseOdds = "";
                                                                        }
                                                                    }
                                                                    if (initialOdds != null) {
                                                                        JSONArray initialArray = initialOdds.optJSONArray(String.valueOf(match.MatchOrder));
                                                                        if (initialArray != null && initialArray.length() >= 3) {
                                                                            match.winOdds = initialArray.optString(0);
                                                                            match.drawOdds = initialArray.optString(1);
                                                                            match.loseOdds = initialArray.optString(2);
                                                                        } else {
                                                                            match.winOdds = "";
                                                                            match.drawOdds = "";
                                                                            match.loseOdds = "";
                                                                        }
                                                                    }
                                                                    if (scoreOdds != null) {
                                                                        JSONArray scoreArray = scoreOdds.optJSONArray(String.valueOf(match.MatchOrder));
                                                                        if (scoreArray != null) {
                                                                            // Each option list gets a fresh select map with
                                                                            // every index from 0 to size-1 set to FALSE. When
                                                                            // the odds array is missing, the match keeps
                                                                            // whatever map it had.
                                                                            match.scoreOdds = JsonUtils.fromJsonList(scoreArray.toString(), String.class);
                                                                            match.scoreSelectMap = new HashMap<>();
                                                                            for (int i = 0; i < match.scoreOdds.size(); i++) {
                                                                                match.scoreSelectMap.put(i, Boolean.FALSE);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (totalGoalsOdds != null) {
                                                                        JSONArray goalsArray = totalGoalsOdds.optJSONArray(String.valueOf(match.MatchOrder));
                                                                        if (goalsArray != null) {
                                                                            match.goalsOdds = JsonUtils.fromJsonList(goalsArray.toString(), String.class);
                                                                            match.goalsSelectMap = new HashMap<>();
                                                                            for (int i = 0; i < match.goalsOdds.size(); i++) {
                                                                                match.goalsSelectMap.put(i, Boolean.FALSE);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (halfFullOdds != null) {
                                                                        JSONArray halfFullArray = halfFullOdds.optJSONArray(String.valueOf(match.MatchOrder));
                                                                        if (halfFullArray != null) {
                                                                            match.halfFullOdds = JsonUtils.fromJsonList(halfFullArray.toString(), String.class);
                                                                            match.halfFullSelectMap = new HashMap<>();
                                                                            for (int i = 0; i < match.halfFullOdds.size(); i++) {
                                                                                match.halfFullSelectMap.put(i, Boolean.FALSE);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // New data arrives in server order and unfiltered,
                                                    // so the sort and filter flags are reset. The filter
                                                    // dialog is dropped so that it is rebuilt over the
                                                    // new buyable list.
                                                    isSorted = false;
                                                    filterDialog = null;
                                                    isFiltered = false;
                                                    CacheManager cacheManager = CacheManager.INSTANCE;
                                                    // With cache flag Y, the server data is stored in
                                                    // CacheManager, and the cache time is updated when
                                                    // the server gives a positive one. Otherwise the
                                                    // Users value is copied onto each fresh match from
                                                    // the cached match with the same MatchID.
                                                    if (cacheManager.getCacheFlag("竞足混合").equals("Y")) {
                                                        int cacheTime = infoEntity.userCacheTime;
                                                        if (cacheTime > 0) {
                                                            cacheManager.setCacheTime("竞足混合", cacheTime);
                                                        }
                                                        // 存储比赛数据
                                                        cacheManager.saveMatches("竞足混合", allMatches);
                                                    } else if (cacheManager.getMatches("竞足混合") != null
                                                            && cacheManager.getMatches("竞足混合").size() > 0) {
                                                        for (CompetitiveMixResultEntity.Match matchCache : cacheManager.<CompetitiveMixResultEntity.Match>getMatches("竞足混合")) {
                                                            for (CompetitiveMixResultEntity.Match match : allMatches) {
                                                                if (matchCache.MatchID == match.MatchID) {
                                                                    match.Users = matchCache.Users;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // A pending saved project is applied here, once the
                                                    // odds and select maps exist; restoreSelections
                                                    // regroups the list itself. Afterwards a Handler
                                                    // posts the non-primary odds load with fixed ids 500
                                                    // ms later, which fills the *99 fields that the sort
                                                    // reads.
                                                    if (MixHelper.initialized) {
                                                        restoreSelections(false);
                                                    } else {
                                                        refreshMatchList(false, true);
                                                    }
                                                    // 延迟获取99家平均赔率
                                                    new Handler().postDelayed(() -> loadCustomOdds("1", "24", false), 500L);
                                                }
                                            }
                                        } else if (code == -10001) {
                                            // Code -10001 hides the match list and shows the
                                            // recommended schedule instead, which is loaded
                                            // separately.
                                            shlLayout.setVisibility(View.GONE);
                                            recommendLayout.setVisibility(View.VISIBLE);
                                            loadRecommendSchedule();
                                        } else if (code == -999999999) {
                                            ErrorHandler.INSTANCE.handleError(resultEntity.code_str, resultEntity.url);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.d(TAG, "onResponse: json parse fail.");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        refreshLayout.finishRefresh();
                        Log.d(TAG, "onFailure: load matches fail, msg = " + t.getMessage());
                    }
                });
    }

    /**
     * 对RecyclerView的修改放到主线程消息中进行
     */
    public void refreshMatchList(boolean isRefreshAll, boolean scrollToTop) {
        // groupEntities is emptied before either grouping method appends to it. isRefreshAll true
        // lists every match; false lists the buyable ones and falls back to all matches when none
        // is buyable.
        groupEntities.clear();
        if (isRefreshAll) {
            groupMatchesByDate();
        } else {
            groupBuyableMatches();
        }
        // new Handler() binds to the calling thread's looper, so refreshMatchList must run on a
        // thread with a looper. The adapter swap then happens in a later message of that looper.
        new Handler().post(() -> restoreSelectionsDummy(scrollToTop));
    }

    /**
     * 为二级框构建过关方式集合
     */
    public final void buildStringWays() {
        // Rebuilds stringWays and stringWaysMore for the current selection and preselects names
        // found in selectedWays or, when that set is empty, the last name. Plain and handicap
        // picks take names from MixHelper.passTypesByMatchCount for up to 8 matches. Score or
        // half/full picks take MixHelper.passTypeNames for up to 4, and total goals alone takes
        // them for up to 6. Extra ways come from MixHelper.combinationTypesByCount from 3 matches
        // on.
        int size = selectedMatches.size();
        if (size < 1) {
            return;
        }

        // The plays chosen across all selected matches decide the branch. A single score pick on
        // one match moves the whole selection to the 4-match cap.
        boolean hasScore = false;
        boolean hasTotalGoals = false;
        boolean hasHalfFull = false;
        for (CompetitiveMixResultEntity.Match match : selectedMatches) {
            if (match.getScoreSelectedCount() > 0) {
                hasScore = true;
            }
            if (match.getGoalsSelectedCount() > 0) {
                hasTotalGoals = true;
            }
            if (match.getHalfFullSelectedCount() > 0) {
                hasHalfFull = true;
            }
        }
        // isSelectedOne is true when every selected match is single-eligible (isSingleSelected).
        // It adds the one-match names in the plain branch and moves the start index from 2 to 1 in
        // the other branches.
        boolean isSelectedOne = true;
        for (CompetitiveMixResultEntity.Match match : selectedMatches) {
            if (!match.isSingleSelected()) {
                isSelectedOne = false;
                break;
            }
        }
        // Both lists are cleared in place because the two adapters and MixHelper hold these
        // instances.
        stringWays.clear();
        stringWaysMore.clear();
        int count;
        int selectedIndex;
        int moreCount;
        if (!hasScore && !hasTotalGoals && !hasHalfFull) {
            // The plain branch caps the count at 8, so 10 selected matches look up the names
            // listed for 8.
            if (size > 8) {
                size = 8;
            }
            List<String> passTypeNames = new ArrayList<>();
            // With all matches single-eligible and more than one selected, the one-match names
            // come first, followed by the names for the capped count.
            if (isSelectedOne && size > 1) {
                passTypeNames.addAll(MixHelper.passTypesByMatchCount.get(1));
            }
            passTypeNames.addAll(MixHelper.passTypesByMatchCount.get(size));
            if (selectedWays.isEmpty()) {
                // 之前没有选择过关方式，默认选中最后一个
                for (int i = 0; i < passTypeNames.size(); i++) {
                    // With nothing chosen before, only the last name is preselected. That is the
                    // last entry MixHelper lists for this count.
                    StringWayEntity item = i == passTypeNames.size() - 1
                            ? new StringWayEntity(passTypeNames.get(i), true)
                            : new StringWayEntity(passTypeNames.get(i), false);
                    stringWays.add(item);
                }
                // count is the number of preselected entries in stringWays and selectedIndex the
                // position of the last one. Both feed the adjustments after the branches.
                count = 1;
                selectedIndex = 0;
            } else {
                for (int i = 0; i < passTypeNames.size(); i++) {
                    stringWays.add(new StringWayEntity(passTypeNames.get(i), selectedWays.contains(passTypeNames.get(i))));
                }
                count = 0;
                selectedIndex = 0;
                for (int i = 0; i < stringWays.size(); i++) {
                    if (stringWays.get(i).isSelected) {
                        count++;
                        selectedIndex = i;
                    }
                }
            }
            // Extra pass ways appear from 3 matches on. morePassDescribe is blanked here and
            // refilled by updateStringWayState.
            if (size >= 3) {
                morePassText.setVisibility(View.VISIBLE);
                morePassDescribe.setVisibility(View.VISIBLE);
                morePassDescribe.setText("");
                List<String> moreStringWays = MixHelper.combinationTypesByCount.get(size);
                for (int i = 0; i < moreStringWays.size(); i++) {
                    stringWaysMore.add(new StringWayEntity(moreStringWays.get(i), selectedWays.contains(moreStringWays.get(i))));
                }
                moreCount = 0;
                for (StringWayEntity wayEntity : stringWaysMore) {
                    if (wayEntity.isSelected) {
                        moreCount++;
                    }
                }
            } else {
                morePassText.setVisibility(View.GONE);
                morePassDescribe.setVisibility(View.GONE);
                moreCount = 0;
            }
        } else {
            // Total goals alone enters this branch with zeroed counters. Its names are added by
            // the goals-only block further down, which appends to the still-empty stringWays.
            if (!hasScore && !hasHalfFull) {
                count = 0;
                selectedIndex = 0;
                moreCount = 0;
            } else {
                // Names come from MixHelper.passTypeNames by index. When every match
                // isSingleSelected the range starts at index 1, otherwise at index 2; both end at
                // the capped count. Example: 3 matches, not all isSingleSelected, gives indices 2
                // and 3.
                if (isSelectedOne) {
                    // Score or half/full picks cap the count at 4, so 6 single-eligible matches
                    // list indices 1 through 4.
                    if (size > 4) {
                        size = 4;
                    }
                    if (!selectedWays.isEmpty()) {
                        for (int i = 1; i < size + 1; i++) {
                            stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i),
                                    selectedWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                        count = 0;
                        selectedIndex = 0;
                        for (int i = 0; i < stringWays.size(); i++) {
                            if (stringWays.get(i).isSelected) {
                                count++;
                                selectedIndex = i;
                            }
                        }
                    } else {
                        for (int i = 1; i < size + 1; i++) {
                            if (i == size) {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                            } else {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), false));
                            }
                        }
                        count = 1;
                        selectedIndex = 0;
                    }
                } else if (size <= 1) {
                    count = 0;
                    selectedIndex = 0;
                } else {
                    // Example: 6 matches, not all single-eligible, are capped to 4 and list
                    // indices 2, 3 and 4.
                    if (size > 4) {
                        size = 4;
                    }
                    if (!selectedWays.isEmpty()) {
                        for (int i = 2; i < size + 1; i++) {
                            stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i),
                                    selectedWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                        count = 0;
                        selectedIndex = 0;
                        for (int i = 0; i < stringWays.size(); i++) {
                            if (stringWays.get(i).isSelected) {
                                count++;
                                selectedIndex = i;
                            }
                        }
                    } else {
                        for (int i = 2; i < size + 1; i++) {
                            if (i == size) {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                            } else {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), false));
                            }
                        }
                        count = 1;
                        selectedIndex = 0;
                    }
                }
                if (size >= 3) {
                    morePassText.setVisibility(View.VISIBLE);
                    morePassDescribe.setVisibility(View.VISIBLE);
                    morePassDescribe.setText("");
                    List<String> moreStringWays = MixHelper.combinationTypesByCount.get(size);
                    if (moreStringWays != null && !moreStringWays.isEmpty()) {
                        for (String s : moreStringWays) {
                            stringWaysMore.add(new StringWayEntity(s, selectedWays.contains(s)));
                        }
                    }
                    moreCount = 0;
                    for (StringWayEntity entity : stringWaysMore) {
                        if (entity.isSelected) {
                            moreCount++;
                        }
                    }
                } else {
                    morePassText.setVisibility(View.GONE);
                    morePassDescribe.setVisibility(View.GONE);
                    moreCount = 0;
                }
            }
            // 仅选择了总进球
            if (hasTotalGoals && !hasScore && !hasHalfFull) {
                // Total goals alone caps the count at 6, with the same start-index rule as above:
                // 1 when every match is single-eligible, otherwise 2.
                if (isSelectedOne) {
                    if (size > 6) {
                        size = 6;
                    }
                    if (!selectedWays.isEmpty()) {
                        for (int i = 1; i < size + 1; i++) {
                            stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i),
                                    selectedWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                        for (int i = 0; i < stringWays.size(); i++) {
                            if (stringWays.get(i).isSelected) {
                                count++;
                                selectedIndex = i;
                            }
                        }
                    } else {
                        for (int i = 1; i < size + 1; i++) {
                            if (i == size) {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                            } else {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), false));
                            }
                        }
                        count = 1;
                    }
                } else if (size > 1) {
                    if (size > 6) {
                        size = 6;
                    }
                    if (!selectedWays.isEmpty()) {
                        for (int i = 2; i < size + 1; i++) {
                            stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i),
                                    selectedWays.contains(MixHelper.passTypeNames.get(i))));
                        }
                        for (int i = 0; i < stringWays.size(); i++) {
                            if (stringWays.get(i).isSelected) {
                                count++;
                                selectedIndex = i;
                            }
                        }
                    } else {
                        for (int i = 2; i < size + 1; i++) {
                            if (i == size) {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), true));
                            } else {
                                stringWays.add(new StringWayEntity(MixHelper.passTypeNames.get(i), false));
                            }
                        }
                        count = 1;
                    }
                }
                // count and moreCount continue from the zeros set in the first branch, so they
                // reflect only this block's entries.
                if (size >= 3) {
                    morePassText.setVisibility(View.VISIBLE);
                    morePassDescribe.setVisibility(View.VISIBLE);
                    morePassDescribe.setText("");
                    List<String> moreStringWays = MixHelper.combinationTypesByCount.get(size);
                    if (moreStringWays != null && !moreStringWays.isEmpty()) {
                        for (String s : moreStringWays) {
                            stringWaysMore.add(new StringWayEntity(s, selectedWays.contains(s)));
                        }
                    }
                    for (StringWayEntity entity : stringWaysMore) {
                        if (entity.isSelected) {
                            moreCount++;
                        }
                    }
                } else {
                    morePassText.setVisibility(View.GONE);
                    morePassDescribe.setVisibility(View.GONE);
                }
            }
        }
        // With nothing preselected and fewer than 5 extra ways chosen, the last regular pass way
        // becomes selected by default.
        if (count == 0 && moreCount < 5) {
            stringWays.get(stringWays.size() - 1).isSelected = true;
        }
        // A single choice sitting on the second-to-last entry moves to the last entry. For
        // example, ways [2串1, 3串1, 4串1] with selectedWays {3串1} at index 1 (size - 2) end with 4串1
        // selected.
        if (count == 1 && stringWays.size() >= 2 && selectedWays.size() == 1 && stringWays.size() - 2 == selectedIndex) {
            stringWays.get(selectedIndex).isSelected = false;
            stringWays.get(stringWays.size() - 1).isSelected = true;
        }
        // No prize request at this point; updateSelectedUi follows with setTimes, and
        // onRemoveClick calls MixHelper itself.
        updateStringWayState(false);
        stringAdapter.notifyDataSetChanged();
        moreStringAdapter.notifyDataSetChanged();
    }

    public final void groupBuyableMatches() {
        Log.d(TAG, "hideStopBetMatches: 比赛总场次数 = " + allMatches.size());
        // Marks the list as buyable-only before grouping, so later refreshes keep this mode.
        showStopBetMatches = false;
        buyableMatches.clear();
        stopSaleMatches.clear();
        for (CompetitiveMixResultEntity.Match match : allMatches) {
            if ("Y".equals(match.EnableBuy)) {
                buyableMatches.add(match);
                continue;
            }
            stopSaleMatches.add(match);
        }
        Log.d(TAG, "hideStopBetMatches: 停售场次数 = " + stopSaleMatches.size());
        // One group is appended per distinct BetDate of the buyable matches, in ascending string
        // order, with the children in buyableMatches order.
        if (!buyableMatches.isEmpty()) {
            noMatchImage.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);
            TreeSet<String> groupDates = new TreeSet<>();
            for (CompetitiveMixResultEntity.Match match : buyableMatches) {
                groupDates.add(match.BetDate);
            }
            Log.d(TAG, "hideStopBetMatches: 可购买的场次数目 = " + buyableMatches.size() + ", 分组数 = " + groupDates.size());
            if (!groupDates.isEmpty()) {
                for (String date : groupDates) {
                    CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
                    for (CompetitiveMixResultEntity.Match match : buyableMatches) {
                        if (date.equals(match.BetDate)) {
                            groupEntity.children.add(match);
                        }
                    }
                    // week takes the first two characters of the first child's MatchOrderCn. date
                    // keeps the BetDate text after its fifth character, which for a yyyy-MM-dd
                    // value is the month-day part.
                    if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                        String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                            groupEntity.week = matchOrderCn.substring(0, 2);
                        }
                    }
                    if (!TextUtils.isEmpty(date) && date.length() > 5) {
                        groupEntity.date = date.substring(5);
                    }
                    groupEntities.add(groupEntity);
                }
                // 默认展开第一个分组，第一个分组比赛较少时同时展开第二个
                CompetitiveMixGroupEntity groupEntity = groupEntities.get(0);
                // The first group is expanded. It also carries the stop-sale count, and the
                // stop-sale marker when any such match exists.
                if (groupEntity != null) {
                    groupEntity.isExpand = true;
                    if (!stopSaleMatches.isEmpty()) {
                        groupEntity.isShowStopSale = true;
                    }
                    groupEntity.hideMatchCount = stopSaleMatches.size();
                    List<CompetitiveMixResultEntity.Match> children = groupEntity.children;
                    // The second group is also expanded when the first holds 4 or fewer matches;
                    // for example, 3 matches in the first of two groups opens both.
                    if (children != null && children.size() <= 4 && groupEntities.size() >= 2 && groupEntities.get(1) != null) {
                        groupEntities.get(1).isExpand = true;
                    }
                }
            }
        } else if (!stopSaleMatches.isEmpty()) {
            noMatchImage.setVisibility(View.GONE);
            noMatchText.setVisibility(View.GONE);
            // With nothing buyable but some stop-sale matches, every match is listed instead,
            // which also sets showStopBetMatches.
            groupMatchesByDate();
        } else {
            noMatchImage.setVisibility(View.VISIBLE);
            noMatchText.setVisibility(View.VISIBLE);
        }
    }

    public final void initAdapters() {
        // Creates the working lists and adapters and wires their callbacks. It then either
        // restores the previous session from the cache or loads fresh matches, and finally
        // observes the tag_jz_mix_custom_data_save and tag_refresh_list events for this fragment's
        // lifecycle. Lists are created once and then mutated in place, since the adapters keep
        // references to them.
        loadTopAd();

        allMatches = new ArrayList<>();
        groupEntities = new ArrayList<>();
        buyableMatches = new ArrayList<>();
        stopSaleMatches = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        filteredMatches = new ArrayList<>();
        filteredGroups = new ArrayList<>();
        selectedGroups = new ArrayList<>();
        groupedAdapter = new CompetitiveMixGroupedAdapter(activity);
        groupedAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> toggleCompetitiveGroup(adapter, holder, groupPosition));
        matchRecycler.setAdapter(groupedAdapter);
        recommendAdapter = new RecommendScheduleGroupedAdapter(activity, recommendItems);
        recommendAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> toggleRecommendGroup(adapter, holder, groupPosition));
        recommendRecycler.setAdapter(recommendAdapter);

        // selectedWays is shared with the pass-way logic across both adapters. stringWays and
        // stringWaysMore are given to both adapters as the same instances.
        selectedWays = new HashSet<>();
        stringWays = new ArrayList<>();
        stringWaysMore = new ArrayList<>();
        stringAdapter = new StringWayAdapter(activity, stringWays, stringWaysMore);
        stringAdapter.setListener(() -> onStringWayChanged());
        stringRecycler.setAdapter(stringAdapter);
        moreStringAdapter = new StringWayMoreAdapter(activity, stringWays, stringWaysMore);
        moreStringAdapter.setListener(() -> onStringWayMoreChanged());
        moreStringRecycler.setAdapter(moreStringAdapter);
        selectedMatchAdapter = new SelectedMatchAdapter(activity, selectedMatches);
        selectedMatchAdapter.setListener(new SelectedMatchAdapter.OnMatchActionListener() {
            // Removes one match from the selection panel. It resets the match's picks, redraws the
            // group list on screen, recounts the guts and, when the remaining picks can still form
            // a bet, rebuilds the pass ways and the prize.
            @Override
            public void onRemoveClick(int position) {
                // 重置选中状态
                MixHelper.resetMixMatch(selectedMatches.get(position));
                selectedMatches.remove(position);
                selectedMatchAdapter.notifyDataSetChanged();

                // 更新列表中场次选中状态
                if (rightImgMix.isSelected()) {
                    // Redraws whichever group list is on screen (selected-only, filtered or full)
                    // so the removed match loses its marks in its row.
                    groupedAdapter.replaceGroups(selectedGroups);
                } else {
                    groupedAdapter.replaceGroups(isFiltered ? filteredGroups : groupEntities);
                }

                // 统计设胆数量
                int gutsCount = 0;
                for (CompetitiveMixResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                boolean hasMatches;
                // With no match left, the bar returns to its hint state and the pass-way panel and
                // the overlay close.
                if (selectedMatches.size() == 0) {
                    rewardLayout.setVisibility(View.GONE);
                    selectedLayout.setVisibility(View.VISIBLE);
                    deleteSelectedIcon.setVisibility(View.VISIBLE);
                    stringWayContainer.setVisibility(View.GONE);
                    bgTopView.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                    hasMatches = false;
                } else {
                    hasMatches = true;
                }
                boolean isRequestPrize = false;
                // A lone match that is not single-eligible cannot form a pass way, so the ways are
                // cleared and no prize is requested.
                if (selectedMatches.size() == 1 && !selectedMatches.get(0).isSingleSelected()) {
                    initView();
                } else {
                    isRequestPrize = hasMatches;
                }
                if (isRequestPrize) {
                    buildStringWays();
                    if (multiple != 0) {
                        MixHelper.calculateMixPrize(selectedMatches, stringWays, stringWaysMore, multiple,
                                (amount, maxBonus) -> updateAmount(String.valueOf(amount), maxBonus));
                    }
                }
            }

            @Override
            public void onGutsChanged() {
                // 统计设胆数量
                int gutsCount = 0;
                for (CompetitiveMixResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsText.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                boolean isRequestPrize = true;
                if (gutsCount >= 3) {
                    // 设胆三场及以上时，过关方式从胆数串1开始
                    int maxMatch = selectedMatches.size();
                    // Both the match count and the guts count are capped at 8, the largest count
                    // this list builds.
                    if (maxMatch > 8) {
                        maxMatch = 8;
                    }
                    if (gutsCount > 8) {
                        gutsCount = 8;
                    }
                    stringWays.clear();
                    stringWaysMore.clear();
                    // Example: 5 selected matches with 3 guts give 3串1, 4串1 and 5串1, with 5串1
                    // preselected and shown on the bar. For each N, the names listed by
                    // MixHelper.totalGoalsPassTypes are added to the extra ways, unselected.
                    for (; gutsCount < maxMatch + 1; gutsCount++) {
                        StringWayEntity way;
                        if (gutsCount == maxMatch) {
                            way = new StringWayEntity(gutsCount + "串1", true);
                            stringText.setText(gutsCount + "串1");
                            stringText.setTextColor(Color.parseColor("#4C4C4C"));
                            rewardHint.setText("———中" + gutsCount + "场就中奖———");
                        } else {
                            way = new StringWayEntity(gutsCount + "串1", false);
                        }
                        stringWays.add(way);
                        for (String totalPass : MixHelper.totalGoalsPassTypes.get(gutsCount)) {
                            stringWaysMore.add(new StringWayEntity(totalPass, false));
                        }
                    }
                    morePassDescribe.setText("");
                    stringAdapter.notifyDataSetChanged();
                    moreStringAdapter.notifyDataSetChanged();
                } else {
                    // One match with one guts mark clears the ways and skips the prize request.
                    if (gutsCount == 1 && selectedMatches.size() == 1) {
                        initView();
                        isRequestPrize = false;
                    } else {
                        isRequestPrize = true;
                    }
                    // A single single-eligible match whose guts mark was removed gets its normal
                    // pass ways back.
                    if (gutsCount == 0 && selectedMatches.size() == 1 && selectedMatches.get(0).isSingleSelected()) {
                        buildStringWays();
                    }
                    // Dropping to 2 guts while the list still starts with a higher count, as built
                    // for 3 or more guts, rebuilds the regular list.
                    if (gutsCount == 2 && !stringWays.isEmpty() && stringWays.get(0) != null
                            && !stringWays.get(0).stringWay.startsWith("2")) {
                        buildStringWays();
                    }
                }
                // 请求奖金
                if (multiple != 0 && isRequestPrize) {
                    // The prize is skipped while the multiple is 0, that is, while the keypad has
                    // been cleared.
                    MixHelper.calculateMixPrize(selectedMatches, stringWays, stringWaysMore, multiple, new BetCallback() {
                        @Override
                        public void onResult(long amount, String maxBonus) {
                            updateAmount(String.valueOf(amount), maxBonus);
                        }
                    });
                }
            }
        });
        gutsRecycler.setAdapter(selectedMatchAdapter);

        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(activity);
        // Keypad for the multiple. In the three-column grid, position 9 acts as confirm, closing
        // the keypad when a value exists, and position 11 acts as delete. Every other position
        // supplies its digit.
        rewardTimesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int position, String number) {
                if (position == 9) {
                    if (TextUtils.isEmpty(timesText.getText().toString())) {
                        Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        timesLayout.setVisibility(View.GONE);
                        bgTopView.setVisibility(View.GONE);
                        selectedLayout.setVisibility(View.VISIBLE);
                        deleteSelectedIcon.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) {
                    // While isTimesEditing is set, delete clears the whole value and sets the
                    // multiple to 0; otherwise it drops the last digit.
                    if (isTimesEditing) {
                        timesText.setText("");
                        multiple = 0;
                        updateAmount("0", "0.00");
                    } else {
                        String originalText = timesText.getText().toString();
                        if (!TextUtils.isEmpty(originalText)) {
                            String newText = originalText.substring(0, originalText.length() - 1);
                            setTimes(newText);
                        }
                    }
                } else if (isTimesEditing) {
                    if ("0".equals(number)) {
                        timesText.setText("");
                        multiple = 0;
                        updateAmount("0", "0.00");
                    } else {
                        setTimes(number);
                        isTimesEditing = false;
                    }
                } else {
                    // Later digits append: "12" then 3 gives 123, and "5000" then 1 gives 50001,
                    // which is clamped to 50000. A lone "0" is not applied.
                    String originalText = timesText.getText().toString() + number;
                    if (Integer.parseInt(originalText) > 50000) {
                        setTimes("50000");
                    } else if (!"0".equals(originalText)) {
                        setTimes(originalText);
                    }
                }
            }
        });
        timesRecycler.setAdapter(rewardTimesAdapter);

        // The bonus lists are created before the adapters that share them; loadBonusInfo refills
        // them in place.
        bonusNoGutsList = new ArrayList<>();
        bonusNoGutsAdapter = new BonusNoGutsAdapter(activity, bonusNoGutsList);
        bonusNoGutsRecycler.setAdapter(bonusNoGutsAdapter);
        bonusGutsList = new ArrayList<>();
        bonusGutsAdapter = new BonusGutsAdapter(activity, bonusGutsList);
        bonusGutsRecycler.setAdapter(bonusGutsAdapter);

        // Both cache files must exist; the server time then decides between reading them and a
        // fresh load.
        File matchCacheFile = new File(activity.getCacheDir(), MATCH_JSON_FILE);
        File matchGroupCacheFile = new File(activity.getCacheDir(), MATCH_GROUP_JSON_FILE);
        if (matchGroupCacheFile.exists() && matchCacheFile.exists()) {
            ApiRegistry.INSTANCE.getAsService()
                    .getServerTime()
                    .enqueue(new Callback<ResponseBody>() {
                        // Runs on the UI thread with the strings read by readCache. It rebuilds
                        // allMatches and the buyable/stop-sale split, then refills the saved
                        // groups' children by date from the list that matches showStopBetMatches.
                        // After that it restores custom groups, pass ways, selection, scroll
                        // position and any pending saved project. A parse failure is caught and
                        // printed, leaving whatever was filled so far.
                        private void restoreCachedMatches(String cacheMatchJson, String cacheMatchGroupJson,
                                                          String jsonStringWay, String jsonStringWayMore, int position) {
                            try {
                                TypeToken<List<CompetitiveMixResultEntity.Match>> allToken = new TypeToken<List<CompetitiveMixResultEntity.Match>>() {
                                };
                                // Gson builds new match objects with their saved pick flags, which
                                // updateSelectedMatches later reads back into selectedMatches.
                                allMatches.addAll(new Gson().fromJson(cacheMatchJson, allToken.getType()));
                                for (CompetitiveMixResultEntity.Match match : allMatches) {
                                    if ("Y".equals(match.EnableBuy)) {
                                        buyableMatches.add(match);
                                        continue;
                                    }
                                    stopSaleMatches.add(match);
                                }
                                TypeToken<List<CompetitiveMixGroupEntity>> groupToken = new TypeToken<List<CompetitiveMixGroupEntity>>() {
                                };
                                groupEntities.addAll(new Gson().fromJson(cacheMatchGroupJson, groupToken.getType()));
                                // 根据是否显示停售比赛，刷新分组中的子元素
                                if (!groupEntities.isEmpty()) {
                                    // Children come from the restored match lists, so rows and
                                    // lists share objects. group.date holds the month-day suffix,
                                    // so contains matches the full BetDate.
                                    noMatchImage.setVisibility(View.GONE);
                                    noMatchText.setVisibility(View.GONE);
                                    if (showStopBetMatches) {
                                        for (CompetitiveMixGroupEntity group : groupEntities) {
                                            group.children.clear();
                                            for (CompetitiveMixResultEntity.Match match : allMatches) {
                                                if (match.BetDate.contains(group.date)) {
                                                    group.children.add(match);
                                                }
                                            }
                                        }
                                    } else {
                                        for (CompetitiveMixGroupEntity group : groupEntities) {
                                            group.children.clear();
                                            for (CompetitiveMixResultEntity.Match match : buyableMatches) {
                                                if (match.BetDate.contains(group.date)) {
                                                    group.children.add(match);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    noMatchImage.setVisibility(View.VISIBLE);
                                    noMatchText.setVisibility(View.VISIBLE);
                                }
                                // The adapter receives the restored groups directly, without going
                                // through refreshMatchList.
                                groupedAdapter.replaceGroups(groupEntities);

                                // 加载自定义数据
                                String customJson = CacheStore.Companion.getStore().decodeString("tag_jz_mix_custom_data", "");
                                // Custom groups are restored as saved, including the companies'
                                // flags; showCustomOdds skips its own load when this list is
                                // non-empty.
                                if (!TextUtils.isEmpty(customJson)) {
                                    TypeToken<List<CustomEntity.Group>> customToken = new TypeToken<List<CustomEntity.Group>>() {
                                    };
                                    List<CustomEntity.Group> groupList = new Gson().fromJson(customJson, customToken.getType());
                                    if (groupList != null && !groupList.isEmpty()) {
                                        customGroups.addAll(groupList);
                                    }
                                }
                                // 加载之前选中的过关方式
                                TypeToken<List<StringWayEntity>> stringWayToken = new TypeToken<List<StringWayEntity>>() {
                                };
                                // filteredMatches is not saved, so a saved filtered view comes
                                // back unfiltered, and its pass ways are not reloaded.
                                if (isFiltered) {
                                    isFiltered = false;
                                } else {
                                    stringWays.addAll(new Gson().fromJson(jsonStringWay, stringWayToken.getType()));
                                    stringWaysMore.addAll(new Gson().fromJson(jsonStringWayMore, stringWayToken.getType()));
                                    for (StringWayEntity stringWayEntity : stringWays) {
                                        if (stringWayEntity.isSelected) {
                                            selectedWays.add(stringWayEntity.stringWay);
                                        }
                                    }
                                    for (StringWayEntity stringWayEntity : stringWaysMore) {
                                        if (stringWayEntity.isSelected) {
                                            selectedWays.add(stringWayEntity.stringWay);
                                        }
                                    }
                                }
                                // Recomputes the selection from the restored flags, which rebuilds
                                // the pass ways with the restored selectedWays preselected.
                                updateSelectedMatches();
                                RecyclerView.LayoutManager layoutManager = matchRecycler.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    layoutManager.scrollToPosition(position);
                                }
                                // true wipes the cache picks first when a saved project is
                                // pending, so the project's picks replace them.
                                restoreSelections(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Runs on the worker thread started in onResponse. It reads both files and
                        // the stored values and hands the strings to restoreCachedMatches on the
                        // UI thread.
                        private void readCache(File matchFile, File groupFile) {
                            String cacheMatchJson = FileUtils.readFileToString(matchFile);
                            String cacheMatchGroupJson = FileUtils.readFileToString(groupFile);
                            CacheStore.Companion cacheStore = CacheStore.Companion;
                            int firstCompletelyVisiblePosition = cacheStore.getStore().getInt("jz_mix_position", 0);
                            // A stored multiple of 0 comes back as 1, so a session saved with a
                            // cleared keypad restores a usable multiple.
                            multiple = cacheStore.getStore().getInt("jz_mix_times", 1);
                            if (multiple == 0) {
                                multiple = 1;
                            }
                            showStopBetMatches = cacheStore.getStore().getBoolean("jz_mix_is_show_stop_bet_matches", false);
                            lotteryNo = cacheStore.getStore().decodeString("jz_mix_lottery_no", "");
                            isFiltered = cacheStore.getStore().decodeBool("jz_mix_is_filter", false);
                            isSorted = cacheStore.getStore().decodeBool("jz_mix_is_sort", false);
                            String jsonStringWay = cacheStore.getStore().getString("jz_mix_pass_way", "");
                            String jsonStringWayMore = cacheStore.getStore().getString("jz_mix_pass_way_more", "");
                            Log.d(TAG, "run: times = " + multiple + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                            activity.runOnUiThread(() -> restoreCachedMatches(cacheMatchJson, cacheMatchGroupJson,
                                    jsonStringWay, jsonStringWayMore, firstCompletelyVisiblePosition));
                        }

                        // Uses the server TimeStamp as the current time. Once it reaches the
                        // earliest saved stop-sale time, the cache may list matches no longer on
                        // sale, so fresh data is loaded. Before that, the cache is read on a new
                        // thread.
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.body() != null) {
                                try {
                                    String result = new String(response.body().bytes());
                                    if (!TextUtils.isEmpty(result)) {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.optInt("code") == 0) {
                                            JSONObject info = jsonObject.optJSONObject("info");
                                            if (info != null) {
                                                long timestamp = info.optLong("TimeStamp");
                                                String earliestStopTime = CacheStore.Companion.getStore().getString("jz_bet_match_earliest_stop_time", "");
                                                Log.d(TAG, "onResponse: curTime = " + timestamp + ", 最早停售时间 = " + TimeUtils.string2Millis(earliestStopTime));
                                                if (!TextUtils.isEmpty(earliestStopTime)) {
                                                    // 当前时间已到最早停售时间，重新加载数据
                                                    if (timestamp >= TimeUtils.string2Millis(earliestStopTime)) {
                                                        // Reload path: at least one cached buyable match has
                                                        // passed its stop-sale time.
                                                        loadMatches();
                                                    } else {
                                                        // 加载缓存数据并展示
                                                        new Thread(() -> readCache(matchCacheFile, matchGroupCacheFile)).start();
                                                    }
                                                }
                                            }
                                        } else if (jsonObject.optInt("code") == -999999999) {
                                            ErrorHandler.INSTANCE.handleError(jsonObject);
                                        } else {
                                            // Other non-zero codes, a null body, a thrown
                                            // exception and a failed call each fall back to a
                                            // fresh load.
                                            loadMatches();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadMatches();
                                }
                            } else {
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

        // 监听自定义赔率选择结果
        LiveEventBus.get("tag_jz_mix_custom_data_save", CustomEntity.Company.class)
                .observe(this, company -> onCustomCompanySaved(company));
        // 刷新列表数据
        LiveEventBus.get("tag_refresh_list", String.class)
                .observe(this, s -> onRefreshList(s));
    }

    public final void bindViews(View view) {
        // Looks up the views and registers this fragment as their click listener. Must run before
        // initAdapters, which writes into these views.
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

        refreshLayout = view.findViewById(R.id.refresh_layout_mix);
        // Pull-to-refresh goes to onRefresh, which reloads the ad and the matches.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        matchRecycler = view.findViewById(R.id.recyclerview_mix);
        matchRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // Opens the helper dialog with sorting and the helper page links.
        view.findViewById(R.id.iv_num_selector).setOnClickListener(this);
        bgTopView = view.findViewById(R.id.bg_top);
        bgTopView.setOnClickListener(this);
        rewardLayout = view.findViewById(R.id.vg_reward);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        stringText = view.findViewById(R.id.tv_string);
        stringIndicator = view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        timesText = view.findViewById(R.id.tv_times);
        timesText.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        selectedLayout = view.findViewById(R.id.vg_selected);
        selectedLayout.setOnClickListener(this);
        rightImgMix = view.findViewById(R.id.iv_selected);
        deleteSelectedIcon = view.findViewById(R.id.iv_delete_selected);
        deleteSelectedIcon.setOnClickListener(this);
        amountText = view.findViewById(R.id.tv_amount);
        view.findViewById(R.id.vg_reward_container).setOnClickListener(this);
        rewardText = view.findViewById(R.id.tv_reward);
        rewardOptimizeText = view.findViewById(R.id.tv_reward_optimize);
        rewardOptimizeText.setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);

        stringWayContainer = view.findViewById(R.id.vg_string_way_container);
        stringWayContainer.setOnClickListener(this);
        parlayText = view.findViewById(R.id.tv_parlay);
        parlayText.setOnClickListener(this);
        parlayIndicator = view.findViewById(R.id.iv_parlay_indicator);
        stringWayLayout = view.findViewById(R.id.vg_string_way);
        stringRecycler = view.findViewById(R.id.recycler_view_string);
        // Four-column grid with vertical scrolling disabled; the extra-way grid below is built the
        // same way.
        stringRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        morePassText = view.findViewById(R.id.tv_more_pass);
        morePassDescribe = view.findViewById(R.id.tv_more_pass_describe);
        moreStringRecycler = view.findViewById(R.id.recycler_view_string_more);
        moreStringRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rewardHint = view.findViewById(R.id.tv_reward_hint);
        setGutsText = view.findViewById(R.id.tv_set_guts);
        setGutsText.setOnClickListener(this);
        gutsIndicator = view.findViewById(R.id.iv_guts_indicator);
        gutsRecycler = view.findViewById(R.id.recycler_view_guts);
        gutsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        timesLayout = view.findViewById(R.id.vg_times);
        timesLayout.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        timesRecycler = view.findViewById(R.id.recycler_view_times);
        // Three-column keypad, which makes positions 9 and 11 the outer cells of the fourth row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        timesRecycler.setLayoutManager(layoutManager);
        // Grid lines between keypad cells come from GridLayoutItemDecoration.
        timesRecycler.addItemDecoration(new GridLayoutItemDecoration(activity, true));
        rewardEvaluationLayout = view.findViewById(R.id.vg_reward_evaluation);
        rewardEvaluationLayout.setOnClickListener(this);
        notSetGutsLayout = view.findViewById(R.id.vg_not_set_guts);
        bonusNoGutsRecycler = view.findViewById(R.id.recycler_view_bonus_no_guts);
        bonusNoGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setGutsLayout = view.findViewById(R.id.vg_set_guts);
        bonusGutsRecycler = view.findViewById(R.id.recycler_view_bonus_guts);
        bonusGutsRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        noMatchImage = view.findViewById(R.id.iv_no_match);
        noMatchText = view.findViewById(R.id.tv_no_match);
        shlLayout = view.findViewById(R.id.vg_shl);
        recommendLayout = view.findViewById(R.id.vg_recommend);
        recommendRecycler = view.findViewById(R.id.recyclerview_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    public final boolean isActivityGone() {
        // Glide and the ad layout use this check so an image is not loaded into a finishing or
        // destroyed activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 加载顶部广告，缓存超过五分钟则重新请求
     */
    public final void loadTopAd() {
        // The container starts hidden and becomes visible only when showTopAd parses a usable ad.
        adContainer.setVisibility(View.GONE);
        CacheStore.Companion cacheStore = CacheStore.Companion;
        long saveTime = cacheStore.getStore().decodeLong("jz_mix_top_ad_last_save_time", 0L);
        // A cache older than 300000 ms since the last save, or an empty cached JSON, triggers a
        // fetch; loadAdData stores the new JSON with the time.
        if (System.currentTimeMillis() - saveTime > 300000L) {
            loadAdData();
        } else {
            String jsonAd = cacheStore.getStore().decodeString("jz_mix_top_ad_json", "");
            if (!TextUtils.isEmpty(jsonAd)) {
                showTopAd(jsonAd);
            } else {
                loadAdData();
            }
        }
    }

    public final void groupMatchesByDateSelected() {
        // Builds the selected-only view. It groups the picked matches of the current list
        // (filtered or buyable) by BetDate, expands every group and shows them. Sorting reorders
        // the source list first, so the groups follow the new order.
        List<CompetitiveMixResultEntity.Match> currentMatches = isFiltered ? filteredMatches : buyableMatches;
        List<CompetitiveMixResultEntity.Match> checkedMatches = new ArrayList<>();
        for (CompetitiveMixResultEntity.Match match : currentMatches) {
            if (match.isSelected()) {
                checkedMatches.add(match);
            }
        }
        TreeSet<String> groupDates = new TreeSet<>();
        for (CompetitiveMixResultEntity.Match match : checkedMatches) {
            groupDates.add(match.BetDate);
        }
        // Cleared in place because onRemoveClick hands this same list to the adapter.
        selectedGroups.clear();
        for (String date : groupDates) {
            CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
            for (CompetitiveMixResultEntity.Match match : checkedMatches) {
                if (date.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }
            groupEntity.isExpand = true;
            if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    groupEntity.week = matchOrderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                groupEntity.date = date.substring(5);
            }
            selectedGroups.add(groupEntity);
        }
        groupedAdapter.replaceGroups(selectedGroups);
    }

    public void handleBackPressed() {
        // Back closes an open bottom overlay, marked by bgTopView being visible, and restores the
        // bar. With no overlay, it finishes the activity.
        if (bgTopView.getVisibility() == View.VISIBLE) {
            bgTopView.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesLayout.setVisibility(View.GONE);
            rewardEvaluationLayout.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 更新计算奖金中过关方式数据
     */
    public final void updateStringWayState(boolean requestPrize) {
        // Rebuilds selectedWays from the isSelected flags of both lists and writes the extra names
        // into morePassDescribe. It then sets the bar label and hint: 选过关 with a zero amount when
        // nothing is chosen, the name itself for one choice, and a label ending in "..." for
        // several. With requestPrize and a non-zero multiple, it asks MixHelper for a new amount.
        selectedWays.clear();
        for (StringWayEntity stringWayEntity : stringWays) {
            if (stringWayEntity.isSelected) {
                selectedWays.add(stringWayEntity.stringWay);
            }
        }
        // Extra names are joined with leading spaces, so 4串5 and 4串11 give " 4串5 4串11".
        StringBuilder moreStringWayStr = new StringBuilder();
        for (StringWayEntity stringWayEntity : stringWaysMore) {
            if (stringWayEntity.isSelected) {
                moreStringWayStr.append(" ");
                moreStringWayStr.append(stringWayEntity.stringWay);
                selectedWays.add(stringWayEntity.stringWay);
            }
        }
        boolean empty = TextUtils.isEmpty(moreStringWayStr.toString());
        String s = "";
        if (!empty) {
            morePassDescribe.setText(moreStringWayStr.toString());
        } else {
            morePassDescribe.setText("");
        }

        if (selectedWays.size() == 0) {
            stringText.setText("选过关");
            stringText.setTextColor(Color.parseColor("#E35656"));
            rewardHint.setText("至少选择一个过关方式");
            updateAmount("0", "0.00");
        } else if (selectedWays.size() == 1) {
            // For a single choice, the hint uses the name's first character: 3串1 gives 中3场就中奖, and
            // a name starting with 单 gives 中1场.
            for (String selectedString : selectedWays) {
                stringText.setText(selectedString);
                if (selectedString.startsWith("单")) {
                    rewardHint.setText("———中1场就中奖———");
                    continue;
                }
                rewardHint.setText("———中" + selectedString.substring(0, 1) + "场就中奖———");
            }
            stringText.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            // With several choices, the hint uses the first character of whichever name the
            // HashSet yields first, so the count shown follows iteration order, not selection
            // order.
            Iterator<String> iterator = selectedWays.iterator();
            if (iterator.hasNext()) {
                s = iterator.next().substring(0, 1);
                rewardHint.setText("———中" + s + "场就中奖———");
            }
            // The comparator orders longest first and treats equal lengths as equal, so the set
            // keeps one name per length. The loop leaves the label on the last, shortest name.
            // Example: with s = 3, the names 3串1, 3串4 and 3串11 keep 3串11 and whichever
            // three-character name was added first, and the label shows that one followed by
            // "...".
            Set<String> sets = new TreeSet<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o2.length() - o1.length();
                }
            });
            for (String selectedString : selectedWays) {
                if (selectedString.startsWith(s)) {
                    sets.add(selectedString);
                }
            }
            for (String set1 : sets) {
                stringText.setText(set1 + "...");
            }
            stringText.setTextColor(Color.parseColor("#4C4C4C"));
        }
        // Callers that rebuild the list first pass false and request the prize themselves.
        if (requestPrize) {
            if (multiple != 0) {
                MixHelper.calculateMixPrize(selectedMatches, stringWays, stringWaysMore, multiple, new BetCallback() {
                    @Override
                    public void onResult(long amount, String maxBonus) {
                        updateAmount(String.valueOf(amount), maxBonus);
                    }
                });
            }
        }
    }

    /**
     * 展示顶部广告
     *
     * @param json string json
     */
    public final void showTopAd(String json) {
        try {
            // Parses a cached or fresh ad JSON and lays out an image banner and a title text.
            // Position "1" puts the title above the image. Any other non-empty position puts it
            // below the image, or above when there is no image. The close control appears when
            // save_close is set: on the image when one is shown, otherwise next to the top text.
            CompetitiveMixAdEntity adEntity = JsonUtils.fromJson(json, CompetitiveMixAdEntity.class);
            if (adEntity != null && adEntity.code == 0) {
                CompetitiveMixAdEntity.AdInfo info = adEntity.info;
                if (info != null) {
                    adInfo = info;
                    // Every part starts hidden so a new ad does not keep parts of the previous
                    // one.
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
                    String adImgUrl = info.img;
                    boolean isSaveClose = info.save_close;

                    // 图片广告
                    boolean isShowImg;
                    // The image is shown when a URL exists and the activity is alive. Otherwise
                    // isShowImg stays false, and the title takes the top slot.
                    if (!TextUtils.isEmpty(adImgUrl)) {
                        Log.d(TAG, "onResponse: ad img url = " + adImgUrl);
                        if (!isActivityGone()) {
                            Glide.with(activity).load(adImgUrl).into(adImage);
                            isShowImg = true;
                            adImage.setVisibility(View.VISIBLE);
                            if (isSaveClose) {
                                adCloseLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            isShowImg = false;
                        }
                    } else {
                        isShowImg = false;
                    }

                    // 文本广告
                    if (text != null) {
                        // The text ad's url and token are kept in separate fields from the image
                        // ad's, so each view can handle its own tap.
                        adText = text;
                        String title = text.title;
                        textAdUrl = text.url;
                        textAdInjectToken = text.is_inject_token;
                        if (!TextUtils.isEmpty(title)) {
                            String position = text.position;
                            if (!TextUtils.isEmpty(position)) {
                                // An empty title or empty position leaves both text views hidden.
                                if ("1".equals(position)) {
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(title);
                                    if (!isShowImg && isSaveClose) {
                                        topAdCloseLayout.setVisibility(View.VISIBLE);
                                    }
                                } else if (isShowImg) {
                                    bottomAdText.setVisibility(View.VISIBLE);
                                    bottomAdText.setText(title);
                                } else {
                                    topAdText.setVisibility(View.VISIBLE);
                                    topAdText.setText(title);
                                    if (isSaveClose) {
                                        topAdCloseLayout.setVisibility(View.VISIBLE);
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

    public final void checkJson(String s) {
        if (!TextUtils.isEmpty(s)) {
            String content = s.substring(1, s.length() - 1);
            try {
                new JSONObject(content.replaceAll("\\\\", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadAdData() {
        // Requests the ad with the fixed id. On code 0 it stores the JSON and the current time,
        // which loadTopAd reuses until they age out, and shows the ad; other codes go to
        // ErrorHandler.
        ApiRegistry.INSTANCE.getMpService()
                .getAdInfo("484")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "onFailure: load ad data fail.");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String jsonData = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(jsonData)) {
                                    Log.d(TAG, "onResponse: " + jsonData);
                                    JSONObject json = new JSONObject(jsonData);
                                    if (json.optInt("code") == 0) {
                                        CacheStore.Companion cacheStore = CacheStore.Companion;
                                        cacheStore.getStore().encode("jz_mix_top_ad_last_save_time", System.currentTimeMillis());
                                        cacheStore.getStore().encode("jz_mix_top_ad_json", jsonData);
                                        // 展示顶部广告
                                        showTopAd(jsonData);
                                    } else {
                                        ErrorHandler.INSTANCE.handleError(json.optInt("code"), json.optString("code_str"),
                                                json.optString("url"), json.optString("code_str"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public final void showCustomDialog() {
        // Opens the data-switch dialog over customGroups; a chosen type and company are loaded as
        // primary custom odds.
        DataSwitchDialog customOddsDialog = new DataSwitchDialog(activity, customGroups, 1);
        customOddsDialog.setOnDataSwitchListener((typeId, companyId) -> onCustomOddsSelected(typeId, companyId));
        customOddsDialog.show();
    }

    public final void updateAmount(String amount, String prize) {
        // Long.parseLong requires amount to be an integer string, such as the "0" passed on reset
        // or the long value from MixHelper.
        betAmount = Long.parseLong(amount);
        updateOptimizeVisibility();
        amountText.setText("金额：" + amount + "元");
        SpannableString span = new SpannableString("最高奖：" + prize + "元");
        // The spans cover the prize figure only: "最高奖：12.50元" has length 10, so range 4..9
        // underlines and colours "12.50" and leaves out the prefix and 元.
        span.setSpan(new UnderlineSpan(), 4, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardText.setText(span);
    }

    /**
     * 清空过关方式并重置奖金展示
     */
    public final void initView() {
        // Used when the selection cannot form a pass way, such as one match that is not
        // single-eligible.
        stringWays.clear();
        stringWaysMore.clear();
        stringAdapter.notifyDataSetChanged();
        moreStringAdapter.notifyDataSetChanged();
        stringText.setText("选过关");
        stringText.setTextColor(Color.parseColor("#E35656"));
        rewardHint.setText("至少选择一个过关方式");
        updateAmount("0", "0.00");
        morePassText.setVisibility(View.GONE);
        morePassDescribe.setVisibility(View.GONE);
    }

    public final void updateSelectedUi() {
        // Prepares the bottom panel for a valid selection. It switches to the pass-way tab,
        // refreshes the guts label, collapses the guts list, rebuilds the pass ways and re-applies
        // the multiple, which recalculates the prize through setTimes.
        parlayText.setTextColor(Color.parseColor("#007BED"));
        parlayIndicator.setVisibility(View.VISIBLE);
        stringWayLayout.setVisibility(View.VISIBLE);
        int gutsCount = 0;
        for (CompetitiveMixResultEntity.Match match : selectedMatches) {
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
        buildStringWays();
        setTimes(String.valueOf(multiple));
        if (selectedMatches.size() != 1) {
            selectedMatches.size();
        }
    }

    public final void notifyParentTab(int visibility) {
        // Shows or hides an icon in the parent fragment. The cast requires the parent to be a
        // CompetitiveMixParentFragment, and nothing happens when there is no parent.
        if (getParentFragment() != null) {
            ((CompetitiveMixParentFragment) getParentFragment()).setIconVisibility(visibility);
        }
    }

    public final void setTimes(String text) {
        // Shows text as the multiple. When text is non-empty, it parses it, asks MixHelper for the
        // amount with that value, and then stores it in multiple. Empty text zeroes the displayed
        // amount and leaves multiple unchanged.
        timesText.setText(text);
        if (!TextUtils.isEmpty(text)) {
            MixHelper.calculateMixPrize(selectedMatches, stringWays, stringWaysMore, Integer.parseInt(text), new BetCallback() {
                @Override
                public void onResult(long amount, String maxBonus) {
                    updateAmount(String.valueOf(amount), maxBonus);
                }
            });
            multiple = Integer.parseInt(text);
        } else {
            updateAmount("0", "0.00");
        }
    }

    /**
     * 根据所选比赛、过关方式以及金额控制奖金优化入口显隐
     */
    public final void updateOptimizeVisibility() {
        // The button is hidden when any guts is set, when the amount exceeds 100000, or when
        // amount/2/multiple exceeds 300 (1400 at multiple 2 gives 350). It is also hidden with
        // more than 15 matches, with any extra way chosen, or with no regular way chosen.
        // Otherwise it shows for 2 or more matches, and for one single-eligible match with at
        // least two options picked.
        String times = timesText.getText().toString();
        boolean setGuts = false;
        for (CompetitiveMixResultEntity.Match match : selectedMatches) {
            if (match.isSetGuts) {
                setGuts = true;
                break;
            }
        }
        int passTypesCount = 0;
        for (StringWayEntity wayEntity : stringWays) {
            if (wayEntity.isSelected) {
                passTypesCount++;
            }
        }
        int passTypesMoreCount = 0;
        for (StringWayEntity wayEntity : stringWaysMore) {
            if (wayEntity.isSelected) {
                passTypesMoreCount++;
            }
        }
        if (setGuts) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (betAmount > 100000L) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(times)) {
            int parseInt = Integer.parseInt(times);
            // Integer division. The guard on parseInt skips the check when the text is "0", which
            // avoids dividing by zero.
            if (parseInt > 0 && betAmount / 2L / parseInt > 300L) {
                rewardOptimizeText.setVisibility(View.GONE);
                return;
            }
        }
        if (selectedMatches.size() > 15) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (passTypesMoreCount > 0) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (passTypesCount == 0) {
            rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (selectedMatches.size() == 0) {
            rewardOptimizeText.setVisibility(View.GONE);
        } else if (selectedMatches.size() == 1) {
            if (selectedMatches.get(0).isSingleSelected()) {
                // Counts every picked option of the single match, including score, goal and
                // half/full entries, so win plus one score pick gives 2 and shows the button.
                int optionCount = 0;
                for (CompetitiveMixResultEntity.Match match : selectedMatches) {
                    if (match.isWinSelected) {
                        optionCount++;
                    }
                    if (match.isDrawSelected) {
                        optionCount++;
                    }
                    if (match.isLoseSelected) {
                        optionCount++;
                    }
                    if (match.isHandicapWinSelected) {
                        optionCount++;
                    }
                    if (match.isHandicapDrawSelected) {
                        optionCount++;
                    }
                    if (match.isHandicapLoseSelected) {
                        optionCount++;
                    }
                    for (Integer integer : match.scoreSelectMap.keySet()) {
                        if (match.scoreSelectMap.get(integer).booleanValue()) {
                            optionCount++;
                        }
                    }
                    for (Integer integer : match.goalsSelectMap.keySet()) {
                        if (match.goalsSelectMap.get(integer).booleanValue()) {
                            optionCount++;
                        }
                    }
                    for (Integer integer : match.halfFullSelectMap.keySet()) {
                        if (match.halfFullSelectMap.get(integer).booleanValue()) {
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
                rewardOptimizeText.setVisibility(View.GONE);
            }
        } else {
            rewardOptimizeText.setVisibility(View.VISIBLE);
        }
    }

    public void showCustomOdds() {
        // Opens the custom-odds dialog after filling customGroups: from the saved JSON with
        // earlier picks cleared, or from the server when nothing usable is stored. A non-empty
        // list opens the dialog directly.
        if (customGroups.isEmpty()) {
            String json = CacheStore.Companion.getStore().decodeString("tag_jz_mix_custom_data", "");
            if (!TextUtils.isEmpty(json)) {
                TypeToken<List<CustomEntity.Group>> customToken = new TypeToken<List<CustomEntity.Group>>() {
                };
                List<CustomEntity.Group> groupList = new Gson().fromJson(json, customToken.getType());
                if (groupList != null && groupList.size() != 0) {
                    customGroups.addAll(groupList);
                    for (CustomEntity.Group group : customGroups) {
                        Iterator<CustomEntity.Company> iterator = group.list.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().isSelected = false;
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

    public void showFilterDialog() {
        // A confirm with count 0 returns to the unfiltered buyable list. Otherwise the returned
        // matches become filteredMatches and are grouped, and the selection is recomputed over
        // them.
        if (filterDialog == null) {
            filterDialog = new CompetitiveMixFilterDialog(activity, buyableMatches);
        }
        // The listener is set again on each opening, so the kept dialog reports to the current
        // fragment state.
        filterDialog.setConfirmClickListener(new CompetitiveMixFilterDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int count, List<CompetitiveMixResultEntity.Match> matches) {
                Log.d(TAG, "onConfirmClick: count = " + count + ", matches.size = " + matches.size());
                if (count == 0) {
                    isFiltered = false;
                    refreshMatchList(false, false);
                    updateSelectedMatches();
                } else {
                    isFiltered = true;
                    filteredMatches.clear();
                    filteredMatches.addAll(matches);
                    updateFilteredMatches();
                }
            }
        });
        filterDialog.show();
    }

    public void showShareDialog() {
        // Fills shareEntity for a link share and opens the share sheet. The capture option
        // snapshots matchRecycler into a bitmap dialog.
        MixMenuDialog menuDialog = new MixMenuDialog(activity, 1);
        menuDialog.setListener(new MixMenuDialog.OnShareListener() {
            @Override
            public void onShare() {
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://img.sportsapp.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("SportteryNWDL");
                shareEntity.setOptType("3");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity).setType(1)
                        .setShareEntity(shareEntity).setCallback(new ShareDialogBuilder.ShareCallback() {
                            @Override
                            public void onCaptureImage() {
                                if (matchRecycler != null) {
                                    Bitmap bitmap = ViewExtKtKt.captureBitmap(matchRecycler);
                                    BitmapDialog.Factory.create(activity).setBitmap(bitmap).show();
                                }
                            }
                        }).show();
            }
        });
        menuDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Click dispatcher keyed by view id for the views registered in bindViews. Three branches
        // toggle the bottom overlays (pass ways, multiple keypad and prize detail); opening one
        // hides the other two and the selection bar and shows bgTopView.
        int id = v.getId();
        if (id == R.id.iv_ad_container) {
            StatsEvents.Companion.trackEventSingle("cal_banner_jingzu", "click");
            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击通栏广告");
            CompetitiveMixAdEntity.AdInfo info = adInfo;
            if (info != null) {
                AdClickHelper.INSTANCE.onAdClick(activity, info);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) {
            if (!TextUtils.isEmpty(textAdUrl)) {
                textAdUrl.startsWith("http");
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            // Either close control hides the whole ad container.
            adContainer.setVisibility(View.GONE);
        } else if (id == R.id.iv_num_selector) {
            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击悬浮助手按钮");
            // Builds a one-group list of helper entries by name. onClick below switches on the
            // same names, so renaming an entry means changing both places.
            ArrayList<CustomEntity.Group> groups = new ArrayList<>();
            CustomEntity.Group group = new CustomEntity.Group();
            group.groupCn = "优选";
            group.list.add(new CustomEntity.Company("三胆明灯"));
            group.list.add(new CustomEntity.Company("4串1找冷"));
            group.list.add(new CustomEntity.Company("极限反弹"));
            group.list.add(new CustomEntity.Company("指数异动"));
            group.list.add(new CustomEntity.Company("盘位异动"));
            group.list.add(new CustomEntity.Company("旺财AI"));
            groups.add(group);

            // isSorted is passed in so the dialog opens showing the current sort state.
            NumSelectorDialog numSelectorDialog = new NumSelectorDialog(activity, groups, isSorted);
            numSelectorDialog.setListener(new OptionActionListener() {
                @Override
                public void onSortClick() {
                    // The sort toggles between win-odds order and MatchOrder, and the list on
                    // screen is rebuilt from the sorted source so the groups keep the new order.
                    isSorted = !isSorted;
                    if (isSorted) {
                        StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层胜赔排序");
                        // winOdds99 is compared as a number, so "2.10" sorts before "10.50", and blank
                        // values sort first. allMatches is always re-sorted. The visible list is
                        // re-sorted or regrouped according to the current view.
                        Collections.sort(allMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                            @Override
                            public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                int diff = compareOdds(m1.winOdds99, m2.winOdds99);
                                if (diff > 0) {
                                    return 1;
                                } else if (diff < 0) {
                                    return -1;
                                }
                                return 0;
                            }
                        });

                        // In the selected-only view, the source list (filtered or buyable) is
                        // sorted, and the selected groups are then rebuilt from it.
                        if (rightImgMix.isSelected()) {
                            if (isFiltered) {
                                Collections.sort(filteredMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                                    @Override
                                    public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                        int diff = compareOdds(m1.winOdds99, m2.winOdds99);
                                        if (diff > 0) {
                                            return 1;
                                        } else if (diff < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            } else {
                                Collections.sort(buyableMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                                    @Override
                                    public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                        int diff = compareOdds(m1.winOdds99, m2.winOdds99);
                                        if (diff > 0) {
                                            return 1;
                                        } else if (diff < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            }
                            groupMatchesByDateSelected();
                        } else if (isFiltered) {
                            Collections.sort(filteredMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                                @Override
                                public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                    int diff = compareOdds(m1.winOdds99, m2.winOdds99);
                                    if (diff > 0) {
                                        return 1;
                                    } else if (diff < 0) {
                                        return -1;
                                    }
                                    return 0;
                                }
                            });
                            updateFilteredMatches();
                        } else {
                            // In the unfiltered full view, groups are rebuilt from allMatches,
                            // which is already sorted; groupBuyableMatches derives buyableMatches
                            // from it again.
                            refreshMatchList(showStopBetMatches, false);
                        }
                    } else {
                        // Sorting off restores ascending MatchOrder, with the comparator's
                        // difference clamped to -1, 0 or 1.
                        Collections.sort(allMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                            @Override
                            public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                int diff = m1.MatchOrder - m2.MatchOrder;
                                if (diff > 0) {
                                    return 1;
                                } else if (diff < 0) {
                                    return -1;
                                }
                                return 0;
                            }
                        });

                        if (rightImgMix.isSelected()) {
                            if (isFiltered) {
                                Collections.sort(filteredMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                                    @Override
                                    public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                        int diff = m1.MatchOrder - m2.MatchOrder;
                                        if (diff > 0) {
                                            return 1;
                                        } else if (diff < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            } else {
                                Collections.sort(buyableMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                                    @Override
                                    public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                        int diff = m1.MatchOrder - m2.MatchOrder;
                                        if (diff > 0) {
                                            return 1;
                                        } else if (diff < 0) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                            }
                            groupMatchesByDateSelected();
                        } else if (isFiltered) {
                            Collections.sort(filteredMatches, new Comparator<CompetitiveMixResultEntity.Match>() {
                                @Override
                                public int compare(CompetitiveMixResultEntity.Match m1, CompetitiveMixResultEntity.Match m2) {
                                    int diff = m1.MatchOrder - m2.MatchOrder;
                                    if (diff > 0) {
                                        return 1;
                                    } else if (diff < 0) {
                                        return -1;
                                    }
                                    return 0;
                                }
                            });
                            updateFilteredMatches();
                        } else {
                            refreshMatchList(showStopBetMatches, false);
                        }
                    }

                    // With the recommended schedule showing and items present, the empty-state
                    // image and text stay hidden.
                    if (recommendLayout.getVisibility() == View.VISIBLE && !recommendItems.isEmpty()) {
                        noMatchImage.setVisibility(View.GONE);
                        noMatchText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onClick(@NonNull String oddsName) {
                    Log.d(TAG, "onClick: option = " + oddsName);
                    // Each helper entry is logged as an event and then opens an in-app web page
                    // through ARouter with cookie injection turned on; an unknown name does
                    // nothing.
                    switch (oddsName) {
                        case "三胆明灯":
                            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层三胆明灯");
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", "https://p.sportsapp.example/goods/dingdan?tab=1")
                                    .withInt("isInjectCookie", 1)
                                    .navigation();
                            break;
                        case "4串1找冷":
                            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层4串1找冷");
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", "https://p.sportsapp.example/data/four")
                                    .withString("path", "four")
                                    .withInt("isInjectCookie", 1)
                                    .withBoolean("isShowPopTitle", true)
                                    .navigation();
                            break;
                        case "指数异动":
                            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层指数异动");
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", "https://p.sportsapp.example/warn/lottery/index?type=jingcai")
                                    .withInt("isInjectCookie", 1)
                                    .withBoolean("isShowTitle", true)
                                    .navigation();
                            break;
                        case "旺财AI":
                            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层旺财AI");
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", "https://p.sportsapp.example/goods/wangcai")
                                    .withInt("isInjectCookie", 1)
                                    .navigation();
                            break;
                        case "极限反弹":
                            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层极限反弹");
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", "https://p.sportsapp.example/goods/jixian?tab=1")
                                    .withInt("isInjectCookie", 1)
                                    .navigation();
                            break;
                        case "盘位异动":
                            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击助手层盘位异动");
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", "https://p.sportsapp.example/warn/lottery/drawer?type=jingcai")
                                    .withBoolean("isShowTitle", true)
                                    .withInt("isInjectCookie", 1)
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                }
            });
            numSelectorDialog.show();
        } else if (id == R.id.bg_top) {
            // Tapping the dimmed background closes every overlay and resets the indicator. An
            // empty multiple goes back to 1.
            bgTopView.setVisibility(View.GONE);
            stringWayContainer.setVisibility(View.GONE);
            timesLayout.setVisibility(View.GONE);
            rewardEvaluationLayout.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
            stringIndicator.setRotation(0.0F);
            if (TextUtils.isEmpty(timesText.getText().toString())) {
                setTimes("1");
            }
        } else if (id == R.id.vg_string) {
            // 点击过关方式布局
            if (stringWayContainer.getVisibility() == View.GONE) {
                // Opens the pass-way panel over the dimmed background and hides the selection bar;
                // the indicator turns 180 degrees.
                bgTopView.setVisibility(View.VISIBLE);
                timesLayout.setVisibility(View.GONE);
                rewardEvaluationLayout.setVisibility(View.GONE);
                stringWayContainer.setVisibility(View.VISIBLE);
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层修改过关方式");
                selectedLayout.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                stringIndicator.setRotation(180.0F);
            } else if (stringWayContainer.getVisibility() == View.VISIBLE) {
                stringWayContainer.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                stringIndicator.setRotation(0.0F);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            // 投注倍数
            if (timesLayout.getVisibility() == View.GONE) {
                // Opens the multiple keypad and hides the other overlays and the selection bar.
                bgTopView.setVisibility(View.VISIBLE);
                stringWayContainer.setVisibility(View.GONE);
                rewardEvaluationLayout.setVisibility(View.GONE);
                timesLayout.setVisibility(View.VISIBLE);
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层修改倍数");
                selectedLayout.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                // Makes the next keypad digit replace the current value instead of appending to
                // it.
                isTimesEditing = true;
            } else if (timesLayout.getVisibility() == View.VISIBLE) {
                timesLayout.setVisibility(View.GONE);
                bgTopView.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // 投注倍数减
            String times = timesText.getText().toString();
            if (!TextUtils.isEmpty(times)) {
                // Decrement stops at 1, and an empty value resets to 1.
                int origin = Integer.parseInt(times);
                if (origin > 1) {
                    origin--;
                    setTimes(String.valueOf(origin));
                }
            } else {
                setTimes("1");
            }
        } else if (id == R.id.vg_plus) {
            // 投注倍数加
            String times = timesText.getText().toString();
            if (!TextUtils.isEmpty(times)) {
                int origin = Integer.parseInt(times);
                // Increment stops at 50000, the same cap the keypad uses.
                if (origin < 50000) {
                    setTimes(String.valueOf(origin + 1));
                }
            } else {
                setTimes("1");
            }
        } else if (id == R.id.vg_selected) {
            // 查看已选比赛
            if (rightImgMix.isSelected()) {
                // Leaves the selected-only view and returns to the filtered list or the full list
                // in its current mode, scrolled to the top.
                rightImgMix.setSelected(false);
                notifyParentTab(View.VISIBLE);
                if (isFiltered) {
                    updateFilteredMatches();
                } else {
                    refreshMatchList(showStopBetMatches, true);
                }
            } else {
                // Enters the selected-only view and hides the parent tab icon while it is open.
                rightImgMix.setSelected(true);
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层看已选");
                notifyParentTab(View.GONE);
                groupMatchesByDateSelected();
            }
        } else if (id == R.id.iv_delete_selected) {
            // Clears the whole selection by closing the overlays, resetting the bar, setting
            // multiple back to 1 and reloading the matches from the server.
            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层删除");
            rightImgMix.setSelected(false);
            notifyParentTab(View.VISIBLE);
            stringWayContainer.setVisibility(View.GONE);
            timesLayout.setVisibility(View.GONE);
            rewardEvaluationLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
            betHintText.setVisibility(View.VISIBLE);
            multiple = 1;
            loadMatches();
        } else if (id == R.id.vg_reward_container) {
            // 最高奖层级显隐控制
            if (rewardEvaluationLayout.getVisibility() == View.GONE) {
                // Opens the prize-detail overlay and requests the bonus breakdown for the current
                // picks.
                stringWayContainer.setVisibility(View.GONE);
                timesLayout.setVisibility(View.GONE);
                rewardEvaluationLayout.setVisibility(View.VISIBLE);
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层最高奖");
                bgTopView.setVisibility(View.VISIBLE);
                selectedLayout.setVisibility(View.GONE);
                deleteSelectedIcon.setVisibility(View.GONE);
                loadBonusInfo();
            } else if (rewardEvaluationLayout.getVisibility() == View.VISIBLE) {
                rewardEvaluationLayout.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.VISIBLE);
                deleteSelectedIcon.setVisibility(View.VISIBLE);
                bgTopView.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) {
            // 前往奖金优化
            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层奖金优化");
            // Requires login. It checks that a pass way, a multiple and a non-zero amount exist,
            // then opens bonus optimisation with the selection. The amount is read back from
            // amountText by cutting its 3-character prefix and the trailing 元, so "金额：24元" yields
            // "24".
            if (ErrorHandler.INSTANCE.checkLogin()) {
                StringBuilder type = new StringBuilder();
                for (StringWayEntity wayEntity : stringWays) {
                    if (wayEntity.isSelected) {
                        type.append(wayEntity.stringWay);
                        type.append(",");
                    }
                }
                for (StringWayEntity wayEntity : stringWaysMore) {
                    if (wayEntity.isSelected) {
                        type.append(wayEntity.stringWay);
                        type.append(",");
                    }
                }
                if (type.toString().isEmpty()) {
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
                // selectedMatches is an ArrayList, which is Serializable; the pass ways are joined
                // with commas and the final comma is cut.
                ARouter.getInstance()
                        .build("/module_main/BonusOptimization")
                        .withString("key_push_order_from", "soccer_mix")
                        .withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", (Serializable) selectedMatches)
                        .withString("key_pass_ways", type.substring(0, type.length() - 1))
                        .withString("key_multiple", timesText.getText().toString())
                        .withString("key_bet_amount", amountText.getText().toString().substring(3, amountText.getText().toString().length() - 1))
                        .navigation();
            }
        } else if (id == R.id.tv_save) {
            // 保存按钮
            StringBuilder lids = new StringBuilder();
            // League ids of the picks are joined with commas for the stats event.
            for (CompetitiveMixResultEntity.Match match : selectedMatches) {
                lids.append(match.LeagueID);
                lids.append(",");
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("play_id", "1");
            map.put("sport_id", "1");
            map.put("league_id", lids.substring(0, lids.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save", "click", map);
            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击底部浮层保存");
            if (ErrorHandler.INSTANCE.checkLogin()) {
                // Requires login and a multiple of at least 1 before the other checks.
                if (TextUtils.isEmpty(timesText.getText().toString()) || Integer.parseInt(timesText.getText().toString()) == 0) {
                    ToastHelper.INSTANCE.show("投注倍数必须为1-5万的整数");
                    return;
                }
                // amount/2/multiple is checked against 10000. For example, 40002 at multiple 2
                // gives 10000 and passes, while 40004 gives 10001 and is refused.
                if (betAmount / 2L / Integer.parseInt(timesText.getText().toString()) > 10000L) {
                    ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                    return;
                }
                // At least one way from either list must be chosen before saving.
                int passTypeCount = 0;
                for (StringWayEntity wayEntity : stringWays) {
                    if (wayEntity.isSelected) {
                        passTypeCount++;
                    }
                }
                for (StringWayEntity wayEntity : stringWaysMore) {
                    if (wayEntity.isSelected) {
                        passTypeCount++;
                    }
                }
                if (passTypeCount == 0) {
                    ToastHelper.INSTANCE.show("至少选择一种过关方式");
                    return;
                }
                // Saving is handed to MixHelper with the amount text as shown, prefix included.
                MixHelper.saveMixProject(activity, selectedMatches, stringWays, stringWaysMore, multiple, amountText.getText().toString());
            }
        } else if (id == R.id.tv_parlay) {
            // Switches the panel to the pass-way tab and hides the guts list.
            setGutsText.setTextColor(Color.parseColor("#212121"));
            gutsIndicator.setVisibility(View.GONE);
            gutsRecycler.setVisibility(View.GONE);
            parlayText.setTextColor(Color.parseColor("#007BED"));
            parlayIndicator.setVisibility(View.VISIBLE);
            stringWayLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击过关方式层切换设胆");
            // Switches the panel to the guts tab and shows the guts list.
            parlayText.setTextColor(Color.parseColor("#212121"));
            parlayIndicator.setVisibility(View.GONE);
            stringWayLayout.setVisibility(View.GONE);
            setGutsText.setTextColor(Color.parseColor("#007BED"));
            gutsIndicator.setVisibility(View.VISIBLE);
            gutsRecycler.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            // The preset multiples apply the value and close the keypad, returning the selection
            // bar.
            setTimes("10");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            setTimes("20");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            setTimes("50");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            setTimes("100");
            timesLayout.setVisibility(View.GONE);
            bgTopView.setVisibility(View.GONE);
            selectedLayout.setVisibility(View.VISIBLE);
            deleteSelectedIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is captured here, before onViewCreated, because bindViews and initAdapters
        // use it as their context.
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout only; binding and loading happen in onViewCreated.
        return inflater.inflate(R.layout.fragment_competitive_mix, container, false);
    }

    @Override
    public void onPause() {
        // The state is written on each pause so that the next start can resume from the cache.
        super.onPause();
        // Saving runs on the main thread on every pause, so the lists do not change meanwhile.
        saveState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bindViews must run first: initAdapters writes into the views it binds, starting with the
        // ad container.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initAdapters();
    }

    /**
     * Lists every match by BetDate, appending to groupEntities. The first group holding a buyable
     * match is expanded, marked checked and set to show the stop-sale count; when no group has a
     * buyable match, every group is expanded.
     */
    public void groupMatchesByDate() {
        // 显示全部比赛
        showStopBetMatches = true;

        // 根据日期分组
        TreeSet<String> groupDates = new TreeSet<>();
        // The TreeSet gives one group per distinct BetDate, in ascending string order.
        for (CompetitiveMixResultEntity.Match match : allMatches) {
            groupDates.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + groupDates.size() + "组");
        if (!groupDates.isEmpty()) {
            for (String date : groupDates) {
                CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
                for (CompetitiveMixResultEntity.Match match : allMatches) {
                    if (date.equals(match.BetDate)) {
                        groupEntity.children.add(match);
                    }
                }
                if (!groupEntity.children.isEmpty() && groupEntity.children.get(0) != null) {
                    String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                        groupEntity.week = matchOrderCn.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    groupEntity.date = date.substring(5);
                }
                groupEntities.add(groupEntity);
            }

            // 默认把第一个含可投注比赛的分组展开
            for (CompetitiveMixGroupEntity groupEntity : groupEntities) {
                if (!groupEntity.children.isEmpty()) {
                    for (CompetitiveMixResultEntity.Match match : groupEntity.children) {
                        if ("Y".equals(match.EnableBuy)) {
                            groupEntity.isExpand = true;
                            groupEntity.isShowStopSale = true;
                            groupEntity.hideMatchCount = stopSaleMatches.size();
                            groupEntity.isChecked = true;
                            // return ends the method at the first group with a buyable match, so
                            // the expand-all loop below runs only when no match is buyable.
                            return;
                        }
                    }
                }
            }
            Iterator<CompetitiveMixGroupEntity> iterator = groupEntities.iterator();
            while (iterator.hasNext()) {
                iterator.next().isExpand = true;
            }
        }
    }

    /**
     * Regroups filteredMatches by BetDate with the same expand rule as the buyable list, shows the
     * groups, and then recomputes the selection over filteredMatches.
     */
    public final void updateFilteredMatches() {
        filteredGroups.clear();
        TreeSet<String> groupDates = new TreeSet<>();
        for (CompetitiveMixResultEntity.Match match : filteredMatches) {
            groupDates.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + groupDates.size());
        for (String date : groupDates) {
            CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
            for (CompetitiveMixResultEntity.Match match : filteredMatches) {
                if (date.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }
            if (groupEntity.children.get(0) != null) {
                String matchOrderCn = groupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrderCn)) {
                    groupEntity.week = matchOrderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                groupEntity.date = date.substring(5);
            }
            filteredGroups.add(groupEntity);
        }

        // 默认展开第一个分组，第一个分组比赛较少时同时展开第二个
        if (!filteredGroups.isEmpty()) {
            // The first filtered group is expanded, and the second one too when the first holds 4
            // or fewer matches.
            CompetitiveMixGroupEntity groupEntity = filteredGroups.get(0);
            if (groupEntity != null) {
                groupEntity.isExpand = true;
                if (groupEntity.children.size() <= 4 && filteredGroups.size() >= 2 && filteredGroups.get(1) != null) {
                    filteredGroups.get(1).isExpand = true;
                }
            }
        }
        groupedAdapter.replaceGroups(filteredGroups);
        // The selection is recomputed from filteredMatches, since isFiltered is set before this
        // runs on a confirm.
        updateSelectedMatches();
    }

    /**
     * Collects the picked matches from the current list. With 0 picks the bar is hidden and the
     * chosen ways are forgotten. With 1 pick the bar opens if the match is single-eligible, and
     * with 2 or more it opens. Opening calls updateSelectedUi, which rebuilds the pass ways and
     * the prize.
     */
    public void updateSelectedMatches() {
        selectedMatches.clear();
        List<CompetitiveMixResultEntity.Match> currentMatches;
        if (isFiltered) {
            currentMatches = filteredMatches;
        } else {
            currentMatches = buyableMatches;
        }
        if (currentMatches != null) {
            for (CompetitiveMixResultEntity.Match match : currentMatches) {
                if (match.isSelected()) {
                    selectedMatches.add(match);
                }
            }
            if (selectedMatches.size() == 0) {
                rewardLayout.setVisibility(View.GONE);
                betHintText.setVisibility(View.VISIBLE);
                // selectedWays is cleared so the next valid selection preselects the default way
                // instead of the old choices.
                selectedWays.clear();
            }
            if (selectedMatches.size() == 1) {
                if (selectedMatches.get(0).isSingleSelected()) {
                    betHintText.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.VISIBLE);
                    updateSelectedUi();
                } else {
                    rewardLayout.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                    selectedWays.clear();
                }
            }
            // Two or more matches can form a parlay, so the bar opens whether or not the matches
            // are single-eligible.
            if (selectedMatches.size() > 1) {
                betHintText.setVisibility(View.GONE);
                rewardLayout.setVisibility(View.VISIBLE);
                updateSelectedUi();
            }
        }
    }
}
