/*
 * Checks third-party login through QQ from ThirdLoginActivity. The first test registers a launcher
 * activity for the QQ package in Robolectric's package manager, so the login screen finds the app
 * and starts it for a result. The test then plays QQ's answer and expects the page to receive the
 * account through handleQQLoginCallBack. The second test leaves QQ unregistered and expects the
 * screen to close without loading anything into the page.
 */
package com.zendevo.ticai.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.zendevo.ticai.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginActivityTest {

    /**
     * Both tests open the login screen with the name extra qqzone.
     */
    private static Intent qqLogin() {
        return new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class).putExtra("name", "qqzone");
    }

    @Test
    public void qqAnswerReachesThePage() {
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        // The component and a MAIN/LAUNCHER filter are both registered, so a launcher lookup for
        // the package resolves to this activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(qq, main);
        // App is built after QQ is registered and before the login screen, because the result is
        // loaded into App's WebView.
        App app = Robolectric.buildActivity(App.class).setup().get();

        ThirdLoginActivity login = Robolectric.buildActivity(ThirdLoginActivity.class, qqLogin()).setup().get();
        ShadowActivity.IntentForResult toQq = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(qq, toQq.intent.getComponent());

        // QQ's part: the user agrees and QQ answers with the account
        shadowOf(login).receiveResult(toQq.intent, Activity.RESULT_OK,
                new Intent().putExtra("uid", "9001").putExtra("name", "O'Neil").putExtra("accessToken", "t0k"));
        shadowOf(Looper.getMainLooper()).idle();

        // The apostrophe in the name is escaped as \' so the single-quoted JavaScript string stays
        // closed. The arguments come in the order name, uid, token.
        assertEquals("javascript:handleQQLoginCallBack('O\\'Neil','9001','t0k')",
                shadowOf(app.getWebView()).getLastLoadedUrl());
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutQqNobodyIsSignedIn() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String start = shadowOf(app.getWebView()).getLastLoadedUrl();

        ThirdLoginActivity login = Robolectric.buildActivity(ThirdLoginActivity.class, qqLogin()).setup().get();
        // After idling, the screen has closed and the page URL is still the one App loaded at
        // start.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login.isFinishing());
        assertEquals(start, shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
