/*
 * Posts a forum thread with one picture from end to end. The bridge's pickerMutilPic starts
 * PublishActivity, the grid's first cell asks ImageChooseActivity for pictures, and the image_list
 * result extra fills the grid. The action button sends the text and picture with the token,
 * finishes the activity and tells App's page the new thread id. The Shell backend's stored thread
 * is then read to check what arrived.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.view;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;

import com.zendevo.ticai.App;
import com.zendevo.ticai.HostApp;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.R;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Shell;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A forum post with a picture (发坛子): the server takes it and the page opens the new thread. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Test
    public void postWithAPictureOpensTheNewThread() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        String token = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string()).getString("token");
        File picture = new File(app.getCacheDir(), "match.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsObject androidobj = (JsObject) shadowOf(app.getWebView()).getJavascriptInterface("androidobj");

        // The values after the token are passed as given; the test checks none of them.
        androidobj.pickerMutilPic(token, "12", "5.1.0", "88", "1");
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // the grid's add cell opens the picker, whose answer is the picture chosen
        GridView grid = publish.findViewById(R.id.gridview);
        // With nothing chosen yet, position 0 is the add cell, so clicking it opens the picker.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ShadowActivity.IntentForResult choose = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(ImageChooseActivity.class.getName(), choose.intent.getComponent().getClassName());
        ImageItem chosen = new ImageItem();
        chosen.imageId = "1";
        chosen.sourcePath = picture.getPath();
        // The chosen list goes back as an ArrayList extra holding one ImageItem with only its id
        // and source path set.
        shadowOf(publish).receiveResult(choose.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_list", new ArrayList<>(List.of(chosen))));
        // One picture plus the add cell gives two grid entries.
        assertEquals(2, grid.getAdapter().getCount());

        ((EditText) publish.findViewById(R.id.edtContent)).setText("今晚主队稳了");
        publish.findViewById(R.id.action).performClick();
        waitFor(publish::isFinishing);

        assertTrue(publish.isFinishing());
        // '1' is the id the backend gave the new thread, which thread("1") looks up below.
        assertEquals("javascript:DiscassSectionController.gotoNewThreadDetails('1')",
                shadowOf(app.getWebView()).getLastLoadedUrl());
        // the thread keeps its text and the picture sent with it
        Shell.ForumPost thread = HostApp.server.area(Shell.class).thread("1");
        assertEquals("今晚主队稳了", thread.message);
        // One picture was chosen, so exactly one image must be stored with the thread.
        assertEquals(1, thread.img_list.size());
    }
}
