/*
 * Bridge handlers for payment, app checks, mini programs and sharing. Payment results reach the
 * page through the callback or, for okPay, through the activity result. The two share dialogs
 * collect a platform key and end in shareLink or sharePic, which start the share activities with
 * the page's fields as extras. Handlers that need an Activity or a Context return silently without
 * one.
 */
package app.jsbridge.handler

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastHelper
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogShareImgorlinkLayoutBinding
import com.zendevo.architecture.databinding.DialogShowpicLayoutBinding
import com.zendevo.architecture.databinding.ItemShareLayoutBinding
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import com.zendevo.ticai.Constants
import com.zendevo.ticai.third.SharePicActivity
import com.zendevo.ticai.third.ThirdShareActivity
import org.json.JSONObject

/** okPay: the payment page reports the payment done; it closes with RESULT_OK for the cashier. */
class OkPayHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? Activity)?.apply {
            // The result is set before finish so the caller's onActivityResult sees RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

/** alipay: {orderInfo}: pays with the Alipay SDK and answers its result. */
class AlipayHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val activity = context as? Activity ?: return
        val orderInfo = value(data, "orderInfo")
        // payV2 blocks until the payment ends, so it runs on its own thread and the callback fires
        // from that thread.
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // The result map is sent as its JSON text.
            function?.onCallBack(Gson().toJson(result))
        }.start()
    }
}

/** isInstall: {platform}: answers "true" or "false". */
class IsInstallHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val activity = context as? Activity ?: return
        // Several page names map to one platform; any other name answers "false".
        val media = when (value(data, "platform")) {
            "qq", "QQ", "qqpay" -> SHARE_MEDIA.QQ
            "weixin", "weixinpay" -> SHARE_MEDIA.WEIXIN
            "sina" -> SHARE_MEDIA.SINA
            "alipay", "alipay_h5", "alipay_app" -> SHARE_MEDIA.ALIPAY
            else -> null
        }
        // Short-circuits, so the install check runs only for a known platform.
        function?.onCallBack((media != null && UMShareAPI.get(activity).isInstall(activity, media)).toString())
    }
}

/** launchWXMiniProgram: {userName, path, miniprogramType}. */
class LaunchWxMiniProgramHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        val api = WXAPIFactory.createWXAPI(context ?: return, Constants.Ticai.WXAPP_ID)
        if (!api.isWXAppInstalled) {
            ToastHelper.show("没有安装微信客户端哦~")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = json.optString("userName")
        // The path is set only when non-empty, leaving req.path unset otherwise; a missing
        // miniprogramType sends 0.
        json.optString("path").takeIf { it.isNotEmpty() }?.let { req.path = it }
        req.miniprogramType = json.optInt("miniprogramType")
        api.sendReq(req)
    }
}

/** launchAlipayMiniProgram: {url}. */
class LaunchAlipayMiniProgramHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val activity = context as? Activity ?: return
        // The link is opened only when the install check passes; otherwise only a toast shows.
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.ALIPAY)) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value(data, "url"))))
            } catch (e: ActivityNotFoundException) {
                // no installed app opens this link
            }
        } else {
            ToastHelper.show("没有安装支付宝客户端哦~")
        }
    }
}

/** shareContent: {platform, title, content, url, imgUrl}: shares a link to that platform. */
class ShareContentHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        shareLink(context ?: return, json.optString("platform"), json)
    }
}

/**
 * sharePicOrLink: {type "pic" or "link", title, content, url, imgUrl, base64Img}: the user picks the
 * platform to share the picture or the link to.
 */
class SharePicOrLinkHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // Only the exact type "pic" shares a picture; anything else, missing included, shares the
        // link.
        val pic = json.optString("type") == "pic"
        val platforms = if (pic) PIC_PLATFORMS else LINK_PLATFORMS
        val dialog = Dialog(context ?: return, R.style.CustomDialog)
        val binding = DialogShareImgorlinkLayoutBinding.inflate(LayoutInflater.from(context))
        binding.btnShareClose.setOnClickListener { dialog.dismiss() }
        // One grid column per platform keeps all choices in a single row: three for a picture,
        // five for a link.
        binding.recyclerShare.layoutManager = GridLayoutManager(context, platforms.size)
        binding.recyclerShare.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = platforms.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemShareLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The pair's first part is the key passed to the share activity, the second the
                // label shown.
                val (platform, name) = platforms[position]
                ItemShareLayoutBinding.bind(holder.itemView).shareName.text = name
                holder.itemView.setOnClickListener {
                    // The dialog closes before the share activity starts.
                    dialog.dismiss()
                    if (pic) sharePic(context, platform, json) else shareLink(context, platform, json)
                }
            }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    companion object {
        private val PIC_PLATFORMS = listOf("weixin" to "微信", "wxcircle" to "朋友圈", "qq" to "QQ")
        /**
         * Links add the two extra platforms after the picture ones.
         */
        private val LINK_PLATFORMS = PIC_PLATFORMS + listOf("qqzone" to "QQ空间", "sina" to "微博")
    }
}

/** ShowImgNote: {img (a base64 data URI)}: shows the picture with buttons to share it. */
class ShowImgNoteHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        val img = value(data, "img")
        val dialog = Dialog(context ?: return, R.style.CustomDialog)
        val binding = DialogShowpicLayoutBinding.inflate(LayoutInflater.from(context))
        // substringAfter drops a data-URI prefix up to the first comma; without a comma the whole
        // string is decoded. Bytes that are no picture leave the view empty.
        val bytes = Base64.decode(img.substringAfter(","), Base64.DEFAULT)
        binding.imgShowpic.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        val share = { platform: String ->
            dialog.dismiss()
            sharePic(context, platform, JSONObject(json.toString()).put("base64Img", img))
        }
        binding.tvShareWx.setOnClickListener { share("weixin") }
        binding.tvSharePyq.setOnClickListener { share("wxcircle") }
        binding.tvShareQq.setOnClickListener { share("qq") }
        binding.btnShareClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}

/**
 * Missing fields go as empty strings.
 */
private fun shareLink(context: Context, platform: String, json: JSONObject) {
    context.startActivity(Intent(context, ThirdShareActivity::class.java).putExtra("platform", platform)
        .putExtra("title", json.optString("title")).putExtra("content", json.optString("content"))
        .putExtra("url", json.optString("url")).putExtra("imgUrl", json.optString("imgUrl")))
}

private fun sharePic(context: Context, platform: String, json: JSONObject) {
    // The picture travels in a static field, not an extra, so it must be set before the activity
    // starts.
    SharePicActivity.imgBase64Str = json.optString("base64Img")
    context.startActivity(Intent(context, SharePicActivity::class.java).putExtra("platform", platform)
        .putExtra("title", json.optString("title")).putExtra("content", json.optString("content")))
}
