/*
 * Shows a NewLiveFragment inside a pull-to-refresh container, but creates that child only once the
 * activity-scoped MatchDetailsViewModel reports a selected position equal to this page's own
 * position. The match id, sport id, child string and position come from the arguments bundle built
 * by newInstance. Pulling to refresh swaps in a brand-new child built from the same arguments.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentAsiaIndexRefreshBinding
import com.zendevo.commain.viewmodel.MatchDetailsViewModel

class NewLiveRefreshFragment : BaseFragment<FragmentAsiaIndexRefreshBinding>() {
    private var matchId: String? = null
    private var sportId: Int = 0
    private var childStr: String? = null
    private val viewModel by activityViewModels<MatchDetailsViewModel>()
    private var childAdded: Boolean = false
    /**
     * Page index of this fragment, compared with each selected position; stays -1 only when no
     * arguments bundle exists.
     */
    private var position: Int = -1
    private var currentPosition = -1

    override fun init() {
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
            childStr = it.getString("mChildStr")
            position = it.getInt("position")
        }
        // Each refresh replaces whatever is in fl_container with a new instance; finishRefresh
        // runs right after the commit is queued, so the indicator stops without waiting for the
        // child to load.
        binding?.dslRefresh?.setOnRefreshListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, NewLiveFragment.newInstance(matchId, sportId, childStr)).commitAllowingStateLoss()
            binding?.dslRefresh?.finishRefresh()
        }
        // The child is added only once, when this page becomes the selected one
        viewModel.selectedPosition.observe(this) {
            currentPosition = it
            // Example: with position 2, selections 0 and 1 do nothing; at 2 the child is added,
            // and childAdded stops a second add when page 2 is selected again.
            if (!childAdded && position == currentPosition) {
                childAdded = true
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_container, NewLiveFragment.newInstance(matchId, sportId, childStr)).commitAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Bundle keys must match the ones read in init.
         */
        fun newInstance(matchId: String?, sportId: Int, mChildStr: String?, position: Int): NewLiveRefreshFragment {
            return NewLiveRefreshFragment().also {
                val bundle = Bundle()
                bundle.putString("matchId", matchId)
                bundle.putInt("sportId", sportId)
                bundle.putString("mChildStr", mChildStr)
                bundle.putInt("position", position)
                it.arguments = bundle
            }
        }
    }
}
