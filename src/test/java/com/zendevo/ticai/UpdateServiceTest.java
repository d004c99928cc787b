/*
 * Runs App against the backend to check two start-up flows. In the first, a resource bundle newer
 * than the packaged one is downloaded to external storage and used on the next start. In the
 * second, a stopped service makes App start ServiceStopActivity with the notice texts. waitFor
 * polls until the background work is done. The stop state set on the Shell backend outlives the
 * test, so it is reset in finally.
 */
package com.zendevo.ticai;

import static com.zendevo.commain.SlipRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import backend.Shell;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Test
    public void startDownloadsTheNewBundleAndTheNextStartOpensIt() throws Exception {
        // The bundle directory name carries the code version 20261201, which the downloaded
        // index.html must also contain.
        File bundle = new File(Environment.getExternalStorageDirectory() + Constants.Ticai.PATH, "www_20261201");
        File index = new File(bundle, Constants.Ticai.INDEX);
        File version = new File(Environment.getExternalStorageDirectory() + Constants.Ticai.PATH, "version.xml");

        App first = Robolectric.buildActivity(App.class).setup().get();
        // The first start has no downloaded bundle yet, so it loads the page from the packaged
        // assets.
        assertEquals("file:///android_asset/www/index.html", shadowOf(first.getWebView()).getLastLoadedUrl());
        // The bundle files are read only after version.xml appears, which the test takes as the
        // end of the download.
        waitFor(() -> version.exists());

        assertEquals("body{margin:0}", new String(Files.readAllBytes(new File(bundle, "resources/css/my.css").toPath())));
        assertTrue(new String(Files.readAllBytes(index.toPath())).contains("CodeVer:'20261201'"));
        App next = Robolectric.buildActivity(App.class).setup().get();
        // The second App finds the downloaded index.html and loads it by file URL instead of the
        // asset copy.
        assertEquals("file://" + index.getPath(), shadowOf(next.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void stoppedServiceShowsItsNotice() throws Exception {
        Shell shell = HostApp.server.area(Shell.class);
        shell.stop("停服维护", "预计两小时后恢复");
        try {
            App app = Robolectric.buildActivity(App.class).setup().get();
            Intent[] stop = new Intent[1];
            // The one-element array lets the lambda keep the intent it polls, since a lambda
            // cannot assign a local variable.
            waitFor(() -> (stop[0] = shadowOf(app).getNextStartedActivity()) != null);

            ServiceStopActivity notice = Robolectric.buildActivity(ServiceStopActivity.class, stop[0]).setup().get();
            assertEquals("停服维护", ((TextView) notice.findViewById(R.id.service_stop_tv_time)).getText().toString());
            assertEquals("预计两小时后恢复", ((TextView) notice.findViewById(R.id.service_stop_tv_des)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the stop state set above never leaks into
            // other tests.
            shell.stop(null, null);
        }
    }
}
