/*
 * Logs in through the API before each test, then opens the wallet summary, two statement lists and
 * one bill as separate Robolectric activities and checks the figures each one renders. The
 * statement screen is chosen by the flag extra that details passes: 0 lists all entries of the
 * last 7 days, and 2 lists the frozen ones. The frozen list starts on the last 7 days and is moved
 * to an older month through the wheel picker. That is why the first answer is awaited before the
 * month is picked.
 */
package com.zendevo.commain.activity

import android.content.Intent
import app.manager.UserManager
import app.network.ApiRegistry
import com.zendevo.architecture.view.WheelView
import com.zendevo.commain.adapter.WalletAdapter
import com.zendevo.commain.click
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.format.DateTimeFormatter

/** The wallet's balances, its statements by account and time range, and one bill. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Before
    fun setUp() {
        // Sets UserManager.token straight from a passwordLogin call, so every activity built
        // afterwards runs as demo; the !! makes a failed login throw here rather than in a later
        // assertion.
        UserManager.token = ApiRegistry.asService.passwordLogin("", "demo", "demo123", "").execute().body()!!.token
    }

    private fun details(flag: Int) = Robolectric.buildActivity(WalletDetailsActivity::class.java,
        Intent(ZendevoApp.getInstance(), WalletDetailsActivity::class.java).putExtra("flag", flag)).setup().get()

    @Test
    fun walletStatementsAndBill() {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        waitUntil { wallet.binding.tvWalletBlance.text == "50.00" }
        assertEquals("5.00", wallet.binding.tvWalletDongjie.text)
        assertEquals("12.00", wallet.binding.tvWalletBaochou.text)

        val all = details(0)
        waitUntil { (all.binding.recyclerWallet.adapter as WalletAdapter).data.size == 2 }
        assertEquals("最近7日收支明细", all.binding.tvWalletTitle.text)
        // tvWalletIn is read only after the list reached 2 entries, so the total it shows covers
        // both.
        assertEquals("62.00", all.binding.tvWalletIn.text)

        // the frozen entry is older than a week: it shows once its month is picked
        val frozen = details(2)
        // the 最近7天 answer first: a month picked before it comes could be cleared by it
        waitUntil { frozen.binding.tvWalletIn.text == "0.00" }
        assertEquals("冻结", frozen.binding.tvWalletInDesc.text)
        assertEquals(0, (frozen.binding.recyclerWallet.adapter as WalletAdapter).data.size)
        click(frozen.binding.llWalletTop)
        val picker = ShadowDialog.getLatestDialog()
        // The wheel position is 1 plus the month gap, with index 0 being the 7-day entry. On 20
        // May, 40 days back is 10 April, a gap of 1, so position 2 picks April. On 5 May it is 26
        // March, a gap of 2, so position 3 picks March, the last entry.
        val fortyDaysAgo = YearMonth.from(LocalDate.now().minusDays(40))
        val month = fortyDaysAgo.format(DateTimeFormatter.ofPattern("yyyy年MM月"))
        // the picker lists the last 7 days, then this month and the two before it
        picker.findViewById<WheelView>(com.zendevo.architecture.R.id.wheelview)!!
            .setSelectedPosition(1 + ChronoUnit.MONTHS.between(fortyDaysAgo, YearMonth.now()).toInt())
        click(picker.findViewById(com.zendevo.architecture.R.id.btn_wheelview_sure)!!)
        // Only the picked month holds the frozen entry, so waiting for one row makes sure the
        // title and total below belong to that month.
        waitUntil { (frozen.binding.recyclerWallet.adapter as WalletAdapter).data.size == 1 }
        assertEquals(month + "冻结明细", frozen.binding.tvWalletTitle.text)
        assertEquals("5.00", frozen.binding.tvWalletIn.text)

        val bill = Robolectric.buildActivity(BillDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), BillDetailsActivity::class.java).putExtra("id", "b2")).setup().get()
        // The bill is looked up by the id extra b2, and its fields are checked only once
        // tvBillMoney is filled.
        waitUntil { bill.binding.tvBillMoney.text == "12.00" }
        assertEquals("方案报酬", bill.binding.tvBillJyzl.text)
        assertEquals("推单报酬", bill.binding.tvBillBz.text)
        assertEquals("202612010002", bill.binding.tvBillNum.text)
    }
}
