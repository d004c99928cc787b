/*
 * One year's entry: its list of items and a selection flag that starts false.
 */
package com.zendevo.architecture.entity;

import java.util.List;

/**
 * 球员俱乐部数据的一个年度，list 为该年的联赛赛季
 */
public class ClubSeason {
    public String year;
    public List<ClubSeasonItem> list;
    public boolean select;
}
