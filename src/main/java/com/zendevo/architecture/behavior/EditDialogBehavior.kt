/*
 * Moves a child view of a CoordinatorLayout in step with the vertical scrolling of a RecyclerView
 * that uses a LinearLayoutManager. Before the list scrolls, onNestedPreScroll shifts the child
 * through translationY. It then reports the pixels it used as consumed, so the list scrolls only
 * by the rest.
 */
package com.zendevo.architecture.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 编辑底部Dialog的Behavior
 * 1. 处理滚动联动效果，向上滑动列表时将Dialog从底部隐藏
 * 2. 向下滑动列表时，Dialog会显示回来。
 */
class EditDialogBehavior : CoordinatorLayout.Behavior<View> {
   constructor() : super()
   constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

   override fun onNestedPreScroll(
      coordinatorLayout: CoordinatorLayout,
      child: View,
      target: View,
      dx: Int,
      dy: Int,
      consumed: IntArray,
      type: Int
   ) {
      super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
      val layoutParams = child.layoutParams
      // bottomMargin is read from these params below, so with any other params type the scroll
      // passes through untouched.
      if (layoutParams !is CoordinatorLayout.LayoutParams) {
         return
      }
      if (dy > 0) {//在向上滚动，往上滚动递增
         val min = -(child.height + layoutParams.bottomMargin)//最小可以滚动到与底部平行，即:隐藏,取负数
         if (child.translationY > min) {//还没有完全隐藏
            // Clamps the shift at min. Example: height 120 and bottomMargin 16 give a min of -136;
            // at translationY -130 with dy 20, the new value -150 is past min, so scrollTo is -136
            // and 6 pixels are consumed.
            val scrollTo = if (child.translationY - dy <= min) {
               min
            } else {
               child.translationY.toInt() - dy
            }
            //之前滚动的距离-现在滚动的距离
            val accuDy = child.translationY.toInt() - scrollTo
            // The list scrolls only the remaining part of dy, such as 14 of 20.
            consumed[1] = accuDy
            child.translationY = scrollTo.toFloat()
         }

      } else if (dy < 0) {//在向下滚动
         if (child.translationY < 0) {//我们还在隐藏状态，不要滚动父布局，我们先滚动
            // Returns toward 0 without overshooting. Example: translationY -50 with dy -30 gives
            // scrollTo -20 and consumes all -30.
            val scrollTo = if (child.translationY - dy >= 0) {
               0
            } else {
               child.translationY.toInt() - dy
            }
            val accuDy = child.translationY.toInt() - scrollTo
            consumed[1] = accuDy
            child.translationY = scrollTo.toFloat()
         }
      }


   }

   //只响应使用LinearLayoutManager的RecyclerView的嵌套滚动
   override fun onStartNestedScroll(
      coordinatorLayout: CoordinatorLayout,
      child: View,
      directTargetChild: View,
      target: View,
      axes: Int,
      type: Int
   ): Boolean {
      super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
      // When this returns false, no later nested-scroll callbacks arrive for that gesture.
      return target is RecyclerView && target.layoutManager is LinearLayoutManager
   }
}
