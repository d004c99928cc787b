// Stand-in for the yd mediation SDK (not served): OAID lookup. The OAID comes from the phone maker's
// identifier service, which the stand-in does not have, so every lookup answers with an error.
package com.yd.saas.config.oaid;

import android.content.Context;

public class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID service"));
    }
}
