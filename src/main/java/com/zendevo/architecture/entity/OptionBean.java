/*
 * Holds one filter option as a name, a value and a selected flag behind plain getters and setters.
 * isSelected starts false. Nothing here keeps only one option selected, so single-choice behaviour
 * is up to the caller.
 */
package com.zendevo.architecture.entity;

/**
 * 底部筛选的一个选项
 */
public class OptionBean {
    private String name;
    private String value;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
