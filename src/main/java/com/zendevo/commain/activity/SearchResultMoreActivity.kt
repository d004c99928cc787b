/*
 * Shows the full list of search hits for one keyword, either users or matches, as chosen by an
 * intent extra. init reads the type and keyword, attaches one adapter to the shared RecyclerView,
 * then calls loadSearchResults, which appends the search response to the matching list. A user row
 * opens a profile page, and its relation button follows or unfollows through followUser; the
 * returned relation is written back into the same list entry and that row is redrawn. A match row
 * opens a detail page chosen by sport_id. The two lists are handed to the adapters when they are
 * created and are never reassigned, only appended to or edited in place.
 */
package com.zendevo.commain.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.SearchResultEntity
import com.zendevo.architecture.entity.UserRelation
import com.zendevo.commain.R
import com.zendevo.commain.adapter.SearchResultMatchAdapter
import com.zendevo.commain.adapter.SearchResultUserAdapter
import com.zendevo.commain.databinding.ActivitySearchResultMoreBinding
import com.zendevo.commain.dialog.ConfirmDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/SearchResultMore")
class SearchResultMoreActivity : BaseActivity<ActivitySearchResultMoreBinding>() {
    private var userAdapter: SearchResultUserAdapter? = null
    private var matchAdapter: SearchResultMatchAdapter? = null
    /**
     * Defaults to USER_TYPE and init overwrites it from KEY_TYPE; a value other than USER_TYPE or
     * MATCH_TYPE leaves the list without an adapter, and loadSearchResults then adds nothing.
     */
    private var type = USER_TYPE
    private var keyword = ""
    /**
     * The user adapter's backing list; click handlers and follow callbacks index it by row
     * position, so it must stay in the same order as the rows shown.
     */
    private val users = ArrayList<SearchResultEntity.User>()
    private val matches = ArrayList<SearchResultEntity.Match>()
    companion object {
        const val TAG = "SearchResultMore"
        const val KEY_TYPE = "key_type"
        const val KEY_KEY_WORD = "key_key_word"
        const val USER_TYPE = 1
        const val MATCH_TYPE = 2
    }

