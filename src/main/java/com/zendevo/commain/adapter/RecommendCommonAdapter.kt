/*
 * Binds the recommendation feed, where each Recommend.Item is either an ad slot or a paid
 * recommendation card, both using one layout. Ad items show vg_ad, load an ad into it through
 * AdManager and return early. Card items hide vg_ad and fill in the author's avatar, name and
 * profession, a horizontal list of record labels, either a promotion badge or a shopping-cart
 * count, the content, tag, buyer count and price.
 */
package com.zendevo.commain.adapter

import app.manager.AdManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.callback.AdListener
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Recommend
import com.zendevo.commain.R

class RecommendCommonAdapter(val activity: Activity, data: ArrayList<Recommend.Item>) :
    BaseQuickAdapter<Recommend.Item, BaseViewHolder>(R.layout.item_recommend_common_item, data) {

    override fun convert(holder: BaseViewHolder, item: Recommend.Item) {
        if (item.type == "ad") {
            val vgAd = holder.getView<ViewGroup>(R.id.vg_ad)
            vgAd.visibility = View.VISIBLE
            holder.setGone(R.id.vg_recommend, true)
            // Runs on every bind, including rebinds of the same row. The width argument is dp_355
            // passed through SizeUtils.px2dp.
            AdManager.loadAd(
                activity, "YOUR_AD_ID", vgAd,
                SizeUtils.px2dp(
                    context.resources.getDimension(com.zendevo.architecture.R.dimen.dp_355)
                ), 0, "aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng",
                object : AdListener {
                    override fun onAdClose() {
                        // remove(item) drops the row from the adapter's list, so the ad slot does
                        // not come back on later binds; onAdDismiss only hides vg_ad, and the row
                        // keeps its place.
                        remove(item)
                    }

                    override fun onAdDismiss() {
                        vgAd.visibility = View.GONE
                    }
                }
            )
            // Returning here leaves the card views untouched; the card branch below shows
            // vg_recommend again and hides vg_ad when a recycled ad holder is reused.
            return
        }
        holder.setGone(R.id.vg_recommend, false)
        holder.setGone(R.id.vg_ad, true)

        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        ImageLoader.instance.loadImageWithPlaceholder(ivAvatar, item.avatar ?: "", R.drawable.ic_avatar_default)
        holder.setText(R.id.tv_user_name, item.user_name)

        //职业
        if (item.professor.isNotEmpty()) {
            holder.setGone(R.id.tv_professor, false)
            holder.setText(R.id.tv_professor, item.professor)
        } else {
            holder.setGone(R.id.tv_professor, true)
        }
        //战绩标签
        val label = item.user_zhanji?.label
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view_label)
        // A new LinearLayoutManager and LabelAdapter are set on every bind that has labels; a null
        // or empty label list only hides the list.
        if (label.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = LabelAdapter(label)
        }

        // A promotion badge takes the place of the shopping cart. Only fans_rebate and rebate
        // choose a badge image; any other non-empty value shows iv_promotion without setting its
        // background in this bind.
        if (item.promotion.isNotEmpty()) {
            holder.setGone(R.id.iv_promotion, false)
            holder.setGone(R.id.vg_shopping_cart, true)
            if (item.promotion == "fans_rebate") holder.setBackgroundResource(R.id.iv_promotion, R.drawable.ic_fans_rebate)
            else if (item.promotion == "rebate") holder.setBackgroundResource(R.id.iv_promotion, R.drawable.ic_rebate)
        } else {
            holder.setGone(R.id.iv_promotion, true)
            holder.setGone(R.id.vg_shopping_cart, false)
            if (item.goods_num > 0) {
                holder.setGone(R.id.vg_shopping_cart, false)
                val tv = holder.getView<TextView>(R.id.tv_attitude_num)
                val params = tv.layoutParams
                // The badge grows from dp_12 to dp_14 once the count has two or more digits, and
                // the shown number is capped at 99: goods_num 150 gets the dp_14 badge and reads
                // 99, while 7 gets dp_12 and reads 7.
                if (item.goods_num.toString().length > 1) {
                    params.width = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                    params.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                } else {
                    params.width = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                    params.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                }
                tv.layoutParams = params
                tv.text = (if (item.goods_num > 99) 99 else item.goods_num).toString()
            } else {
                holder.setGone(R.id.vg_shopping_cart, true)
            }
        }

        //推荐内容
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_clash, item.bottom)

        //标签
        if (item.tag.isNotEmpty()) {
            holder.setGone(R.id.tv_tag, false)
            holder.setText(R.id.tv_tag, item.tag)
        } else {
            holder.setGone(R.id.tv_tag, true)
        }

        //xx人已购买
        if (item.count_buy > 0) holder.setText(R.id.tv_buy, item.count_buy.toString() + "人已购")
        else holder.setText(R.id.tv_buy, "")
        holder.setText(R.id.tv_price, item.vcoin.toString())
    }
}
