/*
 * Draws nine dots in a square the size of the view's shorter side and turns a touch into an
 * ordered list of dots. ACTION_DOWN starts a new pattern, each ACTION_MOVE adds the dot under the
 * finger if it is new, and ACTION_UP passes a copy to the listener. pattern and selected must
 * change together, because onDraw uses selected for the dots and pattern for the lines.
 */
package com.zendevo.ticai.lockpattern.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots; the finger draws a pattern by passing over them.
 */
public class LockPatternView extends View {

    /** A dot of the grid, numbered row * 3 + column. */
    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int index() {
            return row * 3 + column;
        }
    }

    public interface OnPatternListener {
        void onPatternDetected(List<Cell> pattern);
    }

    public enum DisplayMode {
        Correct, Wrong
    }

    private final List<Cell> pattern = new ArrayList<>();
    /**
     * Indexed by Cell.index(), so each dot can join the pattern only once.
     */
    private final boolean[] selected = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        java.util.Arrays.fill(selected, false);
        // Clearing also ends the red Wrong look, so a new drawing starts in the normal colour.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    private float cellSize() {
        // The grid fills a square in the top-left corner: a 900 x 1200 view gives cells of 300.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        return (column + 0.5f) * cellSize();
    }

    private float centerY(int row) {
        return (row + 0.5f) * cellSize();
    }

    /** The dot under (x, y), within a third of a cell of its centre, or null. */
    private Cell hit(float x, float y) {
        float size = cellSize();
        // Before layout the size is 0, and no dot can be hit.
        if (size <= 0) {
            return null;
        }
        int column = (int) (x / size);
        int row = (int) (y / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - centerX(column), dy = y - centerY(row);
        // The touch must be within a third of a cell of the dot's centre. With cells of 300, a
        // touch at (160, 150) is 10 from dot 0's centre and counts; one at (260, 150) is 110 away
        // and does not.
        return dx * dx + dy * dy <= size * size / 9 ? new Cell(row, column) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                addCell(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCell(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && !pattern.isEmpty()) {
                    // A copy, because the next ACTION_DOWN clears this list while the listener may
                    // keep its own.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCell(float x, float y) {
        Cell cell = hit(x, y);
        // A dot passed over again is ignored, and dots that the line crosses between two hits are
        // not added.
        if (cell != null && !selected[cell.index()]) {
            selected[cell.index()] = true;
            pattern.add(cell);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only selected dots and the lines take the state colour; the other dots stay light grey.
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x2f, 0x7e, 0xdc);
        float radius = cellSize() / 8;
        for (int i = 0; i < 9; i++) {
            paint.setColor(selected[i] ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(i % 3), centerY(i / 3), radius, paint);
        }
        paint.setColor(color);
        // Lines join consecutive dots in drawing order, so a one-dot pattern draws no line.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
    }
}
