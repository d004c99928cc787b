// Stand-in for the JG (Jiguang) ssp ad SDK (not served): splash listener.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgSplashAdListener {
    void onAdReceive(ADJgAdInfo info);

    void onAdExpose(ADJgAdInfo info);

    void onAdClick(ADJgAdInfo info);

    void onAdSkip(ADJgAdInfo info);

    void onAdClose(ADJgAdInfo info);

    void onReward(ADJgAdInfo info);

    void onADTick(long time);

    void onAdFailed(ADJgError error);
}
