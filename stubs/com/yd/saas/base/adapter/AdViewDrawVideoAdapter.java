// Stand-in for the yd mediation SDK (not served): base of draw (feed video) adapters; a load gives a
// list of ads, and events name the ad's index.
package com.yd.saas.base.adapter;

import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

public abstract class AdViewDrawVideoAdapter extends AdViewAdapter {
    private List<YdNativePojo> ads;

    public List<YdNativePojo> getAds() {
        return ads;
    }

    protected void onLoadedEvent(List<YdNativePojo> ads) {
        this.ads = ads;
        onLoadedEvent();
    }

    protected void onClickedEvent(int index) {
        onClickedEvent();
    }

    protected void onShowEvent(int index) {
        onShowEvent();
    }
}
