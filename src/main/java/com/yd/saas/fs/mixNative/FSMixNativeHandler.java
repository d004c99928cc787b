/*
 * Registers, through the SPI and Advertiser annotations, a mixed-native loader for the fission ad
 * source, with one load method per native style. Both loaders request a single ad for the
 * configured position id through FissionSdk's load manager, and the express loader also sets an
 * express type. A non-empty result hands its first ad to handleAd with a factory that wraps it in
 * FSExpress or FSNative. SDK errors and empty lists are reported through onAdFailed with code
 * 20412. init starts the shared FSManagerHolder initialization with this source's app id and app
 * key.
 */
package com.yd.saas.fs.mixNative;

import android.app.Activity;
import android.util.Log;

import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.fs.config.FSManagerHolder;
import com.yd.spi.SPI;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

import java.util.List;

@Advertiser(
        keyClass = {IFissionNative.class},
        value = 46
)
@SPI(MixNativeAPI.class)
public class FSMixNativeHandler extends MixNativeHandler {
    private static final String TAG = CommConstant.getClassTag("FS", FSMixNativeHandler.class);

    // Chosen for the EXPRESS style. The ad is rendered by the SDK and exposed as a single view
    // through FSExpress.
    @MixNativeLoad(
            style = {NativeStyle.EXPRESS}
    )
    private void loadExpress(Activity activity) {
        // setExpressType is the only difference from loadNative's request; count 1 asks for one
        // ad.
        FissionSlot.Builder builder = new FissionSlot.Builder()
                .setContext(activity)
                .setSlotType(1)
                .setSlotId(getPosId())
                .setExpressType(1)
                .setCount(1);
        FissionSdk.getLoadManager().loadNative(builder.build(), new IFissionLoadManager.NativeLoadListener() {

            @Override
            public void onError(int i, String s) {
                LogcatUtil.e(TAG, "onError,msg:" + s);
                onAdFailed(YdError.create(20412, i, s));
            }

            @Override
            public void onLoad(List<IFissionNative> list) {
                // Only the first ad is used and any extra entries are ignored. A null or empty
                // list is reported as a failure rather than dropped silently.
                if (list != null && !list.isEmpty()) {
                    IFissionNative iFissionNative = list.get(0);
                    handleAd(iFissionNative, adNative -> {
                        return new FSExpress(getContext(), adNative);
                    });
                } else {
                    Log.e(TAG, "onLoad but list is empty");
                    onAdFailed(YdError.create(20412, "onLoad but list is empty"));
                }
            }
        });
    }

    // Chosen for the NATIVE style: the same request without an express type, wrapped in FSNative
    // so the host lays out the materials itself.
    @MixNativeLoad(
            style = {NativeStyle.NATIVE}
    )
    private void loadNative(Activity activity) {
        FissionSlot.Builder builder = new FissionSlot.Builder()
                .setContext(activity)
                .setSlotType(1)
                .setSlotId(getPosId())
                .setCount(1);
        FissionSdk.getLoadManager().loadNative(builder.build(), new IFissionLoadManager.NativeLoadListener() {

            @Override
            public void onError(int i, String s) {
                LogcatUtil.e(TAG, "onError,msg:" + s);
                onAdFailed(YdError.create(20412, i, s));
            }

            @Override
            public void onLoad(List<IFissionNative> list) {
                if (list != null && !list.isEmpty()) {
                    IFissionNative iFissionNative = list.get(0);
                    handleAd(iFissionNative, adNative -> {
                        return new FSNative(getContext(), adNative);
                    });
                } else {
                    Log.e(TAG, "onLoad but list is empty");
                    onAdFailed(YdError.create(20412, "onLoad but list is empty"));
                }
            }
        });
    }

    @Override
    public void init() {
        // The no-op callback discards the outcome. Repeated calls from several handlers join or
        // skip the shared initialization in FSManagerHolder.
        FSManagerHolder.getInstance().init(getContext(), getAppId(), getAdSource().app_key, b -> {});
    }
}
