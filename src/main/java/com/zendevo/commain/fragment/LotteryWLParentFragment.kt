/*
 * Hosts a two-page pager for a lottery screen. Page 0 is a LotteryWLFragment built from the
 * lottery number in the arguments, and page 1, a web page, is added once the activity-scoped view
 * model publishes a result id. A title and a subtitle act as tabs, and page changes restyle them
 * so that the selected one is bold and larger. Tapping the title switches pages, or toggles the
 * host's bottom bar when the title is already selected. Build instances through create so that
 * onCreate can read the lottery number before initViews creates page 0.
 */
package com.zendevo.commain.fragment

import app.util.StatsEvents
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.commain.activity.LotteryWLActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding
import com.zendevo.commain.viewmodel.LotteryWLViewModel
import common.GlobalState

class LotteryWLParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {

    /**
     * Holds "" until onCreate reads the argument, then is passed to LotteryWLFragment when
     * initViews builds page 0.
     */
    private var lotteryNo: String = ""

    /**
     * Scoped to the activity, so the result id it carries is shared with other fragments of that
     * activity.
     */
    private val viewModel by activityViewModels<LotteryWLViewModel>()

    private var pagerAdapter: CompetitiveMixPagerAdapter? = null
    /**
     * The adapter receives this same list object, so edits here change what the pager shows once
     * the adapter is notified.
     */
    private val fragments = ArrayList<Fragment>()
    private var lotteryFragment: LotteryWLFragment? = null


