/*
 * Binds each selected CompetitiveMixResultEntity.Match into a row with a "home VS away" title, a
 * guts toggle and a three-column grid of the odds picked for that match. onBindViewHolder gathers
 * the picks in a fixed order: win, draw and lose first, then the three handicap picks, then score,
 * goals and half/full picks whose labels come from CompetitiveMixMoreDialog's option arrays. It
 * hands the result to a new OddsAdapter. The view holder writes guts toggles straight back into
 * the shared matches list and reports removals and guts changes through the listener given to
 * setListener.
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

import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectedMatchAdapter extends RecyclerView.Adapter<SelectedMatchAdapter.SelectedMatchViewHolder> {
    public static final String TAG = "matchAdapter";
    public final Context context;
    /**
     * The caller's list is stored as given, so guts toggles made in the holder change the same
     * Match objects the caller holds.
     */
    public final List<CompetitiveMixResultEntity.Match> matches;

    public SelectedMatchAdapter(Context context, List<CompetitiveMixResultEntity.Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return matches == null ? 0 : matches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedMatchViewHolder holder, int position) {
        if (matches == null || matches.isEmpty()) {
            return;
        }
        CompetitiveMixResultEntity.Match match = matches.get(position);
        if (match == null) {
            return;
        }
        String homeName = match.HomeName;
        String awayName = match.AwayName;
        // If either name is empty the title is cleared, so a recycled row never keeps the previous
        // match's text.
        if (TextUtils.isEmpty(homeName)
                || TextUtils.isEmpty(awayName)) {
            holder.nameView.setText("");
        } else {
            holder.nameView.setText(homeName + " VS " + awayName);
        }

        // The guts icon state is restored from the model on every bind because holders are reused
        // across positions.
        holder.gutsView.setSelected(match.isSetGuts);

        // Rebuilt on every bind; the order of the adds below is the order cells appear in the
        // grid.
        List<OddsEntity> selectedOddsEntities = new ArrayList<>();

        if (match.isWinSelected) {
            selectedOddsEntities.add(new OddsEntity("胜", match.winOdds));
        }
        if (match.isDrawSelected) {
            selectedOddsEntities.add(new OddsEntity("平", match.drawOdds));
        }
        if (match.isLoseSelected) {
            selectedOddsEntities.add(new OddsEntity("负", match.loseOdds));
        }

        // The label embeds HandicapNumber as it is, so a value of "-1" gives "主-1胜", paired with
        // handicapWinOdds.
        if (match.isHandicapWinSelected) {
            selectedOddsEntities.add(
                    new OddsEntity(
                            "主" + match.HandicapNumber + "胜",
                            match.handicapWinOdds
                    )
            );
        }

        if (match.isHandicapDrawSelected) {
            selectedOddsEntities.add(
                    new OddsEntity(
                            "主" + match.HandicapNumber + "平",
                            match.handicapDrawOdds
                    )
            );
        }

        if (match.isHandicapLoseSelected) {
            selectedOddsEntities.add(
                    new OddsEntity(
                            "主" + match.HandicapNumber + "负",
                            match.handicapLoseOdds
                    )
            );
        }

        // Each key of scoreSelectMap is an index into both scoreOptions and scoreOdds. Only keys
        // mapped to true add a cell, in the map's key iteration order. The map is consulted only
        // when the odds list is non-empty.
        List<String> scoreOdds = match.scoreOdds;
        if (scoreOdds != null && !scoreOdds.isEmpty()) {
            for (Integer indexKey : match.scoreSelectMap.keySet()) {
                if (match.scoreSelectMap.get(indexKey)) {
                    selectedOddsEntities.add(new OddsEntity(
                            CompetitiveMixMoreDialog.scoreOptions[indexKey],
                            match.scoreOdds.get(indexKey)
                    ));
                }
            }
        }

        // Same index scheme as the score picks; the label is the goalOptions entry with "球"
        // appended, so index i pairs goalOptions[i] with goalsOdds[i].
        List<String> goalsOdds = match.goalsOdds;
        if (goalsOdds != null && !goalsOdds.isEmpty()) {
            for (Integer indexKey : match.goalsSelectMap.keySet()) {
                if (match.goalsSelectMap.get(indexKey)) {
                    selectedOddsEntities.add(new OddsEntity(
                            CompetitiveMixMoreDialog.goalOptions[indexKey] + "球",
                            match.goalsOdds.get(indexKey)
                    ));
                }
            }
        }

        // Same scheme again: halfFullLabels[i] supplies the label and halfFullOdds[i] the value
        // for each key mapped to true.
        List<String> halfFullOdds = match.halfFullOdds;
        if (halfFullOdds != null && !halfFullOdds.isEmpty()) {
            for (Integer indexKey : match.halfFullSelectMap.keySet()) {
                if (match.halfFullSelectMap.get(indexKey)) {
                    selectedOddsEntities.add(new OddsEntity(
                            CompetitiveMixMoreDialog.halfFullLabels[indexKey],
                            match.halfFullOdds.get(indexKey)
                    ));
                }
            }
        }

        // A fresh inner adapter per bind replaces whatever the recycled holder last showed.
        OddsAdapter adapter = new OddsAdapter(this.context, selectedOddsEntities);
        holder.oddsView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public SelectedMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_match, parent, false);
        return new SelectedMatchViewHolder(view);
    }

    /**
     * Non-static so its click handlers can reach the adapter's context, matches and listener.
     */
    public class SelectedMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RecyclerView oddsView;
        public ViewGroup closeView;
        public ImageView gutsView;

        public SelectedMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            closeView = itemView.findViewById(R.id.vg_close_selected_match);
            nameView = itemView.findViewById(R.id.tv_selected_match_name);
            gutsView = itemView.findViewById(R.id.iv_set_guts_selected_match);
            oddsView = itemView.findViewById(R.id.recycler_view_odds);
            // Three spans per row with scrolling turned off both ways, so the inner grid never
            // scrolls on its own inside the outer list.
            oddsView.setLayoutManager(new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // The listener is read at click time, so a listener set after holders were created
            // still gets the event; it receives the current binding position.
            closeView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRemoveClick(getBindingAdapterPosition());
                }
            });
            gutsView.setOnClickListener(v -> {
                // Clicks that arrive while the holder has no adapter position are ignored.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The view is flipped first and its new state is copied into the model, so the
                // icon and isSetGuts always agree after a click.
                gutsView.setSelected(!gutsView.isSelected());
                matches.get(position).isSetGuts = gutsView.isSelected();
                if (listener != null) {
                    listener.onGutsChanged();
                }
            });

        }
    }


    /**
     * Null until setListener is called; every callback site checks for null.
     */
    public OnMatchActionListener listener;

    /**
     * onRemoveClick receives the holder's binding position; onGutsChanged carries no data, so the
     * receiver must reread the matches list.
     */
    public interface OnMatchActionListener {
        void onRemoveClick(int position);
        void onGutsChanged();
    }

    public void setListener(OnMatchActionListener listener) {
        this.listener = listener;
    }
}
