/*
 * Calls the showImagePreview handler from a plain activity with three image URLs and position 1.
 * It then opens NewPhotoViewActivity from the started intent and checks the pager index, the
 * counter text and the back button.
 */
package com.zendevo.architecture.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.jsbridge.handler.BridgeHandlerRegistry;

/** The pictures a page shows (showImagePreview) open at the tapped one and page through. */
@RunWith(RobolectricTestRunner.class)
public class NewPhotoViewActivityTest {

    @Test
    public void picturesOpenAtTheTappedOne() throws Exception {
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        // the pictures are on the stand-in server, where the host setting points
        String images = h5.getSharedPreferences("AppPref", 0).getString("apihost", null) + "/img/";
        // The URLs are built from the apihost value in AppPref, so the pictures come from wherever
        // the app's host setting points.
        BridgeHandlerRegistry.Companion.getHandlerMap().get("showImagePreview").handler(h5,
                "{\"images\":[\"" + images + "1.jpg\",\"" + images + "2.jpg\",\"" + images + "3.jpg\"],\"position\":1}", null);
        NewPhotoViewActivity viewer = Robolectric.buildActivity(NewPhotoViewActivity.class,
                H5ActivityTest.started(() -> shadowOf(h5).getNextStartedActivity())).setup().get();
        // The position is zero-based in the pager and one-based in the counter, so position 1
        // gives item 1 and the text 2/3.
        assertEquals(1, viewer.getBinding().photoPager.getCurrentItem());
        assertEquals("2/3", viewer.getBinding().photoCount.getText().toString());

        // Moving the pager to index 2 must update the counter to 3/3 with no other call.
        viewer.getBinding().photoPager.setCurrentItem(2);
        assertEquals("3/3", viewer.getBinding().photoCount.getText().toString());
        viewer.getBinding().imgPhotoBack.performClick();
        assertTrue(viewer.isFinishing());
    }
}
