/*
 * Lists picked BjsGoalsResultEntity matches, each row with a "Home VS Away" title, a guts toggle
 * and a three-column grid of the picked odds. mode decides how odds keys are labelled. The default
 * of 0, used by the two-argument constructor, takes GOALS_OPTIONS with a "球" suffix, and any other
 * value uses HALF_OPTIONS. The guts toggle writes into the caller's list directly, whereas removal
 * is only reported through OnSelectedMatchListener for the owner to carry out.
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

import com.zendevo.architecture.entity.BjsGoalsResultEntity;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GoalsSelectedMatchAdapter extends RecyclerView.Adapter<GoalsSelectedMatchAdapter.SelectedMatchViewHolder> {

    public static final String TAG = "GoalsSelectedMatchAdapter";

    public final Context context;
    public final List<BjsGoalsResultEntity.Match> matches;
    public OnSelectedMatchListener listener;

    /**
     * Set by the three-argument constructor; being a public field, a later change only shows in
     * rows bound after it.
     */
    public int mode = 0;

    public GoalsSelectedMatchAdapter(Context context, List<BjsGoalsResultEntity.Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    public GoalsSelectedMatchAdapter(Context context, List<BjsGoalsResultEntity.Match> matches, int mode) {
        this.context = context;
        this.matches = matches;
        this.mode = mode;
    }

    public void setListener(OnSelectedMatchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return matches == null ? 0 : matches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedMatchViewHolder holder, int position) {
        if (matches == null || matches.isEmpty()) return;
        BjsGoalsResultEntity.Match match = matches.get(position);

        if (match != null) {
            String home = match.HomeName;
            String away = match.AwayName;
            // A missing home or away name clears the title, which matters because the holder may
            // still show an earlier match.
            if (TextUtils.isEmpty(home) || TextUtils.isEmpty(away)) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(home + " VS " + away);
            }

            // Restored from the model on each bind so a reused row does not carry over another
            // match's toggle state.
            holder.gutsView.setSelected(match.isSetGuts);


            List<OddsEntity> entities = new ArrayList<>();

            Set<Integer> keySet = match.selectedStatusMap.keySet();

            // Each true flag becomes one cell, in key-set order, and its key indexes both the
            // label array and match.odds. Example with mode 0 and map {1=true, 3=true}: two cells,
            // GOALS_OPTIONS[1]+"球" with odds.get(1) and GOALS_OPTIONS[3]+"球" with odds.get(3).
            for (Integer key : keySet) {
                Boolean status = match.selectedStatusMap.get(key);
                boolean selected = status;
                if (selected) {

                    if (mode == 0) {
                        entities.add (new OddsEntity(BjsGoalsResultEntity.Match.GOALS_OPTIONS[key] + "球", match.odds.get(key)));
                    } else {
                        entities.add (new OddsEntity(BjsGoalsResultEntity.Match.HALF_OPTIONS[key], match.odds.get(key)));
                    }
                }
            }

            OddsAdapter adapter = new OddsAdapter(context, entities);

            holder.oddsRecycler.setAdapter(adapter);
        }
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
        public final ImageView gutsView;
        public final RecyclerView oddsRecycler;

        public SelectedMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            final ViewGroup closeBtn = itemView.findViewById(R.id.vg_close_selected_match);
            nameView = itemView.findViewById(R.id.tv_selected_match_name);
            gutsView = itemView.findViewById(R.id.iv_set_guts_selected_match);
            oddsRecycler = itemView.findViewById(R.id.recycler_view_odds);
            // Scrolling is disabled in both directions so the nested grid does not scroll on its
            // own inside the row.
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

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // There is no NO_POSITION check here, so the listener may receive -1 when
                        // the row is mid-removal or not yet laid out.
                        listener.onRemove(getBindingAdapterPosition());
                    }
                }
            });

            gutsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getBindingAdapterPosition();
                    // Returns early on NO_POSITION so a tap on a detached row cannot index matches
                    // with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    gutsView.setSelected(!gutsView.isSelected());
                    // Model and view are updated together before onGutsChanged, so the listener
                    // already sees the new isSetGuts value.
                    matches.get(position).isSetGuts = gutsView.isSelected();
                    if (listener != null) {
                        listener.onGutsChanged();
                    }
                }
            });
        }
    }


    public interface OnSelectedMatchListener {
        void onRemove(int position);

        void onGutsChanged();
    }

}
