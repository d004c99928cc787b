/*
 * Drives a fixed twelve-key number pad: digits 1 to 9, 0, a decimal point and a delete key
 * labelled 删除. Each key's text comes straight from keys by position. A tap hands both the position
 * and that text to OnNumberClickListener, so the listener builds the entered value itself.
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

public class LossRatioAdapter extends RecyclerView.Adapter<LossRatioAdapter.LossRatioViewHolder> {

    public static final String TAG = "LossRatioAdapter";

    /**
     * Positions follow this order, so position 9 is "0", 10 is "." and 11 is the delete key.
     */
    public final static String[] keys =  {"1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "0", ".", "删除"
    };

    public final Context context;
    public OnNumberClickListener listener;

    public LossRatioAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnNumberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Always 12, since keys is a constant non-null array.
        return keys == null ? 0 : keys.length;
    }

    @Override
    public void onBindViewHolder(@NonNull LossRatioViewHolder holder, int position) {
        holder.numView.setText(keys[position]);
    }

    @NonNull
    @Override
    public LossRatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward_times, parent, false);
        return new LossRatioViewHolder(view);
    }

    public class LossRatioViewHolder extends RecyclerView.ViewHolder {

        public final TextView numView;

        public LossRatioViewHolder(@NonNull View itemView) {
            super(itemView);

            final ViewGroup numLayout = itemView.findViewById(R.id.vg_num);
            numView = itemView.findViewById(R.id.tv_num);

            numLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and used both as the reported position and
                    // as the index into keys, so the text always matches the tapped key.
                    if (listener != null) {
                        listener.onNumberClick(getBindingAdapterPosition(),
                                keys[getBindingAdapterPosition()]);
                    }
                }
            });
        }
    }

    public interface OnNumberClickListener {
        void onNumberClick(int position, String number);
    }

}
