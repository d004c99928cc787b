/*
 * Holds one filter chip's name, match count and selected flag, plus the linked sport when the chip
 * is a league.
 */
package com.zendevo.commain.entity;

/**
 * 赛事筛选 count数量
 */
public class MatchFilterBean {

    public String name;
    public int num;
    public boolean isSelected; // 是否选中


    /**
     * 联赛所属的运动项目
     */
    public String sportName;


    public MatchFilterBean() {
    }
}
