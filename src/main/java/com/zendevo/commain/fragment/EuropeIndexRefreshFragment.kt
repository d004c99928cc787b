/*
 * Shows a pull-to-refresh page that hosts a EuropeIndexFragment child, which is added lazily. The
 * arguments from newInstance are read in initView. The child is first added only when the
 * activity-scoped MatchDetailsViewModel reports this page's position as selected. Each
 * pull-to-refresh replaces the child with a fresh instance built from the same arguments and then
 * ends the refresh indicator. Visibility hints that arrive after the first resume push a Kelly
 * hidden flag into the shared view model.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentAsiaIndexRefreshBinding
import com.zendevo.commain.viewmodel.MatchDetailsViewModel

/**
 * 欧指-刷新fragment
 */
class EuropeIndexRefreshFragment : BaseFragment<FragmentAsiaIndexRefreshBinding>() {

    companion object {

        const val TAG = "EuropeIndexRefreshFragment"

        fun newInstance(
            matchId: String?,
            sportId: Int,
            initTab: Int,
            position: Int
        ): EuropeIndexRefreshFragment {
            val args = Bundle()
            val fragment =
                EuropeIndexRefreshFragment()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            args.putInt("init_tab", initTab)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    private var sportId = 0
    private var initTab = 0
    private var fragmentAdded = false
    private var resumed = false
    private var europeIndexFragment: EuropeIndexFragment? = null

    /**
     * Uses the activity's store and factory, so this fragment gets the same MatchDetailsViewModel
     * instance as its activity; the instance is created on first access of viewModel.
     */
    private val viewModelLazy = createViewModelLazy(
        MatchDetailsViewModel::class,
        ActivityStoreProducer(this),
        factoryProducer = ActivityFactoryProducer(this)
    )

    private val viewModel: MatchDetailsViewModel
        get() = viewModelLazy.value

    /**
     * Stays -1 when no arguments are set; with arguments but no "position" key, getInt yields 0.
     */
    private var position = -1
    private var currentPosition = -1

    private var matchId: String = ""

    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
            initTab = it.getInt("init_tab")
            position = it.getInt("position")
        }
        getBinding()?.dslRefresh?.setOnRefreshListener {
            onRefreshLoad(it)
        }
        viewModel.selectedPosition.observe(this, Observer {
            onPositionChanged(it)
        })
    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        europeIndexFragment = EuropeIndexFragment.newInstance(matchId, sportId, initTab)
        // replace drops the previous child, so a refresh rebuilds the page from scratch;
        // commitAllowingStateLoss lets the commit proceed after state has been saved, at the risk
        // of the transaction being lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, europeIndexFragment!!).commitAllowingStateLoss()
        // The indicator is closed at once, without waiting for the new child to load anything.
        getBinding()?.dslRefresh?.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints delivered before the first onResume are ignored; resumed is never set back to
        // false, so every later hint is handled.
        if (!resumed)
            return
        if (!isVisibleToUser) {
            viewModel.setKellyHidden(true)
        } else {
            // Only un-hides when a child exists and reports Kelly as not hidden; a null child
            // leaves the view model unchanged.
            europeIndexFragment?.isKellyHidden()?.let {
                if (!it) {
                    viewModel.setKellyHidden(false)
                }
            }
        }
    }

    // Adds the child fragment once, when this page's position is selected
    private fun onPositionChanged(integer: Int) {
        currentPosition = integer
        val pos = currentPosition
        // With position 2, a selection sequence 0, 2, 1, 2 adds the child only at the first 2;
        // fragmentAdded then stays true, so later matches skip this.
        if (!fragmentAdded && position == pos) {
            fragmentAdded = true
            europeIndexFragment = EuropeIndexFragment.newInstance(matchId, sportId, initTab)
            childFragmentManager.beginTransaction().add(R.id.fl_container, europeIndexFragment!!).commitAllowingStateLoss()
        }
    }
}
