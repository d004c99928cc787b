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
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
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

public class BjsScoreFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BjsScoreFragment";
    private ViewGroup mVgAdContainer;
    private TextView mTvTopAd;
    private ViewGroup mVgAdCloseTop;
    private ImageView mImgAdContainer;
    private ViewGroup mVgAdClose;
    private TextView mTvBottomAd;
    private ImageView mIvTitle;
    private TextView mTvAdDescribe;
    private SuperEasyRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ViewGroup mVgReward;
    private ViewGroup mVgStringWayContainer;
    private TextView mTvParlay;
    private ImageView mIvParlay;
    private ViewGroup mVgStringWay;
    private RecyclerView mRecyclerViewStringNormal;
    private TextView mTvMorePass;
    private TextView mTvMorePassDescribe;
    private RecyclerView mRecyclerViewStringMore;
    private TextView mTvRewardHint;
    private ImageView mIvGuts;
    private RecyclerView mRecyclerViewGuts;
    private ViewGroup mVgTimes;
    private RecyclerView mRecyclerViewTimes;
    private ViewGroup mVgRewardEvaluation;
    private ViewGroup mVgBonusNoGuts;
    private RecyclerView mRecyclerViewBonusNoGuts;
    private ViewGroup mVgBonusGuts;
    private RecyclerView mRecyclerViewBonusGuts;
    private TextView mTvGuts;
    private TextView tvTitle;
    private View mBgTop;
    private TextView mTvBetHint;
    private ImageView mIvLookSelected;
    private ImageView mIvDelete;
    private TextView mTvTimes;
    private TextView mTvAmount;
    private TextView mTvHighestReward;
    private TextView mTvString;
    private ImageView mIvString;
    private ViewGroup mVgLookSelected;
    private ViewGroup mVgFilter;
    private WDLSelectedMatchAdapter mSelectedMatchAdapter;
    private StringWayAdapter mStringWayAdapter;
    private StringWayMoreAdapter mStringWayMoreAdapter;
    private BonusNoGutsAdapter mBonusNoGutsAdapter;
    private BonusGutsAdapter mBonusGutsAdapter;
    private BjsScoreGroupedAdapter mGroupedAdapter;
    private List<BjsWDLGroupEntity> mGroups;
    private List<BjsWDLResultEntity.Match> mMatches;
    private List<BjsWDLResultEntity.Match> mCanBetMatches; // 可购买的赛事场次
    private List<BjsWDLResultEntity.Match> mStopBetMatches; // 停止投注的赛事场次
    private List<BjsWDLResultEntity.Match> mSelectedMatches;
    private List<BjsWDLResultEntity.Match> mFilterMatches;
    private List<BjsWDLGroupEntity> mFilterGroups;
    private List<BjsWDLGroupEntity> mLookSelectedGroups;
    private List<StringWayEntity> mStringWays;
    private List<StringWayEntity> mStringWaysMore;
    private Set<String> mPassWaySet; // 保存用户选择的过关方式(并集)
    private List<BonusGutsBean.BonusItemInfo> mBonusGuts;
    private List<BonusNoGutsBean.BonusItemInfo> mBonusNoGuts;

    private boolean mIsFilter;
    private boolean mIsReEnter;
    private boolean mIsShowStopBetMatches;
    private BjsWLFilterDialog mFilterDialog;
    private String mLotteryNo;
    private int mBetTimes = 1;

    /**
     * 比分选项，依次为胜、平、负三组
     */
    public static final String[] SCORES = {
            "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "胜其他",
            "0:0", "1:1", "2:2", "3:3", "平其他",
            "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "负其他",
    };

    private static final String ARG_PARAM_BACK_STR = "score_backStr";
    private static final String SCORE_PREF_NAME = "score_pref";
    private static final String PREF_KEY_BJS_SCORE_POSITION = "key_bjs_score_position";
    private static final String PREF_KEY_BJS_SCORE_TIMES = "key_bjs_score_times";
    private static final String PREF_KEY_BJS_SCORE_LOTTERY_NO = "key_bjs_score_lottery_no";
    private static final String PREF_KEY_BJS_SCORE_IS_FILTER = "key_bjs_score_is_filter";
    private static final String PREF_KEY_BJS_SCORE_STRING_WAY = "key_bjs_score_string_way";
    private static final String PREF_KEY_BJS_SCORE_STRING_WAY_MORE = "key_bjs_score_string_way_more";
    private static final String PREF_KEY_BJS_SCORE_IS_SHOW_STOP_BET_MATCHES = "key_bjs_score_is_show_stop_bet_matches";
    public static final String FILE_NAME_BJS_SCORE_MATCH_CACHE = "bjs_score_matchJson.txt";
    public static final String FILE_NAME_BJS_SCORE_MATCH_GROUPED_CACHE = "bjs_score_matchGroupedJson.txt";
    private static final String PREF_SCORE_KEY_LAST_SAVE_AD_TIME = "key_score_last_save_ad_time";
    private static final String PREF_SCORE_KEY_LAST_SAVE_AD_JSON = "key_score_last_save_ad_json";

    // 图片广告
    private CompetitiveMixAdEntity.AdInfo mAdInfo;
    private boolean mIsThirdBrowSer;
    private String mImgAdUrl;
    private int mIsInjectToken;

    // 文字广告
    private CompetitiveMixAdEntity.AdText mAdText;
    private String mTextAdUrl;
    private int mTextIsInjectToken;

    private Activity mActivity;
    private JsObject mJsObject;
    private String mBackStr;

    public static BjsScoreFragment newInstance(String param1) {
        BjsScoreFragment fragment = new BjsScoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_BACK_STR, param1);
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
        // header
        ViewGroup vgTitle = view.findViewById(R.id.vg_title);
        vgTitle.setOnClickListener(this);
        mIvTitle = view.findViewById(R.id.iv_title);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("北单比分");
        view.findViewById(R.id.vg_back).setOnClickListener(this);
        mVgFilter = view.findViewById(R.id.vg_filter);
        mVgFilter.setOnClickListener(this);
        view.findViewById(R.id.vg_menu).setOnClickListener(this);
        mTvBetHint = view.findViewById(R.id.tv_bet_hint);
        mTvBetHint.setText("至少选1场");

        mRefreshLayout = view.findViewById(R.id.refresh_layout_wdl);
        mRefreshLayout.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getScoreMatchData();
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

        // 过关方式、设胆 等布局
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
        // 倍数布局
        mVgTimes = view.findViewById(R.id.vg_times);
        mVgTimes.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);
        mRecyclerViewTimes = view.findViewById(R.id.recycler_view_times);
        mRecyclerViewTimes.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewTimes.addItemDecoration(new GridLayoutItemDecoration(mActivity, true));
        // 奖金详情布局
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

    private ImageView mIvNoMatch;
    private TextView mTvNoMatch;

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
        mGroupedAdapter = new BjsScoreGroupedAdapter(mActivity, mGroups, mBackStr, mSelectedMatches);
        mGroupedAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                BjsScoreGroupedAdapter groupedAdapter = (BjsScoreGroupedAdapter) adapter;
                if (groupedAdapter != null) {
                    if (groupedAdapter.isExpand(groupPosition)) {
                        groupedAdapter.collapseGroup(groupPosition);
                    } else {
                        groupedAdapter.expandGroup(groupPosition);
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
        mSelectedMatchAdapter = new WDLSelectedMatchAdapter(mActivity, mSelectedMatches, 1);
        mSelectedMatchAdapter.setOnClickListener(new WDLSelectedMatchAdapter.OnClickListener() {
            @Override
            public void onCloseClick(int pos) {
                EvsaNix.resetMatchState(mSelectedMatches.get(pos));
                mSelectedMatches.remove(pos);
                mSelectedMatchAdapter.notifyDataSetChanged();
                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }
                // 更新已选列表个数
                boolean isDeleteBottomRewardView = false;
                int gutCount = 0;
                for (BjsWDLResultEntity.Match selectedMatch : mSelectedMatches) {
                    if (selectedMatch.isSetGuts) {
                        gutCount++;
                    }
                }
                if (gutCount == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场" + "(" + gutCount + "胆)");
                }
                if (mSelectedMatches.size() == 0) {
                    isDeleteBottomRewardView = true;
                    mVgReward.setVisibility(View.GONE);
                    mVgStringWayContainer.setVisibility(View.GONE);
                    mBgTop.setVisibility(View.GONE);
                    mTvBetHint.setVisibility(View.VISIBLE);
                }
                // 更新过关方式列表状态(删除一场赛事后)
                if (!isDeleteBottomRewardView) {
                    handlePassWay(gutCount);
                    EvsaNix.getScoreBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                }
            }

            @Override
            public void onSetGutsClick(int previousGutCount) {
                if (mIvLookSelected.isSelected()) {
                    mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
                } else {
                    mGroupedAdapter.notifyGroupedChanged(mIsFilter ? mFilterGroups : mGroups);
                }

                // 统计设胆场次
                int gutCount = 0;
                for (BjsWDLResultEntity.Match selectedMatch : mSelectedMatches) {
                    if (selectedMatch.isSetGuts) {
                        gutCount++;
                    }
                }
                if (gutCount == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场" + "(" + gutCount + "胆)");
                }
                Log.d(TAG, "onSetGutsClick: 点击前设胆数 = " + previousGutCount + ", 点之后设胆数 = " + gutCount);
                if (previousGutCount > 1 || gutCount > 1) {
                    // 改变底部过关方式列表状态
                    handlePassWay(gutCount);
                }
                EvsaNix.getScoreBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
            }
        });
        mRecyclerViewGuts.setAdapter(mSelectedMatchAdapter);

        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(mActivity);
        rewardTimesAdapter.setOnItemClickListener(new RewardTimesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String times) {
                if (position == 9) {
                    String curTimes = mTvTimes.getText().toString();
                    if (TextUtils.isEmpty(curTimes)) {
                        Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    } else {
                        // 确定按钮
                        mVgTimes.setVisibility(View.GONE);
                        mBgTop.setVisibility(View.GONE);
                        mVgLookSelected.setVisibility(View.VISIBLE);
                        mIvDelete.setVisibility(View.VISIBLE);
                    }
                } else if (position == 11) {
                    // 点击删除按钮
                    if (mIsReEnter) {
                        mTvTimes.setText("");
                        mBetTimes = 0;
                        refreshAmountAndRewardUI("0", "0.00");
                    } else {
                        String curTimes = mTvTimes.getText().toString();
                        if (!TextUtils.isEmpty(curTimes)) {
                            curTimes = curTimes.substring(0, curTimes.length() - 1);
                            setTimesText(curTimes);
                        }
                    }
                } else {
                    if (mIsReEnter) {
                        if ("0".equals(times)) {
                            mTvTimes.setText("");
                            mBetTimes = 0;
                            refreshAmountAndRewardUI("0", "0.00");
                        } else {
                            setTimesText(times);
                            mIsReEnter = false;
                        }
                    } else {
                        String curTimes = mTvTimes.getText().toString() + times;
                        int curTimesInt = Integer.parseInt(curTimes);
                        if (curTimesInt > 50000) {
                            setTimesText("50000");
                        } else {
                            if (!"0".equals(curTimes)) {
                                setTimesText(curTimes);
                            }
                        }
                    }
                }
            }
        });
        mRecyclerViewTimes.setAdapter(rewardTimesAdapter);

        // 奖金预测
        mBonusNoGuts = new ArrayList<>();
        mBonusNoGutsAdapter = new BonusNoGutsAdapter(mActivity, mBonusNoGuts);
        mRecyclerViewBonusNoGuts.setAdapter(mBonusNoGutsAdapter);

        mBonusGuts = new ArrayList<>();
        mBonusGutsAdapter = new BonusGutsAdapter(mActivity, mBonusGuts);
        mRecyclerViewBonusGuts.setAdapter(mBonusGutsAdapter);

        // 有当天的缓存时恢复状态，否则请求接口
        File matchGroupedCache = new File(mActivity.getCacheDir(), FILE_NAME_BJS_SCORE_MATCH_GROUPED_CACHE);
        File matchCache = new File(mActivity.getCacheDir(), FILE_NAME_BJS_SCORE_MATCH_CACHE);
        if (matchGroupedCache.exists() && matchCache.exists() && DateUtils.isToday(matchCache.lastModified())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String jsonMatchGrouped = FileUtils.readFileToString(matchGroupedCache);
                    final String jsonMatch = FileUtils.readFileToString(matchCache);
                    SharedPreferences preferences = mActivity.getSharedPreferences(SCORE_PREF_NAME, Context.MODE_PRIVATE);
                    int position = preferences.getInt(PREF_KEY_BJS_SCORE_POSITION, 0);
                    mBetTimes = preferences.getInt(PREF_KEY_BJS_SCORE_TIMES, 1);
                    if (mBetTimes == 0) {
                        mBetTimes = 1;
                    }
                    mIsShowStopBetMatches = preferences.getBoolean(PREF_KEY_BJS_SCORE_IS_SHOW_STOP_BET_MATCHES, false);
                    mLotteryNo = preferences.getString(PREF_KEY_BJS_SCORE_LOTTERY_NO, "");
                    mIsFilter = preferences.getBoolean(PREF_KEY_BJS_SCORE_IS_FILTER, false);
                    String jsonStringWay = preferences.getString(PREF_KEY_BJS_SCORE_STRING_WAY, "");
                    String jsonStringWayMore = preferences.getString(PREF_KEY_BJS_SCORE_STRING_WAY_MORE, "");
                    Log.d(TAG, "run: position = " + position + ", times = " + mBetTimes + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Type type = new TypeToken<List<BjsWDLResultEntity.Match>>() {
                                }.getType();
                                mMatches.addAll(new Gson().fromJson(jsonMatch, type));
                                for (BjsWDLResultEntity.Match match : mMatches) {
                                    if ("Y".equals(match.EnableBuy)) {
                                        mCanBetMatches.add(match);
                                    } else {
                                        mStopBetMatches.add(match);
                                    }
                                }
                                Type type1 = new TypeToken<List<BjsWDLGroupEntity>>() {
                                }.getType();
                                mGroups.addAll(new Gson().fromJson(jsonMatchGrouped, type1));
                                Log.d(TAG, "run: 状态恢复，所有赛事场次 = " + mMatches.size()
                                        + "，可投注赛事场次 = " + mCanBetMatches.size()
                                        + ", 停止投注场次数 = " + mStopBetMatches.size()
                                        + ", 分组数 = " + mGroups.size()
                                        + ", 是否展示已停止投注的赛事 = " + mIsShowStopBetMatches
                                );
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
                                    getScoreMatchData();
                                    mIvNoMatch.setVisibility(View.VISIBLE);
                                    mTvNoMatch.setVisibility(View.VISIBLE);
                                }
                                mGroupedAdapter.notifyGroupedChanged(mGroups);
                                Type type2 = new TypeToken<List<StringWayEntity>>() {
                                }.getType();
                                if (mIsFilter) {
                                    mIsFilter = false;
                                    checkShowBottomRewardView(true);
                                } else {
                                    mStringWays.addAll(new Gson().fromJson(jsonStringWay, type2));
                                    mStringWaysMore.addAll(new Gson().fromJson(jsonStringWayMore, type2));
                                    for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                                        if (match.isScoreSelect()) {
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
                                getScoreMatchData();
                            }
                        }
                    });
                }
            }).start();
        } else {
            Log.e(TAG, "开始请求接口");
            getScoreMatchData();
        }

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

    private void getScoreMatchData() {
        mPassWaySet.clear();
        StringBuilder sb = new StringBuilder();
        sb.append(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getSportterySchedule"));
        sb.append("&");
        sb.append("LotteryType=").append("Score");
        sb.append("&");
        sb.append("LotteryNo=");
        sb.append("&");
        sb.append("version=").append(DeviceInfo.getAppVersion(mActivity));
        sb.append("&");
        sb.append("app_id=").append(Constants.Ticai.WPAPP_ID);
        sb.append("&");
        sb.append("VersionNum=").append(DeviceInfo.getAppVersion(mActivity));
        sb.append("&");
        sb.append("CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "getScoreMatchData: url = " + sb.toString());
        OkHttpUtil.enqueue(new Request.Builder().url(sb.toString())
                .build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load data fail.");
                mActivity.runOnUiThread(() -> mRefreshLayout.setRefreshing(false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mActivity.runOnUiThread(() -> mRefreshLayout.setRefreshing(false));
                if (response != null && response.body() != null) {
                    String responseData = response.body().string();
                    if (!TextUtils.isEmpty(responseData)) {
                        try {
                            Log.d(TAG, "onResponse: " + responseData);
                            BjsWDLResultEntity resultEntity = GsonUtils.GsonToBean(responseData, BjsWDLResultEntity.class);
                            if (resultEntity != null && resultEntity.code == 0
                                    && !TextUtils.isEmpty(resultEntity.code_str)
                                    && resultEntity.code_str.equals("Succeed")) {
                                BjsWDLResultEntity.InfoEntity infoEntity = resultEntity.info;
                                if (infoEntity != null) {
                                    BjsWDLResultEntity.ScheduleEntity scheduleEntity = infoEntity.schedule;
                                    if (scheduleEntity != null) {
                                        mLotteryNo = scheduleEntity.LotteryNo;
                                        if (scheduleEntity.Matches != null && !scheduleEntity.Matches.isEmpty()) {
                                            JSONObject jsonInfo = new JSONObject(responseData).optJSONObject("info");
                                            if (jsonInfo != null) {
                                                JSONObject jsonOdds99 = jsonInfo.optJSONObject("odds99");
                                                JSONObject jsonOdds = jsonInfo.optJSONObject("odds");
                                                if (jsonOdds99 != null) {
                                                    for (BjsWDLResultEntity.Match match : scheduleEntity.Matches) {
                                                        JSONArray oddsArray = jsonOdds99.optJSONArray(String.valueOf(match.MatchID));
                                                        JSONArray scoreArray = jsonOdds.optJSONArray(String.valueOf(match.MatchOrder));
                                                        if ((oddsArray != null) && (oddsArray.length() >= 3)) {
                                                            match.home = oddsArray.optString(0);
                                                            match.draw = oddsArray.optString(1);
                                                            match.away = oddsArray.optString(2);
                                                        } else {
                                                            match.home = "";
                                                            match.draw = "";
                                                            match.away = "";
                                                        }
                                                        if (scoreArray != null) {
                                                            List<String> allScores = GsonUtils.GsonToList(scoreArray.toString(), String.class);
                                                            List<OddsEntity> winOdds = new ArrayList<>();
                                                            List<OddsEntity> drawOdds = new ArrayList<>();
                                                            List<OddsEntity> loseOdds = new ArrayList<>();
                                                            for (int i = 0; i < allScores.size(); i++) {
                                                                if (i < 10) {
                                                                    winOdds.add(new OddsEntity(SCORES[i], allScores.get(i)));
                                                                } else if (i < 15) {
                                                                    drawOdds.add(new OddsEntity(SCORES[i], allScores.get(i)));
                                                                } else {
                                                                    loseOdds.add(new OddsEntity(SCORES[i], allScores.get(i)));
                                                                }
                                                            }
                                                            match.winOdds = winOdds;
                                                            match.drawOdds = drawOdds;
                                                            match.loseOdds = loseOdds;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        mMatches.clear();
                                        mMatches.addAll(scheduleEntity.Matches);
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

    private void onPassWayItemClick() {
        mPassWaySet.clear();
        Set<String> selectedPassTypeSet = new TreeSet<>();
        int selectCountNormal = 0;
        for (StringWayEntity stringWayEntity : mStringWays) {
            if (stringWayEntity.isSelected) {
                selectCountNormal++;
                selectedPassTypeSet.add(stringWayEntity.stringWay);
                mPassWaySet.add(stringWayEntity.stringWay);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (StringWayEntity stringWayEntity : mStringWaysMore) {
            if (stringWayEntity.isSelected) {
                sb.append(" ").append(stringWayEntity.stringWay);
                selectedPassTypeSet.add(stringWayEntity.stringWay);
                mPassWaySet.add(stringWayEntity.stringWay);
            }
        }
        // 未选普通过关方式时默认选中最后一项
        if (selectCountNormal == 0 && mStringWays.size() > 0) {
            mStringWays.get(mStringWays.size() - 1).isSelected = true;
            selectedPassTypeSet.add(mStringWays.get(mStringWays.size() - 1).stringWay);
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            mTvMorePassDescribe.setText(sb.toString());
        } else {
            mTvMorePassDescribe.setText("");
        }
        // 根据已选过关方式刷新提示（按最小过关场数）
        if (selectedPassTypeSet.size() == 0) {
            mTvString.setText("选过关");
            mTvString.setTextColor(Color.parseColor("#E35656"));
            mTvRewardHint.setText("至少选择一个过关方式");
            refreshAmountAndRewardUI("0", "0.00");
        } else if (selectedPassTypeSet.size() == 1) {
            for (String selectedPassType : selectedPassTypeSet) {
                mTvString.setText(selectedPassType);
                if (selectedPassType.startsWith("单")) {
                    mTvRewardHint.setText("———中1场就中奖———");
                } else {
                    mTvRewardHint.setText("———中" + selectedPassType.substring(0, selectedPassType.indexOf("串")) + "场就中奖———");
                }
            }
            mTvString.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            for (String selectedPassType : selectedPassTypeSet) {
                if (selectedPassType.startsWith("单")) {
                    mTvRewardHint.setText("———中1场就中奖———");
                    mTvString.setText(selectedPassType + "...");
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    EvsaNix.getScoreBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                    return;
                }
            }
            int min = 0;
            for (String selectedPassType : selectedPassTypeSet) {
                int stringWayIntCount = Integer.parseInt(selectedPassType.substring(0, selectedPassType.indexOf("串")));
                if (min == 0 || stringWayIntCount < min) {
                    min = stringWayIntCount;
                }
            }
            Log.d(TAG, "onPassWayItemClick: min = " + min);
            mTvRewardHint.setText("———中" + min + "场就中奖———");
            // 按长度从长到短排序，最终显示最短的一项
            Set<String> tempSet = new TreeSet<>((s1, t1) -> t1.length() - s1.length());
            for (String selectedPassType : selectedPassTypeSet) {
                if (selectedPassType.startsWith(String.valueOf(min))) {
                    tempSet.add(selectedPassType);
                }
            }
            for (String selectedPassType : tempSet) {
                mTvString.setText(selectedPassType + "...");
            }
            mTvString.setTextColor(Color.parseColor("#4C4C4C"));
        }
        EvsaNix.getScoreBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
    }

    /**
     * 根据已选场次和设胆场次重建过关方式列表
     *
     * @param gutCount 设胆场次
     */
    private void handlePassWay(int gutCount) {
        int selectedCount = mSelectedMatches.size();
        if (selectedCount < 1) {
            return;
        }
        if (selectedCount > 3) {
            selectedCount = 3; // 最多3场
        }
        mStringWays.clear();
        mStringWaysMore.clear();
        if (gutCount > 1) {
            for (int i = gutCount; i < selectedCount + 1; i++) {
                String stringWay = i + "串1";
                if (i == selectedCount) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(stringWay, true));
                    } else {
                        mStringWays.add(new StringWayEntity(stringWay, mPassWaySet.contains(stringWay)));
                    }
                    mTvString.setText(stringWay);
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    mTvRewardHint.setText("———中" + stringWay.substring(0, stringWay.indexOf("串")) + "场就中奖———");
                } else {
                    mStringWays.add(new StringWayEntity(stringWay, mPassWaySet.contains(stringWay)));
                }
            }
            if (gutCount > 3) {
                mTvString.setText("选过关");
                mTvString.setTextColor(Color.parseColor("#E35656"));
                mTvRewardHint.setText("至少选择一个过关方式");
                refreshAmountAndRewardUI("0", "0.00");
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }
            for (StringWayEntity stringWayEntity : mStringWays) {
                if (Integer.parseInt(stringWayEntity.stringWay.substring(0, 1)) < 4) {
                    List<String> stringWayMoreListOther = EvsaNix.COUNT_TO_STRING_WAY_MORE1.get(stringWayEntity.stringWay.substring(0, 1));
                    if (stringWayMoreListOther == null || stringWayMoreListOther.isEmpty()) {
                        continue;
                    }
                    for (String stringWayMore : stringWayMoreListOther) {
                        mStringWaysMore.add(new StringWayEntity(stringWayMore, mPassWaySet.contains(stringWayMore)));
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
            for (int i = 1; i < selectedCount + 1; i++) {
                String stringWay;
                if (i == 1) {
                    stringWay = "单关";
                } else {
                    stringWay = i + "串1";
                }
                if (i == selectedCount) {
                    if (mPassWaySet.isEmpty()) {
                        mStringWays.add(new StringWayEntity(stringWay, true));
                    } else {
                        mStringWays.add(new StringWayEntity(stringWay, mPassWaySet.contains(stringWay)));
                    }
                    mTvString.setText(stringWay);
                    mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                    if (stringWay.startsWith("单")) {
                        mTvRewardHint.setText("———中1场就中奖———");
                    } else {
                        mTvRewardHint.setText("———中" + stringWay.substring(0, stringWay.indexOf("串")) + "场就中奖———");
                    }
                } else {
                    mStringWays.add(new StringWayEntity(stringWay, mPassWaySet.contains(stringWay)));
                }
            }
            if (selectedCount > 1) {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");
                if (selectedCount > 3) {
                    selectedCount = 3;
                }
                List<String> stringWayMoreList = EvsaNix.COUNT_TO_STRING_WAY_MORE.get(selectedCount);
                if (stringWayMoreList != null && !stringWayMoreList.isEmpty()) {
                    for (int i = 0; i < stringWayMoreList.size(); i++) {
                        mStringWaysMore.add(new StringWayEntity(stringWayMoreList.get(i), mPassWaySet.contains(stringWayMoreList.get(i))));
                    }
                }
            } else {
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

    private void refreshAmountAndRewardUI(String amount, String highestReward) {
        mTvAmount.setText("金额：" + amount + "元");
        SpannableString spannableString = new SpannableString("最高奖：" + highestReward + "元");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E35656"));
        spannableString.setSpan(foregroundColorSpan, 4, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHighestReward.setText(spannableString);
    }

    private void setTimesText(String times) {
        mTvTimes.setText(times);
        if (!TextUtils.isEmpty(times)) {
            mBetTimes = Integer.parseInt(times);
            EvsaNix.getScoreBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
        } else {
            refreshAmountAndRewardUI("0", "0.00");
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
            // 显示筛选弹窗
            showFilterDialog();
        } else if (id == R.id.vg_menu) {
            BjsMenuDialog bjsMenuDialog = new BjsMenuDialog(mActivity, mBackStr, 1);
            bjsMenuDialog.show();
        } else if (id == R.id.bg_top) {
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
        } else if (id == R.id.vg_string) {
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
        } else if (id == R.id.tv_times) {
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
        } else if (id == R.id.vg_minus) {
            String curTimes = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(curTimes)) {
                int times = Integer.parseInt(curTimes);
                if (times > 1) {
                    times--;
                    setTimesText(String.valueOf(times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_plus) {
            String curTimes = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(curTimes)) {
                int times = Integer.parseInt(curTimes);
                if (times < 50000) {
                    setTimesText(String.valueOf((++times)));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_selected) {
            // 查看已选
            if (mIvLookSelected.isSelected()) {
                // 显示全部赛事
                mIvLookSelected.setSelected(false);
                mVgFilter.setVisibility(View.VISIBLE);
                for (BjsWDLResultEntity.Match match : mSelectedMatches) {
                    match.setShowSelect();
                }
                if (mIsFilter) {
                    mGroupedAdapter.notifyGroupedChanged(mFilterGroups);
                    mRecyclerView.scrollToPosition(0);
                } else {
                    handleMatchesByShowOrHide(mIsShowStopBetMatches, true);
                }
            } else {
                // 过滤掉所有未选赛事
                mVgFilter.setVisibility(View.GONE);
                mIvLookSelected.setSelected(true);
                lookSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            mIvLookSelected.setSelected(false);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mVgReward.setVisibility(View.GONE);
            mTvBetHint.setVisibility(View.VISIBLE);
            mVgFilter.setVisibility(View.VISIBLE);
            mBetTimes = 1;
            getScoreMatchData();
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
            // 判断是否登录
            SharedPreferences preferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
            String token = preferences.getString("token", "");
            if (TextUtils.isEmpty(token)) {
                if (!mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    App.instance.webViewThread("javascript:nativePageBackController.gotoLogin('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",1)');");
                }
            } else {
                if (TextUtils.isEmpty(mTvTimes.getText().toString())) {
                    Toast.makeText(mActivity, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                int stringWaySelectedListCount = 0;
                for (StringWayEntity stringWayEntity : mStringWays) {
                    if (stringWayEntity.isSelected) {
                        stringWaySelectedListCount++;
                    }
                }
                for (StringWayEntity stringWayEntity : mStringWaysMore) {
                    if (stringWayEntity.isSelected) {
                        stringWaySelectedListCount++;
                    }
                }
                if (stringWaySelectedListCount == 0) {
                    Toast.makeText(mActivity, "至少选择一种过关方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 保存到后台
                EvsaNix.saveProjectScore(mActivity, mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes, mTvAmount.getText().toString(), mBackStr, mLotteryNo);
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
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            mVgAdContainer.setVisibility(View.GONE);
        } else if (id == R.id.iv_ad_container) {
            if (!TextUtils.isEmpty(mImgAdUrl)) {
                handleAdUrl(mImgAdUrl, mIsInjectToken, true);
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) {
            if (!TextUtils.isEmpty(mTextAdUrl)) {
                handleAdUrl(mTextAdUrl, mTextIsInjectToken, false);
            }
        }
    }

    public void showFilterDialog() {
        if (mCanBetMatches != null && !mCanBetMatches.isEmpty()) {
            if (mFilterDialog == null) {
                mFilterDialog = new BjsWLFilterDialog(mActivity, mCanBetMatches, 1);
            }
            mFilterDialog.setConfirmClickListener(new BjsWLFilterDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(int selectCount, List<BjsWDLResultEntity.Match> selectedMatches) {
                    Log.d(TAG, "onConfirmClick: count = " + selectCount + ", matches.size = " + selectedMatches.size());
                    if (selectCount == 0) {
                        mIsFilter = false;
                        mIvNoMatch.setVisibility(View.GONE);
                        mTvNoMatch.setVisibility(View.GONE);
                        handleMatchesByShowOrHide(false, false);
                        checkShowBottomRewardView(true);
                    } else {
                        mIsFilter = true;
                        mFilterMatches.clear();
                        mFilterMatches.addAll(selectedMatches);
                        updateFilterMatches();
                        if (selectedMatches.size() == 0) {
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
        Set<String> sets = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : mFilterMatches) {
            sets.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + sets.size());
        for (String date : sets) {
            BjsWDLGroupEntity group = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : mFilterMatches) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            if (group.children.get(0) != null) {
                String str_MatchOrderCn = group.children.get(0).MatchOrderCn;
                if ((!TextUtils.isEmpty(str_MatchOrderCn)) && str_MatchOrderCn.length() > 2) {
                    group.week = str_MatchOrderCn.substring(0, 2);
                }
            }
            if ((!TextUtils.isEmpty(date)) && date.length() > 5) {
                group.date = date.substring(5);
            }
            mFilterGroups.add(group);
        }
        if (!mFilterGroups.isEmpty()) {
            BjsWDLGroupEntity group = mFilterGroups.get(0);
            if (group != null) {
                group.isExpand = true;
                if (group.children.size() <= 4) {
                    if (mFilterGroups.size() >= 2) {
                        if (mFilterGroups.get(1) != null) {
                            mFilterGroups.get(1).isExpand = true;
                        }
                    }
                }
            }
        }
        mGroupedAdapter.notifyGroupedChanged(mFilterGroups);
        checkShowBottomRewardView(true);
    }

    private void lookSelectedMatches() {
        List<BjsWDLResultEntity.Match> sourceEntities = mIsFilter ? mFilterMatches : mCanBetMatches;
        List<BjsWDLResultEntity.Match> selectedMatches = new ArrayList<>();
        for (BjsWDLResultEntity.Match match : sourceEntities) {
            if (match.isScoreSelect()) {
                match.isShowSelect();
                selectedMatches.add(match);
            }
        }
        Set<String> dates = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : selectedMatches) {
            dates.add(match.BetDate);
        }
        mLookSelectedGroups.clear();
        for (String date : dates) {
            BjsWDLGroupEntity group = new BjsWDLGroupEntity();
            for (BjsWDLResultEntity.Match match : selectedMatches) {
                if (date.equals(match.BetDate)) {
                    group.children.add(match);
                }
            }
            group.isExpand = true;
            if ((!group.children.isEmpty()) && group.children.get(0) != null) {
                String str_MatchOrderCn = group.children.get(0).MatchOrderCn;
                if ((!TextUtils.isEmpty(str_MatchOrderCn)) && str_MatchOrderCn.length() > 2) {
                    group.week = str_MatchOrderCn.substring(0, 2);
                }
            }
            if ((!TextUtils.isEmpty(date)) && date.length() > 5) {
                group.date = date.substring(5);
            }
            mLookSelectedGroups.add(group);
        }
        mGroupedAdapter.notifyGroupedChanged(mLookSelectedGroups);
    }

    private void getLotteryBonus() {
        StringBuilder stringWayBuilder = new StringBuilder();
        for (StringWayEntity stringWayEntity : mStringWays) {
            if (stringWayEntity.isSelected) {
                if (stringWayEntity.stringWay.startsWith("单")) {
                    stringWayBuilder.append("1_1");
                    stringWayBuilder.append(",");
                } else {
                    stringWayBuilder.append(stringWayEntity.stringWay.replace('串', '_'));
                    stringWayBuilder.append(",");
                }
            }
        }
        for (StringWayEntity stringWayEntity : mStringWaysMore) {
            if (stringWayEntity.isSelected) {
                stringWayBuilder.append(stringWayEntity.stringWay.replace('串', '_'));
                stringWayBuilder.append(",");
            }
        }
        StringBuilder matchesBuilder = new StringBuilder();
        StringBuilder absMatchesBuilder = new StringBuilder();
        int gutCount = 0;
        for (BjsWDLResultEntity.Match match : mSelectedMatches) {
            matchesBuilder.append(match.MatchOrder).append(":");
            if (match.isSetGuts) {
                gutCount++;
                absMatchesBuilder.append(match.MatchOrder);
                absMatchesBuilder.append(",");
            }
            if (match.winDesc.length() > 1) {
                for (OddsEntity betBean : match.winOdds) {
                    if (betBean.oddSelect) {
                        if (betBean.oddsName.equals("胜其他")) {
                            matchesBuilder.append("WW").append(",");
                        } else {
                            matchesBuilder.append(betBean.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (match.drawDesc.length() > 1) {
                for (OddsEntity betBean : match.drawOdds) {
                    if (betBean.oddSelect) {
                        if (betBean.oddsName.equals("平其他")) {
                            matchesBuilder.append("DD").append(",");
                        } else {
                            matchesBuilder.append(betBean.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (match.loseDesc.length() > 1) {
                for (OddsEntity betBean : match.loseOdds) {
                    if (betBean.oddSelect) {
                        if (betBean.oddsName.equals("负其他")) {
                            matchesBuilder.append("LL").append(",");
                        } else {
                            matchesBuilder.append(betBean.oddsName.replace(":", "")).append(",");
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                matchesBuilder.replace(matchesBuilder.length() - 1, matchesBuilder.length(), ";");
            }
        }
        StringBuilder urlBuilder = new StringBuilder(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getlotterybonus"));
        urlBuilder.append("&");
        urlBuilder.append("LotteryType=Score");
        urlBuilder.append("&");
        urlBuilder.append("LotteryNo=").append(mLotteryNo);
        urlBuilder.append("&");
        urlBuilder.append("Matches=").append(matchesBuilder.substring(0, matchesBuilder.length() - 1));
        urlBuilder.append("&");
        if (TextUtils.isEmpty(stringWayBuilder.toString())) {
            urlBuilder.append("PassTypeStr=").append("");
            urlBuilder.append("&");
        } else {
            urlBuilder.append("PassTypeStr=").append(stringWayBuilder.substring(0, stringWayBuilder.length() - 1));
            urlBuilder.append("&");
        }
        urlBuilder.append("MultiNum=").append(mBetTimes);
        urlBuilder.append("&");
        if (!TextUtils.isEmpty(absMatchesBuilder)) {
            urlBuilder.append("AbsMatches=").append(absMatchesBuilder.substring(0, absMatchesBuilder.length() - 1));
            urlBuilder.append("&");
        } else {
            urlBuilder.append("AbsMatches=").append("");
            urlBuilder.append("&");
        }
        urlBuilder.append("MinHit=").append(gutCount);
        urlBuilder.append("&");
        urlBuilder.append("MaxHit=").append(gutCount);
        urlBuilder.append("&");
        urlBuilder.append("LotteryTool=").append("");
        urlBuilder.append("&");
        urlBuilder.append("app_id=").append(Constants.Ticai.WPAPP_ID);
        urlBuilder.append("&");
        urlBuilder.append("channel=").append(Constants.Ticai.CHANNEL_ID);
        urlBuilder.append("&");
        urlBuilder.append("VersionNum=").append(DeviceInfo.getAppVersion(mActivity));
        urlBuilder.append("&");
        urlBuilder.append("CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "run: url = " + urlBuilder.toString());
        if (gutCount > 0) {
            mVgBonusGuts.setVisibility(View.VISIBLE);
            mVgBonusNoGuts.setVisibility(View.GONE);
        } else {
            mVgBonusNoGuts.setVisibility(View.VISIBLE);
            mVgBonusGuts.setVisibility(View.GONE);
        }
        int finalGutCount = gutCount;
        OkHttpUtil.enqueue(new Request.Builder().url(urlBuilder.toString())
                .build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: getlotterybonus " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    String responseData = response.body().string();
                    if (!TextUtils.isEmpty(responseData)) {
                        Log.d(TAG, "onResponse: getlotterybonus = " + responseData);
                        try {
                            if (finalGutCount > 0) {
                                BonusGutsBean bonusGutsBean = GsonUtils.GsonToBean(responseData, BonusGutsBean.class);
                                if (bonusGutsBean != null) {
                                    List<BonusGutsBean.BonusItemInfo> items = new ArrayList<>(bonusGutsBean.info);
                                    mActivity.runOnUiThread(() -> {
                                        mBonusGuts.clear();
                                        mBonusGuts.addAll(items);
                                        mBonusGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            } else {
                                BonusNoGutsBean bonusNoGutsBean = GsonUtils.GsonToBean(responseData, BonusNoGutsBean.class);
                                if (bonusNoGutsBean != null) {
                                    List<BonusNoGutsBean.BonusItemInfo> items = new ArrayList<>(bonusNoGutsBean.info);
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

    public void handleMatchesByShowOrHide(boolean isShowStopBet, boolean isNeedSetPosition) {
        if (mMatches != null && !mMatches.isEmpty()) {
            mGroups.clear();
            if (isShowStopBet) {
                mIsShowStopBetMatches = true;
                showStopBetMatches();
            } else {
                mIsShowStopBetMatches = false;
                hideStopBetMatches(mMatches);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mGroupedAdapter.notifyGroupedChanged(mGroups);
                    if (isNeedSetPosition) {
                        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
            }, 100);
        }
    }

    public void showStopBetMatches() {
        Set<String> sets = new TreeSet<>();
        for (BjsWDLResultEntity.Match match : mMatches) {
            sets.add(match.BetDate);
        }
        Log.d(TAG, "根据日期可分为" + sets.size() + "组");
        if (!sets.isEmpty()) {
            for (String date : sets) {
                BjsWDLGroupEntity group = new BjsWDLGroupEntity();
                for (BjsWDLResultEntity.Match match : mMatches) {
                    if (date.equals(match.BetDate)) {
                        group.children.add(match);
                    }
                }
                if ((!group.children.isEmpty()) && group.children.get(0) != null) {
                    String str_MatchOrderCn = group.children.get(0).MatchOrderCn;
                    if ((!TextUtils.isEmpty(str_MatchOrderCn)) && str_MatchOrderCn.length() > 2) {
                        group.week = str_MatchOrderCn.substring(0, 2);
                    }
                }
                if ((!TextUtils.isEmpty(date)) && date.length() > 5) {
                    group.date = date.substring(5);
                }
                mGroups.add(group);
            }
            if (!mGroups.isEmpty()) {
                for (BjsWDLGroupEntity group : mGroups) {
                    if (!group.children.isEmpty()) {
                        for (BjsWDLResultEntity.Match match : group.children) {
                            if ("Y".equals(match.EnableBuy)) {
                                group.isExpand = true;
                                // 显示已停止投注的赛事个数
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

    private void hideStopBetMatches(List<BjsWDLResultEntity.Match> originData) {
        if (originData == null || originData.isEmpty()) {
            return;
        }
        Log.d(TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + originData.size());
        mCanBetMatches.clear();
        mStopBetMatches.clear();
        for (BjsWDLResultEntity.Match match : originData) {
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
            Set<String> sets = new TreeSet<>();
            for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                sets.add(match.BetDate);
            }
            Log.d(TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + mCanBetMatches.size() + ", 分组数 = " + sets.size());
            if (!sets.isEmpty()) {
                for (String date : sets) {
                    BjsWDLGroupEntity group = new BjsWDLGroupEntity();
                    for (BjsWDLResultEntity.Match match : mCanBetMatches) {
                        if (date.equals(match.BetDate)) {
                            group.children.add(match);
                        }
                    }
                    if ((!group.children.isEmpty()) && group.children.get(0) != null) {
                        String str_MatchOrderCn = group.children.get(0).MatchOrderCn;
                        if ((!TextUtils.isEmpty(str_MatchOrderCn)) && str_MatchOrderCn.length() > 2) {
                            group.week = str_MatchOrderCn.substring(0, 2);
                        }
                    }
                    if ((!TextUtils.isEmpty(date)) && date.length() > 5) {
                        group.date = date.substring(5);
                    }
                    mGroups.add(group);
                }

                if (mGroups != null && !mGroups.isEmpty()) {
                    BjsWDLGroupEntity group = mGroups.get(0);
                    if (group != null) {
                        group.isExpand = true;
                        if (!mStopBetMatches.isEmpty()) {
                            group.isShowStopSale = true;
                        }
                        group.hideMatchCount = mStopBetMatches.size();
                        if (group.children != null) {
                            if (group.children.size() <= 4) {
                                if (mGroups.size() >= 2) {
                                    if (mGroups.get(1) != null) {
                                        mGroups.get(1).isExpand = true;
                                    }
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

    public void checkShowBottomRewardView(boolean matchChanged) {
        List<BjsWDLResultEntity.Match> sourceEntities = mIsFilter ? mFilterMatches : mCanBetMatches;
        if (matchChanged) {
            mSelectedMatches.clear();
            for (BjsWDLResultEntity.Match match : sourceEntities) {
                if (match.isScoreSelect()) {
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

    private void refreshBottomRewardViewUI(boolean isResetStringWays) {
        mTvParlay.setTextColor(Color.parseColor("#007BED"));
        mIvParlay.setVisibility(View.VISIBLE);
        mVgStringWay.setVisibility(View.VISIBLE);
        int gutCount = 0;
        for (BjsWDLResultEntity.Match selectedMatch : mSelectedMatches) {
            if (selectedMatch.isSetGuts) {
                gutCount++;
            }
        }
        if (gutCount == 0) {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
        } else {
            mTvGuts.setText("已选" + mSelectedMatches.size() + "场" + "(" + gutCount + "胆)");
        }
        mTvGuts.setTextColor(Color.parseColor("#212121"));
        mIvGuts.setVisibility(View.GONE);
        mSelectedMatchAdapter.notifyDataSetChanged();
        mRecyclerViewGuts.setVisibility(View.GONE);
        if (isResetStringWays) {
            handlePassWay(gutCount);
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

    private void loadAd() {
        SharedPreferences preferences = mActivity.getSharedPreferences(SCORE_PREF_NAME, Context.MODE_PRIVATE);
        long time = preferences.getLong(PREF_SCORE_KEY_LAST_SAVE_AD_TIME, 0);
        long curTime = System.currentTimeMillis();
        if (curTime - time > 5 * 60 * 1000) {
            realLoadAd();
        } else {
            String jsonAd = preferences.getString(PREF_SCORE_KEY_LAST_SAVE_AD_JSON, "");
            if (!TextUtils.isEmpty(jsonAd)) {
                parseAdData(jsonAd);
            } else {
                realLoadAd();
            }
        }
    }

    private void realLoadAd() {
        StringBuilder adUrlBuilder = new StringBuilder();
        adUrlBuilder.append(Constants.Ticai.MP_URL);
        adUrlBuilder.append("/ad/game/show/");
        adUrlBuilder.append("?channelid=").append(Constants.Ticai.CHANNEL_ID);
        adUrlBuilder.append("&firstsource=").append(DeviceInfo.getFirstSource(mActivity));
        SharedPreferences pref = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        String token = pref.getString("token", "");
        adUrlBuilder.append("&access_token=").append(token);
        adUrlBuilder.append("&app_id=").append(Constants.Ticai.WPAPP_ID);
        adUrlBuilder.append("&").append("VersionNum=").append(DeviceInfo.getAppVersion(mActivity));
        adUrlBuilder.append("&").append("CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        adUrlBuilder.append("&position=bet");
        adUrlBuilder.append("&lottery_type=Score");
        Log.d(TAG, "loadAd: url = " + adUrlBuilder.toString().replace("access_token=" + token, "access_token=***"));
        OkHttpUtil.enqueue(new Request.Builder().url(adUrlBuilder.toString())
                .build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad data fail.");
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
                            if (code == 0) {
                                // 保存到本地
                                SharedPreferences preferences = mActivity.getSharedPreferences(SCORE_PREF_NAME, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putLong(PREF_SCORE_KEY_LAST_SAVE_AD_TIME, System.currentTimeMillis());
                                editor.putString(PREF_SCORE_KEY_LAST_SAVE_AD_JSON, responseString);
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

    private void parseAdData(String adDataJson) {
        try {
            CompetitiveMixAdEntity adEntity = GsonUtils.GsonToBean(adDataJson, CompetitiveMixAdEntity.class);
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
                        boolean showCloseBtnImg = adInfo.save_close;
                        boolean hasImgAd = false;
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                            hasImgAd = true;
                            mImgAdContainer.setVisibility(View.VISIBLE);
                            if (!isDestroy()) {
                                Glide.with(mActivity).load(imgUrl).into(mImgAdContainer);
                            }
                            if (showCloseBtnImg) {
                                mVgAdClose.setVisibility(View.VISIBLE);
                            }
                        }
                        if (adText != null) {
                            mAdText = adText;
                            String textAd = adText.title;
                            mTextAdUrl = adText.url;
                            mTextIsInjectToken = adText.is_inject_token;
                            if (!TextUtils.isEmpty(textAd)) {
                                String adPosition = adText.position;
                                if (!TextUtils.isEmpty(adPosition)) {
                                    if ("1".equals(adPosition)) {
                                        mTvTopAd.setVisibility(View.VISIBLE);
                                        mTvTopAd.setText(textAd);
                                        if (!hasImgAd) {
                                            if (showCloseBtnImg) {
                                                mVgAdCloseTop.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        if (hasImgAd) {
                                            mTvBottomAd.setVisibility(View.VISIBLE);
                                            mTvBottomAd.setText(textAd);
                                        } else {
                                            mTvTopAd.setVisibility(View.VISIBLE);
                                            mTvTopAd.setText(textAd);
                                            if (showCloseBtnImg) {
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
        mActivity.runOnUiThread(() -> mVgAdContainer.setVisibility(View.GONE));
        OkHttpUtil.enqueue(new Request.Builder().url(VolleyApi.getMethodUrl("/I/?method=mc.sys.common.topadtextstatus"))
                .build(), new Callback() {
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
                            String str_code = jsonObject.optString("code_str");
                            if (code == 0 && "succ".equals(str_code)) {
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

    private void handleAdUrl(String adUrl, int isInjectToken, boolean isAdInfo) {
        if (adUrl.startsWith("http")) {
            if (mIsThirdBrowSer) {
                if (mJsObject != null) {
                    mJsObject.defWebview(adUrl);
                }
            } else {
                // 处理 firstsource、access_token 等参数 根据 is_inject_token 形参
                if (isInjectToken == 1) {
                    if (mJsObject != null) {
                        mJsObject.pushTouchWebView(adUrl);
                    }
                } else {
                    SharedPreferences preferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                    String token = preferences.getString("token", "");
                    StringBuilder tokenBuilder = new StringBuilder();
                    tokenBuilder.append("access_token=");
                    tokenBuilder.append(token);
                    tokenBuilder.append("&firstsource=");
                    tokenBuilder.append(DeviceInfo.getFirstSource(mActivity));
                    tokenBuilder.append("&VersionNum=");
                    tokenBuilder.append(DeviceInfo.getAppVersion(mActivity));
                    tokenBuilder.append("&CodeVer=");
                    tokenBuilder.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
                    tokenBuilder.append("&channelid=");
                    tokenBuilder.append(Constants.Ticai.CHANNEL_ID);
                    tokenBuilder.append("&udid=");
                    tokenBuilder.append(DeviceInfo.getUUID(mActivity));
                    tokenBuilder.append("&idfa=");
                    tokenBuilder.append("");
                    tokenBuilder.append("&nowsignature=");
                    tokenBuilder.append("");
                    if (!adUrl.contains("?")) {
                        adUrl = adUrl + "?" + tokenBuilder.toString();
                    } else {
                        adUrl = adUrl + "&" + tokenBuilder.toString();
                    }
                    if (mJsObject != null) {
                        mJsObject.webview(adUrl, "0");
                    }
                }
            }
        } else {
            if (isAdInfo) {
                AdSkipParams adSkipParams = new AdSkipParams();
                adSkipParams.param = mAdInfo;
                adSkipParams.backStr = "androidobj.launchBjsPage('" + escapeJs(mBackStr) + "',1)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('" + GsonUtils.GsonString(adSkipParams) + "');");
            } else {
                AdSkipParamsText adSkipParams = new AdSkipParamsText();
                adSkipParams.param = mAdText;
                adSkipParams.backStr = "androidobj.launchBjsPage('" + escapeJs(mBackStr) + "',1)";
                App.instance.webViewThread("javascript:publicAdvController.nativeJump('" + GsonUtils.GsonString(adSkipParams) + "');");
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
                File file = new File(mActivity.getCacheDir(), FILE_NAME_BJS_SCORE_MATCH_GROUPED_CACHE);
                boolean result = FileUtils.writeStringToFile(file, GsonUtils.GsonString(mGroups), false);
                File fileMatch = new File(mActivity.getCacheDir(), FILE_NAME_BJS_SCORE_MATCH_CACHE);
                FileUtils.writeStringToFile(fileMatch, GsonUtils.GsonString(mMatches), false);
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                int visibilityIndex = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    visibilityIndex = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }
                SharedPreferences preferences = mActivity.getSharedPreferences(SCORE_PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(PREF_KEY_BJS_SCORE_POSITION, visibilityIndex);
                editor.putInt(PREF_KEY_BJS_SCORE_TIMES, mBetTimes);
                editor.putBoolean(PREF_KEY_BJS_SCORE_IS_SHOW_STOP_BET_MATCHES, mIsShowStopBetMatches);
                editor.putString(PREF_KEY_BJS_SCORE_LOTTERY_NO, mLotteryNo);
                editor.putBoolean(PREF_KEY_BJS_SCORE_IS_FILTER, mIsFilter);
                editor.putString(PREF_KEY_BJS_SCORE_STRING_WAY, GsonUtils.GsonString(mStringWays));
                editor.putString(PREF_KEY_BJS_SCORE_STRING_WAY_MORE, GsonUtils.GsonString(mStringWaysMore));
                editor.apply();
                Log.d(TAG, "run: success = " + result);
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
