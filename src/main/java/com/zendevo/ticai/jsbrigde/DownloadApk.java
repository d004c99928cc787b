/*
 * Downloads an APK from a given URL into a fixed folder on external storage and opens the system
 * installer once the file arrives. On Android 8.0 and later it also shows a progress notification.
 * The constructor does all of this: it builds the notification, creates or empties the download
 * folder, then starts the request. The asynchronous callback later reads the builder, views and
 * manager fields that creatNotificaition filled in, and it touches them only on the same API
 * levels where they were created.
 */
package com.zendevo.ticai.jsbrigde;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.easykit.utils.FileUtils;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.R;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadApk {

    private final Context mContext;
    /**
     * These are created by creatNotificaition and updated by the download callback. They stay null
     * below Android 8.0, which is why onLoading checks the same version.
     */
    private RemoteViews contentView;
    private Notification.Builder builder;
    private NotificationManager manager;

    /**
     * Building the object starts the download at once; there is no separate start call. Without an
     * SD card it only shows a failure toast.
     */
    public DownloadApk(Context context, String url) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            creatNotificaition();
        }
        if (FileUtils.existSDCard()) {
            File file = new File(Environment.getExternalStorageDirectory() + "/data/data/.zendevo/download/");
            if (!file.exists()) {
                file.mkdirs();
            } else {
                // An existing folder is emptied entry by entry, so earlier downloads are removed
                // before the new file is written to the same path.
                String[] files = file.list();
                for (int i = 0; i < files.length; i++) {
                    FileUtils.deleteDir(new File(file, files[i]));
                }
            }
            download(url, Environment.getExternalStorageDirectory() + "/data/data/.zendevo/download/ticai.apk");
            Toast.makeText(context, "正在开始下载，请稍后...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "没有sd卡，下载失败！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the request as a POST through xUtils and saves the response body to path. Results
     * arrive through the ProgressCallback below.
     */
    private void download(String url, final String path) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(path);
        params.setAutoRename(true);

        x.http().post(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(final File result) {
                // Opens the saved file with the package-archive MIME type so the system installer
                // handles it. NEW_TASK is needed because mContext is not required to be an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                final File apkFile = result;
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android 7.0, file URIs can't be handed to other apps. So a content URI
                // comes from the FileProvider registered as the package name plus ".fileprovider",
                // and the receiver is granted read access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
                    intent.setDataAndType(uri,
                            "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                }
                mContext.startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // String.valueOf keeps Log from receiving a null message when the exception has
                // none.
                Log.d("zendevo", String.valueOf(ex.getMessage()));
                Toast.makeText(mContext, "下载失败！" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                Log.d("zendevo", "conn...");
            }

            @Override
            public void onLoading(long total, long current, boolean
                    isDownloading) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The multiplication by 1.0 forces double arithmetic so the ratio isn't
                    // truncated to 0. For example, 3,000,000 of 12,000,000 bytes gives 0.25 * 100
                    // = 25.
                    int percent = (int) (1.0 * current / total * 100);
                    contentView.setTextViewText(R.id.notificationPercent, percent + "%");
                    contentView.setProgressBar(R.id.notificationProgress, 100, percent, false);
                    builder.setContent(contentView);
                    // Reusing the layout id as the notification id makes each update replace the
                    // notification posted in creatNotificaition rather than add another.
                    manager.notify(R.layout.notification_item, builder.build());
                }
            }
        });
    }

    /**
     * Builds the notification with fixed title and ticker text and a custom layout showing 0
     * percent, then posts it right away, so a progress bar is visible before the first onLoading
     * call.
     */
    private void creatNotificaition() {
        builder = new Notification.Builder(mContext);
        builder.setAutoCancel(true)
                .setContentTitle("澳客彩票")
                .setContentText("正在下载澳客彩票...")
                .setTicker("正在下载澳客彩票...")
                .setSmallIcon(Constants.Ticai.ICON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(mContext.getPackageName());
        }
        manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On 8.0 and later, a channel keyed by the package name must exist before a
            // notification carrying that channel id is posted. IMPORTANCE_LOW keeps the frequent
            // progress updates silent.
            NotificationChannel channel = new NotificationChannel(mContext.getPackageName(), "zendevo", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_item);
        contentView.setTextViewText(R.id.notificationTitle, "正在下载澳客彩票！");
        contentView.setTextViewText(R.id.notificationPercent, "0%");
        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);
        builder.setContent(contentView);
        manager.notify(R.layout.notification_item, builder.build());
    }

}
