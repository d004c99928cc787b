/*
 * Handles a choice in the latest-odds filter picker: the option is stored on the handicap
 * fragment, the latest filter icon and text turn active blue for anything other than "全部" and grey
 * for it, and the odds are refreshed.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.util.Log
import com.zendevo.commain.dialog.OptionPickerDialog

class AwayBoundaryListener(private val fragment: AsiaIndexHandicapFragment) : 
    OptionPickerDialog.OnItemClickListener {
    
    override fun onItemClick(option: String, value: String) {
        Log.d("AsiaHandicapFragment", "onItemClick: 最新盘筛选选中选项 = $option")
        
        fragment.setAwayBoundaryFilter(option)
        
        if (option == "全部") {
            fragment.binding?.ivLatestFilter?.isSelected = false
            fragment.binding?.tvLatestFilter?.setTextColor(Color.parseColor("#999999"))
        } else {
            fragment.binding?.ivLatestFilter?.isSelected = true
            fragment.binding?.tvLatestFilter?.setTextColor(Color.parseColor("#007BED"))
        }
        
        // Runs after the filter is stored so the refresh reads the new value.
        fragment.refreshOddsFrom()
    }
}
