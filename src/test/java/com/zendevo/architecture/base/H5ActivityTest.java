package com.zendevo.architecture.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendevo.commain.activity.NewMainActivity;
import com.zendevo.lib_jsbridge.Bridge;
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient;
import com.zendevo.architecture.view.SlidingConflictWebView;
import com.zendevo.commain.SlipRun;
import com.zendevo.commain.activity.CircleActivityTest;
import com.zendevo.ticai.HostApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.manager.UserManager;
import backend.Shell;
import backend.StandInServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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

    private static H5Activity openPage(String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/module_base/H5").withString("url", url).navigation(app);
        return Robolectric.buildActivity(H5Activity.class, started(() -> shadowOf(app).getNextStartedActivity())).setup().get();
    }

    /** The user picks the picture in the gallery that chooseMultiPicNew opens; the page gets its path back. */
    private static String pick(WebView webView, File picture) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pageCalls(webView, "{\"handlerName\":\"chooseMultiPicNew\",\"callbackId\":\"cb_1\",\"data\":{\"maxCount\":3,\"path\":\"\"}}");
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        JSONObject reply = new JSONObject(answer.substring(answer.indexOf('(') + 1, answer.lastIndexOf(')')));
        return new JSONObject(reply.getString("responseData")).getString("basePics").split(";")[0];
    }

    /** The page posts its message, with the pictures at the given paths, to the request url and waits for the answer. */
    private static void post(WebView webView, String request, String... pictures) throws Exception {
        pageCalls(webView, "{\"handlerName\":\"requestPostData\",\"callbackId\":\"cb_2\",\"data\":{\"request\":\""
                + request + "/I/?method=mc.forum.user.ajaxuploadimg\",\"upload_pic_params\":{\"message\":\"赛前分析\","
                + "\"upload_img\":" + new JSONArray(List.of(pictures)) + "}}}");
        SlipRun.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cb_2"));
    }

    @Test
    public void pagePostWithAPictureReachesTheForum() throws Exception {
        StandInServer server = HostApp.server;
        CircleActivityTest.login("demo", "demo123", 10001);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "match.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SlidingConflictWebView webView = openPage("https://p.scores.example/forum/new").getBinding().webView;

        // the page's fields go in the multipart body with the picked picture: the server reads them all
        post(webView, server.url(), pick(webView, picture));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("tid"));
        Shell.ForumPost post = server.area(Shell.class).thread("1");
        assertEquals("赛前分析", post.message);
        byte[] shown = new OkHttpClient().newCall(new Request.Builder().url(post.img_list.get(0)).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), shown);
    }

    @Test
    public void pagePostToAnotherHostGoesWithoutTheUsersToken() throws Exception {
        CircleActivityTest.login("demo", "demo123", 10001);
        SlidingConflictWebView webView = openPage("https://p.scores.example/forum/new").getBinding().webView;
        // localhost: this machine under a name that is none of the app's hosts; without a token the post is refused
        post(webView, HostApp.server.url().replace("127.0.0.1", "localhost"));
        assertNull(HostApp.server.area(Shell.class).thread("1"));
    }

    @Test
    public void pagePostLeavesOutAPictureThatWasNotPicked() throws Exception {
        CircleActivityTest.login("demo", "demo123", 10001);
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "draft.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        SlidingConflictWebView webView = openPage("https://p.scores.example/forum/new").getBinding().webView;
        post(webView, HostApp.server.url(), picture.getPath());
        assertTrue(HostApp.server.area(Shell.class).thread("1").img_list.isEmpty());
    }

    @Test
    public void pageTrackingReachesTheCollection() throws Exception {
        SlidingConflictWebView webView = openPage("https://p.scores.example/detail/taidu?id=5").getBinding().webView;
        pageCalls(webView, "{\"handlerName\":\"eventCollect\",\"data\":{\"event\":\"page_view\",\"page\":\"taidu\"}}");
        SlipRun.waitFor(() -> !HostApp.server.area(Shell.class).collected().isEmpty());
        assertEquals("page_view", HostApp.server.area(Shell.class).collected().get(0).getAsJsonObject().get("event").getAsString());
    }
}
