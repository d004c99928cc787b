/*
 * Shows a grid of score options for one match, each paired with the odds at the same index, and
 * lets the user toggle picks while betting is open. Binding styles each cell from the match's bet
 * status. When betting has ended, cells with odds turn grey and the winning score, or a fallback
 * cell, turns red. Otherwise cells follow selectedScores. A click flips the cell, writes the new
 * state into selectedScores and notifies the listener. New picks are capped at nine across
 * selectedScores and the two other maps the caller passes in.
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

public class MixMoreScoreAdapter extends RecyclerView.Adapter<MixMoreScoreAdapter.ScoreViewHolder> {

    public static final String TAG = "ScoreAdapter";

    public static final int SPF_NORMAL = 0;

    public static final int SPF_3_SPAN = 1;

    public final Context context;

    /**
     * Each entry is shown as is and compared by plain string equality with the match's result
     * text, so the format must match that text exactly.
     */
    public final List<String> scores; // 直接存储完整的比分文本，如 "2:0"
    /**
     * Keyed by adapter position; the adapter writes here on every click, while the two group maps
     * below are only read to enforce the shared limit.
     */
    public final Map<Integer, Boolean> selectedScores;
    public final Map<Integer, Boolean> selectedGroupB;
    public final Map<Integer, Boolean> selectedGroupC;
    public final CompetitiveMixResultEntity.Match match;

    public OnSelectionChanged listener;

    /**
     * The maps are stored by reference, so selections made here are visible to the caller and to
     * any other adapter sharing the same maps.
     */
    public MixMoreScoreAdapter(Context context, List<String> scores,
                               CompetitiveMixResultEntity.Match match,
                               Map<Integer, Boolean> selectedScores, Map<Integer, Boolean> selectedGroupB,
                               Map<Integer, Boolean> selectedGroupC) {
        this.context = context;
        this.scores = scores;
        this.match = match;
        this.selectedScores = selectedScores;
        this.selectedGroupB = selectedGroupB;
        this.selectedGroupC = selectedGroupC;

    }


    @Override public int getItemCount() {
        return scores == null ? 0 : scores.size();
    }


    @Override public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // The score text is set before the odds check, so a cell without odds still shows its
        // score.
        holder.scoreText.setText(scores.get(position));

        // Odds are read at the same position as the score. Without odds for this position only
        // the score text is set and colors are left as they were.
        if (match != null && match.scoreOdds != null && match.scoreOdds.size() > position) {
            holder.oddsText.setText(match.scoreOdds.get(position));

            // 根据状态显示不同样式
            if ("End".equals(match.BetStatus)) {
                // 已结束状态
                holder.scoreText.setTextColor(Color.parseColor("#999999"));
                holder.oddsText.setTextColor(Color.parseColor("#999999"));
                // 判断是否是正确比分
                // 使用 Mix.SportteryScore.ResultCn 的比分结果
                if (match.HomeGoals != -1 && match.AwayGoals != -1 && match.Mix != null && match.Mix.SportteryScore != null) {
                    String scoreResult = match.Mix.SportteryScore.ResultCn;
                    if (!TextUtils.isEmpty(scoreResult)) {
                        // 判断当前项是否是正确比分
                        boolean isCorrectScore = scores.get(position).equals(scoreResult);
                        if (isCorrectScore) {
                            // 设置正确比分样式：红色字体
                            holder.scoreText.setTextColor(Color.parseColor("#E35656"));
                            holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                        } else {
                            // 比分不在列表中时，按胜/平/负标记对应的“其他”项
                            if (!scores.contains(scoreResult)) {
                                // Only the first two parts are used; a result without a colon
                                // yields one part and nothing is marked.
                                String[] split = scoreResult.split(":");
                                if (split != null && split.length >= 2) {
                                    int homeScore = Integer.parseInt(split[0]);
                                    int awayScore = Integer.parseInt(split[1]);
                                    Log.d(TAG, "onBindViewHolder: homeScore = "+homeScore + ", awayScore = "+awayScore);
                                    if (homeScore > awayScore && position == 12) {
                                        holder.scoreText.setTextColor(Color.parseColor("#E35656"));
                                        holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                                    } else if (homeScore == awayScore && position == 17) {
                                        holder.scoreText.setTextColor(Color.parseColor("#E35656"));
                                        holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                                    } else if (homeScore < awayScore && position == 30) {
                                        holder.scoreText.setTextColor(Color.parseColor("#E35656"));
                                        holder.oddsText.setTextColor(Color.parseColor("#E35656"));
                                    }
                                }
                            }



                        }
                    }
                }
            } else {
                // 未结束状态
                if (selectedScores.get(position)) {
                    // 被选中状态
                    holder.container.setSelected(true);
                    holder.container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                    holder.scoreText.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    // 未选中状态
                    holder.container.setSelected(false);
                    // A resource id of 0 removes the selected background, so a recycled holder
                    // does not keep a previous cell's highlight.
                    holder.container.setBackgroundResource(0);
                    holder.scoreText.setTextColor(Color.parseColor("#212121"));
                    holder.oddsText.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    @Override public int getItemViewType(int position) {
        // Positions 12 and 30, two of the fallback cells, get their own view type so they use the
        // three-span layout; every other position, including 17, uses the normal one.
        if (position == 12 || position == 30) {
            return SPF_3_SPAN;
        } else {
            return SPF_NORMAL;
        }
    }

    @NonNull @Override public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.item_mix_more_score;
        if (viewType == SPF_3_SPAN) {
            layoutId = R.layout.item_mix_more_score_three_span;
        }
        View view = LayoutInflater.from(parent.getContext())
            .inflate(layoutId, parent, false);
        return new ScoreViewHolder(view);
    }

    public class ScoreViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;
        public final TextView scoreText;
        public final TextView oddsText;

        public ScoreViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.vg_score_item);
            scoreText = itemView.findViewById(R.id.tv_score_item);
            oddsText = itemView.findViewById(R.id.tv_score_odds);
            // The listener is attached once per holder, and the position is read at click time, so
            // it stays correct after the holder is rebound to another cell.
            container.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if ("End".equals(match.BetStatus)) {
                        // 已结束状态不允许点击
                        return;
                    }

                    int position = getBindingAdapterPosition();
                    if (match.scoreOdds == null || match.scoreOdds.isEmpty()) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }

                    // Same bound as in onBindViewHolder: a cell at or past the end of the odds
                    // list cannot be picked.
                    if (match.scoreOdds.size() <= position) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }
                    // The map and the cell's colours are updated here directly, without notifying
                    // the adapter, so the styles below must stay the same as those in
                    // onBindViewHolder.
                    if (container.isSelected()) {
                        // 选中状态，可以取消选择
                        container.setSelected(false);
                        selectedScores.put(position, false);
                        container.setBackgroundResource(0);
                        scoreText.setTextColor(Color.parseColor("#212121"));
                        oddsText.setTextColor(Color.parseColor("#999999"));
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    } else {
                        // 未选中状态，需要检查是否超过最大值
                        if (isUnderSelectionLimit()) {
                            container.setSelected(true);
                            selectedScores.put(position, true);
                            container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            scoreText.setTextColor(Color.parseColor("#FFFFFF"));
                            oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                            if (listener != null) {
                                listener.onSelectionChanged();
                            }
                        } else {
                            // 达到最大选择数量，显示提示
                            Toast.makeText(context, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT)
                                .show();
                        }
                    }
                }
            });
        }



        /**
         * Counts true entries in all three maps, so group B and C picks use up the same budget.
         * With 4 + 3 + 1 = 8 selected this returns true and a ninth pick goes through; at 9 it
         * returns false and the toast is shown.
         */
        public final boolean isUnderSelectionLimit() {
            int totalSelected = countSelected(selectedScores) + countSelected(selectedGroupB) + countSelected(selectedGroupC);
            return totalSelected < 9;
        }

        /**
         * Entries set to false stay in the map after a deselect, so only true values are counted.
         * A null map counts as zero.
         */
        public final int countSelected(Map<Integer, Boolean> map) {
            int count = 0;
            if (map != null) {
                for (Boolean selected : map.values()) {
                    if (selected) count++;
                }
            }
            return count;
        }
    }

    /**
     * May be set at any time; clicks made before it is set change the selection without notifying
     * anyone.
     */
    public void setListener(OnSelectionChanged listener) {
        this.listener = listener;
    }
}
