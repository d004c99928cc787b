/*
 * Process-wide singleton that hands a file path to Glide, using thumbPath first and falling back
 * to sourcePath.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows an album picture in a grid cell: its thumbnail when the album has one, else the file.
 */
public class ImageDisplayer {
	private static ImageDisplayer instance;
	private final Context mContext;

	private ImageDisplayer(Context context) {
		// Keeps the application context so the singleton never holds an activity; Glide requests
		// are then tied to the application rather than to one screen.
		mContext = context.getApplicationContext();
	}

	public static synchronized ImageDisplayer getInstance(Context context) {
		if (instance == null) {
			instance = new ImageDisplayer(context);
		}
		return instance;
	}

	public void displayBmp(ImageView imageView, String thumbPath, String sourcePath) {
		String path = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
		// When both paths are empty the view is left untouched and keeps whatever it showed.
		if (TextUtils.isEmpty(path)) {
			return;
		}
		Glide.with(mContext).load(new File(path)).into(imageView);
	}
}
