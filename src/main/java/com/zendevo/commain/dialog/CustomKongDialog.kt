/*
 * A bottom sheet that edits the home page's common entries. common is a working copy of lessItems
 * shown in the top grid. The bottom grid shows every item in moreItems and marks those whose tag
 * is in common. Taps in either grid change common and refresh both grids, because the marks depend
 * on it. Confirm passes a copy of common to the listener.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.KongEntity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.DialogCustomKongBinding
import com.zendevo.commain.databinding.EmptyViewCustomKongLessBinding

/**
 * Edits the home page's common entries (金刚区): the common list on top, every entry below with a
 * mark on those in use; tapping an entry below adds or removes it, tapping one on top removes it.
 * Confirm hands the new common list on; cancel or close drop the changes.
 */
class CustomKongDialog(
    activity: Activity,
    lessItems: List<KongEntity.Item>,
    private val moreItems: List<KongEntity.Item>
) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    interface OnConfirmListener {
        fun onConfirm(data: ArrayList<KongEntity.Item>)
    }

    private var listener: OnConfirmListener? = null
    /**
     * Copying means the caller's list stays unchanged when the dialog is cancelled.
     */
    private val common = ArrayList(lessItems)

    private val commonAdapter = object : BaseQuickAdapter<KongEntity.Item, BaseViewHolder>(R.layout.item_custom_kong_less, common) {
        override fun convert(holder: BaseViewHolder, item: KongEntity.Item) {
            holder.setText(R.id.tv_name, item.name_cn)
        }
    }

    /**
     * The bottom adapter gets its own copy of moreItems, and clicks index moreItems directly, so
     * the two stay aligned because neither is changed.
     */
    private val allAdapter = object : BaseQuickAdapter<KongEntity.Item, BaseViewHolder>(R.layout.item_custom_kong_all, moreItems.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: KongEntity.Item) {
            holder.setText(R.id.tv_name, item.name_cn)
            // Entries are matched by tag, not by object identity. The mark is hidden when no
            // common entry shares the tag.
            holder.setGone(R.id.iv_selected, common.none { it.tag == item.tag })
        }
    }

    init {
        val binding = DialogCustomKongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.recyclerViewCommon.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerViewCommon.adapter = commonAdapter
        commonAdapter.setEmptyView(EmptyViewCustomKongLessBinding.inflate(layoutInflater).root)
        binding.recyclerViewAll.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerViewAll.adapter = allAdapter
        commonAdapter.setOnItemClickListener { _, _, position ->
            common.removeAt(position)
            refresh()
        }
        allAdapter.setOnItemClickListener { _, _, position ->
            val item = moreItems[position]
            // removeAll returns true when it removed an entry with this tag, and then nothing is
            // added. Otherwise the item is appended, so a tap toggles the entry in or out.
            if (!common.removeAll { it.tag == item.tag }) common.add(item)
            refresh()
        }
        val close = View.OnClickListener { dismiss() }
        binding.ivClose.setOnClickListener(close)
        binding.tvCancel.setOnClickListener(close)
        binding.tvConfirm.setOnClickListener {
            // The listener gets a new list, so later changes to common do not reach it.
            listener?.onConfirm(ArrayList(common))
            dismiss()
        }
    }

    private fun refresh() {
        commonAdapter.notifyDataSetChanged()
        allAdapter.notifyDataSetChanged()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }
}
