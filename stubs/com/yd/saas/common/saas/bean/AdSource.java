// Stand-in for the yd mediation SDK (not served): one ad source of a request (network, ids, bidding),
// as the SDK's server sends it.
package com.yd.saas.common.saas.bean;

public class AdSource {
    /** the network's advertiser id, matched against the plug-ins' @Advertiser */
    public int advertiser;
    public String app_id;
    public String app_key;
    public String tagid;
    public String token;
    public int ad_count = 1;
    public boolean isC2SBidAd;
    public boolean isSDKBidAd;
    public int price;
    public boolean is_re_request;
    /** 0 none, 1 tips, 2 shake, 6 area shake */
    public int hotspot_type;
    public int scale_type;

    public boolean isHotSpot() {
        return hotspot_type > 0;
    }

    public boolean needShowShakeTips() {
        return hotspot_type == 2;
    }
}
