/*
 * Builds the header of a single-page screen and hosts one BjsWDLFragment in a ViewPager2. initView
 * wires the header controls. Taps on the custom, filter and menu icons, and the public refresh
 * methods, are forwarded to childFragment. The drop-down open state lives in the host BjsActivity,
 * and this fragment only mirrors it in the arrow's rotation. Forwarding does nothing until
 * initView has assigned childFragment.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.util.StatsEvents
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.activity.BjsActivity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCompetitiveMixParentBinding

/**
 * 胜平负父容器Fragment
 * 使用ViewPager2管理BjsWDLFragment
 */
class BjsWDLParentFragment : BaseFragment<FragmentCompetitiveMixParentBinding>() {
    private val fragments = ArrayList<Fragment>()
    /**
     * Target of every forwarded call; it is null until initView, so calls made before then are
     * silently skipped.
     */
    private var childFragment: BjsWDLFragment? = null

    companion object {
        @JvmStatic
        fun newInstance() = BjsWDLParentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // 返回按钮
        getBinding()?.ivBack?.setOnClickListener { back ->
            if (!getHostActivity().isFinishing) {
                getHostActivity().finish()
            }
        }

        // 设置标题
        getBinding()?.tvTitle?.text = "胜平负"

        // 默认选中标题区域
        getBinding()?.layoutTitle?.isSelected = true
        
        // 设置标题区域点击事件
        getBinding()?.layoutTitle?.setOnClickListener { 
            // 仅在选中状态下响应
            val isEditMode = getBinding()?.layoutTitle?.isSelected == true
            // Taps are ignored whenever the title area is not selected; initView itself leaves it
            // selected.
            if (!isEditMode) {
                return@setOnClickListener
            }
            
            // 切换展开收起状态
            if (getHostActivity() is BjsActivity) {
                val activity = getHostActivity() as BjsActivity
                // The activity owns the open flag: it is flipped there and read back, so the arrow
                // follows the activity's state, e.g. false becomes true and the arrow turns to
                // 180.
                activity.setDropDownShown(!activity.isDropDownShown())
                
                if (activity.isDropDownShown()) {
                    // The tracking event fires only when the list opens, not when it closes.
                    StatsEvents.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击彩种玩法下拉按钮")
                    // 展开状态：箭头朝上
                    getBinding()?.ivArrow?.rotation = 180f  // 旋转180度表示向上
                } else {
                    // 收起状态：箭头朝下  
                    getBinding()?.ivArrow?.rotation = 0f    // 默认方向（向下）
                }
            }
        }
        
        // 固定项文本
        getBinding()?.tvSubtitle?.visibility = View.GONE         // 隐藏固定项文本
        getBinding()?.ivCustom?.setOnClickListener { 
            StatsEvents.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击自定义数据按钮")
            childFragment?.showCustomDataDialog() 
        }
        
        // 右侧图标
        getBinding()?.ivFilter?.setOnClickListener { 
            StatsEvents.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击筛选按钮")
            childFragment?.showFilterDialog() 
        }
        getBinding()?.ivMenu?.setOnClickListener { 
            StatsEvents.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击菜单按钮")
            childFragment?.showShareDialog() 
        }

        // 初始化Fragment列表
        childFragment = childFragmentManager.fragments.filterIsInstance<BjsWDLFragment>().firstOrNull()
            ?: BjsWDLFragment.newInstance()
        // Prefers a BjsWDLFragment already held by childFragmentManager, such as one restored
        // after recreation, so forwarded calls reach that instance; the elvis fallback makes this
        // non-null assertion hold.
        fragments.add(childFragment!!)

        // 设置ViewPager2的Adapter
        val pagerAdapter = CompetitiveMixPagerAdapter(this, fragments)
        getBinding()?.viewPager?.adapter = pagerAdapter

        // 设置页面切换监听
        getBinding()?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }
    
    
    // 设置右侧图标可见性
    fun setRightIconVisibility(visibility: Int) {
        getBinding()?.ivFilter?.visibility = visibility
    }
    
    // 重置箭头旋转状态
    fun resetArrowRotation() {
        // Only the arrow is reset and the activity's open flag is left unchanged, so callers must
        // keep the two in step.
        getBinding()?.ivArrow?.rotation = 0f
    }
    
    // 将状态传给子Fragment
    fun setRefreshEnabled(enabled: Boolean) {
        childFragment?.refreshSelection(enabled)
    }
    
    // 将状态传给子Fragment
    fun setRefreshEnabledAnimated(enabled: Boolean) {
        // Passes a fixed false as the second argument, and does nothing while childFragment is
        // null.
        childFragment?.updateMatches(enabled, false)
    }
}
