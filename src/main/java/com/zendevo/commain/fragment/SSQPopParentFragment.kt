/*
 * Runs a drop-down panel with a red tab and a blue tab, where each tab shows a web page fragment
 * held in this fragment's child fragment manager. onCreate recovers fragments already added under
 * their tags, ensureFragment creates any missing one on first selection, and selectTab shows the
 * chosen fragment while hiding the other. Choosing a tab also closes the panel and sets the title
 * on the host, which must be an SSQActivity because every such call casts mActivity to it.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.commain.R
import com.zendevo.commain.activity.SSQActivity
import com.zendevo.commain.databinding.FragmentSsqPopParentBinding

/**
 * 人气号码弹出面板父级Fragment
 * 功能：
 * 1. 管理红球、蓝球两个Tab
 * 2. 处理Tab切换逻辑
 * 3. 管理H5页面的显示/隐藏
 * 4. 维护不同Tab对应的图标状态
 */
class SSQPopParentFragment : BaseFragment<FragmentSsqPopParentBinding>() {

    // Tab ID常量
    companion object {
        /**
         * Used as the prefix of both child fragment tags, so renaming it would keep onCreate from
         * finding fragments added under the old tags.
         */
        const val TAG = "SSQPopParentFragment"
        const val TAB_RED = 0    // 红球Tab ID
        const val TAB_BLUE = 1   // 蓝球Tab ID

        @JvmStatic
        fun newInstance(): SSQPopParentFragment {
            return SSQPopParentFragment()
        }
    }

    // Fragment存储集合
    private val fragments = SparseArray<Fragment>()    // H5页面Fragment缓存
    private val tabTexts = SparseArray<TextView>()     // Tab文本控件
    private val tabIcons = SparseArray<ImageView>()    // Tab图标控件

    // 红/蓝球页面Fragment
    private var redFragment: Fragment? = null    // 红球H5页
    private var blueFragment: Fragment? = null   // 蓝球H5页

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These tags match the ones ensureFragment adds with, so a recreated fragment is reused
        // instead of being added a second time.
        redFragment = childFragmentManager.findFragmentByTag("${TAG}_red")
        blueFragment = childFragmentManager.findFragmentByTag("${TAG}_blue")
        redFragment?.let { fragments.put(TAB_RED, it) }
        blueFragment?.let { fragments.put(TAB_BLUE, it) }
    }

    override fun onViewReady() {
        // 初始化Tab相关控件
        tabTexts.put(TAB_RED, binding?.redPopText)
        tabTexts.put(TAB_BLUE, binding?.bluePopText)
        tabIcons.put(TAB_RED, binding?.redPopIcon)
        tabIcons.put(TAB_BLUE, binding?.bluePopIcon)

        // 设置点击监听
        binding?.pageSelectionLayout?.setOnClickListener{onBackgroundClick(it)}   // 背景点击
        binding?.maskView?.setOnClickListener{onCloseClick(it)}               // 遮罩点击关闭
        binding?.redPopLayout?.setOnClickListener{onRedTabClick(it)}              // 红球Tab
        binding?.bluePopLayout?.setOnClickListener{onBlueTabClick(it)}            // 蓝球Tab
    }


    override fun onLoad() {
        // 默认选中红球Tab
        selectTab(TAB_RED)
    }

    /**
     * 背景点击事件处理
     * 用于阻止事件穿透到下层
     */
    private fun onBackgroundClick(v: View) {
        // 不做任何处理，仅拦截事件
    }

    /**
     * 遮罩点击事件处理
     */
    private fun onCloseClick(v:View) {
        hidePanel()
    }

    /**
     * 隐藏面板并重置箭头方向
     */
    private fun hidePanel() {
        // Every close also resets the host's arrow rotation to 0, keeping it in step with the
        // hidden panel.
        setPanelVisible(false)
        (mActivity as SSQActivity).setArrowRotation(0f)
    }

    /**
     * 设置面板显示/隐藏状态
     */
    fun setPanelVisible(visible: Boolean) {
        // The panel and the mask always change together, though isPanelVisible reads only the
        // panel.
        if (visible) {
            binding?.pageSelectionLayout?.visibility = View.VISIBLE
            binding?.maskView?.visibility = View.VISIBLE
        } else {
            binding?.pageSelectionLayout?.visibility = View.GONE
            binding?.maskView?.visibility = View.GONE
        }
    }

    /**
     * 红球Tab点击事件处理
     */
    private fun onRedTabClick(v:View) {
        selectTab(TAB_RED)
    }

    /**
     * 蓝球Tab点击事件处理
     */
    private fun onBlueTabClick(v:View) {
        selectTab(TAB_BLUE)
    }

    /**
     * 选择指定Tab
     * 执行流程：
     * 1. 隐藏面板
     * 2. 切换Tab视图状态
     * 3. 更新标题文本
     */
    private fun selectTab(tabId: Int) {
        // 隐藏面板
        hidePanel()

        // 使用show/hide切换Fragment，避免重复创建
        val transaction = childFragmentManager.beginTransaction()

        // 遍历所有Tab，更新状态
        for (i in 0 until tabTexts.size()) {
            // For a tab that is not selected, the text and icon change only if its fragment
            // exists, so a never-created tab keeps its current state.
            if (i == tabId) {
                // 确保Fragment已创建
                ensureFragment(i)

                // 显示当前选中的Fragment
                transaction.show(fragments.get(i))

                // 更新选中状态
                tabTexts.get(i).isSelected = true
                tabIcons.get(i).visibility = View.VISIBLE
            } else {
                // 隐藏其他Tab的Fragment
                fragments.get(i)?.let {
                    transaction.hide(it)
                    tabTexts.get(i).isSelected = false
                    tabIcons.get(i).visibility = View.GONE
                }
            }
        }

        // 提交事务
        transaction.commitAllowingStateLoss()

        // 更新标题
        when (tabId) {
            TAB_RED -> (mActivity as SSQActivity).setTitleText("人气红球")
            TAB_BLUE -> (mActivity as SSQActivity).setTitleText("人气蓝球")
        }
    }

    /**
     * 确保指定Tab的Fragment已创建
     * @param tabId Tab ID
     */
    private fun ensureFragment(tabId: Int) {
        when (tabId) {
            TAB_RED -> {
                // 创建红球Fragment（如果不存在）
                if (redFragment == null) {
                    // The fragment is created only while the field is null, so after onCreate has
                    // recovered it by tag no second copy is made.
                    redFragment = H5Fragment.create(
                        "https://p.portal.example/hotball?type=red",
                        1
                    )
                    // Registering it here lets selectTab's fragments.get(i) find it in the same
                    // call.
                    fragments.put(TAB_RED, redFragment)
                    redFragment?.let {
                        childFragmentManager.beginTransaction()
                            .add(R.id.fl_container, it, "${TAG}_red")
                            .commitAllowingStateLoss()
                    }
                }
            }
            TAB_BLUE -> {
                // 创建蓝球Fragment（如果不存在）
                if (blueFragment == null) {
                    blueFragment = H5Fragment.create(
                        "https://p.portal.example/hotball?type=blue",
                        1
                    )
                    fragments.put(TAB_BLUE, blueFragment)
                    blueFragment?.let {
                        childFragmentManager.beginTransaction()
                            .add(R.id.fl_container, it, "${TAG}_blue")
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * 检查面板是否处于显示状态
     * @return true：面板已显示
     */
    fun isPanelVisible(): Boolean {
        // The panel counts as open only when it is VISIBLE; GONE, or a missing binding, both give
        // false.
        return binding?.pageSelectionLayout?.visibility == View.VISIBLE
    }



}
