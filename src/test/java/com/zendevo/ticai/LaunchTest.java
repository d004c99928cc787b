/*
 * Follows a start opened from a push. LaunchActivity keeps the intent's url and push_redirect_url
 * in AppPref, finishes and starts App. App's WebView loads the bundled index with the pushed route
 * appended, registers its two bridges and shows the splash dialog until hideSplashScreen.
 */
package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSavesPushExtrasAndOpensTheShell() {
        Intent push = new Intent().putExtra("url", "#pushproject/7")
                .putExtra("push_redirect_url", "https://example.test/p");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();

        SharedPreferences prefs = launch.getSharedPreferences("AppPref", 0);
        // Both extras are stored in AppPref before the launcher finishes.
        assertEquals("#pushproject/7", prefs.getString("url", null));
        assertEquals("https://example.test/p", prefs.getString("push_redirect_url", null));
        assertTrue(launch.isFinishing());

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals("com.zendevo.ticai.App", next.getComponent().getClassName());

        // Built from the intent the launcher started, so it carries the same route.
        App app = Robolectric.buildActivity(App.class, next).setup().get();
        // App.instance is the activity just created.
        assertSame(app, App.instance);
        // the bundled start page, opened on the pushed page route
        assertEquals("file:///android_asset/www/index.html#pushproject/7", shadowOf(app.getWebView()).getLastLoadedUrl());
        assertNotNull(shadowOf(app.getWebView()).getJavascriptInterface("androidobj"));
        assertNotNull(shadowOf(app.getWebView()).getJavascriptInterface("jspush"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.hideSplashScreen();
        // Runs the main looper so the splash's dismissal takes effect before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
