/*
 * Lets the user write a short post of up to 120 characters, attach images, and send both to the
 * forum server in one multipart POST. The chosen images live in mDataList. The grid adapter
 * renders that list, and the chooser and zoom screens replace its contents through
 * onActivityResult. On publish, non-GIF images are downscaled to about 800 pixels on the long side
 * and re-encoded as JPEG into a folder on external storage; GIFs and failed conversions are sent
 * as their source files. A successful reply tells the app's WebView to open the new thread, and
 * finish() then empties the list and deletes the temporary folder.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easykit.utils.FileUtils;
import com.easykit.utils.UiUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.R;
import com.zendevo.ticai.jsbrigde.multiphotopicker.adapter.ImagePublishAdapter;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishActivity extends Activity implements View.OnClickListener{

    private GridView mGridView;
    /**
     * The same list object is given to ImagePublishAdapter and sent to the picker screens.
     * finish() sets it to null, which is why other methods check it for null first.
     */
    private List<ImageItem>mDataList = new ArrayList<ImageItem>();
    private ImagePublishAdapter mAdapter;
    private EditText edtContent;
    private ImageView imgBack;
    private TextView txtSize;
    private Button btnAction;
    /**
     * Created only in the upload callback's onStart, so every dismissal first checks it for null
     * and visibility.
     */
    private ProgressDialog myDialog;
    /**
     * Relative folder appended to the external storage root. Resized JPEGs are written here during
     * upload, and finish() deletes the whole folder.
     */
    private String path = "/data/data/.zendevo/image/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs only on Android O and newer, only when UiUtils reports a translucent or floating
        // window, and before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiphotopicker_act_publish);
        TextView txtTitle = findViewById(R.id.title);
        txtTitle.setText("发坛子");

        btnAction = findViewById(R.id.action);
        btnAction.setText("发布");
        btnAction.setOnClickListener(this);
        edtContent = findViewById(R.id.edtContent);
        // The watcher keeps txtSize showing the characters left out of 120 and trims input past
        // that limit.
        edtContent.addTextChangedListener(mTextWatcher);

        txtSize = findViewById(R.id.txtSize);
        imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(this);
        initView();
    }
    public void initView() {
        mGridView = findViewById(R.id.gridview);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mAdapter = new ImagePublishAdapter(this,mDataList);
        mGridView.setAdapter(mAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A position equal to the image count is the cell after the last image, and it
                // opens the chooser. Any other position opens the zoom view on that image. Both
                // screens receive the current list and may return an updated one.
                if (i == getDataSize()) {
                    Intent intent = new Intent(PublishActivity.this, ImageChooseActivity.class);
                    intent.putExtra("image_list", (Serializable) mDataList);
                    // Request code 1 is matched in onActivityResult, and code 2 below is matched
                    // the same way.
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    Intent intent = new Intent(PublishActivity.this, ImageZoomActivity.class);
                    intent.putExtra("image_list", (Serializable) mDataList);
                    intent.putExtra("current_img_position", i);
                    startActivityForResult(intent, 2);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are handled alike. A returned "image_list" replaces mDataList's
        // contents in place, so the adapter, which holds the same list object, sees the change
        // after notifyDataSetChanged. A result with no Intent leaves the list as it was.
        if (requestCode == 1) {
            if (data != null) {
                List<ImageItem> list = (List<ImageItem>) data.getSerializableExtra("image_list");
                if (list != null) {

                    if (mDataList != null) {
                        mDataList.clear();
                        mDataList.addAll(list);
                    }else {
                        mDataList = new ArrayList<>();
                        mDataList.addAll(list);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {
            if (data != null) {
                List<ImageItem> list = (List<ImageItem>) data.getSerializableExtra("image_list");
                if (list != null) {

                    if (mDataList != null) {
                        mDataList.clear();
                        mDataList.addAll(list);
                    }else {
                        mDataList = new ArrayList<>();
                        mDataList.addAll(list);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Null-safe count, because the field becomes null only in finish().
     */
    private int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public String getString(String s) {
        if (s == null)
            return "";
        for (
                int i = s.length() - 1; i > 0; i--
                ) {
            s.charAt(i);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action) {
                // Only the text is required. With no images the upload still goes out, with cont
                // set to 0.
                if (TextUtils.isEmpty(edtContent.getText().toString())) {
                    Toast.makeText(this, "内容不能为空~", Toast.LENGTH_SHORT).show();
                } else {
                    uploadFile(mDataList);
                }
        } else if (view.getId() == R.id.back) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the back button: it finishes with the right-slide animation
        // instead of the default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A first pass reads only the dimensions, and a second decode uses a sample size taken from
     * the ratio of the long side to 800. Example: 3000×2000 gives size 3.75, a target of 800×533
     * and inSampleSize 4. 600×400 is under the limit, so size is 0 and inSampleSize is 1, which is
     * full size. Any exception returns null, and the caller then uploads the source file.
     */
    public Bitmap createBitmap(final String photoPath) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        double size = 0;
        int newWidth = 0;
        int newHeight = 0;
        final int VALUE = 800;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // A bounds-only decode returns no pixels and only fills outWidth and outHeight. For an
            // unreadable file these are -1, which leads to the small-image branch and a null
            // bitmap from the second decode.
            BitmapFactory.decodeFile(photoPath, options);
            int w = options.outWidth;
            int h = options.outHeight;

            if (w >= VALUE || h >= VALUE) {
                // Square images at or over the limit take the else branch and scale by height,
                // which gives the same result.
                if (w > h) {
                    size = w / (double) VALUE;
                    newWidth = VALUE;
                    newHeight = (int) (h / size);
                } else {
                    size = h / (double) VALUE;
                    newHeight = VALUE;
                    newWidth = (int) (w / size);
                }
            } else {
                size = 0;
                newWidth = w;
                newHeight = h;
            }

            options = new BitmapFactory.Options();
            // The value is truncated and then has one added. For example, an 800×600 image has a
            // ratio of exactly 1.0 and still gets inSampleSize 2, which halves it.
            options.inSampleSize = (int) size + 1;
            options.inJustDecodeBounds = false;
            options.outHeight = newHeight;
            options.outWidth = newWidth;

            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);

            return bitmap;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 75 and returns the path. If the file can't be opened or
     * written, it returns an empty string instead.
     */
    private String saveToLocal(Bitmap bitmap, String filePath) {
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos); // 100 表示不压缩
            fos.flush();
            fos.close();

            return filePath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

    }

    TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the text as captured just before each edit, and afterTextChanged checks its
        // length.
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置
        private final int charMaxNum = 120;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the remaining count. It can go negative while the text is over 120, until
            // afterTextChanged trims it.
            txtSize.setText(String.valueOf(charMaxNum - s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = edtContent.getSelectionStart();
            editEnd = edtContent.getSelectionEnd();
            // When the captured text is over 120, the character just before the cursor, through
            // the selection end, is deleted and the text is written back. setText re-enters this
            // watcher with the shortened text.
            if (temp.length() > charMaxNum) {
                Toast.makeText(PublishActivity.this, "你输入的字数已经超过了限制！",
                        Toast.LENGTH_SHORT).show();
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                edtContent.setText(s);
                edtContent.setSelection(tempSelection);
            }
        }
    };

    private void uploadFile(List<ImageItem> mDataList) {
        // The button stays disabled until a callback branch re-enables it, so the post can't be
        // sent twice while a request is pending.
        btnAction.setEnabled(false);
        RequestParams params = new RequestParams();
        // Query parameters come from the launching Intent's extras. A missing extra yields null.
        params.addQueryStringParameter("access_token", getIntent().getStringExtra("access_token"));
        params.addQueryStringParameter("fid", getIntent().getStringExtra("fid"));
        params.addQueryStringParameter("VersionNum", getIntent().getStringExtra("VersionNum"));
        params.addQueryStringParameter("CodeVer", getIntent().getStringExtra("CodeVer"));
        params.addQueryStringParameter("channelid", getIntent().getStringExtra("channelid"));
        params.addQueryStringParameter("message", edtContent.getText().toString());

        // cont carries the image count. Each file goes under upload_img[i], with i following list
        // order.
        params.addBodyParameter("cont", String.valueOf(mDataList.size()));
        for (int i = 0; i < mDataList.size(); i++) {
            // GIFs are detected by path suffix and sent untouched, because re-encoding them to
            // JPEG would keep only one frame.
            if (mDataList.get(i).sourcePath.endsWith("gif")) {
                params.addBodyParameter("upload_img[" + i + "]", new File(mDataList.get(i).sourcePath));
            } else {
                if (FileUtils.existSDCard()) {
                    File fileDir = new File(Environment.getExternalStorageDirectory() +  path);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    // The file name joins the current milliseconds with imageId, so images
                    // converted within the same millisecond still get distinct names through their
                    // imageId.
                    String filePath = Environment.getExternalStorageDirectory() +  path + System.currentTimeMillis() + mDataList.get(i).imageId + ".jpg";
                    Bitmap bitmap = createBitmap(mDataList.get(i).sourcePath);
                    // If decoding failed, the original file is attached instead of a resized copy.
                    String str = bitmap == null ? mDataList.get(i).sourcePath : saveToLocal(bitmap, filePath);
                    params.addBodyParameter("upload_img[" + i + "]", new File(str));
                } else {
                    // Without external storage no temporary copy can be written, so the source
                    // file is sent as it is.
                    params.addBodyParameter("upload_img[" + i + "]", new File(mDataList.get(i).sourcePath));
                }
            }

        }
        // send works asynchronously. The method returns at once, and the outcome arrives only
        // through the callbacks below.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.Ticai.REQUEST_URL + "?method=mc.forum.user.ajaxuploadimg", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // The dialog is indeterminate and not cancelable, so it blocks the screen until a
                // callback dismisses it.
                myDialog = ProgressDialog.show(PublishActivity.this, "正在发布", "请稍等...",
                        true, false);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                System.out.println("reply: " + responseInfo.result);
                    try {
                        // An empty body closes the screen, as success does, but shows an error
                        // toast.
                        if (TextUtils.isEmpty(responseInfo.result)) {
                            Toast.makeText(PublishActivity.this, "发布异常", Toast.LENGTH_SHORT).show();
                            if (myDialog != null && myDialog.isShowing()) {
                                myDialog.dismiss();
                            }
                            btnAction.setEnabled(true);
                            finish();
                        } else {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            // A code of 0 means success. info.tid is passed to a JavaScript
                            // function in App's shared WebView so that page can open the new
                            // thread.
                            if (jsonObject.getInt("code") == 0) {

                                String tid = jsonObject.getJSONObject("info").getString("tid");
                                App.instance.getWebView().loadUrl("javascript:DiscassSectionController.gotoNewThreadDetails('" + tid + "')");
                                if (myDialog != null && myDialog.isShowing()) {
                                    myDialog.dismiss();
                                }
                                btnAction.setEnabled(true);

                                finish();
                            } else {
                               // Any other code shows the server's code_str and keeps the screen
                               // open, with the button enabled again for another try.
                               String code_str = jsonObject.getString("code_str");
                                Toast.makeText(PublishActivity.this, code_str, Toast.LENGTH_SHORT).show();
                                if (myDialog != null && myDialog.isShowing()) {
                                    myDialog.dismiss();
                                }
                                btnAction.setEnabled(true);

                            }
                        }
                    } catch (JSONException e) {
                        // Reached when the body isn't valid JSON or lacks code, info, tid or
                        // code_str. The screen stays open.
                        Toast.makeText(PublishActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                        if (myDialog != null && myDialog.isShowing()) {
                            myDialog.dismiss();
                        }
                        btnAction.setEnabled(true);
                    }


            }
            @Override
            public void onFailure(HttpException e, String s) {
                if (myDialog != null && myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                btnAction.setEnabled(true);
                Toast.makeText(PublishActivity.this, "发布失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void finish() {
        // Runs on every exit path, including after a successful reply. It empties and nulls the
        // list and deletes the temporary folder of resized JPEGs.
        super.finish();
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }

        if (FileUtils.existSDCard()) {
            File file = new File(Environment.getExternalStorageDirectory() +  path);
            FileUtils.deleteDir(file);
        }
    }
}
