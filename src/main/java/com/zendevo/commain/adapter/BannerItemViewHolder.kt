/*
 * Looks up, once per item view, every widget of a two-sided comparison banner page. It finds a
 * title, and for each of left and right a team title with a hint icon, win, draw and lose round
 * progress bars, each paired with a hint text, and a total hint.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.R

/***
 * Banner控件辅助类
 */
class BannerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Every lookup ends in !!, so the item layout must contain all of these ids, or building the
     * holder throws a NullPointerException.
     */
    val titleText: TextView = itemView.findViewById(R.id.tv_title)!!

    val leftTitle: TextView = itemView.findViewById(R.id.tv_left_title)!!

    val leftHintIcon: ImageView = itemView.findViewById(R.id.iv_team_hint_left)!!

    val rightTitle: TextView = itemView.findViewById(R.id.tv_right_title)!!

    val rightHintIcon: ImageView = itemView.findViewById(R.id.iv_team_hint_right)!!

    /**
     * The fields come in mirrored left/right pairs. Each win, draw and lose RxTextRoundProgress
     * has a TextView hint, with ids of the form progress_<result>_<side> and
     * tv_<side>_<result>_hint.
     */
    val leftWinProgress: RxTextRoundProgress = itemView.findViewById(R.id.progress_win_left)!!

    val leftWinHint: TextView = itemView.findViewById(R.id.tv_left_win_hint)!!

    val rightWinProgress: RxTextRoundProgress = itemView.findViewById(R.id.progress_win_right)!!

    val rightWinHint: TextView = itemView.findViewById(R.id.tv_right_win_hint)!!

    val leftDrawProgress: RxTextRoundProgress = itemView.findViewById(R.id.progress_draw_left)!!

    val leftDrawHint: TextView = itemView.findViewById(R.id.tv_left_draw_hint)!!


    val rightDrawProgress: RxTextRoundProgress = itemView.findViewById(R.id.progress_draw_right)!!

    val rightDrawHint: TextView = itemView.findViewById(R.id.tv_right_draw_hint)!!

    val leftLoseProgress: RxTextRoundProgress = itemView.findViewById(R.id.progress_lose_left)!!

    val leftLoseHint: TextView = itemView.findViewById(R.id.tv_left_lose_hint)!!

    val rightLoseProgress: RxTextRoundProgress = itemView.findViewById(R.id.progress_lose_right)!!

    val rightLoseHint: TextView = itemView.findViewById(R.id.tv_right_lose_hint)!!

    /**
     * The total hints stand apart from the per-result pairs: there is one per side, and no
     * progress bar goes with them.
     */
    val leftTotalHint: TextView = itemView.findViewById(R.id.tv_left_total_hint)!!

    val rightTotalHint: TextView = itemView.findViewById(R.id.tv_right_total_hint)!!

}
