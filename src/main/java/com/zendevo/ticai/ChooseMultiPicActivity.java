/*
 * Lets a web page pick local images or upload them, and reports the result back to the page by
 * running JavaScript. The "choosePic" extra picks the mode: "1" builds a multipart POST with one
 * of the two uploadMultiPic overloads, and "0" opens ImageChooseActivity. For "0",
 * onActivityResult copies each pick into the app image directory and returns the new paths, and
 * with a callback also their Base64 bytes. App.mDataList is the selection shared across runs and
 * with the chooser. mCbStr decides the target: a named callback on TouchWebViewActivity.instance
 * when set, otherwise CreateFeedBackController on App.instance. A successful upload (code 0)
 * deletes the image directory, and each finished path ends the activity.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.FileUtils;
import com.easykit.utils.ImageUtils;
import com.easykit.utils.UiUtils;
import com.huawei.hms.common.util.Base64Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;
import com.zendevo.ticai.jsbrigde.multiphotopicker.view.ImageChooseActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择多张图片的Activity
 */

public class ChooseMultiPicActivity extends Activity {

    /**
     * Receives, for each picked item in onActivityResult, the original sourcePath followed by the
     * saved copy's path, so it holds two entries per processed image.
     */
    private final List<String> mPathList = new ArrayList<>();
    /**
     * JavaScript function name from the "cb_str" extra. An empty or missing value selects the
     * built-in feedback controller callbacks instead of a page-named function.
     */
    private String mCbStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 and above, a translucent or floating activity gets its orientation fixed, and
        // this runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= 26) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        // Read once here and used both to pick the upload overload and later inside the result and
        // network callbacks.
        mCbStr = getIntent().getStringExtra("cb_str");
        // With no callback name, every field comes from its own extra and the twenty-argument
        // overload is used; otherwise the request URL and a JSON parameter string are enough.
        if("1".equals(getIntent().getStringExtra("choosePic"))){
            //上传图片
            if (TextUtils.isEmpty(mCbStr)) {
                uploadMultiPic(getIntent().getStringExtra("rType"),
                        getIntent().getStringExtra("request"),
                        getIntent().getStringExtra("type"),
                        getIntent().getStringExtra("typeId"),
                        getIntent().getStringExtra("entity_type"),
                        getIntent().getStringExtra("entity_id"),
                        getIntent().getStringExtra("entity_user"),
                        getIntent().getStringExtra("messageid"),
                        getIntent().getStringExtra("message"),
                        getIntent().getStringExtra("paths"),
                        getIntent().getStringExtra("os_version"),
                        getIntent().getStringExtra("device_name"),
                        getIntent().getStringExtra("access_token"),
                        getIntent().getStringExtra("idfa"),
                        getIntent().getStringExtra("udid"),
                        getIntent().getStringExtra("nowsignature"),
                        getIntent().getStringExtra("app_id"),
                        getIntent().getStringExtra("channel"),
                        getIntent().getStringExtra("VersionNum"),
                        getIntent().getStringExtra("CodeVer"));
            } else {
                // Callback mode passes the page's parameters as one JSON object and lets the
                // two-argument overload fill in device and app fields itself.
                uploadMultiPic(getIntent().getStringExtra("request"), getIntent().getStringExtra("upload_pic_params"));
            }

        }

