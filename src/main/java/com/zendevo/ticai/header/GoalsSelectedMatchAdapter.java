/*
 * Lists the matches picked for the goals game, one row per BjsGoalsResultEntity.Match. Each row
 * shows "home VS away", a toggle for the match's isSetGuts flag, and a three-column grid of the
 * chosen goal options with their odds. Rows read the shared mMatches list and write the toggle
 * state back into it, so rebinds keep what was tapped. Taps on close or on the toggle go to the
 * single OnClickListener, and the adapter itself does not remove matches from the list.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.architecture.entity.OddsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 进球彩已选择比赛
 */
public class GoalsSelectedMatchAdapter extends RecyclerView.Adapter<GoalsSelectedMatchAdapter.SelectedMatchViewHolder> {

    private static final String TAG = "GoalsSelectedMatchAdapter";
    private final List<BjsGoalsResultEntity.Match> mMatches;
    private final Context mContext;

    /**
     * The close callback reports the row's position; the set-guts callback reports no position and
     * is called after the new flag is already stored on the match.
     */
    public interface OnClickListener {
        void onCloseClick(int position);

        void onSetGutsClick();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public GoalsSelectedMatchAdapter(Context context, List<BjsGoalsResultEntity.Match> matches) {
        this.mContext = context;
        this.mMatches = matches;
    }

    @Override
    public SelectedMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_match, parent, false);
        return new SelectedMatchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectedMatchViewHolder holder, int position) {
        if (mMatches != null && !mMatches.isEmpty()) {
            BjsGoalsResultEntity.Match match = mMatches.get(position);
            if (match != null) {
                String homeName = match.HomeName;
                String awayName = match.AwayName;
                // Both names must be non-empty; if either is missing the row shows blank text
                // rather than a half-filled "VS" line.
                if (!TextUtils.isEmpty(homeName) && !TextUtils.isEmpty(awayName)) {
                    holder.tvName.setText(homeName + " VS " + awayName);
                } else {
                    holder.tvName.setText("");
                }
                holder.ivSetGuts.setSelected(match.isSetGuts);
                // Only keys whose status is true become odds chips: key k gives the label
                // GOALS_OPTIONS[k] + 球 and the odds at index k, so keys must be valid indexes into
                // both. Chip order follows the map's key iteration order.
                List<OddsEntity> list = new ArrayList<>();
                for (Integer key : match.selectedStatusMap.keySet()) {
                    if (match.selectedStatusMap.get(key)) {
                        OddsEntity odds = new OddsEntity(BjsGoalsResultEntity.Match.GOALS_OPTIONS[key] + "球", match.odds.get(key.intValue()));
                        list.add(odds);
                    }
                }
                // A new OddsAdapter is built on every bind, so the grid reflects the match's
                // current selections each time the row is bound.
                OddsAdapter adapter = new OddsAdapter(mContext, list);
                holder.recyclerViewOdds.setAdapter(adapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMatches == null ? 0 : mMatches.size();
    }

    class SelectedMatchViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView ivSetGuts;
        private final RecyclerView recyclerViewOdds;

        public SelectedMatchViewHolder(View itemView) {
            super(itemView);
            ViewGroup vgClose = itemView.findViewById(R.id.vg_close_selected_match);
            tvName = itemView.findViewById(R.id.tv_selected_match_name);
            ivSetGuts = itemView.findViewById(R.id.iv_set_guts_selected_match);
            recyclerViewOdds = itemView.findViewById(R.id.recycler_view_odds);
            // Three chips per row, with scrolling turned off in both directions so the inner grid
            // does not scroll on its own inside the outer list item.
            recyclerViewOdds.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            vgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onCloseClick(getBindingAdapterPosition());
                    }
                }
            });
            ivSetGuts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getBindingAdapterPosition();
                    // Clicks arriving while the holder has no bound position are ignored, since no
                    // match can be looked up for them.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ivSetGuts.setSelected(!ivSetGuts.isSelected());
                    // The new state is copied into the match so onBindViewHolder restores it when
                    // this row is recycled or rebound.
                    mMatches.get(adapterPosition).isSetGuts = ivSetGuts.isSelected();
                    if (mOnClickListener != null) {
                        mOnClickListener.onSetGutsClick();
                    }
                }
            });
        }
    }
}
