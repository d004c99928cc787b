/*
 * Draws a grey rounded track across the whole view, then a red rounded fill over it whose width is
 * the progress fraction of the view's width. Setting max or progress redraws the bar.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Round-cornered bar filled to progress / max of its width.
 */
class RxTextRoundProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(238, 238, 238) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 87, 87) }

    var max: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Half the height as corner radius gives both bars round ends.
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, backgroundPaint)
        // A max of 0 or less draws an empty bar.
        val ratio = if (max > 0f) (progress / max).coerceIn(0f, 1f) else 0f
        if (ratio > 0f) {
            // With progress 30 and max 100 on a 200 px view, the fill is 60 px wide; progress
            // above max is clamped to the full width.
            canvas.drawRoundRect(0f, 0f, width * ratio, height.toFloat(), radius, radius, progressPaint)
        }
    }
}
