/*
 * Lets the user place up to four numbered circular markers by tapping, and reports where they are.
 * The layout listens to its own touches. On each finger lift, onTouch hit-tests the markers with
 * findTagAt. A miss adds a marker through addTagView, and a hit removes that marker and all later
 * ones, with selectedIndex carrying the hit position between the two methods. getResult reads the
 * centres back once exactly four markers exist.
 */
package com.zendevo.architecture.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.zendevo.architecture.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class PicTagsLayout extends RelativeLayout implements View.OnTouchListener {

    /**
     * Markers in placement order, where position i holds the marker labelled i+1; onTouch relies
     * on this when it trims the list.
     */
    public final List<TextView> tagViews = new ArrayList<>();
    public int selectedIndex = 0;

    public PicTagsLayout(Context context) {
        this(context, null);
    }

    public PicTagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerTouchListener();
    }

    public void addTagView(int x, int y, int num) {
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_24),
                getResources().getDimensionPixelSize(R.dimen.dp_24)
        );
        TextView view = new TextView(getContext());
        view.setBackgroundResource(R.drawable.bg_selected_tab);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#ffffff"));
        view.setText(String.valueOf(num));
        view.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_24));
        view.setHeight(getResources().getDimensionPixelSize(R.dimen.dp_24));
        view.setGravity(Gravity.CENTER);
        // Centres the 24dp marker on (x, y) by backing off half its size, and the clamps below
        // keep it inside the layout; e.g. with a 36px half-size, a tap at x=20 gives a margin of
        // -16, which is clamped to 0, while a tap within 36px of the right edge pins the marker's
        // right edge to the layout's width.
        layoutParams.leftMargin = x - getResources().getDimensionPixelSize(R.dimen.dp_12);
        layoutParams.topMargin = y - getResources().getDimensionPixelSize(R.dimen.dp_12);
        if (layoutParams.topMargin <= 0) {
            layoutParams.topMargin = 0;
        } else if (y + getResources().getDimensionPixelSize(R.dimen.dp_12) > getHeight()) {
            layoutParams.topMargin = getHeight() - getResources().getDimensionPixelSize(R.dimen.dp_24);
        }
        if (layoutParams.leftMargin <= 0) {
            layoutParams.leftMargin = 0;
        } else if (x + getResources().getDimensionPixelSize(R.dimen.dp_12) > getWidth()) {
            layoutParams.leftMargin = getWidth() - getResources().getDimensionPixelSize(R.dimen.dp_24);
        }
        tagViews.add(view);
        addView(view, layoutParams);
    }

    /**
     * Checks children in the order they were added and stops at the first whose bounds hold the
     * point, leaving its list position in selectedIndex; x and y are in this layout's coordinates,
     * as onTouch passes them.
     */
    public final boolean findTagAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int l = (int) v.getX();
            int t = (int) v.getY();
            int r = v.getRight();
            int b = v.getBottom();
            Rect rect = new Rect(l, t, r, b);
            if (rect.contains(x, y)) {
                selectedIndex = tagViews.indexOf(v);
                return true;
            }
        }
        return false;
    }

    public final void registerTouchListener() {
        setOnTouchListener(this);
    }

    public void reset() {
        tagViews.clear();
        removeAllViews();
        selectedIndex = 0;
    }

    /**
     * Returns the four tag centres as "x1,y1,x2,y2,x3,y3,x4,y4", each passed through SizeUtils.px2dp; with
     * any other tag count it returns an empty string.
     */
    public String getResult() {
        StringBuilder sb = new StringBuilder();
        if (tagViews.size() == 4) {
            for (View v : tagViews) {
                int x = (int) v.getX();
                int y = (int) v.getY();
                // getX and getY give the marker's top-left corner, so adding half its size (dp_12)
                // recovers the tapped centre before converting to dp.
                sb.append(SizeUtils.px2dp(x + getResources().getDimensionPixelSize(R.dimen.dp_12)))
                        .append(",")
                        .append(SizeUtils.px2dp(y + getResources().getDimensionPixelSize(R.dimen.dp_12)))
                        .append(",");
            }
        }
        String result = sb.toString();
        if (!TextUtils.isEmpty(result)) {
            // Drops the trailing comma; an empty result, from any tag count other than four, is
            // returned unchanged.
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public int getTagsSize() {
        return tagViews.size();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                boolean findTag = findTagAt(x, y);
                if (!findTag) {
                    if (tagViews.size() < 4) {
                        addTagView(x, y, tagViews.size() + 1);
                    }
                } else {
                    // A hit on one marker removes it and every later marker so labels stay 1..n
                    // with no gaps; e.g. with markers 1-4, tapping marker 2 (selectedIndex 1)
                    // removes 2, 3 and 4, and the next tap on empty space adds a new 2.
                    for (int i = selectedIndex; i < tagViews.size(); i++) {
                        removeView(tagViews.get(i));
                    }
                    List<TextView> tempList = new ArrayList<>();
                    for (int i = 0; i < selectedIndex; i++) {
                        tempList.add(tagViews.get(i));
                    }
                    tagViews.clear();
                    tagViews.addAll(tempList);
                }
                break;
            default:
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this listener so that ACTION_UP arrives.
        return true;
    }

}
