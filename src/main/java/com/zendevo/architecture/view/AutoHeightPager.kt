package com.zendevo.architecture.view

import android.view.View

/**
 * An adapter of AutoHeightViewPager: gives the view of a page so the pager can measure its height.
 */
interface AutoHeightPager {
    fun getView(position: Int): View?
}
