/*
 * Binds a list of OddsEntity items into rows of the item_odds_basket_selected_match layout, each
 * row showing an odds name and its odds value in two TextViews. The constructor keeps the caller's
 * list by reference, so the caller's later changes to it appear after the next notify call.
 * OddsViewHolder finds both TextViews once, when the row is inflated, and onBindViewHolder only
 * sets their text.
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

public class BasketOddsAdapter extends RecyclerView.Adapter<BasketOddsAdapter.OddsViewHolder> {

    public static final String TAG = "BasketOddsAdapter";

    public final List<OddsEntity> entities;

    public final Context context;

    public BasketOddsAdapter(Context context, List<OddsEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing instead of failing.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OddsViewHolder holder, int position) {
        // Empty or null text is written as an empty string rather than skipped, so a recycled row
        // never keeps the previous item's name or odds. A null entity at this position leaves the
        // row untouched.
        if (entities != null && !entities.isEmpty()) {
            OddsEntity entity = entities.get(position);
            if (entity != null) {
                String oddsName = entity.oddsName;
                String odds = entity.odds;
                if (!TextUtils.isEmpty(oddsName)) {
                    // The name gets a trailing space before it is shown, so a name "A" with odds
                    // "1.85" renders as "A " followed by "1.85".
                    OddsViewHolder.getNameView(holder).setText(oddsName + " ");
                } else {
                    OddsViewHolder.getNameView(holder).setText("");
                }

                if (!TextUtils.isEmpty(odds)) {
                    OddsViewHolder.getOddsView(holder).setText(odds);
                } else {
                    OddsViewHolder.getOddsView(holder).setText("");
                }
            }

        }
    }

    @NonNull
    @Override
    public OddsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odds_basket_selected_match, parent, false);
        return new OddsViewHolder(view);
    }

    public static class OddsViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final TextView oddsView;

        public OddsViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_odds_name);
            oddsView = itemView.findViewById(R.id.tv_odds);
        }

        public static TextView getNameView(OddsViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static TextView getOddsView(OddsViewHolder viewHolder) {
            return viewHolder.oddsView;
        }
    }
}
