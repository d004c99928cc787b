/*
 * A centered popup that lists option groups through `NumSelectorAdapter`, with a sort row above
 * them whose label depends on `isSort`. Picking an option or tapping the sort row forwards to the
 * listener given to `setListener`, then closes the dialog.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.R
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.adapter.NumSelectorAdapter
import listener.OptionActionListener

class NumSelectorDialog(activity: Activity, groups: ArrayList<CustomEntity.Group>, isSort: Boolean) :
    Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {
    /**
     * Stays null until `setListener` is called; taps before then only dismiss.
     */
    private var listener: OptionActionListener? = null

    init {
        setContentView(R.layout.dialog_num_selector)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.windowAnimations = com.zendevo.architecture.R.style.main_popupwindow_anim
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        findViewById<ViewGroup>(R.id.vg_sort_99)!!.setOnClickListener {
            listener?.onSortClick()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sort_99)!!.text =
            if (isSort) "取消排序-99家平均" else "胜赔排序-99家平均"
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = NumSelectorAdapter(activity, groups)
        // The adapter's own sort callback is left empty, so sorting is reachable only through the
        // header row.
        adapter.setOptionListener(object : OptionActionListener {
            override fun onClick(option: String) {
                listener?.onClick(option)
                dismiss()
            }

            override fun onSortClick() {

            }
        })
        recyclerView.adapter = adapter
    }

    fun setListener(listener: OptionActionListener) {
        this.listener = listener
    }

    companion object {
        const val TAG = "NumSelectorDialog"
    }
}
