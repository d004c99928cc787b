/*
 * Adapts the Fission SDK's splash ad to the host ad framework. handle initialises the SDK through
 * FSManagerHolder, requests one splash for the position id and keeps the first ad from onLoad in
 * mFissionSplash. Once its material is cached, the load is reported through onSpreadLoadedEvent
 * with a callback. The ad is shown only when that callback hands over a container; at that point
 * the interaction listener is attached and showSplash runs. biddingResult forwards auction
 * outcomes, destroy releases the ad unless it is cached, and every failure reports error code
 * 20412.
 */
package com.yd.saas.fs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.adapter.AdViewSpreadAdapter;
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
import com.zm.fissionsdk.api.interfaces.IFissionSplash;

import java.util.List;

@Advertiser(keyClass = IFissionSplash.class, value = 46)
@SPI(AdapterAPI.class)
public class FSSpreadAdapter extends AdViewSpreadAdapter implements BiddingResult {
    private static final String TAG = CommConstant.getClassTag("FS", FSSpreadAdapter.class);
    private IFissionSplash mFissionSplash;

    @Override
    public void biddingResult(boolean isSuccess, int heightPrice, int secondPrice, int millis) {
        if (mFissionSplash != null) {
            if (isSuccess) {
                mFissionSplash.onBidSuccess(heightPrice + "");
            } else {
                mFissionSplash.onBidFail(heightPrice + "", "");
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Skipped while isCache() is true, so a cached splash is kept after this adapter is
        // destroyed.
        if (!isCache()) {
            if (mFissionSplash != null) {
                mFissionSplash.destroy();
                mFissionSplash = null;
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
            // Requests a single ad (setCount(1)) in slot type 2 for this position, with the
            // activity as context.
            FissionSlot.Builder builder = new FissionSlot.Builder().setContext(activity).setSlotType(2).setSlotId(getPosId()).setCount(1);
            FissionSdk.getLoadManager().loadSplash(builder.build(), new IFissionLoadManager.SplashLoadListener() {
                @Override
                public void onError(int i, String s) {
                    LogcatUtil.d(TAG, "onError");
                    disposeError(YdError.create(20412, i, s));
                }

                @Override
                public void onLoad(List<IFissionSplash> list) {
                    LogcatUtil.d(TAG, "onLoad");
                    if (list != null && !list.isEmpty()) {
                        // The ad is held but not yet reported; reporting waits for
                        // onMaterialCached.
                        mFissionSplash = list.get(0);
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
                    // An empty or missing onLoad list leaves the field null, and that is reported
                    // here as a failed request.
                    if (mFissionSplash == null) {
                        disposeError(YdError.create(20412, "广告请求失败"));
                    } else {
                        // Only client-side bidding sources copy the SDK's eCPM, and this happens
                        // before the load is reported.
                        if (getAdSource().isC2SBidAd) {
                            setECPM(mFissionSplash.getECpm());
                        }
                        // No view is passed up front; the splash is drawn later into whatever
                        // container AdViewLoad receives.
                        onSpreadLoadedEvent(null, new AdViewLoadListener() {
                            @Override
                            public void AdViewLoad(ViewGroup container) {
                                // The listener must be set before showSplash so that show, click
                                // and close callbacks for this display are caught.
                                mFissionSplash.setSplashInteractionListener(new IFissionSplash.SplashInteractionListener() {
                                    @Override
                                    public void onPresent() {
                                        // Presenting only logs; impressions are counted from
                                        // onShow.
                                        LogcatUtil.d(TAG, "onPresent");
                                    }

                                    @Override
                                    public void onSkip() {
                                        LogcatUtil.d(TAG, "onSkip");
                                        // Skipping and closing both end the splash the same way,
                                        // through onClosedEvent.
                                        onClosedEvent();
                                    }

                                    @Override
                                    public void onShow() {
                                        LogcatUtil.d(TAG, "onShow");
                                        onShowEvent();
                                    }

                                    @Override
                                    public void onClose() {
                                        LogcatUtil.d(TAG, "onClose");
                                        onClosedEvent();
                                    }

                                    @Override
                                    public void onShowFailed(int errorCode, String reason) {
                                        LogcatUtil.d(TAG, "onShowFailed");
                                        disposeError(YdError.create(20412, errorCode, reason));
                                    }

                                    @Override
                                    public void onClick(View view) {
                                        LogcatUtil.d(TAG, "onClick");
                                        onClickedEvent();
                                    }
                                });
                                mFissionSplash.showSplash(container);
                            }
                        });
                    }
                }
            });
        });
    }
}
