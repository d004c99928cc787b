/*
 * Lists 胆 and 拖 count combinations with the minimum and maximum prize for each. Any prize above
 * currentMoney is drawn in #E34818 and the rest in #4C4C4C. The adapter keeps the caller's list
 * reference, and setCurrentMoney changes the threshold and rebinds every row. Each row's four
 * views are looked up once, in GutsViewHolder.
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

import com.zendevo.architecture.entity.BonusGutsBean;
import com.zendevo.commain.R;

import java.util.List;

/**
 * 胆拖奖金表 Adapter
 */
public class BonusGutsAdapter extends RecyclerView.Adapter<BonusGutsAdapter.GutsViewHolder> {
    public static final String TAG = "BonusGutsAdapter";
    public final Context context;
    public final List<BonusGutsBean.BonusItemInfo> items;

    // 用于比较高亮的奖金金额,默认为0
    public long currentMoney = 0;

    public BonusGutsAdapter(Context context, List<BonusGutsBean.BonusItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    // 设置用于比较的奖金金额
    public void setCurrentMoney(long currentMoney) {
        this.currentMoney = currentMoney;
        // A new threshold can change the color of any row, so every row is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return null == items ? 0 : items.size();
    }

    @Override
    @NonNull
    public GutsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 将布局实例化进行ViewHolder的传值；
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_guts, parent, false);
        return new GutsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GutsViewHolder holder, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }

        BonusGutsBean.BonusItemInfo itemInfo = items.get(position);
        if (itemInfo == null) {
            return;
        }

        holder.gutsText.setText(String.valueOf(itemInfo.dannum));
        holder.tuoText.setText(String.valueOf(itemInfo.tuonum));
        // 设置最低中奖
        if (itemInfo.MinMoney > currentMoney) {
            holder.minRewardText.setTextColor(Color.parseColor("#E34818"));
        } else {
            holder.minRewardText.setTextColor(Color.parseColor("#4C4C4C"));
        }

        // 设置最高中奖
        if (itemInfo.MaxMoney > currentMoney) {
            holder.maxRewardText.setTextColor(Color.parseColor("#E34818"));
        } else {
            holder.maxRewardText.setTextColor(Color.parseColor("#4C4C4C"));
        }

        holder.minRewardText.setText(formatMoney(itemInfo.MinMoney));
        holder.maxRewardText.setText(formatMoney(itemInfo.MaxMoney));

    }

    /**
     * Formats with two decimals in the default locale, so 12.5 gives "12.50". If formatting fails,
     * the result is an empty string.
     */
    public String formatMoney(float money){
        String re = "";
        try{
            re = String.format("%.2f",money);
        }catch (Exception e){
        }
        return re;

    }


    // 创建ViewHolder
    public static class GutsViewHolder extends RecyclerView.ViewHolder{
        public final TextView gutsText;
        public final TextView tuoText;
        public final TextView minRewardText;
        public final TextView maxRewardText;

        public GutsViewHolder(@NonNull View itemView) {
            // Runs once per inflated row, so rebinding a recycled row reuses these lookups.
            super(itemView);
            // 胆
            gutsText = itemView.findViewById(R.id.tv_guts);
            // 拖
            tuoText = itemView.findViewById(R.id.tv_tuo);
            // 最低中奖
            minRewardText = itemView.findViewById(R.id.tv_min_reward);
            // 最高中奖
            maxRewardText = itemView.findViewById(R.id.tv_max_reward);
        }
    }
}
