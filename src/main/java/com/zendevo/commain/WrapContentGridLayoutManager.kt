package com.zendevo.commain

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid for lists whose data changes while a layout pass runs (pictures added or removed under a
 * wrap-content RecyclerView): the stale-position IndexOutOfBoundsException of that pass is logged
 * instead of crashing; the next pass lays out the new data.
 */
class WrapContentGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.w("WrapContentGrid", "layout of changed data", e)
        }
    }
}
