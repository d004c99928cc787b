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
import com.zendevo.ticai.header.bean.BjsGoalsGroupEntity;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BjsGoalsFragment extends Fragment implements View.OnClickListener {

    public static final String FILE_NAME_BJS_GOALS_MATCH_GROUPED_CACHE = "bjs_goals_matchGroupedJson.txt";
    public static final String FILE_NAME_BJS_GOALS_MATCH_CACHE = "bjs_goals_matchJson.txt";
    private static final String GOALS_PREF_NAME = "goals_pref";
    private static final String PREF_KEY_BJS_GOALS_POSITION = "key_bjs_goals_position";
    private static final String PREF_KEY_BJS_GOALS_TIMES = "key_bjs_goals_times";
    private static final String PREF_KEY_BJS_GOALS_IS_SHOW_STOP_BET_MATCHES = "key_bjs_goals_is_show_stop_bet_matches";
    private static final String PREF_KEY_BJS_GOALS_LOTTERY_NO = "key_bjs_goals_lottery_no";
    private static final String PREF_KEY_BJS_GOALS_STRING_WAY = "key_bjs_goals_string_way";
    private static final String PREF_KEY_BJS_GOALS_STRING_WAY_MORE = "key_bjs_goals_string_way_more";

    private static final String PREF_KEY_LAST_SAVE_AD_TIME = "key_goals_last_save_ad_time";
    private static final String PREF_KEY_LAST_SAVE_AD_JSON = "key_goals_last_save_ad_json";

    private static final String ARG_PARAM_BACK_STR = "goals_backStr";

    private static final String TAG = "BjsGoalsFragment";

    private SuperEasyRefreshLayout mRefreshLayout;
    private ImageView mIvTitle;
    private ViewGroup mVgFilter;

    private ViewGroup mVgAdContainer;

    private ImageView mImgAdContainer;
    private ViewGroup mVgAdClose;
    private TextView mTvBottomAd;

    private TextView mTvTopAd;
    private ViewGroup mVgAdCloseTop;

    private TextView mTvAdDescribe;
    private TextView mTvBetHint;

    private RecyclerView mRecyclerView;

    private View mBgTop;
    private ViewGroup mVgReward;
    private TextView mTvString;
    private ImageView mIvString;
    private TextView mTvTimes;
    private ViewGroup mVgLookSelected;
    private ImageView mIvLookSelected;
    private ImageView mIvDelete;
    private TextView mTvAmount;
    private TextView mTvHighestReward;

    private ViewGroup mVgStringWayContainer;

    private TextView mTvParlay;
    private ImageView mIvParlay;

    private ViewGroup mVgStringWay;
    private RecyclerView mRecyclerViewStringNormal;
    private TextView mTvRewardHint;
    private TextView mTvMorePass;
    private TextView mTvMorePassDescribe;
    private RecyclerView mRecyclerViewStringMore;

    private TextView mTvGuts;
    private ImageView mIvGuts;
    private RecyclerView mRecyclerViewGuts;

    private ViewGroup mVgTimes;
    private RecyclerView mRecyclerViewTimes;

    private ViewGroup mVgRewardEvaluation;
    private ViewGroup mVgBonusNoGuts;
    private RecyclerView mRecyclerViewBonusNoGuts;
    private ViewGroup mVgBonusGuts;
    private RecyclerView mRecyclerViewBonusGuts;

    private ImageView mIvNoMatch;
    private TextView mTvNoMatch;

    private Activity mActivity;

    private JsObject mJsObject;

    private String mBackStr;

    private List<BjsGoalsResultEntity.Match> mMatches;
    private List<BjsGoalsGroupEntity> mGroups;

    private List<BjsGoalsResultEntity.Match> mCanBetMatches;

    private List<BjsGoalsResultEntity.Match> mStopBetMatches;

    private List<BjsGoalsResultEntity.Match> mSelectedMatches;

    private BjsGoalsFilterDialog mFilterDialog;
    private List<BjsGoalsResultEntity.Match> mFilterMatches;
    private List<BjsGoalsGroupEntity> mFilterGroups;
    private boolean mIsFilter;
    private List<BjsGoalsGroupEntity> mLookSelectedGroups;

    private GoalsSelectedMatchAdapter mSelectedMatchAdapter;

    private Set<String> mPassWaySet;
    private List<StringWayEntity> mStringWays;
    private List<StringWayEntity> mStringWaysMore;
    private StringWayAdapter mStringWayAdapter;
    private StringWayMoreAdapter mStringWayMoreAdapter;

    private List<BonusNoGutsBean.BonusItemInfo> mBonusNoGuts;
    private BonusNoGutsAdapter mBonusNoGutsAdapter;

    private List<BonusGutsBean.BonusItemInfo> mBonusGuts;
    private BonusGutsAdapter mBonusGutsAdapter;

    private boolean mIsReEnter;
    private boolean mIsShowStopBetMatches;
    private int mBetTimes = 1;

    private BjsGoalsGroupedAdapter mGroupedAdapter;

    private String mImgAdUrl;
    private String mTextAdUrl;

    private CompetitiveMixAdEntity.AdInfo mAdInfo;
    private CompetitiveMixAdEntity.AdText mAdText;

    private boolean mIsThirdBrowSer;
    private int mIsInjectToken;
    private int mTextIsInjectToken;

    private String mLotteryNo;

    public BjsGoalsFragment() {
        // Required empty public constructor
    }

    public static BjsGoalsFragment newInstance(String backStr) {
        BjsGoalsFragment fragment = new BjsGoalsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_BACK_STR, backStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        if (getArguments() != null) {
            mBackStr = getArguments().getString(ARG_PARAM_BACK_STR);
            Log.d(TAG, "onCreate: mBackStr = " + mBackStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bj_single_goals, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File fileGrouped = new File(mActivity.getCacheDir(), FILE_NAME_BJS_GOALS_MATCH_GROUPED_CACHE);
                boolean wrGrouped = FileUtils.writeStringToFile(fileGrouped, GsonUtils.GsonString(mGroups), false);

                File file = new File(mActivity.getCacheDir(), FILE_NAME_BJS_GOALS_MATCH_CACHE);
                FileUtils.writeStringToFile(file, GsonUtils.GsonString(mMatches), false);

                int position = 0;
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences(GOALS_PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(PREF_KEY_BJS_GOALS_POSITION, position);
                editor.putInt(PREF_KEY_BJS_GOALS_TIMES, mBetTimes);
                editor.putBoolean(PREF_KEY_BJS_GOALS_IS_SHOW_STOP_BET_MATCHES, mIsShowStopBetMatches);
                editor.putString(PREF_KEY_BJS_GOALS_LOTTERY_NO, mLotteryNo);
                editor.putString(PREF_KEY_BJS_GOALS_STRING_WAY, GsonUtils.GsonString(mStringWays));
                editor.putString(PREF_KEY_BJS_GOALS_STRING_WAY_MORE, GsonUtils.GsonString(mStringWaysMore));
                editor.apply();
                Log.d(TAG, "run: success = " + wrGrouped);
            }
        }).start();
    }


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

        mRefreshLayout = view.findViewById(R.id.refresh_layout_goals);
        mRefreshLayout.setOnRefreshListener(() -> {
            mBetTimes = 1;
            mTvAdDescribe.setVisibility(View.GONE);
            mVgReward.setVisibility(View.GONE);
            mTvBetHint.setVisibility(View.VISIBLE);
            mIvLookSelected.setSelected(false);
            mVgFilter.setVisibility(View.VISIBLE);

            loadAd();
            getGoalsMatchData();
        });
        mRecyclerView = view.findViewById(R.id.recyclerview_goals);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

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
        mRecyclerViewTimes.setLayoutManager(new GridLayoutManager(mActivity,3){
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

        mGroupedAdapter = new BjsGoalsGroupedAdapter(mActivity, mBackStr);
        mGroupedAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            BjsGoalsGroupedAdapter adapter1 = (BjsGoalsGroupedAdapter) adapter;
            if (adapter1 != null) {
                if (adapter1.isExpand(groupPosition)) {
                    adapter1.collapseGroup(groupPosition);
                } else {
                    adapter1.expandGroup(groupPosition);
                }
            }
        });
        mRecyclerView.setAdapter(mGroupedAdapter);

        mStringWays = new ArrayList<>();
        mStringWaysMore = new ArrayList<>();
        mPassWaySet = new HashSet<>();

        mStringWayAdapter = new StringWayAdapter(mActivity, mStringWays, mStringWaysMore);
        mStringWayAdapter.setOnItemClickListener(() -> {
            onPassWayItemClick(true);
        });
        mRecyclerViewStringNormal.setAdapter(mStringWayAdapter);

        mStringWayMoreAdapter = new StringWayMoreAdapter(mActivity, mStringWays, mStringWaysMore);
        mStringWayMoreAdapter.setOnItemClickListener(() -> {
            onPassWayItemClick(true);
        });
        mRecyclerViewStringMore.setAdapter(mStringWayMoreAdapter);

        mSelectedMatchAdapter = new GoalsSelectedMatchAdapter(mActivity, mSelectedMatches);
        mSelectedMatchAdapter.setOnClickListener(new GoalsSelectedMatchAdapter.OnClickListener() {
            @Override
            public void onCloseClick(int position) {
                EvsaNix.resetGoalsMatchState(mSelectedMatches.get(position));
                mSelectedMatches.remove(position);
                mSelectedMatchAdapter.notifyDataSetChanged();

                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }

                boolean need = true;
                int count = 0;
                for (BjsGoalsResultEntity.Match match : mSelectedMatches) {
                    if (match.isSetGuts) {
                        count++;
                    }
                }

                if (count == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + count + "胆)");
                }

                if (mSelectedMatches.size() == 0) {
                    need = false;
                    mVgReward.setVisibility(View.GONE);
                    mVgLookSelected.setVisibility(View.VISIBLE);
                    mIvDelete.setVisibility(View.VISIBLE);
                    mVgStringWayContainer.setVisibility(View.GONE);
                    mBgTop.setVisibility(View.GONE);
                    mTvBetHint.setVisibility(View.VISIBLE);
                }

                if (need) {
                    handlePassWay(count);
                    EvsaNix.getGoalsBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                }
            }

            @Override
            public void onSetGutsClick() {
                int count = 0;
                for (BjsGoalsResultEntity.Match match : mSelectedMatches) {
                    if (match.isSetGuts) {
                        count++;
                    }
                }
                if (count == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + count + "胆)");
                }

                handlePassWay(count);
                EvsaNix.getGoalsBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
            }
        });
        mRecyclerViewGuts.setAdapter(mSelectedMatchAdapter);

        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(mActivity);
        rewardTimesAdapter.setOnItemClickListener(new RewardTimesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String num) {
                if (position == 9) {
                    String s = mTvTimes.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        mVgTimes.setVisibility(View.GONE);
                        mBgTop.setVisibility(View.GONE);
                        mVgLookSelected.setVisibility(View.VISIBLE);
                        mIvDelete.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) {
                    if (mIsReEnter) {
                        mTvTimes.setText("");
                        mBetTimes = 0;
                        refreshAmountAndRewardUI("0", "0.00");
                    } else {
                        String s1 = mTvTimes.getText().toString();
                        if (!TextUtils.isEmpty(s1)) {
                            s1 = s1.substring(0, s1.length() - 1);
                            setTimesText(s1);
                        }
                    }
                } else {
                    if (mIsReEnter) {
                        if ("0".equals(num)) {
                            mTvTimes.setText("");
                            mBetTimes = 0;
                            refreshAmountAndRewardUI("0", "0.00");
                        } else {
                            setTimesText(num);
                            mIsReEnter = false;
                        }
                    } else {
                        String s = mTvTimes.getText().toString();
                        s = s + num;
                        if (Integer.parseInt(s) > 50000) {
                            setTimesText(("50000"));
                        } else {
                            if (!"0".equals(s)) {
                                setTimesText(s);
                            }
                        }
                    }
                }
            }
        });
        mRecyclerViewTimes.setAdapter(rewardTimesAdapter);

        mBonusNoGuts = new ArrayList<>();
        mBonusNoGutsAdapter = new BonusNoGutsAdapter(mActivity, mBonusNoGuts);
        mRecyclerViewBonusNoGuts.setAdapter(mBonusNoGutsAdapter);

        mBonusGuts = new ArrayList<>();
        mBonusGutsAdapter = new BonusGutsAdapter(mActivity, mBonusGuts);
        mRecyclerViewBonusGuts.setAdapter(mBonusGutsAdapter);

        File fileGrouped = new File(mActivity.getCacheDir(), FILE_NAME_BJS_GOALS_MATCH_GROUPED_CACHE);
        File file = new File(mActivity.getCacheDir(), FILE_NAME_BJS_GOALS_MATCH_CACHE);
        if (fileGrouped.exists() && file.exists() && DateUtils.isToday(file.lastModified())) {
            new Thread(()->{
                String matchGroupedJson = FileUtils.readFileToString(fileGrouped);
                String matchJson = FileUtils.readFileToString(file);

                SharedPreferences sharedPreferences = mActivity.getSharedPreferences(GOALS_PREF_NAME, Context.MODE_PRIVATE);
                int position = sharedPreferences.getInt(PREF_KEY_BJS_GOALS_POSITION, 0);
                mBetTimes = sharedPreferences.getInt(PREF_KEY_BJS_GOALS_TIMES, 1);
                if (mBetTimes == 0) {
                    mBetTimes = 1;
                }
                mIsShowStopBetMatches = sharedPreferences.getBoolean(PREF_KEY_BJS_GOALS_IS_SHOW_STOP_BET_MATCHES, false);

                mLotteryNo = sharedPreferences.getString(PREF_KEY_BJS_GOALS_LOTTERY_NO, "");
                String jsonStringWay = sharedPreferences.getString(PREF_KEY_BJS_GOALS_STRING_WAY, "");
                String jsonStringWayMore = sharedPreferences.getString(PREF_KEY_BJS_GOALS_STRING_WAY_MORE, "");

                Log.d(TAG, "run: position = " + position + ", times = " + mBetTimes + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);

                mActivity.runOnUiThread(()->{
                    try {
                        Type type = new TypeToken<List<BjsGoalsResultEntity.Match>>(){}.getType();
                        mMatches.addAll(new Gson().fromJson(matchJson, type));

                        for (BjsGoalsResultEntity.Match match : mMatches) {
                            if ("Y".equals(match.EnableBuy)) {
                                mCanBetMatches.add(match);
                            } else {
                                mStopBetMatches.add(match);
                            }
                        }

                        Type type2 = new TypeToken<List<BjsGoalsGroupEntity>>(){}.getType();
                        mGroups.addAll(new Gson().fromJson(matchGroupedJson, type2));
                        Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + mMatches.size() + "，可投注赛事场次 = " + mCanBetMatches.size() +
                                ", 停止投注场次数 = " + mStopBetMatches.size() + ", 分组数 = " + mGroups.size() + ", 是否展示已停止投注的赛事 = " + mIsShowStopBetMatches);
                        if (!mGroups.isEmpty()) {
                            mIvNoMatch.setVisibility(View.GONE);
                            mTvNoMatch.setVisibility(View.GONE);

                            if (mIsShowStopBetMatches) {
                                for (BjsGoalsGroupEntity group : mGroups) {
                                    group.children.clear();
                                    for (BjsGoalsResultEntity.Match match : mMatches) {
                                        if (match.BetDate.contains(group.date)) {
                                            group.children.add(match);
                                        }
                                    }
                                }
                            } else {
                                for (BjsGoalsGroupEntity group : mGroups) {
                                    group.children.clear();
                                    for (BjsGoalsResultEntity.Match match : mCanBetMatches) {
                                        if (match.BetDate.contains(group.date)) {
                                            group.children.add(match);
                                        }
                                    }
                                }
                            }
                        } else {
                            mIvNoMatch.setVisibility(View.VISIBLE);
                            mTvNoMatch.setVisibility(View.VISIBLE);
                        }
                        mGroupedAdapter.notifyGroupedChanged(mGroups);

                        Type listStringWayType = new TypeToken<List<StringWayEntity>>(){}.getType();
                        mStringWays.addAll(new Gson().fromJson(jsonStringWay, listStringWayType));
                        mStringWaysMore.addAll(new Gson().fromJson(jsonStringWayMore, listStringWayType));
                        for (StringWayEntity stringWayEntity : mStringWays) {
                            if(stringWayEntity.isSelected) {
                                mPassWaySet.add(stringWayEntity.stringWay);
                            }
                        }
                        for (StringWayEntity stringWayEntity : mStringWaysMore) {
                            if (stringWayEntity.isSelected) {
                                mPassWaySet.add(stringWayEntity.stringWay);
                            }
                        }

                        checkShowBottomRewardView();

                        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(position);
                        }
                    } catch (Exception e) {
                        getGoalsMatchData();
                    }
                });
            }).start();
        } else {
            getGoalsMatchData();
        }

        JsObject.setOnBetInfoListener(new OnBetInfoListener() {
            @Override
            public void onBetInfo(String backStr) {
                if (!TextUtils.isEmpty(backStr)) {
                    Log.d(TAG, "onBetInfo: info = " + backStr);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(backStr);
                                refreshAmountAndRewardUI(jsonObject.optString("money"), jsonObject.optString("prize"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    private void loadAd() {
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences(GOALS_PREF_NAME, Context.MODE_PRIVATE);
        long lastSaveTime = sharedPreferences.getLong(PREF_KEY_LAST_SAVE_AD_TIME, 0L);
        if (System.currentTimeMillis() - lastSaveTime > 5 * 60 * 1000) {
            realLoadAd();
        } else {
            String adJson = sharedPreferences.getString(PREF_KEY_LAST_SAVE_AD_JSON, "");
            if (!TextUtils.isEmpty(adJson)) {
                parseAdData(adJson);
            } else {
                realLoadAd();
            }
        }
    }

    private void realLoadAd() {
        StringBuilder sb = new StringBuilder();
        sb.append(Constants.Ticai.MP_URL);
        sb.append("/ad/game/show/");
        sb.append("?channelid=");
        sb.append(Constants.Ticai.CHANNEL_ID);
        sb.append("&firstsource=");
        sb.append(DeviceInfo.getFirstSource(mActivity));
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");
        sb.append("&access_token=");
        sb.append(token);
        sb.append("&app_id=");
        sb.append(Constants.Ticai.WPAPP_ID);
        sb.append("&VersionNum=");
        sb.append(DeviceInfo.getAppVersion(mActivity));
        sb.append("&CodeVer=");
        sb.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        sb.append("&position=");
        sb.append("bet");
        sb.append("&lottery_type=");
        sb.append("TotalGoals");
        // The access token is masked in the log output
        String url = sb.toString();
        Log.d(TAG, "loadAd: url = " + (TextUtils.isEmpty(token) ? url : url.replace(token, "***")));

        Request request = new Request.Builder().url(sb.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad data fail.");
                getAdDescribeConfig();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (TextUtils.isEmpty(responseString)) {
                        getAdDescribeConfig();
                    } else {
                        Log.d(TAG, "onResponse: " + responseString);

                        SharedPreferences sharedPreferences = mActivity.getSharedPreferences(GOALS_PREF_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(PREF_KEY_LAST_SAVE_AD_TIME, System.currentTimeMillis());
                        editor.putString(PREF_KEY_LAST_SAVE_AD_JSON, responseString);
                        editor.apply();

                        parseAdData(responseString);
                    }
                } else {
                    getAdDescribeConfig();
                }
            }
        });
    }

    private void parseAdData(String responseString) {
        try {
            CompetitiveMixAdEntity adEntity = GsonUtils.GsonToBean(responseString, CompetitiveMixAdEntity.class);

            if (adEntity != null) {
                if (adEntity.code == 0) {
                    CompetitiveMixAdEntity.AdInfo info = adEntity.info;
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
                            String imgUrl = info.img;

                            boolean isShowClose = info.save_close;

                            boolean isShowImg = false;
                            if (!TextUtils.isEmpty(imgUrl)) {
                                Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                                isShowImg = true;
                                mImgAdContainer.setVisibility(View.VISIBLE);
                                if (!isDestroy()) {
                                    Glide.with(mActivity).load(imgUrl).into(mImgAdContainer);
                                }

                                if (isShowClose) {
                                    mVgAdClose.setVisibility(View.VISIBLE);
                                }
                            }

                            if (text != null) {
                                mAdText = text;
                                String title = text.title;
                                mTextAdUrl = text.url;
                                mTextIsInjectToken = text.is_inject_token;
                                if (!TextUtils.isEmpty(title)) {
                                    String position = text.position;
                                    if (!TextUtils.isEmpty(position)) {
                                        // 1：顶部；其他值：有图时在底部，无图时在顶部
                                        if ("1".equals(position)) {
                                            mTvTopAd.setVisibility(View.VISIBLE);
                                            mTvTopAd.setText(title);
                                            if (!isShowImg && isShowClose) {
                                                mVgAdCloseTop.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (isShowImg) {
                                                mTvBottomAd.setVisibility(View.VISIBLE);
                                                mTvBottomAd.setText(title);
                                            } else {
                                                mTvTopAd.setVisibility(View.VISIBLE);
                                                mTvTopAd.setText(title);
                                                if (isShowClose) {
                                                    mVgAdCloseTop.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        getAdDescribeConfig();
                    }
                } else {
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
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    private void getAdDescribeConfig() {
        mActivity.runOnUiThread(()->mVgAdContainer.setVisibility(View.GONE));
        Request requestAdDescribe = new Request.Builder().url(VolleyApi.getMethodUrl("/I/?method=mc.sys.common.topadtextstatus")).build();
        OkHttpUtil.enqueue(requestAdDescribe, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad describe data fail.");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        Log.d(TAG, "onResponse: responseString = " + responseString);
                        try {
                            JSONObject object = new JSONObject(responseString);
                            int code = object.optInt("code");
                            String codeStr = object.optString("code_str");
                            if (code == 0 && "succ".equals(codeStr)) {

                                String result = object.optString("info");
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

    private void getGoalsMatchData() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getSportterySchedule"));
        urlBuilder.append("&LotteryType=");
        urlBuilder.append("TotalGoals");
        urlBuilder.append("&LotteryNo=");
        urlBuilder.append("&version=");
        urlBuilder.append(DeviceInfo.getAppVersion(mActivity));
        urlBuilder.append("&app_id=");
        urlBuilder.append(Constants.Ticai.WPAPP_ID);
        urlBuilder.append("&VersionNum=");
        urlBuilder.append(DeviceInfo.getAppVersion(mActivity));
        urlBuilder.append("&CodeVer=");
        urlBuilder.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "getGoalsMatchData: url = " + urlBuilder.toString());

        Request requestMatches = new Request.Builder().url(urlBuilder.toString()).build();
        OkHttpUtil.enqueue(requestMatches, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load data fail.");
                mActivity.runOnUiThread(()->mRefreshLayout.setRefreshing(false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mActivity.runOnUiThread(()->mRefreshLayout.setRefreshing(false));
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            Log.d(TAG, "onResponse: " + responseString);
                            BjsGoalsResultEntity entity = GsonUtils.GsonToBean(responseString, BjsGoalsResultEntity.class);
                            if (entity != null && entity.code == 0 && !TextUtils.isEmpty(entity.code_str)
                                    && entity.code_str.equals("Succeed")) {
                                BjsGoalsResultEntity.InfoEntity info = entity.info;
                                if (info != null) {
                                    BjsGoalsResultEntity.ScheduleEntity schedule = info.schedule;
                                    if (schedule != null) {
                                        mLotteryNo = schedule.LotteryNo;

                                        List<BjsGoalsResultEntity.Match> matches = schedule.Matches;
                                        if (matches != null && !matches.isEmpty()) {
                                            JSONObject matchesObject = new JSONObject(responseString).optJSONObject("info");
                                            if (matchesObject != null) {
                                                JSONObject oddsObject = matchesObject.optJSONObject("odds");
                                                JSONObject odds99Object = matchesObject.optJSONObject("odds99");
                                                if (oddsObject != null && odds99Object != null) {
                                                    for (BjsGoalsResultEntity.Match match : matches) {
                                                        JSONObject jsonObject = oddsObject.optJSONObject(String.valueOf(match.MatchOrder));
                                                        if (jsonObject != null) {
                                                            for (int i = 0; i < 7; i++) {
                                                                match.odds.add(jsonObject.optString(String.valueOf(i)));
                                                                match.selectedStatusMap.put(i, false);
                                                            }
                                                            match.odds.add(jsonObject.optString("7+"));
                                                            match.selectedStatusMap.put(7, false);
                                                        }

                                                        JSONArray jsonArray = odds99Object.optJSONArray(String.valueOf(match.MatchID));
                                                        if (jsonArray != null) {
                                                            int length = jsonArray.length();
                                                            if (length >= 3) {
                                                                match.win99Odds = String.valueOf(jsonArray.optDouble(0));
                                                                match.draw99Odds = String.valueOf(jsonArray.optDouble(1));
                                                                match.lost99Odds = String.valueOf(jsonArray.optDouble(2));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        mMatches.clear();
                                        mMatches.addAll(matches);

                                        mFilterDialog = null;
                                        mIsFilter = false;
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

    public void refreshIvTitleUI() {
        if (mIvTitle != null) {
            mIvTitle.setRotation(0);
        }
    }

    public void handleMatchesByShowOrHide(boolean isShowStopBetMatches, boolean isScrollTop) {
        mGroups.clear();
        if (isShowStopBetMatches) {
            showStopBetMatches();
        } else {
            hideStopBetMatches();
        }

        Handler handler = new Handler();
        handler.post(() -> {
            mGroupedAdapter.notifyGroupedChanged(mGroups);
            if (isScrollTop) {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    layoutManager.scrollToPosition(0);
                }
            }
        });
    }

    public void showStopBetMatches() {
        mIsShowStopBetMatches = true;

        TreeSet<String> date = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : mMatches) {
            date.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + date.size() + "组");
        if (!date.isEmpty()) {
            for (String text : date) {
                BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
                for (BjsGoalsResultEntity.Match match : mMatches) {
                    if (text.equals(match.BetDate)) {
                        entity.children.add(match);
                    }
                }
                if (!entity.children.isEmpty() && entity.children.get(0) != null) {
                    String matchOrderCn = entity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                        entity.week = matchOrderCn.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(text) && text.length() > 5) {
                    entity.date = text.substring(5);
                }
                mGroups.add(entity);
            }

            // Expand the first group that still has a match open for betting
            if (!mGroups.isEmpty()) {
                for (BjsGoalsGroupEntity group : mGroups) {
                    if (!group.children.isEmpty()) {
                        boolean canBet = false;
                        for (BjsGoalsResultEntity.Match match : group.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                canBet = true;
                                break;
                            }
                        }
                        if (canBet) {
                            group.isExpand = true;
                            group.isShowStopSale = true;
                            group.hideMatchCount = mStopBetMatches.size();
                            group.isChecked = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    private void hideStopBetMatches() {
        Log.d(TAG, "hideStopBetMatches: 比赛总场次数 = " + mMatches.size());
        mIsShowStopBetMatches = false;
        mCanBetMatches.clear();
        mStopBetMatches.clear();
        for (BjsGoalsResultEntity.Match match : mMatches) {
            if ("Y".equals(match.EnableBuy)) {
                mCanBetMatches.add(match);
            } else {
                mStopBetMatches.add(match);
            }
        }
        Log.d(TAG, "hideStopBetMatches: 停售场次数 = " + mStopBetMatches.size());


        TreeSet<String> date = new TreeSet<>();
        if (!mCanBetMatches.isEmpty()) {
            mIvNoMatch.setVisibility(View.GONE);
            mTvNoMatch.setVisibility(View.GONE);

            for (BjsGoalsResultEntity.Match match : mCanBetMatches) {
                date.add(match.BetDate);
            }
            Log.d(TAG, "hideStopBetMatches: 可购买的场次数目 = " + mCanBetMatches.size() + ", 分组数 = " + date.size());

            if (!date.isEmpty()) {
                for (String text : date) {
                    BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
                    for (BjsGoalsResultEntity.Match match : mCanBetMatches) {
                        if (text.equals(match.BetDate)) {
                            entity.children.add(match);
                        }
                    }

                    if (!entity.children.isEmpty() && entity.children.get(0) != null) {
                        String matchOrderCn = entity.children.get(0).MatchOrderCn;
                        if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                            entity.week = matchOrderCn.substring(0, 2);
                        }
                    }

                    if (!TextUtils.isEmpty(text) && text.length() > 5) {
                        entity.date = text.substring(5);
                    }
                    mGroups.add(entity);
                }

                if (!mGroups.isEmpty()) {

                    BjsGoalsGroupEntity entity = mGroups.get(0);
                    if (entity != null) {
                        entity.isExpand = true;
                        if (!mStopBetMatches.isEmpty()) {
                            entity.isShowStopSale = true;
                        }
                        entity.hideMatchCount = mStopBetMatches.size();

                        if (entity.children != null && entity.children.size() <= 4) {
                            if (mGroups.size() >= 2 && mGroups.get(1) != null) {
                                mGroups.get(1).isExpand = true;
                            }
                        }
                    }
                }
            }
        } else {
            mIvNoMatch.setVisibility(View.VISIBLE);
            mTvNoMatch.setVisibility(View.VISIBLE);
        }
    }

    public void checkShowBottomRewardView() {
        mSelectedMatches.clear();
        List<BjsGoalsResultEntity.Match> matches = mIsFilter ? mFilterMatches : mCanBetMatches;
        if (matches != null) {
            for (BjsGoalsResultEntity.Match match : matches) {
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
                refreshBottomRewardViewUI();
            }
        }
    }

    private void refreshBottomRewardViewUI() {
        mTvParlay.setTextColor(Color.parseColor("#007BED"));
        mIvParlay.setVisibility(View.VISIBLE);
        mVgStringWay.setVisibility(View.VISIBLE);

        int count = 0;
        for (BjsGoalsResultEntity.Match match : mSelectedMatches) {
            if (match.isSetGuts) {
                count++;
            }
        }

        if (count == 0) {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
        } else {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + count + "胆)");
        }
        mTvGuts.setTextColor(Color.parseColor("#212121"));
        mIvGuts.setVisibility(View.GONE);

        mSelectedMatchAdapter.notifyDataSetChanged();

        mRecyclerViewGuts.setVisibility(View.GONE);

        handlePassWay(count);
        setTimesText(String.valueOf(mBetTimes));
    }

    private void handlePassWay(int currentGutsCount) {
        int selectedCount = mSelectedMatches.size();
        if (selectedCount < 1) {
            return;
        }

        if (selectedCount > 6) {
            selectedCount = 6;
        }

        mStringWays.clear();
        mStringWaysMore.clear();

        if (currentGutsCount > 1) {
            for (int i = currentGutsCount; i < selectedCount+1; i++) {
                String way = i + "串1";
                if (i == selectedCount) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(way, true));
                    } else {
                        mStringWays.add(new StringWayEntity(way, mPassWaySet.contains(way)));
                    }
                } else {
                    mStringWays.add(new StringWayEntity(way, mPassWaySet.contains(way)));
                }
            }

            if (currentGutsCount > 6) {
                mTvString.setText("选过关");
                mTvString.setTextColor(Color.parseColor("#E35656"));
                mTvRewardHint.setText("至少选择一个过关方式");
                refreshAmountAndRewardUI("0", "0.00");
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }

            for (StringWayEntity stringWayEntity : mStringWays) {
                List<String> strings = EvsaNix.COUNT_TO_STRING_WAY_MORE1.get(stringWayEntity.stringWay.substring(0, 1));
                if (strings != null && !strings.isEmpty()) {
                    for (String string : strings) {
                        mStringWaysMore.add(new StringWayEntity(string, mPassWaySet.contains(string)));
                    }
                }
            }
            if (!mStringWaysMore.isEmpty()) {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");
            } else {
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }
        } else {
            for (int i = 1; i < selectedCount+1; i++) {
                String way = i == 1 ? "单关" : i + "串1";
                if (i == selectedCount) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(way, true));
                    } else {
                        mStringWays.add(new StringWayEntity(way, mPassWaySet.contains(way)));
                    }
                } else {
                    mStringWays.add(new StringWayEntity(way, mPassWaySet.contains(way)));
                }
            }

            if (selectedCount >= 2) {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");

                List<String> strings = EvsaNix.COUNT_TO_STRING_WAY_MORE.get(selectedCount);
                if (strings != null && !strings.isEmpty()) {
                    for (int i = 0; i < strings.size(); i++) {
                        mStringWaysMore.add(new StringWayEntity(strings.get(i), mPassWaySet.contains(strings.get(i))));
                    }
                }
            } else {
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }
        }

        int count = 0;
        int position = 0;
        for (int i = 0; i < mStringWays.size(); i++) {
            if (mStringWays.get(i).isSelected) {
                count++;
                position = i;
            }
        }

        int countMore = 0;
        for (StringWayEntity stringWayEntity : mStringWaysMore) {
            if (stringWayEntity.isSelected) {
                countMore++;
            }
        }

        if (count == 1 && mStringWays.size() >= 2 && mPassWaySet.size() == 1) {
            if ((mStringWays.size() - 2) == position) {
                mStringWays.get(position).isSelected = false;
                mStringWays.get(mStringWays.size() - 1).isSelected = true;
            }
        }

        if (count == 0 && countMore == 0) {
            if (!mStringWays.isEmpty()) {
                mStringWays.get(mStringWays.size() - 1).isSelected = true;
            }
        }

        onPassWayItemClick(false);

        mStringWayAdapter.notifyDataSetChanged();
        mStringWayMoreAdapter.notifyDataSetChanged();
    }

    private void refreshAmountAndRewardUI(String amount, String reward) {
        mTvAmount.setText("金额：" + amount + "元");
        Spannable sp = new SpannableString("最高奖：" + reward + "元");
        sp.setSpan(new UnderlineSpan(), 4, sp.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, sp.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHighestReward.setText(sp);
    }

    private void setTimesText(String times) {
        mTvTimes.setText(times);
        if (!TextUtils.isEmpty(times)) {
            mBetTimes = Integer.parseInt(times);
            EvsaNix.getGoalsBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
        } else {
            refreshAmountAndRewardUI("0", "0.00");
        }
    }

    private void onPassWayItemClick(boolean refresh) {
        mPassWaySet.clear();
        for (StringWayEntity stringWayEntity : mStringWays) {
            if (stringWayEntity.isSelected) {
                mPassWaySet.add(stringWayEntity.stringWay);
            }
        }

        StringBuilder string = new StringBuilder();
        for (StringWayEntity stringWayEntity : mStringWaysMore) {
            if (stringWayEntity.isSelected) {
                string.append(" ");
                string.append(stringWayEntity.stringWay);
                mPassWaySet.add(stringWayEntity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(string.toString())) {
            mTvMorePassDescribe.setText(string.toString());
        } else {
            mTvMorePassDescribe.setText("");
        }

        if (mPassWaySet.size() == 0) {
            mTvString.setText("选过关");
            mTvString.setTextColor(Color.parseColor("#E35656"));
            mTvRewardHint.setText("至少选择一个过关方式");
            refreshAmountAndRewardUI("0", "0.00");
        } else {
            int size = mPassWaySet.size();
            if (size == 1) {
                for (String s : mPassWaySet) {
                    mTvString.setText(s);
                    if (s.startsWith("单")) {
                        mTvRewardHint.setText("———中1场就中奖———");
                    } else {
                        mTvRewardHint.setText("———中" +  s.substring(0, s.indexOf("串")) + "场就中奖———");
                    }
                }
                mTvString.setTextColor(Color.parseColor("#4C4C4C"));
            } else {
                boolean isHasSingle = false;
                int min = 0;
                for (String way : mPassWaySet) {
                    if (way.startsWith("单")) {
                        isHasSingle = true;
                        mTvRewardHint.setText("———中1场就中奖———");
                        mTvString.setText(way + "...");
                        mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                        break;
                    }
                }

                if (!isHasSingle) {
                    for (String way : mPassWaySet) {
                        int num = Integer.parseInt(way.substring(0, way.indexOf("串")));
                        if (min == 0) {
                            min = num;
                        } else {
                            if (num < min) {
                                min = num;
                            }
                        }
                    }
                    Log.d(TAG, "onPassWayItemClick: min = " + min);
                    mTvRewardHint.setText("———中" + min + "场就中奖———");

                    Set<String> set = new TreeSet<String>(new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return (o1.length() - o2.length());
                        }
                    });
                    for (String s : mPassWaySet) {
                        if (s.startsWith(String.valueOf(min))) {
                            set.add(s);
                        }
                    }

                    for (String s : set) {
                        mTvString.setText(s + "...");
                        break;
                    }
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                }
            }
        }

        if (refresh) {
            EvsaNix.getGoalsBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vg_back) {
            finish();
        } else if (id == R.id.vg_title) {
            if (mActivity instanceof BjsActivity) {
                ((BjsActivity) mActivity).setPageSelectionVisibility(!((BjsActivity) mActivity).getPageSelectionVisibility());
                if (((BjsActivity) mActivity).getPageSelectionVisibility()) {
                    mIvTitle.setRotation(180);
                } else {
                    mIvTitle.setRotation(0);
                }
            }
        } else if (id == R.id.vg_filter) {
            showFilterDialog();
        } else if (id == R.id.vg_menu) {
            new BjsMenuDialog(mActivity, mBackStr, 3).show();
        } else if (id == R.id.iv_ad_container) {
            if (!TextUtils.isEmpty(mImgAdUrl)) {
                handleAdUrl(mImgAdUrl, mIsInjectToken, true);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) {
            if (!TextUtils.isEmpty(mTextAdUrl)) {
                handleAdUrl(mTextAdUrl, mTextIsInjectToken, false);
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            mVgAdContainer.setVisibility(View.GONE);
        } else if (id == R.id.bg_top) {
            mBgTop.setVisibility(View.GONE);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);

            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);

            mIvString.setRotation(0);

            String s = mTvTimes.getText().toString();
            if (TextUtils.isEmpty(s)) {
                setTimesText("1");
            }
        } else if (id == R.id.vg_string) {
            if (mVgStringWayContainer.getVisibility() == View.GONE) {
                mBgTop.setVisibility(View.VISIBLE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgStringWayContainer.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                mIvString.setRotation(180);
            } else if (mVgStringWayContainer.getVisibility() == View.VISIBLE){
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
                mIvString.setRotation(0);

                mBgTop.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_times) {
            if (mVgTimes.getVisibility() == View.GONE) {
                mBgTop.setVisibility(View.VISIBLE);
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);

                mIsReEnter = true;
            } else if (mVgTimes.getVisibility() == View.VISIBLE){
                mVgTimes.setVisibility(View.GONE);
                mBgTop.setVisibility(View.GONE);

                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            String s = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                int times = Integer.parseInt(s);
                if (times > 1) {
                    setTimesText(String.valueOf(--times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_plus) {
            String s = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                int times = Integer.parseInt(s);
                if (times < 50000) {
                    setTimesText(String.valueOf(++times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_selected) {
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
                mIvLookSelected.setSelected(true);
                mVgFilter.setVisibility(View.GONE);

                lookSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            mIvLookSelected.setSelected(false);
            mVgFilter.setVisibility(View.VISIBLE);

            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);

            mVgReward.setVisibility(View.GONE);
            mTvBetHint.setVisibility(View.VISIBLE);

            mBetTimes = 1;
            getGoalsMatchData();
        } else if (id == R.id.tv_reward) {
            if (mVgRewardEvaluation.getVisibility() == View.GONE) {
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.VISIBLE);
                mBgTop.setVisibility(View.VISIBLE);

                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);

                getLotteryBonus();
            } else if (mVgRewardEvaluation.getVisibility() == View.VISIBLE){
                mVgRewardEvaluation.setVisibility(View.GONE);

                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
                mBgTop.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_save) {
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
            String token = sharedPreferences.getString("token", "");
            if (TextUtils.isEmpty(token)) {
                if (!mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0 , R.anim.push_fade_out);
                    App.instance.webViewThread("javascript:nativePageBackController.gotoLogin('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",3)');");
                }
            } else {
                String timesStr = mTvTimes.getText().toString();
                if (TextUtils.isEmpty(timesStr)) {
                    Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    return;
                }

                int passWayCount = 0;
                for (StringWayEntity stringWayEntity : mStringWays) {
                    if (stringWayEntity.isSelected) {
                        passWayCount++;
                    }
                }
                for (StringWayEntity stringWayEntity : mStringWaysMore) {
                    if (stringWayEntity.isSelected) {
                        passWayCount++;
                    }
                }
                if (passWayCount == 0) {
                    Toast.makeText(mActivity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                EvsaNix.saveGoalsProject(mActivity, mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes, mTvAmount.getText().toString(), mBackStr, mLotteryNo);
            }
        } else if (id == R.id.tv_parlay) {
            mTvGuts.setTextColor(Color.parseColor("#212121"));
            mIvGuts.setVisibility(View.GONE);
            mRecyclerViewGuts.setVisibility(View.GONE);

            mTvParlay.setTextColor(Color.parseColor("#007BED"));
            mIvParlay.setVisibility(View.VISIBLE);
            mVgStringWay.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_set_guts) {
            mTvParlay.setTextColor(Color.parseColor("#212121"));
            mIvParlay.setVisibility(View.GONE);
            mVgStringWay.setVisibility(View.GONE);

            mTvGuts.setTextColor(Color.parseColor("#007BED"));
            mIvGuts.setVisibility(View.VISIBLE);
            mRecyclerViewGuts.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_10_times) {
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

    private void handleAdUrl(String url, int isInjectToken, boolean isImgAd) {
        if (url.startsWith("http")) {
            if (mIsThirdBrowSer) {
                if (mJsObject != null) {
                    mJsObject.defWebview(url);
                }
            } else {
                if (isInjectToken == 1) {
                    if (mJsObject != null) {
                        mJsObject.pushTouchWebView(url);
                    }
                } else {
                    String token = mActivity.getSharedPreferences("AppPref"
                            , Context.MODE_PRIVATE).getString("token", "");
                    StringBuilder params = new StringBuilder();
                    params.append("access_token=");
                    params.append(token);
                    params.append("&");
                    params.append("firstsource=");
                    params.append(DeviceInfo.getFirstSource(mActivity));
                    params.append("&");
                    params.append("VersionNum=");
                    params.append(DeviceInfo.getAppVersion(mActivity));
                    params.append("&");
                    params.append("CodeVer=");
                    params.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
                    params.append("&");
                    params.append("channelid=");
                    params.append(Constants.Ticai.CHANNEL_ID);
                    params.append("&");
                    params.append("udid=");
                    params.append(DeviceInfo.getUUID(mActivity));
                    params.append("&");
                    params.append("idfa=");
                    params.append("");
                    params.append("&");
                    params.append("nowsignature=");
                    params.append("");
                    String adUrlNew = "";
                    if (!url.contains("?")) {
                        adUrlNew = url + "?" + params.toString();
                    } else {
                        adUrlNew = url + "&" + params.toString();
                    }
                    if (mJsObject != null) {
                        mJsObject.webview(adUrlNew, "0");
                    }
                }
            }
        } else {
            if (isImgAd) {
                AdSkipParams adSkipParams = new AdSkipParams();
                adSkipParams.param = mAdInfo;
                adSkipParams.backStr = "androidobj.launchBjsPage('" + escapeJs(mBackStr) + "',3)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('"
                        + GsonUtils.GsonString(adSkipParams)
                        + "');");
            } else {
                AdSkipParamsText textAdSkipParams = new AdSkipParamsText();
                textAdSkipParams.param = mAdText;
                textAdSkipParams.backStr = "androidobj.launchBjsPage('" + escapeJs(mBackStr) + "',3)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('"
                        + GsonUtils.GsonString(textAdSkipParams)
                        + "');");
            }
        }

        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0 , R.anim.push_fade_out);
        }
    }

    public void showFilterDialog() {
        if (mFilterDialog == null) {
            mFilterDialog = new BjsGoalsFilterDialog(mActivity, mCanBetMatches);
        }
        mFilterDialog.setConfirmClickListener(matches -> {
            Log.d(TAG, "onConfirmClick: matches.size = " + matches.size());
            if (matches.size() == 0) {
                mIsFilter = false;
                handleMatchesByShowOrHide(false, false);
                checkShowBottomRewardView();
            } else {
                mIsFilter = true;
                mFilterMatches.clear();
                mFilterMatches.addAll(matches);
                updateFilterMatches();
            }
        });
        mFilterDialog.show();
    }

    private void updateFilterMatches() {
        mFilterGroups.clear();
        TreeSet<String> date = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : mFilterMatches) {
            date.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + date.size());
        for (String text : date) {
            BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
            for (BjsGoalsResultEntity.Match match : mFilterMatches) {
                if (text.equals(match.BetDate)) {
                    entity.children.add(match);
                }
            }
            if (entity.children.get(0) != null) {
                String matchOrderCn = entity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    entity.week = matchOrderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(text) && text.length() > 5) {
                entity.date = text.substring(5);
            }
            mFilterGroups.add(entity);
        }
        if (!mFilterGroups.isEmpty()) {
            BjsGoalsGroupEntity entity = mFilterGroups.get(0);
            if (entity != null) {
                entity.isExpand = true;
                if (entity.children.size() <= 4) {
                    if (mFilterGroups.size() >= 2 && mFilterGroups.get(1) != null) {
                        mFilterGroups.get(1).isExpand = true;
                    }
                }
            }
        }
        mGroupedAdapter.notifyGroupedChanged(mFilterGroups);
        checkShowBottomRewardView();
    }

    private void lookSelectedMatches() {
        List<BjsGoalsResultEntity.Match> matches = mIsFilter ? mFilterMatches : mCanBetMatches;
        List<BjsGoalsResultEntity.Match> lookSelectedMatches = new ArrayList<>();
        for (BjsGoalsResultEntity.Match match : matches) {
            if (match.isSelected()) {
                lookSelectedMatches.add(match);
            }
        }

        TreeSet<String> date = new TreeSet<>();
        for (BjsGoalsResultEntity.Match match : lookSelectedMatches) {
            date.add(match.BetDate);
        }
        mLookSelectedGroups.clear();
        for (String text : date) {
            BjsGoalsGroupEntity entity = new BjsGoalsGroupEntity();
            for (BjsGoalsResultEntity.Match match : lookSelectedMatches) {
                if (text.equals(match.BetDate)) {
                    entity.children.add(match);
                }
            }
            entity.isExpand = true;

            if (!entity.children.isEmpty() && entity.children.get(0) != null) {
                String matchOrderCn = entity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn.length() > 2) {
                    entity.week = matchOrderCn.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(text) && text.length() > 5) {
                entity.date = text.substring(5);
            }
            mLookSelectedGroups.add(entity);
        }
        mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
    }

    private void getLotteryBonus() {
        StringBuilder way = new StringBuilder();
        for (StringWayEntity stringWayEntity : mStringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    way.append("1_1");
                    way.append(",");
                } else {
                    String s = stringWayEntity.stringWay.replace('串', '_');
                    way.append(s);
                    way.append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : mStringWaysMore) {
            if (stringWayEntity.isSelected) {
                way.append(stringWayEntity.stringWay.replace('串', '_'));
                way.append(",");
            }
        }

        StringBuilder matches = new StringBuilder();
        StringBuilder guts = new StringBuilder();
        int count = 0;
        for (BjsGoalsResultEntity.Match match : mSelectedMatches) {
            matches.append(match.MatchOrder);
            matches.append(":");

            if (match.isSetGuts) {
                count++;
                guts.append(match.MatchOrder);
                guts.append(",");
            }

            for (int i = 0; i < 8; i++) {
                if (match.selectedStatusMap.get(i)) {
                    matches.append(i);
                    matches.append(",");
                }
            }

            if (!TextUtils.isEmpty(matches.toString())) {
                matches.replace(matches.length()-1, matches.length(), ";");
            }
        }

        StringBuilder urlBuilder = new StringBuilder(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getlotterybonus"));
        urlBuilder.append("&");
        urlBuilder.append("LotteryType=");
        urlBuilder.append("TotalGoals");
        urlBuilder.append("&");
        urlBuilder.append("LotteryNo=");
        urlBuilder.append(mLotteryNo);
        urlBuilder.append("&");
        if (!TextUtils.isEmpty(matches)) {
            urlBuilder.append("Matches=");
            urlBuilder.append(matches.substring(0, matches.length() - 1));
            urlBuilder.append("&");
        } else {
            urlBuilder.append("Matches=");
            urlBuilder.append("");
            urlBuilder.append("&");
        }
        if (TextUtils.isEmpty(way.toString())) {
            urlBuilder.append("PassTypeStr=");
            urlBuilder.append("");
            urlBuilder.append("&");
        } else {
            urlBuilder.append("PassTypeStr=");
            urlBuilder.append(way.substring(0, way.length() - 1));
            urlBuilder.append("&");
        }
        urlBuilder.append("MultiNum=");
        urlBuilder.append(mBetTimes);
        urlBuilder.append("&");
        if (!TextUtils.isEmpty(guts)) {
            urlBuilder.append("AbsMatches=");
            urlBuilder.append(guts.substring(0, guts.length() - 1));
            urlBuilder.append("&");
        } else {
            urlBuilder.append("AbsMatches=");
            urlBuilder.append("");
            urlBuilder.append("&");
        }
        urlBuilder.append("MinHit=");
        urlBuilder.append(count);
        urlBuilder.append("&");
        urlBuilder.append("MaxHit=");
        urlBuilder.append(count);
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
        if (count > 0) {
            mVgBonusGuts.setVisibility(View.VISIBLE);
            mVgBonusNoGuts.setVisibility(View.GONE);
        } else {
            mVgBonusNoGuts.setVisibility(View.VISIBLE);
            mVgBonusGuts.setVisibility(View.GONE);
        }
        int finalCount = count;
        OkHttpUtil.enqueue(new Request.Builder().url(urlBuilder.toString()).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: getLotteryBonus " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        Log.d(TAG, "onResponse: getLotteryBonus = " + responseString);
                        try {
                            if (finalCount > 0) {
                                BonusGutsBean gutsBean = GsonUtils.GsonToBean(responseString, BonusGutsBean.class);
                                if (gutsBean != null) {
                                    List<BonusGutsBean.BonusItemInfo> items = new ArrayList<>(gutsBean.info);
                                    mActivity.runOnUiThread(()->{
                                        mBonusGuts.clear();
                                        mBonusGuts.addAll(items);
                                        mBonusGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            } else {
                                BonusNoGutsBean noGuts = GsonUtils.GsonToBean(responseString, BonusNoGutsBean.class);
                                if (noGuts != null) {
                                    List<BonusNoGutsBean.BonusItemInfo> items = new ArrayList<>(noGuts.info);
                                    mActivity.runOnUiThread(()->{
                                        mBonusNoGuts.clear();
                                        mBonusNoGuts.addAll(items);
                                        mBonusNoGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: getLotteryBonus parse error, e = " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0 , R.anim.push_fade_out);

            if (!TextUtils.isEmpty(mBackStr)) {
                Log.d(TAG, "finish: mBackStr = " + mBackStr);
                App.instance.webViewThread("javascript:" + mBackStr);
            }
        }
    }

    /** Escapes a value for a quoted JavaScript string literal, e.g. it's becomes it\u0027s. */
    private static String escapeJs(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
