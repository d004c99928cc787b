/*
 * Shows one tappable cell per half/full label in a RecyclerView, with odds taken by position from
 * the match, and records which cells are picked. Picks go into a caller-owned position-to-Boolean
 * map, and two sibling maps for score and goal picks are counted with it so that all three
 * together stay within nine picks. Once the match status is "End", taps are ignored and binding
 * rebuilds a half/full label from the settled result code to paint the matching cell red. Each
 * accepted toggle notifies the optional listener.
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

import java.util.Map;

public class MixMoreHalfFullAdapter extends RecyclerView.Adapter<MixMoreHalfFullAdapter.HalfFullViewHolder> {
    private static final String TAG = "HalfFullAdapter";

    private final Context mContext;
    /**
     * Each label is compared as exact text against the half + "/" + full string built in
     * onBindViewHolder, so labels must use that same form.
     */
    private final String[] mHalfFulls;
    private final CompetitiveMixResultEntity.Match mMatch;
    private final Map<Integer, Boolean> mScoreSelectedMap;
    private final Map<Integer, Boolean> mGoalSelectedMap;
    /**
     * Picks for this grid by position; onBindViewHolder unboxes the entry for every position while
     * betting is open, so each position needs a value.
     */
    private final Map<Integer, Boolean> mHalfFullSelectedMap;
    private OnItemClickListener mOnItemClickListener;

    class HalfFullViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvHalfFull;
        private final TextView tvHalfFullOdds;
        private final ViewGroup vgHalfFull;

        public HalfFullViewHolder(@NonNull View itemView) {
            super(itemView);
            vgHalfFull = itemView.findViewById(R.id.vg_half_full_item);
            tvHalfFull = itemView.findViewById(R.id.tv_half_full_item);
            tvHalfFullOdds = itemView.findViewById(R.id.tv_half_full_odds);
            vgHalfFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A settled match freezes the selection; the tap neither changes state nor
                    // calls the listener.
                    if ("End".equals(mMatch.BetStatus)) {
                        return;
                    }

                    // Using the bound position as key lets onBindViewHolder restore the pick after
                    // the view is recycled.
                    int adapterPosition = getBindingAdapterPosition();
                    // The selected flag on the view, synced from the map at bind time, decides
                    // between removing a pick, which is always allowed, and adding one.
                    if (vgHalfFull.isSelected()) {
                        vgHalfFull.setSelected(false);
                        mHalfFullSelectedMap.put(adapterPosition, false);
                        vgHalfFull.setBackgroundResource(0);
                        tvHalfFull.setTextColor(Color.parseColor("#212121"));
                        tvHalfFullOdds.setTextColor(Color.parseColor("#A6A6A6"));
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick();
                        }
                    } else {
                        // Adding at the cap only shows the toast; the map and listener are left
                        // untouched.
                        if (canMoreSelected()) {
                            vgHalfFull.setSelected(true);
                            mHalfFullSelectedMap.put(adapterPosition, true);
                            vgHalfFull.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            tvHalfFull.setTextColor(Color.parseColor("#FFFFFF"));
                            tvHalfFullOdds.setTextColor(Color.parseColor("#FFFFFF"));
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
         * Allows an add while the combined count is below nine: 2 score + 2 goal + 4 half/full = 8
         * lets this tap through, and at 9 any further add is refused.
         */
        private boolean canMoreSelected() {
            return getSelectedCount(mScoreSelectedMap) + getSelectedCount(mGoalSelectedMap) + getSelectedCount(mHalfFullSelectedMap) < 9;
        }

        /**
         * Counts true values, treating a null map as zero; values are unboxed, so they must not be
         * null.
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

    public MixMoreHalfFullAdapter(Context context, String[] halfFulls, CompetitiveMixResultEntity.Match match, Map<Integer, Boolean> scoreSelectedMap, Map<Integer, Boolean> goalsSelectedMap, Map<Integer, Boolean> halfFullSelectedMap) {
        mContext = context;
        mHalfFulls = halfFulls;
        mMatch = match;
        mScoreSelectedMap = scoreSelectedMap;
        mGoalSelectedMap = goalsSelectedMap;
        mHalfFullSelectedMap = halfFullSelectedMap;
    }

    @NonNull
    @Override
    public HalfFullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.
                from(parent.getContext()).inflate(R.layout.item_mix_more_half_full, parent, false);
        return new HalfFullViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HalfFullViewHolder holder, int position) {
        holder.tvHalfFull.setText(mHalfFulls[position]);
        // Odds share the label's index, so halfFullOdds must be at least as long as mHalfFulls;
        // without odds, colours and selection are not touched.
        if (mMatch != null && mMatch.halfFullOdds != null && !mMatch.halfFullOdds.isEmpty()) {
            holder.tvHalfFullOdds.setText(mMatch.halfFullOdds.get(position));
            // Every cell is reset to the plain colours first, so only the cell matching the result
            // ends up red.
            if ("End".equals(mMatch.BetStatus)) {
                holder.tvHalfFull.setTextColor(Color.parseColor("#212121"));
                holder.tvHalfFullOdds.setTextColor(Color.parseColor("#A6A6A6"));

                // A goal count of -1 on either side means no final score, and nothing is
                // highlighted.
                if (mMatch.HomeGoals != -1 && mMatch.AwayGoals != -1 && mMatch.Mix != null) {
                    CompetitiveMixResultEntity.SportteryHalfFull sportteryHalfFull = mMatch.Mix.SportteryHalfFull;
                    if (sportteryHalfFull != null) {
                        String result = sportteryHalfFull.Result;
                        // The code needs at least four characters: the character at index 2
                        // becomes half, and everything from index 3 on becomes full.
                        if (!TextUtils.isEmpty(result) && result.length() >= 4) {
                            String half = result.substring(2, 3);
                            String full = result.substring(3);
                            Log.d(TAG, "onBindViewHolder: half = " + half + ", full = " + full);
                            // The digits 0, 1 and 3 become 负, 平 and 胜; any other text stays as it
                            // is and must then match a label unchanged.
                            switch (half) {
                                case "0":
                                    half = "负";
                                    break;
                                case "1":
                                    half = "平";
                                    break;
                                case "3":
                                    half = "胜";
                                    break;
                            }
                            // full keeps every character from index 3, so a code longer than four
                            // characters leaves a multi-character full that no case converts.
                            switch (full) {
                                case "0":
                                    full = "负";
                                    break;
                                case "1":
                                    full = "平";
                                    break;
                                case "3":
                                    full = "胜";
                                    break;
                            }
                            // For a code such as "xx31", half is "3" and full is "1", giving
                            // "胜/平", and only the cell whose label is exactly that text turns red;
                            // unlike the goals list there is no fallback cell.
                            String result1 = half + "/" + full;
                            Log.d(TAG, "onBindViewHolder: result = " + result1);
                            if (mHalfFulls[position].equals(result1)) {
                                holder.tvHalfFull.setTextColor(Color.parseColor("#E35656"));
                                holder.tvHalfFullOdds.setTextColor(Color.parseColor("#E35656"));
                            }
                        }
                    }
                }

            } else {
                // Both branches set background and colours because a recycled holder keeps the
                // state the previous item left.
                if (mHalfFullSelectedMap.get(position)) {
                    holder.vgHalfFull.setSelected(true);
                    holder.vgHalfFull.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                    holder.tvHalfFull.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvHalfFullOdds.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.vgHalfFull.setSelected(false);
                    holder.vgHalfFull.setBackgroundResource(0);
                    holder.tvHalfFull.setTextColor(Color.parseColor("#212121"));
                    holder.tvHalfFullOdds.setTextColor(Color.parseColor("#A6A6A6"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null array yields an empty grid instead of failing.
        return mHalfFulls == null ? 0 : mHalfFulls.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
