/*
 * Counterpart of StringWayAdapter for the extra pass-way options: it displays and toggles entries
 * of the second list while counting selections in both lists toward the same limit of five. The
 * isSelected flag on each entity is the only state. Binding paints from it, taps change it
 * together with the view, and the listener's no-argument onItemClick signals that the selection
 * changed. Because the cap reads both lists, a selection made in either adapter reduces what the
 * other can still accept, provided both were built over the same two lists.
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
 * 过关方式更多适配器
 */
public class StringWayMoreAdapter extends RecyclerView.Adapter<StringWayMoreAdapter.StringWayMoreViewHolder> {

    private final Context mContext;
    /**
     * Main option list, never shown by this adapter; it contributes only to the selection count.
     */
    private final List<StringWayEntity> mPassWays;
    private final List<StringWayEntity> mPassWaysMore;
    private OnItemClickListener mOnItemClickListener;

    public StringWayMoreAdapter(Context context, List<StringWayEntity> passWays, List<StringWayEntity> passWaysMore) {
        mContext = context;
        mPassWays = passWays;
        mPassWaysMore = passWaysMore;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public StringWayMoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_string_way, viewGroup, false);
        return new StringWayMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StringWayMoreViewHolder stringWayMoreViewHolder, int i) {
        // Both branches write the text's selected state, the background and the tick visibility,
        // so reused views never carry another entry's look.
        stringWayMoreViewHolder.tvName.setText(mPassWaysMore.get(i).stringWay);
        if (mPassWaysMore.get(i).isSelected) {
            stringWayMoreViewHolder.tvName.setSelected(true);
            stringWayMoreViewHolder.tvName.setBackgroundResource(R.drawable.bg_string_way_selected);
            stringWayMoreViewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            stringWayMoreViewHolder.tvName.setSelected(false);
            stringWayMoreViewHolder.tvName.setBackgroundResource(R.drawable.bg_times_fragment_mix);
            stringWayMoreViewHolder.ivSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPassWaysMore == null ? 0 : mPassWaysMore.size();
    }

    class StringWayMoreViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivSelected;

        public StringWayMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_string_way);
            ivSelected = itemView.findViewById(R.id.iv_string_way_selected);
            tvName.setOnClickListener(view -> {
                // index refers to mPassWaysMore, the list this adapter binds.
                int index = getBindingAdapterPosition();
                if (tvName.isSelected()) {
                    tvName.setSelected(false);
                    mPassWaysMore.get(index).isSelected = false;
                    tvName.setBackgroundResource(R.drawable.bg_times_fragment_mix);
                    ivSelected.setVisibility(View.GONE);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick();
                    }
                } else {
                    // Example: two flags set in the main list and two here give a count of four,
                    // so this tap is accepted. Once five are set, taps on unselected cells only
                    // show the toast and change nothing.
                    if (getStringWaySelectedCount() < 5) {
                        tvName.setSelected(true);
                        mPassWaysMore.get(index).isSelected = true;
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
         * Same counting as in StringWayAdapter; the order of the two loops does not affect the
         * total.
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
