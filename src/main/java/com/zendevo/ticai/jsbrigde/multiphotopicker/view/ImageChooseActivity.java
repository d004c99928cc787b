/*
 * Lets the user pick up to CustomConstants.MAX_IMAGE_SIZE images, one bucket at a time, from the
 * bucket list that ImageFetcher returns. The grid shows mDataList, which holds the current
 * bucket's items. Selection is tracked in two places at once: the isSelected flag on each
 * ImageItem, which the grid adapter can read, and the addSelectedImgs map keyed by imageId, which
 * drives the limit and the counter. The title button opens a popup of buckets, and choosing one
 * swaps the grid contents without touching the selection. The finish button commits the working
 * selection and returns it as the result.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.easykit.utils.UiUtils;
import com.zendevo.ticai.R;
import com.zendevo.ticai.jsbrigde.multiphotopicker.adapter.ImageBucketAdapter;
import com.zendevo.ticai.jsbrigde.multiphotopicker.adapter.ImageGridAdapter;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageBucket;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.CustomConstants;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.ImageFetcher;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.IntentConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageChooseActivity extends Activity implements View.OnClickListener {
    private Button btnTitle, btnFinish;
    private ImageView imgBack;
    private GridView mGridView;
    /**
     * Backs the grid. It is cleared and refilled in place when the bucket changes, so the same
     * list object stays in use.
     */
    private List<ImageItem> mDataList = new ArrayList<>();
    /**
     * Selection passed in by the caller, keyed by imageId. On finish it is overwritten with the
     * working selection.
     */
    private HashMap<String, ImageItem> selectedImgs = new HashMap<>();
    /**
     * Working selection edited by grid taps. Its size is checked against the limit and shown on
     * the finish button.
     */
    private HashMap<String, ImageItem> addSelectedImgs = new HashMap<>();
    private ImageGridAdapter mAdapter;
    private ImageFetcher mHelper;
    private List<ImageBucket> mBucketDataList = new ArrayList<>();

    private PopupWindow popupWindow;
    /**
     * Popup content view, inflated once on first use and reused on later openings.
     */
    private View view = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is fixed only on Android O and later, and only for translucent or floating
        // windows. This runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiphotopicker_act_image_choose);

        // 初始化图片资源
        mHelper = ImageFetcher.getInstance(getApplicationContext());
        // The first bucket is shown initially. A null or empty result leaves the grid empty and
        // the title unchanged.
        mBucketDataList = mHelper.getImagesBucketList(false);
        if (mBucketDataList != null && mBucketDataList.size() > 0) {
            // addAll copies references, so the grid and the bucket share the same ImageItem
            // objects, and a flag set through one is seen through the other.
            mDataList.addAll(mBucketDataList.get(0).imageList);
        }
        initView();
        initListener();
    }

    private void initView() {
        btnTitle = findViewById(R.id.btnTitle);
        if (mBucketDataList != null && mBucketDataList.size() > 0) {
            btnTitle.setText(mBucketDataList.get(0).bucketName);
        }
        btnTitle.setOnClickListener(this);

        btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setOnClickListener(this);

        imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(this);

        mGridView = findViewById(R.id.gridview);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 获取已经选择的图片
        @SuppressWarnings("unchecked")
        List<ImageItem> images = (List<ImageItem>) getIntent().getSerializableExtra(IntentConstants.EXTRA_IMAGE_LIST);
        // Each item in every bucket is marked selected when its imageId appears in the incoming
        // list. That is a linear isHas scan per item. The counter starts at the incoming list's
        // size.
        if (images != null) {
            btnFinish.setText("完成(" + images.size() + "/" + CustomConstants.MAX_IMAGE_SIZE + ")");
            for (int i = 0; i < mBucketDataList.size(); i++) {
                for (int j = 0; j < mBucketDataList.get(i).imageList.size(); j++) {
                    mBucketDataList.get(i).imageList.get(j).isSelected = isHas(images,
                            mBucketDataList.get(i).imageList.get(j).imageId);
                }
            }
            for (int i = 0; i < images.size(); i++) {
                selectedImgs.put(images.get(i).imageId, images.get(i));
            }
        } else {
            // With no incoming list, every item's flag is reset so that nothing starts out
            // selected.
            for (int i = 0; i < mBucketDataList.size(); i++) {
                for (int j = 0; j < mBucketDataList.get(i).imageList.size(); j++) {
                    mBucketDataList.get(i).imageList.get(j).isSelected = false;
                }
            }
            btnFinish.setText("完成(0/" + CustomConstants.MAX_IMAGE_SIZE + ")");
        }
        // The working copy starts equal to the incoming selection. Entries with the same imageId
        // have already collapsed to one map entry.
        addSelectedImgs.putAll(selectedImgs);

        mAdapter = new ImageGridAdapter(ImageChooseActivity.this, mDataList);
        mGridView.setAdapter(mAdapter);
    }

    /**
     * Linear scan that matches on imageId. It calls equals on the argument, so imageId must not be
     * null.
     */
    private boolean isHas(List<ImageItem> images, String imageId) {
        for (int i = 0; i < images.size(); i++) {
            if (imageId.equals(images.get(i).imageId)) {
                return true;
            }
        }
        return false;
    }

    private void initListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDataList, which is the list the current adapter wraps.
                ImageItem ii = mDataList.get(position);
                if (ii.isSelected) {
                    ii.isSelected = false;
                    addSelectedImgs.remove(ii.imageId);
                } else {
                    // Deselecting is always allowed, while selecting is capped. With the limit at
                    // 3 and three images chosen, a fourth tap shows the toast and returns early,
                    // so nothing is redrawn and the counter is unchanged.
                    if (addSelectedImgs.size() < CustomConstants.MAX_IMAGE_SIZE) {
                        ii.isSelected = true;
                        addSelectedImgs.put(ii.imageId, ii);
                    } else {
                        Toast.makeText(ImageChooseActivity.this, "最多选择"+CustomConstants.MAX_IMAGE_SIZE+"张图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                mAdapter.notifyDataSetChanged();
                btnFinish.setText("完成(" + addSelectedImgs.size() + "/" + CustomConstants.MAX_IMAGE_SIZE+")");
            }
        });

    }

    /**
     * Builds the bucket popup on first call and reuses it later. A fresh adapter and item listener
     * are attached on every call, so the list reflects the current bucket data.
     */
    private void showWindow(View parent) {
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            view = layoutInflater.inflate(R.layout.multiphotopicker_item_popupwindow, null);
        }

        final ListView listview = view.findViewById(R.id.listview);
        listview.setAdapter(new ImageBucketAdapter(ImageChooseActivity.this, mBucketDataList));

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching buckets dismisses the popup, retitles the button and refills the grid.
                // The selection survives because addSelectedImgs is untouched and the flags live
                // on the shared items.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                btnTitle.setText(mBucketDataList.get(position).bucketName);
                mDataList.clear();
                mDataList.addAll(mBucketDataList.get(position).imageList);
                // The new adapter wraps the same mDataList, which now holds the chosen bucket's
                // items.
                mAdapter = new ImageGridAdapter(ImageChooseActivity.this, mDataList);
                mGridView.setAdapter(mAdapter);
                btnFinish.setText("完成(" + addSelectedImgs.size() + "/" + CustomConstants.MAX_IMAGE_SIZE + ")");
            }
        });

        if (popupWindow == null) {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            // The height is three fifths of the display height; for example, 1920 gives 1152. The
            // popup is created only once, so this size is fixed at the first opening.
            popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, (int) (wm.getDefaultDisplay().getHeight() * 3 / 5));
        }

        // Focus and outside-touch settings, along with a background, let the popup react to taps
        // outside its bounds.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置popupWindow背景化。
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;// 居中显示
        popupWindow.showAsDropDown(parent, xPos, 0); // 显示偏移为初始位置

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the down arrow on the title whenever the popup closes, however it was
                // closed.
                Drawable drawable = getResources().getDrawable(R.drawable.multiphotopicker_navigationbar_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btnTitle.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btnTitle == v.getId()) {
            // setCompoundDrawables draws using each drawable's bounds, so the bounds are set to
            // the intrinsic minimum size first.
            Drawable drawableUp = getResources().getDrawable(R.drawable.multiphotopicker_navigationbar_arrow_up);
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            Drawable drawableDown = getResources().getDrawable(R.drawable.multiphotopicker_navigationbar_arrow_down);
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
            // The arrow shows down if the popup is currently open, and up if it is about to open.
            if (popupWindow != null && popupWindow.isShowing()) {
                btnTitle.setCompoundDrawables(null, null, drawableDown, null);
            } else {
                btnTitle.setCompoundDrawables(null, null, drawableUp, null);
            }
            // The popup is anchored below the title button's parent view.
            showWindow((View) v.getParent());
        } else if (R.id.btnFinish == v.getId()) {
            // 把选中的图片装回intent传回图片列表页
            Intent i = new Intent(ImageChooseActivity.this, PublishActivity.class);
            // Commits the working selection and empties the working map.
            selectedImgs.clear();
            selectedImgs.putAll(addSelectedImgs);
            addSelectedImgs.clear();
            // The map's values are wrapped in an ArrayList so they travel as a Serializable extra
            // under the same key that initView reads. HashMap order applies, so the list is not in
            // tap order.
            i.putExtra(IntentConstants.EXTRA_IMAGE_LIST, new ArrayList<>(selectedImgs.values()));
            setResult(RESULT_OK, i);
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else if (R.id.back == v.getId()) {
            // Closing without setResult gives the caller RESULT_CANCELED, and the working
            // selection is discarded.
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back icon: it finishes with the same transition,
        // and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
