/*
 * Handles a choice in the opening-odds filter picker: the option is stored on the handicap
 * fragment first, the opening filter icon and text switch to the active blue state for any option
 * other than "全部", and the odds list is refreshed last so it reads the new filter.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.util.Log
import com.zendevo.commain.dialog.OptionPickerDialog

class HomeBoundaryListener(private val fragment: AsiaIndexHandicapFragment) : 
    OptionPickerDialog.OnItemClickListener {
    
    override fun onItemClick(option: String, value: String) {
        Log.d("AsiaHandicapFragment", "onItemClick: 初盘筛选选中选项 = $option")
        
        fragment.setHomeBoundaryFilter(option)
        
        // 设置图标状态
        if (option == "全部") {
            fragment.binding?.ivOpeningFilter?.isSelected = false
            // 文字颜色重置为灰色
            fragment.binding?.tvOpeningFilter?.setTextColor(Color.parseColor("#999999"))
        } else {
            fragment.binding?.ivOpeningFilter?.isSelected = true
            fragment.binding?.tvOpeningFilter?.setTextColor(Color.parseColor("#007BED"))
        }
        
        // 刷新数据
        fragment.refreshOddsFrom()
    }
}
