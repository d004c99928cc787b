/*
 * Shows the score options of one match as a grid of score labels with their odds, and lets the
 * user toggle them while the match is open. Binding reads three selection maps passed in by the
 * caller. Clicks write only the score map but count the entries in all three, so at most nine
 * options across scores, goals and half-full can be on at once. Once BetStatus is "End", clicks
 * are ignored, and binding instead marks the item that matches the result in
 * Mix.SportteryScore.ResultCn. Each accepted change is reported through a no-argument item click
 * listener.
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

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 混串过关 - 更多玩法 - 比分
 *
 */
public class MixMoreScoreAdapter extends RecyclerView.Adapter<MixMoreScoreAdapter.ScoreViewHolder> {

    private static final String TAG = "ScoreAdapter";

    private static final int ITEM_TYPE_DEFAULT = 0;
    private static final int ITEM_TYPE_THREE_SPAN = 1; // 第12、30项使用三格布局

    private final Context mContext;
    private final List<String> mScores;
    private final CompetitiveMixResultEntity.Match mMatch;
    /**
     * The maps are stored as given, not copied, so the puts made on clicks land in the caller's
     * map. Keys are item positions, and a true value means selected.
     */
    private final Map<Integer, Boolean> mScoreSelectedMap;
    /**
     * Read only here, to count toward the nine-option limit; the same goes for the half-full map.
     */
    private final Map<Integer, Boolean> mGoalSelectedMap;
    private final Map<Integer, Boolean> mHalfFullSelectedMap;

    public MixMoreScoreAdapter(Context context, List<String> scores, CompetitiveMixResultEntity.Match match,
                               Map<Integer, Boolean> scoreMap, Map<Integer, Boolean> goalMap, Map<Integer, Boolean> halfFullMap) {
        mContext = context;
        mScores = scores;
        mMatch = match;

        mScoreSelectedMap = scoreMap;
        mGoalSelectedMap = goalMap;
        mHalfFullSelectedMap = halfFullMap;
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            // Unknown view types fall through to the default layout, because default shares a
            // branch with ITEM_TYPE_DEFAULT.
            default:
            case ITEM_TYPE_DEFAULT:
                layoutId = R.layout.item_mix_more_score;
                break;
            case ITEM_TYPE_THREE_SPAN:
                layoutId = R.layout.item_mix_more_score_three_span;
                break;
        }
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ScoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // The score label is bound first, so it shows even when no odds are loaded and the method
        // returns early below.
        holder.tvScore.setText(mScores.get(position));

        if (mMatch == null || mMatch.scoreOdds == null || mMatch.scoreOdds.isEmpty()) {
            return;
        }

