/*
 * Centered filter dialog that lists the leagues found in a set of matches, three per row with a
 * match count for each, and reports which ones the user ticked. setData rebuilds the list from the
 * matches and restores earlier picks by league id. The confirm button collects the ticked entries
 * and passes them to ScoreScreenConfirmCallback, or passes null when none are ticked. Views are
 * bound in init, so setData works before the first show, while window size, gravity and animation
 * are set in onCreate.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScoreScreenEntity
import com.zendevo.commain.R
import com.zendevo.commain.WrapContentGridLayoutManager
import com.zendevo.commain.adapter.ScoreScreenAdapter

/***************************************
 **类    描  述: 比分筛选弹窗
 *********************************/
class ScoreScreenDialog(context: Context, themeResId: Int, confrimCallBack:ScoreScreenConfirmCallback) : Dialog(context, themeResId) {

    private val titleView: TextView
    private val recyclerView: RecyclerView

    private var adapter:ScoreScreenAdapter? = null
    private val entityList:MutableList<ScoreScreenEntity> by lazy { mutableListOf() }
    /**
     * Maps league name to id in first-seen order, so the list follows the order in which leagues
     * first appear in matches.
     */
    private val leagueMap:LinkedHashMap<String,String> by lazy { LinkedHashMap() }
    /**
     * 选中的联赛
     * */
    private val selectedList:MutableList<ScoreScreenEntity> by lazy { mutableListOf() }


    init {
        setContentView(R.layout.dialog_scorescreen)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        titleView = findViewById(R.id.tv_score_screen_title)!!
        recyclerView = findViewById(R.id.recycler_score_screen)!!
        recyclerView.layoutManager = WrapContentGridLayoutManager(context,3)
        adapter = ScoreScreenAdapter(entityList)
        recyclerView.adapter = adapter


        findViewById<TextView>(R.id.tv_score_screen_cancle)!!.setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tv_score_screen_sure)!!.setOnClickListener {
            onSureClick(confrimCallBack,it)
        }
    }

    private fun onCancelClick(view:View){
        dismiss()
    }

    private fun onSureClick(confrimCallBack:ScoreScreenConfirmCallback, view: View) {
        // The same list instance goes to the callback on every confirm and is cleared at the start
        // of the next one, so a caller that keeps it will see its contents replaced.
        selectedList.clear()
        entityList.forEach {
            if (it.isSelect){
                selectedList.add(it)
            }
        }
        if (selectedList.size > 0){
            confrimCallBack.onConfirm(selectedList)
        }else{
            confrimCallBack.onConfirm(null)
        }
        dismiss()
    }

    interface ScoreScreenConfirmCallback{
        fun onConfirm(selects: MutableList<ScoreScreenEntity>?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        window?.attributes?.windowAnimations = com.zendevo.architecture.R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(title: String?, matches:MutableList<ScoreMatchEntity>, selects:MutableList<ScoreScreenEntity>?):ScoreScreenDialog{
        titleView.text = title

        leagueMap.clear()
        entityList.clear()

        // Matches that lack a name or an id are left out of the map. A name seen again with
        // another id keeps its first position but takes the later id.
        matches.forEach {
            val leagueName = it.leagueName ?: return@forEach
            val leagueId = it.leagueID ?: return@forEach
            leagueMap[leagueName] = leagueId
        }
        leagueMap.forEach { (s, s2) ->
            var num = 0
            // Counts every match with that league name, including ones skipped above for a null
            // id; for example, names A, B, A give A a count of 2 and B a count of 1.
            matches.forEach {
                if (s == it.leagueName) num++
            }
            entityList.add(ScoreScreenEntity(s,s2,num))
        }

        // An entity is ticked when its leagueID equals any id in selects; with null selects
        // nothing is ticked here.
        entityList.forEach {
            selects?.forEach { select ->
                if (it.leagueID == select.leagueID){
                    it.isSelect = true
                }
            }
        }
        adapter?.notifyDataSetChanged()

        return this
    }

    override fun show() {
        // Skips a second show while the dialog is already visible.
        if (isShowing) return
        super.show()
    }

    companion object {
        fun create(context: Context,confrimCallBack:ScoreScreenConfirmCallback): ScoreScreenDialog = ScoreScreenDialog(context, com.zendevo.architecture.R.style.CustomDialog,confrimCallBack)
    }


}
