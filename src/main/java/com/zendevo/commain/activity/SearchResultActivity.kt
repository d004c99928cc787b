/*
 * Shows the results of a keyword search as a user section and a match section, with a
 * search-history overlay and follow or unfollow buttons on users. init reads the starting keyword
 * from the intent, wires the listeners and adapters, and then loads results once. Each later
 * submission, whether from the keyboard's search key, the search button or a history row, saves
 * the term, stores it in keyword, clears focus and reloads. Retrofit callbacks refill the users
 * and match lists that the adapters were built with, and set which sections are visible. Focus on
 * the search field controls the overlay: gaining focus shows it, and losing focus hides it and the
 * keyboard.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.SearchResultEntity
import com.zendevo.architecture.entity.UserRelation
import com.zendevo.commain.R
import com.zendevo.commain.adapter.SearchHistoryPopAdapter
import com.zendevo.commain.adapter.SearchResultMatchAdapter
import com.zendevo.commain.adapter.SearchResultUserAdapter
import com.zendevo.commain.databinding.ActivitySearchResultBinding
import com.zendevo.commain.dialog.ConfirmDialog
import app.error.ErrorHandler
import history.SearchHistoryManager
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ToastHelper

/**
 * The route path is how other screens open this activity through ARouter, passing the term under
 * KEY_SEARCH_KEYWORD.
 */
