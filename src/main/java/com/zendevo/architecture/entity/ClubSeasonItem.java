/*
 * Item with a league name, a season id and a selection flag; the flag is public but is also
 * exposed through accessors.
 */
package com.zendevo.architecture.entity;

/**
 * 年度下的一个联赛赛季
 */
public class ClubSeasonItem {
    public String leagueName;
    public String leagueSeasonId;
    public boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
