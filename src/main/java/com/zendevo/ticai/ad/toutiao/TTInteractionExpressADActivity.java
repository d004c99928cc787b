/*
 * Shows one interstitial from TTAdSdk and then closes itself. onCreate asks for a single 300 x 300
 * express ad for the codeId extra. The load callback keeps the ad in mExpressAd, sets the
 * interaction listener and calls render, and only a successful render shows the ad. Every failure
 * path (load error, empty list, render failure) and the ad's dismissal end in finish, and
 * onDestroy releases whatever ad was kept.
 */
package com.zendevo.ticai.ad.toutiao;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 头条插屏: loads the interstitial of the "codeId" extra and shows it once rendered. The activity
 * closes when the ad is dismissed or none comes.
 */
public class TTInteractionExpressADActivity extends Activity {

    private static final String TAG = TTInteractionExpressADActivity.class.getSimpleName();

    private TTNativeExpressAd mExpressAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getIntent().getStringExtra("codeId"))
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        TTAdSdk.getAdManager().createAdNative(this).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError code:" + code + " msg:" + message);
                finish();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty answer has no ad to show, so the activity closes rather than
                // stay up as a blank screen.
                if (ads == null || ads.isEmpty()) {
                    finish();
                    return;
                }
                mExpressAd = ads.get(0);
                // Set before render() so that the render outcome reaches these callbacks, which
                // decide between showing and closing.
                mExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        mExpressAd.showInteractionExpressAd(TTInteractionExpressADActivity.this);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.i(TAG, "onRenderFail code:" + code + " msg:" + msg);
                        finish();
                    }

                    @Override
                    public void onAdDismiss() {
                        finish();
                    }
                });
                mExpressAd.render();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when loading failed or returned nothing.
        if (mExpressAd != null) {
            mExpressAd.destroy();
        }
    }
}
