/*
 * Adapts the SDK's express native callbacks to the base native loader. onAdLoaded keeps the
 * SDK-rendered view and passes it to handleAd. Failures become a YdError, and shown, click and
 * close callbacks map to the base class's events. ECPM and material data are not held here. They
 * are read on demand through the two callbacks given at construction, so they always reflect the
 * ad object owned by the creator.
 */
package com.yd.saas.adhub.mixNative;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beizi.fusion.NativeAdListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.BaseLoadNativeAd;
import com.yd.saas.base.innterNative.NativeExpressMaterial;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

public class AdhubExpress extends BaseLoadNativeAd<View> implements NativeAdListener, C2SBiddingECPM, AdMaterial {
    private static final String TAG = CommConstant.getClassTag("Adhub", AdhubExpress.class);
    /**
     * Supplies material data on request; may be null, in which case getAdMaterialData returns
     * null.
     */
    private AdMaterialListener materialListener;
    /**
     * The SDK-rendered view; null until onAdLoaded runs.
     */
    private View mediaView;
    /**
     * Price source; when null, getC2SBiddingECPM reports 0.
     */
    private C2SBiddingECPM mBiddingECPM;

    public AdhubExpress(@NonNull Context context, @NonNull NativeLoadListener loadListener, C2SBiddingECPM ecpmGetter, AdMaterialListener materialListener) {
        super(context, loadListener);
        this.mBiddingECPM = ecpmGetter;
        this.materialListener = materialListener;
    }

    @Override
    public NativeMaterial createNativeMaterial(@NonNull View data) {
        // The SDK renders the ad itself, so the material exposes only the stored view and leaves
        // text fields null, type 0 and duration 0.
        return new NativeExpressMaterial() {
            @Override
            public View getAdMediaView() {
                // Read at call time, so it returns whatever onAdLoaded stored most recently.
                return mediaView;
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

            @Override
            public boolean isNativeAppAd() {
                return false;
            }
        };
    }

    @Override
    public void render(View view, NativePrepareInfo info) {
    }

    @Override
    public void init(@NonNull View data) {
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        if (null != materialListener) {
            return materialListener.getData();
        }
        return null;
    }

    @Override
    public int getC2SBiddingECPM() {
        if (null != mBiddingECPM) {
            return mBiddingECPM.getC2SBiddingECPM();
        }
        return 0;
    }

    @Override
    public void onAdFailed(int i) {
        String message = "AdhubExpress onAdFailed, code:" + i;
        LogcatUtil.e(TAG, message);
        // The SDK error code i is passed along next to the fixed 20412 code, and the message
        // carries it too for the log.
        onLoadFailed(YdError.create(20412, i, message));
    }

    @Override
    public void onAdLoaded(View view) {
        // Stored before handleAd so the view is already in place while the loaded ad is processed.
        mediaView = view;
        handleAd(view);
    }

    @Override
    public void onAdClick() {
        onAdClickedEvent();
    }

    @Override
    public void onAdShown() {
        onAdImpressedEvent();
    }

    @Override
    public void onAdClosed() {
        onAdCloseEvent();
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * Both close overloads report the same close event, whichever one the SDK invokes.
     */
    @Override
    public void onAdClosed(View view) {
        onAdCloseEvent();
    }

    /**
     * Lets the creator return material parsed from its own SDK ad object.
     */
    public interface AdMaterialListener {
        AdMaterialData getData();
    }
}
