/*
 * Runs a win/draw/lose betting screen: it downloads the match schedule with per-match odds, groups
 * the matches by bet date into expandable sections, and lets the user pick outcomes, mark guts
 * matches, choose pass ways and a multiplier, and then save a bet project. The lists of all,
 * buyable, stopped, filtered and selected matches, and the three group lists, are fields shared by
 * every path. Several adapters hold the same list instances, so the code changes those lists in
 * place rather than replacing them. Changes to the selection, pass ways or multiplier lead to
 * EvsaNix.getBetInfo, and the listener registered in initData turns a money/prize JSON string into
 * the amount and top-prize text. onDestroyView saves lists and settings to cache files and
 * preferences; initData restores them when both files exist and the flat one was modified today,
 * and otherwise fetches from the network.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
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

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.easykit.utils.DeviceInfo;
import com.easykit.utils.FileUtils;
import com.easykit.utils.GsonUtils;
import com.easykit.utils.OkHttpUtil;
import com.easykit.views.supereasyrefreshlayout.SuperEasyRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;
import com.zendevo.ticai.VolleyApi;
import com.zendevo.ticai.header.bean.AdSkipParams;
import com.zendevo.ticai.header.bean.AdSkipParamsText;
import com.zendevo.architecture.entity.BjsWDLGroupEntity;
import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every clickable view found in initView registers this fragment as its listener, so all button
 * handling is the single id switch in onClick.
 */
public class BjsWDLFragment extends Fragment implements View.OnClickListener{
    private static final String TAG = "BjSingleWDLFragment";
    private static final String ARG_PARAM_BACK_STR = "wdl_backStr";
    /**
     * Preferences file holding both the five-minute ad cache written by realLoadAd and the screen
     * state saved in onDestroyView; the login token is read from a different file, "AppPref".
     */
    private static final String WDL_PREF_NAME = "wdl_pref";
    /**
     * Epoch milliseconds of the last stored ad response. loadAd compares it against a five-minute
     * window, and the default of 0 makes the first run go to the network.
     */
    private static final String PREF_KEY_LAST_SAVE_AD_TIME = "key_wdl_last_save_ad_time";
    private static final String PREF_KEY_LAST_SAVE_AD_JSON = "key_wdl_last_save_ad_json";
    /**
     * Adapter position of the first fully visible row, written on destroy and passed to
     * scrollToPosition on restore.
     */
    private static final String PREF_KEY_BJS_WDL_POSITION = "key_bjs_wdl_position";
    private static final String PREF_KEY_BJS_WDL_TIMES = "key_bjs_wdl_times";
    private static final String PREF_KEY_BJS_WDL_IS_SHOW_STOP_BET_MATCHES = "key_bjs_wdl_is_show_stop_bet_matches";
    private static final String PREF_KEY_BJS_WDL_LOTTERY_NO = "key_bjs_wdl_lottery_no";
    private static final String PREF_KEY_BJS_WDL_IS_FILTER = "key_bjs_wdl_is_filter";
    /**
     * Gson JSON of mStringWays and mStringWaysMore, so the selected flag of each pass way survives
     * a restore. When no filter was saved, an empty stored string makes the restore fall back to a
     * network load.
     */
    private static final String PREF_KEY_BJS_WDL_STRING_WAY = "key_bjs_wdl_string_way";
    private static final String PREF_KEY_BJS_WDL_STRING_WAY_MORE = "key_bjs_wdl_string_way_more";

    /**
     * Both cache files are written together in onDestroyView. Restore happens only when both
     * exist and were written today.
     */
    public static final String FILE_NAME_BJS_WDL_MATCH_GROUPED_CACHE = "bjs_wdl_matchGroupedJson.txt";
    /**
     * Holds the flat mMatches JSON, while the grouped file holds mGroups; during restore the group
     * children are relinked to the match objects read from this file.
     */
    public static final String FILE_NAME_BJS_WDL_MATCH_CACHE = "bjs_wdl_matchJson.txt";

    private String mBackStr;
    private TextView mTvAdDescribe;
    private TextView mTvTopAd;
    private ImageView mImgAdContainer;
    private ViewGroup mVgAdContainer;
    private TextView mTvNoMatch;
    private ImageView mIvNoMatch;
    private ViewGroup mVgAdCloseTop;
    private ViewGroup mVgAdClose;
    private TextView mTvBottomAd;
    private RecyclerView mRecyclerViewBonusNoGuts;
    private RecyclerView mRecyclerViewBonusGuts;
    private ViewGroup mVgBonusNoGuts;
    private ViewGroup mVgBonusGuts;
    private ViewGroup mVgRewardEvaluation;
    private ViewGroup mVgFilter;
    private SuperEasyRefreshLayout mRefreshLayout;
    private TextView mTvBetHint;
    private ImageView mIvTitle;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewStringNormal;
    private RecyclerView mRecyclerViewStringMore;
    private RecyclerView mRecyclerViewGuts;
    private BjsWDLGroupedAdapter mGroupedAdapter;
    private StringWayAdapter mStringWayAdapter;
    private StringWayMoreAdapter mStringWayMoreAdapter;
    private WDLSelectedMatchAdapter mSelectedMatchAdapter;
    private TextView mTvParlay;
    private TextView mTvGuts;
    private TextView mTvString;
    private TextView mTvTimes;
    private TextView mTvAmount;
    private TextView mTvHighestReward;
    private TextView mTvMorePass;
    private TextView mTvMorePassDescribe;
    private TextView mTvRewardHint;
    private ImageView mIvParlay;
    private ImageView mIvGuts;
    private ImageView mIvString;
    private ImageView mIvLookSelected;
    private ImageView mIvDelete;
    private View mBgTop;
    private ViewGroup mVgReward;
    private ViewGroup mVgTimes;
    private ViewGroup mVgStringWayContainer;
    private ViewGroup mVgStringWay;
    private ViewGroup mVgLookSelected;
    private Activity mActivity;
    private boolean mIsShowStopBetMatches;
    private BjsWDLFilterDialog mFilterDialog;
    private JsObject mJsObject;
    /**
     * Bet multiplier passed to getBetInfo, the bonus query and saveProject. The keypad and plus
     * button keep it at or below 50000. Re-entry on the keypad can set it to 0, and a stored 0 is
     * read back as 1.
     */
    private int mBetTimes = 1;
    /**
     * True while the multiplier keypad is freshly opened. The first digit typed replaces the shown
     * text instead of appending to it, and delete clears the text entirely. Typing a non-zero
     * digit ends this mode.
     */
    private boolean mIsReEnter;
    /**
     * mMatches is the full schedule, split by EnableBuy "Y" into mCanBetMatches and
     * mStopBetMatches; mFilterMatches holds the filter dialog's result. mSelectedMatches is the
     * same list object given to the grouped adapter and the selected-match adapter, so it is only
     * cleared and refilled, never reassigned.
     */
    private List<BjsWDLResultEntity.Match> mMatches, mSelectedMatches, mCanBetMatches, mStopBetMatches, mFilterMatches;
    /**
     * Date groups for the normal list, the filtered list and the look-selected view; the list
     * shows whichever one was last passed to notifyGroupedChanged.
     */
    private List<BjsWDLGroupEntity> mGroups, mFilterGroups, mLookSelectedGroups;
    /**
     * Normal pass ways (单关 and N串1) and the extra pass ways looked up from EvsaNix tables. Both
     * adapters receive both lists, and handlePassWay rebuilds them in place.
     */
    private List<StringWayEntity> mStringWays, mStringWaysMore;
    /**
     * Labels of the pass ways the user chose, kept so handlePassWay can reselect them after
     * rebuilding the lists. getWDLMatchData clears it so earlier choices are not carried into a
     * fresh schedule. An empty set makes handlePassWay preselect the largest N串1.
     */
    private Set<String> mPassWaySet;
    private CompetitiveMixAdEntity.AdInfo mAdInfo;
    private CompetitiveMixAdEntity.AdText mAdText;
    /**
     * Set from the ad response; when true, http links open through mJsObject.defWebview whatever
     * the token flag says.
     */
    private boolean mIsThirdBrowSer;
    private String mImgAdUrl;
    private String mTextAdUrl;
    /**
     * Token flags for the image ad and the text ad. A value of 1 sends the link to
     * pushTouchWebView; any other value makes handleAdUrl append token and device query
     * parameters.
     */
    private int mIsInjectToken, mTextIsInjectToken;
    /**
     * True while the filter dialog's result is shown; rebuilding the selection and notifying the
     * list then read mFilterMatches and mFilterGroups instead of the buyable lists.
     */
    private boolean mIsFilter;
    private List<BonusNoGutsBean.BonusItemInfo> mBonusNoGuts;
    private List<BonusGutsBean.BonusItemInfo> mBonusGuts;
    private BonusNoGutsAdapter mBonusNoGutsAdapter;
    private BonusGutsAdapter mBonusGutsAdapter;
    /**
     * Issue number from the last schedule response, restored from preferences and sent with the
     * bonus query and saveProject.
     */
    private String mLotteryNo;

    public BjsWDLFragment() {
        // Required empty public constructor
    }

