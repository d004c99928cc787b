// Stand-in for the zaltelio (UMN) ad SDK (not served): reward video listener.
package com.zaltelio.adtype.reward.api;

import com.zaltelio.core.api.UMNError;
import com.zaltelio.core.bean.UMNAdInfo;

public interface UMNRewardListener {
    void onAdLoadSuccess(UMNAdInfo info);

    void onError(UMNError error);

    void onAdShow();

    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(UMNError error);

    void onVideoSkip();

    void onRewardVerify();

    void onAdDismiss();
}
