/*
 * A full-height channel editor with two parts: "my channels" in a grid, and all channels grouped
 * by region, with regions on the left and their channels on the right. setData must fill the lists
 * before the dialog is useful; it also records the loaded channel ids. Outside edit mode, tapping
 * a channel posts a selection on tag_edit_edit and closes. In edit mode, channels can be removed
 * or added, and finishing the edit posts the new id list only if it differs from the loaded one.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setThrottledClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.ChangeChannelEntity
import com.zendevo.architecture.entity.ChannelEntity
import com.zendevo.architecture.entity.ColumBodyEntity
import com.zendevo.architecture.entity.ColumEntity
import com.zendevo.commain.adapter.EditHeaderAdapter
import com.zendevo.commain.adapter.EditLeftAdapter
import com.zendevo.commain.adapter.EditRightAdapter
import com.zendevo.commain.databinding.FragmentEditcloumBinding

/**
 * 频道定制弹窗：我的频道（编辑时可删除、拖动排序）与按区域分组的全部频道（可添加）。
 * 点选频道或完成编辑后以 tag_edit_edit 发出 ChangeChannelEntity。
 */
class EditColumDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val binding = FragmentEditcloumBinding.inflate(LayoutInflater.from(context))
    private val myChannels = mutableListOf<ChannelEntity>()
    private val regions = mutableListOf<ColumBodyEntity>()
    private val regionChannels = mutableListOf<ChannelEntity>()
    /**
     * Set by setData and sent unchanged in every ChangeChannelEntity.
     */
    private var type: String? = null
    private var currentCid: String? = null
    /** The channel ids as loaded, to tell whether editing changed or reordered them. */
    private var loadedLids = ""

    /**
     * The header adapter shares myChannels, so removals and additions here show after
     * notifyDataSetChanged.
     */
    private val headerAdapter = EditHeaderAdapter(myChannels, null)
    private val leftAdapter = EditLeftAdapter(regions)
    private val rightAdapter = EditRightAdapter(regionChannels)

    init {
        setContentView(binding.root)
        window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        binding.tabLayout.visibility = View.GONE
        binding.myRecycler.layoutManager = GridLayoutManager(context, 4)
        binding.myRecycler.adapter = headerAdapter
        binding.leftRecycler.layoutManager = LinearLayoutManager(context)
        binding.leftRecycler.adapter = leftAdapter
        binding.rightRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.rightRecycler.adapter = rightAdapter

        headerAdapter.setOnItemClickListener { _, _, position ->
            val channel = myChannels[position]
            if (!headerAdapter.editMode) {
                select(channel)
            } else if (position > 0 && channel.cname !in FIXED) {
                myChannels.removeAt(position)
                headerAdapter.notifyDataSetChanged()
            }
        }
        leftAdapter.setOnItemClickListener { _, _, position -> showRegion(position) }
        rightAdapter.setOnItemChildClickListener { _, view, position ->
            val channel = regionChannels[position]
            if (view.id == com.zendevo.commain.R.id.img_edit_add) {
                // Adding is matched by cid, so a channel already in "my channels" is not added
                // twice.
                if (myChannels.none { it.cid == channel.cid }) {
                    myChannels.add(channel)
                    headerAdapter.notifyDataSetChanged()
                }
            } else {
                select(channel)
            }
        }
        // The same button enters edit mode, or finishes it if edit mode is already on.
        binding.editText.setThrottledClick {
            if (headerAdapter.editMode) finishEditing() else setEditing(true)
        }
        binding.closeImage.setThrottledClick { dismiss() }
    }

    /**
     * Resets both lists from colum, and a null colum leaves them empty. It records loadedLids for
     * the later comparison and opens region 0. It returns this so calls can be chained after
     * create.
     */
    fun setData(colum: ColumEntity?, type: String?, currentCid: String?): EditColumDialog {
        this.type = type
        this.currentCid = currentCid
        headerAdapter.type = type
        myChannels.clear()
        colum?.myColums?.let { myChannels.addAll(it) }
        loadedLids = lids()
        regions.clear()
        colum?.allColums?.let { regions.addAll(it) }
        headerAdapter.notifyDataSetChanged()
        showRegion(0)
        return this
    }

    private fun showRegion(position: Int) {
        leftAdapter.selectPosition(position)
        regionChannels.clear()
        // getOrNull lets showRegion(0) run when there are no regions; the right grid is then just
        // empty.
        regions.getOrNull(position)?.list?.let { regionChannels.addAll(it) }
        rightAdapter.notifyDataSetChanged()
    }

    private fun setEditing(editing: Boolean) {
        headerAdapter.editMode = editing
        headerAdapter.draggableModule.isDragEnabled = editing
        binding.editText.text = if (editing) "完成" else "编辑"
        binding.descText.visibility = if (editing) View.GONE else View.VISIBLE
        binding.descIngText.visibility = if (editing) View.VISIBLE else View.GONE
    }

    /** Leaving edit mode sends the new channel list only when it was changed or reordered. */
    private fun finishEditing() {
        setEditing(false)
        val lids = lids()
        // If the joined ids are unchanged, the dialog stays open in normal mode. For example,
        // loaded "1,2,3" and edited "1,3" differ, so the new list is posted and the dialog closes.
        if (lids != loadedLids) {
            LiveEventBus.get<ChangeChannelEntity>("tag_edit_edit")
                .post(ChangeChannelEntity(type, true, lids, currentCid))
            dismiss()
        }
    }

    /**
     * The ids are joined in list order, so a reorder alone also changes the string.
     */
    private fun lids() = myChannels.joinToString(",") { it.cid.toString() }

    private fun select(channel: ChannelEntity) {
        LiveEventBus.get<ChangeChannelEntity>("tag_edit_edit")
            .post(ChangeChannelEntity(type, false, null, channel.cid.toString()))
        dismiss()
    }

    companion object {
        /** These channels stay in "my channels". */
        private val FIXED = setOf("官方", "单场", "十四")

        /**
         * A plain constructor call, meant to be followed by setData.
         */
        fun create(context: Context): EditColumDialog = EditColumDialog(context)
    }
}
