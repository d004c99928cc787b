/*
 * Models one ball on a number picker. It holds the ball's text, its zone flag and selected state,
 * and a banker mark with a flag for whether that mark may be toggled. It also holds miss and hot
 * counts, with two flags marking the largest of each. Everything is exposed through plain getters
 * and setters; blue is also public and can be written directly.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;

/**
 * 选号盘上的一个号码及其选中、胆码、遗漏、冷热标记；号码池的一注是它的列表（随路由传递，故可序列化）
 */
public class Num implements Serializable {
    private String num;
    /** 蓝球区 */
    public boolean blue;
    private boolean isSelect;
    /**
     * Independent of isSelect: nothing here enforces that a banker ball is also selected, or
     * clears the banker mark when the ball is deselected.
     */
    private boolean isSetGuts;
    /**
     * Starts true, so a new ball's banker mark can be toggled until a caller turns this off.
     */
    private boolean isSetGutsClickable = true;
    /** 遗漏期数 */
    private int omit;
    /** 近期出现次数 */
    private int hot;
    /**
     * Nothing here compares omit or hot across balls, so these two flags stay false until a caller
     * marks the maximum.
     */
    private boolean isMaxHotValue;
    private boolean isMaxOmitValue;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isBlue() {
        return blue;
    }

    public void setBlue(boolean blue) {
        this.blue = blue;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSetGuts() {
        return isSetGuts;
    }

    public void setSetGuts(boolean setGuts) {
        isSetGuts = setGuts;
    }

    public boolean isSetGutsClickable() {
        return isSetGutsClickable;
    }

    public void setSetGutsClickable(boolean setGutsClickable) {
        isSetGutsClickable = setGutsClickable;
    }

    public int getOmit() {
        return omit;
    }

    public void setOmit(int omit) {
        this.omit = omit;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public boolean isMaxHotValue() {
        return isMaxHotValue;
    }

    public void setMaxHotValue(boolean maxHotValue) {
        isMaxHotValue = maxHotValue;
    }

    public boolean isMaxOmitValue() {
        return isMaxOmitValue;
    }

    public void setMaxOmitValue(boolean maxOmitValue) {
        isMaxOmitValue = maxOmitValue;
    }
}
