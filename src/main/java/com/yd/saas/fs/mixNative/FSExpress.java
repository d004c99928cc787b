/*
 * Adapts a template-style SDK native ad to the mediation layer's BaseNativeAd. It reports the ad's
 * eCPM for client-side bidding and passes auction outcomes back to the SDK. The material exposes
 * only the SDK-rendered express view. render attaches a listener that turns SDK click, creative
 * click, show, show-failure and close callbacks into the base class's click, impression, failure
 * and close events. Every SDK access is guarded against getNativeAd() returning null.
 */
package com.yd.saas.fs.mixNative;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.base.innterNative.NativeExpressMaterial;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

public class FSExpress extends BaseNativeAd<IFissionNative> implements C2SBiddingECPM, BiddingResult {
    private static final String TAG = CommConstant.getClassTag("FS", FSExpress.class);

    public FSExpress(@NonNull Context context, @NonNull IFissionNative unifiedNativeAd) {
        super(context, unifiedNativeAd);
    }

    /**
     * Sends the auction outcome to the SDK as a string price, using the winning eCPM for both a
     * win and a loss; for example, 150 becomes "150". secondECpm and reason are not passed on.
     */
    @Override
    public void biddingResult(boolean isWin, int winECpm, int secondECpm, int reason) {
        if (getNativeAd() != null) {
            if (isWin) {
                getNativeAd().onBidSuccess(winECpm + "");
            } else {
                getNativeAd().onBidFail(winECpm + "", "");
            }
        }
    }

    /**
     * Runs the base cleanup first, then releases the SDK ad.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (getNativeAd() != null) {
            getNativeAd().destroy();
        }
    }

    /**
     * The bid price comes straight from the SDK ad. 0 is returned only when no ad is held.
     */
    @Override
    public int getC2SBiddingECPM() {
        if (getNativeAd() != null) {
            return getNativeAd().getECpm();
        }
        return 0;//FS 填写0
    }

    @Override
    public NativeMaterial createNativeMaterial(@NonNull IFissionNative iFissionNative) {
        // The SDK renders the whole creative, so only the media view carries content. Text getters
        // return null, and the type and duration are 0.
        return new NativeExpressMaterial() {
            @Override
            public View getAdMediaView() {
                if (getNativeAd() != null) {
                    // Asks the SDK for a view with the adapter's context on each request.
                    return getNativeAd().getExpressView(getContext());
                }
                return null;
            }

            @Override
            public int getAdType() {
                return 0;
            }

            @Override
            public String getDescription() {
                return null;
            }

            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }
        };
    }

    /**
     * Ignores the iFissionNative argument and uses the held ad. Nothing is attached if no ad is
     * held.
     */
    @Override
    public void render(IFissionNative iFissionNative, NativePrepareInfo nativePrepareInfo) {
        if (getNativeAd() == null) return;
        getNativeAd().setNativeExpressListener(new IFissionNative.NativeExpressInteractionListener() {
            @Override
            public void onClick(View view) {
                LogcatUtil.d(TAG, "onClick");
                onAdClickedEvent();
            }

            @Override
            public void onClose() {
                LogcatUtil.d(TAG, "onClose");
                onAdCloseEvent();
            }

            // Creative clicks raise the same click event as onClick.
            @Override
            public void onCreativeClick(View view) {
                LogcatUtil.d(TAG, "onCreativeClick");
                onAdClickedEvent();
            }

            @Override
            public void onShow() {
                LogcatUtil.d(TAG, "onShow");
                onAdImpressedEvent();
            }

            @Override
            public void onShowFailed(int errorType, String msg) {
                LogcatUtil.d(TAG, "onShowFailed");
                // Failures are wrapped with code 20412, the code used throughout this adapter,
                // together with the SDK's error type and message.
                onAdFailedEvent(YdError.create(20412, errorType, msg));
            }
        });
    }

    /**
     * Empty: all listener wiring happens in render.
     */
    @Override
    public void init(@NonNull IFissionNative iFissionNative) {
    }

    /**
     * Marks this as the express counterpart of FSNative, which returns false.
     */
    @Override
    public boolean isNativeExpress() {
        return true;
    }
}
