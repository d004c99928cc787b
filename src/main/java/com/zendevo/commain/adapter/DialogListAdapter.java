/*
 * Binds DialogBean entries to rows with a short title, a selection mark and a matching background.
 * Tapping a row flips that bean's selected flag, redraws the whole list and then reports the
 * position to ItemClickListener. Other beans are left alone, so any number can be selected at
 * once, and the caller reads the choice back from the beans.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.entity.DialogBean;

import java.util.List;

public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ViewHolder> {

    public List<DialogBean> items;
    public LayoutInflater inflater;
    public boolean selectable = false;

    public ItemClickListener listener;

    public Context context;

    public DialogListAdapter(Context context, List<DialogBean> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DialogBean item = items.get(position);

        // Titles longer than four characters are cut to their first three: "ABCDE" shows "ABC",
        // while "ABCD" is shown whole.
        String title = item.getTitle().length() > 4 ? item.getTitle().substring(0, 3) : item.getTitle();
        holder.titleView.setText(title);
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // the selection changes.
        holder.selectView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        if (item.isSelected()) {
            holder.titleView.setBackgroundResource(R.drawable.dialog_item_bg_select);
        } else {
            holder.titleView.setBackgroundResource(R.drawable.dialog_item_bg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before notifyDataSetChanged so the refresh already draws the
                // new state; the listener gets the position captured when this row was bound.
                item.setSelected(!item.isSelected());
                DialogListAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View selectView;
        public View bgView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_match_name);
            selectView = itemView.findViewById(R.id.view_match_select);
            bgView = itemView.findViewById(R.id.wdl_item_bg);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
