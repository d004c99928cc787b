/*
 * Saves two push tokens through JsPush and reads the last one back: the second setTokenId replaces
 * the first, getTokenId answers the page through a javascript: call, and the wsurl is kept in
 * AppPref.
 */
package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsPushTest {

    @Test
    public void pageSavesThePushTokenAndReadsItBack() {
        App app = Robolectric.buildActivity(App.class).setup().get();
        JsPush push = new JsPush(app);

        push.setTokenId("u-42", "", "ws://127.0.0.1:9/broad");
        push.setTokenId("u-43", "", "ws://127.0.0.1:9/broad");
        push.getTokenId("Push.onToken");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:Push.onToken('u\\u002d43')", shadowOf(app.getWebView()).getLastLoadedUrl());
        assertEquals("ws://127.0.0.1:9/broad", app.getSharedPreferences("AppPref", 0).getString("wsurl", null));
    }
}
