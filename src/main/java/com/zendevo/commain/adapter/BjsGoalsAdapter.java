/*
 * Shows one match's goal-count choices as cells, one per entry in
 * BjsGoalsResultEntity.Match.GOALS_OPTIONS, pairing each option label with the odds at the same
 * index in match.odds. match.EnableBuy decides the mode. When it is "N" the cells are colored as
 * read-only, and once a score exists the option equal to CnResult is highlighted. Otherwise a tap
 * flips the cell, records the choice in match.selectedStatusMap under the cell position, and tells
 * a hosting BjsActivity through onOptionSelected. Binding reads the same map back, so the
 * selection lives on the match object rather than in the views.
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

/**
 * 北单进球数适配器
 */
public class BjsGoalsAdapter extends RecyclerView.Adapter<BjsGoalsAdapter.GoalsViewHolder> {

    public static final String TAG = "BjsGoalsAdapter";

    public final Activity activity;

    public final BjsGoalsResultEntity.Match match;

    public BjsGoalsAdapter(Activity activity, BjsGoalsResultEntity.Match match) {
        this.activity = activity;
        this.match = match;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the fixed options array, not from match.odds, and match.odds is
        // read at the same index, so it needs at least as many entries as there are options.
        return BjsGoalsResultEntity.Match.GOALS_OPTIONS.length;
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder holder, int position) {
        GoalsViewHolder.getGoalsView(holder).setText(BjsGoalsResultEntity.Match.GOALS_OPTIONS[position] + "球");

        // With no match or no odds only the label is set, and the odds text and colors keep
        // whatever the recycled view last showed.
        if (match == null || (match.odds.isEmpty())) return;
        GoalsViewHolder.getOddsView(holder).setText(match.odds.get(position));

        if ("N".equals(match.EnableBuy)) {  // 不可购买
            GoalsViewHolder.getGoalsView(holder).setTextColor(Color.parseColor("#212121"));
            GoalsViewHolder.getOddsView(holder).setTextColor(Color.parseColor("#999999"));

            // A value of -1 in either goals field means no score yet, the same test the grouped
            // adapter uses to choose between the score and "VS".
            if (match.HomeGoals != -1 && match.AwayGoals != -1) {    //有赛果数据
                GoalsViewHolder.getGoalsView(holder).setTextColor(Color.parseColor("#999999"));
                GoalsViewHolder.getOddsView(holder).setTextColor(Color.parseColor("#999999"));

                if (TextUtils.isEmpty(match.CnResult)) {
                    return;
                }
                Log.d(TAG, "onBindViewHolder: result = " + match.CnResult);
                // Only the cell whose option string equals CnResult is recolored to #E35656, and
                // the other cells keep the #999999 set just above.
                if (BjsGoalsResultEntity.Match.GOALS_OPTIONS[position].equals(match.CnResult)) {
                    GoalsViewHolder.getGoalsView(holder).setTextColor(Color.parseColor("#E35656"));
                    GoalsViewHolder.getOddsView(holder).setTextColor(Color.parseColor("#E35656"));
                }
            }
        } else {
            // Any EnableBuy value other than "N" lands here, though the click handler only reacts
            // to "Y". The selected flag is read back from selectedStatusMap, so a cell that is
            // scrolled away and rebound shows what the click handler stored.
            if (match.selectedStatusMap.get(position)) {
                GoalsViewHolder.getContainer(holder).setSelected(true);
                GoalsViewHolder.getContainer(holder).setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                GoalsViewHolder.getGoalsView(holder).setTextColor(Color.parseColor("#FFFFFF"));
                GoalsViewHolder.getOddsView(holder).setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                GoalsViewHolder.getContainer(holder).setSelected(false);
                // Resource 0 clears the selected background that a recycled cell may still carry.
                GoalsViewHolder.getContainer(holder).setBackgroundResource(0);
                GoalsViewHolder.getGoalsView(holder).setTextColor(Color.parseColor("#212121"));
                GoalsViewHolder.getOddsView(holder).setTextColor(Color.parseColor("#999999"));
            }
        }

    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goals, parent, false);
        return new GoalsViewHolder(view);
    }

    public static Activity getActivity(BjsGoalsAdapter adapter) {
        return adapter.activity;
    }

    public static BjsGoalsResultEntity.Match getMatch(BjsGoalsAdapter adapter) {
        return adapter.match;
    }

    public class GoalsViewHolder extends RecyclerView.ViewHolder {

        public final TextView goalsView;   // 球数

        public final TextView oddsView;    // 赔率

        public final ViewGroup container;  // item内容容器

        public GoalsViewHolder(@NonNull View itemView) {
            super(itemView);
            goalsView = itemView.findViewById(R.id.tv_goals);
            oddsView = itemView.findViewById(R.id.tv_goals_odds);
            container = itemView.findViewById(R.id.vg_goals_container);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing unless EnableBuy is "Y", so a closed match cannot change
                    // selectedStatusMap.
                    if ("Y".equals(match.EnableBuy)) {
                        // The current adapter position is the key that onBindViewHolder uses to
                        // read the selection back.
                        int currentPosition = getBindingAdapterPosition();
                        if (getContainer(GoalsViewHolder.this).isSelected()) {  // item在选中状态下，点击切换为未选中
                            getContainer(GoalsViewHolder.this).setSelected(false);
                            match.selectedStatusMap.put(currentPosition, false); // false：未选中

                            getContainer(GoalsViewHolder.this).setBackgroundResource(0);
                            getGoalsView(GoalsViewHolder.this).setTextColor(Color.parseColor("#212121"));
                            getOddsView(GoalsViewHolder.this).setTextColor(Color.parseColor("#999999"));
                        } else {
                            getContainer(GoalsViewHolder.this).setSelected(true);
                            match.selectedStatusMap.put(currentPosition, true);

                            getContainer(GoalsViewHolder.this).setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            getGoalsView(GoalsViewHolder.this).setTextColor(Color.parseColor("#FFFFFF"));
                            getOddsView(GoalsViewHolder.this).setTextColor(Color.parseColor("#FFFFFF"));
                        }

                        // The host is told only after the map and the views are updated, so
                        // onOptionSelected sees the new selection. A host of any other activity
                        // type gets no callback.
                        if (activity instanceof BjsActivity) {
                            ((BjsActivity) activity).onOptionSelected();
                        }
                    }
                }
            });
        }

        public static TextView getGoalsView(GoalsViewHolder viewHolder) {
            return viewHolder.goalsView;
        }

        public static TextView getOddsView(GoalsViewHolder viewHolder) {
            return viewHolder.oddsView;
        }

        public static ViewGroup getContainer(GoalsViewHolder viewHolder) {
            return viewHolder.container;
        }
    }

}
