/*
 * Calls the registered jumpGame bridge handler directly from a plain activity and starts
 * H5GameActivity from the intent that call produced. It then talks to the game page through
 * H5ActivityTest.pageCalls and checks the URL, the token cookie, the title and the close.
 */
package com.zendevo.architecture.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;

import com.zendevo.lib_jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.jsbridge.handler.BridgeHandlerRegistry;
import app.manager.UserManager;

/** The score game a page opens (jumpGame) carries the login and answers its page's calls. */
@RunWith(RobolectricTestRunner.class)
public class H5GameActivityTest {

    @Test
    public void gameOpensWithTheLoginAndAnswersItsPage() throws Exception {
        UserManager.INSTANCE.setToken("tk9");
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler is taken from BridgeHandlerRegistry's map, as the bridge would dispatch it.
        // Its data is the JSON string a page sends, and null is passed as the callback.
        BridgeHandlerRegistry.Companion.getHandlerMap().get("jumpGame")
                .handler(h5, "{\"url\":\"https://game.scores.example/guess?id=3\"}", null);
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class,
                H5ActivityTest.started(() -> shadowOf(h5).getNextStartedActivity())).setup().get();
        BridgeWebView webView = game.getBinding().webView;
        assertEquals("https://game.scores.example/guess?id=3", shadowOf(webView).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie("https://game.scores.example/").contains("token=tk9"));

        H5ActivityTest.pageCalls(webView, "{\"handlerName\":\"changWebviewTitle\",\"data\":{\"title\":\"猜比分\"}}");
        assertEquals("猜比分", game.getBinding().title.getText().toString());
        H5ActivityTest.pageCalls(webView, "{\"handlerName\":\"hideNativeTitle\"}");
        // hideNativeTitle is expected to make the title group GONE, not just invisible.
        assertEquals(View.GONE, game.getBinding().vgTitle.getVisibility());
        H5ActivityTest.pageCalls(webView, "{\"handlerName\":\"goBack\"}");
        // goBack is expected to finish the game activity.
        assertTrue(game.isFinishing());
    }
}
