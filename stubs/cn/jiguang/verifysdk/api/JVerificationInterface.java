// Stand-in for the JVerification SDK (not served): by itself never initialised, so it offers one-click login to
// nobody; only a run's own call (carrierToken, as the carrier would for the SIM's number) makes the next login answer 6000.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class JVerificationInterface {
    /** Code of a login that could not get a token. */
    public static final int CODE_FETCH_TOKEN_FAILED = 6001;
    /** Code of a login that got the carrier's token. */
    public static final int CODE_LOGIN_SUCCESS = 6000;

    private static boolean initSuccess;
    private static String loginToken;

    /**
     * A run's own call: the carrier identified this device's number and issued the token (which the
     * backend exchanges for the number); the SDK is ready and the next loginAuth answers with it.
     */
    public static void carrierToken(String token) {
        loginToken = token;
        initSuccess = token != null;
    }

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

    /**
     * Answers at once from the stored token and clears it, which also resets isInitSuccess, so
     * each token serves one login. The real SDK first opens its authorization page.
     */
    public static void loginAuth(Context context, VerifyListener listener) {
        String token = loginToken;
        carrierToken(null);
        if (token != null) {
            listener.onResult(CODE_LOGIN_SUCCESS, token, "CM");
        } else {
            listener.onResult(CODE_FETCH_TOKEN_FAILED, "not initialised", null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
