/*
 * Hosts a single ContestBasketParentFragment in fl_container and forwards visibility and refresh
 * calls to it.
 */
package com.zendevo.commain.activity

import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityContestBasketBinding
import com.zendevo.commain.fragment.ContestBasketParentFragment

class ContestBasketActivity : BaseActivity<ActivityContestBasketBinding>() {

    private var parentFragment: ContestBasketParentFragment? = null

    override fun init() {
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second copy.
        parentFragment = supportFragmentManager.findFragmentById(R.id.fl_container) as? ContestBasketParentFragment
        if (parentFragment != null) return
        parentFragment = ContestBasketParentFragment.create()
        parentFragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, it)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Both forwarding methods do nothing until init has set parentFragment.
     */
    fun setFragmentVisible(visible: Boolean) {
        parentFragment?.applyOption(visible)
    }

    fun refreshFragment() {
        parentFragment?.refresh()
    }

    companion object {
        const val MAX_ITEMS = 5
    }

}
