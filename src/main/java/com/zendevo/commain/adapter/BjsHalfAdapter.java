/*
 * Shows one match's half-time betting options as a grid, with one cell per entry of HALF_OPTIONS.
 * Each cell pairs the option label with the odds at the same index in match.odds. When EnableBuy
 * is "N" the cells are read-only, and once a result is known the cell matching CnResult is shown
 * in red. Otherwise tapping a cell flips its entry in match.selectedStatusMap and notifies a
 * BjsActivity host. onBindViewHolder rebuilds the same look from that map, so the map held by the
 * match is what keeps selections across view recycling.
 */
package com.zendevo.commain.adapter;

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

import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.BjsActivity;

public class BjsHalfAdapter extends RecyclerView.Adapter<BjsHalfAdapter.GoalsViewHolder> {
    public static final String TAG = "BjsGoalsAdapter";
    public final Activity activity;
    public final BjsGoalsResultEntity.Match match;

    public BjsHalfAdapter(Activity activity, BjsGoalsResultEntity.Match match) {
        this.activity = activity;
        this.match = match;
    }


    @Override
    public int getItemCount() {
        // The cell count comes from the fixed option list, not from the odds. A non-empty
        // match.odds must therefore have at least this many entries, because onBindViewHolder
        // reads odds.get(position) for every position.
        return BjsGoalsResultEntity.Match.HALF_OPTIONS.length;
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder holder, int position) {
        GoalsViewHolder.getGoalsText(holder).setText(BjsGoalsResultEntity.Match.HALF_OPTIONS[position]);
        // With no match or no odds only the label is written, and the cell keeps whatever colours
        // and background the view already has.
        if (match != null && !match.odds.isEmpty()) {
            GoalsViewHolder.getOddsText(holder).setText(match.odds.get(position));
            if ("N".equals(match.EnableBuy)) {
                GoalsViewHolder.getGoalsText(holder).setTextColor(Color.parseColor("#212121"));
                GoalsViewHolder.getOddsText(holder).setTextColor(Color.parseColor("#999999"));
                // Goals of -1 or an empty CnResult mean no result is known yet, so every cell
                // keeps the grey closed-sale style set just above.
                if (match.HomeGoals != -1 &&
                        match.AwayGoals != -1 &&
                        !TextUtils.isEmpty(match.CnResult)) {
                    GoalsViewHolder.getGoalsText(holder).setTextColor(Color.parseColor("#999999"));
                    GoalsViewHolder.getOddsText(holder).setTextColor(Color.parseColor("#999999"));
                    Log.d(TAG, "onBindViewHolder: result = " + match.CnResult);
                    // HALF_RESULT_OPTIONS is read at the same index as HALF_OPTIONS, so the two
                    // arrays must list the outcomes in the same order.
                    boolean equals = BjsGoalsResultEntity.Match.HALF_RESULT_OPTIONS[position].equals(match.CnResult);
                    if (equals) {
                        GoalsViewHolder.getGoalsText(holder).setTextColor(Color.parseColor("#E35656"));
                        GoalsViewHolder.getOddsText(holder).setTextColor(Color.parseColor("#E35656"));
                    }
                }
            } else {
                // Selection is read from the shared map rather than from the view, so a recycled
                // holder shows the state of the position it now displays.
                if (match.selectedStatusMap.get(position)) {
                    GoalsViewHolder.getContainer(holder).setSelected(true);
                    GoalsViewHolder.getContainer(holder).setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                    GoalsViewHolder.getGoalsText(holder).setTextColor(Color.parseColor("#FFFFFF"));
                    GoalsViewHolder.getOddsText(holder).setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    GoalsViewHolder.getContainer(holder).setSelected(false);
                    GoalsViewHolder.getContainer(holder).setBackgroundResource(0);
                    GoalsViewHolder.getGoalsText(holder).setTextColor(Color.parseColor("#212121"));
                    GoalsViewHolder.getOddsText(holder).setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goals, parent, false);
        return new GoalsViewHolder(view);
    }

    /**
     * Inner class, so the click listener can reach the enclosing adapter's match and activity.
     */
    public class GoalsViewHolder extends RecyclerView.ViewHolder {
        public final TextView goalsText;
        public final TextView oddsText;
        public final ViewGroup container;

        public GoalsViewHolder(@NonNull View itemView) {
            super(itemView);
            goalsText = itemView.findViewById(R.id.tv_goals);
            oddsText = itemView.findViewById(R.id.tv_goals_odds);
            container = itemView.findViewById(R.id.vg_goals_container);
            // The listener is attached once per holder, and it reads the position only when
            // clicked. It acts only when EnableBuy is exactly "Y", which is stricter than the
            // binding's test of not "N".
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("Y".equals(match.EnableBuy)) {
                        int position = getBindingAdapterPosition();
                        // container.isSelected() serves as the current state, because
                        // onBindViewHolder sets it from selectedStatusMap on every bind.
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

                        // The host is told after the map has been updated, so it sees the new
                        // selection.
                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onOptionSelected();
                        }
                    }
                }
            });
        }

        /**
         * Static accessors used by onBindViewHolder to reach a holder's views.
         */
        public static TextView getGoalsText(GoalsViewHolder holder) {
            return holder.goalsText;
        }

        public static TextView getOddsText(GoalsViewHolder holder) {
            return holder.oddsText;
        }

        public static ViewGroup getContainer(GoalsViewHolder holder) {
            return holder.container;
        }
    }
}
