/*
 * Turns local broadcasts that carry a push message into system notifications. doRegisterReceiver
 * subscribes an inner receiver to one fixed action through LocalBroadcastManager and
 * unRegisterReceiver removes it, with registTag keeping the calls paired. For each broadcast the
 * receiver maps the "data_type" extra to a notification title and an in-app route fragment. It
 * then builds a notification whose tap opens LaunchActivity with that route as its "url" extra,
 * and posts it under a random ID.
 */
package com.zendevo.ticai;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webSocket广播
 */

public class WsBroadcastServer {

    private final Context mContext;
    private final WsServiceBroadcast wsServiceBroadcast;
    /**
     * Set by doRegisterReceiver and cleared by unRegisterReceiver, so repeated register calls
     * subscribe once, and unregistering when nothing is registered is skipped.
     */
    private boolean registTag = false;

    public WsBroadcastServer(Context context) {
        mContext = context;
        wsServiceBroadcast = new WsServiceBroadcast();
    }

    protected void doRegisterReceiver() {
        if (wsServiceBroadcast != null && mContext != null && !registTag) {
            // Only broadcasts sent through LocalBroadcastManager with exactly this action reach
            // the receiver; system-wide broadcasts never do.
            IntentFilter filter = new IntentFilter("com.zendevo.servicecallback.content");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(wsServiceBroadcast, filter);
            registTag = true;
        }
    }

    protected void unRegisterReceiver() {
        if (wsServiceBroadcast != null && mContext != null) {
            if (registTag) {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(wsServiceBroadcast);
                registTag = false;
            }
        }
    }

    private class WsServiceBroadcast extends BroadcastReceiver {

        /**
         * init overwrites msg, mContext and title on each broadcast and buildNormal reads them
         * afterwards. title is set only inside matching branches, so an unknown data type or an
         * unrecognised lottery_shop status keeps the previous broadcast's title, or the initial
         * default on the first broadcast.
         */
        private String msg = "";
        private Context mContext;
        private String title = "你有一条新消息！";

        @Override
        public void onReceive(Context context, Intent intent) {
            String url;
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android 8.0; the channel ID is the package name, the same
            // ID buildNormal passes to setChannelId, so every broadcast uses one shared channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(context.getPackageName(), "zendevo", NotificationManager.IMPORTANCE_DEFAULT);
                nm.createNotificationChannel(mChannel);
            }
            url = init(context, intent);
            Notification.Builder nb = buildNormal(url);
            // (int)(Math.random() * 100000) lies in 0..99999, so each message usually gets its own
            // notification; two messages that draw the same ID replace one another.
            nm.notify((int) (Math.random() * 100000), nb.build());
        }

