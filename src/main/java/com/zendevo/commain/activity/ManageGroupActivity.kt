/*
 * Lists the user's odds-company groups for one region and lets them be edited, deleted or created.
 * The key_from extra sets the region (0 or 1). The region chooses the makerType sent with every
 * request, is passed on to the create page, and decides which refresh event a delete posts. groups
 * is the adapter's backing list. loadGroups refills it at start, after each delete, and whenever
 * the create page signals a change.
 */
package com.zendevo.commain.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.GroupData
import com.zendevo.commain.adapter.ManageGroupAdapter
import com.zendevo.commain.databinding.ActivityManageGroupBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 管理分组：我的公司分组列表，可编辑、删除或新建（最多 6 个）
 */
@Route(path = "/module_main/ManageGroup")
class ManageGroupActivity : BaseActivity<ActivityManageGroupBinding>() {

    /**
     * 0 maps to "yapan" and 1 maps to "baijia". Any other value gives an empty makerType for every
     * request.
     */
    private var region = 0
    private var makerType = ""
    /**
     * The same list object is given to ManageGroupAdapter, so it is only ever cleared and refilled
     * in place.
     */
    private val groups = ArrayList<GroupData.Group>()
    private var adapter: ManageGroupAdapter? = null

    override fun init() {
        region = intent.getIntExtra("key_from", 0)
        makerType = when (region) {
            0 -> "yapan"
            1 -> "baijia"
            else -> ""
        }
        getBinding().ivBack.setThrottledClick { finish() }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ManageGroupAdapter(this, groups).apply {
            setOnGroupActionListener(object : ManageGroupAdapter.OnGroupActionListener {
                // The group is deleted at once, identified by its bookmakerName.
                override fun onDelete(bookmakerName: String) {
                    deleteGroup(bookmakerName)
                }

                override fun onEdit(name: String, bookmakerName: String) {
                    // Opens the create page in MODE_EDIT with the region and the group's current
                    // name and bookmaker names.
                    ARouter.getInstance().build("/module_main/CreateGroup")
                        .withInt("key_from", region)
                        .withInt(CreateGroupActivity.EXTRA_HANDLE_GROUP, CreateGroupActivity.MODE_EDIT)
                        .withString(CreateGroupActivity.EXTRA_GROUP_NAME, name)
                        .withString(CreateGroupActivity.EXTRA_MAKER_NAME, bookmakerName)
                        .navigation()
                }
            })
        }
        getBinding().recyclerView.adapter = adapter
        getBinding().vgCreateGroup.setThrottledClick {
            // The limit is six groups, counted on the last loaded list. With 5 groups the create
            // page opens; with 6, only the toast shows.
            if (groups.size < 6) {
                ARouter.getInstance().build("/module_main/CreateGroup").withInt("key_from", region).navigation()
            } else {
                ToastHelper.show("您的新建分组数已达上限")
            }
        }
        // A group created or edited on the create page shows here on return.
        LiveEventBus.get("tag_create_group", Boolean::class.java).observe(this) { loadGroups() }
        // Loads the list on start. The create-group event reloads it later.
        loadGroups()
    }

    private fun loadGroups() {
        ApiRegistry.asService.getOddsGroupList(makerType).enqueue(object : Callback<GroupData> {
            override fun onResponse(call: Call<GroupData>, response: Response<GroupData>) {
                val bean = response.body() ?: return
                if (bean.code == 0) {
                    // The list is fully replaced, so groups deleted elsewhere also disappear here.
                    groups.clear()
                    groups.addAll(bean.info)
                    adapter?.notifyDataSetChanged()
                    // The "no group" view shows only when the server returns an empty list.
                    getBinding().tvNoGroup.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    ErrorHandler.handleError(bean.code, bean.code_str, bean.url, bean.code_str)
                }
            }

            // On a network failure the list keeps its last contents, and no message is shown.
            override fun onFailure(call: Call<GroupData>, t: Throwable) {
            }
        })
    }

    private fun deleteGroup(bookmakerName: String) {
        ApiRegistry.asService.deleteOddsGroup(makerType, bookmakerName).enqueue(object : Callback<BaseResponseResult> {
            override fun onResponse(call: Call<BaseResponseResult>, response: Response<BaseResponseResult>) {
                val bean = response.body() ?: return
                if (bean.code == 0) {
                    // Tells the asia (region 0) or europe (region 1) screen to refresh its groups.
                    // Any other region posts nothing.
                    if (region == 0) {
                        LiveEventBus.get("tag_asia_refresh_group", Boolean::class.java).post(true)
                    } else if (region == 1) {
                        LiveEventBus.get("tag_europe_refresh_group", Boolean::class.java).post(true)
                    }
                    // After a delete the list is reloaded instead of edited locally, so it always
                    // matches the server.
                    loadGroups()
                } else {
                    ErrorHandler.handleError(bean.code, bean.code_str, bean.url, bean.code_str)
                }
            }

            override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
            }
        })
    }
}
