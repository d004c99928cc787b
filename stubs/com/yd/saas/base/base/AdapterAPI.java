// Stand-in for the yd mediation SDK (not served): what the SDK asks of an ad-type adapter plug-in.
package com.yd.saas.base.base;

import android.app.Activity;

public interface AdapterAPI {
    void handle(Activity activity);

    void destroy();
}
