/*
 * Lists the matches a user has picked, each row showing "Home VS Away", a guts toggle and a small
 * grid of the picked odds. The adapter keeps the caller's list by reference. Tapping the guts icon
 * writes isSetGuts straight into that list. The close button only reports the row position through
 * OnSelectedMatchListener, so the owner has to remove the item and notify the adapter.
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

import com.zendevo.architecture.entity.CompetitiveHfResult;
import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CpHfSelectedMatchAdapter extends RecyclerView.Adapter<CpHfSelectedMatchAdapter.SelectedMatchViewHolder> {

    public static final String TAG = "CpHfSelectedMatchAdapter";

    public final Context context;
    public final List<CompetitiveHfResult.Match> matches;
    /**
     * Null until setListener is called; both click handlers check it, so taps do nothing without
     * one.
     */
    public OnSelectedMatchListener listener;

    public CpHfSelectedMatchAdapter(Context context, List<CompetitiveHfResult.Match> matches) {
        this.context = context;
        this.matches = matches;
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
        CompetitiveHfResult.Match match = matches.get(position);

        if (match != null) {
            String home = match.HomeName;
            String away = match.AwayName;
            // If either name is null or empty the title is set to "" rather than left alone, so a
            // recycled row never keeps the previous match's title.
            if (TextUtils.isEmpty(home) || TextUtils.isEmpty(away)) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(home + " VS " + away);
            }

            // Set on every bind because a recycled row would otherwise show the guts state of
            // whatever match it held before.
            holder.gutsView.setSelected(match.isSetGuts);


            List<OddsEntity> entities = new ArrayList<>();

            Set<Integer> keySet = match.selectedStatusMap.keySet();

            // Only keys flagged true become cells, in the key-set order of selectedStatusMap, and
            // each key indexes both HF_OPTIONS and match.odds. Example: {0=true, 2=false, 4=true}
            // yields two cells, HF_OPTIONS[0] with odds.get(0) and HF_OPTIONS[4] with odds.get(4).
            for (Integer key : keySet) {
                Boolean status = match.selectedStatusMap.get(key);
                boolean selected = status;
                if (selected) {
                    entities.add (new OddsEntity(CompetitiveHfResult.Match.HF_OPTIONS[key], match.odds.get(key)));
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
            // Three columns with scrolling turned off both ways, so the inner grid does not scroll
            // by itself inside the row.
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
                        // The position is passed on as it is, so the listener may receive
                        // RecyclerView.NO_POSITION for a row that is being removed or rebound.
                        listener.onRemove(getBindingAdapterPosition());
                    }
                }
            });

            gutsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The view is flipped first and its new state copied into the model, so the
                    // row and the list agree before the listener is told.
                    gutsView.setSelected(!gutsView.isSelected());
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
