/*
 * Queries the media store for every image's id, file path and album name, newest modification
 * first, and groups the rows into ImageBucket objects keyed by album name. The singleton caches
 * the result until a caller asks for a refresh. Each call returns a fresh list over the same
 * bucket objects.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageBucket;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store, grouped by album, newest first.
 */
public class ImageFetcher {
	private static ImageFetcher instance;
	private final Context mContext;
	private final Map<String, ImageBucket> mBucketList = new LinkedHashMap<>();
	private boolean hasBuildImagesBucketList = false;

	private ImageFetcher(Context context) {
		mContext = context;
	}

	public static synchronized ImageFetcher getInstance(Context context) {
		if (instance == null) {
			instance = new ImageFetcher(context);
		}
		return instance;
	}

	/** The albums, read again from the media store when refresh is set or on first use. */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !hasBuildImagesBucketList) {
			buildImagesBucketList();
		}
		// A new list on each call, so callers may reorder it, but the buckets in it are the cached
		// ones.
		return new ArrayList<>(mBucketList.values());
	}

	private void buildImagesBucketList() {
		mBucketList.clear();
		String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
		try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
			// A null cursor simply yields no albums, and try-with-resources does not try to close
			// a null resource.
			while (cursor != null && cursor.moveToNext()) {
				// Indexes 0, 1 and 2 follow the order of columns. LinkedHashMap keeps the albums
				// in the order of their newest picture.
				String bucketName = cursor.getString(2);
				ImageBucket bucket = mBucketList.get(bucketName);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.bucketName = bucketName;
					bucket.imageList = new ArrayList<>();
					mBucketList.put(bucketName, bucket);
				}
				ImageItem item = new ImageItem();
				item.imageId = cursor.getString(0);
				item.sourcePath = cursor.getString(1);
				// thumbnailPath is not filled here, so ImageDisplayer falls back to sourcePath for
				// these items.
				bucket.imageList.add(item);
				bucket.count++;
			}
		}
		hasBuildImagesBucketList = true;
	}
}
