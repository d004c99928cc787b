/*
 * Hosts a two-page pager for one lottery play: page 0 is an OptionNineFragment, and page 1 is a
 * fragment built from a URL, added once the activity-scoped view model emits a title value. Two
 * header text views act as tabs, and each page change restyles them. Both header click handlers
 * read the selected flags that this restyling sets, so the flags must track the current page for
 * clicks to behave correctly. The page list is shared with the adapter, so every edit to it is
 * followed by an adapter notification.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.util.StatsEvents
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.commain.activity.LotteryWLActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding
import com.zendevo.commain.viewmodel.OptionNineViewModel

class OptionNineParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {

    private var pagerAdapter: CompetitiveMixPagerAdapter? = null
    /**
     * Scoped to the activity, so any fragment of the same activity sharing this view model feeds
     * the title LiveData that builds page 1.
     */
    private val viewModel: OptionNineViewModel by activityViewModels()
    private var menuFragment: OptionNineFragment? = null

    /**
     * Index 0 is always the menu fragment, and index 1 exists only after the first title emission.
     * The adapter holds this same list.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(): OptionNineParentFragment = OptionNineParentFragment()
    }

    override fun initViews() {
        binding?.ivBack?.setOnClickListener { onBackClick(it) }
        binding?.tvTitle?.text = "任选九"
        binding?.layoutTitle?.isSelected = true
        binding?.layoutTitle?.setOnClickListener { onPlayToggleClick(it) }
        binding?.tvSubtitle?.setOnClickListener { onTicketTabClick(it) }
        binding?.ivCustom?.visibility = View.GONE
        binding?.ivFilter?.visibility = View.GONE
        binding?.ivMenu?.setOnClickListener { onMenuClick(it) }

        // Kept in a field so menu clicks can call into this page.
        menuFragment = OptionNineFragment.newInstance("","")
        fragments.add(menuFragment!!)

        pagerAdapter = CompetitiveMixPagerAdapter(this,fragments)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 styles the title as the active tab and page 1 styles the subtitle. The
                // helper names run opposite to the page indexes.
                when (position) {
                    0 -> selectSecondTab()
                    1 -> selectFirstTab()
                }
            }
        })


        viewModel.titleLiveData().observe(this) {
            updateH5Fragment(it)
        }
    }

    /**
     * The first emission appends page 1 and later ones replace it, so the pager never grows past
     * two pages.
     */
    private fun updateH5Fragment(it: String) {
        try {
            if (fragments.size == 1) {
                // Drops the first and last characters before building the URL, for example "[12]"
                // becomes "12". A value shorter than two characters makes substring throw, and the
                // catch only prints it, leaving the pages unchanged.
                val strings = it.substring(1, it.length - 1)
                fragments.add(H5NoNestedFragment.newInstance("https://p.example/tuidan?type=ren9&id=$strings"))
                pagerAdapter?.notifyItemInserted(1)
            } else if (fragments.size > 1){
                val strings = it.substring(1, it.length - 1)
                fragments[1] = H5NoNestedFragment.newInstance("https://p.example/tuidan?type=ren9&id=$strings")
                pagerAdapter?.notifyItemChanged(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onBackClick(view: View) {
        // Skips finish when the activity is already finishing.
        if (!mActivity.isFinishing) {
            mActivity.finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private fun onPlayToggleClick(view: View) {
        // The title is selected only while page 0 is active. A tap there toggles the activity's
        // bottom bar, and a tap from page 1 returns to page 0.
        val selected = binding?.layoutTitle?.isSelected == true
        if (selected) {
            val act = mActivity
            if (act is LotteryWLActivity) {
                // The arrow turns to 180 when the bar becomes visible and back to 0 when it hides.
                // The event is tracked only on showing.
                act.setBottomBarVisible(!act.isBottomBarVisible())
                if (act.isBottomBarVisible()){
                    StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击彩种玩法下拉按钮")
                    binding?.ivArrow?.rotation = 180f
                }else{
                    binding?.ivArrow?.rotation = 0f
                }
            }
        }else{
            binding?.viewPager?.currentItem = 0
        }
    }


    private fun onTicketTabClick(view: View) {
        // Acts only while the subtitle is unselected, so tapping it on page 1 does nothing. A null
        // binding also does nothing, because null == false is false.
        if (binding?.tvSubtitle?.isSelected == false){
            StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击切换推单")
            binding?.viewPager?.currentItem = 1
        }
    }

    private fun onMenuClick(view: View) {
        StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单按钮")
        // Does nothing if the menu fragment has not been created.
        menuFragment?.showMenuDialog()
    }


    //推单
    private fun selectFirstTab() {
        (mActivity as LotteryWLActivity).hidePanels()
        binding?.tvSubtitle?.isSelected = true
        binding?.tvSubtitle?.setTextColor(Color.parseColor("#212121"))
        // The active tab gets the dark color, the larger dimension in pixels and bold weight. The
        // inactive tab gets the lighter color, the smaller dimension and normal weight.
        binding?.tvSubtitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(
                R.dimen.sp_18
            )
        )
        binding?.tvSubtitle?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding?.layoutTitle?.isSelected = false
        binding?.tvTitle?.setTextColor(Color.parseColor("#414141"))
        binding?.tvTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(
                R.dimen.sp_14
            )
        )
        binding?.tvTitle?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        // The bar toggle does not run from page 1, so the arrow is set back to its collapsed angle
        // here.
        resetArrow()
    }

    fun resetArrow() {
        binding?.ivArrow?.rotation = 0f
    }

    //任选九
    private fun selectSecondTab() {
        // Mirrors the subtitle styling with the two roles swapped.
        binding?.layoutTitle?.isSelected = true
        binding?.tvTitle?.setTextColor(Color.parseColor("#212121"))
        binding?.tvTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(
                R.dimen.sp_18
            )
        )
        binding?.tvTitle?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding?.tvSubtitle?.isSelected = false
        binding?.tvSubtitle?.setTextColor(Color.parseColor("#414141"))
        binding?.tvSubtitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(
                R.dimen.sp_14
            )
        )
        binding?.tvSubtitle?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }


}
