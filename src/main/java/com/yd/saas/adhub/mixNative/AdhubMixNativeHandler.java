/*
 * Registered through SPI as the mix-native handler for advertiser 15. The MixNativeLoad
 * annotations map each NativeStyle to a loader that builds the matching SDK ad object and starts
 * loading it. The objects are kept in fields so that price and material lookups and destroy can
 * reach them later.
 */
package com.yd.saas.adhub.mixNative;

import android.app.Activity;

import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeUnifiedAd;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.util.feature.Optional;
import com.yd.spi.SPI;

@Advertiser(value = 15, keyClass = {NativeAd.class, NativeUnifiedAd.class})
@SPI(MixNativeAPI.class)
public class AdhubMixNativeHandler extends MixNativeHandler {
    private NativeAd mNativeExpressAd;
    private NativeUnifiedAd mNativeAd;

    @MixNativeLoad(style = NativeStyle.EXPRESS)
    private void loadExpress(Activity activity) {
        // The express size comes from the ad parameters and is handed to loadAd below.
        float adWidth = getAdParams().getExpressWidth();
        float adHeight = getAdParams().getExpressHeight();
        mNativeExpressAd = new NativeAd(activity, getPosId(),
                new AdhubExpress(getContext(), this, new C2SBiddingECPM() {
                    @Override
                    public int getC2SBiddingECPM() {
                        return Optional.ofNullable(mNativeExpressAd).map(NativeAd::getECPM).orElse(0);
                    }
                }, () -> AdhubAdManagerHolder.parseAdMaterialData(mNativeExpressAd, "a", "i", "t", "a", "c")),
                5000L, 1);
        mNativeExpressAd.loadAd(adWidth, adHeight);
    }

    @MixNativeLoad(style = NativeStyle.NATIVE)
    private void loadNative(Activity activity) {
        mNativeAd = new NativeUnifiedAd(activity, getPosId(),
                new AdhubNative(getContext(), this).setAdSource(getAdSource()),
                5000L, 1);
        mNativeAd.loadAd();
    }

    @Override
    public void init() {
        AdhubAdManagerHolder.init(getContext(), getAppId());
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; each SDK object is destroyed only if its style was actually
        // loaded.
        super.destroy();
        Optional.ofNullable(mNativeExpressAd).ifPresent(NativeAd::destroy);
        Optional.ofNullable(mNativeAd).ifPresent(NativeUnifiedAd::destroy);
    }
}
