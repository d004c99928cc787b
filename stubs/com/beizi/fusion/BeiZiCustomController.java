// Stand-in for the Beizi (Adhub) ad SDK (not served): the app's privacy switches; by default the SDK
// may use everything and has no OAID of its own.
package com.beizi.fusion;

public abstract class BeiZiCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public String getOaidVersion() {
        return null;
    }

    public boolean isCanUseGaid() {
        return true;
    }
}
