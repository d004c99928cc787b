/*
 * Shows bonus tiers in a RecyclerView, one row per item with its hit count and its minimum and
 * maximum reward formatted to two decimals. Each reward takes one text colour when it is above the
 * current amount and another when it is not. setAmount stores that amount and rebinds every row,
 * so the colours only update when the amount is changed through that method.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.BonusNoGutsBean;
import com.zendevo.commain.R;

import java.util.List;

public class BonusNoGutsAdapter extends RecyclerView.Adapter<BonusNoGutsAdapter.NoGutsViewHolder> {

    public static final String TAG = "NoGutsAdapter";

    public final Context context;
    public final List<BonusNoGutsBean.BonusItemInfo> items;
    /**
     * Starts at zero, so until setAmount is called every positive reward takes the "above" colour.
     */
    public long currentAmount = 0L;

    public BonusNoGutsAdapter(Context context, List<BonusNoGutsBean.BonusItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public NoGutsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bonus_no_guts, parent, false);
        return new NoGutsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoGutsViewHolder holder, int position) {
        // Only an empty or absent list reaches this guard, since getItemCount already returns 0
        // for null; a null entry at a position is likewise skipped without binding.
        if (items == null || items.isEmpty()) {
            return;
        }
        BonusNoGutsBean.BonusItemInfo beBink = items.get(position);
        if (beBink == null) {
            return;
        }

        holder.countView.setText(String.valueOf(beBink.hitnum));
        holder.minRewardView.setText(formatMoney(beBink.MinMoney));
        holder.maxRewardView.setText(formatMoney(beBink.MaxMoney));

        // The test is strict: with MinMoney 50.0 and currentAmount 30, 50 > 30 picks the first
        // colour, while a reward exactly equal to the amount gets the second colour.
        if (beBink.MinMoney > currentAmount) {
            holder.minRewardView.setTextColor(Color.parseColor("#E34818"));
        } else {
            holder.minRewardView.setTextColor(Color.parseColor("#4C4C4C"));
        }
        if (beBink.MaxMoney > currentAmount) {
            holder.maxRewardView.setTextColor(Color.parseColor("#E34818"));
        } else {
            holder.maxRewardView.setTextColor(Color.parseColor("#4C4C4C"));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Formats with the default locale, so 12.5f becomes "12.50"; if formatting throws, the empty
     * string is returned instead.
     */
    public String formatMoney(float money) {
        String result = "";
        try {
            result = String.format("%.2f", money);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Rebinds the whole list because every row's colours depend on this one amount.
     */
    public void setAmount(long amount) {
        this.currentAmount = amount;
        notifyDataSetChanged();
    }

    /**
     * Looks the three text views up once when the holder is created, so binding only sets their
     * values.
     */
    public static class NoGutsViewHolder extends RecyclerView.ViewHolder {
        public final TextView countView;
        public final TextView minRewardView;
        public final TextView maxRewardView;

        public NoGutsViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            minRewardView = itemView.findViewById(R.id.tv_min_reward);
            maxRewardView = itemView.findViewById(R.id.tv_max_reward);
        }
    }
}
