/*
 * Shows a list of PushTitleInfo entries as rows with a name and a selection marker, and leaves
 * exactly one entry selected after a tap. onCreateViewHolder inflates the row layout with the
 * stored context. onBindViewHolder paints each row from its entry's select flag and sets a click
 * handler on it. That handler rewrites every entry's flag, redraws the whole list and then tells
 * the optional OnItemClickListener. The items list is held by reference, so flag changes made here
 * are visible to the caller that supplied it.
 */
package com.zendevo.architecture.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.R;
import com.zendevo.architecture.entity.PushTitleInfo;

import java.util.List;

public class PushPopAdapter extends RecyclerView.Adapter<PushPopAdapter.ViewHolder> {

    /**
     * Kept by reference; its size and order decide the row count and the positions passed to the
     * listener.
     */
    public List<PushTitleInfo> items;
    public Context context;
    public OnItemClickListener itemClickListener;

    public PushPopAdapter(List<PushTitleInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, so the constructor needs a real list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PushTitleInfo titleInfo = items.get(position);
        holder.titleView.setText(titleInfo.getName());
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
        // keep the same layout.
        holder.selectView.setVisibility(titleInfo.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (titleInfo.isSelect()) {
            holder.titleView.setBackgroundResource(R.drawable.dialog_item_bg_select);
        } else {
            holder.titleView.setBackgroundResource(R.drawable.dialog_item_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the tapped entry and clears all others, e.g. tapping position 2 in a list
                // of 4 leaves the flags false, false, true, false.
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).setSelect(true);
                    } else {
                        items.get(i).setSelect(false);
                    }
                }
                // A full refresh is used because the previously selected row, wherever it is, must
                // be rebound to drop its highlight.
                notifyDataSetChanged();
                // The listener is optional; it runs after the flags change, so it already sees the
                // new selection.
                if (getItemClickListener(PushPopAdapter.this) != null) {
                    getItemClickListener(PushPopAdapter.this).onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pushtitle_pop_layout, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public View selectView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_pushpop);
            selectView = itemView.findViewById(R.id.view_pushpop);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static List getItems(PushPopAdapter adapter) {
        return adapter.items;
    }

    public static OnItemClickListener getItemClickListener(PushPopAdapter adapter) {
        return adapter.itemClickListener;
    }
}
