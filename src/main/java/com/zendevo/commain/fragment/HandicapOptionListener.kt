/*
 * Handles a pick in the handicap filter dialog: it stores the text and value on the fragment,
 * shows the text, and reloads handicap data for the currently selected group.
 */
package com.zendevo.commain.fragment

import android.util.Log
import com.zendevo.commain.dialog.OptionPickerDialog

/**
 * 让球选项过滤选项被选中
 */
class HandicapOptionListener(private val fragment: EuropeIndexHandicapFragment) :
    OptionPickerDialog.OnItemClickListener {
    override fun onOptionSelected(text: String, value: String) {
        Log.d(
            EuropeIndexHandicapFragment.TAG,
            "onItemClick: 让球值筛选选中选项 = $text, value = $value"
        )
        fragment.selectedOption = text
        fragment.selectedValue = value
        fragment.mBinding?.tvBoundary?.text = text
        // With no group selected yet, the pick is only stored and shown; onBindGroup applies it
        // when a group is later bound.
        fragment.viewModel.selectedGroupLiveData.value?.key?.let {
            fragment.viewModel.loadHandicap(
                fragment.sportId.toString(), fragment.matchId, value, it
            )
        }
    }
}
