package com.zendevo.commain.entity;

/**
 * @Describe 选号， 串关方式 实体类
 */
public class StringWayEntity {

    public String stringWay;// 串关方式
    public boolean isSelected; // 是否选中

    /**
     * Selection state is set here and afterwards only by writing the field directly.
     */
    public StringWayEntity(String stringWay, boolean isSelected) {
        this.stringWay = stringWay;
        this.isSelected = isSelected;
    }
}
