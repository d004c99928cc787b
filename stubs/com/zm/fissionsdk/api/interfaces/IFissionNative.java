// Stand-in for the Fission ad SDK (not served): a loaded native ad (the stand-in loads none).
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zm.fissionsdk.api.FissionVideoOption;

import java.util.List;

public interface IFissionNative {
    interface NativeExpressInteractionListener {
        void onShow();

        void onShowFailed(int code, String msg);

        void onClick(View view);

        void onCreativeClick(View view);

        void onClose();
    }

    interface DislikeListener {
        void onDislike(int position, String reason);
    }

    int getECpm();

    void onBidSuccess(String price);

    void onBidFail(String price, String reason);

    View getExpressView(Context context);

    void setNativeExpressListener(NativeExpressInteractionListener listener);

    void setDislikeListener(DislikeListener listener);

    void setNativeInteractionListener(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                      List<View> directDownloadViews, View closeView,
                                      NativeExpressInteractionListener listener);

    String getTitle();

    String getDesc();

    List<String> getImageList();

    String getBtnText();

    /** 4 = app download */
    int getInteractionType();

    /** 4, 7 = video */
    int getMaterialType();

    int getAdLogo();

    String getAppIcon();

    View getVideoView(Context context, FissionVideoOption option);

    String getAppName();

    String getDeveloperName();

    String getAppVersion();

    String getPrivacyUrl();

    String getPermissionUrl();

    String getFunctionDescUrl();

    void destroy();
}
