/*
 * A full-screen editor for the odds companies offered per group. The adapter changes the caller's
 * groups list in place, so cancel does not undo those edits. Save looks for a company that is both
 * added and selected. If it finds one, it posts that company on a LiveEventBus tag chosen by from,
 * and it closes either way.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.CustomDataAdapter

/**
 * Edits which odds companies the data-switch dialog offers (adding or removing them per group, in
 * place in the page's groups). Saving tells the page (竞彩 from 1, 北单 from 2) which selected
 * company's odds to show again.
 */
class CustomCompanyDialog(activity: Activity, groups: ArrayList<CustomEntity.Group>, from: Int) :
    Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_custom_data)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = CustomDataAdapter(activity, groups)
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_save)!!.setOnClickListener {
            // Groups and companies are searched in order, and only the first company that is added
            // and selected is posted; any others are ignored.
            val selected = groups.flatMap { it.list }.firstOrNull { it.isAdd && it.isSelected }
            if (selected != null) {
                // Any from value other than 1 posts on the 北单 tag.
                val tag = if (from == 1) "tag_jz_mix_custom_data_save" else "tag_bjs_wdl_custom_data_save"
                LiveEventBus.get(tag, CustomEntity.Company::class.java).post(selected)
            }
            dismiss()
        }
    }
}
