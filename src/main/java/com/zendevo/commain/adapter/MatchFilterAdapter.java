/*
 * Shows league filter rows, each with a name, a match count and a mark, from a list of beans the
 * caller supplies. Binding copies each bean's isSelected into the container's selected state and
 * the mark's visibility. A tap on a row flips that state, writes it back into the same bean, and
 * then reports the row's position to the optional OnItemClickListener. The bean list is shared
 * with the caller and changed in place, so the caller reads the current selection straight from
 * its own beans.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.entity.MatchFilterBean;

import java.util.List;

public class MatchFilterAdapter extends RecyclerView.Adapter<MatchFilterAdapter.MatchFilterViewHolder> {

    public static final String TAG = "MatchFilterAdapter";

    public final Context context;
    /**
     * Kept by reference: taps write isSelected into these beans, so the caller's list always shows
     * the latest toggles.
     */
    public final List<MatchFilterBean> beans;
    /**
     * May stay null; taps then still toggle the selection, and only the notification is skipped.
     */
    public OnItemClickListener listener;

    public MatchFilterAdapter(Context context, List<MatchFilterBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MatchFilterViewHolder holder, int position) {
        // These guards match getItemCount, which reports 0 for a null list. A null element returns
        // early and leaves the recycled row with whatever it showed before.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        MatchFilterBean bean = beans.get(position);
        if (bean == null) {
            return;
        }
        // An empty or null name leaves the recycled row's old league text in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(bean.name)) {
            holder.leagueName.setText(bean.name);
        }
        holder.matchNum.setText(String.valueOf(bean.num));
        // The container state and the mark are both set on every bind, so a recycled row never
        // keeps another bean's selection.
        holder.container.setSelected(bean.isSelected);
        if (bean.isSelected) {
            holder.mark.setVisibility(View.VISIBLE);
        } else {
            holder.mark.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MatchFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_filter, parent, false);
        return new MatchFilterViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MatchFilterViewHolder extends RecyclerView.ViewHolder {

        public final ViewGroup container;
        public final TextView leagueName;
        public final TextView matchNum;
        public final ImageView mark;

        public MatchFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.vg_container);
            leagueName = itemView.findViewById(R.id.tv_league_name);
            matchNum = itemView.findViewById(R.id.tv_match_num);
            mark = itemView.findViewById(R.id.iv_mark);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not saved at bind, so it follows items
                    // that have moved. NO_POSITION means the holder is no longer bound to an item.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The view state is flipped first and then copied into the bean, so the bean
                    // ends up matching what the row shows.
                    container.setSelected(!container.isSelected());
                    if (container.isSelected()) {
                        mark.setVisibility(View.VISIBLE);
                        beans.get(position).isSelected = true;
                    } else {
                        mark.setVisibility(View.GONE);
                        beans.get(position).isSelected = false;
                    }
                    // The bean is updated before this call, so the listener reads the new
                    // selection for that position.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
