/*
 * Bridge object whose @JavascriptInterface methods let page script store and read a push token and
 * control WsService. The token lives as a single row with id 1 in table zendevo_user_token of
 * database "zendevo". setTokenId creates the table, inserts or updates that row, saves wsurl in
 * the AppPref preferences, then may start, stop or restart the service. getTokenId reads the row
 * back and hands it to a named script function. startPush binds with the shared
 * BackgroundServiceConnection instance and starts the service, and stopPush undoes both steps.
 */
package com.zendevo.ticai;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsPush {
    private static final String TAG = "com.zendevo.st.ticai-jspush";
    private App mContext;
    /**
     * A single shared connection, so the unbindService in stopPush gets the same object that
     * bindService used, even across JsPush instances.
     */
    private ServiceConnection serviceConnection = BackgroundServiceConnection.getInstance();

    public JsPush(App context) {
        mContext = context;
    }

    @JavascriptInterface
    public void getTokenId(final String callback) {
        String tokenId = "";
        SQLiteDatabase db = null;
        try {
            SqlOpenHelp sqlOpenHelp = new SqlOpenHelp(mContext,
                    "zendevo",
                    2);
            db = sqlOpenHelp.getReadableDatabase();
            Cursor cursor = db.query("zendevo_user_token",
                    new String[]{"tokenId"},
                    "id=?",
                    new String[]{"1"},
                    null,
                    null,
                    null);
            // Only the first row with id 1 is read.
            if (cursor.moveToNext()) {
                tokenId = cursor.getString(cursor.getColumnIndex("tokenId"));
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "db error");
        } finally {
            if (db != null) {
                db.close();
            }
        }

        mContext.loadUrl("javascript:" + callback + "(" + toJsString(tokenId) + ")");
    }

    private static String toJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    @JavascriptInterface
    public void setTokenId(String tokenId, String action, String wsurl) {
        Log.e(TAG, wsurl);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("wsurl", wsurl);
        editor.apply();

        SQLiteDatabase db = null;
        Cursor cursor;
        try {
            SqlOpenHelp sqlOpenHelp = new SqlOpenHelp(mContext,
                    "zendevo",
                    2);
            db = sqlOpenHelp.getReadableDatabase();
            // The table is created only here, so a getTokenId call before the first setTokenId
            // fails into its catch and returns an empty token.
            db.execSQL("create table if not exists zendevo_user_token(id int, tokenId varchar(100))");
            cursor = db.query("zendevo_user_token",
                    new String[]{"tokenId"},
                    "id=?",
                    new String[]{"1"},
                    null,
                    null,
                    null);
            // The row count picks insert or update, so there is at most one row with id 1.
            int count = cursor.getCount();
            if (count == 0) {
                ContentValues values = new ContentValues();
                values.put("id", 1);
                values.put("tokenId", tokenId);
                db.insert("zendevo_user_token", null, values);
            } else {
                ContentValues values = new ContentValues();
                values.put("id", 1);
                values.put("tokenId", tokenId);
                db.update("zendevo_user_token", values,
                        "id=?",
                        new String[]{"1"});
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "db error");
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                }
            }
        }


        // This runs whatever the outcome of the database work. Any other action value only stores
        // the token and URL.
        if ("start".equals(action)) {
            startPush();
        } else if ("stop".equals(action)) {
            stopPush();
        } else if ("restart".equals(action)) {
            restartPush();
        }
    }

    @JavascriptInterface
    public void restartPush() {
        // Each step catches its own failures, so startPush still runs when there was nothing to
        // unbind.
        stopPush();
        startPush();
    }

    /**
     * 启动
     */
    @JavascriptInterface
    public void startPush() {
        try {
            // Binding uses the application context so the binding is not tied to the activity, and
            // stopPush unbinds through the same context. On API 26 and later,
            // startForegroundService is used for the service start, and the service must then call
            // startForeground.
            mContext.getApplicationContext().bindService(new Intent(mContext, WsService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.startForegroundService(new Intent(mContext, WsService.class));
            } else {
                mContext.startService(new Intent(mContext, WsService.class));
            }
        } catch (Exception e) {
            Log.e(TAG, "start failure");
        }
    }

    /**
     * 停止
     */
    @JavascriptInterface
    public void stopPush() {
        try {
            // unbindService throws IllegalArgumentException when the connection is not bound. It
            // is caught so that stopService still runs.
            mContext.getApplicationContext().unbindService(serviceConnection);
        } catch (Exception e) {
            Log.e(TAG, "stop bindService failure");
        }

        try {
            mContext.stopService(new Intent(mContext, WsService.class));
        } catch (Exception e) {
            Log.e(TAG, "stop Service failure");
        }
    }
}
