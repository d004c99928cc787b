/*
 * Single-choice list of titles. Each PushTitleInfo carries a name and a select flag, and binding
 * shows the flag as a marker view and a selected background. A click sets the flag on the clicked
 * item only, clears it on all the others, redraws the whole list and then passes the position to
 * the listener.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.ticai.header.bean.PushTitleInfo;

import java.util.List;

public class PushPopAdapter extends RecyclerView.Adapter<PushPopAdapter.ViewHolder> {

    /**
     * Read on every bind and click, and getItemCount reads its size directly, so it must not be
     * null.
     */
    private List<PushTitleInfo> mList;
    private Context mContext;
    private DialogListAdapter.OnItemClickListener onItemClickListener;

    public PushPopAdapter(List<PushTitleInfo> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_pushtitle_pop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PushPopAdapter.ViewHolder holder, int position) {
        PushTitleInfo title = mList.get(position);
        holder.tvTitle.setText(title.getName());
        // INVISIBLE rather than GONE keeps the marker's space in the layout.
        holder.imgView.setVisibility(title.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (title.isSelect()) {
            holder.tvTitle.setBackgroundResource(R.drawable.dialog_item_bg_select);
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.dialog_item_bg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one item ends up selected. Clicking the selected item again keeps it
                // selected and still notifies the listener.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position)
                        mList.get(i).setSelect(true);
                    else
                        mList.get(i).setSelect(false);
                }
                // A full refresh is needed because the item that lost the flag must be redrawn
                // too, not just the clicked one.
                notifyDataSetChanged();
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        View imgView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title_pushpop);
            imgView = itemView.findViewById(R.id.view_pushpop);
        }
    }

    public void setOnItemClickListener(DialogListAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

}
