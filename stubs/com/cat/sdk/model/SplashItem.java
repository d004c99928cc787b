// Stand-in for the cat ad SDK (not served): one source of a slot's waterfall: source code (ub Ubix,
// ow OneWay, rs Vlion), its level and its placement id. The stand-in's CatAd configures none.
package com.cat.sdk.model;

public interface SplashItem {
    String getSC();

    int getSL();

    String getPP();
}
