/*
 * Binds one purchased-plan row: author, an optional promotion badge and refund note, content,
 * buyer count, and a price that greys out when pay_is_end is 1. The plan's matches appear in a
 * nested list drawn by PurchasedMatchAdapter. A finished touch on that list is passed on as a
 * click on the content block.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.commain.R

/**
 * 以购买晒单列表Adapter
 */
class PurchasedNoteAdapter(data: MutableList<PurchasedEntity>?) :
        BaseQuickAdapter<PurchasedEntity, BaseViewHolder>(R.layout.item_purchased_attitude, data) {

    init {

        addChildClickViewIds(R.id.ll_attitude_content, R.id.ll_attitude_title);

    }

    override fun convert(holder: BaseViewHolder, item: PurchasedEntity) {
        // If the item view has no context, the method returns without binding anything; the
        // context is needed later for the nested list's layout manager.
        val mContent = holder.itemView.context ?: return
        val mTvBuy = holder.getView<TextView>(R.id.tv_buy)
        val mTvPrice = holder.getView<TextView>(R.id.tv_price)
        val mImageBzt = holder.getView<ImageView>(R.id.img_home_note_bzt)
        var mLlWrite = holder.getView<RecyclerView>(R.id.recycler_match)
        var mLlCotent = holder.getView<LinearLayout>(R.id.ll_attitude_content)
        val mLlCover = holder.getView<ImageView>(R.id.iv_avatar)//用户
        //发布者头像
        mLlCover.setImageResource(R.drawable.ic_avatar_default)
        item.user_avatar?.also {
            ImageLoader.instance
                    .loadImageWithPlaceholder(mLlCover, it, R.drawable.ic_avatar_default)
        }
        //用户名
        holder.setText(R.id.tv_user_name, item.user_name)
        //是否是保之堂
        mImageBzt.visibility = View.VISIBLE
        // promotion_type picks one of two badge images. Any other value, including null, hides the
        // badge, which was made visible first so a recycled row can show it again.
        if (item.promotion_type == "fans_rebate")
            mImageBzt.setImageResource(R.mipmap.ic_note_tfbzt)
        else if (item.promotion_type == "rebate")
            mImageBzt.setImageResource(R.mipmap.ic_note_sgbzt)
        else
            mImageBzt.visibility = View.GONE
        //发表时间
        holder.setText(R.id.tv_purchased_time, item.create_time)
        //退款信息
        if (StringUtils.isNotEmpty(item.promotion_message)) {
            // With setGone, false shows the refund text and true hides it. The text is set only
            // when promotion_message is not empty.
            holder.setGone(R.id.tv_purchased_tuikuan, false)
            holder.setText(R.id.tv_purchased_tuikuan, item.promotion_message)
        } else
            holder.setGone(R.id.tv_purchased_tuikuan, true)
        //方案内容
        holder.setText(R.id.tv_content, item.content)
        //购买人数
        if (item.count_buy > 0)
            // The buyer view is never hidden here; for zero or fewer buyers it just gets empty
            // text.
            holder.setText(R.id.tv_buy, item.count_buy.toString() + "人已购")
        else
            holder.setText(R.id.tv_buy, "")
        //价格
        holder.setText(R.id.tv_price, item.price.toString())
        if (item.pay_is_end == 1) {
            mTvPrice.setTextColor(Color.parseColor("#999999"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14_grey)
            mTvBuy.setTextColor(Color.parseColor("#999999"))
        } else {
            mTvPrice.setTextColor(Color.parseColor("#F04C45"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14)
            mTvBuy.setTextColor(Color.parseColor("#212121"))
        }
        // 比赛
        mLlWrite.layoutManager = LinearLayoutManager(mContent)
        val mMatchAdapter = PurchasedMatchAdapter(item.match_infos)
        mLlWrite.adapter = mMatchAdapter
        //设置onTouch为false；让RV不处理触摸事件，而直接由父LL处理OnClick
        mLlWrite.setOnTouchListener { _, event ->
            if (event?.action == 1)
                mLlCotent.performClick()
            false
        }

    }
}
