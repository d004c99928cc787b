/*
 * Changes the user's avatar in three steps: it opens the system image picker, passes the chosen
 * file path to CropImageActivity, then uploads the returned file. The two request codes tie each
 * onActivityResult branch to the step that started it. Any other result finishes the activity.
 * After a successful upload, a zero response code makes the shared web view run a JavaScript
 * callback. The progress dialog is dismissed on either upload outcome and again in onDestroy.
 */
package com.zendevo.ticai.infomation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.PickUtils;
import com.easykit.utils.UiUtils;
import com.easykit.utils.VersionUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarActivity extends Activity {
    /**
     * Request codes that route onActivityResult to the picker step or the crop step; they only
     * need to differ from each other.
     */
    private static final int FLAG_CHOOSE_IMG = 1;
    private static final int FLAG_MODIFY_FINISH = 2;
    /**
     * Created when the upload starts and shared by both upload callbacks and onDestroy, each of
     * which dismisses it if still showing.
     */
    private ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation fix runs before super.onCreate, and only on API 26 or later when the
        // activity is translucent or floating.
        if (Build.VERSION.SDK_INT >= 26 && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }

        super.onCreate(savedInstanceState);

        // No layout is set; the activity only launches the picker and then waits for results.
        openGallery();
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, FLAG_CHOOSE_IMG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == RESULT_OK) {
            if (data != null) {
                // Turns the picked Uri into a file path. A null or empty path shows a toast and
                // returns without calling finish.
                String path = PickUtils.getPath(this, data.getData());
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The crop screen receives the original path under "path" and is expected to
                // return its own "path" or "isCancel" extra.
                Intent i = new Intent(this, CropImageActivity.class);
                i.putExtra("path", path);// 图片原始路径
                startActivityForResult(i, FLAG_MODIFY_FINISH);
            }
        } else if (requestCode == FLAG_MODIFY_FINISH && resultCode == RESULT_OK) {
            // A cancel flag from the crop screen reopens the picker instead of closing the
            // activity.
            if (data.getBooleanExtra("isCancel", false)) {
                openGallery();
            } else if (data != null) {
                String path = data.getStringExtra("path");// 获得截取后的图片路径
                Log.i("zendevo", "截取到的图片路径是 = " + data.getStringExtra("path"));
                uploadFile(path);
            }
        } else {
            // A cancelled result or an unmatched request code ends the activity, so backing out of
            // the picker closes the whole flow.
            finish();
        }
    }

    private void uploadFile(String path) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("method", "mc.user.userinfo.ajaxuploadimg");
        // The token is read from the intent that launched this activity, so callers must supply a
        // "token" extra.
        params.addQueryStringParameter("access_token", getIntent().getStringExtra("token"));
        params.addQueryStringParameter("VersionNum", DeviceInfo.getAppVersion(this));
        params.addQueryStringParameter("CodeVer", VersionUtils.getCurrentCodeVersion(this));
        // The cropped file is sent as the body part upload_img with a JPEG content type, while the
        // other values go in the query string.
        params.addBodyParameter("upload_img", new File(path), "image/jpeg");
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Constants.Ticai.REQUEST_URL, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                myDialog = ProgressDialog.show(AvatarActivity.this, "正在保存", "请稍等...", true, false);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                System.out.println("reply: " + responseInfo.result);
                if (!TextUtils.isEmpty(responseInfo.result)) {
                    try {
                        JSONObject object = new JSONObject(responseInfo.result);
                        // Code 0 triggers the page's avatar callback in the shared web view; any
                        // other code shows the server's code_str text. If the JSON cannot be
                        // parsed, nothing is shown, but the activity still finishes.
                        if (object.getInt("code") == 0) {
                            App.instance.getWebView().loadUrl("javascript:ChangeAvatarController.handleChangeAvatarCallBack()");
                        } else {
                            String error = object.getString("code_str");
                            Toast.makeText(AvatarActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                    }
                }
                // The dialog is closed before finish whatever the response contained, and any
                // error while dismissing is ignored.
                try {
                    if (myDialog != null && myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                System.out.println(error.getExceptionCode() + ":" + msg);
                try {
                    if (myDialog != null && myDialog.isShowing()) {
                        myDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                Toast.makeText(AvatarActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the activity is destroyed while an upload is still running, so the
        // dialog does not stay attached to a finished window.
        try {
            if (myDialog != null && myDialog.isShowing()) {
                myDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
