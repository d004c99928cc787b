/*
 * Holds the European odds table. info is the per-company list and maximum holds the summary rows,
 * both initialised empty. ItemInfo extends MaxItemInfo, so each company row has the same start,
 * end, Kelly and return-ratio blocks as a summary row. On top of those it adds its own id,
 * country, change marks and bold marks. Marks fields start at -1.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 欧指各公司赔率、凯利、概率与返还率（mc.data.odds.getOdds）；maximum 为最高/最低/平均
 */
public class OddsData {

    public int code;
    public String code_str;
    public String url;
    /** "Y" 时列表中插入一行广告 */
    public String block;
    public ArrayList<ItemInfo> info = new ArrayList<>();
    public ArrayList<MaxItemInfo> maximum = new ArrayList<>();

    public static class MaxItemInfo implements Serializable {
        public String companyName;
        public Odds start;
        public Odds end;
        public Odds kelly;
        public Odds startKelly;
        public Odds radio;
        public Odds startRadio;
        public String payoff;
    }

    public static class ItemInfo extends MaxItemInfo {
        public int provider_id;
        public String country;
        /** 升降：0 升，2 降，-1 不变 */
        public Marks change;
        public Bold bold;
        /** 插入列表的广告行 */
        public boolean ad;
        /**
         * Local row state, false until a caller sets it. Nothing here clears it on other rows.
         */
        public boolean selected;

        /**
         * Bean-style accessor that reads the same public ad field.
         */
        public boolean isAd() {
            return ad;
        }
    }

    public static class Odds implements Serializable {
        public String home;
        public String draw;
        public String away;
    }

    public static class Marks implements Serializable {
        public int home = -1;
        public int draw = -1;
        public int away = -1;
    }

    /** 1 加粗 */
    public static class Bold implements Serializable {
        /**
         * Uses the same Marks type, so an unset bold flag is -1 rather than 0.
         */
        public Marks start;
        public Marks end;
    }
}
