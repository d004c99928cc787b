/*
 * Shows a full-screen list of company groups so the user can pick one to switch the data, or jump
 * to a custom company picker. The constructor builds everything: it sizes the window, wires the
 * close areas and the custom button, filters the groups and hands them to DataSwitchAdapter. A
 * pick from the adapter goes to the listener set through setOnDataSwitchListener, and then the
 * dialog closes. That listener is read only when the user picks, so it can be set after
 * construction.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnDataSwitchListener
import app.util.StatsEvents
import com.blankj.utilcode.util.ScreenUtils
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.DataSwitchAdapter

/***************************************
 **类    描  述: 数据切换弹窗
 *********************************/
class DataSwitchDialog constructor(activity: Activity, groups: ArrayList<CustomEntity.Group>, from: Int) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog){
    private var listener: OnDataSwitchListener? = null

    init {
        setContentView(R.layout.dialog_data_switch)
        window?.let {
            // Dimming is cleared and the height is set to the full screen height instead of
            // MATCH_PARENT, so the dialog covers the whole screen with no dark overlay.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = ScreenUtils.getScreenHeight()
            it.attributes = params
        }
        findViewById<View>(R.id.view_back)!!.setOnClickListener {
            onBackClick(it)
        }
        findViewById<View>(R.id.view_bg)!!.setOnClickListener {
            onBackgroundClick(it)
        }
        findViewById<View>(R.id.tv_custom)!!.setOnClickListener {
            onCustomClick(from,activity, groups,it)
        }

        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Only groups with at least one company whose isAdd is true are listed, so a group whose
        // company list is empty or has no flag set is left out. The custom button still receives
        // the full, unfiltered groups.
        val list:ArrayList<CustomEntity.Group> = ArrayList()
        groups.forEach {group->
            if (hasAddableCompany(group.list))list.add(group)
        }

        val adapter = list?.let {
            DataSwitchAdapter(activity,
                it
            )
        }

        adapter?.setOnSwitchListener(object : OnDataSwitchListener {
            override fun onSwitch(typeId: String, pId: String) {
                listener?.onSwitch(typeId, pId)
                dismiss()
            }
        })
        recyclerView.adapter = adapter
    }


    private fun onBackClick(v: View?) {
        dismiss()
    }

    private fun onBackgroundClick(v: View?) {
        dismiss()
    }

    private fun onCustomClick(from: Int,activity: Activity, groups: ArrayList<CustomEntity.Group>,v: View?) {
        // Only from values 1 and 2 log a stats event; any other value skips logging but still
        // opens CustomCompanyDialog.
        when(from){
            FROM_JINGCAI -> StatsEvents.trackEventKeyValue(
                "jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng",
                "点击自定义弹层自定义按钮")
            FROM_ZUQIU -> StatsEvents.trackEventKeyValue(
                "zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng",
                "点击自定义弹层自定义按钮")
        }
        CustomCompanyDialog(
            activity,
            groups,
            from
        ).show()
        dismiss()
    }

    /**
     * 是否有可显示数据
     */
    private fun hasAddableCompany(list: ArrayList<CustomEntity.Company>):Boolean{
        list.forEach {
            // isAdd is compared with true, so a null flag counts as not addable.
            if(it.isAdd==true)return true
        }
        return false
    }

    fun setOnDataSwitchListener(listener: OnDataSwitchListener) {
        this.listener = listener
    }

    companion object {
        private const val TAG = "DataSwitchDialog"
        private const val FROM_JINGCAI = 1
        private const val FROM_ZUQIU = 2
    }
}
