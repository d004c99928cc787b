/*
 * Both methods first check that the wallet app is installed, and show a toast instead of paying
 * when it is not. Alipay is reached by opening route.path as a link. WeChat is reached by a
 * WXLaunchMiniProgram request built from the route's user_name, path and miniprogram_type.
 */
package v5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.ToastHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendevo.architecture.entity.PayRouteEntity
import com.zendevo.ticai.Constants

/**
 * Pays in the wallet's mini program when the pay route asks for it ("mini_program"): Alipay opens
 * the route's path, WeChat launches the mini program it names.
 */
object MiniProgramPayHelper {
    fun alipayH5(route: PayRouteEntity, activity: Activity) {
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.ALIPAY)) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route.path)))
        } else {
            ToastHelper.show("没有安装支付宝客户端哦~")
        }
    }

    fun wxpayH5(route: PayRouteEntity, activity: Activity) {
        // A new API object is created on every call, using the app id from Constants.Ticai.
        val api = WXAPIFactory.createWXAPI(activity, Constants.Ticai.WXAPP_ID)
        if (!api.isWXAppInstalled) {
            ToastHelper.show("没有安装微信客户端哦~")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = route.user_name
        // A null or empty path is left unset, so the mini program opens at its default page.
        route.path?.takeIf { it.isNotEmpty() }?.let { req.path = it }
        req.miniprogramType = route.miniprogram_type
        api.sendReq(req)
    }
}
