/*
 * Starts a DownloadApk for the backend's package URL and polls for the installer intent. It checks
 * that the intent points at the saved file through the app's FileProvider with the package-archive
 * type, and that the file on external storage holds the server's bytes.
 */
package com.zendevo.ticai.jsbrigde;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.zendevo.ticai.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadApkTest {

    @Test
    public void downloadedPackageIsHandedToTheInstaller() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);

        new DownloadApk(app, server + "/app/latest.apk");
        Intent install = null;
        // At most 200 rounds of 50 ms, about ten seconds; each round idles the main looper so that
        // work queued by the download can start the activity.
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI holds the file's path under external storage after the provider's
        // external root, so it matches the file checked below.
        assertEquals("content://com.zendevo.html5.fileprovider/external/data/data/.zendevo/download/ticai.apk",
                install.getData().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "data/data/.zendevo/download/ticai.apk");
        assertEquals("PK-latest-ticai-3.5.0", new String(Files.readAllBytes(apk.toPath())));
    }
}
