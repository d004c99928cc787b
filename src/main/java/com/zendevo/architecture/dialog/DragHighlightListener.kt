/*
 * Gives a dragged grid item visual feedback by animating its background color. A drag start fades
 * it from light gray (245,245,245) to white over 300 ms, and a drag end fades it back the same
 * way. Both are gated on Lollipop or later, since ValueAnimator.ofArgb needs that level, so older
 * devices get no animation. The two companion helpers apply each animated frame's color to the
 * item view.
 */
package com.zendevo.architecture.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * 频道编辑列表拖动监听器
 */
class DragHighlightListener : OnItemDragListener {

    @SuppressLint("ObjectAnimatorBinding")
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The cast requires the adapter this listener serves to create BaseViewHolder instances.
        val holder = viewHolder as BaseViewHolder
        val oriColor = Color.rgb(245, 245, 245)
        // 拖动开始，背景色渐变到白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator.ofArgb(oriColor, Color.WHITE).apply {
                addUpdateListener { animator ->
                    updateHighlightColor(holder, animator)
                }
                duration = 300
                start()
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) {
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        val oriColor = Color.rgb(245, 245, 245)
        // 拖动结束，背景色渐变回原色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This mirrors the start animation in reverse, ending on the same gray the start began
            // from.
            ValueAnimator.ofArgb(Color.WHITE, oriColor).apply {
                addUpdateListener { animator ->
                    resetBackgroundColor(holder, animator)
                }
                duration = 300
                start()
            }
        }
    }

    companion object {
        //拖动Item高亮颜色
        private fun updateHighlightColor(holder: BaseViewHolder, animator: ValueAnimator) {
            // The cast holds because ofArgb animates Int color values.
            val color = animator.animatedValue as Int
            holder.itemView.setBackgroundColor(color)
        }

        //拖动Item高亮恢复，正常颜色
        private fun resetBackgroundColor(holder: BaseViewHolder, animator: ValueAnimator) {
            val color = animator.animatedValue as Int
            holder.itemView.setBackgroundColor(color)
        }
    }
}
