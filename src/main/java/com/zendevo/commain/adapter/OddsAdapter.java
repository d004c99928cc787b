/*
 * Binds a list of odds entries to rows that each show a name and an odds value, with a single
 * layout, no click handling and no selection state.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.OddsEntity;
import com.zendevo.commain.R;

import java.util.List;

public class OddsAdapter extends RecyclerView.Adapter<OddsAdapter.OddsViewHolder> {
    public static final String TAG = "OddsAdapter";

    public final Context context;
    /**
     * Read on every bind and never replaced, so changes to this list need a notify call from the
     * owner before they show.
     */
    public final List<OddsEntity> oddsList;

    public OddsAdapter(Context context, List<OddsEntity> oddsList) {
        this.context = context;
        this.oddsList = oddsList;
    }

    @Override
    public int getItemCount() {
        return oddsList == null ? 0 : oddsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OddsViewHolder holder, int position) {
        // Returns before indexing when the list is null or empty.
        if (oddsList == null || oddsList.isEmpty()) return;
        OddsEntity result = oddsList.get(position);
        // A null entry leaves the recycled row's previous text in place instead of throwing.
        if (result == null) return;
        String oddsName = result.oddsName;
        String odds = result.odds;
        if (!TextUtils.isEmpty(oddsName)) {
            // A trailing space is appended to the name, e.g. a name "Home" is shown as "Home ", so
            // it does not run into the odds text.
            holder.getNameView().setText(oddsName + " ");
        } else {
            holder.getNameView().setText("");
        }
        if (!TextUtils.isEmpty(odds)) {
            holder.getOddsView().setText(odds);
        } else {
            holder.getOddsView().setText("");
        }
    }

    @NonNull
    @Override
    public OddsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OddsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odds_selected_match, parent, false));
    }

    public static class OddsViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView oddsView;

        public TextView getNameView() {
            return nameView;
        }


        public TextView getOddsView() {
            return oddsView;
        }

        public OddsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_odds_selected_match, or the getters return null views.
            nameView = itemView.findViewById(R.id.tv_odds_name);
            oddsView = itemView.findViewById(R.id.tv_odds);
        }
    }
}
