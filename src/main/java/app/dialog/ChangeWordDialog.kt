/*
 * Shows a list of word entries in a RecyclerView inside a centered, full-width dialog. In init,
 * the adapter is bound once to the words list. setWords then refills that same list in place and
 * notifies the adapter, so the adapter is never replaced.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ChangeWordAdapter
import com.zendevo.architecture.entity.VoteWordEntity

class ChangeWordDialog(context: Context, theme: Int) : Dialog(context, theme) {
    /**
     * The adapter holds this exact list instance. Changes must therefore be made in place, never
     * by reassigning the list.
     */
    private val words: MutableList<VoteWordEntity> by lazy {
        mutableListOf<VoteWordEntity>()
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: ChangeWordAdapter? = null

    init {
        setContentView(R.layout.dialog_change_word_layout)

        recyclerView = findViewById(R.id.recycler_changeword)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = ChangeWordAdapter(words)
        recyclerView?.adapter = adapter
    }

    /**
     * 设置敏感词列表，首行为表头
     */
    fun setWords(words: List<VoteWordEntity>?): ChangeWordDialog {
        this.words.clear()
        // A header row always comes first. A null argument leaves only the header, and three
        // entries produce four rows.
        this.words.add(VoteWordEntity("敏感词", "建议修改"))   // header
        if (words != null) {
            this.words.addAll(words)
        }
        // A full refresh is needed because the whole list, header included, is rebuilt on each
        // call.
        adapter?.notifyDataSetChanged()
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        // Returns early if the dialog is already visible, so repeated calls do not show it twice.
        if (isShowing) return
        super.show()
    }

    companion object Factory {
        fun create(context: Context): ChangeWordDialog {
            return ChangeWordDialog(context, R.style.CustomDialog)
        }
    }
}
