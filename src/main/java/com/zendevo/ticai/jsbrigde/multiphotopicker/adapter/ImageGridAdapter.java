/*
 * Supplies a three-column grid of square image thumbnails. Each cell has a small marker in its
 * top-right corner that shows whether its ImageItem is selected. getView builds a cell in code
 * only once and keeps its two ImageViews in a ViewHolder stored as the view's tag, so recycled
 * cells are just rebound. The list passed to the constructor is held by reference, so changes made
 * to it appear after notifyDataSetChanged.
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
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.ImageDisplayer;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
	private List<ImageItem> mDataList;
	private Context mContext;

	public ImageGridAdapter(Context context, List<ImageItem> datalist) {
		mContext = context;
		mDataList = datalist;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getItem and getView are never asked for a position.
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so ids are stable only while the list order is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// 获取屏幕宽度
			int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
			view = new RelativeLayout(mContext);
			((RelativeLayout) view).setPadding(5, 5, 5, 5);

			// The cell side is a third of the screen width after subtracting 5 px of padding on
			// both sides of three cells. For example, width 1080 gives (1080 - 30) / 3 = 350.
			int perWidth = (width - 30) / 3;
			RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(perWidth, perWidth);
			RelativeLayout.LayoutParams selectedParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageView selectedView = new ImageView(mContext);
			selectedParams.topMargin = 5;
			selectedParams.rightMargin = 5;
			selectedView.setBackgroundResource(R.drawable.multiphotopicker_preview_default);
			selectedParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			selectedParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			((RelativeLayout) view).addView(imageView, imageParams);
			((RelativeLayout) view).addView(selectedView, selectedParams);
			holder.imageIv = imageView;
			holder.selectedIv = selectedView;
			view.setTag(holder);

		} else {
			view = convertView;
			// A recycled cell already has its ViewHolder as its tag, so no views are rebuilt.
			holder = (ViewHolder) view.getTag();
		}
		ImageItem item = mDataList.get(position);
		// Binding runs on every call, new or recycled, so a reused cell never keeps the previous
		// item's picture or marker.
		ImageDisplayer.getInstance(mContext)
				.displayBmp(holder.imageIv, item.thumbnailPath, item.sourcePath);
		// The marker image follows isSelected each time. Toggling the flag in the list and calling
		// notifyDataSetChanged is enough to redraw it.
		if (item.isSelected) {
			holder.selectedIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.multiphotopicker_preview_right));
		} else {
			holder.selectedIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.multiphotopicker_preview_default));
		}
		return view;
	}

	static class ViewHolder {
		private ImageView imageIv;
		private ImageView selectedIv;
	}
}
