/*
 * Lets the user check companies from mData, up to mMaxNum of them at once. A click on a row's root
 * goes through its holder, which flips the item's check flag in the shared list, rebinds every row
 * and passes the new checked count to the optional listener. onBindViewHolder only reflects the
 * flags; all changes happen in the click handler.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.architecture.entity.CompanyData
import com.zendevo.commain.R

class CompanyAdapter(
    private val mContext: Context,
    private val mData: ArrayList<CompanyData.Company>,
    private val mMaxNum: Int
) : RecyclerView.Adapter<CompanyAdapter.CompanyHolder>() {

    companion object {
        const val TAG = "CompanyAdapter"
    }

    /**
     * Stays null until setOnSelectionChangedListener is called, so clicks before then change the
     * selection without reporting it.
     */
    private var listener: OnSelectionChangedListener? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val item = mData[position]

        // Any nonzero check value shows the row as selected.
        holder.getCheckView().isSelected = item.check != 0
        holder.getNameView().text = item.name.toString()
        holder.getCountryView().text = item.country.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_company, parent, false)
        return CompanyHolder(view)
    }


    fun setOnSelectionChangedListener(onClickListener: OnSelectionChangedListener) {
        this.listener = onClickListener
    }

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectCount: Int)
    }

    inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes a layout missing any of these ids fail when the holder is created rather
         * than on first use.
         */
        private val container: ViewGroup = itemView.findViewById(R.id.vg_root)!!
        private val checkView: ImageView = itemView.findViewById(R.id.iv_check)!!
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        private val countryView: TextView = itemView.findViewById(R.id.tv_country)!!

        init {
            // The listener is set once per holder, so the position is looked up at click time
            // instead of being captured at bind time.
            container.setOnClickListener {
                onItemClick(this, this@CompanyAdapter, it)
            }
        }

        // Toggles the item's check state; new selections are limited to mMaxNum
        private fun onItemClick(
            holder: CompanyHolder,
            adapter: CompanyAdapter,
            view: View
        ) {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or the data
            // changed before the next layout; such clicks are ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = adapter.mData[position]
            if (item.check == 0) {
                when {
                    // With mMaxNum 3 and two rows checked, 2 < 3 so the item is checked; with
                    // three checked, only a short toast is shown and nothing changes.
                    holder.getCheckedCount() < adapter.mMaxNum -> {
                        item.check = 1
                        // Every row is rebound so all check views match the flags again.
                        adapter.notifyDataSetChanged()
                        // The count is taken after the flag changes, so the listener receives the
                        // new total.
                        adapter.listener?.onSelectionChanged(holder.getCheckedCount())
                    }
                    else -> {
                        ToastUtils.showShort("选择的公司数已达上限")
                    }
                }
            } else {
                item.check = 0
                adapter.notifyDataSetChanged()
                adapter.listener?.onSelectionChanged(holder.getCheckedCount())
            }
        }

        fun getCheckView() = checkView
        /**
         * Scans the whole shared list on every call and counts only a check value of exactly 1.
         */
        fun getCheckedCount(): Int {
            var count = 0
            mData.forEach {
                if (it.check == 1) {
                    ++count
                }
            }
            return count
        }

        fun getCountryView() = countryView
        fun getNameView() = nameView
    }
}
