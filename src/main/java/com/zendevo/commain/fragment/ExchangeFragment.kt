/*
 * Shows exchange and profit/loss figures for one match in a RecyclerView, fetched through an
 * activity-scoped IndexViewModel. The match id and page position come from the arguments bundle
 * written by newInstance. The first load waits until the shared MatchDetailsViewModel reports this
 * fragment's position as selected. Later loads come from pull-to-refresh or the empty view's
 * button. A successful result rebuilds the backing list in place, while empty, error, failed and
 * timeout results replace the content with an empty view.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.exchange.ExChangeMulitAdapter
import com.zendevo.commain.databinding.FragmentExchangeBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import com.zendevo.commain.viewmodel.MatchDetailsViewModel

class ExchangeFragment : BaseFragment<FragmentExchangeBinding>() {
    private val indexViewModel:IndexViewModel by activityViewModels()
    private val matchDetailsViewModel:MatchDetailsViewModel by activityViewModels()
    private val exchangeList by lazy { mutableListOf<ExChangeMultiEntity>() }
    private var recyclerView:RecyclerView? = null
    private var adapter:ExChangeMulitAdapter? = null
    private  var matchId:String ?= null
    private  var position:Int = -1
    private var selectedPosition=-1 //当前选中的位置
    private var positionSynced=false //位置是否已接收
    companion object Factory{
        /**
         * Values go into the arguments bundle so that initView can read them back; a null matchId
         * is stored as null.
         */
        fun newInstance(matchId:String?,position:Int):ExchangeFragment{
            val fragment=ExchangeFragment()
            val bundle=Bundle()
            bundle.putString("matchId",matchId)
            bundle.putInt("position",position)
            fragment.arguments=bundle
            return fragment
        }
    }
    override fun initView() {
        arguments?.let {
            matchId=it.getString("matchId")
            // getInt falls back to 0, not -1, if the key is absent.
            position=it.getInt("position")
        }
        recyclerView=binding?.recyclerExchange
        recyclerView?.layoutManager=LinearLayoutManager(mContext)
        adapter= ExChangeMulitAdapter(exchangeList)
        recyclerView?.adapter=adapter
        binding?.refreshLayout?.setOnRefreshListener {
            loadExchange() }
        // positionSynced makes this load fire only once. For example, with position 2 and
        // emissions 0, 2, 1, 2, only the first 2 triggers loadExchange.
        matchDetailsViewModel.selectedPosition.observe(this) {
            selectedPosition=it
            if (!positionSynced && position==selectedPosition){
                positionSynced=true
                loadExchange() }
        }

    }

    /**
     * Type 0 hides the retry button with INVISIBLE, which keeps its space. Any other type shows
     * it, and only the timeout path passes 1.
     */
    private fun createEmptyView(type:Int=0):View{
        //type:0:暂无数据,1:网络不给力
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val emptyImg = emptyView.findViewById<ImageView>(R.id.img_emptyview)!!
        val emptyBtn = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        if (type==0){
            emptyText.text="暂无数据"
            emptyImg.setImageResource(R.mipmap.ic_bask_empty)
            emptyBtn.visibility=View.INVISIBLE
        }else{
            emptyText.text= "网络不给力～"
            emptyBtn.visibility=View.VISIBLE
            emptyImg.setImageResource(R.mipmap.ic_bask_empty)
        }
        // The listener is attached for both types, but in type 0 the button is invisible.
        emptyBtn.setThrottledClick { loadExchange() }
        return emptyView
    }

    /**
     * The list is cleared and refilled in a fixed order with view-type tags 1 to 6. It ends with
     * five entries, or six when the statement entry is added.
     */
    private fun updateExchange(info:ExchangeInfo) {
        exchangeList.clear()
        //必发交易盈亏
        exchangeList.add(ExChangeMultiEntity("必发交易盈亏",info.wdlTrade,1,"必发是？"))
        //竞彩保存盈亏
        exchangeList.add(ExChangeMultiEntity("竞彩保存盈亏",info.jcTrade,2,"计算公式？"))
        //竞彩人气盈亏
        exchangeList.add(ExChangeMultiEntity("竞彩人气盈亏",info.popu,3,"人气是？"))
        //交易分布对比
        val distributeEntity=ExChangeMultiEntity("交易分布对比",4,info.win99,info.wdlTrade?.per,info.popu?.per,info.jcTrade?.per)
        // The distribution entry gathers the per values of three sections, and any of them may be
        // null.
        exchangeList.add(distributeEntity)
        //盈亏提点
        if (info.statement !=null &&
            !info.statement?.winLost.isNullOrBlank() &&
            !info.statement?.betfaScale.isNullOrBlank() &&
            !info.statement?.jcScale.isNullOrBlank()){
            // Added only when the statement and all three of its fields are non-blank; otherwise
            // tag 5 is skipped.
            exchangeList.add(ExChangeMultiEntity("盈亏提点",info.statement,5))
        }
        exchangeList.add(ExChangeMultiEntity("五要素",6,info.fivePoint))
        // The whole list is replaced, so the adapter is told that the full data set changed.
        adapter?.notifyDataSetChanged()
    }
    private fun loadExchange(){
        // A null matchId is passed on as a null id.
        launchAndCollect({ indexViewModel.loadExchangeInfo(matchId?.toInt()) }){
            setOnSuccess {
                // A null success value leaves the previous list on screen.
                if (it != null){
                    updateExchange(it)
                }
            }
            setOnFinally {
                // Ends the pull-to-refresh animation in the finally callback.
                binding?.refreshLayout?.finishRefresh()
            }
            setOnEmpty {
                adapter?.setEmptyView(createEmptyView())
            }
            setOnError {
                //网络异常
                adapter?.setEmptyView(createEmptyView())
            }
            setOnFailed {code,msg->
                //业务错误
                adapter?.setEmptyView(createEmptyView())
            }
            setOnTimeout {//网络超时

                // Timeout is the one case whose empty view shows the retry button.
                adapter?.setEmptyView(createEmptyView(type = 1))
            }
        }
    }
}
