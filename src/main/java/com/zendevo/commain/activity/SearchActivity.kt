/*
 * Runs the search screen: a query box plus four tappable lists (recommendations, saved history,
 * suggested experts, suggested home/away names). Every way of picking a term ends the same way:
 * save it to the search history, open the result route with it as the keyword, then finish this
 * screen. init attaches listeners and adapters over lists kept as fields, then starts three
 * network requests whose callbacks refill those same lists and notify their adapters. History is
 * read once, right away; the other three lists start empty and fill only when their request
 * succeeds.
 */
package com.zendevo.commain.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BarrageEntity
import com.zendevo.architecture.entity.GuessExpertEntity
import com.zendevo.architecture.entity.GuessSearchEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.GuessSearchAdapter
import com.zendevo.commain.adapter.GuessSearchExpertAdapter
import com.zendevo.commain.adapter.SearchHistoryAdapter
import com.zendevo.commain.adapter.SearchRecommendAdapter
import com.zendevo.commain.databinding.ActivitySearchBinding

import app.error.ErrorHandler
import history.SearchHistoryManager
import app.network.ApiRegistry

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/Search")
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Log tag used by the three request failure handlers.
     */
    companion object {
        const val TAG = "SearchActivity"
    }

    /**
     * Backing list of the recommend adapter. fetchRecommend clears and refills this same instance
     * rather than assigning a new list, so the adapter keeps drawing from the list it was given.
     */
    private var recommendList: ArrayList<BarrageEntity.Item> = arrayListOf()
    /**
     * Null until init builds it; the callbacks reach it through ?. so a null adapter just skips
     * the refresh.
     */
    private var recommendAdapter: SearchRecommendAdapter? =null

    /**
     * Refilled in place by fetchGuessSearch, like recommendList.
     */
    private val clashList: ArrayList<GuessSearchEntity.Clash> = arrayListOf()
    private var searchAdapter: GuessSearchAdapter? =null

    /**
     * Refilled in place by fetchGuessExpert, like recommendList.
     */
    private val expertList: ArrayList<GuessExpertEntity.Expert> = arrayListOf()
    private var expertAdapter: GuessSearchExpertAdapter? =null


    /**
     * Listener setup runs before the three fetches at the end, so any response finds its adapter
     * already attached.
     */
    override fun init() {
        // 回退
        getBinding().backLayout.setOnClickListener { finish() }
        // Queues showKeyboard on the view's message queue to run 100 ms later, after init has
        // returned.
        getBinding().searchEditText.postDelayed({ showKeyboard() }, 100)

        // 输入框监听文字变化
        getBinding().searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reads the trimmed inputText, not s, so text made only of spaces counts as empty:
            // typing "  " leaves the clear icon hidden.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (inputText.isNotEmpty()) {
                    if (getBinding().clearIcon.visibility == View.GONE) {
                        getBinding().clearIcon.visibility = View.VISIBLE
                    }
                } else {
                    if (getBinding().clearIcon.visibility == View.VISIBLE) {
                        getBinding().clearIcon.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框按键事件监听
        getBinding().searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or space-only queries do nothing: no history entry, no navigation.
                if (!inputText.isBlank()) {
                    // Saved before navigating; finish() then removes this screen, so going back
                    // from the results skips it.
                    SearchHistoryManager.saveHistory(inputText)
                    ARouter.getInstance().build("/module_main/SearchResult")
                        .withString("key_search_keyword",inputText).navigation()
                    finish()
                }
            }

            // Returning false reports the action as not consumed, even after a search was started.
            false
        }
        // 清除输入框的文字
        getBinding().clearIcon.setOnClickListener { getBinding().searchEditText.setText("") }
        // 搜索
        getBinding().searchText.setOnClickListener {
            // Same save, navigate and finish path as the keyboard search action.
            if (!inputText.isBlank()) {
                SearchHistoryManager.saveHistory(inputText)
                ARouter.getInstance().build("/module_main/SearchResult")
                    .withString("key_search_keyword",inputText).navigation()
                finish()
            }
        }


        // 热门推荐和大家都在搜--------------------------------------------------------------------------------------------------
        getBinding().recommendRecycler.layoutManager = object : GridLayoutManager(this, 2) {
            // Both scroll directions are turned off, so the two-column grid never scrolls by
            // itself.
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // Only taps on the R.id.tv_history child view reach the click listener below.
        recommendAdapter = SearchRecommendAdapter(this, recommendList).apply {
            this.addChildClickViewIds(R.id.tv_history)
        }
        // Dispatches on the item's type string; any type other than the three handled here is
        // ignored.
        recommendAdapter?.setOnItemChildClickListener { _, _, position ->
            when (recommendList.get(position).type) {
                "user" -> {
                    ARouter.getInstance().build("/module_main/UserHomePage")
                        .withString("key_owner_id",  recommendList.get(position).user_id.toString()).navigation()
                }
                "news" -> {
                    // News items append id as the query value. An item with id 7 opens the detail
                    // page with "?id=7" and an empty title.
                    val targetUrl = "https://p.matchsite.example/detail/news" + "?id=" + recommendList.get(position).id
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("title", "")
                        .withString("url", targetUrl)
                        .withBoolean("isShowTitle", true)
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
                "note" -> {
                    // Note items use note_id, not id, and pass no title extra.
                    val targetUrl = "https://p.matchsite.example/detail/taidu" +"?id=" + recommendList.get(position).note_id
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("url", targetUrl)
                        .withBoolean("isShowTitle", true)
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
        }
        getBinding().recommendRecycler.adapter = recommendAdapter


        // 历史记录----------------------------------------------------------------------------------------------------
        val history = SearchHistoryManager.getHistory()
        // History is read once per screen. When it is empty, the whole section is hidden and no
        // adapter is attached.
        if (history.isNotEmpty()) {
            getBinding().historyLayout.visibility = android.view.View.VISIBLE
            // 历史
            getBinding().historyRecycler.layoutManager = object : GridLayoutManager(this, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            // The adapter shows the list returned by getHistory at this moment.
            val adapter = SearchHistoryAdapter(this, history).apply {
                this.addChildClickViewIds(R.id.tv_history)
            }
            // 搜索历史
            adapter.setOnItemChildClickListener { _, _, position ->
                SearchHistoryManager.saveHistory(history.get(position))
                ARouter.getInstance().build("/module_main/SearchResult")
                    .withString("key_search_keyword",history.get(position)).navigation()
                finish()
            }
            getBinding().historyRecycler.adapter = adapter
            // 清除搜索历史
            getBinding().deleteIcon.setOnClickListener {
                // Clears the stored history. The adapter is not refreshed because its section is
                // hidden right after.
                SearchHistoryManager.clearHistory()
                getBinding().historyLayout.visibility = View.GONE // 隐藏整个历史布局
            }
        } else {
            getBinding().historyLayout.visibility = android.view.View.GONE
        }


        // 猜您想搜
        getBinding().guessExpertRecycler.layoutManager = LinearLayoutManager(this)
        expertAdapter = GuessSearchExpertAdapter(this, expertList).apply {
            this.addChildClickViewIds(R.id.tv_expert)
        }
        // The expert's name is used as the search keyword.
        expertAdapter?.setOnItemChildClickListener { _, _, position ->
            SearchHistoryManager.saveHistory(expertList.get(position).name)
            ARouter.getInstance().build("/module_main/SearchResult")
                .withString("key_search_keyword",expertList.get(position).name).navigation()
            finish()
        }
        getBinding().guessExpertRecycler.adapter = expertAdapter

        // 猜您想搜
        getBinding().guessRecycler.layoutManager = LinearLayoutManager(this)
        // Two child ids are registered, so one row gives separate taps for the home name and the
        // away name.
        searchAdapter = GuessSearchAdapter(this, clashList).apply {
            this.addChildClickViewIds(R.id.tv_home, R.id.tv_away)
        }
        // 点击了搜索结果item
        searchAdapter?.setOnItemChildClickListener { _, view, position ->
            val viewId = view.id
            // Each branch searches only the name that was tapped. Taps on other views fall through
            // with no effect.
            if (viewId == R.id.tv_home) {
                SearchHistoryManager.saveHistory(clashList[position].home_name)
                ARouter.getInstance().build("/module_main/SearchResult")
                    .withString("key_search_keyword",clashList[position].home_name).navigation()
                finish()
            } else if (viewId == R.id.tv_away) {
                SearchHistoryManager.saveHistory(clashList[position].away_name)
                ARouter.getInstance().build("/module_main/SearchResult")
                    .withString("key_search_keyword",clashList[position].away_name).navigation()
                finish()
            }
        }
        getBinding().guessRecycler.adapter = searchAdapter

        // All three requests run at the same time and may finish in any order. Each one touches
        // only its own list and adapter.
        fetchRecommend()
        fetchGuessExpert()
        fetchGuessSearch()
    }


    private fun fetchGuessExpert() {
        val call: Call<GuessExpertEntity> = ApiRegistry.mpService.getGuessAuthor()
        call.enqueue(object : Callback<GuessExpertEntity> {
            override fun onResponse(
                call: Call<GuessExpertEntity>,
                response: Response<GuessExpertEntity>
            ) {
                val guessExpertEntity: GuessExpertEntity? = response.body()
                // Code 0 replaces the whole list. A null body (for example from an error response)
                // and any other code leave the list as it was.
                if (guessExpertEntity != null && guessExpertEntity.code == 0) {
                    expertList.clear()
                    expertList.addAll(guessExpertEntity.info)
                    expertAdapter?.notifyDataSetChanged()
                }  else if (guessExpertEntity != null && guessExpertEntity.code == -999999999) {
                    ErrorHandler.handleError(guessExpertEntity.code_str, guessExpertEntity.url)
                }
            }

            // Network failures are only logged, so the list keeps its previous contents (empty on
            // first load).
            override fun onFailure(call: Call<GuessExpertEntity>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取猜您想搜专家数据有误：${t.message}")
            }
        })
    }

    private fun fetchGuessSearch() {
        val call: Call<GuessSearchEntity> = ApiRegistry.mpService.getGuessYouWant()
        call.enqueue(object : Callback<GuessSearchEntity> {
            override fun onResponse(
                call: Call<GuessSearchEntity>,
                response: Response<GuessSearchEntity>
            ) {
                val guessSearchEntity: GuessSearchEntity? = response.body()
                // Same rules as fetchGuessExpert: code 0 replaces clashList, and the special code
                // goes to ErrorHandler.
                if (guessSearchEntity != null && guessSearchEntity.code == 0) {
                    clashList.clear()
                    clashList.addAll(guessSearchEntity.info)
                    searchAdapter?.notifyDataSetChanged()
                } else if (guessSearchEntity != null && guessSearchEntity.code == -999999999) {
                    ErrorHandler.handleError(guessSearchEntity.code_str, guessSearchEntity.url)
                }
            }

            override fun onFailure(call: Call<GuessSearchEntity>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取猜您想搜有误：${t.message}")
            }
        })
    }

    /**
     * Read fresh on every access and trimmed, so "  abc " gives "abc" for both the history entry
     * and the keyword.
     */
    private val inputText: String get() = getBinding().searchEditText.text.toString().trim()

    private fun fetchRecommend() {
        val call: Call<BarrageEntity> = ApiRegistry.mpService.getBarrageList()
        call.enqueue(object : Callback<BarrageEntity> {
            override fun onFailure(call: Call<BarrageEntity>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取推荐数据有误：${t.message}")
            }

            override fun onResponse(
                call: Call<BarrageEntity>,
                response: Response<BarrageEntity>
            ) {
                val barrageEntity = response.body()
                if (barrageEntity != null) {
                    if (barrageEntity.code == 0) {
                        // Unlike the other two fetches, a successful but empty info keeps the
                        // previous recommendations instead of clearing them.
                        if (barrageEntity.info.isNotEmpty()) {
                            recommendList.clear()
                            recommendList.addAll(barrageEntity.info)
                            recommendAdapter?.notifyDataSetChanged()
                        }
                    } else if (barrageEntity.code == -999999999) {
                        ErrorHandler.handleError(barrageEntity.code_str, barrageEntity.url)
                    }
                }
            }
        })
    }


    /**
     * 显示键盘
     */
    fun showKeyboard() {
        // Focus is requested first so the input method has a focused view to attach to.
        getBinding().searchEditText.requestFocus()
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED asks for the keyboard without waiting for the user to tap the field.
        imm.showSoftInput(getBinding().searchEditText, InputMethodManager.SHOW_FORCED)
    }

}
