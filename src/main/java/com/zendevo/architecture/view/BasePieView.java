package com.zendevo.architecture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Pie chart of named values: the slices run clockwise from the top, each sized by its share of
 * the total, with arcIntervalAngle degrees between them. How a slice, the centre and a slice's
 * labels look is up to the subclass; the labels (share, name, value) sit outside the pie at the
 * middle of their slice and are drawn only when the data asks for them.
 */
public abstract class BasePieView extends View {

    protected final Paint topTitlePaint = newTextPaint();
    protected final Paint titlePaint = newTextPaint();
    protected final Paint namePaint = newTextPaint();
    protected final Paint valuePaint = newTextPaint();
    protected final Paint percentPaint = newTextPaint();
    /** Vertical space between stacked texts. */
    protected float textGap;
    /** Outer radius of the pie. */
    protected float radius;

    private float[] values = new float[0];
    private String[] names = new String[0];
    private int[] colors = new int[0];
    private boolean showLabels;
    private float arcIntervalAngle;
    private String topTitle = "";
    private String title = "";

    public BasePieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textGap = dp2px(2);
        initPaint();
    }

    public abstract void initPaint();

    /** Rebuilds what the slices are drawn into for a pie of this radius. */
    public abstract void updateArcRect(float radius);

    public abstract void drawArc(Canvas canvas, String name, String value, String percent, int color,
            float startAngle, float sweepAngle);

    public abstract void drawCenter(Canvas canvas, String topTitle, String title);

    /** Draws one slice's texts centred on the canvas origin. */
    public abstract void drawLabels(Canvas canvas, String percent, String name, String value);

    /**
     * values, names and colors are read by index; showLabels false draws the slices only (as for a
     * single placeholder slice).
     */
    public void setData(float[] values, String[] names, int[] colors, boolean showLabels) {
        this.values = values;
        this.names = names;
        this.colors = colors;
        this.showLabels = showLabels;
        invalidate();
    }

    public void setPieData(float[] values, String[] names, int[] colors, boolean showLabels) {
        setData(values, names, colors, showLabels);
    }

    public void setArcIntervalAngle(float arcIntervalAngle) {
        this.arcIntervalAngle = arcIntervalAngle;
        invalidate();
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setTopTitleStyle(float textSizeSp, int color) {
        setStyle(topTitlePaint, textSizeSp, color);
    }

    public void setTitleStyle(float textSizeSp, int color) {
        setStyle(titlePaint, textSizeSp, color);
    }

    public void setTitleTextStyle(float textSizeSp, int color) {
        setTitleStyle(textSizeSp, color);
    }

    public void setLabelStyle(float textSizeSp, int color) {
        setStyle(namePaint, textSizeSp, color);
    }

    public void setLabelTextStyle(float textSizeSp, int color) {
        setLabelStyle(textSizeSp, color);
    }

    public void setValueStyle(float textSizeSp, int color) {
        setStyle(valuePaint, textSizeSp, color);
        setStyle(percentPaint, textSizeSp, color);
    }

    public void setValueTextStyle(float textSizeSp, int color) {
        setValueStyle(textSizeSp, color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Room is left around the pie for the labels.
        float pieRadius = Math.min(getWidth(), getHeight()) / 2f - labelRoom();
        if (pieRadius != radius) {
            radius = pieRadius;
            updateArcRect(radius);
        }
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        float total = 0;
        int count = Math.min(values.length, Math.min(names.length, colors.length));
        for (int i = 0; i < count; i++) {
            total += values[i];
        }
        float usable = 360f - (count > 1 ? arcIntervalAngle * count : 0);
        float start = -90f;
        for (int i = 0; i < count; i++) {
            // With a total of 0 the single placeholder slice fills the ring.
            float share = total > 0 ? values[i] / total : 1f / count;
            float sweep = usable * share;
            String percent = String.format(Locale.US, "%.0f%%", share * 100);
            String value = formatValue(values[i]);
            drawArc(canvas, names[i], value, percent, colors[i], start, sweep);
            if (showLabels) {
                double middle = Math.toRadians(start + sweep / 2);
                float distance = radius + labelRoom() / 2;
                canvas.save();
                canvas.translate((float) (distance * Math.cos(middle)), (float) (distance * Math.sin(middle)));
                drawLabels(canvas, percent, names[i], value);
                canvas.restore();
            }
            start += sweep + (count > 1 ? arcIntervalAngle : 0);
        }
        drawCenter(canvas, topTitle, title);
        canvas.restore();
    }

    public float getTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float labelRoom() {
        return showLabels ? percentPaint.getTextSize() + valuePaint.getTextSize() + namePaint.getTextSize() + 2 * textGap : 0;
    }

    private void setStyle(Paint paint, float textSizeSp, int color) {
        paint.setTextSize(textSizeSp * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(color);
        requestLayout();
        invalidate();
    }

    private static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static Paint newTextPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        return paint;
    }
}
