// Stand-in for the Umeng share SDK (not served): sign-in settings.
package com.umeng.socialize;

public class UMShareConfig {
    /**
     * No effect in this stub, unlike Umeng's setters.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }

    public UMShareConfig setSinaAuthType(int type) {
        return this;
    }
}
