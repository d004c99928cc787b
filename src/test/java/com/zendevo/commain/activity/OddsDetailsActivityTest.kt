package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Money
import backend.StandInServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.entity.AhData
import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.row
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.fragment.EuropeIndexHandicapFragment
import com.zendevo.commain.fragment.EuropeIndexOddsFragment
import com.zendevo.commain.startStandIn
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * 赔率详情: a company's correct-score odds and one score's movements; the handicap (让球) rows of
 * the handicap picked, their movements, and their 15-minute odds that unlock only once paid; the
 * Asian handicap's own movements and a 1X2 company's curve; a company's 欧亚转换, shown once paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class OddsDetailsActivityTest {

    @Before
    fun startServer() {
        // Starts the shared server and the route recorder used by the route lookups below.
        NumbersRun.start()
    }

    @Test
    fun scoreOddsAndTheirMovements() {
        val odds = Robolectric.buildActivity(ScoreOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), ScoreOddsDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)).setup().get()
        val grid = odds.binding.scoreRecyclerView
        waitUntil { grid.adapter!!.itemCount == 10 }
        // findViewHolderForAdapterPosition finds only rows that have been laid out, so the grid is
        // given a size and laid out first.
        grid.layout(0, 0, 1080, 4000)
        assertEquals("7.50", grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_home).text.toString())

        grid.tap(0, R.id.vg_home_root)
        // The movements dialog opens asynchronously after its data loads.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The title joins the company name (provider 1 here), the home side and the score tapped.
        assertEquals("威廉希尔主胜1:0赔率变化列表",
            dialog.requireViewById<TextView>(com.zendevo.architecture.R.id.tv_title).text.toString())
    }

    @Test
    fun aQuickSecondCompanyTapBeforeTheListIsLaidOutAgain() {
        val odds = Robolectric.buildActivity(ScoreOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), ScoreOddsDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)).setup().get()
        val companies = odds.binding.recyclerView
        waitUntil { companies.adapter!!.itemCount == 2 }
        // Both name views are captured before any tap, so the second click lands on a view from
        // the layout that preceded the first tap.
        val william = companies.row(0).findViewById<View>(R.id.tv_name)!!
        val ladbrokes = companies.row(1).findViewById<View>(R.id.tv_name)!!
        // 立博, then at once 威廉希尔 again, before the list is laid out after the first tap
        ladbrokes.performClick()
        william.performClick()
        // Read right after the clicks, with no wait in between.
        assertEquals("7.00", odds.binding.scoreRecyclerView.row(0).findViewById<TextView>(R.id.tv_home)!!.text.toString())
    }

    @Test
    fun handicapOddsOfTheHandicapAskedAndTheirFifteenMinutesOnlyOncePaid() {
        // A fresh server is needed here because payAtCashier marks the order paid on it.
        val server = startStandIn()
        // User 10001 is the account whose latest order payAtCashier marks paid.
        CircleActivityTest.login("demo", "demo123", 10001)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = EuropeIndexHandicapFragment.newInstance("3001", 1)
        // commitNow attaches the page synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding!!
        // the group button lists the groups; 百家 brings every company's handicap rows
        SlipRun.tap(binding.clBook)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Row 0 of the group dialog is 百家.
        ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.recycler_view).tap(0, R.id.vg_root)
        val rows = binding.rvHandicap
        waitUntil { rows.adapter!!.itemCount == 3 }
        // the handicap picker (全部, -1, +1): -1 keeps its two rows
        SlipRun.tap(binding.clBoundary)
        ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.recycler_view).tap(1, R.id.vg_root)
        waitUntil { rows.adapter!!.itemCount == 2 }
        // Tapping a row records the route to the handicap details page, which is built from that
        // route next.
        rows.tap(0, R.id.vg_root)

        // the company's movements at that handicap
        val details = Robolectric.buildActivity(HandicapOddsDetailsActivity::class.java,
            NumbersRun.opened("/module_main/HandicapOddsDetails", HandicapOddsDetailsActivity::class.java)).setup().get()
        val list = details.binding.rvOddsChange
        waitUntil {
            // Layout is redone on every check because rows and the footer arrive later, and
            // findViewById sees only laid-out rows.
            list.layout(0, 0, 1080, 4000)
            list.findViewById<TextView>(R.id.tv_footer)?.text?.toString() == "查看更多"
        }
        // The opening home odds of the tapped company at that handicap.
        assertEquals("2.95", details.findViewById<TextView>(R.id.tv_home_start)!!.text.toString())
        // unpaid: the cashier opens instead of the list
        SlipRun.tap(list.findViewById(R.id.vg_footer))
        assertEquals("/module_login/Cashier", NumbersRun.navigated.last().path)

        // paid at the cashier (the provider's own call pays): back with RESULT_OK the list unlocks
        val cashier = payAtCashier(server, NumbersRun.opened("/module_login/Cashier", CashierActivity::class.java))
        // The cashier's own result code and intent go straight into the details page's
        // onActivityResult under request code 1000.
        shadowOf(details).callOnActivityResult(1000, shadowOf(cashier).resultCode, shadowOf(cashier).resultIntent)
        // the page reads the purchase again before the footer is tapped
        var turns = 0
        // Twenty rounds of waiting give the page time to read the purchase again before the footer
        // is tapped.
        waitUntil { ++turns > 20 }
        SlipRun.tap(list.findViewById(R.id.vg_footer))
        waitUntil {
            list.layout(0, 0, 1080, 4000)
            // Once paid, the footer loads the rest and then reports that there is nothing more.
            list.findViewById<TextView>(R.id.tv_footer)?.text?.toString() == "没有更多数据了"
        }
        // Two entries in the adapter's data after the paid load.
        assertEquals(2, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun asianHandicapMovementsAndTheCurveOfA1x2Company() {
        // Signs in as user 10001 before the pages load, so their requests carry a token.
        CircleActivityTest.login("demo", "demo123", 10001)
        val asia = Robolectric.buildActivity(AsiaHandicapDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), AsiaHandicapDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)
                .putExtra("key_company_data", arrayListOf(AhData.ItemInfo().apply { provider_id = 1 }))).setup().get()
        val moves = asia.findViewById<RecyclerView>(R.id.recycler_view)!!
        // More than one row must arrive before row 0 is read.
        waitUntil { moves.adapter!!.itemCount > 1 }
        assertEquals("一球", moves.row(0).requireViewById<TextView>(R.id.tv_handicap).text.toString())
        assertEquals("0.88", moves.row(0).requireViewById<TextView>(R.id.tv_home).text.toString())

        // the 1X2 page's curve: the latest odds against the opening ones, in percent
        val europe = Robolectric.buildActivity(EuropeOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), EuropeOddsDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)
                .putExtra("key_company_data", arrayListOf(OddsData.ItemInfo().apply { provider_id = 1 }))).setup().get()
        // The wait ends only when the home comparison shows its value, which means the curve data
        // has loaded.
        waitUntil { europe.findViewById<TextView>(R.id.tv_compare_start_home)?.text?.toString() == "-4.4%" }
        assertEquals("4.2%", europe.findViewById<TextView>(R.id.tv_compare_start_draw)!!.text.toString())
    }

    @Test
    fun aSecondCompanyTappedBeforeTheListIsRedrawnIsLeftAlone() {
        val europe = Robolectric.buildActivity(EuropeOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), EuropeOddsDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)
                .putExtra("key_company_data", arrayListOf(1, 2, 3).mapTo(ArrayList()) { OddsData.ItemInfo().apply { provider_id = it } })).setup().get()
        val companies = europe.binding.recyclerView
        // Views are captured before tapping, so the second click lands before any new layout.
        val second = companies.row(1).requireViewById<TextView>(R.id.tv_name)
        val third = companies.row(2).requireViewById<TextView>(R.id.tv_name)
        // two quick taps: the second lands before the list is laid out again after the first
        second.performClick()
        third.performClick()
        // Row 1 keeps the white text from the first tap while row 2 stays at #666666, so the
        // second tap changes nothing.
        assertEquals(android.graphics.Color.WHITE, companies.row(1).requireViewById<TextView>(R.id.tv_name).currentTextColor)
        assertEquals(android.graphics.Color.parseColor("#666666"), companies.row(2).requireViewById<TextView>(R.id.tv_name).currentTextColor)
    }

    @Test
    fun europeAsiaConversionOfTheCompanyTappedOnceBought() {
        // A fresh server here, because payAtCashier marks the order paid on it.
        val server = startStandIn()
        // match details, 欧指 (signed out): the company rows; a row opens that company's odds details
        val match = Robolectric.buildActivity(MatchItemDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), MatchItemDetailsActivity::class.java)
                .putExtra("matchId", "3001").putExtra("sportId", 1).putExtra("mChildStr", "欧指")).setup().get()
        // Walks the fragment tree depth-first; the index page sits inside child fragment managers.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        waitUntil { all(match.supportFragmentManager.fragments).any { it is EuropeIndexOddsFragment } }
        val rows = all(match.supportFragmentManager.fragments).filterIsInstance<EuropeIndexOddsFragment>().first().getBinding().rvOdds
        waitUntil { rows.adapter?.itemCount == 3 }
        // Row 0 records the route to the 1X2 details page, built from that route next.
        rows.tap(0, R.id.vg_root)
        val details = Robolectric.buildActivity(EuropeOddsDetailsActivity::class.java,
            NumbersRun.opened("/module_main/EuropeOddsDetails", EuropeOddsDetailsActivity::class.java)).setup().get()

        // the 欧亚转换 tab, signed out: masked with its unlock while its buy status opens the login page
        val logins = NumbersRun.navigated.count { it.path == "/module_login/Login" }
        // The title view's grandparent is the clickable tab container; tab 2 is 欧亚转换.
        SlipRun.tap(details.binding.tabLayout.getTitleView(2).parent.parent as View)
        val mask = details.findViewById<View>(R.id.vg_mask)!!
        waitUntil { NumbersRun.navigated.count { it.path == "/module_login/Login" } > logins }
        assertEquals(View.VISIBLE, mask.visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.iv_unlock)!!.visibility)
        // signed in there, unbought: the unlock opens the cashier
        CircleActivityTest.login("demo", "demo123", 10001)
        SlipRun.tap(details.findViewById(R.id.iv_unlock))
        // Started for a result, so the cashier's answer can be routed back to this request.
        val toCashier = shadowOf(details).nextStartedActivityForResult
        val cashier = payAtCashier(server, toCashier.intent)
        // The cashier names the product being bought.
        assertEquals("欧亚转换", cashier.binding.tvCashierName.text.toString())
        // receiveResult matches the result to the intent that started the cashier.
        shadowOf(details).receiveResult(toCashier.intent, shadowOf(cashier).resultCode, shadowOf(cashier).resultIntent)

        // bought: 威廉希尔's opening and latest 1X2 odds, its handicap, and the handicap its odds come to
        val latestConverted = details.findViewById<TextView>(R.id.tv_end_convert_handicap_draw)!!
        // The wait ends only when the converted latest handicap shows, which happens after the
        // purchase is read again.
        waitUntil { latestConverted.text.toString() == "半/一" }
        // Once bought, the mask is gone and the 1X2 odds, their handicaps and the converted values
        // are shown.
        assertEquals(View.GONE, mask.visibility)
        assertEquals("1.80", details.findViewById<TextView>(R.id.tv_start_index_home)!!.text.toString())
        assertEquals("半/一", details.findViewById<TextView>(R.id.tv_start_handicap_draw)!!.text.toString())
        assertEquals("半球", details.findViewById<TextView>(R.id.tv_start_convert_handicap_draw)!!.text.toString())
        assertEquals("0.80", details.findViewById<TextView>(R.id.tv_start_convert_handicap_home)!!.text.toString())
        assertEquals("一球", details.findViewById<TextView>(R.id.tv_end_handicap_draw)!!.text.toString())
        assertEquals("0.96", details.findViewById<TextView>(R.id.tv_end_convert_handicap_home)!!.text.toString())
    }

    /** The cashier opened by the intent, paid with its H5 payment (the provider's own call pays), back with RESULT_OK. */
    private fun payAtCashier(server: StandInServer, intent: Intent): CashierActivity {
        // Built from the given intent, so the cashier gets the product the page asked for.
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, intent).setup().get()
        waitUntil { cashier.binding.recyclerCashier.adapter!!.itemCount == 4 }
        // Position 3, the fourth of the four payment rows, is the method that routes to the H5
        // payment page.
        cashier.binding.recyclerCashier.tap(3)
        cashier.binding.tvCashierConfirm.performClick()
        waitUntil { NumbersRun.navigated.last().path == "/module_base/H5Payment" }
        // Marks user 10001's latest order paid on the server, the step the payment provider's
        // callback would otherwise perform.
        server.area(Money::class.java).markPaid(server.area(Money::class.java).latestOrder("10001"))
        // Simulates coming back from the H5 payment page with RESULT_OK, so the cashier checks the
        // order and finishes.
        shadowOf(cashier).callOnActivityResult(10001, Activity.RESULT_OK, Intent())
        waitUntil { cashier.isFinishing }
        // Returned finished, so the caller can pass its result code and intent back to the page.
        return cashier
    }
}
