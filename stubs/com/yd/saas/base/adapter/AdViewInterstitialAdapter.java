// Stand-in for the yd mediation SDK (not served): base of interstitial adapters.
package com.yd.saas.base.adapter;

import android.app.Activity;

public abstract class AdViewInterstitialAdapter extends AdViewAdapter {
    public abstract void showInterstitial(Activity activity);
}
