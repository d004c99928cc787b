/*
 * Shows a bottom, full-screen channel editor: a four-column grid of the user's chosen channels
 * above a scrolling list of region sections, with a tab strip that jumps between regions. The user
 * can toggle edit mode with the button or a long press. In edit mode, tapping a grid channel moves
 * it back to its region, and dragging reorders the grid. Outside edit mode, a tap picks a channel
 * and closes the dialog. On dismiss, a changed grid is saved to CacheStore as JSON plus a
 * comma-joined id string, and the result goes to the callback that create stored.
 */
package com.zendevo.architecture.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CacheStore
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ChannelBodyAdapter
import com.zendevo.architecture.adapter.ChannelHeaderAdapter
import com.zendevo.architecture.entity.BodyChannel
import com.zendevo.architecture.entity.ColumnsInfo
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.commain.entity.TabEntity
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * Build instances through create, which sets the companion's dialogType and mBackCallback; both
 * init and dismiss read them.
 */
class ChannelDialog(
    context: Context, theme: Int, type: Int, columnsInfo: ColumnsInfo?, backCallback: BackCallback
) : Dialog(context, theme) {
    //自定义频道列表
    private val myChannels by lazy { mutableListOf<TabChannel>() }

    //频道区域集合
    private val bodyChannels by lazy { mutableListOf<BodyChannel>() }

    //选择的频道
    private val selectedChannels by lazy { mutableListOf<TabChannel>() }

    //频道区域集合中最后一个区域的频道行数
    private val lastRegionRows: Int
        get() {
            // bodyChannels stays empty when columnsInfo is null, and then this counts as 0 rows.
            val bodyChannel = bodyChannels.lastOrNull() ?: return 0
            val subChannels = bodyChannel.tabChannels
            val chnnnelSize = subChannels?.size ?: 0
            // For example, 10 channels give 10 / 4 = 2 full rows, and the remainder of 2 adds a
            // third row, so the result is 3.
            val regionRows = chnnnelSize / 4
            return if (chnnnelSize % 4 > 0) regionRows + 1 else regionRows
        }
    private var isEditing = false                     //当前状态是否处在编辑中
    /**
     * Set by accepted drag moves, addChannelToRegion and addMyChannel; dismiss only rebuilds,
     * caches and reports the id list while this is true.
     */
    private var isDataChanged = false                 //频道列表数据是否发生改变

    /**
     * Only assigned by a tap outside edit mode, and passed to the callback on every dismiss, so it
     * stays null when the dialog is closed any other way.
     */
    private var selectedCname: String? = null     //选中频道的名称

    private var columnsInfo: ColumnsInfo? = columnsInfo
    private var tabEntities: ArrayList<CustomTabEntity> = ArrayList()

    private var coordinatorLayout: CoordinatorLayout? = null
    private var closeIcon: ImageView? = null          //关闭按钮
    private var editButton: TextView? = null          //编辑/完成按钮
    private var customRecycler: RecyclerView? = null  //自定义频道列表
    private var listRecycler: RecyclerView? = null    //所有频道列表
    private var tabLayout: CommonTabLayout? = null    //频道区间分类标签
    private var headerAdapter: ChannelHeaderAdapter? = null
    private var bodyAdapter: ChannelBodyAdapter? = null

    init {
        setContentView(R.layout.basic_dialog_edit)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        coordinatorLayout = findViewById(R.id.coordinator_channel)
        closeIcon = findViewById(R.id.img_edit_colse)
        editButton = findViewById(R.id.tv_edit_edit)
        // The button's tag, not isEditing, decides which branch its click takes, so every path
        // that changes edit mode also resets the tag.
        editButton?.tag = START_EDIT
        customRecycler = findViewById(R.id.recycler_edit_custom)
        listRecycler = findViewById(R.id.recycler_edit_list)
        tabLayout = findViewById(R.id.commontab_edit)
        customRecycler?.layoutManager = GridLayoutManager(context, 4)
        listRecycler?.layoutManager = LinearLayoutManager(context)

        // Both adapters wrap the lists that initData fills later, so initData has to run after
        // they exist.
        headerAdapter = ChannelHeaderAdapter(myChannels, dialogType)
        bodyAdapter = ChannelBodyAdapter(bodyChannels, context, this)
        listRecycler?.adapter = bodyAdapter

        closeIcon?.setOnClickListener { dismiss() }
        editButton?.setOnClickListener {
            //切换编辑/完成状态
            if (it.tag == START_EDIT) {
                it.tag = END_EDIT
                editButton?.text = "完成"
                isEditing = true
                headerAdapter?.setEditMode(true)
                bodyAdapter?.updateEditState(isEditing)
            } else {
                it.tag = START_EDIT
                editButton?.text = "编辑"
                isEditing = false
                headerAdapter?.setEditMode(false)
                bodyAdapter?.updateEditState(isEditing)
            }
        }

        //3.长按拖动开启编辑事件监听
        headerAdapter?.setOnItemLongClickListener { adapter, _, _ ->
            editButton?.tag = END_EDIT
            editButton?.text = "完成"
            isEditing = true
            headerAdapter?.setEditMode(true)
            bodyAdapter?.updateEditState(isEditing)
            // Returning false leaves the long press unconsumed.
            false
        }

        //4.点按切换频道/添加频道到频道区域
        headerAdapter?.setOnItemClickListener { adapter, _, position ->
            val tabChannel = adapter.getItem(position) as TabChannel
            // In edit mode, a tap removes the channel from the grid and returns it to its region,
            // except the three fixed leading tabs of the match type.
            if (isEditing) {
                if (dialogType == TYPE_MATCH_TAB) {
                    //3.1排除前三个位置的删除（默认的关注/热门/全部）
                    if (position == 0 || position == 1 || position == 2) {
                        return@setOnItemClickListener
                    }
                }
                //3.2将频道放回所属的频道区域
                addChannelToRegion(tabChannel)

                //3.3从自定义频道列表移除
                adapter.removeAt(position)
            } else {
                //4.切换频道
                selectedCname = tabChannel.cname
                dismiss()
            }
        }

        //5.添加空布局给频道区域列表，动态设置列表到窗口底部
        val emptyHeight = 0
        val emptyWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val parentLayout = FrameLayout(context)
        parentLayout.layoutParams = LinearLayout.LayoutParams(emptyWidth, emptyHeight)
        bodyAdapter?.addFooterView(parentLayout)

        // This listener fires on every layout pass of the list, and each time it reposts the
        // footer resize.
        listRecycler?.viewTreeObserver?.addOnGlobalLayoutListener {
            val bottomHeight = listRecycler?.bottom
            if (bottomHeight != 0) {
                scheduleHeightAdjust()
            }
        }

        //6.拖动监听实现各种动画效果
        val dragListener: OnItemDragListener = DragHighlightListener()
        headerAdapter?.let { adapter ->
            val dragAndSwipeCallback = BaseDraggableModule(adapter).apply {
                isDragEnabled = true
                setOnItemDragListener(dragListener)
                itemTouchHelperCallback.setSwipeMoveFlags(48)
            }
            ItemTouchHelper(object : DragAndSwipeCallback(dragAndSwipeCallback) {
                // In the match type, rows 0 to 2 get idle flags, so they can never start a drag.
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    //排除前三个位置的拖动（默认的关注/热门/全部）
                    return if ((viewHolder.adapterPosition == 0 || viewHolder.adapterPosition == 1 || viewHolder.adapterPosition == 2) && dialogType == TYPE_MATCH_TAB) {
                        makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, 0)
                    } else {
                        super.getMovementFlags(recyclerView, viewHolder)
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val moveResult =
                        //排除前三个位置的拖动（默认的关注/热门/全部）
                        if ((target.adapterPosition == 0 || target.adapterPosition == 1 || target.adapterPosition == 2) && dialogType == TYPE_MATCH_TAB) {
                            false
                        } else {
                            isDataChanged = true
                            super.onMove(recyclerView, source, target)
                        }
                    return moveResult
                }
            }).attachToRecyclerView(customRecycler)
        }
        customRecycler?.adapter = headerAdapter

        //频道分类标签点击切换显示的频道区域
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val selectName = tabLayout?.getTitleView(position)?.text
                // findSectionPosition is keyed by the tab's title text, which matches a
                // BodyChannel title from initData.
                val scrollIndex = bodyAdapter?.findSectionPosition("$selectName")
                if (scrollIndex != null) {
                    (listRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        scrollIndex, 0
                    )
                }
            }

            override fun onTabReselect(position: Int) {
                val selectName = tabLayout?.getTitleView(position)?.text
                val scrollIndex = bodyAdapter?.findSectionPosition("$selectName")
                if (scrollIndex != null) {
                    (listRecycler?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        scrollIndex, 0
                    )
                }
            }
        })
        listRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager
                // Skipping dy == 0 ignores the zero-delta onScrolled call RecyclerView makes after
                // a layout, so only real scrolls move the tab.
                if (lm is LinearLayoutManager && dy != 0) {
                    val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                    // The adapter position is used directly as a tab index; this relies on
                    // initData adding regions in the same order as the tabs.
                    tabLayout?.currentTab = firstVisibleItemPosition
                }
            }
        })

        //显示更新数据
        initData()
    }

    /**
     * Resizes the footer 10 ms later, once the list has children. The footer height is the screen
     * height minus the last region's rows at 46dp each plus LACK_HEIGHT.
     */
    private fun scheduleHeightAdjust() {
        val dialogHeight = ScreenUtils.getScreenHeight() * 1
        coordinatorLayout?.postDelayed({
            // 动态计算底部空布局的高度，并设置
            if (listRecycler?.getChildAt(0) != null) {
                // With 3 rows in the last region, the amount subtracted is SizeUtils.dp2px(3 * 46 + 92) =
                // SizeUtils.dp2px(230). dialogHeight must stay equal to the window height set in onCreate.
                val fillHeight = dialogHeight - SizeUtils.dp2px((lastRegionRows * 46 + LACK_HEIGHT).toFloat())
                val footLayout: LinearLayout? = bodyAdapter?.footerLayout
                val layoutParams = footLayout?.layoutParams
                layoutParams?.height = fillHeight
                footLayout?.layoutParams = layoutParams
            }
        }, 10)
    }

    interface BackCallback {
        fun onResult(channelResult: String?, paramResult: String?)
    }

    /**
     * Every close path goes through here, including the close icon, a tap outside and a channel
     * pick, so the callback fires exactly once per dismiss.
     */
    override fun dismiss() {
        if (isDataChanged) {
            //解析处理当前状态构建返回数据
            val ids = StringBuffer()
            //清空集合数据,记录选中的频道
            selectedChannels.clear()
            myChannels.forEachIndexed { index, tabChannel ->
                //比赛标签弹框前3个标签是默认的特殊标签（关注/热门/全部）
                if (dialogType == TYPE_MATCH_TAB) {
                    // In the match type, the first three fixed tabs are left out of both the ids
                    // and the saved list.
                    if (index > 2) {
                        // Only the real last index gets no trailing comma. For example, cids 5 and
                        // 7 after the fixed tabs give "5,7".
                        if (index == myChannels.lastIndex) {
                            ids.append(tabChannel.cid)
                        } else {
                            ids.append("${tabChannel.cid},")
                        }
                        selectedChannels.add(tabChannel)
                    }
                } else {
                    if (index == myChannels.lastIndex) {
                        ids.append(tabChannel.cid)
                    } else {
                        ids.append("${tabChannel.cid},")
                    }
                    selectedChannels.add(tabChannel)
                }
            }

            //序列化选中的频道
            val resultMsg = GsonUtils.toJson(selectedChannels)

            //保存所有频道类型数据至缓存
            if (dialogType == TYPE_MATCH_TAB) {
                CacheStore.store.encode("saveMatchTab", resultMsg)
                CacheStore.store.encode("editMatchTab", "$ids")
            } else {
                CacheStore.store.encode("saveMatchDataTab", resultMsg)
                CacheStore.store.encode("editMatchDataTab", "$ids")
            }

            //回调返回结果
            mBackCallback.onResult("$ids", selectedCname)
        } else {
            // With no change, the ids argument is null and only the picked name is reported.
            mBackCallback.onResult(null, selectedCname)
        }

        // The parent dismiss runs after the callback, so the result is reported before the window
        // closes.
        super.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置弹出框底部显示并设置大小
        window?.setGravity(Gravity.BOTTOM)
        //设置进入动画
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        //窗口的大小（宽度占满，高度为屏幕高度）
        val viewHeight = ScreenUtils.getScreenHeight() * 1
        // Full width and full screen height; scheduleHeightAdjust uses the same screen height for
        // its footer math.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
    }

    /**
     * 添加频道到自定义频道列表
     */
    fun addMyChannel(tab: TabChannel) {
        isDataChanged = true //总数据发生变化
        myChannels.add(tab)
        // notifyDataSetChanged rebinds the whole grid rather than just the new item.
        headerAdapter?.notifyDataSetChanged()
    }

    /**
     * 添加频道到所属区域
     */
    fun addChannelToRegion(tab: TabChannel) {
        // An unknown ctype maps to a name that no region title matches. The loop then adds the
        // channel nowhere and leaves isDataChanged unchanged.
        val regionName = when (tab.ctype) {
            "africa" -> "非洲"
            "europe" -> "欧洲"
            "nation" -> "国际"
            "america" -> "美洲"
            "asia" -> "亚洲"
            else -> ""
        }
        bodyChannels.forEach { bodyChannel ->
            if (bodyChannel.title == regionName) {
                isDataChanged = true //总数据发生变化
                bodyChannel.tabChannels?.add(tab)
            }
        }
        bodyAdapter?.notifyDataSetChanged()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Tabs are added even when columnsInfo is null; region sections are only added when it is
        // present.
        tabEntities.add(TabEntity("欧洲"))
        tabEntities.add(TabEntity("亚洲"))
        tabEntities.add(TabEntity("美洲"))
        tabEntities.add(TabEntity("非洲"))
        tabEntities.add(TabEntity("国际"))
        columnsInfo?.let {
            it.myColums?.let { myColums ->
                myChannels.addAll(myColums)
            }

            //插入默认特殊频道标签（仅比赛标签类型）
            if (dialogType == TYPE_MATCH_TAB) {
                // The fixed tabs are inserted after the user's channels are added, so they always
                // occupy positions 0 to 2, which the click, drag and dismiss logic protect.
                myChannels.add(0, TabChannel(100001, "关注", ""))
                myChannels.add(1, TabChannel(100002, "热门", ""))
                myChannels.add(2, TabChannel(100003, "全部", ""))
            }
            // Region order matches the tab order above, so a section's adapter index equals its
            // tab index.
            bodyChannels.add(BodyChannel("欧洲", it.europeColums))
            bodyChannels.add(BodyChannel("亚洲", it.asiaColums))
            bodyChannels.add(BodyChannel("美洲", it.americaColums))
            bodyChannels.add(BodyChannel("非洲", it.africaColums))
            bodyChannels.add(BodyChannel("国际", it.nationColums))

        }

        //更新频道标签分类导航（欧洲/亚洲/美洲/非洲/国际）
        tabLayout?.setTabData(tabEntities)

        //更新用户选定频道列表
        headerAdapter?.setNewInstance(myChannels)

        //更新所有选择器频道
        bodyAdapter?.setNewInstance(bodyChannels)
    }


    companion object {
        //选择弹框类型（比赛/数据）
        private var dialogType = TYPE_MATCH_TAB
        /**
         * Only create assigns this; dismiss reads it unconditionally.
         */
        private lateinit var mBackCallback: BackCallback

        //缺失空布局给频道列表用于占满高度
        private const val LACK_HEIGHT = 36 + 56

        private const val START_EDIT = "startEdit"
        private const val END_EDIT = "endEdit"

        //弹窗区分类型常量（比赛标签/比赛数据）
        const val TYPE_MATCH_TAB = 0
        const val TYPE_MATCH_DATA = 1

        /**
         * Assigns the shared type and callback before construction, because init and dismiss read
         * them.
         */
        fun create(
            context: Context, type: Int, columnsInfo: ColumnsInfo?, backCallback: BackCallback
        ): ChannelDialog {
            //设定弹框类型
            dialogType = type
            mBackCallback = backCallback
            return ChannelDialog(
                context,
                R.style.CustomDialog,
                type,
                columnsInfo,
                backCallback
            )
        }

    }
}