    override fun initViews() {

        binding?.ivBack?.setOnClickListener(this::onBackClicked)

        binding?.tvTitle?.text = "胜负彩"
        binding?.layoutTitle?.isSelected = true
        binding?.layoutTitle?.setOnClickListener(this::onPlayMenuClicked)
        binding?.tvSubtitle?.setOnClickListener(this::onSwitchTabClicked)

        binding?.ivCustom?.visibility = View.GONE
        binding?.ivFilter?.visibility = View.GONE

        binding?.ivMenu?.setOnClickListener(this::onMenuClicked)

        // Kept in its own field so that onTuidanIdChanged can put it back at position 0 after
        // clearing the list, and onMenuClicked can reach it.
        lotteryFragment = LotteryWLFragment.newInstance(lotteryNo)

        fragments.add(lotteryFragment!!)

        pagerAdapter = CompetitiveMixPagerAdapter(this, fragments)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 0 and 1 are the only pages, and the tab styling follows the page so
                // that swipes restyle it as well as taps.
                when (position) {
                    0 -> {
                        onPageZeroSelected()
                    }
                    1 -> {
                        onPageOneSelected()
                    }
                }
            }
        })

        viewModel.lotteryResultLiveData.observe(this, {
            onTuidanIdChanged(it)
        })
    }

    fun onTuidanIdChanged(tuidanId: String) {
        try {
            // Size 1 means only page 0 exists, so this is the first result and page 1 must be
            // inserted rather than changed.
            val added = fragments.size == 1
            fragments.clear()
            fragments.add(lotteryFragment!!)
            // The id arrives wrapped in one leading and one trailing character
            val tid = tuidanId.substring(1, tuidanId.length - 1)
            val url = "https://p.sportsapp.example/tuidan?type=zucai&id=${tid}"
            fragments.add(H5NoNestedFragment.newInstance(url))

            // fragments is the same list passed to the adapter, so only position 1 is reported:
            // added by the first result, changed by later ones. The first page is left as it is.
            if (added) pagerAdapter?.notifyItemInserted(1) else pagerAdapter?.notifyItemChanged(1)
            // This is a one-shot flag: the pager jumps once, then the flag is cleared so later
            // results do not move the user.
            if (GlobalState.jumpToTuidan) {
                binding?.viewPager?.setCurrentItem(1)
                GlobalState.jumpToTuidan = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPageOneSelected() {
        //选中第二个tab
        selectTabOne()
    }

    private fun onPageZeroSelected() {
        //选中第一个tab
        selectTabTwo()
    }

    private fun onBackClicked(view: View) {
        // The isFinishing check avoids calling finish again on repeated taps.
        if (!hostActivity.isFinishing) {
            hostActivity.finish()
        }
    }

    private fun onPlayMenuClicked(view: View) {
        // The title is selected only while page 0 is showing; a tap then toggles the bottom bar
        // instead of switching pages.
        if (binding?.layoutTitle?.isSelected == true) {
            //展示下拉菜单
            val activity = hostActivity
            if (activity is LotteryWLActivity) {
                // Only a LotteryWLActivity host has this bar; with any other host the tap does
                // nothing.
                activity.setBottomBarVisible(!activity.isBottomBarVisible())
                //如果控件显示了，则箭头是朝上的
                if (activity.isBottomBarVisible()) {
                    //显示了玩法控件
                    onShowPanel()
                } else {
                    onClosePanel()
                }
            }
        } else {
            //切换到第一个tab
            binding?.viewPager?.setCurrentItem(0)
        }
    }

    private fun onShowPanel() {
        //收集数据，埋点
        StatsEvents.trackEventKeyValue(
            "zuqiu14changtouzhu",
            "zuqiu14changtouzhuyuansheng",
            "点击彩种玩法下拉按钮"
        )
        // The arrow is turned 180 degrees while the panel is open; onClosePanel and
        // resetArrowRotation set it back to 0.
        binding?.ivArrow?.rotation = 180f
    }

    private fun onClosePanel() {
        binding?.ivArrow?.rotation = 0f
    }

    private fun onSwitchTabClicked(view: View) {
        // Comparing with false means that a missing binding and an already-selected subtitle both
        // skip the tap, so the event is tracked only on an actual switch.
        if (binding?.tvSubtitle?.isSelected == false) {
            StatsEvents.trackEventKeyValue(
                "zuqiu14changtouzhu",
                "zuqiu14changtouzhuyuansheng",
                "点击切换推单"
            )
            // Page 1 exists only after onTuidanIdChanged has added it.
            binding?.viewPager?.setCurrentItem(1)
        }
    }

    private fun onMenuClicked(view: View) {
        StatsEvents.trackEventKeyValue(
            "zuqiu14changtouzhu",
            "zuqiu14changtouzhuyuansheng",
            "点击菜单按钮"
        )
        // The share options belong to page 0's fragment.
        lotteryFragment?.showShareOptions()
    }

    /**
     * Runs when page 1 is shown. It casts the host to LotteryWLActivity without a check, closes
     * its panels, and moves the bold, larger style to the subtitle.
     */
    private fun selectTabOne() {
        (hostActivity as LotteryWLActivity).apply {
            hidePanels()
        }

        binding?.tvSubtitle?.apply {
            isSelected = true
            setTextColor(Color.parseColor("#212121"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, hostActivity.resources.getDimension(R.dimen.sp_18))
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }

        binding?.layoutTitle?.apply {
            isSelected = false
        }

        binding?.tvTitle?.apply {
            setTextColor(Color.parseColor("#414141"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, hostActivity.resources.getDimension(R.dimen.sp_14))
            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }

        // The panels were just hidden, so the arrow is reset to match.
        resetArrowRotation()
    }

    fun resetArrowRotation(){
        binding?.ivArrow?.rotation = 0f
    }

    /**
     * Mirrors selectTabOne for page 0, but leaves the panels and the arrow as they are.
     */
    private fun selectTabTwo() {
        binding?.layoutTitle?.apply {
            isSelected = true
        }

        binding?.tvTitle?.apply {
            setTextColor(Color.parseColor("#212121"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, hostActivity.resources.getDimension(R.dimen.sp_18))
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }

        binding?.tvSubtitle?.apply {
            isSelected = false
            setTextColor(Color.parseColor("#414141"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, hostActivity.resources.getDimension(R.dimen.sp_14))
            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to "" when the key is missing; without arguments the field keeps its
            // initial "".
            lotteryNo = it.getString("arg_param_lottery_no", "")
        }
    }

    companion object {

        @JvmStatic
        fun create(lotteryNo: String) =
            LotteryWLParentFragment().apply {
                // This key must match the one onCreate reads.
                arguments = Bundle().apply {
                    putString("arg_param_lottery_no", lotteryNo)
                }
            }
    }
}
