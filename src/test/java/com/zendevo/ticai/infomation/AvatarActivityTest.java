/*
 * Follows an avatar change. AvatarActivity, given a login token, asks for a picture with
 * ACTION_PICK and sends the picked file to CropImageActivity. After the crop result it uploads the
 * picture and finishes, telling App's page through a javascript: call. The test plays the gallery,
 * and delivers the crop screen's result back with receiveResult.
 */
package com.zendevo.ticai.infomation;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.zendevo.ticai.App;
import com.zendevo.ticai.R;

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

@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

    @Test
    public void pickedPictureIsCroppedAndUploaded() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);
        // the page's part: it is logged in and hands over its token
        String login = new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/I/?method=mc.user.oauth2.login&username=demo&password=demo123").build())
                .execute().body().string();
        String token = new JSONObject(login).getString("token");
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 400×200 picture is not square, so the 300×300 result shows the crop fixes both
            // sides regardless of the source shape.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class,
                new Intent(app, AvatarActivity.class).putExtra("token", token)).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(avatar).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The crop request is the next for-result start after the pick was answered.
        ShadowActivity.IntentForResult crop = shadowOf(avatar).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.btnSave).performClick();
        // The crop result carries the saved file's location under the path extra.
        Intent cropped = shadowOf(cropper).getResultIntent();
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(cropped.getStringExtra("path"));
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());

        shadowOf(avatar).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        // waitFor polls until the upload finishes the activity; idling then runs any main-thread
        // work left before App's last URL is read.
        waitFor(avatar::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(avatar.isFinishing());
        assertEquals("javascript:ChangeAvatarController.handleChangeAvatarCallBack()",
                shadowOf(app.getWebView()).getLastLoadedUrl());
    }
}
