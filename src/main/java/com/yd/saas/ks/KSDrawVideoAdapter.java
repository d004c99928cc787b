/*
 * Loads draw video ads from KsAdSDK and wraps each one as a YdNativePojo for the host. handle()
 * waits for KSAdManagerHolder init and builds a KsScene from the tag id, the ad count and an
 * optional bid token. Only then does it load. Each loaded ad gets an interaction listener keyed by
 * its list position, which forwards click, show and video events. All wrappers are delivered in
 * one onLoadedEvent call. For client-side bidding the loaded list is kept so that biddingResult
 * can later report a win or a loss to each ad.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;
import com.yd.spi.SPI;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description KS 视频feed适配器
 */
@SPI(AdapterAPI.class)
@Advertiser(keyClass = KsDrawAd.class, value = 3)
public class KSDrawVideoAdapter extends AdViewDrawVideoAdapter implements BiddingResult {

    /**
     * Filled only for client-side bid sources when a load returns ads. Otherwise it stays null and
     * biddingResult does nothing.
     */
    private List<KsDrawAd> adDataList;

    @Override
    public void biddingResult(boolean isWin, int winEcpm, int bidEcpm, int lossReason) {
        // Nothing is reported unless the source uses client-side bidding and a non-empty list was
        // loaded.
        if (getAdSource().isC2SBidAd && adDataList != null && adDataList.size() > 0) {
            for (KsDrawAd ad : adDataList) {
                if (isWin) {
                    // On a win, every loaded ad gets both the winning and the bid eCPM.
                    ad.setBidEcpm(winEcpm, bidEcpm);
                } else {
                    AdExposureFailedReason reason = new AdExposureFailedReason();
                    reason.winEcpm = winEcpm;
                    String name;
                    // Only case 3 keeps the starting type 1, with an empty name. Cases 1, 2 and 6
                    // give type 2 with a fixed name each. Values 4, 5 and any unlisted value, such
                    // as 0 or 7, give type 3 with the name "other".
                    int type = 1;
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
                        // This label still matches 6 even though it comes after default. default
                        // catches only values that have no label of their own.
                        case 6:
                            type = 2;
                            name = "baidu";
                            break;
                    }
                    reason.adnType = type;
                    reason.adnName = name;
                    // The first argument is the fixed value 2 for every ad in the list.
                    ad.reportAdExposureFailed(2, reason);
                }

            }
        }
    }

    @Override
    public void handle(Activity activity) {
        // Everything in this callback runs after init reports its result; the load happens only on
        // Boolean.TRUE.
        KSAdManagerHolder.init(getContext(), getAdSource().app_id, isOk -> {
            // Any result other than Boolean.TRUE, including null, ends the request with an error.
            if (isOk != Boolean.TRUE) {
                disposeError(new YdError(110, "SDK init failed"));
                return;
            }

            long posId;
            try {
                posId = Long.parseLong(getAdSource().tagid);
            } catch (NumberFormatException e) {
                LogcatUtil.d("YdSDK-KS-DrawVideo", "广告位ID解析异常：" + getAdSource().tagid);
                // A tag id that cannot be parsed, such as "abc", is logged and becomes 0, and the
                // load is still attempted.
                posId = 0;
            }

            // getAdCount() sets how many ads one load requests.
            KsScene.Builder sceneBuilder = new KsScene.Builder(posId)
                    .adNum(getAdCount());

            // SDK-bid sources pass their token as the bid response, so the load serves that bid.
            if (getAdSource().isSDKBidAd) {
                sceneBuilder.setBidResponseV2(getAdSource().token);
            }

            KsScene scene = sceneBuilder.build();
            KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // The loader's code becomes the YdError code, and the message text is kept.
                    disposeError(new YdError(code, "loadNativeAd，onError，code: " + code + ", msg: " + msg));
                }

                @Override
                public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                    LogcatUtil.d("YdSDK-KS-DrawVideo", "onNativeAdLoad: " + (list != null ? list.size() : "null"));
                    // A null list and an empty list both end in the error below.
                    if (list != null && !list.isEmpty()) {

                        if (getAdSource().isC2SBidAd) {
                            adDataList = list;
                            // The source price comes from the first ad's ECPM only.
                            getAdSource().price = list.get(0).getECPM();
                        }

                        List<YdNativePojo> ads = new ArrayList<>();
                        for (KsDrawAd drawAd : list) {
                            // This position tags every click and show event, so the host can tell
                            // which loaded ad it came from.
                            int index = list.indexOf(drawAd);
                            YdNativePojo ydNativePojo = new YdNativePojo() {
                                @Override
                                public YdNativePojo.CustomizeVideo getCustomVideo() {
                                    // null means no custom video control; video events reach the
                                    // host through the listener set below.
                                    return null;
                                }

                                @Override
                                public View getAdView() {
                                    // Each call builds a new wrapper around the SDK's draw view.
                                    FrameLayout frameLayout = new FrameLayout(KSDrawVideoAdapter.this.getContext());
                                    View drawAdView = drawAd.getDrawView(KSDrawVideoAdapter.this.getContext());
                                    // The draw view may still sit in an earlier wrapper. Android
                                    // rejects adding a child that already has a parent, so
                                    // removing it first lets getAdView() be called again.
                                    if (null != drawAdView && drawAdView.getParent() != null && drawAdView.getParent() instanceof ViewGroup) {
                                        ViewGroup parent = (ViewGroup) drawAdView.getParent();
                                        parent.removeView(drawAdView);
                                    }
                                    //布局填满
                                    frameLayout.addView(drawAdView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    return frameLayout;
                                }

                                // render and the two bind methods do nothing here. The SDK's draw
                                // view handles its own rendering and clicks.
                                @Override
                                public void render() {

                                }

                                @Override
                                public void bindViewGroup(ViewGroup viewGroup) {

                                }

                                @Override
                                public void bindClickViews(List<View> clickViewList) {

                                }
                            };

                            // The listener is attached before the wrappers are delivered, so
                            // events from the first display are not lost.
                            drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    onClickedEvent(index);
                                }

                                @Override
                                public void onAdShow() {
                                    onShowEvent(index);
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    // The host may not have set a video listener; each video
                                    // callback checks for null and otherwise does nothing.
                                    if (ydNativePojo.getVideoEventListener() != null){
                                        ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                                    }
                                }

                                @Override
                                public void onVideoPlayPause() {
                                    if (ydNativePojo.getVideoEventListener() != null){
                                        ydNativePojo.getVideoEventListener().onVideoPaused(ydNativePojo);
                                    }
                                }

                                @Override
                                public void onVideoPlayResume() {
                                    if (ydNativePojo.getVideoEventListener() != null){
                                        ydNativePojo.getVideoEventListener().onVideoResumed(ydNativePojo);
                                    }
                                }

                                @Override
                                public void onVideoPlayError() {
                                    if (ydNativePojo.getVideoEventListener() != null){
                                        ydNativePojo.getVideoEventListener().onVideoError(ydNativePojo);
                                    }
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    if (ydNativePojo.getVideoEventListener() != null){
                                        ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                                    }
                                }
                            });

                            ads.add(ydNativePojo);
                        }
                        // All wrappers are delivered together, in the same order as the SDK list.
                        onLoadedEvent(ads);
                    } else {
                        disposeError(new YdError(110, "未能获取到广告信息"));
                    }
                }
            });
        });
        // This log runs as soon as handle() returns; it does not mean an ad has loaded.
        LogcatUtil.d("YdSDK-KS-DrawVideo", "load");
    }
}
