// Stand-in for donkingliang VariedItemDecoration (not served): even gaps between the rows and columns of a grid.
package com.donkingliang.varieditemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int rowDividerSize;
    private final Drawable rowDivider;
    private final int columnDividerSize;
    private final Drawable columnDivider;

    /** Either drawable may be null for a plain gap. */
    public GridItemDecoration(int rowDividerSize, Drawable rowDivider, int columnDividerSize, Drawable columnDivider) {
        this.rowDividerSize = rowDividerSize;
        this.rowDivider = rowDivider;
        this.columnDividerSize = columnDividerSize;
        this.columnDivider = columnDivider;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spans = spanCount(parent);
        int column = position % spans;
        // Column k gives away k/spans of a gap on its left and (spans-1-k)/spans on its right.
        int left = column * columnDividerSize / spans;
        int right = columnDividerSize - (column + 1) * columnDividerSize / spans;
        int top = position >= spans ? rowDividerSize : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int spans = spanCount(parent);
            if (rowDivider != null && position >= spans) {
                rowDivider.setBounds(child.getLeft(), child.getTop() - rowDividerSize, child.getRight(), child.getTop());
                rowDivider.draw(c);
            }
            if (columnDivider != null && position % spans < spans - 1) {
                columnDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + columnDividerSize,
                        child.getBottom());
                columnDivider.draw(c);
            }
        }
    }
}
