/*
 * Holds a child row's text in one public, mutable field.
 */
package com.zendevo.commain.entity;

/**
 * One child row of an expandable group; LotteryDetail.Match is the row the draw screens show.
 */
public class ChildEntity {

    public String child;

    public ChildEntity(String child) {
        this.child = child;
    }
}
