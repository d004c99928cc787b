/*
 * Serves a list of ready-made views to a ViewPager and, through AutoHeightPager.getView, hands
 * each one out by position. setViews replaces the list and notifies the pager. instantiateItem
 * attaches a stored view and destroyItem only removes it, so the same view objects are kept and
 * reused.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.zendevo.architecture.view.AutoHeightPager

class AutoHeightPagerAdapter : PagerAdapter(), AutoHeightPager {

    private val views = ArrayList<View>()

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getView(position: Int): View? {
        // Returns null instead of throwing when position is outside the list.
        return views.getOrNull(position)
    }

    fun setViews(views: List<View>) {
        this.views.clear()
        this.views.addAll(views)
        notifyDataSetChanged()
    }
}