    /**
     * The back string is JavaScript that finish runs in the web layer; it is also embedded in the
     * launchBjsPage calls built for ad jumps and the login redirect.
     */
    public static BjsWDLFragment newInstance(String backStr) {
        BjsWDLFragment fragment = new BjsWDLFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_BACK_STR, backStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is captured once here and used by every network and thread callback, including
        // the save thread started after the view is destroyed.
        mActivity = getActivity();
        if (getArguments() != null) {
            mBackStr = getArguments().getString(ARG_PARAM_BACK_STR);
            Log.d(TAG, "onCreate: mBackStr = " + mBackStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bj_single_w_d_l, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView must run before initData, because initData attaches adapters and listeners to
        // the views that initView looks up.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 保存数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Serialising and file writing run off the main thread. The thread reads mGroups,
                // mMatches, the pass-way lists and the layout manager as they stand when it runs.
                File jsonFileGrouped = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WDL_MATCH_GROUPED_CACHE);
                String jsonStringGrouped = GsonUtils.GsonString(mGroups);
                boolean successGrouped = FileUtils.writeStringToFile(jsonFileGrouped, jsonStringGrouped, false);

                File jsonFileNomal = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WDL_MATCH_CACHE);
                String jsonStringNomal = GsonUtils.GsonString(mMatches);
                FileUtils.writeStringToFile(jsonFileNomal, jsonStringNomal, false);

                // 获取列表的顶部位置
                RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
                // Stays 0 when the layout manager is not a LinearLayoutManager, so the restore
                // then scrolls to the top.
                int position = 0;
                if (lm instanceof LinearLayoutManager) {
                    position = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
                }
                SharedPreferences sp = mActivity.getSharedPreferences(WDL_PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(PREF_KEY_BJS_WDL_POSITION, position);
                editor.putInt(PREF_KEY_BJS_WDL_TIMES, mBetTimes);
                editor.putBoolean(PREF_KEY_BJS_WDL_IS_SHOW_STOP_BET_MATCHES, mIsShowStopBetMatches);
                editor.putString(PREF_KEY_BJS_WDL_LOTTERY_NO, mLotteryNo);
                editor.putBoolean(PREF_KEY_BJS_WDL_IS_FILTER, mIsFilter);
                editor.putString(PREF_KEY_BJS_WDL_STRING_WAY, GsonUtils.GsonString(mStringWays));
                editor.putString(PREF_KEY_BJS_WDL_STRING_WAY_MORE, GsonUtils.GsonString(mStringWaysMore));
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                Log.d(TAG, "run: success = " + successGrouped);
            }
        }).start();
    }

    /**
     * Looks up every view, attaches this fragment as the click listener and sets layout managers;
     * it assigns no adapters, which initData does.
     */
    private void initView(View view) {
        view.findViewById(R.id.vg_back).setOnClickListener(this);
        view.findViewById(R.id.vg_title).setOnClickListener(this);
        mIvTitle = view.findViewById(R.id.iv_title);
        mVgFilter = view.findViewById(R.id.vg_filter);
        mVgFilter.setOnClickListener(this);
        view.findViewById(R.id.vg_menu).setOnClickListener(this);
        mVgAdContainer = view.findViewById(R.id.vg_ad_container);
        mTvTopAd = view.findViewById(R.id.tv_top_ad);
        mTvTopAd.setOnClickListener(this);
        mVgAdCloseTop = view.findViewById(R.id.vg_ad_close_top);
        mVgAdCloseTop.setOnClickListener(this);
        mImgAdContainer = view.findViewById(R.id.iv_ad_container);
        mImgAdContainer.setOnClickListener(this);
        mVgAdClose = view.findViewById(R.id.vg_ad_close);
        mVgAdClose.setOnClickListener(this);
        mTvBottomAd = view.findViewById(R.id.tv_bottom_ad);
        mTvBottomAd.setOnClickListener(this);
        mTvAdDescribe = view.findViewById(R.id.tv_ad_describe);
        mTvBetHint = view.findViewById(R.id.tv_bet_hint);
        mRefreshLayout = view.findViewById(R.id.refresh_layout_wdl);
        // Pull-to-refresh resets the bottom bar to the hint, leaves look-selected mode and shows
        // the filter button before reloading the ad and the schedule. getWDLMatchData stops the
        // refresh spinner in both its success and failure callbacks.
        mRefreshLayout.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mTvAdDescribe.setVisibility(View.GONE);
                mVgReward.setVisibility(View.GONE);
                mTvBetHint.setVisibility(View.VISIBLE);
                mIvLookSelected.setSelected(false);
                mVgFilter.setVisibility(View.VISIBLE);
                // 加载广告数据
                loadAd();
                getWDLMatchData();
            }
        });
        mRecyclerView = view.findViewById(R.id.recyclerview_wdl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Mask behind the popup panels; tapping it closes all of them in onClick.
        mBgTop = view.findViewById(R.id.bg_top);
        mBgTop.setOnClickListener(this);
        mVgReward = view.findViewById(R.id.vg_reward);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        mTvString = view.findViewById(R.id.tv_string);
        mIvString = view.findViewById(R.id.iv_string);
        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        mTvTimes = view.findViewById(R.id.tv_times);
        mTvTimes.setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        mVgLookSelected = view.findViewById(R.id.vg_selected);
        mVgLookSelected.setOnClickListener(this);
        mIvLookSelected = view.findViewById(R.id.iv_selected);
        mIvDelete = view.findViewById(R.id.iv_delete_selected);
        mIvDelete.setOnClickListener(this);
        mTvAmount = view.findViewById(R.id.tv_amount);
        mTvHighestReward = view.findViewById(R.id.tv_reward);
        mTvHighestReward.setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        mVgStringWayContainer = view.findViewById(R.id.vg_string_way_container);
        mVgStringWayContainer.setOnClickListener(this);
        mTvParlay = view.findViewById(R.id.tv_parlay);
        mTvParlay.setOnClickListener(this);
        mIvParlay = view.findViewById(R.id.iv_parlay_indicator);
        mVgStringWay = view.findViewById(R.id.vg_string_way);
        mRecyclerViewStringNormal = view.findViewById(R.id.recycler_view_string);
        // Four-column grid for the normal pass ways. Returning false from canScrollVertically
        // stops the grid from scrolling on its own, and the same is done for the extra pass ways,
        // the keypad and the bonus lists below.
        mRecyclerViewStringNormal.setLayoutManager(new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTvMorePass = view.findViewById(R.id.tv_more_pass);
        mTvMorePassDescribe = view.findViewById(R.id.tv_more_pass_describe);
        mRecyclerViewStringMore = view.findViewById(R.id.recycler_view_string_more);
        mRecyclerViewStringMore.setLayoutManager(new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTvRewardHint = view.findViewById(R.id.tv_reward_hint);
        mTvGuts = view.findViewById(R.id.tv_set_guts);
        mTvGuts.setOnClickListener(this);
        mIvGuts = view.findViewById(R.id.iv_guts_indicator);
        mRecyclerViewGuts = view.findViewById(R.id.recycler_view_guts);
        mRecyclerViewGuts.setLayoutManager(new LinearLayoutManager(mActivity));
        mVgTimes = view.findViewById(R.id.vg_times);
        mVgTimes.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        mRecyclerViewTimes = view.findViewById(R.id.recycler_view_times);
        // Three-column multiplier keypad. The click handler in initData treats position 9 as done
        // and position 11 as delete, so the adapter must keep its keys in that order.
        mRecyclerViewTimes.setLayoutManager(new GridLayoutManager(mActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewTimes.addItemDecoration(new GridLayoutItemDecoration(mActivity, true));
        mVgRewardEvaluation = view.findViewById(R.id.vg_reward_evaluation);
        mVgRewardEvaluation.setOnClickListener(this);
        mVgBonusNoGuts = view.findViewById(R.id.vg_not_set_guts);
        mRecyclerViewBonusNoGuts = view.findViewById(R.id.recycler_view_bonus_no_guts);
        mRecyclerViewBonusNoGuts.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mVgBonusGuts = view.findViewById(R.id.vg_set_guts);
        mRecyclerViewBonusGuts = view.findViewById(R.id.recycler_view_bonus_guts);
        mRecyclerViewBonusGuts.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mIvNoMatch = view.findViewById(R.id.iv_no_match);
        mTvNoMatch = view.findViewById(R.id.tv_no_match);
    }

    private RecyclerView mRecyclerViewTimes;
    /**
     * Tapping a date header toggles that group between expanded and collapsed through the grouped
     * adapter.
     */
    private BjsWDLGroupedAdapter.OnHeaderClickListener onSecondaryClickListener = new BjsWDLGroupedAdapter.OnHeaderClickListener() {
        @Override
        public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                                  int groupPosition) {
            BjsWDLGroupedAdapter sendAdapter = (BjsWDLGroupedAdapter) adapter;
            if (sendAdapter != null) {
                if (sendAdapter.isExpand(groupPosition)) {
                    sendAdapter.collapseGroup(groupPosition);
                } else {
                    sendAdapter.expandGroup(groupPosition);
                }
            }
        }
    };
    /**
     * All lists are created before the adapters because the adapters keep references to these
     * instances. Then the cached state is restored or the schedule is fetched, and finally the
     * bet-info listener is registered.
     */
    private void initData() {
        mJsObject = new JsObject(mActivity);
        loadAd();
        mMatches = new ArrayList<>();
        mGroups = new ArrayList<>();
        mCanBetMatches = new ArrayList<>();
        mStopBetMatches = new ArrayList<>();
        mSelectedMatches = new ArrayList<>();
        mFilterMatches = new ArrayList<>();
        mFilterGroups = new ArrayList<>();
        mLookSelectedGroups = new ArrayList<>();

        // Passing mSelectedMatches here lets the grouped adapter see the same selection list that
        // the bottom bar edits.
        mGroupedAdapter = new BjsWDLGroupedAdapter(mActivity, mBackStr, mSelectedMatches);
        mGroupedAdapter.setOnHeaderClickListener(onSecondaryClickListener);
        mRecyclerView.setAdapter(mGroupedAdapter);
        mStringWays = new ArrayList<>();
        mStringWaysMore = new ArrayList<>();
        mPassWaySet = new HashSet<>();

        // Any tap in either pass-way grid calls onPassWayItemClick, which recomputes mPassWaySet,
        // the labels and the bet info from the isSelected flags of both lists.
        mStringWayAdapter = new StringWayAdapter(mActivity, mStringWays, mStringWaysMore);
        mStringWayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                onPassWayItemClick();
            }
        });
        mRecyclerViewStringNormal.setAdapter(mStringWayAdapter);

        mStringWayMoreAdapter = new StringWayMoreAdapter(mActivity, mStringWays, mStringWaysMore);
        mStringWayMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                onPassWayItemClick();
            }
        });
        mRecyclerViewStringMore.setAdapter(mStringWayMoreAdapter);

        mSelectedMatchAdapter = new WDLSelectedMatchAdapter(mActivity, mSelectedMatches);
        mSelectedMatchAdapter.setOnClickListener(new WDLSelectedMatchAdapter.OnClickListener() {
            @Override
            public void onCloseClick(int position) {
                // The match is handed to EvsaNix.resetMatchState while position still indexes it;
                // removing it first would shift the list and hand over the wrong match.
                EvsaNix.resetMatchState(mSelectedMatches.get(position));
                mSelectedMatches.remove(position);
                mSelectedMatchAdapter.notifyDataSetChanged();
                // Notifies whichever group list is on screen: the look-selected groups when that
                // mode is on, otherwise the filtered groups or all groups.
                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }

                boolean isShowBetInfo = true;
                int betGutsCount = 0;
                for (BjsWDLResultEntity.Match match : mSelectedMatches) {
                    if (match.isSetGuts) {
                        betGutsCount++;
                    }
                }
                // Guts label: with no guts it shows "已选N场(可设胆)", otherwise "已选N场(M胆)". For
                // example, 4 selected matches with 2 guts read 已选4场(2胆).
                if (betGutsCount == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + betGutsCount + "胆)");
                }
                // Removing the last selected match hides the reward bar, the pass-way panel and
                // the mask, and shows the hint. Pass ways and bet info are then left alone, since
                // handlePassWay returns early when nothing is selected.
                if (mSelectedMatches.size() == 0) {
                    mVgReward.setVisibility(View.GONE);
                    mVgStringWayContainer.setVisibility(View.GONE);
                    mBgTop.setVisibility(View.GONE);
                    mTvBetHint.setVisibility(View.VISIBLE);
                    isShowBetInfo = false;
                }
                if (isShowBetInfo) {
                    handlePassWay(betGutsCount);
                    EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                }
            }

            @Override
            public void onSetGutsClick(int betGutsCount) {
                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }
                // betGutsCount is the guts count before the tap and count the one after. Pass ways
                // are rebuilt only when either exceeds 1, because counts of 0 and 1 both use the
                // no-guts branch of handlePassWay. Going from 0 to 1 therefore changes nothing,
                // while going from 1 to 2 switches the list to start at 2串1.
                int count = 0;
                for (BjsWDLResultEntity.Match match : mSelectedMatches) {
                    if (match.isSetGuts) {
                        count++;
                    }
                }
                if (count == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + count + "胆)");
                }
                Log.d(TAG, "onSetGutsClick: 点击前设胆数 = " + betGutsCount + ", 点之后设胆数 = " + count);
                if (betGutsCount > 1 || count > 1) {
                    handlePassWay(count);
                }
                EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
            }
        });
        mRecyclerViewGuts.setAdapter(mSelectedMatchAdapter);

        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(mActivity);
        // Keypad handling. Normal mode appends the digit and caps the value at 50000, so "5000"
        // plus "1" becomes 50000, and a lone "0" is ignored so the text never starts with zero.
        // Re-entry mode replaces the text with the digit, except "0", which clears the text and
        // the multiplier. Delete drops the last digit, turning "125" into "12", or clears
        // everything in re-entry mode. Done refuses to close the panel on empty text.
        rewardTimesAdapter.setOnItemClickListener(new RewardTimesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String values) {
                if (position == 9) { // done
                    String times = mTvTimes.getText().toString();
                    if (TextUtils.isEmpty(times)) {
                        Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        mVgTimes.setVisibility(View.GONE);
                        mBgTop.setVisibility(View.GONE);
                        mVgLookSelected.setVisibility(View.VISIBLE);
                        mIvDelete.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) { // del
                    if (mIsReEnter) {
                        mTvTimes.setText("");
                        mBetTimes = 0;
                        refreshAmountAndRewardUI("0", "0.00");
                    } else {
                        String times = mTvTimes.getText().toString();
                        if (TextUtils.isEmpty(times)) {
                            return;
                        }
                        // Deleting the only digit leaves an empty string; setTimesText then shows
                        // a zero amount and prize but keeps mBetTimes at its old value.
                        String newTimes = times.substring(0, times.length() - 1);
                        setTimesText(newTimes);
                    }
                } else {
                    if (mIsReEnter) {
                        if ("0".equals(values)) {
                            mTvTimes.setText("");
                            mBetTimes = 0;
                            refreshAmountAndRewardUI("0", "0.00");
                        } else {
                            setTimesText(values);
                            mIsReEnter = false;
                        }
                    } else {
                        String times = mTvTimes.getText().toString();
                        times = times + values;
                        // The text holds at most five digits before this append, so parseInt sees
                        // at most six digits and cannot overflow.
                        if (Integer.parseInt(times) > 50000) {
                            setTimesText("50000");
                        } else {
                            if ("0".equals(times)) {
                                return;
                            }
                            setTimesText(times);
                        }
                    }
                }
            }
        });
        mRecyclerViewTimes.setAdapter(rewardTimesAdapter);

        // Bonus rows filled by getLotteryBonus: one list for bets with guts and one for bets
        // without.
        mBonusNoGuts = new ArrayList<>();
        mBonusNoGutsAdapter = new BonusNoGutsAdapter(mActivity, mBonusNoGuts);
        mRecyclerViewBonusNoGuts.setAdapter(mBonusNoGutsAdapter);

        mBonusGuts = new ArrayList<>();
        mBonusGutsAdapter = new BonusGutsAdapter(mActivity, mBonusGuts);
        mRecyclerViewBonusGuts.setAdapter(mBonusGutsAdapter);

        // Restore needs both the grouped file and the flat match file, written today. Otherwise data
        // is fetched from the network.
        File jsonFile = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WDL_MATCH_GROUPED_CACHE);
        File jsonFileNomal = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WDL_MATCH_CACHE);
        // Only the flat file's modification time is tested; the grouped file merely has to exist.
        if (jsonFile.exists() && jsonFileNomal.exists() && DateUtils.isToday(jsonFileNomal.lastModified())) {
            // 恢复数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // File reads and preference reads run on a worker thread; list changes and
                    // view updates are posted to the UI thread.
                    String jsonString = FileUtils.readFileToString(jsonFile);
                    String jsonStringNomal = FileUtils.readFileToString(jsonFileNomal);
                    SharedPreferences sp = mActivity.getSharedPreferences(WDL_PREF_NAME, Context.MODE_PRIVATE);
                    int position = sp.getInt(PREF_KEY_BJS_WDL_POSITION, 0);
                    mBetTimes = sp.getInt(PREF_KEY_BJS_WDL_TIMES, 1);
                    // A multiplier left at 0 by the keypad is restored as 1.
                    if (mBetTimes == 0) {
                        mBetTimes = 1;
                    }
                    mIsShowStopBetMatches = sp.getBoolean(PREF_KEY_BJS_WDL_IS_SHOW_STOP_BET_MATCHES, false);
                    mLotteryNo = sp.getString(PREF_KEY_BJS_WDL_LOTTERY_NO, "");
                    mIsFilter = sp.getBoolean(PREF_KEY_BJS_WDL_IS_FILTER, false);
                    String jsonStringWay = sp.getString(PREF_KEY_BJS_WDL_STRING_WAY, "");
                    String jsonStringWayMore = sp.getString(PREF_KEY_BJS_WDL_STRING_WAY_MORE, "");
                    Log.d(TAG, "run: position = " + position + ", times = " + mBetTimes + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any failure while rebuilding falls through to the catch, which loads
                            // the schedule from the network instead. Examples are malformed JSON,
                            // or fromJson returning null for empty input so that addAll throws.
                            try {
                                // 恢复数据
                                Type matchType = new TypeToken<List<BjsWDLResultEntity.Match>>() {}.getType();
                                mMatches.addAll(new Gson().fromJson(jsonStringNomal, matchType));
                                for (BjsWDLResultEntity.Match match : mMatches) {
                                    // A match whose EnableBuy is anything other than "Y",
                                    // including null, counts as stopped.
                                    if ("Y".equals(match.EnableBuy)) {
                                        mCanBetMatches.add(match);
                                    } else {
                                        mStopBetMatches.add(match);
                                    }
                                }

                                Type groupType = new TypeToken<List<BjsWDLGroupEntity>>() {}.getType();
                                // Gson builds the group children as objects separate from
                                // mMatches. Each group's children are therefore cleared and
                                // refilled with the mMatches objects whose BetDate contains the
                                // group's date, so the list rows, mCanBetMatches and
                                // mSelectedMatches refer to the same objects. group.date is the
                                // BetDate minus its first five characters, which is why contains
                                // finds it.
                                mGroups.addAll(new Gson().fromJson(jsonString, groupType));
                                Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + mMatches.size() + ""
                                        + "，可投注赛事场次 = " + mCanBetMatches.size() + ", 停止投注场次数 = "
                                        + mStopBetMatches.size() + ", 分组数 = " + mGroups.size()
                                        + ", 是否展示已停止投注的赛事 = " + mIsShowStopBetMatches);
                                if (!mGroups.isEmpty()) {
                                    mIvNoMatch.setVisibility(View.GONE);
                                    mTvNoMatch.setVisibility(View.GONE);
                                    if (mIsShowStopBetMatches) {
                                        for (BjsWDLGroupEntity group : mGroups) {
                                            group.children.clear();
                                            for (BjsWDLResultEntity.Match match : mMatches) {
                                                if (match.BetDate.contains(group.date)) {
                                                    group.children.add(match);
                                                }
                                            }
                                        }
                                    } else {
                                        for (BjsWDLGroupEntity group : mGroups) {
                                            group.children.clear();
                                            for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                                                if (match.BetDate.contains(group.date)) {
                                                    group.children.add(match);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // 列表为空的图标
                                    mIvNoMatch.setVisibility(View.VISIBLE);
                                    mTvNoMatch.setVisibility(View.VISIBLE);
                                }
                                mGroupedAdapter.notifyGroupedChanged(mGroups);

                                // 恢复过关方式数据
                                Type passWayType = new TypeToken<List<StringWayEntity>>() {}.getType();
                                // A saved filter is not reapplied: the flag is dropped, and
                                // checkShowBottomRewardView rebuilds the selection from the
                                // buyable matches without loading the saved pass ways.
                                if (mIsFilter) {
                                    mIsFilter = false;
                                    checkShowBottomRewardView(true);
                                } else {
                                    mStringWays.addAll(new Gson().fromJson(jsonStringWay, passWayType));
                                    mStringWaysMore.addAll(new Gson().fromJson(jsonStringWayMore, passWayType));

                                    // The selection is rebuilt from the isSelected state of the
                                    // restored buyable matches.
                                    for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                                        if (match.isSelected()) {
                                            mSelectedMatches.add(match);
                                        }
                                    }
                                    if (mSelectedMatches.size() == 0) {
                                        mVgReward.setVisibility(View.GONE);
                                        mTvBetHint.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvBetHint.setVisibility(View.GONE);
                                        mVgReward.setVisibility(View.VISIBLE);
                                        mStringWayAdapter.notifyDataSetChanged();
                                        mStringWayMoreAdapter.notifyDataSetChanged();
                                        // refreshBottomRewardViewUI(false) keeps the restored
                                        // pass-way lists rather than rebuilding them.
                                        // onPassWayItemClick then derives mPassWaySet, the labels
                                        // and the bet info from their flags.
                                        refreshBottomRewardViewUI(false);
                                        onPassWayItemClick();
                                    }
                                }

                                // 刷新之后将列表滑动到之前的位置
                                final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                                // position comes from the saved preference, so the list reopens at
                                // the row that was at the top when the view was destroyed.
                                if (layoutManager instanceof LinearLayoutManager) {
                                    ((LinearLayoutManager) layoutManager).scrollToPosition(position);
                                }
                            } catch (Exception e) {
                                getWDLMatchData();
                            }
                        }
                    });
                }
            }).start();
        } else {
            getWDLMatchData();
        }

        // The listener is set through a static method on JsObject. Parsing and view updates are
        // posted to the UI thread whatever thread calls it. optString yields "" for a missing
        // money or prize key, and malformed JSON is only logged.
        JsObject.setOnBetInfoListener(new OnBetInfoListener() {
            @Override
            public void onBetInfo(final String info) {
                if (!TextUtils.isEmpty(info)) {
                    Log.d(TAG, "onBetInfo: info = " + info);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(info);
                                String amount = jsonObject.optString("money");
                                String reward = jsonObject.optString("prize");
                                refreshAmountAndRewardUI(amount, reward);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Uses the stored ad response when it is non-empty and at most five minutes (300000 ms) old,
     * and fetches a new one otherwise. A last save time of 0 is always outside the window.
     */
    private void loadAd() {
        SharedPreferences sp = mActivity.getSharedPreferences(WDL_PREF_NAME, Context.MODE_PRIVATE);
        long lastSaveTime = sp.getLong(PREF_KEY_LAST_SAVE_AD_TIME, 0);
        long current = System.currentTimeMillis();
        if ((current - lastSaveTime) > 5 * 60 * 1000) {
            realLoadAd();
        } else {
            String jsonString = sp.getString(PREF_KEY_LAST_SAVE_AD_JSON, "");
            if (!TextUtils.isEmpty(jsonString)) {
                parseAdData(jsonString);
            } else {
                realLoadAd();
            }
        }
    }

    /**
     * Builds the ad query from channel, first source, login token, app id, version values,
     * position bet and type WDL. The token comes from the "AppPref" preferences and may be empty.
     */
    private void realLoadAd() {
        StringBuilder url = new StringBuilder();
        url.append(Constants.Ticai.MP_URL);
        url.append("/ad/game/show/");
        url.append("?channelid=");
        url.append(Constants.Ticai.CHANNEL_ID);
        url.append("&firstsource=");
        url.append(DeviceInfo.getFirstSource(mActivity));
        SharedPreferences sp = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        url.append("&access_token=");
        url.append(token);
        url.append("&app_id=");
        url.append(Constants.Ticai.WPAPP_ID);
        url.append("&VersionNum=");
        url.append(DeviceInfo.getAppVersion(mActivity));
        url.append("&CodeVer=");
        url.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        url.append("&position=bet");
        url.append("&lottery_type=WDL");
        // 日志中隐去令牌
        Log.d(TAG, "loadAd: url = " + url.toString().replace("access_token=" + token, "access_token=***"));
        Request request = new Request.Builder().url(url.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
            // Any failure or empty body ends in getAdDescribeConfig, which hides the ad strip and
            // asks whether to show the describe text.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad data fail.");
                getAdDescribeConfig();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    // The body can be read only once, so the string is kept and used for both
                    // caching and parsing. Any non-empty response, even one whose code is not 0,
                    // is cached and reused for five minutes.
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        Log.d(TAG, "onResponse: " + responseString);
                        // 保存数据到缓存
                        SharedPreferences sp = mActivity.getSharedPreferences(WDL_PREF_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putLong(PREF_KEY_LAST_SAVE_AD_TIME, System.currentTimeMillis());
                        editor.putString(PREF_KEY_LAST_SAVE_AD_JSON, responseString);
                        editor.apply();
                        parseAdData(responseString);
                    } else {
                        getAdDescribeConfig();
                    }
                } else {
                    getAdDescribeConfig();
                }
            }
        });
    }

    /**
     * Runs on the OkHttp thread after a fetch, or on the calling thread for a cached response;
     * view changes are posted to the UI thread. Every ad view is hidden first. An image then
     * shows, with a close button only if save_close is set. Text with position "1" goes to the
     * top, with a close button only when there is no image. Other positions go to the bottom when
     * an image exists and to the top otherwise. An empty position shows no text.
     */
    private void parseAdData(String jsonString) {
        try {
            CompetitiveMixAdEntity bean = GsonUtils.GsonToBean(jsonString, CompetitiveMixAdEntity.class);
            if (bean != null && bean.code == 0) {
                final CompetitiveMixAdEntity.AdInfo info = bean.info;
                if (info != null) {
                    mActivity.runOnUiThread(() -> {
                        mAdInfo = info;
                        mVgAdContainer.setVisibility(View.VISIBLE);
                        mTvTopAd.setVisibility(View.GONE);
                        mVgAdCloseTop.setVisibility(View.GONE);
                        mImgAdContainer.setVisibility(View.GONE);
                        mVgAdClose.setVisibility(View.GONE);
                        mTvBottomAd.setVisibility(View.GONE);
                        CompetitiveMixAdEntity.AdText text = info.text;
                        mIsThirdBrowSer = info.third_browser;
                        mImgAdUrl = info.url;
                        mIsInjectToken = info.is_inject_token;
                        String image = info.img; // 如果图片链接不为空则需要显示图片，且重置广告位置
                        boolean isSaveCloseStatus = info.save_close;
                        boolean isImgHasValue = false;
                        if (!TextUtils.isEmpty(image)) {
                            Log.d(TAG, "onResponse: ad img url = " + image);
                            isImgHasValue = true;
                            mImgAdContainer.setVisibility(View.VISIBLE);
                            // Glide is not started when the activity is finishing or destroyed.
                            if (!isDestroy()) {
                                Glide.with(mActivity).load(image).into(mImgAdContainer);
                            }
                            if (isSaveCloseStatus) {
                                mVgAdClose.setVisibility(View.VISIBLE);
                            }
                        }
                        if (text != null) {
                            mAdText = text;
                            String content = text.title;
                            mTextAdUrl = text.url;
                            mTextIsInjectToken = text.is_inject_token;
                            if (!TextUtils.isEmpty(content)) {
                                String position = text.position;
                                if (!TextUtils.isEmpty(position)) {
                                    if ("1".equals(position)) {
                                        mTvTopAd.setVisibility(View.VISIBLE);
                                        mTvTopAd.setText(content);
                                        if (!isImgHasValue && isSaveCloseStatus) {
                                            mVgAdCloseTop.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (isImgHasValue) {
                                            mTvBottomAd.setVisibility(View.VISIBLE);
                                            mTvBottomAd.setText(content);
                                        } else {
                                            mTvTopAd.setVisibility(View.VISIBLE);
                                            mTvTopAd.setText(content);
                                            if (isSaveCloseStatus) {
                                                mVgAdCloseTop.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // A null info, a code other than 0, or a parse exception all fall back to
                    // getAdDescribeConfig.
                    getAdDescribeConfig();
                }
            } else {
                getAdDescribeConfig();
            }
        } catch (Exception e) {
            Log.d(TAG, "onResponse: ad json parse fail.");
            e.printStackTrace();
            getAdDescribeConfig();
        }
    }

    private boolean isDestroy() {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Hides the ad strip, then shows the describe text only for a reply with code 0, code_str
     * "succ" and info "Y". Any other info in a successful reply hides it, and failures leave it
     * unchanged.
     */
    private void getAdDescribeConfig() {
        mActivity.runOnUiThread(() -> mVgAdContainer.setVisibility(View.GONE));

        Request request = new Request.Builder().url(VolleyApi.getMethodUrl("/I/?method=mc.sys.common.topadtextstatus")).build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad describe data fail.");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String res = response.body().string();
                    if (!TextUtils.isEmpty(res)) {
                        Log.d(TAG, "onResponse: responseString = " + res);
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            int code = jsonObject.optInt("code");
                            String codeStr = jsonObject.optString("code_str");
                            if (code == 0 && "succ".equals(codeStr)) {
                                String result = jsonObject.optString("info");
                                Log.d(TAG, "onResponse: result = " + result);
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if ("Y".equals(result)) {
                                            mTvAdDescribe.setVisibility(View.VISIBLE);
                                        } else {
                                            mTvAdDescribe.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: ad describe json parse fail.");
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the remembered pass ways, then requests the WDL schedule with an empty LotteryNo. The
     * response is read twice: Gson maps the schedule, and a JSONObject reads info.odds, whose
     * per-match objects supply home, draw and away. Only a reply with code 0, code_str "Succeed"
     * and a schedule updates any state.
     */
    private void getWDLMatchData() {
        mPassWaySet.clear();
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getSportterySchedule"));
        urlBuilder.append("&LotteryType=");
        urlBuilder.append("WDL");
        urlBuilder.append("&LotteryNo=");
        urlBuilder.append("");
        urlBuilder.append("&version=");
        urlBuilder.append(DeviceInfo.getAppVersion(mActivity));
        urlBuilder.append("&app_id=");
        urlBuilder.append(Constants.Ticai.WPAPP_ID);
        urlBuilder.append("&VersionNum=");
        urlBuilder.append(DeviceInfo.getAppVersion(mActivity));
        urlBuilder.append("&CodeVer=");
        urlBuilder.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "getWDLMatchData: url = " + urlBuilder.toString());
        Request request = new Request.Builder().url(urlBuilder.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load data fail.");
                mActivity.runOnUiThread(() -> mRefreshLayout.setRefreshing(false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The refresh spinner is stopped before parsing, so it stops even when the body is
                // empty or malformed.
                mActivity.runOnUiThread(() -> mRefreshLayout.setRefreshing(false));
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            Log.d(TAG, "onResponse: " + responseString);
                            BjsWDLResultEntity result = GsonUtils.GsonToBean(responseString, BjsWDLResultEntity.class);
                            if (result != null && result.code == 0) {
                                if (!TextUtils.isEmpty(result.code_str) && result.code_str.equals("Succeed")) {
                                    BjsWDLResultEntity.InfoEntity infoEntity = result.info;
                                    if (infoEntity != null && infoEntity.schedule != null) {
                                        BjsWDLResultEntity.ScheduleEntity scheduleEntity = infoEntity.schedule;
                                        mLotteryNo = scheduleEntity.LotteryNo;
                                        List<BjsWDLResultEntity.Match> matches = scheduleEntity.Matches;
                                        if (matches != null && !matches.isEmpty()) {
                                            JSONObject obj = new JSONObject(responseString);
                                            JSONObject objInfo = obj.optJSONObject("info");
                                            if (objInfo != null) {
                                                JSONObject objOdds = objInfo.optJSONObject("odds");
                                                if (objOdds != null) {
                                                    for (BjsWDLResultEntity.Match match : matches) {
                                                        // The odds key is the match's MatchOrder as text. A
                                                        // match with no entry keeps whatever home, draw and
                                                        // away values Gson gave it.
                                                        JSONObject oddsPerMatch = objOdds.optJSONObject(String.valueOf(match.MatchOrder));
                                                        if (oddsPerMatch != null) {
                                                            match.home = oddsPerMatch.optString("home");
                                                            match.draw = oddsPerMatch.optString("draw");
                                                            match.away = oddsPerMatch.optString("away");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A successful load replaces mMatches and drops the filter
                                        // dialog, so the next one is built from the new buyable
                                        // list. It also clears the filter flag and regroups on the
                                        // UI thread with stopped matches hidden and the list
                                        // scrolled to the top.
                                        mMatches.clear();
                                        mMatches.addAll(scheduleEntity.Matches);
                                        mFilterDialog = null; // 重置筛选弹窗
                                        mIsFilter = false;
                                        // 数据加载成功之后再根据是否显示已终止投注进行刷新列表
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                handleMatchesByShowOrHide(false, true);
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: json parse fail.");
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing on a null or empty schedule, so a failed reload keeps the old list. Otherwise
     * mGroups is rebuilt with or without stopped matches. The adapter notification and the
     * optional scroll to the top are posted through a Handler on the calling thread's looper, so
     * they run after the current pass.
     */
    public void handleMatchesByShowOrHide(boolean isShowStopBetMatches, boolean isResetPosition) {
        if (mMatches != null && !mMatches.isEmpty()) { // 数据加载失败或为空时不做任何处理
            mGroups.clear();
            if (isShowStopBetMatches) { // 显示已停止投注的赛事
                mIsShowStopBetMatches = true;
                showStopBetMatches();
            } else { // 隐藏已停止投注的赛事
                mIsShowStopBetMatches = false;
                hideStopBetMatches(mMatches);
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mGroupedAdapter.notifyGroupedChanged(mGroups);
                    if (isResetPosition) {
                        final RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                        if (manager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) manager).scrollToPosition(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Groups every match, stopped or not, by BetDate; the TreeSet sorts the dates as strings and
     * drops duplicates. Each group takes its week from the first two characters of its first
     * match's MatchOrderCn and its date from the BetDate after the first five characters.
     */
    public void showStopBetMatches() {
        TreeSet<String> groupedSet = new TreeSet();
        for (BjsWDLResultEntity.Match match : mMatches) {
            groupedSet.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + groupedSet.size() + "组");
        if (!groupedSet.isEmpty()) {
            for (String date : groupedSet) {
                BjsWDLGroupEntity group = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : mMatches) {
                    if (date.equals(match.BetDate)) {
                        group.children.add(match);
                    }
                }
                if (!group.children.isEmpty() && group.children.get(0) != null) {
                    String matchOrderCn = group.children.get(0).MatchOrderCn; // 比赛编号中文，如周五001，周一006
                    if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                        group.week = matchOrderCn.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(date) && date.length() > 5) {
                    group.date = date.substring(5);
                }
                mGroups.add(group);
            }
            // Only the first group containing a buyable match is expanded and marked, because the
            // return stops after it. hideMatchCount takes mStopBetMatches as the last
            // hideStopBetMatches call left it, since this method does not split the list.
            if (!mGroups.isEmpty()) {
                // 找出有可投注赛事的第一个组展开，并且只展开一个
                for (BjsWDLGroupEntity group : mGroups) {
                    if (!group.children.isEmpty()) {
                        for (BjsWDLResultEntity.Match match : group.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                group.isExpand = true;
                                group.isShowStopSale = true;
                                group.hideMatchCount = mStopBetMatches.size();
                                group.isChecked = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits the matches by EnableBuy, then groups only the buyable ones by date in TreeSet order.
     * With no buyable matches the empty-state views show, and mGroups stays empty as the caller
     * cleared it.
     */
    private void hideStopBetMatches(List<BjsWDLResultEntity.Match> matches) {
        if (matches != null && !matches.isEmpty()) {
            Log.d(TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + matches.size());
            mCanBetMatches.clear();
            mStopBetMatches.clear();
            for (BjsWDLResultEntity.Match match : matches) {
                if ("Y".equals(match.EnableBuy)) {
                    mCanBetMatches.add(match);
                } else {
                    mStopBetMatches.add(match);
                }
            }
            Log.d(TAG, "handleMatchesByEnableBuy: 停售场次数 = " + mStopBetMatches.size());
            if (!mCanBetMatches.isEmpty()) {
                mIvNoMatch.setVisibility(View.GONE);
                mTvNoMatch.setVisibility(View.GONE);
                TreeSet<String> groupedSet = new TreeSet();
                for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                    groupedSet.add(match.BetDate);
                }
                Log.d(TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + mCanBetMatches.size() + ", 分组数 = " + groupedSet.size());
                if (!groupedSet.isEmpty()) {
                    for (String date : groupedSet) {
                        BjsWDLGroupEntity group = new BjsWDLGroupEntity();
                        for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                            if (date.equals(match.BetDate)) {
                                group.children.add(match);
                            }
                        }
                        if (!group.children.isEmpty() && group.children.get(0) != null) {
                            String matchOrderCn = group.children.get(0).MatchOrderCn; // 比赛编号中文，如周五001，周一006
                            if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                                group.week = matchOrderCn.substring(0, 2);
                            }
                        }
                        if (!TextUtils.isEmpty(date) && date.length() > 5) {
                            group.date = date.substring(5);
                        }
                        mGroups.add(group);
                    }
                    // The first group is expanded, and the second one too when the first holds at
                    // most four matches. For example, a first group of 3 matches out of two groups
                    // expands both, while one of 5 expands only the first. isShowStopSale is set
                    // only when stopped matches exist, and hideMatchCount carries their number.
                    if (mGroups != null && !mGroups.isEmpty()) {
                        BjsWDLGroupEntity firstGroup = mGroups.get(0);
                        if (firstGroup != null) {
                            firstGroup.isExpand = true;
                            if (!mStopBetMatches.isEmpty()) {
                                firstGroup.isShowStopSale = true; // 有停售的场次则显示隐藏列表项
                            }
                            firstGroup.hideMatchCount = mStopBetMatches.size();
                            if (firstGroup.children != null && firstGroup.children.size() <= 4 && mGroups.size() >= 2) {
                                if (mGroups.get(1) != null) {
                                    mGroups.get(1).isExpand = true;
                                }
                            }
                        }
                    }
                }
            } else {
                // 列表为空的图标
                mIvNoMatch.setVisibility(View.VISIBLE);
                mTvNoMatch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With isInitView true, the selection list is rebuilt from the isSelected flags of the
     * filtered or buyable matches. An empty selection also clears the remembered pass ways;
     * otherwise the pass ways are rebuilt. With false, only the bar's labels and bet info are
     * refreshed.
     */
    public void checkShowBottomRewardView(boolean isInitView) {
        List<BjsWDLResultEntity.Match> tempList = mIsFilter ? mFilterMatches : mCanBetMatches;
        if (isInitView) {
            mSelectedMatches.clear();
            for (BjsWDLResultEntity.Match match : tempList) {
                if (match.isSelected()) {
                    mSelectedMatches.add(match);
                }
            }
            if (mSelectedMatches.size() == 0) {
                mVgReward.setVisibility(View.GONE);
                mTvBetHint.setVisibility(View.VISIBLE);
                mPassWaySet.clear();
            } else {
                mTvBetHint.setVisibility(View.GONE);
                mVgReward.setVisibility(View.VISIBLE);
                refreshBottomRewardViewUI(true);
            }
        } else {
            refreshBottomRewardViewUI(false);
        }
    }

    /**
     * Resets the title arrow to the closed state; the null check covers calls made before
     * initView.
     */
    public void refreshIvTitleUI() {
        if (mIvTitle != null) {
            mIvTitle.setRotation(0);
        }
    }

    /**
     * Switches the bar to the pass-way tab, updates the guts label and hides the guts list. isInit
     * rebuilds the pass ways. The closing setTimesText reapplies mBetTimes, which also requests
     * new bet info.
     */
    private void refreshBottomRewardViewUI(boolean isInit) {
        mTvParlay.setTextColor(Color.parseColor("#007BED"));
        mIvParlay.setVisibility(View.VISIBLE);
        mVgStringWay.setVisibility(View.VISIBLE);
        int betGutsCount = 0;
        for (BjsWDLResultEntity.Match match : mSelectedMatches) {
            if (match.isSetGuts) {
                betGutsCount++;
            }
        }
        if (betGutsCount == 0) {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
        } else {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + betGutsCount + "胆)");
        }
        mTvGuts.setTextColor(Color.parseColor("#212121"));
        mIvGuts.setVisibility(View.GONE);
        mSelectedMatchAdapter.notifyDataSetChanged();
        mRecyclerViewGuts.setVisibility(View.GONE);
        if (isInit) {
            handlePassWay(betGutsCount);
        }
        setTimesText(String.valueOf(mBetTimes));
    }

    /**
     * Rebuilds both pass-way lists for the current selection, capped at 15 matches, and does
     * nothing when nothing is selected.
     */
    private void handlePassWay(int betGutsCount) {
        int count = mSelectedMatches.size();
        if (count < 1) {
            return;
        }
        if (count > 15) {
            count = 15;
        }
        mStringWays.clear();
        mStringWaysMore.clear();
        // With two or more guts the normal list runs from betGutsCount串1 to count串1; for 5
        // selected matches and 2 guts that is 2串1 through 5串1. The largest entry is preselected
        // only when mPassWaySet is empty; otherwise an entry is selected only if it was
        // remembered.
        if (betGutsCount > 1) { // 设胆之后
            for (int i = betGutsCount; i < count + 1; i++) {
                String stringI = i + "串1";
                if (i == count) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(stringI, true));
                    } else {
                        mStringWays.add(new StringWayEntity(stringI, mPassWaySet.contains(stringI)));
                    }
                    mTvString.setText(stringI);
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    mTvRewardHint.setText("———中"+ stringI.substring(0, stringI.indexOf("串")) + "场就中奖———");
                } else {
                    mStringWays.add(new StringWayEntity(stringI, mPassWaySet.contains(stringI)));
                }
            }
            // More than 15 guts gives no entries, because the loop starts above the capped count.
            // With 16 guts and a count of 15 the loop is skipped, so the label asks for a pass way
            // and the amounts show zero.
            if (betGutsCount > 15) {
                mTvString.setText("选过关");
                mTvString.setTextColor(Color.parseColor("#E35656"));
                mTvRewardHint.setText("至少选择一个过关方式");
                refreshAmountAndRewardUI("0", "0.00");
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }

            // For each normal way whose first character is a number below 7, the extra ways for
            // that number come from EvsaNix.COUNT_TO_STRING_WAY_MORE1, keyed by that character as
            // a string.
            for (StringWayEntity wayEntity : mStringWays) {
                if (Integer.parseInt(wayEntity.stringWay.substring(0, 1)) < 7) {
                    List<String> tempStrings = EvsaNix.COUNT_TO_STRING_WAY_MORE1.get(wayEntity.stringWay.substring(0, 1));
                    if (tempStrings != null && !tempStrings.isEmpty()) {
                        for (String s : tempStrings) {
                            mStringWaysMore.add(new StringWayEntity(s, mPassWaySet.contains(s)));
                        }
                    }
                }
            }
            if (mStringWaysMore.isEmpty()) {
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            } else {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");
            }
        } else { // 未设胆或取消设胆时
            // With no guts or with one, entry 1 is 单关 and the rest are N串1 up to count. Three
            // selected matches give 单关, 2串1 and 3串1, with 3串1 preselected when nothing is
            // remembered.
            for (int i = 1; i < count + 1; i++) {
                String stringI = "";
                if (i == 1) {
                    stringI = "单关";
                } else {
                    stringI = i + "串1";
                }

                if (i == count) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(stringI, true));
                    } else {
                        mStringWays.add(new StringWayEntity(stringI, mPassWaySet.contains(stringI)));
                    }
                    mTvString.setText(stringI);
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    if (stringI.startsWith("单")) {
                        mTvRewardHint.setText("———中1场就中奖———");
                    } else {
                        mTvRewardHint.setText("———中" + stringI.substring(0, stringI.indexOf("串")) + "场就中奖———");
                    }
                } else {
                    mStringWays.add(new StringWayEntity(stringI, mPassWaySet.contains(stringI)));
                }
            }
            // Extra ways here come from EvsaNix.COUNT_TO_STRING_WAY_MORE, keyed by the count as an
            // integer capped at 6, so 8 selected matches use the entry for 6.
            if (count >= 2) {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");
                if (count > 6) {
                    count = 6;
                }
                List<String> tempStrings = EvsaNix.COUNT_TO_STRING_WAY_MORE.get(count);
                if (tempStrings != null && !tempStrings.isEmpty()) {
                    for (int i = 0; i < tempStrings.size(); i++) {
                        mStringWaysMore.add(new StringWayEntity(tempStrings.get(i), mPassWaySet.contains(tempStrings.get(i))));
                    }
                }
            } else {
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }
        }

        mStringWayAdapter.notifyDataSetChanged();
        mStringWayMoreAdapter.notifyDataSetChanged();

        // When choices were remembered, onPassWayItemClick recomputes the labels and bet info from
        // the rebuilt flags, and selects the last normal way if none survived. With nothing
        // remembered, the preselected largest way and the label set above stand, and the callers
        // in this class follow with getBetInfo or setTimesText.
        if (!mPassWaySet.isEmpty()) {
            onPassWayItemClick();
        }
    }

    /**
     * An empty string shows zero amounts without touching mBetTimes. Otherwise the text must be a
     * plain integer, which the keypad and buttons ensure; it becomes mBetTimes before bet info is
     * requested.
     */
    private void setTimesText(String times) {
        mTvTimes.setText(times);
        if (!TextUtils.isEmpty(times)) {
            int timesNum = Integer.parseInt(times);
            mBetTimes = timesNum;
            EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, timesNum);
        } else {
            refreshAmountAndRewardUI("0", "0.00");
        }
    }

    /**
     * The spans run from index 4, just past the four-character prefix 最高奖：, to length minus 1,
     * leaving out the trailing 元. For a reward of "0.00" the string has 9 characters, and the span
     * from 4 to 8 covers exactly 0.00.
     */
    private void refreshAmountAndRewardUI(String amount, String reward) {
        mTvAmount.setText("金额：" + amount + "元");
        SpannableString spanString = new SpannableString("最高奖：" + reward + "元");
        //添加一个下划线的样式
        UnderlineSpan span = new UnderlineSpan();
        //设置样式范围
        spanString.setSpan(span, 4, spanString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //使用 ForegroundColorSpan 将文字颜色设置为橘红色
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, spanString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHighestReward.setText(spanString);
    }

    /**
     * Collects the chosen labels of both lists into mPassWaySet and a sorted TreeSet. Chosen extra
     * ways are also listed, space-separated, in the describe text.
     */
    private void onPassWayItemClick() {
        mPassWaySet.clear();
        Set<String> tempSet = new TreeSet<>();
        int selectedNum = 0;
        for (StringWayEntity entity : mStringWays) {
            if (entity.isSelected) {
                selectedNum++;
                tempSet.add(entity.stringWay);
                mPassWaySet.add(entity.stringWay);
            }
        }
        StringBuilder moreBuilder = new StringBuilder();
        for (StringWayEntity entity : mStringWaysMore) {
            if (entity.isSelected) {
                moreBuilder.append(" ").append(entity.stringWay);
                tempSet.add(entity.stringWay);
                mPassWaySet.add(entity.stringWay);
            }
        }
        // If no normal way is chosen, the last one is selected, so the bet always has a pass way
        // while the normal list is non-empty. For 单关, 2串1 and 3串1 with nothing chosen, 3串1 gets
        // selected, and the set below can be empty only when the normal list is empty.
        if (selectedNum == 0 && mStringWays.size() > 0) {
            mStringWays.get(mStringWays.size() - 1).isSelected = true;
            tempSet.add(mStringWays.get(mStringWays.size() - 1).stringWay);
        }
        if (!TextUtils.isEmpty(moreBuilder.toString())) {
            mTvMorePassDescribe.setText(moreBuilder.toString());
        } else {
            mTvMorePassDescribe.setText("");
        }
        if (tempSet.isEmpty() || tempSet.size() == 0) {
            mTvString.setText("选过关");
            mTvString.setTextColor(Color.parseColor("#E35656"));
            mTvRewardHint.setText("至少选择一个过关方式");
            refreshAmountAndRewardUI("0", "0.00");
        } else {
            // Label rules: a single choice shows itself, and several choices that include 单关 show
            // 单关... with a hint of 1. Otherwise the smallest N decides the hint, and the shortest
            // label starting with that number is shown followed by "...".
            if (tempSet.size() == 1) {
                for (String value : tempSet) {
                    mTvString.setText(value);
                    if (value.startsWith("单")) {
                        mTvRewardHint.setText("———中1场就中奖———");
                    } else {
                        mTvRewardHint.setText("———中" + value.substring(0, value.indexOf("串")) + "场就中奖———");
                    }
                }
                mTvString.setTextColor(Color.parseColor("#4C4C4C"));
            } else {
                boolean isContainsSingle = false;
                for (String value : tempSet) {
                    if (value.startsWith("单")) {
                        isContainsSingle = true;
                        mTvRewardHint.setText("———中1场就中奖———");
                        mTvString.setText(value + "...");
                        mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                        break;
                    }
                }
                if (!isContainsSingle) {
                    int min = 0;
                    for (String way : tempSet) {
                        int num = Integer.parseInt(way.substring(0, way.indexOf("串")));
                        if (min == 0 || num < min) {
                            min = num;
                        }
                    }
                    Log.d(TAG, "onPassWayItemClick: min = " + min);
                    mTvRewardHint.setText("———中" + min + "场就中奖———");
                    // This comparator treats labels of equal length as equal, so the set keeps
                    // only the first one met in sorted order. For the choices 3串1, 3串3 and 4串1 the
                    // minimum is 3, and the label reads 3串1....
                    Set<String> temp = new TreeSet<>(new Comparator<String>() {
                        @Override
                        public int compare(String s, String t1) {
                            return s.length() - t1.length();
                        }
                    });
                    for (String way : tempSet) {
                        if (way.startsWith(String.valueOf(min))) {
                            temp.add(way);
                        }
                    }
                    for (String value : temp) {
                        mTvString.setText(value + "...");
                        break;
                    }
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                }
            }
        }
        // Bet info is requested after every pass-way change, including the case with no pass way
        // at all.
        EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
    }

    /**
     * The pass-way, multiplier and reward-evaluation panels are shown one at a time. Opening one
     * hides the others, shows the mask and hides the look-selected and delete buttons; closing it
     * brings those buttons back.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.vg_back) {
            finish();
        } else if (id == R.id.vg_title) {
            // Toggles the activity's page selector and turns the title arrow 180 degrees while the
            // selector is visible.
            if (mActivity instanceof BjsActivity) {
                ((BjsActivity) mActivity).setPageSelectionVisibility(!((BjsActivity) mActivity).getPageSelectionVisibility());
                if (((BjsActivity) mActivity).getPageSelectionVisibility()) {
                    mIvTitle.setRotation(180);
                } else {
                    mIvTitle.setRotation(0);
                }
            }
        } else if (id == R.id.vg_filter) { // 打开筛选弹窗
            showFilterDialog();
        } else if (id == R.id.vg_menu) { // 更多菜单
            BjsMenuDialog dialog = new BjsMenuDialog(mActivity, mBackStr, 0);
            dialog.show();
        } else if (id == R.id.iv_ad_container) { // 图片广告点击
            if (!TextUtils.isEmpty(mImgAdUrl)) {
                handleAdUrl(mImgAdUrl, mIsInjectToken, true);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) { // 文字广告点击
            if (!TextUtils.isEmpty(mTextAdUrl)) {
                handleAdUrl(mTextAdUrl, mTextIsInjectToken, false);
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) { // 关闭广告
            mVgAdContainer.setVisibility(View.GONE);
        } else if (id == R.id.bg_top) { // 点击遮罩，收起弹出面板
            mBgTop.setVisibility(View.GONE);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
            mIvString.setRotation(0);
            // Closing through the mask with an empty multiplier resets it to 1.
            String s = mTvTimes.getText().toString();
            if (TextUtils.isEmpty(s)) {
                setTimesText("1");
            }
        } else if (id == R.id.vg_string) { // 过关方式
            if (mVgStringWayContainer.getVisibility() == View.GONE) {
                mBgTop.setVisibility(View.VISIBLE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgStringWayContainer.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                mIvString.setRotation(180);
            } else if (mVgStringWayContainer.getVisibility() == View.VISIBLE) {
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
                mIvString.setRotation(0);
                mBgTop.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) { // 再次输入
            if (mVgTimes.getVisibility() == View.GONE) {
                mBgTop.setVisibility(View.VISIBLE);
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                // Opening the keypad enters re-entry mode, so the next digit replaces the current
                // multiplier.
                mIsReEnter = true;
            } else if (mVgTimes.getVisibility() == View.VISIBLE) {
                mVgTimes.setVisibility(View.GONE);
                mBgTop.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) { // -
            // Minus stops at 1 and plus stops at 50000; either one resets an empty text to 1.
            String timeStr = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(timeStr)) {
                int times = Integer.parseInt(timeStr);
                if (times > 1) {
                    int result = times - 1;
                    setTimesText(String.valueOf(result));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_plus) { // +
            String timeStr1 = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(timeStr1)) {
                int times = Integer.parseInt(timeStr1);
                if (times < 50000) {
                    int result = times + 1;
                    setTimesText(String.valueOf(result));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_selected) { // 查看已选
            // Leaving "look selected" mode shows the filtered groups again, or rebuilds the groups
            // from all matches, and scrolls to the top.
            if (mIvLookSelected.isSelected()) {
                mIvLookSelected.setSelected(false);
                mVgFilter.setVisibility(View.VISIBLE);
                if (mIsFilter) {
                    mGroupedAdapter.notifyGroupedChanged(mFilterGroups);
                    mRecyclerView.scrollToPosition(0);
                } else {
                    handleMatchesByShowOrHide(mIsShowStopBetMatches, true);
                }
            } else {
                // Entering look-selected mode hides the filter button and lists only the selected
                // matches.
                mIvLookSelected.setSelected(true);
                mVgFilter.setVisibility(View.GONE);
                lookSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) { // 清空已选
            mIvLookSelected.setSelected(false);
            mVgFilter.setVisibility(View.VISIBLE);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgReward.setVisibility(View.GONE);
            mTvBetHint.setVisibility(View.VISIBLE);
            // Clearing resets the bar and the multiplier, then reloads the schedule, whose freshly
            // parsed match objects replace mMatches and the groups.
            mBetTimes = 1;
            getWDLMatchData();
        } else if (id == R.id.tv_reward) {
            if (mVgRewardEvaluation.getVisibility() == View.GONE) {
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.VISIBLE);
                mBgTop.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);

                getLotteryBonus();
            } else if (mVgRewardEvaluation.getVisibility() == View.VISIBLE) {
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
                mBgTop.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_save) {
            SharedPreferences sp = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
            String token = sp.getString("token", "");
            // Without a login token the screen closes and the web layer is asked to log in,
            // passing a launchBjsPage call. mBackStr is escaped twice because it sits in a
            // double-quoted literal inside a single-quoted literal. One level of escaping is
            // consumed by the single-quoted literal, which leaves the double-quoted literal intact
            // for when that text is run as code.
            if (TextUtils.isEmpty(token)) {
                if (!mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    App.instance.webViewThread("javascript:nativePageBackController.gotoLogin('androidobj.launchBjsPage(\"" + escapeJsString(escapeJsString(mBackStr)) + "\",0)');");
                }
            } else {
                String times = mTvTimes.getText().toString();
                if (TextUtils.isEmpty(times)) {
                    Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Saving needs a non-empty multiplier and at least one chosen pass way from either
                // list. The amount passed on is the whole label text, including its prefix and 元.
                int selectedStrings = 0;
                for (StringWayEntity entity : mStringWays) {
                    if (entity.isSelected) {
                        selectedStrings++;
                    }
                }
                for (StringWayEntity entity : mStringWaysMore) {
                    if (entity.isSelected) {
                        selectedStrings++;
                    }
                }
                if (selectedStrings == 0) {
                    Toast.makeText(mActivity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                } else {
                    EvsaNix.saveProject(mActivity, mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes, mTvAmount.getText().toString(), mBackStr, mLotteryNo);
                }
            }
        } else if (id == R.id.tv_parlay) { // 投注类型-过关
            // The pass-way tab shows the pass-way grid; the guts tab shows the selected-match list
            // where guts are set.
            mTvGuts.setTextColor(Color.parseColor("#212121"));
            mIvGuts.setVisibility(View.GONE);
            mRecyclerViewGuts.setVisibility(View.GONE);
            mTvParlay.setTextColor(Color.parseColor("#007BED"));
            mIvParlay.setVisibility(View.VISIBLE);
            mVgStringWay.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) { // 投注类型-设胆
            mTvParlay.setTextColor(Color.parseColor("#212121"));
            mIvParlay.setVisibility(View.GONE);
            mVgStringWay.setVisibility(View.GONE);
            mTvGuts.setTextColor(Color.parseColor("#007BED"));
            mIvGuts.setVisibility(View.VISIBLE);
            mRecyclerViewGuts.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
            // Preset multipliers apply the value and close the keypad panel in one tap.
            setTimesText("10");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_20_times) {
            setTimesText("20");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_50_times) {
            setTimesText("50");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_100_times) {
            setTimesText("100");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is built lazily on mCanBetMatches and reused, so its choices persist until
     * getWDLMatchData drops it; the listener is reattached on each open. A placed count of 0
     * clears the filter; otherwise the returned list becomes mFilterMatches and is grouped.
     */
    public void showFilterDialog() {
        if (mFilterDialog == null) {
            mFilterDialog = new BjsWDLFilterDialog(mActivity, mCanBetMatches);
        }
        mFilterDialog.setConfirmClickListener(new BjsWDLFilterDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int placedNumber, List<BjsWDLResultEntity.Match> matchList) {
                Log.d(TAG, "onConfirmClick: count = " + placedNumber + ", matches.size = " + matchList.size());
                if (placedNumber == 0) { // 没有设定筛选
                    mIsFilter = false;
                    mIvNoMatch.setVisibility(View.GONE);
                    mTvNoMatch.setVisibility(View.GONE);
                    // The reset regroups with stopped matches hidden and without scrolling, then
                    // rebuilds the selection from the buyable list.
                    handleMatchesByShowOrHide(false, false); // 重置数据状态
                    checkShowBottomRewardView(true);
                } else {
                    mIsFilter = true;
                    mFilterMatches.clear();
                    mFilterMatches.addAll(matchList);
                    updateFilterMatches();
                    // An empty filter result still sets the filter flag and shows the empty-state
                    // views.
                    if (matchList.size() == 0) {
                        mIvNoMatch.setVisibility(View.VISIBLE);
                        mTvNoMatch.setVisibility(View.VISIBLE);
                    } else {
                        mIvNoMatch.setVisibility(View.GONE);
                        mTvNoMatch.setVisibility(View.GONE);
                    }
                }
            }
        });
        mFilterDialog.show();
    }

    /**
     * Groups mFilterMatches by date in TreeSet order. Every date comes from a filtered match, so
     * each group has at least one child and get(0) always finds one.
     */
    private void updateFilterMatches() {
        mFilterGroups.clear();
        TreeSet<String> groupedSet = new TreeSet();
        for (BjsWDLResultEntity.Match match : mFilterMatches) {
            groupedSet.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + groupedSet.size());
        for (String date : groupedSet) {
            BjsWDLGroupEntity group = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : mFilterMatches) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            if (group.children.get(0) != null) {
                String matchOrderCn = group.children.get(0).MatchOrderCn; // 比赛编号中文，如周五001，周一006
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    group.week = matchOrderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            mFilterGroups.add(group);
        }
        // Same expansion rule as the normal list: the first group opens, and the second as well
        // when the first holds at most four matches. The selection is then rebuilt from the
        // filtered matches.
        if (!mFilterGroups.isEmpty()) {
            BjsWDLGroupEntity firstGroup = mFilterGroups.get(0);
            if (firstGroup != null) {
                firstGroup.isExpand = true;
                if (firstGroup.children.size() <= 4 && mFilterGroups.size() >= 2) {
                    if (mFilterGroups.get(1) != null) {
                        mFilterGroups.get(1).isExpand = true;
                    }
                }
            }
        }

        mGroupedAdapter.notifyGroupedChanged(mFilterGroups);
        checkShowBottomRewardView(true);
    }

    /**
     * http links open through mJsObject.defWebview when mIsThirdBrowSer is true, through
     * pushTouchWebView for token flag 1, and otherwise through mJsObject.webview. In that last
     * case, token, device and version parameters are appended after "?" or "&", depending on
     * whether the link already has a query. Other links go to the web layer's nativeJump with the
     * ad entity and a launchBjsPage call. The activity then closes unless it is already finishing.
     */
    private void handleAdUrl(String url, int isInjectToken, boolean isAdImg) {
        if (url.startsWith("http")) {
            if (mIsThirdBrowSer) {
                if (mJsObject != null) {
                    mJsObject.defWebview(url);
                }
            } else {
                if (isInjectToken == 1) { // 1是 0否
                    if (mJsObject != null) {
                        mJsObject.pushTouchWebView(url);
                    }
                } else {
                    SharedPreferences sp = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                    String token = sp.getString("token", "");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("access_token=");
                    stringBuilder.append(token);
                    stringBuilder.append("&firstsource=");
                    stringBuilder.append(DeviceInfo.getFirstSource(mActivity));
                    stringBuilder.append("&VersionNum=");
                    stringBuilder.append(DeviceInfo.getAppVersion(mActivity));
                    stringBuilder.append("&CodeVer=");
                    stringBuilder.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
                    stringBuilder.append("&channelid=");
                    stringBuilder.append(Constants.Ticai.CHANNEL_ID);
                    stringBuilder.append("&udid=");
                    stringBuilder.append(DeviceInfo.getUUID(mActivity));
                    stringBuilder.append("&idfa=");// iOS 使用
                    stringBuilder.append("");
                    stringBuilder.append("&nowsignature=");
                    stringBuilder.append("");
                    if (!url.contains("?")) {
                        url += "?" + stringBuilder.toString();
                    } else {
                        url += "&" + stringBuilder.toString();
                    }
                    if (mJsObject != null) {
                        mJsObject.webview(url, "0");
                    }
                }
            }
        } else {
            if (isAdImg) {
                AdSkipParams paramsImg = new AdSkipParams();
                paramsImg.param = mAdInfo;
                // mBackStr is escaped for its own single-quoted literal, and the Gson JSON holding
                // it is escaped again for the nativeJump literal.
                paramsImg.backStr = "androidobj.launchBjsPage('" + escapeJsString(mBackStr) + "',0)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('" + escapeJsString(GsonUtils.GsonString(paramsImg)) + "');");
            } else {
                AdSkipParamsText paramsText = new AdSkipParamsText();
                paramsText.param = mAdText;
                paramsText.backStr = "androidobj.launchBjsPage('" + escapeJsString(mBackStr) + "',0)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('" + escapeJsString(GsonUtils.GsonString(paramsText)) + "');");
            }
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, R.anim.push_fade_out);
        }
    }

    /**
     * Makes text usable inside a JavaScript string literal of either quote type; null becomes "".
     * Besides backslash, quotes and CR/LF, U+2028 and U+2029 are escaped because older JavaScript
     * treats them as line terminators inside literals. For example, it's becomes it\'s.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Groups the selected matches of the filtered or buyable list by date, with every group
     * expanded. mGroups and mFilterGroups are not touched, so leaving this mode can show them
     * again.
     */
    private void lookSelectedMatches() {
        List<BjsWDLResultEntity.Match> tempList = mIsFilter ? mFilterMatches : mCanBetMatches;
        List<BjsWDLResultEntity.Match> selectedMatches = new ArrayList<>();
        for (BjsWDLResultEntity.Match match : tempList) {
            if (match.isSelected()) {
                selectedMatches.add(match);
            }
        }
        TreeSet<String> groupedSet = new TreeSet();
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            groupedSet.add(match.BetDate);
        }
        mLookSelectedGroups.clear();
        for (String date : groupedSet) {
            BjsWDLGroupEntity group = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : selectedMatches) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            group.isExpand = true;
            if (!group.children.isEmpty() && group.children.get(0) != null) {
                String matchOrderCn = group.children.get(0).MatchOrderCn; // 比赛编号中文，如周五001，周一006
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    group.week = matchOrderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(date) && date.length() > 5) {
                group.date = date.substring(5);
            }
            mLookSelectedGroups.add(group);
        }

        mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
    }

    /**
     * Builds the bonus query. Pass ways become N_M codes, with 单关 sent as 1_1 and 3串1 as 3_1.
     * Matches are written as order:outcomes using the codes noted below. A match A with win and
     * draw, plus a match B with lose, gives A:3,1;B:0 once the last separator is cut.
     */
    private void getLotteryBonus() {
        StringBuilder passBuilder = new StringBuilder();
        for (StringWayEntity wayEntity : mStringWays) {
            if (wayEntity.isSelected) {
                if (wayEntity.stringWay.startsWith("单")) {
                    passBuilder.append("1_1");
                    passBuilder.append(",");
                } else {
                    passBuilder.append(wayEntity.stringWay.replace('串', '_'));
                    passBuilder.append(",");
                }
            }
        }
        for (StringWayEntity wayEntity2 : mStringWaysMore) {
            if (wayEntity2.isSelected) {
                passBuilder.append(wayEntity2.stringWay.replace('串', '_'));
                passBuilder.append(",");
            }
        }
        StringBuilder matchBuilder = new StringBuilder();
        StringBuilder absBuilder = new StringBuilder();
        int gutsCount = 0;
        for (BjsWDLResultEntity.Match match : mSelectedMatches) {
            matchBuilder.append(match.MatchOrder);
            matchBuilder.append(":");
            if (match.isSetGuts) {
                gutsCount++;
                absBuilder.append(match.MatchOrder);
                absBuilder.append(",");
            }
            // 胜3 平1 负0
            if (match.isWinSelected) {
                matchBuilder.append(3);
                matchBuilder.append(",");
            }
            if (match.isDrawSelected) {
                matchBuilder.append(1);
                matchBuilder.append(",");
            }
            if (match.isLoseSelected) {
                matchBuilder.append(0);
                matchBuilder.append(",");
            }
            // At this point the builder always ends with ':' or ',', and that last character
            // becomes ';'. A match with no outcome chosen is therefore written as A;.
            if (!TextUtils.isEmpty(matchBuilder.toString())) {
                matchBuilder.replace(matchBuilder.length() - 1, matchBuilder.length(), ";");
            }
        }

        StringBuilder urlBuilder = new StringBuilder(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getlotterybonus"));
        urlBuilder.append("&");
        urlBuilder.append("LotteryType=");
        urlBuilder.append("WDL");
        urlBuilder.append("&");
        urlBuilder.append("LotteryNo=");
        urlBuilder.append(mLotteryNo);
        urlBuilder.append("&");
        urlBuilder.append("Matches=");
        urlBuilder.append(matchBuilder.substring(0, matchBuilder.length() - 1));
        urlBuilder.append("&");
        if (TextUtils.isEmpty(passBuilder.toString())) {
            urlBuilder.append("PassTypeStr=");
            urlBuilder.append("");
            urlBuilder.append("&");
        } else {
            urlBuilder.append("PassTypeStr=");
            urlBuilder.append(passBuilder.substring(0, passBuilder.length() - 1));
            urlBuilder.append("&");
        }
        urlBuilder.append("MultiNum=");
        urlBuilder.append(mBetTimes);
        urlBuilder.append("&");
        // AbsMatches lists the guts match orders separated by commas, and MinHit and MaxHit both
        // carry the guts count.
        if (!TextUtils.isEmpty(absBuilder)) {
            urlBuilder.append("AbsMatches=");
            urlBuilder.append(absBuilder.substring(0, absBuilder.length() - 1)); // 胆场次编号集合，格式为001,002,003
            urlBuilder.append("&");
        } else {
            urlBuilder.append("AbsMatches=");
            urlBuilder.append(""); // 胆场次编号集合，格式为001,002,003
            urlBuilder.append("&");
        }
        urlBuilder.append("MinHit=");
        urlBuilder.append(gutsCount); // 为胆场次数
        urlBuilder.append("&");
        urlBuilder.append("MaxHit=");
        urlBuilder.append(gutsCount); // 为胆场次数
        urlBuilder.append("&");
        urlBuilder.append("LotteryTool=");
        urlBuilder.append("");
        urlBuilder.append("&");
        urlBuilder.append("app_id=");
        urlBuilder.append(Constants.Ticai.WPAPP_ID);
        urlBuilder.append("&");
        urlBuilder.append("channel=");
        urlBuilder.append(Constants.Ticai.CHANNEL_ID);
        urlBuilder.append("&");
        urlBuilder.append("VersionNum=");
        urlBuilder.append(DeviceInfo.getAppVersion(mActivity));
        urlBuilder.append("&");
        urlBuilder.append("CodeVer=");
        urlBuilder.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "run: url = " + urlBuilder.toString());
        // The guts or no-guts result panel is chosen before the request, and the same count
        // decides which bean type parses the response.
        final int count = gutsCount;
        if (gutsCount > 0) {
            mVgBonusGuts.setVisibility(View.VISIBLE);
            mVgBonusNoGuts.setVisibility(View.GONE);
        } else {
            mVgBonusNoGuts.setVisibility(View.VISIBLE);
            mVgBonusGuts.setVisibility(View.GONE);
        }
        OkHttpUtil.enqueue(new Request.Builder().url(urlBuilder.toString()).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: getlotterybonus " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        Log.d(TAG, "onResponse: getlotterybonus = " + responseString);
                        try {
                            // 代表有胆
                            if (count > 0) {
                                BonusGutsBean bean = GsonUtils.GsonToBean(responseString, BonusGutsBean.class);
                                if (bean != null) {
                                    // The info list is copied on the worker thread and swapped
                                    // into the adapter's list on the UI thread. A null info makes
                                    // the copy throw, which is caught and logged.
                                    List<BonusGutsBean.BonusItemInfo> items = new ArrayList<>(bean.info);
                                    mActivity.runOnUiThread(() -> {
                                        mBonusGuts.clear();
                                        mBonusGuts.addAll(items);
                                        mBonusGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            } else { // 0代表无胆
                                BonusNoGutsBean bean = GsonUtils.GsonToBean(responseString, BonusNoGutsBean.class);
                                if (bean != null) {
                                    List<BonusNoGutsBean.BonusItemInfo> items = new ArrayList<>(bean.info);
                                    mActivity.runOnUiThread(() -> {
                                        mBonusNoGuts.clear();
                                        mBonusNoGuts.addAll(items);
                                        mBonusNoGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: getlotterybonus parse error, e = " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Closes the activity with a fade and, when mBackStr is set, runs it as JavaScript in the web
     * layer; it does nothing if the activity is already finishing.
     */
    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, R.anim.push_fade_out);
            if (!TextUtils.isEmpty(mBackStr)) {
                Log.d(TAG, "finish: mBackStr = " + mBackStr);
                App.instance.webViewThread("javascript:" + mBackStr);
            }
        }
    }

}
