/*
 * Turns ImageFetcher's albums into list rows built in code. Each row is a horizontal LinearLayout
 * with a 120 x 120 pixel cover and a name-and-count label, and ImageDisplayer loads the cover from
 * the album's first item.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageBucket;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.ImageDisplayer;

import java.util.List;

/**
 * The album list of the picker's pop-up: each row shows the album's first picture, its name and
 * its count.
 */
public class ImageBucketAdapter extends BaseAdapter {
	private final Context mContext;
	private final List<ImageBucket> mDataList;

	public ImageBucketAdapter(Context context, List<ImageBucket> dataList) {
		mContext = context;
		mDataList = dataList;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list instead of failing.
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call builds a fresh row; the padding and sizes are raw
		// pixels.
		LinearLayout row = new LinearLayout(mContext);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(10, 10, 10, 10);
		ImageView cover = new ImageView(mContext);
		cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
		TextView name = new TextView(mContext);
		name.setPadding(20, 0, 0, 0);
		row.addView(cover, new LinearLayout.LayoutParams(120, 120));
		row.addView(name);

		ImageBucket bucket = mDataList.get(position);
		name.setText(bucket.bucketName + "(" + bucket.count + ")");
		// With the fetcher's newest-first order, the first item is the album's most recent
		// picture. An empty album keeps a blank cover.
		if (bucket.imageList != null && bucket.imageList.size() > 0) {
			ImageDisplayer.getInstance(mContext).displayBmp(cover,
					bucket.imageList.get(0).thumbnailPath, bucket.imageList.get(0).sourcePath);
		}
		return row;
	}
}
