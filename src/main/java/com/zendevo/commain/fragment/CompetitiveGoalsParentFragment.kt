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
        getBinding()?.ivMatchSelect?.visibility = visibility
    }
    override fun initView() {
        // 返回按钮
        getBinding()?.ivBack?.setOnClickListener { view ->
            if (!getHostActivity().isFinishing) {
                getHostActivity().finish()
            }
        }
        getBinding()?.tvTitle?.text = "总进球"
        getBinding()?.vgTitle?.isSelected = true
        getBinding()?.vgTitle?.setOnClickListener {view ->
            if (getBinding()?.vgTitle?.isSelected == true){
                if (getHostActivity() is LotteryFootballActivity){
                    (getHostActivity() as LotteryFootballActivity).setMenuShown(!(getHostActivity() as LotteryFootballActivity).isMenuShown())
                    if ((getHostActivity() as LotteryFootballActivity).isMenuShown()) {
                        getBinding()?.ivArrow?.rotation = 180f
                    }else{
                        getBinding()?.ivArrow?.rotation = 0f
                    }
                }
            }
        }
        getBinding()?.tvRightText?.visibility = View.GONE
        getBinding()?.ivRightIcon?.visibility = View.GONE
        getBinding()?.ivMatchSelect?.setOnClickListener { view ->
            if (pagerFragment != null){
                pagerFragment?.showMatchSelectDialog()
            }
        }
        getBinding()?.ivShare?.setOnClickListener { view ->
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
        // The date is never switched here; only the coupon refresh follows enable.
        pagerFragment?.refreshMatchList(refreshCoupons = enable, switchDate = false)
    }
    /**
     * Resets only the arrow and leaves the host menu state unchanged.
     */
    fun resetArrow(){
        getBinding()?.ivArrow?.rotation = 0f
    }
}
