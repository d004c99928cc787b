/*
 * Drives a correct-score betting screen. It loads the match schedule and score odds from the
 * server, or restores the previous screen from two cache files and key-value entries when the
 * server time shows no cached match has reached its earliest saved bet time. It groups the matches
 * by bet date and lets the user pick scores, pass ways, guts matches and a multiple. The match,
 * group, pass-way and bonus lists are created once in initAdapters and handed to the adapters by
 * reference, so later code changes them in place rather than replacing them. Selection changes
 * flow through buildPassWays and refreshPassWaySummary into EvsaNix.getMixScoreBetInfo, whose
 * callback stores betAmount and redraws the amount, the maximum reward and the optimize button;
 * views must be bound before initAdapters runs, and onDestroyView writes back what the restore
 * path reads.
 */
package com.zendevo.commain.fragment;

import app.util.CacheStore;
import app.util.DateUtils;
import com.easykit.utils.FileUtils;
import app.util.JsonUtils;
import app.util.ToastHelper;
import app.util.ViewExtKtKt;

import android.app.Activity;
import android.content.Context;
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
import com.zendevo.commain.adapter.BonusGutsAdapter;
import com.zendevo.commain.adapter.BonusNoGutsAdapter;
import com.zendevo.commain.adapter.MixScoreGroupedAdapter;
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter;
import com.zendevo.commain.adapter.RewardTimesAdapter;
import com.zendevo.commain.adapter.StringWayAdapter;
import com.zendevo.commain.adapter.StringWayMoreAdapter;
import com.zendevo.commain.adapter.WDLSelectedMatchAdapter;
import com.zendevo.commain.dialog.BjsWlFilterDialog;
import com.zendevo.commain.dialog.MixMenuDialog;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.evsanix.AdClickHelper;
import app.evsanix.EvsaNix;
import app.evsanix.MixHelper;

import listener.BetCallback;
import listener.OnSelectionChanged;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StatsEvents;
import app.error.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.BitmapDialog;
import app.dialog.ShareDialogBuilder;

import app.network.ApiRegistry;

import com.google.gson.reflect.TypeToken;

/**
 * Every clickable view registers this fragment as its listener, so onClick dispatches by view id.
 * State lives in public fields that adapter callbacks, network callbacks and the restore path all
 * read and write.
 */
public class MixScoreFragment extends Fragment implements View.OnClickListener {

    public static final String LOG_TAG = "MixScoreFragment";
    /**
     * Argument key read in onCreate; the value ends up in backStr, which is passed to the grouped
     * adapter and to saveMixScoreProject.
     */
    public static final String BACK_STR_KEY = "score_backStr";
    /**
     * Cache-directory file holding allMatches as JSON. It is written in onDestroyView and read
     * back in initAdapters only when it and the grouped file both exist.
     */
    public static final String MATCH_JSON_FILE = "mixScoreMatchJson.txt";
    /**
     * Cache-directory file holding groups as JSON. On restore the group entries are reused, but
     * their children are rebuilt from the restored matches.
     */
    public static final String GROUPED_JSON_FILE = "mixScoreMatchGroupedJson.txt";
    /**
     * Score labels indexed in step with each match's score-odds array from the server: indices 0
     * to 12 are win scores, 13 to 17 draws and 18 to 30 loss scores, 31 entries in all.
     * loadMatches splits each odds array on exactly these boundaries, so inserting or reordering a
     * label shifts every later outcome into the wrong list.
     */
    public static final String[] ODDS_NAMES = new String[]{
            "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他",
            "0:0", "1:1", "2:2", "3:3", "平其他",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"
    };
    /**
     * Outcome ids parallel to ODDS_NAMES: entry i is passed with label i when loadMatches builds
     * each OddsEntity, so both arrays must keep the same length and order.
     */
    public static final String[] ODDS_IDS = new String[]{
            "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42",
            "43", "44", "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55", "56",
            "57", "58", "59", "60"
    };

    public TextView rewardOptimizeText;
    public TextView betHintText;
    public View topBackground;
    public ViewGroup rewardContainer;
    public TextView stringWayText;
    public ImageView stringWayIcon;
    public TextView timesText;
    public ViewGroup selectedContainer;
    public ImageView selectedIcon;
    public ImageView selectedDeleteIcon;
    public TextView amountText;
    public TextView rewardText;
    public ViewGroup stringWayContainer;
    public TextView parlayTab;
    public ImageView parlayIndicator;
    public ViewGroup stringWayPanel;
    public RecyclerView stringWayList;
    public TextView morePassText;
    public TextView morePassDescText;
    public RecyclerView moreStringWayList;
    public TextView rewardHintText;
    public TextView setGutsTab;
    public ImageView setGutsIndicator;
    public RecyclerView setGutsList;
    public ViewGroup timesContainer;
    public RecyclerView timesList;
    public ViewGroup rewardEvaluationContainer;
    public ViewGroup notSetGutsContainer;
    public RecyclerView bonusNoGutsList;
    public ViewGroup setGutsContainer;
    public RecyclerView bonusGutsList;
    public ImageView noMatchIcon;
    public TextView noMatchText;
    public ViewGroup shlContainer;
    public ViewGroup recommendContainer;
    public RecyclerView recommendList;
    /**
     * Recommended-schedule rows, shown when the schedule request answers -10001;
     * requestRecommendSchedule refills this same list that the adapter holds.
     */
    public RecommendScheduleGroupedAdapter recommendAdapter;
    public List<RecommendSchedule.ItemInfo> recommendItems = new ArrayList<>();
    public ViewGroup adContainer;
    public TextView topAdText;
    public ViewGroup topAdCloseContainer;
    public ImageView adImage;
    public ViewGroup adCloseContainer;
    public TextView bottomAdText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView matchRecyclerView;
    public MixScoreGroupedAdapter groupedAdapter;
    /**
     * Date groups backing the full match list. The grouped adapter was built around this list, and
     * refreshMatchGroups, classifyMatches and groupMatchesByDate clear it or append to it.
     */
    public List<BjsWDLGroupEntity> groups;
    public StringWayAdapter stringWayAdapter;
    public StringWayMoreAdapter moreStringWayAdapter;
    public WDLSelectedMatchAdapter selectedMatchAdapter;
    public BonusNoGutsAdapter bonusNoGutsAdapter;
    /**
     * Rows of the bonus breakdown when no match is a guts match; refilled from the getLotteryBonus
     * response.
     */
    public List<BonusNoGutsBean.BonusItemInfo> bonusNoGutsData;
    public BonusGutsAdapter bonusGutsAdapter;
    /**
     * Rows of the bonus breakdown when at least one match is a guts match; refilled from the
     * getLotteryBonus response.
     */
    public List<BonusGutsBean.BonusItemInfo> bonusGutsData;
    /**
     * Groups of only the selected matches, shown while the selected icon is in its selected state;
     * rebuilt by groupSelectedMatches.
     */
    public List<BjsWDLGroupEntity> selectedGroups;
    /**
     * Groups built from filteredMatches by filterMatches, shown instead of groups while
     * filterEnabled is true.
     */
    public List<BjsWDLGroupEntity> filteredGroups;
    /**
     * Main pass-way options (单关 and N串1), rebuilt by buildPassWays. Both pass-way adapters read
     * this list and toggle isSelected on its entries.
     */
    public List<StringWayEntity> stringWays;
    /**
     * Extra pass-way types taken from MixHelper tables. They are shown under the more-pass header
     * and sent together with stringWays to EvsaNix, the bonus request and the optimize screen.
     */
    public List<StringWayEntity> moreStringWays;
    /**
     * Names of the pass ways the user ticked, kept across buildPassWays calls so that a rebuild
     * keeps their ticks; when it is empty, buildPassWays ticks the highest option. loadMatches and
     * an empty selection clear it, and restoreState fills it from the saved project.
     */
    public Set<String> selectedSubTypes;
    /**
     * Every match of the current schedule, stop-sale ones included; playableMatches and
     * stopSaleMatches are split from it.
     */
    public List<BjsWDLResultEntity.Match> allMatches;
    /**
     * Matches whose EnableBuy is "Y". Selection, filtering and the onDestroyView save decision all
     * use this list.
     */
    public List<BjsWDLResultEntity.Match> playableMatches;
    /**
     * Matches whose EnableBuy is anything other than "Y"; its size becomes hideMatchCount on a
     * group header.
     */
    public List<BjsWDLResultEntity.Match> stopSaleMatches;
    /**
     * Matches with at least one picked score, in the order of their source list. It is shared by
     * reference with the grouped adapter and the guts adapter.
     */
    public List<BjsWDLResultEntity.Match> selectedMatches;
    /**
     * Matches returned by the filter dialog. While filterEnabled is true, this list replaces
     * playableMatches as the selection source.
     */
    public List<BjsWDLResultEntity.Match> filteredMatches;
    /**
     * Bet multiple, kept between 1 and 50000 by the keypad and the plus and minus buttons. It is 0
     * while the field is empty, and the restore path turns a saved 0 back into 1.
     */
    public int times = 1;
    /**
     * True from opening the keypad until the first digit is typed, so that digit replaces the old
     * multiple instead of being appended to it.
     */
    public boolean manualInput;
    /**
     * Whether groups include stop-sale matches; set by refreshMatchGroups and saved for restore.
     */
    public boolean showStopBetMatches;
    /**
     * Issue number from the last schedule response. It is sent with the bonus request, the
     * optimize screen and the saved project.
     */
    public String lotteryNo;
    /**
     * Total stake last reported by EvsaNix. updateOptimizeVisibility and the save check divide it
     * by 2 and by the multiple.
     */
    public long betAmount = 0L;
    /**
     * Whether the filter dialog's result is active. It decides between
     * filteredMatches/filteredGroups and playableMatches/groups.
     */
    public boolean filterEnabled;
    /**
     * Created on first use and then reused. loadMatches drops it so that the next dialog is built
     * over the new playableMatches.
     */
    public BjsWlFilterDialog filterDialog;
    public String backStr;
    /**
     * Host activity captured in onAttach; used as the context for adapters, dialogs, toasts and
     * the cache directory.
     */
    public Activity activity;

    /**
     * Banner data from the last parsed ad response; tapping the image hands it to AdClickHelper.
     */
    public CompetitiveMixAdEntity.AdInfo adInfo;
    public String adUrl;
    public String adTextUrl;
    public CompetitiveMixAdEntity.AdText adText;
    public boolean openInBrowser;
    public int adInjectToken;
    public int adTextInjectToken;

    /**
     * Share payload created once with the fragment and filled again on each share tap.
     */
    public ShareEntity shareEntity;

    public static MixScoreFragment newInstance() {
        return new MixScoreFragment();
    }

