/*
 * Opens CashierActivity and CouponActivity with the extras that the odds and content pages use,
 * then checks prices, coupons, pay methods and what happens around a payment. setUp starts the
 * server and logs in through ApiRegistry, so every request carries the demo user's token. A
 * payment counts as done only after paidAtProvider marks the latest order paid in the server's
 * Money area and then delivers the provider page's result; delivering the result alone leaves the
 * unpaid dialog up. Payment completion and coupon choice are also observed on LiveEventBus, to
 * check that each is posted exactly when expected.
 */
package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.manager.UserManager
import app.network.ApiRegistry
import backend.Money
import backend.StandInServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.CouponAdapter
import com.zendevo.commain.adapter.PaymentAdapter
import com.zendevo.commain.click
import com.zendevo.commain.fragment.MineFragment
import com.zendevo.commain.startStandIn
import com.zendevo.commain.tapRow
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat

/**
 * The cashier of a paid tool, as the odds pages open it: prices, the coupon and pay methods
 * load; an order stays unpaid (the cashier stays open) until the payment provider has paid it.
 * 应付金额 shows for paid content only (a tool prices through its list and the coupon price).
 */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    /**
     * Held so that paidAtProvider can mark orders paid on the server side.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        // The token must be set before any cashier is built, because the tests wait for its lists
        // right after building it.
        UserManager.token = ApiRegistry.asService.passwordLogin("", "demo", "demo123", "").execute().body()!!.token
    }

    /**
     * The type shujubianhua with goodsType buy opens the tool cashier, whose name shows as 赔盘变化.
     */
    private fun openCashier() = Robolectric.buildActivity(CashierActivity::class.java,
        Intent(ZendevoApp.getInstance(), CashierActivity::class.java)
            .putExtra("type", "shujubianhua").putExtra("goodsType", "buy")).setup().get()

    /** The payment's waiting dialog says the order is not paid yet. */
    private fun unpaidShown() = ShadowDialog.getLatestDialog()
        .findViewById<android.widget.TextView>(com.zendevo.architecture.R.id.tv_paystatus_tips)
        ?.text?.startsWith("未获取到支付成功状态") == true

    /**
     * PaymentAdapter's data fills once the pay methods load, and every test waits for its four
     * entries before acting.
     */
    private fun payments(cashier: CashierActivity) = cashier.binding.recyclerCashier.adapter as PaymentAdapter

    /** The tool's cashier with its 周卡 picked (¥9 after the coupon). */
    private fun weekCardCashier(): CashierActivity {
        val cashier = openCashier()
        waitUntil { payments(cashier).data.size == 4 }
        // Price row 0 is the week card.
        tapRow(cashier.binding.recyclerCashierPrice, 0)
        // The coupon is applied after the price tap, so the check waits for the discounted ¥9
        // instead of reading the text right away.
        waitUntil { cashier.binding.tvCashierYhje.text == "¥9" }
        return cashier
    }

    /** The provider pays the latest order and its page returns: the cashier closes. */
    private fun paidAtProvider(cashier: CashierActivity, page: Intent) {
        // The order is looked up under the demo user's id, 10001, and marked paid before the
        // provider result arrives. The first test shows that a result with the order still unpaid
        // leaves the cashier open.
        server.area(Money::class.java).markPaid(server.area(Money::class.java).latestOrder("10001"))
        shadowOf(cashier).receiveResult(page, Activity.RESULT_OK, Intent())
        // The cashier finishing is the sign that it found the order paid.
        waitUntil { cashier.isFinishing }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // rows as tall as drawn: a plain ScrollView would lay out only the methods that fit on screen
    fun toolIsPaidOnlyOnceTheProviderHasPaid() {
        // Collected to prove that nothing is posted while the order is unpaid and that exactly one
        // true is posted once it is paid.
        val completed = mutableListOf<Boolean>()
        LiveEventBus.get<Boolean>("tag_payment_completed").observeForever { completed.add(it) }
        val cashier = openCashier()
        waitUntil { payments(cashier).data.size == 4 }
        assertEquals("赔盘变化", cashier.binding.tvCashierName.text)
        // choosing a price brings its coupons; the first that fits is applied
        tapRow(cashier.binding.recyclerCashierPrice, 1)
        // ¥27 is the ¥30 price less the ¥3 coupon.
        waitUntil { cashier.binding.tvCashierYhje.text == "¥27" }
        assertEquals("-¥3", cashier.binding.tvCashierYhqMoney.text)

        // all four pay methods are laid out; the fourth, 银联支付, pays on the bank's H5 page;
        // coming back without paying leaves the order unpaid
        val methods = cashier.binding.recyclerCashier
        assertEquals(4, methods.childCount)
        // The fourth row, position 3, is clicked as a drawn view, which works only because all
        // four rows are laid out.
        click(methods.getChildAt(3))
        waitUntil { methods.getChildAt(3).findViewById<View>(R.id.img_payment_ck)!!.isSelected }
        assertEquals("银联支付", methods.getChildAt(3).findViewById<android.widget.TextView>(R.id.tv_payment_name)!!.text)
        cashier.binding.tvCashierConfirm.performClick()
        waitUntil { shadowOf(cashier).peekNextStartedActivityForResult() != null }
        val page = shadowOf(cashier).nextStartedActivityForResult
        // The provider page is started for a result with request code 10001. The same Intent is
        // reused later for the paid return.
        assertEquals(10001, page.requestCode)
        // This is the return without payment: the order is still unpaid on the server, so the
        // unpaid dialog shows and the cashier stays open.
        shadowOf(cashier).receiveResult(page.intent, Activity.RESULT_OK, Intent())
        waitUntil { unpaidShown() }
        assertFalse(cashier.isFinishing)
        assertEquals(emptyList<Boolean>(), completed)

        // the provider pays the order: the cashier closes paid and says so
        paidAtProvider(cashier, page.intent)
        assertEquals(Activity.RESULT_OK, shadowOf(cashier).resultCode)
        assertEquals(listOf(true), completed)
    }

    @Test
    fun paidWeekCardMakesTheMemberAdFreeForSevenDays() {
        val cashier = weekCardCashier()
        // Pay method 3 opens the provider page for a result, as in the first test.
        tapRow(cashier.binding.recyclerCashier, 3)
        cashier.binding.tvCashierConfirm.performClick()
        waitUntil { shadowOf(cashier).peekNextStartedActivityForResult() != null }
        // before and after bracket the payment. If the clock crosses a minute boundary during it,
        // the expected expiry is one of two minutes.
        val before = System.currentTimeMillis()
        paidAtProvider(cashier, shadowOf(cashier).nextStartedActivityForResult.intent)
        val after = System.currentTimeMillis()

        // 我的 shows the 免广告 badge; its pop-up gives the end seven days on
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        // MineFragment is hosted in a bare activity and shows the member state that the payment
        // just changed.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        assertEquals(View.VISIBLE, mine.binding!!.ivAdFree.visibility)
        click(mine.binding!!.ivAdFree)
        val end = shadowOf(host.application).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_time)!!.text.toString()
        val minute = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // 7 × 86_400_000 ms is seven days. The pop-up shows the end to the minute in the default
        // time zone, followed by 到期.
        assertTrue(end, end in listOf(before, after).map { minute.format(it + 7 * 86_400_000L) + " 到期" })
    }

    @Test
    fun amountToPayShowsForContentOnly() {
        // a tool: the prices and the coupon price, no 应付金额 row
        val tool = weekCardCashier()
        assertTrue(tool.binding.recyclerCashierPrice.isShown)
        // A tool is priced through its list, so the amount-to-pay row stays hidden.
        assertFalse(tool.binding.tvCashierMoney.isShown)

        // an article: its title and the amount to pay
        val article = Robolectric.buildActivity(CashierActivity::class.java,
            Intent(ZendevoApp.getInstance(), CashierActivity::class.java).putExtra("type", "news").putExtra("id", "501")
                .putExtra("minMoney", "8").putExtra("title", "英超前瞻")).setup().get()
        waitUntil { payments(article).data.size == 4 }
        assertTrue(article.binding.tvCashierMoney.isShown)
        // The article's price comes from its minMoney of 8, shown as ¥8.
        assertEquals("¥8", article.binding.tvCashierMoney.text)
    }

    @Test
    fun couponPageReturnsTheChosenCoupon() {
        val changes = mutableListOf<CouponEntity?>()
        LiveEventBus.get<CouponEntity>("tag_coupon_change").observeForever { changes.add(it) }
        val coupon = Robolectric.buildActivity(CouponActivity::class.java,
            Intent(ZendevoApp.getInstance(), CouponActivity::class.java).putExtra("type", "Tool_Month")
                .putExtra("id", "202").putExtra("couponId", "901").putExtra("minMoney", "30")).setup().get()
        val adapter = coupon.binding.recyclerCoupon.adapter as CouponAdapter
        waitUntil { adapter.data.size == 2 }
        // The coupon page opens with its first coupon already selected.
        assertTrue(adapter.data[0].isSelect)
        // Tapping row 1 moves the choice to the second coupon, c2.
        tapRow(coupon.binding.recyclerCoupon, 1)
        click(coupon.binding.tvCouponConfirm)
        val chosen = shadowOf(coupon).resultIntent.getSerializableExtra("selectCoupon") as CouponEntity
        assertEquals("c2", chosen.id)
        // c2 is 8折 on a minimum of 30: 30 × 0.8 = 24.
        assertEquals("24", chosen.productPrice)
        // single() also fails if the choice is posted more than once.
        assertEquals("c2", changes.single()?.id)

        // the cashier takes it as the coupon page's result
        val cashier = openCashier()
        waitUntil { payments(cashier).data.size == 4 }
        // The result is fed straight to onActivityResult with request code 1000, the code the
        // cashier takes as the coupon page's.
        cashier.onActivityResult(1000, Activity.RESULT_OK, shadowOf(coupon).resultIntent)
        assertEquals("¥24", cashier.binding.tvCashierYhje.text)
        assertEquals("8折", cashier.binding.tvCashierYhqMoney.text)
        // The coupon row is visible once a coupon has been applied.
        assertEquals(View.VISIBLE, cashier.binding.llCashierYh.visibility)
    }

    @Test
    fun balancePaymentIsConfirmedAndWaitsForThePayment() {
        val cashier = openCashier()
        waitUntil { payments(cashier).data.size == 4 }
        // the balance (50) covers the month card; the user confirms first
        cashier.binding.tvCashierConfirm.performClick()
        // When the balance covers the price, PayConfirmDialog asks for confirmation before paying.
        val confirm = ShadowDialog.getLatestDialog() as dialog.PayConfirmDialog
        click(confirm.findViewById(com.zendevo.architecture.R.id.tv_show_balance_sure)!!)
        // Paying from the balance still waits for the payment status. With no order marked paid,
        // the unpaid dialog shows and the cashier stays open.
        waitUntil { unpaidShown() }
        assertFalse(cashier.isFinishing)
    }

    @Test
    fun lockedBalanceAsksForTheTradePassword() {
        // This account's balance asks for a trade password, so confirming opens PayPwdDialog
        // instead of the confirmation dialog.
        UserManager.token = ApiRegistry.asService.passwordLogin("", "zhangsan", "zs123456", "").execute().body()!!.token
        val cashier = openCashier()
        waitUntil { payments(cashier).data.size == 4 }
        cashier.binding.tvCashierConfirm.performClick()
        val pwd = ShadowDialog.getLatestDialog() as dialog.PayPwdDialog
        pwd.findViewById<android.widget.EditText>(com.zendevo.architecture.R.id.et_pwd)!!.setText("123456")
        click(pwd.findViewById(com.zendevo.architecture.R.id.tv_show_input_sure)!!)
        // A wrong password shows its error in the same dialog, and the second entry goes on to the
        // payment wait.
        waitUntil { pwd.findViewById<android.widget.TextView>(com.zendevo.architecture.R.id.tv_showtips_tips)!!.text == "交易密码错误" }
        pwd.findViewById<android.widget.EditText>(com.zendevo.architecture.R.id.et_pwd)!!.setText("246810")
        click(pwd.findViewById(com.zendevo.architecture.R.id.tv_show_input_sure)!!)
        waitUntil { unpaidShown() }
        assertFalse(cashier.isFinishing)
    }
}
