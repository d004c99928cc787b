// Stand-in for the yd mediation SDK (not served): one ad of a feed (draw video) load, as the app gets it.
package com.yd.saas.common.pojo;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class YdNativePojo {
    public interface CustomizeVideo {
    }

    public interface VideoEventListener {
        void onVideoStart(YdNativePojo ad);

        void onVideoPaused(YdNativePojo ad);

        void onVideoResumed(YdNativePojo ad);

        void onVideoError(YdNativePojo ad);

        void onVideoComplete(YdNativePojo ad);
    }

    private VideoEventListener videoEventListener;

    public abstract CustomizeVideo getCustomVideo();

    public abstract View getAdView();

    public abstract void render();

    public abstract void bindViewGroup(ViewGroup viewGroup);

    public abstract void bindClickViews(List<View> clickViewList);

    public VideoEventListener getVideoEventListener() {
        return videoEventListener;
    }
}
