/*
 * Lists the name and odds pairs of one selected match as text cells, binding each OddsEntity's
 * oddsName and odds to two labels. The list is stored as given and read only on bind.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.OddsEntity;

import java.util.List;

/**
 * 混串过关 - 已选赛事列表 - 赔率列表
 */
public class OddsAdapter extends RecyclerView.Adapter<OddsAdapter.OddsViewHolder> {

    private static final String TAG = "OddsAdapter";

    private final Context mContext;
    /**
     * Held by reference; changes to it show only after the owner notifies the adapter.
     */
    private final List<OddsEntity> mOdds;

    public OddsAdapter(Context context, List<OddsEntity> odds) {
        mContext = context;
        mOdds = odds;
    }

    @NonNull
    @Override
    public OddsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odds_selected_match, parent, false);
        return new OddsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OddsViewHolder holder, int position) {
        if (mOdds == null || mOdds.isEmpty()) {
            return;
        }

        OddsEntity item = mOdds.get(position);
        if (item == null) {
            return;
        }

        final String name = item.oddsName;
        final String odds = item.odds;

        if (!TextUtils.isEmpty(name)) {
            // A non-empty name gets a trailing space, so "胜" is shown as "胜 ".
            holder.tvName.setText(name + " ");
        } else {
            // Empty or null fields are set to empty text, so a reused holder doesn't keep the
            // previous item's text; the odds below are handled the same way.
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(odds)) {
            holder.tvOdds.setText(odds);
        } else {
            holder.tvOdds.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mOdds == null ? 0 : mOdds.size();
    }

    /**
     * Static, since it needs nothing from the adapter.
     */
    static class OddsViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvOdds;

        public OddsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_odds_name);
            tvOdds = itemView.findViewById(R.id.tv_odds);
        }
    }
}
