/*
 * Shows one BjsGoalsFragment page in a ViewPager2 and turns the shared title bar into its
 * controls. initView sets a fixed title and hides the subtitle and custom icon. It wires the back
 * icon to finish the host activity, the title to the BjsActivity drop-down, and the filter and
 * menu icons to the child's filter and menu dialogs. The child is held in goalsFragment, and
 * reload and applyFilter forward to it. Before initView runs that field is null, so those calls do
 * nothing.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.activity.BjsActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding

class BjsGoalsParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {

    /**
     * Null until initView finds or creates the child. Each forwarding method reaches it through
     * ?., so while it is null they are no-ops.
     */
    private var goalsFragment: BjsGoalsFragment? = null
    private val fragments = ArrayList<Fragment>()

    companion object {
        @JvmStatic
        fun newInstance(): BjsGoalsParentFragment = BjsGoalsParentFragment()
    }

    fun onBackClicked(view: View?) {
        // Skips finish when the activity is already finishing, so a repeated tap does not finish
        // it a second time.
        if (!getHostActivity().isFinishing) {
            getHostActivity().finish()
        }
    }

    // Toggles the activity's drop-down and turns the arrow to match its state.
    fun onToggleClicked(view: View?) {
        // Acts only while layoutTitle is selected, which initView sets to true. On a host that is
        // not a BjsActivity the tap is ignored.
        if (getBinding()?.layoutTitle?.isSelected == true) {
            if (getHostActivity() is BjsActivity) {
                val activity = getHostActivity() as BjsActivity
                activity.setDropDownShown(!activity.isDropDownShown())
                // The flag is read back after the flip. Closed becomes open and the arrow turns to
                // 180, while open becomes closed and the arrow returns to 0.
                if (activity.isDropDownShown()) {
                    getBinding()?.ivArrow?.rotation = 180f
                } else {
                    getBinding()?.ivArrow?.rotation = 0f
                }
            }
        }
    }

    /**
     * Bound to ivFilter in initView.
     */
    fun onPrevClicked(view: View?) {
        goalsFragment?.showFilterDialog()
    }

    /**
     * Bound to ivMenu in initView.
     */
    fun onNextClicked(view: View?) {
        goalsFragment?.showMenuDialog()
    }

    /**
     * Only ivFilter is affected. The argument is a View visibility constant such as View.VISIBLE
     * or View.GONE.
     */
    fun setIconVisibility(visibility: Int) {
        getBinding()?.ivFilter?.visibility = visibility
    }

    override fun initView() {
        getBinding()?.ivBack?.setOnClickListener(View.OnClickListener { onBackClicked(it) })
        getBinding()?.tvTitle?.text = "北单总进球"
        getBinding()?.layoutTitle?.isSelected = true
        getBinding()?.layoutTitle?.setOnClickListener(View.OnClickListener { onToggleClicked(it) })
        getBinding()?.tvSubtitle?.visibility = View.GONE
        getBinding()?.ivCustom?.visibility = View.GONE
        getBinding()?.ivFilter?.setOnClickListener(View.OnClickListener { onPrevClicked(it) })
        getBinding()?.ivMenu?.setOnClickListener(View.OnClickListener { onNextClicked(it) })

        // An existing BjsGoalsFragment among the child fragments is used first, so the field
        // points at that instance rather than at a second new one. A new instance is made only
        // when none is found.
        goalsFragment = childFragmentManager.fragments.filterIsInstance<BjsGoalsFragment>().firstOrNull()
            ?: BjsGoalsFragment.newInstance()
        // After this add, the list handed to the adapter holds this single page.
        fragments.add(goalsFragment!!)
        getBinding()?.viewPager?.adapter = CompetitiveMixPagerAdapter(this, fragments)

        getBinding()?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun reload() {
        goalsFragment?.updateSelectedMatches()
    }

    fun applyFilter(openOnly: Boolean) {
        goalsFragment?.showMatches(openOnly, false)
    }

    /**
     * Only the arrow rotation is reset. The activity's drop-down flag is left unchanged, so the
     * caller must keep the two in step.
     */
    fun resetArrow() {
        getBinding()?.ivArrow?.rotation = 0f
    }
}
