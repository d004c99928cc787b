/*
 * Lists the matches the user has picked in the goals play type, one row for each entry in the list
 * passed to the constructor. Each row shows the pairing, a guts toggle and a three-column grid of
 * the chosen goal options with their odds, built from the match's selectedStatusMap. Guts changes
 * are written into the match by the adapter and then reported through SelectedMatchListener. Row
 * removal is only reported, so the listener must change the list and notify the adapter itself.
 */
package com.zendevo.commain.adapter;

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

import com.zendevo.architecture.entity.CompetitiveGoalsResult;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;

import java.util.ArrayList;
import java.util.List;

public class CpGoalsSelectedMatchAdapter extends RecyclerView.Adapter<CpGoalsSelectedMatchAdapter.SelectedMatchViewHolder> {

    public static final String TAG = "CpGoalsSelectedMatchAdapter";

    public final Context context;
    /**
     * Holds the caller's list by reference, so changes the caller makes appear after a notify
     * call.
     */
    public final List<CompetitiveGoalsResult.Match> matches;
    public SelectedMatchListener listener;

    public CpGoalsSelectedMatchAdapter(Context context, List<CompetitiveGoalsResult.Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    @NonNull
    @Override
    public SelectedMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_match, parent, false);
        return new SelectedMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedMatchViewHolder holder, int position) {
        if (matches != null && !matches.isEmpty()) {
            CompetitiveGoalsResult.Match match = matches.get(position);
            if (match != null) {
                String HomeName = match.HomeName;
                String AwayName = match.AwayName;
                // The pairing text is shown only when both team names are non-empty, and is
                // otherwise blank.
                if (!TextUtils.isEmpty(HomeName)
                        && !TextUtils.isEmpty(AwayName)) {
                    holder.nameView.setText(HomeName + " VS " + AwayName);
                } else {
                    holder.nameView.setText("");
                }

                holder.gutsView.setSelected(match.isSetGuts);

                // Each key mapped to true indexes both GOALS_OPTIONS and odds. For example, key 2
                // selected gives the label GOALS_OPTIONS[2] + "球" with odds.get(2). Grid order
                // follows the map's key iteration order.
                List<OddsEntity> oddsList = new ArrayList<>();
                for (Integer key : match.selectedStatusMap.keySet()) {
                    Boolean isSelected = match.selectedStatusMap.get(key);
                    if (isSelected) {
                        OddsEntity oddsEntity = new OddsEntity(CompetitiveGoalsResult.Match.GOALS_OPTIONS[key] + "球", match.odds.get(key.intValue()));
                        oddsList.add(oddsEntity);
                    }
                }
                // A new OddsAdapter is set on every bind, so the grid always matches the current
                // selection.
                OddsAdapter oddsAdapter = new OddsAdapter(context, oddsList);
                holder.oddsRecycler.setAdapter(oddsAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        return matches == null ? 0 : matches.size();
    }

    public class SelectedMatchViewHolder extends RecyclerView.ViewHolder {

        public final ImageView gutsView;
        public final TextView nameView;
        public final RecyclerView oddsRecycler;

        public SelectedMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup vgClose = itemView.findViewById(R.id.vg_close_selected_match);
            nameView = itemView.findViewById(R.id.tv_selected_match_name);
            gutsView = itemView.findViewById(R.id.iv_set_guts_selected_match);
            oddsRecycler = itemView.findViewById(R.id.recycler_view_odds);
            // The layout manager is set once per holder here rather than per bind. Disabling
            // scrolling lets the grid lay out in full inside the row.
            oddsRecycler.setLayoutManager(new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });

            vgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CpGoalsSelectedMatchAdapter.this.listener != null) {
                        // The position is passed without a NO_POSITION check, so the listener must
                        // handle RecyclerView.NO_POSITION.
                        listener.onItemRemoved(getBindingAdapterPosition());
                    }
                }
            });

            gutsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int bindingAdapterPosition = getBindingAdapterPosition();
                    // NO_POSITION means the holder is no longer bound to an item in this adapter,
                    // so the tap is ignored rather than indexing the list with -1.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The toggled state is written into the match before the listener runs, so a
                    // rebind and onGutsChanged both see the new value.
                    gutsView.setSelected(!gutsView.isSelected());
                    matches.get(bindingAdapterPosition).isSetGuts = gutsView.isSelected();
                    if (CpGoalsSelectedMatchAdapter.this.listener != null) {
                        listener.onGutsChanged();
                    }
                }
            });
        }
    }

    public void setListener(SelectedMatchListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen that owns the match list, which handles removal and recalculation
     * after guts changes.
     */
    public interface SelectedMatchListener {
        void onItemRemoved(int position);

        void onGutsChanged();
    }
}
