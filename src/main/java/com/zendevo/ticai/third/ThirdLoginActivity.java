/*
 * Activity that signs in through UMShareAPI on the platform named by the "name" extra: "qqzone"
 * for QQ, "sina" for Sina and "weixin" for WeChat. For QQ and Sina, the listener passes the
 * returned name, uid and access token to a JavaScript callback on the page held by App.instance
 * and then finishes. A cancel tells the page to go back, and an error just finishes.
 * onActivityResult hands results to UMShareAPI so the listener gets called, and onDestroy releases
 * the API.
 */
package com.zendevo.ticai.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.easykit.utils.UiUtils;
import com.zendevo.ticai.App;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟三方授权逻辑实现类
 */
public class ThirdLoginActivity extends Activity {
    /**
     * Set from the intent in onCreate; it picks both the login platform and which JavaScript
     * callback the result reaches.
     */
    private String name;
    private UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {}
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // A null result map finishes without calling any JavaScript.
            if(map!=null){
                // Sina and QQ build the same three-argument call with escaped values and differ
                // only in the function name.
                if ("sina".equals(name)){
                    String userName=map.get("name");
                    String userId=map.get("uid");
                    String accessToker=map.get("accessToken");
                    if(App.instance!=null){
                        App.instance.loadUrl("javascript:handleSinaLoginCallBack('"+escapeJs(userName)+"','"+escapeJs(userId)+"','"+escapeJs(accessToker)+"')");
                    }
                    finish();
                }else if ("qqzone".equals(name)){
                    String userId=map.get("uid");
                    String userName=map.get("name");
                    String accessToker=map.get("accessToken");
                    if(App.instance!=null){
                        App.instance.loadUrl("javascript:handleQQLoginCallBack('"+escapeJs(userName)+"','"+escapeJs(userId)+"','"+escapeJs(accessToker)+"')");
                    }
                    finish();
                }else if("weixin".equals(name)){
                    // The WeChat branch only shows the map in a toast and does not finish;
                    // onCreate already finishes for WeChat.
                    Toast.makeText(ThirdLoginActivity.this,"微信测试"+map.toString(),Toast.LENGTH_SHORT).show();
                }
            }else{
                finish();
            }
        }
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            finish();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if(App.instance!=null){
                // A cancel goes through getWebView, unlike the success paths, which call
                // App.instance.loadUrl.
                App.instance.getWebView().loadUrl("javascript:LoginController.goBack()");
            }
            finish();
        }
    };

    //转义后放入JS单引号字符串中
    private static String escapeJs(String value) {
        if (value == null) {
            return "null";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation workaround has to run before super.onCreate for translucent or floating
        // themes on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);//修复透明主题bug
            }
        }
        super.onCreate(savedInstanceState);

        //取出回调标志
        name = getIntent().getStringExtra("name");

        // The config is applied to UMShareAPI before any getPlatformInfo call below.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        //微博授权类型配置
        config.setSinaAuthType(1);
        UMShareAPI.get(this).setShareConfig(config);
        Tencent.setIsPermissionGranted(true);
        // Any other name starts no request, and the activity stays open.
        if ("qqzone".equals(name)){
            //QQ登录
            UMShareAPI.get(this).getPlatformInfo(ThirdLoginActivity.this,SHARE_MEDIA.QQ,umAuthListener);
        }else if ("sina".equals(name)){
            //微博登录
            UMShareAPI.get(this).getPlatformInfo(ThirdLoginActivity.this,SHARE_MEDIA.SINA,umAuthListener);
        }else if ("weixin".equals(name)){
            //微信登录
            App.isWXShare = false;
            // App.isWXShare is set to false just before this call; ThirdShareActivity sets it to
            // true.
            UMShareAPI.get(this).getPlatformInfo(ThirdLoginActivity.this,SHARE_MEDIA.WEIXIN,umAuthListener);
            // WeChat finishes right after starting the request, while QQ and Sina wait for the
            // listener.
            finish();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, orientation requests are ignored for translucent or floating
            // themes, which matches the workaround in onCreate.
            if (UiUtils.isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so it can call umAuthListener.
        UMShareAPI.get(ThirdLoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI once the activity is gone.
        UMShareAPI.get(ThirdLoginActivity.this).release();
    }
}
