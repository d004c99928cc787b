/*
 * Ad dialog built in the constructor from one ad entry: it loads the picture if there is one and
 * routes a tap on the picture by the entry's flags. Every tap on the picture closes the dialog,
 * whether or not a link was opened.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import app.util.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.entity.ScreenAdEntity
import com.zendevo.commain.databinding.DialogScreenAdBinding

/**
 * The home page's pop-up ad: its picture opens the ad's link (in the phone's browser when
 * third_browser, else in the app's H5 page with the login cookie when is_inject_token is 1), the
 * close button only closes.
 */
class ScreenAdDialog(activity: Activity, info: ScreenAdEntity.Info) :
    Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        val binding = DialogScreenAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no picture address, nothing is loaded into the view.
        info.img?.let { ImageLoader.instance.loadImage(binding.ivPic, it) }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivPic.setOnClickListener {
            val url = info.url
            // A null or empty link opens nothing, and the tap just closes the dialog.
            if (!url.isNullOrEmpty()) {
                if (info.third_browser) {
                    // ACTION_VIEW lets the system choose an app outside this one to open the link.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("url", url)
                        .withBoolean("isShowTitle", true)
                        .withInt("isInjectCookie", info.is_inject_token)
                        .navigation(activity)
                }
            }
            dismiss()
        }
    }
}
