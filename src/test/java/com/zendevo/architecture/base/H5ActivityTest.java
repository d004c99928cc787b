package com.zendevo.architecture.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendevo.commain.activity.NewMainActivity;
import com.zendevo.lib_jsbridge.Bridge;
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient;
import com.zendevo.architecture.view.SlidingConflictWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import app.manager.UserManager;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /** The page's side of the bridge: its script sends each call with prompt(). */
    static void pageCalls(WebView webView, String message) {
        ((BridgeWebviewChromeClient) shadowOf(webView).getWebChromeClient())
                .onJsPrompt(webView, null, Bridge.PROMPT_TAG, message, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A route's activity: the interceptors run on ARouter's threads, then it starts on the main thread. */
    public static Intent started(Supplier<Intent> next) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = next.get();
            Thread.sleep(20);
        }
        return intent;
    }

    @Test
    public void routeOpensThePageWhoseCallsReachTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserManager.INSTANCE.setToken("tk9");
        ARouter.getInstance().build("/module_base/H5").withString("url", "https://p.scores.example/detail/taidu?id=5")
                .withString("title", "态度详情").withBoolean("isShowTitle", true).withInt("isInjectCookie", 1)
                .navigation(app);
        Intent opened = started(() -> shadowOf(app).getNextStartedActivity());
        H5Activity page = Robolectric.buildActivity(H5Activity.class, opened).setup().get();
        SlidingConflictWebView webView = page.getBinding().webView;

        assertEquals("https://p.scores.example/detail/taidu?id=5", shadowOf(webView).getLastLoadedUrl());
        assertEquals("态度详情", page.getBinding().toolbarTitle.getText().toString());
        assertTrue(CookieManager.getInstance().getCookie("https://p.scores.example/").contains("token=tk9"));

        pageCalls(webView, "{\"handlerName\":\"changWebviewTitle\",\"data\":{\"title\":\"赛前分析\"}}");
        assertEquals("赛前分析", page.getBinding().toolbarTitle.getText().toString());
        pageCalls(webView, "{\"handlerName\":\"checkToken\",\"callbackId\":\"cb_1\"}");
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"responseId\":\"cb_1\",\"responseData\":\"tk9\"});",
                shadowOf(webView).getLastEvaluatedJavascript());
        pageCalls(webView, "{\"handlerName\":\"openWebview\",\"data\":{\"url\":\"https://p.scores.example/kit\",\"title\":\"锦囊\"}}");
        Intent next = started(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://p.scores.example/kit", next.getStringExtra("url"));
        pageCalls(webView, "{\"handlerName\":\"goHome\"}");
        assertEquals(NewMainActivity.class.getName(),
                started(() -> shadowOf(page).getNextStartedActivity()).getComponent().getClassName());
    }
}
