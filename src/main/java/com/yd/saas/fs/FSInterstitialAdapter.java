/*
 * Adapts the Fission SDK's interstitial ad to the host ad framework. handle first initialises the
 * SDK through FSManagerHolder, then requests one ad for the position id. onLoad keeps the first
 * returned ad in mInterstitialAd, and onMaterialCached reports the load, setting the eCPM first
 * for client-side bidding sources. showInterstitial attaches the interaction listener and shows
 * that same ad, biddingResult forwards auction outcomes to it, and destroy releases it. Every
 * failure path reports error code 20412 through disposeError.
 */
package com.yd.saas.fs;

import android.app.Activity;
import android.view.View;

import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.fs.config.FSManagerHolder;
import com.yd.spi.SPI;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionInterstitial;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

import java.util.List;

@Advertiser(keyClass = IFissionInterstitial.class, value = 46)
@SPI(AdapterAPI.class)
public class FSInterstitialAdapter extends AdViewInterstitialAdapter implements BiddingResult {
    private static final String TAG = CommConstant.getClassTag("FS", FSInterstitialAdapter.class);
    private IFissionInterstitial mInterstitialAd;

    @Override
    public void biddingResult(boolean isSuccess, int heightPrice, int secondPrice, int millis) {
        if (mInterstitialAd != null) {
            if (isSuccess) {
                mInterstitialAd.onBidSuccess(heightPrice + "");
            } else {
                mInterstitialAd.onBidFail(heightPrice + "", "");
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // The ad is released only when isCache() is false, so an ad kept for later use outlives
        // this call.
        if (!isCache()) {
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
                mInterstitialAd = null;
            }
        }
    }

    @Override
    public void handle(Activity activity) {
        FSManagerHolder.getInstance().init(getContext(), getAppId(), getAdSource().app_key, b -> {
            // Any result other than Boolean.TRUE, null included, stops the load with an error.
            if (b != Boolean.TRUE) {
                disposeError(YdError.create(20412, "SDK init failed"));
                return;
            }
            FissionSlot.Builder builder;
            // Asks for one ad (setCount(1)) in slot type 3 for this adapter's position id, with
            // the activity as the load context.
            builder = new FissionSlot.Builder().setContext(activity).setSlotType(3).setSlotId(getPosId()).setCount(1);
            FissionSdk.getLoadManager().loadInterstitial(builder.build(), new IFissionLoadManager.InterstitialLoadListener() {
                @Override
                public void onError(int i, String s) {
                    LogcatUtil.d(TAG, "onError");
                    disposeError(YdError.create(20412, i, s));
                }

                @Override
                public void onLoad(List<IFissionInterstitial> list) {
                    LogcatUtil.d(TAG, "onLoad");
                    if (list != null && !list.isEmpty()) {
                        // Only the first ad is kept, and the load is not reported until the
                        // material cache callback arrives.
                        mInterstitialAd = list.get(0);
                    } else {
                        disposeError(YdError.create(20412, "广告请求失败"));
                    }
                }

                @Override
                public void onMaterialCacheFailed(int i, String s) {
                    LogcatUtil.d(TAG, "onMaterialCacheFailed");
                    disposeError(YdError.create(20412, i, s));
                }

                @Override
                public void onMaterialCached() {
                    LogcatUtil.d(TAG, "onMaterialCached");
                    // Covers a cache callback that arrives without a prior non-empty onLoad.
                    if (mInterstitialAd == null) {
                        disposeError(YdError.create(20412, "广告请求失败"));
                    } else {
                        // The eCPM is set before onLoadedEvent, and only for sources flagged
                        // isC2SBidAd.
                        if (getAdSource().isC2SBidAd) {
                            setECPM(mInterstitialAd.getECpm());
                        }
                        onLoadedEvent();
                    }
                }
            });
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        if (mInterstitialAd != null) {
            // The listener is attached right before showing, so show, click and close callbacks
            // from this display reach the framework events.
            mInterstitialAd.setInterstitialInteractionListener(new IFissionInterstitial.InterstitialInteractionListener() {
                @Override
                public void onShow() {
                    LogcatUtil.d(TAG, "onShow");
                    onShowEvent();
                }

                @Override
                public void onShowFailed(int i, String s) {
                    LogcatUtil.d(TAG, "onShowFailed");
                    disposeError(YdError.create(20412, i, s));
                }

                @Override
                public void onClose() {
                    LogcatUtil.d(TAG, "onClose");
                    onClosedEvent();
                }

                @Override
                public void onClick(View view) {
                    LogcatUtil.d(TAG, "onClick");
                    onClickedEvent();
                }
            });
            mInterstitialAd.showInterstitial(activity);
        } else {
            // Showing without a loaded ad reports an error instead of doing nothing.
            disposeError(YdError.create(20412, "广告为空展示失败"));
        }
    }
}
