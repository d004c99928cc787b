// Stand-in for the yd mediation SDK (not served): the base of its ad-type adapter plug-ins. AdapterLoader
// sets an adapter up with the ad source and the app's listener, then calls handle(); the adapter's
// events go to that listener.
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.feature.Optional;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

public abstract class AdViewAdapter implements AdapterAPI {
    private Context context;
    private WeakReference<Activity> activityRef;
    private AdSource adSource;
    private AdViewListener listener;
    private int widthDp;
    private int heightDp;
    private boolean cache;

    void setup(Activity activity, AdSource adSource, int widthDp, int heightDp, AdViewListener listener) {
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        this.adSource = adSource;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public String getAppId() {
        return adSource.app_id;
    }

    public String getPosId() {
        return adSource.tagid;
    }

    public int getAdCount() {
        return adSource.ad_count;
    }

    public int getWidthDP() {
        return widthDp;
    }

    public int getHeightDP() {
        return heightDp;
    }

    public int getWidthPX() {
        return DeviceUtil.dip2px(widthDp);
    }

    public int getHeightPX() {
        return DeviceUtil.dip2px(heightDp);
    }

    /** The activity of the request while it is still usable. */
    public Optional<Activity> getActivityValid() {
        Activity activity = activityRef == null ? null : activityRef.get();
        return Optional.ofNullable(activity == null || activity.isFinishing() ? null : activity);
    }

    /** A cached (preloaded) adapter keeps its network ad when destroyed, to be shown later. */
    public boolean isCache() {
        return cache;
    }

    public void setECPM(int ecpm) {
    }

    /** After a click the source may ask for the next ad at once. */
    public void checkReRequest(Activity activity) {
        if (adSource.is_re_request) {
            handle(activity);
        }
    }

    @Override
    public void destroy() {
    }

    /** A load error of this source; with no further source in the request it is the request's failure. */
    protected void disposeError(YdError error) {
        onAdFailed(error);
    }

    protected void onAdFailed(YdError error) {
        listener.onAdFailed(error);
    }

    protected void onLoadedEvent() {
        listener.onAdLoaded();
    }

    protected void onShowEvent() {
        listener.onAdShow();
    }

    protected void onClickedEvent() {
        listener.onAdClick();
    }

    protected void onClosedEvent() {
        listener.onAdClose();
    }

    protected void onVideoCompletedEvent() {
        listener.onVideoCompleted();
    }

    protected void onRewardEvent() {
        listener.onReward();
    }
}
