// Stand-in for the yd mediation SDK (not served): the host that loads plug-ins by name. The real SDK
// reads its plug-in list from the SPI registrations of its build and its sources from its server;
// here the list names the plug-ins the app ships, and the app passes the source. The plug-in whose
// @Advertiser id matches the source and whose type fits is made and driven.
package com.yd.saas.base.adapter;

import android.app.Activity;

import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

public final class AdapterLoader {
    private static final String[] PLUGINS = {
            "com.yd.saas.adhub.AdhubSpreadAdapter", "com.yd.saas.adhub.AdhubInterstitialAdapter",
            "com.yd.saas.adhub.AdhubVideoAdapter", "com.yd.saas.adhub.mixNative.AdhubMixNativeHandler",
            "com.yd.saas.fs.FSSpreadAdapter", "com.yd.saas.fs.FSInterstitialAdapter",
            "com.yd.saas.fs.FSVideoAdapter", "com.yd.saas.fs.FSNativeAdapter",
            "com.yd.saas.fs.FSTemplateAdapter", "com.yd.saas.fs.mixNative.FSMixNativeHandler",
            "com.yd.saas.jg.JGSpreadAdapter",
            "com.yd.saas.ks.KSSpreadAdapter", "com.yd.saas.ks.KSDrawVideoAdapter"};

    private AdapterLoader() {
    }

    /** Loads an ad of the given adapter type from the source; null when no plug-in serves it. */
    public static <T extends AdViewAdapter> T load(Class<T> type, Activity activity, AdSource source,
                                                   int widthDp, int heightDp, AdViewListener listener) {
        DeviceUtil.init(activity);
        T adapter = create(type, source.advertiser);
        if (adapter == null) {
            listener.onAdFailed(YdError.create(20401, "no adapter for advertiser " + source.advertiser));
            return null;
        }
        adapter.setup(activity, source, widthDp, heightDp, listener);
        adapter.handle(activity);
        return adapter;
    }

    /** Loads a native ad of the given style from the source through the advertiser's handler. */
    public static MixNativeHandler loadNative(Activity activity, AdSource source, NativeStyle style,
                                              float widthDp, float heightDp, NativeLoadListener listener) {
        DeviceUtil.init(activity);
        MixNativeHandler handler = create(MixNativeHandler.class, source.advertiser);
        if (handler == null) {
            listener.onAdFailed(YdError.create(20401, "no native handler for advertiser " + source.advertiser));
            return null;
        }
        handler.load(activity, source, new MixNativeHandler.AdParams(widthDp, heightDp), style, listener);
        return handler;
    }

    private static <T> T create(Class<T> type, int advertiser) {
        for (String name : PLUGINS) {
            try {
                Class<?> cls = Class.forName(name);
                Advertiser annotation = cls.getAnnotation(Advertiser.class);
                if (annotation != null && annotation.value() == advertiser && type.isAssignableFrom(cls)) {
                    return type.cast(cls.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                // a plug-in the app does not ship
            }
        }
        return null;
    }
}
