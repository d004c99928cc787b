// Stand-in for donkingliang VariedItemDecoration (not served): a gap per row of a list, sized by the subclass.
package com.donkingliang.varieditemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearVariedItemDecoration extends RecyclerView.ItemDecoration {

    private boolean showLastDivider;

    public abstract int getDividerSize(int position);

    public abstract Drawable getDivider(int position);

    /** Whether the last row also gets a gap after it; off by default. */
    public void setShowLastDivider(boolean show) {
        showLastDivider = show;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null
                && (showLastDivider || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(parent, position)) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, getDividerSize(position));
        } else {
            outRect.set(0, 0, getDividerSize(position), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Drawable divider = hasDivider(parent, position) ? getDivider(position) : null;
            if (divider == null) {
                continue;
            }
            int size = getDividerSize(position);
            if (vertical) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            } else {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            }
            divider.draw(c);
        }
    }
}
