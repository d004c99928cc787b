/*
 * Loads a splash ad through the ADJgSdk and hands it to the host through the AdViewSpreadAdapter
 * events. handle() first makes sure the SDK init has been started. It then builds a container
 * sized to the requested pixel width and height, creates the splash ad inside that container and
 * starts the load. The SDK listener turns receive, expose, click, close and failure callbacks into
 * the base adapter's events. The ad object stays in a field until destroy() releases it.
 */
package com.yd.saas.jg;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.jg.config.JGAdManagerHolder;
import com.yd.spi.SPI;

@SPI(AdapterAPI.class)
@Advertiser(keyClass = ADJgSplashAd.class, value = 28)
public class JGSpreadAdapter extends AdViewSpreadAdapter {
    private final String TAG = "YdSDK-JG-Spread";
    /**
     * Set by handle() and released by destroy(); it is null before the first load and after
     * release.
     */
    private ADJgSplashAd adJgSplashAd;

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its ad alive here. Nulling the field afterwards makes a second
        // destroy() do nothing.
        if (adJgSplashAd != null && !isCache()) {
            adJgSplashAd.release();
            adJgSplashAd = null;
        }
    }

    @Override
    public void handle(Activity activity) {
        LogcatUtil.d(TAG, "handle");
        // Returns at once when the holder's flag is already set. Otherwise it starts SDK init
        // without waiting for the result.
        JGAdManagerHolder.init(getContext(), getAppId());
        // The ad renders into this container, which has the same pixel size as the requested ad
        // size below.
        FrameLayout bidView = new FrameLayout(activity);
        bidView.setLayoutParams(new ViewGroup.LayoutParams(getWidthPX(), getHeightPX()));
        adJgSplashAd = new ADJgSplashAd(activity, bidView);
        adJgSplashAd.setImmersive(true);
        ADJgExtraParams adJgExtraParams = new ADJgExtraParams.Builder()
                .adSize(new ADJgAdSize(getWidthPX(),getHeightPX()))
                .build();
        adJgSplashAd.setLocalExtraParams(adJgExtraParams);
        adJgSplashAd.setListener(new ADJgSplashAdListener() {
            @Override
            public void onADTick(long time) {
                LogcatUtil.d(TAG, "onAdTick" + time);
            }

            @Override
            public void onAdClick(ADJgAdInfo adJgAdInfo) {
                LogcatUtil.d(TAG, "onAdClick");
                onClickedEvent();
            }

            @Override
            public void onAdClose(ADJgAdInfo adJgAdInfo) {
                LogcatUtil.d(TAG, "onAdClose");
                onClosedEvent();
            }

            @Override
            public void onAdExpose(ADJgAdInfo adJgAdInfo) {
                LogcatUtil.d(TAG, "onAdExpose");
                onShowEvent();
            }

            @Override
            public void onAdFailed(ADJgError adJgError) {
                LogcatUtil.d(TAG, "code:"+adJgError.getCode()+"_loadError: " + adJgError.getError());
                // The SDK's own code and message are wrapped under the fixed outer code 20412.
                disposeError(YdError.create(20412,adJgError.getCode(),adJgError.getError()));
            }

            @Override
            public void onAdReceive(ADJgAdInfo adJgAdInfo) {
                LogcatUtil.d(TAG, "onAdReceive");
                // The container is attached only when the host calls back with the group that will
                // show the ad.
                onSpreadLoadedEvent(null, group -> group.addView(bidView));
            }

            // Skip and reward are only logged; closing is reported through onAdClose.
            @Override
            public void onAdSkip(ADJgAdInfo adJgAdInfo) {
                LogcatUtil.d(TAG, "onAdSkip");
            }

            @Override
            public void onReward(ADJgAdInfo adJgAdInfo) {
                LogcatUtil.d(TAG, "onReward");
            }
        });
        // The listener is already set at this point, so callbacks raised by this load reach it.
        adJgSplashAd.loadAd(getPosId());
    }
}
