/*
 * Runs a background service that holds a WebSocket connection to a push server and turns incoming
 * pushes into system notifications. onCreate reads a user token from the local SQLite database
 * and, if one exists, hands a WsRunner to a single-thread executor. WsRunner builds the
 * WebSocketClient and a KeepAliveThread that checks the connection every 30 seconds and rebuilds
 * the client when it is down. Each push is de-duplicated against a table of message ids, filtered
 * by age, mapped to a title and an in-app route, shown as a notification, and acknowledged back to
 * the server. onDestroy tears the runner down and starts the service again.
 */
package com.zendevo.ticai;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.easykit.utils.DeviceInfo;
import com.zendevo.ticai.entity.MsgId;
import com.umeng.analytics.MobclickAgent;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WsService extends Service {
    private static final String TAG = "zendevo-wsservice";
    private static final String DIVIDE_RESULT="com.zendevo.DIVIDE";
    /**
     * Default URL used by onCreate only to validate the stored "wsurl" before a runner is made;
     * WsRunner.doStart re-reads "wsurl" with WSS_SERVER_URL as its own default, so the connection
     * normally uses that one.
     */
    private static final String WS_SERVER_URL = "ws://203.0.113.7:6061/broad";
    private static final String WSS_SERVER_URL = "wss://push.example/broad";
    /**
     * Pattern for the context "entityId" field, 17 digits (year to milliseconds), parsed in
     * onMessage to get the push's send time in epoch milliseconds.
     */
    private static final String MSGID_FORMAT_STRING = "yyyyMMddHHmmssSSS";
    // pushes older than 8 hours are dropped, except lottery prizes
    private static final long PUSH_TIME_LIMIT = 28800000L;
    /**
     * Sleep between KeepAliveThread checks; also the longest a fresh client has to reach onOpen
     * before it is treated as dead and rebuilt.
     */
    private static final long KEEP_ALIVE_DURATION = 30000L;
    private static final String EVENT_OPEN_WS_CLIENT_SUCCESS = "open_ws_client_success";
    private static final String EVENT_OPEN_WS_CLIENT_FAILED = "open_ws_client_failed";
    private static final String EVENT_WS_CONNECTION_SUCCESS = "ws_connection_success";
    private static final String EVENT_WS_CONNECTION_FAILED = "ws_connection_failed";
    /**
     * Static so it refers to the runner of the latest service instance; onDestroy uses it to stop
     * the connection, and it stays null when no token was found.
     */
    private static volatile WsRunner wsRunner;
    private SharedPreferences settings;
    /**
     * Binder with no methods of its own; binding gives clients only a handle and no way to control
     * the connection.
     */
    private final IWsService.Stub serviceBinder= new IWsService.Stub(){

    };
    /**
     * Runs WsRunner.run on its one worker thread; the WebSocket I/O and the keep-alive loop run on
     * threads of their own, so this thread is free again soon after doStart returns.
     */
    private final ExecutorService exec = Executors.newSingleThreadExecutor();
    @Override
    public IBinder onBind(Intent intent) {
        return serviceBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG,"unbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Log.d(TAG,"rebind");
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY goes in the flags argument, and the method returns whatever the base
        // Service returns.
        int start_sticky = START_STICKY;
        return super.onStartCommand(intent, start_sticky, startId);
    }

    @Override
    public void onCreate() {
        // Order matters: foreground promotion first, then preferences, then token lookup, then the
        // runner, because the runner and the client read settings.
        Log.w(TAG,"starting service");
        super.onCreate();
        Notification notification=null;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel notificationChannel=new NotificationChannel(getPackageName(),"zendevo",NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);

            notification=new Notification.Builder(this,getPackageName()).build();

        }

        // After a startForegroundService call the service has to enter the foreground; on pre-O
        // builds a bare Notification is used since no channel exists there.
        startForeground(1,notification==null?new Notification():notification);
        // Leaving the foreground at once and removing the notification keeps the service running
        // without a visible notification.
        stopForeground(true);

        // AppPref holds "wsurl" (push endpoint) and "eventLimit" ("Y" turns on analytics events);
        // both are read later by the client and keep-alive threads.
        settings = getSharedPreferences("AppPref", 0);

        SQLiteDatabase db=null;
        Cursor cursor = null;
        String tokenid="";
        try{
            // Opens the same "zendevo" database version 2 used by the message-id helpers; the
            // table is created here so the query cannot fail on a fresh install.
            db = new SqlOpenHelp(this, "zendevo", 2).getReadableDatabase();

            db.execSQL("create table if not exists zendevo_user_token(id int, tokenId varchar(50))");
            cursor = db.query("zendevo_user_token", new String[]{"tokenId"}, "id=?",
                    new String[]{"1"}, null, null, null);
            // Only the row with id 1 is read; with no row, or on any database error, tokenid stays
            // "" and no connection is made.
            if (cursor.moveToNext()) {
                tokenid = cursor.getString(cursor.getColumnIndex("tokenId"));
            }
        }catch (Exception e){
            Log.e(TAG,"db error : start service");
        }finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }catch (Exception e){
                Log.w(TAG,"close error");
            }
        }
        Log.w(TAG,"tokenid= "+tokenid);

        // Both an empty token and "-1" count as logged out, so the service stays alive but opens
        // no socket.
        if ("".equals(tokenid)||"-1".equals(tokenid)){
            Log.w(TAG,"no Token, will not start wsClient");
        } else {

            URI uri = null;

            try {
                // A malformed stored URL leaves uri null and makes onCreate return before a runner
                // is made.
                String wsurl = settings.getString("wsurl", WS_SERVER_URL);
                uri = new URI(wsurl);
            } catch (URISyntaxException e) {
                Log.e(TAG,"uri is can not open");
            }

            Log.d(TAG,"连接推送地址："+settings.getString("wsurl", WS_SERVER_URL));

            if (uri == null) {
                return ;
            }

            // The token becomes the client's userId and is embedded in every subscribe and
            // acknowledgement frame.
            wsRunner=new WsRunner(uri,tokenid);
            exec.execute(wsRunner);
        }
        Log.w(TAG,"create");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runner shutdown and executor shutdown happen only when a runner was ever created; the
        // restart below runs in both cases.
        if (wsRunner != null) {
            wsRunner.doShutDown();
            exec.shutdownNow();
        }
        // restart the service so the push connection stays up
        Intent sevice = new Intent();
        sevice.setClass(this, WsService.class);
        // On O and later a background start has to go through startForegroundService, and this
        // instance again enters and leaves the foreground with the same channel id as onCreate.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            startForegroundService(sevice);
            NotificationChannel notificationChannel=new NotificationChannel(getPackageName(),"zendevo",NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
            startForeground(1,new Notification.Builder(this,getPackageName()).build());
            stopForeground(true);
        }else {
            startService(sevice);
        }
        Log.d(TAG,"destory");

    }



    /**
     * These three fields are shared between onMessage calls: init writes them and buildNormal and
     * buildPendingIntent read them, so they always describe the push being notified.
     */
    private Context mContext;
    private String msg = "";
    /**
     * Fallback title; a push whose type or status matches no branch in init keeps whatever title
     * the previous push left here.
     */
    private String title = "你有一条新消息！";

    /**
     * Client for one connection attempt; a reconnect throws this object away and builds a new one.
     * Frames sent are plain text "verb:userId:...:android" strings.
     */
    class WebSocketClient extends org.java_websocket.client.WebSocketClient {

        private final String userId;

        private final static String TAG = "zendevo-wsclient";
        /**
         * Liveness flag read by KeepAliveThread: set true by onOpen, onMessage and a successful
         * keep-alive send, false by close, error, a failed send or sendStopFlag. It starts false,
         * so a client that never opens is rebuilt on the next check.
         */
        private boolean isConnectAlive = false;

        public WebSocketClient(URI serverUri,String userId) {
            super(serverUri);

            this.userId=userId;
        }

        /**
         * connect() does not wait for the handshake; success is reported later through onOpen and
         * failure through onError or onClose.
         */
        public void doStart() {
            try {
                this.connect();
                Log.d(TAG, "start ws client connect fired");
            } catch (Exception e) {
                Log.e(TAG,"start ws client error");
            }
        }

        /**
         * Closes the underlying connection with code 100 and then the client itself; each step has
         * its own catch so a failure in the first still runs the second.
         */
        public void doStop() {
            Log.d(TAG, "stop websocket client....");
            try{
                this.getConnection().close(100,"do stop");
            }catch (Exception e){
                Log.e(TAG,"stop ws client error");
            }
            try{
                this.close();
            }catch (Exception e){
                Log.e(TAG,"stop ws client error");
            }



        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.d(TAG, "close websocket client....");
            isConnectAlive=false;
        }

        /**
         * Only clears the liveness flag; no frame is sent to the server.
         */
        public void sendStopFlag(String token){
            isConnectAlive=false;

        }
        @Override
        public void onError(Exception ex) {
            isConnectAlive=false;
            Log.d(TAG, "error websocket client...."+ex.getMessage());
        }

        /**
         * Has no effect; doShutDown calls it before the real stop steps.
         */
        public void setStopFlag(boolean flag) {

        }


        @Override
        public void onMessage(String message) {
            isConnectAlive=true;
            Log.i(TAG, "push received = " + message);





            // The intent is never broadcast; it only carries the parsed fields as extras into
            // sendMsg and init, and the action set here replaces the constructor's.
            Intent it = new Intent(DIVIDE_RESULT);
            it.setAction("com.zendevo.servicecallback.content");
            try {
                if (TextUtils.isEmpty(message)){
                    return;
                }
                // A missing "msgId" makes getString below throw JSONException, so such a message
                // is logged as a decode failure and is neither shown nor acknowledged.
                JSONObject jsonObject = new JSONObject(message);
                SimpleDateFormat format=new SimpleDateFormat(MSGID_FORMAT_STRING);
                long now=System.currentTimeMillis();
                // Reads every stored id on each push; the table only holds ids whose
                // acknowledgement failed, so it normally stays small.
                List<MsgId> msgIds = queryMsgIds();
                // A stored id means this push was shown before but its ack was not delivered; the
                // repeat is suppressed and its row removed instead of notifying again.
                if (!isHaveMsgId(msgIds, jsonObject.getString("msgId"))){
                    if(jsonObject.has("context")&&!TextUtils.isEmpty(jsonObject.getString("context"))){
                        JSONObject context = new JSONObject(jsonObject.getString("context"));
                        // With no entityId the send time stays 0, so now minus 0 is far above the
                        // limit and only lottery_prize pushes get through.
                        long second=0;
                        if (context.has("entityId")){
                           // An entityId that does not match the 17-digit pattern throws
                           // ParseException, which skips the rest of the message including the
                           // acknowledgement.
                           second=format.parse(context.getString("entityId")).getTime();
                        }
                            // A context without "data" throws JSONException here and is logged as
                            // a decode failure.
                            if(!TextUtils.isEmpty(context.getString("data"))){
                                JSONObject data=new JSONObject(context.getString("data"));

                                String data_type = data.getString("data_type");

                                // Example: a push stamped 3 hours ago gives now - second =
                                // 10,800,000 ms, below 28,800,000, so it is shown; one stamped 9
                                // hours ago gives 32,400,000 and is dropped unless data_type is
                                // lottery_prize.
                                if ("lottery_prize".equals(data_type) || now - second < PUSH_TIME_LIMIT){
                                        Log.d(TAG, "push 2 = " + data);
                                        // "msg" and "data_type" are required and throw if absent;
                                        // every other field is copied only when present, and init
                                        // reads the absent ones as null.
                                        it.putExtra("msg",data.getString("msg"));

                                        if (data.has("title")){
                                            it.putExtra("title", data.getString("title"));
                                        }
                                        if (data.has("url_id")){
                                            it.putExtra("url_id", data.getString("url_id"));
                                        }

                                        if (data.has("lottery_id")){
                                            it.putExtra("lottery_id", data.getString("lottery_id"));
                                        }
                                        if (data.has("plan_id")){
                                            it.putExtra("plan_id",data.getString("plan_id"));
                                        }
                                        it.putExtra("data_type",data.getString("data_type"));
                                        if (data.has("lottery_type")){
                                            it.putExtra("lottery_type",data.getString("lottery_type"));
                                        }
                                        if (data.has("lottery_no")){
                                            it.putExtra("lottery_no",data.getString("lottery_no"));
                                        }
                                        Log.d(TAG, "push 3 = " + data.getString("msg"));
                                        if (data.has("status")){
                                            it.putExtra("status", data.getString("status"));
                                        }
                                        if (data.has("detail_id")){
                                            it.putExtra("detail_id", data.getString("detail_id"));
                                        }
                                        if (data.has("station_id")){
                                            it.putExtra("station_id",data.getString("station_id"));
                                        }
                                        if (data.has("type")){
                                            it.putExtra("type", data.getString("type"));
                                        }

                                        if (data.has("entity_type")){
                                            it.putExtra("entity_type", data.getString("entity_type"));
                                        }
                                        if (data.has("entity_id")){
                                            it.putExtra("entity_id", data.getString("entity_id"));
                                        }
                                        if (data.has("id")){
                                            it.putExtra("id", data.getString("id"));
                                        }
                                         // Called on the WebSocket library's read thread, so
                                         // building and posting the notification happen there too.
                                         sendMsg(WsService.this,it);

                                }
                            }

                    }else if (jsonObject.has("msg")){
                        it.putExtra("data_type","notice");
                        it.putExtra("msg",jsonObject.getString("msg"));
                        sendMsg(WsService.this,it);
                    }
                }else {
                    // Removes every row for this id, so a later redelivery of the same id is shown
                    // again.
                    deleteMsgIdByMsgId(jsonObject.getString("msgId"));
                }

                // Reached for fresh, suppressed and age-filtered pushes alike, so every push with
                // a msgId is acknowledged whether or not it was shown.
                if (jsonObject.has("msgId")){
                    String msgId = jsonObject.getString("msgId");


                    // Example: user "u1" and msgId "m9" give the frame "feedmsg:u1:m9:android".
                    StringBuffer sb=new StringBuffer("feedmsg");
                    sb.append(":");
                    sb.append(userId);
                    sb.append(":");
                    sb.append(msgId);
                    sb.append(":android");

                    try{
                        // Only logs the remote and local endpoints; failures here are ignored so
                        // they cannot block the acknowledgement.
                        org.java_websocket.WebSocket wst = this.getConnection();
                        Log.d(TAG,"msg"+ wst.getRemoteSocketAddress().getHostName()+":"+wst.getRemoteSocketAddress().getPort());
                        Log.d(TAG,"msg"+wst.getLocalSocketAddress().getHostName()+":"+wst.getLocalSocketAddress().getPort());
                    }catch (Exception e){

                    }

                    Log.d(TAG,sb.toString());
                    try{
                        this.send(sb.toString());
                    }catch (Exception e){
                        Log.e(TAG,"ws client send error");
                        // Remembering the id after a failed ack lets the redelivered copy be
                        // recognised in the check above and not shown twice; tokenId and time are
                        // stored empty.
                        inserMsgId("","",msgId);
                    }



                }
            } catch (JSONException e) {
                Log.e(TAG,"Push meg decode fail");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        @Override
        public void onOpen(ServerHandshake handshakedata) {
           Log.w(TAG,"WebSocketClient onOpen");
           try{
               org.java_websocket.WebSocket wst = this.getConnection();
               Log.d(TAG,"open"+ wst.getRemoteSocketAddress().getHostName()+":"+wst.getRemoteSocketAddress().getPort());
               Log.d(TAG,"open"+ wst.getLocalSocketAddress().getHostName()+":"+wst.getLocalSocketAddress().getPort());
           }catch (Exception e){
               Log.e(TAG,e.getMessage());
           }

            isConnectAlive=true;
            // Subscribe frame, "cachesub:userId:android"; KeepAliveThread resends the same frame
            // as its heartbeat.
            StringBuffer sb=new StringBuffer("cachesub");
            sb.append(":");
            sb.append(userId);
            sb.append(":android");

            Log.w(TAG,sb.toString());


            try{
                   this.send(sb.toString());

                // Analytics events via MobclickAgent are sent only when the "eventLimit"
                // preference is "Y"; the failure event is sent only when the subscribe send
                // throws.
                if ("Y".equals(settings.getString("eventLimit", "N"))) {
                    HashMap<String, String> event_map = new HashMap<>();
                    event_map.put("手机型号", DeviceInfo.getDeviceModel());
                    event_map.put("用户ID", userId);
                    event_map.put("系统版本", DeviceInfo.getReleaseVersion());
                    event_map.put("网络是否可用", String.valueOf(DeviceInfo.isNetWorkConnected(getApplicationContext())));
                    MobclickAgent.onEvent(getApplicationContext(), EVENT_OPEN_WS_CLIENT_SUCCESS, event_map);
                }

            }catch (Exception e){
                Log.e(TAG,"open ws client error");
                if ("Y".equals(settings.getString("eventLimit", "N"))) {
                    HashMap<String, String> event_map = new HashMap<>();
                    event_map.put("手机型号", DeviceInfo.getDeviceModel());
                    event_map.put("用户ID", userId);
                    event_map.put("系统版本", DeviceInfo.getReleaseVersion());
                    event_map.put("网络是否可用", String.valueOf(DeviceInfo.isNetWorkConnected(getApplicationContext())));
                    MobclickAgent.onEvent(getApplicationContext(), EVENT_OPEN_WS_CLIENT_FAILED, event_map);
                }
            }
        }
        /**
         * Heartbeat: resends the subscribe frame and sets the liveness flag from whether the send
         * threw, so a broken socket is detected on the next check.
         */
        private void keepSocketAlive(){
            try{
                org.java_websocket.WebSocket wst = this.getConnection();
                Log.d(TAG,"keepSocketAlive"+ wst.getRemoteSocketAddress().getHostName()+":"+wst.getRemoteSocketAddress().getPort());
                Log.d(TAG,"keepSocketAlive"+wst.getLocalSocketAddress().getHostName()+":"+wst.getLocalSocketAddress().getPort());
            }catch (Exception e){

            }
            StringBuffer sb=new StringBuffer("cachesub");
            sb.append(":");
            sb.append(userId);
            sb.append(":android");

            try{
                this.send(sb.toString());
                isConnectAlive=true;
            }catch (Exception e){
                Log.e(TAG,"send keepalive msg error");
                isConnectAlive=false;
            }

        }

        public boolean isConnectAlive(){
            return isConnectAlive;
        }

        /**
         * The channel uses the package name as id, the same id onCreate and buildNormal use;
         * creating it again on each push is allowed by the platform.
         */
        private void sendMsg(Context context, Intent data) {
            NotificationManager manager=(NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                NotificationChannel notificationChannel=new NotificationChannel(context.getPackageName(),"zendevo", NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(notificationChannel);
            }
            // init has to run before buildNormal because it sets mContext, title and msg, which
            // the builder reads.
            String push_url = init(context, data);
            Notification.Builder normal_builder=buildNormal(push_url);
            // The notification id is random in 0..99999, so successive pushes normally appear side
            // by side instead of replacing each other.
            manager.notify((int) (Math.random() * 100000),normal_builder.build());


        }

        /**
         * Maps data_type, and for lottery_shop also status, to a title and a hash route that
         * LaunchActivity receives as "url". Example: data_type "alo_plan" with plan_id "42" gives
         * "#zhuihaoproject/42". Many routes end with the current time in milliseconds so each one
         * differs from the last. An unknown type gives an empty route and leaves title as it was.
         */
        private String init(Context context, Intent data) {
        mContext = context;
        msg = data.getStringExtra("msg");
        StringBuilder url = new StringBuilder();
        String data_type = data.getStringExtra("data_type");
        if ("live_score".equals(data_type)) {
            title = "澳客赛事提醒";
            String lottery_type = data.getStringExtra("lottery_type");
            // Without a lottery_type the live-score route has only the list name and the
            // timestamp.
            if (lottery_type == null) {
                url.append("#livescorelist");
                url.append("/");
                url.append(System.currentTimeMillis());
            } else {
                url.append("#livescorelist");
                url.append("/");
                url.append(lottery_type);
                url.append("/");
                url.append(System.currentTimeMillis());
            }

        } else if ("lottery_prize".equals(data_type)) {
            title = "您的方案中奖了！";
            url.append("#pushproject");
            url.append("/");
            url.append(data.getStringExtra("lottery_id"));
        } else if ("alo_plan".equals(data_type)) {
            title = "追号通知提醒";
            url.append("#zhuihaoproject");
            url.append("/");
            url.append(data.getStringExtra("plan_id"));
        } else if ("lottery_result".equals(data_type)) {
            title = "您关注的彩票开奖啦！";
            String lottery_type = data.getStringExtra("lottery_type");
            String lottery_no = data.getStringExtra("lottery_no");
            // KL8 results have their own list route that takes the issue number but no lottery
            // type.
            if ("KL8".equals(lottery_type)) {
                url.append("#lotteryresultkl8list");
                url.append("/");
                url.append(lottery_no);
                url.append("/");
                url.append(System.currentTimeMillis());
            } else {
                url.append("#lotteryresultlist");
                url.append("/");
                url.append(lottery_type);
                url.append("/");
                url.append(lottery_no);
                url.append("/");
                url.append(System.currentTimeMillis());
            }

        } else if ("lottery_shop".equals(data_type)) {
            // Statuses 1012, 1020 and 999 open the project by lottery_id; 4000 to 4002 open a bill
            // by detail_id and station_id; any other status adds no route.
            String status = data.getStringExtra("status");
            if ("1012".equals(status)) {
                title = "您的方案被拒单了!";
                url.append("#pushproject");
                url.append("/");
                url.append(data.getStringExtra("lottery_id"));
            } else if ("1020".equals(status)) {
                title = "您的方案被接单了!";
                url.append("#pushproject");
                url.append("/");
                url.append(data.getStringExtra("lottery_id"));
            } else if ("999".equals(status)) {
                title = "您的方案被抢单了!";
                url.append("#pushproject");
                url.append("/");
                url.append(data.getStringExtra("lottery_id"));
            } else if ("4000".equals(status)) {
                title = "添加预存成功";
                url.append("#pushbillorder");
                url.append("/");
                url.append(data.getStringExtra("detail_id"));
                url.append("/");
                url.append(data.getStringExtra("station_id"));
            } else if ("4001".equals(status)) {
                title = "提取预存成功";
                url.append("#pushbillorder");
                url.append("/");
                url.append(data.getStringExtra("detail_id"));
                url.append("/");
                url.append(data.getStringExtra("station_id"));
            } else if ("4002".equals(status)) {
                title = "提取预存撤销";
                url.append("#pushbillorder");
                url.append("/");
                url.append(data.getStringExtra("detail_id"));
                url.append("/");
                url.append(data.getStringExtra("station_id"));
            }
        } else if ("letter".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#gamewebview");
            url.append("/");
            url.append(data.getStringExtra("url_id"));
        } else if ("notice".equals(data_type)) {
            title = "您有一条新消息";
        } else if ("month_bill".equals(data_type)) {
            // For month_bill, msg holds a nested JSON with title, msg and cycle; on a parse error
            // title and msg keep their previous values and no route is added.
            try {
                if (!TextUtils.isEmpty(msg)) {
                    JSONObject jsonObject = new JSONObject(msg);
                    title = jsonObject.getString("title");
                    msg = jsonObject.getString("msg");
                    url.append("#monthbill");
                    url.append("/");
                    url.append(jsonObject.getString("cycle"));
                }
            } catch (JSONException e) {
                Log.e("WsServiceBroadcast", e.getMessage());
            }

        } else if ("entity_detail".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#shareentitydetail");
            url.append("/");
            url.append(data.getStringExtra("entity_id"));
            url.append("/");
            url.append(data.getStringExtra("entity_type"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("select_number".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#selectnumpage");
            url.append("/");
            url.append(data.getStringExtra("lottery_type"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("jinnang".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#jinnangpage");
            url.append("/");
            url.append(data.getStringExtra("type"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("circle".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#circlepage");
            url.append("/");
            url.append(data.getStringExtra("type"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("data_product".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#dataproductpage");
            url.append("/");
            url.append(data.getStringExtra("type"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("weibo_detail".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#weibodetail");
            url.append("/");
            url.append(data.getStringExtra("id"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("user_home".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#userhomepage");
            url.append("/");
            url.append(data.getStringExtra("id"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("match_attitude".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#matchattitude");
            url.append("/");
            url.append(data.getStringExtra("id"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("new_comer".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#xinrenli");
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("entity_wager_detail".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#shareentitywagerdetail");
            url.append("/");
            url.append(data.getStringExtra("entity_id"));
            url.append("/");
            url.append(data.getStringExtra("entity_type"));
            url.append("/");
            url.append(System.currentTimeMillis());
        } else if ("project_detail".equals(data_type)) {
            title = data.getStringExtra("title");
            url.append("#projectdetails");
            url.append("/");
            url.append(data.getStringExtra("id"));
            url.append("/");
            url.append(System.currentTimeMillis());
        }
        // Absent extras appear in the route as the text "null", because
        // StringBuilder.append(String) writes null that way.
        return url.toString();
    }

        /**
         * Uses the one-argument Builder constructor and sets the channel id separately on API 26
         * and above, so the same code runs on older releases.
         */
        private Notification.Builder buildNormal(String push_url){
            Notification.Builder builder=new Notification.Builder(mContext);
            builder.setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setContentIntent(buildPendingIntent(push_url))
                    .setSmallIcon(Constants.Ticai.ICON);
            if (Build.VERSION.SDK_INT>=26){
                builder.setChannelId(mContext.getPackageName());
            }

            return builder;

        }

        /**
         * The PendingIntent is made straight from the launch intent with a random request code, so
         * pending intents of different notifications do not share extras; FLAG_ONE_SHOT lets each
         * be fired once.
         */
        private PendingIntent buildPendingIntent(String push_url) {
            Intent intent = new Intent(mContext, LaunchActivity.class);
            intent.putExtra("url",push_url);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
            stackBuilder.addParentStack(LaunchActivity.class);
            stackBuilder.addNextIntent(intent);
            return PendingIntent.getActivity(mContext,  (int)(Math.random()* 100000), intent, PendingIntent.FLAG_ONE_SHOT);
        }

    }

    /**
     * Creates the table on first use; the AUTOINCREMENT id allows the same msgId to be stored more
     * than once.
     */
    private void inserMsgId(String tokenId, String time, String msgId) {
        SQLiteDatabase db= new SqlOpenHelp(this, "zendevo", 2).getReadableDatabase();

        db.execSQL("create table if not exists zendevo_user_msgids(id integer PRIMARY KEY AUTOINCREMENT UNIQUE, tokenId varchar(50),time varchar(50),msgId varchar(50))");

        ContentValues values=new ContentValues();
        values.put("tokenId",tokenId);
        values.put("time",time);
        values.put("msgId",msgId);

        db.insert("zendevo_user_msgids",null,values);

    }

    /**
     * Returns every stored row, or an empty list on a new install; database errors are not caught
     * here and go up to onMessage.
     */
    private List<MsgId> queryMsgIds() {
        SQLiteDatabase db=null;
        Cursor cursor = null;
        List<MsgId> msgIdArrayList= new ArrayList<>();
        try{
            db= new SqlOpenHelp(this,"zendevo",2).getReadableDatabase();
            db.execSQL("create table if not exists zendevo_user_msgids(id integer PRIMARY KEY AUTOINCREMENT UNIQUE, tokenId varchar(50),time varchar(50),msgId varchar(50))");
            cursor=db.rawQuery("select * from zendevo_user_msgids",null);
            while (cursor.moveToNext()){
                MsgId msgId=new MsgId();
                msgId.setTokenId(cursor.getString(cursor.getColumnIndex("tokenId")));
                msgId.setTime(cursor.getString(cursor.getColumnIndex("time")));
                msgId.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
                msgIdArrayList.add(msgId);

            }
        }finally {
            try {
               if (cursor!=null){
                   cursor.close();
               }
               if (db!=null){
                   db.close();
               }
            }catch (Exception e){

            }
        }

        return msgIdArrayList;

    }

    /**
     * Deletes every row with this msgId; a missing table makes execSQL throw.
     */
    private void deleteMsgIdByMsgId(String msgId) {

        SQLiteDatabase db= new SqlOpenHelp(this, "zendevo", 2).getReadableDatabase();
        db.execSQL("delete from zendevo_user_msgids where msgId=?;", new Object[]{msgId});

    }


    /**
     * Linear scan by equality; msgId comes from JSONObject.getString and so is never null here.
     */
    private boolean isHaveMsgId(List<MsgId> msgIds, String msgId) {

        for (MsgId obj:msgIds){
            if (msgId.equals(obj.getMsgId())){
                return true;
            }
        }
        return false;

    }

    /**
     * Run by the executor, not started as a thread of its own; it owns the current client and
     * keep-alive thread, both replaced on each reconnect.
     */
    class WsRunner extends Thread{
        private final String userId;
        private WebSocketClient client=null;
        private KeepAliveThread t;
        private URI url;



        private WsRunner(URI url, String userId){

            this.url=url;
            this.userId=userId;

        }

        @Override
        public void run() {
            doStart();
        }

        /**
         * Called at first start and again from KeepAliveThread for every reconnect, each time
         * building a fresh client and a fresh keep-alive thread.
         */
        private  void doStart(){


            try {
                // Re-reads the URL with the WSS default and replaces the one passed in; if it does
                // not parse, the previous url stays in use.
                String wsurl = settings.getString("wsurl", WSS_SERVER_URL);
                url = new URI(wsurl);
            } catch (URISyntaxException e) {
                Log.e(TAG,"uri is can not open");
            }

            Log.d(TAG,"WsRunner doStart");


            Log.d(TAG,"Start推送地址："+settings.getString("wsurl", WSS_SERVER_URL));

            // The new client's liveness flag starts false, so if the handshake does not finish
            // within one period the next check rebuilds it again.
            client=new WebSocketClient(url,userId);
            client.doStart();
            t = new KeepAliveThread();
            t.start();
        }

        /**
         * Called from KeepAliveThread, where t is that same thread; the interrupt makes its next
         * sleep throw so the old loop ends once the new thread is running.
         */
        private void doStop(){
            client.doStop();
           t.interrupt();
        }

        /**
         * Used by onDestroy; the steps share one catch, so if doStart never ran and client is null
         * nothing is stopped and only the failure is logged.
         */
        private void doShutDown(){

            try{
                client.setStopFlag(true);
                client.sendStopFlag(userId);
                client.doStop();

                t.interrupt();

                Log.d(TAG,"WsRunner doShutDown");
            }catch (Exception e){
                Log.e(TAG,"WsRunner doShutDown failed");
            }

        }

        // checks the connection periodically and reconnects when it is gone
        class KeepAliveThread extends Thread {
            @Override
            public void run() {
                Log.d(TAG,"KeepAlive run");
                // Example of a reconnect: check finds the flag false, doStop interrupts this
                // thread, doStart starts thread B; this loop then sleeps, gets
                // InterruptedException at once and breaks, leaving B as the only checker.
                while (true) {
                    Log.d(TAG,"KeepAlive loop");
                    try {
                        TimeUnit.MILLISECONDS.sleep(KEEP_ALIVE_DURATION);
                    } catch (InterruptedException e) {
                        break;
                    }
                    // Catches an interrupt that arrives after the sleep ended but before the check
                    // runs.
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    try{
                        Log.d(TAG,settings.getString("eventLimit", "N")+":"+"Y".equals(settings.getString("eventLimit", "N")));
                        Log.d(TAG,"try to keepAlive "+ DeviceInfo.isNetWorkConnected(getApplicationContext()));
                        // An open connection gets a heartbeat; a closed, failed or never-opened
                        // one is rebuilt from scratch.
                        if (client.isConnectAlive()){
                            Log.d(TAG,"try to keepAlive "+ DeviceInfo.isNetWorkConnected(getApplicationContext()));
                            if ("Y".equals(settings.getString("eventLimit", "N"))&&DeviceInfo.isNetWorkConnected(getApplicationContext())) {
                                HashMap<String, String> event_map = new HashMap<>();
                                event_map.put("手机型号", DeviceInfo.getDeviceModel());
                                event_map.put("用户ID", userId);
                                event_map.put("系统版本", DeviceInfo.getReleaseVersion());
                                MobclickAgent.onEvent(getApplicationContext(), EVENT_WS_CONNECTION_SUCCESS, event_map);

                            }
                            client.keepSocketAlive();
                        }else {
                            if ("Y".equals(settings.getString("eventLimit", "N"))&&DeviceInfo.isNetWorkConnected(getApplicationContext())) {
                                HashMap<String, String> event_map = new HashMap<>();
                                event_map.put("手机型号", DeviceInfo.getDeviceModel());
                                event_map.put("用户ID", userId);
                                event_map.put("系统版本", DeviceInfo.getReleaseVersion());
                                MobclickAgent.onEvent(getApplicationContext(), EVENT_WS_CONNECTION_FAILED, event_map);
                            }
                            // Stop has to come before start so the old client is closed and this
                            // thread is marked to end before the replacements are made.
                            doStop();
                            doStart();
                        }


                    }catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                }


            }
        }
    }
}
