/*
 * Turns the vertical offsets an AppBarLayout reports into three states and fires StateCallback
 * methods as the layout moves between them. An offset of 0 counts as expanded, an absolute offset
 * at or beyond getTotalScrollRange() counts as collapsed, and anything in between counts as
 * intermediate. Call setCallback before adding the listener to the layout, because every branch
 * calls the callback without a null check.
 */
package com.zendevo.commain.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @description 状态变化监听
 */
public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as INTERNEDIATE, so the first intermediate offset fires only onIntermediate and no
     * leave callback.
     */
    public State currentState = State.INTERNEDIATE;
    /**
     * Stays null until the first offset is handled.
     */
    public State previousState;

    public enum State {
        EXPANDED,// 展开
        COLLAPSED,// 折叠
        INTERNEDIATE// 过渡
    }

    public State getCurrentState() {
        return currentState;
    }

    public State getPreviousState() {
        return previousState;
    }

    public void setCurrentState(State currentState) {
        this.currentState = currentState;
    }

    public StateCallback callback;

    public interface StateCallback {
        void onExpanded();// 完全展开

        void onIntermediate();// 过渡

        void onLeaveExpanded();// 完全展开后离开

        void onCollapsed();// 完全折叠

        void onLeaveCollapsed();// 完全折叠后离开
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if(currentState != State.EXPANDED){
                callback.onExpanded();
            }
            // This runs on every offset of 0, even when the state does not change, so two offsets
            // of 0 in a row leave both fields EXPANDED; the collapsed branch behaves the same way.
            previousState = currentState;
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                callback.onCollapsed();
            }
            previousState = currentState;
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.INTERNEDIATE) {
                if (currentState == State.COLLAPSED) {
                    callback.onLeaveCollapsed();
                } else if (currentState == State.EXPANDED) {
                    callback.onLeaveExpanded();
                }
                previousState = currentState;
                currentState = State.INTERNEDIATE;
            }
            // Runs on every intermediate offset, unlike the leave callbacks, which fire once each
            // time an end state is left.
            callback.onIntermediate();
        }
    }
}
