/*
 * Holds the channel settings as read-only values. The channel name is read from the manifest
 * meta-data on first use and then kept for the life of the process.
 */
package config

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * Build settings of the distribution channel.
 */
object ChannelConfig {

    /**
     * The channel name from the manifest's UMENG_CHANNEL meta-data; empty when it is not set.
     */
    val channel: String by lazy {
        val app = Utils.getApp()
        // The app asks about its own package, so the lookup always finds it; a missing meta-data
        // bundle or key ends as the empty string.
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""
    }

    /**
     * Whether web views keep a cache; when false SlidingConflictWebView clears it and loads
     * without one.
     */
    val isCacheEnabled: Boolean = true
}
