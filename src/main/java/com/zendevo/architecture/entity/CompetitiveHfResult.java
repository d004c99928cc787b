/*
 * Models a half-time/full-time response with the same shape and helpers as the total-goals model,
 * but with nine fixed option pairs. Pick state lives only in selectedStatusMap, keyed by option
 * index into odds. Its true entries drive isSelected, getOptionNum and getMaxSpInOptions, and
 * isSingle reads SportteryHalfFull.
 */
package com.zendevo.architecture.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitiveHfResult {

    public int code;
    public String code_str;
    public InfoEntity info;
    public String url;

    public static class Match implements Serializable {

        public boolean isSetGuts;
        public String BetDate;
        public String lotteryNo;
        public int MatchID;
        public String LeagueID;
        public String LeagueType;
        public String LeagueName;
        public String LeagueUrl;
        public String HomeID;
        public String HomeName;
        public String HomeName_q;
        public String AwayID;
        public String AwayName;
        public String AwayName_q;
        public String MatchTime;
        public String BetTime;
        public String BetStatus;
        public String BgColor;
        public String homeRank;
        public String homeRankLeague;
        public String awayRank;
        public String awayRankLeague;
        public String HandicapNumber;
        public int HomeGoals;
        public int AwayGoals;
        public int HalfHomeGoals;
        public int HalfAwayGoals;
        public int MatchOrder;
        public String MatchOrderCn;
        public String CreateTime;
        public String ExpectPrizeTime;
        public String ActualPrizeTime;
        public String EnableBuy;
        public String Reversion;
        public String Odds;
        public String HalfFullResult;
        public String HalfFullResultCn;
        public String WDLResultCn;
        public PassTypeList PassTypeList;
        public String sale_status;

        public List<String> odds = new ArrayList<>();
        //选中的选项
        public Map<Integer, Boolean> selectedStatusMap = new HashMap<>();

        public String win99Odds;
        public String draw99Odds;
        public String lost99Odds;

        /**
         * Two parallel nine-entry arrays in which position i holds the same outcome as a
         * half-then-full label and as an id. 胜, 平 and 负 are written as 3, 1 and 0, so "胜-平" at
         * index 1 pairs with "3-1". Reordering one array without the other breaks that pairing.
         */
        public static final String[] HF_OPTIONS = new String[]{"胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负", "负-胜", "负-平", "负-负"};
        public static final String[] HF_OPTIONS_ID = new String[]{"3-3", "3-1", "3-0", "1-3", "1-1", "1-0", "0-3", "0-1", "0-0"};

        public boolean isSelected() {
            for (boolean isSelect : selectedStatusMap.values()) {
                if (isSelect) return true;
            }
            return false;
        }

        /**
         * Returns true only when SportteryHalfFull exists and its single field is exactly "1"; any
         * missing object or other value gives false.
         */
        public boolean isSingle() {
            if (PassTypeList != null && PassTypeList.SportteryHalfFull != null) {
                String singleFlag = PassTypeList.SportteryHalfFull.single;
                return "1".equals(singleFlag);
            }
            return false;
        }


        /**
         * Counts true entries only, so the map {0:true, 4:false, 8:true} gives 2.
         */
        public int getOptionNum() {
            int num = 0;
            for (boolean isSelect : selectedStatusMap.values()) {
                if (isSelect) num++;
            }
            return num;
        }

        /**
         * Follows the same rule as the total-goals model. The first selected price seeds the max,
         * and later prices replace it only when strictly larger. The original string is returned,
         * an empty selection gives "", and every selected key must index into odds.
         */
        public String getMaxSpInOptions() {
            String spMax = "";
            for (Integer key : selectedStatusMap.keySet()) {
                if (selectedStatusMap.get(key)) {
                    if (TextUtils.isEmpty(spMax)) {
                        spMax = odds.get(key);
                    } else {
                        spMax = Float.valueOf(odds.get(key)).compareTo(Float.valueOf(spMax)) > 0 ? odds.get(key) : spMax;
                    }
                }
            }

            return spMax;
        }
    }


    public static class PassTypeList implements Serializable {

        public SportteryHalfFull SportteryHalfFull;
    }

    public static class SportteryHalfFull implements Serializable {

        public String pass;
        public String single;
    }

    public static class ScheduleEntity {

        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

    public static class InfoEntity {

        public ScheduleEntity schedule;
    }
}
