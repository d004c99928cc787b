/*
 * Makes a RecyclerView that neither scrolls nor lets its rows react. Because onTouchEvent refuses
 * ACTION_DOWN, the list receives none of the later events of a gesture.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that only shows its items: it takes every touch from its children and leaves it unhandled,
 * so taps and drags go to the row that holds it.
 */
class NoTouchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = true

    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
