package com.zendevo.commain.activity

import app.util.ImageLoader
import app.util.StringUtils
import app.util.show
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.zendevo.architecture.entity.CashierEntity

internal class CashierPriceHandler(private val activity: CashierActivity) : (CashierEntity?) -> Unit {
    override fun invoke(value: CashierEntity?) = applyCashierInfo(value)

    @SuppressLint("SetTextI18n")
    fun applyCashierInfo(value: CashierEntity?) {
        activity.setCashier(value)
        value?.apply {
            // league_statistics uses only the first price entry for money, title and tips, and
            // leaves the price list unfilled.
            if (activity.getType() == "league_statistics") {
                if (!this.price.isNullOrEmpty() && this.price!!.size > 0) {
                    activity.setMinMoney(this.price!![0].price)
                    activity.setGoodsTitle(
                        this.price!![0].name
                    )
                    activity.setTips(
                        this.price!![0].desc
                    )
                    // minMoney is replaced further down if the price list holds an entry at the
                    // selected index.
                    activity.binding.tvCashierMoney.text = "¥" + activity.getMinMoney()
                    activity.binding.tvTopTitle.text = activity.getGoodsTitle()
                    if (StringUtils.isNotEmpty(activity.getTips())) {
                        activity.binding.tvCashierGoodsTips.visibility = View.VISIBLE
                        activity.binding.tvCashierGoodsTips.text = activity.getTips()
                    }
                }
            } else {
                this.price?.apply { activity.getPriceListOf().addAll(this) }
                activity.getPriceListOf().forEachIndexed { index, priceEntity ->
                    if (this.default_entity_id == priceEntity.entity_id) {
                        activity.setSelectedPriceIndex(index)
                    }
                }

                if (StringUtils.isNotEmpty(this.logo)) {
                    this.logo?.apply {
                        ImageLoader.instance.loadImage(activity.binding.imgCashierIcon, this)
                    }
                } else {
                    activity.applyIconByTypeNow()
                }

                if (StringUtils.isNotEmpty(this.title)) {
                    activity.binding.tvCashierName.text = this.title
                } else {
                    activity.applyTitleByTypeNow()
                }

                // The subscription tip shows only when at least one price exists.
                if (activity.getPriceListOf().size > 0) {
                    activity.binding.tvCahiserDingyueTips.show()
                }

                // A bought item always shows desc in grey; the upgrade label replaces it only when
                // not bought.
                if (this.is_buy) {
                    activity.binding.tvCashierDesc.text = this.desc
                    activity.binding.tvCashierDesc.setTextColor(Color.parseColor("#AAAAAA"))
                } else {
                    if (activity.getType() == "upgrade") {
                        activity.binding.tvCashierDesc.text = "升级说明 >"
                        activity.binding.tvCashierDesc.setTextColor(Color.parseColor("#E74C3C"))
                    } else {
                        activity.binding.tvCashierDesc.text = this.desc
                        activity.binding.tvCashierDesc.setTextColor(Color.parseColor("#AAAAAA"))
                    }
                }

                activity.setUpgraded(this.is_buy)
            }

            //添加价格跟id
            if (activity.getPriceListOf().size > activity.getSelectedPriceIndex()) {
                activity.getPriceListOf()[activity.getSelectedPriceIndex()]
                    .apply {
                        activity.setSelectedPrice(this)
                        activity.setMinMoney(this.price)
                        activity.setEntityType(this.entity_type)
                        activity.setTargetId(this.entity_id)
                    }
            }
            activity.getPriceAdapter()?.selectPosition(activity.getSelectedPriceIndex())
        }
    }
}
