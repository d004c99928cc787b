/*
 * Binds each BjsWDLResultEntity.Match into the selected-match row layout: a "home VS away" title,
 * a guts toggle and a three-column, non-scrolling grid of picked odds. The mode field picks how
 * picks are gathered. Mode 0 reads the three boolean flags and labels them using HandicapNumber;
 * any other value copies each entry marked oddSelect from the winOdds, drawOdds and loseOdds
 * lists. Guts clicks update the shared matches list and tell the listener how many matches had
 * guts set before that click.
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

import com.zendevo.architecture.entity.BjsWDLResultEntity;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;

import java.util.ArrayList;
import java.util.List;

public class WDLSelectedMatchAdapter extends RecyclerView.Adapter<WDLSelectedMatchAdapter.SelectedMatchViewHolder> {

    public static final String TAG = "WDLSelectedMatchAdapter";

    /**
     * Defaults to 0 and is set only by the three-argument constructor; a later change shows only
     * in rows bound afterwards.
     */
    public int mode = 0;

    public final Context context;
    /**
     * Stored as given, so guts changes written by the holder are visible to whoever passed the
     * list in.
     */
    public final List<BjsWDLResultEntity.Match> matches;

    public WDLSelectedMatchAdapter(Context context, List<BjsWDLResultEntity.Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    public WDLSelectedMatchAdapter(Context context, List<BjsWDLResultEntity.Match> matches, int mode) {
        this.context = context;
        this.matches = matches;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return matches == null ? 0 : matches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedMatchViewHolder holder, int position) {
        if (matches == null || matches.isEmpty()) {
            return;
        }
        BjsWDLResultEntity.Match match = matches.get(position);
        if (match == null) {
            return;
        }
        String homeName = match.HomeName;
        String awayName = match.AwayName;
        // Either name empty clears the title rather than leaving a recycled row's old text.
        if (TextUtils.isEmpty(homeName)
                || TextUtils.isEmpty(awayName)) {
            holder.nameView.setText("");
        } else {
            holder.nameView.setText(homeName + " VS " + awayName);
        }

        // Reapplied every bind since holders are reused between matches.
        holder.gutsView.setSelected(match.isSetGuts);
        List<OddsEntity> selectedOddsEntities = new ArrayList<>();
        if (mode == 0) {
            if (match.isWinSelected) {
                // A pick is added only when HandicapNumber is non-empty, so a set flag with an
                // empty HandicapNumber adds no cell.
                if (!TextUtils.isEmpty(match.HandicapNumber)) {
                    // A signed value such as "+1" is embedded, giving "主+1胜"; any other non-empty
                    // value, such as "0", gives the plain "主胜". The win pick pairs with
                    // match.home.
                    if (match.HandicapNumber.startsWith("+") || match.HandicapNumber.startsWith("-")) {
                        selectedOddsEntities.add(new OddsEntity("主" + match.HandicapNumber + "胜", match.home));
                    } else {
                        selectedOddsEntities.add(new OddsEntity("主胜", match.home));
                    }
                }
            }
            if (match.isDrawSelected) {
                if (!TextUtils.isEmpty(match.HandicapNumber)) {
                    // Same labeling rule as the win pick, paired with match.draw.
                    if (match.HandicapNumber.startsWith("+") || match.HandicapNumber.startsWith("-")) {
                        selectedOddsEntities.add(new OddsEntity("主" + match.HandicapNumber + "平", match.draw));
                    } else {
                        selectedOddsEntities.add(new OddsEntity("主平", match.draw));
                    }
                }
            }
            if (match.isLoseSelected) {
                if (!TextUtils.isEmpty(match.HandicapNumber)) {
                    // Same labeling rule, paired with match.away.
                    if (match.HandicapNumber.startsWith("+") || match.HandicapNumber.startsWith("-")) {
                        selectedOddsEntities.add(new OddsEntity("主" + match.HandicapNumber + "负", match.away));
                    } else {
                        selectedOddsEntities.add(new OddsEntity("主负", match.away));
                    }
                }
            }
        } else {
            // Copies the name and odds of each marked entry into a new OddsEntity, keeping win,
            // draw, lose order and list order within each group.
            for (int i = 0; i < match.winOdds.size(); i++) {
                OddsEntity entity = match.winOdds.get(i);
                if (entity.oddSelect) {
                    selectedOddsEntities.add(new OddsEntity(entity.oddsName, entity.odds));
                }
            }
            for (int i = 0; i < match.drawOdds.size(); i++) {
                OddsEntity entity = match.drawOdds.get(i);
                if (entity.oddSelect) {
                    selectedOddsEntities.add(new OddsEntity(entity.oddsName, entity.odds));
                }
            }
            for (int i = 0; i < match.loseOdds.size(); i++) {
                OddsEntity entity = match.loseOdds.get(i);
                if (entity.oddSelect) {
                    selectedOddsEntities.add(new OddsEntity(entity.oddsName, entity.odds));
                }
            }
        }
        // A new inner adapter per bind replaces whatever the recycled grid held.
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

    public class SelectedMatchViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RecyclerView oddsView;
        public final ImageView gutsView;

        public SelectedMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Kept local because it is needed only to attach the remove handler.
            ViewGroup closeView = itemView.findViewById(R.id.vg_close_selected_match);
            nameView = itemView.findViewById(R.id.tv_selected_match_name);
            gutsView = itemView.findViewById(R.id.iv_set_guts_selected_match);
            oddsView = itemView.findViewById(R.id.recycler_view_odds);
            // Three columns with scrolling disabled in both directions, so the inner grid does not
            // scroll on its own.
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

            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the current binding position and is read at click
                        // time.
                        listener.onRemoveClick(getBindingAdapterPosition());
                    }
                }
            });
            gutsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Count taken before this toggle is applied.
                    int count = 0;
                    // Example: if two matches already have guts set, tapping a third passes 2, and
                    // tapping one of those two also passes 2. The receiver must pair the count
                    // with the new state to know the total after the click.
                    for (BjsWDLResultEntity.Match match : matches) {
                        if (match.isSetGuts) {
                            count++;
                        }
                    }
                    int position = getBindingAdapterPosition();
                    // The count is taken before this check, but a click with no position returns
                    // before changing anything or notifying.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The view is flipped first and its state copied to the model, keeping icon
                    // and isSetGuts equal.
                    gutsView.setSelected(!gutsView.isSelected());
                    matches.get(position).isSetGuts = gutsView.isSelected();
                    if (listener != null) {
                        listener.onGutsChanged(count);
                    }
                }
            });
        }
    }


    /**
     * Null until setListener is called; both handlers check for null.
     */
    public OnMatchActionListener listener;

    public interface OnMatchActionListener {
        void onRemoveClick(int position);

        /**
         * Receives the number of matches with guts set before the click that triggered it.
         */
        void onGutsChanged(int currentGutsCount);
    }

    public void setListener(OnMatchActionListener listener) {
        this.listener = listener;
    }
}
