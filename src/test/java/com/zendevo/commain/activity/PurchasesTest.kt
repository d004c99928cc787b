/*
 * Covers the purchased-content activity and the points and coupon page against the API services.
 * Before each test the demo user logs in. Purchases are made directly through
 * mpService.changeOkBeans, then MyPurchasedActivity is opened. For each kind, the test sets both
 * the tab layout and the pager, finds that kind's fragment among the fragment manager's fragments,
 * and waits for its rows. It then taps a row to check the detail url it starts. list() and rows()
 * read all three purchased fragments through the FragmentPurchasednewsBinding layout and a
 * BaseQuickAdapter of PurchasedEntity.
 */
package com.zendevo.commain.activity

import androidx.fragment.app.Fragment
import app.manager.UserManager
import app.network.ApiRegistry
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.commain.R
import com.zendevo.commain.fragment.PurchasedNewsFragment
import com.zendevo.commain.fragment.PurchasedNoteFragment
import com.zendevo.commain.fragment.PurchasedWagerFragment
import com.zendevo.commain.advance
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.databinding.FragmentPurchasednewsBinding
import android.widget.TextView
import com.zendevo.commain.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the user bought, by kind, and the points and coupon pages. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    @Before
    fun setUp() {
        // The login token is stored on UserManager so the direct service calls and the activity's
        // own requests all run as demo; the empty strings fill the call's other parameters.
        UserManager.token = ApiRegistry.asService.passwordLogin("", "demo", "demo123", "").execute().body()!!.token
    }

    /**
     * The casts hold only for BaseFragment subclasses whose binding is
     * FragmentPurchasednewsBinding; a fragment with another layout would throw here.
     */
    private fun list(fragment: Fragment) = ((fragment as BaseFragment<*>).binding as FragmentPurchasednewsBinding).recyclerNews

    /**
     * The adapter's element type is erased at runtime, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(fragment: Fragment) = (list(fragment).adapter as BaseQuickAdapter<PurchasedEntity, *>).data

    @Test
    fun purchasesByKind() {
        // the user's earlier purchases with 星辰豆: an article and a slip
        assertEquals(0, ApiRegistry.mpService.changeOkBeans("501", "news", null, "").execute().body()!!.code)
        assertEquals(0, ApiRegistry.mpService.changeOkBeans("601", "wager", null, "").execute().body()!!.code)

        val purchased = Robolectric.buildActivity(MyPurchasedActivity::class.java).setup().get()
        // A lambda, not a value, because the fragment may not exist yet after setup and has to be
        // looked up again on every wait.
        val news = { purchased.supportFragmentManager.fragments.filterIsInstance<PurchasedNewsFragment>().firstOrNull() }
        waitUntil { news()?.let { rows(it).size == 1 } == true }
        assertEquals("英超前瞻", rows(news()!!)[0].title)

        purchased.binding.tabLayout.currentTab = 2
        // Tab and pager are both set to index 2, so the highlighted tab and the shown page agree
        // on the slip kind.
        purchased.binding.vpPurchased.currentItem = 2
        val wagers = { purchased.supportFragmentManager.fragments.filterIsInstance<PurchasedWagerFragment>().firstOrNull() }
        waitUntil { wagers()?.let { rows(it).size == 1 } == true }
        val slip = list(wagers()!!)
        // Time is advanced before reading the first view holder, which is null until the row has
        // been laid out.
        advance(100)
        val row = slip.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("第2026121期 单倍投入100元", row.findViewById<TextView>(R.id.tv_wager_right_top)!!.text)
        // a slip opens its detail page
        row.performClick()
        // The started intent is read from the application's shadow; its url extra is what the
        // row's click passes to the page it opens.
        waitUntil { shadowOf(ZendevoApp.getInstance()).peekNextStartedActivity() != null }
        assertEquals("https://p.example/detail/tuidan?id=601",
            shadowOf(ZendevoApp.getInstance()).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun boughtNoteListsAndOpens() {
        assertEquals(0, ApiRegistry.mpService.changeOkBeans("701", "match_note", null, "").execute().body()!!.code)

        val purchased = Robolectric.buildActivity(MyPurchasedActivity::class.java).setup().get()
        purchased.binding.tabLayout.currentTab = 1
        purchased.binding.vpPurchased.currentItem = 1
        val notes = { purchased.supportFragmentManager.fragments.filterIsInstance<PurchasedNoteFragment>().firstOrNull() }
        waitUntil { notes()?.let { rows(it).size == 1 } == true }
        advance(100)
        val row = list(notes()!!).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("主力中卫缺阵", row.findViewById<TextView>(R.id.tv_content)!!.text)
        // the note's content opens its detail page
        row.findViewById<android.view.View>(R.id.ll_attitude_content)!!.performClick()
        waitUntil { shadowOf(ZendevoApp.getInstance()).peekNextStartedActivity() != null }
        assertEquals("https://p.sports.example/detail/taidu?id=701",
            shadowOf(ZendevoApp.getInstance()).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun pointsAndCouponsAreTheirPages() {
        val points = Robolectric.buildActivity(PointsAndCouponActivity::class.java).setup().get()
        waitUntil { points.supportFragmentManager.fragments.isNotEmpty() }
        // The first tab's fragment must be an H5NoNestedFragment whose WebView has loaded the
        // points url.
        val first = points.supportFragmentManager.fragments[0] as H5NoNestedFragment
        val web = first.requireView().findViewById<android.webkit.WebView>(com.zendevo.architecture.R.id.x5webview_h5nonested)
        assertEquals("https://points.example/jifen/", shadowOf(web).lastLoadedUrl)
        points.binding.tabLayout.currentTab = 1
        points.binding.viewPager.currentItem = 1
        // Switching to tab 1 adds a second fragment instead of replacing the first, so the count
        // becomes 2.
        waitUntil { points.supportFragmentManager.fragments.size == 2 }
        assertTrue(points.supportFragmentManager.fragments[1] is H5NoNestedFragment)
    }
}
