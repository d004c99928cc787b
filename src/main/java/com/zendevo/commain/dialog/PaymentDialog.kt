/*
 * Bottom payment sheet that shows a price and a bean count, lists the pay methods, and lets the
 * user pick one before paying. Picking a method marks it as the only selected item in the passed
 * list and stores its id in CacheStore under "tag_pay_way_id". The pay button then calls
 * PayCallback.onPay with no arguments and closes the dialog.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.PayCallback
import app.util.CacheStore
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.donkingliang.varieditemdecoration.LinearVariedItemDecoration
import com.zendevo.architecture.entity.TopUpInfoEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TopUpWayAdapter

/***************************************
 **类    描  述: 支付方式弹窗
 *********************************/
class PaymentDialog (context: Context, price: String, beanNum: Int, paymentData:ArrayList<TopUpInfoEntity.PayItem>, listener: PayCallback) : Dialog(context, com.zendevo.architecture.R.style.CustomDialog) {

    init {

        setContentView(R.layout.dialog_payment)

        window?.let{
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }

        findViewById<TextView>(R.id.tv_price)!!.text = price
        findViewById<TextView>(R.id.tv_bean_num)!!.text = "${beanNum}乐享豆"
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_pay_way)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is dp_1 high and is also drawn after the last row.
        val decoration: LinearVariedItemDecoration = LinearItemDecoration(context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1), ColorDrawable(Color.parseColor("#EEEEEE")))
        decoration.setShowLastDivider(true)
        recyclerView.addItemDecoration(decoration)

        val adapter = TopUpWayAdapter(paymentData)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            if (paymentData[position].isSelected!=true){
                paymentData.forEachIndexed { index, item ->
                    item.isSelected = index == position
                    if (item.isSelected) CacheStore.store.encode("tag_pay_way_id", item.id)
                }
                // A full refresh is used because both the old and the new selected rows change.
                adapter.notifyDataSetChanged()
            }
        }

        recyclerView.adapter = adapter

        findViewById<TextView>(R.id.tv_pay)!!.setOnClickListener{
            listener.onPay()
            dismiss()
        }
    }


}
