/*
 * Models a total-goals response whose schedule lists Match objects. Each match keeps its option
 * prices in odds and the user's picks in selectedStatusMap, keyed by option index. isSelected,
 * getOptionNum and getMaxSpInOptions read only entries mapped to true, so a key set to false
 * counts as unselected. isSingle reads the pass-type flag held in PassTypeList.
 */
package com.zendevo.architecture.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitiveGoalsResult {

    public int code;
    public String code_str;
    public InfoEntity info;
    public String url;

    public static class InfoEntity {

        public ScheduleEntity schedule;
    }

    public static class ScheduleEntity {

        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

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
        public String TotalGoalsResult;
        public String TotalGoalsResultCn;
        public PassTypeList PassTypeList;
        public String sale_status;
        /**
         * Indexed by option position; every key mapped to true in selectedStatusMap must be a
         * valid index into this list.
         */
        public List<String> odds = new ArrayList<>();
        //选中的选项
        public Map<Integer, Boolean> selectedStatusMap = new HashMap<>();

        public String win99Odds;
        public String draw99Odds;
        public String lost99Odds;


        public static final String[] GOALS_OPTIONS = new String[]{"0", "1", "2", "3", "4", "5", "6", "7+"};

        public boolean isSelected() {
            for (boolean isSelect : selectedStatusMap.values()) {
                if (isSelect) return true;
            }
            return false;
        }

        /**
         * Returns true only when the nested SportteryTotalGoals exists and its single field is
         * exactly "1". A missing PassTypeList, a missing nested object, a null flag or any other
         * string gives false.
         */
        public boolean isSingle() {
            if (PassTypeList != null && PassTypeList.SportteryTotalGoals != null) {
                String singleFlag = PassTypeList.SportteryTotalGoals.single;
                return "1".equals(singleFlag);
            }
            return false;
        }


        public int getOptionNum() {
            int num = 0;
            for (boolean isSelect : selectedStatusMap.values()) {
                if (isSelect) num++;
            }
            return num;
        }

        /**
         * Scans entries mapped to true: the first price seeds the max, and later prices replace it
         * only when their parsed float is strictly larger. The original string is returned, so
         * keys 1 and 3 with odds "3.10" and "4.50" return "4.50". HashMap iteration order affects
         * only which string is kept among equal prices. An empty selection gives "".
         */
        public String getMaxSpInOptions() {
            String spMax = "";
            for (Integer key : selectedStatusMap.keySet()) {
                // Unboxes the stored Boolean, so a key mapped to null throws NullPointerException.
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

        public SportteryTotalGoals SportteryTotalGoals;
    }

    public static class SportteryTotalGoals implements Serializable {

        public String pass;
        public String single;
    }
}
