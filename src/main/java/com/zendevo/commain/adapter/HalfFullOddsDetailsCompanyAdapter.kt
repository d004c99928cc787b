/*
 * Shows a single-choice list of company names from HalfFullData.ItemInfo, styled by each item's
 * isSelected flag. Tapping an unselected name clears every flag, selects that item, redraws the
 * whole list and then tells the listener. Tapping the name that is already selected does nothing.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.HalfFullData
import com.zendevo.commain.R

/**
 * 公司菜单适配器
 */
class HalfFullOddsDetailsCompanyAdapter(
    private val context: Context,
    private val companies:ArrayList<HalfFullData.ItemInfo>,
):RecyclerView.Adapter<HalfFullOddsDetailsCompanyAdapter.CompanyHolder>() {

    companion object{
        private const val TAG = "CompanyAdapter"
    }
    inner class CompanyHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val nameText = itemView.findViewById<TextView>(R.id.tv_name)

        private fun onItemClick(holder:CompanyHolder, adapter: HalfFullOddsDetailsCompanyAdapter, view: View?) {
            val index = holder.bindingAdapterPosition
            // A holder that is not yet bound, or no longer bound, reports NO_POSITION, and
            // indexing with it would fail, so the tap is ignored.
            if (index == RecyclerView.NO_POSITION) return
            val item = adapter.companies[index]
            // Repeat taps on the current company neither redraw the list nor notify the listener.
            if(!item.isSelected){
                adapter.companies.forEach { it.isSelected = false }
                item.isSelected = true
                // Redraws all rows, because the previously selected row, wherever it is, must lose
                // its highlight.
                adapter.notifyDataSetChanged()
                adapter.listener?.onCompanyClick(item)
            }
        }

        init {
            nameText?.setOnClickListener {
                onItemClick(this@CompanyHolder, this@HalfFullOddsDetailsCompanyAdapter, it)
            }
        }
    }

    interface OnCompanyClickListener {
        fun onCompanyClick(company: HalfFullData.ItemInfo)
    }

    private var listener: OnCompanyClickListener? = null

    fun setOnCompanyClickListener(listener: OnCompanyClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return companies.size
    }

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val item = companies[position]
        holder.nameText?.text = item.companyName
        // A selected item gets white text on blue. Otherwise the text is grey on a fully
        // transparent background, so a recycled row loses any earlier highlight.
        if(item.isSelected){
            holder.nameText?.setTextColor(Color.parseColor("#FFFFFF"))
            holder.nameText?.setBackgroundColor(Color.parseColor("#007BED"))
        } else{
            holder.nameText?.setTextColor(Color.parseColor("#666666"))
            holder.nameText?.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        // Rows use the item_handicap_odds_company layout, inflated without attaching to the
        // parent.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_handicap_odds_company, parent, false)
        return CompanyHolder(view)

    }
}
