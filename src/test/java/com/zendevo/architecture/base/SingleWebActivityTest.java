/*
 * Starts SingleWebActivity through the SingleWeb route. It checks that the page creates its
 * WebView inside the FrameLayout held by the binding, loads the URL unchanged, and answers a title
 * bridge call. It also checks that the web view is removed from the holder on destroy.
 */
package com.zendevo.architecture.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A game of the member page's list runs in a web view of its own, dropped when the page closes. */
@RunWith(RobolectricTestRunner.class)
public class SingleWebActivityTest {

    @Test
    public void gameRunsInItsOwnWebViewUntilThePageCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://game.scores.example/wheel?id=8&access_token=tk9&app_id=YOUR_APP_ID";
        ARouter.getInstance().build("/module_base/SingleWeb").withString("url", url).navigation(app);
        ActivityController<SingleWebActivity> controller = Robolectric.buildActivity(SingleWebActivity.class,
                H5ActivityTest.started(() -> shadowOf(app).getNextStartedActivity())).setup();
        FrameLayout holder = controller.get().getBinding().webView;
        // The binding's webView is only a container. The real WebView is its first child, which
        // the activity creates.
        WebView webView = (WebView) holder.getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        H5ActivityTest.pageCalls(webView, "{\"handlerName\":\"changWebviewTitle\",\"data\":{\"title\":\"幸运转盘\"}}");
        assertEquals("幸运转盘", controller.get().getBinding().title.getText().toString());
        // Taking the controller through pause, stop and destroy runs the activity's teardown,
        // after which the holder must have no children.
        controller.pause().stop().destroy();
        assertEquals(0, holder.getChildCount());
    }
}
