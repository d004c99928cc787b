/*
 * Bottom sheet that lists the user's groups for one odds kind, chosen by from: 0 and 1 map to the
 * maker types "yapan" and "baijia" and their labels, and any other value maps to empty strings.
 * Picking a row passes its Book to the GroupSelectListener and closes the sheet. The three footer
 * rows close the sheet, then require a login before routing with ARouter to manage, create or
 * customise groups. Creating goes through requestGroups, which first fetches the existing groups
 * and opens the create page only while there is room.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.GroupData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.GroupAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupDialog(private val activity: Activity, private val from: Int, private val data: ArrayList<BooksData.Book>) :
        Dialog(activity, com.zendevo.architecture.R.style.CustomDialog){

    private var listener: GroupSelectListener? = null
    /**
     * Set once in initViews from from, and sent both to the group-list request and to the custom
     * group page.
     */
    private var makerType:String = ""

    init {
        initViews()
    }

    /**
     * Loads the groups for makerType. With code 0 it opens the create page only when fewer than 6
     * groups exist, so 5 opens it and 6 shows the limit toast. Other codes go to ErrorHandler, a
     * null body does nothing, and a network failure is only logged. This method does not check
     * login itself.
     */
    fun requestGroups() {
        val apiJcService = ApiRegistry.asService
        val call = apiJcService.getOddsGroupList(makerType)
        call.enqueue(object : Callback<GroupData> {
            override fun onResponse(call: Call<GroupData>, response: Response<GroupData>) {
                val bean = response.body()
                if (bean != null) {
                    if (bean.code == 0) {
                        if (bean.info.size < 6) ARouter.getInstance().build("/module_main/CreateGroup")
                                .withInt("key_from", from).navigation()
                        else ToastHelper.show("您的新建分组数已达上限")
                    } else ErrorHandler.handleError(bean.code,bean.code_str,bean.url,bean.code_str)
                }
            }

            override fun onFailure(call: Call<GroupData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取分组数据失败：${t.message}")
            }
        })

    }

    fun initViews() {
        setContentView(R.layout.dialog_group)
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        makerType = when(from){
            0 -> "yapan"
            1 -> "baijia"
            else -> ""
        }

        val tvCustomGroup: TextView = findViewById(R.id.tv_custom_group)!!
        tvCustomGroup.text = when(from){
            0 -> "自定义亚盘"
            1 -> "自定义欧指"
            else -> ""
        }
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = GroupAdapter(activity, data)
        recyclerView.adapter = adapter
        // The listener is read at click time, so setOnGroupSelectListener can be called after
        // construction; with no listener set, a click only closes the sheet.
        adapter.setOnItemClickListener(object : GroupAdapter.OnItemClickListener {
            override fun onItemClick(group: BooksData.Book) {
                listener?.onGroupSelected(group)
                dismiss()
            }
        })

        findViewById<ViewGroup>(R.id.vg_manage_group)!!.setOnClickListener {
            onManageGroupClick(it)
        }
        findViewById<ViewGroup>(R.id.vg_create_group)!!.setOnClickListener {
            onCreateGroupClick(it)
        }
        findViewById<ViewGroup>(R.id.vg_custom_group)!!.setOnClickListener {
            onCustomGroupClick(it)
        }
    }

    private fun onManageGroupClick(v: View) {

        // Dismissal comes before the login check, so the sheet closes even when checkLogin returns
        // false and nothing else follows.
        dismiss()
        if (!ErrorHandler.checkLogin())return
        ARouter.getInstance().build("/module_main/ManageGroup")
                .withInt("key_from", from).navigation()
    }

    private fun onCreateGroupClick(v: View) {

        dismiss()
        if (!ErrorHandler.checkLogin())return
        requestGroups()
    }

    private fun onCustomGroupClick(v: View) {

        dismiss()
        if (!ErrorHandler.checkLogin())return
        ARouter.getInstance().build("/module_main/CustomGroup")
                .withInt("key_from", from)
                .withString("key_maker_type", makerType)
                .navigation()
    }

    fun setOnGroupSelectListener(listener: GroupSelectListener) {
        this.listener = listener
    }

    /**
     * 分组选中监听
     */
    interface GroupSelectListener {
        fun onGroupSelected(book: BooksData.Book)
    }

    companion object {
        private const val TAG = "GroupDialog"
    }
}
