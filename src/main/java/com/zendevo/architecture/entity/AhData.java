/*
 * Holds the Asian handicap response in public fields: each company's row in info and the summary
 * rows in maximum. Each ItemInfo pairs opening and latest odds with kelly and radio values, and
 * carries per-side trend and bold marks. It also has isAd and isSelected flags behind accessors.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 亚指（让球）各公司数据：info 为各公司，maximum 为最高/最低/平均三行
 */
public class AhData {

    public int code;
    public String code_str;
    public String url;
    /** "Y" 时列表中插入一行广告 */
    public String block;
    /**
     * Both lists start empty, so a response that omits them still leaves non-null lists.
     */
    public ArrayList<ItemInfo> info = new ArrayList<>();
    public ArrayList<ItemInfo> maximum = new ArrayList<>();

    public static class ItemInfo implements Serializable {
        public int provider_id;
        public String companyName;
        public String country;
        public Odds start;
        public Odds end;
        public Odds kelly;
        public Odds startKelly;
        public Odds radio;
        public Odds startRadio;
        public String payoff;
        /** 升降：0 升，2 降，-1 不变 */
        public Trend change;
        /** 加粗标记：1 加粗 */
        public Bold bold;
        private boolean isAd;
        private boolean isSelected;

        public boolean isAd() {
            return isAd;
        }

        public void setAd(boolean ad) {
            isAd = ad;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public static class Odds implements Serializable {
        public String home;
        public String away;
        public String boundary;
        public String boundaryCnName;
    }

    public static class Trend implements Serializable {
        /**
         * Each side stays -1 when the response omits it.
         */
        public int home = -1;
        public int away = -1;
    }

    public static class Bold implements Serializable {
        public Trend start;
        public Trend end;
    }
}
