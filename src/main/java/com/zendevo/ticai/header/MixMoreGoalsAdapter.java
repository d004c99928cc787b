/*
 * Shows one tappable cell per goal label in a RecyclerView, with odds taken by position from the
 * match, and records which cells are picked. Picks go into a position-to-Boolean map that the
 * caller owns and passes in along with two sibling maps for score and half/full picks, and the
 * three together cap picks at nine. Once the match status is "End", taps are ignored and binding
 * instead paints the cell matching the settled result red. Each accepted toggle notifies the
 * optional listener so the owner can react to the new selection.
 */
package com.zendevo.ticai.header;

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

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;

import java.util.List;
import java.util.Map;

public class MixMoreGoalsAdapter extends RecyclerView.Adapter<MixMoreGoalsAdapter.GoalsViewHolder> {
    private static final String TAG = "GoalsAdapter";

    private final Context mContext;
    private final List<String> mGoals;
    private final CompetitiveMixResultEntity.Match mMatch;
    /**
     * Read here only to count picks toward the shared cap; it is the same map object the caller
     * passed in, not a copy.
     */
    private final Map<Integer, Boolean> mScoreSelectedMap;
    /**
     * Picks for this list keyed by adapter position; onBindViewHolder unboxes the value for every
     * position while betting is open, so the caller must fill an entry for each one.
     */
    private final Map<Integer, Boolean> mGoalSelectedMap;
    private final Map<Integer, Boolean> mHalfFullSelectedMap;
    private OnItemClickListener mOnItemClickListener;

    class GoalsViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvGoals;
        private final TextView tvGoalsOdds;
        private final ViewGroup vgGoals;

        public GoalsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGoals = itemView.findViewById(R.id.tv_goals_item);
            tvGoalsOdds = itemView.findViewById(R.id.tv_goals_odds);
            vgGoals = itemView.findViewById(R.id.vg_goals_container);
            vgGoals.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A settled match freezes the selection: the tap changes nothing and the
                    // listener is not called.
                    if ("End".equals(mMatch.BetStatus)) {
                        return;
                    }

                    // The position keys the map so onBindViewHolder can restore the same state
                    // after the view is recycled.
                    int adapterPosition = getBindingAdapterPosition();
                    // The view's selected flag, kept in step with the map by onBindViewHolder,
                    // decides whether this tap removes or adds a pick; removing is always allowed.
                    if (vgGoals.isSelected()) {
                        vgGoals.setSelected(false);
                        mGoalSelectedMap.put(adapterPosition, false);
                        vgGoals.setBackgroundResource(0);
                        tvGoals.setTextColor(Color.parseColor("#212121"));
                        tvGoalsOdds.setTextColor(Color.parseColor("#A6A6A6"));
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick();
                        }
                    } else {
                        // At the cap only the toast is shown, so neither the map nor the listener
                        // sees the tap.
                        if (canMoreSelected()) {
                            vgGoals.setSelected(true);
                            mGoalSelectedMap.put(adapterPosition, true);
                            vgGoals.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            tvGoals.setTextColor(Color.parseColor("#FFFFFF"));
                            tvGoalsOdds.setTextColor(Color.parseColor("#FFFFFF"));
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick();
                            }
                        } else {
                            Toast.makeText(mContext, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

        /**
         * True while fewer than nine picks are recorded across all three maps, so the ninth pick
         * is still accepted: with 4 score, 3 goal and 1 half/full pick the sum is 8 and the tap
         * goes through, after which the sum is 9 and any further add is refused.
         */
        private boolean canMoreSelected() {
            return getSelectedCount(mScoreSelectedMap) + getSelectedCount(mGoalSelectedMap) + getSelectedCount(mHalfFullSelectedMap) < 9;
        }

        /**
         * Counts true values; a null map counts as zero, but each value is unboxed, so maps must
         * not hold null values.
         */
        private int getSelectedCount(Map<Integer, Boolean> map) {
            int count = 0;
            if (map != null) {
                for (Boolean value : map.values()) {
                    if (value) {
                        count++;
                    }
                }
            }

            return count;
        }
    }

    public MixMoreGoalsAdapter(Context context, List<String> goals, CompetitiveMixResultEntity.Match match, Map<Integer, Boolean> scoreSelectedMap, Map<Integer, Boolean> goalsSelectedMap, Map<Integer, Boolean> halfFullSelectedMap) {
        mContext = context;
        mGoals = goals;
        mMatch = match;
        mScoreSelectedMap = scoreSelectedMap;
        mGoalSelectedMap = goalsSelectedMap;
        mHalfFullSelectedMap = halfFullSelectedMap;
    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mix_more_goals, parent, false);
        return new GoalsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder holder, int position) {
        holder.tvGoals.setText(mGoals.get(position));

        // Odds are read by the same position as the label, so goalsOdds must be at least as long
        // as mGoals; when the match has no odds, the colours and selection are left untouched.
        if (mMatch != null && mMatch.goalsOdds != null && !mMatch.goalsOdds.isEmpty()) {
            holder.tvGoalsOdds.setText(mMatch.goalsOdds.get(position));
            // After settlement every cell is first reset to the plain colours, and only a cell
            // matching the result is then repainted red.
            if ("End".equals(mMatch.BetStatus)) {
                holder.tvGoals.setTextColor(Color.parseColor("#212121"));
                holder.tvGoalsOdds.setTextColor(Color.parseColor("#A6A6A6"));
                // A goal count of -1 on either side means no final score is taken, so no cell is
                // highlighted.
                if (mMatch.HomeGoals != -1 && mMatch.AwayGoals != -1 && mMatch.Mix != null) {
                    CompetitiveMixResultEntity.SportteryTotalGoals sportteryTotalGoals = mMatch.Mix.SportteryTotalGoals;
                    if (sportteryTotalGoals != null) {
                        String result = sportteryTotalGoals.ResultCn;
                        if (!TextUtils.isEmpty(result)) {
                            Log.d(TAG, "onBindViewHolder: result = " + result);
                            if (mGoals.get(position).equals(result)) {
                                holder.tvGoals.setTextColor(Color.parseColor("#E35656"));
                                holder.tvGoalsOdds.setTextColor(Color.parseColor("#E35656"));
                            } else if (!mGoals.contains(result) && position == 7) {
                                holder.tvGoals.setTextColor(Color.parseColor("#E35656"));
                                holder.tvGoalsOdds.setTextColor(Color.parseColor("#E35656"));
                            }
                        }
                    }
                }

            } else {
                // The background and colours are set in both branches because a recycled holder
                // keeps whatever the previous item left on it.
                if (mGoalSelectedMap.get(position)) {
                    holder.vgGoals.setSelected(true);
                    holder.vgGoals.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                    holder.tvGoals.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvGoalsOdds.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.vgGoals.setSelected(false);
                    holder.vgGoals.setBackgroundResource(0);
                    holder.tvGoals.setTextColor(Color.parseColor("#212121"));
                    holder.tvGoalsOdds.setTextColor(Color.parseColor("#A6A6A6"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid instead of failing.
        return mGoals == null ? 0 : mGoals.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
