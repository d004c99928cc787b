/*
 * Shows a list of BooksData.Book rows, each with "name[count]" and a check icon that is visible
 * only when the book's isSelected flag is set. A tap on a row's root layout clears isSelected on
 * every book in the shared books list and sets it on the tapped book. The tapped book is then
 * handed to the registered listener, if there is one.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.BooksData
import com.zendevo.commain.R

/**
 * 分组列表适配器
 */
class GroupAdapter(private val context: Context, private val books:ArrayList<BooksData.Book>) :
    RecyclerView.Adapter<GroupAdapter.GroupHolder>() {

    /**
     * Optional: while it is null, taps still change the selection flags but notify no one.
     */
    private var listener: OnItemClickListener? = null

    companion object{
        private const val TAG = "GroupAdapter"
    }
    inner class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout = itemView.findViewById<ViewGroup>(R.id.vg_root)
        val nameText = itemView.findViewById<TextView>(R.id.tv_name)
        val checkIcon = itemView.findViewById<ImageView>(R.id.iv_check)

        private fun onItemClick(holder: GroupHolder, adapter: GroupAdapter, view: View?) {
            // Read at click time, so the lookup uses the row this holder shows now, not the row it
            // was created for.
            val index = holder.bindingAdapterPosition
            // Clearing every flag first keeps at most one book selected.
            adapter.books.forEach { it.isSelected = false }
            adapter.books[index].isSelected = true
            adapter.listener?.onItemClick(adapter.books[index])
        }

        init {
            rootLayout?.setOnClickListener { view ->
                onItemClick(this@GroupHolder, this@GroupAdapter, view)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(book: BooksData.Book)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return books.size
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val book = books[position]
        // Example: name "A" with count 3 is shown as "A[3]".
        holder.nameText?.text = "${book.name}[${book.count}]"
        if (book.isSelected) {
            holder.checkIcon?.visibility = View.VISIBLE
        } else {
            holder.checkIcon?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group,parent,false)
        return GroupHolder(view)
    }
}
