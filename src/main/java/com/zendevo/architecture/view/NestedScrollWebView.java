/*
 * Turns each touch on the WebView into a vertical nested-scroll exchange. On down it starts the
 * nested scroll. On each move it first offers the drag to the parent, lets the page scroll with
 * what is left, then hands back the part the page could not scroll. The event given to WebView is
 * a shifted copy, so the page reads finger positions as if the parent had never moved the view.
 * Any action other than down and move ends the exchange.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView that takes part in nested scrolling: a vertical drag is first offered to the scrolling
 * parent (a CoordinatorLayout collapsing its app bar, say), the page scrolls by what is left, and
 * what the page cannot scroll goes back to the parent.
 */
public class NestedScrollWebView extends WebView {

    /**
     * Filled by the dispatch calls: scrollConsumed[1] is how much of dy the parent took, and
     * scrollOffset[1] is how far that call moved this view on screen.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private int lastY;
    /** How far nested scrolling has moved this view during the current gesture. */
    private int nestedOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the copy is shifted and passed on, so the caller's event keeps its own coordinates;
        // the copy is recycled before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int y = (int) ev.getY();
        // Shifts the copy by the total the view has moved in this gesture, so the page sees the
        // finger in an unmoved frame.
        event.offsetLocation(0, nestedOffsetY);
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                handled = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500 and y 480 give dy 20.
                int dy = lastY - y;
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    // Only what the parent left reaches the page: if it takes 15 of 20, dy becomes
                    // 5.
                    dy -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // Removing the view's own movement keeps the next dy from counting that shift as
                // finger travel.
                lastY = y - scrollOffset[1];
                int oldScrollY = getScrollY();
                handled = super.onTouchEvent(event);
                // Measured from scrollY because the page may stop at its end. With dy 5 and the
                // page already at its bottom, scrolled is 0 and all 5 go to the parent as
                // unconsumed.
                int scrolled = getScrollY() - oldScrollY;
                if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            default:
                handled = super.onTouchEvent(event);
                // Up, cancel and every other action end the nested scroll.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return handled;
    }
}
