package com.zendevo.commain.activity

import android.content.Intent
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.ScheduleFragment
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 赛事频道, as a league of the league library opens it: the league's seasons, the pages its
 * latest season names and that round's fixtures; a fixture opens its match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class MatchChannelActivityTest {

    @Before
    fun startServer() {
        // NumbersRun serves the league data and records every route the screen navigates to.
        NumbersRun.start()
    }

    @Test
    fun seasonPagesAndFixtures() {
        val channel = Robolectric.buildActivity(MatchChannelActivity::class.java,
            Intent(ZendevoApp.getInstance(), MatchChannelActivity::class.java)
                .putExtra("leagueId", "36").putExtra("leagueName", "英超").putExtra("sport", "1")).setup().get()
        // Season loading is asynchronous; the title switches to the latest season only once it
        // arrives.
        waitUntil { channel.binding.tvMacthdatatabTitle.text.toString() == "2025-2026" }
        assertEquals(4, channel.binding.commontabMacthdatatab.tabCount)

        val schedule = channel.page<ScheduleFragment>()
        val rows = schedule.getBinding().scheduleRecycler
        // the round's header and its two fixtures
        waitUntil { rows.adapter!!.itemCount == 3 }
        assertEquals("第18轮", schedule.getBinding().scheduleRoundText.text.toString())
        // Position 0 is the round header, so position 1 is the first fixture.
        rows.tap(1, R.id.ll_item_schedule)
        // Only navigations to the match details route are searched, so other recorded routes
        // cannot satisfy the check.
        assertEquals("3001", NumbersRun.navigated.last { it.path == "/module_main/ItemDetails" }.extras.getString("matchId"))
    }
}
