/*
 * Binds one purchased-item row in the home news layout: avatar, name, time, title, body and price.
 * When pay_is_end is 1, the price text, bean icon and buyer count are greyed out. The buyer count
 * appears only when it is positive.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.commain.R

class PurchaseNewsAdapter(data: MutableList<PurchasedEntity>?) :
    BaseQuickAdapter<PurchasedEntity, BaseViewHolder>(R.layout.item_homenews_adapter, data) {
    init {
        // Taps on the whole item and on the title block are delivered as child clicks.
        addChildClickViewIds(R.id.ll_home_news_item, R.id.ll_news_title)
    }

    override fun convert(holder: BaseViewHolder, item: PurchasedEntity) {
        val imgHomeNews = holder.getView<ImageView>(R.id.img_home_news_pic)
        val mTvName = holder.getView<TextView>(R.id.tv_home_news_name)
        val mImgNewsK = holder.getView<ImageView>(R.id.img_home_news_k)
        val mTvTime = holder.getView<TextView>(R.id.tv_home_news_time)
        val mTvTitle = holder.getView<TextView>(R.id.tv_home_news_title)
        val mTvBody = holder.getView<TextView>(R.id.tv_home_news_body)
        val mTvZkj = holder.getView<TextView>(R.id.tv_home_news_zkj)
        val mTvYj = holder.getView<TextView>(R.id.tv_home_news_yj)
        val mTvYgrs = holder.getView<TextView>(R.id.tv_home_news_ygrs)

        // The default avatar is set before loading, so a recycled row shows no old picture while
        // the new one loads or when user_avatar is null.
        imgHomeNews.setImageResource(R.mipmap.main_mine_header_icon)
        item.user_avatar?.let {
            ImageLoader.instance
                .loadImageWithPlaceholder(imgHomeNews, it, R.mipmap.main_mine_header_icon)
        }
        mTvName.text = item.user_name
        // The k badge and the yj text are always hidden here, and the zkj text always carries the
        // price.
        mImgNewsK.visibility = View.GONE
        mTvTime.text = item.create_time
        mTvTitle.text = item.title
        mTvBody.text = item.content
        mTvZkj.visibility = View.VISIBLE
        mTvYj.visibility = View.GONE
        mTvZkj.text = item.price.toString()
        // A pay_is_end of 1 selects grey text and the grey bean icon. Any other value selects the
        // red price, the normal bean icon and dark buyer text.
        if (item.pay_is_end == 1) {
            mTvZkj.setTextColor(Color.parseColor("#999999"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14_grey)
            mTvYgrs.setTextColor(Color.parseColor("#999999"))
        } else {
            mTvZkj.setTextColor(Color.parseColor("#F04C45"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14)
            mTvYgrs.setTextColor(Color.parseColor("#212121"))
        }
        // Example: a count_buy of 3 shows "3" followed by the purchased suffix. A count of zero or
        // below hides the view and also clears its text.
        if (item.count_buy > 0) {
            mTvYgrs.visibility = View.VISIBLE
            mTvYgrs.text = item.count_buy.toString() + "人已购买"
        } else {
            mTvYgrs.visibility = View.GONE
            mTvYgrs.text = ""
        }

    }
}