        // Odds are indexed by the same position as mScores, so scoreOdds must have at least as
        // many entries as the score list.
        holder.tvScoreOdds.setText(mMatch.scoreOdds.get(position));
        if ("End".equals(mMatch.BetStatus)) { // 比赛结束
            // Colors are reset to the normal pair before the hit check because holders are reused,
            // so only the winning item is then recolored.
            holder.tvScore.setTextColor(Color.parseColor("#212121"));
            holder.tvScoreOdds.setTextColor(Color.parseColor("#A6A6A6"));

            // 如果有赛果，需要判断是否中奖
            if (mMatch.HomeGoals != -1 && mMatch.AwayGoals != -1 && mMatch.Mix != null && mMatch.Mix.SportteryScore != null) {
                // Reached only when neither goal count is -1 and the SportteryScore result exists;
                // otherwise every item keeps the normal colors.
                String scoreCn = mMatch.Mix.SportteryScore.ResultCn;
                if (!TextUtils.isEmpty(scoreCn)) {
                    if (mScores.get(position).equals(scoreCn)) {
                        holder.tvScore.setTextColor(Color.parseColor("#E35656"));
                        holder.tvScoreOdds.setTextColor(Color.parseColor("#E35656"));
                    } else if (!mScores.contains(scoreCn)){ // 赛果不在比分列表中
                        // A result that is not one of the listed scores falls into a catch-all
                        // item: 12 for a home win, 17 for a draw, 30 for an away win. For example,
                        // a result "5:0" that is not in the list parses to 5 and 0, and only the
                        // item at 12 is marked.
                        String[] scoreArray = scoreCn.split(":");
                        if (scoreArray != null && scoreArray.length >= 2) {
                            int homeScore = Integer.parseInt(scoreArray[0]);
                            int awayScore = Integer.parseInt(scoreArray[1]);
                            Log.d(TAG, "onBindViewHolder: homeScore = " + homeScore + ", awayScore = " + awayScore);
                            if (homeScore > awayScore && position == 12) { // 比分其他主胜，对应的item number为12
                                holder.tvScore.setTextColor(Color.parseColor("#E35656"));
                                holder.tvScoreOdds.setTextColor(Color.parseColor("#E35656"));
                            } else if (homeScore == awayScore && position == 17) { // 比分其他平，对应的item number为17
                                holder.tvScore.setTextColor(Color.parseColor("#E35656"));
                                holder.tvScoreOdds.setTextColor(Color.parseColor("#E35656"));
                            } else if (homeScore < awayScore && position == 30) { // 比分其他负，对应的item number为30
                                holder.tvScore.setTextColor(Color.parseColor("#E35656"));
                                holder.tvScoreOdds.setTextColor(Color.parseColor("#E35656"));
                            }
                        }
                    }
                }
            }


        } else { // 比赛未结束
            // Selection is restored from the map on every bind, because recycled holders keep the
            // background and colors of the item they showed before.
            if (mScoreSelectedMap.get(position)) {
                holder.vgScore.setSelected(true);
                holder.vgScore.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                holder.tvScore.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvScoreOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.vgScore.setSelected(false);
                holder.vgScore.setBackgroundResource(0);
                holder.tvScore.setTextColor(Color.parseColor("#212121"));
                holder.tvScoreOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mScores == null ? 0 : mScores.size();
    }

    /**
     * Inner class, so the click handler can reach the adapter's maps, match, context and listener.
     */
    class ScoreViewHolder extends RecyclerView.ViewHolder {

        private final ViewGroup vgScore;
        private final TextView tvScore;
        private final TextView tvScoreOdds;

        public ScoreViewHolder(@NonNull View itemView) {
            super(itemView);

            vgScore = itemView.findViewById(R.id.vg_score_item);
            tvScore = itemView.findViewById(R.id.tv_score_item);
            tvScoreOdds = itemView.findViewById(R.id.tv_score_odds);

            vgScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ended match can't be changed, so the click does nothing.
                    if ("End".equals(mMatch.BetStatus)) {
                        return;
                    }
                    final int position = getBindingAdapterPosition();

                    // 反选
                    if (vgScore.isSelected()) {
                        // Deselecting is never blocked by the limit. The view, the map entry and
                        // the colors are updated in place, without a rebind.
                        vgScore.setSelected(false);
                        mScoreSelectedMap.put(position, false);
                        vgScore.setBackgroundResource(0);
                        tvScore.setTextColor(Color.parseColor("#212121"));
                        tvScoreOdds.setTextColor(Color.parseColor("#A6A6A6"));

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick();
                        }
                        return;
                    }

                    // 可选
                    if (canMoreSelected()) {
                        vgScore.setSelected(true);
                        mScoreSelectedMap.put(position, true);
                        vgScore.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                        tvScore.setTextColor(Color.parseColor("#FFFFFF"));
                        tvScoreOdds.setTextColor(Color.parseColor("#FFFFFF"));

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick();
                        }
                    } else {
                        // At the limit the item stays unselected and the listener is not called.
                        Toast.makeText(mContext, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Sums the true entries across the three maps. For example, 5 scores, 3 goals and 1
         * half-full give 9, which is not below 9, so a tenth pick is refused, while a total of 8
         * allows one more.
         */
        private boolean canMoreSelected() {
            return getSelectedCount(mScoreSelectedMap) + getSelectedCount(mGoalSelectedMap) + getSelectedCount(mHalfFullSelectedMap) < 9;
        }

        /**
         * Counts the true values; a null map counts as zero.
         */
        private int getSelectedCount(Map<Integer, Boolean> map) {
            int count = 0;

            if (map != null) {
                Collection<Boolean> collection = map.values();
                for (Boolean bool : collection) {
                    if (bool) {
                        count++;
                    }
                }
            }

            return count;
        }
    }

    /**
     * Called after each accepted toggle with no details; the new state exists only in the shared
     * maps.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 17, the draw catch-all, keeps the default layout.
        if (position == 12 || position == 30) {
            return ITEM_TYPE_THREE_SPAN;
        }

        return ITEM_TYPE_DEFAULT;
    }
}
