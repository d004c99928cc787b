/*
 * Keeps its scroll position in one pixel offset rather than in View scrolling. Drags change offset
 * directly, a Scroller animates flings and snaps, and computeScroll copies the scroller's position
 * into offset on every frame. onDraw places the rows around the centre from that offset. Whenever
 * motion ends, settle either starts a snap to the nearest row or, once aligned, records and
 * reports the selection, so the selection only changes while the wheel is still.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Picker wheel: shows five items around the selected one between two divider lines. Dragging or
 * flinging scrolls it, and it always comes to rest on an item, which then becomes the selection.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(view: WheelView, obj: Any, index: Int)
    }

    private val items = ArrayList<Any>()
    private var listener: OnItemSelectedListener? = null
    private var soundEffect = false

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(221, 221, 221) }
    /**
     * Row height is 2.2 font spacings, rounded; at rest offset is always a multiple of it.
     */
    private val itemHeight = (textPaint.fontSpacing * 2.2f).roundToInt()

    /** Distance scrolled from the first item, in pixels; item i is centred at i * itemHeight. */
    private var offset = 0
    private var selectedPosition = 0
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f

    fun setSoundEffect(soundEffect: Boolean) {
        this.soundEffect = soundEffect
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun setDataItems(dataItems: List<*>) {
        items.clear()
        // Null entries are stored as empty strings, so measuring and drawing never call toString
        // on null.
        dataItems.forEach { items.add(it ?: "") }
        scroller.forceFinished(true)
        // Keeps the old selection while it still fits and otherwise takes the last item: selection
        // 7 with 5 items becomes 4, and an empty list gives 0. The listener is not called.
        selectedPosition = selectedPosition.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        offset = selectedPosition * itemHeight
        // A new layout is needed because the measured width follows the widest item text.
        requestLayout()
        invalidate()
    }

    /** Moves to the item at once and reports it as selected; an index outside the items is ignored. */
    fun setSelectedPosition(position: Int) {
        if (position !in items.indices) return
        scroller.forceFinished(true)
        offset = position * itemHeight
        // Selects and reports at once, without a snap animation or a click sound.
        select(position)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = items.maxOfOrNull { textPaint.measureText(it.toString()) } ?: 0f
        val width = resolveSize(textWidth.roundToInt() + paddingLeft + paddingRight, widthMeasureSpec)
        // Asks for VISIBLE_ITEMS rows of height; resolveSize lets an exact or at-most spec
        // override it.
        val height = resolveSize(itemHeight * VISIBLE_ITEMS + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        val centerX = width / 2f
        // The two 1 px dividers frame the centre row.
        val top = centerY - itemHeight / 2f
        canvas.drawRect(0f, top, width.toFloat(), top + 1, dividerPaint)
        canvas.drawRect(0f, top + itemHeight - 1, width.toFloat(), top + itemHeight, dividerPaint)
        // Moves the baseline so the glyphs sit centred on the row's middle.
        val baseline = -(textPaint.ascent() + textPaint.descent()) / 2f
        // Mid-scroll, the row nearest the centre is drawn dark: offset 130 with 100 px rows rounds
        // to row 1.
        val nearest = ((offset.toFloat() / itemHeight).roundToInt())
        for (i in items.indices) {
            val itemCenter = centerY + i * itemHeight - offset
            // Rows more than one row beyond the view are skipped.
            if (itemCenter < -itemHeight || itemCenter > height + itemHeight) continue
            textPaint.color = if (i == nearest) Color.rgb(51, 51, 51) else Color.rgb(170, 170, 170)
            canvas.drawText(items[i].toString(), centerX, itemCenter + baseline, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no items the touch is refused, so no further events of the gesture arrive.
        if (items.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                // Keeps a scrolling parent from taking the drag away.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // An upward finger movement increases offset, moving toward later items. The value
                // is clamped between the first and last item, so a drag never overscrolls.
                offset = (offset + (lastY - event.y).roundToInt()).coerceIn(0, maxOffset())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity in pixels per second.
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.yVelocity.roundToInt()
                tracker.recycle()
                velocityTracker = null
                if (abs(velocity) > FLING_VELOCITY) {
                    // The velocity is negated because offset grows as the finger moves up, the
                    // opposite sign of the tracker's velocity.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset())
                    // The fling ends on the item nearest to where it would stop.
                    val end = (scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight
                    // A computed stop at 437 with 100 px rows becomes 400.
                    scroller.finalY = end
                } else {
                    settle()
                }
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        // computeScroll runs during drawing, so each invalidate here keeps the animation going
        // until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY
            invalidate()
            // After a snap, or a fling whose end was rounded to a row, offset is on a row, so this
            // settle selects.
            if (scroller.isFinished) settle()
        }
    }

    /** Scrolls to the nearest item, or selects it when already there. */
    private fun settle() {
        // Offset 260 with 100 px rows gives position 3 and target 300, so a 40 px snap starts.
        val position = (offset.toFloat() / itemHeight).roundToInt().coerceIn(0, items.size - 1)
        val target = position * itemHeight
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, SETTLE_DURATION)
            invalidate()
        } else if (position != selectedPosition) {
            if (soundEffect) playSoundEffect(SoundEffectConstants.CLICK)
            select(position)
        }
    }

    private fun select(position: Int) {
        selectedPosition = position
        listener?.onItemSelected(this, items[position], position)
    }

    /**
     * Offset of the last item; 0 for an empty list.
     */
    private fun maxOffset() = (items.size - 1).coerceAtLeast(0) * itemHeight

    private companion object {
        const val VISIBLE_ITEMS = 5
        /**
         * Releases at or below this speed snap instead of flinging.
         */
        const val FLING_VELOCITY = 300
        /**
         * Snap length in milliseconds.
         */
        const val SETTLE_DURATION = 200
    }
}
