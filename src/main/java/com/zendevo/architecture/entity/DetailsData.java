/*
 * One row of three Details cells, each reached through its getter and setter and null until set.
 */
package com.zendevo.architecture.entity;

/**
 * 赔率详情表的一行：主胜、平、客胜三格
 */
public class DetailsData {
    private Details home;
    private Details draw;
    private Details away;

    public Details getHome() {
        return home;
    }

    public void setHome(Details home) {
        this.home = home;
    }

    public Details getDraw() {
        return draw;
    }

    public void setDraw(Details draw) {
        this.draw = draw;
    }

    public Details getAway() {
        return away;
    }

    public void setAway(Details away) {
        this.away = away;
    }

    /** 一格：score 为选项，value 为赔率，change 为变化（0 升，2 降） */
    public static class Details {
        public String score = "";
        public String value = "";
        /**
         * -1 is the starting value and lies outside the 0 and 2 change codes, so an untouched cell
         * shows no change.
         */
        public int change = -1;
    }
}
