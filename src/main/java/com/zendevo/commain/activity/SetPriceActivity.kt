/*
 * Lets the author choose a price, an optional lower red-packet price and two refund switches, then
 * hands the choice back through UserManager and the event bus. init reads the extras, wires the
 * clicks, shows the current choice and starts loadPrices, which fills the grid from
 * DeclareViewModel.fetchNewPrice. price and hbPrice are whole numbers where 0 means not set.
 * hongbaoMode decides which of the two a grid tap sets, and a price must be set before the
 * red-packet mode can be entered.
 */
package com.zendevo.commain.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import app.error.ErrorHandler
import app.manager.UserManager
import app.util.ToastHelper
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.adapter.PriceShowAdapter
import com.zendevo.commain.databinding.ActivitySetpriceBinding
import com.zendevo.commain.viewmodel.DeclareViewModel
import kotlinx.coroutines.launch

/**
 * 设置推单价格, opened from PushOrder with the slip's type (cnType jingcai / jingcaibasket /
 * danchang, enType Lottery_Wager*) and, for 足彩, its match count. The prices allowed for the
 * type come from touch.shuju.attitude.pricepromotionconfig. Besides the price the author may set a
 * lower red-packet price (红包价) and the refund promotions 首购不赚退 and 铁粉不赚退. 确定 keeps
 * the choice in UserManager.goodsEvent and posts tag_set_price_data true, which PushOrder reads;
 * 不收费 forgets it and posts false.
 */
@Route(path = "/module_main/SetPrice")
class SetPriceActivity : BaseActivity<ActivitySetpriceBinding>() {

    private val viewModel: DeclareViewModel by viewModels()

    /**
     * A missing extra becomes "". count defaults to "1" and is sent with enType to fetchNewPrice.
     */
    private var cnType = ""
    private var enType = ""
    private var count = "1"

    private val prices = ArrayList<String>()
    private var adapter: PriceShowAdapter? = null

    /** Picking a red-packet price instead of the price. */
    private var hongbaoMode = false
    /**
     * 0 means unset. When both are set, hbPrice is kept below price, both by onPriceClick and by
     * resetting hbPrice whenever price drops to it or below.
     */
    private var price = 0
    private var hbPrice = 0

    override fun init() {
        cnType = intent.getStringExtra(KEY_CN_TYPE).orEmpty()
        enType = intent.getStringExtra(KEY_EN_TYPE).orEmpty()
        count = intent.getStringExtra(KEY_COUNT)?.takeIf { it.isNotBlank() } ?: "1"

        val b = getBinding()
        b.imgPriceBack.setThrottledClick { finish() }
        b.tvPriceBody.text = "方案价格"
        b.tvPriceHongbao.text = "红包价"
        b.tvPriceFirstTips.text = "首购不赚退：首次购买您方案的用户未盈利时退还"
        b.tvPriceFansTips.text = "铁粉不赚退：您的铁粉购买后未盈利时退还"
        b.tvPricePriority.text = "设置红包价或不赚退的方案优先展示"
        b.tvPriceCancel.text = "不收费"
        b.tvPriceConfirm.text = "确定"

        b.recyclerPrice.layoutManager = GridLayoutManager(this, 4)
        adapter = PriceShowAdapter(prices)
        // The !! cannot fail, because adapter was assigned on the line above.
        adapter!!.setOnItemClickListener { _, _, position -> onPriceClick(position) }
        b.recyclerPrice.adapter = adapter

        b.llSetPrice.setOnClickListener { setHongbaoMode(false) }
        b.llSetHongbao.setOnClickListener { setHongbaoMode(true) }
        // The selected state of these two images is the value confirm reads; nothing else stores
        // it.
        b.llPriceFirst.setOnClickListener { b.imgPriceFirst.isSelected = !b.imgPriceFirst.isSelected }
        b.llPriceFans.setOnClickListener { b.imgPriceFans.isSelected = !b.imgPriceFans.isSelected }
        b.tvPriceConfirm.setThrottledClick { confirm() }
        b.tvPriceCancel.setThrottledClick { clear() }
        // Runs before the prices arrive, so both fields start as 未设置.
        showChoice()
        loadPrices()
    }

