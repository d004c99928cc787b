/*
 * Connects the SDK's rewarded video ad to the app's video adapter, registered as advertiser 15.
 * handle sets up the SDK, creates a RewardedVideoAd with the context and starts loading it. The ad
 * counts as loaded only once its video is cached, not when the SDK's own loaded callback fires.
 * showRewardVideo plays the ad on a valid activity. Listener callbacks are forwarded to the base
 * class's reward, completion, click, show, close and error events.
 */
package com.yd.saas.adhub;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.beizi.fusion.RewardedVideoAd;
import com.beizi.fusion.RewardedVideoAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@Advertiser(value = 15, keyClass = RewardedVideoAd.class)
@SPI(AdapterAPI.class)
public class AdhubVideoAdapter extends AdViewVideoAdapter implements AdMaterial {
    private static final String TAG = "YdSDK-ADHUB-Video";

    private RewardedVideoAd rewardVideoAD;

    @Override
    public void handle(Activity activity) {
        AdhubAdManagerHolder.init(getContext(), getAdSource().app_id);
        rewardVideoAD = new RewardedVideoAd(getContext(), getAdSource().tagid, new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCacheSuccess() {
                LogcatUtil.d(TAG, "onRewardedVideoCacheSuccess");
                if (getAdSource().isC2SBidAd) {
                    // For bidding sources, the ECPM is set before the load event is reported.
                    setECPM(rewardVideoAD.getECPM());
                }
                onLoadedEvent();
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Only logged; the load event waits for the cache callback above.
                LogcatUtil.d(TAG, "onADLoad");
            }

            @Override
            public void onRewardedVideoComplete() {
                LogcatUtil.d(TAG, "onRewardedVideoComplete");
                onVideoCompletedEvent();
            }

            @Override
            public void onRewardedVideoPlayError() {
                // A playback error uses the fixed code 20412, while a load failure below passes
                // the SDK's own code through.
                disposeError(new YdError(20412, "onRewardedVideoPlayError"));
            }

            @Override
            public void onRewarded() {
                LogcatUtil.d(TAG, "onRewarded");
                onRewardEvent();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int error) {
                disposeError(new YdError(error, "onRewardedVideoAdFailed"));
            }

            @Override
            public void onRewardedVideoAdShown() {
                LogcatUtil.d(TAG, "onADShow");
                onShowEvent();
            }

            @Override
            public void onRewardedVideoClick() {
                LogcatUtil.d(TAG, "onADClick");
                onClickedEvent();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                LogcatUtil.d(TAG, "onADClose");
                // Closing raises the completion event as well, so it can fire twice when
                // onRewardedVideoComplete already ran.
                onVideoCompletedEvent();
                onClosedEvent();
            }
        }, 5000, 1);

        rewardVideoAD.loadAd();
        LogcatUtil.d(TAG, "load");
    }

    @Override
    public void showRewardVideo() {
        LogcatUtil.d(TAG, "showRewardVideo");
        // With no valid activity the Optional is empty, and the call does nothing and raises no
        // error.
        getActivityValid().ifPresent(activity -> {
            if (rewardVideoAD != null && rewardVideoAD.isLoaded()) {
                rewardVideoAD.showAd(activity);
            } else {
                // A show attempted before the video is cached is reported as failure 20407.
                onAdFailed(new YdError(20407, "成功加载广告后再进行广告展示！"));
            }
        });
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        // This format passes a longer fixed string sequence to the same parser used by the other
        // adapters.
        return AdhubAdManagerHolder.parseAdMaterialData(rewardVideoAD, "a", "i", "s", "a", "H", "a", "s", "a", "c");
    }
}
