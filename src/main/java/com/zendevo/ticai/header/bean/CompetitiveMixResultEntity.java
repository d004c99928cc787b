package com.zendevo.ticai.header.bean;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper: code and code_str, with the match list under info.schedule.Matches.
 */
public class CompetitiveMixResultEntity {

    public static class Match {

        public int MatchID;

        public int MatchOrder;
        public String MatchOrderCn;

        public String BgColor;//背景颜色

        public String lotteryNo;

        public String LeagueName;//赛事
        public String LeagueID;

        public String MatchTime;//比赛时间

        public String HandicapNumber;//让球

        public String HomeName;
        public String HomeID;
        public String HomeName_q;
        public String AwayName;
        public String AwayID;
        public String AwayName_q;

        public String BetDate;
        public String LeagueUrl;
        public String LeagueType;//联赛类型


        public String EnableBuy;//是否可以投注

        public String CreateTime;

        public String ExpectPrizeTime;
        public String ActualPrizeTime;

        public int HomeGoals;//主队实际进球数
        public int AwayGoals;//客队实际进球数
        public int HalfHomeGoals;
        public int HalfAwayGoals;

        public String Reversion;
        public String WDLResult;
        public String WDLResultCn;

        public String awayRank;
        public String homeRank;
        public String awayRankLeague;
        public String homeRankLeague;

        public PassTypeListEntity PassTypeList;

        /**
         * These fields share their type's name, so wherever an expression is expected, Mix and
         * Marketing inside Match mean the fields.
         */
        public Marketing Marketing;
        public Mix Mix;
        public String BetStatus;
        public String Odds;//竞彩官方赔率
        public String BetTime;
        public boolean isSetGuts;
        public String sale_status;

        //选中状态
        public boolean isHandicapWinSelected;
        public boolean isHandicapDrawSelected;
        public boolean isHandicapLoseSelected;
        public boolean isWinSelected;
        public boolean isDrawSelected;
        public boolean isLoseSelected;

        public String winOdds;
        public String drawOdds;
        public String loseOdds;
        public String handicapWinOdds;
        public String handicapDrawOdds;
        public String handicapLoseOdds;
        public boolean isMixHandicapSingle;//是否是单关让分胜负
        public boolean isMixSingle;//是否是单关胜负


        /**
         * Counts only the six win, draw and lose flags, plain and handicap. Score, goals and
         * half-full choices are not included.
         */
        public int getMixSelectedCount() {
            int count = 0;
            if (isWinSelected) {
                count++;
            }
            if (isDrawSelected) {
                count++;
            }
            if (isLoseSelected) {
                count++;
            }
            if (isHandicapWinSelected) {
                count++;
            }
            if (isHandicapDrawSelected) {
                count++;
            }
            if (isHandicapLoseSelected) {
                count++;
            }
            return count;
        }

        public int getScoreSelectedCount() {
            // A null map counts as zero selections. Entries set to false are not counted; the
            // goals and half-full counts below follow the same rule.
            int scoreSelectedCount = 0;
            if (scoreSelectMap != null) {
                for (Map.Entry<Integer, Boolean> entry : scoreSelectMap.entrySet()) {
                    if (entry.getValue()) {
                        scoreSelectedCount++;
                    }
                }
            }
            return scoreSelectedCount;
        }

        public int getGoalsSelectedCount() {
            int goalsSelectedCount = 0;
            if (goalsSelectMap != null) {
                for (Map.Entry<Integer, Boolean> entry : goalsSelectMap.entrySet()) {
                    if (entry.getValue()) {
                        goalsSelectedCount++;
                    }
                }
            }
            return goalsSelectedCount;
        }

        public int getHalfFullSelectedCount() {
            int halfFullSelectedCount = 0;
            if (halfFullSelectMap != null) {
                for (Map.Entry<Integer, Boolean> entry : halfFullSelectMap.entrySet()) {
                    if (entry.getValue()) {
                        halfFullSelectedCount++;
                    }
                }
            }
            return halfFullSelectedCount;
        }

        //选中状态
        public Map<Integer, Boolean> scoreSelectMap;
        public Map<Integer, Boolean> goalsSelectMap;
        public Map<Integer, Boolean> halfFullSelectMap;

        public List<String> scoreOdds;
        public List<String> goalsOdds;
        public List<String> halfFullOdds;

        public boolean isMoreSelected() {
            // True when any of the score, goals or half-full maps has a chosen entry.
            return getScoreSelectedCount() + getGoalsSelectedCount() + getHalfFullSelectedCount() > 0;
        }

        public boolean canMoreSelected(){
            // Their combined count must be below 9 to allow one more pick. With 8 chosen a ninth
            // is still allowed; with 9 chosen further picks are refused.
            return getScoreSelectedCount() + getGoalsSelectedCount() + getHalfFullSelectedCount() < 9;
        }

        public boolean isSelected(){
            // Any set flag or any chosen map entry makes the match count as selected.
            return isWinSelected ||
                    isDrawSelected ||
                    isLoseSelected||
                    isHandicapWinSelected ||
                    isHandicapDrawSelected ||
                    isHandicapLoseSelected ||
                    getScoreSelectedCount() > 0 ||
                    getGoalsSelectedCount() > 0 ||
                    getHalfFullSelectedCount() > 0;
        }

        public boolean isSingleSelected(){
            // True when each of the two result groups, plain and handicap, is either unchosen or
            // marked single. Example: win chosen while isMixSingle is false gives false. Score,
            // goals and half-full choices are not considered.
            if (isMixSingle || !(isWinSelected||isDrawSelected||isLoseSelected)){
                if (isMixHandicapSingle || !(isHandicapWinSelected||isHandicapDrawSelected||isHandicapLoseSelected)){
                    return true;
                }
            }
            return false;
        }

    }

    public static class ScheduleEntity {
        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

    public static class InfoEntity {
        public ScheduleEntity schedule;
    }
    public static class Mix {
        public SportteryNWDL SportteryNWDL;
        public SportteryWDL SportteryWDL;
        public SportteryScore SportteryScore;
        public SportteryTotalGoals SportteryTotalGoals;
        public SportteryHalfFull SportteryHalfFull;

    }
    public static class Marketing {
        public String SportteryNWDL;
        public String SportteryWDL;
        public String SportteryScore;
        public String SportteryTotalGoals;
        public String SportteryHalfFull;

    }

    public static class SportteryHalfFull {
        public String ResultCn;
        public String Result;
        public String HandicapNumber;
        public String odds;
    }

    public static class SportteryScore {
        public String ResultCn;
        public String Result;
        public String HandicapNumber;
        public String odds;
    }

    public static class SportteryTotalGoals {
        public String ResultCn;
        public String Result;
        public String HandicapNumber;
        public String odds;
    }

    public static class SportteryWDL {
        public String ResultCn;
        public String Result;
        public String HandicapNumber;
        public String odds;

    }
    public static class SportteryNWDL {
        public String ResultCn;
        public String Result;
        public String HandicapNumber;
        public String odds;
    }

    public int code;
    public String code_str;
    public InfoEntity info;

}
