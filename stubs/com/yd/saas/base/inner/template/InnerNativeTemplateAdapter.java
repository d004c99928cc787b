// Stand-in for the yd mediation SDK (not served): an adapter that serves a template (express) ad
// through the network's MixNativeHandler.
package com.yd.saas.base.inner.template;

import com.yd.saas.base.inner.nativead.InnerNativeAdAdapter;
import com.yd.saas.base.innterNative.NativeStyle;

public abstract class InnerNativeTemplateAdapter extends InnerNativeAdAdapter {
    @Override
    protected NativeStyle getStyle() {
        return NativeStyle.EXPRESS;
    }
}
