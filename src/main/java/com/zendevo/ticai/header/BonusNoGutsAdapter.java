/*
 * Binds a list of bonus items to a RecyclerView with one row per item, showing hitnum as an
 * integer and the min and max money formatted to two decimals. getItemCount returns 0 for a null
 * list. onBindViewHolder skips null items, so a recycled row keeps its old texts.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.architecture.entity.BonusNoGutsBean;

import java.util.List;

public class BonusNoGutsAdapter extends RecyclerView.Adapter<BonusNoGutsAdapter.NoGutsViewHolder> {
    private static final String TAG = "NoGutsAdapter";

    private final Context mContext;
    /**
     * Stored by reference as passed; changes appear only after the caller notifies the adapter.
     */
    private final List<BonusNoGutsBean.BonusItemInfo> mBonus;

    public BonusNoGutsAdapter(Context context, List<BonusNoGutsBean.BonusItemInfo> bonus) {
        this.mContext = context;
        this.mBonus = bonus;
    }

    @NonNull
    @Override
    public NoGutsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_no_guts, parent, false);
        NoGutsViewHolder holder = new NoGutsViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoGutsViewHolder holder, int position) {
        if (mBonus != null && !mBonus.isEmpty()) {
            BonusNoGutsBean.BonusItemInfo info = mBonus.get(position);
            if (info != null) {
                holder.tvCounts.setText(String.valueOf(info.hitnum));
                holder.tvMinReward.setText(formatStr(info.MinMoney));
                holder.tvMaxReward.setText(formatStr(info.MaxMoney));

            }
        }
    }

    @Override
    public int getItemCount() {
        return mBonus == null ? 0 : mBonus.size();
    }


    /**
     * Caches the three row TextViews, which are looked up once per inflated row.
     */
    static class NoGutsViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCounts;
        private final TextView tvMinReward;
        private final TextView tvMaxReward;


        public NoGutsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCounts = itemView.findViewById(R.id.tv_count);
            tvMinReward = itemView.findViewById(R.id.tv_min_reward);
            tvMaxReward = itemView.findViewById(R.id.tv_max_reward);
        }
    }

    /**
     * 保留两位小数
     */
    public String formatStr(float text) {
        String result = "";
        try {
            // %.2f rounds half-up to two decimals, so 12.005f prints from its float value, not
            // from the literal. The default locale sets the decimal mark, and any exception yields
            // the empty initial result.
            result = String.format("%.2f", text);
        } catch (Exception e) {

        }
        return result;
    }
}
