/*
 * Checks for, offers and installs a newer build of the app. The constructor sends a GET to
 * checkUpdateUrl with the current version as ver, and newer() compares the ver in the JSON reply.
 * A later version opens showDialog with the download address resolved against the check URL. The
 * dialog either runs download(), which fills its progress bar and opens the package installer on
 * the saved file, or hands the address to DownloadApk and closes.
 */
package com.zendevo.ticai.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.easykit.utils.DeviceInfo;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.commain.databinding.AppUpdateLayoutBinding;
import com.zendevo.ticai.R;
import com.zendevo.ticai.jsbrigde.DownloadApk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import okhttp3.HttpUrl;

/**
 * The app's own update check (the page's androidobj.appUpdate): asks checkUpdateUrl for the latest
 * version ({ver, downloadUrl, updateDescription}); when it is newer than this app, offers it, then
 * downloads it with its progress shown and hands it to the installer, or downloads it in the
 * background (DownloadApk) when the user asks.
 */
public class AppUpdate {
    private final Context mContext;

    public AppUpdate(Context context, final String checkUpdateUrl) {
        mContext = context;
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("ver", DeviceInfo.getAppVersion(context));
        new HttpUtils().send(HttpRequest.HttpMethod.GET, checkUpdateUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject json = new JSONObject(responseInfo.result);
                    String ver = json.getString("ver");
                    if (newer(ver, DeviceInfo.getAppVersion(mContext))) {
                        // resolve accepts a downloadUrl given relative to the check URL as well as
                        // an absolute one; a relative path takes the check URL's scheme and host.
                        HttpUrl download = HttpUrl.get(checkUpdateUrl).resolve(json.getString("downloadUrl"));
                        showDialog(ver, json.optString("updateDescription"), String.valueOf(download));
                    } else {
                        Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(mContext, "检查更新失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Toast.makeText(mContext, "检查更新失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Whether version a is after version b, comparing their numbers part by part ("3.10" after "3.9"). */
    static boolean newer(String a, String b) {
        // Every non-digit in a part becomes 0 before parsing, so "2b" reads as 20. A missing part
        // counts as 0, so "2.0" against "2" is equal and gives false.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            // The first differing part decides: "3.10" against "3.9" gives 3 = 3, then 10 > 9, so
            // true.
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private void showDialog(String ver, String description, final String downloadUrl) {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        // The progress bar and animation start hidden and only replace the update button once the
        // user taps it.
        final AppUpdateLayoutBinding binding = AppUpdateLayoutBinding.inflate(LayoutInflater.from(mContext));
        binding.title.setText("发现新版本 V" + ver);
        binding.updateDescription.setText(description);
        binding.updateButton.setText("立即更新");
        binding.numberProgress.setVisibility(View.GONE);
        binding.downloadApkGif.setVisibility(View.GONE);
        binding.backgroundDownload.setText("后台下载");
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.updateButton.setVisibility(View.GONE);
                binding.numberProgress.setVisibility(View.VISIBLE);
                binding.downloadApkGif.setVisibility(View.VISIBLE);
                download(dialog, binding, downloadUrl);
            }
        });
        binding.backgroundDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After the dialog is dismissed this class does nothing more; the download is left
                // to DownloadApk.
                new DownloadApk(mContext, downloadUrl);
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private void download(final Dialog dialog, final AppUpdateLayoutBinding binding, String url) {
        // The name is fixed, so each download writes to the same file. The two false flags tell
        // xUtils neither to resume nor to rename the target.
        final File apk = new File(Environment.getExternalStorageDirectory(), "data/data/.zendevo/download/ticai.apk");
        new HttpUtils().download(url, apk.getPath(), false, false, new RequestCallBack<File>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Percent done in whole numbers, e.g. 512 of 2048 bytes gives 25. An unknown total
                // (0 or less) shows 0 instead of dividing by zero.
                binding.numberProgress.setProgress(total > 0 ? (int) (100 * current / total) : 0);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                dialog.dismiss();
                // The installer gets a content URI from FileProvider, whose authority must be this
                // package name plus .fileprovider. FLAG_GRANT_READ_URI_PERMISSION lets the
                // installer read the file, and NEW_TASK allows mContext to be a non-activity
                // context.
                Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
                mContext.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                dialog.dismiss();
                Toast.makeText(mContext, "下载失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
