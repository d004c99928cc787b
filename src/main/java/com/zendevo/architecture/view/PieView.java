/*
 * Draws pie segments as stroked ring arcs centred on the canvas origin. initPaint builds the
 * stroke paint and the path, and updateArcRect sizes the arc's bounding box from the radius and
 * the stroke width. drawArc reuses that one path for each segment, and drawLabels stacks percent,
 * value and name text around y=0.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class PieView extends BasePieView {

    public static final int DEFAULT_ARC_WIDTH = 15;
    public Paint paint;
    public Path arcPath;
    public RectF arcRect;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawArc(Canvas canvas, String name, String value, String percent, int color, float startAngle, float sweepAngle) {
        paint.setColor(color);
        // One path is reset and reused for every segment, so each call draws only its own arc.
        arcPath.reset();
        arcPath.addArc(arcRect, startAngle, sweepAngle);
        canvas.drawPath(arcPath, paint);
    }

    @Override
    public void drawCenter(Canvas canvas, String topTitle, String title) {

    }

    @Override
    public void drawLabels(Canvas canvas, String percent, String name, String value) {
        canvas.drawText(percent, 0F, getTextHeight(valuePaint, value) / 2.0F - textGap - getTextHeight(percentPaint, percent), percentPaint);
        canvas.drawText(value, 0F, getTextHeight(valuePaint, value) / 2.0F, valuePaint);
        canvas.drawText(name, 0F, textGap / 2 + getTextHeight(namePaint, name) + getTextHeight(valuePaint, value) / 2.0F, namePaint);
    }

    @Override
    public void updateArcRect(float radius) {
        // Insets the box by half the stroke so the ring's outer edge lands on the radius; e.g.
        // radius 100 with a 30px stroke gives a box from -85 to 85, and the stroke spans 70 to
        // 100.
        float left = -radius + paint.getStrokeWidth() / 2;
        float top = left;
        float right = radius - paint.getStrokeWidth() / 2;
        float bottom = right;
        arcRect = new RectF(left, top, right, bottom);
    }

    @Override
    public void initPaint() {
        arcPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp2px(DEFAULT_ARC_WIDTH));
    }

    public void setPieArcWidth(int arcWidth) {
        // The box inset depends on the stroke width, so it is rebuilt before the redraw is posted.
        paint.setStrokeWidth(dp2px(arcWidth));
        updateArcRect(radius);
        postInvalidate();
    }
}
