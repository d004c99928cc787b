/*
 * Lists the total-goals options for one match, each with its odds, and lets the user toggle them
 * as picks. Before BetStatus is "End", a tap flips the row and writes true or false under its
 * position in selectedTwo. It then calls OnSelectionChanged. The tap is refused once the true
 * entries across selectedOne, selectedTwo and selectedThree reach nine. Binding reads selectedTwo
 * again, so recycled rows show the stored state. After the match ends, every row is grey and taps
 * do nothing. The label equal to the result text is shown in red, or position 7 if no label equals
 * it.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.commain.R;

import java.util.List;
import java.util.Map;

import listener.OnSelectionChanged;

public class MixMoreGoalsAdapter extends RecyclerView.Adapter<MixMoreGoalsAdapter.GoalsViewHolder> {

    public static final String TAG = "GoalsAdapter";

    public final Context context;
    /**
     * One label per row. The same position also indexes match.goalsOdds and the selection maps.
     */
    public final List<String> goals;
    public final CompetitiveMixResultEntity.Match match;
    /**
     * The three maps are keyed by row position. This adapter writes only selectedTwo, and reads
     * all three only to apply the shared limit of nine picks.
     */
    public final Map<Integer, Boolean> selectedOne;
    public final Map<Integer, Boolean> selectedTwo;
    public final Map<Integer, Boolean> selectedThree;
    public OnSelectionChanged listener;

    public MixMoreGoalsAdapter(Context context,
                               List<String> goals,
                               CompetitiveMixResultEntity.Match match,
                               Map<Integer, Boolean> selectedOne,
                               Map<Integer, Boolean> selectedTwo,
                               Map<Integer, Boolean> selectedThree) {
        this.context = context;
        this.goals = goals;
        this.match = match;
        this.selectedOne = selectedOne;
        this.selectedTwo = selectedTwo;
        this.selectedThree = selectedThree;
    }

    @Override
    public int getItemCount() {
        return goals == null ? 0 : goals.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder holder, int position) {
        holder.goalsText.setText(goals.get(position));
        // If this position has no odds, the row shows only its label and gets neither the ended
        // styling nor the selection styling.
        if (match == null || match.goalsOdds == null || match.goalsOdds.size() <= position) {
            return;
        }
        holder.oddsText.setText(match.goalsOdds.get(position));
        if ("End".equals(match.BetStatus)) {
            holder.goalsText.setTextColor(Color.parseColor("#999999"));
            holder.oddsText.setTextColor(Color.parseColor("#999999"));
            // A score of -1 on either side counts as no final score, so the rows stay grey with no
            // highlight.
            if (match.HomeGoals == -1 || match.AwayGoals == -1) {
                return;
            }
            if (match.Mix == null || match.Mix.SportteryTotalGoals == null) {
                return;
            }
            String result = match.Mix.SportteryTotalGoals.ResultCn;
            if (TextUtils.isEmpty(result)) {
                return;
            }
            Log.d(TAG, "onBindViewHolder: result = " + result);

            // This is an exact string match between the row label and ResultCn.
            if (goals.get(position).equals(result)) {
                holder.goalsText.setTextColor(Color.parseColor("#E35656"));
                holder.oddsText.setTextColor(Color.parseColor("#E35656"));
            } else {
                // When the result equals another row's label, that row is highlighted and this one
                // stays grey. When no label equals the result, only the row at position 7 turns
                // red. For example, a result text missing from goals highlights the eighth row.
                if (goals.contains(result)) {
                    return;
                }
                if (position == 7) {
                    holder.goalsText.setTextColor(Color.parseColor("#E35656"));
                    holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                }
            }
        } else {

            // The background, text colours and selected flag are all rewritten here, so a recycled
            // row does not keep another position's look.
            if (selectedTwo.get(position)) {
                holder.container.setSelected(true);
                holder.container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                holder.goalsText.setTextColor(Color.parseColor("#FFFFFF"));
                holder.oddsText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.container.setSelected(false);
                holder.container.setBackgroundResource(0);
                holder.goalsText.setTextColor(Color.parseColor("#212121"));
                holder.oddsText.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mix_more_goals, parent, false);
        return new GoalsViewHolder(view);
    }

    public void setListener(OnSelectionChanged listener) {
        this.listener = listener;
    }

    public class GoalsViewHolder extends RecyclerView.ViewHolder {

        public final TextView goalsText;
        public final TextView oddsText;
        public final ViewGroup container;

        /**
         * Adds the true entries in all three maps. With 8 picks the count is 8 < 9, so one more is
         * allowed; with 9 picks the next tap is refused.
         */
        public final boolean canSelectMore() {
            int count = countSelected(selectedOne) + countSelected(selectedTwo) + countSelected(selectedThree);
            return count < 9;
        }

        public final int countSelected(Map<Integer, Boolean> selectedMap) {
            int count = 0;
            if (selectedMap != null) {
                // Only true values count, so a position set back to false stays in the map but
                // adds nothing.
                for (Boolean selected : selectedMap.values()) {
                    if (selected) {
                        count++;
                    }
                }
            }
            return count;
        }


        public GoalsViewHolder(@NonNull View itemView) {
            super(itemView);
            goalsText = itemView.findViewById(R.id.tv_goals_item);
            oddsText = itemView.findViewById(R.id.tv_goals_odds);
            container = itemView.findViewById(R.id.vg_goals_container);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ended match is read-only, and the tap leaves the view and the maps
                    // unchanged.
                    if ("End".equals(match.BetStatus)) {
                        return;
                    }
                    int position = getBindingAdapterPosition();
                    // This is the same odds check that binding uses. A row with no odds behind it
                    // can't be picked, and the user gets a no-data-yet message.
                    if (match.goalsOdds == null || match.goalsOdds.isEmpty()) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }
                    if (match.goalsOdds.size() <= position) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }

                    // Deselecting skips the limit check, so it works even with nine picks made.
                    // The map entry is set to false rather than removed.
                    if (container.isSelected()) {
                        container.setSelected(false);
                        selectedTwo.put(position, false);
                        container.setBackgroundResource(0);
                        goalsText.setTextColor(Color.parseColor("#212121"));
                        oddsText.setTextColor(Color.parseColor("#999999"));
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    } else {
                        // The limit is checked before any change. When the tap is refused, nothing
                        // is written, the row is not restyled and the listener is not called.
                        if (canSelectMore()) {
                            container.setSelected(true);
                            selectedTwo.put(position, true);
                            container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            goalsText.setTextColor(Color.parseColor("#FFFFFF"));
                            oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                            if (listener != null) {
                                listener.onSelectionChanged();
                            }
                        } else {
                            Toast.makeText(context, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
