/*
 * Lists leagues to filter by, showing each league's name, its match count and whether it is
 * selected. Selection appears as the container's selected state plus a visible mask. A tap flips
 * that state on the view and writes it into the MatchFilterBean in the same list the caller passed
 * in, then reports the position to the listener. The adapter never calls notify methods, so the
 * caller reads selections from that shared list.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;
import com.zendevo.ticai.header.bean.MatchFilterBean;

import java.util.List;

// 筛选赛事 Adapter
public class MatchFilterAdapter extends RecyclerView.Adapter<MatchFilterAdapter.MatchFilterViewHolder> {

    private static final String TAG = "MatchFilterAdapter";

    private final Context mContext;
    /**
     * The list is held by reference: taps write isSelected into these beans, and any change in
     * size must be reported to RecyclerView by the owner.
     */
    private final List<MatchFilterBean> mFilterData;

    // item 点击事件
    public interface OnItemClickListener {
        /**
         * Called after the bean has been updated, so the listener sees the new isSelected.
         */
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * May be left null; taps still toggle selection, they just aren't reported.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MatchFilterAdapter(Context context, List<MatchFilterBean> list) {
        mContext = context;
        mFilterData = list;
    }

    @NonNull
    @Override
    public MatchFilterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_match_filter,
                viewGroup, false);
        return new MatchFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchFilterViewHolder viewHolder, int i) {
        // With no data, getItemCount is 0 anyway, so this guard only matters if the list changes
        // under a pending bind.
        if (mFilterData == null || mFilterData.isEmpty()) {
            return;
        }

        MatchFilterBean filterBean = mFilterData.get(i);
        if (filterBean != null) {
            if (!TextUtils.isEmpty(filterBean.name)) {
                viewHolder.tvName.setText(filterBean.name);
            }
            // The count is shown as plain digits through String.valueOf.
            viewHolder.tvNum.setText(String.valueOf(filterBean.num));
            // Selection and mask are set from the bean on every bind, so a recycled row shows this
            // bean's state and not the previous row's.
            viewHolder.vgContainer.setSelected(filterBean.isSelected);
            if (filterBean.isSelected) {
                viewHolder.ivMask.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivMask.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mFilterData == null ? 0 : mFilterData.size();
    }

    class MatchFilterViewHolder extends RecyclerView.ViewHolder {

        // 容器
        private final ViewGroup vgContainer;
        // 联赛名
        private final TextView tvName;
        // 赛事个数
        private final TextView tvNum;
        // 遮罩
        private final ImageView ivMask;

        public MatchFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            vgContainer = itemView.findViewById(R.id.vg_container);
            tvName = itemView.findViewById(R.id.tv_league_name);
            tvNum = itemView.findViewById(R.id.tv_match_num);
            ivMask = itemView.findViewById(R.id.iv_mark);

            // item 单击事件
            vgContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer bound to an adapter item, for
                    // example while it is being removed, so the tap is ignored.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The view is toggled first and then read back, so the mask and the bean's
                    // isSelected always match the view's new state without rebinding.
                    vgContainer.setSelected(!vgContainer.isSelected());
                    if (vgContainer.isSelected()) {
                        ivMask.setVisibility(View.VISIBLE);
                        mFilterData.get(position).isSelected = true;
                    } else {
                        ivMask.setVisibility(View.GONE);
                        mFilterData.get(position).isSelected = false;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

}
