/*
 * Drives the own-avatar page from pick to upload for signed-in user 10001. The page's pick request
 * is answered with a PNG written to the app cache, and the crop request it then starts is run in a
 * real CropImageActivity. The cropper's save result goes back to the avatar page. After the
 * success toast, the test reads the user's image record from the API, downloads the avatar URL and
 * compares bytes with the cropped file, so the check is by content, not view state.
 */
package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.manager.UserManager
import app.network.ApiRegistry
import com.zendevo.commain.click
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.R
import com.zendevo.ticai.ZendevoApp
import com.zendevo.ticai.infomation.CropImageActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** One's own avatar, as the member page's avatar opens it: a picked and cropped picture becomes the avatar. */
@RunWith(RobolectricTestRunner::class)
class PersonalAvatarActivityTest {

    @Test
    fun croppedPictureBecomesTheAvatar() {
        CircleActivityTest.login("demo", "demo123", 10001)
        val picture = File(ZendevoApp.getInstance().cacheDir, "me.png")
        // A 400 by 200 bitmap, not square, gives the crop step something to cut; the PNG is fully
        // written before the page is built.
        picture.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val avatar = Robolectric.buildActivity(PersonalAvatarActivity::class.java,
            Intent(ZendevoApp.getInstance(), PersonalAvatarActivity::class.java)
                .putExtra("key_user_id", "10001").putExtra("is_my", true)).setup().get()

        click(avatar.binding.tvChangeAvatar)
        // The first activity started for a result is the pick; its intent is passed back so
        // receiveResult answers that same request.
        val pick = shadowOf(avatar).nextStartedActivityForResult
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Answering the pick makes the page start a second request, the crop, queued after the
        // pick.
        val crop = shadowOf(avatar).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        cropper.findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        // The cropper's result carries the cropped file under the extra path, which the final
        // comparison reads.
        val cropped = shadowOf(cropper).resultIntent
        shadowOf(avatar).receiveResult(crop.intent, Activity.RESULT_OK, cropped)
        waitUntil { ShadowToast.getTextOfLatestToast() == "头像已更新" }

        // the avatar the pages read is the picture sent
        val url = ApiRegistry.asService.getUserImage("10001").execute().body()!!.info!!.avatar
        val shown = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(File(cropped.getStringExtra("path")!!).readBytes(), shown)
    }
}
