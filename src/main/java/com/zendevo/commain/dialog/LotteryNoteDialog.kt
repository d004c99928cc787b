/*
 * Bottom sheet that lists a match's notes page by page. setMatchInfo stores the match and sets the
 * title, show loads page 1, and each pull-up on the refresh layout asks for the next page. Every
 * load goes through the repository and runs under the context's lifecycle. On success it either
 * replaces the list (page 1) or appends to it, then records the page it reached. The notes list is
 * handed to the adapter when it is built, and it is only ever changed in place, each time followed
 * by a full refresh.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.LotteryNoteRepository
import app.util.launchAndCollect
import com.zendevo.architecture.entity.LotteryNoteEntity
import com.zendevo.commain.adapter.LotteryNoteAdapter
import com.zendevo.commain.databinding.DialogLotteryNoteLayoutBinding

/**
 * The experts' notes and attitudes on one match of a slip page, as a bottom sheet that pages in
 * more notes as it is pulled up.
 */
class LotteryNoteDialog private constructor(private val context: Context) :
    Dialog(context, com.zendevo.architecture.R.style.CustomDialog) {

    private val binding = DialogLotteryNoteLayoutBinding.inflate(layoutInflater)
    private val notes = mutableListOf<LotteryNoteEntity>()
    private val adapter = LotteryNoteAdapter(notes)
    private val repository = LotteryNoteRepository()
    private var matchId = 0
    private var leagueName: String? = null
    private var sportId: String? = null
    /**
     * This is the last page that loaded successfully. The next pull-up asks for page + 1, so a
     * failed request leaves it unchanged and the same page is asked for again.
     */
    private var page = 1

    init {
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.lotteryRecycler.layoutManager = LinearLayoutManager(context)
        binding.lotteryRecycler.adapter = adapter
        binding.lotterySmartRefresh.setOnLoadMoreListener { load(page + 1) }
    }

    /**
     * The match (its id, league, order label and the lottery's name for the title), the sport id
     * ("1" football, "8" basketball); reversion and leagueId are kept by the callers' signature.
     */
    fun setMatchInfo(matchId: Int, leagueName: String?, reversion: String?, matchOrderCn: String?,
                     sportId: String?, lotteryName: String?, leagueId: String?): LotteryNoteDialog {
        this.matchId = matchId
        this.leagueName = leagueName
        this.sportId = sportId
        binding.lotteryTitleView.text = "$lotteryName $matchOrderCn"
        return this
    }

    override fun show() {
        super.show()
        load(1)
    }

    private fun load(page: Int) {
        // Loading needs a LifecycleOwner to launch in; with any other kind of context nothing is
        // requested.
        val owner = context as? LifecycleOwner ?: return
        owner.launchAndCollect({ repository.getGoodsNoteList(matchId, leagueName, page, sportId) }) {
            setOnSuccess {
                if (page == 1) {
                    notes.clear()
                }
                notes.addAll(it)
                // The qualified name is needed because the parameter page hides the field.
                this@LotteryNoteDialog.page = page
                adapter.notifyDataSetChanged()
            }
            // Ends the pull-up loading state once the request is done.
            setOnFinally { binding.lotterySmartRefresh.finishLoadMore() }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = LotteryNoteDialog(context)
    }
}
