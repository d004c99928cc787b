// Stand-in for the yd mediation SDK (not served): what a native ad gives the app to draw it.
package com.yd.saas.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import com.yd.saas.common.util.feature.Size;

import java.util.List;

public interface NativeMaterial {
    String getTitle();

    String getDescription();

    List<String> getImageUrlList();

    String getMainImageUrl();

    String getIconUrl();

    String getCallToAction();

    /** 1 image, 3 video */
    int getAdType();

    double getVideoDuration();

    String getVideoUrl();

    View getAdMediaView();

    NativeAdAppInfo getAdAppInfo();

    Size getSize();

    Bitmap getAdLogo();

    String getAdLogoUrl();

    Bitmap getAdLogoBitmap();

    boolean isNativeAppAd();
}
