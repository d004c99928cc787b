/*
 * Lists the matches a user has picked. Each row shows the team pairing, a toggle for the isSetGuts
 * flag, a close control and a nested three-column grid of the chosen odds. Binding builds a fresh
 * OddsEntity list for the row and hands it to a new OddsAdapter; how that list is built depends on
 * the type given to the constructor. Close and flag taps go to the OnClickListener. A close tap
 * passes the row position, and this adapter removes nothing itself. A flag tap first updates the
 * Match in the shared list, then reports the count taken before the change.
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
import com.zendevo.architecture.entity.BjsWDLResultEntity.Match;
import com.zendevo.architecture.entity.OddsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选赛事适配器
 */

public class WDLSelectedMatchAdapter extends RecyclerView.Adapter<WDLSelectedMatchAdapter.SelectedMatchViewHolder> {

    private static final String TAG = "WDLSelectedMatchAdapter";

    private final Context mContext;
    private final List<Match> mMatches;
    private OnClickListener mOnClickListener;
    /**
     * 0, the default from the two-argument constructor, builds odds from the win, draw and lose
     * flags with the handicap. Any other value copies the selected entries of the per-outcome odds
     * lists.
     */
    private int mType = 0;

    public WDLSelectedMatchAdapter(Context context, List<Match> matches) {
        this.mContext = context;
        this.mMatches = matches;
    }

    public WDLSelectedMatchAdapter(Context context, List<Match> matches, int type) {
        this.mContext = context;
        this.mMatches = matches;
        this.mType = type;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @NonNull
    @Override
    public SelectedMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_match, parent, false);
        return new SelectedMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedMatchViewHolder holder, int position) {
        if (mMatches == null || mMatches.isEmpty()) {
            return;
        }
        Match match = mMatches.get(position);
        if (match == null) {
            return;
        }
        String homeName = match.HomeName;
        String awayName = match.AwayName;

        // A missing name on either side blanks the title rather than showing half a pairing.
        if (TextUtils.isEmpty(homeName) || TextUtils.isEmpty(awayName)) {
            holder.tvName.setText("");
        } else {
            holder.tvName.setText(homeName + " VS " + awayName);
        }
        holder.ivSetGuts.setSelected(match.isSetGuts);

        // Built anew on every bind, so rows never share an odds list.
        List<OddsEntity> odds = new ArrayList<>();
        if (mType == 0) {
            // Each outcome is listed only when it is selected and HandicapNumber is non-empty. A
            // signed handicap is inserted into the label, so "-1" with win selected gives 主-1胜,
            // while an unsigned value such as "0" gives plain 主胜.
            if (match.isWinSelected && !TextUtils.isEmpty(match.HandicapNumber)) {
                if (match.HandicapNumber.startsWith("+") || match.HandicapNumber.startsWith("-")) {
                    odds.add(new OddsEntity("主" + match.HandicapNumber + "胜", match.home));
                } else {
                    odds.add(new OddsEntity("主胜", match.home));
                }
            }
            if (match.isDrawSelected && !TextUtils.isEmpty(match.HandicapNumber)) {
                if (match.HandicapNumber.startsWith("+") || match.HandicapNumber.startsWith("-")) {
                    odds.add(new OddsEntity("主" + match.HandicapNumber + "平", match.draw));
                } else {
                    odds.add(new OddsEntity("主平", match.draw));
                }
            }
            if (match.isLoseSelected && !TextUtils.isEmpty(match.HandicapNumber)) {
                if (match.HandicapNumber.startsWith("+") || match.HandicapNumber.startsWith("-")) {
                    odds.add(new OddsEntity("主" + match.HandicapNumber + "负", match.away));
                } else {
                    odds.add(new OddsEntity("主负", match.away));
                }
            }
        } else {
            // Order is win, draw, then lose, keeping each list's internal order; all three lists
            // must be non-null in this mode.
            for (OddsEntity oddsEntity : match.winOdds) {
                if (oddsEntity.oddSelect) {
                    odds.add(new OddsEntity(oddsEntity.oddsName, oddsEntity.odds));
                }
            }
            for (OddsEntity oddsEntity : match.drawOdds) {
                if (oddsEntity.oddSelect) {
                    odds.add(new OddsEntity(oddsEntity.oddsName, oddsEntity.odds));
                }
            }
            for (OddsEntity oddsEntity : match.loseOdds) {
                if (oddsEntity.oddSelect) {
                    odds.add(new OddsEntity(oddsEntity.oddsName, oddsEntity.odds));
                }
            }
        }
        // A new adapter per bind replaces whatever the recycled holder showed before.
        OddsAdapter oddsAdapter = new OddsAdapter(mContext, odds);
        holder.recyclerViewOdds.setAdapter(oddsAdapter);
    }

    @Override
    public int getItemCount() {
        return mMatches == null ? 0 : mMatches.size();
    }

    public interface OnClickListener {
        void onCloseClick(int position);

        void onSetGutsClick(int gutsCount);
    }

    class SelectedMatchViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivSetGuts;
        private final RecyclerView recyclerViewOdds;

        public SelectedMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup vgClose = itemView.findViewById(R.id.vg_close_selected_match);
            tvName = itemView.findViewById(R.id.tv_selected_match_name);
            ivSetGuts = itemView.findViewById(R.id.iv_set_guts_selected_match);
            recyclerViewOdds = itemView.findViewById(R.id.recycler_view_odds);
            // Scrolling is disabled in both directions, so the odds grid never scrolls inside the
            // outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerViewOdds.setLayoutManager(layoutManager);
            // Reports the current adapter position as it stands at the moment of the tap.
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
                    // count of guts set before this click toggles the state
                    int gutsCount = 0;
                    for (Match match : mMatches) {
                        if (match.isSetGuts) {
                            gutsCount++;
                        }
                    }
                    // With two matches already flagged, tapping a third sends 2, and tapping one
                    // of those two also sends 2. The count alone therefore does not tell whether
                    // the tap set or cleared the flag.
                    int index = getBindingAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The view toggles first and the Match takes the view's new state, keeping the
                    // two equal.
                    ivSetGuts.setSelected(!ivSetGuts.isSelected());
                    mMatches.get(index).isSetGuts = ivSetGuts.isSelected();
                    if (mOnClickListener != null) {
                        mOnClickListener.onSetGutsClick(gutsCount);
                    }
                }
            });
        }
    }
}
