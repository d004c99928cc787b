package com.zendevo.st.ticai.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zendevo.ticai.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static SendAuth.Resp granted(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    @Test
    public void weChatSignInCodeGoesToThePageUnlessAShareWasOut() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String start = shadowOf(app.getWebView()).getLastLoadedUrl();

        // WeChat's part: it answers the share that was out
        App.isWXShare = true;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted("c0de"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.isWXShare);
        assertEquals(start, shadowOf(app.getWebView()).getLastLoadedUrl());

        // and then a sign-in the user granted
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted("c0de"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:LoginController.weixinLogin(\"c0de\");", shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
