/*
 * Shows a paged list of users for the relation mode passed in the intent, and lets the user open a
 * user's home page or follow and unfollow them. init reads userId, ownerId and relationType, wires
 * clicks and the refresh layout, then calls loadUsers, which picks one of two list endpoints by
 * mode. Every response appends into the users list that the adapter also holds, so pull-to-refresh
 * clears it and resets the page, while load-more advances the page and appends. Follow and
 * unfollow requests replace the relation value of users[position] with the one the server returns
 * and redraw only that row.
 */
package com.zendevo.commain.activity

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.Follow
import com.zendevo.architecture.entity.UserRelation
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FollowAndFansAdapter
import com.zendevo.commain.databinding.ActivityFollowAndFansBinding
import com.zendevo.commain.dialog.ConfirmDialog
import app.util.ToastHelper
import app.network.ApiRegistry
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/FollowAndFans")
class FollowAndFansActivity : BaseActivity<ActivityFollowAndFansBinding>() {

    companion object {
        const val TAG = "FollowAndFans"
        const val KEY_USER_ID = "key_user_id"
        const val KEY_OWNER_ID = "key_owner_id"
        const val KEY_RELATION = "key_relation"
        /**
         * Modes 1 and 3 load through getFollowToList, modes 2 and 4 through getFollowFromList (see
         * loadUsers).
         */
        const val FILTER_MODE_1 = 1
        const val FILTER_MODE_2 = 2
        const val FILTER_MODE_3 = 3
        const val FILTER_MODE_4 = 4

    }

    private var userId: String = ""
    private var ownerId: String = ""
    private var relationType = 0
    private var adapter: FollowAndFansAdapter? = null
    /**
     * One-based page index sent to the server: refresh sets it to 1 and load-more increments it
     * before the request, so pages go 1, 2, 3 and so on.
     */
    private var pageNumber = 1
    /**
     * The same list instance is handed to the adapter, so changes here show after the notify
     * calls.
     */
    private val users = arrayListOf<Follow.UserInfo>()

