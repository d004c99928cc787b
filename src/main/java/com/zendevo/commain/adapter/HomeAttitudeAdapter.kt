/*
 * Binds one feed card per NoteBodyEntity: author avatar and name, up to two optional badge lines,
 * a promotion icon or a goods counter, the content, a tag, the buyer count and the price. Every
 * branch sets both the shown and the hidden state of its views, because the library recycles
 * holders and an untouched view would keep the previous item's state. Taps on the title, cart and
 * content areas go to the adapter's child-click listener.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.NoteBodyEntity
import com.zendevo.commain.R

class HomeAttitudeAdapter(data: MutableList<NoteBodyEntity>?) :
    BaseQuickAdapter<NoteBodyEntity, BaseViewHolder>(R.layout.item_home_attitude, data) {

    init {
        // Registering these ids makes the library send taps on them to the item child-click
        // listener instead of the row click listener.
        addChildClickViewIds(R.id.ll_attitude_title, R.id.vg_shopping_cart, R.id.ll_attitude_content)
    }

    override fun convert(helper: BaseViewHolder, item: NoteBodyEntity) {

        val tvHomeNoteFirst = helper.getView<TextView>(R.id.tv_home_note_first)
        val tvHomeNoteSecond = helper.getView<TextView>(R.id.tv_home_note_second)
        val imgHomeNoteBzt = helper.getView<ImageView>(R.id.img_home_note_bzt)
        val userAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        // The default picture is set before the asynchronous load so a recycled row never shows
        // the previous author's avatar, and it stays in place when user_avatar is null.
        userAvatar.setImageResource(R.drawable.ic_avatar_default)
        item.user_avatar?.let { ImageLoader.instance.loadImageWithPlaceholder(userAvatar, it, R.drawable.ic_avatar_default) }
        helper.setText(R.id.tv_user_name, item.user_name)
        // The line is shown only when first is non-null and non-empty; a null user_zhanji makes
        // the comparison false and hides the view.
        if (item.user_zhanji?.first?.let { StringUtils.isNotEmpty(it) } == true) {
            tvHomeNoteFirst.text = item.user_zhanji?.first
            tvHomeNoteFirst.visibility = View.VISIBLE
        } else {
            tvHomeNoteFirst.visibility = View.GONE
        }
        if (item.user_zhanji?.league?.let { StringUtils.isNotEmpty(it) } == true) {
            tvHomeNoteSecond.text = item.user_zhanji?.league
            tvHomeNoteSecond.visibility = View.VISIBLE
        } else {
            tvHomeNoteSecond.visibility = View.GONE
        }

        // The cart group and the promotion icon start hidden on every bind, and the branches below
        // only turn them on.
        helper.setGone(R.id.vg_shopping_cart,true)
        imgHomeNoteBzt.visibility = View.GONE
        // A promotion icon and a goods counter never show together: with any non-empty
        // promotion_type the cart stays hidden whatever goods_num is.
        if (StringUtils.isNotEmpty(item.promotion_type)) {
            imgHomeNoteBzt.visibility = View.VISIBLE
            when (item.promotion_type) {
                "fans_rebate" -> imgHomeNoteBzt.setImageResource(R.mipmap.ic_note_tfbzt)
                "rebate" -> imgHomeNoteBzt.setImageResource(R.mipmap.ic_note_sgbzt)
                else -> {
                    // An unknown promotion type hides the icon again rather than leaving the image
                    // of an earlier row.
                    imgHomeNoteBzt.visibility = View.GONE
                }
            }
        } else {
            val goodsNum = item.goods_num
            if (goodsNum > 0) {
                helper.setGone(R.id.vg_shopping_cart, false)
                val tv_attitude_num = helper.getView<TextView>(R.id.tv_attitude_num)
                val layoutParams = tv_attitude_num.layoutParams
                // The badge size follows the digit count: goods_num 7 gives the dp_12 square,
                // while 42 or 150 give dp_14.
                if (goodsNum.toString().length > 1) {
                    layoutParams.width = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                    layoutParams.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                } else {
                    layoutParams.width = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                    layoutParams.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                }
                tv_attitude_num.layoutParams = layoutParams
                // The count is capped for display, so goods_num 150 shows 99.
                tv_attitude_num.text = (if (goodsNum > 99) 99 else goodsNum).toString()
            } else {
                helper.setGone(R.id.vg_shopping_cart, true)
            }
        }
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_clash, item.bottom)
        if (item.tag?.let { StringUtils.isNotEmpty(it) } == true) {
            helper.setGone(R.id.tv_tag, false)
            helper.setText(R.id.tv_tag, item.tag)
        } else {
            helper.setGone(R.id.tv_tag, true)
        }
        //购买数
        if (item.count_buy > 0) {
            // With no buyers the text is cleared rather than hidden.
            helper.setText(R.id.tv_buy, item.count_buy.toString() + "人已购")
        } else {
            helper.setText(R.id.tv_buy, "")
        }
        //金额
        if (item.vcoin > 0) {
            // The icon and the text are both reset at zero so a recycled row drops the previous
            // price.
            helper.setGone(R.id.iv_price, false)
            helper.setText(R.id.tv_price, item.vcoin.toString())
        } else {
            helper.setGone(R.id.iv_price, true)
            helper.setText(R.id.tv_price, "")
        }
    }

}
