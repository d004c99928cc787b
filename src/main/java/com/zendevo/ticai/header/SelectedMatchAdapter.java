/*
 * Lists the matches the user has picked, one row each, with the team names, a set-guts toggle, a
 * close button and a nested grid of every chosen option with its odds. Binding rebuilds the option
 * list from the match's selection flags and maps and hands it to a fresh OddsAdapter. Toggling
 * set-guts writes isSetGuts on the Match in the list, while closing only reports the position.
 * Both go through OnClickListener, which leaves any list change and refresh to the owner.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.architecture.entity.OddsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 混串过关 - 已选赛事列表
 */
public class SelectedMatchAdapter extends RecyclerView.Adapter<SelectedMatchAdapter.SelectedMatchViewHolder> {

    private static final String TAG = "matchAdapter";

    private final Context mContext;
    /**
     * Match objects are held by reference, and set-guts clicks change them in place.
     */
    private final List<CompetitiveMixResultEntity.Match> mMatches;

    public SelectedMatchAdapter(Context context, List<CompetitiveMixResultEntity.Match> matches) {
        mContext = context;
        mMatches = matches;
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public SelectedMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_match, parent, false);
        return new SelectedMatchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedMatchViewHolder holder, int position) {
        if (mMatches == null || mMatches.isEmpty()) {
            return;
        }

        CompetitiveMixResultEntity.Match match = mMatches.get(position);
        if (match == null) {
            return;
        }

        // 更新比赛名称
        final String homeName = match.HomeName;
        final String awayName = match.AwayName;
        // Both names are needed. If either is missing, the title is left blank rather than showing
        // a half-filled "X VS ".
        if (TextUtils.isEmpty(homeName) || TextUtils.isEmpty(awayName)) {
            holder.tvName.setText("");
        } else {
            holder.tvName.setText(homeName + " VS " + awayName);
        }

        // 更新设胆
        holder.ivSetGuts.setSelected(match.isSetGuts);

        // 更新赔率
        List<OddsEntity> odds = new ArrayList<>();
        // 胜平负
        if (match.isWinSelected) { // 胜
            // Options are appended in a fixed group order: win, draw and lose, then the three
            // handicap results, then the score, total-goal and half-full picks.
            odds.add(new OddsEntity("胜", match.winOdds));
        }
        if (match.isDrawSelected) { // 平
            odds.add(new OddsEntity("平", match.drawOdds));
        }
        if (match.isLoseSelected) { // 负
            odds.add(new OddsEntity("负", match.loseOdds));
        }
        // 让球胜平负
        if (match.isHandicapWinSelected) { // 让球主胜
            // The handicap number is placed between "主" and the result, so a handicap of -1 gives
            // "主-1胜".
            odds.add(new OddsEntity("主" + match.HandicapNumber + "胜", match.handicapWinOdds));
        }
        if (match.isHandicapDrawSelected) { // 让球主平
            odds.add(new OddsEntity("主" + match.HandicapNumber + "平", match.handicapDrawOdds));
        }
        if (match.isHandicapLoseSelected) { // 让球主负
            odds.add(new OddsEntity("主" + match.HandicapNumber + "负", match.handicapLoseOdds));
        }
        // 比分
        if (match.scoreOdds != null && !match.scoreOdds.isEmpty()) {
            // Each key indexes both the SCORES labels of CompetitiveMixMoreDialog and scoreOdds,
            // so the two must line up. The order within this group follows the map's key
            // iteration.
            Set<Integer> keys = match.scoreSelectMap.keySet();
            for (Integer key : keys) {
                if (match.scoreSelectMap.get(key)) {
                    odds.add(new OddsEntity(CompetitiveMixMoreDialog.SCORES[key], match.scoreOdds.get(key)));
                }
            }
        }
        // 总进球
        if (match.goalsOdds != null && !match.goalsOdds.isEmpty()) {
            Set<Integer> keys = match.goalsSelectMap.keySet();
            for (Integer key : keys) {
                if (match.goalsSelectMap.get(key)) {
                    // The label is the GOALS entry followed by "球".
                    odds.add(new OddsEntity(CompetitiveMixMoreDialog.GOALS[key] + "球", match.goalsOdds.get(key)));
                }
            }
        }
        // 半全场
        if (match.halfFullOdds != null && !match.halfFullOdds.isEmpty()) {
            Set<Integer> keys = match.halfFullSelectMap.keySet();
            for (Integer key : keys) {
                if (match.halfFullSelectMap.get(key)) {
                    odds.add(new OddsEntity(CompetitiveMixMoreDialog.HALF_FULLS[key], match.halfFullOdds.get(key)));
                }
            }
        }
        // A new OddsAdapter is built on every bind, so the grid shows the match's current picks.
        OddsAdapter adapter = new OddsAdapter(mContext, odds);
        holder.recyclerViewOdds.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mMatches == null ? 0 : mMatches.size();
    }

    /**
     * Inner class, so its listeners can reach mMatches, mOnClickListener and mContext.
     */
    class SelectedMatchViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup vgClose;
        private TextView tvName;
        private ImageView ivSetGuts;
        private RecyclerView recyclerViewOdds;

        public SelectedMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            vgClose = itemView.findViewById(R.id.vg_close_selected_match);
            tvName = itemView.findViewById(R.id.tv_selected_match_name);
            ivSetGuts = itemView.findViewById(R.id.iv_set_guts_selected_match);
            recyclerViewOdds = itemView.findViewById(R.id.recycler_view_odds);

            // Three options per row. Scrolling is turned off in both directions, so drags are left
            // to the outer list.
            recyclerViewOdds.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() { // 禁用垂直滚动
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() { // 禁用水平滚动
                    return false;
                }
            });

            vgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // Only the position is reported; removing the match and refreshing are up
                        // to the listener.
                        mOnClickListener.onCloseClick(getBindingAdapterPosition());
                    }
                }
            });

            ivSetGuts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getBindingAdapterPosition();
                    // Skips clicks that come while the row has no adapter position, such as during
                    // removal, so mMatches.get is not called with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The view state is flipped first and then copied to the match, so the two
                    // stay in step without a rebind.
                    ivSetGuts.setSelected(!ivSetGuts.isSelected());

                    CompetitiveMixResultEntity.Match match = mMatches.get(position);
                    match.isSetGuts = ivSetGuts.isSelected();

                    if (mOnClickListener != null) {
                        mOnClickListener.onSetGutsClick();
                    }
                }
            });
        }
    }

    /**
     * onSetGutsClick carries no position, because the new value is already stored on the match.
     */
    public interface OnClickListener {
        void onCloseClick(int position);
        void onSetGutsClick();
    }
}
