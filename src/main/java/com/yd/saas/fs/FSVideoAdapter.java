/*
 * Adapts the Fission SDK's rewarded video to the host ad framework. handle initialises the SDK
 * through FSManagerHolder, requests one video for the position id and keeps the first ad from
 * onLoad. It reports the load once the material is cached, setting the eCPM first for client-side
 * bidding sources. showRewardVideo attaches the interaction listener and plays that ad, turning
 * SDK callbacks into show, click, completion, reward and close events. biddingResult and destroy
 * act on the same held ad, and load and show failures report error code 20412.
 */
package com.yd.saas.fs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.yd.saas.base.adapter.AdViewVideoAdapter;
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
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;

import java.util.List;

@Advertiser(keyClass = IFissionRewardVideo.class, value = 46)
@SPI(AdapterAPI.class)
public class FSVideoAdapter extends AdViewVideoAdapter implements BiddingResult {
    private static final String TAG = CommConstant.getClassTag("FS", FSVideoAdapter.class);
    private IFissionRewardVideo mRewardAd;

    @Override
    public void biddingResult(boolean isSuccess, int heightPrice, int secondPrice, int millis) {
        if (mRewardAd != null) {
            if (isSuccess) {
                mRewardAd.onBidSuccess(heightPrice + "");
            } else {
                mRewardAd.onBidFail(heightPrice + "", "");
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached ad is not released here; only one for which isCache() is false is destroyed.
        if (!isCache()) {
            if (mRewardAd != null) {
                mRewardAd.destroy();
                mRewardAd = null;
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
            // Requests a single ad (setCount(1)) in slot type 5 for this position, with the
            // activity as context.
            FissionSlot.Builder builder = new FissionSlot.Builder().setContext(activity).setSlotType(5).setSlotId(getPosId()).setCount(1);
            FissionSdk.getLoadManager().loadRewardVideo(builder.build(), new IFissionLoadManager.RewardVideoLoadListener() {
                @Override
                public void onError(int i, String s) {
                    LogcatUtil.d(TAG, "onError");
                    disposeError(YdError.create(20412, i, s));
                }

                @Override
                public void onLoad(List<IFissionRewardVideo> list) {
                    LogcatUtil.d(TAG, "onLoad");
                    if (list != null && !list.isEmpty()) {
                        // Held without reporting; onMaterialCached reports the load once the video
                        // material is ready.
                        mRewardAd = list.get(0);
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
                    // Null here means onLoad never delivered a non-empty list.
                    if (mRewardAd == null) {
                        disposeError(YdError.create(20412, "广告请求失败"));
                    } else {
                        if (getAdSource().isC2SBidAd) {
                            setECPM(mRewardAd.getECpm());
                        }
                        onLoadedEvent();
                    }
                }
            });
        });
    }

    @Override
    public void showRewardVideo() {
        // When no ad is held, the call does nothing and no event is raised.
        if (mRewardAd != null) {
            mRewardAd.setRewardInteractionListener(new IFissionRewardVideo.RewardVideoInteractionListener() {
                @Override
                public void onVideoComplete() {
                    LogcatUtil.d(TAG, "onVideoComplete");
                    onVideoCompletedEvent();
                }

                @Override
                public void onVideoError() {
                    // Playback errors are only logged and raise no framework event.
                    LogcatUtil.d(TAG, "onVideoError");
                }

                @Override
                public void onRewardVerify(boolean isValid, int error, Bundle bundle) {
                    LogcatUtil.d(TAG, "onRewardVerify");
                    // The reward event fires only for a verified reward; the error code and bundle
                    // are not read.
                    if (isValid) {
                        onRewardEvent();
                    }
                }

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
            // Played with the adapter's context rather than an activity; the listener set above is
            // already in place.
            mRewardAd.showReward(getContext());
        }
    }
}
