/*
 * Binds a list of share targets to grid cells, each showing a title and icon chosen from the
 * entry's type key. During binding it also writes a platform key onto each SharePopData entry. The
 * click handler in SharePopDialog later reads that key to start the share, so an entry has to be
 * bound before a tap on it can share. Taps are forwarded by position to the listener set through
 * setOnItemClickListener.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.adapter.DialogListAdapter;
import com.zendevo.ticai.R;
import com.zendevo.ticai.entity.SharePopData;

import java.util.List;

/**
 * 分享适配器
 */

public class SharePopAdapter extends RecyclerView.Adapter<SharePopAdapter.ViewHolder> {

    private Activity mContext;
    private List<SharePopData> mList;

    private DialogListAdapter.ItemClickListener onItemClickListener;

    public SharePopAdapter(Activity context, List<SharePopData> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sharepop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Type keys map as: weixin to platform weixin, weixinquan to wxcircle, qq to qq, and qzone
        // to qqzone. Any other non-empty type leaves the title, icon and platform as they were.
        SharePopData data = mList.get(position);
        if (!TextUtils.isEmpty(data.getType())) {
            if (data.getType().equals("weixin")) {
                data.setPlatform("weixin");
                holder.tvTitle.setText("微信");
                holder.imgView.setImageResource(R.drawable.umeng_socialize_wechat);
            } else if (data.getType().equals("weixinquan")) {
                data.setPlatform("wxcircle");
                holder.tvTitle.setText("朋友圈");
                holder.imgView.setImageResource(R.drawable.umeng_socialize_wxcircle);
            } else if (data.getType().equals("qq")) {
                data.setPlatform("qq");
                holder.tvTitle.setText("QQ");
                holder.imgView.setImageResource(R.drawable.umeng_socialize_qq);
            } else if (data.getType().equals("qzone")) {
                holder.tvTitle.setText("QQ空间");
                data.setPlatform("qqzone");
                holder.imgView.setImageResource(R.drawable.umeng_socialize_qzone);
            }
            // The click listener is attached only when the type is non-empty. It reports the
            // position captured at bind time and does nothing until a listener has been set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Reuses the item click interface from DialogListAdapter, so callers receive only the clicked
     * position.
     */
    public void setOnItemClickListener(DialogListAdapter.ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView imgView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_sharepop);
            imgView = itemView.findViewById(R.id.img_sharepop);
        }
    }
}
