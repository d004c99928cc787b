// Stand-in for the yd mediation SDK (not served): gives the price of an ad for a client-side auction.
package com.yd.saas.base.bidding;

public interface C2SBiddingECPM {
    int getC2SBiddingECPM();
}
