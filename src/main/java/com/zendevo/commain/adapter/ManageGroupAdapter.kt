/*
 * Lists groups by name and reports delete and edit taps on each row to a listener. Each holder
 * attaches its click handlers once when it is created and looks up the group by its current
 * adapter position at tap time, so the handlers stay correct after rows move. When no listener is
 * set, taps do nothing.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.GroupData
import com.zendevo.commain.R

class ManageGroupAdapter(
    val context: Context,
    val groups: ArrayList<GroupData.Group>
) : RecyclerView.Adapter<ManageGroupAdapter.GroupHolder>() {

    /**
     * Nullable and settable directly or through setOnGroupActionListener; the click handlers read
     * it at tap time, so it can be set after the holders exist.
     */
    var listener: OnGroupActionListener? = null

    companion object {
        const val TAG = "ManageGroupAdapter"
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        holder.nameView.text = group.name.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_manage_group, parent, false)
        return GroupHolder(view)
    }

    fun setOnGroupActionListener(onClickListener: OnGroupActionListener) {
        listener = onClickListener
    }

    inner class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)!!
        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        val editIcon: ImageView = itemView.findViewById(R.id.iv_edit)!!

        init {
            deleteIcon.setOnClickListener {
                // The position is read at tap time, not bind time. NO_POSITION means the row is
                // being removed or not yet laid out, and indexing groups with it would throw.
                val pos = this.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Delete reports only bookmakername, while edit passes both name and
                // bookmakername.
                listener?.onDelete(groups[pos].bookmakername)
            }
            editIcon.setOnClickListener {
                val pos = this.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onEdit(groups[pos].name, groups[pos].bookmakername)
            }
        }
    }

    interface OnGroupActionListener {
        fun onDelete(bookmakerName: String)
        fun onEdit(name: String, bookmakerName: String)
    }
}
