/*
 * Binds one purchased lottery row: avatar, author, time, lottery name, issue and stake line, guess
 * text, price and buyer count. When pay_is_end is 1, the price text, bean icon and buyer count are
 * greyed out. The lottery name's size and weight depend on whether left_bottom_text is present.
 * The draw block's background depends on wager_prize.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import app.util.StringUtils
import app.util.TextViewUtils
import app.util.hide
import app.util.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.commain.R

/**
 * 已购买竞彩/彩果列表
 */
class PurchasedWagerAdapter(data: MutableList<PurchasedEntity>?) :
    BaseQuickAdapter<PurchasedEntity, BaseViewHolder>(R.layout.item_purchased_wager_layout, data) {
    init {
        // Taps on the whole item and on the title block are delivered as child clicks.
        addChildClickViewIds(R.id.ll_wager_item, R.id.ll_news_title)
    }

    override fun convert(holder: BaseViewHolder, item: PurchasedEntity) {
        //头像
        val imgWagerPic = holder.getView<ImageView>(R.id.img_wager_pic)
        //作者
        val mTvWagerName = holder.getView<TextView>(R.id.tv_wager_name)
        //时间
        val mTvWagerTime = holder.getView<TextView>(R.id.tv_wager_time)
        //开奖
        val mLlWagerKj = holder.getView<LinearLayout>(R.id.ll_wager_kj)
        //彩种
        val mTvWagerType = holder.getView<TextView>(R.id.tv_wager_type)
        //彩期
        val mTvWagerLeft = holder.getView<TextView>(R.id.tv_wager_left)
        //彩码
        val mTvWagerRightTop = holder.getView<TextView>(R.id.tv_wager_right_top)
        //猜果
        val mTvWagerRightBottom = holder.getView<TextView>(R.id.tv_wager_right_bottom)
        //购买人数
        val mTvWagerBuy = holder.getView<TextView>(R.id.tv_wager_buy)
        //价格
        val mTvWagerPrice = holder.getView<TextView>(R.id.tv_wager_price)
        // The default avatar is set first, so a recycled row never shows an old picture while the
        // new one loads or when user_avatar is null.
        imgWagerPic.setImageResource(R.mipmap.main_mine_header_icon)
        item.user_avatar?.let {
            ImageLoader.instance
                .loadImageWithPlaceholder(imgWagerPic, it, R.mipmap.main_mine_header_icon)
        }
        mTvWagerName.text = item.user_name
        mTvWagerTime.text = item.create_time
        mTvWagerType.text = item.lottery_name
        mTvWagerLeft.text = item.left_bottom_text
        // With a left_bottom_text, both texts are shown and the lottery name is bold at size 12.
        // Without one, the left text is hidden and the name returns to normal weight at size 14.
        if (StringUtils.isNotEmpty(item.left_bottom_text)) {
            mTvWagerLeft.show()
            mTvWagerType.show()
            mTvWagerType.textSize = 12f
            TextViewUtils.setBold(mTvWagerType)
        } else {
            mTvWagerLeft.hide()
            mTvWagerType.textSize = 14f
            TextViewUtils.setNormal(mTvWagerType)
        }
        mTvWagerRightBottom.text = item.right_bottom_text
        mTvWagerPrice.text = item.price.toString()
        // A pay_is_end of 1 selects grey text and the grey bean icon. Any other value selects the
        // red price, the normal bean icon and dark buyer text.
        if (item.pay_is_end == 1) {
            mTvWagerPrice.setTextColor(Color.parseColor("#999999"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14_grey)
            mTvWagerBuy.setTextColor(Color.parseColor("#999999"))
        } else {
            mTvWagerPrice.setTextColor(Color.parseColor("#F04C45"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14)
            mTvWagerBuy.setTextColor(Color.parseColor("#212121"))
        }
        // Example: a count_buy of 12 shows "12" followed by the purchased suffix. Zero or below
        // hides the view and clears its text.
        if (item.count_buy > 0) {
            mTvWagerBuy.visibility = View.VISIBLE
            mTvWagerBuy.text = item.count_buy.toString() + "人已购买"
        } else {
            mTvWagerBuy.visibility = View.GONE
            mTvWagerBuy.text = ""
        }
        //开奖
        if (item.wager_prize == 0)
            // A wager_prize of 0 selects this background; every other value selects the second
            // one.
            mLlWagerKj.setBackgroundResource(R.mipmap.ic_circle_wzj)
        else
            mLlWagerKj.setBackgroundResource(R.mipmap.ic_circle_kjq)
        //彩码
        mTvWagerRightTop.text = (item.lottery_no?.let { "第${it}期" } ?: "") +
                (item.wager_money?.let { " 单倍投入${it}元" } ?: "")
    }
}
