/*
 * Reports each new offset to onScrolled, then calls onStateChanged only when the offset moves into
 * expanded (0), collapsed (absolute offset at least the scroll range) or the IDLE range between
 * them. Subclasses supply both callbacks, and onOffsetChanged is final, so this order always
 * holds.
 */
package com.zendevo.commain.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @description 状态变化监听
 */
public abstract class AppBarStateChangeListener2 implements AppBarLayout.OnOffsetChangedListener {

    public State currentState = State.IDLE;

    public enum State {
        EXPANDED,// 完全展开
        COLLAPSED,// 完全折叠
        IDLE// 过渡
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onScrolled(AppBarLayout appBarLayout, int verticalOffset);

    /**
     * Holds the last offset seen and starts at -1, so a first offset of exactly -1 is dropped as a
     * repeat.
     */
    public int lastOffset = -1;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // A repeated offset returns before any callback runs, so onScrolled sees each distinct
        // value once.
        if(lastOffset == verticalOffset){
            return;
        }

        lastOffset = verticalOffset;

        onScrolled(appBarLayout,verticalOffset);

        if (verticalOffset == 0) {
            if(currentState != State.EXPANDED){
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if(currentState != State.COLLAPSED){
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if(currentState != State.IDLE){
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }
}
