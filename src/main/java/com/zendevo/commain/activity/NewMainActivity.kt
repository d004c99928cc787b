/*
 * Hosts the app's six main pages in a ViewPager2 that only the bottom tab bar moves. showTab is
 * the single place where the pager, the tab and the score button change together. Two LiveEventBus
 * channels tie this screen to other pages. tag_score_refresh carries 0 out to ask for a reload and
 * 1 back when the reload is done. The sticky tag_message_hint_num feeds the unread dots. The
 * starting tab is read from the intent once, in init.
 */
package com.zendevo.commain.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.MessageNumEntity
import com.zendevo.commain.adapter.MainPagerAadpter
import com.zendevo.commain.databinding.ActivityNewMainBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.CircleFragment
import com.zendevo.commain.fragment.FindFragment
import com.zendevo.commain.fragment.HomeFragment1
import com.zendevo.commain.fragment.MactchDataFragment
import com.zendevo.commain.fragment.MineFragment
import com.zendevo.commain.fragment.ScoreFragment

/**
 * The native main screen: home, league library, live scores, find, circle and mine as pages
 * behind the bottom tabs. main_tab_index picks the page to show (2 is the live scores, whose page
 * score_child_tab_index picks); the circle and mine tabs carry a dot while messages are unread.
 * On the live scores, the score button reloads the list shown and spins until it has.
 */
@Route(path = "/module_main/NewMain")
class NewMainActivity : BaseActivity<ActivityNewMainBinding>() {

    companion object {
        const val SCORE_TAB = 2
    }

    /**
     * The titles line up by index with the fragments added in init.
     */
    private val titles = arrayOf("首页", "赛库", "比分", "发现", "圈子", "我的")
    private val fragments = arrayListOf<Fragment>()
    /**
     * Kept as a field so init can reach it directly to open one of its child pages.
     */
    private val scoreFragment = ScoreFragment()

    override fun init() {
        fragments.addAll(listOf(HomeFragment1.newInstance(), MactchDataFragment(), scoreFragment,
            FindFragment(), CircleFragment.newInstance(), MineFragment()))
        // Swiping is off, so pages change only through showTab.
        binding.vpMain.isUserInputEnabled = false
        // A limit as large as the page count keeps all six pages created, so switching tabs never
        // rebuilds one.
        binding.vpMain.offscreenPageLimit = fragments.size
        binding.vpMain.adapter = MainPagerAadpter(supportFragmentManager, lifecycle, fragments)
        binding.tabMain.setTabData(titles.mapTo(ArrayList<CustomTabEntity>()) { TabEntity(it) })
        binding.tabMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = showTab(position)
            override fun onTabReselect(position: Int) {}
        })
        binding.llMainScore.setOnClickListener {
            // Spins without end around its own centre until a score list answers with 1.
            binding.ivRefresh.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 800
                repeatCount = Animation.INFINITE
            })
            // 0 asks the score list to reload. This screen's own observer below ignores the 0,
            // because it acts only on 1.
            LiveEventBus.get<Int>("tag_score_refresh").post(0)
        }
        // A score list posts 1 once it has reloaded.
        LiveEventBus.get<Int>("tag_score_refresh").observe(this) {
            if (it == 1) binding.ivRefresh.clearAnimation()
        }
        // The dots start hidden and appear only once a message count arrives.
        binding.ivCircleHint.visibility = View.GONE
        binding.ivHint.visibility = View.GONE
        // The observer is sticky, so a count posted before this screen opened is still applied.
        LiveEventBus.get("tag_message_hint_num", MessageNumEntity.Info::class.java).observeSticky(this) {
            binding.ivCircleHint.visibility = if (it.circleMessageCount > 0) View.VISIBLE else View.GONE
            binding.ivHint.visibility = if (it.num > 0) View.VISIBLE else View.GONE
        }
        val index = intent.getIntExtra("main_tab_index", 0)
        showTab(index)
        if (index == SCORE_TAB) {
            // The child tab defaults to 1 when the extra is missing.
            scoreFragment.postScrollToPage(intent.getIntExtra("score_child_tab_index", 1), 0)
        }
    }

    private fun showTab(position: Int) {
        // false switches pages without the smooth scroll.
        binding.vpMain.setCurrentItem(position, false)
        binding.tabMain.currentTab = position
        binding.llMainScore.visibility = if (position == SCORE_TAB) View.VISIBLE else View.GONE
    }
}
