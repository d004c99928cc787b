/*
 * Binds a note card: avatar and name, an optional tag, the content, recent record lines, either a
 * deposit badge or a request-count badge, the price and the buyer count. Clicks on three child
 * views are registered once in init, so BaseQuickAdapter forwards taps on them to the child click
 * listener the screen sets. convert sets every optional view to visible or gone on each bind
 * because holders are reused.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ImageLoader
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LotteryNoteEntity
import com.zendevo.commain.R

class LotteryNoteAdapter(data: MutableList<LotteryNoteEntity>?) : BaseQuickAdapter<LotteryNoteEntity, BaseViewHolder>(R.layout.item_lottery_note_layout, data) {

    init {
        // 添加子view的点击事件
        addChildClickViewIds(R.id.ll_home_note_zhuye, R.id.ll_lottery_top, R.id.frame_good_num)
    }
    override fun convert(holder: BaseViewHolder, item: LotteryNoteEntity) {
        //头像
        val img_user_avatar = holder.getView<ImageView>(R.id.img_home_note_pic)
        //用户名
        val user_name = holder.getView<TextView>(R.id.tv_home_note_name)
        val tv_note_desc = holder.getView<TextView>(R.id.tv_home_note_desc)
        //近期
        val tv_note_first = holder.getView<TextView>(R.id.tv_home_note_first)
        //近期赛事
        val tv_note_second = holder.getView<TextView>(R.id.tv_home_note_second)
        //发起人标签
        val tv_tag = holder.getView<TextView>(R.id.tv_lottery_tag)
        //内容
        val tv_content = holder.getView<TextView>(R.id.tv_lottery_note_content)
        //价格
        val tv_money = holder.getView<TextView>(R.id.tv_home_note_money)
        //保证金
        val img_bzt = holder.getView<ImageView>(R.id.img_home_note_bzt)
        //已购
        val tv_buy_count = holder.getView<TextView>(R.id.tv_home_note_buy)
        //约稿消息
        val frame_good_num = holder.getView<ConstraintLayout>(R.id.frame_good_num)
        //约稿数量
        val tv_goods_num = holder.getView<TextView>(R.id.tv_goods_num)

        // With no avatar URL a default drawable is set, which also replaces an image left from a
        // reused holder.
        if (item.user_avatar != null) {
            ImageLoader.instance
                    .loadImage(img_user_avatar, item.user_avatar!!)
        } else {
            img_user_avatar.setImageResource(R.drawable.ic_avatar_default)
        }

        user_name.text = item.user_name

        tv_content.text = item.content

        if (StringUtils.isNotEmpty(item.tag)) {
            tv_tag.text = item.tag
            tv_tag.visibility = View.VISIBLE
        } else {
            tv_tag.visibility = View.GONE
        }

        // A non-empty promotion_type takes precedence: the request-count badge is hidden even when
        // goods_num is above zero.
        if (StringUtils.isNotEmpty(item.promotion_type)) {   //有保证金
            frame_good_num.visibility = View.GONE
            img_bzt.visibility = View.VISIBLE
            // Both branches map promotion_type the same way; any value other than fans_rebate or
            // rebate hides the badge.
            if (item.type == "match_note") {
                when (item.promotion_type) {
                    "fans_rebate" -> {  //粉丝返点保证金
                        img_bzt.setImageResource(R.mipmap.ic_note_tfbzt)
                    }
                    "rebate" -> {  //返点保证金
                        img_bzt.setImageResource(R.mipmap.ic_note_sgbzt)
                    }
                    else -> {
                        img_bzt.visibility = View.GONE
                    }
                }
            } else {
                when (item.promotion_type) {
                    "fans_rebate" -> {  //粉丝返点保证金
                        img_bzt.setImageResource(R.mipmap.ic_note_tfbzt)
                    }
                    "rebate" -> {  //返点保证金
                        img_bzt.setImageResource(R.mipmap.ic_note_sgbzt)
                    }
                    else -> {
                        img_bzt.visibility = View.GONE
                    }
                }
            }
        } else { //无保证金,前端需要展示是否有约稿消息
            img_bzt.visibility = View.GONE
            // A count of zero or below hides the badge.
            if (item.goods_num > 0) {

                frame_good_num.visibility =  View.VISIBLE
                val params       = tv_goods_num.layoutParams
                //判断是否大于1位数,通过判断字符长度实现
                if (item.goods_num.toString().length > 1) {
                    params.width  = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                    params.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                } else {
                    params.width  = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                    params.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                }

                // The changed params are set back on the view so it lays out again at the new
                // size.
                tv_goods_num.setLayoutParams(params)
                tv_goods_num.text   = item.goods_num.toString()

            } else {
                frame_good_num.visibility = View.GONE
            }
        }

        //最近战绩
        if (item.user_zhanji?.first != null && StringUtils.isNotEmpty(item.user_zhanji?.first)) {
            tv_note_first.text = item.user_zhanji?.first
            tv_note_first.visibility = View.VISIBLE
        } else {
            tv_note_first.visibility = View.GONE
        }

        //近期参与赛事
        if (item.user_zhanji?.league != null && StringUtils.isNotEmpty(item.user_zhanji?.league)) {
            tv_note_second.text = item.user_zhanji?.league
            tv_note_second.visibility = View.VISIBLE
        } else {
            tv_note_second.visibility = View.GONE
        }

        //个人资历
        if (StringUtils.isNotEmpty(item.professor)) {
            tv_note_desc.text = item.professor
            tv_note_desc.visibility = View.VISIBLE
        } else {
            tv_note_desc.visibility = View.GONE
        }

        //方案价格
        if (StringUtils.isNotEmpty(item.price)) {
            // setGone(false) shows the whole price block; an empty price hides it instead of
            // showing empty text.
            holder.setGone(R.id.ll_price, false)
            tv_money.text = item.price.toString()
        } else {
            holder.setGone(R.id.ll_price, true)
        }
        //已购买的人数
        if (item.count_buy > 0) {
            // A count of 3 gives "3" followed by the bought suffix. At zero the text is cleared
            // but the view's visibility is left unchanged.
            tv_buy_count.text = item.count_buy.toString() + "人已购"
        } else {
            tv_buy_count.text = ""
        }
    }
}
