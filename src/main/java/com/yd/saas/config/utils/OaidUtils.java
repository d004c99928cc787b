/*
 * Keeps one process-wide OAID string, seeded from the value saved under the "oaid" key in SPUtil
 * and then refreshed asynchronously through DeviceID. init decides whether a lookup may run: the
 * control bean's flag decides when DeviceUtil.controlBean is set, and the local isCanUseOAID flag
 * decides otherwise. init also skips all work once an OAID is held in memory, then hands a context
 * to load. The callback in load overwrites and persists the value only when it differs, so getOaid
 * may return empty, the saved value or a newer one.
 */
package com.yd.saas.config.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.bean.PMControlBean;
import com.yd.saas.config.oaid.DeviceID;
import com.yd.saas.config.oaid.IGetter;

public class OaidUtils {
    private static String oaid = "";
    private static boolean isCanUseOAID = true;

    public static void init() {
        try {
            PMControlBean controlBean = DeviceUtil.controlBean;
            if (controlBean != null) {
                if (!controlBean.isCanGetOaid())
                    return;
            } else {
                if (!isCanUseOAID)
                    return;
            }
            if (!TextUtils.isEmpty(oaid))
                return;
            // The saved value is available to getOaid at once, even though load still queries the
            // device and may replace it.
            oaid = SPUtil.getInstance().getString("oaid", "");
            Context context = DeviceUtil.getContext();
            if (context == null)
                return;
            load(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String oaid) {
        OaidUtils.oaid = oaid;
    }

    public static boolean isIsCanUseOAID() {
        return isCanUseOAID;
    }

    public static void setIsCanUseOAID(boolean isCanUseOAID) {
        OaidUtils.isCanUseOAID = isCanUseOAID;
    }

    private static void load(Context context) {
        try {
            DeviceID.getOAID(context, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid_) {
                    // Storage is written only on a change; a saved "A" followed by a reported "A"
                    // causes no write.
                    if (TextUtils.isEmpty(oaid) || !oaid.equals(oaid_)) {
                        oaid = oaid_;
                        SPUtil.getInstance().putString("oaid", oaid_);
                    }
                    LogcatUtil.d("YdSDK", "oaid: " + oaid);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    LogcatUtil.d("YdSDK", "oaidGetError: " + error.getMessage());
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


}