        /**
         * Returns the route fragment for LaunchActivity and sets title and msg as side effects;
         * notice, unknown types and unrecognised statuses return an empty route. Example:
         * live_score with lottery_type "X" yields "#livescorelist/X/" followed by the current
         * millis.
         */
        private String init(Context context, Intent intent) {
            String url = "";
            mContext = context;
            msg = intent.getStringExtra("msg");
            String type = intent.getStringExtra("data_type");
            if ("live_score".equals(type)) {
                title = "澳客赛事提醒";
                String lotteryType = intent.getStringExtra("lottery_type");
                if (lotteryType == null) {
                    // Appending the current time makes every route string differ, even for
                    // repeated pushes of the same type.
                    url = "#livescorelist/" + System.currentTimeMillis();
                } else {
                    url = "#livescorelist/" + lotteryType + "/" + System.currentTimeMillis();
                }
            } else if ("lottery_prize".equals(type)) {
                title = "您的方案中奖了！";
                url = "#pushproject/" + intent.getStringExtra("lottery_id");
            } else if ("alo_plan".equals(type)) {
                title = "追号通知提醒";
                url = "#zhuihaoproject/" + intent.getStringExtra("plan_id");
            } else if ("lottery_result".equals(type)) {
                title = "您关注的彩票开奖啦！";
                String lotteryType = intent.getStringExtra("lottery_type");
                String lotteryNo = intent.getStringExtra("lottery_no");
                // KL8 has its own route without a type segment; any other value, null included, is
                // joined as text, so a missing lottery_type yields "#lotteryresultlist/null/..."
                // in the route.
                if ("KL8".equals(lotteryType)) {
                    url = "#lotteryresultkl8list/" + lotteryNo + "/" + System.currentTimeMillis();
                } else {
                    url = "#lotteryresultlist/" + lotteryType + "/" + lotteryNo + "/" + System.currentTimeMillis();
                }
            } else if ("lottery_shop".equals(type)) {
                String status = intent.getStringExtra("status");
                // Each recognised status sets its own title; the first three route to the project
                // by lottery_id and the last three to the bill order by detail_id and station_id.
                if ("1012".equals(status)) {
                    title = "您的方案被拒单了!";
                    url = "#pushproject/" + intent.getStringExtra("lottery_id");
                } else if ("1020".equals(status)) {
                    title = "您的方案被接单了!";
                    url = "#pushproject/" + intent.getStringExtra("lottery_id");
                } else if ("999".equals(status)) {
                    title = "您的方案被抢单了!";
                    url = "#pushproject/" + intent.getStringExtra("lottery_id");
                } else if ("4000".equals(status)) {
                    title = "添加预存成功";
                    url = "#pushbillorder/" + intent.getStringExtra("detail_id") + "/" + intent.getStringExtra("station_id");
                } else if ("4001".equals(status)) {
                    title = "提取预存成功";
                    url = "#pushbillorder/" + intent.getStringExtra("detail_id") + "/" + intent.getStringExtra("station_id");
                } else if ("4002".equals(status)) {
                    title = "提取预存撤销";
                    url = "#pushbillorder/" + intent.getStringExtra("detail_id") + "/" + intent.getStringExtra("station_id");
                }
            } else if ("letter".equals(type)) {
                title = intent.getStringExtra("title");
                url = "#gamewebview/" + intent.getStringExtra("url_id");
            } else if ("notice".equals(type)) {
                title = "您有一条新消息";
            } else if ("month_bill".equals(type)) {
                try {
                    // For month_bill, msg itself holds a JSON object whose title, msg and cycle
                    // fields replace the notification title, text and route; an empty msg returns
                    // an empty route at once. On a JSONException only the fields read before the
                    // failure are updated, and the route stays empty.
                    if (TextUtils.isEmpty(msg)) {
                        return "";
                    }
                    JSONObject msgObj = new JSONObject(msg);
                    title = msgObj.getString("title");
                    msg = msgObj.getString("msg");
                    url = "#monthbill/" + msgObj.getString("cycle");
                } catch (JSONException e) {
                    Log.e("WsServiceBroadcast", e.getMessage());
                }
            } else if ("entity_detail".equals(type)) {
                title = intent.getStringExtra("title");
                url = "#shareentitydetail/" + intent.getStringExtra("entity_id") + "/" + intent.getStringExtra("entity_type") + "/" + System.currentTimeMillis();
            } else if ("select_number".equals(type)) {
                title = intent.getStringExtra("title");
                url = "#selectnumpage/" + intent.getStringExtra("lottery_type") + "/" + System.currentTimeMillis();
            } else if ("jinnang".equals(type)) {
                title = intent.getStringExtra("title");
                url = "#jinnangpage/" + intent.getStringExtra("type") + "/" + System.currentTimeMillis();
            } else if ("circle".equals(type)) {
                title = intent.getStringExtra("title");
                url = "#circlepage/" + intent.getStringExtra("type") + "/" + System.currentTimeMillis();
            } else if ("data_product".equals(type)) {
                title = intent.getStringExtra("title");
                url = "#dataproductpage/" + intent.getStringExtra("type") + "/" + System.currentTimeMillis();
            }
            return url;
        }

        private Notification.Builder buildNormal(String url) {
            // Uses the context saved by init, so init must run first in onReceive; auto-cancel
            // removes the notification once it is tapped.
            Notification.Builder builder = new Notification.Builder(mContext);
            PendingIntent contentIntent = buildPendingIntent(url);
            builder.setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(Constants.Ticai.ICON);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(mContext.getPackageName());
            }
            return builder;
        }

        private PendingIntent buildPendingIntent(String url) {
            // The tap opens LaunchActivity with the route as its "url" extra; a random request
            // code keeps separate notifications on separate PendingIntents, and FLAG_ONE_SHOT lets
            // each be sent only once.
            Intent intent = new Intent(mContext, LaunchActivity.class);
            intent.putExtra("url", url);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
            stackBuilder.addParentStack(LaunchActivity.class);
            stackBuilder.addNextIntent(intent);
            return PendingIntent.getActivity(mContext, (int) (Math.random() * 100000), intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }
}
