/*
 * Shows a list of DialogBean titles as selectable chips, with each row's marker view and
 * background following the bean's selected flag. Tapping a row flips that bean's flag in the
 * shared list, rebinds every row, then passes the row's position to the registered
 * OnItemClickListener. Selection is kept per bean, so several rows can be selected at once.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.ticai.header.bean.DialogBean;

import java.util.List;

public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ViewHolder> {
    /**
     * Held by reference: changes a caller makes to this list show on the next rebind, and the
     * click handler writes selection back into these same beans.
     */
    public List<DialogBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Only stored and returned by the two accessors below; nothing in this adapter reads it while
     * binding or handling clicks.
     */
    private boolean isFilterWorking = false;

    public DialogListAdapter(Context context, List<DialogBean> data) {
        this.mList = data;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public boolean isFilterWorking() {
        return isFilterWorking;
    }

    public void setFilterWorking(boolean isFilter) {
        this.isFilterWorking = isFilter;
    }

    @Override
    public DialogListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(DialogListAdapter.ViewHolder holder, final int position) {
        final DialogBean bean = mList.get(position);
        // Titles longer than 4 characters are cut to their first 3, so a 5-character title shows 3
        // characters while a 4-character title is shown whole.
        holder.tv_match_name.setText(bean.getTitle().length() > 4 ? bean.getTitle().substring(0, 3) : bean.getTitle());
        holder.view_match_select.setVisibility(bean.isSelected() == false ? View.INVISIBLE : View.VISIBLE);
        if (bean.isSelected()) {
            holder.tv_match_name.setBackgroundResource(R.drawable.dialog_item_bg_select);
        } else {
            holder.tv_match_name.setBackgroundResource(R.drawable.dialog_item_bg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is toggled before notifyDataSetChanged so the rebind draws the new
                // marker and background; the position passed on is the value captured when this
                // row was bound.
                bean.setSelected(!bean.isSelected());
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_match_name;
        View view_match_select;
        View bgView;


        ViewHolder(View view) {
            super(view);
            tv_match_name = (TextView) view.findViewById(R.id.tv_match_name);
            view_match_select = view.findViewById(R.id.view_match_select);
            bgView = view.findViewById(R.id.wdl_item_bg);
        }
    }
}
