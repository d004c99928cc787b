/*
 * Shows one CompetitiveHfFragment in a ViewPager2 under a title bar and passes title-bar taps and
 * outside calls on to that child. init() creates the child and wires the buttons, and until it
 * runs hfFragment is null, so every public method does nothing. The title toggle flips the
 * play-menu flag held by a LotteryFootballActivity host and turns the arrow to match. resetArrow
 * only straightens the arrow and leaves that flag alone.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.activity.LotteryFootballActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding

class CompetitiveHfParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {
    private val fragments = ArrayList<Fragment>()
    /**
     * Nullable so the forwarding methods can use ?. and skip silently before init() has created
     * the child.
     */
    private var hfFragment: CompetitiveHfFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CompetitiveHfParentFragment {
            return CompetitiveHfParentFragment()
        }
    }

    override fun init() {
        getBinding()?.ivBack?.setOnClickListener { onBackClick(it) }
        getBinding()?.tvTitle?.text = "\u534A\u5168\u573A"
        getBinding()?.layoutTitle?.isSelected = true
        getBinding()?.layoutTitle?.setOnClickListener { onToggleClick(it) }
        // The subtitle and custom-data icon are hidden, while the filter and menu icons stay and
        // open the child's filter and share dialogs.
        getBinding()?.tvSubtitle?.visibility = View.GONE
        getBinding()?.ivCustom?.visibility = View.GONE
        getBinding()?.ivFilter?.setOnClickListener { onPrimaryClick(it) }
        getBinding()?.ivMenu?.setOnClickListener { onSecondaryClick(it) }

        hfFragment = CompetitiveHfFragment.newInstance()
        fragments.add(hfFragment!!)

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
        // Acts only while the title is selected, which init() sets to true, and only under a
        // LotteryFootballActivity host; under any other host a tap does nothing.
        if (getBinding()?.layoutTitle?.isSelected == true && getHostActivity() is LotteryFootballActivity) {
            (getHostActivity() as LotteryFootballActivity).setPlayMenuShowing(!(getHostActivity() as LotteryFootballActivity).isPlayMenuShowing())
            // The flag is read back from the activity after setting it, so the arrow follows what
            // the activity reports: 180 degrees when the menu is showing, 0 when not.
            if ((getHostActivity() as LotteryFootballActivity).isPlayMenuShowing()) {
                getBinding()?.ivArrow?.rotation = 180f
            } else {
                getBinding()?.ivArrow?.rotation = 0f
            }
        }
    }

    private fun onPrimaryClick(view: View) {
        hfFragment?.showMatchFilterDialog()
    }

    private fun onSecondaryClick(view: View) {
        hfFragment?.showShareDialog()
    }

    /**
     * Applies a View visibility constant such as View.GONE to the filter icon only; the menu icon
     * keeps its state.
     */
    fun setIconVisibility(visibility: Int) {
        getBinding()?.ivFilter?.visibility = visibility
    }

    fun resetArrow() {
        getBinding()?.ivArrow?.rotation = 0f
    }

    fun reload() {
        hfFragment?.updateSelectedPanel()
    }

    fun applyFilter(isAll: Boolean) {
        hfFragment?.updateMatches(isAll, false)
    }
}
