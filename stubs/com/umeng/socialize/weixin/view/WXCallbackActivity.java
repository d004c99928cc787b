// Stand-in for the Umeng share SDK (not served): the base of the WeChat callback activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Empty here; Umeng passes WeChat's answer to its listeners.
     */
    @Override
    public void onResp(BaseResp resp) {
    }
}
