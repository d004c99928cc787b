// Stand-in for the yd mediation SDK (not served): base of reward-video adapters.
package com.yd.saas.base.adapter;

public abstract class AdViewVideoAdapter extends AdViewAdapter {
    public abstract void showRewardVideo();
}
