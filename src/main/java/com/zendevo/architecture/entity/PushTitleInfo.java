/*
 * Holds one menu entry behind getters. Only select has a setter, so the title and URL stay fixed
 * while a caller moves the selection.
 */
package com.zendevo.architecture.entity;

/**
 * One entry of a page's title menu: the title shown, the page URL it opens and whether it is the
 * one selected. Read from the menu's JSON list.
 */
public class PushTitleInfo {

    private String name;
    private String value;
    /**
     * Starts false. Nothing here clears the other entries, so keeping one entry selected is the
     * caller's job.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