    override fun init() {
        intent?.let {
            userId = it.getStringExtra(KEY_USER_ID) ?: ""
            ownerId = it.getStringExtra(KEY_OWNER_ID) ?: ""
            relationType = it.getIntExtra(KEY_RELATION, 0)
        }
        getBinding().tvTitle.text = when (relationType) {
            FILTER_MODE_1 -> ""
            FILTER_MODE_2 -> ""
            FILTER_MODE_3 -> ""
            FILTER_MODE_4 -> ""
            else -> ""
        }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FollowAndFansAdapter(this, users)
        adapter?.addChildClickViewIds(R.id.iv_icon, R.id.tv_user_name, R.id.tv_relation)
        // Taps on the icon or name open the user's home page, and taps on the relation view follow
        // or unfollow depending on the user's current relation value.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as Follow.UserInfo?
            when (view.id) {
                R.id.iv_icon,
                R.id.tv_user_name -> {
                    //跳转到个人首页
                    user?.let {
                        val userId = it.user_id
                        // The clicked user's user_id is passed under the same key that this
                        // activity reads as its owner id.
                        ARouter.getInstance().build("/module_main/UserHomePage")
                            .withString("key_owner_id", userId.toString())
                            .navigation()
                    }
                }

                R.id.tv_relation -> {
                    // Relation 1 or 2 asks for confirmation and then calls removeFollow, 0 or 3
                    // follows at once, and any other value does nothing; the two conditions never
                    // both hold.
                    if (user?.relation == 1 || user?.relation == 2) {
                        //取消关注
                        ConfirmDialog(this).apply {
                            setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    removeFollow(position)
                                }
                            })
                            show()
                        }
                    }
                    if (user?.relation == 0 || user?.relation == 3) {
                        //关注
                        createFollow(position)
                    }
                }
            }
        }
        getBinding().recyclerView.adapter = adapter
        getBinding().btnBack.setOnClickListener {
            finish()
        }

        //刷新和加载
        getBinding().refreshLayout.setOnRefreshListener {
            // The old rows are cleared and redrawn before the request, so they disappear at once
            // instead of mixing with page 1 of the new data.
            users.clear()
            adapter?.notifyDataSetChanged()
            pageNumber = 1
            loadUsers()
        }
        getBinding().refreshLayout.setOnLoadMoreListener {
            pageNumber++
            loadUsers()
        }
        //请求列表数据
        loadUsers()
    }

    private fun loadUsers() {
        // A relationType outside 1 to 4, including the default 0 when the extra is missing, sends
        // no request.
        when (relationType) {
            FILTER_MODE_1, FILTER_MODE_3 -> {
                loadUsersTwo()
            }

            FILTER_MODE_2, FILTER_MODE_4 -> {
                loadUsersOne()
            }
        }
    }

    private fun loadUsersOne() {
        // The page size is fixed at 20; the page number and both ids are sent as strings.
        ApiRegistry.asService
            .getFollowFromList(pageNumber.toString(), "20", userId, ownerId)
            .enqueue(object : Callback<Follow> {
                override fun onResponse(call: Call<Follow>, response: Response<Follow>) {
                    // Both indicators are stopped because the same request serves both
                    // pull-to-refresh and load-more.
                    getBinding().refreshLayout.finishRefresh()
                    getBinding().refreshLayout.finishLoadMore()

                    response.body()?.let {
                        if (it.code == 0) {
                            val info = it.info
                            info?.let {
                                // The page is appended to what is already loaded; a null body or
                                // null info leaves the list unchanged, and a nonzero code goes to
                                // ErrorHandler.
                                users.addAll(info.list)

                                // The empty view is set only when the combined list is still
                                // empty, for example when page 1 returns zero items.
                                if (users.isEmpty()) {
                                    adapter?.setEmptyView(R.layout.follow_and_fans_empty_view)
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                // A failed request only stops the indicators and logs; the list stays as it was.
                override fun onFailure(call: Call<Follow>, t: Throwable) {
                    getBinding().refreshLayout.finishRefresh()
                    getBinding().refreshLayout.finishLoadMore()
                    Log.d(TAG, "${t.message}")

                }

            })
    }

    private fun loadUsersTwo() {
        // Same flow as loadUsersOne, but through the getFollowToList endpoint.
        ApiRegistry.asService
            .getFollowToList(pageNumber.toString(), "20", userId, ownerId)
            .enqueue(object : Callback<Follow> {
                override fun onResponse(call: Call<Follow>, response: Response<Follow>) {
                    getBinding().refreshLayout.finishRefresh()
                    getBinding().refreshLayout.finishLoadMore()
                    response.body()?.let {
                        if (it.code == 0) {
                            val info = it.info
                            info?.let {
                                users.addAll(info.list)
                                if (users.isEmpty()) {
                                    adapter?.setEmptyView(R.layout.follow_and_fans_empty_view)
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<Follow>, t: Throwable) {
                    getBinding().refreshLayout.finishRefresh()
                    getBinding().refreshLayout.finishLoadMore()
                    Log.d(TAG, "${t.message}")

                }

            })
    }


    private fun createFollow(position: Int) {
        // The action name and the target's user id are sent; position is the adapter row from the
        // click and indexes users when the request is built.
        ApiRegistry.mpService
            .followUser("createFollow", users[position].user_id.toString())
            .enqueue(object : Callback<UserRelation> {
                override fun onResponse(call: Call<UserRelation>, response: Response<UserRelation>) {
                    response.body()?.let {
                        if (it.code == 0) {
                            val relationInfo = it.info
                            relationInfo?.let {
                                // The relation comes from the server's relationType instead of
                                // being set here, so the row shows the state the server reports,
                                // and only that row is redrawn.
                                users[position].relation = it.relationType
                                adapter?.notifyItemChanged(position)
                                ToastHelper.show("")
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                // On failure only a log line is written; the row's relation value is unchanged.
                override fun onFailure(call: Call<UserRelation>, t: Throwable) {
                    Log.d(TAG, "${t.message}")
                }

            })
    }

    private fun removeFollow(position: Int) {

        // Same request as createFollow, with the action name "removeFollow", for the user at this
        // position.
        ApiRegistry.mpService
            .followUser("removeFollow", users[position].user_id.toString())
            .enqueue(object : Callback<UserRelation> {
                override fun onResponse(call: Call<UserRelation>, response: Response<UserRelation>) {
                    response.body()?.let {
                        if (it.code == 0) {
                            val info = it.info
                            info?.let {
                                // As in createFollow, the returned relationType replaces the
                                // stored relation and only this row is redrawn.
                                users[position].relation = it.relationType
                                adapter?.notifyItemChanged(position)
                                ToastHelper.show("")
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<UserRelation>, t: Throwable) {
                    Log.d(TAG, "onFailure: 取消关注有误：${t.message}")
                }

            })
    }

}
