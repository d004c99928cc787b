/*
 * Plugs Fission SDK native ads into the inner native ad adapter by supplying FSMixNativeHandler as
 * its handler; FSTemplateAdapter supplies the same handler for templates.
 */
package com.yd.saas.fs;

import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.inner.nativead.InnerNativeAdAdapter;
import com.yd.saas.fs.mixNative.FSMixNativeHandler;
import com.yd.spi.SPI;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

@Advertiser(keyClass = IFissionNative.class, value = 46)
@SPI(AdapterAPI.class)
public class FSNativeAdapter extends InnerNativeAdAdapter {

    /**
     * A new handler is created on each call.
     */
    @Override
    public MixNativeHandler loadNativeHandler() {
        return new FSMixNativeHandler();
    }
}
