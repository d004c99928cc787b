// Stand-in for the dalnerio ad SDK (not served): interstitial interaction styles.
package com.dalnerio.biz.bean;

public class InterstitialStyleBean {
    /** the rotate prompt with a "jump to details" line */
    public static final int INTERACTION_VIEW_STYLE_SECOND_JUMP = 2;
}
