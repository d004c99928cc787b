// Stand-in for the Beizi (Adhub) ad SDK (not served): a loaded self-rendered native ad (the stand-in
// loads none).
package com.beizi.fusion;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface NativeUnifiedAdResponse {
    String getTitle();

    String getDescription();

    String getIconUrl();

    String getImageUrl();

    List<String> getImgList();

    boolean isVideo();

    View getVideoView();

    ViewGroup getViewContainer();

    void registerViewForInteraction(List<View> clickViews);

    int getECPM();
}
