// Stand-in for the JVerification SDK (not served): never initialised here, so it offers one-click login to nobody.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class JVerificationInterface {
    /** Code of a login that could not get a token. */
    public static final int CODE_FETCH_TOKEN_FAILED = 6001;

    private static boolean initSuccess;

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** One-click login needs mobile data: the carrier identifies the number through it. */
    public static boolean checkVerifyEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(CODE_FETCH_TOKEN_FAILED, "not initialised", null);
    }

    public static void dismissLoginAuthActivity() {
    }
}
