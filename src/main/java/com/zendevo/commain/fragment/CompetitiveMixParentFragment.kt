/*
 * Hosts a CompetitiveMixFragment in a ViewPager2 beneath a title bar, logs a StatsEvents event for
 * each title-bar tap, and forwards the tap or an outside call to that child. init() must run
 * first, because it creates the child and wires the buttons. Until then mixFragment is null and
 * the public methods do nothing. Here the custom-data icon stays visible, and back presses can be
 * passed on to the child.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.util.StatsEvents
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.activity.LotteryFootballActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding

class CompetitiveMixParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {
    private val fragments = ArrayList<Fragment>()
    private var mixFragment: CompetitiveMixFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CompetitiveMixParentFragment {
            return CompetitiveMixParentFragment()
        }
    }

    override fun init() {
        getBinding()?.ivBack?.setOnClickListener { onBackClick(it) }
        getBinding()?.tvTitle?.text = "\u6DF7\u5408"
        getBinding()?.layoutTitle?.isSelected = true
        getBinding()?.layoutTitle?.setOnClickListener { onToggleClick(it) }
        getBinding()?.tvSubtitle?.visibility = View.GONE
        // The custom-data icon is left visible here and wired to the child's custom-odds view.
        getBinding()?.ivCustom?.setOnClickListener { onCustomDataClick(it) }
        getBinding()?.ivFilter?.setOnClickListener { onFilterClick(it) }
        getBinding()?.ivMenu?.setOnClickListener { onMenuClick(it) }

        mixFragment = CompetitiveMixFragment.newInstance()
        fragments.add(mixFragment!!)

        getBinding()?.viewPager?.adapter = CompetitiveMixPagerAdapter(this, fragments)
        getBinding()?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
    }

    private fun onBackClick(view: View) {
        if (!getHostActivity().isFinishing) {
            getHostActivity().finish()
        }
    }

    // Opens or closes the play-type menu and turns the arrow to match
    private fun onToggleClick(view: View) {
        // Acts only while the title is selected, as init() sets it, and only under a
        // LotteryFootballActivity host.
        if (getBinding()?.layoutTitle?.isSelected == true && getHostActivity() is LotteryFootballActivity) {
            (getHostActivity() as LotteryFootballActivity).setPlayMenuShowing(!(getHostActivity() as LotteryFootballActivity).isPlayMenuShowing())
            if ((getHostActivity() as LotteryFootballActivity).isPlayMenuShowing()) {
                // The event is logged only when the flag read back shows the menu opening, not
                // when it closes.
                StatsEvents.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "\u70B9\u51FB\u5F69\u79CD\u73A9\u6CD5\u4E0B\u62C9\u6309\u94AE")
                getBinding()?.ivArrow?.rotation = 180f
            } else {
                getBinding()?.ivArrow?.rotation = 0f
            }
        }
    }

    /**
     * Each button handler logs its event first and then calls the child, so the event is recorded
     * even if mixFragment is still null.
     */
    private fun onCustomDataClick(view: View) {
        StatsEvents.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "\u70B9\u51FB\u81EA\u5B9A\u4E49\u6570\u636E\u6309\u94AE")
        mixFragment?.showCustomOdds()
    }

    private fun onFilterClick(view: View) {
        StatsEvents.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "\u70B9\u51FB\u7B5B\u9009\u6309\u94AE")
        mixFragment?.showFilterDialog()
    }

    private fun onMenuClick(view: View) {
        StatsEvents.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "\u70B9\u51FB\u83DC\u5355\u6309\u94AE")
        mixFragment?.showShareDialog()
    }

    fun setIconVisibility(visibility: Int) {
        getBinding()?.ivFilter?.visibility = visibility
    }

    fun resetArrow() {
        getBinding()?.ivArrow?.rotation = 0f
    }

    fun reload() {
        mixFragment?.updateSelectedMatches()
    }

    fun applyFilter(isAll: Boolean) {
        // The second argument is always false from this entry point; isAll goes through unchanged.
        mixFragment?.refreshMatchList(isAll, false)
    }

    /**
     * Delegates to the child; if init() has not run, nothing happens and the caller gets no sign
     * of it.
     */
    fun handleBackPressed() {
        mixFragment?.handleBackPressed()
    }
}
