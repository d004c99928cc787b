/*
 * Covers the one-click phone login that the web page starts through androidobj.oneClickLogin. The
 * JVerificationInterface stub decides which path is taken. Without cellular transport or a carrier
 * token, the page is told to log in by itself. With both, the stub's loginAuth returns the token,
 * and the login screen hands off to LoginResultActivity. Each test builds the activities that
 * Robolectric records as started, and idles the main looper so posted work runs.
 */
package com.zendevo.ticai.third;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.zendevo.ticai.App;
import com.zendevo.ticai.HostApp;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import backend.Accounts;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class OneClickLoginActivityTest {

    @Test
    public void withoutTheCarrierServiceThePageLogsInItself() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // the page's part: androidobj.oneClickLogin
        ((com.zendevo.ticai.JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj")).oneClickLogin("sms");
        OneClickLoginActivity login = Robolectric.buildActivity(OneClickLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling runs the work the activity posted. After that, it has finished and sent the page
        // handleAccessOkLogin, so the page logs in by its own means.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login.isFinishing());
        assertEquals("javascript:handleAccessOkLogin()", shadowOf(app.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void carrierTokenSignsInItsPhone() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // on mobile data the carrier identifies the SIM's number and issues its token
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow makes the active network report cellular transport, which is what the stub's
        // checkVerifyEnable looks for.
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), cellular);
        // The test backend issues a token for a phone number. Handing that token to the stub marks
        // it initialised, and the next loginAuth answers with code 6000 and this token.
        JVerificationInterface.carrierToken(HostApp.server.area(Accounts.class).carrierToken("13800000000"));

        ((com.zendevo.ticai.JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj")).oneClickLogin("sms");
        OneClickLoginActivity login = Robolectric.buildActivity(OneClickLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This test runs the result screen that the login started. Its callback is what the test
        // waits for on the page.
        Robolectric.buildActivity(LoginResultActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        waitFor(() -> shadowOf(app.getWebView()).getLastLoadedUrl().startsWith("javascript:handleOneClickLoginCallBack("));

        // the page gets the session of the phone's account
        String token = shadowOf(app.getWebView()).getLastLoadedUrl().replaceAll("^javascript:handleOneClickLoginCallBack\\(\"(.*)\"\\)$", "$1");
        String profile = new OkHttpClient().newCall(new Request.Builder()
                .url(HostApp.server.url() + "/I/?method=mc.user.userinfo.getinfo&access_token=" + token).build()).execute().body().string();
        // A user-info call with that session must name the account the backend tied to the phone
        // number.
        assertEquals("demo", new JSONObject(profile).getJSONObject("info").getString("userName"));
    }

    @Test
    public void signedInPhoneGoesToTheResultWithoutSendingThePageBack() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), cellular);
        JVerificationInterface.carrierToken(HostApp.server.area(Accounts.class).carrierToken("13800000000"));
        // Records the page URL before login, so the test can show later that nothing new was
        // loaded.
        String page = shadowOf(app.getWebView()).getLastLoadedUrl();

        ((com.zendevo.ticai.JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj")).oneClickLogin("sms");
        OneClickLoginActivity login = Robolectric.buildActivity(OneClickLoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the result screen takes over; the page is not also told to go back
        assertTrue(login.isFinishing());
        // LoginResultActivity is only recorded as started and never built, so the page keeps its
        // earlier URL.
        assertEquals(LoginResultActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(page, shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
