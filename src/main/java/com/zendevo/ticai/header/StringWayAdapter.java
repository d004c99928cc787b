/*
 * Shows the main list of pass-way options as toggleable cells and caps the total selection at
 * five. Each entity's isSelected flag is the shared state: onBindViewHolder draws from it, and the
 * cell's click handler flips both the view and the flag. The count that enforces the cap reads
 * flags from this adapter's list and from the list of extra options passed in alongside it, which
 * StringWayMoreAdapter handles the same way. After every accepted change the OnItemClickListener
 * is called with no arguments, so the owner can reread the flags.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.ticai.header.bean.StringWayEntity;

import java.util.List;

/**
 * 过关方式适配器
 */

public class StringWayAdapter extends RecyclerView.Adapter<StringWayAdapter.StringWayViewHolder> {

    private final Context mContext;
    private final List<StringWayEntity> mPassWays;
    /**
     * Not displayed here; it is read only to count selections toward the shared limit.
     */
    private final List<StringWayEntity> mPassWaysMore;
    private OnItemClickListener mOnItemClickListener;

    public StringWayAdapter(Context context, List<StringWayEntity> passWays, List<StringWayEntity> passWaysMore) {
        mContext = context;
        mPassWays = passWays;
        mPassWaysMore = passWaysMore;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public StringWayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_string_way, viewGroup, false);
        return new StringWayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StringWayViewHolder stringWayViewHolder, int i) {
        // The selected and unselected branches set the same three properties, so a recycled cell
        // shows exactly its own entity's state.
        stringWayViewHolder.tvName.setText(mPassWays.get(i).stringWay);
        if (mPassWays.get(i).isSelected) {
            stringWayViewHolder.tvName.setSelected(true);
            stringWayViewHolder.tvName.setBackgroundResource(R.drawable.bg_string_way_selected);
            stringWayViewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            stringWayViewHolder.tvName.setSelected(false);
            stringWayViewHolder.tvName.setBackgroundResource(R.drawable.bg_times_fragment_mix);
            stringWayViewHolder.ivSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPassWays == null ? 0 : mPassWays.size();
    }

    class StringWayViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivSelected;

        public StringWayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_string_way);
            ivSelected = itemView.findViewById(R.id.iv_string_way_selected);
            tvName.setOnClickListener(view -> {
                // The toggle direction is decided by the view's selected state, which binding
                // keeps equal to the entity flag.
                int index = getBindingAdapterPosition();
                if (tvName.isSelected()) {
                    tvName.setSelected(false);
                    mPassWays.get(index).isSelected = false;
                    tvName.setBackgroundResource(R.drawable.bg_times_fragment_mix);
                    ivSelected.setVisibility(View.GONE);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick();
                    }
                } else {
                    // The tapped cell is unselected here, so the count does not include it. With
                    // four flags set across both lists, the tap is accepted and makes five. Once
                    // five are set, any further tap shows the toast instead. Deselecting is never
                    // limited.
                    if (getStringWaySelectedCount() < 5) {
                        tvName.setSelected(true);
                        mPassWays.get(index).isSelected = true;
                        tvName.setBackgroundResource(R.drawable.bg_string_way_selected);
                        ivSelected.setVisibility(View.VISIBLE);
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick();
                        }
                    } else {
                        Toast.makeText(mContext, "过关方式不能超过5个", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        /**
         * Walks both lists on every tap, so neither may be null here, unlike getItemCount, which
         * tolerates a null main list.
         */
        private int getStringWaySelectedCount() {
            int count = 0;
            for (StringWayEntity entity : mPassWays) {
                if (entity.isSelected) {
                    count++;
                }
            }
            for (StringWayEntity entity : mPassWaysMore) {
                if (entity.isSelected) {
                    count++;
                }
            }
            return count;
        }
    }

}
