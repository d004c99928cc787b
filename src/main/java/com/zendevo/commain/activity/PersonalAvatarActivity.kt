/*
 * Shows a user's avatar full-screen and, on the user's own page, lets the user replace it. The
 * change runs as a chain of activity results. A gallery pick (REQUEST_PICK) gives a file path, the
 * path goes to CropImageActivity (REQUEST_CROP), and the cropped path is uploaded as a multipart
 * part. A successful upload posts tag_user_info_change for other pages and calls loadAvatar again,
 * so this page shows the new picture.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.easykit.utils.PickUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.UserAvatar
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityPersonalAvatarBinding
import com.zendevo.ticai.infomation.CropImageActivity
import app.error.ErrorHandler
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.ImageLoader
import app.util.SessionHolder
import app.util.ToastHelper
import app.util.setThrottledClick
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * A user's avatar, large (key_user_id). On one's own (is_my) "change avatar" picks a picture,
 * crops it on CropImageActivity and uploads it; tag_user_info_change tells the pages that show it.
 */
@Route(path = "/module_main/PersonalAvatar")
class PersonalAvatarActivity : BaseActivity<ActivityPersonalAvatarBinding>() {

    companion object {
        /**
         * The request codes tell the two results apart in onActivityResult.
         */
        const val REQUEST_PICK = 1
        const val REQUEST_CROP = 2
    }

    /**
     * Empty when no key_user_id is passed, and the avatar request is still sent with it.
     */
    private var userId = ""

    override fun init() {
        userId = intent.getStringExtra("key_user_id") ?: ""
        BarUtils.transparentStatusBar(this)
        // The status bar is made transparent, so the title bar is pushed down by the bar's height
        // to stay clear of it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vgTitleBar)
        binding.tvTitle.text = "头像"
        binding.vgBack.setThrottledClick { finish() }
        // Only is_my shows the change button, and a missing extra leaves it hidden.
        binding.tvChangeAvatar.visibility = if (intent.getBooleanExtra("is_my", false)) View.VISIBLE else View.GONE
        binding.tvChangeAvatar.setThrottledClick {
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK)
        }
        loadAvatar()
    }

    private fun loadAvatar() {
        ApiRegistry.asService.getUserImage(userId).enqueue(object : Callback<UserAvatar> {
            override fun onResponse(call: Call<UserAvatar>, response: Response<UserAvatar>) {
                // A null body is ignored: no image loads and no message shows.
                response.body()?.let {
                    if (it.code == 0) {
                        // Code 0 without info leaves the image view as it is.
                        it.info?.let { info ->
                            ImageLoader.instance.loadImageWithPlaceholder(binding.ivAvatar, info.avatar, R.drawable.ic_avatar_default_mine)
                        }
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserAvatar>, t: Throwable) {
                // A failure without a message shows nothing.
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or crop, or a result without data, ends the chain here.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == REQUEST_PICK) {
            // The picked Uri is turned into a file path. When no path is found, the change ends
            // with a toast.
            val path = PickUtils.getPath(this, data.data)
            if (path.isNullOrEmpty()) {
                ToastHelper.show("没有找到图片")
                return
            }
            startActivityForResult(Intent(this, CropImageActivity::class.java).putExtra("path", path), REQUEST_CROP)
        } else if (requestCode == REQUEST_CROP && !data.getBooleanExtra("isCancel", false)) {
            // The crop page marks a cancel with isCancel. Otherwise its path extra names the
            // cropped file.
            data.getStringExtra("path")?.let { upload(File(it)) }
        }
    }

    private fun upload(file: File) {
        // The file is sent as the form field upfile with the type image/jpeg, whatever format the
        // picked file was.
        val part = MultipartBody.Part.createFormData("upfile", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        // An empty token is sent when none is held.
        ApiRegistry.asService.uploadUserAvatar(UserManager.token ?: "", SessionHolder.getVersionNum(), "", part, "")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Success here rests on the HTTP status alone, and the answer body is not
                    // read.
                    if (response.isSuccessful) {
                        ToastHelper.show("头像已更新")
                        LiveEventBus.get("tag_user_info_change", Boolean::class.java).post(true)
                        loadAvatar()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }
}
