package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.activity.LotteryFootballActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding
import kotlin.jvm.JvmStatic

class CompetitiveGoalsParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>(){
    companion object {

        @JvmStatic
        fun newInstance(): CompetitiveGoalsParentFragment {
            return CompetitiveGoalsParentFragment()
        }
    }
    /**
     * Holds only the single goals page.
     */
    private val fragments = ArrayList<Fragment>()
    fun setBadgeVisibility(visibility: Int) {
        getBinding()?.ivFilter?.visibility = visibility
    }
    override fun initView() {
        // 返回按钮
        getBinding()?.ivBack?.setOnClickListener { view ->
            if (!getHostActivity().isFinishing) {
                getHostActivity().finish()
            }
        }
        getBinding()?.tvTitle?.text = "总进球"
        getBinding()?.layoutTitle?.isSelected = true
        getBinding()?.layoutTitle?.setOnClickListener {view ->
            if (getBinding()?.layoutTitle?.isSelected == true){
                if (getHostActivity() is LotteryFootballActivity){
                    (getHostActivity() as LotteryFootballActivity).setPlayMenuShowing(!(getHostActivity() as LotteryFootballActivity).isPlayMenuShowing())
                    if ((getHostActivity() as LotteryFootballActivity).isPlayMenuShowing()) {
                        getBinding()?.ivArrow?.rotation = 180f
                    }else{
                        getBinding()?.ivArrow?.rotation = 0f
                    }
                }
            }
        }
        getBinding()?.tvSubtitle?.visibility = View.GONE
        getBinding()?.ivCustom?.visibility = View.GONE
        getBinding()?.ivFilter?.setOnClickListener { view ->
            if (pagerFragment != null){
                pagerFragment?.showMatchSelectDialog()
            }
        }
        getBinding()?.ivMenu?.setOnClickListener { view ->
            if (pagerFragment != null){
                pagerFragment?.showShareDialog()
            }
        }
        // pagerFragment is only assigned here, so refreshGoals and setGoalsRefresh do nothing
        // before initView has run.
        pagerFragment = CompetitiveGoalsFragment.newInstance()
        fragments.add(pagerFragment!!)
        // 设置适配器
        getBinding()?.viewPager?.adapter = CompetitiveMixPagerAdapter(this, fragments)
        getBinding()?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private var pagerFragment : CompetitiveGoalsFragment?= null
    fun refreshGoals(){
        pagerFragment?.refreshSelectedMatches()
    }
    fun setGoalsRefresh(enable:Boolean){
        // Shows or hides the stopped matches; the list is not scrolled back to the top.
        pagerFragment?.refreshMatchList(enable, false)
    }
    /**
     * Resets only the arrow and leaves the host menu state unchanged.
     */
    fun resetArrow(){
        getBinding()?.ivArrow?.rotation = 0f
    }
}
