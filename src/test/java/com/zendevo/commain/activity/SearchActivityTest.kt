/*
 * Walks a search from SearchActivity to its results and to the "more" list, reading each page's
 * recycler counts and what SearchHistoryManager holds. Result pages are built from the routes
 * NumbersRun.opened reports after the click that navigates. The results page is then used again
 * for a second keyword.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.TextView
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import history.SearchHistoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search: the search page shows the guesses, a keyword typed there is kept in the history and
 * opens the results (users and matches holding it), "more" lists one kind, and a user found is
 * followed from the results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class SearchActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun keywordFindsMatchesAndUsersAndIsKept() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // All three lists on the search page come from the server, so the test waits until they
        // hold 1, 1 and 3 rows.
        waitUntil {
            search.binding.guessExpertRecycler.adapter!!.itemCount == 1 &&
                search.binding.guessRecycler.adapter!!.itemCount == 1 &&
                search.binding.recommendRecycler.adapter!!.itemCount == 3
        }

        search.binding.searchEditText.setText(" 超 ")
        search.binding.searchText.performClick()
        // The keyword is stored trimmed: typing " 超 " leaves 超 in the history.
        assertEquals(listOf("超"), SearchHistoryManager.getHistory())
        assertTrue(search.isFinishing)

        val results = Robolectric.buildActivity(SearchResultActivity::class.java,
            NumbersRun.opened("/module_main/SearchResult", SearchResultActivity::class.java)).setup().get()
        // Three matches hold 超 and no user does, so the user group is hidden and the hint names
        // the keyword.
        waitUntil { results.binding.matchRecycler.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, results.binding.userLayout.visibility)
        assertEquals("未搜索到包含超", results.binding.hintText.text.toString())
        assertEquals(View.VISIBLE, results.binding.matchMoreText.visibility)
        results.binding.matchMoreText.performClick()
        val more = Robolectric.buildActivity(SearchResultMoreActivity::class.java,
            NumbersRun.opened("/module_main/SearchResultMore", SearchResultMoreActivity::class.java)).setup().get()
        waitUntil { more.binding.recyclerView.adapter!!.itemCount == 3 }

        // a second keyword on the results page finds a user, followed there once logged in
        CircleActivityTest.login("demo", "demo123", 10001)
        results.binding.searchEditText.setText("老李")
        results.binding.searchText.performClick()
        waitUntil { results.binding.userRecycler.adapter!!.itemCount == 1 }
        // The newer keyword comes first in the history.
        assertEquals(listOf("老李", "超"), SearchHistoryManager.getHistory())
        // no match holds 老李: the earlier matches leave the screen with their group
        assertFalse(results.binding.matchRecycler.isShown)
        assertTrue(results.binding.userRecycler.isShown)
        // the user's row opens the user's page
        results.binding.userRecycler.tap(0)
        // The tap's navigation is read back from NumbersRun.navigated: the last entry must be the
        // user page, with owner id 10002 in its extras.
        assertEquals("/module_main/UserHomePage", NumbersRun.navigated.last().path)
        assertEquals("10002", NumbersRun.navigated.last().extras.getString("key_owner_id"))
        // Tapping tv_relation follows the user; the row's text changes only after the server
        // answers, which is why the test waits.
        results.binding.userRecycler.tap(0, R.id.tv_relation)
        waitUntil {
            results.binding.userRecycler.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<TextView>(R.id.tv_relation)!!.text.toString() == "已关注"
        }
    }
}
