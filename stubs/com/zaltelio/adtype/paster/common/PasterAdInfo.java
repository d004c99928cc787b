// Stand-in for the zaltelio (UMN) ad SDK (not served): the SDK's record of one paster ad (how it is
// drawn, its bid price).
package com.zaltelio.adtype.paster.common;

public class PasterAdInfo {
    /** 2 = template (the network draws it), otherwise the app draws it */
    public int renderType;
    private int biddingEcpm;

    public void setBiddingEcpm(int biddingEcpm) {
        this.biddingEcpm = biddingEcpm;
    }

    public int getBiddingEcpm() {
        return biddingEcpm;
    }
}
