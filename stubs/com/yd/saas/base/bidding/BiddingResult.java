// Stand-in for the yd mediation SDK (not served): told the outcome of a client-side auction.
package com.yd.saas.base.bidding;

public interface BiddingResult {
    void biddingResult(boolean isWin, int winEcpm, int secondEcpm, int reason);
}
