/*
 * Opens the photo viewer with a url extra and expects one SlipRun tap on its photo container to
 * finish the activity at once, with isFinishing read straight after the tap.
 */
package com.zendevo.commain.activity;

import static com.zendevo.commain.SlipRun.tap;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    @Test
    public void tapClosesThePhoto() {
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class,
                new Intent().putExtra("url", "https://img.example/album/1.jpg")).setup().get();
        tap(photo.getBinding().llPhotoview);
        assertTrue(photo.isFinishing());
    }
}
