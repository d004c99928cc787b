/*
 * Keypad for entering a multiple: a fixed set of twelve keys, the digits 1 to 9, a confirm key, 0
 * and a delete key, each shown as one text cell. A tap only reports the key's position and text to
 * the listener, which decides what each key does.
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

/**
 * 倍数数字键盘
 */
public class RewardTimesAdapter extends RecyclerView.Adapter<RewardTimesAdapter.RewardTimesViewHolder> {

    private static final String TAG = "RewardTimesAdapter";

    private final Context mContext;
    /**
     * Order matters because position maps straight to key text: confirm is at index 9, 0 at index
     * 10 and delete at index 11.
     */
    private static final String[] REWARD_TIMES = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "确认", "0", "删除"};

    public RewardTimesAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RewardTimesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_times, parent, false);
        return new RewardTimesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardTimesViewHolder holder, int position) {
        holder.tvNum.setText(REWARD_TIMES[position]);
    }

    @Override
    public int getItemCount() {
        return REWARD_TIMES == null ? 0 : REWARD_TIMES.length;
    }

    /**
     * Inner class, so the click handler can reach the adapter's listener field.
     */
    class RewardTimesViewHolder extends RecyclerView.ViewHolder {

        private final ViewGroup vgNum;
        private final TextView tvNum;

        public RewardTimesViewHolder(@NonNull View itemView) {
            super(itemView);

            vgNum = itemView.findViewById(R.id.vg_num);
            tvNum = itemView.findViewById(R.id.tv_num);

            vgNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time, so the key reported is the one bound
                        // now. Tapping the confirm key sends 9 and "确认".
                        mOnItemClickListener.onItemClick(getBindingAdapterPosition(), REWARD_TIMES[getBindingAdapterPosition()]);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
