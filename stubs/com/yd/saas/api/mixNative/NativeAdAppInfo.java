// Stand-in for the yd mediation SDK (not served): the details of an app that a native ad offers.
package com.yd.saas.api.mixNative;

import android.view.View;

public interface NativeAdAppInfo {
    interface ClickEvent {
        void onClick(View view);
    }

    String getAppName();

    String getPublisher();

    String getAppVersion();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getFunctionUrl();

    ClickEvent getPrivacyClick();

    ClickEvent getPermissonClick();

    ClickEvent getFunctionClick();
}
