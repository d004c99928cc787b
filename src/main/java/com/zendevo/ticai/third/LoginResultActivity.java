/*
 * Finishes a login hand-off by reading an action code and a token from the launching intent,
 * acting on them through the app's shared WebView, and closing itself at once. For action 5 a
 * worker thread posts the token, with device and channel fields, to the phoneVerifyLogin method.
 * The response text travels through a main-looper handler, which parses it and passes the access
 * token to a JavaScript callback, or shows a toast and calls handleAccessOkLogin on any error.
 * Action 6 calls handleAccessOkLogin directly; any other action only finishes.
 */
package com.zendevo.ticai.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.UiUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:实现统一的回调页面
 */
public class LoginResultActivity extends Activity implements View.OnClickListener {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String token;
    private int mAction;
    private String phoneNum;
    private boolean isFirstInit = true;
    /**
     * Bound to the main looper, so the HTTP callbacks can hand over the raw response and the toast
     * and WebView calls run on the UI thread. msg.what is not checked: success and failure
     * messages both go through the same parse.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // A null or empty body gives no toast and no JavaScript call. This includes a
                // failure whose exception message is null.
                if (msg.obj == null || TextUtils.isEmpty(msg.obj.toString())) return;
                JSONObject result = new JSONObject(msg.obj.toString());
                // Only code 0 counts as success. A missing "code", "info" or "access_token" key
                // throws JSONException and takes the failure branch below.
                if (result.getInt("code") == 0) {
                    String access_token = result.getJSONObject("info").getString("access_token");
                    // JSONObject.quote wraps the token in double quotes and escapes it, so it
                    // reaches the JavaScript function as one string literal.
                    App.instance.getWebView().loadUrl("javascript:handleOneClickLoginCallBack(" + JSONObject.quote(access_token) + ")");
                } else {
                    Toast.makeText(LoginResultActivity.this, "登录失败，请更换登录方式", Toast.LENGTH_LONG).show();
                    App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
                }
            } catch (JSONException jsonException) {
                // Also reached when msg.obj is not JSON at all, such as the exception text sent by
                // onFailure.
                Toast.makeText(LoginResultActivity.this, "登录失败，请更换登录方式", Toast.LENGTH_LONG).show();
                App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
        // Any saved state means the activity is being recreated, so the token exchange is not sent
        // a second time.
        if (savedInstanceState != null) {
            isFirstInit = false;
        }
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // The default of 3 matches neither branch in initView, so an intent without "action" just
        // closes the activity.
        mAction = intent.getIntExtra("action", 3);
        token = intent.getStringExtra("token");
    }

    private void initView() {
        if (mAction == 5) {
            if (isFirstInit) {
                getUserToken(token);
            }
        } else if (mAction == 6) {
            App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
        }
        // Runs on every path, including action 5, whose request is still in flight. Its result is
        // delivered later through the handler.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (phoneNum != null) {
            outState.putString("phoneNum", phoneNum);
        }
        // onCreate does not read this flag; a non-null bundle is enough to clear isFirstInit.
        outState.putBoolean("isFirstInit", false);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String savePhone = savedInstanceState.getString("phoneNum", "");
        if (!"".equals(savePhone)) {
            phoneNum = savePhone;
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, OneClickLoginActivity.class);
        // CLEAR_TOP removes any activities above an existing OneClickLoginActivity, returning the
        // user to it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void getUserToken(final String token) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("loginToken", token);
                    params.addBodyParameter("client_id", DeviceInfo.getPageValue(LoginResultActivity.this, "client_id"));
                    params.addBodyParameter("channelid", DeviceInfo.getPageValue(LoginResultActivity.this, "channelid"));
                    params.addBodyParameter("device_id", DeviceInfo.getUUID(LoginResultActivity.this));
                    params.addBodyParameter("app_id", Constants.Ticai.WPAPP_ID);
                    params.addBodyParameter("channel", DeviceInfo.getFirstSource(LoginResultActivity.this));
                    params.addBodyParameter("VersionNum", DeviceInfo.getPageValue(LoginResultActivity.this, "VersionNum"));
                    HttpUtils http = new HttpUtils();
                    http.send(HttpRequest.HttpMethod.POST, Constants.Ticai.REQUEST_URL + "?method=mc.user.oauth2.phoneVerifyLogin", params, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(final ResponseInfo<String> responseInfo) {
                            Message msg = handler.obtainMessage();
                            msg.obj = responseInfo.result;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            Message msg = handler.obtainMessage();
                            msg.what = -1;
                            msg.obj = e.getMessage();
                            handler.sendMessage(msg);
                        }
                    });
                } catch (Throwable e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginResultActivity.this, "登录失败，请更换登录方式", Toast.LENGTH_LONG).show();
                            App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
                        }
                    });
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending message and runnable this handler holds at
            // destroy time.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
