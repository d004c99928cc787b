/*
 * Binds payment-method rows for a BaseQuickAdapter list. Each bind loads the icon, shows the
 * balance block only for the entry whose name is "balance", and reflects isSelect in the check
 * image. Binding also writes canYe back into the entity by comparing money with productPrice, so
 * that flag is only current for rows that have been bound. selectItem keeps at most one entry
 * selected and rebinds every row.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PaymentEntity
import com.zendevo.commain.R

class PaymentAdapter(data: MutableList<PaymentEntity>?) :
    BaseQuickAdapter<PaymentEntity, BaseViewHolder>(R.layout.item_payment_layout, data) {

    override fun convert(holder: BaseViewHolder, item: PaymentEntity) {
        val imgIcon = holder.getView<ImageView>(R.id.img_payment_icon)
        val txtName = holder.getView<TextView>(R.id.tv_payment_name)
        val llyYe = holder.getView<LinearLayout>(R.id.ll_payment_ye)
        val txtDesc = holder.getView<TextView>(R.id.tv_payment_desc)
        val imgCk = holder.getView<ImageView>(R.id.img_payment_ck)
        val txtYe = holder.getView<TextView>(R.id.tv_payment_ye)
        val txtYedesc = holder.getView<TextView>(R.id.tv_payment_ye_desc)

        // The icon is loaded only when it is non-null; with a null icon, a recycled view keeps
        // whatever image it showed before.
        item.icon?.apply { ImageLoader.instance.loadImageCenterCrop(imgIcon, this) }
        txtName.text = item.title
        if (item.name.equals("balance")) {
            llyYe.visibility = View.VISIBLE;
        } else {
            llyYe.visibility = View.GONE;
        }
        txtDesc.text = item.adContent
        imgCk.isSelected = item.isSelect

        // Reset on every bind before the checks below, because recycled views may still be VISIBLE
        // from an earlier row; canYe likewise starts true and is cleared by either failing case.
        txtYedesc.visibility = View.GONE
        item.canYe = true;
        // The zero test is a string comparison, so money "0.00" is not treated as zero and goes
        // through the price check instead.
        if (StringUtils.isNotEmpty(item.money) && "0" != item.money) {
            txtYe.text = item.money
            if (StringUtils.isNotEmpty(item.productPrice)) {
                try {
                    // Numeric comparison: money "5" against productPrice "12.5" gives 5.0 < 12.5,
                    // so the note is shown and canYe becomes false; equal or larger money leaves
                    // canYe true.
                    if (item.money!!.toDouble() < item.productPrice!!.toDouble()) {
                        txtYedesc.visibility = View.VISIBLE
                        item.canYe = false;
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // Empty, null or "0" money shows 0 and marks the entry unusable, whatever productPrice
            // is.
            item.canYe = false;
            txtYe.text = "0"
            txtYedesc.visibility = View.VISIBLE
        }
    }

    /**
     * Sets isSelect true on the entry at position and false on all others, so a position outside
     * the list clears every selection. A full notifyDataSetChanged is used so the previously
     * selected row is rebound too.
     */
    fun selectItem(position: Int) {
        data.forEachIndexed { index, paymentEntity -> paymentEntity.isSelect = index == position }
        notifyDataSetChanged()
    }
}
