/*
 * Builds a bottom sheet that lists matches sharing the same odds history. The builder inflates the
 * view and wires the list once, at construction. setInfo then refills a list that the adapter
 * already holds, and show displays the sheet. Tapping a match opens its detail page through the
 * router.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogOddsChangeBinding
import com.zendevo.architecture.entity.AhStat
import com.zendevo.architecture.entity.AnalyzeSoccerHistoryData
import com.zendevo.commain.adapter.AnalyzeSoccerHistoryAdapter

/**
 * 弹窗工厂
 */
object DialogFactory {

    /**
     * 同赔历史比赛弹窗：点比赛进入比赛详情
     */
    class DialogBuilders private constructor(private val activity: Activity) {
        /**
         * Inflated once per builder; the dialog and its list reuse it for every show.
         */
        private val binding = DialogOddsChangeBinding.inflate(LayoutInflater.from(activity))
        /**
         * The same list object is passed to the adapter, so setInfo refills it in place instead of
         * replacing it.
         */
        private val matches = ArrayList<AnalyzeSoccerHistoryData.TeamInfo>()
        private val dialog = Dialog(activity, R.style.CustomDialog)

        /**
         * The sheet is full width, sits at the bottom of the screen, and closes on a tap outside
         * it.
         */
        init {
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.let {
                val params = it.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                it.attributes = params
            }
            binding.tvTitle.text = "同赔历史"
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = AnalyzeSoccerHistoryAdapter(activity, matches).apply {
                setOnMatchClickListener(object : AnalyzeSoccerHistoryAdapter.MatchClickListener {
                    // The sport id is always 1, so every detail page opens as a football match.
                    override fun onMatchClick(id: String) {
                        ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", id).withInt("sportId", 1).navigation()
                    }

                    override fun onOverUnderToggle() {
                    }
                })
            }
        }

        /**
         * Clearing first means repeated calls replace the rows rather than add to them, and a null
         * info or list leaves the list empty.
         */
        fun setInfo(info: AhStat.Info?): DialogBuilders {
            matches.clear()
            info?.list?.let { matches.addAll(it) }
            // notifyDataSetChanged is needed because the list was changed behind the adapter's
            // back.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            return this
        }

        fun show() {
            dialog.show()
        }

        companion object {
            /**
             * The only way to build one, since the constructor is private.
             */
            fun create(activity: Activity) = DialogBuilders(activity)
        }
    }
}
