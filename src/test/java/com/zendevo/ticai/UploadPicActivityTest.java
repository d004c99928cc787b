/*
 * Logs in to the backend for a token, writes a 1600×900 PNG into the cache directory, and asks the
 * androidobj bridge to upload it. App then starts UploadPicActivity, which asks for a picture with
 * ACTION_PICK. The test answers with the file's URI and waits until the upload finishes the
 * activity. It then reads the server's JSON answer back out of the javascript: URL given to App's
 * WebView.
 */
package com.zendevo.ticai;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A picture picked for the page's album goes up to the method the page names; the answer reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class UploadPicActivityTest {

    @Test
    public void pickedPictureGoesToTheAlbumAndTheAnswerToThePage() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        // apihost in AppPref is the backend address App uses, so the token is obtained from the
        // same server the upload goes to.
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        String token = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string()).getString("token");
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");

        // Passes the method query, the token, an empty third value and the page callback name that
        // will wrap the server's answer.
        androidobj.uploadPic("method=ok.album.user.upload", token, "", "Album.added");
        UploadPicActivity upload = Robolectric.buildActivity(UploadPicActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Answers the gallery request the way a picker would, with the picked file as the result
        // data.
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(upload::isFinishing);

        assertTrue(upload.isFinishing());
        // Strips the javascript:Album.added('…') wrapper; a URL of any other shape is left
        // unchanged and then fails JSON parsing below.
        String answer = shadowOf(app.getWebView()).getLastLoadedUrl().replaceAll("^javascript:Album\\.added\\('(.*)'\\)$", "$1");
        JSONObject stored = new JSONObject(answer).getJSONObject("info");
        // the server keeps the picture sent (scaled to at most 800 px, a third of its width) and shows it at domain + path
        byte[] shown = new OkHttpClient().newCall(new Request.Builder()
                .url(stored.getString("domain") + stored.getString("path")).build()).execute().body().bytes();
        // 1600 px divided by three is 533.3, which gives a width of 533 whole pixels, under the
        // 800 px limit.
        assertEquals(533, BitmapFactory.decodeByteArray(shown, 0, shown.length).getWidth());
    }
}
