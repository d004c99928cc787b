/*
 * Drives the page bridge androidobj through a WeChat share and a WeChat sign-in, handing
 * WXEntryActivity the responses WeChat would send. An answered share must clear App.isWXShare and
 * leave the page unchanged. After a share that gets no answer, a sign-in code must still reach the
 * page as a LoginController.weixinLogin call. The main looper is idled after each onResp so work
 * posted to it runs before the checks.
 */
package com.zendevo.st.ticai.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.third.ThirdLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * A successful sign-in response carrying the given code.
     */
    private static SendAuth.Resp granted(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    @Test
    public void weChatShareAnswerIsNoLoginAndASignInCodeGoesToThePage() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");
        // The URL loaded before any response, so a later equal URL means the page got no call.
        String start = shadowOf(app.getWebView()).getLastLoadedUrl();

        // the page shares to a WeChat friend; WeChat's part: it answers the share
        androidobj.wxfriend("赛事分析", "分享", "https://share.example", "");
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // A fresh WXEntryActivity takes each response, as one opens for each answer WeChat sends.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(shared);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.isWXShare);
        assertEquals(start, shadowOf(app.getWebView()).getLastLoadedUrl());

        // a share WeChat never answers, then the user signs in with WeChat, which answers with a code
        androidobj.wxcircle("赛事分析", "分享", "https://share.example", "");
        // (androidobj.weixinLogin's part once it finds WeChat, whose signature the SDK checks)
        JsObjectManager.thirdLogin(app, "weixin");
        // Built from the intent thirdLogin started, so the sign-in screen is in place before the
        // code arrives.
        Robolectric.buildActivity(ThirdLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted("c0de"));
        shadowOf(Looper.getMainLooper()).idle();
        // The code reaches the page quoted inside the call, so "c0de" becomes weixinLogin("c0de").
        assertEquals("javascript:LoginController.weixinLogin(\"c0de\");", shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
