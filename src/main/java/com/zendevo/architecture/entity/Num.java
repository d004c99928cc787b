package com.zendevo.architecture.entity;

/**
 * 选号盘上的一个号码及其选中、胆码、冷热标记
 */
public class Num {
    public String num;
    /** 蓝球区 */
    public boolean blue;
    private boolean isSelect;
    private boolean isSetGuts;
    private boolean isSetGutsClickable;
    private boolean isMaxHotValue;
    private boolean isMaxOmitValue;

    public boolean isBlue() {
        return blue;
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
