/*
 * Shows three note sections on a home tab, each a RecyclerView with a HomeAttitudeAdapter over a
 * list the fragment owns. initView wires the views, adapters and click handlers once. Loading
 * waits until the activity-scoped LazyPosViewModel reports this fragment's position, and
 * pull-to-refresh runs it again later. getNoteList fetches through HomeAttitudeViewModel, refills
 * the three lists in place, shows or hides each section and the empty layout by list size, then
 * notifies the adapters. Item child clicks log a stats event and navigate through ARouter to a
 * user home page or an H5 detail page.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StatsEvents
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.NoteBodyEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.HomeAttitudeAdapter
import com.zendevo.commain.databinding.FragmentHomeattitudeBinding
import com.zendevo.commain.viewmodel.HomeAttitudeViewModel
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Description:首页态度
 */
class HomeAttitudeFragment : BaseFragment<FragmentHomeattitudeBinding>() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var recycler1: RecyclerView? = null
    private var recycler2: RecyclerView? = null
    private var recycler3: RecyclerView? = null
    private var adapter1: HomeAttitudeAdapter? = null
    private var adapter2: HomeAttitudeAdapter? = null
    private var adapter3: HomeAttitudeAdapter? = null
    /**
     * Set on the first matching position emission, so the lazy initial load runs once; every later
     * load comes only from the pull-to-refresh listener.
     */
    private var hadLoadFirst = false // 是否已经加载了首页数据
    private val attitudeViewModel by viewModels<HomeAttitudeViewModel>()
    /**
     * Each list is passed by reference to its adapter in initView, so getNoteList must change
     * these same instances with clear and addAll; assigning a new list here would leave the
     * adapter showing old rows.
     */
    private val dataList1 by lazy { ArrayList<NoteBodyEntity>() }
    private val dataList2 by lazy { ArrayList<NoteBodyEntity>() }
    private val dataList3 by lazy { ArrayList<NoteBodyEntity>() }
    private val activityViewModel by activityViewModels<LazyPosViewModel>()
    /**
     * Stays -1 when no arguments are set, so a fragment built without newInstance loads only if
     * posLiveData emits -1.
     */
    private var fragmentPosition = -1 // fragment所处的位置参数
    private var currentPosition = -1 // 当前处于的位置
    private val paramMap by lazy { HashMap<String, String>() }

    companion object {
        // 初始化方法
        fun newInstance(position: Int) = HomeAttitudeFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    override fun initView() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent from a bundle that does exist.
            fragmentPosition = it.getInt("position")
        }
        // getBinding may return null; the view fields then stay null and every later safe call on
        // them is skipped.
        getBinding()?.run {
            refreshLayout = smartHomeRefresh
            recycler1 = recyclerHome1
            recycler2 = recyclerHome2
            recycler3 = recyclerHome3
        }

        // 置信度
        recycler1?.layoutManager = LinearLayoutManager(getHostContext())
        // adapter1 shows confidence_region, adapter2 popular_note and adapter3 preferred_note,
        // matching the fields copied in getNoteList.
        adapter1 = HomeAttitudeAdapter(dataList1)
        recycler1?.adapter = adapter1

        // Child clicks are routed by view id; all three listeners handle the same three ids.
        adapter1?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter1?.getItem(position)

            when (view.id) {
                // The event is logged inside let, so tapping an item without user_id neither logs
                // nor navigates; the user page is asked to open on a named default tab.
                R.id.vg_shopping_cart -> { // 点击了购物车
                    item?.user_id?.let {
                        StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击购物车")
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage") // 跳转到用户主页
                            .withString("key_owner_id", it)
                            .withString("key_default_tab_str", "比赛态度") // 跳转到默认tab位置为比赛态度
                            .navigation()
                    }
                }
                // Here the event is logged before the user_id check, so it is recorded even when
                // navigation is skipped.
                R.id.ll_attitude_title -> { // 第一行，点击了人气态度头像
                    StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击态度人气态度头像")
                    item?.user_id?.let {
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage")
                            .withString("key_owner_id", it)
                            .navigation()
                    }
                }
                R.id.ll_attitude_content -> {
                    StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击态度人气态度每条态度")
                    // Opens the H5 route with a detail URL built from the item id, a visible title
                    // and the cookie flag set to 1.
                    ARouter.getInstance()
                        .build("/module_base/H5")
                        .withString("url", "https://p.sports.example/detail/taidu?id=${item?.id}")
                        .withBoolean("isShowTitle", true)
                        .withString("title", "态度详情")
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
        }

        // 人气态度
        recycler2?.layoutManager = LinearLayoutManager(getHostContext())
        adapter2 = HomeAttitudeAdapter(dataList2)
        recycler2?.adapter = adapter2

        // Same branches as the first listener, in a different order; the logged texts match those
        // of the first listener.
        adapter2?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter2?.getItem(position)
            when (view.id) {
                R.id.ll_attitude_title -> { // 第一行
                    StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击态度人气态度头像")
                    item?.user_id?.let {
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage")
                            .withString("key_owner_id", it)
                            .navigation()
                    }
                }
                R.id.vg_shopping_cart -> { // 点击了购物车
                    item?.user_id?.let {
                        StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击购物车")
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage") // 跳转到用户主页
                            .withString("key_owner_id", it)
                            .withString("key_default_tab_str", "比赛态度") // 跳转到默认tab位置为比赛态度
                            .navigation()
                    }
                }
                R.id.ll_attitude_content -> {
                    StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击态度人气态度每条态度")
                    ARouter.getInstance()
                        .build("/module_base/H5")
                        .withString("url", "https://p.sports.example/detail/taidu?id=${item?.id}")
                        .withBoolean("isShowTitle", true)
                        .withString("title", "态度详情")
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
        }

        // 优选态度
        recycler3?.layoutManager = LinearLayoutManager(getHostContext())
        adapter3 = HomeAttitudeAdapter(dataList3)
        recycler3?.adapter = adapter3

        // Same branches again; only the event text logged for the avatar row and for the content
        // differs from the other two listeners.
        adapter3?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter3?.getItem(position)
            when (view.id) {
                R.id.ll_attitude_title -> { // 第一行
                    StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击态度优选态度头像")
                    item?.user_id?.let {
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage")
                            .withString("key_owner_id", it)
                            .navigation()
                    }
                }
                R.id.vg_shopping_cart -> { // 点击了购物车
                    item?.user_id?.let {
                        StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击购物车")
                        ARouter.getInstance()
                            .build("/module_main/UserHomePage") // 跳转到用户主页
                            .withString("key_owner_id", it)
                            .withString("key_default_tab_str", "比赛态度") // 跳转到默认tab位置为比赛态度
                            .navigation()
                    }
                }
                R.id.ll_attitude_content -> {
                    StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng","点击态度优选态度每条态度")
                    ARouter.getInstance()
                        .build("/module_base/H5")
                        .withString("url", "https://p.sports.example/detail/taidu?id=${item?.id}")
                        .withBoolean("isShowTitle", true)
                        .withString("title", "态度详情")
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
        }

        // Pull-to-refresh reloads all three sections; the indicator is stopped in the finally
        // callback of getNoteList.
        refreshLayout?.setOnRefreshListener {
            getNoteList()
        }

        // 懒加载回调
        activityViewModel.posLiveData.observe(this) {
            // The fragment is the lifecycle owner for this observer. Example: with
            // fragmentPosition 1, emissions 0, 1, 0, 1 trigger a single load at the first 1, and
            // hadLoadFirst blocks the second.
            currentPosition = it
            if (!hadLoadFirst && fragmentPosition == currentPosition) {
                hadLoadFirst = true
                getNoteList()
            }
        }
    }

    /**
     * 获取首页所需要的Note数据
     */
    private fun getNoteList() {
        // fetchNote runs inside launchAndCollect; the success callback receives the entity, which
        // may be null.
        launchAndCollect(
            { attitudeViewModel.fetchNote() }
        ) {
            setOnSuccess { entity ->

                dataList1.clear()
                dataList2.clear()
                dataList3.clear()

                // The lists are cleared before this check, so a null entity or a null field leaves
                // that section empty instead of keeping old rows.
                entity?.let {
                    if (it.confidence_region != null) {
                        dataList1.addAll(it.confidence_region!!) // 置信区域
                    }

                    if (it.popular_note != null) {
                        dataList2.addAll(it.popular_note!!) // 人气态度
                    }

                    if (it.preferred_note != null) {
                        dataList3.addAll(it.preferred_note!!) // 优选态度
                    }
                }

                // 如果数据源都为空，显示空白页
                if (dataList1.size == 0 && dataList2.size == 0 && dataList3.size == 0) {
                    getBinding()?.homeEmptyLayout?.visibility = View.VISIBLE
                } else {
                    getBinding()?.homeEmptyLayout?.visibility = View.GONE
                }

                // Example: confidence_region with 2 items, popular_note null and preferred_note
                // empty give sizes 2, 0 and 0, so the empty layout and sections 2 and 3 are hidden
                // and section 1 is shown.
                if (dataList1.size > 0) {
                    getBinding()?.homeLayout1?.visibility = View.VISIBLE
                } else {
                    getBinding()?.homeLayout1?.visibility = View.GONE
                }

                if (dataList2.size > 0) {
                    getBinding()?.homeLayout2?.visibility = View.VISIBLE
                } else {
                    getBinding()?.homeLayout2?.visibility = View.GONE
                }

                if (dataList3.size > 0) {
                    getBinding()?.homeLayout3?.visibility = View.VISIBLE
                } else {
                    getBinding()?.homeLayout3?.visibility = View.GONE
                }

                // 刷新适配器数据
                adapter1?.notifyDataSetChanged()
                // Full notifies come only after all three lists are refilled, so each RecyclerView
                // redraws from its list's final contents.
                adapter2?.notifyDataSetChanged()
                adapter3?.notifyDataSetChanged()

                // homeBodyLayout is made visible only on the success path, so until the first
                // successful fetch its visibility is whatever the layout sets.
                getBinding()?.homeBodyLayout?.visibility = View.VISIBLE
            }

            setOnFinally {
                // This sits in setOnFinally rather than setOnSuccess, so closing the refresh
                // header does not depend on the success callback running.
                refreshLayout?.finishRefresh()
            }
        }
    }
}
