// Stand-in for donkingliang GroupedRecyclerViewAdapter (not served): groups as header, children and footer rows.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;
    public static final int TYPE_EMPTY = 4;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;
    private boolean mShowEmptyView;
    /** Per group: {has header, children count, has footer}, rebuilt after every change. */
    private final ArrayList<int[]> mStructures = new ArrayList<>();
    private boolean mDataChanged = true;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mDataChanged = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mDataChanged = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mDataChanged = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mDataChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The row shown instead of the groups when there are none and showEmptyView(true) was called. */
    public View getEmptyView(ViewGroup parent) {
        // The empty row here is a blank view that fills the list, unlike the library, which
        // inflates a default empty layout of its own.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void showEmptyView(boolean show) {
        if (show != mShowEmptyView) {
            mShowEmptyView = show;
            notifyDataChanged();
        }
    }

    private void ensureStructures() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        mStructures.clear();
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            mStructures.add(new int[]{hasHeader(i) ? 1 : 0, getChildrenCount(i), hasFooter(i) ? 1 : 0});
        }
    }

    private int countGroupItems(int[] structure) {
        return structure[0] + structure[1] + structure[2];
    }

    private int countItemsBefore(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition && i < mStructures.size(); i++) {
            count += countGroupItems(mStructures.get(i));
        }
        return count;
    }

    private boolean isEmptyRow() {
        return mShowEmptyView && countItemsBefore(mStructures.size()) == 0;
    }

    @Override
    public int getItemCount() {
        ensureStructures();
        int count = countItemsBefore(mStructures.size());
        return count == 0 && mShowEmptyView ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        ensureStructures();
        return isEmptyRow() ? TYPE_EMPTY : judgeType(position);
    }

    /** Whether the row at position is a group's header, footer or one of its children. */
    public int judgeType(int position) {
        ensureStructures();
        int start = 0;
        for (int[] structure : mStructures) {
            int end = start + countGroupItems(structure);
            if (position < end) {
                if (structure[0] == 1 && position == start) {
                    return TYPE_HEADER;
                }
                if (structure[2] == 1 && position == end - 1) {
                    return TYPE_FOOTER;
                }
                return TYPE_CHILD;
            }
            start = end;
        }
        return TYPE_EMPTY;
    }

    /** The group that holds the row at position, or -1 past the last group. */
    public int getGroupPositionForPosition(int position) {
        ensureStructures();
        int start = 0;
        for (int i = 0; i < mStructures.size(); i++) {
            start += countGroupItems(mStructures.get(i));
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /** The child index within groupPosition of the row at position, or -1 if that row is not a child. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return -1;
        }
        int[] structure = mStructures.get(groupPosition);
        int child = position - countItemsBefore(groupPosition) - structure[0];
        return child >= 0 && child < structure[1] ? child : -1;
    }

    /** The adapter position of the header of groupPosition, or -1 if it has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= mStructures.size() || mStructures.get(groupPosition)[0] == 0) {
            return -1;
        }
        return countItemsBefore(groupPosition);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        int layoutId = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_EMPTY) {
            return;
        }
        int groupPosition = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            // A header pinned by StickyHeaderLayout sits outside the list and keeps the group it was bound to.
            holder.itemView.setOnClickListener(v -> {
                int group = v.getParent() instanceof RecyclerView
                        ? getGroupPositionForPosition(holder.getLayoutPosition()) : groupPosition;
                if (mOnHeaderClickListener != null && group >= 0) {
                    mOnHeaderClickListener.onHeaderClick(this, holder, group);
                }
            });
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            // Footers get no click listener in this stub, unlike the library, which reports footer
            // clicks to a listener set through setOnFooterClickListener.
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            holder.itemView.setOnClickListener(v -> {
                int group = getGroupPositionForPosition(holder.getLayoutPosition());
                int child = getChildPositionForPosition(group, holder.getLayoutPosition());
                if (mOnChildClickListener != null && child >= 0) {
                    mOnChildClickListener.onChildClick(this, holder, group, child);
                }
            });
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }

    public void notifyDataChanged() {
        mDataChanged = true;
        notifyDataSetChanged();
    }

    public void notifyHeaderChanged(int groupPosition) {
        int position = getPositionForGroupHeader(groupPosition);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Inserts the rows of the children groupPosition now reports, after its header. The structures
     * still hold what the list last showed, so they are not rebuilt first.
     */
    public void notifyChildrenInserted(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] structure = mStructures.get(groupPosition);
        int count = getChildrenCount(groupPosition) - structure[1];
        if (count > 0) {
            int start = countItemsBefore(groupPosition) + structure[0] + structure[1];
            structure[1] += count;
            notifyItemRangeInserted(start, count);
        }
    }

    /** Removes the rows of every child groupPosition had when the list last showed it. */
    public void notifyChildrenRemoved(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] structure = mStructures.get(groupPosition);
        int count = structure[1];
        if (count > 0) {
            int start = countItemsBefore(groupPosition) + structure[0];
            structure[1] = 0;
            notifyItemRangeRemoved(start, count);
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                          int childPosition);
    }
}
