/*
 * Opens match 3001's details straight on the 阵容 tab and reads the line-up child fragment nested
 * inside, then its pitch view and the comparison page. Two more tests host LineUpChildFragment
 * alone in a bare FragmentActivity with hand-built FormatBody data to check its empty and blank
 * states. The helpers walk nested fragment managers because the fragments sit several levels below
 * the activity.
 */
package com.zendevo.commain.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SegmentTabLayout
import com.zendevo.architecture.entity.FormatBody
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.row
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.activity.MatchItemDetailsActivity
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 阵容: the match details opened on the line-up tab show the starters on the pitch row by row,
 * the substitutes and the missing players; its second page compares the two teams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class LineUpFragmentTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    /**
     * Recurses through every child manager: each level's fragments come before their descendants,
     * and a fragment without children adds nothing more.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Waits until a fragment of type T exists anywhere in the tree, then returns the first one
     * found; reified T lets the type check work inside the inline function.
     */
    private inline fun <reified T : Fragment> FragmentActivity.nested(): T {
        waitUntil { all(supportFragmentManager.fragments).any { it is T } }
        return all(supportFragmentManager.fragments).filterIsInstance<T>().first()
    }

    /**
     * SegmentTabLayout keeps its tab views in its first child ViewGroup, so clicking the view at
     * index tab switches segments as a user's tap would.
     */
    private fun SegmentTabLayout.tap(tab: Int) = (getChildAt(0) as ViewGroup).getChildAt(tab).performClick()

    /**
     * The !! makes a missing view fail at once instead of as a text mismatch.
     */
    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun lineUpTabShowsThePitchSubstitutesAndComparison() {
        // mChildStr names the tab to open, and the title of the current item below shows it was
        // honoured.
        val details = Robolectric.buildActivity(MatchItemDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), MatchItemDetailsActivity::class.java)
                .putExtra("matchId", "3001").putExtra("sportId", 1).putExtra("mChildStr", "阵容")).setup().get()
        val lineUp = details.nested<LineUpChildFragment>().binding!!
        assertEquals("阵容", details.binding.commontabItemdetails.getTitleView(details.binding.vpItemdetails.currentItem).text.toString())
        assertEquals("4-3-3", lineUp.tvHomeFormation.text.toString())
        assertEquals(View.GONE, lineUp.tvLineupTypeHint.visibility)
        assertEquals("格拉利什", lineUp.rvHomeSub.text(0, R.id.tv_miss_name))
        assertEquals("阿克", lineUp.rvMissingHome.text(0, R.id.tv_miss_name))

        // 位置 puts the starters on the pitch: goalkeeper first at home, strikers first (mirrored) away
        lineUp.tabPlayer.tap(1)
        assertEquals(View.VISIBLE, lineUp.llPitchPanel.visibility)
        // Each row on the pitch is one line of the formation, and its inner list holds that line's
        // players as number and name.
        val homeKeeper = lineUp.rvHomeLineup.row(0).findViewById<RecyclerView>(R.id.recycler_lineupchild_child)!!
        assertEquals("31 埃德森", homeKeeper.text(0, R.id.tv_lineupchild_player_name))
        val awayStrikers = lineUp.rvAwayLineup.row(0).findViewById<RecyclerView>(R.id.recycler_lineupchild_child)!!
        assertEquals("9 热苏斯", awayStrikers.text(0, R.id.tv_lineupchild_player_name))
        // The away side shows four rows, read from the strikers down as above.
        assertEquals(4, lineUp.rvAwayLineup.adapter!!.itemCount)

        // The comparison is the second segment of the outer LineUpFragment's tab layout, not of
        // the child's tabPlayer.
        details.nested<LineUpFragment>().binding!!.tabLayout.tap(1)
        val contrast = details.nested<LineUpChildContrastFragment>().binding!!
        // Five strength rows are waited for, and the hidden layoutTechEmpty shows that the
        // technical data arrived as well.
        waitUntil { contrast.rvStrengthCompare.adapter!!.itemCount == 5 }
        assertEquals("41", contrast.tvScoredHomeSum.text.toString())
        assertEquals("9.00亿", contrast.rvStrengthCompare.text(0, R.id.tv_home_value))
        assertEquals(View.GONE, contrast.layoutTechEmpty.visibility)
    }

    @Test
    fun aForecastWithoutPlayersBeforeKickOffSaysWhenItComes() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // isStart N with no players set leaves both fragments with nothing to list, so only their
        // empty states differ.
        val notStarted = FormatBody().apply { matchInfo = FormatBody.MatchInfo().apply { isStart = "N" } }
        val forecast = LineUpChildFragment.newInstance(notStarted, 1, "3001")
        // The second argument is the only difference: 1 gives the forecast, with its type hint and
        // update notice, and 0 gives the plain 暂无数据.
        val published = LineUpChildFragment.newInstance(notStarted, 0, "3001")
        // commitNow creates both views before their bindings are read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, forecast).add(android.R.id.content, published).commitNow()
        assertEquals(View.VISIBLE, forecast.binding!!.tvLineupTypeHint.visibility)
        assertEquals("预计赛前1小时更新", forecast.binding!!.tvEmpty.text.toString())
        assertEquals(View.GONE, forecast.binding!!.llLineupFirst.visibility)
        assertEquals(View.GONE, published.binding!!.tvLineupTypeHint.visibility)
        assertEquals("暂无数据", published.binding!!.tvEmpty.text.toString())
    }

    /** Before the line-ups are announced the server sends blank formations; the page still shows the teams. */
    @Test
    fun blankFormationsStillShowTheTeams() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val unannounced = FormatBody().apply {
            // Only the team names and empty formation strings are set, and the test passes if the
            // names render despite the empty formations.
            matchInfo = FormatBody.MatchInfo().apply { homeName = "曼城"; awayName = "阿森纳"; homeFormation = ""; awayFormation = "" }
        }
        val lineUp = LineUpChildFragment.newInstance(unannounced, 0, "3001")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, lineUp).commitNow()
        assertEquals("曼城", lineUp.binding!!.tvHomeName.text.toString())
        assertEquals("阿森纳", lineUp.binding!!.tvAwayName.text.toString())
    }
}
