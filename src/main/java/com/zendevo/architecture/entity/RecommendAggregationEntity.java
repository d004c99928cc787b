/*
 * Holds the recommend page's aggregation response. info gathers a chance tool, a list of good
 * matches, a titled list of single authors, and experts split by sport. The lists are initialised
 * empty and Chance.type starts as an empty string. info, chance and professors themselves may be
 * null.
 */
package com.zendevo.architecture.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页聚合卡片（sns/home/getaggregationcard）：机会工具、优选比赛与专家
 */
public class RecommendAggregationEntity {

    public int code;
    public String code_str;
    public String url;
    public Info info;

    public static class Info {
        public Chance chance;
        public List<Match> goodMatches = new ArrayList<>();
        public String singleAuthorsTitle;
        public List<SingleExpert> singleAuthors = new ArrayList<>();
        public Professors professors;
    }

    /** 机会工具：desc 为六段文案，value 为两项数值与单位 */
    public static class Chance {
        public String type = "";
        /**
         * Read by index for the six text pieces, and check its size first, since it defaults to
         * empty.
         */
        public List<String> desc = new ArrayList<>();
        public String value1;
        public String value1_unit;
        public String value2;
        public String value2_unit;
    }

    public static class Professors {
        public List<Expert> soccer = new ArrayList<>();
        public List<Expert> basketball = new ArrayList<>();
    }

    public static class Expert {
        public String user_id;
        public String user_avatar;
        public String name;
        public String tag;
        /**
         * Defaults to 0 when absent.
         */
        public int goods_num;
    }

    public static class SingleExpert {
        public String user_id;
        public String user_name;
        public String user_avatar;
        /** 战绩 */
        public String zhanji;
    }

    public static class Match {
        public String match_id;
        /** 8 篮球，其余足球 */
        public int sport_type;
        public String league_name;
        public String new_match_time;
        public String home_name;
        public String away_name;
        public int count_buy;
        /** 不足四场时补位的空卡片 */
        private boolean isEmpty;

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }
    }
}
