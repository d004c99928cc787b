/*
 * Shows the total-goals options for one match, one row per entry of GOALS_OPTIONS, each paired
 * with the odds at the same index in match.odds. When EnableBuy is "N" the rows are read-only, and
 * once both goal counts are known the option equal to TotalGoalsResultCn is highlighted. Otherwise
 * selection lives in match.selectedStatusMap, keyed by row position. The holder's click listener
 * toggles that map and the row's views directly and then asks a hosting LotteryFootballActivity to
 * refresh. Because the state sits on the Match object, later binds restore each row's selection
 * from it.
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

import com.zendevo.architecture.entity.CompetitiveGoalsResult;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.LotteryFootballActivity;

public class CompetitiveGoalsAdapter extends RecyclerView.Adapter<CompetitiveGoalsAdapter.GoalsViewHolder> {

    public static final String LOG_TAG = "CompetitiveGoalsAdapter";

    public final Activity activity;
    public final CompetitiveGoalsResult.Match match;

    public CompetitiveGoalsAdapter(Activity activity, CompetitiveGoalsResult.Match match) {
        this.activity = activity;
        this.match = match;
    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goals, parent, false);
        return new GoalsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder holder, int position) {
        // The label is the option text with a fixed suffix character appended.
        holder.goalsText.setText(CompetitiveGoalsResult.Match.GOALS_OPTIONS[position] + "球");
        // With no match or no odds, only the option label is set; the odds text and colours keep
        // whatever the inflated or recycled view had.
        if (match != null && !match.odds.isEmpty()) {
            holder.oddsText.setText(match.odds.get(position));
            if ("N".equals(match.EnableBuy)) {
                holder.goalsText.setTextColor(Color.parseColor("#212121"));
                holder.oddsText.setTextColor(Color.parseColor("#999999"));
                // -1 marks a goal count that is not yet known; the result highlight is applied
                // only when both counts are known.
                if (match.HomeGoals != -1 && match.AwayGoals != -1) {
                    holder.goalsText.setTextColor(Color.parseColor("#999999"));
                    holder.oddsText.setTextColor(Color.parseColor("#999999"));
                    if (!TextUtils.isEmpty(match.TotalGoalsResultCn)) {
                        Log.d(LOG_TAG, "onBindViewHolder: result = " + match.TotalGoalsResultCn);
                        // Compared as strings: if TotalGoalsResultCn equals the option at position
                        // 3, only that row turns the result colour and every other row stays grey.
                        if (CompetitiveGoalsResult.Match.GOALS_OPTIONS[position].equals(match.TotalGoalsResultCn)) {
                            holder.goalsText.setTextColor(Color.parseColor("#E35656"));
                            holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                        }
                    }
                }
            } else {
                // Every EnableBuy value other than "N", including null, takes this branch, and the
                // stored selection for the row decides its look.
                Boolean selected = match.selectedStatusMap.get(position);
                if (selected) {
                    holder.container.setSelected(true);
                    holder.container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                    holder.goalsText.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.container.setSelected(false);
                    // Resource 0 removes the background that the selected state had set.
                    holder.container.setBackgroundResource(0);
                    holder.goalsText.setTextColor(Color.parseColor("#212121"));
                    holder.oddsText.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed by GOALS_OPTIONS, whatever the size of match.odds.
        return CompetitiveGoalsResult.Match.GOALS_OPTIONS.length;
    }

    public class GoalsViewHolder extends RecyclerView.ViewHolder {
        public final TextView goalsText;
        public final TextView oddsText;
        public final ViewGroup container;

        public GoalsViewHolder(@NonNull View itemView) {
            super(itemView);
            goalsText = itemView.findViewById(R.id.tv_goals);
            oddsText = itemView.findViewById(R.id.tv_goals_odds);
            container = itemView.findViewById(R.id.vg_goals_container);
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder acts on the row it currently shows.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks change nothing unless EnableBuy is exactly "Y".
                    if ("Y".equals(match.EnableBuy)) {
                        int position = getBindingAdapterPosition();
                        if (match.odds != null && !match.odds.isEmpty()) {
                            // With five odds entries, a tap on position 6 only shows the toast and
                            // leaves the selection unchanged.
                            if (match.odds.size() <= position) {
                                ToastHelper.INSTANCE.show("暂无数据,请稍后");
                                return;
                            }
                            // The view's selected flag serves as the current state; the new state
                            // is written into the map so the next bind shows the same look.
                            if (container.isSelected()) {
                                container.setSelected(false);
                                match.selectedStatusMap.put(position, false);
                                container.setBackgroundResource(0);
                                goalsText.setTextColor(Color.parseColor("#212121"));
                                oddsText.setTextColor(Color.parseColor("#999999"));
                            } else {
                                container.setSelected(true);
                                match.selectedStatusMap.put(position, true);
                                container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                                goalsText.setTextColor(Color.parseColor("#FFFFFF"));
                                oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                            // Only a LotteryFootballActivity host is told that the selection
                            // changed.
                            if (activity instanceof LotteryFootballActivity) {
                                ((LotteryFootballActivity) activity).updateSelection();
                            }
                        } else {
                            ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        }
                    }
                }
            });
        }
    }
}
