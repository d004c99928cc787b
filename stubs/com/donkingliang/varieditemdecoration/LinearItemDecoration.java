// Stand-in for donkingliang VariedItemDecoration (not served): the same gap after every row of a list.
package com.donkingliang.varieditemdecoration;

import android.graphics.drawable.Drawable;

public class LinearItemDecoration extends LinearVariedItemDecoration {

    private final int dividerSize;
    private final Drawable divider;

    /** divider may be null for a plain gap. */
    public LinearItemDecoration(int dividerSize, Drawable divider) {
        this.dividerSize = dividerSize;
        this.divider = divider;
    }

    @Override
    public int getDividerSize(int position) {
        return dividerSize;
    }

    @Override
    public Drawable getDivider(int position) {
        return divider;
    }
}
