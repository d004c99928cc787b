/*
 * RecyclerView adapter that shows odds entries as cells with a name and an odds value. When buying
 * is enabled, a tap flips the entry's own oddSelect flag, recolours the cell and reports the
 * adapter's current type to a registered listener. Because selection is stored on the entities, it
 * survives view recycling. When buying is "N", cells are read-only and only the entry whose name
 * equals cnResult is drawn in red. upDataUI swaps in new entries and sets the type that later
 * clicks report.
 */
package com.zendevo.ticai.header.beidan;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.OddsEntity;

import java.util.List;

public class OddScoreAdapter extends RecyclerView.Adapter<OddScoreAdapter.OddsScoreViewHolder> {

    private static final String TAG = "OddScoreAdapter";
    private final Context mContext;
    private final List<OddsEntity> mOdds;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at -1, and every click reports -1 until upDataUI supplies a type.
     */
    private int mType = -1;
    /**
     * mEnableBuy must be non-null because binding calls equals on it; cnResult may be null or
     * empty, which turns off result highlighting.
     */
    private final String mEnableBuy, cnResult;

    public OddScoreAdapter(Context context, List<OddsEntity> oddsEntities, String enableBuy, String cnResult) {
        this.mContext = context;
        this.mOdds = oddsEntities;
        this.mEnableBuy = enableBuy;
        this.cnResult = cnResult;
    }

    @Override
    public OddsScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oddscore_layout, parent, false);
        OddsScoreViewHolder holder = new OddsScoreViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final OddsScoreViewHolder holder, int position) {
        // Holders are recycled, so empty names and odds are written as "" to stop a previous row's
        // text from showing through.
        if (mOdds == null || mOdds.isEmpty()) {
            return;
        }

        final OddsEntity oddsEntity = mOdds.get(position);

        if (!TextUtils.isEmpty(oddsEntity.oddsName)) {
            holder.tvName.setText(oddsEntity.oddsName);
        } else {
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(oddsEntity.odds)) {
            holder.tvOdds.setText(oddsEntity.odds);
        } else {
            holder.tvOdds.setText("");
        }

        // Only the exact value "N" disables selection; any other string, including an empty one,
        // enables it.
        if (!mEnableBuy.equals("N")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is toggled on the shared entity, so whoever holds the list can read
                    // the selections; the listener gets mType, not the position.
                    oddsEntity.oddSelect = !oddsEntity.oddSelect;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mType);
                    }
                    if (oddsEntity.oddSelect) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#E35656"));
                        holder.tvName.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.tvOdds.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        holder.tvName.setTextColor(Color.parseColor("#212121"));
                        holder.tvOdds.setTextColor(Color.parseColor("#A6A6A6"));
                    }
                }
            });
            // Colours are applied again on every bind so a recycled view does not keep the
            // previous entry's selected look.
            if (oddsEntity.oddSelect) {
                holder.itemView.setBackgroundColor(Color.parseColor("#E35656"));
                holder.tvName.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvOdds.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvName.setTextColor(Color.parseColor("#212121"));
                holder.tvOdds.setTextColor(Color.parseColor("#A6A6A6"));
            }
        } else {
            // With an empty cnResult neither branch runs and the text colours stay as they were.
            // For example, with cnResult "2:1" only the entry named "2:1" turns red.
            if (!TextUtils.isEmpty(cnResult)) {
                if (cnResult.equals(oddsEntity.oddsName)) {
                    holder.tvName.setTextColor(Color.parseColor("#E35656"));
                    holder.tvOdds.setTextColor(Color.parseColor("#E35656"));
                } else {
                    holder.tvName.setTextColor(Color.parseColor("#212121"));
                    holder.tvOdds.setTextColor(Color.parseColor("#A6A6A6"));
                }
            }
            Log.e(TAG, "cnResult->" + cnResult + " oddsName->" + oddsEntity.oddsName);
        }
    }

    @Override
    public int getItemCount() {
        return mOdds == null ? 0 : mOdds.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clears and refills the list object given to the constructor rather than replacing it, so
     * that list must be mutable and is changed for the caller too; a null argument leaves it
     * empty.
     */
    public void upDataUI(List<OddsEntity> oddsEntities, int type) {
        this.mType = type;
        mOdds.clear();
        if (oddsEntities != null) {
            mOdds.addAll(oddsEntities);
        }
        notifyDataSetChanged();
    }

    static class OddsScoreViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvOdds;

        public OddsScoreViewHolder(View itemView) {
            super(itemView);
            this.tvName = (TextView) itemView.findViewById(R.id.tv_oddscore_name);
            this.tvOdds = (TextView) itemView.findViewById(R.id.tv_oddscore_odds);
        }
    }

    /**
     * Receives the adapter's type, not the clicked item or its new state.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}
