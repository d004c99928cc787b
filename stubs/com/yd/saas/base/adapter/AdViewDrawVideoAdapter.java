// Stand-in for the yd mediation SDK (not served): base of draw (feed video) adapters; a load gives a
// list of ads, and events name the ad's index.
package com.yd.saas.base.adapter;

import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

public abstract class AdViewDrawVideoAdapter extends AdViewAdapter {
    protected void onLoadedEvent(List<YdNativePojo> ads) {
        onLoadedEvent();
    }

    protected void onClickedEvent(int index) {
        onClickedEvent();
    }

    protected void onShowEvent(int index) {
        onShowEvent();
    }
}
