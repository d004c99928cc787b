// Stand-in for the yd mediation SDK (not served): what the SDK asks of a native-ad handler plug-in.
package com.yd.saas.base.adapter;

public interface MixNativeAPI {
    void init();

    void destroy();
}