    private fun loadPrices() {
        lifecycleScope.launch {
            // The call suspends inside lifecycleScope, so it is cancelled if the activity is
            // destroyed before the answer comes.
            val answer = viewModel.fetchNewPrice(enType, count)
            val info = answer.info
            if (answer.isSuccess && info != null) {
                prices.clear()
                // A null price list leaves the grid empty, and the no-price tip is then shown.
                info.price?.let { prices.addAll(it) }
                adapter?.notifyDataSetChanged()
                getBinding().tvPriceBodyTips.text = info.desc.orEmpty()
                getBinding().tvPriceNoTips.visibility = if (prices.isEmpty()) View.VISIBLE else View.GONE
            } else if (answer.code == -999999999) {
                ErrorHandler.handleError(answer.code_str, answer.url)
            } else {
                // On any other failure the grid keeps what it had, and a toast shows code_str only
                // when it is not empty.
                getBinding().tvPriceNoTips.visibility = View.VISIBLE
                answer.code_str?.takeIf { it.isNotEmpty() }?.let { ToastHelper.show(it) }
            }
        }
    }

    private fun setHongbaoMode(on: Boolean) {
        // Entering the red-packet mode is refused while price is 0. Leaving it, with on set to
        // false, is always allowed.
        if (on && price == 0) {
            ToastHelper.show("请先选择方案价格")
            return
        }
        hongbaoMode = on
        getBinding().llSetPrice.isSelected = !on
        getBinding().llSetHongbao.isSelected = on
        // Colour mode 1 marks the red-packet mode and 0 the price mode.
        adapter?.setColorMode(if (on) 1 else 0)
    }

    /** The red-packet price must stay under the price. */
    private fun onPriceClick(position: Int) {
        // An entry that is not a number, or a position outside the list, is ignored.
        val value = prices.getOrNull(position)?.toIntOrNull() ?: return
        if (hongbaoMode) {
            // With price 58, a tap on 58 or 88 is refused and a tap on 38 sets hbPrice to 38.
            if (value >= price) {
                ToastHelper.show("红包价需低于方案价格")
                return
            }
            hbPrice = value
        } else {
            price = value
            // With hbPrice 38, choosing price 38 or lower resets hbPrice to 0.
            if (hbPrice >= price) hbPrice = 0
        }
        showChoice()
    }

    private fun showChoice() {
        getBinding().tvPriceBodyPrice.text = if (price > 0) price.toString() else "未设置"
        getBinding().tvPriceHongbaoPrice.text = if (hbPrice > 0) hbPrice.toString() else "未设置"
    }

    private fun confirm() {
        // Only the price is required. hbPrice 0 and both switches off are sent as chosen.
        if (price <= 0) {
            ToastHelper.show("请选择方案价格")
            return
        }
        UserManager.goodsEvent = UserManager.GoodsEvent(
            price, hbPrice, getBinding().imgPriceFirst.isSelected, getBinding().imgPriceFans.isSelected
        )
        // true tells the listener a choice was saved.
        LiveEventBus.get<Boolean>(TAG_SET_PRICE_DATA).post(true)
        finish()
    }

    private fun clear() {
        UserManager.reset()
        // false lets the listener tell this apart from confirm.
        LiveEventBus.get<Boolean>(TAG_SET_PRICE_DATA).post(false)
        finish()
    }

    companion object {
        const val KEY_CN_TYPE = "cnType"
        const val KEY_EN_TYPE = "enType"
        const val KEY_COUNT = "count"
        const val TAG_SET_PRICE_DATA = "tag_set_price_data"
    }
}
