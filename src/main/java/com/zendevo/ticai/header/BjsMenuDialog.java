package com.zendevo.ticai.header;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.OkHttpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;
import com.zendevo.ticai.VolleyApi;
import com.zendevo.architecture.entity.PastInfoBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 昂球场菜单对话框，包含最近开奖和攻略、分享等功能。
 *
 */

public class BjsMenuDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "BjsMenuDialog";
    private final Activity mActivity;
    private TextView mTvDay1Result;
    private TextView mTvDay1Detail;
    private TextView mTvDay2Result;
    private TextView mTvDay2Detail;
    private TextView mTvDay3Result;
    private TextView mTvDay3Detail;
    private List<PastInfoBean> mData;
    private final String mBackStr;
    private final int mPlayType; // 来自那种昂球场跳转

    public BjsMenuDialog(Activity activity, String backStr, int playType) {
        super(activity, R.style.CustomDialog);
        mActivity = activity;
        mBackStr = backStr;
        mPlayType = playType;

        // initView must run first so the TextViews exist before the asynchronous response fills
        // them. Each construction sends a new request.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.view_bg) {
            dismiss();
        } else if (id == R.id.vg_lottery_query || id == R.id.vg_parent_day_one) {
            // 第一期
            if (mData != null && !mData.isEmpty()) {
                // Both the lottery query entry and the first row open the newest issue, at index
                // 0.
                PastInfoBean dataAt = mData.get(0);
                if (dataAt != null) {
                    dismiss();
                    // wdl 0
                    // score 1
                    // wl 2
                    // total_goals 3
                    launchDrawPrizePage(dataAt.lotteryNo);
                }
            }
        } else if (id == R.id.vg_parent_day_two) {
            // 第二期
            if (mData != null && mData.size() >= 2) {
                PastInfoBean dataAt = mData.get(1);
                if (dataAt != null) {
                    dismiss();
                    launchDrawPrizePage(dataAt.lotteryNo);
                }
            }
        } else if (id == R.id.vg_parent_day_three) {
            // 第三期
            if (mData != null && mData.size() >= 3) {
                PastInfoBean dataAt = mData.get(2);
                if (dataAt != null) {
                    dismiss();
                    launchDrawPrizePage(dataAt.lotteryNo);
                }
            }
        } else if (id == R.id.tv_save) {
            // 暂存区
            dismiss();
            // Guards against finishing an activity that is already finishing. In that case no
            // script is sent either.
            if (!mActivity.isFinishing()) {
                mActivity.finish();
                // Called right after finish to replace the exit animation: no enter animation, and
                // the closing page fades out.
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);

                if (mActivity instanceof BjsActivity) {
                    // 仅从 BjsActivity 打开时才通知网页跳转
                    if (mPlayType == 0) {
                        // mBackStr is escaped twice because it sits inside a double-quoted argument
                        // within a single-quoted JS string.
                        // Play types 0 to 3 map to the page keys wdl, score, wl and TotalGoals.
                        // Any other value finishes the activity without sending a script.
                        App.instance.webViewThread("javascript:nativePageBackController.gotoTotalRecord('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",0)','wdl');");
                    } else if (mPlayType == 1) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoTotalRecord('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",1)','score');");
                    } else if (mPlayType == 2) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoTotalRecord('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",2)','wl');");
                    } else if (mPlayType == 3) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoTotalRecord('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",3)','TotalGoals');");
                    }
                }
            }
        } else if (id == R.id.tv_live_score) {
            // 实时比分
            dismiss();
            if (!mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);

                App.instance.webViewThread("javascript:LiveScoreController.switchByIdx(2);");
            }
        } else if (id == R.id.tv_play) {
            // 玩法攻略
            dismiss();
            if (!mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, R.anim.push_fade_out);
                if (mActivity instanceof BjsActivity) {
                    if (mPlayType == 0) {
                        // Uses the same play type mapping as the save branch, but with help page
                        // keys. For example, 2 sends bjwlhelp.
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPlayHelpPage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",0)','wdlhelp');");
                    } else if (mPlayType == 1) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPlayHelpPage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",1)','scorehelp');");
                    } else if (mPlayType == 2) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPlayHelpPage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",2)','bjwlhelp');");
                    } else if (mPlayType == 3) {
                        App.instance.webViewThread("javascript:nativePageBackController.gotoPlayHelpPage('androidobj.launchBjsPage(\"" + escapeJs(escapeJs(mBackStr)) + "\",3)','totalgoalshelp');");
                    }
                }
            }
        } else if (id == R.id.tv_share) {
            // 分享
            dismiss();
            // Unlike the other menu items, sharing leaves the activity open.
            new BottomShareDialog(mActivity, "type_bjs_wdl").show();
        }
    }

    private void initView() {
        setContentView(R.layout.dialog_bjs_wdl_menu);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The dialog fills the screen with no dimming. Taps outside the menu land on view_bg,
            // which dismisses it, so touch-outside cancelling is turned off.
            params.dimAmount = 0f;

            window.setAttributes(params);
        }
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
        findViewById(R.id.tv_share).setOnClickListener(this);
    }

    private void initData() {
        // num=3 matches the three day rows. lotterytype is always WDL, whatever mPlayType is.
        StringBuilder builder = new StringBuilder(VolleyApi.getMethodUrl("/I/?method=mc.lottery.schedule.getpastinfo"));
        builder.append("&");
        builder.append("lotterytype=WDL");
        builder.append("&");
        builder.append("num=3");
        builder.append("&");
        builder.append("app_id=");
        builder.append(Constants.Ticai.WPAPP_ID);
        builder.append("&");
        builder.append("channel=");
        builder.append(Constants.Ticai.CHANNEL_ID);
        builder.append("&");
        builder.append("VersionNum=");
        builder.append(DeviceInfo.getAppVersion(mActivity));
        builder.append("&");
        builder.append("CodeVer=");
        builder.append(DeviceInfo.getPageValue(mActivity, "CodeVer"));
        Log.d(TAG, "initData: url = " + builder.toString());

        Request request = new Request.Builder().url(builder.toString()).build();
        OkHttpUtil.enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged. mData stays null, so the row clicks do nothing.
                Log.d(TAG, "onFailure: getPastInfo " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null response, null body or empty string leaves mData and the labels
                // unchanged.
                if (response != null) {
                    if (response.body() != null) {
                        // The body can be read only once, and it is read here on the worker thread
                        // rather than inside the Runnable.
                        String responseString = response.body().string();
                        if (!TextUtils.isEmpty(responseString)) {
                            Log.d(TAG, "onResponse: getPastInfo = " + responseString);
                            // onResponse runs on an OkHttp worker thread, so the body is read here
                            // but mData and the labels are only touched on the UI thread. That is
                            // the thread onClick reads mData on.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        TypeToken<List<PastInfoBean>> token = new TypeToken<List<PastInfoBean>>() {
                                        };
                                        // If parsing throws, mData keeps its previous value. A
                                        // null entry makes setText throw partway through, leaving
                                        // earlier rows filled and later ones untouched.
                                        mData = new Gson().fromJson(responseString, token.getType());
                                        // Labels are filled only when at least three entries
                                        // arrive. With fewer, mData is still kept, so the day-one
                                        // and day-two rows stay clickable against blank labels.
                                        if (mData != null && mData.size() >= 3) {
                                            mTvDay1Result.setText(mData.get(0).lotteryNoCn + "期结束" + mData.get(0).end + "场");
                                            mTvDay1Detail.setText("主队 " + mData.get(0).win + "胜" + mData.get(0).draw + "平" + mData.get(0).lost + "负");

                                            mTvDay2Result.setText(mData.get(1).lotteryNoCn + "期结束" + mData.get(1).end + "场");
                                            mTvDay2Detail.setText("主队 " + mData.get(1).win + "胜" + mData.get(1).draw + "平" + mData.get(1).lost + "负");

                                            mTvDay3Result.setText(mData.get(2).lotteryNoCn + "期结束" + mData.get(2).end + "场");
                                            mTvDay3Detail.setText("主队 " + mData.get(2).win + "胜" + mData.get(2).draw + "平" + mData.get(2).lost + "负");
                                        }
                                    } catch (Exception e) {
                                        Log.d(TAG, "onResponse: getPastInfo parse error, e = " + e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 打开指定期次的开奖页面，并关闭当前页面
     *
     * @param lotteryNo 期次
     */
    private void launchDrawPrizePage(String lotteryNo) {
        // The draw page is opened before the current activity finishes.
        JsObjectManager.openPageOfWDL(mActivity, lotteryNo, "1");
        // These static fields are read after the page switch. bjs_backStr is always overwritten,
        // while from and bjs_type change only for BjsActivity. Otherwise they keep whatever they
        // held before.
        Constants.Ticai.bjs_backStr = mBackStr;
        if (!mActivity.isFinishing()) {
            if (mActivity instanceof BjsActivity) {
                Constants.Ticai.from = "BjsActivity";
                Constants.Ticai.bjs_type = mPlayType;
            }
            mActivity.finish();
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
