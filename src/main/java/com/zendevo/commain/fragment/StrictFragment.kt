package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.architecture.entity.StrictExpertEntity
import com.zendevo.architecture.entity.UserRelationEntity
import com.zendevo.commain.databinding.FragmentStrictBinding
import app.util.ResultBuilder

class StrictFragment : BaseNetFragment<FragmentStrictBinding>() {

    class RequireActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
        /**
         * Resolved on each call, so invoking this before the fragment is attached to an activity
         * throws; the store is activity-scoped, so view models obtained through it are shared with
         * other fragments of the same activity.
         */
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class RequireActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        /**
         * Has the same attachment requirement as the store producer; the factory comes from the
         * hosting activity, not the fragment.
         */
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }

    class RequireActivityStore2(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class RequireActivityFactory2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }

    class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    class OwnerStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
        /**
         * The owner is produced and cast on each call; an owner that is not a ViewModelStoreOwner
         * fails here with ClassCastException.
         */
        override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Stores the returned relation on the expert and refreshes the follow button of the given tab.
     */
    class FollowStatusCollector(
        private val expert: StrictExpertBodyEntity?,
        private val tabIndex: Int,
        private val fragment: StrictFragment
    ) {
        fun collectRelation(launchAndCollect: ResultBuilder<UserRelationEntity>) {
        // A null response keeps the expert's previous relation but still refreshes the button.
        launchAndCollect.setOnSuccess { response ->
            response?.apply {
                expert?.user_relation = this.relationType.toString()
            }

            // A null expert or a tab index outside 0..2 leaves every button untouched; a null
            // binding makes each write a no-op.
            expert?.let {
                when (tabIndex) {
                    0 -> {
                        // Goods on sale take precedence over the relation: with goods_num 3 the
                        // button reads "在售3" whatever the relation is.
                        if (it.goods_num > 0) {
                            fragment.binding?.firstFollowText?.isSelected = true
                            fragment.binding?.firstFollowText?.text = fragment.applyBoldDigits("在售${it.goods_num}")
                        } else {
                            // Only relation "0" or "3" shows the selected "+关注" state; any other
                            // value shows "已关注" unselected.
                            if (it.user_relation == "0" || it.user_relation == "3") {
                                fragment.binding?.firstFollowText?.isSelected = true
                                fragment.binding?.firstFollowText?.text = "+关注"
                            } else {
                                fragment.binding?.firstFollowText?.isSelected = false
                                fragment.binding?.firstFollowText?.text = "已关注"
                            }
                        }
                    }
                    1 -> {
                        if (it.goods_num > 0) {
                            fragment.binding?.secondFollowText?.isSelected = true
                            fragment.binding?.secondFollowText?.text = fragment.applyBoldDigits("在售${it.goods_num}")
                        } else {
                            if (it.user_relation == "0" || it.user_relation == "3") {
                                fragment.binding?.secondFollowText?.isSelected = true
                                fragment.binding?.secondFollowText?.text = "+关注"
                            } else {
                                fragment.binding?.secondFollowText?.isSelected = false
                                fragment.binding?.secondFollowText?.text = "已关注"
                            }
                        }
                    }
                    2 -> {
                        if (it.goods_num > 0) {
                            fragment.binding?.threeFollowText?.isSelected = true
                            fragment.binding?.threeFollowText?.text = fragment.applyBoldDigits("在售${it.goods_num}")
                        } else {
                            if (it.user_relation == "0" || it.user_relation == "3") {
                                fragment.binding?.threeFollowText?.isSelected = true
                                fragment.binding?.threeFollowText?.text = "+关注"
                            } else {
                                fragment.binding?.threeFollowText?.isSelected = false
                                fragment.binding?.threeFollowText?.text = "已关注"
                            }
                        }
                    }
                }
            }

        }
    }
}

// Producers of empty collections
object EmptyStringMap : () -> HashMap<String, String> {
    /**
     * Each call builds a new instance, so callers never share one collection.
     */
    override fun invoke(): HashMap<String, String> = hashMapOf()
}
object EmptyExpertList : () -> MutableList<StrictExpertEntity> {
    override fun invoke(): MutableList<StrictExpertEntity> = mutableListOf()
}
object EmptyExpertBodyList : () -> MutableList<StrictExpertBodyEntity> {
    override fun invoke(): MutableList<StrictExpertBodyEntity> = mutableListOf()
}

}
