/*
 * Supplies a grid of picked images with a trailing "add" tile, capped at
 * CustomConstants.MAX_IMAGE_SIZE entries. getCount reserves one extra slot for the add tile until
 * the list is full, and isShowAddItem marks the slot at index size as that tile. Each image cell
 * has a delete button that removes its item from the shared list and refreshes the grid. Cells are
 * rebuilt on every getView call rather than recycled.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zendevo.ticai.R;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.CustomConstants;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.ImageDisplayer;

import java.util.ArrayList;
import java.util.List;

public class ImagePublishAdapter extends BaseAdapter {

	/**
	 * The empty list is replaced by whatever the constructor receives, null included.
	 */
	private List<ImageItem> mDataList = new ArrayList<>();
	private Context mContext;

	public ImagePublishAdapter(Context context, List<ImageItem> datalist) {
		mContext = context;
		mDataList = datalist;
	}

	@Override
	public int getCount() {
		// With no list, only the add tile is shown.
		if (mDataList == null) {
			return 1;
		}
		// A full list drops the add tile. Otherwise it sits after the images; for example, 3
		// images give a count of 4.
		if (mDataList.size() == CustomConstants.MAX_IMAGE_SIZE) {
			return CustomConstants.MAX_IMAGE_SIZE;
		}
		return mDataList.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// A full list maps positions one to one. Otherwise position p returns element p - 1, and
		// position 0 or a position past the list returns null.
		if (mDataList != null && mDataList.size() == CustomConstants.MAX_IMAGE_SIZE) {
			return mDataList.get(position);
		}
		if (mDataList == null || position - 1 < 0 || position > mDataList.size()) {
			return null;
		}
		return mDataList.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// 获取屏幕宽度
		int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		View view = new RelativeLayout(mContext);
		((RelativeLayout) view).setPadding(5, 5, 5, 5);

		// The cell side is a quarter of the width after subtracting 5 px of padding on both sides
		// of four cells. For example, 1080 gives (1080 - 40) / 4 = 260.
		int perWidth = (width - 40) / 4;
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(perWidth, perWidth);
		RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		ImageView imageView = new ImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		ImageView deleteView = new ImageView(mContext);
		deleteParams.topMargin = 10;
		deleteParams.rightMargin = 10;
		deleteView.setImageResource(R.drawable.multiphotopicker_pic_delete);
		deleteView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		deleteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		((RelativeLayout) view).addView(imageView, imageParams);
		((RelativeLayout) view).addView(deleteView, deleteParams);

		// The add tile is the slot just past the last image. Every other position is read straight
		// from the list at the same index.
		if (isShowAddItem(position)) {
			imageView.setImageResource(R.drawable.multiphotopicker_add);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// Hiding the delete button on the add tile keeps its click handler from ever firing
			// there.
			deleteView.setVisibility(View.GONE);
		} else {
			ImageItem item = mDataList.get(position);
			ImageDisplayer.getInstance(mContext)
					.displayBmp(imageView, item.thumbnailPath, item.sourcePath);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}

		// Each listener captures its cell's position. Because notifyDataSetChanged rebuilds every
		// cell, the indices captured after a removal match the shortened list.
		deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDataList != null && mDataList.size() > 0) {
					// Removal is by object, so List.remove(Object) drops the first element equal
					// to this item.
					mDataList.remove(mDataList.get(position));
					notifyDataSetChanged();
				}
			}
		});

		return view;
	}

	// 判断是否显示最后一个item的条件
	private boolean isShowAddItem(int position) {
		// When the list is full, getCount never reaches index size, so no add tile appears.
		int size = mDataList == null ? 0 : mDataList.size();
		return position == size;
	}
}
