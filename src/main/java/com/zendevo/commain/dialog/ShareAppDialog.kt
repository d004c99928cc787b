/*
 * A bottom-sheet share dialog that offers three targets and dismisses itself after any choice or
 * after cancel. The two Weixin buttons build the same UMWeb card with a title, a thumbnail and a
 * description, set App.isWXShare, and then call ShareAction; they differ only in the SHARE_MEDIA
 * platform. The QQ button does not share here and instead opens an ARouter route with a platform
 * extra.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zendevo.ticai.App

/**
 * 分享应用弹窗
 */
class ShareAppDialog(val activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_share_app)
        val window = this.window
        if (window != null) {
            val params = window.attributes
            // Full width, wrapped height and bottom gravity make the dialog sit as a sheet along
            // the bottom edge of the screen.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }

        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_wechat)!!.setOnClickListener {
            val web = UMWeb("https://share.example")
            web.setTitle("示例极速版")//标题
            web.setThumb(UMImage(activity, "http://img.example/Upload/ad/202109/20210922132424.png")) //缩略图
            web.setDescription("提供专业稳定的比赛数据、比分直播、赛程查询等服务")//描述

            // The flag is set before share() runs, so it is already true when the share flow
            // starts.
            App.isWXShare = true
            ShareAction(this.activity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share()

            // The dialog is dismissed right after share() is called, without waiting for the share
            // to finish.
            this.dismiss()
        }

        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_qq)!!.setOnClickListener {
            // The QQ share is handed to the activity at this route, which receives "qq" under the
            // key "platform".
            ARouter.getInstance().build("/module_login/ThirdShareActivity")
                    .withString("platform", "qq")
                    .navigation()
            this.dismiss()
        }

        // Builds the same card as the first button, and only the platform changes to
        // WEIXIN_CIRCLE.
        findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_wechat_circle)!!.setOnClickListener {
            val web = UMWeb("https://share.example")
            web.setTitle("示例极速版")//标题
            web.setThumb(UMImage(activity, "http://img.example/Upload/ad/202109/20210922132424.png")) //缩略图
            web.setDescription("提供专业稳定的比赛数据、比分直播、赛程查询等服务")//描述

            App.isWXShare = true
            ShareAction(this.activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .share()

            this.dismiss()
        }

        findViewById<TextView>(com.zendevo.commain.R.id.tv_cancel)!!.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        const val TAG = "ShareAppDialog"
    }
}
