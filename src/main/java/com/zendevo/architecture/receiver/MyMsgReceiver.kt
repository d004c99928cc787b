/*
 * Handles events from the Alibaba push SDK: it counts notifications that are still pending, sends
 * a tap on a notification to a screen through ARouter, and puts built notifications into one
 * group. The shared pendingCount goes up on each arrival in onNotification. It goes down in
 * onNotificationOpened and onNotificationRemoved. The builder hook reads it to decide which
 * notification becomes the group summary. Opening a notification reads the "type" and "id" keys
 * from its JSON extras and routes only for two known types.
 */
package com.zendevo.architecture.receiver

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import app.core.UrlRoutes
import app.util.StringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.alibaba.sdk.android.push.notification.NotificationConfigure
import com.alibaba.sdk.android.push.notification.PushData
import org.json.JSONObject

class MyMsgReceiver : MessageReceiver() {

    companion object {
        /**
         * Starts at 1, rises on each arrival, and falls when one is opened or removed; the
         * group-summary flag reads it at build time. Shared, as each broadcast gets a new receiver.
         */
        var pendingCount = 1
    }

    /**
     * Only counts the arrival; nothing else is done with the arrival data.
     */
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        pendingCount++
    }

    override fun onMessage(context: Context?, message: CPushMessage?) {}

    override fun onNotificationOpened(context: Context?,title: String?,summary: String?,extraMap: String ?) {
        // With null extras, routing is skipped but the counter below is still decremented.
        if (null != extraMap){
            val json = JSONObject(extraMap)
            // optString returns an empty string for a missing key, so extras without "type" match
            // neither branch.
            val type = json.optString("type")
            val id= json.optString("id")
            if(type=="live_score"){
                if (StringUtils.isValid(id)){
                    // The route gets the id as matchId and a fixed sportId of 1.
                    ARouter.getInstance().build("/module_main/ItemDetails").withString("matchId",id).withInt("sportId",1).navigation()
                }
            }else if(type=="atten_author_attitude"){
                if (StringUtils.isValid(id)){
                    // The page URL is built by appending the id directly to
                    // UrlRoutes.detailTaiduUrl.
                    ARouter.getInstance().build("/module_base/H5").withBoolean("isShowTitle", true).withString("title", "态度详情").withString("url", UrlRoutes.detailTaiduUrl + id).navigation()

                }
            }
        }
        // This runs for every opened notification, whether or not it was routed.
        pendingCount--
    }

    override fun onNotificationClickedWithNoAction(context: Context?,title: String?,summary: String?,extraMap: String?){

    }

    override fun onNotificationReceivedInApp(context: Context?,title: String?,summary: String?,extraMap: MutableMap<String, String>?,openType: Int,openActivity: String?,openUrl: String?) {
    }

    /**
     * A dismissed notification lowers the count just as an opened one does.
     */
    override fun onNotificationRemoved(context: Context?,messageId: String?) {
        pendingCount--
    }

    override fun hookNotificationBuild(): NotificationConfigure{
        return object:NotificationConfigure(){
            override fun configBuilder(builder: Notification.Builder, pushData: PushData?) {
                builder.setGroup("saishibaijia")
                // The summary flag is true only while the counter equals 1. At its starting value
                // of 1, the notification being built is marked as summary; after one unopened
                // arrival the counter is 2, and it is not.
                builder.setGroupSummary(pendingCount==1)
            }

            override fun configBuilder(builder: NotificationCompat.Builder, pushData: PushData?) {
                builder.setGroup("saishibaijia")
                builder.setGroupSummary(pendingCount==1)
            }

            override fun configNotification(notification: Notification?, pushData: PushData?) {

            }

        }
    }
    /**
     * Always returns true, for any context or map.
     */
    override fun showNotificationNow(context: Context?, map: MutableMap<String, String>?): Boolean {
        return true
    }
}