    override fun init() {
        intent?.let {
            // A missing type falls back to the user list, and a missing keyword becomes an empty
            // string, so the search call always gets a non-null keyword.
            type = it.getIntExtra(KEY_TYPE, USER_TYPE)
            keyword = it.getStringExtra(KEY_KEY_WORD) ?: ""
        }

        mBind.backLayout.setOnClickListener {
            onBackClick(it)
        }

        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // 分类
        when (type) {
            USER_TYPE -> {
                mBind.titleText.text = ""
                // 用户
                userAdapter = SearchResultUserAdapter(this, users)
                userAdapter?.apply {
                    // Only these two child views report clicks, and onUserItemClick tells them
                    // apart by view id.
                    addChildClickViewIds(R.id.vg_root, R.id.tv_relation)
                    setOnItemChildClickListener { adapter, view, position -> onUserItemClick(adapter, view, position) }
                }
                mBind.recyclerView.adapter = userAdapter
            }
            MATCH_TYPE -> {
                mBind.titleText.text = ""
                // 赛事
                matchAdapter = SearchResultMatchAdapter(this, matches)
                matchAdapter?.setOnItemClickListener { adapter, view, position -> onMatchItemClick(adapter, view, position) }
                mBind.recyclerView.adapter = matchAdapter
            }
        }

        // Runs after the adapter is attached, so results land in a list the RecyclerView is
        // already bound to.
        loadSearchResults()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * A tap on the row opens the user's home page. A tap on the relation button depends on
     * is_atten: 1 or 2 asks for confirmation and then unfollows, 0 or 3 follows at once, and any
     * other value does nothing. For example, is_atten 3 goes straight to createFollow with no
     * dialog.
     */
    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.vg_root) {
            // 跳转
            ARouter.getInstance()
                .build("/module_main/UserHomePage")
                .withString("key_owner_id", users[position].user_id)
                .navigation()
        } else if (view.id == R.id.tv_relation) {
            // 关注
            if (users[position].is_atten == 1 || users[position].is_atten == 2) {
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                    override fun onConfirm() {
                        removeFollow(position)
                    }
                })
                confirmDialog.show()
            }
            if (users[position].is_atten == 0 || users[position].is_atten == 3) {
                createFollow(position)
            }
        }
    }

    private fun onMatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Sport 1 opens ItemDetails and sport 8 opens BasketballDetails, and each passes the match
        // id under its own extra key; any other sport_id ignores the tap.
        when (matches[position].sport_id) {
            1 -> {
                ARouter.getInstance().build("/module_main/ItemDetails")
                    .withString("matchId",matches[position].match_id)
                    .withInt("sportId", 1)
                    .withString("mChildStr","")
                    .navigation()
            }

            8 -> { // 篮球
                ARouter.getInstance().build("/module_main/BasketballDetails")
                    .withString("matchid",matches[position].match_id)
                    .withString("tabStr","")
                    .navigation()
            }
        }
    }

    private fun loadSearchResults() {
        // Every branch yields an empty string, so the request is the same for both types.
        val sportId = when (type) {
            USER_TYPE -> { "" }
            MATCH_TYPE -> {"" }
            else -> { "" }
        }

        // The call is asynchronous, and its callback later appends to the list for the current
        // type.
        ApiRegistry.mpService.searchResult(keyword, sportId, "1")
            .enqueue(object : Callback<SearchResultEntity> {
                override fun onResponse(call: Call<SearchResultEntity>, response: Response<SearchResultEntity>) {
                    val data = response.body()
                    data?.let {
                        // Code 0 means success, and any other code goes to ErrorHandler; a null
                        // body or null info is dropped without notice.
                        if (it.code == 0) {
                            it.info?.let { info->
                                if (type == USER_TYPE) {
                                    // Appends to whatever the list already holds instead of
                                    // replacing it.
                                    users.addAll(info.usr)
                                    userAdapter?.updateKeyword(keyword)
                                }
                                if (type == MATCH_TYPE) {
                                    matches.addAll(info.mch)
                                    matchAdapter?.updateKeyword(keyword)
                                }
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<SearchResultEntity>, t: Throwable) {
                    // Network failures are only logged, and the list stays as it was.
                    Log.d(TAG, "${t.message}")
                }
            })
    }

    /**
     * position is captured when the request starts and is used again in the callback to update
     * that entry with the server's relationType.
     */
    private fun createFollow(position: Int) {
        ApiRegistry.mpService.followUser("createFollow", users[position].user_id).enqueue(object : Callback<UserRelation> {
            override fun onResponse(call: Call<UserRelation>, response: Response<UserRelation>) {
                val userRelation = response.body()
                userRelation?.let {
                    if (it.code == 0) {
                        it.info?.let { info ->
                            users[position].is_atten = info.relationType
                            // Redraws only that row, so the relation button shows the new
                            // is_atten.
                            userAdapter?.notifyItemChanged(position)
                            ToastHelper.show("")
                        }
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserRelation>, t: Throwable) {
                Log.d(TAG, "${t.message}")
            }
        })
    }

    /**
     * Works the same way as createFollow but sends the removeFollow action; it is reached only
     * from the confirm dialog.
     */
    private fun removeFollow(position: Int) {
        ApiRegistry.mpService.followUser("removeFollow", users[position].user_id).enqueue(object : Callback<UserRelation> {
            override fun onResponse(call: Call<UserRelation>, response: Response<UserRelation>) {
                val userRelation = response.body()
                userRelation?.let {
                    if (it.code == 0) {
                        it.info?.let { info ->
                            users[position].is_atten = info.relationType
                            userAdapter?.notifyItemChanged(position)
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
