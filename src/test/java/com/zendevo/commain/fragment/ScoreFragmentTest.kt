package com.zendevo.commain.fragment

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.activity.CircleActivityTest
import com.zendevo.commain.activity.NewMainActivity
import com.zendevo.commain.dialog.ScoreScreenDialog
import org.junit.Assert.assertEquals
import backend.Scores
import com.zendevo.ticai.HostApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Live scores on the main screen: the 竞足 page lists the day's matches by date, a match
 * followed there (with the device's push token) shows on the follow page's 竞足 tab, and the
 * league filter keeps the picked leagues' matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class ScoreFragmentTest {

    /**
     * Runs before each test, so the account is logged in before the activity is built; the id
     * 10001 given here matches the push token push10001 asserted later.
     */
    @Before
    fun startServer() {
        NumbersRun.start()
        CircleActivityTest.login("demo", "demo123", 10001)
    }

    /**
     * Picks the child ScoreWdlFragment whose arguments carry both the name and the type, so ("竞足",
     * 0) is the day list and ("竞足", 1) the followed list inside the follow page. first throws if
     * no child matches yet, and !! fails on a child without arguments.
     */
    private fun Fragment.scorePage(name: String, type: Int) = childFragmentManager.fragments
        .filterIsInstance<ScoreWdlFragment>()
        .first { it.arguments!!.getString("name") == name && it.arguments!!.getInt("type") == type }

    @Test
    fun followAndFilterOnTheFootballPage() {
        // as the 竞足 slip page's menu opens the live scores
        val main = Robolectric.buildActivity(NewMainActivity::class.java, Intent()
            .putExtra("main_tab_index", 2).putExtra("score_child_tab_index", 1)).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is ScoreFragment && it.view != null } }
        val scores = main.page<ScoreFragment>()
        // Waits for all five child pages, since scorePage would throw if the 竞足 page were not
        // attached yet.
        waitUntil { scores.childFragmentManager.fragments.size == 5 }
        val football = scores.scorePage("竞足", 0)
        // two days: 12-15 (two matches), 12-16 (one)
        waitUntil { football.adapter!!.itemCount == 5 }
        // Five rows are two date rows plus three matches; the header counts only the matches,
        // hence 共3场.
        assertEquals("竞足 12月15日 共3场", football.binding!!.headerText.text.toString())

        // Row 1 is the first match under the 12-15 date row at 0, which is why matchList.first()
        // is the followed one, f1001.
        football.binding!!.recycler.tap(1, R.id.frame_score_follow)
        waitUntil { football.matchList.first().isFollow == "Y" }
        // the follow keeps the device's push token, where the match's push goes
        assertEquals(setOf("push10001"), HostApp.server.area(Scores::class.java).pushTokens("f1001"))
        // The follow page is a sibling of the day list under the same ScoreFragment.
        val follow = scores.childFragmentManager.fragments.filterIsInstance<ScoreFollowFragment>().first()
        val followed = follow.scorePage("竞足", 1)
        waitUntil { followed.matchList.map { it.matchID } == listOf("f1001") }
        // The tab title carries the followed count, so it reads 竞足(1) after one follow.
        waitUntil { follow.binding!!.tabLayout.getTitleView(0).text.toString() == "竞足(1)" }

        football.binding!!.screenIcon.performClick()
        // The screen icon opens ScoreScreenDialog, taken as the latest dialog shown.
        val filter = ShadowDialog.getLatestDialog() as ScoreScreenDialog
        val leagues = filter.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_score_screen)!!
        assertEquals(2, leagues.adapter!!.itemCount)
        // Picks the first league, then confirms; after filtering, two date rows and two matches
        // leave four rows.
        leagues.tap(0, R.id.frame_screen)
        filter.findViewById<TextView>(R.id.tv_score_screen_sure)!!.performClick()
        // only 英超: f1001 on 12-15, f1003 on 12-16
        waitUntil { football.adapter!!.itemCount == 4 }
    }
}
