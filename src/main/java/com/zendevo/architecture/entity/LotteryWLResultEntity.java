/*
 * Carries the response for one pool period. The code and message come first, then info, which
 * holds the schedule and a cache time. Each entry in the schedule's Matches list puts the server
 * fields next to public pick flags that callers set directly. isSelected derives "picked" from the
 * three option flags, and resetOptionsSelectedStatus clears those flags together with the banker
 * mark. When a new option flag is added, both methods must be changed in step.
 */
package com.zendevo.architecture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One period of the 14-match pool (胜负彩 / 任选九) with its matches; each Match keeps the user's
 * picks (win, draw, lose, banker) next to the server fields. The odds come separately in
 * info.odds keyed by MatchID.
 */
public class LotteryWLResultEntity {

    public int code;
    public String code_str;
    public InfoEntity info;
    public String url;

    public static class InfoEntity {
        public ScheduleEntity schedule;
        public int userCacheTime;
    }

    public static class ScheduleEntity {
        public String LotteryNo;
        public String LotteryType;
        public List<Match> Matches;
    }

    /**
     * Implements Serializable, so every field type it holds must be serializable too, including
     * the element type of Users.
     */
    public static class Match implements Serializable {
        public int MatchOrder;
        public int MatchID;
        public String MatchTime;
        public String BetTime;
        public String LeagueID;
        public String LeagueCnName;
        public String BgColor;
        public String HomeName;
        public String AwayName;
        public String homeRank;
        public String homeRankLeague;
        public String awayRank;
        public String awayRankLeague;
        /**
         * Both goal counts start at -1, which keeps "no score yet" apart from a real 0. Check for
         * -1 before showing or comparing goals.
         */
        public int HomeGoals = -1;
        public int AwayGoals = -1;
        public String EnableBuy;
        public String Reversion;
        public String winOdds;
        public String drawOdds;
        public String loseOdds;
        public List<CompetitiveMixResultEntity.UserZhanji> Users;

        public boolean isShowZhuanjia;
        public boolean isWinSelected;
        public boolean isDrawSelected;
        public boolean isLoseSelected;
        /**
         * Banker mark. resetOptionsSelectedStatus clears it along with the picks, but isSelected
         * ignores it, so a match with only this flag set reads as unpicked.
         */
        public boolean isSetGuts;

        /** A match is picked while any of its three options is. */
        public boolean isSelected() {
            // For example, win false, draw true and lose false gives true. All three false gives
            // false whatever isSetGuts holds.
            return isWinSelected || isDrawSelected || isLoseSelected;
        }

        /** Clears the picks and the banker mark. */
        public void resetOptionsSelectedStatus() {
            isWinSelected = false;
            isDrawSelected = false;
            isLoseSelected = false;
            isSetGuts = false;
        }
    }
}
