// Stand-in for PinnedSectionItemDecoration (not served): pins the nearest row of one view type at the top.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int pinnedViewType;
    private final boolean disableHeaderClick;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private int boundPosition = RecyclerView.NO_POSITION;
    private int pinnedOffset;
    private RecyclerView attachedTo;
    private RecyclerView.Adapter<?> observedAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        pinnedViewType = builder.pinnedViewType;
        disableHeaderClick = builder.disableHeaderClick;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attachTouch(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        pinnedPosition = RecyclerView.NO_POSITION;
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = first; p >= 0; p--) {
            if (adapter.getItemViewType(p) == pinnedViewType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            pinnedHolder = null;
        }
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, pinnedViewType);
            boundPosition = RecyclerView.NO_POSITION;
        }
        // Bound again only when another row is pinned or the data changed.
        if (headerPosition != boundPosition) {
            adapter.bindViewHolder(pinnedHolder, headerPosition);
            boundPosition = headerPosition;
        }
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, width, header.getMeasuredHeight());
        // The next pinned row pushes this one up as it reaches it.
        pinnedOffset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && adapter.getItemViewType(position) == pinnedViewType) {
                pinnedOffset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        pinnedPosition = headerPosition;
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + pinnedOffset);
        header.draw(c);
        c.restore();
    }

    private void attachTouch(RecyclerView parent) {
        if (disableHeaderClick || attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private boolean pressedOnHeader;

            private boolean onHeader(MotionEvent e) {
                return pinnedPosition != RecyclerView.NO_POSITION && pinnedHolder != null
                        && e.getY() < parent.getPaddingTop() + pinnedOffset + pinnedHolder.itemView.getHeight();
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    pressedOnHeader = onHeader(e);
                    return false;
                }
                if (e.getActionMasked() == MotionEvent.ACTION_UP && pressedOnHeader && onHeader(e)) {
                    RecyclerView.ViewHolder shown = rv.findViewHolderForAdapterPosition(pinnedPosition);
                    (shown != null ? shown.itemView : pinnedHolder.itemView).performClick();
                    return true;
                }
                return false;
            }
        });
    }

    public static class Builder {
        private final int pinnedViewType;
        private boolean disableHeaderClick;

        public Builder(int pinnedViewType) {
            this.pinnedViewType = pinnedViewType;
        }

        public Builder disableHeaderClick(boolean disable) {
            disableHeaderClick = disable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
