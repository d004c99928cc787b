/*
 * Runs a one-click phone login through the JVerification SDK and reports the outcome either to the
 * app's WebView page or to LoginResultActivity. onCreate first checks that the SDK initialized and
 * that the network supports verification. If both hold, it installs a portrait and a landscape
 * screen config and starts loginAuth; otherwise it asks the page to show its own login form and
 * closes. Every exit goes through finish(), which reads the shared mIsExecute flag. Handlers that
 * already reported an outcome clear the flag first, so only the remaining exits, such as a user
 * cancel, make finish() send the page back and dismiss the SDK screen.
 */
package com.zendevo.ticai.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.easykit.utils.UiUtils;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;

import java.util.ArrayList;
import java.util.List;

public class OneClickLoginActivity extends Activity {

    List<String> lackedPermission = new ArrayList<>();
    private String lastLoginType;
    /**
     * Starts true. Each handler clears it once it has dismissed the SDK screen and told the page
     * or a result screen what happened. finish() sends the fallback goBack only while it is still
     * true.
     */
    private boolean mIsExecute = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On Android 8.0 and later, a translucent or floating activity has its orientation
        // adjusted by UiUtils before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        // Read by both screen configs to highlight one third-party icon; null when the caller set
        // no such extra.
        lastLoginType = getIntent().getStringExtra("lastLoginType");
        boolean verifyEnable = JVerificationInterface.isInitSuccess();//判断sdk是否初始化成功
        // 检测当前网络环境是否支持认证，如果支持就调用一键登录，如果不支持则调用其他登录方式。
        boolean result = JVerificationInterface.checkVerifyEnable(this);
        // Both checks must pass. If either fails, the else branch falls back to the page's own
        // login form without showing the SDK screen.
        if (verifyEnable && result) {
            //设置自定义授权登录界面
            JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(),getFullScreenLandscapeConfig());
           JVerificationInterface.loginAuth(this, new VerifyListener() {
               @Override
               public void onResult(final int code, final String content, String operator) {
                   // The SDK result is moved onto the UI thread before any activity is started or
                   // finish() is called, because nothing here assumes which thread delivers it.
                   OneClickLoginActivity.this.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           // 6000: 登录成功，6002: 用户取消
                           if (code == 6000) {
                               // The content is forwarded as the token with action 5. Dismissing
                               // the SDK screen and clearing the flag here stops finish() from
                               // also sending goBack.
                               toSuccessActivity(5, content);
                               JVerificationInterface.dismissLoginAuthActivity();
                               mIsExecute = false;
                           } else if (code != 6002) {
                               // Any code other than 6000 and 6002 counts as a failure.
                               // toFailedActivity may replace the content with a local message
                               // before forwarding it.
                               toFailedActivity(code, content);
                               JVerificationInterface.dismissLoginAuthActivity();
                               mIsExecute = false;
                           }
                           // On a user cancel the flag is still true, so finish() also sends
                           // LoginController.goBack() and dismisses the auth screen.
                           finish();
                       }
                   });
               }
           });
        }else{
            // The page is told to handle login itself, and the flag is cleared so that finish()
            // does not follow this with goBack.
            App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
            mIsExecute = false;
            finish();
        }
    }

    /**
     * Builds the portrait screen. SDK fields are placed by vertical offsets, and the built-in
     * return button is hidden and replaced by a custom back icon. Three custom views are added:
     * the SMS/password link, a third-party label, and a row of three third-party icons.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xffd0d0d9);
        builder.setLogoOffsetY(73);
        builder.setNumFieldOffsetY(170);
        builder.setSloganOffsetY(200);
        builder.setPrivacyState(true);
        builder.setLogoImgPath(Constants.Ticai.LOGO_IMG_PATH);
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("back_icon");
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setNavReturnBtnHidden(true);
        builder.setNumberColor(0xff222328);

        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnText("一键登录");
        builder.setLogBtnTextSize(20);
        builder.setLogBtnOffsetY(225);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(40);
        builder.setAppPrivacyColor(0xffcccccc, 0xffcccccc);
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        privacyBeanList.add(new PrivacyBean("《示例服务协议》", "http://static.example/help/declaration.html", "》并接受"));
        privacyBeanList.add(new PrivacyBean("《示例隐私政策》", "http://static.example/help/privacyPolicy.html", "和"));
        builder.setPrivacyText("我已年满十八岁，登录即同意《", "");
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList);
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(10);
        builder.setPrivacyOffsetX(20);

        //返回按钮
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins go through dp2Pix so the 15 dp offset from the top-left corner scales with
        // screen density.
        backParams.setMargins(dp2Pix(this, 15), dp2Pix(this, 15), 0, 0);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        ImageView backBtn = new ImageView(this);
        backBtn.setImageResource(R.drawable.back_icon);
        backBtn.setLayoutParams(backParams);
        // On a back click the page is told to go back, the SDK screen is dismissed and the flag is
        // cleared, so finish() does not repeat goBack.
        builder.addNavControlView(backBtn, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                App.instance.getWebView().loadUrl("javascript:LoginController.goBack()");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });

        //短信或密码登录
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, dp2Pix(this, 280), dp2Pix(this, 30), 0);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        TextView textView = new TextView(this);
        textView.setText("短信或密码登录");
        textView.setTextColor(0xff007bed);
        textView.setLayoutParams(textParams);
        // A click sends the page to its own login form, the same fallback onCreate uses when
        // verification is unavailable.
        builder.addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });

        // 第三方登录
        RelativeLayout.LayoutParams thirdLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        thirdLoginParams.setMargins(0, 0, 0, dp2Pix(this, 180));
        thirdLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        thirdLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        TextView thirdLoginTextView = new TextView(this);
        thirdLoginTextView.setText("第三方登录");
        thirdLoginTextView.setLayoutParams(thirdLoginParams);
        // The label's click callback is empty, so tapping it does nothing.
        builder.addCustomView(thirdLoginTextView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        // The icon row is anchored 80 dp above the bottom and centered, which places it below the
        // label at 180 dp.
        LinearLayout thirdLoginLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams linearLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setMargins(0, 0, 0, dp2Pix(this, 80));
        linearLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        linearLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        linearLayout.setLayoutDirection(0);//从左到右
        thirdLoginLayout.setLayoutParams(linearLayout);

        ImageView weixinImgView = new ImageView(this);
        ImageView qqImgView = new ImageView(this);
        ImageView weiboImgView = new ImageView(this);
        // Each icon passes its own key to JsObjectManager.thirdLogin ("weixin", "qqzone", "sina"),
        // then dismisses the SDK screen and clears the flag before finish().
        weixinImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsObjectManager.thirdLogin(OneClickLoginActivity.this, "weixin");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });
        qqImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsObjectManager.thirdLogin(OneClickLoginActivity.this, "qqzone");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });
        weiboImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsObjectManager.thirdLogin(OneClickLoginActivity.this, "sina");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });

        weixinImgView.setImageResource(R.drawable.weixin_icon);
        qqImgView.setImageResource(R.drawable.qq_icon);
        weiboImgView.setImageResource(R.drawable.weibo_icon);
        // lastLoginType uses different keys ("qq", "wx", "wb") from the thirdLogin calls. A match
        // swaps in that icon's highlighted drawable; null or any other value leaves all three
        // plain.
        if("qq".equals(lastLoginType)){
            qqImgView.setImageResource(R.drawable.qq_icon_rec);
        }else if("wx".equals(lastLoginType)){
            weixinImgView.setImageResource(R.drawable.weixin_icon_rec);
        }else if("wb".equals(lastLoginType)){
            weiboImgView.setImageResource(R.drawable.weibo_icon_rec);
        }

        LinearLayout.LayoutParams linearIconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearIconParams.setMargins(0, 0, 0, 0);

        // The order of addView sets the on-screen order: weixin, qq, then weibo.
        thirdLoginLayout.addView(weixinImgView, linearIconParams);
        thirdLoginLayout.addView(qqImgView, linearIconParams);
        thirdLoginLayout.addView(weiboImgView, linearIconParams);

        // The row's own callback is empty; taps are handled by each icon's OnClickListener.
        builder.addCustomView(thirdLoginLayout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });
        // Returns a fresh config whose views use this activity as context, so their handlers
        // finish this instance.
        return builder.build();
    }

    /**
     * Builds the landscape variant of the same screen. It hides the status bar and uses tighter
     * vertical offsets. The SDK return button stays visible alongside the custom back icon. The
     * SMS/password link goes in the nav bar, there is no third-party label, and the icon row is
     * measured from the top.
     */
    private JVerifyUIConfig getFullScreenLandscapeConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setStatusBarHidden(true);
        builder.setSloganTextColor(0xffd0d0d9);
        builder.setSloganOffsetY(145);
        builder.setLogoOffsetY(20);
        builder.setNumFieldOffsetY(110);
        builder.setPrivacyState(true);
        builder.setLogoImgPath(Constants.Ticai.LOGO_IMG_PATH);
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("btn_back");
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setNavReturnBtnHidden(false);
        builder.setNumberColor(0xff222328);

        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnText("一键登录");
        builder.setLogBtnTextSize(20);
        builder.setLogBtnOffsetY(175);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(40);
        builder.setAppPrivacyColor(0xffcccccc, 0xffcccccc);
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        privacyBeanList.add(new PrivacyBean("《示例服务协议》", "http://static.example/help/declaration.html", "》并接受"));
        privacyBeanList.add(new PrivacyBean("《示例隐私政策》", "http://static.example/help/privacyPolicy.html", "和"));
        builder.setPrivacyText("我已年满十八岁，登录即同意《", "");
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList);
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);
        builder.setPrivacyOffsetY(18);

        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backParams.setMargins(dp2Pix(this, 15), dp2Pix(this, 15), 0, 0);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        ImageView backBtn = new ImageView(this);
        backBtn.setImageResource(R.drawable.back_icon);
        backBtn.setLayoutParams(backParams);
        builder.addNavControlView(backBtn, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                App.instance.getWebView().loadUrl("javascript:LoginController.goBack()");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });

        //短信或密码登录
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, dp2Pix(this, 15), dp2Pix(this, 15), 0);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        TextView textView = new TextView(this);
        textView.setText("短信或密码登录");
        textView.setTextColor(0xff007bed);
        textView.setLayoutParams(textParams);
        // Added as a nav control view in the top-right corner with 15 dp margins, rather than as a
        // body view as in portrait.
        builder.addNavControlView(textView, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                App.instance.getWebView().loadUrl("javascript:handleAccessOkLogin()");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });


        LinearLayout thirdLoginLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams linearLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row sits 235 dp below the top. Its height of 110 and the 25 side margins on each
        // icon are raw pixels, not passed through dp2Pix.
        linearLayout.setMargins(0, dp2Pix(this, 235), 0, 0);
        linearLayout.height = 110;
        linearLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        linearLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        linearLayout.setLayoutDirection(0);//从左到右
        thirdLoginLayout.setLayoutParams(linearLayout);


        ImageView weixinImgView = new ImageView(this);
        ImageView qqImgView = new ImageView(this);
        ImageView weiboImgView = new ImageView(this);
        weixinImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsObjectManager.thirdLogin(OneClickLoginActivity.this, "weixin");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });
        qqImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsObjectManager.thirdLogin(OneClickLoginActivity.this, "qqzone");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });
        weiboImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsObjectManager.thirdLogin(OneClickLoginActivity.this, "sina");
                JVerificationInterface.dismissLoginAuthActivity();
                mIsExecute = false;
                finish();
            }
        });

        weixinImgView.setImageResource(R.drawable.weixin_icon);
        qqImgView.setImageResource(R.drawable.qq_icon);
        weiboImgView.setImageResource(R.drawable.weibo_icon);
        if("qq".equals(lastLoginType)){
            qqImgView.setImageResource(R.drawable.qq_icon_rec);
        }else if("wx".equals(lastLoginType)){
            weixinImgView.setImageResource(R.drawable.weixin_icon_rec);
        }else if("wb".equals(lastLoginType)){
            weiboImgView.setImageResource(R.drawable.weibo_icon_rec);
        }
        LinearLayout.LayoutParams linearIconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearIconParams.setMargins(25, 0, 25, 0);

        thirdLoginLayout.addView(weixinImgView, linearIconParams);
        thirdLoginLayout.addView(qqImgView, linearIconParams);
        thirdLoginLayout.addView(weiboImgView, linearIconParams);

        builder.addCustomView(thirdLoginLayout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        return builder.build();
    }

    /**
     * Opens LoginResultActivity with action 5 and the loginAuth content as the token extra.
     */
    private void toSuccessActivity(int action, String token) {
        Intent intent = new Intent(OneClickLoginActivity.this, LoginResultActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("token", token);
        startActivity(intent);
    }

    /**
     * Six known codes get a fixed Chinese message in place of the SDK text; any other code keeps
     * failedContent as given. The result screen receives action 6, the message and the original
     * code. For example, code 2005 arrives with error_msg "请求超时" and error_code 2005.
     */
    private void toFailedActivity(int failedCode, String failedContent) {
        if (failedCode == 2003) {
            failedContent = "网络连接不通";
        } else if (failedCode == 2005) {
            failedContent = "请求超时";
        } else if (failedCode == 2016) {
            failedContent = "当前网络环境不支持认证";
        } else if (failedCode == 2010) {
            failedContent = "未开启读取手机状态权限";
        } else if (failedCode == 6001) {
            failedContent = "获取loginToken失败";
        } else if (failedCode == 6006) {
            failedContent = "预取号结果超时，需要重新预取号";
        }
        Intent intent = new Intent(OneClickLoginActivity.this, LoginResultActivity.class);
        intent.putExtra("action", 6);
        intent.putExtra("error_msg", failedContent);
        intent.putExtra("error_code", failedCode);
        startActivity(intent);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. With density 2.75, 15 dp gives 15 *
     * 2.75 + 0.5 = 41.75, cast to 41. If reading the display metrics throws, dp is returned
     * truncated, as if density were 1.
     */
    private int dp2Pix(Context context, float dp) {
        float density;

        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }

        return (int) (dp * density + 0.5f);
    }

    @Override
    public void finish() {
        // Every exit path reaches this method. Only while no handler has reported the outcome does
        // it tell the page to go back and dismiss the SDK screen before closing.
        if(mIsExecute){
            App.instance.getWebView().loadUrl("javascript:LoginController.goBack()");
            JVerificationInterface.dismissLoginAuthActivity();
        }
        super.finish();
    }
}
