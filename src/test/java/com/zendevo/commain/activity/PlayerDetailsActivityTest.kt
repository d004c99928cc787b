/*
 * Checks two player pages against the server NumbersRun starts before each test. The detail page,
 * once the name has loaded, must show the shirt number and two titled tabs. The ranking opened
 * with sort rating must list two rows in rating order and drop to one after the second tab of its
 * strip is tapped.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 球员详情 and 球员排名: the header and the pages its columns name; the ranking by rating, then
 * of one position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class PlayerDetailsActivityTest {

    @Before
    fun startServer() {
        // Started before each test, since both activities ask for their data as soon as they are
        // set up.
        NumbersRun.start()
    }

    @Test
    fun playerPageAndRanking() {
        val player = Robolectric.buildActivity(PlayerDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), PlayerDetailsActivity::class.java).putExtra("playerId", "9001")).setup().get()
        waitUntil { player.binding.tvPlayerdetailsName.text.toString() == "哈兰德" }
        assertEquals("9号", player.binding.tvPlayerheaderNum.text.toString())
        assertEquals(2, player.binding.includePlayer.tabLayout.tabCount)
        assertEquals("转会及荣誉", player.binding.includePlayer.tabLayout.getTitleView(0).text.toString())

        val rank = Robolectric.buildActivity(PlayRankActivity::class.java,
            Intent(ZendevoApp.getInstance(), PlayRankActivity::class.java).putExtra("sort", "rating")).setup().get()
        val rows = rank.binding.recyclerPlayrank
        waitUntil { rows.adapter!!.itemCount == 2 }
        // the midfielder rates higher than the forward
        rows.layout(0, 0, 1080, 2000)
        assertEquals("罗德里", rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_playrank_name).text.toString())
        // a tap on the 前锋 (forward) tab
        (rank.binding.commontabPlayrank.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        waitUntil { rows.adapter!!.itemCount == 1 }
    }
}