        // A separate check from the upload branch, so any "choosePic" value other than "1" or "0"
        // does nothing and the activity stays open.
        if("0".equals(getIntent().getStringExtra("choosePic"))){
            //选择图片
            String paths = getIntent().getStringExtra("paths");
            Log.d("photo", paths);
            // An empty "paths" string starts a fresh selection: the shared list is replaced and
            // earlier saved copies are deleted. Failures are only logged.
            if ("".equals(paths)) {
                //如果为空就是新的
                App.mDataList = new ArrayList<ImageItem>();

                try {
                    String dir = this.getString(R.string.data_zendevo_image);
                    // 判断sd卡是否存在
                    boolean isExist = FileUtils.existSDCard();
                    if (isExist) {
                        File file = new File(Environment.getExternalStorageDirectory() + dir);
                        FileUtils.deleteDir(file);
                    }
                } catch (Exception e) {
                    Log.e("photo", "有异常错误");
                }

            } else {
                // Rebuilds the shared list so it keeps only items whose path appears in the comma
                // list, ordered by that list. For example, "b.jpg,a.jpg" against items a, b, c
                // leaves b then a, and two items with the same path are both kept.
                List<ImageItem> sourceList = new ArrayList<ImageItem>();
                String[] pathArray = paths.split(",");
                for (int i = 0; i < pathArray.length; i++) {
                    for (int j = 0; j < App.mDataList.size(); j++) {
                        if (pathArray[i].equals(App.mDataList.get(j).path)) {
                            sourceList.add(App.mDataList.get(j));
                        }
                    }
                }
                App.mDataList.clear();
                App.mDataList.addAll(sourceList);
            }

            Log.d("photo",App.mDataList.toString());
            Intent intent = new Intent(ChooseMultiPicActivity.this,
                    ImageChooseActivity.class);
            // Passes the current selection so the chooser opens with those items already picked.
            // Request code 1 is the only case onActivityResult handles.
            intent.putExtra("image_list", (Serializable) App.mDataList);
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A result code of 0 (RESULT_CANCELED) closes the activity before requestCode is checked.
        if (resultCode == 0) {
            Log.d("photo","返回");
            finish();
            return;
        }
        switch (requestCode) {
            case 1:
                if (data != null) {
                    @SuppressWarnings("unchecked")
                    List<ImageItem> list = (List<ImageItem>) data
                            .getSerializableExtra("image_list");
                    Log.d("photo", String.valueOf(list));
                    if (list != null) {
                        // A returned list replaces the shared selection in place, so other holders
                        // of the same list object see the new items.
                        if (App.mDataList != null) {
                            App.mDataList.clear();
                            App.mDataList.addAll(list);
                        } else {
                            App.mDataList = new ArrayList<ImageItem>();
                        }

                    }
                    Log.d("photo",App.mDataList.size()+"");
                    String realPaths = "";
                    // 将选择的图片保存到本地相册
                    for (int i = 0; i < App.mDataList.size(); i++) {
                        try {
                            mPathList.add(App.mDataList.get(i).sourcePath);
                            String dir = this.getString(R.string.data_zendevo_image);
                            String sourcePath = "";

                            // 判断sd卡是否存在
                            boolean isExist = FileUtils.existSDCard();
                            if (isExist) {
                                File file = new File(Environment.getExternalStorageDirectory() + dir);
                                if (!file.exists()) { //文件夹不存在，则创建文件夹
                                    file.mkdirs();
                                }

                                // The file name is the storage root plus the resource directory
                                // string, with no separator added, then the current millisecond
                                // count and the item's imageId. For example, root "/sdcard", dir
                                // "/img/", time 1700 and id 42 give "/sdcard/img/170042.jpg".
                                String path = Environment.getExternalStorageDirectory() + dir
                                        + System.currentTimeMillis()
                                        + App.mDataList.get(i).imageId + ".jpg";

                                // 保存到本地相册
                                Bitmap bitmap = ImageUtils.createBitmap(ChooseMultiPicActivity.this,
                                        App.mDataList.get(i).sourcePath);
                                sourcePath = ImageUtils.saveToLocal(bitmap, path);
                            }

                            // Without external storage sourcePath stays "", so the item's path and
                            // its realPaths entry are empty strings.
                            App.mDataList.get(i).setPath(sourcePath);
                            mPathList.add(sourcePath);
                            if (realPaths != "") {
                                realPaths = realPaths + "," + sourcePath;
                            } else {
                                realPaths = sourcePath;
                            }
                        } catch (Exception e) {
                            // A failing item only shows a toast. The loop goes on with the next
                            // one, and the failed item adds nothing to realPaths.
                            Toast.makeText(ChooseMultiPicActivity.this, "你选择的图片有问题，请重新选择", Toast.LENGTH_SHORT).show();
                        }
                    }
                    Log.d("photo", realPaths);

                    if (!TextUtils.isEmpty(mCbStr)) {
                        StringBuilder sb = new StringBuilder();
                        // Several paths produce "path;base64" pairs joined by commas. For "p1,p2"
                        // the builder holds "p1;B1,p2;B2," and the substring drops the last comma
                        // before the string is wrapped in quotes for the callback.
                        if (realPaths.contains(",")) {
                            for (String path : realPaths.split(",")) {
                                sb.append(path);
                                sb.append(";");
                                sb.append(Base64Utils.encode(FileUtils.readFileToBytes(new File(path))));
                                sb.append(",");
                            }

                            TouchWebViewActivity.instance.webViewThread("javascript:" + mCbStr + "('" +
                                    sb.substring(0, sb.length() - 1) + "');");
                        } else {
                            // A single path gets the same "path;base64" form, with no trailing
                            // comma to trim.
                            sb.append(realPaths);
                            sb.append(";");
                            sb.append(Base64Utils.encode(FileUtils.readFileToBytes(new File(realPaths))));
                            TouchWebViewActivity.instance.webViewThread("javascript:" + mCbStr + "('" + sb + "');");
                        }
                    } else {
                        // Without a page callback, only the comma-joined saved paths are sent,
                        // with no file bytes.
                        App.instance.webViewThread("javascript:CreateFeedBackController.addPhotos('" + realPaths
                                + "');");
                    }

                    finish();
                } else {
                    finish();
                }
                break;
            default:
                // Any request code other than 1 just closes the activity.
                Log.d("photo","取消选择");
                finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity with the right-slide animation and consumes the key, so the
        // default handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_right_out);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void uploadMultiPic(String rType, String request, String type, String typeId, String entityType,
                                String entityId, String entityUser, String messageid,
                                String message, String mCurrentPath, String osVersion, String deviceName,
                                String accessToken, String idfa, String udid,
                                String nowsignature, String appId, String channel, String versionNum, String codeVer) {
        // Resource string naming the image directory. It is captured as a final local so the
        // anonymous callback can delete that directory after a successful upload.
        final String path = this.getString(R.string.data_zendevo_image);
        RequestParams params = new RequestParams();
        // rType must parse as a decimal integer, or parseInt throws. Types 1 and 2 send type and
        // typeId, 3 sends the entity fields, 4 sends messageid, and any other number adds none of
        // these.
        switch (Integer.parseInt(rType)) {
            case 1:
            case 2:
                params.addQueryStringParameter("type",type);
                params.addQueryStringParameter("typeId",typeId);
                break;
            case 3:
                params.addQueryStringParameter("type", type);
                params.addQueryStringParameter("entity_type", entityType);
                params.addQueryStringParameter("entity_id", entityId);
                params.addQueryStringParameter("entity_user", entityUser);
                break;
            case 4:
                params.addQueryStringParameter("messageid", messageid);
                break;
        }

        // These common fields are added for every rType, including values that are null when their
        // extras were absent.
        params.addQueryStringParameter("message",message);
        params.addQueryStringParameter("os_version",osVersion);
        params.addQueryStringParameter("device_name",deviceName);
        params.addQueryStringParameter("access_token", accessToken);
        params.addQueryStringParameter("idfa", idfa);
        params.addQueryStringParameter("udid",  udid);
        params.addQueryStringParameter("nowsignature", nowsignature);
        params.addQueryStringParameter("app_id", appId);
        params.addQueryStringParameter("channel", channel);
        params.addQueryStringParameter("VersionNum",  versionNum);
        params.addQueryStringParameter("CodeVer", codeVer);

        Log.d("photo", mCurrentPath);
        // Files are attached only for a non-empty comma list. A path that does not resolve inside
        // the image directory is skipped, but the index still comes from the original list. With
        // "x,y" and only y inside the directory, the one part is named "upload_img[1]".
        if (!"".equals(mCurrentPath)) {
            String[] pathArray = mCurrentPath.split(",");
            for (int i = 0; i < pathArray.length; i++) {
                File imageFile = new File(pathArray[i]);
                if (!isInImageDir(imageFile)) {
                    continue;
                }
                params.addBodyParameter("upload_img[" + i + "]",
                        imageFile, "image/jpeg");
            }
        }

        HttpUtils http = new HttpUtils();
        // The request is sent asynchronously, so onCreate returns before the upload finishes. The
        // callbacks below run once the upload completes.
        http.send(HttpRequest.HttpMethod.POST,
                request,
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        System.out.println("reply: " + responseInfo.result);

                        JSONObject jsonObj;
                        try {
                            // An empty response body returns here, before the page reply and
                            // before finish(), so the activity stays open.
                            if (TextUtils.isEmpty(responseInfo.result)) {
                                return;
                            }

                            jsonObj = new JSONObject(responseInfo.result);
                            int code = jsonObj.getInt("code");
                            // Only code 0 clears the saved copies. A JSON parse error is printed,
                            // and the raw body is still forwarded below.
                            if (code == 0) {
                                // 判断sd卡是否存在
                                boolean isExist = FileUtils.existSDCard();
                                if (isExist) {
                                    File file = new File(Environment.getExternalStorageDirectory() + path);
                                    FileUtils.deleteDir(file);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // JSONObject.quote turns the raw response into a quoted JavaScript string
                        // literal, whatever it contains.
                        App.instance.webViewThread("javascript:CreateFeedBackController.addPhotosReply("
                                + JSONObject.quote(responseInfo.result) + ");");

                        finish();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On a network or HTTP failure the page gets a fixed JSON reply with code
                        // 1 and a retry message, then the activity closes.
                        App.instance.webViewThread("javascript:CreateFeedBackController.addPhotosReply('{\"code\":1,\"code_str\":\"服务器异常，请重试！\"}');");
                        finish();
                    }
                });
    }

    private void uploadMultiPic(String request, String uploadPicParams) {
        final String path = this.getString(R.string.data_zendevo_image);
        RequestParams params = new RequestParams();
        // App id, OS version, device model and app version come from constants and the device, not
        // from the page.
        params.addQueryStringParameter("app_id", Constants.Ticai.WPAPP_ID);
        params.addQueryStringParameter("os_version", DeviceInfo.getReleaseVersion());
        params.addQueryStringParameter("device_name", DeviceInfo.getDeviceModel());
        params.addQueryStringParameter("VersionNum", DeviceInfo.getAppVersion(this));
        SharedPreferences pref = getSharedPreferences("AppPref", Activity.MODE_PRIVATE);
        // the user's device id and token go only to the app's own hosts, not to any url a page names
        if (WebViewActivity.isOwnPage(request)) {
            params.addQueryStringParameter("device_id", DeviceInfo.getUUID(this));
            params.addQueryStringParameter("access_token", pref.getString("token", ""));
        }

        // Each key of the page's JSON becomes a query parameter as a string. The "upload_img" key
        // is different: its array of file paths becomes multipart file parts, indexed by array
        // position.
        if (!TextUtils.isEmpty(uploadPicParams)) {
            JSONObject jo;
            try {
                jo = new JSONObject(uploadPicParams);
                Iterator<String> iterator = jo.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if ("upload_img".equals(key)) {
                        JSONArray ja =  jo.optJSONArray(key);
                        if (ja != null && ja.length() != 0) {
                            for (int i = 0; i < ja.length(); i++) {
                                File imageFile = new File(ja.optString(i));
                                if (!isInImageDir(imageFile)) {
                                    continue;
                                }
                                params.addBodyParameter("upload_img[" + i + "]",
                                        imageFile, "image/jpeg");
                            }
                        }
                    } else {
                        params.addQueryStringParameter(key, jo.optString(key));
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is rethrown as an unchecked exception and is not caught here.
                throw new RuntimeException(e);
            }
        }

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                request,
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        System.out.println("reply: " + responseInfo.result);

                        JSONObject jsonObj;
                        try {
                            if (TextUtils.isEmpty(responseInfo.result)) {
                                return;
                            }

                            jsonObj = new JSONObject(responseInfo.result);
                            int code = jsonObj.getInt("code");
                            if (code == 0) {
                                // 判断sd卡是否存在
                                boolean isExist = FileUtils.existSDCard();
                                if (isExist) {
                                    File file = new File(Environment.getExternalStorageDirectory() + path);
                                    FileUtils.deleteDir(file);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The callback result reaches the page only when a callback name was
                        // given. Either way the activity finishes.
                        if (!TextUtils.isEmpty(mCbStr)) {
                            TouchWebViewActivity.instance.
                                    webViewThread("javascript:" + mCbStr + "(" + JSONObject.quote(responseInfo.result) + ");");
                        }

                        finish();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (!TextUtils.isEmpty(mCbStr)) {
                            TouchWebViewActivity.instance.
                                    webViewThread("javascript:" + mCbStr + "('{\"code\":1,\"code_str\":\"服务器异常，请重试！\"}');");
                        }

                        finish();
                    }
                });
    }

    /**
     * Compares canonical paths, which resolves ".." segments and symbolic links. For example,
     * "<dir>/../x.jpg" resolves outside the directory and returns false.
     */
    private boolean isInImageDir(File file) {
        try {
            String base = new File(Environment.getExternalStorageDirectory()
                    + getString(R.string.data_zendevo_image)).getCanonicalPath();
            // The trailing separator stops a sibling such as "<dir>extra/a.jpg" from matching the
            // base by plain string prefix.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the directory, so its file is
            // not attached.
            return false;
        }
    }

}
