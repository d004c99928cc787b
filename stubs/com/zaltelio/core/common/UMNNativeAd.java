// Stand-in for the zaltelio (UMN) ad SDK (not served): the request a native (paster) ad came from.
package com.zaltelio.core.common;

public class UMNNativeAd {
    public final String slotId;

    public UMNNativeAd(String slotId) {
        this.slotId = slotId;
    }
}
