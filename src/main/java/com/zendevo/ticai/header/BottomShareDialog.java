/*
 * Shows a full-width share sheet anchored to the bottom of the screen and, while it is being
 * built, requests the link to share from the server. The constructor lays out the window and wires
 * the click handlers, then picks a title and a type query value from mType and sends the request
 * through OkHttpUtil.enqueue. The callback stores the response's "info" in mShareUrl when "code"
 * is 0. The two share rows hand mTitle and mShareUrl to JsObjectManager.thirdShare, but only once
 * mShareUrl is non-empty.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.OkHttpUtil;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomShareDialog extends Dialog implements View.OnClickListener{

    private final String TAG = "BottomShareDialog";
    /**
     * Any type other than these two leaves mTitle null and adds no type parameter to the request
     * URL.
     */
    public static final String TYPE_BJS_WDL = "type_bjs_wdl";//北单胜平负
    public static final String TYPE_SOCCER_MIX = "type_soccer_mix";//竞彩

    private final Activity mActivity;
    private JsObject mJsObject;
    /**
     * Stays null until a response with code 0 arrives; the share branches in onClick skip sharing
     * while it is empty.
     */
    private String mShareUrl;
    private String mTitle;
    private final String mType;

    public BottomShareDialog(Activity context, String type) {
        super(context, R.style.CustomDialog);
        mActivity = context;
        mType = type;
        // initView must run first, because setContentView there has to come before its
        // findViewById calls.
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.dialog_competitive_mix_share);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

        findViewById(R.id.vg_wechat).setOnClickListener(this);
        findViewById(R.id.vg_qq).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    private void initData(){
        mJsObject = new JsObject(mActivity);
        if (TYPE_BJS_WDL.equals(mType)) {
            mTitle = "北单选号页分享-示例体育";
        }else if (TYPE_SOCCER_MIX.equals(mType)) {
            mTitle = "竞彩选号页分享-示例体育";
        }

        // For TYPE_BJS_WDL the final URL is MP_URL +
        // "/itou/share/geturl?type=WDL&paramStr=&version=<app
        // version>&app_id=<WPAPP_ID>&VersionNum=<app version>&CodeVer=<page value>", with paramStr
        // always left empty.
        String url = Constants.Ticai.MP_URL + "/itou/share/geturl";
        if (TYPE_BJS_WDL.equals(mType)) {
            url += "?type=WDL";
        }else if (TYPE_SOCCER_MIX.equals(mType)) {
            url += "?type=SportteryNWDL";
        }

        String params = "";
        params += "&paramStr=";
        params += "";
        params += "&version=";
        params += DeviceInfo.getAppVersion(mActivity);
        url += params;
        url += "&app_id=";
        url += Constants.Ticai.WPAPP_ID;
        url += "&VersionNum=";
        url += DeviceInfo.getAppVersion(mActivity);
        url += "&CodeVer=";
        url += DeviceInfo.getPageValue(mActivity, "CodeVer");
        Log.d(TAG, "getUrl: url = " + url);
        OkHttpUtil.enqueue(new Request.Builder().url(url).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: e = " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body or an empty string leaves mShareUrl unchanged, so sharing stays
                // disabled.
                if (response == null || response.body() == null) {
                    return;
                }
                String responseStr = response.body().string();
                if (TextUtils.isEmpty(responseStr)) {
                    return;
                }
                Log.d(TAG, "onResponse: " + responseStr);

                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // optInt returns 0 when "code" is absent, so such a reply counts as success
                    // and stores "info", which becomes "" if that key is absent too.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        mShareUrl = jsonObject.optString("info");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vg_wechat) {
            //isInstall 未安装时返回 "false"
            boolean installWeChat = "false".equals(mJsObject.isInstall("weixin"));
            // installWeChat is true exactly when isInstall reports "false". In that case
            // startApp("weixin", "") runs and no share is attempted.
            if (installWeChat) {
                mJsObject.startApp("weixin", "");
            }else {
                // A tap made before the URL has arrived does nothing and leaves the dialog open;
                // after a successful share call the dialog closes.
                if (!TextUtils.isEmpty(mShareUrl)) {
                    JsObjectManager.thirdShare(mActivity, "weixin", mTitle, "详细足球数据与专业赛事分析，尽在示例体育APP", mShareUrl, "http://img.example/Upload/ad/202109/20210922132424.png");
                    dismiss();
                }
            }

        } else if (id == R.id.vg_qq) {
            //isInstall 未安装时返回 "false"
            boolean installQQ = "false".equals(mJsObject.isInstall("QQ"));
            // When isInstall reports "false" only a toast is shown and the dialog stays open.
            if (installQQ) {
                Toast.makeText(mActivity, "没有安装QQ客户端哦~", Toast.LENGTH_SHORT).show();
            }else {
                // The same empty-URL check as the weixin branch; the platform key passed here is
                // "qq", in lower case.
                if (!TextUtils.isEmpty(mShareUrl)) {
                    JsObjectManager.thirdShare(mActivity, "qq", mTitle, "详细足球数据与专业赛事分析，尽在示例体育APP", mShareUrl, "http://img.example/Upload/ad/202109/20210922132424.png");
                    dismiss();

                }
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
