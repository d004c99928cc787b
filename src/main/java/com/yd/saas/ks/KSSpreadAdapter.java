/*
 * Loads a splash screen ad from KsAdSDK and hands its view to the host through the
 * AdViewSpreadAdapter events. handle() waits for KSAdManagerHolder init and then builds the
 * KsScene and requests the ad on a ThreadPoolManager task. When the ad arrives, it is stored for
 * getAdMaterialData and, for client-side bidding, for biddingResult. Its view is created with
 * KSSplashScreenAdInteractionListener, which turns show, click, end, skip and show-error callbacks
 * into adapter events.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.net.ThreadPoolManager;
import com.yd.saas.ks.config.KSAdManagerHolder;
import com.yd.spi.SPI;

@SPI(AdapterAPI.class)
@Advertiser(keyClass = KsLoadManager.class, value = 3)
public class KSSpreadAdapter extends AdViewSpreadAdapter implements BiddingResult, AdMaterial {
    /**
     * Set for every loaded ad regardless of bid type; getAdMaterialData reads it.
     */
    private KsSplashScreenAd mKsSplashScreenAd;

    @Override
    public void biddingResult(boolean isWin, int winEcpm, int bidEcpm, int lossReason) {
        // splashAd is set only for client-side bid sources, so no other source reports a result.
        if (getAdSource().isC2SBidAd && splashAd != null) {
            if (isWin) {
                splashAd.setBidEcpm(winEcpm, bidEcpm);
            } else {
                AdExposureFailedReason reason = new AdExposureFailedReason();
                reason.winEcpm = winEcpm;
                String name;
                int type = 1;
                // This is the same mapping as the draw adapter. For example, 1 gives type 2 with a
                // fixed name, 3 gives type 1 with an empty name, and an unlisted value such as 9
                // gives type 3 "other".
                switch (lossReason) {
                    case 1:
                        type = 2;
                        name = "chuanshanjia";
                        break;
                    case 2:
                        type = 2;
                        name = "guangdiantong";
                        break;
                    case 3:
                        name = "";
                        break;
                    case 4:
                    case 5:
                    default:
                        type = 3;
                        name = "other";
                        break;
                    case 6:
                        type = 2;
                        name = "baidu";
                        break;
                }
                reason.adnType = type;
                reason.adnName = name;
                // The first argument is the fixed value 2.
                splashAd.reportAdExposureFailed(2, reason);
            }
        }
    }

    @Override public AdMaterialData getAdMaterialData() {
        // Before any ad has loaded, the field is null and is passed on as null.
        return KSAdManagerHolder.parseAdMaterialData(mKsSplashScreenAd);
    }

    /**
     * Holds the ad only for client-side bidding, and only for the use of biddingResult.
     */
    private KsSplashScreenAd splashAd;

    @Override
    public void handle(Activity activity) {
        LogcatUtil.d("YdSDK-KS-Spread", "handle");
        KSAdManagerHolder.init(getContext(), getAdSource().app_id, isOk -> {
            // Anything other than Boolean.TRUE, including null, stops the load and reports an
            // error.
            if (isOk != Boolean.TRUE) {
                LogcatUtil.d("YdSDK-KS-Spread", "KS SDK init failed");
                disposeError(new YdError(-1, "KS SDK init failed"));
                return;
            }
            // The scene is built and loaded on a pool task, not on the thread that delivered the
            // init result.
            ThreadPoolManager.getInstance().addTask(() -> {
                long posId;
                try {
                    posId = Long.parseLong(getAdSource().tagid);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A tag id that cannot be parsed becomes position 0, and the load still goes
                    // ahead.
                    posId = 0;
                }
                // No ad count is set, so the scene keeps the builder's default.
                KsScene.Builder sceneBuilder = new KsScene.Builder(posId);
                if (getAdSource().isSDKBidAd) {
                    sceneBuilder.setBidResponseV2(getAdSource().token);
                }
                KsScene mKsscene = sceneBuilder.build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(mKsscene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        LogcatUtil.d("YdSDK-KS-Spread", "loadSplashError: " + new YdError(i, s));
                        disposeError(new YdError(i, "loadSplashError:" + s));
                    }

                    @Override
                    public void onRequestResult(int i) {
                        // The request result code is only logged.
                        LogcatUtil.d("YdSDK-KS-Spread", "onRequestResult: " + i);
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                        LogcatUtil.d("YdSDK-KS-Spread", "onSplashScreenAdLoad");
                        mKsSplashScreenAd = ad;
                        if (getAdSource().isC2SBidAd) {
                            splashAd = ad;
                            // The ad's ECPM becomes this adapter's bid price for the comparison.
                            setECPM(ad.getECPM());
                        }
                        // A new interaction listener is bound to the view, and it reports all
                        // later show and click events.
                        View view = ad.getView(getContext(), new KSSplashScreenAdInteractionListener());
                        // When no view is returned, neither a loaded event nor an error is raised.
                        if (view != null) {
                            view.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            onSpreadLoadedEvent(view);
                        }
                    }
                });
            });
        });
    }

    public class KSSplashScreenAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        @Override
        public void onAdClicked() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdClicked");
            onClickedEvent();
        }

        @Override
        public void onAdShowError(final int code, final String msg) {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowError:"
                    + "code:" + code + ",msg:" + msg);
            // Show failures after the load are reported through onAdFailed rather than
            // disposeError.
            onAdFailed(YdError.create(code, msg));
        }

        @Override
        public void onAdShowStart() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowStart");
            onShowEvent();
        }

        @Override
        public void onAdShowEnd() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowEnd");
            // The end of display and a skip both report a close.
            onClosedEvent();
        }

        @Override
        public void onSkippedAd() {
            LogcatUtil.d("YdSDK-KS-Spread", "onSkippedAd");
            onClosedEvent();
        }

        /**
         * The three download-dialog callbacks are left empty.
         */
        @Override
        public void onDownloadTipsDialogCancel() {

        }

        @Override
        public void onDownloadTipsDialogShow() {

        }

        @Override
        public void onDownloadTipsDialogDismiss() {

        }
    }
}
