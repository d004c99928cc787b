/*
 * Follows a bean shortfall from ExchangeDialog to TopUpActivity and through payment, driving the
 * dialogs it opens and marking the order paid in the server's Money area. ShadowPostcard catches
 * routes under /module_main/, and the test builds the top-up page itself from the extras of the
 * caught route. A LiveEventBus observer on the bean-change key collects whatever the page posts.
 */
package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.manager.UserManager
import app.network.ApiRegistry
import backend.Money
import backend.StandInServer
import com.alibaba.android.arouter.facade.Postcard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.H5PaymentActivity
import com.zendevo.commain.R
import com.zendevo.commain.advance
import com.zendevo.commain.click
import com.zendevo.commain.dialog.ExchangeDialog
import com.zendevo.commain.startStandIn
import com.zendevo.commain.tapRow
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog

/**
 * 星辰豆 short for an exchange lead to the top-up with the missing amount; the top-up order
 * stays unpaid until the payment provider has paid it, then the beans arrive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TopUpTest.ShadowPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class TopUpTest {

    /** Records the routes of module_main (the test opens the top-up from the recorded extras); others go on. */
    @Implements(Postcard::class)
    class ShadowPostcard {
        @RealObject
        lateinit var postcard: Postcard

        @Implementation
        fun navigation(): Any? {
            // Only module_main routes are kept, and they are answered with null, so nothing opens
            // for them; any other path goes to ARouter's navigation with no context, request code
            // -1 and no callback.
            if (postcard.path.startsWith("/module_main/")) {
                routes.add(postcard)
                return null
            }
            return com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(null, postcard, -1, null)
        }

        companion object {
            /**
             * The list lives in the companion object, so it outlives each test and is cleared in
             * setUp.
             */
            val routes = mutableListOf<Postcard>()
        }
    }

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        ShadowPostcard.routes.clear()
        UserManager.token = ApiRegistry.asService.passwordLogin("", "zhangsan", "zs123456", "").execute().body()!!.token
    }

    @Test
    fun topUpTheMissingBeans() {
        // an exchange of a 6-bean note without beans: the balance row leads to the top-up
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val exchange = ExchangeDialog(host, "match_note", "伤停情报", "701", 6, "match_note", "", "", "",
            object : ExchangeDialog.ExchangeListener {
                override fun onExchanged() {}
            })
        exchange.show()
        // The balance comes from the server; 0 beans against a 6-bean price is the shortfall that
        // the balance row turns into a top-up.
        waitUntil { exchange.findViewById<android.widget.TextView>(R.id.tv_balance)!!.text == "0" }
        exchange.findViewById<View>(R.id.vg_balance)!!.performClick()
        val route = ShadowPostcard.routes.single()
        assertEquals("/module_main/TopUp", route.path)
        // With 0 beans held, the missing amount is the whole price, 6.
        assertEquals(6, route.extras.getInt("default_bean"))

        val beanChanges = mutableListOf<Boolean>()
        // The observer is registered before the top-up page is built, so every change the page
        // posts is collected.
        LiveEventBus.get<Boolean>("tag_aoke_bean_num_change").observeForever { beanChanges.add(it) }
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java,
            Intent(ZendevoApp.getInstance(), TopUpActivity::class.java).putExtras(route.extras)).setup().get()
        assertEquals("6", topUp.binding.etTopUpCustom.text.toString())
        waitUntil { topUp.binding.tvTopUpBalance.text == "0" }

        // the agreement comes first, then the pay way
        click(topUp.binding.tvTopUpConfirm)
        // The confirm opens the agreement dialog, and agreeing replaces it with the pay-way
        // dialog, which is read as the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree)!!)
        val payment = ShadowDialog.getLatestDialog()
        // The third pay way leads to H5PaymentActivity, whose start is read from the application's
        // started activities.
        tapRow(payment.findViewById<RecyclerView>(R.id.recycler_view_pay_way)!!, 2)
        click(payment.findViewById(R.id.tv_pay)!!)
        waitUntil { shadowOf(ZendevoApp.getInstance()).peekNextStartedActivity() != null }
        assertEquals(H5PaymentActivity::class.java.name,
            shadowOf(ZendevoApp.getInstance()).nextStartedActivity.component!!.className)

        // back from the payment page unpaid: "我已付款" checks the order and finds it unpaid
        val waiting = ShadowDialog.getLatestDialog()
        // The waiting dialog's confirm checks the order; while it is unpaid, the tip text says so
        // and the balance stays at 0.
        click(waiting.findViewById(R.id.tv_show_balance_sure)!!)
        val tips = waiting.findViewById<android.widget.TextView>(R.id.tv_paystatus_tips)!!
        waitUntil { tips.text.startsWith("未获取到支付成功状态") }
        assertEquals("0", topUp.binding.tvTopUpBalance.text)

        // the provider pays: the next check finds it, and the beans arrive
        server.area(Money::class.java).markPaid(server.area(Money::class.java).latestOrder("10003"))
        // After the order is marked paid, advance(5000) gives the page time for its next check,
        // which closes the waiting dialog, shows 6 beans and posts a single true on the
        // bean-change key.
        advance(5000)
        waitUntil { topUp.binding.tvTopUpBalance.text == "6" }
        assertEquals(false, waiting.isShowing)
        assertEquals(listOf(true), beanChanges)
    }
}
