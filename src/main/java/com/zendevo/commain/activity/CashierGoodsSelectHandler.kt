package com.zendevo.commain.activity

import com.zendevo.architecture.entity.GoodsEntity

internal class CashierGoodsSelectHandler(private val activity: CashierActivity) : (GoodsEntity?) -> Unit {
    override fun invoke(goods: GoodsEntity?) = handleGoodsSelected(goods)

    fun handleGoodsSelected(goods: GoodsEntity?) {
        activity.setGoods(goods)
        // H5 payments must fetch a pay route first; every other payment, including none selected,
        // buys directly.
        when (activity.getSelectedPayment()?.name) {
            "alipay_h5", "wxpay_h5" -> activity.payRouteWith(goods)
            else -> activity.startBuyGoods(goods)
        }
    }
}
