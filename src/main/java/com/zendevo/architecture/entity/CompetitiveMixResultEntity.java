/*
 * Models a mixed-play response whose schedule lists Match objects that can carry several kinds of
 * picks at once. Six booleans cover the main and handicap win/draw/lose prices, and three
 * index-keyed maps cover score, total-goals and half/full picks, each with its own odds list. The
 * counting helpers combine these: isSelected reports any pick of any kind, canMoreSelected caps
 * the map-based picks, and isSingleSelected checks the booleans against the two single-match
 * flags. Mix and Marketing hold per-play objects.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CompetitiveMixResultEntity {

    public int code;
    public String code_str;
    public InfoEntity info;
    public String url;

    public static class InfoEntity {

        public int userCacheTime;
        public ScheduleEntity schedule;
    }

    public static class ScheduleEntity {

        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

    public static class Match implements Serializable {

        public boolean isSetGuts;
        public boolean isShowZhuanjia = false;
        public boolean isMixSingle; // 主流赔率支持单场
        public boolean isMixHandicapSingle;// 亚盘赔率支持单场
        public String BetDate;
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
        public String WDLResult;
        public String WDLResultCn;
        public PassTypeListEntity PassTypeList;
        public Marketing Marketing;
        public Mix Mix;

        public boolean isWinSelected; // 主流赔率胜
        public boolean isDrawSelected; // 主流赔率平
        public boolean isLoseSelected; // 主流赔率负

        public boolean isHandicapWinSelected; // 亚盘赔率胜
        public boolean isHandicapDrawSelected; // 亚盘赔率平
        public boolean isHandicapLoseSelected; // 亚盘赔率负

        public List<String> scoreOdds; // 比分赔率
        /**
         * Any of the three maps may be null; every count helper treats a null map as zero picks.
         */
        public Map<Integer, Boolean> scoreSelectMap; // 比分选择
        public List<String> goalsOdds; // 总进球赔率
        public Map<Integer, Boolean> goalsSelectMap; // 总进球选择
        public List<String> halfFullOdds; // 半全场赔率
        public Map<Integer, Boolean> halfFullSelectMap; //半全场选择
        public String drawOdds99;

        public String winOdds99;
        public String loseOdds99;

        public String winOdds;
        public String drawOdds;
        public String loseOdds;

        public String homeRank;
        public String homeRankLeague;
        public String awayRank;
        public String awayRankLeague;
        public String handicapWinOdds;
        public String handicapDrawOdds;
        public String handicapLoseOdds;

        public String customWinOdds;
        public String customDrawOdds;
        public String customLoseOdds;

        public List<CompetitiveMixResultEntity.UserZhanji> Users; // 专家推荐和各自的近期战绩

        public String lotteryNo;
        public String sale_status;


        public boolean isWDLSelected() {
            return isWinSelected || isDrawSelected || isLoseSelected;
        }

        public boolean isHWDLSelected() {
            return isHandicapWinSelected || isHandicapDrawSelected || isHandicapLoseSelected;
        }

        /**
         * Returns true when any score, goals or half/full pick exists; the six boolean picks are
         * not considered.
         */
        public boolean isMoreSelected() {
            return getScoreSelectedCount() + getGoalsSelectedCount() + getHalfFullSelectedCount() > 0;
        }

        /**
         * Counts the six booleans (0 to 6) and excludes map-based picks, so win plus handicap lose
         * gives 2.
         */
        public int getMixSelectedCount() {
            int mixNum = 0;
            if (isWinSelected) mixNum++;
            if (isDrawSelected) mixNum++;
            if (isLoseSelected) mixNum++;
            if (isHandicapWinSelected) mixNum++;
            if (isHandicapDrawSelected) mixNum++;
            if (isHandicapLoseSelected) mixNum++;
            return mixNum;
        }

        /**
         * Counts only values that are true, so a key mapped to false does not count; a null value
         * would throw on unboxing.
         */
        public int getScoreSelectedCount() {
            int num = 0;
            if (scoreSelectMap != null) {
                for (boolean aBoolean : scoreSelectMap.values()) {
                    if (aBoolean) num++;
                }
            }
            return num;
        }

        public int getGoalsSelectedCount() {
            int num = 0;
            if (goalsSelectMap != null) {
                for (boolean aBoolean : goalsSelectMap.values()) {
                    if (aBoolean) num++;
                }
            }
            return num;
        }

        public int getHalfFullSelectedCount() {
            int num = 0;
            if (halfFullSelectMap != null) {
                for (boolean aBoolean : halfFullSelectMap.values()) {
                    if (aBoolean) num++;
                }
            }
            return num;
        }

        /**
         * Caps the combined map-based picks below nine. For example, 4 score + 3 goals + 1
         * half/full = 8 returns true, so one more pick may be added, while a total of 9 returns
         * false. The six boolean picks fall outside this limit.
         */
        public boolean canMoreSelected() {
            return getScoreSelectedCount() + getGoalsSelectedCount() + getHalfFullSelectedCount() < 9;
        }

        /**
         * Short-circuits in order, so the three map counts are computed only when none of the six
         * booleans is set.
         */
        public boolean isSelected() {
            return isWinSelected || isDrawSelected || isLoseSelected ||
                    isHandicapWinSelected || isHandicapDrawSelected || isHandicapLoseSelected ||
                    getScoreSelectedCount() > 0 || getGoalsSelectedCount() > 0 || getHalfFullSelectedCount() > 0;
        }

        /**
         * Starts each group's flag at true and clears it only when that group does not support a
         * single match and one of its three booleans is set. For example, isMixSingle false with
         * isDrawSelected true gives false even with no handicap pick. Score, goals and half/full
         * picks never affect the result, and with no picks at all the method returns true.
         */
        public boolean isSingleSelected() {
            boolean mixFlag = true;
            if (!isMixSingle) {
                // 主流玩法不支持单场时，选中任一主流选项即不算单场
                if (isWinSelected || isDrawSelected || isLoseSelected) {
                    mixFlag = false;
                }
            }
            boolean mixHandicapFlag = true;
            if (!isMixHandicapSingle) {
                if (isHandicapWinSelected || isHandicapDrawSelected || isHandicapLoseSelected) {
                    mixHandicapFlag = false;
                }
            }
            return mixFlag && mixHandicapFlag;
        }

    }

    /**
     * Holds one string per play, named after the same five plays as Mix.
     */
    public static class Marketing implements Serializable {

        public String SportteryNWDL;
        public String SportteryHalfFull;
        public String SportteryWDL;
        public String SportteryTotalGoals;
        public String SportteryScore;
    }

    /**
     * Groups one result object per play. The five types have identical fields (ResultCn,
     * HandicapNumber, Result, odds) but are separate classes.
     */
    public static class Mix implements Serializable {

        public SportteryNWDL SportteryNWDL;
        public SportteryWDL SportteryWDL;
        public SportteryHalfFull SportteryHalfFull;
        public SportteryTotalGoals SportteryTotalGoals;
        public SportteryScore SportteryScore;
    }

    public static class SportteryNWDL implements Serializable {

        public String ResultCn;
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    public static class SportteryWDL implements Serializable {

        public String ResultCn;
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    public static class SportteryHalfFull implements Serializable {

        public String ResultCn;
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    public static class SportteryTotalGoals implements Serializable {

        public String ResultCn;
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    public static class SportteryScore implements Serializable {

        public String ResultCn;
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    /**
     * Used by Match.Users here and by the Users list in the WDL match model, so a change to its
     * fields reaches both.
     */
    public static class UserZhanji implements Serializable {

        public String user_id;
        public String user_avator;
        public String user_zhanji;
    }
}
