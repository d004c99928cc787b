/*
 * Hosts one AsiaIndexFragment child inside a pull-to-refresh container and adds it lazily.
 * initData reads the arguments, then watches the activity-scoped selectedPosition and adds the
 * child only the first time that value equals this page's own position. A pull-to-refresh swaps in
 * a fresh child instance and ends the refresh animation. Once resumed, visibility hints toggle the
 * shared Kelly-hidden flag in MatchDetailsViewModel.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentAsiaIndexRefreshBinding
import com.zendevo.commain.viewmodel.MatchDetailsViewModel

/**
 * 包装一个 AsiaIndexFragment 子页面，下拉刷新时重新创建该子页面
 */
class AsiaIndexRefreshFragment : BaseFragment<FragmentAsiaIndexRefreshBinding>() {

    /** 重新创建并挂载 AsiaIndexFragment */
    private fun reloadAsiaIndexFragment() {
        // A new instance is built rather than refreshing the old one, and replace removes the
        // previous child so only one sits in fl_container.
        childFragment = AsiaIndexFragment.newInstance(matchId, sportId)
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, childFragment!!)
            .commitAllowingStateLoss()
        // 结束本次刷新
        binding?.dslRefresh?.finishRefresh()
    }

    private var matchId: String = ""
    private var sportId: Int = 0
    /**
     * Stays null until the first add; while null, a visible hint reads null rather than false and
     * so never un-hides Kelly.
     */
    private var childFragment: AsiaIndexFragment? = null

    /** Activity 范围的 ViewModel，用于监听 position 变化 */
    private val viewModel by activityViewModels<MatchDetailsViewModel>()
    /** 当前 Fragment 对应的 position（通过参数传入） */
    private var position: Int = -1
    /** 子页面是否已首次添加，防止反复添加 */
    private var hasInitialized: Boolean = false
    /** 当前选中的 position */
    private var currentPosition: Int = -1
    /** Fragment 是否已经 onResume，用于 setUserVisibleHint 的时序控制 */
    private var isResumed: Boolean = false

    companion object {
        const val TAG = "AsiaIndexRefreshFragment"
        /**
         * matchId may be null; initData then falls back to an empty string because getString
         * returns the default for a null value.
         */
        fun newInstance(matchId: String?, sportId: Int, position: Int): AsiaIndexRefreshFragment {
            val fragment = AsiaIndexRefreshFragment()
            val args = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
                putInt("position", position)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // 获取参数
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
            position = it.getInt("position")
        }
        // 下拉刷新时重新创建子页面
        binding?.dslRefresh?.setOnRefreshListener { reloadAsiaIndexFragment() }

        // 观察 position 变化
        viewModel.selectedPosition.observe(this) { pos: Int ->
            currentPosition = pos
            // Example: with position 2, selections 0 and 1 only update currentPosition; the first
            // 2 adds the child, and later 2s do nothing since hasInitialized is already true.
            if (!hasInitialized && position == pos) {
                hasInitialized = true
                // 当前显示：初始化且挂载子页
                childFragment = AsiaIndexFragment.newInstance(matchId, sportId)
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_container, childFragment!!)
                    .commitAllowingStateLoss()
            }
        }
    }

    /** 标记已 onResume，供 setUserVisibleHint 判断 */
    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    /** 不可见时暂停，重新可见且子页面不是首次可见时恢复 */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) {
            if (!isVisibleToUser) {
                viewModel.setKellyHidden(true)
            } else if (childFragment?.isFirstVisible() == false) {
                viewModel.setKellyHidden(false)
            }
        }
    }
}
