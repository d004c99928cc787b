/*
 * Shows one match's goal-count options as a fixed-length list, one row per GOALS_OPTIONS entry
 * with its odds. Selection lives in the match's selectedStatusMap, keyed by row position: binding
 * reads it, and a row click flips both the map entry and the row's look, then tells the hosting
 * activity. When the match's EnableBuy is "N", rows are not selectable and the option equal to
 * CnResult is drawn red.
 */
package com.zendevo.ticai.header;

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

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;

public class BjsGoalsAdapter extends RecyclerView.Adapter<BjsGoalsAdapter.GoalsViewHolder> {

    private static final String TAG = "BjsGoalsAdapter";

    private final Activity mActivity;
    /**
     * Shared with the caller; clicks write into its selectedStatusMap, so picks outlive view
     * recycling and are visible to whoever holds the match.
     */
    private final BjsGoalsResultEntity.Match mMatch;

    public BjsGoalsAdapter(Activity activity, BjsGoalsResultEntity.Match match) {
        mActivity = activity;
        mMatch = match;
    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goals, parent, false);
        return new GoalsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder viewHolder, int position) {
        //设置选项名称
        viewHolder.tvGoals.setText(BjsGoalsResultEntity.Match.GOALS_OPTIONS[position] + "球");
        //设置选项赔率
        if (mMatch == null || mMatch.odds.isEmpty()) {
            // A null match or empty odds list leaves the row with only its label set.
            return;
        }
        // Odds are read by row position, so odds needs at least as many entries as GOALS_OPTIONS.
        viewHolder.tvGoalsOdds.setText(mMatch.odds.get(position));
        //比赛结束给选择的选项设置外观
        if ("N".equals(mMatch.EnableBuy)) {
            viewHolder.tvGoals.setTextColor(Color.parseColor("#212121"));
            viewHolder.tvGoalsOdds.setTextColor(Color.parseColor("#A6A6A6"));
            // A -1 for either side's goals stops before any option is highlighted.
            if (mMatch.HomeGoals == -1 || mMatch.AwayGoals == -1) {
                return;
            }
            if (!TextUtils.isEmpty(mMatch.CnResult)) {
                Log.d(TAG, "onBindViewHolder: result = " + mMatch.CnResult);
                // Compares the raw option text, without the 球 suffix added to the label.
                if (BjsGoalsResultEntity.Match.GOALS_OPTIONS[position].equals(mMatch.CnResult)) {
                    viewHolder.tvGoals.setTextColor(Color.parseColor("#E35656"));
                    viewHolder.tvGoalsOdds.setTextColor(Color.parseColor("#E35656"));
                }
            }
            return;
        }
        //比赛未开始的根据selected状态设置选项外观
        if (mMatch.selectedStatusMap.get(position)) {
            viewHolder.vgGoals.setSelected(true);
            viewHolder.vgGoals.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
            viewHolder.tvGoals.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tvGoalsOdds.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.vgGoals.setSelected(false);
            viewHolder.vgGoals.setBackgroundResource(0);
            viewHolder.tvGoals.setTextColor(Color.parseColor("#212121"));
            viewHolder.tvGoalsOdds.setTextColor(Color.parseColor("#A6A6A6"));
        }
    }

    @Override
    public int getItemCount() {
        return BjsGoalsResultEntity.Match.GOALS_OPTIONS.length;
    }

    /**
     * Inner, not static, so the click listener reads the adapter's mMatch and mActivity.
     */
    class GoalsViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGoals;
        private final TextView tvGoalsOdds;
        private final ViewGroup vgGoals;

        public GoalsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGoals = itemView.findViewById(R.id.tv_goals);
            tvGoalsOdds = itemView.findViewById(R.id.tv_goals_odds);
            vgGoals = itemView.findViewById(R.id.vg_goals_container);
            vgGoals.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"Y".equals(mMatch.EnableBuy)) {
                        return;
                    }
                    // This position is the key written into selectedStatusMap and later read back
                    // by onBindViewHolder.
                    int adapterPosition = getBindingAdapterPosition();
                    // Toggles from the view's own selected flag and applies the same look
                    // onBindViewHolder uses, so a later rebind shows the same state.
                    if (vgGoals.isSelected()) {
                        vgGoals.setSelected(false);
                        mMatch.selectedStatusMap.put(adapterPosition, false);
                        vgGoals.setBackgroundResource(0);
                        tvGoals.setTextColor(Color.parseColor("#212121"));
                        tvGoalsOdds.setTextColor(Color.parseColor("#A6A6A6"));
                    } else {
                        vgGoals.setSelected(true);
                        mMatch.selectedStatusMap.put(adapterPosition, true);
                        vgGoals.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                        tvGoals.setTextColor(Color.parseColor("#FFFFFF"));
                        tvGoalsOdds.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    // The activity is notified only when the adapter was given a BjsActivity.
                    if (mActivity instanceof BjsActivity) {
                        ((BjsActivity) mActivity).checkGoalsShowBottomRewardView();
                    }
                }
            });
        }
    }
}
