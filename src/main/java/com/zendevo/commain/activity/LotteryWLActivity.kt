/*
 * Shows one of two parent fragments in a shared container, chosen by tabs in a selection panel,
 * starting at the tab given by the intent's play-type extra. Fragments are created lazily the
 * first time their tab is shown and added with tags. After recreation, restoreFragments finds them
 * again by those tags so they are not added twice. SparseArrays keyed by tab index link each
 * fragment to its label and indicator, and switchTab shows one fragment, hides the rest and closes
 * the panel. In init, handleIntent must run first because it sets playType and lotteryNo, which
 * switchTab and ensureFragment use.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.evsanix.MixHelper
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityLotteryWlBinding
import com.zendevo.commain.fragment.LotteryWLParentFragment
import com.zendevo.commain.fragment.OptionNineParentFragment
import app.util.CacheStore
import app.util.StatsEvents

class LotteryWLActivity : BaseActivity<ActivityLotteryWlBinding>() {

    /**
     * Number of tabs looped over by switchTab; it must match the entries put into tabTextViews and
     * tabIndicators.
     */
    private var tabCount: Int = 0
    /**
     * Starting tab index read from the intent; TYPE_FOURTEEN (0) and TYPE_NINE (1) equal the tab
     * indexes.
     */
    private var playType = 0
    /**
     * Tab shown most recently; the click handlers read it to choose which analytics event key to
     * send.
     */
    private var currentTab = 0
    private var lotteryFragment: LotteryWLParentFragment? = null
    private var optionNineFragment: OptionNineParentFragment? = null
    /**
     * Passed to LotteryWLParentFragment.create; it is an empty string when the extra is absent.
     */
    private var lotteryNo: String = ""

    /**
     * Keyed by tab index; an entry exists only after that fragment is created or restored, so get
     * can return null.
     */
    private val fragments = SparseArray<Fragment>()
    private val tabTextViews = SparseArray<TextView>()
    private val tabIndicators = SparseArray<ImageView>()

    override fun init() {
        tabCount = 2
        handleIntent()
        tabTextViews.put(0, getBinding().wlText)
        tabTextViews.put(1, getBinding().optionalNineText)

        tabIndicators.put(0, getBinding().wlSelectedIcon)
        tabIndicators.put(1, getBinding().optionalNineSelectedIcon)
        // A listener that does nothing still makes the group consume taps, so they don't fall
        // through to views beneath it.
        getBinding().pageSelectionGroup.setOnClickListener(::onNoOpClick)
        getBinding().mask.setOnClickListener(::onHideClick)
        getBinding().wlGroup.setOnClickListener(::onFourteenTabClick)
        getBinding().optionalNineGroup.setOnClickListener(::onNineTabClick)
        // Restoring before switchTab lets ensureFragment see fragments that survived recreation
        // instead of adding duplicates.
        restoreFragments()
        switchTab(playType)
    }

    private fun onHideClick(v: View) {
        hidePanels()
    }

    private fun onNoOpClick(v: View) {}

    fun onFourteenTabClick(v: View) {
        // The event key names the tab being left and the value names the target; clicking the tab
        // already shown still sends the event and reruns switchTab.
        if (currentTab == 1) {
            StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击切换胜负彩")
        } else if (currentTab == 0) {
            StatsEvents.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击切换胜负彩")
        }
        switchTab(0)
    }

    fun onNineTabClick(v: View) {
        if (currentTab == 1) {
            StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击切换任选九")
        } else if (currentTab == 0) {
            StatsEvents.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击切换任选九")
        }
        switchTab(1)
    }

    /**
     * For a tab with no fragment yet, ensureFragment commits its own add transaction first, and
     * this transaction then shows it. Other tabs are hidden only if their fragment exists;
     * otherwise their label and indicator are left untouched.
     */
    private fun switchTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        currentTab = index
        hidePanels()
        // If playType from the intent falls outside 0 until tabCount, no index matches, so every
        // existing fragment is hidden and none is shown.
        for (i in 0 until tabCount) {
            if (i == index) {
                ensureFragment(i)
                transaction.show(fragments.get(i))
                tabTextViews.get(i).isSelected = true
                tabIndicators.get(i).visibility = View.VISIBLE
            } else {
                fragments.get(i)?.let {
                    transaction.hide(it)
                    tabTextViews.get(i).isSelected = false
                    tabIndicators.get(i).visibility = View.GONE
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that it may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    fun isBottomBarVisible(): Boolean {
        return getBinding().pageSelectionGroup.visibility == View.VISIBLE
    }

    private fun handleIntent() {
        playType = intent.getIntExtra(KEY_PLAY_TYPE, TYPE_FOURTEEN)
        lotteryNo = intent.getStringExtra(KEY_LOTTERY_NO) ?: ""
        Log.d(TAG, "handleIntent: mPlayType = $playType")
    }

    override fun finish() {
        super.finish()

    }

    /**
     * Both fragments go into fl_container on top of each other, and which one is visible is
     * controlled only by show/hide in switchTab.
     */
    private fun ensureFragment(index: Int) {
        when (index) {
            0 -> if (lotteryFragment == null) {
                lotteryFragment = LotteryWLParentFragment.create(lotteryNo).also {
                    fragments.put(0, it)
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.fl_container, it, FRAGMENT_TAG_FOURTEEN)
                        .commitAllowingStateLoss()
                }
            }

            1 -> if (optionNineFragment == null) {
                optionNineFragment = OptionNineParentFragment.newInstance().also {
                    fragments.put(1, it)
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.fl_container, it, FRAGMENT_TAG_NINE)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The safe cast yields null when the tag is missing or belongs to another type, which leaves
     * the field null so ensureFragment creates a new fragment.
     */
    private fun restoreFragments() {
        lotteryFragment = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_FOURTEEN) as? LotteryWLParentFragment)
            ?.also { fragments.put(0, it) }
        optionNineFragment = (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_NINE) as? OptionNineParentFragment)
            ?.also { fragments.put(1, it) }
    }

    /**
     * Closes the panel and tells the visible fragment to reset its arrow; hidden fragments are
     * skipped.
     */
    fun hidePanels() {
        setBottomBarVisible(false)
        lotteryFragment?.let { if (!it.isHidden) it.resetArrowRotation() }
        optionNineFragment?.let { if (!it.isHidden) it.resetArrow() }
    }

    /**
     * The panel and mask are always shown or hidden together.
     */
    fun setBottomBarVisible(visible: Boolean) {
        if (visible) {
            getBinding().pageSelectionGroup.visibility = View.VISIBLE
            getBinding().mask.visibility = View.VISIBLE
        } else {
            getBinding().pageSelectionGroup.visibility = View.GONE
            getBinding().mask.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Only clears MixHelper.initialized. handleIntent is not rerun, so playType and lotteryNo keep
     * the values from the first intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (MixHelper.initialized) {
            MixHelper.initialized = false
        }
    }

    /**
     * On every pause, both selection-status keys in CacheStore.store are overwritten with an empty
     * string.
     */
    override fun onPause() {
        super.onPause()
        CacheStore.store.encode(
            "lottery_wl_match_selected_status", ""
        )
        CacheStore.store.encode(
            "option_nine_match_selected_status", ""
        )
    }

    companion object {
        const val TAG = "LotteryWLActivity"
        /**
         * Public so callers can set the extra; its values are TYPE_FOURTEEN or TYPE_NINE.
         */
        const val KEY_PLAY_TYPE = "optional_play_type"
        const val TYPE_FOURTEEN = 0
        const val TYPE_NINE = 1

        private const val KEY_LOTTERY_NO = "param_key_lottery_no"
        private const val FRAGMENT_TAG_FOURTEEN = "lottery_wl_tab_fourteen"
        private const val FRAGMENT_TAG_NINE = "lottery_wl_tab_nine"
    }
}
