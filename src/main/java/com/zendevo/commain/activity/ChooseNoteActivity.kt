/*
 * Lets the signed-in user pick one of their notes from a paged list and returns a NoteEntity built
 * from it as JSON to the caller. loadNotes fetches pages from ApiRegistry.mpService using the
 * user's ID and pageNo, and fills the notes list that the adapter renders. Pull-to-refresh
 * restarts at page 1, and load-more continues from pageNo. The first note of a fresh load is
 * preselected, and each tap leaves only the tapped note selected. With no selection, confirm
 * returns an empty string under "note_return".
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.NoteEntity
import com.zendevo.architecture.entity.NoteListEntity
import com.zendevo.commain.adapter.ChooseNoteAdapter
import com.zendevo.commain.databinding.ActivityChooseNoteBinding
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.manager.UserManager
import app.util.ToastHelper

@Route(path = "/module_main/ChooseNote")
class ChooseNoteActivity : BaseActivity<ActivityChooseNoteBinding>() {

    companion object {
        const val TAG = "ChooseNoteActivity"
    }

    /**
     * Next page to request: reset to 1 on reload and advanced by one only after a successful
     * response with info, so a failed response leaves it on the same page.
     */
    private var pageNo = 1
    private val notes = ArrayList<NoteListEntity.Note>()
    private var adapter: ChooseNoteAdapter? = null

    override fun init() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBarLayout)
        binding.ivClose.setThrottledClick {
            finish()
        }
        binding.tvConfirm.setThrottledClick {
            // Taps and reloads keep at most one note selected, so find returns that note or null.
            val note = notes.find { it.isSelected }
            val intent = Intent()
            if (note != null) {
                // If the selected note has no entity, no result is set before finish.
                note.entity?.let {
                    val chooseNote = NoteEntity()
                    // Match fields are copied only when data is present; the promotion and fee
                    // fields below come from the entity itself and are copied either way.
                    it.data?.let {
                        chooseNote.away_name = it.away_name
                        it.share?.let { share ->
                            chooseNote.content = share.content
                        }
                        // Only the first match's title is used; with no matches, title keeps the
                        // NoteEntity default.
                        if (it.match_infos.isNotEmpty()) {
                            chooseNote.title = it.match_infos[0].title
                        }
                        chooseNote.home_name = it.home_name
                        chooseNote.id = it.id
                        chooseNote.league_name = it.league_name
                        chooseNote.match_time = it.match_time
                        chooseNote.sport_id = it.sport_id
                    }
                    chooseNote.promotion_type = it.promotion_type
                    chooseNote.count_buy = it.count_buy
                    chooseNote.fee = it.fee
                    chooseNote.is_fee = it.is_fee
                    // Fixed tag set on every returned entity, whatever the note's own fields hold.
                    chooseNote.type = "Match_Note"
                    intent.putExtra("note_return", GsonUtils.toJson(chooseNote))
                    setResult(RESULT_OK, intent)
                }
            } else {
                intent.putExtra("note_return", "")
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Spacing between items comes from the dp_15 dimension.
        binding.recyclerView.addItemDecoration(LinearItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_15),
                null))
        adapter = ChooseNoteAdapter(notes)
        adapter?.setOnItemClickListener { _, _, position ->
            val clickNote = notes[position]
            // Tapping the already selected note does nothing, so it cannot be deselected;
            // otherwise it becomes the only selected note.
            if (!clickNote.isSelected) {
                clickNote.isSelected = true
                notes.forEachIndexed { index: Int, note: NoteListEntity.Note ->
                    if (index != position) {
                        note.isSelected = false
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
        binding.recyclerView.setAdapter(adapter)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNotes(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadNotes(true)
            }
        })

        // First page load, which also preselects the first note.
        loadNotes(true)
    }

    /**
     * 加载帖子列表
     *
     * @param reload 是否重新加载
     */
    private fun loadNotes(reload: Boolean) {
        // Resetting here means a refresh always asks for page 1, however far load-more went.
        if (reload) {
            pageNo = 1
        }
        val user = UserManager.userInfo
        // Without a user or a user ID no request is made, and the refresh indicators are left as
        // they are.
        user?.let {
            val userId = it.userID
            userId?.let {
                ApiRegistry.mpService
                        .getNoteList(userId.toLong().toInt(), pageNo)
                        .enqueue(object : Callback<NoteListEntity> {
                            override fun onFailure(call: Call<NoteListEntity>, t: Throwable) {
                                // Both indicators are finished because the callback does not know
                                // whether a refresh or a load-more started it.
                                binding.refreshLayout.finishRefresh()
                                binding.refreshLayout.finishLoadMore()
                                t.message?.let {
                                    ToastHelper.show(it)
                                }
                            }

                            override fun onResponse(call: Call<NoteListEntity>, response: Response<NoteListEntity>) {
                                binding.refreshLayout.finishRefresh()
                                binding.refreshLayout.finishLoadMore()
                                val entity = response.body()
                                entity?.let {
                                    if (it.code == 0) {
                                        val info = it.info
                                        info?.let {
                                            // Only a reload clears the list and puts newNoteList
                                            // first; later pages append noteList alone. A reload
                                            // returning 2 new and 10 regular notes gives 12 items,
                                            // and the next page appends its noteList after them.
                                            if (reload) {
                                                notes.clear()
                                                notes.addAll(it.newNoteList)
                                            }
                                            notes.addAll(it.noteList)
                                            // 默认选中第一条帖子
                                            if (reload && notes.isNotEmpty()) {
                                                // notes[0] is the first newNoteList item when there
                                                // is one, otherwise the first noteList item.
                                                notes[0].isSelected = true
                                            }
                                            adapter?.notifyDataSetChanged()
                                            // Advanced after the data is in, so the next load-more
                                            // asks for the following page.
                                            pageNo++
                                        }
                                    } else {
                                        // Non-zero codes go to ErrorHandler with the response's
                                        // code, code_str and url, and the list and pageNo stay
                                        // unchanged.
                                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                                    }
                                }
                            }
                        })
            }
        }
    }
}
