/*
 * Checks the app-update flow against the backend. AppUpdate fetches the latest-version record and
 * shows an offer dialog. Its update button downloads the package and starts the installer. The
 * second test checks that AppUpdate.newer compares dotted versions number by number.
 */
package com.zendevo.ticai.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zendevo.ticai.App;
import com.zendevo.ticai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        app.hideSplashScreen();
        String server = app.getSharedPreferences("AppPref", 0).getString("apihost", null);

        new AppUpdate(app, server + "/I/?method=mc.sys.app.latest");
        Dialog offer = null;
        // Polls at most 100 times at 20 ms, about two seconds, idling the main looper each time so
        // that a dialog queued after the network reply can show.
        for (int i = 0; i < 100 && (offer == null || !offer.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            offer = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertEquals("发现新版本 V3.5.0", ((TextView) offer.findViewById(R.id.title)).getText().toString());
        offer.findViewById(R.id.update_button).performClick();

        Intent install = null;
        // Same polling for the installer intent, which appears only after the download ends.
        for (int i = 0; i < 100 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The offer dialog is expected to be closed once installation starts.
        assertFalse(offer.isShowing());
    }

    @Test
    public void versionsCompareByTheirNumbers() {
        assertTrue(AppUpdate.newer("3.10.0", "3.9.9"));
        assertFalse(AppUpdate.newer("3.4.8", "3.4.8"));
        assertTrue(AppUpdate.newer("3.4.8.1", "3.4.8"));
    }
}
