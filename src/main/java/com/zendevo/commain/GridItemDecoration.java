/*
 * Reserves room on every cell's right and bottom for the dividers. When the matching edge flag is
 * set, it also reserves room above the first row and left of the first column. It then paints the
 * dividers into those gaps before the children are drawn. Both methods work out a cell's row and
 * column from its adapter position and spanCount alone, so every item is taken to fill one span
 * and spanCount must match the layout manager's. The Builder collects the drawables, thicknesses
 * and edge flags.
 */
package com.zendevo.commain;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws dividers between the cells of a grid of spanCount columns: horizontal ones between rows,
 * vertical ones between columns; a divider whose edge flag is set also runs along the grid's
 * outer edges, as on the option grids of the slip pages.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must be at least 1: both methods take position % spanCount.
     */
    private final int spanCount;
    private final Drawable horizontal;
    private final int horizontalSize;
    private final boolean horizontalEdge;
    private final Drawable vertical;
    private final int verticalSize;
    private final boolean verticalEdge;

    private GridItemDecoration(Builder builder) {
        spanCount = builder.spanCount;
        horizontal = builder.horizontal;
        horizontalSize = builder.horizontalSize;
        horizontalEdge = builder.horizontalEdge;
        vertical = builder.vertical;
        verticalSize = builder.verticalSize;
        verticalEdge = builder.verticalEdge;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // With 3 columns, position 4 is column 1 of the second row: no top or left space,
        // verticalSize on the right and horizontalSize below.
        int top = position < spanCount && horizontalEdge ? horizontalSize : 0;
        int left = column == 0 && verticalEdge ? verticalSize : 0;
        // Right and bottom space is reserved even when the matching drawable is null, so sizes
        // alone can space a grid.
        outRect.set(left, top, verticalSize, horizontalSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // First-column cells start further left, so their horizontal dividers also cover the
            // left edge strip.
            int left = child.getLeft() - (position % spanCount == 0 && verticalEdge ? verticalSize : 0);
            // Reaching across the right gap makes the horizontal dividers of one row join into an
            // unbroken line.
            int right = child.getRight() + verticalSize;
            if (horizontal != null) {
                // Every cell, the last row included, gets a divider below it.
                horizontal.setBounds(left, child.getBottom(), right, child.getBottom() + horizontalSize);
                horizontal.draw(c);
                if (position < spanCount && horizontalEdge) {
                    // First-row cells also get one in the top space reserved by getItemOffsets.
                    horizontal.setBounds(left, child.getTop() - horizontalSize, right, child.getTop());
                    horizontal.draw(c);
                }
            }
            if (vertical != null) {
                // Fills the right gap of every cell, the last column included.
                vertical.setBounds(child.getRight(), child.getTop(), right, child.getBottom());
                vertical.draw(c);
                if (position % spanCount == 0 && verticalEdge) {
                    // The first column's left edge strip.
                    vertical.setBounds(left, child.getTop(), child.getLeft(), child.getBottom());
                    vertical.draw(c);
                }
            }
        }
    }

    public static class Builder {
        /**
         * The builder starts at one column, with no dividers and zero sizes.
         */
        private int spanCount = 1;
        private Drawable horizontal;
        private int horizontalSize;
        private boolean horizontalEdge;
        private Drawable vertical;
        private int verticalSize;
        private boolean verticalEdge;

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder horizontalDivider(Drawable divider, int size, boolean edge) {
            horizontal = divider;
            horizontalSize = size;
            horizontalEdge = edge;
            return this;
        }

        public Builder verticalDivider(Drawable divider, int size, boolean edge) {
            vertical = divider;
            verticalSize = size;
            verticalEdge = edge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
