// Stand-in for the yd mediation SDK (not served): the material of a template ad, which the network
// draws itself, so it has no images, icon or app details.
package com.yd.saas.base.innterNative;

import android.graphics.Bitmap;

import com.yd.saas.api.mixNative.NativeAdAppInfo;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.common.util.feature.Size;

import java.util.Collections;
import java.util.List;

public abstract class NativeExpressMaterial implements NativeMaterial {
    @Override
    public List<String> getImageUrlList() {
        return Collections.emptyList();
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getMainImageUrl() {
        return null;
    }

    @Override
    public NativeAdAppInfo getAdAppInfo() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public Size getSize() {
        return new Size(0, 0);
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public String getAdLogoUrl() {
        return null;
    }

    @Override
    public Bitmap getAdLogoBitmap() {
        return null;
    }

    @Override
    public boolean isNativeAppAd() {
        return false;
    }
}