    public MixScoreFragment() {
        this.shareEntity = new ShareEntity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached before bindViews runs, because the layout managers and adapters created there
        // need a context.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them backStr stays null.
        if (getArguments() != null) {
            this.backStr = getArguments().getString(BACK_STR_KEY);
            Log.d(LOG_TAG, "onCreate: mBackStr = " + this.backStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_bj_single_w_l, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must come first: initAdapters attaches adapters to the lists found there, and
        // loadCachedAd hides the ad container.
        bindViews(view);
        initAdapters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Runnable is invoked directly with run(), so the whole save happens synchronously on
        // this thread before onDestroyView returns. When playable matches exist, it stores the
        // earliest bet time, both JSON files, the scroll position and the settings that
        // initAdapters restores. Otherwise MixHelper.clearMixScoreCache removes the cache, so the
        // next start loads from the network.
        new Runnable() {
            @Override
            public void run() {
                if (!playableMatches.isEmpty()) {
                    // sorted ascending, so the first bet time is the earliest stop time
                    TreeSet<String> betTimes = new TreeSet<>();
                    // Duplicate bet times collapse in the TreeSet. initAdapters later compares the
                    // first one with the server time to decide whether the cache is still usable.
                    for (BjsWDLResultEntity.Match match : playableMatches) {
                        betTimes.add(match.BetTime);
                    }
                    Iterator<String> iterator = betTimes.iterator();
                    if (iterator.hasNext()) {
                        String earliestStopTime = iterator.next();
                        Log.d(LOG_TAG, "onDestroyView: 可投注比赛中最早停售时间：" + earliestStopTime);
                        CacheStore.Companion.getStore().encode("competitive_score_bet_match_earliest_stop_time", earliestStopTime);
                    }
                    // The write result is only logged. Restore requires both files, so if either
                    // write is missing the next start goes to the network.
                    boolean success = FileUtils.writeStringToFile(new File(activity.getCacheDir(), GROUPED_JSON_FILE),
                            JsonUtils.toJson(groups), false);
                    FileUtils.writeStringToFile(new File(activity.getCacheDir(), MATCH_JSON_FILE),
                            JsonUtils.toJson(allMatches), false);
                    RecyclerView.LayoutManager layoutManager = matchRecyclerView.getLayoutManager();
                    // Position of the first fully visible row, restored later with
                    // scrollToPosition; any other layout manager saves 0.
                    int position = layoutManager instanceof LinearLayoutManager
                            ? ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() : 0;
                    CacheStore.Companion.getStore().encode("jz_score_position", position);
                    // These keys must match the decodeInt/decodeBool/decodeString keys in
                    // initAdapters, with the same value types.
                    CacheStore.Companion.getStore().encode("jz_score_times", times);
                    CacheStore.Companion.getStore().encode("jz_score_is_show_stop_bet_matches", showStopBetMatches);
                    CacheStore.Companion.getStore().encode("jz_score_lottery_no", lotteryNo);
                    CacheStore.Companion.getStore().encode("jz_score_is_filter", filterEnabled);
                    // Pass ways are stored as JSON together with their isSelected flags, so the
                    // restored lists keep the user's ticks.
                    CacheStore.Companion.getStore().encode("jz_score_string_way", JsonUtils.toJson(stringWays));
                    CacheStore.Companion.getStore().encode("jz_score_string_way_more", JsonUtils.toJson(moreStringWays));
                    Log.d(LOG_TAG, "run: success = " + success);
                } else {
                    MixHelper.clearMixScoreCache(activity);
                }
            }
        }.run();
    }

    /**
     * Looks up every view once and wires its clicks to onClick; views that never need a later
     * reference are set up inline.
     */
    public final void bindViews(View view) {
        this.rewardOptimizeText = view.findViewById(R.id.tv_reward_optimize);
        this.rewardOptimizeText.setOnClickListener(this);
        // The number selector is hidden and the reward evaluation hint is shown on this screen.
        view.findViewById(R.id.iv_num_selector).setVisibility(View.GONE);
        view.findViewById(R.id.tv_reward_evaluation_hint).setVisibility(View.VISIBLE);
        this.adContainer = view.findViewById(R.id.vg_ad_container);
        this.topAdText = view.findViewById(R.id.tv_top_ad);
        this.topAdText.setOnClickListener(this);
        this.topAdCloseContainer = view.findViewById(R.id.vg_ad_close_top);
        this.topAdCloseContainer.setOnClickListener(this);
        this.adImage = view.findViewById(R.id.iv_ad_container);
        this.adImage.setOnClickListener(this);
        this.adCloseContainer = view.findViewById(R.id.vg_ad_close);
        this.adCloseContainer.setOnClickListener(this);
        this.bottomAdText = view.findViewById(R.id.tv_bottom_ad);
        this.bottomAdText.setOnClickListener(this);
        this.betHintText = view.findViewById(R.id.tv_bet_hint);
        this.betHintText.setText("红色选框可投单关，蓝色选框至少选2场");
        this.refreshLayout = view.findViewById(R.id.refresh_layout_wdl);
        // Pull-to-refresh runs onRefresh, which reloads the schedule; loadMatches ends the spinner
        // in both its response path and its failure path.
        this.refreshLayout.setOnRefreshListener(this::onRefresh);
        this.matchRecyclerView = view.findViewById(R.id.recyclerview_wdl);
        // This must stay a LinearLayoutManager: onDestroyView, the restore path and
        // refreshMatchGroups read and set the position only through that type.
        this.matchRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.topBackground = view.findViewById(R.id.bg_top);
        this.topBackground.setOnClickListener(this);
        this.rewardContainer = view.findViewById(R.id.vg_reward);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        this.stringWayText = view.findViewById(R.id.tv_string);
        this.stringWayIcon = view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        this.timesText = view.findViewById(R.id.tv_times);
        this.timesText.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        this.selectedContainer = view.findViewById(R.id.vg_selected);
        this.selectedContainer.setOnClickListener(this);
        this.selectedIcon = view.findViewById(R.id.iv_selected);
        this.selectedDeleteIcon = view.findViewById(R.id.iv_delete_selected);
        this.selectedDeleteIcon.setOnClickListener(this);
        this.amountText = view.findViewById(R.id.tv_amount);
        this.rewardText = view.findViewById(R.id.tv_reward);
        this.rewardText.setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        this.stringWayContainer = view.findViewById(R.id.vg_string_way_container);
        this.stringWayContainer.setOnClickListener(this);
        this.parlayTab = view.findViewById(R.id.tv_parlay);
        this.parlayTab.setOnClickListener(this);
        this.parlayIndicator = view.findViewById(R.id.iv_parlay_indicator);
        this.stringWayPanel = view.findViewById(R.id.vg_string_way);
        this.stringWayList = view.findViewById(R.id.recycler_view_string);
        // Four pass-way options per row. Vertical scrolling is switched off, so this list does not
        // scroll on its own.
        this.stringWayList.setLayoutManager(new GridLayoutManager(this.activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.morePassText = view.findViewById(R.id.tv_more_pass);
        this.morePassDescText = view.findViewById(R.id.tv_more_pass_describe);
        this.moreStringWayList = view.findViewById(R.id.recycler_view_string_more);
        this.moreStringWayList.setLayoutManager(new GridLayoutManager(this.activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.rewardHintText = view.findViewById(R.id.tv_reward_hint);
        this.setGutsTab = view.findViewById(R.id.tv_set_guts);
        this.setGutsTab.setOnClickListener(this);
        this.setGutsIndicator = view.findViewById(R.id.iv_guts_indicator);
        this.setGutsList = view.findViewById(R.id.recycler_view_guts);
        this.setGutsList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.timesContainer = view.findViewById(R.id.vg_times);
        this.timesContainer.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        this.timesList = view.findViewById(R.id.recycler_view_times);
        // Three-column keypad. RewardTimesAdapter reports each key's index to onNumberClick, where
        // indices 9 and 11 get special handling.
        this.timesList.setLayoutManager(new GridLayoutManager(this.activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.timesList.addItemDecoration(new GridLayoutItemDecoration(this.activity, true));
        this.rewardEvaluationContainer = view.findViewById(R.id.vg_reward_evaluation);
        this.rewardEvaluationContainer.setOnClickListener(this);
        this.notSetGutsContainer = view.findViewById(R.id.vg_not_set_guts);
        this.bonusNoGutsList = view.findViewById(R.id.recycler_view_bonus_no_guts);
        this.bonusNoGutsList.setLayoutManager(new LinearLayoutManager(this.activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.setGutsContainer = view.findViewById(R.id.vg_set_guts);
        this.bonusGutsList = view.findViewById(R.id.recycler_view_bonus_guts);
        this.bonusGutsList.setLayoutManager(new LinearLayoutManager(this.activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.noMatchIcon = view.findViewById(R.id.iv_no_match);
        this.noMatchText = view.findViewById(R.id.tv_no_match);
        this.shlContainer = view.findViewById(R.id.vg_shl);
        this.recommendContainer = view.findViewById(R.id.vg_recommend);
        this.recommendList = view.findViewById(R.id.recyclerview_recommend);
        this.recommendList.setLayoutManager(new LinearLayoutManager(this.activity));
    }

    /**
     * Order matters here. The ad is handled first, then every shared list is created before the
     * adapter that keeps a reference to it, and only then does the method choose between restoring
     * from cache and loading from the network. The shown code never reassigns these lists
     * afterwards; it only clears and refills them, which keeps the adapters pointing at live data.
     */
    public final void initAdapters() {
        loadCachedAd();

        this.allMatches = new ArrayList<>();
        this.groups = new ArrayList<>();
        this.playableMatches = new ArrayList<>();
        this.stopSaleMatches = new ArrayList<>();
        this.selectedMatches = new ArrayList<>();
        this.filteredMatches = new ArrayList<>();
        this.filteredGroups = new ArrayList<>();
        this.selectedGroups = new ArrayList<>();

        // The adapter receives groups and selectedMatches themselves, so later refills appear
        // after setGroups or a notify call.
        this.groupedAdapter = new MixScoreGroupedAdapter(this.activity, this.groups, this.backStr, this.selectedMatches);
        // Tapping a date header collapses an expanded group or expands a collapsed one.
        this.groupedAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter,
                          BaseViewHolder holder, int groupPosition) {
                MixScoreGroupedAdapter scoreAdapter = (MixScoreGroupedAdapter) adapter;
                if (scoreAdapter != null) {
                    if (scoreAdapter.isExpand(groupPosition)) {
                        scoreAdapter.collapseGroup(groupPosition);
                    } else {
                        scoreAdapter.expandGroup(groupPosition);
                    }
                }
            }
        });
        this.matchRecyclerView.setAdapter(this.groupedAdapter);

        this.recommendAdapter = new RecommendScheduleGroupedAdapter(this.activity, this.recommendItems);
        this.recommendAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> toggleRecommendGroup(adapter, holder, groupPosition));
        this.recommendList.setAdapter(this.recommendAdapter);

        this.stringWays = new ArrayList<>();
        this.moreStringWays = new ArrayList<>();
        this.selectedSubTypes = new HashSet<>();

        // Both pass-way adapters get the same two lists. A tick in either one calls
        // refreshPassWaySummary, which reads both lists.
        this.stringWayAdapter = new StringWayAdapter(this.activity, this.stringWays, this.moreStringWays);
        this.stringWayAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                refreshPassWaySummary();
            }
        });
        this.stringWayList.setAdapter(this.stringWayAdapter);

        this.moreStringWayAdapter = new StringWayMoreAdapter(this.activity, this.stringWays, this.moreStringWays);
        this.moreStringWayAdapter.setListener(new OnSelectionChanged() {
            @Override
            public void onSelectionChanged() {
                refreshPassWaySummary();
            }
        });
        this.moreStringWayList.setAdapter(this.moreStringWayAdapter);

        this.selectedMatchAdapter = new WDLSelectedMatchAdapter(this.activity, this.selectedMatches, 1);
        this.selectedMatchAdapter.setListener(new WDLSelectedMatchAdapter.OnMatchActionListener() {
            // Runs when the user drops a match from the guts list. The match's picks are reset,
            // the match is removed, and the match list is redrawn in whichever mode is current.
            // The guts count is then recounted, and if matches remain the pass ways and amount are
            // calculated again.
            @Override
            public void onRemoveClick(int i) {
                // The reset comes before the removal, because after remove(i) the index would
                // point at a different match.
                EvsaNix.resetWdlMatch(selectedMatches.get(i));
                selectedMatches.remove(i);
                selectedMatchAdapter.notifyDataSetChanged();
                // A selected icon means only the selected matches are shown, so that view is kept;
                // otherwise the filtered or full groups are shown again.
                if (selectedIcon.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    groupedAdapter.setGroups(filterEnabled ? filteredGroups : groups);
                }

                boolean hasMatches = false;
                int gutsCount = 0;
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        gutsCount++;
                    }
                }
                if (gutsCount == 0) {
                    setGutsTab.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsTab.setText("已选" + selectedMatches.size() + "场(" + gutsCount + "胆)");
                }

                // With nothing left, the reward bar, the pass-way panel and the dimmed overlay are
                // hidden and the bet hint returns; no amount request is made.
                if (selectedMatches.size() == 0) {
                    rewardContainer.setVisibility(View.GONE);
                    stringWayContainer.setVisibility(View.GONE);
                    topBackground.setVisibility(View.GONE);
                    betHintText.setVisibility(View.VISIBLE);
                } else {
                    hasMatches = true;
                }
                if (hasMatches) {
                    // Pass ways are rebuilt for the new match count. For example, dropping from
                    // five matches to three lowers the highest option from 4串1 to 3串1.
                    buildPassWays(gutsCount);
                    EvsaNix.getMixScoreBetInfo(selectedMatches, stringWays, moreStringWays, times, new BetCallback() {
                        @Override
                        public void onResult(long amount, String reward) {
                            betAmount = amount;
                            setBonusText(String.valueOf(amount), reward);
                        }
                    });
                }
            }

            @Override
            public void onGutsChanged(int oldNum) {
                if (selectedIcon.isSelected()) {
                    groupedAdapter.setGroups(selectedGroups);
                } else {
                    groupedAdapter.setGroups(filterEnabled ? filteredGroups : groups);
                }

                int newNum = 0;
                for (BjsWDLResultEntity.Match match : selectedMatches) {
                    if (match.isSetGuts) {
                        newNum++;
                    }
                }
                if (newNum == 0) {
                    setGutsTab.setText("已选" + selectedMatches.size() + "场(可设胆)");
                } else {
                    setGutsTab.setText("已选" + selectedMatches.size() + "场(" + newNum + "胆)");
                }
                Log.d(LOG_TAG, "onSetGutsClick: 点击前设胆数 = " + oldNum + ", 点之后设胆数 = " + newNum);

                // buildPassWays treats 0 and 1 guts the same way, because only a count above one
                // changes the option range. A change between 0 and 1 therefore keeps the current
                // list and its ticks. Going from 1 to 2 guts makes the options start at 2串1
                // instead of 单关, so the list is rebuilt.
                if (oldNum > 1 || newNum > 1) {
                    buildPassWays(newNum);
                }
                EvsaNix.getMixScoreBetInfo(selectedMatches, stringWays, moreStringWays, times, new BetCallback() {
                    @Override
                    public void onResult(long amount, String reward) {
                        betAmount = amount;
                        setBonusText(String.valueOf(amount), reward);
                    }
                });
            }
        });
        this.setGutsList.setAdapter(this.selectedMatchAdapter);

        RewardTimesAdapter timesAdapter = new RewardTimesAdapter(this.activity);
        // Key handling for the multiple keypad. Index 9 closes the keypad unless the field is
        // empty, index 11 deletes, and every other key supplies a digit in string.
        timesAdapter.setListener(new RewardTimesAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int i, String string) {
                if (i == 9) {
                    // An empty field keeps the keypad open and shows a toast, so closing the
                    // keypad cannot leave the multiple blank.
                    if (TextUtils.isEmpty(timesText.getText().toString())) {
                        Toast.makeText(activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        timesContainer.setVisibility(View.GONE);
                        topBackground.setVisibility(View.GONE);
                        selectedContainer.setVisibility(View.VISIBLE);
                        selectedDeleteIcon.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (i == 11) {
                    // Right after opening, delete clears the whole field and zeroes the amount.
                    // After typing has started, it removes one character through setTimesText,
                    // which zeroes the amount itself once the text becomes empty.
                    if (manualInput) {
                        timesText.setText("");
                        times = 0;
                        setBonusText("0", "0.00");
                    } else {
                        String result = timesText.getText().toString();
                        if (!TextUtils.isEmpty(result)) {
                            result = result.substring(0, result.length() - 1);
                            setTimesText(result);
                        }
                    }
                    return;
                }
                if (manualInput) {
                    // A leading 0 is refused by clearing the field, since a multiple cannot begin
                    // with 0.
                    if ("0".equals(string)) {
                        timesText.setText("");
                        times = 0;
                        setBonusText("0", "0.00");
                        return;
                    }
                    // The first digit replaces the old value, and manualInput is then reset so
                    // that following digits append.
                    setTimesText(string);
                    manualInput = false;
                } else {
                    // Digits append and the result is capped. For example, "5000" plus "1" gives
                    // 50001, which is stored as "50000", while "4999" plus "9" gives 49999 and is
                    // kept. A lone "0" is ignored. With five digits in the field, the six-digit
                    // result still fits in an int.
                    string = timesText.getText().toString() + string;
                    if (Integer.parseInt(string) > 50000) {
                        setTimesText("50000");
                    } else if (!"0".equals(string)) {
                        setTimesText(string);
                    }
                }
            }
        });
        this.timesList.setAdapter(timesAdapter);

        this.bonusNoGutsData = new ArrayList<>();
        this.bonusNoGutsAdapter = new BonusNoGutsAdapter(this.activity, this.bonusNoGutsData);
        this.bonusNoGutsList.setAdapter(this.bonusNoGutsAdapter);

        this.bonusGutsData = new ArrayList<>();
        this.bonusGutsAdapter = new BonusGutsAdapter(this.activity, this.bonusGutsData);
        this.bonusGutsList.setAdapter(this.bonusGutsAdapter);

        // Restore is tried only when both cache files exist. The server time is fetched first,
        // because the cached matches are usable only while that time is before the earliest bet
        // time saved in onDestroyView. Failures, other codes and parse errors fall back to
        // loadMatches.
        File groupedJsonFile = new File(this.activity.getCacheDir(), GROUPED_JSON_FILE);
        File matchJsonFile = new File(this.activity.getCacheDir(), MATCH_JSON_FILE);
        if (groupedJsonFile.exists() && matchJsonFile.exists()) {
            ApiRegistry.INSTANCE.getAsService().getServerTime().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) {
                            String responseStr = new String(response.body().bytes());
                            if (!TextUtils.isEmpty(responseStr)) {
                                JSONObject responseData = new JSONObject(responseStr);
                                // Code 0 carries the server time. -999999999 is passed to
                                // ErrorHandler, and any other code reloads from the network.
                                if (responseData.optInt("code") == 0) {
                                    JSONObject infoData = responseData.optJSONObject("info");
                                    if (infoData != null) {
                                        long curTime = infoData.optLong("TimeStamp");
                                        String stopSaleTimeStr = CacheStore.Companion.getStore().getString("competitive_score_bet_match_earliest_stop_time", "");
                                        Log.d(LOG_TAG, "onResponse: curTime = " + curTime + ", 最早停售时间 = " + TimeUtils.string2Millis(stopSaleTimeStr));
                                        if (!TextUtils.isEmpty(stopSaleTimeStr)) {
                                            // Once the server time has reached the earliest saved
                                            // bet time, a cached match may no longer be on sale,
                                            // so the cache is skipped.
                                            if (curTime >= TimeUtils.string2Millis(stopSaleTimeStr)) {
                                                loadMatches();
                                            } else {
                                                // File reads and cache decoding run on a new thread.
                                                // The lists and views are then touched only inside
                                                // runOnUiThread.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        String groupedJsonStr = FileUtils.readFileToString(groupedJsonFile);
                                                        String matchJsonStr = FileUtils.readFileToString(matchJsonFile);
                                                        int position = CacheStore.Companion.getStore().decodeInt("jz_score_position", 0);
                                                        times = CacheStore.Companion.getStore().decodeInt("jz_score_times", 1);
                                                        // A saved multiple of 0 means the field was empty
                                                        // when the view was destroyed; it is restored as 1.
                                                        if (times == 0) {
                                                            times = 1;
                                                        }
                                                        showStopBetMatches = CacheStore.Companion.getStore().decodeBool("jz_score_is_show_stop_bet_matches", false);
                                                        lotteryNo = CacheStore.Companion.getStore().decodeString("jz_score_lottery_no", "");
                                                        filterEnabled = CacheStore.Companion.getStore().decodeBool("jz_score_is_filter", false);
                                                        String jsonStringWay = CacheStore.Companion.getStore().decodeString("jz_score_string_way", "");
                                                        String jsonStringWayMore = CacheStore.Companion.getStore().decodeString("jz_score_string_way_more", "");
                                                        Log.d(LOG_TAG, "run: position = " + position + ", times = " + times + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                                    TypeToken<List<BjsWDLResultEntity.Match>> typeAllMatches = new TypeToken<List<BjsWDLResultEntity.Match>>() {
                                                                    };
                                                                    // Restored matches are split by EnableBuy in the
                                                                    // same way classifyMatches splits them. The lists
                                                                    // are appended to here, not cleared.
                                                                    allMatches.addAll((List<BjsWDLResultEntity.Match>) new Gson()
                                                                            .fromJson(matchJsonStr, typeAllMatches.getType()));
                                                                    for (BjsWDLResultEntity.Match allMatch : allMatches) {
                                                                        if ("Y".equals(allMatch.EnableBuy)) {
                                                                            playableMatches.add(allMatch);
                                                                        } else {
                                                                            stopSaleMatches.add(allMatch);
                                                                        }
                                                                    }

                                                                    TypeToken<List<BjsWDLGroupEntity>> typeGroups = new TypeToken<List<BjsWDLGroupEntity>>() {
                                                                    };
                                                                    // Only the group headers come from this file. Each
                                                                    // group's children are cleared and refilled from the
                                                                    // restored matches below, so groups and allMatches
                                                                    // share the same match objects and a pick made in
                                                                    // the list is seen everywhere.
                                                                    groups.addAll((List<BjsWDLGroupEntity>) new Gson()
                                                                            .fromJson(groupedJsonStr, typeGroups.getType()));

                                                                    Log.d(LOG_TAG, "run: 状态恢复，所有赛事场次 = " + allMatches.size() + "，可投注赛事场次 = " + playableMatches.size() + ", 停止投注场次数 = "
                                                                            + stopSaleMatches.size() + ", 分组数 = " + groups.size() + ", 是否展示已停止投注的赛事 = " + showStopBetMatches);

                                                                    if (!groups.isEmpty()) {
                                                                        noMatchIcon.setVisibility(View.GONE);
                                                                        noMatchText.setVisibility(View.GONE);

                                                                        if (showStopBetMatches) {
                                                                            for (BjsWDLGroupEntity group : groups) {
                                                                                group.children.clear();
                                                                                for (BjsWDLResultEntity.Match match : allMatches) {
                                                                                    // group.date holds BetDate without its first five
                                                                                    // characters (see the grouping methods), so
                                                                                    // contains() matches a full BetDate against it.
                                                                                    if (match.BetDate.contains(group.date)) {
                                                                                        group.children.add(match);
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            for (BjsWDLGroupEntity group : groups) {
                                                                                group.children.clear();
                                                                                for (BjsWDLResultEntity.Match match : playableMatches) {
                                                                                    if (match.BetDate.contains(group.date)) {
                                                                                        group.children.add(match);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // No saved groups means nothing to restore, so the
                                                                        // schedule is requested while the empty-state icon
                                                                        // shows.
                                                                        Log.e(LOG_TAG, "开始请求接口");
                                                                        loadMatches();
                                                                        noMatchIcon.setVisibility(View.VISIBLE);
                                                                        noMatchText.setVisibility(View.VISIBLE);
                                                                    }
                                                                    groupedAdapter.setGroups(groups);

                                                                    TypeToken<List<StringWayEntity>> typeStringWay = new TypeToken<List<StringWayEntity>>() {
                                                                    };
                                                                    // filteredMatches is not saved, so an active filter
                                                                    // cannot be restored: it is turned off and the
                                                                    // selection is rebuilt from playableMatches with
                                                                    // default pass ways. Otherwise the saved pass-way
                                                                    // lists and their ticks are restored, and
                                                                    // selectedMatches is rebuilt from the matches whose
                                                                    // scores are picked.
                                                                    if (filterEnabled) {
                                                                        filterEnabled = false;
                                                                        refreshSelectedMatches(true);
                                                                    } else {
                                                                        stringWays.addAll((List<StringWayEntity>) new Gson().fromJson(jsonStringWay, typeStringWay.getType()));
                                                                        moreStringWays.addAll((List<StringWayEntity>) new Gson().fromJson(jsonStringWayMore, typeStringWay.getType()));
                                                                        for (BjsWDLResultEntity.Match playableMatch : playableMatches) {
                                                                            if (playableMatch.isScoreSelect()) {
                                                                                selectedMatches.add(playableMatch);
                                                                            }
                                                                        }

                                                                        if (selectedMatches.size() == 0) {
                                                                            rewardContainer.setVisibility(View.GONE);
                                                                            betHintText.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            betHintText.setVisibility(View.GONE);
                                                                            rewardContainer.setVisibility(View.VISIBLE);

                                                                            // The restored lists were filled without going
                                                                            // through buildPassWays, so the adapters are
                                                                            // notified directly. showSelectedMatches(false)
                                                                            // keeps the restored options, and
                                                                            // refreshPassWaySummary recomputes selectedSubTypes,
                                                                            // the summary text and the amount from them.
                                                                            stringWayAdapter.notifyDataSetChanged();
                                                                            moreStringWayAdapter.notifyDataSetChanged();
                                                                            showSelectedMatches(false);
                                                                            refreshPassWaySummary();
                                                                        }
                                                                    }

                                                                    // Returns the list to the row that was first fully
                                                                    // visible when the state was saved.
                                                                    RecyclerView.LayoutManager layoutManager = matchRecyclerView.getLayoutManager();
                                                                    if (layoutManager instanceof LinearLayoutManager) {
                                                                        ((LinearLayoutManager) layoutManager).scrollToPosition(position);
                                                                    }

                                                                    // A saved project waiting in MixHelper is applied on
                                                                    // top of the restored screen, after every match's
                                                                    // picks are reset.
                                                                    restoreState(true);
                                                                } catch (Exception e) {
                                                                    Log.e(LOG_TAG, "开始请求接口");
                                                                    loadMatches();
                                                                }
                                                            }
                                                        });
                                                    }
                                                }).start();
                                            }
                                        } else {
                                            loadMatches();
                                        }
                                    }
                                } else if (responseData.optInt("code") == -999999999) {
                                    ErrorHandler.INSTANCE.handleError(responseData);
                                } else {
                                    loadMatches();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Unreadable bodies and JSON errors also fall back to a fresh load.
                        loadMatches();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Without the server time the cache cannot be checked, so the network load is
                    // used.
                    loadMatches();
                }
            });
        } else {
            // Without both cache files there is nothing to restore.
            Log.e(LOG_TAG, "开始请求接口");
            loadMatches();
        }
    }

    /**
     * Dispatches every click registered in bindViews by view id. The pass-way panel, the keypad
     * and the reward evaluation panel exclude each other: opening one hides the others and the
     * selected bar, and closing it brings the selected bar back.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tapping the dimmed overlay closes any open panel. A blank multiple is set back to 1, so
        // the amount is calculated again.
        if (id == R.id.bg_top) {
            this.topBackground.setVisibility(View.GONE);
            this.stringWayContainer.setVisibility(View.GONE);
            this.timesContainer.setVisibility(View.GONE);
            this.rewardEvaluationContainer.setVisibility(View.GONE);
            this.selectedContainer.setVisibility(View.VISIBLE);
            this.selectedDeleteIcon.setVisibility(View.VISIBLE);
            this.stringWayIcon.setRotation(0f);
            if (TextUtils.isEmpty(this.timesText.getText().toString())) {
                setTimesText("1");
            }
        } else if (id == R.id.vg_string) {
            if (this.stringWayContainer.getVisibility() == View.GONE) {
                this.topBackground.setVisibility(View.VISIBLE);
                this.timesContainer.setVisibility(View.GONE);
                this.rewardEvaluationContainer.setVisibility(View.GONE);
                this.stringWayContainer.setVisibility(View.VISIBLE);
                this.selectedContainer.setVisibility(View.GONE);
                this.selectedDeleteIcon.setVisibility(View.GONE);
                this.stringWayIcon.setRotation(180f);
            } else if (this.stringWayContainer.getVisibility() == View.VISIBLE) {
                this.stringWayContainer.setVisibility(View.GONE);
                this.selectedContainer.setVisibility(View.VISIBLE);
                this.selectedDeleteIcon.setVisibility(View.VISIBLE);
                this.stringWayIcon.setRotation(0f);
                this.topBackground.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            if (this.timesContainer.getVisibility() == View.GONE) {
                this.topBackground.setVisibility(View.VISIBLE);
                this.stringWayContainer.setVisibility(View.GONE);
                this.rewardEvaluationContainer.setVisibility(View.GONE);
                this.timesContainer.setVisibility(View.VISIBLE);
                this.selectedContainer.setVisibility(View.GONE);
                this.selectedDeleteIcon.setVisibility(View.GONE);
                this.manualInput = true;
            } else if (this.timesContainer.getVisibility() == View.VISIBLE) {
                this.timesContainer.setVisibility(View.GONE);
                this.topBackground.setVisibility(View.GONE);
                this.selectedContainer.setVisibility(View.VISIBLE);
                this.selectedDeleteIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            String timesStr = this.timesText.getText().toString();
            if (!TextUtils.isEmpty(timesStr)) {
                int timesVal = Integer.parseInt(timesStr);
                if (timesVal > 1) {
                    timesStr = String.valueOf(timesVal - 1);
                    setTimesText(timesStr);
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_plus) {
            String timesStr = this.timesText.getText().toString();
            if (!TextUtils.isEmpty(timesStr)) {
                int timesVal = Integer.parseInt(timesStr);
                if (timesVal < 50000) {
                    timesStr = String.valueOf(timesVal + 1);
                    setTimesText(timesStr);
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_selected) {
            if (this.selectedIcon.isSelected()) {
                this.selectedIcon.setSelected(false);
                setParentTabState(0);
                for (BjsWDLResultEntity.Match match : this.selectedMatches) {
                    match.setShowSelect();
                }
                if (filterEnabled) {
                    groupedAdapter.setGroups(filteredGroups);
                } else {
                    refreshMatchGroups(this.showStopBetMatches, true);
                }
            } else {
                setParentTabState(8);
                this.selectedIcon.setSelected(true);
                groupSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            this.selectedIcon.setSelected(false);
            this.stringWayContainer.setVisibility(View.GONE);
            this.timesContainer.setVisibility(View.GONE);
            this.rewardEvaluationContainer.setVisibility(View.GONE);
            this.topBackground.setVisibility(View.GONE);
            this.rewardContainer.setVisibility(View.GONE);
            this.betHintText.setVisibility(View.VISIBLE);
            setParentTabState(0);
            this.times = 1;
            loadMatches();
        } else if (id == R.id.tv_reward) {
            if (this.rewardEvaluationContainer.getVisibility() == View.GONE) {
                this.stringWayContainer.setVisibility(View.GONE);
                this.timesContainer.setVisibility(View.GONE);
                this.rewardEvaluationContainer.setVisibility(View.VISIBLE);
                this.topBackground.setVisibility(View.VISIBLE);
                this.selectedContainer.setVisibility(View.GONE);
                this.selectedDeleteIcon.setVisibility(View.GONE);
                submitBonus();
            } else if (this.rewardEvaluationContainer.getVisibility() == View.VISIBLE) {
                this.rewardEvaluationContainer.setVisibility(View.GONE);
                this.selectedContainer.setVisibility(View.VISIBLE);
                this.selectedDeleteIcon.setVisibility(View.VISIBLE);
                this.topBackground.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) {
            if (ErrorHandler.INSTANCE.checkLogin()) {
                StringBuilder passWayStr = new StringBuilder();
                for (StringWayEntity entity : this.stringWays) {
                    if (entity.isSelected) {
                        passWayStr.append(entity.stringWay).append(",");
                    }
                }
                for (StringWayEntity entity : this.moreStringWays) {
                    if (entity.isSelected) {
                        passWayStr.append(entity.stringWay).append(",");
                    }
                }
                // The checks run in order: a pass way, then a multiple, then a non-zero amount.
                // Navigation happens only after all three pass.
                if (passWayStr.toString().isEmpty()) {
                    ToastUtils.showShort("请选择过关方式");
                } else if (this.timesText.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入正确的倍数");
                } else if (this.amountText.getText().toString().substring(3, this.amountText.getText().toString().length() - 1).equals("0")) {
                    ToastUtils.showShort("投注金额有误");
                } else {
                    // Opens the bonus optimization screen with the issue number, the selected
                    // matches, the pass ways without the trailing comma, the multiple and the
                    // amount.
                    ARouter.getInstance()
                            .build("/module_main/BonusOptimization")
                            .withString("key_push_order_from", "soccer_score")
                            .withString("key_lottery_no", this.lotteryNo)
                            .withSerializable("key_selected_matches", (Serializable) this.selectedMatches)
                            .withString("key_pass_ways", passWayStr.substring(0, passWayStr.length() - 1))
                            .withString("key_multiple", this.timesText.getText().toString())
                            .withString("key_bet_amount", this.amountText.getText().toString().substring(3, this.amountText.getText().toString().length() - 1))
                            .navigation();
                }
            }
        } else if (id == R.id.tv_save) {
            // The click is reported with the league ids of the selected matches before any login
            // or validation check.
            StringBuilder leagueIds = new StringBuilder();
            for (BjsWDLResultEntity.Match match : this.selectedMatches) {
                leagueIds.append(match.LeagueID).append(",");
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("play_id", "1");
            params.put("sport_id", "1");
            params.put("league_id", leagueIds.substring(0, leagueIds.length() - 1));
            StatsEvents.Companion.trackEventParams("cal_save",
                    "click", params);
            if (ErrorHandler.INSTANCE.checkLogin()) {
                // A blank or zero multiple is refused before it is used as a divisor below.
                if (TextUtils.isEmpty(this.timesText.getText().toString()) || Integer.parseInt(this.timesText.getText().toString()) == 0) {
                    Toast.makeText(this.activity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                } else if ((this.betAmount / 2L / Integer.parseInt(this.timesText.getText().toString())) > 10000L) {
                    ToastHelper.INSTANCE.show("您的保存方案注数超过一万注");
                } else {
                    // At least one pass way from either list must be ticked before the project is
                    // saved through EvsaNix.
                    int passCount = 0;
                    for (StringWayEntity entity : this.stringWays) {
                        if (entity.isSelected) {
                            passCount++;
                        }
                    }
                    for (StringWayEntity entity : this.moreStringWays) {
                        if (entity.isSelected) {
                            passCount++;
                        }
                    }
                    if (passCount == 0) {
                        Toast.makeText(this.activity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                    } else {
                        EvsaNix.saveMixScoreProject(this.activity, this.selectedMatches, this.stringWays, this.moreStringWays,
                                this.times, this.amountText.getText().toString(), this.backStr, this.lotteryNo);
                    }
                }
            }
        } else if (id == R.id.tv_parlay) {
            this.setGutsTab.setTextColor(Color.parseColor("#212121"));
            this.setGutsIndicator.setVisibility(View.GONE);
            this.setGutsList.setVisibility(View.GONE);
            this.parlayTab.setTextColor(Color.parseColor("#007BED"));
            this.parlayIndicator.setVisibility(View.VISIBLE);
            this.stringWayPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            this.parlayTab.setTextColor(Color.parseColor("#212121"));
            this.parlayIndicator.setVisibility(View.GONE);
            this.stringWayPanel.setVisibility(View.GONE);
            setGutsTab.setTextColor(Color.parseColor("#007BED"));
            setGutsIndicator.setVisibility(View.VISIBLE);
            setGutsList.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            setTimesText("10");
            this.timesContainer.setVisibility(View.GONE);
            this.topBackground.setVisibility(View.GONE);
            this.selectedContainer.setVisibility(View.VISIBLE);
            this.selectedDeleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            setTimesText("20");
            this.timesContainer.setVisibility(View.GONE);
            this.topBackground.setVisibility(View.GONE);
            this.selectedContainer.setVisibility(View.VISIBLE);
            this.selectedDeleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            setTimesText("50");
            this.timesContainer.setVisibility(View.GONE);
            this.topBackground.setVisibility(View.GONE);
            this.selectedContainer.setVisibility(View.VISIBLE);
            this.selectedDeleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            setTimesText("100");
            this.timesContainer.setVisibility(View.GONE);
            this.topBackground.setVisibility(View.GONE);
            this.selectedContainer.setVisibility(View.VISIBLE);
            this.selectedDeleteIcon.setVisibility(View.VISIBLE);
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            this.adContainer.setVisibility(View.GONE);
        } else if (id == R.id.iv_ad_container) {
            StatsEvents.Companion.trackEventSingle("cal_banner_jingzu", "click");
            if (this.adInfo != null) {
                AdClickHelper.INSTANCE.onAdClick(this.activity, this.adInfo);
            }
        } else if ((id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) && !TextUtils.isEmpty(this.adTextUrl)) {
            openAdUrl(this.adTextUrl, this.adTextInjectToken, false);
        }
    }

    /**
     * Reuses the ad JSON saved by fetchAd for 300000 ms, which is five minutes. An ad saved four
     * minutes ago is redrawn from the cache, while one saved six minutes ago is fetched again.
     * With no saved time, the default 0 makes the difference large and forces a fetch. The
     * container stays hidden until showAdFromJson decides what to show.
     */
    public final void loadCachedAd() {
        this.adContainer.setVisibility(View.GONE);
        long lastSaveTime = CacheStore.Companion.getStore().decodeLong("jz_score_last_save_ad_time", 0L);
        if (System.currentTimeMillis() - lastSaveTime > 300000L) {
            fetchAd();
        } else {
            String adJson = CacheStore.Companion.getStore().decodeString("jz_score_last_save_ad_json", "");
            if (!TextUtils.isEmpty(adJson)) {
                showAdFromJson(adJson);
            } else {
                fetchAd();
            }
        }
    }

    /**
     * When there is a parent fragment, it must be a CompetitiveScoreParentFragment; the state is
     * forwarded to its icon.
     */
    public final void setParentTabState(int state) {
        if (getParentFragment() != null) {
            ((CompetitiveScoreParentFragment) getParentFragment()).setIconVisibility(state);
        }
    }

    /**
     * amountText is set only here, so the optimize button is re-evaluated first on every amount
     * update. That check reads the betAmount field, not the betAmount argument.
     */
    public final void setBonusText(String betAmount, String reward) {
        updateOptimizeVisibility();
        this.amountText.setText("金额：" + betAmount + "元");
        SpannableString text = new SpannableString("最高奖：" + reward + "元");
        // The underline and red color cover only the reward number, because the prefix has four
        // characters and the suffix one. For reward "12.50" the text has length 10 and the spans
        // run from 4 to 9.
        text.setSpan(new UnderlineSpan(), 4, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.rewardText.setText(text);
    }

    /**
     * Resets the lower panel to the pass-way tab and refreshes the guts tab title and list, then
     * optionally rebuilds the pass ways. It finishes with setTimesText on the current multiple,
     * which requests the amount again. With rebuild false, the existing options and ticks are
     * kept.
     */
    public final void showSelectedMatches(boolean rebuild) {
        this.parlayTab.setTextColor(Color.parseColor("#007BED"));
        this.parlayIndicator.setVisibility(View.VISIBLE);
        this.stringWayPanel.setVisibility(View.VISIBLE);

        int gutsCount = 0;
        for (BjsWDLResultEntity.Match match : this.selectedMatches) {
            if (match.isSetGuts) {
                gutsCount++;
            }
        }
        if (gutsCount == 0) {
            this.setGutsTab.setText("已选" + this.selectedMatches.size() + "场(可设胆)");
        } else {
            this.setGutsTab.setText("已选" + this.selectedMatches.size() + "场(" + gutsCount + "胆)");
        }
        this.setGutsTab.setTextColor(Color.parseColor("#212121"));
        this.setGutsIndicator.setVisibility(View.GONE);

        this.selectedMatchAdapter.notifyDataSetChanged();
        this.setGutsList.setVisibility(View.GONE);
        if (rebuild) {
            buildPassWays(gutsCount);
        }

        setTimesText(String.valueOf(this.times));
    }

    /**
     * Rebuilds both pass-way lists for the current selection. The highest option is the match
     * count capped at 4. With more than one guts match the options run from the guts count up to
     * that cap as N串1; otherwise they run from 单关 up to it. Names remembered in selectedSubTypes
     * keep their ticks, and if none are remembered the highest option is ticked.
     */
    public final void buildPassWays(int gutsCount) {
        int maxPassCount;
        int matchCount = this.selectedMatches.size();
        // With no selected matches, the lists and texts are left unchanged.
        if (matchCount < 1) {
            return;
        }
        if (matchCount > 4) {
            maxPassCount = 4;
        } else {
            maxPassCount = matchCount;
        }
        this.stringWays.clear();
        this.moreStringWays.clear();
        // Guts case. Five matches with two guts give 2串1, 3串1 and 4串1, with 4串1 ticked by default
        // and shown in the summary. Three matches with three guts give only 3串1.
        if (gutsCount > 1) {
            for (int i = gutsCount; i < maxPassCount + 1; i++) {
                String passWay = i + "串1";
                if (i == maxPassCount) {
                    if (this.selectedSubTypes.isEmpty()) {
                        this.stringWays.add(new StringWayEntity(passWay, true));
                    } else {
                        this.stringWays.add(new StringWayEntity(passWay, this.selectedSubTypes.contains(passWay)));
                    }
                    this.stringWayText.setText(passWay);
                    this.stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    this.rewardHintText.setText("———中" + passWay.substring(0, passWay.indexOf("串")) + "场就中奖———");
                } else {
                    this.stringWays.add(new StringWayEntity(passWay, this.selectedSubTypes.contains(passWay)));
                }
            }
            // With more than four guts the loop above adds nothing, because its start is past the
            // cap. The summary then asks the user to choose a pass way, and the amount is shown as
            // zero.
            if (gutsCount > 4) {
                this.stringWayText.setText("选过关");
                this.stringWayText.setTextColor(Color.parseColor("#E35656"));
                this.rewardHintText.setText("至少选择一个过关方式");
                setBonusText("0", "0.00");
                this.morePassText.setVisibility(View.GONE);
                this.morePassDescText.setVisibility(View.GONE);
            }
            // Each main option pulls its extra types from MixHelper.passTypesByMatchKey, keyed by
            // the option's first character, for example "3" for 3串1.
            if (!this.stringWays.isEmpty()) {
                for (StringWayEntity entity : this.stringWays) {
                    HashMap<String, List<String>> passTypesByMatchKey = MixHelper.passTypesByMatchKey;
                    if (passTypesByMatchKey.containsKey(entity.stringWay.substring(0, 1))) {
                        List<String> passTypes = passTypesByMatchKey.get(entity.stringWay.substring(0, 1));
                        for (String passType : passTypes) {
                            this.moreStringWays.add(new StringWayEntity(passType, this.selectedSubTypes.contains(passType)));
                        }
                    }
                }
            }
            // The extra section is shown only when at least one extra type was found.
            if (this.moreStringWays.isEmpty()) {
                this.morePassText.setVisibility(View.GONE);
                this.morePassDescText.setVisibility(View.GONE);
            } else {
                this.morePassText.setVisibility(View.VISIBLE);
                this.morePassDescText.setVisibility(View.VISIBLE);
                this.morePassDescText.setText("");
            }
        } else {
            // No-guts case. Three matches give 单关, 2串1 and 3串1, with 3串1 ticked by default and the
            // hint set to three hits. One match gives only 单关, ticked, with a one-hit hint.
            for (int i = 1; i < maxPassCount + 1; i++) {
                String passWay;
                if (i == 1) {
                    passWay = "单关";
                } else {
                    passWay = i + "串1";
                }
                if (i == maxPassCount) {
                    if (this.selectedSubTypes.isEmpty()) {
                        this.stringWays.add(new StringWayEntity(passWay, true));
                    } else {
                        this.stringWays.add(new StringWayEntity(passWay, this.selectedSubTypes.contains(passWay)));
                    }
                    this.stringWayText.setText(passWay);
                    this.stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    if (passWay.startsWith("单")) {
                        this.rewardHintText.setText("———中1场就中奖———");
                    } else {
                        this.rewardHintText.setText("———中" + passWay.substring(0, passWay.indexOf("串")) + "场就中奖———");
                    }
                } else {
                    this.stringWays.add(new StringWayEntity(passWay, this.selectedSubTypes.contains(passWay)));
                }
            }
            // Extra types exist only from three matches up. They come from MixHelper.mixPassTypes
            // for the capped count and are unticked unless remembered.
            if (maxPassCount > 2) {
                this.morePassText.setVisibility(View.VISIBLE);
                this.morePassDescText.setVisibility(View.VISIBLE);
                this.morePassDescText.setText("");
                List<String> extraPassTypes = MixHelper.mixPassTypes.get(maxPassCount);
                if (extraPassTypes != null && !extraPassTypes.isEmpty()) {
                    for (int i = 0; i < extraPassTypes.size(); i++) {
                        this.moreStringWays.add(new StringWayEntity(extraPassTypes.get(i), this.selectedSubTypes.contains(extraPassTypes.get(i))));
                    }
                }
            } else {
                this.morePassText.setVisibility(View.GONE);
                this.morePassDescText.setVisibility(View.GONE);
            }
        }

        this.stringWayAdapter.notifyDataSetChanged();
        this.moreStringWayAdapter.notifyDataSetChanged();

        // With remembered ticks, the summary and amount are recomputed here. Otherwise
        // selectedSubTypes stays empty, and the callers in this class request the amount
        // themselves.
        if (!this.selectedSubTypes.isEmpty()) {
            refreshPassWaySummary();
        }
    }

    /**
     * Reads the ticks from both lists into selectedSubTypes and rewrites the summary text and the
     * hint for how many hits are needed. It lists the ticked extra types under the more-pass
     * header and requests the amount. The TreeSet sorts the ticked names as strings, so names
     * starting with a digit come before 单关.
     */
    public final void refreshPassWaySummary() {
        this.selectedSubTypes.clear();
        Set<String> selectedWays = new TreeSet<>();
        for (StringWayEntity entity : this.stringWays) {
            if (entity.isSelected) {
                selectedWays.add(entity.stringWay);
                this.selectedSubTypes.add(entity.stringWay);
            }
        }
        StringBuilder moreWaysDesc = new StringBuilder();
        for (StringWayEntity entity : this.moreStringWays) {
            if (entity.isSelected) {
                moreWaysDesc.append(" ");
                moreWaysDesc.append(entity.stringWay);
                selectedWays.add(entity.stringWay);
                this.selectedSubTypes.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(moreWaysDesc.toString())) {
            this.morePassDescText.setText(moreWaysDesc.toString());
        } else {
            this.morePassDescText.setText("");
        }
        // With nothing ticked, a red prompt and a zero amount are shown, though the amount is
        // still requested below.
        if (selectedWays.size() == 0) {
            this.stringWayText.setText("选过关");
            this.stringWayText.setTextColor(Color.parseColor("#E35656"));
            this.rewardHintText.setText("至少选择一个过关方式");
            setBonusText("0", "0.00");
        } else if (selectedWays.size() != 1) {
            boolean hasSingle = false;
            for (String way : selectedWays) {
                if (way.startsWith("单")) {
                    this.rewardHintText.setText("———中1场就中奖———");
                    this.stringWayText.setText(way + "...");
                    this.stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
                    hasSingle = true;
                    break;
                }
            }
            if (!hasSingle) {
                // Otherwise the smallest leading number wins. For example, 2串1, 3串1 and 3串4 give a
                // minimum of 2, the hint "中2场" and the summary "2串1...".
                int minCount = 0;
                for (String way : selectedWays) {
                    int count = Integer.parseInt(way.substring(0, way.indexOf("串")));
                    if (minCount == 0 || count < minCount) {
                        minCount = count;
                    }
                }
                Log.d(LOG_TAG, "onPassWayItemClick: min = " + minCount);
                this.rewardHintText.setText("———中" + minCount + "场就中奖———");
                // ordered longest first, so the shortest matching pass way is shown last
                Set<String> minWays = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String first, String second) {
                        return second.length() - first.length();
                    }
                });
                // Under this comparator, names of equal length compare as equal, so only the first
                // of each length is kept. The loop below leaves the shortest one in the summary.
                for (String way : selectedWays) {
                    if (way.startsWith(String.valueOf(minCount))) {
                        minWays.add(way);
                    }
                }
                for (String way : minWays) {
                    this.stringWayText.setText(way + "...");
                }
                this.stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
            }
        } else {
            // With exactly one ticked, the summary is its name and the hint is its leading number,
            // or one hit for 单关.
            for (String way : selectedWays) {
                this.stringWayText.setText(way);
                if (way.startsWith("单")) {
                    this.rewardHintText.setText("———中1场就中奖———");
                    continue;
                }
                this.rewardHintText.setText("———中" + way.substring(0, way.indexOf("串")) + "场就中奖———");
            }
            this.stringWayText.setTextColor(Color.parseColor("#4C4C4C"));
        }
        // The amount is requested whichever summary case applied.
        EvsaNix.getMixScoreBetInfo(this.selectedMatches, this.stringWays, this.moreStringWays, this.times, new BetCallback() {
            @Override
            public void onResult(long amount, String reward) {
                betAmount = amount;
                setBonusText(String.valueOf(amount), reward);
            }
        });
    }

    /**
     * The one place that keeps the multiple field, the times value and the amount in step. Text
     * must be digits only, because it is parsed. Empty text zeroes the amount without asking
     * EvsaNix.
     */
    public final void setTimesText(String timesText) {
        this.timesText.setText(timesText);
        if (!TextUtils.isEmpty(timesText)) {
            this.times = Integer.parseInt(timesText);
            // The callback stores betAmount before calling setBonusText, because the optimize
            // check inside setBonusText reads the field.
            EvsaNix.getMixScoreBetInfo(this.selectedMatches, this.stringWays, this.moreStringWays, this.times, new BetCallback() {
                @Override
                public void onResult(long amount, String reward) {
                    betAmount = amount;
                    setBonusText(String.valueOf(amount), reward);
                }
            });
        } else {
            this.betAmount = 0L;
            setBonusText("0", "0.00");
        }
    }

    /**
     * Shows the optimize button only for a plain selection. It is hidden when any match is a guts
     * match, when an extra pass type is ticked, when the amount is over 100000, when amount / 2 /
     * multiple is over 300, or when no matches or more than 15 are selected. For example, an
     * amount of 700 at multiple 1 gives 350 and hides it, while 400 at multiple 2 gives 100 and
     * passes that check.
     */
    public final void updateOptimizeVisibility() {
        String timesStr = this.timesText.getText().toString();
        boolean hasGuts = false;
        for (BjsWDLResultEntity.Match match : this.selectedMatches) {
            if (match.isSetGuts) {
                hasGuts = true;
                break;
            }
        }
        boolean hasExtraPass = false;
        for (StringWayEntity entity : this.moreStringWays) {
            if (entity.isSelected) {
                hasExtraPass = true;
                break;
            }
        }
        if (hasGuts) {
            this.rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (hasExtraPass) {
            this.rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (this.betAmount > 100000L) {
            this.rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(timesStr)) {
            int multiple = Integer.parseInt(timesStr);
            // A multiple of 0 skips this check, which also keeps the division from failing.
            if (multiple > 0 && (this.betAmount / 2L / multiple) > 300L) {
                this.rewardOptimizeText.setVisibility(View.GONE);
                return;
            }
        }
        if (this.selectedMatches.size() > 15) {
            this.rewardOptimizeText.setVisibility(View.GONE);
            return;
        }
        if (this.selectedMatches.size() == 0) {
            this.rewardOptimizeText.setVisibility(View.GONE);
        } else if (this.selectedMatches.size() == 1) {
            int playableOddsCount = 0;
            for (BjsWDLResultEntity.Match match : this.selectedMatches) {
                if (match.winDesc.length() > 1) {
                    for (OddsEntity oddsEntity : match.winOdds) {
                        if (oddsEntity.oddSelect) {
                            playableOddsCount++;
                        }
                    }
                }
                if (match.drawDesc.length() > 1) {
                    for (OddsEntity oddsEntity : match.drawOdds) {
                        if (oddsEntity.oddSelect) {
                            playableOddsCount++;
                        }
                    }
                }
                if (match.loseDesc.length() > 1) {
                    for (OddsEntity oddsEntity : match.loseOdds) {
                        if (oddsEntity.oddSelect) {
                            playableOddsCount++;
                        }
                    }
                }
            }
            if (playableOddsCount >= 2) {
                this.rewardOptimizeText.setVisibility(View.VISIBLE);
            } else {
                this.rewardOptimizeText.setVisibility(View.GONE);
            }
        } else {
            // Two to fifteen matches that passed every check above show the button.
            this.rewardOptimizeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the match filter over playableMatches and does nothing when there are none. The
     * listener is set again on each call, so the reused dialog reports to the current state.
     */
    public void showFilterDialog() {
        List<BjsWDLResultEntity.Match> playable = this.playableMatches;
        if (playable != null && !playable.isEmpty()) {
            if (this.filterDialog == null) {
                this.filterDialog = new BjsWlFilterDialog(this.activity, this.playableMatches, 1);
            }
            this.filterDialog.setConfirmListener(new BjsWlFilterDialog.ConfirmListener() {
                @Override
                public void onConfirm(int count, List<BjsWDLResultEntity.Match> matches) {
                    Log.d(LOG_TAG, "onConfirmClick: count = " + count + ", matches.size = " + matches.size());
                    // A count of 0 turns filtering off: all playable matches are regrouped without
                    // scrolling, and the selection is rebuilt from them.
                    if (count == 0) {
                        filterEnabled = false;
                        noMatchIcon.setVisibility(View.GONE);
                        noMatchText.setVisibility(View.GONE);
                        refreshMatchGroups(false, false);
                        refreshSelectedMatches(true);
                    } else {
                        // Otherwise the returned matches replace filteredMatches and are
                        // regrouped; an empty result shows the empty-state icon.
                        filterEnabled = true;
                        filteredMatches.clear();
                        filteredMatches.addAll(matches);
                        filterMatches();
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
            this.filterDialog.show();
        }
    }

    /**
     * Opens the menu. Choosing share fills shareEntity and opens the share sheet, whose image
     * option renders the match list into a bitmap and previews it in a dialog.
     */
    public void showShareDialog() {
        new MixMenuDialog(this.activity, 5).setListener(new MixMenuDialog.OnShareListener() {
            @Override
            public void onShare() {
                shareEntity.setFromNumSelectionPage(true);
                shareEntity.setImgUrl("http://images.example/Upload/ad/202109/20210922132424.png");
                shareEntity.setLotteryType("SportteryNWDL");
                shareEntity.setOptType("3");
                shareEntity.setShareType("link");
                ShareDialogBuilder.Factory.create(activity).setShareEntity(shareEntity)
                        .setCallback(new ShareDialogBuilder.ShareCallback() {
                            @Override
                            public void onCaptureImage() {
                                // The capture is skipped when the list view reference is null.
                                if (matchRecyclerView != null) {
                                    Bitmap shareBitmap = ViewExtKtKt.captureBitmap(matchRecyclerView);
                                    BitmapDialog.Factory.create(activity).setBitmap(shareBitmap).show();
                                }
                            }
                        })
                        .show();
            }
        }).show();
    }

    /**
     * Builds the bonus-breakdown request from the current ticks and picks. It switches the
     * evaluation panel between its guts and no-guts layouts and fills the matching bonus list from
     * the response.
     */
    public final void submitBonus() {
        StringBuilder stringWayBuilder = new StringBuilder();
        for (StringWayEntity entity : this.stringWays) {
            if (entity.isSelected) {
                // Pass ways are sent with 串 replaced by an underscore and 单关 sent as "1_1". For
                // example, 3串1 becomes "3_1" and 3串4 becomes "3_4", each followed by a comma.
                if (entity.stringWay.startsWith("单")) {
                    stringWayBuilder.append("1_1").append(",");
                } else {
                    stringWayBuilder.append(entity.stringWay.replace('串', '_')).append(",");
                }
            }
        }
        for (StringWayEntity entity : this.moreStringWays) {
            if (entity.isSelected) {
                stringWayBuilder.append(entity.stringWay.replace('串', '_')).append(",");
            }
        }
        StringBuilder matchesBuilder = new StringBuilder();
        StringBuilder gutsBuilder = new StringBuilder();
        int gutsCount = 0;
        // Each match contributes its MatchOrder, a colon and its picked score codes. Scores lose
        // their colon, so "2:1" becomes "21", and 胜其他, 平其他 and 负其他 are sent as 43, 44 and 34.
        // Picks of 1:0 and 2:1 on one match give the order, a colon, then "10,21;".
        for (BjsWDLResultEntity.Match match : this.selectedMatches) {
            matchesBuilder.append(match.MatchOrder).append(":");
            if (match.isSetGuts) {
                gutsCount++;
                gutsBuilder.append(match.MatchOrder).append(",");
            }
            if (match.winDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.winOdds) {
                    if (oddsEntity.oddSelect) {
                        if (oddsEntity.oddsName.equals("胜其他")) {
                            matchesBuilder.append("43").append(",");
                        } else {
                            matchesBuilder.append(oddsEntity.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.drawOdds) {
                    if (oddsEntity.oddSelect) {
                        if (oddsEntity.oddsName.equals("平其他")) {
                            matchesBuilder.append("44").append(",");
                        } else {
                            matchesBuilder.append(oddsEntity.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity oddsEntity : match.loseOdds) {
                    if (oddsEntity.oddSelect) {
                        if (oddsEntity.oddsName.equals("负其他")) {
                            matchesBuilder.append("34").append(",");
                        } else {
                            matchesBuilder.append(oddsEntity.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            // The last character is turned into the semicolon that closes this match's entry. It
            // is the trailing comma after the picks, or the colon when nothing was picked.
            if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                matchesBuilder.replace(matchesBuilder.length() - 1, matchesBuilder.length(), ";");
            }
        }

        // Any guts match shows the guts breakdown layout; otherwise the plain one is shown.
        if (gutsCount > 0) {
            this.setGutsContainer.setVisibility(View.VISIBLE);
            this.notSetGutsContainer.setVisibility(View.GONE);
        } else {
            this.notSetGutsContainer.setVisibility(View.VISIBLE);
            this.setGutsContainer.setVisibility(View.GONE);
        }

        // A separate copy of the count is needed because the anonymous callback can only capture
        // effectively final locals, and gutsCount changes in the loop.
        int gutsTotal = gutsCount;
        // The final separator of each joined string is dropped, and the guts count is passed in
        // two argument positions.
        ApiRegistry.INSTANCE.getAsService().getLotteryBonus("SportteryScore", this.lotteryNo,
                matchesBuilder.substring(0, matchesBuilder.length() - 1),
                TextUtils.isEmpty(stringWayBuilder.toString()) ? "" : stringWayBuilder.substring(0, stringWayBuilder.length() - 1),
                this.times,
                TextUtils.isEmpty(gutsBuilder) ? "" : gutsBuilder.substring(0, gutsBuilder.length() - 1),
                gutsCount,
                gutsCount, "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(LOG_TAG, "onFailure: getlotterybonus " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                String responseData = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(responseData)) {
                                    // The response is parsed according to the request: with guts
                                    // as BonusGutsBean, otherwise as BonusNoGutsBean. The list is
                                    // refilled, the adapter then receives the current betAmount on
                                    // the UI thread, and the code -999999999 is forwarded to
                                    // ErrorHandler.
                                    if (gutsTotal > 0) {
                                        BonusGutsBean bonusGutsBean = JsonUtils.fromJson(responseData, BonusGutsBean.class);
                                        if (bonusGutsBean != null) {
                                            bonusGutsData.clear();
                                            bonusGutsData.addAll(bonusGutsBean.info);
                                            activity.runOnUiThread(() -> updateGutsAdapter());
                                            if (bonusGutsBean.code == -999999999) {
                                                ErrorHandler.INSTANCE.handleError(bonusGutsBean.code_str, bonusGutsBean.url);
                                            }
                                        }
                                    } else {
                                        BonusNoGutsBean bonusNoGutsBean = JsonUtils.fromJson(responseData, BonusNoGutsBean.class);
                                        if (bonusNoGutsBean != null) {
                                            bonusNoGutsData.clear();
                                            bonusNoGutsData.addAll(bonusNoGutsBean.info);
                                            activity.runOnUiThread(() -> updateNoGutsAdapter());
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

                    // Hands the stored total to the adapter; the refilled rows are in the same
                    // list the adapter was built with.
                    private void updateGutsAdapter() {
                        bonusGutsAdapter.setCurrentMoney(betAmount);
                    }

                    private void updateNoGutsAdapter() {
                        bonusNoGutsAdapter.setAmount(betAmount);
                    }
                });
    }

    /**
     * Applies a saved project that MixHelper marks as pending, once only: the initialized flag is
     * cleared at the end whether or not there were matches to apply it to. With resetSelections
     * true, every match's picks are cleared first.
     */
    public final void restoreState(boolean resetSelections) {
        if (MixHelper.initialized) {
            List<BjsWDLResultEntity.Match> matches = this.allMatches;
            if (matches != null && !matches.isEmpty()) {
                if (resetSelections) {
                    for (BjsWDLResultEntity.Match match : this.allMatches) {
                        EvsaNix.resetWdlMatch(match);
                    }
                }

                // Each wager item is matched to a schedule match by MatchID. Its score names are
                // ticked wherever they appear in the three outcome lists, the three descs are
                // rebuilt, and the guts flag comes from isAbs "Y". The inner search stops at the
                // first match found.
                for (EditSaveProject.Item item : MixHelper.saveProject.getWager()) {
                    for (BjsWDLResultEntity.Match match : this.allMatches) {
                        if (item.getMatchID() == match.MatchID) {
                            List<String> scores = item.getTouzhu().getScore();
                            for (String score : scores) {
                                for (OddsEntity entity : match.winOdds) {
                                    if (score.equals(entity.oddsName)) {
                                        entity.oddSelect = true;
                                    }
                                }
                                for (OddsEntity entity : match.drawOdds) {
                                    if (score.equals(entity.oddsName)) {
                                        entity.oddSelect = true;
                                    }
                                }
                                for (OddsEntity entity : match.loseOdds) {
                                    if (score.equals(entity.oddsName)) {
                                        entity.oddSelect = true;
                                    }
                                }
                            }
                            match.setOddsDesc(0);
                            match.setOddsDesc(1);
                            match.setOddsDesc(2);
                            match.isSetGuts = item.isAbs().equals("Y");
                            break;
                        }
                    }
                }

                // The matches are regrouped without stop-sale matches and scrolled to the top; the
                // adapter update runs 100 ms later.
                refreshMatchGroups(false, true);

                // selectedSubTypes must be filled before refreshSelectedMatches below, because its
                // rebuild reads them to decide which pass ways to tick. A saved subtype of
                // "2串1,3串1" yields two remembered names.
                this.selectedSubTypes.clear();
                if (!MixHelper.saveProject.getSubType().isEmpty()) {
                    String subType = MixHelper.saveProject.getSubType();
                    String[] subTypeArr = subType.split(",");
                    this.selectedSubTypes.addAll(Arrays.asList(subTypeArr));
                }
                // The saved multiple must be numeric, or parseInt throws.
                this.times = Integer.parseInt(MixHelper.saveProject.getMulit());

                refreshSelectedMatches(true);
            }

            MixHelper.initialized = false;
        }
    }

    public final void openAdUrl(String url, int injectToken, boolean useBrowser) {
    }

    /**
     * Draws the ad from a response JSON. All parts are hidden first. The image is loaded with
     * Glide only while the activity is usable, and the text placement depends on whether the image
     * is showing. Parse failures are logged.
     */
    public final void showAdFromJson(String json) {
        try {
            CompetitiveMixAdEntity entity = JsonUtils.fromJson(json, CompetitiveMixAdEntity.class);
            if (entity != null && entity.code == 0) {
                CompetitiveMixAdEntity.AdInfo info = entity.info;
                if (info != null) {
                    this.adInfo = info;
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.topAdText.setVisibility(View.GONE);
                    this.topAdCloseContainer.setVisibility(View.GONE);
                    this.adImage.setVisibility(View.GONE);
                    this.adCloseContainer.setVisibility(View.GONE);
                    this.bottomAdText.setVisibility(View.GONE);
                    CompetitiveMixAdEntity.AdText text = info.text;
                    this.openInBrowser = info.third_browser;
                    this.adUrl = info.url;
                    this.adInjectToken = info.is_inject_token;
                    String img = info.img;
                    boolean saveClose = info.save_close;
                    boolean imageShown;
                    if (!TextUtils.isEmpty(img)) {
                        Log.d(LOG_TAG, "onResponse: ad img url = " + img);
                        if (!isActivityUnavailable()) {
                            Glide.with(this.activity).load(img).into(this.adImage);
                            imageShown = true;
                            this.adImage.setVisibility(View.VISIBLE);
                            if (saveClose) {
                                this.adCloseContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            imageShown = false;
                        }
                    } else {
                        imageShown = false;
                    }
                    // Text placement: position "1" puts the text on top. Any other non-empty
                    // position puts it below the image when the image shows, and on top when it
                    // does not. The top close button appears only when save_close is set and no
                    // image is showing.
                    if (text != null) {
                        this.adText = text;
                        String title = text.title;
                        this.adTextUrl = text.url;
                        this.adTextInjectToken = text.is_inject_token;
                        if (!TextUtils.isEmpty(title)) {
                            String position = text.position;
                            if (!TextUtils.isEmpty(position)) {
                                if ("1".equals(position)) {
                                    this.topAdText.setVisibility(View.VISIBLE);
                                    this.topAdText.setText(title);
                                    if (!imageShown && saveClose) {
                                        this.topAdCloseContainer.setVisibility(View.VISIBLE);
                                    }
                                } else if (imageShown) {
                                    this.bottomAdText.setVisibility(View.VISIBLE);
                                    this.bottomAdText.setText(title);
                                } else {
                                    this.topAdText.setVisibility(View.VISIBLE);
                                    this.topAdText.setText(title);
                                    if (saveClose) {
                                        this.topAdCloseContainer.setVisibility(View.VISIBLE);
                                    }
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
     * Requests the ad with a fixed argument. Only a code-0 response is cached with its time, so
     * loadCachedAd can reuse it for five minutes, and that response is then drawn. Other codes go
     * to ErrorHandler.
     */
    public final void fetchAd() {
        ApiRegistry.INSTANCE.getMpService().getAdInfo("486").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(LOG_TAG, "onFailure: load ad data fail.");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String responseStr = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(responseStr)) {
                            Log.d(LOG_TAG, "onResponse: " + responseStr);
                            JSONObject responseData = new JSONObject(responseStr);
                            if (responseData.optInt("code") == 0) {
                                CacheStore.Companion.getStore().encode("jz_score_last_save_ad_time", System.currentTimeMillis());
                                CacheStore.Companion.getStore().encode("jz_score_last_save_ad_json", responseStr);
                                showAdFromJson(responseStr);
                            } else {
                                ErrorHandler.INSTANCE.handleError(responseData.optInt("code"), responseData.optString("code_str"),
                                        responseData.optString("url"), responseData.optString("code_str"));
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
     * Static so it can serve as the recommended list's header handler; it toggles the tapped
     * group.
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
     * Starts the schedule request and then resets the UI. The selected-only view, all panels and
     * the reward bar are closed, and the multiple goes back to 1. The ad is reloaded or redrawn
     * according to its cache window, and the parent's icon state is reset.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadMatches();

        this.selectedIcon.setSelected(false);
        this.stringWayContainer.setVisibility(View.GONE);
        this.timesContainer.setVisibility(View.GONE);
        this.rewardEvaluationContainer.setVisibility(View.GONE);
        this.topBackground.setVisibility(View.GONE);
        this.rewardContainer.setVisibility(View.GONE);
        this.betHintText.setVisibility(View.VISIBLE);
        this.times = 1;

        loadCachedAd();

        setParentTabState(0);
    }

    /**
     * Requests the score schedule and rebuilds the matches, odds and groups from it. Remembered
     * pass ways are cleared first, so the new selection starts with default ticks.
     */
    public final void loadMatches() {
        this.selectedSubTypes.clear();

        // The start date is taken 12 hours (43200000 ms) before now. At 09:00 that is 21:00 on the
        // previous day, so the previous date is requested; from 12:00 onwards it is the current
        // date.
        String startTime = DateUtils.INSTANCE.formatDate(System.currentTimeMillis() - 43200000L, "yyyy-MM-dd");
        ApiRegistry.INSTANCE.getAsService().getSportteryData("SportteryScore", startTime, "N")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        // The spinner ends on any response, before the body is checked.
                        hideRefresh();
                        if (response.body() != null) {
                            try {
                                String responseStr = new String(response.body().bytes());
                                if (!TextUtils.isEmpty(responseStr)) {
                                    Log.d(LOG_TAG, "onResponse: " + responseStr);
                                    BjsWDLResultEntity result = JsonUtils.fromJson(responseStr, BjsWDLResultEntity.class);
                                    if (result != null) {
                                        // Code 0 shows the schedule, -10001 switches to the
                                        // recommended schedule, and -999999999 goes to
                                        // ErrorHandler.
                                        if (result.code == 0) {
                                            recommendContainer.setVisibility(View.GONE);
                                            shlContainer.setVisibility(View.VISIBLE);
                                            if (result.info != null) {
                                                BjsWDLResultEntity.ScheduleEntity scheduleEntity = result.info.schedule;
                                                if (scheduleEntity != null) {
                                                    lotteryNo = scheduleEntity.LotteryNo;
                                                    allMatches.clear();
                                                    if (scheduleEntity.Matches != null) {
                                                        allMatches.addAll(scheduleEntity.Matches);
                                                    }
                                                    if (!allMatches.isEmpty()) {
                                                        // The odds maps are read from the raw JSON. odds99
                                                        // is keyed by MatchID and gives home, draw and away
                                                        // values when it has at least three entries, blanks
                                                        // otherwise. odds is keyed by MatchOrder and holds
                                                        // the score odds.
                                                        JSONObject jsonObject = new JSONObject(responseStr).optJSONObject("info");
                                                        if (jsonObject != null) {
                                                            JSONObject odds99Obj = jsonObject.optJSONObject("odds99");
                                                            JSONObject oddsObj = jsonObject.optJSONObject("odds");
                                                            if (odds99Obj != null) {
                                                                for (BjsWDLResultEntity.Match match : scheduleEntity.Matches) {
                                                                    JSONArray rates99 = odds99Obj.optJSONArray(String.valueOf(match.MatchID));
                                                                    JSONArray scoreOdds = oddsObj.optJSONArray(String.valueOf(match.MatchOrder));
                                                                    if (rates99 != null && rates99.length() >= 3) {
                                                                        match.home = rates99.optString(0);
                                                                        match.draw = rates99.optString(1);
                                                                        match.away = rates99.optString(2);
                                                                    } else {
                                                                        match.home = "";
                                                                        match.draw = "";
                                                                        match.away = "";
                                                                    }
                                                                    if (scoreOdds != null) {
                                                                        List<String> scores = JsonUtils.fromJsonList(scoreOdds.toString(), String.class);
                                                                        List<OddsEntity> winOddsList = new ArrayList<>();
                                                                        List<OddsEntity> drawOddsList = new ArrayList<>();
                                                                        List<OddsEntity> loseOddsList = new ArrayList<>();
                                                                        // Score odds are split by index on the ODDS_NAMES
                                                                        // boundaries: 0 to 12 win, 13 to 17 draw, 18 onwards
                                                                        // loss, each paired with the label and id at the
                                                                        // same index. More than 31 entries would index past
                                                                        // both arrays and throw, which the catch below
                                                                        // absorbs.
                                                                        for (int i = 0; i < scores.size(); i++) {
                                                                            if (i < 13) {
                                                                                winOddsList.add(new OddsEntity(ODDS_NAMES[i], scores.get(i), ODDS_IDS[i]));
                                                                            } else if (i < 18) {
                                                                                drawOddsList.add(new OddsEntity(ODDS_NAMES[i], scores.get(i), ODDS_IDS[i]));
                                                                            } else {
                                                                                loseOddsList.add(new OddsEntity(ODDS_NAMES[i], scores.get(i), ODDS_IDS[i]));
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

                                                    // LeagueCnName is filled from LeagueName for every
                                                    // match.
                                                    for (BjsWDLResultEntity.Match match : scheduleEntity.Matches) {
                                                        match.LeagueCnName = match.LeagueName;
                                                    }

                                                    // The dialog is dropped and filtering is switched
                                                    // off. A pending saved project is then applied with
                                                    // resetSelections false; otherwise the matches are
                                                    // regrouped and the list is scrolled to the top.
                                                    filterDialog = null;
                                                    filterEnabled = false;
                                                    if (MixHelper.initialized) {
                                                        restoreState(false);
                                                    } else {
                                                        refreshMatchGroups(false, true);
                                                    }
                                                }
                                            }
                                        } else if (result.code == -10001) {
                                            shlContainer.setVisibility(View.GONE);
                                            recommendContainer.setVisibility(View.VISIBLE);
                                            requestRecommendSchedule();
                                        } else if (result.code == -999999999) {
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
                        Log.d(LOG_TAG, "onFailure: load data fail.");
                        // Ends the spinner on the UI thread after a failure; the lists keep their
                        // previous contents.
                        activity.runOnUiThread(() -> hideRefresh());
                    }

                    private void hideRefresh() {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Loads the recommended schedule shown when no score schedule is available. The shared list is
     * refilled in place and its first item is expanded.
     */
    public final void requestRecommendSchedule() {
        String str = "1";
        ApiRegistry.INSTANCE.getAsService().getRecommendScheduleList(str)
                .enqueue(new Callback<RecommendSchedule>() {
                    @Override
                    public void onResponse(Call<RecommendSchedule> call, Response<RecommendSchedule> response) {
                        RecommendSchedule body = response.body();
                        if (body != null) {
                            if (body.getCode() == 0) {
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
                        Log.d(LOG_TAG, "onFailure: 获取推荐赛程数据失败，msg = " + t.getMessage());
                    }
                });
    }

    /**
     * Finishes the host activity unless it is missing or already finishing.
     */
    public void finishHostActivity() {
        if (this.activity != null && !this.activity.isFinishing()) {
            this.activity.finish();
        }
    }

    /**
     * True when there is no activity or when it is finishing or destroyed; Glide loading is
     * skipped in that case.
     */
    public final boolean isActivityUnavailable() {
        return this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed();
    }

    /**
     * Groups filteredMatches by BetDate into filteredGroups, shows them, and rebuilds the
     * selection from filteredMatches. The TreeSet orders the dates ascending as strings.
     */
    public final void filterMatches() {
        this.filteredGroups.clear();
        TreeSet<String> dates = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : this.filteredMatches) {
            dates.add(match.BetDate);
        }
        Log.d(LOG_TAG, "updateFilterMatches: 分组数 = " + dates.size());
        for (String date : dates) {
            BjsWDLGroupEntity group = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : this.filteredMatches) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            // Each date came from at least one of these matches, so every group has a first child
            // to take the weekday text from.
            if (group.children.get(0) != null) {
                // The group's week is the first two characters of the first match's MatchOrderCn,
                // and its date is BetDate without its first five characters.
                String dayDesc = group.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(dayDesc) && dayDesc.length() > 2) {
                    group.week = dayDesc.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            this.filteredGroups.add(group);
        }
        // The first group opens, and when it holds four matches or fewer the second group opens
        // too.
        if (!this.filteredGroups.isEmpty()) {
            BjsWDLGroupEntity group = this.filteredGroups.get(0);
            if (group != null) {
                group.isExpand = true;
                if (group.children.size() <= 4 && this.filteredGroups.size() >= 2 && this.filteredGroups.get(1) != null) {
                    this.filteredGroups.get(1).isExpand = true;
                }
            }
        }
        this.groupedAdapter.setGroups(this.filteredGroups);
        refreshSelectedMatches(true);
    }

    /**
     * Shows only matches with picked scores, taken from the filtered list while a filter is active
     * and from playableMatches otherwise. They are grouped by BetDate with every group expanded.
     */
    public final void groupSelectedMatches() {
        List<BjsWDLResultEntity.Match> sourceMatches = this.filterEnabled ? this.filteredMatches : this.playableMatches;
        List<BjsWDLResultEntity.Match> selected = new ArrayList<>();
        for (BjsWDLResultEntity.Match match : sourceMatches) {
            if (match.isScoreSelect()) {
                match.isShowSelect();
                selected.add(match);
            }
        }

        TreeSet<String> dates = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : selected) {
            dates.add(match.BetDate);
        }
        this.selectedGroups.clear();
        for (String date : dates) {
            BjsWDLGroupEntity group = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : selected) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            group.isExpand = true;
            if (!group.children.isEmpty() && group.children.get(0) != null) {
                String dayDesc = group.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(dayDesc) && dayDesc.length() > 2) {
                    group.week = dayDesc.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            this.selectedGroups.add(group);
        }
        this.groupedAdapter.setGroups(this.selectedGroups);
    }

    /**
     * Groups all matches, stop-sale ones included, and appends the groups to groups, which callers
     * clear first. The first group holding a buyable match is expanded, checked and given the
     * stop-sale count, and the method returns there. All groups are expanded only when no match
     * anywhere is buyable.
     */
    public void groupMatchesByDate() {
        TreeSet<String> dates = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : this.allMatches) {
            dates.add(match.BetDate);
        }
        Log.d(LOG_TAG, "根据日期可分为" + dates.size() + "组");
        if (!dates.isEmpty()) {
            for (String date : dates) {
                BjsWDLGroupEntity group = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : this.allMatches) {
                    if (date.equals(match.BetDate)) {
                        group.children.add(match);
                    }
                }

                if (!group.children.isEmpty() && group.children.get(0) != null) {
                    String dayDesc = group.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(dayDesc) && dayDesc.length() > 2) {
                        group.week = dayDesc.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    group.date = date.substring(5);
                }

                this.groups.add(group);
            }

            if (!this.groups.isEmpty()) {
                for (BjsWDLGroupEntity group : this.groups) {
                    if (!group.children.isEmpty()) {
                        for (BjsWDLResultEntity.Match match : group.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                group.isExpand = true;
                                group.isShowStopSale = true;
                                group.hideMatchCount = this.stopSaleMatches.size();
                                group.isChecked = true;
                                return;
                            }
                        }
                    }
                }
            }

            for (BjsWDLGroupEntity group : this.groups) {
                group.isExpand = true;
            }
        }
    }

    /**
     * Splits the matches into playable and stop-sale lists and builds groups from the playable
     * ones only, appending to groups, which callers clear first. Null or empty input changes
     * nothing.
     */
    public final void classifyMatches(List<BjsWDLResultEntity.Match> matches) {
        if (matches != null && !matches.isEmpty()) {
            Log.d(LOG_TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + matches.size());
            this.playableMatches.clear();
            this.stopSaleMatches.clear();
            for (BjsWDLResultEntity.Match match : matches) {
                if ("Y".equals(match.EnableBuy)) {
                    this.playableMatches.add(match);
                } else {
                    this.stopSaleMatches.add(match);
                }
            }
            Log.d(LOG_TAG, "handleMatchesByEnableBuy: 停售场次数 = " + this.stopSaleMatches.size());
            if (!this.playableMatches.isEmpty()) {
                this.noMatchIcon.setVisibility(View.GONE);
                this.noMatchText.setVisibility(View.GONE);
                TreeSet<String> dateSet = new TreeSet<>();
                for (BjsWDLResultEntity.Match match : this.playableMatches) {
                    dateSet.add(match.BetDate);
                }
                Log.d(LOG_TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + this.playableMatches.size() + ", 分组数 = " + dateSet.size());
                if (!dateSet.isEmpty()) {
                    for (String dateStr : dateSet) {
                        BjsWDLGroupEntity group = new BjsWDLGroupEntity();
                        for (BjsWDLResultEntity.Match match : this.playableMatches) {
                            if (dateStr.equals(match.BetDate)) {
                                group.children.add(match);
                            }
                        }
                        if (!group.children.isEmpty() && group.children.get(0) != null) {
                            String dayDesc = group.children.get(0).MatchOrderCn;
                            if (!TextUtils.isEmpty(dayDesc) && dayDesc.length() > 2) {
                                group.week = dayDesc.substring(0, 2);
                            }
                        }

                        if (!TextUtils.isEmpty(dateStr) && dateStr.length() > 5) {
                            group.date = dateStr.substring(5);
                        }
                        this.groups.add(group);
                    }

                    // The first group opens and carries the stop-sale count, which is shown when
                    // any stop-sale match exists; its first match gets isWinSelected. As in
                    // filterMatches, a first group of four matches or fewer also opens the second.
                    List<BjsWDLGroupEntity> groups = this.groups;
                    if (groups != null && !groups.isEmpty()) {
                        BjsWDLGroupEntity checkGroup = this.groups.get(0);
                        if (checkGroup != null) {
                            checkGroup.isExpand = true;
                            if (!this.stopSaleMatches.isEmpty()) {
                                checkGroup.isShowStopSale = true;
                            }
                            checkGroup.hideMatchCount = this.stopSaleMatches.size();
                            BjsWDLResultEntity.Match checkMatch = checkGroup.children.get(0);

                            if (checkMatch != null) {
                                checkMatch.isWinSelected = true;
                            }

                            List<BjsWDLResultEntity.Match> children = checkGroup.children;
                            if (children != null && children.size() <= 4 && this.groups.size() >= 2) {
                                BjsWDLGroupEntity otherGroup = this.groups.get(1);
                                if (otherGroup != null) {
                                    otherGroup.isExpand = true;
                                }
                            }
                        }
                    }
                }

            } else if (!this.stopSaleMatches.isEmpty()) {
                // With no buyable match but some stop-sale ones, all matches are grouped instead,
                // so the list is not empty.
                this.noMatchIcon.setVisibility(View.GONE);
                this.noMatchText.setVisibility(View.GONE);
                groupMatchesByDate();
            } else {
                // No matches at all show the empty-state icon.
                this.noMatchIcon.setVisibility(View.VISIBLE);
                this.noMatchText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds groups from allMatches, with or without stop-sale matches, and records the choice
     * in showStopBetMatches. An empty allMatches changes nothing.
     */
    public void refreshMatchGroups(boolean showStopBet, boolean scrollToTop) {
        if (this.allMatches != null && !this.allMatches.isEmpty()) {
            this.groups.clear();
            if (showStopBet) {
                this.showStopBetMatches = true;
                groupMatchesByDate();
            } else {
                this.showStopBetMatches = false;
                classifyMatches(this.allMatches);
            }

            // The adapter is told about the rebuilt groups 100 ms later through a Handler on the
            // current thread's looper, and the list is then optionally scrolled to the top.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    groupedAdapter.setGroups(groups);
                    if (scrollToTop) {
                        RecyclerView.LayoutManager layoutManager = matchRecyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) layoutManager).scrollToPosition(0);
                        }
                    }
                }
            }, 100L);
        }
    }

    /**
     * With reload, the selection is rebuilt from the filtered or playable matches, and the pass
     * ways are rebuilt too when it is non-empty. An empty selection hides the reward bar and
     * forgets the remembered pass ways. Without reload, only the selection panel and the amount
     * are refreshed.
     */
    public void refreshSelectedMatches(boolean reload) {
        List<BjsWDLResultEntity.Match> matches = this.filterEnabled ? this.filteredMatches : this.playableMatches;
        if (reload) {
            this.selectedMatches.clear();
            for (BjsWDLResultEntity.Match match : matches) {
                if (match.isScoreSelect()) {
                    this.selectedMatches.add(match);
                }
            }
            if (this.selectedMatches.size() == 0) {
                this.rewardContainer.setVisibility(View.GONE);
                this.betHintText.setVisibility(View.VISIBLE);
                this.selectedSubTypes.clear();
            } else {
                this.betHintText.setVisibility(View.GONE);
                this.rewardContainer.setVisibility(View.VISIBLE);
                showSelectedMatches(true);
            }
        } else {
            showSelectedMatches(false);
        }
    }

}
