/*
 * Draws a scrollable trend chart for one lottery's red or blue number set and keeps its numbers in
 * sync with the activity's shared SSQViewModel. onViewReady reads the arguments, fills the number
 * lists through loadNumbers, and only then builds the adapters that wrap those same lists. A
 * horizontal scroll container drives the header row and the pick row. Vertical scrolls of the body
 * list drive the name column. onLoad registers observers that append history rows and rewrite the
 * pick flags, while a tap on a pick posts that Num back to the view model.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.SSQBodyEntity
import com.zendevo.commain.adapter.SSQChartBodyAdapter
import com.zendevo.commain.adapter.SSQChartChildAdapter
import com.zendevo.commain.adapter.SSQChartNameAdapter
import com.zendevo.commain.adapter.SSQSelectAdapter
import com.zendevo.commain.databinding.FragmentSsqchartchildBinding
import com.zendevo.commain.viewmodel.SSQViewModel
import app.evsanix.LotteryConfig

class SSQChartChildFragment : BaseFragment<FragmentSsqchartchildBinding>() {

    private var type:String? = null
    private var childType:String? = null

    private var childRecycler: RecyclerView? = null
    private var nameRecycler:RecyclerView? = null
    private var bodyRecycler:RecyclerView? = null
    private var selectRecycler:RecyclerView? = null

    private var nameAdapter: SSQChartNameAdapter? = null
    private var bodyAdapter: SSQChartBodyAdapter? = null
    private var childAdapter: SSQChartChildAdapter? = null
    private var selectAdapter: SSQSelectAdapter? = null

    private val viewModel:SSQViewModel by activityViewModels()

    /**
     * Holds the raw strings from LotteryConfig for the header row, unpadded, while selectList
     * holds the zero-padded Num form of the same set.
     */
    private val numStrings:MutableList<String> by lazy {
        mutableListOf()
    }
    /**
     * One list is shared by the name adapter and the body adapter, so a name row and its body row
     * always sit at the same index.
     */
    private val bodyEntities:MutableList<SSQBodyEntity> by lazy {
        mutableListOf()
    }
    private val selectList:MutableList<Num> by lazy {
        mutableListOf()
    }

    override fun onViewReady() {
        // These must be read before loadNumbers(), which branches on them; any type other than
        // ssqType() uses the second number sets, and any childType other than redChildType()
        // uses the blue sets.
        arguments?.let {
            type = it.getString("type")
            childType = it.getString("childType")
        }

        loadNumbers()

        binding?.also {
            childRecycler = it.recyclerSsqTop
            // The header row and the pick row are horizontal so syncHorizontalScroll can move them
            // to the container's scrollX.
            childRecycler?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            nameRecycler = it.recyclerSsqName
            nameRecycler?.layoutManager = LinearLayoutManager(mActivity)
            bodyRecycler = it.recyclerSsqBody
            bodyRecycler?.layoutManager = LinearLayoutManager(mActivity)
            selectRecycler = it.recyclerSelect
            selectRecycler?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)

        }

        // The adapters keep references to these lists, so later addAll calls and flag changes only
        // need a notify call to appear on screen.
        childAdapter = SSQChartChildAdapter(numStrings,childType,"")
        childRecycler?.adapter = childAdapter


        nameAdapter = SSQChartNameAdapter(bodyEntities)
        nameRecycler?.adapter = nameAdapter

        bodyAdapter = SSQChartBodyAdapter(bodyEntities,childType)
        bodyRecycler?.adapter = bodyAdapter


        selectAdapter = SSQSelectAdapter(selectList)
        selectRecycler?.adapter = selectAdapter


        // The listener fires for any scroll under this view tree, and each call realigns both
        // horizontal rows.
        binding?.ssqHorscorll?.viewTreeObserver?.addOnScrollChangedListener {
            syncHorizontalScroll()
        }

        bodyRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 名称列表跟随主体列表纵向滚动
                nameRecycler?.scrollBy(0,dy)
            }
        })

        // onTouch consumes every event, so the name column never scrolls by itself and moves only
        // through the scrollBy above.
        nameRecycler?.setOnTouchListener { v, event -> onTouch(v, event) }

        selectAdapter?.setOnItemClickListener { _, _, position ->
            val item = selectAdapter?.getItem(position)

            if(item is Num){
                // The flag is flipped in place on the shared Num, so the same object posted below
                // already carries its new state.
                item.isSelect = !item.isSelect

                selectAdapter?.notifyItemChanged(position)
                // postValue delivers on the main thread later, so observers see the click after
                // this handler returns.
                viewModel.clickedNum().postValue(item)
            }

        }

    }

    // 顶部号码列表和选号列表跟随横向滚动
    private fun syncHorizontalScroll() {

        val scrollX = binding?.ssqHorscorll?.scrollX

        val select = selectRecycler
        if(select!=null && scrollX !=null){
            select.scrollBy(scrollX-select.computeHorizontalScrollOffset(),0)
        }

        val child = childRecycler
        if(child!=null && scrollX !=null){
            child.scrollBy(scrollX-child.computeHorizontalScrollOffset(),0)
        }

    }


    override fun onLoad() {

        // Each emission is appended rather than replacing the rows, and the observer is tied to
        // the activity's lifecycle rather than to this view.
        viewModel.trendResult().observe(mActivity){
            bodyEntities.addAll(it)
            nameAdapter?.notifyDataSetChanged()
            bodyAdapter?.notifyDataSetChanged()

            // Both lists jump to the newest row so they stay aligned, because the name column
            // cannot be scrolled by hand.
            bodyRecycler?.scrollToPosition(bodyEntities.size-1)
            nameRecycler?.scrollToPosition(bodyEntities.size-1)

        }

        // Every flag is cleared first, then set only where isBlue and num both match, so the
        // result is exactly the emitted set; for example "05" matches the padded pick but "5"
        // would not.
        viewModel.selectedNums().observe(mActivity){nums->

            for (selectItem in selectList) {
                selectItem.isSelect = false
            }

            nums.forEach { num->

                selectList.forEach { selectItem ->
                    if(selectItem.isBlue == num.isBlue && selectItem.num == num.num){
                        selectItem.isSelect = true
                    }
                }

            }
            selectAdapter?.notifyDataSetChanged()

        }

        // Same clear-then-match rule as selectedNums, applied to the picked set.
        viewModel.pickedNums().observe(mActivity){ nums->

            for (selectItem in selectList) {
                selectItem.isSelect = false
            }

            nums.forEach { num->

                for (selectItem in selectList) {
                    if(selectItem.isBlue == num.isBlue && selectItem.num == num.num){
                        selectItem.isSelect = true
                    }
                }

            }
            selectAdapter?.notifyDataSetChanged()

        }

        // The emitted value is ignored; any emission clears every pick in this child.
        viewModel.clearEvent().observe(mActivity){ nums->

            for (selectItem in selectList) {
                selectItem.isSelect = false
            }

            selectAdapter?.notifyDataSetChanged()

        }



        super.onLoad()
    }

    // 按彩种和子类型加载号码，一位数前面补零
    private  fun loadNumbers(){

        // A type equal to ssqType() uses the first number sets; the childType check then picks red
        // or blue, and only the blue branches set isBlue to true.
        if(type == LotteryConfig.ssqType()){

            if (childType == LotteryConfig.redChildType()){
                numStrings.addAll(LotteryConfig.firstRedNumbers())

                LotteryConfig.firstRedNumbers().forEach {

                    // Single-character strings get a leading zero, so "7" becomes "07" and "12"
                    // stays as it is.
                    val chineseNum = if(it.length > 1){
                        it
                    }else{
                        "0$it"
                    }


                    val blue = Num()
                    blue.num = chineseNum
                    selectList.add(blue)
                }
            }else{
                numStrings.addAll(LotteryConfig.firstBlueNumbers())

                LotteryConfig.firstBlueNumbers().forEach {

                    val chineseNum = if(it.length > 1){
                        it
                    }else{
                        "0$it"
                    }

                    val red = Num()
                    red.isBlue = true
                    red.num = chineseNum

                    selectList.add(red)
                }
            }

        }else{

            if (childType == LotteryConfig.redChildType()) {
                numStrings.addAll(LotteryConfig.secondRedNumbers())

                LotteryConfig.secondRedNumbers().forEach {

                    val chineseNum = if(it.length > 1){
                        it
                    }else{
                        "0$it"
                    }

                    val blue = Num()
                    blue.num = chineseNum
                    selectList.add(blue)
                }
            }else{
                numStrings.addAll(LotteryConfig.secondBlueNumbers())

                LotteryConfig.secondBlueNumbers().forEach {

                    val chineseNum = if(it.length > 1){
                        it
                    }else{
                        "0$it"
                    }

                    val red = Num()
                    red.isBlue = true
                    red.num = chineseNum
                    selectList.add(red)
                }

            }

        }

    }

    /**
     * 拦截名称列表的触摸事件，使其不能单独滑动
     * @param v 当前视图
     * @param event 事件对象
     * @return 始终返回true：事件已被消费
     */
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }


    companion object {
        /**
         * Type and childType are stored in the arguments Bundle so that onViewReady can read them,
         * including after the fragment is recreated by the system.
         */
        fun newInstance(type:String?,childType:String?): SSQChartChildFragment {
            val args = Bundle()
            args.putString("type",type)
            args.putString("childType",childType)
            val fragment = SSQChartChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
