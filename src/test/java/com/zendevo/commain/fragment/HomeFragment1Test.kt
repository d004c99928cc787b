/*
 * Builds NewMainActivity with the data NumbersRun serves, finds HomeFragment1 once its view
 * exists, and walks its tabs, search box, brightness panel and screen ad. The ad check depends on
 * order: the first ad is dismissed and the dialog record reset before the home opens a second
 * time. What the second start asked for is read from the cached ad data, not from the dialog.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.webkit.WebView
import com.zendevo.architecture.base.H5NoNestedFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.NumbersRun.row
import com.zendevo.commain.R
import backend.StandInServer
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.activity.NewMainActivity
import com.zendevo.commain.dialog.ScreenAdDialog
import com.zendevo.commain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Home feed: the server's tags make the home tabs (the one marked default shown, here 严选
 * with the editor's recommended authors), the search box rolls the hints and opens the search, the
 * brightness panel leads to its setting, and the pop-up ad shows once: the next start asks for
 * the next ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class HomeFragment1Test {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = NumbersRun.start()
    }

    private fun openHome(): HomeFragment1 {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // Waiting on it.view, not only on the fragment, keeps page() from returning a fragment
        // whose binding is not inflated yet.
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment1 && it.view != null } }
        return main.page()
    }

    @Test
    fun tagsMakeTheTabsAndTheAdShowsOnce() {
        val home = openHome()
        val binding = home.binding!!
        // Six tags make six tabs, and the current item's title shows that the default tag, 严选, is
        // selected.
        waitUntil { binding.tabLayout.tabCount == 6 }
        assertEquals("严选", binding.tabLayout.getTitleView(binding.viewPager.currentItem).text.toString())
        // The first StrictFragment among the home's child fragments is the 严选 tab's page.
        val strict = home.childFragmentManager.fragments.filterIsInstance<StrictFragment>().first()
        waitUntil { strict.binding?.tvFindFirstName?.text.toString() == "老李" }
        // on sale comes before the follow state
        assertEquals("在售2", strict.binding!!.tvFindSecondFollow.text.toString())
        assertEquals("80%", strict.binding!!.tvFindFirstMz.text.toString())
        // an expert of the 严选 list with the month's sales and what is on sale
        waitUntil { (strict.binding!!.recyclerFindList.adapter?.itemCount ?: 0) > 0 }
        // Each row of the 严选 list holds its own expert list, and row 0 of that inner list is the
        // first expert.
        val experts = strict.binding!!.recyclerFindList.row(0).requireViewById<RecyclerView>(R.id.recycler_find_expert_body)
        assertEquals("月售36", experts.row(0).requireViewById<TextView>(R.id.tv_expert_body_shop).text.toString())

        // the 讨论 tag names no native page: its H5 page loads the tag's url once its tab is on
        val talk = home.childFragmentManager.fragments.filterIsInstance<H5NoNestedFragment>().single()
        val web = talk.requireView().findViewById<WebView>(com.zendevo.architecture.R.id.x5webview_h5nonested)
        // Asserting null first shows the load is triggered by the tab switch and not by creating
        // the fragment.
        assertNull(shadowOf(web).lastLoadedUrl)
        // Index 4 is the 讨论 tab among the six.
        binding.tabLayout.currentTab = 4
        waitUntil { shadowOf(web).lastLoadedUrl == "https://p.scores.example/talk" }

        // The click waits until the banner holds its three hints; the search route is then the
        // last entry of NumbersRun.navigated.
        waitUntil { binding.bannerSearchHint.adapter.realCount == 3 }
        binding.vgSearch.performClick()
        assertEquals("/module_main/Search", NumbersRun.navigated.last().path)

        binding.ivBrightness.performClick()
        assertEquals(View.VISIBLE, binding.vgBrightness.visibility)
        assertEquals("亮度调节开启", binding.tvTitleBrightness.text.toString())
        binding.tvSettingBrightness.performClick()
        assertEquals("/module_main/BrightnessSetting", NumbersRun.navigated.last().path)

        waitUntil { ShadowDialog.getLatestDialog() is ScreenAdDialog }
        ShadowDialog.getLatestDialog().dismiss()
        // reset clears Robolectric's dialog record, so the wait below can only be met by a dialog
        // from the second start.
        ShadowDialog.reset()
        openHome()
        waitUntil { ShadowDialog.getLatestDialog() is ScreenAdDialog }
        // the first ad (11) is not shown again: the request names it, the server answers ad 12
        val ads = app.util.CacheStore.store.decodeString("tag_home_page_screen_ad_data", "")!!
        // Finding both ids in the cached data shows that the second start's answer was stored and
        // the first ad's entry is still there.
        assertTrue(ads.contains("\"adid\":\"11\"") && ads.contains("\"adid\":\"12\""))
    }
}
