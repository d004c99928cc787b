/*
 * Shows a full-screen menu over the football betting page, with a summary of the last three draws
 * and shortcuts to draw details, records, live scores, help, statistics and sharing. The
 * constructor first inflates the layout and binds the clicks, then fetches past draw info in the
 * background and fills three rows of text on the UI thread. The list it stores is what the day-row
 * clicks read later. Most shortcuts close the dialog, finish the host activity when it is a
 * LotteryFootballActivity and hand a JavaScript call to the app's web view, passing the back
 * string so the web page can return here.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.OkHttpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;
import com.zendevo.ticai.VolleyApi;
import com.zendevo.architecture.entity.PastInfoBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class CompetitiveMixMenuDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "MixMenuDialog";

    /**
     * Host activity: it is finished on navigation, used to post UI work, and passed to helpers
     * that need a context.
     */
    private final Activity mActivity;

    /**
     * Caller-supplied value embedded, doubly escaped, in the JavaScript back callbacks and copied
     * to Constants.Ticai.backStr before the statistics pages open.
     */
    private final String mBackStr;

    private TextView mTvDay1Result, mTvDay1Detail, mTvDay2Result, mTvDay2Detail, mTvDay3Result, mTvDay3Detail;

    /**
     * Past draw entries in server order, null until a response parses; index 0 backs both the
     * lottery query row and the first day row, and indices 1 and 2 back the other two rows.
     */
    private List<PastInfoBean> mData;

    public CompetitiveMixMenuDialog(Activity activity, String backStr) {
        super(activity, R.style.CustomDialog);
        this.mActivity = activity;
        this.mBackStr = backStr;
        // initView must run before initData, because the network callback writes into the text
        // views that initView looks up.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.view_bg) {
            dismiss();
        } else if (id == R.id.vg_lottery_query || id == R.id.vg_parent_day_one) {
            // Each day branch checks the list size against its own index, so a response with one
            // or two entries still makes the earlier rows clickable, even though the labels are
            // only filled when three arrive.
            if (null != mData && !mData.isEmpty()) {
                final PastInfoBean bean = mData.get(0);
                if (null != bean) {
                    dismiss();
                    if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                        // finish comes before overridePendingTransition because the override only
                        // applies to the transition just started, here replacing the default exit
                        // with a fade.
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                        // mBackStr is escaped twice because it sits inside a string literal that
                        // is itself part of a code string the web page evaluates later: the outer
                        // literal undoes one layer, the later evaluation undoes the other. The
                        // draw number is only one literal deep, so it is escaped once.
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPrizeDetail('androidobj.launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','SportteryNWDL','" + escapeJs(bean.lotteryNo) + "');");
                    }
                }
            }
        } else if (id == R.id.vg_parent_day_two) {
            if (null != mData && mData.size() >= 2) {
                final PastInfoBean bean = mData.get(1);
                if (null != bean) {
                    dismiss();
                    if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPrizeDetail('androidobj.launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','SportteryNWDL','" + escapeJs(bean.lotteryNo) + "');");
                    }
                }
            }
        } else if (id == R.id.vg_parent_day_three) {
            if (null != mData && mData.size() >= 3) {
                final PastInfoBean bean = mData.get(2);
                if (null != bean) {
                    dismiss();
                    if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPrizeDetail('androidobj.launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','SportteryNWDL','" + escapeJs(bean.lotteryNo) + "');");
                    }
                }
            }
        } else if (id == R.id.tv_save) {
            dismiss();
            if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                App.instance.webViewThread("javascript:nativePageBackController.gotoTotalRecord('androidobj.launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','soccerMix');");
            }
        } else if (id == R.id.tv_live_score) {
            dismiss();
            if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                App.instance.webViewThread("javascript:LiveScoreController.switchByIdx(1);");
            }
        } else if (id == R.id.tv_play) {
            dismiss();
            if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                App.instance.webViewThread("javascript:nativePageBackController.gotoPlayHelpPage('androidobj.launchLotteryFootballPage(\"" + escapeJs(escapeJs(mBackStr)) + "\")','sportterysoccermixhelp');");
            }
        } else if (id == R.id.tv_init_statistics) {
            // Unlike the other navigation branches, the two statistics branches do not call
            // dismiss and do not set a fade transition. They differ only in which list entry
            // carries select true: the first here, the second below.
            JsObject jsObject = new JsObject(mActivity);
            // The back string is stored globally first, presumably for the pushed web view list to
            // read when it returns.
            Constants.Ticai.backStr = mBackStr;
            jsObject.pushTouchWebViewList(
                    "[{\"name\": \"竞彩比赛初赔范围统计\",\"value\": \"https://stats.example/statistical/race/\",\"select\": true},{\"name\": \"进球彩首次末赔统计\",\"value\": \"https://stats.example/statistical/goal/\"},{\"name\": \"胜负彩赔率统计\",\"value\": \"https://stats.example/statistical/winlose/\"}]"
                    , "native");
            if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        } else if (id == R.id.tv_last_statistics) {
            JsObject jsObject = new JsObject(mActivity);
            Constants.Ticai.backStr = mBackStr;
            jsObject.pushTouchWebViewList(
                    "[{\"name\": \"竞彩比赛初赔范围统计\",\"value\": \"https://stats.example/statistical/race/\"},{\"name\": \"进球彩首次末赔统计\",\"value\": \"https://stats.example/statistical/goal/\",\"select\": true},{\"name\": \"胜负彩赔率统计\",\"value\": \"https://stats.example/statistical/winlose/\"}]"
                    , "native");
            if (mActivity instanceof LotteryFootballActivity && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        } else if (id == R.id.tv_share) {
            dismiss();
            // The share sheet is opened on the same activity, which is not finished here.
            BottomShareDialog shareDialog = new BottomShareDialog(mActivity, "type_soccer_mix");
            shareDialog.show();
        }
    }

    private static String escapeJs(String value) {
        final String s = String.valueOf(value);
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private void initView() {
        setContentView(R.layout.dialog_competitive_mix_menu);
        final Window window = getWindow();
        if (null != window) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            // Matching the parent in both directions and setting dimAmount to zero makes the
            // dialog cover the whole screen without darkening it, leaving the layout's own
            // background view to act as the scrim.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }
        // Outside-touch cancel is turned off, and taps on the full-screen view_bg dismiss through
        // onClick instead.
        setCanceledOnTouchOutside(false);


        mTvDay1Result = findViewById(R.id.tv_day_one_result);
        mTvDay1Detail = findViewById(R.id.tv_day_one_detail);
        mTvDay2Result = findViewById(R.id.tv_day_two_result);
        mTvDay2Detail = findViewById(R.id.tv_day_two_detail);
        mTvDay3Result = findViewById(R.id.tv_day_three_result);
        mTvDay3Detail = findViewById(R.id.tv_day_three_detail);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.view_bg).setOnClickListener(this);
        findViewById(R.id.vg_lottery_query).setOnClickListener(this);

        findViewById(R.id.vg_parent_day_one).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_two).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_three).setOnClickListener(this);

        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_live_score).setOnClickListener(this);
        findViewById(R.id.tv_play).setOnClickListener(this);
        findViewById(R.id.tv_init_statistics).setOnClickListener(this);
        findViewById(R.id.tv_last_statistics).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
    }

    private void initData() {
        // Requests the past info for SportteryNWDL with num set to 3, matching the three rows of
        // the layout, plus app, channel and version identifiers.
        final StringBuilder builder = new StringBuilder(VolleyApi.getMethodUrl("/I/?method=mc.lottery.schedule.getpastinfo"));
        builder.append("&").append("lotterytype=").append("SportteryNWDL");
        builder.append("&").append("num=").append("3");
        builder.append("&").append("app_id=").append(Constants.Ticai.WPAPP_ID);
        builder.append("&").append("channel=").append(Constants.Ticai.CHANNEL_ID);
        builder.append("&").append("VersionNum=").append(DeviceInfo.getAppVersion(mActivity));
        builder.append("&").append("CodeVer=").append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "initData: url = " + builder.toString());
        OkHttpUtil.enqueue(new Request.Builder().url(builder.toString()).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: getPastInfo " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response && null != response.body()) {
                    // The body is read on OkHttp's worker thread, since string() performs blocking
                    // I/O. Only the resulting text is passed to the UI thread.
                    final String responseString = response.body().string();
                    if (!TextUtils.isEmpty(responseString)) {
                        Log.d(TAG, "onResponse: getPastInfo = " + responseString);
                        // Parsing and the assignment to mData both happen on the UI thread, the
                        // same thread on which onClick reads the list, so clicks see a complete
                        // list or none.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    TypeToken<List<PastInfoBean>> typeToken = new TypeToken<List<PastInfoBean>>() {
                                    };
                                    // mData is replaced even when the parsed list has fewer than
                                    // three entries, so the click branches may work while the
                                    // labels keep their layout defaults.
                                    mData = new Gson().fromJson(responseString, typeToken.getType());
                                    if (null != mData && mData.size() >= 3) {
                                        // Each row shows the entry's lotteryNoCn with its end
                                        // count, and then its win, draw, lost and cold counts,
                                        // joined by fixed label text.
                                        mTvDay1Result.setText(mData.get(0).lotteryNoCn + "结束" + mData.get(0).end + "场");
                                        mTvDay1Detail.setText("主队" + mData.get(0).win + "胜" + mData.get(0).draw + "平" + mData.get(0).lost + "负  " + mData.get(0).cold + "场冷门");
                                        mTvDay2Result.setText(mData.get(1).lotteryNoCn + "结束" + mData.get(1).end + "场");
                                        mTvDay2Detail.setText("主队" + mData.get(1).win + "胜" + mData.get(1).draw + "平" + mData.get(1).lost + "负  " + mData.get(1).cold + "场冷门");
                                        mTvDay3Result.setText(mData.get(2).lotteryNoCn + "结束" + mData.get(2).end + "场");
                                        mTvDay3Detail.setText("主队" + mData.get(2).win + "胜" + mData.get(2).draw + "平" + mData.get(2).lost + "负  " + mData.get(2).cold + "场冷门");
                                    }
                                } catch (Exception e) {
                                    Log.d(TAG, "onResponse: getPastInfo parse error, e = " + e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

}
