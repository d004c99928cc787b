// Stand-in for the yd mediation SDK (not served): the two ways a native ad is drawn.
package com.yd.saas.base.innterNative;

public enum NativeStyle {
    /** the network draws the whole ad (template) */
    EXPRESS,
    /** the app draws the ad from its material */
    NATIVE
}
