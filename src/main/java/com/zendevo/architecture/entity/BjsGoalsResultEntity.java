/*
 * Models a schedule response: url, code, code_str, then info, then schedule, then a list of Match.
 * Each Match keeps server fields plus an odds list and selectedStatusMap, whose Integer keys are
 * indexes into odds. isSelected, getOptionNum and getMaxSpInOptions all read that map, and
 * getMaxSpInOptions also reads odds at the selected keys. Static string arrays pair option codes
 * with display labels.
 */
package com.zendevo.architecture.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BjsGoalsResultEntity {
    public String url;
    public int code;
    public String code_str;
    public InfoEntity info;

    public static class InfoEntity {
        public ScheduleEntity schedule;
    }

    public static class ScheduleEntity {
        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

    public static class Match implements Serializable {
        public int MatchOrder; // "MatchOrder"
        public String MatchOrderCn;
        public String BgColor; // "BgColor"
        public String LeagueType;
        public String LeagueID; // "LeagueID"
        public String LeagueCnName;
        public String BetTime; // "BetTime"
        public String BetDate; // "BetDate"
        public int MatchID; // "MatchID"
        public int Status;
        public String HomeID; // "HomeID"
        public String HomeName; // "HomeName"
        public int HomeGoals; // "HomeGoals"
        public int AwayGoals; // "AwayGoals"
        public int FirstHomeGoals; // "FirstHomeGoals"
        public int FirstAwayGoals; // "FirstAwayGoals"
        public int FirstHalfHomeGoals;
        public int FirstHalfAwayGoals;
        public String AwayID; // "AwayID"
        public String AwayName; // "AwayName"
        public String CnResult; // "CnResult"
        public int HandicapNumber;
        public String Odds;
        public String ActualPrizeTime; // "ActualPrizeTime"
        public String EnableBuy; // "EnableBuy"
        public String ExpectPrizeTime; // "ExpectPrizeTime"
        public String LeagueUrl; // "LeagueUrl"
        public String MatchTime; // "MatchTime"
        public String Result; // "Result"

        //#region 以下 由列表合成，方便获取详情
        public String homeRank;
        public String awayRank;
        public List<String> odds = new ArrayList<>();
        /**
         * 所有可选选项的以map形式存储，key表示下标，value表示是否选择
         */
        public Map<Integer, Boolean> selectedStatusMap = new HashMap<>();
        public String Reversion;
        public boolean isSetGuts;//是否是胆
        public String homeRankLeague; // 主队联赛排名
        public String awayRankLeague; // 客队联赛排名
        public String win99Odds;
        public String draw99Odds;
        public String lost99Odds;
        //#endregion

        public static final String[] GOALS_OPTION = new String[]{"0球", "1球", "2球", "3球", "4球", "5球", "6球", "7球"};
        /**
         * Lines up by position with GOALS_OPTION: both have eight entries, and the last code here
         * stands for seven or more goals.
         */
        public static final String[] GOALS_OPTIONS = new String[]{"0", "1", "2", "3", "4", "5", "6", "7+"};
        /**
         * Parallel by position with HALF_OPTIONS: nine codes whose 3, 1 and 0 line up with 胜, 平
         * and 负 in the labels. For example, "3-1" pairs with "胜-平".
         */
        public static final String[] HALF_RESULT_OPTIONS = new String[]{"3-3", "3-1", "3-0", "1-3", "1-1", "1-0", "0-3", "0-1", "0-0"};
        public static final String[] HALF_OPTIONS = new String[]{"胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负", "负-胜", "负-平", "负-负"};

        public boolean isSelected() {
            // Stops at the first true value. An empty map, or one holding only false, gives false,
            // and a null value would fail on unboxing.
            boolean isSelected = false;
            for (Boolean selected :
                    selectedStatusMap.values()) {
                if (selected) {
                    isSelected = true;
                    break;
                }
            }
            return isSelected;
        }

        public int getOptionNum() {
            // Counts true values only. For example, {0: true, 2: false, 5: true} gives 2.
            int optionNum = 0;
            for (Boolean selected :
                    selectedStatusMap.values()) {
                if (selected) {
                    optionNum++;
                }
            }
            return optionNum;
        }

        public String getMaxSpInOptions(){
            // Starts empty so the first selected option's string is taken as is. A later option
            // replaces it only when its parsed float is larger, and the result stays empty when
            // nothing is selected. For example, selected keys 1 and 3 with odds "2.10" and "3.45"
            // return "3.45". Non-numeric strings throw NumberFormatException.
            String maxOdds = "";
            for (Integer integer :
                    selectedStatusMap.keySet()) {
                if (selectedStatusMap.get(integer)) {
                    if (TextUtils.isEmpty(maxOdds)) {
                        maxOdds = odds.get(integer);
                    }else if (Float.valueOf(odds.get(integer)).compareTo(Float.valueOf(maxOdds))>0){
                        maxOdds = odds.get(integer);
                    }
                }
            }
            return maxOdds;
        }
    }
}