@Route(path = "/module_main/SearchResult")
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {

    /**
     * The last submitted search term. The "more" links and the red hint text read it, so it
     * changes only when a search is submitted, not on every keystroke.
     */
    private var keyword: String = ""

    /**
     * Users from the latest result. The adapter is built over this list, and the follow callbacks
     * index into it by row position.
     */
    private val users = arrayListOf<SearchResultEntity.User>()
    private val match = arrayListOf<SearchResultEntity.Match>()

    private var userAdapter: SearchResultUserAdapter? = null
    private var matchAdapter: SearchResultMatchAdapter? = null

    /**
     * Adapter for the history overlay. showHistory refills history and then notifies this adapter.
     */
    private var historyAdapter: SearchHistoryPopAdapter? = null
    private val history = arrayListOf<String>()

    /**
     * 显示搜索历史
     */
    private fun showHistory() {
        // If there is no saved history, both the overlay and its dimmed background are hidden, so
        // an empty panel is never shown.
        val searchHistorys = SearchHistoryManager.getHistory()
        if (searchHistorys.isNotEmpty()) {
            binding.historyLayout.visibility = View.VISIBLE
            binding.backgroundView.visibility = View.VISIBLE
            history.clear()
            history.addAll(searchHistorys)
            historyAdapter?.notifyDataSetChanged()
        } else {
            binding.historyLayout.visibility = View.GONE
            binding.backgroundView.visibility = View.GONE
        }
    }

    override fun init() {
        // A missing extra or a null intent gives an empty keyword, and the first search still runs
        // with it.
        keyword = intent?.getStringExtra(KEY_SEARCH_KEYWORD) ?: ""
        Log.d(TAG, "init: keyword = $keyword")

        binding.searchEditText.setText(keyword)

        // Several handlers call clearFocus, which reaches the else branch here. That is how they
        // hide the overlay and the keyboard without doing it themselves.
        binding.searchEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showHistory()
            } else {
                binding.historyLayout.visibility = View.GONE
                binding.backgroundView.visibility = View.GONE
                hideKeyboard()
            }
        }

        // The delay lets the keyboard be hidden after the window has attached. The screen opens
        // with results rather than with the keyboard up.
        binding.searchEditText.postDelayed({
            hideKeyboard()
        }, 100)

        // Returning false lets the system's own editor-action handling still run. Blank or
        // whitespace-only input is ignored.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !inputText.isBlank()) {
                SearchHistoryManager.saveHistory(inputText)
                keyword = inputText
                binding.searchEditText.clearFocus()
                loadSearchResult()
            }
            false
        }

        // The clear icon and the back area both return to the search screen and close this one.
        binding.clearIcon.setOnClickListener {
            ARouter.getInstance().build("/module_main/Search").navigation()
            finish()
        }

        binding.backLayout.setOnClickListener {
            ARouter.getInstance().build("/module_main/Search").navigation()
            finish()
        }

        // Uses the same submit steps as the keyboard search action. Saving history and setting
        // keyword must happen before loadSearchResult, which reads keyword.
        binding.searchText.setOnClickListener {
            if (!inputText.isBlank()) {
                SearchHistoryManager.saveHistory(inputText)
                keyword = inputText
                binding.searchEditText.clearFocus()
                loadSearchResult()
            }
        }

        binding.userRecycler.layoutManager = LinearLayoutManager(this)
        userAdapter = SearchResultUserAdapter(this, users)
        userAdapter?.run {
            addChildClickViewIds(R.id.vg_root, R.id.tv_relation)
            // Tapping a row opens that user's home page. Tapping the relation button uses
            // is_atten: 1 or 2 asks for confirmation and then unfollows, 0 or 3 follows straight
            // away, and any other value does nothing.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.vg_root) {
                    ARouter.getInstance()
                        .build("/module_main/UserHomePage")
                        .withString("key_owner_id", users[position].user_id)
                        .navigation()
                } else if (view.id == R.id.tv_relation) {

                    if (users[position].is_atten == 1 || users[position].is_atten == 2) {
                        val confirmDialog = ConfirmDialog(
                            this@SearchResultActivity
                        )
                        confirmDialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                            override fun onConfirm() {
                                unfollowUser(position)
                            }
                        })
                        confirmDialog.show()
                    }
                    if (users[position].is_atten == 0 || users[position].is_atten == 3) {
                        followUser(position)
                    }
                }
            }
        }
        binding.userRecycler.adapter = userAdapter

        binding.matchRecycler.layoutManager = LinearLayoutManager(this)
        matchAdapter = SearchResultMatchAdapter(this, match)
        matchAdapter?.run {
            // Only sport_id 1 and 8 lead anywhere, and each opens a different detail screen. The
            // two screens spell the id key differently ("matchId" and "matchid"). Any other
            // sport_id does nothing.
            setOnItemClickListener { _, _, position ->
                when (match[position].sport_id) {
                    1 -> {
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", match[position].match_id)
                            .withInt("sportId", 1)
                            .withString("mChildStr", "")
                            .navigation()
                    }
                    8 -> {
                        ARouter.getInstance()
                            .build("/module_main/BasketballDetails")
                            .withString("matchid", match[position].match_id)
                            .withString("tabStr", "")
                            .navigation()
                    }
                }
            }
        }
        binding.matchRecycler.adapter = matchAdapter

        binding.historyRecycler.layoutManager = LinearLayoutManager(this)
        historyAdapter = SearchHistoryPopAdapter(this, history)
        historyAdapter?.run {
            // The chosen term is written into the field before clearFocus, so the field shows what
            // was searched. Losing focus then closes the overlay.
            setOnItemClickListener { _, _, position ->
                SearchHistoryManager.saveHistory(history[position])
                keyword = history[position]
                binding.searchEditText.setText(keyword)
                binding.searchEditText.clearFocus()
                loadSearchResult()
            }
        }
        binding.historyRecycler.adapter = historyAdapter

        // Tapping the dimmed area outside the overlay closes it by taking focus from the field.
        binding.backgroundView.setOnClickListener {
            binding.searchEditText.clearFocus()
        }

        // Clears the stored history and then removes focus, which hides the overlay. The overlay
        // is not redrawn empty.
        binding.deleteIcon.setOnClickListener {
            SearchHistoryManager.clearHistory()
            binding.searchEditText.clearFocus()
        }

        // Both "more" links pass the current keyword with key_type 1 for users or 2 for matches.
        // They are only visible when a section returned at least three items.
        binding.userMoreText.setOnClickListener {
            ARouter.getInstance()
                .build("/module_main/SearchResultMore")
                .withInt("key_type", 1)
                .withString("key_key_word", keyword)
                .navigation()
        }

        binding.matchMoreText.setOnClickListener {
            ARouter.getInstance()
                .build("/module_main/SearchResultMore")
                .withInt("key_type", 2)
                .withString("key_key_word", keyword)
                .navigation()
        }

        loadSearchResult()
    }

    /**
     * Trimmed, so "  abc " is submitted as "abc" and a field of spaces counts as blank.
     */
    private val inputText: String
        get() = binding.searchEditText.text.toString().trim()

    private fun loadSearchResult() {
        // Always asks with keyword, an empty second argument and "1". A body of null and a null
        // info both leave the screen as it was.
        ApiRegistry.mpService.searchResult(keyword, "", "1").enqueue(object : Callback<SearchResultEntity> {
            override fun onResponse(call: Call<SearchResultEntity>, response: Response<SearchResultEntity>) {
                response.body()?.let { entity ->
                    if (entity.code == 0) {
                        entity.info?.let { info ->
                            // 用户列表
                            if (info.usr.isNotEmpty()) {
                                binding.userLayout.visibility = View.VISIBLE
                                // With a threshold of 3, two users hide "more" and three or more
                                // show it.
                                if (info.usr.size >= 3) {
                                    binding.userMoreText.visibility = View.VISIBLE
                                } else {
                                    binding.userMoreText.visibility = View.GONE
                                }
                                users.clear()
                                users.addAll(info.usr)
                                // The list is replaced in place. The adapter is then given the
                                // keyword the results belong to.
                                userAdapter?.updateKeyword(keyword)
                            } else {
                                binding.userLayout.visibility = View.GONE
                            }

                            // 比赛列表
                            if (info.mch.isNotEmpty()) {
                                binding.matchLayout.visibility = View.VISIBLE
                                if (info.mch.size >= 3) {
                                    binding.matchMoreText.visibility = View.VISIBLE
                                } else {
                                    binding.matchMoreText.visibility = View.GONE
                                }
                                match.clear()
                                match.addAll(info.mch)
                                matchAdapter?.updateKeyword(keyword)
                            } else {
                                binding.matchLayout.visibility = View.GONE
                            }

                            // The hint is hidden only when both sections have items. If either is
                            // empty, it says what was missing.
                            if (info.usr.isNotEmpty() && info.mch.isNotEmpty()) {
                                binding.hintText.visibility = View.GONE
                            } else {
                                binding.hintText.visibility = View.VISIBLE

                                if (info.usr.isEmpty() && info.mch.isNotEmpty()) {
                                    // The fixed prefix is six characters, so the span runs from 6
                                    // to 6 + keyword.length and colours just the keyword red. For
                                    // keyword "abc" that is characters 6 to 9. An empty keyword
                                    // gives a zero-length span.
                                    val spannableStr = SpannableString("未搜索到包含${keyword}")
                                    spannableStr.setSpan(ForegroundColorSpan(Color.parseColor("#E74C3C")),
                                        6,
                                        6 + keyword.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    binding.hintText.text = spannableStr
                                }

                                // This produces the same text as the case above. Only the
                                // both-empty case adds the words after the keyword.
                                if (info.mch.isEmpty() && info.usr.isNotEmpty()) {
                                    val spannableStr = SpannableString("未搜索到包含${keyword}")
                                    spannableStr.setSpan(ForegroundColorSpan(Color.parseColor("#E74C3C")),
                                        6,
                                        6 + keyword.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    binding.hintText.text = spannableStr
                                }

                                if (info.mch.isEmpty() && info.usr.isEmpty()) {
                                    // The keyword still begins at index 6 here, and the trailing
                                    // text stays outside the span because its end is keyword's
                                    // end.
                                    val spannableStr = SpannableString("未搜索到包含${keyword}的用户、比赛")
                                    spannableStr.setSpan(ForegroundColorSpan(Color.parseColor("#E74C3C")),
                                        6,
                                        6 + keyword.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                    binding.hintText.text = spannableStr
                                }
                            }
                        }
                    } else {
                        // A non-zero code leaves the lists and hint as they were and passes the
                        // code, code_str and url to the shared error handler.
                        ErrorHandler.handleError(entity.code,
                            entity.code_str,
                            entity.url,
                            entity.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<SearchResultEntity>, t: Throwable) {
                // A network failure is only logged, so the previous results stay on screen.
                Log.d(TAG, "" + t.message)
            }
        })
    }

    /**
     * 关注
     */
    private fun followUser(position: Int) {
        // The position is captured at click time and used again when the response arrives, to
        // update that row in users.
        ApiRegistry.mpService
            .followUser("createFollow", users[position].user_id)
            .enqueue(object : Callback<UserRelation> {
                override fun onResponse(call: Call<UserRelation>, response: Response<UserRelation>) {
                    response.body()?.let { relation ->
                        if (relation.code == 0) {
                            relation.info?.let {
                                // The server's relationType replaces is_atten. The next tap on
                                // this row will follow or unfollow depending on that new value.
                                users[position].is_atten = it.relationType
                                userAdapter?.notifyItemChanged(position)
                                ToastHelper.show("")
                            }
                        } else {
                            ErrorHandler.handleError(relation.code,
                                relation.code_str,
                                relation.url,
                                relation.code_str)
                        }

                    }
                }

                override // 关注用户失败
                fun onFailure(call: Call<UserRelation>, t: Throwable) {
                    Log.d(TAG, "" + t.message)
                }
            })
    }

    /**
     * 取消关注
     */
    private fun unfollowUser(position: Int) {
        // Uses the same endpoint as followUser, with "removeFollow" as the action. It is reached
        // only after the user confirms the dialog.
        ApiRegistry.mpService.followUser("removeFollow", users[position].user_id).enqueue(object :
            Callback<UserRelation> {
            override fun onResponse(call: Call<UserRelation>, response: Response<UserRelation>) {
                response.body()?.let { relation ->
                    if (relation.code == 0) {
                        relation.info?.let {
                            // As in followUser, the returned relation type is stored and only this
                            // row is redrawn.
                            users[position].is_atten = it.relationType
                            userAdapter?.notifyItemChanged(position)
                            ToastHelper.show("")
                        }
                    } else {
                        ErrorHandler.handleError(relation.code,
                            relation.code_str,
                            relation.url,
                            relation.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserRelation>, t: Throwable) {
                Log.d(TAG, "onFailure: 取消关注有误：" + t.message)
            }
        })
    }

    /**
     * 隐藏输入法
     */
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search field's window token, so it works while the field exists even if it no
        // longer has focus.
        imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0)
    }

    companion object {
        const val TAG = "SearchResult"
        /**
         * Intent extra key that callers use to pass the starting search term that init reads.
         */
        const val KEY_SEARCH_KEYWORD = "key_search_keyword"
    }

}
