/*
 * Wraps a rewarded-video ad behind ADListener.ADRewardListener. The constructor translates the
 * incoming slot ID with initSlotId, and loadAd builds the request and the ad with its listener,
 * then starts loading. On load success the ad is shown at once on the same activity, and the
 * listener gets onADLoadSuccess with the tag and then onADShow. Play start, play completion,
 * reward verification, click and dismiss are forwarded; load errors report code 0 and playback
 * errors report code 1.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.utils.DeveloperLog;
import com.zaltelio.adtype.reward.api.UMNRewardAd;
import com.zaltelio.adtype.reward.api.UMNRewardListener;
import com.zaltelio.adtype.reward.api.UMNRewardParams;
import com.zaltelio.core.api.UMNError;
import com.zaltelio.core.bean.UMNAdInfo;

public class UbixRewardVideoAdImpl {
    private UMNRewardAd rewardAd;
    private ADListener.ADRewardListener listener;
    protected String placeId;
    private Activity mActivity;
    private ADMParams admParams;
    private String tag = "UbixRewardVideo";

    public UbixRewardVideoAdImpl(Activity activity, ADMParams admParams, ADListener.ADRewardListener listener) {
        // admParams and its slot ID must be non-null, because initSlotId calls equals on the ID.
        this.placeId = initSlotId(admParams.getSlotId());
        this.mActivity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId =" + placeId);
        UMNRewardParams umnRewardParams = new UMNRewardParams.Builder()
                .setSlotId(placeId)
                .build();
        rewardAd = new UMNRewardAd(mActivity, umnRewardParams, new UMNRewardListener() {
            @Override
            public void onAdShow() {
                DeveloperLog.LogE(tag, "onAdShow");
            }

            @Override
            public void onAdClicked() {
                DeveloperLog.LogE(tag, "onAdClick");
                listener.onADClick();
            }

            @Override
            public void onAdDismiss() {
                DeveloperLog.LogE(tag, "onAdClose");
                listener.onADClose();
            }

            @Override
            public void onVideoPlayStart() {
                DeveloperLog.LogE(tag, "onVideoPlayStart");
                // Video start is reported as onADLoadStart, even though onADShow was already sent
                // at load success.
                listener.onADLoadStart();
            }

            @Override
            public void onVideoPlayComplete() {
                DeveloperLog.LogE(tag, "onVideoPlayComplete");
                listener.onADVideoPlayComplete();
            }

            // Skips are not forwarded, so the listener gets nothing when the user skips.
            @Override
            public void onVideoSkip() {

            }

            @Override
            public void onRewardVerify() {
                DeveloperLog.LogE(tag, "onRewardVerify");
                // This adapter reports a reward only from this verification callback, separately
                // from onADVideoPlayComplete.
                listener.onADReward();
            }

            @Override
            public void onVideoPlayError(UMNError umnError) {
                String err = "onVideoPlayError";
                DeveloperLog.LogE(tag, err + ":s=" + umnError + "&i=" + umnError);
                // Code 1 separates playback failures from load failures, which use 0 in onError.
                listener.onADLoadedFail(1, umnError + "");
            }

            @Override
            public void onAdLoadSuccess(UMNAdInfo umnAdInfo) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // The ad is shown before the listener is notified; the tag identifies this source
                // to onADLoadSuccess.
                rewardAd.show(mActivity);
                listener.onADLoadSuccess(tag);
                listener.onADShow();
            }

            @Override
            public void onError(UMNError umnError) {
                String err = "onAdError";
                DeveloperLog.LogE(tag, err + ":s=" + umnError + "&i=" + umnError);
                listener.onADLoadedFail(0, umnError + "");
            }
        });

        rewardAd.loadAd();
    }

    public void destory() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    /**
     * Maps three known incoming slot IDs to the IDs this SDK expects, by exact string match. Any
     * other ID is returned unchanged, so an ID that is already translated passes straight through.
     */
    private String initSlotId(String placeId) {
        if (placeId.equals("124364375423066")) {
            placeId = "15000969";
        } else if (placeId.equals("418992011067012")) {
            placeId = "15000971";
        } else if (placeId.equals("858295359067869")) {
            placeId = "15000972";
        }
        return placeId;
    }
}
