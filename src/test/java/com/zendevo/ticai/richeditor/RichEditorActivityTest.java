/*
 * Exercises the rich editor screen in two ways. One test covers the local checks that stop a post
 * before publishing. The other follows a picture from the gallery picker, through an upload, into
 * the content text. The second test talks to a live server whose address is read from the app's
 * AppPref preferences, and it logs in over HTTP to get a token. It then opens the editor the way
 * the web page does, through the androidobj JavaScript interface, and builds the editor from the
 * intent that call started.
 */
package com.zendevo.ticai.richeditor;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class RichEditorActivityTest {

    @Test
    public void shortTitleOrEmptyContentKeepsThePostBack() {
        // The extras name the editing mode and pass an access token. The empty-content path stops
        // before publishing, so a dummy token is enough here.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RichEditorActivity.class)
                .putExtra("editType", "pub_talk").putExtra("accessToken", "t").putExtra("type", "1");
        RichEditorActivity editor = Robolectric.buildActivity(RichEditorActivity.class, open).setup().get();
        TextView counter = editor.findViewById(R.id.count);

        ((EditText) editor.findViewById(R.id.title)).setText("四个字的");
        ((EditText) editor.findViewById(R.id.content)).setText("   ");
        // Three spaces already bring the counter to 997. Blank characters count toward the
        // counter, even though the content still counts as empty for publishing.
        assertEquals("997字", counter.getText().toString());
        editor.findViewById(R.id.pub_button).performClick();

        // The four-character title is too short, so its tip is shown. The content tip reads
        // "content cannot be empty".
        assertEquals(View.VISIBLE, editor.findViewById(R.id.title_tip).getVisibility());
        assertEquals("内容不能为空", ((TextView) editor.findViewById(R.id.content_tip)).getText().toString());
        // Both failures leave the activity open so the user can correct the post.
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void pictureInsertedFromTheGalleryShowsInTheText() throws Exception {
        // App is an activity here, built through Robolectric. Its AppPref preferences hold the
        // server address that the whole test uses.
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        // The token comes from a real login call, so this step fails when the server cannot be
        // reached.
        String token = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string()).getString("token");
        // A blank 300x200 PNG is written to the cache directory to serve as the gallery picture.
        // Its bytes are compared with the server's copy at the end.
        File picture = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the page's part: androidobj.RichEditor with its picture upload
        ((JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj")).RichEditor(token, "1", "88", "join_talk",
                "method=mc.sns.talk.uploadimg", server + "/I/?method=mc.sns.talk.publish", "Talk.done");
        RichEditorActivity editor = Robolectric.buildActivity(RichEditorActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        editor.findViewById(R.id.picture).performClick();
        // Tapping the picture button must launch an ACTION_GET_CONTENT picker for a result. The
        // test answers that request itself with a file URI.
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        EditText content = editor.findViewById(R.id.content);
        // The uploaded picture shows up in the text later, so the test waits until an img tag
        // appears.
        waitFor(() -> content.getText().toString().contains("<img src="));

        // the picture in the text is the one the server keeps
        String src = content.getText().toString().replaceAll("(?s).*<img src=\"([^\"]*)\".*", "$1");
        byte[] shown = new OkHttpClient().newCall(new Request.Builder().url(src).build()).execute().body().bytes();
        // Byte-for-byte equality shows that the server kept the PNG unchanged and that the text
        // links to that stored copy.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), shown);
    }
}
