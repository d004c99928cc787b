/*
 * Pairs one way string with a selected flag, both set at construction and freely mutable
 * afterwards.
 */
package com.zendevo.ticai.header.bean;

/**
 * 串关玩法实体类
 */
public class StringWayEntity {
    public String stringWay;
    public boolean isSelected;

    public StringWayEntity(String stringWay, boolean isSelected) {
        this.stringWay = stringWay;
        this.isSelected = isSelected;
    }
}
