/*
 * Handles what the WeChat SDK sends back after a login or share. onCreate builds the IWXAPI and
 * passes the launching intent to it; the SDK then calls onReq or onResp. onNewIntent reuses that
 * same api, so onCreate must run first. App.isWXShare marks a pending share: the flag is reset and
 * the response is otherwise ignored. A successful login goes on to App.instance.weixinLogin.
 */
package com.zendevo.st.ticai.wxapi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.easykit.utils.UiUtils;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登陆后，结果处理
 */
public class WXEntryActivity extends WXCallbackActivity {

    private IWXAPI api;

	@Override
	public void onCreate(Bundle icicle) {
        // This runs before super.onCreate, and only translucent or floating windows on API 26 and
        // later are adjusted.
        if (Build.VERSION.SDK_INT >= 26) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
		super.onCreate(icicle);

		api = WXAPIFactory.createWXAPI(this, Constants.Ticai.WXAPP_ID, false);
		api.handleIntent(getIntent(), this);
        finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {

        if (App.isWXShare) { //分享发送微信聊天页面
            App.isWXShare = false;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast to SendAuth.Resp holds only because share responses are filtered out above.
            SendAuth.Resp newResp = (SendAuth.Resp) resp;
            App.instance.weixinLogin(newResp.code);
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            finish();
        }
	}

}
