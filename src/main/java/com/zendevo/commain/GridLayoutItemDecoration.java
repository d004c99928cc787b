/*
 * Draws dividers around the items of a grid RecyclerView and reserves room for them.
 * getItemOffsets leaves a gap the size of the drawable on the right and below every item, and
 * onDraw paints into those gaps: first a vertical strip along each child's right edge, then a
 * horizontal strip under each child. The constructor picks one of two drawables once, and that one
 * drawable sets both the gaps and the strips.
 */
package com.zendevo.commain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;

public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    /**
     * The flag only chooses the drawable resource; nothing else in the class depends on it.
     */
    public GridLayoutItemDecoration(Context context, boolean isEndSubSection) {
        if (isEndSubSection) {
            mDivider = context.getResources().getDrawable(R.drawable.item_decoration_grid_layout_mix_more_end);
        } else {
            mDivider = context.getResources().getDrawable(R.drawable.item_decoration_grid_layout_mix_more);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Horizontal strips are drawn after the vertical ones, so they paint over them where the
        // two cross.
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    /**
     * 绘制横向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The strip starts just past the child's right margin, inside the gap from
            // getItemOffsets; for example, right 300, margin 0 and width 2 give a strip from 300
            // to 302.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            // The strip covers the child's full height including its top and bottom margins.
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    /**
     * 绘制纵向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            final int left = child.getLeft() - params.leftMargin;
            final int top = child.getBottom() + params.bottomMargin;
            // The strip runs one drawable width past the right margin so it also fills the corner
            // below the vertical strip; for example, left 0, right 300 and width 2 give 0 to 302.
            final int right = child.getRight() + params.rightMargin
                    + mDivider.getIntrinsicWidth();
            // The strip's height comes from the drawable's minimum height.
            final int bottom = top + mDivider.getMinimumHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This replaces whatever super set; left and top stay 0, so every item, including those in
        // the last column and row, only gets space on its right and bottom.
        outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }
}
