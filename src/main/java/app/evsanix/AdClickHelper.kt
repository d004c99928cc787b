/*
 * Opens a server-placed banner ad's link, either in the phone's browser or in the app's H5 page.
 * The entity's flags choose the path and are passed through unchanged.
 */
package app.evsanix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.entity.CompetitiveMixAdEntity

/**
 * Opens the link of a banner ad the server placed on a native page.
 */
object AdClickHelper {

    /**
     * third_browser opens the link in the phone's browser; otherwise it opens in the app's H5 page,
     * which passes the login cookie when is_inject_token is 1. An ad without a link does nothing.
     */
    fun onAdClick(activity: Activity, info: CompetitiveMixAdEntity.AdInfo) {
        val url = info.url
        // A null or empty link ends the click here.
        if (url.isNullOrEmpty()) return
        if (info.third_browser) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
        // The activity is passed to navigation, so the H5 page opens from it; is_inject_token is
        // passed as an int, just as it came.
        ARouter.getInstance().build("/module_base/H5")
            .withString("url", url)
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", info.is_inject_token)
            .navigation(activity)
    }
}
