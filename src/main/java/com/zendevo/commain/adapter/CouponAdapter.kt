/*
 * Binds coupon rows and handles single-choice selection among them. Each convert call hides both
 * amount labels and clears the amount before categoryId decides what to show, so recycled rows
 * carry nothing over. selectItem rewrites isSelect on every coupon and then rebinds the list.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.commain.R

class CouponAdapter(data: MutableList<CouponEntity>?) : BaseQuickAdapter<CouponEntity, BaseViewHolder>(
    R.layout.item_coupon_layout, data
) {

    override fun convert(holder: BaseViewHolder, item: CouponEntity) {
        val tvMoneyView=holder.getView<TextView>(R.id.tv_c_money)
        val tvLeftView=holder.getView<TextView>(R.id.tv_c_left)
        val tvRightView=holder.getView<TextView>(R.id.tv_c_right)
        val tvTitleView=holder.getView<TextView>(R.id.tv_c_mztj)
        val tvNameView=holder.getView<TextView>(R.id.tv_c_name)
        val tvTimeView=holder.getView<TextView>(R.id.tv_c_date)
        val imgSelectView=holder.getView<ImageView>(R.id.img_c_dg)

        // Reset first, because the when below only makes a label visible and never hides one.
        tvLeftView.visibility= View.GONE
        tvRightView.visibility= View.GONE
        tvMoneyView.text=""

        tvTitleView.text=item.couponTitle
        tvNameView.text=item.couponName
        tvTimeView.text=item.couponEndTime
        // A couponEndBode of exactly "Y" shows couponEndTimeStr in one colour; anything else, null
        // included, shows couponEndTime in another.
        if("Y" == item.couponEndBode){
            tvTimeView.setTextColor(Color.parseColor("#E74C3C"))
            tvTimeView.text=item.couponEndTimeStr
        }else{
            tvTimeView.setTextColor(Color.parseColor("#B28E69"))
            tvTimeView.text=item.couponEndTime
        }

        imgSelectView.isSelected=item.isSelect

        // "1" shows the left label with couponAmount, "2" shows the right label with
        // couponDiscount, and "3" or any other value leaves both labels hidden and the amount
        // empty.
        when(item.categoryId){
            "1"->{
                tvLeftView.visibility= View.VISIBLE
                tvMoneyView.text=item.couponAmount
            }
            "2"->{
                tvRightView.visibility= View.VISIBLE
                tvMoneyView.text=item.couponDiscount
            }
            "3"->{
            }
        }

    }

    /**
     * For example, selectItem(2) sets isSelect only on index 2 and clears all others; a position
     * outside the list clears every coupon.
     */
    fun selectItem(position:Int){
        data.forEachIndexed{index, couponEntity->
            couponEntity.isSelect=position==index
        }
        notifyDataSetChanged()
    }
}
