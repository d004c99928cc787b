/*
 * Lets the web page upload an image picked from the gallery. The activity opens the picker as soon
 * as it is created, resolves the chosen image's path, downscales it, and saves a JPEG copy beside
 * the original. It then POSTs that copy with parameters taken from the launching Intent's extras.
 * The server's reply is handed to a JavaScript callback, named in the Intent, on the WebView from
 * App.instance. The temporary JPEG is then deleted and the activity finishes; a cancelled pick and
 * a failed upload also finish it.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.FileUtils;
import com.easykit.utils.PickUtils;
import com.easykit.utils.UiUtils;
import com.easykit.utils.VersionUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UploadPicActivity extends Activity {

	private static final int FLAG_CHOOSE_IMG = 1;
	private ProgressDialog myDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O&& UiUtils.isTranslucentOrFloating(this)) {
			UiUtils.fixOrientation(this);
		}
		super.onCreate(savedInstanceState);
		openGallery();
	}

	private void openGallery() {
		Intent openAlbumIntent = new Intent();
		openAlbumIntent.setAction(Intent.ACTION_PICK);
		openAlbumIntent.setType("image/*");
		startActivityForResult(openAlbumIntent, FLAG_CHOOSE_IMG);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// A cancelled pick, or any other request code, closes the activity. A URI with an
		// authority is resolved through PickUtils; otherwise its path is used directly.
		if (requestCode == FLAG_CHOOSE_IMG && resultCode == RESULT_OK) {
			if (data != null) {
				Uri uri = data.getData();
				if (!TextUtils.isEmpty(uri.getAuthority())) {
					// 通过内容提供者解析选择图片的本地路径
					uploadFile(PickUtils.getPath(this, uri));
				} else {
					uploadFile(uri.getPath());
				}
			}
		} else {
			finish();
		}
	}

	/**
	 * First reads only the dimensions with inJustDecodeBounds, then decodes with an inSampleSize
	 * of one plus the whole part of the ratio of the longer side to 800. Example: 3000x2000 gives
	 * a ratio of 3.75 and an inSampleSize of 4, decoding about 750x500. Any exception returns
	 * null.
	 */
	public Bitmap createBitmap(String path) {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		BitmapFactory.Options opts = null;
		try {
			int bmpwidth = 0;
			int bmpheight = 0;
			double x_rate = 0.0;
			double y_rate = 0.0;
			double max_rate = 0.0;

			opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			Bitmap bmp = BitmapFactory.decodeFile(path, opts);
			bmpwidth = opts.outWidth;
			bmpheight = opts.outHeight;

			// Only images under 800 on both sides keep max_rate at 0 and inSampleSize at 1. For
			// example, 800x600 gives a ratio of 1.0 and an inSampleSize of 2.
			if (bmpwidth < 800 && bmpheight < 800) {
				bmpwidth = opts.outWidth;
				bmpheight = opts.outHeight;
			} else {
				if (bmpwidth > bmpheight) {
					x_rate = bmpwidth / 800d;
					bmpwidth = 800;
					bmpheight = (int) (bmpheight / x_rate);
					max_rate = x_rate;
				} else {
					y_rate = bmpheight / 800d;
					bmpheight = 800;
					bmpwidth = (int) (bmpwidth / y_rate);
					max_rate = y_rate;
				}
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = (int) (max_rate) + 1;
			options.inJustDecodeBounds = false;
			options.outHeight = bmpheight;
			options.outWidth = bmpwidth;
			bmp = BitmapFactory.decodeFile(path, options);
			return bmp;

		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Writes the bitmap as a JPEG at quality 75 and returns path, or an empty string when the file
	 * cannot be opened or written.
	 */
	private String saveToLocal(Bitmap bmp, String path) {
		try {
			FileOutputStream fos = new FileOutputStream(path);
			bmp.compress(Bitmap.CompressFormat.JPEG, 75, fos);
			fos.flush();
			fos.close();
			return path;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	private void uploadFile(final String imgPath) {
		RequestParams rp = new RequestParams();
		rp.addQueryStringParameter("access_token",
				getIntent().getStringExtra("access_token"));
		rp.addQueryStringParameter("album_id",
				getIntent().getStringExtra("album_id"));
		// group_id is sent with the same album_id extra.
		rp.addQueryStringParameter("group_id",
				getIntent().getStringExtra("album_id"));
		rp.addQueryStringParameter("VersionNum",
                DeviceInfo.getAppVersion(UploadPicActivity.this));
		rp.addQueryStringParameter("CodeVer",
				VersionUtils.getCurrentCodeVersion(this));

		File file = new File(Environment.getExternalStorageDirectory()
				+ imgPath);
		if (!file.exists())
			file.mkdirs();
		// Places the copy in imgPath's directory under external storage. Example: imgPath
		// /DCIM/a.jpg at time 1000 gives <storage>/DCIM/ 1000.jpg, a name that starts with a
		// space.
		String localPath = Environment.getExternalStorageDirectory()
				+ imgPath.substring(0, imgPath.lastIndexOf("/")) + "/ "
				+ System.currentTimeMillis() + ".jpg";

		Bitmap bmp = createBitmap(imgPath);
		if (bmp == null) {
			Toast.makeText(UploadPicActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		final String path = saveToLocal(bmp, localPath);

		rp.addBodyParameter("upfile", new File(path), "image/jpeg");

		HttpUtils h = new HttpUtils();
		// The target is REQUEST_URL followed by the requestUrl extra as its query string.
		h.send(HttpRequest.HttpMethod.POST, Constants.Ticai.REQUEST_URL
				+ "?" + getIntent().getStringExtra("requestUrl"), rp,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							if (myDialog != null && myDialog.isShowing())
								myDialog.dismiss();
						} catch (Exception e1) {
						}
						try {
							FileUtils.deleteFile(localPath);
						} catch (Exception e) {
						}
						Toast.makeText(UploadPicActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
						finish();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {

					}

					@Override
					public void onStart() {
						// Shows an indeterminate dialog that the user cannot cancel; either
						// completion callback dismisses it.
						myDialog = ProgressDialog.show(
								UploadPicActivity.this, "正在上传", "请稍等...",
								true, false);

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						// Passes the raw server reply inside single quotes as the callback's one
						// argument.
						App.instance.getWebView().loadUrl(
								"javascript:"
										+ getIntent().getStringExtra(
												"callback") + "('"
										+ responseInfo.result + "')");

						try {
							FileUtils.deleteFile(localPath);
						} catch (Exception e) {
						}
						try {
							if (myDialog != null && myDialog.isShowing())
								myDialog.dismiss();
						} catch (Exception e) {
						}

						finish();

					}
				});
	}

	@Override
	protected void onDestroy() {
		// Dismisses a dialog that is still showing before the activity is torn down.
		try {
			if (myDialog != null && myDialog.isShowing())
				myDialog.dismiss();
		} catch (Exception e) {
		}
		super.onDestroy();
	}
}
