package com.zendevo.ticai.header.beidan;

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
import com.zendevo.ticai.header.BjsActivity;
import com.zendevo.ticai.header.EvsaNix;
import com.zendevo.ticai.header.BjsMenuDialog;
import com.zendevo.ticai.header.BonusGutsAdapter;
import com.zendevo.ticai.header.BonusNoGutsAdapter;
import com.zendevo.ticai.header.GridLayoutItemDecoration;
import com.zendevo.ticai.header.OnBetInfoListener;
import com.zendevo.ticai.header.OnItemClickListener;
import com.zendevo.ticai.header.RewardTimesAdapter;
import com.zendevo.ticai.header.StringWayAdapter;
import com.zendevo.ticai.header.StringWayMoreAdapter;
import com.zendevo.ticai.header.WDLSelectedMatchAdapter;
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

public class BjsWLFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BjsWLFragment";
    private static final String ARG_PARAM_BACK_STR = "wl_backStr";
    public static final String FILE_NAME_BJS_WL_MATCH_GROUPED_CACHE = "bjs_wl_matchGroupedJson.txt";
    public static final String FILE_NAME_BJS_WL_MATCH_CACHE = "bjs_wl_matchJson.txt";
    private static final String WL_PREF_NAME = "wl_pref";
    private static final String PREF_KEY_BJS_WL_POSITION = "key_bjs_wl_position";
    private static final String PREF_KEY_BJS_WL_TIMES = "key_bjs_wl_times";
    private static final String PREF_KEY_BJS_WL_IS_SHOW_STOP_BET_MATCHES = "key_bjs_wl_is_show_stop_bet_matches";
    private static final String PREF_KEY_BJS_WL_LOTTERY_NO = "key_bjs_wl_lottery_no";
    private static final String PREF_KEY_BJS_WL_IS_FILTER = "key_bjs_wl_is_filter";
    private static final String PREF_KEY_BJS_WL_STRING_WAY = "key_bjs_wl_string_way";
    private static final String PREF_KEY_BJS_WL_STRING_WAY_MORE = "key_bjs_wl_string_way_more";
    private String mBackStr;
    private View mBgTop;
    private TextView mTvBottomAd;
    private TextView mTvTopAd;
    private ViewGroup mVgAdContainer;
    private ImageView mImgAdContainer;
    private ViewGroup mVgAdClose;
    private ViewGroup mVgAdCloseTop;
    private TextView mTvAdDescribe;
    private Activity mActivity;
    private JsObject mJsObject;
    private List<BjsWDLResultEntity.Match> mMatches;
    private List<BjsWDLResultEntity.Match> mCanBetMatches;
    private List<BjsWDLResultEntity.Match> mStopBetMatches;
    private List<BjsWDLResultEntity.Match> mSelectedMatches;
    private List<BjsWDLGroupEntity> mGroups;
    private List<BjsWDLGroupEntity> mLookSelectedGroups;
    private ImageView mIvLookSelected;
    private TextView mTvString;
    private ImageView mIvString;
    private WDLSelectedMatchAdapter mSelectedMatchAdapter;
    private StringWayAdapter mStringWayAdapter;
    private List<StringWayEntity> mStringWays;
    private List<StringWayEntity> mStringWaysMore;
    private Set<String> mPassWaySet;
    private int mBetTimes = 1;
    private TextView mTvTimes;
    private TextView mTvAmount;
    private TextView mTvHighestReward;
    private String mLotteryNo;
    private TextView mTvRewardHint;
    private ImageView mIvDelete;
    private ViewGroup mVgReward;
    private ViewGroup mVgStringWayContainer;
    private ViewGroup mVgStringWay;
    private ViewGroup mVgTimes;
    private ViewGroup mVgLookSelected;
    private ViewGroup mVgRewardEvaluation;
    private ViewGroup mVgBonusNoGuts;
    private ViewGroup mVgBonusGuts;
    private RecyclerView mRecyclerViewBonusNoGuts;
    private RecyclerView mRecyclerViewBonusGuts;
    private ImageView mIvParlay;
    private TextView mTvParlay;
    private RecyclerView mRecyclerView;
    private BjsWLGroupedAdapter mGroupedAdapter;
    private RecyclerView mRecyclerViewStringNormal;
    private RecyclerView mRecyclerViewStringMore;
    private StringWayMoreAdapter mStringWayMoreAdapter;
    private TextView mTvMorePass;
    private TextView mTvMorePassDescribe;
    private TextView mTvGuts;
    private ImageView mIvGuts;
    private RecyclerView mRecyclerViewGuts;
    private RecyclerView mRecyclerViewTimes;
    private List<BonusNoGutsBean.BonusItemInfo> mBonusNoGuts;
    private BonusNoGutsAdapter mBonusNoGutsAdapter;
    private List<BonusGutsBean.BonusItemInfo> mBonusGuts;
    private BonusGutsAdapter mBonusGutsAdapter;
    private TextView mTvNoMatch;
    private ImageView mIvNoMatch;
    private boolean mIsShowStopBetMatches;
    private BjsWLFilterDialog mFilterDialog;
    private boolean mIsFilter;
    private List<BjsWDLResultEntity.Match> mFilterMatches;
    private List<BjsWDLGroupEntity> mFilterGroups;
    private int mIsInjectToken;
    private int mTextIsInjectToken;
    private String mImgAdUrl;
    private String mTextAdUrl;
    private CompetitiveMixAdEntity.AdText mAdText;
    private CompetitiveMixAdEntity.AdInfo mAdInfo;
    private boolean mIsThirdBrowSer;
    private ImageView mIvTitle;
    private ViewGroup mVgFilter;
    private boolean mIsReEnter;
    private SuperEasyRefreshLayout mRefreshLayout;
    private TextView mTvBetHint;

    public static BjsWLFragment newInstance(String backStr) {
        BjsWLFragment fragment = new BjsWLFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_BACK_STR, backStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBackStr = getArguments().getString(ARG_PARAM_BACK_STR);
            Log.d(TAG, "onCreate: mBackStr = " + mBackStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bj_single_w_l, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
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
        view.findViewById(R.id.vg_back).setOnClickListener(this);
        View vgTitle = view.findViewById(R.id.vg_title);
        vgTitle.setOnClickListener(this);
        mIvTitle = view.findViewById(R.id.iv_title);
        mVgFilter = view.findViewById(R.id.vg_filter);
        mVgFilter.setOnClickListener(this);
        View vgMenu = view.findViewById(R.id.vg_menu);
        vgMenu.setOnClickListener(this);
        mTvBetHint = view.findViewById(R.id.tv_bet_hint);

        mRefreshLayout = view.findViewById(R.id.refresh_layout_wdl);
        mRefreshLayout.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWLMatchData();
                mTvAdDescribe.setVisibility(View.GONE);
                mIvLookSelected.setSelected(false);
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mBgTop.setVisibility(View.GONE);
                mVgReward.setVisibility(View.GONE);
                mTvBetHint.setVisibility(View.VISIBLE);
                mBetTimes = 1;
                loadAd();
                mVgFilter.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerView = view.findViewById(R.id.recyclerview_wdl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mBgTop = view.findViewById(R.id.bg_top);
        mBgTop.setOnClickListener(this);
        mVgReward = view.findViewById(R.id.vg_reward);
        View vgString = view.findViewById(R.id.vg_string);
        vgString.setOnClickListener(this);
        mTvString = view.findViewById(R.id.tv_string);
        mIvString = view.findViewById(R.id.iv_string);
        View vgMinus = view.findViewById(R.id.vg_minus);
        vgMinus.setOnClickListener(this);
        mTvTimes = view.findViewById(R.id.tv_times);
        mTvTimes.setOnClickListener(this);
        View vgPlus = view.findViewById(R.id.vg_plus);
        vgPlus.setOnClickListener(this);
        mVgLookSelected = view.findViewById(R.id.vg_selected);
        mVgLookSelected.setOnClickListener(this);
        mIvLookSelected = view.findViewById(R.id.iv_selected);
        mIvDelete = view.findViewById(R.id.iv_delete_selected);
        mIvDelete.setOnClickListener(this);
        mTvAmount = view.findViewById(R.id.tv_amount);
        mTvHighestReward = view.findViewById(R.id.tv_reward);
        mTvHighestReward.setOnClickListener(this);
        View tvSave = view.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(this);

        mVgStringWayContainer = view.findViewById(R.id.vg_string_way_container);
        mVgStringWayContainer.setOnClickListener(this);
        mTvParlay = view.findViewById(R.id.tv_parlay);
        mTvParlay.setOnClickListener(this);
        mIvParlay = view.findViewById(R.id.iv_parlay_indicator);
        mVgStringWay = view.findViewById(R.id.vg_string_way);
        mRecyclerViewStringNormal = view.findViewById(R.id.recycler_view_string);
        mRecyclerViewStringNormal.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTvMorePass = view.findViewById(R.id.tv_more_pass);
        mTvMorePassDescribe = view.findViewById(R.id.tv_more_pass_describe);
        mRecyclerViewStringMore = view.findViewById(R.id.recycler_view_string_more);
        mRecyclerViewStringMore.setLayoutManager(new GridLayoutManager(mActivity, 4) {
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
        View tv10Times = view.findViewById(R.id.tv_10_times);
        tv10Times.setOnClickListener(this);
        View tv20Times = view.findViewById(R.id.tv_20_times);
        tv20Times.setOnClickListener(this);
        View tv50Times = view.findViewById(R.id.tv_50_times);
        tv50Times.setOnClickListener(this);
        View tv100Times = view.findViewById(R.id.tv_100_times);
        tv100Times.setOnClickListener(this);
        mRecyclerViewTimes = view.findViewById(R.id.recycler_view_times);
        mRecyclerViewTimes.setLayoutManager(new GridLayoutManager(mActivity, 3) {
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
        mRecyclerViewBonusNoGuts.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mVgBonusGuts = view.findViewById(R.id.vg_set_guts);
        mRecyclerViewBonusGuts = view.findViewById(R.id.recycler_view_bonus_guts);
        mRecyclerViewBonusGuts.setLayoutManager(new LinearLayoutManager(mActivity) {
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

        mMatches = new ArrayList<>();
        mGroups = new ArrayList<>();
        mCanBetMatches = new ArrayList<>();
        mStopBetMatches = new ArrayList<>();
        mSelectedMatches = new ArrayList<>();
        mFilterMatches = new ArrayList<>();
        mFilterGroups = new ArrayList<>();
        mLookSelectedGroups = new ArrayList<>();
        mGroupedAdapter = new BjsWLGroupedAdapter(mActivity, mGroups, mBackStr, mSelectedMatches);
        mGroupedAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                BjsWLGroupedAdapter adapter1 = (BjsWLGroupedAdapter) adapter;
                if (adapter1 != null) {
                    if (adapter1.isExpand(groupPosition)) {
                        adapter1.collapseGroup(groupPosition);
                    } else {
                        adapter1.expandGroup(groupPosition);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mGroupedAdapter);

        mStringWays = new ArrayList<>();
        mStringWaysMore = new ArrayList<>();

        mPassWaySet = new HashSet<>();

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
                EvsaNix.resetMatchState(mSelectedMatches.get(position));
                mSelectedMatches.remove(position);
                mSelectedMatchAdapter.notifyDataSetChanged();
                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }
                int setGutsCount = 0;
                for (BjsWDLResultEntity.Match selectedGuts : mSelectedMatches) {
                    if (selectedGuts.isSetGuts) {
                        setGutsCount++;
                    }
                }
                if (setGutsCount == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + setGutsCount + "胆)");
                }
                boolean isShowReward = true;
                if (mSelectedMatches.size() < 3) {
                    isShowReward = false;
                    mVgReward.setVisibility(View.GONE);
                    mVgStringWayContainer.setVisibility(View.GONE);
                    mBgTop.setVisibility(View.GONE);
                    mTvBetHint.setVisibility(View.VISIBLE);
                }
                if (isShowReward) {
                    handlePassWay(setGutsCount);
                    EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                }
            }

            @Override
            public void onSetGutsClick(int setGutsCountBeforeClick) {
                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }
                int setGutsCount = 0;
                for (BjsWDLResultEntity.Match selectedGuts : mSelectedMatches) {
                    if (selectedGuts.isSetGuts) {
                        setGutsCount++;
                    }
                }
                if (setGutsCount == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + setGutsCount + "胆)");
                }
                Log.d(TAG, "onSetGutsClick: 点击前设胆数 = " + setGutsCountBeforeClick + ", 点之后设胆数 = " + setGutsCount);
                if (setGutsCountBeforeClick > 1 || setGutsCount > 1) {
                    // 点击前或点击后设胆数大于1时，重新生成过关方式
                    handlePassWay(setGutsCount);
                }
                EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
            }
        });
        mRecyclerViewGuts.setAdapter(mSelectedMatchAdapter);

        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(mActivity);
        rewardTimesAdapter.setOnItemClickListener(new RewardTimesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String data) {
                if (position == 9) {
                    if (TextUtils.isEmpty(mTvTimes.getText().toString())) {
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
                        String currentTimesStr = mTvTimes.getText().toString();
                        if (!TextUtils.isEmpty(currentTimesStr)) {
                            String newTimes = currentTimesStr.substring(0, currentTimesStr.length() - 1);
                            setTimesText(newTimes);
                        }
                    }
                } else if (mIsReEnter) {
                    if ("0".equals(data)) {
                        mTvTimes.setText("");
                        mBetTimes = 0;
                        refreshAmountAndRewardUI("0", "0.00");
                    } else {
                        setTimesText(data);
                        mIsReEnter = false;
                    }
                } else {
                    String currentTimesStr = mTvTimes.getText().toString() + data;
                    if (Integer.parseInt(currentTimesStr) > 50000) {
                        setTimesText("50000");
                    } else if (!"0".equals(currentTimesStr)) {
                        setTimesText(currentTimesStr);
                    }
                }
            }
        });
        mRecyclerViewTimes.setAdapter(rewardTimesAdapter);

        mBonusNoGuts = new ArrayList<>();
        mBonusNoGutsAdapter = new BonusNoGutsAdapter(mActivity, (ArrayList<BonusNoGutsBean.BonusItemInfo>) mBonusNoGuts);
        mRecyclerViewBonusNoGuts.setAdapter(mBonusNoGutsAdapter);
        mBonusGuts = new ArrayList<>();
        mBonusGutsAdapter = new BonusGutsAdapter(mActivity, (ArrayList<BonusGutsBean.BonusItemInfo>) mBonusGuts);
        mRecyclerViewBonusGuts.setAdapter(mBonusGutsAdapter);

        File fileBjsWlMatchGroupedJson = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WL_MATCH_GROUPED_CACHE);
        File fileBjsWlMatchJson = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WL_MATCH_CACHE);
        if (fileBjsWlMatchGroupedJson.exists() && fileBjsWlMatchJson.exists() && DateUtils.isToday(fileBjsWlMatchJson.lastModified())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String jsonMatchGrouped = FileUtils.readFileToString(fileBjsWlMatchGroupedJson);
                    String jsonMatch = FileUtils.readFileToString(fileBjsWlMatchJson);
                    SharedPreferences sharedPreferences = mActivity.getSharedPreferences(WL_PREF_NAME, Context.MODE_PRIVATE);
                    int position = sharedPreferences.getInt(PREF_KEY_BJS_WL_POSITION, 0);
                    mBetTimes = sharedPreferences.getInt(PREF_KEY_BJS_WL_TIMES, 1);
                    if (mBetTimes == 0) {
                        mBetTimes = 1;
                    }
                    mIsShowStopBetMatches = sharedPreferences.getBoolean(PREF_KEY_BJS_WL_IS_SHOW_STOP_BET_MATCHES, false);
                    mLotteryNo = sharedPreferences.getString(PREF_KEY_BJS_WL_LOTTERY_NO, "");
                    mIsFilter = sharedPreferences.getBoolean(PREF_KEY_BJS_WL_IS_FILTER, false);
                    String jsonStringWay = sharedPreferences.getString(PREF_KEY_BJS_WL_STRING_WAY, "");
                    String jsonStringWayMore = sharedPreferences.getString(PREF_KEY_BJS_WL_STRING_WAY_MORE, "");
                    Log.d(TAG, "run: position = " + position + ", times = " + mBetTimes
                            + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Type listMatchType = new TypeToken<List<BjsWDLResultEntity.Match>>() {
                                }.getType();
                                mMatches.addAll(new Gson().fromJson(jsonMatch, listMatchType));
                                for (BjsWDLResultEntity.Match match : mMatches) {
                                    if ("Y".equals(match.EnableBuy)) {
                                        mCanBetMatches.add(match);
                                    } else {
                                        mStopBetMatches.add(match);
                                    }
                                }
                                Type listType = new TypeToken<List<BjsWDLGroupEntity>>() {
                                }.getType();
                                mGroups.addAll(new Gson().fromJson(jsonMatchGrouped, listType));
                                Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + mMatches.size() + "，可投注赛事场次 = " + mCanBetMatches.size()
                                        + ", 停止投注场次数 = " + mStopBetMatches.size() + ", 分组数 = " + mGroups.size()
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
                                    Log.e(TAG, "开始请求接口");
                                    getWLMatchData();
                                    mIvNoMatch.setVisibility(View.VISIBLE);
                                    mTvNoMatch.setVisibility(View.VISIBLE);
                                }
                                mGroupedAdapter.notifyGroupedChanged(mGroups);
                                Type listStringWayType = new TypeToken<List<StringWayEntity>>() {
                                }.getType();
                                if (mIsFilter) {
                                    mIsFilter = false;
                                    checkShowBottomRewardView(true);
                                } else {
                                    mStringWays.addAll(new Gson().fromJson(jsonStringWay, listStringWayType));
                                    mStringWaysMore.addAll(new Gson().fromJson(jsonStringWayMore, listStringWayType));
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
                                        refreshBottomRewardViewUI(false);
                                        onPassWayItemClick();
                                    }
                                }
                                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    layoutManager.scrollToPosition(position);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "开始请求接口");
                                getWLMatchData();
                            }
                        }
                    });
                }
            }).start();
        } else {
            Log.e(TAG, "开始请求接口");
            getWLMatchData();
        }
        JsObject.setOnBetInfoListener(new OnBetInfoListener() {
            @Override
            public void onBetInfo(String info) {
                if (!TextUtils.isEmpty(info)) {
                    Log.d(TAG, "onBetInfo: info = " + info);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(info);
                                String money = jsonObject.optString("money");
                                String prize = jsonObject.optString("prize");
                                refreshAmountAndRewardUI(money, prize);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    private void getWLMatchData() {
        mPassWaySet.clear();
        StringBuilder builder = new StringBuilder();
        builder.append(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getSportterySchedule"))
                .append("&LotteryType=")
                .append("WL")
                .append("&LotteryNo=")
                .append("&version=")
                .append(DeviceInfo.getAppVersion(mActivity))
                .append("&app_id=")
                .append(Constants.Ticai.WPAPP_ID)
                .append("&VersionNum=")
                .append(DeviceInfo.getAppVersion(mActivity))
                .append("&CodeVer=")
                .append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "getWDLMatchData: url = " + builder.toString());
        Request request = new Request.Builder()
                .url(builder.toString())
                .build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load data fail.");
                mActivity.runOnUiThread(() -> mRefreshLayout.setRefreshing(false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mActivity.runOnUiThread(() -> mRefreshLayout.setRefreshing(false));
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            Log.d(TAG, "onResponse: " + responseString);
                            BjsWDLResultEntity resultEntity = GsonUtils.GsonToBean(responseString, BjsWDLResultEntity.class);
                            if (resultEntity != null && resultEntity.code == 0 && !TextUtils.isEmpty(resultEntity.code_str)
                                    && resultEntity.code_str.equals("Succeed")) {
                                // 开始渲染数据
                                BjsWDLResultEntity.InfoEntity infoEntity = resultEntity.info;
                                if (infoEntity != null) {
                                    BjsWDLResultEntity.ScheduleEntity schedule = infoEntity.schedule;
                                    if (schedule != null) {
                                        mLotteryNo = schedule.LotteryNo; // 彩期
                                        if (schedule.Matches != null && !schedule.Matches.isEmpty()) {
                                            // 单独取出赔率字符串进行解析
                                            JSONObject jsonObjectRoot = new JSONObject(responseString);
                                            JSONObject jsonObjectInfo = jsonObjectRoot.optJSONObject("info");
                                            if (jsonObjectInfo != null) {
                                                JSONObject jsonObjectOdds = jsonObjectInfo.optJSONObject("odds");
                                                if (jsonObjectOdds != null) {
                                                    for (BjsWDLResultEntity.Match match : schedule.Matches) {
                                                        JSONObject jsonObjectWl = jsonObjectOdds.optJSONObject(String.valueOf(match.MatchOrder));
                                                        if (jsonObjectWl != null) {
                                                            match.home = jsonObjectWl.optString("home");
                                                            match.away = jsonObjectWl.optString("away");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // 场次集合
                                        mMatches.clear();
                                        mMatches.addAll(schedule.Matches);
                                        mFilterDialog = null;
                                        mIsFilter = false; // 每次刷新恢复成原始状态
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

    private void onPassWayItemClick() {
        mPassWaySet.clear();
        Set<String> set = new TreeSet<>();
        int selectedNormalCount = 0;
        for (StringWayEntity wayEntity : mStringWays) {
            if (wayEntity.isSelected) {
                selectedNormalCount++;
                set.add(wayEntity.stringWay);
                mPassWaySet.add(wayEntity.stringWay);
            }
        }
        StringBuilder moreSelectionBuilder = new StringBuilder();
        for (StringWayEntity wayEntityMore : mStringWaysMore) {
            if (wayEntityMore.isSelected) {
                moreSelectionBuilder.append(" ").append(wayEntityMore.stringWay);
                set.add(wayEntityMore.stringWay);
                mPassWaySet.add(wayEntityMore.stringWay);
            }
        }
        // 普通过关方式一个都没选时，默认选中最后一个
        if (selectedNormalCount == 0 && mStringWays.size() > 0) {
            mStringWays.get(mStringWays.size() - 1).isSelected = true;
            set.add(mStringWays.get(mStringWays.size() - 1).stringWay);
        }
        if (!TextUtils.isEmpty(moreSelectionBuilder.toString())) {
            mTvMorePassDescribe.setText(moreSelectionBuilder.toString());
        } else {
            mTvMorePassDescribe.setText("");
        }
        if (set.size() == 0) {
            mTvString.setText("选过关");
            mTvString.setTextColor(Color.parseColor("#E35656"));
            mTvRewardHint.setText("至少选择一个过关方式");
            refreshAmountAndRewardUI("0", "0.00");
        } else {
            if (set.size() == 1) { // 有且只有一种过关方式
                for (String s : set) {
                    mTvString.setText(s);
                    if (s.startsWith("单")) {
                        mTvRewardHint.setText("———中1场就中奖———");
                    } else {
                        mTvRewardHint.setText("———中" + s.substring(0, s.indexOf("串")) + "场就中奖———");
                    }
                }
                mTvString.setTextColor(Color.parseColor("#4C4C4C"));
            } else { // 多种同时选择
                // 判断是否有单关，有单关显示单关，没单关显示最小关
                for (String s : set) {
                    if (s.startsWith("单")) {
                        mTvRewardHint.setText("———中1场就中奖———");
                        mTvString.setText(s + "...");
                        mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                        EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                        return;
                    }
                }
                int min = 0;
                // 多种过关方式，但没有单关
                for (String string : set) {
                    int val = Integer.parseInt(string.substring(0, string.indexOf("串")));
                    if (min == 0) {
                        min = val;
                    } else {
                        if (val < min) {
                            min = val;
                        }
                    }
                }
                Log.d(TAG, "onPassWayItemClick: min = " + min);
                mTvRewardHint.setText("———中" + min + "场就中奖———");
                Set<String> maxSet = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o2.length() - o1.length(); // 按长度从大到小排序
                    }
                });
                for (String s : set) {
                    if (s.startsWith(String.valueOf(min))) {
                        maxSet.add(s);
                    }
                }
                for (String s : maxSet) {
                    mTvString.setText(s + "...");
                }
                mTvString.setTextColor(Color.parseColor("#4C4C4C"));
            }
        }
        EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
    }

    /**
     * 生成过关方式
     *
     * @param setGutsCount 设胆数
     */
    private void handlePassWay(int setGutsCount) {
        int originSize = mSelectedMatches.size();
        if (originSize < 3) {
            return; // 注意，这里一般是进不来，防止下方点击处异常保护
        }
        if (originSize > 15) {
            originSize = 15;
        }
        mStringWays.clear();
        mStringWaysMore.clear();
        if (setGutsCount > 3) {
            for (int i = setGutsCount; i < (originSize + 1); i++) {
                String title = i + "串1";
                if (i == originSize) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(title, true));
                    } else {
                        mStringWays.add(new StringWayEntity(title, mPassWaySet.contains(title)));
                    }
                    mTvString.setText(title);
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    mTvRewardHint.setText("———中" + title.substring(0, title.indexOf("串")) + "场就中奖———");
                } else {
                    mStringWays.add(new StringWayEntity(title, mPassWaySet.contains(title)));
                }
            }
            // 处理多选
            for (StringWayEntity wayEntity : mStringWays) {
                int totalCount = Integer.parseInt(wayEntity.stringWay.substring(0, 1));
                if (totalCount < 7) {
                    List<String> list = EvsaNix.COUNT_TO_STRING_WL_MORE1.get(wayEntity.stringWay.substring(0, 1));
                    if (list == null || list.isEmpty()) continue;
                    for (String s : list) {
                        mStringWaysMore.add(new StringWayEntity(s, mPassWaySet.contains(s)));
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
        } else {
            for (int i = 3; i < (originSize + 1); i++) {
                String title = i + "串1";
                if (i == originSize) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(title, true));
                    } else {
                        mStringWays.add(new StringWayEntity(title, mPassWaySet.contains(title)));
                    }
                    mTvString.setText(title);
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    mTvRewardHint.setText("———中" + title.substring(0, title.indexOf("串")) + "场就中奖———");
                } else {
                    mStringWays.add(new StringWayEntity(title, mPassWaySet.contains(title)));
                }
            }
            if (originSize > 3) {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");
                int key = originSize;
                if (key > 6) {
                    key = 6; // 6串1及以上归为6串1
                }
                List<String> list = EvsaNix.COUNT_TO_STRING_WL_MORE.get(key + "");
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        mStringWaysMore.add(new StringWayEntity(list.get(i), mPassWaySet.contains(list.get(i))));
                    }
                }
            } else { // == 3 无多选
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }
        }
        mStringWayAdapter.notifyDataSetChanged();
        mStringWayMoreAdapter.notifyDataSetChanged();
        if (!mPassWaySet.isEmpty()) {
            onPassWayItemClick();
        }
    }

    // 底部投注信息
    private void refreshAmountAndRewardUI(String amount, String reward) {
        mTvAmount.setText("金额：" + amount + "元");
        SpannableString spannableString = new SpannableString("最高奖：" + reward + "元");
        spannableString.setSpan(new UnderlineSpan(), 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHighestReward.setText(spannableString);
    }

    // 设置投注倍数
    private void setTimesText(String timesStr) {
        mTvTimes.setText(timesStr);
        if (!TextUtils.isEmpty(timesStr)) {
            mBetTimes = Integer.parseInt(timesStr);
            EvsaNix.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
        } else {
            refreshAmountAndRewardUI("0", "0.00");
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.vg_back) {
            finish();
        } else if (viewId == R.id.vg_title) {
            if (mActivity instanceof BjsActivity) {
                ((BjsActivity) mActivity).setPageSelectionVisibility(!((BjsActivity) mActivity).getPageSelectionVisibility());
                if (((BjsActivity) mActivity).getPageSelectionVisibility()) {
                    mIvTitle.setRotation(180);
                } else {
                    mIvTitle.setRotation(0);
                }
            }
        } else if (viewId == R.id.vg_filter) {
            showFilterDialog();
        } else if (viewId == R.id.vg_menu) {
            new BjsMenuDialog(mActivity, mBackStr, 2).show();
        } else if (viewId == R.id.bg_top) {
            mBgTop.setVisibility(View.GONE);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
            mIvString.setRotation(0);
            if (TextUtils.isEmpty(mTvTimes.getText().toString())) {
                setTimesText("1");
            }
        } else if (viewId == R.id.vg_string) {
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

        } else if (viewId == R.id.tv_times) {
            if (mVgTimes.getVisibility() == View.GONE) {
                mBgTop.setVisibility(View.VISIBLE);
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                mIsReEnter = true;
            } else if (mVgTimes.getVisibility() == View.VISIBLE) {
                mVgTimes.setVisibility(View.GONE);
                mBgTop.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.vg_minus) {
            String timesStr = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(timesStr)) {
                int times = Integer.parseInt(timesStr);
                if (times > 1) {
                    setTimesText(String.valueOf(times - 1));
                }
            } else {
                setTimesText("1");
            }
        } else if (viewId == R.id.vg_plus) {
            String timesStr = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(timesStr)) {
                int times = Integer.parseInt(timesStr);
                if (times < 50000) {
                    setTimesText(String.valueOf(times + 1));
                }
            } else {
                setTimesText("1");
            }
        } else if (viewId == R.id.vg_selected) {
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
                mVgFilter.setVisibility(View.GONE);
                mIvLookSelected.setSelected(true);
                lookSelectedMatches();
            }
        } else if (viewId == R.id.iv_delete_selected) {
            mIvLookSelected.setSelected(false);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgReward.setVisibility(View.GONE);
            mTvBetHint.setVisibility(View.VISIBLE);
            mVgFilter.setVisibility(View.VISIBLE);
            mBetTimes = 1;
            getWLMatchData();
        } else if (viewId == R.id.tv_reward) {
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
        } else if (viewId == R.id.tv_save) {
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
            String token = sharedPreferences.getString("token", "");
            if (TextUtils.isEmpty(token)) {
                // 跳转到登录
                if (!mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    App.instance.webViewThread("javascript:nativePageBackController.gotoLogin('" + "androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",2)" + "');");
                }
            } else {
                if (TextUtils.isEmpty(mTvTimes.getText().toString())) {
                    Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                } else {
                    int selectKeyCount = 0;
                    for (StringWayEntity wayEntity : mStringWays) {
                        if (wayEntity.isSelected) {
                            selectKeyCount++;
                        }
                    }
                    for (StringWayEntity wayEntity : mStringWaysMore) {
                        if (wayEntity.isSelected) {
                            selectKeyCount++;
                        }
                    }
                    if (selectKeyCount == 0) {
                        Toast.makeText(mActivity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                    } else {
                        EvsaNix.saveProjectWL(mActivity, mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes, mTvAmount.getText().toString(), mBackStr, mLotteryNo);
                    }
                }
            }
        } else if (viewId == R.id.tv_parlay) {
            mTvGuts.setTextColor(Color.parseColor("#212121"));
            mIvGuts.setVisibility(View.GONE);
            mRecyclerViewGuts.setVisibility(View.GONE);
            mTvParlay.setTextColor(Color.parseColor("#007BED"));
            mIvParlay.setVisibility(View.VISIBLE);
            mVgStringWay.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_set_guts) {
            mTvParlay.setTextColor(Color.parseColor("#212121"));
            mIvParlay.setVisibility(View.GONE);
            mVgStringWay.setVisibility(View.GONE);
            mTvGuts.setTextColor(Color.parseColor("#007BED"));
            mIvGuts.setVisibility(View.VISIBLE);
            mRecyclerViewGuts.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_10_times) {
            setTimesText("10");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_20_times) {
            setTimesText("20");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_50_times) {
            setTimesText("50");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_100_times) {
            setTimesText("100");
            mVgTimes.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.vg_ad_close || viewId == R.id.vg_ad_close_top) {
            mVgAdContainer.setVisibility(View.GONE);
        } else if (viewId == R.id.iv_ad_container) {
            if (!TextUtils.isEmpty(mImgAdUrl)) {
                handleAdUrl(mImgAdUrl, mIsInjectToken, true);
            }
        } else if (viewId == R.id.tv_top_ad || viewId == R.id.tv_bottom_ad) {
            if (!TextUtils.isEmpty(mTextAdUrl)) {
                handleAdUrl(mTextAdUrl, mTextIsInjectToken, false);
            }
        }
    }

    public void showFilterDialog() {
        if (mCanBetMatches != null && !mCanBetMatches.isEmpty()) {
            if (mFilterDialog == null) {
                mFilterDialog = new BjsWLFilterDialog(mActivity, mCanBetMatches);
            }
            mFilterDialog.setConfirmClickListener(new BjsWLFilterDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(int count, List<BjsWDLResultEntity.Match> matches) {
                    Log.d(TAG, "onConfirmClick: count = " + count + ", matches.size = " + matches.size());
                    if (count == 0) {
                        mIsFilter = false;
                        mIvNoMatch.setVisibility(View.GONE);
                        mTvNoMatch.setVisibility(View.GONE);
                        handleMatchesByShowOrHide(false, false);
                        checkShowBottomRewardView(true);
                    } else {
                        mIsFilter = true;
                        mFilterMatches.clear();
                        mFilterMatches.addAll(matches);
                        updateFilterMatches();
                        if (matches.size() == 0) {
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
    }

    public void refreshIvTitleUI() {
        if (mIvTitle != null) {
            mIvTitle.setRotation(0);
        }
    }

    private void updateFilterMatches() {
        mFilterGroups.clear();
        TreeSet<String> treeSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : mFilterMatches) {
            treeSet.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + treeSet.size());
        for (String s : treeSet) {
            BjsWDLGroupEntity bjsWDLGroupEntity = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : mFilterMatches) {
                if (s.equals(match.BetDate)) {
                    bjsWDLGroupEntity.children.add(match);
                }
            }
            if (bjsWDLGroupEntity.children.get(0) != null) {
                String ss = bjsWDLGroupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(ss) && ss.length() > 2) {
                    bjsWDLGroupEntity.week = ss.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(s) && s.length() > 5) {
                bjsWDLGroupEntity.date = s.substring(5);
            }
            mFilterGroups.add(bjsWDLGroupEntity);
        }
        if (!mFilterGroups.isEmpty()) {
            BjsWDLGroupEntity filterGroup = mFilterGroups.get(0);
            if (filterGroup != null) {
                filterGroup.isExpand = true;
                if (filterGroup.children.size() <= 4) {
                    if (mFilterGroups.size() >= 2 && mFilterGroups.get(1) != null) {
                        mFilterGroups.get(1).isExpand = true;
                    }
                }
            }
        }
        mGroupedAdapter.notifyGroupedChanged(mFilterGroups);
        checkShowBottomRewardView(true);
    }

    private void lookSelectedMatches() {
        List<BjsWDLResultEntity.Match> matchesSource = mIsFilter ? mFilterMatches : mCanBetMatches;
        List<BjsWDLResultEntity.Match> selectedMatches = new ArrayList<>();
        for (BjsWDLResultEntity.Match match : matchesSource) {
            if (match.isSelected()) {
                selectedMatches.add(match);
            }
        }
        TreeSet<String> treeSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            treeSet.add(match.BetDate);
        }
        mLookSelectedGroups.clear();
        for (String s : treeSet) {
            BjsWDLGroupEntity bjsWDLGroupEntity = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : selectedMatches) {
                if (s.equals(match.BetDate)) {
                    bjsWDLGroupEntity.children.add(match);
                }
            }
            bjsWDLGroupEntity.isExpand = true;
            if (!bjsWDLGroupEntity.children.isEmpty() && bjsWDLGroupEntity.children.get(0) != null) {
                String ss = bjsWDLGroupEntity.children.get(0).MatchOrderCn;
                if (!TextUtils.isEmpty(ss) && ss.length() > 2) {
                    bjsWDLGroupEntity.week = ss.substring(0, 2);
                }
            }
            if (!TextUtils.isEmpty(s) && s.length() > 5) {
                bjsWDLGroupEntity.date = s.substring(5);
            }
            mLookSelectedGroups.add(bjsWDLGroupEntity);
        }
        mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
    }

    private void getLotteryBonus() {
        StringBuilder passTypeStr = new StringBuilder();
        for (StringWayEntity stringWayEntity : mStringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    passTypeStr.append("1_1").append(",");
                } else {
                    passTypeStr.append(stringWayEntity.stringWay.replace('串', '_')).append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : mStringWaysMore) {
            if (stringWayEntity.isSelected) {
                passTypeStr.append(stringWayEntity.stringWay.replace('串', '_')).append(",");
            }
        }
        StringBuilder matches = new StringBuilder();
        StringBuilder matchesGuts = new StringBuilder();
        int setGutsCount = 0;
        for (BjsWDLResultEntity.Match match : mSelectedMatches) {
            matches.append(match.MatchOrder).append(":");
            if (match.isSetGuts) {
                setGutsCount++;
                matchesGuts.append(match.MatchOrder).append(",");
            }
            if (match.isWinSelected) {
                matches.append(3).append(",");
            }
            if (match.isDrawSelected) {
                matches.append(1).append(",");
            }
            if (match.isLoseSelected) {
                matches.append(0).append(",");
            }
            if (!TextUtils.isEmpty(matches.toString())) {
                matches.replace(matches.length() - 1, matches.length(), ";");
            }
        }
        StringBuilder builder = new StringBuilder(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getlotterybonus"));
        builder.append("&")
                .append("LotteryType=WL")
                .append("&")
                .append("LotteryNo=")
                .append(mLotteryNo)
                .append("&")
                .append("Matches=")
                .append(matches.substring(0, matches.length() - 1))
                .append("&");
        if (TextUtils.isEmpty(passTypeStr.toString())) {
            builder.append("PassTypeStr=")
                    .append("")
                    .append("&");
        } else {
            builder.append("PassTypeStr=")
                    .append(passTypeStr.substring(0, passTypeStr.length() - 1))
                    .append("&");
        }
        builder.append("MultiNum=")
                .append(mBetTimes)
                .append("&");
        if (!TextUtils.isEmpty(matchesGuts)) {
            builder.append("AbsMatches=")
                    .append(matchesGuts.substring(0, matchesGuts.length() - 1))
                    .append("&");
        } else {
            builder.append("AbsMatches=")
                    .append("")
                    .append("&");
        }
        builder
                .append("MinHit=")
                .append(setGutsCount)
                .append("&")
                .append("MaxHit=")
                .append(setGutsCount)
                .append("&")
                .append("LotteryTool=")
                .append("")
                .append("&")
                .append("app_id=")
                .append(Constants.Ticai.WPAPP_ID)
                .append("&")
                .append("channel=")
                .append(Constants.Ticai.CHANNEL_ID)
                .append("&")
                .append("VersionNum=")
                .append(DeviceInfo.getAppVersion(mActivity))
                .append("&")
                .append("CodeVer=")
                .append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "run: url = " + builder.toString());
        if (setGutsCount > 0) {
            mVgBonusGuts.setVisibility(View.VISIBLE);
            mVgBonusNoGuts.setVisibility(View.GONE);
        } else {
            mVgBonusNoGuts.setVisibility(View.VISIBLE);
            mVgBonusGuts.setVisibility(View.GONE);
        }
        final int count = setGutsCount;
        Request request = new Request.Builder().url(builder.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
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
                            if (count > 0) {
                                BonusGutsBean bonusGuts = GsonUtils.GsonToBean(responseString, BonusGutsBean.class);
                                if (bonusGuts != null) {
                                    List<BonusGutsBean.BonusItemInfo> items = new ArrayList<>(bonusGuts.info);
                                    mActivity.runOnUiThread(() -> {
                                        mBonusGuts.clear();
                                        mBonusGuts.addAll(items);
                                        mBonusGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            } else {
                                BonusNoGutsBean bonusNoGuts = GsonUtils.GsonToBean(responseString, BonusNoGutsBean.class);
                                if (bonusNoGuts != null) {
                                    List<BonusNoGutsBean.BonusItemInfo> items = new ArrayList<>(bonusNoGuts.info);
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

    public void handleMatchesByShowOrHide(boolean isShowStopBet, boolean isRefreshPosition) {
        if (mMatches != null && !mMatches.isEmpty()) {
            mGroups.clear();
            if (isShowStopBet) {
                mIsShowStopBetMatches = true;
                showStopBetMatches();
            } else {
                mIsShowStopBetMatches = false;
                hideStopBetMatches(mMatches);
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mGroupedAdapter.notifyGroupedChanged(mGroups);
                    if (isRefreshPosition) {
                        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
            });
        }
    }

    public void showStopBetMatches() {
        TreeSet<String> treeSet = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : mMatches) {
            treeSet.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + treeSet.size() + "组");
        if (!treeSet.isEmpty()) {
            for (String s : treeSet) {
                BjsWDLGroupEntity itemDataEntity = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : mMatches) {
                    if (s.equals(match.BetDate)) {
                        itemDataEntity.children.add(match);
                    }
                }
                if (!itemDataEntity.children.isEmpty() && itemDataEntity.children.get(0) != null) {
                    String ss = itemDataEntity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(ss) && ss.length() > 2) {
                        itemDataEntity.week = ss.substring(0, 2);
                    }
                }
                if (!TextUtils.isEmpty(s) && s.length() > 5) {
                    itemDataEntity.date = s.substring(5);
                }
                mGroups.add(itemDataEntity);
            }
            if (!mGroups.isEmpty()) {
                out:
                for (BjsWDLGroupEntity group : mGroups) {
                    if (!group.children.isEmpty()) {
                        for (BjsWDLResultEntity.Match match : group.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                group.isExpand = true;
                                group.isShowStopSale = true;
                                group.hideMatchCount = mStopBetMatches.size();
                                group.isChecked = true;
                                break out;
                            }
                        }
                    }
                }
            }
        }
    }

    private void hideStopBetMatches(List<BjsWDLResultEntity.Match> matches) {
        if (matches != null && !matches.isEmpty()) {
            Log.d(TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + matches.size());
            mCanBetMatches.clear();
            mStopBetMatches.clear();
            for (BjsWDLResultEntity.Match match : matches) {
                if ("Y".equals(match.EnableBuy)) { // 可以购买
                    mCanBetMatches.add(match);
                } else {
                    mStopBetMatches.add(match);
                }
            }
            Log.d(TAG, "handleMatchesByEnableBuy: 停售场次数 = " + mStopBetMatches.size());
            if (!mCanBetMatches.isEmpty()) {
                mIvNoMatch.setVisibility(View.GONE);
                mTvNoMatch.setVisibility(View.GONE);
                TreeSet<String> treeSet = new TreeSet<>();
                for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                    treeSet.add(match.BetDate);
                }
                Log.d(TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + mCanBetMatches.size() + ", 分组数 = " + treeSet.size());
                if (!treeSet.isEmpty()) {
                    for (String key : treeSet) {
                        BjsWDLGroupEntity itemDataEntity = new BjsWDLGroupEntity();
                        for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                            if (key.equals(match.BetDate)) {
                                itemDataEntity.children.add(match);
                            }
                        }
                        if (!itemDataEntity.children.isEmpty() && itemDataEntity.children.get(0) != null) {
                            String ss = itemDataEntity.children.get(0).MatchOrderCn;
                            if (!TextUtils.isEmpty(ss) && ss.length() > 2) {
                                itemDataEntity.week = ss.substring(0, 2);
                            }
                        }
                        if (!TextUtils.isEmpty(key) && key.length() > 5) {
                            itemDataEntity.date = key.substring(5);
                        }
                        mGroups.add(itemDataEntity);
                    }
                    if (mGroups != null && !mGroups.isEmpty()) {
                        BjsWDLGroupEntity firstGroup = mGroups.get(0);
                        if (firstGroup != null) {
                            firstGroup.isExpand = true;
                            if (!mStopBetMatches.isEmpty()) {
                                firstGroup.isShowStopSale = true;
                            }
                            firstGroup.hideMatchCount = mStopBetMatches.size();
                            // 如果第一组场次数目不超过4场，第二组也展开
                            if (firstGroup.children != null) {
                                if (firstGroup.children.size() <= 4) {
                                    if (mGroups.size() >= 2 && mGroups.get(1) != null) {
                                        mGroups.get(1).isExpand = true;
                                    }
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
    }

    public void checkShowBottomRewardView(boolean isRefreshSelectedMatches) {
        List<BjsWDLResultEntity.Match> matchesSource = mIsFilter ? mFilterMatches : mCanBetMatches;
        if (isRefreshSelectedMatches) {
            mSelectedMatches.clear();
            for (BjsWDLResultEntity.Match match : matchesSource) {
                if (match.isSelected()) {
                    mSelectedMatches.add(match);
                }
            }
            if (mSelectedMatches.size() > 2) {
                mTvBetHint.setVisibility(View.GONE);
                mVgReward.setVisibility(View.VISIBLE);
                refreshBottomRewardViewUI(true);
            } else {
                mVgReward.setVisibility(View.GONE);
                mTvBetHint.setVisibility(View.VISIBLE);
                mPassWaySet.clear(); // 过关方式选择重置
            }
        } else {
            refreshBottomRewardViewUI(false);
        }
    }

    private void refreshBottomRewardViewUI(boolean isNeedUpdateStringWaysUI) {
        mTvParlay.setTextColor(Color.parseColor("#007BED"));
        mIvParlay.setVisibility(View.VISIBLE);
        mVgStringWay.setVisibility(View.VISIBLE);
        int setGutsCount = 0;
        for (BjsWDLResultEntity.Match selectedGuts : mSelectedMatches) {
            if (selectedGuts.isSetGuts) {
                setGutsCount++;
            }
        }
        if (setGutsCount == 0) {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
        } else {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + setGutsCount + "胆)");
        }
        mTvGuts.setTextColor(Color.parseColor("#212121"));
        mIvGuts.setVisibility(View.GONE);
        mSelectedMatchAdapter.notifyDataSetChanged();
        mRecyclerViewGuts.setVisibility(View.GONE);
        if (isNeedUpdateStringWaysUI) {
            handlePassWay(setGutsCount);
        }
        setTimesText(String.valueOf(mBetTimes));
    }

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

    private static final String PREF_WL_KEY_LAST_SAVE_AD_TIME = "key_wl_last_save_ad_time";
    private static final String PREF_WL_KEY_LAST_SAVE_AD_JSON = "key_wl_last_save_ad_json";

    private void loadAd() {
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences(WL_PREF_NAME, Context.MODE_PRIVATE);
        long lastAdLoadTime = sharedPreferences.getLong(PREF_WL_KEY_LAST_SAVE_AD_TIME, 0L);
        if (System.currentTimeMillis() - lastAdLoadTime > 300000) {
            realLoadAd();
        } else {
            String jsonAd = sharedPreferences.getString(PREF_WL_KEY_LAST_SAVE_AD_JSON, "");
            if (!TextUtils.isEmpty(jsonAd)) {
                parseAdData(jsonAd);
            } else {
                realLoadAd();
            }
        }
    }

    private void realLoadAd() {
        String token = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("token", "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Constants.Ticai.MP_URL)
                .append("/ad/game/show/")
                .append("?channelid=")
                .append(Constants.Ticai.CHANNEL_ID)
                .append("&firstsource=")
                .append(DeviceInfo.getFirstSource(mActivity))
                .append("&access_token=")
                .append(token)
                .append("&app_id=")
                .append(Constants.Ticai.WPAPP_ID)
                .append("&VersionNum=")
                .append(DeviceInfo.getAppVersion(mActivity))
                .append("&CodeVer=")
                .append(DeviceInfo.getPageValue(mActivity, "CodeVer"))
                .append("&position=")
                .append("bet") // 注意是 bet
                .append("&lottery_type=")
                .append("WL");
        Log.d(TAG, "loadAd: url = " + stringBuilder.toString().replace("&access_token=" + token, "&access_token=***"));
        Request request = new Request.Builder().url(stringBuilder.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad data fail.");
                // 广告加载失败时，也要加载广告下方提示文案数据
                getAdDescribeConfig();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        Log.d(TAG, "onResponse: " + responseString);
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            int code = jsonObject.optInt("code");
                            if (code == 0) { // 成功
                                SharedPreferences sharedPreferences = mActivity.getSharedPreferences(WL_PREF_NAME, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putLong(PREF_WL_KEY_LAST_SAVE_AD_TIME, System.currentTimeMillis());
                                editor.putString(PREF_WL_KEY_LAST_SAVE_AD_JSON, responseString);
                                editor.apply();
                                parseAdData(responseString);
                            } else {
                                getAdDescribeConfig();
                            }
                        } catch (Exception e) {
                            getAdDescribeConfig();
                        }
                    } else {
                        getAdDescribeConfig();
                    }
                } else {
                    getAdDescribeConfig();
                }
            }
        });
    }

    private void parseAdData(String json) {
        try {
            CompetitiveMixAdEntity adEntity = GsonUtils.GsonToBean(json, CompetitiveMixAdEntity.class);
            if (adEntity != null && adEntity.code == 0) {
                CompetitiveMixAdEntity.AdInfo adInfo = adEntity.info;
                if (adInfo != null) {
                    mActivity.runOnUiThread(() -> {
                        mAdInfo = adInfo;
                        mVgAdContainer.setVisibility(View.VISIBLE);
                        mTvTopAd.setVisibility(View.GONE);
                        mVgAdCloseTop.setVisibility(View.GONE);
                        mImgAdContainer.setVisibility(View.GONE);
                        mVgAdClose.setVisibility(View.GONE);
                        mTvBottomAd.setVisibility(View.GONE);
                        CompetitiveMixAdEntity.AdText adText = adInfo.text;
                        mIsThirdBrowSer = adInfo.third_browser;
                        mImgAdUrl = adInfo.url;
                        mIsInjectToken = adInfo.is_inject_token;
                        String imgUrl = adInfo.img;
                        boolean isShowClose = adInfo.save_close;
                        boolean isLoadImgSuccess = false;
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                            isLoadImgSuccess = true;
                            mImgAdContainer.setVisibility(View.VISIBLE);
                            if (!isDestroy()) {
                                Glide.with(mActivity).load(imgUrl).into(mImgAdContainer);
                            }
                            if (isShowClose) {
                                mVgAdClose.setVisibility(View.VISIBLE);
                            }
                        }
                        if (adText != null) {
                            mAdText = adText;
                            String title = adText.title;
                            mTextAdUrl = adText.url;
                            mTextIsInjectToken = adText.is_inject_token;
                            if (!TextUtils.isEmpty(title)) {
                                String position = adText.position;
                                if (!TextUtils.isEmpty(position)) {
                                    if ("1".equals(position)) { // 固定顶部
                                        mTvTopAd.setVisibility(View.VISIBLE);
                                        mTvTopAd.setText(title);
                                        if (!isLoadImgSuccess && isShowClose) {
                                            mVgAdCloseTop.setVisibility(View.VISIBLE);
                                        }
                                    } else { // 有图片时显示在图片下方，否则显示在顶部
                                        if (isLoadImgSuccess) {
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
                    // 那么就加载不到广告，但是依然要加载描述文案数据
                    getAdDescribeConfig();
                }
            } else {
                getAdDescribeConfig();
            }
        } catch (Exception e) {
            // 那么就加载不到广告，但是依然要加载描述文案数据
            Log.d(TAG, "onResponse: ad json parse fail.");
            e.printStackTrace();
            getAdDescribeConfig();
        }
    }

    private boolean isDestroy() {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    private void getAdDescribeConfig() {
        mActivity.runOnUiThread(() -> mVgAdContainer.setVisibility(View.GONE));
        Request request = new Request.Builder()
                .url(VolleyApi.getMethodUrl("/I/?method=mc.sys.common.topadtextstatus"))
                .build();
        OkHttpUtil.enqueue(request, new Callback() {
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
                            JSONObject jsonObject = new JSONObject(responseString);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                String codeStr = jsonObject.optString("code_str");
                                if ("succ".equals(codeStr)) {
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

    private void handleAdUrl(String adUrl, int isInjectToken, boolean isImageAd) {
        if (adUrl.startsWith("http")) {
            if (mIsThirdBrowSer) { // 用第三方浏览器打开
                if (mJsObject != null) {
                    mJsObject.defWebview(adUrl);
                }
            } else {
                if (isInjectToken == 1) {
                    if (mJsObject != null) {
                        mJsObject.pushTouchWebView(adUrl);
                    }
                } else {
                    // 获取用户信息
                    SharedPreferences sharedPreferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                    String token = sharedPreferences.getString("token", "");
                    StringBuilder parameters = new StringBuilder();
                    parameters
                            .append("access_token=")
                            .append(token)
                            .append("&firstsource=")
                            .append(DeviceInfo.getFirstSource(mActivity))
                            .append("&VersionNum=")
                            .append(DeviceInfo.getAppVersion(mActivity))
                            .append("&CodeVer=")
                            .append(DeviceInfo.getPageValue(mActivity, "CodeVer"))
                            .append("&channelid=")
                            .append(Constants.Ticai.CHANNEL_ID)
                            .append("&udid=")
                            .append(DeviceInfo.getUUID(mActivity))
                            .append("&idfa=")
                            .append("")
                            .append("&nowsignature=")
                            .append("");
                    if (!adUrl.contains("?")) {
                        adUrl += "?" + parameters.toString();
                    } else {
                        adUrl += "&" + parameters.toString();
                    }
                    if (mJsObject != null) {
                        mJsObject.webview(adUrl, "0");
                    }
                }
            }
        } else {
            if (isImageAd) {
                AdSkipParams adSkipParams = new AdSkipParams();
                adSkipParams.param = mAdInfo;
                adSkipParams.backStr = "androidobj.launchBjsPage('" + escapeJs(mBackStr) + "',2)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('" + GsonUtils.GsonString(adSkipParams) + "');");
            } else {
                AdSkipParamsText adSkipParamsText = new AdSkipParamsText();
                adSkipParamsText.param = mAdText;
                adSkipParamsText.backStr = "androidobj.launchBjsPage('" + escapeJs(mBackStr) + "',2)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('" + GsonUtils.GsonString(adSkipParamsText) + "');");
            }
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, R.anim.push_fade_out);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File wlCacheFile = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WL_MATCH_GROUPED_CACHE);
                boolean isSuccess = FileUtils.writeStringToFile(wlCacheFile, GsonUtils.GsonString(mGroups), false);
                File fileBjsMatch = new File(mActivity.getCacheDir(), FILE_NAME_BJS_WL_MATCH_CACHE);
                FileUtils.writeStringToFile(fileBjsMatch, GsonUtils.GsonString(mMatches), false);
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                int position = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences(WL_PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(PREF_KEY_BJS_WL_POSITION, position);
                editor.putInt(PREF_KEY_BJS_WL_TIMES, mBetTimes);
                editor.putBoolean(PREF_KEY_BJS_WL_IS_SHOW_STOP_BET_MATCHES, mIsShowStopBetMatches);
                editor.putString(PREF_KEY_BJS_WL_LOTTERY_NO, mLotteryNo);
                editor.putBoolean(PREF_KEY_BJS_WL_IS_FILTER, mIsFilter);
                editor.putString(PREF_KEY_BJS_WL_STRING_WAY, GsonUtils.GsonString(mStringWays));
                editor.putString(PREF_KEY_BJS_WL_STRING_WAY_MORE, GsonUtils.GsonString(mStringWaysMore));
                editor.apply();
                Log.d(TAG, "run: success = " + isSuccess);
            }
        }).start();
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
