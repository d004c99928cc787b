/*
 * Shows a list of odds companies as tappable name cells with single selection. Each item's
 * isSelected flag lives in mData and drives the bind: the selected name gets one fixed text and
 * background color, and every other name gets another text color on a fully transparent
 * background. Tapping an unselected name moves the flag to it, rebinds all rows and passes its
 * provider_id to the listener.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.AhData
import com.zendevo.commain.R
import java.util.ArrayList

class AsiaHandicapAdapter(private val mContext: Context,private val mData:ArrayList<AhData.ItemInfo>):
    RecyclerView.Adapter<AsiaHandicapAdapter.HandicapHolder>() {
    /**
     * Only one listener is kept. With none set, taps still change the selection.
     */
    private var listener:CompanySelectListener?=null

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: HandicapHolder, position: Int) {
        val iTemp=mData[position]
        holder.nameView.text=iTemp.companyName
        if(iTemp.isSelected){
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"))
            holder.nameView.setBackgroundColor(Color.parseColor("#007BED"))
        }else{
            holder.nameView.setTextColor(Color.parseColor("#666666"))
            holder.nameView.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandicapHolder {
        val itemView= LayoutInflater.from(parent.context).inflate(R.layout.item_handicap_odds_company,parent, false)
        return HandicapHolder(itemView)
    }

    inner class HandicapHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        val nameView:TextView=itemView.findViewById(R.id.tv_name)!!

        init {
            // select only the tapped company and notify the listener
            nameView.setOnClickListener {
                // The position is NO_POSITION when the holder is no longer tied to an adapter
                // item, for example during a pending update, so such taps are ignored rather than
                // used to index mData.
                val pos=bindingAdapterPosition
                if(pos==RecyclerView.NO_POSITION) return@setOnClickListener
                val iTemp=mData[pos]
                // Tapping the already selected row does nothing, so the listener fires only on a
                // real change. Clearing every flag before setting the tapped one leaves exactly
                // that item selected.
                if( !iTemp.isSelected){
                    for(it in mData) it.isSelected=false
                    iTemp.isSelected=true
                    notifyDataSetChanged()
                    listener?.onCompanySelected(iTemp.provider_id)
                }

            }
        }

    }

    fun setOnCompanySelectListener(listener :CompanySelectListener){
        this.listener=listener
    }

    /**
     * onCompanySelected receives the provider_id of the newly selected item.
     */
    interface CompanySelectListener{
        fun onCompanySelected(pid:Int)
    }

    companion object{
        const val TAG="AsiaHandicapAdapter"
    }
}
