/*
 * Fills a fixed grid of half-time/full-time outcome cells for one match. Each cell shows the
 * option label from HF_OPTIONS and the odds at the same index in match.odds. The match object is
 * the shared state: its selectedStatusMap holds each cell's selection, which both binding and
 * clicks read and write, so choices survive view recycling. Only when EnableBuy is "Y" does a tap
 * toggle a cell, restyle it and notify LotteryFootballActivity. When EnableBuy is "N", cells are
 * drawn greyed out and, once both goal counts are known, the cell matching HalfFullResultCn is
 * highlighted in red.
 */
package com.zendevo.commain.adapter;

import app.util.ToastHelper;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.LotteryFootballActivity;

/**
 * 竞彩 半全场玩法
 */

public class CompetitiveHfAdapter extends RecyclerView.Adapter<CompetitiveHfAdapter.HfViewHolder> {

    public static final String TAG = "CpHfAdapter";
    public final Activity activity;
    public final CompetitiveHfResult.Match match;

    public CompetitiveHfAdapter(Activity activity, CompetitiveHfResult.Match match) {
        this.activity = activity;
        this.match = match;
    }

    @Override
    public int getItemCount() {
        // The cell count is fixed by the option table, not by the odds list, so the grid is always
        // the same size.
        return CompetitiveHfResult.Match.HF_OPTIONS.length;
    }

    @Override
    public void onBindViewHolder(@NonNull HfViewHolder holder, int position) {
        holder.hfText.setText(CompetitiveHfResult.Match.HF_OPTIONS[position]);
        // Odds are read at the same position as the label. A non-empty odds list therefore needs
        // at least as many entries as HF_OPTIONS, while an empty list leaves only the labels
        // drawn.
        if (match != null && !match.odds.isEmpty()) {
            holder.oddsText.setText(match.odds.get(position));

            if ("N".equals(match.EnableBuy)) {
                holder.hfText.setTextColor(Color.parseColor("#212121"));
                holder.oddsText.setTextColor(Color.parseColor("#999999"));
                // A value of -1 in either goal field means there is no final score, so the cell
                // keeps the sale-stopped colours and nothing is highlighted.
                if (match.HomeGoals != -1 && match.AwayGoals != -1) {
                    holder.hfText.setTextColor(Color.parseColor("#999999"));
                    holder.oddsText.setTextColor(Color.parseColor("#999999"));

                    if (!TextUtils.isEmpty(match.HalfFullResultCn)) {
                        Log.d(TAG, "onBindViewHolder: result = " + match.HalfFullResultCn);
                        // HF_OPTIONS_ID runs parallel to HF_OPTIONS. Only the cell whose ID equals
                        // HalfFullResultCn is drawn in #E35656.
                        if (CompetitiveHfResult.Match.HF_OPTIONS_ID[position].equals(match.HalfFullResultCn)) {
                            holder.hfText.setTextColor(Color.parseColor("#E35656"));
                            holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                        }
                    }
                }
            } else {
                // Both branches reset the selected flag, background and text colours, because a
                // recycled holder may still carry another cell's styling.
                if (match.selectedStatusMap.get(position)) {
                    holder.container.setSelected(true);
                    holder.container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                    holder.hfText.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.container.setSelected(false);
                    holder.container.setBackgroundResource(0);
                    holder.hfText.setTextColor(Color.parseColor("#212121"));
                    holder.oddsText.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    @NonNull
    @Override
    public HfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hf, parent, false);
        return new HfViewHolder(view);
    }

    public class HfViewHolder extends RecyclerView.ViewHolder {

        public final TextView hfText;
        public final TextView oddsText;
        public final ViewGroup container;

        public HfViewHolder(@NonNull View itemView) {
            super(itemView);
            hfText = itemView.findViewById(R.id.tv_hf);
            oddsText = itemView.findViewById(R.id.tv_hf_odds);
            container = itemView.findViewById(R.id.vg_hf_container);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if ("Y".equals(match.EnableBuy)) {
                        // The position is read at click time rather than captured when the holder
                        // is created, since a recycled holder may now show a different cell.
                        int position = HfViewHolder.this.getBindingAdapterPosition();
                        if (match.odds == null || match.odds.isEmpty()) {
                            ToastHelper.INSTANCE.show("暂无数据,请稍后");
                            return;
                        }
                        // A tap on a cell beyond the odds list shows the same toast and leaves the
                        // selection unchanged.
                        if (match.odds.size() <= position) {
                            ToastHelper.INSTANCE.show("暂无数据,请稍后");
                            return;
                        }
                        // The container's selected flag decides the toggle direction. The map
                        // entry and the styles are then set to match, mirroring the two bind
                        // branches so that a later rebind shows the same state.
                        if (container.isSelected()) {
                            container.setSelected(false);
                            match.selectedStatusMap.put(position, false);
                            container.setBackgroundResource(0);
                            hfText.setTextColor(Color.parseColor("#212121"));
                            oddsText.setTextColor(Color.parseColor("#999999"));
                        } else {
                            container.setSelected(true);
                            match.selectedStatusMap.put(position, true);
                            container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            hfText.setTextColor(Color.parseColor("#FFFFFF"));
                            oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        // The activity is told about the change only when it is a
                        // LotteryFootballActivity. The tap has already updated the map and the
                        // cell's styling either way.
                        if (activity instanceof LotteryFootballActivity) {
                            ((LotteryFootballActivity) activity).onOddsSelectionChanged();
                        }
                    }
                }
            });
        }
    }
}
