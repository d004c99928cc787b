/*
 * Full-screen pager over the list in the EXTRA_IMAGE_LIST extra, opened at
 * EXTRA_CURRENT_IMG_POSITION. The pager adapter and the delete button both work on mDataList.
 * Deleting drops the current page and redraws the pager. close() hands the list back as the
 * result, both on the back key and when the last picture is deleted.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.ticai.R;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.ImageDisplayer;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.IntentConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the picked pictures from the tapped one; a picture can be taken out. Closing
 * hands the remaining list back to the publish page.
 */
public class ImageZoomActivity extends Activity {
    private ViewPager pager;
    /**
     * A separate list from the one passed in, so deletions change nothing for the caller until
     * close() returns it.
     */
    private final List<ImageItem> mDataList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageItem> images = (List<ImageItem>) getIntent().getSerializableExtra(IntentConstants.EXTRA_IMAGE_LIST);
        if (images != null) {
            mDataList.addAll(images);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setAdapter(new ZoomAdapter());
        // Called after setAdapter, since the pager has no pages before that; ViewPager clamps an
        // out-of-range position to the last page.
        pager.setCurrentItem(getIntent().getIntExtra(IntentConstants.EXTRA_CURRENT_IMG_POSITION, 0));
        root.addView(pager);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap that arrives after the list is already empty.
                if (mDataList.isEmpty()) {
                    return;
                }
                // Deleting at 1 of [a, b, c] leaves [a, c]. POSITION_NONE then rebuilds every
                // page, and the pager shows c at 1.
                mDataList.remove(pager.getCurrentItem());
                pager.getAdapter().notifyDataSetChanged();
                if (mDataList.isEmpty()) {
                    close();
                }
            }
        });
        root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setContentView(root);
    }

    private void close() {
        // The cast holds because mDataList is an ArrayList; the list goes back with RESULT_OK even
        // when nothing was deleted.
        setResult(RESULT_OK, new Intent().putExtra(IntentConstants.EXTRA_IMAGE_LIST, (Serializable) mDataList));
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through close() so that the edited list reaches the caller instead of a
        // cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class ZoomAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageZoomActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // No thumbnail is passed, so the zoomed view loads the full file.
            ImageDisplayer.getInstance(ImageZoomActivity.this).displayBmp(imageView, null,
                    mDataList.get(position).sourcePath);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged;
            // otherwise a deleted picture's page would stay on screen.
            return POSITION_NONE;
        }
    }
}
