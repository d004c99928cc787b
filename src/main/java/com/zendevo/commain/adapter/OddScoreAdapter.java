/*
 * Shows a grid of odds entries, each a name and an odds value, in one of two modes fixed at
 * construction. Outside mode "N", tapping a cell that has an odds value toggles that entity's
 * oddSelect flag, calls the SelectListener and recolours the cell. Every bind reads the same flag
 * again, so recycled views show the right state. In mode "N" cells get no click handler, and only
 * the entry whose name equals keyword is coloured differently. refreshData replaces the contents
 * of the list given to the constructor and redraws everything, and item position 12 is inflated
 * with its own layout.
 */
package com.zendevo.commain.adapter;

import app.util.ToastHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;

import java.util.List;

public class OddScoreAdapter extends RecyclerView.Adapter<OddScoreAdapter.OddsScoreViewHolder> {
    public static final String TAG = "OddScoreAdapter";

    public final static int TYPE_NORMAL = 0;//正常
    public final static int TYPE_THREE_SPAN = 1;//占满3位宽度
    public final Context context;
    public final List<OddsEntity> oddsList;
    /**
     * Only the exact value "N" switches to the read-only keyword-highlight path; any other value
     * makes cells selectable.
     */
    public final String mode;
    /**
     * Compared with each entity's oddsName in mode "N"; an empty keyword leaves text colours as
     * they already were.
     */
    public final String keyword;
    public SelectListener listener;
    /**
     * Stays -1 until refreshData supplies a value. This stored value, not the tapped cell's index,
     * is what each click passes to the listener.
     */
    public int selectedPosition = -1;

    public OddScoreAdapter(Context context, List<OddsEntity> oddsList, String mode, String keyword) {
        this.context = context;
        this.oddsList = oddsList;
        this.mode = mode;
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return oddsList == null ? 0 : oddsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OddsScoreViewHolder holder, int position) {
        // Returns before any list access when the list is null or empty.
        if (oddsList == null || oddsList.isEmpty()) return;
        OddsEntity entity = oddsList.get(position);
        if (!TextUtils.isEmpty(entity.oddsName)) {
            holder.getNameView().setText(entity.oddsName);
        } else {
            holder.getNameView().setText("");
        }
        if (!TextUtils.isEmpty(entity.odds)) {
            holder.getOddsView().setText(entity.odds);
        } else {
            holder.getOddsView().setText("");
        }
        if (!mode.equals("N")) {
            // A new listener is attached on each bind and captures the entity bound at that
            // moment, so a recycled holder always acts on its current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断是否有赔率值;
                    if (TextUtils.isEmpty(entity.odds)) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }
                    // The flag lives on the entity rather than the holder, so the selection
                    // survives scrolling and rebinding.
                    entity.oddSelect = !entity.oddSelect;
                    if (listener != null) {
                        listener.onSelect(selectedPosition);
                    }
                    if (entity.oddSelect) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#E35656"));
                        holder.getNameView().setTextColor(Color.parseColor("#FFFFFF"));
                        holder.getOddsView().setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        holder.getNameView().setTextColor(Color.parseColor("#212121"));
                        holder.getOddsView().setTextColor(Color.parseColor("#999999"));
                    }
                }
            });
            // The colours are applied again here because a recycled holder may still carry the
            // previous item's selected or unselected colours.
            if (entity.oddSelect) {
                holder.itemView.setBackgroundColor(Color.parseColor("#E35656"));
                holder.getNameView().setTextColor(Color.parseColor("#FFFFFF"));
                holder.getOddsView().setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.getNameView().setTextColor(Color.parseColor("#212121"));
                holder.getOddsView().setTextColor(Color.parseColor("#999999"));
            }
        } else {
            // With an empty keyword nothing is recoloured, so a recycled holder keeps whatever
            // colours its last binding left.
            if (!TextUtils.isEmpty(keyword)) {
                if (keyword.equals(entity.oddsName)) {
                    holder.getNameView().setTextColor(Color.parseColor("#E35656"));
                    holder.getOddsView().setTextColor(Color.parseColor("#E35656"));
                } else {
                    holder.getNameView().setTextColor(Color.parseColor("#999999"));
                    holder.getOddsView().setTextColor(Color.parseColor("#999999"));
                }
            }
            // Writes at error level on every bind in mode "N", showing the keyword next to the
            // entry name.
            Log.e(TAG, "cnResult->" + keyword + " oddsName->" + entity.oddsName);
        }
    }

    @NonNull
    @Override
    public OddsScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.item_mix_more_new_score;
        // viewType comes from getItemViewType, so only position 12 gets the three-span layout.
        if (viewType == TYPE_THREE_SPAN) {
            layoutId = R.layout.item_mix_more_new_score_three_span;
        }
        return new OddsScoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<OddsEntity> oddsList, int selectedPosition) {

        this.selectedPosition = selectedPosition;

        // clear() runs on the constructor's list, so that list must be mutable. Passing null
        // leaves the adapter empty: a previous list of 5 gives a count of 0 after the refresh.
        this.oddsList.clear();
        if (oddsList != null) {
            this.oddsList.addAll(oddsList);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up both text views once at creation; the ids must exist in both item layouts, because
     * either layout can be inflated.
     */
    public static class OddsScoreViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView oddsView;

        public TextView getNameView() {
            return nameView;
        }


        public TextView getOddsView() {
            return oddsView;
        }

        public OddsScoreViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_score_item);
            oddsView = itemView.findViewById(R.id.tv_score_odds);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Only index 12, the thirteenth item, returns TYPE_THREE_SPAN. A list of 12 or fewer
        // entries uses only the normal layout.
        if (position == 12) {
            return TYPE_THREE_SPAN;
        }

        return TYPE_NORMAL;
    }

    /**
     * Receives selectedPosition as last passed to refreshData, or -1.
     */
    public interface SelectListener {
        void onSelect(int position);
    }
}
