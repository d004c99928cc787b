/*
 * Feeds a fixed twelve-key keypad of digits 1 to 9, a confirm key, 0 and a delete key into a grid,
 * and reports each tap through OnNumberClickListener with the key's position and label. The
 * adapter holds no entered value, so the listener decides what each tap means.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;

public class RewardTimesAdapter extends RecyclerView.Adapter<RewardTimesAdapter.RewardTimesViewHolder> {
    public static final String TAG = "RewardTimesAdapter";
    /**
     * Array order is the grid order: index 9 is 确认 and index 11 is 删除. The listener gets these
     * labels as plain strings alongside the digits, so it must tell them apart by text or
     * position.
     */
    public static final String[] keys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "确认", "0", "删除"};
    public final Context context;
    public OnNumberClickListener listener;


    public RewardTimesAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // The count is always 12, the length of keys.
        return keys == null ? 0 : keys.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardTimesViewHolder holder, int position) {
        holder.getNumberView().setText(keys[position]);
    }

    @NonNull
    @Override
    public RewardTimesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewardTimesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_times, parent, false));
    }


    /**
     * Non-static so the click handler can read the adapter's current listener field.
     */
    public class RewardTimesViewHolder extends RecyclerView.ViewHolder {

        public final ViewGroup container;
        public final TextView numberView;

        public TextView getNumberView() {
            return numberView;
        }


        public RewardTimesViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.vg_num);
            numberView = itemView.findViewById(R.id.tv_num);
            // The handler is attached once when the holder is created and looks the position up at
            // tap time, so the label it sends matches the key now bound, e.g. position 10 sends
            // "0".
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNumberClick(getBindingAdapterPosition(), keys[getBindingAdapterPosition()]);
                    }
                }
            });
        }
    }

    public void setListener(OnNumberClickListener listener) {
        this.listener = listener;
    }

    public interface OnNumberClickListener {
        void onNumberClick(int position, String number);
    }
}
