// Stand-in for the Kuaishou ad SDK (not served): why a loaded ad was not shown (lost the auction).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
    public int adnType;
    public String adnName;
}
