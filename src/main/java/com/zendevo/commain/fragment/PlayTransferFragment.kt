/*
 * Shows a player's honours and transfer history from one fetch of transfer info, keyed by the
 * player id passed in the arguments. initView wires two lists, and each adapter is built over a
 * list that this fragment owns and changes in place; initData then starts the fetch. On success,
 * the honour list is filled from the team or personal honours according to the tab, and the
 * transfer history is appended to the head list. A failure, error or empty result instead shows
 * the team empty message.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HonourTransferItem
import com.zendevo.architecture.entity.PlayTransferInfo
import com.zendevo.architecture.entity.TransferItem
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.PlayTransferAdapter
import com.zendevo.commain.adapter.player.PlayTransferHeadAdapter
import com.zendevo.commain.databinding.FragmentPlaytransferBinding
import com.zendevo.commain.viewmodel.PlayerViewModel

class PlayTransferFragment : BaseFragment<FragmentPlaytransferBinding>() {
    private val playerViewModel by viewModels<PlayerViewModel>()
    private var playerId: String? = null
    private var recyclerView: RecyclerView? = null
    private var transferAdapter: PlayTransferAdapter? = null
    /**
     * Backs PlayTransferAdapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val honourList: MutableList<HonourTransferItem> by lazy { arrayListOf() }
    /**
     * Null until the fetch succeeds, so a tab switch before then leaves the honour list empty and
     * shows the empty view.
     */
    private var transferInfo: PlayTransferInfo? = null
    /**
     * Backs PlayTransferHeadAdapter by reference and is only ever appended to, in
     * showTransferData.
     */
    private val transferList: MutableList<TransferItem> by lazy { arrayListOf() }
    private var container: LinearLayout? = null
    private var headRecycler: RecyclerView? = null
    private var expandButton: TextView? = null
    private var tabLayout: SegmentTabLayout? = null
    /**
     * Tab 0 is team and tab 1 is personal; loadHonourList and createEmptyView both rely on this
     * order.
     */
    private val tabTitles = arrayOf("团队", "个人")
    private var transferHeader: TextView? = null
    private var headAdapter: PlayTransferHeadAdapter? = null


    override fun initView() {
        arguments?.let {
            playerId = it.getString("playerId")
        }
        container = binding?.llContent
        transferHeader = binding?.tvTransferTitle
        expandButton = binding?.tvMore
        headRecycler = binding?.rvTransfer
        headRecycler?.layoutManager = LinearLayoutManager(hostContext)
        headAdapter = PlayTransferHeadAdapter(transferList)
        headRecycler?.adapter = headAdapter
        tabLayout = binding?.tabLayout
        tabLayout?.setTabData(tabTitles)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Rebuilds the honours from the cached transferInfo; no new request is made.
                loadHonourList(position)
            }

            override fun onTabReselect(position: Int) {
            }

        })
        recyclerView = binding?.rvHonour
        recyclerView?.layoutManager = LinearLayoutManager(hostContext)
        //设置数据
        transferAdapter = PlayTransferAdapter(honourList)
        recyclerView?.adapter = transferAdapter
        expandButton?.let { btn ->
            btn.setThrottledClick {
                // The button's selected state is the expansion flag: the first tap expands the
                // head list and shows the collapse text, and the next tap restores the show-more
                // text.
                btn.isSelected = !btn.isSelected
                headAdapter?.setExpanded(btn.isSelected)
                btn.text = if (btn.isSelected) "收起" else "查看更多"
            }

        }
    }

    private fun getTransferData() {
        launchAndCollect({
            // A missing id is passed on as null.
            playerViewModel.fetchTransferInfo(playerId?.toInt())
        }) {
            setOnSuccess { data ->
                transferInfo = data
                showTransferData()
            }
            // None of the three non-success outcomes passes a type, so each shows the team empty
            // message.
            setOnFailed { code, msg ->
                resetList()
            }
            setOnError {
                resetList()
            }
            setOnEmpty {
                resetList()
            }

        }
    }

    override fun initData() {
        getTransferData()
        super.initData()
    }

    /**
     * Rebuilds honourList for a tab: position 0 takes the team list and any other position the
     * personal list; with null info, honour or list it stays empty. A non-empty result goes to the
     * adapter through setTeamMode. Otherwise resetList shows the empty view for that tab, e.g.
     * position 1 with no personal honours shows the personal message.
     */
    private fun loadHonourList(position: Int) {
        honourList.clear()
        transferInfo?.honour?.let { honour ->
            if (position == 0) {
                //加载团队荣誉
                honour.team?.let { list ->
                    honourList.addAll(list)
                }
            } else {
                //加载个人荣誉
                honour.person?.let { list ->
                    honourList.addAll(list)
                }
            }
        }
        if (honourList.size > 0) {
            transferAdapter?.setTeamMode(position)
        } else {
            resetList(position)
        }
    }

    /**
     * Always starts on the team honours through loadHonourList(0). The transfer header shows only
     * for a non-empty list, and the expand button appears only above three entries: four transfers
     * show it, three do not. Transfers are appended to transferList rather than swapped in, so the
     * head adapter keeps its reference.
     */
    private fun showTransferData() {
        container?.visibility = View.VISIBLE
        transferInfo?.let { info ->
            //加载荣誉列表
            loadHonourList(0)
            // 加载转会历史列表
            if (info.transfer.isNullOrEmpty()) {
                transferHeader?.visibility = View.GONE
            } else {
                info.transfer?.let { transfers ->
                    if (transfers.size > 0) {
                        transferHeader?.visibility = View.VISIBLE
                        if (transfers.size > 3) {
                            expandButton?.visibility = View.VISIBLE
                        }
                        transferList.addAll(transfers)
                        headAdapter?.notifyDataSetChanged()
                    }
                }
            }


        }
    }

    /**
     * Honours are cleared and the adapter notified before the empty view for the given type is
     * set; the default type 0 means team.
     */
    fun resetList(type: Int = 0) {
        honourList.clear()
        transferAdapter?.notifyDataSetChanged()
        transferAdapter?.setEmptyView(createEmptyView(type))
    }

    /**
     *  创建空数据提示view
     */
    private fun createEmptyView(type: Int = 0): View {
        val emptyView: View =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val msg = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!
        // Type 0 gives the team message; any other value gives the personal one.
        msg.text = if (type == 0) "暂无团队荣誉~" else "暂无个人荣誉~"
        return emptyView
    }

    companion object {
        fun newInstance(playerId: String?): PlayTransferFragment {
            val fragment = PlayTransferFragment()
            val args = Bundle()
            // The id is stored with putSerializable, and initView's getString still reads it
            // because the stored value is a String.
            args.putSerializable("playerId", playerId)
            fragment.arguments = args
            return fragment
        }
    }
}
