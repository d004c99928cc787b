/*
 * Binds news rows from HomeNewsEntity: author avatar, name and an optional level mark, time, title
 * and brief, then a price block and a buyer count. The price block chooses between the exclusive
 * price pair and the plain buy price. It resets visibility first because the holders are recycled.
 * Taps on the whole item and on the title area go to the child-click listener.
 */
package com.zendevo.commain.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HomeNewsEntity
import com.zendevo.commain.R

class HomeNewsAdapter(data: MutableList<HomeNewsEntity>?) :
    BaseQuickAdapter<HomeNewsEntity, BaseViewHolder>(R.layout.item_homenews_adapter, data) {

    init {
        addChildClickViewIds(R.id.ll_home_news_item, R.id.ll_news_title)
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsEntity) {

        val imgHomeNewsPic = helper.getView<ImageView>(R.id.img_home_news_pic)
        val tvHomeNewsName = helper.getView<TextView>(R.id.tv_home_news_name)
        val imgHomeNewsK = helper.getView<ImageView>(R.id.img_home_news_k)
        val tvHomeNewsTime = helper.getView<TextView>(R.id.tv_home_news_time)
        val tvHomeNewsTitle = helper.getView<TextView>(R.id.tv_home_news_title)
        val tvHomeNewsBody = helper.getView<TextView>(R.id.tv_home_news_body)
        val tvHomeNewsZkj = helper.getView<TextView>(R.id.tv_home_news_zkj)
        val tvHomeNewsYj = helper.getView<TextView>(R.id.tv_home_news_yj)
        val tvHomeNewsYGRS = helper.getView<TextView>(R.id.tv_home_news_ygrs)


        // Assigning flags replaces the whole set with strike-through alone, which also drops
        // anti-aliasing, so the next line turns it back on.
        tvHomeNewsYj.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //为划线添加抗锯齿
        tvHomeNewsYj.paint.isAntiAlias = true


        // The default header is set first, so a null avatar or a pending load shows it instead of
        // a recycled picture.
        imgHomeNewsPic.setImageResource(R.mipmap.main_mine_header_icon)
        item.user_avatar?.let {
            ImageLoader.instance.loadImageWithPlaceholder(
                imgHomeNewsPic,
                it,
                R.mipmap.main_mine_header_icon
            )
        }
        tvHomeNewsName.text = item.user_name
        // Only the exact string "1" shows the mark; null or any other value hides it.
        if (item.user_level == "1") {
            imgHomeNewsK.visibility = View.VISIBLE
        } else {
            imgHomeNewsK.visibility = View.GONE
        }
        tvHomeNewsTime.text = item.create_time
        tvHomeNewsTitle.text = item.title
        tvHomeNewsBody.text = item.brief

        // The price row and the struck original price start hidden on every bind.
        helper.setGone(R.id.ll_price,true)
        tvHomeNewsYj.visibility = View.GONE
        // When is_zhuanxiang is exactly "Y" the row shows even at a zero price. The struck
        // original price appears only above zero, so 30 is shown as 30 with the 豆 suffix.
        if (item.is_zhuanxiang == "Y") {
            helper.setGone(R.id.ll_price,false)
            tvHomeNewsZkj.text = item.zhuanxiang_vcoin.toString()
            if (item.zhuanxiang_original_vcoin > 0) {
                tvHomeNewsYj.visibility = View.VISIBLE
                tvHomeNewsYj.text = item.zhuanxiang_original_vcoin.toString() + "豆"
            }
        } else {
            // Otherwise the row appears only for a positive buy_vcoin, and a value of 0 leaves it
            // hidden.
            if (item.buy_vcoin > 0) {
                helper.setGone(R.id.ll_price,false)
                tvHomeNewsZkj.text = item.buy_vcoin.toString()
            }
        }

        if (item.count_buy > 0) {
            tvHomeNewsYGRS.visibility = View.VISIBLE
            tvHomeNewsYGRS.text = item.count_buy.toString() + "人已购买"
        } else {
            tvHomeNewsYGRS.visibility = View.GONE
            tvHomeNewsYGRS.text = ""
        }
    }

}
