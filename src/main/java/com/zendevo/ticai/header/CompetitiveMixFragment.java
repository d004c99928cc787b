package com.zendevo.ticai.header;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.easykit.utils.DateTimeUtils;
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
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;
import com.zendevo.ticai.VolleyApi;
import com.zendevo.ticai.header.bean.AdSkipParams;
import com.zendevo.ticai.header.bean.AdSkipParamsText;
import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.architecture.entity.CompetitiveMixAdEntity;
import com.zendevo.ticai.header.bean.CompetitiveMixGroupEntity;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

/**
 * Schedule screen for the mixed bet type. It loads the matches grouped by bet date, keeps the
 * user's picks in the Match objects themselves, and drives three mutually exclusive bottom panels
 * (pass ways, bet multiple, reward evaluation) behind the bg_top shade. Amount and top prize are
 * never computed here: they are shown from the money and prize fields that arrive through the
 * JsObject bet-info listener, or reset locally to 0 and 0.00.
 */
public class CompetitiveMixFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key for the back string. That string is reused as the JavaScript run on back press
     * and as the return target passed to ad jumps, login, dialogs and adapters.
     */
    private static final String ARG_PARAM = "param_backStr";

    /**
     * Name of the cache file in the app cache directory. It decides startup: when it is present
     * and was written today, initData restores from it and never calls getScheduleData.
     * onDestroyView rewrites it every time; on a later day the schedule is loaded from the network.
     */
    public static final String FILE_NAME_MATCH_CACHE = "matchJson.txt";

    public static final String TAG = "CompetitiveMixFragment";

    /**
     * Current bet multiple. The plus button and keypad stop at 50000, and minus stops at 1. A
     * value of 0 means the keypad field was cleared, and bet-info requests are skipped while it is
     * 0.
     */
    private int mBetTimes = 1;
    /**
     * True while the list shows a filter result; checkShowRewardView and lookSelectedMatches then
     * read mFilterMatches instead of mCanBetMatches.
     */
    private boolean mIsFilter;
    /**
     * When true, the next keypad digit replaces the multiple instead of being appended, and
     * backspace clears the whole value. It is set each time the times panel is opened.
     */
    private boolean mIsReEnter;
    /**
     * Compared against 1 only. A value of 1 sends the image ad URL unchanged to pushTouchWebView;
     * anything else has the token and device query appended first.
     */
    private int mIsInjectToken;
    private int mTextIsInjectToken;
    private String mImgAdUrl;
    private String mTextAdUrl;
    private boolean mIsThirdBrowSer;
    private String mBackStr;
    private Activity mActivity;
    private JsObject mJsObject;
    /**
     * Number of matches whose EnableBuy is not "Y"; it is shown on only one group header.
     */
    private int mStopSaleCount;
    private TextView mTvTopAd;
    private TextView mTvAdDescribe;
    private ImageView mIvNoMatch;
    private ImageView mIvParlay;
    private ImageView mIvGuts;
    private ImageView mIvLookSelected;
    private ImageView mIvString;
    private ImageView mIvDelete;
    private ViewGroup mVgAdContainer;
    private ViewGroup mVgAdCloseTop;
    private ViewGroup mVgLookSelected;
    private ViewGroup mVgTimes;
    private ViewGroup mVgReward;
    private ViewGroup mVgRewardEvaluation;
    private ViewGroup mVgBonusNoGuts;
    private ViewGroup mVgBonusGuts;
    private ViewGroup mVgStringWay;
    private ViewGroup mVgStringWayContainer;
    private ImageView mImgAdContainer;
    private ViewGroup mVgAdClose;
    private TextView mTvBottomAd;
    private TextView mTvNoMatch;
    private SuperEasyRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewTimes;
    private RecyclerView mRecyclerViewBonusNoGuts;
    private RecyclerView mRecyclerViewBonusGuts;
    private RecyclerView mRecyclerViewGuts;
    private RecyclerView mRecyclerViewStringNormal;
    private RecyclerView mRecyclerViewStringMore;
    private CompetitiveMixGroupedAdapter mGroupedAdapter;
    private CompetitiveMixFilterDialog mFilterDialog;
    /**
     * Cleared and refilled in place rather than replaced. handleMatchesByShowOrHide and
     * lookSelectedMatches only notify mGroupedAdapter after refilling it. onDestroyView serialises
     * this list into the cache file.
     */
    private List<CompetitiveMixGroupEntity> mGroupEntities;
    private List<CompetitiveMixResultEntity.Match> mMatches;
    private List<CompetitiveMixResultEntity.Match> mCanBetMatches;
    /**
     * Refilled in place by the filter dialog callback, and read instead of mCanBetMatches while
     * mIsFilter is true.
     */
    private List<CompetitiveMixResultEntity.Match> mFilterMatches = new ArrayList<>();
    private List<CompetitiveMixResultEntity.Match> mSelectedMatches;
    private SelectedMatchAdapter mSelectedMatchAdapter;
    private List<StringWayEntity> mStringWays;
    private List<StringWayEntity> mStringWaysMore;
    private StringWayAdapter mStringWayAdapter;
    private StringWayMoreAdapter mStringWayMoreAdapter;
    /**
     * Pass ways currently ticked in both the normal and the extra lists, rebuilt by
     * onStringWayItemClick. handleStringWayData uses this set to keep the ticks when it
     * regenerates the lists. An empty set means the defaults apply.
     */
    private Set<String> mPassWaySet;
    private BonusNoGutsAdapter mBonusNoGutsAdapter;
    private BonusGutsAdapter mBonusGutsAdapter;
    private List<BonusNoGutsBean.BonusItemInfo> mBonusNoGuts;
    private List<BonusGutsBean.BonusItemInfo> mBonusGuts;
    private TextView mTvMorePass;
    private TextView mTvRewardHint;
    private TextView mTvMorePassDescribe;
    private TextView mTvGuts;
    private TextView mTvParlay;
    private TextView mTvString;
    private TextView mTvAmount;
    private TextView mTvTimes;
    private TextView mTvHighestReward;
    private TextView mTvRewardOptimize;
    private View mBgTop;
    private TextView mTvBetHint;
    private CompetitiveMixAdEntity.AdInfo mAdInfo;
    private CompetitiveMixAdEntity.AdText mAdText;

    /**
     * Stores the back string in the arguments, so it survives fragment recreation.
     */
    public static CompetitiveMixFragment newInstance(String str) {
        CompetitiveMixFragment fragment = new CompetitiveMixFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and used later from worker threads for file, preference and network
        // work.
        mActivity = getActivity();
        if (getArguments() != null) {
            mBackStr = getArguments().getString(ARG_PARAM);
            Log.d(TAG, "onCreate: mBackStr = " + mBackStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competitive_mix, container, false);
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
        if (mIvLookSelected.isSelected()) {
            handleMatchesByShowOrHide(false);
        }

        // Runs on a worker thread because it writes a file. initData rebuilds the picks from the
        // restored Match objects, so their selection state has to survive this serialisation. The
        // position, multiple and both pass-way lists go to the same AppPref keys that initData
        // reads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = FileUtils.writeStringToFile(new File(mActivity.getCacheDir(),
                        FILE_NAME_MATCH_CACHE),
                        GsonUtils.GsonString(mGroupEntities), false);
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // This is NO_POSITION (-1) when no item is fully visible, and it is stored as
                    // is.
                    int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("AppPref",
                            Context.MODE_PRIVATE).edit();
                    editor.putInt("native_mix_position", position);
                    editor.putInt("native_mix_times", mBetTimes);
                    editor.putString("native_mix_string_way", GsonUtils.GsonString(mStringWays));
                    editor.putString("native_mix_string_way_more", GsonUtils.GsonString(mStringWaysMore));
                    editor.apply();
                }
                Log.d(TAG, "run: success = " + success);
            }
        }).start();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Image ad click. Non-http URLs go back to the web layer through
        // publicAdvController.nativeJump, with the ad info and a back string that reopens this
        // page. Http URLs open with defWebview when mIsThirdBrowSer is set, with pushTouchWebView
        // when is_inject_token is 1, and otherwise with webview after the query is appended. Any
        // click with a non-empty URL then finishes the activity.
        if (id == R.id.iv_ad_container) {
            if (!TextUtils.isEmpty(mImgAdUrl)) {
                if (mImgAdUrl.startsWith("http")) {
                    if (mIsThirdBrowSer) {
                        if (mJsObject != null) {
                            mJsObject.defWebview(mImgAdUrl);
                        }
                    } else {
                        if (mIsInjectToken == 1) {
                            if (mJsObject != null) {
                                mJsObject.pushTouchWebView(mImgAdUrl);
                            }
                        } else {
                            SharedPreferences mPref = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                            String token = mPref.getString("token", "");

                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("access_token=").append(token)
                                    .append("&firstsource=").append(DeviceInfo.getFirstSource(mActivity))
                                    .append("&VersionNum=").append(DeviceInfo.getAppVersion(mActivity))
                                    .append("&CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"))
                                    .append("&channelid=").append(Constants.Ticai.CHANNEL_ID)
                                    .append("&udid=").append(DeviceInfo.getUUID(mActivity))
                                    .append("&idfa=").append("")
                                    .append("&nowsignature=").append("");
                            String url;
                            // The extra query is joined with '?' when the URL has no query yet and
                            // with '&' when it already has one, so an existing query string is
                            // kept.
                            if (!mImgAdUrl.contains("?")) {
                                url = mImgAdUrl + "?" + sb2.toString();
                            } else {
                                url = mImgAdUrl + "&" + sb2.toString();
                            }
                            if (mJsObject != null) {
                                mJsObject.webview(url, "0");
                            }
                        }
                    }
                } else {
                    AdSkipParams paramsBean = new AdSkipParams();
                    paramsBean.param = mAdInfo;
                    paramsBean.backStr = "androidobj.launchLotteryFootballPage('" + escapeJs(mBackStr) + "')";
                    // JSONObject.quote turns the Gson JSON into a single escaped, double-quoted
                    // JavaScript string literal, so quotes inside the ad data cannot end the
                    // argument early.
                    App.instance.webViewThread("javascript:publicAdvController.nativeJump(" + JSONObject.quote(GsonUtils.GsonString(paramsBean)) + ");");
                }
                // The jump is dispatched before this page closes, and the fade-out replaces the
                // default exit animation.
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                }
            }
        } else if (id == R.id.tv_top_ad || id == R.id.tv_bottom_ad) {
            if (!TextUtils.isEmpty(mTextAdUrl)) {
                if (mTextAdUrl.startsWith("http")) {
                    if (mIsThirdBrowSer) {
                        if (mJsObject != null) {
                            mJsObject.defWebview(mTextAdUrl);
                        }
                    } else {
                        if (mTextIsInjectToken == 1) {
                            if (mJsObject != null) {
                                mJsObject.pushTouchWebView(mTextAdUrl);
                            }
                        } else {
                            SharedPreferences mPref = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                            String token = mPref.getString("token", "");

                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("access_token=").append(token)
                                    .append("&firstsource=").append(DeviceInfo.getFirstSource(mActivity))
                                    .append("&VersionNum=").append(DeviceInfo.getAppVersion(mActivity))
                                    .append("&CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"))
                                    .append("&channelid=").append(Constants.Ticai.CHANNEL_ID)
                                    .append("&udid=").append(DeviceInfo.getUUID(mActivity))
                                    .append("&idfa=").append("")
                                    .append("&nowsignature=").append("");
                            String url;
                            if (!mTextAdUrl.contains("?")) {
                                url = mTextAdUrl + "?" + sb2.toString();
                            } else {
                                url = mTextAdUrl + "&" + sb2.toString();
                            }
                            if (mJsObject != null) {
                                mJsObject.webview(url, "0");
                            }
                        }
                    }
                } else {
                    AdSkipParamsText paramsBean = new AdSkipParamsText();
                    paramsBean.param = mAdText;
                    paramsBean.backStr = "androidobj.launchLotteryFootballPage('" + escapeJs(mBackStr) + "')";
                    App.instance.webViewThread("javascript:publicAdvController.nativeJump(" + JSONObject.quote(GsonUtils.GsonString(paramsBean)) + ");");
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                }
            }
        } else if (id == R.id.vg_ad_close || id == R.id.vg_ad_close_top) {
            // Either close button hides the whole container, image and text together.
            mVgAdContainer.setVisibility(View.GONE);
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
            // Opening one panel always hides the other two, so at most one is visible at a time.
            // The arrow is rotated 180 degrees while the pass-way panel is open.
            if (mVgStringWayContainer.getVisibility() == View.GONE) {
                mBgTop.setVisibility(View.VISIBLE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgStringWayContainer.setVisibility(View.VISIBLE);
                JsObjectManager.clickEvent(mActivity, "ysjingcaihunhetouzhu", "修改过关方式");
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
                JsObjectManager.clickEvent(mActivity, "ysjingcaihunhetouzhu", "修改倍数");
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                // Opening the times panel arms replace mode, so the first digit typed overwrites
                // the shown multiple.
                mIsReEnter = true;
            } else if (mVgTimes.getVisibility() == View.VISIBLE) {
                mVgTimes.setVisibility(View.GONE);
                mBgTop.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.vg_minus) {
            // Minus stops at 1 and plus at 50000, and an empty field is reset to 1 instead of
            // being stepped. The text is only written by setTimesText or the keypad, so when
            // non-empty it holds digits only.
            String timesString = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(timesString)) {
                int times = Integer.parseInt(timesString);
                if (times > 1) {
                    times--;
                    setTimesText(String.valueOf(times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_plus) {
            String timesString = mTvTimes.getText().toString();
            if (!TextUtils.isEmpty(timesString)) {
                int times = Integer.parseInt(timesString);
                if (times < 50000) {
                    times++;
                    setTimesText(String.valueOf(times));
                }
            } else {
                setTimesText("1");
            }
        } else if (id == R.id.vg_selected) {
            // Toggles the selected-only view, and the host's filter entry is hidden while it is
            // on. Turning it off rebuilds the groups from the buyable matches, which also clears
            // mIsFilter.
            if (mIvLookSelected.isSelected()) {
                mIvLookSelected.setSelected(false);
                if (mActivity instanceof LotteryFootballActivity) {
                    ((LotteryFootballActivity) mActivity).setFilterViewVisibility(View.VISIBLE);
                }
                handleMatchesByShowOrHide(false);
                if (mRecyclerView.getAdapter() != mGroupedAdapter) {
                    mRecyclerView.setAdapter(mGroupedAdapter);
                }
            } else {
                mIvLookSelected.setSelected(true);
                if (mActivity instanceof LotteryFootballActivity) {
                    ((LotteryFootballActivity) mActivity).setFilterViewVisibility(View.GONE);
                }
                lookSelectedMatches();
            }
        } else if (id == R.id.iv_delete_selected) {
            // Delete reloads the schedule from the network. The response is parsed into new Match
            // objects, so every pick is dropped, and the multiple goes back to 1.
            mIvLookSelected.setSelected(false);
            if (mActivity instanceof LotteryFootballActivity) {
                ((LotteryFootballActivity) mActivity).setFilterViewVisibility(View.VISIBLE);
            }
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mBgTop.setVisibility(View.GONE);
            mBetTimes = 1;
            getScheduleData();
        } else if (id == R.id.tv_reward) {
            if (mVgRewardEvaluation.getVisibility() == View.GONE) {
                mVgStringWayContainer.setVisibility(View.GONE);
                mVgTimes.setVisibility(View.GONE);
                mVgRewardEvaluation.setVisibility(View.VISIBLE);
                JsObjectManager.clickEvent(mActivity, "ysjingcaihunhetouzhu", "查看奖金评测");
                mBgTop.setVisibility(View.VISIBLE);
                mVgLookSelected.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
                // Bonus data is requested again on every open, using the current pass ways and
                // picks.
                getLotteryBonus();
            } else if (mVgRewardEvaluation.getVisibility() == View.VISIBLE) {
                mVgRewardEvaluation.setVisibility(View.GONE);
                mVgLookSelected.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
                mBgTop.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_reward_optimize) {
        } else if (id == R.id.tv_push_order) {
        } else if (id == R.id.tv_save) {
            JsObjectManager.clickEvent(mActivity, "ysjingcaihunhetouzhu", "点击保存");
            // Saving needs a login token. Without one, this page closes and the web layer is sent
            // to login with a callback that relaunches this page. The back string sits inside
            // double quotes because the whole callback is already single-quoted.
            SharedPreferences mPref = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
            String token = mPref.getString("token", "");
            if (TextUtils.isEmpty(token)) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                    App.instance.webViewThread("javascript:nativePageBackController.gotoLogin('androidobj.launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")');");
                }
            } else {
                CompetitiveMixHelper.saveProject(mActivity, mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes, mTvAmount.getText().toString(), mBackStr);
            }
        } else if (id == R.id.tv_parlay) {
            // The parlay and guts tabs only switch which part of the pass-way panel is visible; no
            // data changes.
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
            // Preset multiples apply immediately and close the times panel.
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
     * Rebuilds mSelectedMatches from the list on screen (filtered, or all buyable) and switches
     * between the bet hint and the reward bar. Zero picks, or one pick that is not
     * single-selectable, clear mPassWaySet, so the next pass-way list starts from the defaults. A
     * null source list returns right after the selection is cleared, leaving the views as they
     * were.
     */
    public void checkShowRewardView() {
        // Cleared in place: SelectedMatchAdapter was built on this instance in initData and is
        // only ever notified.
        mSelectedMatches.clear();
        List<CompetitiveMixResultEntity.Match> matches;
        if (mIsFilter) {
            matches = mFilterMatches;
        } else {
            matches = mCanBetMatches;
        }
        if (matches != null) {
            for (CompetitiveMixResultEntity.Match match : matches) {
                if (match.isSelected()) {
                    mSelectedMatches.add(match);
                }
            }
        } else {
            return;
        }
        if (mSelectedMatches.size() == 0) {
            mVgReward.setVisibility(View.GONE);
            mTvBetHint.setVisibility(View.VISIBLE);
            mPassWaySet.clear();
        }
        if (mSelectedMatches.size() == 1) {
            if (mSelectedMatches.get(0).isSingleSelected()) {
                mTvBetHint.setVisibility(View.GONE);
                mVgReward.setVisibility(View.VISIBLE);
                refreshRewardUI();
            } else {
                mVgReward.setVisibility(View.GONE);
                mTvBetHint.setVisibility(View.VISIBLE);
                mPassWaySet.clear();
            }
        }
        if (mSelectedMatches.size() > 1) {
            mTvBetHint.setVisibility(View.GONE);
            mVgReward.setVisibility(View.VISIBLE);
            refreshRewardUI();
        }
    }

    /**
     * Called by the host. The first back press closes an open panel; only when no panel is open
     * does it finish the page and run mBackStr as JavaScript, if it is set.
     */
    public void onBackPressed() {
        if (mBgTop.getVisibility() == View.VISIBLE) {
            mBgTop.setVisibility(View.GONE);
            mVgStringWayContainer.setVisibility(View.GONE);
            mVgTimes.setVisibility(View.GONE);
            mVgRewardEvaluation.setVisibility(View.GONE);
            mVgLookSelected.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                if (!TextUtils.isEmpty(mBackStr)) {
                    Log.d(TAG, "onBackPressed: mBackStr = " + mBackStr);
                    App.instance.webViewThread("javascript:" + mBackStr);
                }
            }
        }
    }

    /**
     * The dialog is built once from mCanBetMatches. handleMatchesByEnableBuy and the cache restore
     * set it to null, so the next call rebuilds it against the new list. The confirm listener is
     * set again on every show.
     */
    public void showFilterDialog() {
        if (mFilterDialog == null) {
            mFilterDialog = new CompetitiveMixFilterDialog(mActivity, mCanBetMatches);
        }
        mFilterDialog.setConfirmClickListener(new CompetitiveMixFilterDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int conditionCount, List<CompetitiveMixResultEntity.Match> matches) {
                Log.d(TAG, "onConfirmClick: count = " + conditionCount
                        + ", matches.size = " + matches.size());
                // Zero conditions means no filter: the groups are rebuilt from all loaded matches
                // and a new adapter is bound. Otherwise the filtered matches get their own group
                // list and adapter in updateFilterMatches, which leaves mGroupEntities, and so the
                // cache file, unfiltered.
                if (conditionCount == 0) {
                    mIsFilter = false;
                    mIvNoMatch.setVisibility(View.GONE);
                    mTvNoMatch.setVisibility(View.GONE);
                    mGroupEntities.clear();
                    handleMatchesByEnableBuy(mMatches);
                    mGroupedAdapter = new CompetitiveMixGroupedAdapter(mActivity,
                            mGroupEntities, mBackStr);
                    mGroupedAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                        @Override
                        public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                            CompetitiveMixGroupedAdapter groupedAdapter = (CompetitiveMixGroupedAdapter) adapter;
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

                    checkShowRewardView();
                } else {
                    mIsFilter = true;
                    mFilterMatches.clear();
                    mFilterMatches.addAll(matches);
                    // 根据筛选的场次，更新分组列表
                    updateFilterMatches(matches);
                    // An empty filter result still binds an empty adapter before the no-match
                    // image and text are shown.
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

    public void showMenuDialog() {
        CompetitiveMixMenuDialog menuDialog = new CompetitiveMixMenuDialog(mActivity, mBackStr);
        menuDialog.show();
    }

    /**
     * Groups the filtered matches by BetDate into a fresh list and binds a fresh adapter;
     * mGroupEntities and mGroupedAdapter are left unchanged. Expansion follows the main list: the
     * first group opens, and the second opens too when the first holds four matches or fewer.
     */
    private void updateFilterMatches(List<CompetitiveMixResultEntity.Match> matches) {
        List<CompetitiveMixGroupEntity> mLegendGroupEntities = new ArrayList<>();
        // TreeSet orders the dates as strings, ascending, and removes duplicates, so each date
        // yields exactly one group.
        TreeSet<String> treeSet = new TreeSet<>();
        for (CompetitiveMixResultEntity.Match match : matches) {
            treeSet.add(match.BetDate);
        }
        Log.d(TAG, "updateFilterMatches: 分组数 = " + treeSet.size());
        Iterator<String> iterator = treeSet.iterator();
        while (iterator.hasNext()) {
            String date = iterator.next();
            CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
            groupEntity.children = new ArrayList<>();
            for (CompetitiveMixResultEntity.Match match : matches) {
                if (date.equals(match.BetDate)) {
                    groupEntity.children.add(match);
                }
            }
            if (!groupEntity.children.isEmpty()) {
                if (groupEntity.children.get(0) != null) {
                    String cn = groupEntity.children.get(0).MatchOrderCn;
                    if (!TextUtils.isEmpty(cn)) {
                        // The week label is the first two characters of the first match's
                        // MatchOrderCn; a shorter value throws here.
                        groupEntity.week = cn.substring(0, 2);
                    }
                }
            }
            // substring(5) drops the first five characters; for a value shaped yyyy-MM-dd it keeps
            // MM-dd. BetDate must be at least five characters long.
            groupEntity.date = date.substring(5);
            mLegendGroupEntities.add(groupEntity);
        }
        if (!mLegendGroupEntities.isEmpty()) {
            CompetitiveMixGroupEntity entity = mLegendGroupEntities.get(0);
            if (entity != null) {
                entity.isExpand = true;
                if (entity.children != null && entity.children.size() <= 4) {
                    if (mLegendGroupEntities.size() >= 2 && mLegendGroupEntities.get(1) != null) {
                        mLegendGroupEntities.get(1).isExpand = true;
                    }
                }
            }
        }
        CompetitiveMixGroupedAdapter adapter = new CompetitiveMixGroupedAdapter(mActivity, mLegendGroupEntities, mBackStr);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                CompetitiveMixGroupedAdapter groupedAdapter = (CompetitiveMixGroupedAdapter) adapter;
                if (groupedAdapter != null) {
                    if (groupedAdapter.isExpand(groupPosition)) {
                        groupedAdapter.collapseGroup(groupPosition);
                    } else {
                        groupedAdapter.expandGroup(groupPosition);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        checkShowRewardView();
    }

    /**
     * Binds views and layout managers. The grids inside the bottom panels refuse vertical
     * scrolling, so they lay out at full height inside their containers.
     */
    private void initView(View view) {
        mVgAdContainer = view.findViewById(R.id.vg_ad_container);
        mTvTopAd = view.findViewById(R.id.tv_top_ad);
        mVgAdCloseTop = view.findViewById(R.id.vg_ad_close_top);
        mImgAdContainer = view.findViewById(R.id.iv_ad_container);
        mVgAdClose = view.findViewById(R.id.vg_ad_close);
        mTvBottomAd = view.findViewById(R.id.tv_bottom_ad);
        mTvAdDescribe = view.findViewById(R.id.tv_ad_describe);
        mTvBetHint = view.findViewById(R.id.tv_bet_hint);

        mBgTop = view.findViewById(R.id.bg_top);
        mVgReward = view.findViewById(R.id.vg_reward);
        mTvString = view.findViewById(R.id.tv_string);
        mIvString = view.findViewById(R.id.iv_string);
        mVgLookSelected = view.findViewById(R.id.vg_selected);
        mIvLookSelected = view.findViewById(R.id.iv_selected);
        mIvDelete = view.findViewById(R.id.iv_delete_selected);

        mTvAmount = view.findViewById(R.id.tv_amount);
        mTvHighestReward = view.findViewById(R.id.tv_reward);
        mTvRewardOptimize = view.findViewById(R.id.tv_reward_optimize);

        mVgStringWayContainer = view.findViewById(R.id.vg_string_way_container);
        mTvParlay = view.findViewById(R.id.tv_parlay);
        mIvParlay = view.findViewById(R.id.iv_parlay_indicator);
        mVgStringWay = view.findViewById(R.id.vg_string_way);
        mRecyclerViewStringNormal = view.findViewById(R.id.recycler_view_string);
        // Four pass ways per row.
        GridLayoutManager layoutManagerStringNormal = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewStringNormal.setLayoutManager(layoutManagerStringNormal);
        mRecyclerViewStringMore = view.findViewById(R.id.recycler_view_string_more);
        GridLayoutManager layoutManagerStringMore = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewStringMore.setLayoutManager(layoutManagerStringMore);
        mTvMorePass = view.findViewById(R.id.tv_more_pass);
        mTvMorePassDescribe = view.findViewById(R.id.tv_more_pass_describe);
        mTvRewardHint = view.findViewById(R.id.tv_reward_hint);
        mTvGuts = view.findViewById(R.id.tv_set_guts);
        mIvGuts = view.findViewById(R.id.iv_guts_indicator);
        mRecyclerViewGuts = view.findViewById(R.id.recycler_view_guts);
        LinearLayoutManager gutsLayoutManger = new LinearLayoutManager(mActivity);
        mRecyclerViewGuts.setLayoutManager(gutsLayoutManger);

        mRefreshLayout = view.findViewById(R.id.refresh_layout_mix);

        mRecyclerView = view.findViewById(R.id.recyclerview_mix);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);
        //  投注
        mTvTimes = view.findViewById(R.id.tv_times);
        mVgTimes = view.findViewById(R.id.vg_times);
        mRecyclerViewTimes = view.findViewById(R.id.recycler_view_times);
        // Three columns for the keypad, so positions 9, 10 and 11 form the fourth row; the keypad
        // listener treats positions 9 and 11 specially.
        GridLayoutManager manager2 = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewTimes.setLayoutManager(manager2);
        GridLayoutItemDecoration gridLayoutItemDecoration = new GridLayoutItemDecoration(mActivity, true);
        mRecyclerViewTimes.addItemDecoration(gridLayoutItemDecoration);
        // 奖金评测
        mVgRewardEvaluation = view.findViewById(R.id.vg_reward_evaluation);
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

        mImgAdContainer.setOnClickListener(this);
        mVgAdClose.setOnClickListener(this);
        mTvTopAd.setOnClickListener(this);
        mVgAdCloseTop.setOnClickListener(this);
        mTvBottomAd.setOnClickListener(this);

        mBgTop.setOnClickListener(this);
        view.findViewById(R.id.vg_string).setOnClickListener(this);
        mTvTimes.setOnClickListener(this);
        mVgLookSelected.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mTvHighestReward.setOnClickListener(this);
        mTvRewardOptimize.setOnClickListener(this);
        view.findViewById(R.id.tv_push_order).setOnClickListener(this);
        view.findViewById(R.id.tv_save).setOnClickListener(this);

        // These panel containers get a click listener although onClick has no branch for them.
        // Being clickable, they consume taps that land on the panel background, and onClick
        // ignores those taps.
        mVgStringWayContainer.setOnClickListener(this);
        mVgTimes.setOnClickListener(this);

        mVgRewardEvaluation.setOnClickListener(this);

        view.findViewById(R.id.vg_minus).setOnClickListener(this);
        view.findViewById(R.id.vg_plus).setOnClickListener(this);
        mTvParlay.setOnClickListener(this);
        mTvGuts.setOnClickListener(this);
        view.findViewById(R.id.tv_10_times).setOnClickListener(this);
        view.findViewById(R.id.tv_20_times).setOnClickListener(this);
        view.findViewById(R.id.tv_50_times).setOnClickListener(this);
        view.findViewById(R.id.tv_100_times).setOnClickListener(this);

        // Pull-to-refresh leaves the selected-only mode and reloads both the ad and the schedule.
        // The refresh indicator is stopped in getScheduleData's callbacks.
        mRefreshLayout.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mTvAdDescribe.setVisibility(View.GONE);
                mIvNoMatch.setVisibility(View.GONE);
                mTvNoMatch.setVisibility(View.GONE);
                mIvLookSelected.setSelected(false);
                if (mActivity instanceof LotteryFootballActivity) {
                    ((LotteryFootballActivity) mActivity).setFilterViewVisibility(View.VISIBLE);
                }
                loadAd();
                getScheduleData();
            }
        });
    }

    /**
     * The lists must exist before the adapters built on them. mSelectedMatches, the pass-way lists
     * and mPassWaySet must also exist before the cache restore or getScheduleData can call back
     * into them.
     */
    private void initData() {
        mGroupEntities = new ArrayList<>();
        mJsObject = new JsObject(mActivity);
        loadAd();
        mPassWaySet = new HashSet<>();
        mStringWays = new ArrayList<>();
        mStringWaysMore = new ArrayList<>();
        // Both pass-way adapters receive both lists.
        mStringWayAdapter = new StringWayAdapter(mActivity, mStringWays, mStringWaysMore);
        mStringWayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                // A tap on either pass-way grid rebuilds the summary and asks for new bet info.
                onStringWayItemClick(true);
            }
        });
        mStringWayMoreAdapter = new StringWayMoreAdapter(mActivity, mStringWays, mStringWaysMore);
        mStringWayMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick() {
                onStringWayItemClick(true);
            }
        });
        mRecyclerViewStringNormal.setAdapter(mStringWayAdapter);
        mRecyclerViewStringMore.setAdapter(mStringWayMoreAdapter);

        mSelectedMatches = new ArrayList<>();
        mSelectedMatchAdapter = new SelectedMatchAdapter(mActivity, mSelectedMatches);
        mSelectedMatchAdapter.setOnClickListener(new SelectedMatchAdapter.OnClickListener() {
            @Override
            public void onCloseClick(int position) {
                CompetitiveMixHelper.resetMatchState(mSelectedMatches.get(position));
                mSelectedMatches.remove(position);
                mSelectedMatchAdapter.notifyDataSetChanged();
                // mGroupedAdapter must already exist here; it is created by the cache restore or
                // by getScheduleData.
                mGroupedAdapter.notifyDataChanged();
                int count = 0;
                for (CompetitiveMixResultEntity.Match match :
                        mSelectedMatches) {
                    if (match.isSetGuts) {
                        count++;
                    }
                }
                if (count == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + count + "胆)");
                }
                boolean isGetBetInfo = true;
                // 过关方式显示禁用情况
                if (mSelectedMatches.size() == 1) {
                    if (!mSelectedMatches.get(0).isSingleSelected()) {
                        refreshErrorUI();
                        isGetBetInfo = false;
                    }
                }
                if (mSelectedMatches.size() == 0) {
                    mVgReward.setVisibility(View.GONE);
                    mVgStringWayContainer.setVisibility(View.GONE);
                    mBgTop.setVisibility(View.GONE);
                    mTvBetHint.setVisibility(View.VISIBLE);
                    isGetBetInfo = false;
                }
                if (isGetBetInfo) {
                    // 更新过关方式
                    handleStringWayData();
                    if (mBetTimes != 0) {
                        CompetitiveMixHelper.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                    }
                }
            }

            @Override
            public void onSetGutsClick() {
                int count = 0;
                for (CompetitiveMixResultEntity.Match match :
                        mSelectedMatches) {
                    if (match.isSetGuts) {
                        count++;
                    }
                }
                if (count == 0) {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(可设胆)");
                } else {
                    mTvGuts.setText("已选" + mSelectedMatches.size() + "场(" + count + "胆)");
                }

                boolean isGetBetInfo = true;
                // Three or more guts replace the pass ways with every "N串1" from the guts count up
                // to the pick count, both capped at 8, and only the largest is ticked. Example: 6
                // picks and 3 guts give 3串1, 4串1, 5串1 and 6串1, with 6串1 ticked.
                // COUNT_TO_STRING_WAY_MORE1 needs a list for every N from 3 to 8.
                if (count >= 3) {
                    int selectedCount = mSelectedMatches.size();
                    if (selectedCount > 8) {
                        selectedCount = 8;
                    }
                    if (count > 8) {
                        count = 8;
                    }
                    mStringWays.clear();
                    mStringWaysMore.clear();
                    for (int i = count; i < selectedCount + 1; i++) {
                        StringWayEntity entity;
                        if (i == selectedCount) {
                            entity = new StringWayEntity(i + "串1", true);
                            mTvString.setText(i + "串1");
                            mTvString.setTextColor(Color.parseColor("#4C4C4C"));
                            mTvRewardHint.setText("———中" + i + "场就中奖———");
                        } else {
                            entity = new StringWayEntity(i + "串1", false);
                        }
                        mStringWays.add(entity);
                        List<String> moreWays = CompetitiveMixHelper.COUNT_TO_STRING_WAY_MORE1.get(i);
                        for (String way :
                                moreWays) {
                            mStringWaysMore.add(new StringWayEntity(way, false));
                        }
                    }
                    // mPassWaySet is not rebuilt here, so these generated ticks are only
                    // remembered after the next pass-way tap or regeneration.
                    mTvMorePassDescribe.setText("");
                    mStringWayAdapter.notifyDataSetChanged();
                    mStringWayMoreAdapter.notifyDataSetChanged();
                } else {
                    // 只选择1场，且该场设了胆
                    if (count == 1) {
                        // A single pick that is also a gut has no pass way, so the error state is
                        // shown and no bet info is requested.
                        if (mSelectedMatches.size() == 1) {
                            refreshErrorUI();
                            isGetBetInfo = false;
                        }
                    }
                    // 无胆且只选择1场单关
                    if (count == 0) {
                        // With fewer than three guts, the current pass ways stay in place except
                        // in this case and the two-gut case below.
                        if (mSelectedMatches.size() == 1 && mSelectedMatches.get(0).isSingleSelected()) {
                            // 更新过关方式
                            handleStringWayData();
                        }
                    }
                    if (count == 2) {
                        // 设了两个胆且第一个过关方式不是2串1
                        if (!mStringWays.isEmpty()) {
                            // With two guts, a list starting with a single is rebuilt, while one
                            // starting with 2串1 is kept.
                            if (mStringWays.get(0) != null && !mStringWays.get(0).stringWay.startsWith("2")) {
                                // 更新过关方式
                                handleStringWayData();
                            }
                        }
                    }
                }
                // Bet info is skipped while the multiple is 0.
                if (mBetTimes != 0) {
                    if (isGetBetInfo) {
                        CompetitiveMixHelper.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
                    }
                }
            }
        });
        mRecyclerViewGuts.setAdapter(mSelectedMatchAdapter);

        // 倍数选择
        RewardTimesAdapter rewardTimesAdapter = new RewardTimesAdapter(mActivity);
        rewardTimesAdapter.setOnItemClickListener(new RewardTimesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String data) {
                // Keypad handler. Position 9 closes the panel, but not while the field is empty.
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
                    // 退格
                    if (mIsReEnter) {
                        // In replace mode, backspace clears the whole value and sets the multiple
                        // to 0 with a zero amount.
                        mTvTimes.setText("");
                        mBetTimes = 0;
                        refreshAmountAndRewardUI("0", "0.00");
                    } else {
                        String times = mTvTimes.getText().toString();
                        if (!TextUtils.isEmpty(times)) {
                            // Outside replace mode, one digit is removed. Removing the last digit
                            // leaves the field empty, which shows 0 and 0.00, but mBetTimes keeps
                            // its previous value until a digit is typed again.
                            times = times.substring(0, times.length() - 1);
                            setTimesText(times);
                        }
                    }
                } else {
                    if (mIsReEnter) {
                        // In replace mode, 0 clears the field and keeps replace mode on; any other
                        // digit replaces the value and ends replace mode.
                        if ("0".equals(data)) {
                            mTvTimes.setText("");
                            mBetTimes = 0;
                            refreshAmountAndRewardUI("0", "0.00");
                        } else {
                            setTimesText(data);
                            mIsReEnter = false;
                        }
                    } else {
                        String times = mTvTimes.getText().toString();
                        times += data;
                        // Values above 50000 are clamped to 50000. This also keeps the text at
                        // five digits or fewer, so parseInt cannot overflow on the next append.
                        // Example: 5000 followed by 1 gives 50001, which is shown as 50000; 4999
                        // followed by 9 gives 49999, which is kept.
                        if (Integer.parseInt(times) > 50000) {
                            setTimesText("50000");
                        } else {
                            // 校验只有 0 的情形
                            if (!"0".equals(times)) {
                                // A lone "0" typed into an empty field is dropped, so the multiple
                                // never starts with 0. After a non-zero digit, 0 appends normally:
                                // 1 followed by 0 gives 10.
                                setTimesText(times);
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
        mMatches = new ArrayList<>();
        mCanBetMatches = new ArrayList<>();
        // Restore path. The file and preferences are read on a worker thread; everything else
        // happens on the UI thread. No network request is made when the file was written today.
        File f = new File(mActivity.getCacheDir(), FILE_NAME_MATCH_CACHE);
        if (f.exists() && DateUtils.isToday(f.lastModified())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String json = FileUtils.readFileToString(f);
                    SharedPreferences mPref = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                    int position = mPref.getInt("native_mix_position", 0);
                    int times = mPref.getInt("native_mix_times", 1);
                    String jsonStringWay = mPref.getString("native_mix_string_way", "");
                    String jsonStringWayMore = mPref.getString("native_mix_string_way_more", "");
                    Log.d(TAG, "run: times = " + times + ", jsonStringWay = " + jsonStringWay + "jsonStringWayMore = " + jsonStringWayMore);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Type listType = new TypeToken<List<CompetitiveMixGroupEntity>>() {
                                }.getType();
                                // An exception anywhere in this block is caught and printed,
                                // leaving whatever was restored up to that point.
                                mGroupEntities.addAll(new Gson().fromJson(json, listType));
                                mGroupedAdapter = new CompetitiveMixGroupedAdapter(mActivity, mGroupEntities, mBackStr);
                                mGroupedAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
                                    CompetitiveMixGroupedAdapter groupedAdapter = (CompetitiveMixGroupedAdapter) adapter;
                                    if (groupedAdapter != null) {
                                        if (groupedAdapter.isExpand(groupPosition)) {
                                            groupedAdapter.collapseGroup(groupPosition);
                                        } else {
                                            groupedAdapter.expandGroup(groupPosition);
                                        }
                                    }
                                });
                                mRecyclerView.setAdapter(mGroupedAdapter);
                                for (CompetitiveMixGroupEntity groupEntity :
                                        mGroupEntities) {
                                    // mMatches is rebuilt only from the saved groups. Stopped
                                    // matches that were not in those groups are not recovered, so
                                    // mStopSaleCount counts only the stopped matches found in the
                                    // saved file.
                                    mMatches.addAll(groupEntity.children);
                                }
                                mFilterDialog = null;
                                List<CompetitiveMixResultEntity.Match> hideMatches = new ArrayList<>();
                                for (CompetitiveMixResultEntity.Match match :
                                        mMatches) {
                                    // Same split as handleMatchesByEnableBuy, but the groups come
                                    // from the file as saved and are not rebuilt.
                                    if ("Y".equals(match.EnableBuy)) {
                                        mCanBetMatches.add(match);
                                    } else {
                                        hideMatches.add(match);
                                    }
                                }
                                // 记录停售场次数
                                mStopSaleCount = hideMatches.size();

                                // The saved pass ways and multiple are applied only when the
                                // restored picks allow a bet: one single-selectable pick, or
                                // several picks. Otherwise they are read and dropped.
                                Type listType2 = new TypeToken<List<StringWayEntity>>() {
                                }.getType();
                                List<StringWayEntity> stringWays = new Gson().fromJson(jsonStringWay, listType2);
                                List<StringWayEntity> stringWaysMore = new Gson().fromJson(jsonStringWayMore, listType2);
                                mSelectedMatches.clear();
                                for (CompetitiveMixResultEntity.Match match :
                                        mCanBetMatches) {
                                    if (match.isSelected()) {
                                        mSelectedMatches.add(match);
                                    }
                                }
                                if (mSelectedMatches.size() == 0) {
                                    mVgReward.setVisibility(View.GONE);
                                    mTvBetHint.setVisibility(View.VISIBLE);
                                }
                                if (mSelectedMatches.size() == 1) {
                                    if (mSelectedMatches.get(0).isSingleSelected()) {
                                        mTvBetHint.setVisibility(View.GONE);
                                        mVgReward.setVisibility(View.VISIBLE);

                                        mTvParlay.setTextColor(Color.parseColor("#007BED"));
                                        mIvParlay.setVisibility(View.VISIBLE);
                                        mVgStringWay.setVisibility(View.VISIBLE);

                                        // With one pick, the guts label can only read one gut or
                                        // none.
                                        if (mSelectedMatches.get(0).isSetGuts) {
                                            mTvGuts.setText("已选" + mSelectedMatches.size() + "场" + "(1胆)");
                                        } else {
                                            mTvGuts.setText("已选" + mSelectedMatches.size() + "场" + "(可设胆)");
                                        }
                                        mTvGuts.setTextColor(Color.parseColor("#212121"));
                                        mIvGuts.setVisibility(View.GONE);
                                        mSelectedMatchAdapter.notifyDataSetChanged();
                                        mRecyclerViewGuts.setVisibility(View.GONE);
                                        mStringWays.clear();
                                        mStringWaysMore.clear();
                                        mStringWays.addAll(stringWays);
                                        mStringWaysMore.addAll(stringWaysMore);
                                        mStringWayAdapter.notifyDataSetChanged();
                                        mStringWayMoreAdapter.notifyDataSetChanged();

                                        mBetTimes = times;
                                        mTvTimes.setText(String.valueOf(mBetTimes));
                                        // Rebuilds mPassWaySet from the restored lists and
                                        // requests bet info with the restored multiple.
                                        onStringWayItemClick(true);
                                    } else {
                                        mVgReward.setVisibility(View.GONE);
                                        mTvBetHint.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (mSelectedMatches.size() > 1) {
                                    mTvBetHint.setVisibility(View.GONE);
                                    mVgReward.setVisibility(View.VISIBLE);

                                    mTvParlay.setTextColor(Color.parseColor("#007BED"));
                                    mIvParlay.setVisibility(View.VISIBLE);
                                    mVgStringWay.setVisibility(View.VISIBLE);
                                    int count = 0;
                                    for (CompetitiveMixResultEntity.Match match :
                                            mSelectedMatches) {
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
                                    mStringWays.clear();
                                    mStringWaysMore.clear();
                                    mStringWays.addAll(stringWays);
                                    mStringWaysMore.addAll(stringWaysMore);
                                    mStringWayAdapter.notifyDataSetChanged();
                                    mStringWayMoreAdapter.notifyDataSetChanged();

                                    mBetTimes = times;
                                    mTvTimes.setText(String.valueOf(mBetTimes));
                                    onStringWayItemClick(true);
                                }

                                // Scrolls back to the first fully visible position saved in
                                // onDestroyView.
                                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    ((LinearLayoutManager) layoutManager).scrollToPosition(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).start();
        } else {
            getScheduleData();
        }

        // 注册接收 js 方法回调
        JsObject.setOnBetInfoListener(new OnBetInfoListener() {
            @Override
            public void onBetInfo(String info) {
                // An empty info string is ignored, and missing money or prize keys become empty
                // strings through optString. The views are only touched on the UI thread.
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

    /**
     * Requests bet info with the new value before storing it. A non-empty text must parse as an
     * int. An empty text shows a zero amount and prize but leaves mBetTimes unchanged.
     */
    private void setTimesText(String times) {
        mTvTimes.setText(times);
        if (!TextUtils.isEmpty(times)) {
            CompetitiveMixHelper.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, Integer.parseInt(times));
            mBetTimes = Integer.parseInt(times);
        } else {
            refreshAmountAndRewardUI("0", "0.00");
        }
    }

    /**
     * Resets the panel to the parlay tab, recounts guts, regenerates the pass ways and re-requests
     * bet info with the current multiple. The optimize entry is only ever hidden here, and only
     * for a single pick.
     */
    private void refreshRewardUI() {
        mTvParlay.setTextColor(Color.parseColor("#007BED"));
        mIvParlay.setVisibility(View.VISIBLE);
        mVgStringWay.setVisibility(View.VISIBLE);

        int count = 0;
        for (CompetitiveMixResultEntity.Match match :
                mSelectedMatches) {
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

        // 生成过关方式
        handleStringWayData();
        // 投注
        setTimesText(String.valueOf(mBetTimes));
        // 优化
        if (mSelectedMatches.size() == 1) {
            mTvRewardOptimize.setVisibility(View.GONE);
        }
    }

    /**
     * Both spans cover just the prize: from index 4, after the four-character prefix, up to but
     * not including the trailing 元. Example: prize "12.50" gives a 10-character text and spans
     * over [4, 9).
     */
    private void refreshAmountAndRewardUI(String money, String prize) {
        mTvAmount.setText("金额：" + money + "元");

        SpannableString spannableString = new SpannableString("最高奖：" + prize + "元");
        spannableString.setSpan(new UnderlineSpan(), 4, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E35656")), 4, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHighestReward.setText(spannableString);
    }

    /**
     * Used when no pass way is possible: clears both lists, shows the red prompt, zeros the amount
     * and hides the extra pass ways.
     */
    @SuppressLint("SetTextI18n")
    private void refreshErrorUI() {
        mStringWays.clear();
        mStringWaysMore.clear();
        mStringWayAdapter.notifyDataSetChanged();
        mStringWayMoreAdapter.notifyDataSetChanged();

        mTvString.setText("选过关");
        mTvString.setTextColor(Color.parseColor("#E35656"));
        mTvRewardHint.setText("至少选择一个过关方式");
        refreshAmountAndRewardUI("0", "0.00");
        mTvMorePass.setVisibility(View.GONE);
        mTvMorePassDescribe.setVisibility(View.GONE);
    }

    /**
     * Rebuilds mPassWaySet from the ticks in both lists, then rewrites the summary line. With one
     * way ticked, its first character is the number of hits needed, and a single (单) counts as 1.
     * With several, the smallest leading digit in string order sets the hit hint, and the title
     * shows one way starting with that digit followed by "...". isClick false skips the bet-info
     * request, for callers that request it themselves.
     */
    private void onStringWayItemClick(boolean isClick) {
        // 先清空 mPassWaySet ，再循环添加每种选中的玩法
        mPassWaySet.clear();
        // Natural string order puts digits before 单, so singles sort last. Taking the first
        // character as the hit count relies on counts staying single-digit; handleStringWayData
        // caps them at 8, 6 or 4.
        Set<String> passWaySet = new TreeSet<>();
        for (StringWayEntity entity :
                mStringWays) {
            if (entity.isSelected) {
                passWaySet.add(entity.stringWay);
                mPassWaySet.add(entity.stringWay);
            }
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        for (StringWayEntity entity :
                mStringWaysMore) {
            if (entity.isSelected) {
                spannableBuilder.append(" ");
                spannableBuilder.append(entity.stringWay);
                passWaySet.add(entity.stringWay);
                mPassWaySet.add(entity.stringWay);
            }
        }
        if (!TextUtils.isEmpty(spannableBuilder.toString())) {
            mTvMorePassDescribe.setText(spannableBuilder.toString());
        } else {
            mTvMorePassDescribe.setText("");
        }
        if (passWaySet.size() == 0) {
            mTvString.setText("选过关");
            mTvString.setTextColor(Color.parseColor("#E35656"));
            mTvRewardHint.setText("至少选择一个过关方式");
        } else if (passWaySet.size() == 1) {
            for (String passStr :
                    passWaySet) {
                mTvString.setText(passStr);
                if (passStr.startsWith("单")) {
                    mTvRewardHint.setText("———中1场就中奖———");
                } else {
                    // Example: 3串1 gives a hint of 3 hits.
                    mTvRewardHint.setText("———中" + passStr.substring(0, 1) + "场就中奖———");
                }
            }
            mTvString.setTextColor(Color.parseColor("#4C4C4C"));
        } else {
            String curPassStr = "";
            Iterator<String> iterator = passWaySet.iterator();
            if (iterator.hasNext()) {
                String str = iterator.next();
                curPassStr = str.substring(0, 1);
                mTvRewardHint.setText("———中" + str.substring(0, 1) + "场就中奖———");
            }
            // This comparator treats strings of equal length as equal, so the set keeps only the
            // first way added for each length. The loop below sets the title once per entry, and
            // the last entry, the shortest, is what remains shown.
            Set<String> passWaySet2 = new TreeSet<>(new Comparator<String>() {
                // 按字符串长度排序（自定义比较器）
                public int compare(String o1, String o2) {
                    // 定义比较规则：降序
                    return o2.length() - o1.length();
                }
            });
            for (String str :
                    passWaySet) {
                if (str.startsWith(curPassStr)) {
                    passWaySet2.add(str);
                }
            }
            for (String str :
                    passWaySet2) {
                mTvString.setText(str + "...");
            }
            mTvString.setTextColor(Color.parseColor("#4C4C4C"));
        }
        if (isClick) {
            if (mBetTimes != 0) {
                CompetitiveMixHelper.getBetInfo(mSelectedMatches, mStringWays, mStringWaysMore, mBetTimes);
            }
        }
    }

    private void loadAd() {
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        // A missing timestamp reads as 0, so the first call always fetches. After that, the cached
        // response is reused for 5 * 60 * 1000 = 300000 ms from when it was saved.
        long timeMillis = sharedPreferences.getLong("mix_top_ad_last_save", 0);
        // 5min 加载一次
        if (System.currentTimeMillis() - timeMillis > 5 * 60 * 1000) {
            // 重新加载广告
            realLoadAd();
        } else {
            String json = sharedPreferences.getString("mix_top_ad", "");
            if (!TextUtils.isEmpty(json)) {
                CompetitiveMixAdEntity entity = GsonUtils.GsonToBean(json, CompetitiveMixAdEntity.class);
                // A cached entry with a non-zero code or no info hides the ad and asks for the
                // description instead. It is not fetched again until the five minutes run out.
                if (entity != null && entity.code == 0) {
                    CompetitiveMixAdEntity.AdInfo info = entity.info;
                    if (info != null) {
                        mAdInfo = info;
                        // All parts start hidden, and only those the data calls for are shown
                        // below.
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
                        boolean isAdImg = false;
                        String imgUrl = info.img;
                        boolean isSaveClose = info.save_close;
                        // 加载广告图片
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                            isAdImg = true;
                            mImgAdContainer.setVisibility(View.VISIBLE);
                            // Glide.with rejects a destroyed activity, so the image is only
                            // requested while the activity is alive.
                            if (!isDestroy()) {
                                Glide.with(mActivity).load(imgUrl).into(mImgAdContainer);
                            }

                            if (isSaveClose) {
                                mVgAdClose.setVisibility(View.VISIBLE);
                            }
                        }
                        // 加载广告文字
                        if (text != null) {
                            mAdText = text;
                            String adTitle = text.title;
                            String adPosition = text.position;
                            mTextAdUrl = text.url;
                            mTextIsInjectToken = text.is_inject_token;
                            // A text ad needs both a title and a position. Position "1" always
                            // goes on top; any other position goes to the bottom when an image is
                            // shown, and to the top otherwise. The top close button appears only
                            // when there is no image and save_close is set, since the image then
                            // has its own close button.
                            if (!TextUtils.isEmpty(adTitle) && !TextUtils.isEmpty(adPosition)) {
                                if ("1".equals(adPosition)) {
                                    // 顶部显示
                                    mTvTopAd.setVisibility(View.VISIBLE);
                                    mTvTopAd.setText(adTitle);
                                    if (!isAdImg && isSaveClose) {
                                        mVgAdCloseTop.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (isAdImg) {
                                        // 底部显示
                                        mTvBottomAd.setVisibility(View.VISIBLE);
                                        mTvBottomAd.setText(adTitle);
                                    } else {
                                        // 顶部显示
                                        mTvTopAd.setVisibility(View.VISIBLE);
                                        mTvTopAd.setText(adTitle);
                                        if (isSaveClose) {
                                            mVgAdCloseTop.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 查询广告描述
                        getAdDescribeConfig();
                    }
                } else {
                    // 查询广告描述
                    getAdDescribeConfig();
                }
            } else {
                // 重新加载广告
                realLoadAd();
            }
        }
    }

    /**
     * Fetches the ad on an OkHttp worker thread. The timestamp and the raw response are saved for
     * any non-empty body, even one whose code is not 0, so a failing ad is not fetched again
     * within the five-minute window. Views are touched only inside runOnUiThread.
     */
    private void realLoadAd() {
        StringBuilder sbSearch = new StringBuilder();
        sbSearch.append(Constants.Ticai.MP_URL)
                .append("/ad/game/show/")
                .append("?channelid=").append(Constants.Ticai.CHANNEL_ID)
                .append("&firstsource=").append(DeviceInfo.getFirstSource(mActivity));

        SharedPreferences mPref = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        String token = mPref.getString("token", "");

        sbSearch.append("&access_token=").append(token)
                .append("&app_id=").append(Constants.Ticai.WPAPP_ID)
                .append("&VersionNum=").append(DeviceInfo.getAppVersion(mActivity))
                .append("&CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"))
                .append("&position=").append("bet")
                .append("&lottery_type=").append("SportterySoccerMix");
        // url 中含有 access_token，不写入日志
        Log.d(TAG, "loadAd: load ad data.");

        Request request = new Request.Builder().url(sbSearch.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: load ad data fail.");
                // 查询广告描述
                getAdDescribeConfig();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    // body().string() consumes the body, so it is read only once, here.
                    String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            Log.d(TAG, "onResponse: " + responseString);
                            SharedPreferences preferences = mActivity.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putLong("mix_top_ad_last_save", System.currentTimeMillis());
                            edit.putString("mix_top_ad", responseString);
                            edit.apply();
                            CompetitiveMixAdEntity entity = GsonUtils.GsonToBean(responseString, CompetitiveMixAdEntity.class);
                            if (entity != null && entity.code == 0) {
                                CompetitiveMixAdEntity.AdInfo info = entity.info;
                                if (info != null) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CompetitiveMixFragment.this.mAdInfo = info;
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
                                            boolean isAdImg = false;
                                            String imgUrl = info.img;
                                            boolean isSaveClose = info.save_close;
                                            // 加载广告图片
                                            if (!TextUtils.isEmpty(imgUrl)) {
                                                Log.d(TAG, "onResponse: ad img url = " + imgUrl);
                                                isAdImg = true;
                                                mImgAdContainer.setVisibility(View.VISIBLE);
                                                if (!isDestroy()) {
                                                    Glide.with(mActivity).load(imgUrl).into(mImgAdContainer);
                                                }

                                                if (isSaveClose) {
                                                    mVgAdClose.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            // 加载广告文字
                                            if (text != null) {
                                                mAdText = text;
                                                String adTitle = text.title;
                                                String adPosition = text.position;
                                                mTextAdUrl = text.url;
                                                mTextIsInjectToken = text.is_inject_token;
                                                if (!TextUtils.isEmpty(adTitle) && !TextUtils.isEmpty(adPosition)) {
                                                    if ("1".equals(adPosition)) {
                                                        // 顶部显示
                                                        mTvTopAd.setVisibility(View.VISIBLE);
                                                        mTvTopAd.setText(adTitle);
                                                        if (!isAdImg && isSaveClose) {
                                                            mVgAdCloseTop.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        if (isAdImg) {
                                                            // 底部显示
                                                            mTvBottomAd.setVisibility(View.VISIBLE);
                                                            mTvBottomAd.setText(adTitle);
                                                        } else {
                                                            // 顶部显示
                                                            mTvTopAd.setVisibility(View.VISIBLE);
                                                            mTvTopAd.setText(adTitle);
                                                            if (isSaveClose) {
                                                                mVgAdCloseTop.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // 查询广告描述
                                    getAdDescribeConfig();
                                }
                            } else {
                                // 查询广告描述
                                getAdDescribeConfig();
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: ad json parse fail.");
                            e.printStackTrace();
                            // 查询广告描述
                            getAdDescribeConfig();
                        }
                    } else {
                        // 查询广告描述
                        getAdDescribeConfig();
                    }
                } else {
                    // 查询广告描述
                    getAdDescribeConfig();
                }
            }
        });
    }

    /**
     * Fallback when there is no ad: the container is hidden, and a server flag decides whether the
     * ad description is shown. This can be called from OkHttp threads, so the hide is posted to
     * the UI thread. Only code 0 with code_str "succ" changes the description: info "Y" shows it,
     * and anything else hides it. Every other response leaves it as it was.
     */
    private void getAdDescribeConfig() {
        // 隐藏广告容器
        mActivity.runOnUiThread(() -> mVgAdContainer.setVisibility(View.GONE));
        String url2 = VolleyApi.getMethodUrl("/I/?method=mc.sys.common.topadtextstatus");
        OkHttpUtil.enqueue(new Request.Builder().url(url2).build(), new Callback() {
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
     * Builds the bonus request from the ticked pass ways and the picks. Each pass way becomes part
     * of PassTypeStr by turning 串 into an underscore, and any single becomes 1_1; for example, 3串1
     * and 4串1 give "3_1,4_1". Each pick becomes "MatchOrder:codes", and picks are joined by ';'.
     */
    private void getLotteryBonus() {
        StringBuilder sbPassType = new StringBuilder();
        for (StringWayEntity entity :
                mStringWays) {
            if (entity.isSelected) {
                if (entity.stringWay.startsWith("单")) {
                    sbPassType.append("1_1");
                    sbPassType.append(",");
                } else {
                    sbPassType.append(entity.stringWay.replace('串', '_'));
                    sbPassType.append(",");
                }
            }
        }
        for (StringWayEntity entity :
                mStringWaysMore) {
            if (entity.isSelected) {
                sbPassType.append(entity.stringWay.replace('串', '_'));
                sbPassType.append(",");
            }
        }
        StringBuilder sbMatches = new StringBuilder();
        StringBuilder sbAbsMatches = new StringBuilder();
        int gutNum = 0;
        // Outcome codes per pick: win 16, draw 15, lose 14, handicap win 13, handicap draw 11,
        // handicap lose 10. A score index has 30 added, a half-full index has 20 added, and a
        // total-goals index is prefixed with 0. Examples: score index 2 gives 32, half-full index
        // 1 gives 21, goals index 3 gives 03.
        for (CompetitiveMixResultEntity.Match match :
                mSelectedMatches) {
            sbMatches.append(match.MatchOrder);
            sbMatches.append(":");
            if (match.isSetGuts) {
                gutNum++;
                sbAbsMatches.append(match.MatchOrder);
                sbAbsMatches.append(",");
            }
            // 胜平负
            if (match.isWinSelected) {
                sbMatches.append("16");
                sbMatches.append(",");
            }
            if (match.isDrawSelected) {
                sbMatches.append("15");
                sbMatches.append(",");
            }
            if (match.isLoseSelected) {
                sbMatches.append("14");
                sbMatches.append(",");
            }
            // 让球胜平负
            if (match.isHandicapWinSelected) {
                sbMatches.append("13");
                sbMatches.append(",");
            }
            if (match.isHandicapDrawSelected) {
                sbMatches.append("11");
                sbMatches.append(",");
            }
            if (match.isHandicapLoseSelected) {
                sbMatches.append("10");
                sbMatches.append(",");
            }
            // 比分
            for (Integer key : match.scoreSelectMap.keySet()) {
                if (match.scoreSelectMap.get(key)) {
                    sbMatches.append(key + 30);
                    sbMatches.append(",");
                }
            }
            // 总进球
            for (Integer key : match.goalsSelectMap.keySet()) {
                if (match.goalsSelectMap.get(key)) {
                    sbMatches.append("0");
                    sbMatches.append(key);
                    sbMatches.append(",");
                }
            }
            // 半全场
            for (Integer key : match.halfFullSelectMap.keySet()) {
                if (match.halfFullSelectMap.get(key)) {
                    sbMatches.append(key + 20);
                    sbMatches.append(",");
                }
            }
            if (!TextUtils.isEmpty(sbMatches.toString())) {
                // The trailing comma of each pick is swapped for ';'; for a pick with no codes,
                // its ':' is swapped instead. Example: order 7 with win and draw, then order 8
                // with score index 2, builds "7:16,15;8:32;".
                sbMatches.replace(sbMatches.length() - 1, sbMatches.length(), ";");
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getlotterybonus"));
        sb.append("&").append("LotteryType=").append("SportterySoccerMix");
        // The lottery number is the date 12 hours before now (12 * 60 * 60 * 1000 = 43200000 ms).
        // At 11:00 it is the previous day's date; at 13:00 it is the same day's.
        sb.append("&").append("LotteryNo=").append(DateTimeUtils.getUserDate(System.currentTimeMillis() - 12 * 60 * 60 * 1000, DateTimeUtils.PATTEN_YMD));
        // The final ';' is dropped, giving "7:16,15;8:32" for the example above. This needs at
        // least one pick.
        sb.append("&").append("Matches=").append(sbMatches.substring(0, sbMatches.length() - 1));
        sb.append("&");
        if (TextUtils.isEmpty(sbPassType.toString())) {
            sb.append("PassTypeStr=").append("");
            sb.append("&");
        } else {
            sb.append("PassTypeStr=").append(sbPassType.substring(0, sbPassType.length() - 1));
            sb.append("&");
        }
        sb.append("MultiNum=").append(mBetTimes);
        sb.append("&");
        if (!TextUtils.isEmpty(sbAbsMatches)) {
            sb.append("AbsMatches=").append(sbAbsMatches.substring(0, sbAbsMatches.length() - 1));
            sb.append("&");
        } else {
            sb.append("AbsMatches=").append("");
            sb.append("&");
        }
        // Guts are sent as AbsMatches, their MatchOrder values joined by commas. MinHit and MaxHit
        // both equal the guts count.
        sb.append("MinHit=").append(gutNum);
        sb.append("&");
        sb.append("MaxHit=").append(gutNum);
        sb.append("&");
        sb.append("LotteryTool=").append("");
        sb.append("&");
        sb.append("app_id=").append(Constants.Ticai.WPAPP_ID);
        sb.append("&");
        sb.append("channel=").append(Constants.Ticai.CHANNEL_ID);
        sb.append("&");
        sb.append("VersionNum=").append(DeviceInfo.getAppVersion(mActivity));
        sb.append("&");
        sb.append("CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"));

        Log.d(TAG, "run: url = " + sb.toString());

        // Copied into an effectively final local for the callback. The same count chooses both the
        // visible panel and the bean the response is parsed into, so the two always agree.
        int finalGutNum = gutNum;
        if (finalGutNum > 0) {
            mVgBonusGuts.setVisibility(View.VISIBLE);
            mVgBonusNoGuts.setVisibility(View.GONE);
        } else {
            mVgBonusNoGuts.setVisibility(View.VISIBLE);
            mVgBonusGuts.setVisibility(View.GONE);
        }
        Request request = new Request.Builder().url(sb.toString()).build();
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
                            if (finalGutNum > 0) {
                                BonusGutsBean gutsBean = GsonUtils.GsonToBean(responseString, BonusGutsBean.class);
                                if (gutsBean != null) {
                                    List<BonusGutsBean.BonusItemInfo> items = new ArrayList<>(gutsBean.info);
                                    mActivity.runOnUiThread(() -> {
                                        mBonusGuts.clear();
                                        mBonusGuts.addAll(items);
                                        mBonusGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            } else {
                                BonusNoGutsBean noGutsBean = GsonUtils.GsonToBean(responseString, BonusNoGutsBean.class);
                                if (noGutsBean != null) {
                                    List<BonusNoGutsBean.BonusItemInfo> items = new ArrayList<>(noGutsBean.info);
                                    mActivity.runOnUiThread(() -> {
                                        mBonusNoGuts.clear();
                                        mBonusNoGuts.addAll(items);
                                        mBonusNoGutsAdapter.notifyDataSetChanged();
                                    });
                                }
                            }


                        } catch (Exception e) {
                            // A parse failure only logs, and the previous bonus rows stay on
                            // screen.
                            Log.d(TAG, "onResponse: getlotterybonus parse error, e = " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the schedule for the date 12 hours back. The refresh indicator is stopped on both
     * failure and response. On success the matches are stored, the odds are attached per match and
     * the groups are rebuilt; the adapter is then created and bound on the UI thread.
     */
    private void getScheduleData() {
        StringBuilder sb = new StringBuilder();
        sb.append(VolleyApi.getMethodUrl("/I/?method=mc.data.schedule.getsporttery"));
        sb.append("&").append("LotteryType=").append("SportterySoccerMix");
        // 当前时间前移12小时的日期，作为 LotteryNo
        sb.append("&").append("LotteryNo=").append(DateTimeUtils.getUserDate(System.currentTimeMillis() - 12 * 60 * 60 * 1000, DateTimeUtils.PATTEN_YMD));
        sb.append("&").append("version=" + DeviceInfo.getAppVersion(mActivity));
        sb.append("&app_id=").append(Constants.Ticai.WPAPP_ID);
        sb.append("&VersionNum=").append(DeviceInfo.getAppVersion(mActivity));
        sb.append("&CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "getScheduleData: url = " + sb.toString());

        Request request = new Request.Builder().url(sb.toString()).build();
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
                            CompetitiveMixResultEntity entity = GsonUtils.GsonToBean(responseString, CompetitiveMixResultEntity.class);
                            // Success requires code 0 and a code_str of exactly "Succeed"; any
                            // other reply leaves the current list untouched.
                            if (entity != null && entity.code == 0 && !TextUtils.isEmpty(entity.code_str) && entity.code_str.equals("Succeed")) {
                                CompetitiveMixResultEntity.InfoEntity info = entity.info;
                                if (info != null) {
                                    CompetitiveMixResultEntity.ScheduleEntity schedule = info.schedule;
                                    if (schedule != null) {
                                        mMatches.clear();
                                        mMatches.addAll(schedule.Matches);
                                        if (schedule.Matches != null && !schedule.Matches.isEmpty()) {
                                            // Odds live in info.odds as objects keyed by
                                            // MatchOrder as a string, one array per match, and are
                                            // read from the raw JSON.
                                            JSONObject jsonObject = new JSONObject(responseString);
                                            JSONObject infoObject = jsonObject.optJSONObject("info");
                                            if (infoObject != null) {
                                                JSONObject oddsObject = infoObject.optJSONObject("odds");
                                                if (oddsObject != null) {
                                                    JSONObject wdlObject = oddsObject.optJSONObject("SportteryWDL");
                                                    JSONObject nwdlObject = oddsObject.optJSONObject("SportteryNWDL");
                                                    JSONObject scoreObject = oddsObject.optJSONObject("SportteryScore");
                                                    JSONObject goalsObject = oddsObject.optJSONObject("SportteryTotalGoals");
                                                    JSONObject halfFullObject = oddsObject.optJSONObject("SportteryHalfFull");
                                                    for (CompetitiveMixResultEntity.Match match :
                                                            schedule.Matches) {
                                                        // The SportteryWDL array fills the handicap fields,
                                                        // and SportteryNWDL fills the plain win, draw and
                                                        // lose fields. An array with fewer than three
                                                        // entries clears all three; a missing odds object
                                                        // leaves them as parsed.
                                                        if (wdlObject != null) {
                                                            JSONArray jsonArray = wdlObject.optJSONArray(String.valueOf(match.MatchOrder));
                                                            if (jsonArray != null && jsonArray.length() >= 3) {
                                                                match.handicapWinOdds = jsonArray.optString(0);
                                                                match.handicapDrawOdds = jsonArray.optString(1);
                                                                match.handicapLoseOdds = jsonArray.optString(2);
                                                            } else {
                                                                match.handicapWinOdds = "";
                                                                match.handicapDrawOdds = "";
                                                                match.handicapLoseOdds = "";
                                                            }
                                                        }
                                                        if (nwdlObject != null) {
                                                            JSONArray jsonArray = nwdlObject.optJSONArray(String.valueOf(match.MatchOrder));
                                                            if (jsonArray != null && jsonArray.length() >= 3) {
                                                                match.winOdds = jsonArray.optString(0);
                                                                match.drawOdds = jsonArray.optString(1);
                                                                match.loseOdds = jsonArray.optString(2);
                                                            } else {
                                                                match.winOdds = "";
                                                                match.drawOdds = "";
                                                                match.loseOdds = "";
                                                            }
                                                        }
                                                        if (scoreObject != null) {
                                                            JSONArray jsonArray = scoreObject.optJSONArray(String.valueOf(match.MatchOrder));
                                                            // Each variable-length market gets its odds list and
                                                            // a selection map with keys 0 to size-1, all set to
                                                            // false; getLotteryBonus later reads these maps to
                                                            // encode the picks. A match without an array keeps
                                                            // whatever the parse gave it.
                                                            if (jsonArray != null) {
                                                                match.scoreOdds = GsonUtils.GsonToList(jsonArray.toString(), String.class);
                                                                match.scoreSelectMap = new HashMap<>();
                                                                for (int i = 0; i < match.scoreOdds.size(); i++) {
                                                                    match.scoreSelectMap.put(i, false);
                                                                }
                                                            }
                                                        }
                                                        if (goalsObject != null) {
                                                            JSONArray jsonArray = goalsObject.optJSONArray(String.valueOf(match.MatchOrder));
                                                            if (jsonArray != null) {
                                                                match.goalsOdds = GsonUtils.GsonToList(jsonArray.toString(), String.class);
                                                                match.goalsSelectMap = new HashMap<>();
                                                                for (int i = 0; i < match.goalsOdds.size(); i++) {
                                                                    match.goalsSelectMap.put(i, false);
                                                                }
                                                            }
                                                        }
                                                        if (halfFullObject != null) {
                                                            JSONArray jsonArray = halfFullObject.optJSONArray(String.valueOf(match.MatchOrder));
                                                            if (jsonArray != null) {
                                                                match.halfFullOdds = GsonUtils.GsonToList(jsonArray.toString(), String.class);
                                                                match.halfFullSelectMap = new HashMap<>();
                                                                for (int i = 0; i < match.halfFullOdds.size(); i++) {
                                                                    match.halfFullSelectMap.put(i, false);
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                        }

                                        // The groups are rebuilt before the adapter is created, so
                                        // the adapter is built on the finished list.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mGroupEntities.clear();
                                                handleMatchesByEnableBuy(schedule.Matches);
                                                mGroupedAdapter = new CompetitiveMixGroupedAdapter(mActivity, mGroupEntities, mBackStr);
                                                mGroupedAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                                                    @Override
                                                    public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                                                        CompetitiveMixGroupedAdapter groupedAdapter = (CompetitiveMixGroupedAdapter) adapter;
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

                                                checkShowRewardView();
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
     * Splits the matches into buyable (EnableBuy "Y") and stopped, then appends one group per
     * BetDate of the buyable ones to mGroupEntities, which the caller must clear first. It also
     * ends any filter and drops the filter dialog. A null or empty list changes nothing.
     */
    private void handleMatchesByEnableBuy(List<CompetitiveMixResultEntity.Match> matches) {
        if (matches != null && !matches.isEmpty()) {
            Log.d(TAG, "handleMatchesByEnableBuy: 比赛总场次数 = " + matches.size());
            mIsFilter = false;
            mCanBetMatches.clear();
            mFilterDialog = null;

            List<CompetitiveMixResultEntity.Match> hideMatches = new ArrayList<>();
            for (CompetitiveMixResultEntity.Match match :
                    matches) {
                if ("Y".equals(match.EnableBuy)) {
                    mCanBetMatches.add(match);
                } else {
                    hideMatches.add(match);
                }
            }
            // 记录停售场次数
            mStopSaleCount = hideMatches.size();
            Log.d(TAG, "handleMatchesByEnableBuy: 停售场次数 = " + mStopSaleCount);

            if (!mCanBetMatches.isEmpty()) {
                TreeSet<String> dateGroup = new TreeSet<>();
                for (CompetitiveMixResultEntity.Match match :
                        mCanBetMatches) {
                    dateGroup.add(match.BetDate);
                }
                Log.d(TAG, "handleMatchesByEnableBuy: 可购买的场次数目 = " + mCanBetMatches.size() + ", 分组数 = " + dateGroup.size());
                if (!dateGroup.isEmpty()) {
                    Iterator<String> iterator = dateGroup.iterator();
                    while (iterator.hasNext()) {
                        String date = iterator.next();
                        CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
                        groupEntity.children = new ArrayList<>();
                        for (CompetitiveMixResultEntity.Match match :
                                mCanBetMatches) {
                            if (date.equals(match.BetDate)) {
                                groupEntity.children.add(match);
                            }
                        }
                        if (!groupEntity.children.isEmpty()) {
                            if (groupEntity.children.get(0) != null) {
                                String cn = groupEntity.children.get(0).MatchOrderCn;
                                if (!TextUtils.isEmpty(cn)) {
                                    groupEntity.week = cn.substring(0, 2);
                                }
                            }
                        }
                        groupEntity.date = date.substring(5);
                        mGroupEntities.add(groupEntity);
                    }
                    // 设置默认第一组展开
                    if (mGroupEntities != null && !mGroupEntities.isEmpty()) {
                        CompetitiveMixGroupEntity entity = mGroupEntities.get(0);
                        if (entity != null) {
                            entity.isExpand = true;
                            // 只在第一组显示停售场次
                            if (!hideMatches.isEmpty()) {
                                // The stopped-match count is shown only on the first group, even
                                // when the stopped matches belong to other dates.
                                entity.isShowStopSale = true;
                            }
                            entity.hideMatchCount = mStopSaleCount;
                            // When the first group holds four matches or fewer, the second group
                            // is opened too.
                            if (entity.children != null && entity.children.size() <= 4) {
                                if (mGroupEntities.size() >= 2 && mGroupEntities.get(1) != null) {
                                    mGroupEntities.get(1).isExpand = true;
                                }
                            }
                        }
                    }
                }
            } else {
                // With no buyable match at all, every stopped match goes into one opened group
                // labelled with the first match's week and date.
                if (!hideMatches.isEmpty()) {
                    CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
                    groupEntity.children = new ArrayList<>();
                    groupEntity.children.addAll(hideMatches);
                    if (!groupEntity.children.isEmpty()) {
                        CompetitiveMixResultEntity.Match match = groupEntity.children.get(0);
                        if (match != null) {
                            String cn = match.MatchOrderCn;
                            if (!TextUtils.isEmpty(cn)) {
                                groupEntity.week = cn.substring(0, 2);
                            }
                            String betDate = match.BetDate;
                            if (!TextUtils.isEmpty(betDate)) {
                                groupEntity.date = betDate.substring(5);
                            }
                        }
                    }
                    groupEntity.isExpand = true;
                    mGroupEntities.add(groupEntity);
                }
            }
        }
    }

    /**
     * true shows every loaded match, stopped ones included; false shows only buyable ones. The
     * notify is posted so it runs after the current click has been handled, and mGroupedAdapter
     * must exist. An empty mMatches leaves the list as it is.
     */
    public void handleMatchesByShowOrHide(boolean isDisplay) {
        if (mMatches != null && !mMatches.isEmpty()) {
            mGroupEntities.clear();
            if (isDisplay) {
                handleMatches(mMatches);
            } else {
                handleMatchesByEnableBuy(mMatches);
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mGroupedAdapter.notifyDataChanged();
                }
            });
        }
    }

    /**
     * Groups all matches by date and opens only the first group that has a buyable match, marking
     * it checked and giving it the stopped count. EnableBuy must be non-null here, because equals
     * is called on it.
     */
    private void handleMatches(List<CompetitiveMixResultEntity.Match> matches) {
        if (matches != null && !matches.isEmpty()) {
            TreeSet<String> dateGroup = new TreeSet<>();
            for (CompetitiveMixResultEntity.Match match :
                    matches) {
                dateGroup.add(match.BetDate);
            }
            Log.d(TAG, "根据日期可分为" + dateGroup.size() + "组");
            if (!dateGroup.isEmpty()) {
                Iterator<String> iterator = dateGroup.iterator();
                while (iterator.hasNext()) {
                    String date = iterator.next();
                    CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
                    groupEntity.children = new ArrayList<>();
                    for (CompetitiveMixResultEntity.Match match :
                            matches) {
                        if (date.equals(match.BetDate)) {
                            groupEntity.children.add(match);
                        }
                    }
                    if (!groupEntity.children.isEmpty()) {
                        if (groupEntity.children.get(0) != null) {
                            String cn = groupEntity.children.get(0).MatchOrderCn;
                            if (!TextUtils.isEmpty(cn)) {
                                groupEntity.week = cn.substring(0, 2);
                            }
                        }
                    }
                    groupEntity.date = date.substring(5);
                    mGroupEntities.add(groupEntity);
                }
                // 展开第一个含有可购买场次的分组
                if (mGroupEntities != null && !mGroupEntities.isEmpty()) {
                    outer:
                    for (CompetitiveMixGroupEntity entity :
                            mGroupEntities) {
                        if (entity == null) continue;
                        if (entity.children == null) continue;
                        if (!entity.children.isEmpty()) {
                            for (CompetitiveMixResultEntity.Match match :
                                    entity.children) {
                                if (match.EnableBuy.equals("Y")) {
                                    entity.isExpand = true;
                                    entity.isShowStopSale = true;
                                    entity.hideMatchCount = mStopSaleCount;
                                    entity.isChecked = true;
                                    break outer;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows only picked, buyable matches, with every group opened. With no such match, nothing
     * changes and the full list stays.
     */
    private void lookSelectedMatches() {
        List<CompetitiveMixResultEntity.Match> matches;
        if (mIsFilter) {
            matches = mFilterMatches;
        } else {
            matches = mCanBetMatches;
        }
        if (matches != null && !matches.isEmpty()) {
            List<CompetitiveMixResultEntity.Match> selectedMatches = new ArrayList<>();
            for (CompetitiveMixResultEntity.Match match :
                    matches) {
                if (match.isSelected() && "Y".equals(match.EnableBuy)) {
                    selectedMatches.add(match);
                }
            }
            if (!selectedMatches.isEmpty()) {
                TreeSet<String> dateGroup = new TreeSet<>();
                for (CompetitiveMixResultEntity.Match match :
                        selectedMatches) {
                    dateGroup.add(match.BetDate);
                }
                if (!dateGroup.isEmpty()) {
                    // Cleared only once there is something to show, so an empty selection never
                    // empties the list.
                    mGroupEntities.clear();
                    Iterator<String> iterator = dateGroup.iterator();
                    while (iterator.hasNext()) {
                        String date = iterator.next();
                        CompetitiveMixGroupEntity groupEntity = new CompetitiveMixGroupEntity();
                        groupEntity.children = new ArrayList<>();
                        for (CompetitiveMixResultEntity.Match match :
                                selectedMatches) {
                            if (date.equals(match.BetDate)) {
                                groupEntity.children.add(match);
                            }
                        }
                        groupEntity.isExpand = true;
                        groupEntity.date = date.substring(5);
                        if (!groupEntity.children.isEmpty()) {
                            if (groupEntity.children.get(0) != null) {
                                String cn = groupEntity.children.get(0).MatchOrderCn;
                                if (!TextUtils.isEmpty(cn)) {
                                    groupEntity.week = cn.substring(0, 2);
                                }
                            }
                        }
                        mGroupEntities.add(groupEntity);
                    }
                    if (mRecyclerView.getAdapter() != mGroupedAdapter) {
                        mRecyclerView.setAdapter(mGroupedAdapter);
                    }
                    mGroupedAdapter.notifyDataChanged();
                }
            }
        }
    }


    /**
     * Rebuilds both pass-way lists for the current picks. The cap on the match count depends on
     * the markets picked: plain and handicap only allow up to 8; score or half-full allow up to 4,
     * and this cap wins when goals are mixed in; total goals alone allows up to 6. In the score,
     * half-full and goals cases the list starts at 1 (a single) when every pick is
     * single-selectable, and at 2 otherwise. Ticks come from mPassWaySet when it is non-empty;
     * otherwise the last way is ticked. Extra ways are offered only for 3 or more matches.
     */
    private void handleStringWayData() {
        int selectedCount = mSelectedMatches.size();
        // 至少要选择1场
        if (selectedCount < 1) return;

        boolean hasScore = false;
        boolean hasGoals = false;
        boolean hasHalfFull = false;
        for (CompetitiveMixResultEntity.Match match :
                mSelectedMatches) {
            if (match.getScoreSelectedCount() > 0) {
                hasScore = true;
            }
            if (match.getGoalsSelectedCount() > 0) {
                hasGoals = true;
            }
            if (match.getHalfFullSelectedCount() > 0) {
                hasHalfFull = true;
            }
        }

        // One pick that is not single-selectable is enough to drop the single.
        boolean isSingle = true;
        for (CompetitiveMixResultEntity.Match match :
                mSelectedMatches) {
            if (!match.isSingleSelected()) {
                isSingle = false;
                break;
            }
        }
        mStringWays.clear();
        mStringWaysMore.clear();
        int selected = 0;
        int selectedPosition = 0;
        int selectedMore = 0;
        // 不含有比分、总进球、半全场
        if (!hasScore && !hasGoals && !hasHalfFull) {
            // Example: 10 picks in plain markets use the table entry for 8.
            if (selectedCount > 8) {
                selectedCount = 8;
            }
            // COUNT_TO_STRING_WAY must hold a list for every count from 1 to 8.
            List<String> list = CompetitiveMixHelper.COUNT_TO_STRING_WAY.get(selectedCount);
            if (mPassWaySet.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    StringWayEntity entity;
                    if (i == list.size() - 1) {
                        entity = new StringWayEntity(list.get(i), true);
                        selected = 1;
                        selectedPosition = i;
                    } else {
                        entity = new StringWayEntity(list.get(i), false);
                    }
                    mStringWays.add(entity);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    // Remembered ways that are not in the new table simply stay unticked.
                    mStringWays.add(new StringWayEntity(list.get(i), mPassWaySet.contains(list.get(i))));
                }
                for (int i = 0; i < mStringWays.size(); i++) {
                    if (mStringWays.get(i).isSelected) {
                        selected++;
                        selectedPosition = i;
                    }
                }
            }
            if (selectedCount >= 3) {
                mTvMorePass.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setVisibility(View.VISIBLE);
                mTvMorePassDescribe.setText("");
                List<String> moreList = CompetitiveMixHelper.COUNT_TO_STRING_WAY_MORE.get(selectedCount);
                for (int i = 0; i < moreList.size(); i++) {
                    mStringWaysMore.add(new StringWayEntity(moreList.get(i), mPassWaySet.contains(moreList.get(i))));
                }
                for (StringWayEntity entity :
                        mStringWaysMore) {
                    if (entity.isSelected) {
                        selectedMore++;
                    }
                }
            } else {
                mTvMorePass.setVisibility(View.GONE);
                mTvMorePassDescribe.setVisibility(View.GONE);
            }
        } else {
            // 比分、半全场
            if (hasScore || hasHalfFull) {
                // isSingle is only considered in these branches; in the plain-market branch the
                // table alone decides the list.
                if (isSingle) {
                    if (selectedCount > 4) {
                        selectedCount = 4;
                    }
                    if (!mPassWaySet.isEmpty()) {
                        for (int i = 1; i < selectedCount + 1; i++) {
                            mStringWays.add(new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i),
                                    mPassWaySet.contains(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i))));
                        }
                        for (int i = 0; i < mStringWays.size(); i++) {
                            if (mStringWays.get(i).isSelected) {
                                selected++;
                                selectedPosition = i;
                            }
                        }
                    } else {
                        for (int i = 1; i < selectedCount + 1; i++) {
                            StringWayEntity entity;
                            if (i == selectedCount) {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), true);
                                selected = 1;
                            } else {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), false);
                            }
                            mStringWays.add(entity);
                        }
                    }
                } else if (selectedCount > 1) {
                    if (selectedCount > 4) {
                        selectedCount = 4;
                    }
                    if (!mPassWaySet.isEmpty()) {
                        for (int i = 2; i < selectedCount + 1; i++) {
                            mStringWays.add(new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i),
                                    mPassWaySet.contains(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i))));
                        }
                        for (int i = 0; i < mStringWays.size(); i++) {
                            if (mStringWays.get(i).isSelected) {
                                selected++;
                                selectedPosition = i;
                            }
                        }
                    } else {
                        for (int i = 2; i < selectedCount + 1; i++) {
                            StringWayEntity entity;
                            if (i == selectedCount) {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), true);
                                selected = 1;
                            } else {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), false);
                            }
                            mStringWays.add(entity);
                        }
                    }
                }
                if (selectedCount >= 3) {
                    mTvMorePass.setVisibility(View.VISIBLE);
                    mTvMorePassDescribe.setVisibility(View.VISIBLE);
                    mTvMorePassDescribe.setText("");
                    List<String> list = CompetitiveMixHelper.COUNT_TO_STRING_WAY_MORE.get(selectedCount);
                    if (list != null && !list.isEmpty()) {
                        if (!mPassWaySet.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                mStringWaysMore.add(new StringWayEntity(list.get(i), mPassWaySet.contains(list.get(i))));
                            }
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                mStringWaysMore.add(new StringWayEntity(list.get(i), false));
                            }
                        }
                    }
                    for (StringWayEntity entity :
                            mStringWaysMore) {
                        if (entity.isSelected) {
                            selectedMore++;
                        }
                    }
                } else {
                    mTvMorePass.setVisibility(View.GONE);
                    mTvMorePassDescribe.setVisibility(View.GONE);
                }
            }
            // 总进球
            if (hasGoals && !hasScore && !hasHalfFull) {
                if (isSingle) {
                    if (selectedCount > 6) {
                        selectedCount = 6;
                    }
                    if (!mPassWaySet.isEmpty()) {
                        for (int i = 1; i < selectedCount + 1; i++) {
                            mStringWays.add(new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i),
                                    mPassWaySet.contains(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i))));
                        }
                        for (int i = 0; i < mStringWays.size(); i++) {
                            if (mStringWays.get(i).isSelected) {
                                selected++;
                                selectedPosition = i;
                            }
                        }
                    } else {
                        for (int i = 1; i < selectedCount + 1; i++) {
                            StringWayEntity entity;
                            if (i == selectedCount) {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), true);
                                selected = 1;
                            } else {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), false);
                            }
                            mStringWays.add(entity);
                        }
                    }
                } else if (selectedCount > 1) {
                    if (selectedCount > 6) {
                        selectedCount = 6;
                    }
                    if (!mPassWaySet.isEmpty()) {
                        for (int i = 2; i < selectedCount + 1; i++) {
                            mStringWays.add(new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i),
                                    mPassWaySet.contains(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i))));
                        }
                        for (int i = 0; i < mStringWays.size(); i++) {
                            if (mStringWays.get(i).isSelected) {
                                selected++;
                                selectedPosition = i;
                            }
                        }
                    } else {
                        for (int i = 2; i < selectedCount + 1; i++) {
                            StringWayEntity entity;
                            if (i == selectedCount) {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), true);
                                selected = 1;
                            } else {
                                entity = new StringWayEntity(CompetitiveMixHelper.COUNT_TO_STRING_WAY1.get(i), false);
                            }
                            mStringWays.add(entity);
                        }
                    }
                }
                if (selectedCount >= 3) {
                    mTvMorePass.setVisibility(View.VISIBLE);
                    mTvMorePassDescribe.setVisibility(View.VISIBLE);
                    mTvMorePassDescribe.setText("");
                    List<String> list = CompetitiveMixHelper.COUNT_TO_STRING_WAY_MORE.get(selectedCount);
                    if (list != null && !list.isEmpty()) {
                        if (!mPassWaySet.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                mStringWaysMore.add(new StringWayEntity(list.get(i), mPassWaySet.contains(list.get(i))));
                            }
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                mStringWaysMore.add(new StringWayEntity(list.get(i), false));
                            }
                        }
                    }
                    for (StringWayEntity entity :
                            mStringWaysMore) {
                        if (entity.isSelected) {
                            selectedMore++;
                        }
                    }
                } else {
                    mTvMorePass.setVisibility(View.GONE);
                    mTvMorePassDescribe.setVisibility(View.GONE);
                }
            }
        }

        // Fallback tick: when no normal way is ticked and fewer than five extra ways are, the last
        // normal way is ticked. With five or more extra ways ticked, the normal list may keep no
        // tick at all.
        if (selected == 0 && selectedMore < 5) {
            mStringWays.get(mStringWays.size() - 1).isSelected = true;
        }
        // 只有一个过关方式，且选中的是倒数第二个时，改选最后一个
        if (selected == 1 && mStringWays.size() >= 2 && mPassWaySet.size() == 1 && mStringWays.size() - 2 == selectedPosition) {
            mStringWays.get(selectedPosition).isSelected = false;
            mStringWays.get(mStringWays.size() - 1).isSelected = true;
        }
        // Refreshes mPassWaySet and the summary line from the lists just built, without a bet-info
        // request; the callers request it themselves.
        onStringWayItemClick(false);
        mStringWayAdapter.notifyDataSetChanged();
        mStringWayMoreAdapter.notifyDataSetChanged();
    }

    /**
     * True once the activity is gone or finishing; checked before every Glide call.
     */
    private boolean isDestroy() {
        return mActivity == null || mActivity.isFinishing()
                || mActivity.isDestroyed();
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
