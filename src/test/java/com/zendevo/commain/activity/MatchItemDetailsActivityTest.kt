package com.zendevo.commain.activity

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendevo.architecture.entity.ChangeChild
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.entity.TradeInfo
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.row
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.adapter.exchange.ExChangeMulitAdapter
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.AsiaIndexFragment
import com.zendevo.commain.fragment.AsiaIndexGlobuleFragment
import com.zendevo.commain.fragment.AsiaIndexHandicapFragment
import com.zendevo.commain.fragment.EuropeIndexOddsFragment
import com.zendevo.commain.fragment.ExchangeFragment
import com.zendevo.commain.fragment.NewLiveFragment
import com.zendevo.commain.fragment.PlayerStatisticsFragment
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 足球比赛详情 and 指数: the header and the pages the match's columns name; the page mChildStr
 * names opens first and loads (live events), the index pages list the companies' odds; an
 * over/under row opens that company's over/under odds details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class MatchItemDetailsActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    private fun open(childStr: String) = Robolectric.buildActivity(MatchItemDetailsActivity::class.java,
        Intent(ZendevoApp.getInstance(), MatchItemDetailsActivity::class.java)
            .putExtra("matchId", "3001").putExtra("sportId", 1).putExtra("mChildStr", childStr)).setup().get()

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The page of the given type anywhere under the activity, once it is there. */
    private inline fun <reified T : Fragment> MatchItemDetailsActivity.nested(): T {
        waitUntil { all(supportFragmentManager.fragments).any { it is T } }
        return all(supportFragmentManager.fragments).filterIsInstance<T>().first()
    }

    @Test
    fun headerAndLivePage() {
        val details = open("直播")
        waitUntil { details.binding.vpItemdetails.adapter != null }
        assertEquals("曼城", details.binding.llHeaderBody.tvMatchheaderHomename.text.toString())
        assertEquals("2-1", details.binding.llHeaderBody.tvMatchScore.text.toString())
        assertEquals(7, details.binding.commontabItemdetails.tabCount)
        assertEquals(1, details.binding.vpItemdetails.currentItem)

        val live = details.nested<NewLiveFragment>()
        waitUntil { live.getBinding().recyclerLiveevent.adapter!!.itemCount == 4 }
        assertEquals("58", live.getBinding().includeKql.tvLeftTxt.text.toString())
    }

    @Test
    fun playersPageListsTheLivePlayers() {
        val details = open("球员")
        waitUntil { details.binding.vpItemdetails.adapter != null }
        assertEquals(5, details.binding.vpItemdetails.currentItem)
        val players = details.nested<PlayerStatisticsFragment>().getBinding()
        waitUntil { players.rvHomeName.adapter?.itemCount == 2 && players.rvAwayName.adapter?.itemCount == 1 }
        assertEquals("曼城", players.tvHomeName.text.toString())
        assertEquals("福登", players.rvHomeName.row(1).requireViewById<TextView>(R.id.tv_playername).text.toString())
    }

    @Test
    fun indexPagesListTheCompanies() {
        val details = open("欧指")
        val europe = details.nested<EuropeIndexOddsFragment>()
        waitUntil { europe.getBinding().rvOdds.adapter?.itemCount == 3 }

        details.binding.vpItemdetails.currentItem = 3
        val asia = details.nested<AsiaIndexHandicapFragment>()
        waitUntil { asia.getBinding().rvHandicap.adapter?.itemCount == 2 }
    }

    @Test
    fun overUnderRowOpensItsDetails() {
        val details = open("亚指")
        details.nested<AsiaIndexFragment>().getBinding().tabLayout.currentTab = 2
        val list = details.nested<AsiaIndexGlobuleFragment>().getBinding().recyclerView
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals("3", list.row(0).requireViewById<TextView>(R.id.tv_handicap_latest).text.toString())

        list.tap(1, R.id.vg_root)
        val postcard = NumbersRun.navigated.last()
        assertEquals("/module_main/GlobuleOddsDetails", postcard.path)
        assertEquals(2, postcard.extras.getInt("key_provider_id"))
        val globule = Robolectric.buildActivity(GlobuleOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), GlobuleOddsDetailsActivity::class.java).putExtras(postcard.extras)).setup().get()
        waitUntil { globule.findViewById<TextView>(R.id.tv_home_start)?.text.toString() == "0.92" }
    }

    @Test
    fun tradeRowsShowTheirMarkersAfterAReloadWithWinLoss() {
        val list = open("交易").nested<ExchangeFragment>().getBinding().recyclerExchange
        waitUntil { list.adapter?.itemCount == 5 }
        assertEquals("-", list.row(1).requireViewById<TextView>(R.id.tv_exchange_zyxx_win).text.toString())
        assertEquals("-", list.row(2).requireViewById<TextView>(R.id.tv_exchange_zyxx_win).text.toString())
        // a reload that brings the win/loss, bound as the page binds a reload: same rows, data set changed
        val adapter = list.adapter as ExChangeMulitAdapter
        adapter.data[0] = ExChangeMultiEntity("必发交易盈亏", TradeInfo().apply { winLost = ChangeChild().apply { home = "-300" } }, 1, "必发是？")
        adapter.data[1] = ExChangeMultiEntity("竞彩保存盈亏", TradeInfo().apply { winLost = ChangeChild().apply { home = "1,200" } }, 2, "计算公式？")
        adapter.data[2] = ExChangeMultiEntity("竞彩人气盈亏", TradeInfo().apply { winLost = ChangeChild().apply { home = "1,200" } }, 3, "人气是？")
        adapter.notifyDataSetChanged()
        assertEquals("亏", list.row(0).requireViewById<TextView>(R.id.tv_exchange_zkxx_win).text.toString())
        assertEquals("盈", list.row(1).requireViewById<TextView>(R.id.tv_exchange_zyxx_win).text.toString())
        assertEquals("盈", list.row(2).requireViewById<TextView>(R.id.tv_exchange_zyxx_win).text.toString())
    }
}
