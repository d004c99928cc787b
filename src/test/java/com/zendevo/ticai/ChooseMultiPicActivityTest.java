package com.zendevo.ticai;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.GridView;

import com.zendevo.ticai.jsbrigde.multiphotopicker.view.ImageChooseActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Pictures a page picks come back to it as path and base64; the page then posts them with
 * its data to the address it gives, and gets the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseMultiPicActivityTest {

    /** The device's media store: one picture, in the camera's album. */
    public static class Gallery extends ContentProvider {
        static String picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            Map<String, Object> row = Map.of(MediaStore.Images.Media._ID, "1", MediaStore.Images.Media.DATA, picture,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "相机");
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(Arrays.stream(columns).map(row::get).toArray());
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedPictureReachesThePageAndGoesUpWithItsPost() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        File picture = new File(app.getCacheDir(), "match.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = picture.getPath();
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        // the page's part: it is logged in, hands over its token and opens the forum's new post
        String token = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string()).getString("token");
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");
        androidobj.setToken(token);
        androidobj.pushTouchWebView("https://p.scores.example/forum/new");
        ActivityController<TouchWebViewActivity> posting = Robolectric.buildActivity(TouchWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        TouchWebViewActivity post = posting.get();
        WebView page = post.findViewById(R.id.webView);
        JsObject pageobj = (JsObject) shadowOf(page).getJavascriptInterface("androidobj");

        pageobj.chooseMultiPicNew("{\"maxCount\":3,\"path\":\"\"}", "Forum.pics");
        ChooseMultiPicActivity chooser = Robolectric.buildActivity(ChooseMultiPicActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult choose = shadowOf(chooser).getNextStartedActivityForResult();
        ImageChooseActivity gallery = Robolectric.buildActivity(ImageChooseActivity.class, choose.intent).setup().get();
        GridView grid = gallery.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        gallery.findViewById(R.id.btnFinish).performClick();
        shadowOf(chooser).receiveResult(choose.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:Forum.pics"));
        String[] picked = shadowOf(page).getLastLoadedUrl().replaceAll("^javascript:Forum\\.pics\\('(.*)'\\);$", "$1").split(";");
        File copy = new File(picked[0]);
        assertArrayEquals(Files.readAllBytes(copy.toPath()), Base64.decode(picked[1], Base64.DEFAULT));

        pageobj.requestPostData(server + "/I/?method=mc.forum.user.ajaxuploadimg",
                "{\"message\":\"赛前分析\",\"upload_img\":[\"" + copy.getPath() + "\"]}", "Forum.sent");
        ChooseMultiPicActivity uploader = Robolectric.buildActivity(ChooseMultiPicActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:Forum.sent"));
        String answer = new JSONArray("[" + shadowOf(page).getLastLoadedUrl()
                .replaceAll("^javascript:Forum\\.sent\\((.*)\\);$", "$1") + "]").getString(0);
        assertEquals("1", new JSONObject(answer).getJSONObject("info").getString("tid"));
        // the server took the post: the picture's copy is cleared away
        assertFalse(copy.exists());
        assertTrue(uploader.isFinishing());
        posting.destroy();
    }

    @Test
    public void postToAnotherHostGoesWithoutTheUsersToken() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");
        androidobj.setToken(new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string()).getString("token"));
        androidobj.pushTouchWebView("https://p.scores.example/forum/new");
        ActivityController<TouchWebViewActivity> posting = Robolectric.buildActivity(TouchWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        TouchWebViewActivity post = posting.get();
        WebView page = post.findViewById(R.id.webView);
        // localhost: this machine under a name that is none of the app's hosts; without a token the post is refused
        ((JsObject) shadowOf(page).getJavascriptInterface("androidobj")).requestPostData(server.replace("127.0.0.1", "localhost")
                + "/I/?method=mc.forum.user.ajaxuploadimg", "{\"message\":\"赛前分析\"}", "Forum.sent");
        Robolectric.buildActivity(ChooseMultiPicActivity.class, shadowOf(post).getNextStartedActivity()).setup();
        waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:Forum.sent"));
        assertNull(HostApp.server.area(backend.Shell.class).thread("1"));
        posting.destroy();
    }
}
