/*
 * Opens TeamDetailsActivity for team 101 and waits for the header, the three tabs and the data
 * behind the first two pages.
 */
package com.zendevo.commain.activity

import android.content.Intent
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.fragment.TeamAllFragment
import com.zendevo.commain.fragment.TeamDataFragment
import com.zendevo.ticai.ZendevoApp
import com.zendevo.commain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 球队详情: the header and the pages the team's columns name, each loading its data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class TeamDetailsActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun headerAndTeamPagesLoad() {
        val team = Robolectric.buildActivity(TeamDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), TeamDetailsActivity::class.java).putExtra("teamId", 101)).setup().get()
        waitUntil { team.binding.viewPager.adapter != null }
        assertEquals("曼城", team.binding.llHeaderBody.name.text.toString())
        assertEquals(3, team.binding.tabLayout.tabCount)

        val all = team.page<TeamAllFragment>()
        waitUntil { all.getBinding().recyclerAll.adapter!!.itemCount > 0 }

        // Moving the pager to position 1 brings up the data page, which loads its own list.
        team.binding.viewPager.currentItem = 1
        val data = team.page<TeamDataFragment>()
        // The adapter may still be null right after the page comes up, so a missing adapter counts
        // as zero rows until the two rows arrive.
        waitUntil { (data.getBinding().recyclerTeamdata.adapter?.itemCount ?: 0) == 2 }
    }
}
