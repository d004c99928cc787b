/*
 * A ViewPager whose height follows the measured height of its pages, which it gets from an adapter
 * that implements AutoHeightPager. When no swipe is in progress, onMeasure forces the height of
 * the current page. During a swipe, the page-change listener blends the heights of the two visible
 * pages into targetHeight and sets scrolling, and requestLayout makes onMeasure use that value.
 * settledPosition records the page that was current when scrolling last went idle, which tells
 * which way the drag goes.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Holds the width MeasureSpec from the last onMeasure, not a pixel width; pages are measured
     * with it, and it is 0 before the first measure.
     */
    private var measuredWidth: Int = 0
    private var targetHeight = 0
    private var settledPosition = 0
    private var scrolling = false

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    settledPosition = currentItem
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // An offset of 0 means a page is exactly aligned, so interpolation stops and
                // onMeasure goes back to the current page's height.
                if (positionOffset == 0f) {
                    scrolling = false
                    requestLayout()
                    return
                }
                // "big" is the settled page and "small" is the other visible page. For example, if
                // the pager settled at 2 and the user drags forward, position is 2, so the height
                // is h2 + (h3 - h2) * offset. Dragging back gives position 1 and the factor 1 -
                // offset; at offset 0.25 the height is h2 + (h1 - h2) * 0.75.
                val bigPosition = if (position >= settledPosition) position else position + 1
                val smallPosition = if (position >= settledPosition) position + 1 else position
                val bigHeight = measurePageHeight(bigPosition)
                val smallHeight = measurePageHeight(smallPosition)
                targetHeight = (bigHeight + (smallHeight - bigHeight) * (if (position >= settledPosition) positionOffset else 1 - positionOffset)).toInt()
                scrolling = true
                requestLayout()
            }
        })
    }

    /**
     * Returns 0 when the adapter is not an AutoHeightPager or gives no view. Otherwise it measures
     * with the stored width spec and an unspecified height.
     */
    fun measurePageHeight(position: Int): Int {
        val adapter = adapter
        if (adapter !is AutoHeightPager) return 0
        val v = adapter.getView(position) ?: return 0
        v.measure(measuredWidth,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return v.measuredHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredWidth = widthMeasureSpec
        var mainHeightMeasureSpec: Int
        if (scrolling) {
            mainHeightMeasureSpec = MeasureSpec.makeMeasureSpec(targetHeight,
                    MeasureSpec.EXACTLY)
        } else {
            val pageHeight = measurePageHeight(currentItem)
            mainHeightMeasureSpec = heightMeasureSpec
            // A height of 0 keeps the spec the parent passed in.
            if (pageHeight > 0) {
                mainHeightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight,
                        MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, mainHeightMeasureSpec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // Any other adapter type throws IllegalArgumentException.
        require(adapter == null || adapter is AutoHeightPager) { "PagerAdapter must implement AutoHeightPager." }
        super.setAdapter(adapter)
    }
}
