/*
 * Extends ExpandableGroupEntity with its own number, type, match list, share link, numeric
 * timestamp and display fields for week, month-and-day and a Date, all reached through plain
 * getters and setters. The nested Match type holds one row of string fields plus a MixObj. MixObj
 * groups five MixItem entries, each an odds string and a result text. The Matches field and the
 * inherited children list are separate: nothing here copies between them, so a caller filling one
 * must also fill the other if both are read.
 */
package com.zendevo.commain.entity;

import java.util.ArrayList;
import java.util.Date;

public class LotteryDetail extends ExpandableGroupEntity {

    private String LotteryNo;
    private String LotteryType;
    /**
     * Independent of the inherited children; setMatches does not change what getChildren returns.
     */
    private ArrayList<Match> Matches;
    private String ShareUrl;
    /**
     * Stored as a double; nothing here derives time, week or monthAndDay from it, so each must be
     * set separately.
     */
    private double TimeStamp;


    private String week;  // 周一-周天
    private String monthAndDay; // 显示的 日期
    private Date time;


    public String getLotteryNo() {
        return LotteryNo;
    }

    public String getLotteryType() {
        return LotteryType;
    }

    public ArrayList<Match> getMatches() {
        return Matches;
    }

    public String getMonthAndDay() {
        return monthAndDay;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public Date getTime() {
        return time;
    }

    public double getTimeStamp() {
        return TimeStamp;
    }

    public String getWeek() {
        return week;
    }

    public void setLotteryNo(String LotteryNo) {
        this.LotteryNo = LotteryNo;
    }

    public void setLotteryType(String LotteryType) {
        this.LotteryType = LotteryType;
    }

    public void setMatches(ArrayList<Match> Matches) {
        this.Matches = Matches;
    }

    public void setMonthAndDay(String monthAndDay) {
        this.monthAndDay = monthAndDay;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimeStamp(double TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public void setWeek(String week) {
        this.week = week;
    }



    /**
     * Passes empty header and footer, collapsed state and null children, so getChildren returns
     * null until setChildren is called.
     */
    public LotteryDetail() {
        super("","",false,null);
    }


    /**
     * Stores the values through the superclass constructor and again through the inherited fields;
     * either way, header, footer, isExpand and children end up as given.
     */
    public LotteryDetail(String header, String footer, boolean isExpand, ArrayList<Match> children) {
        super(header, footer, isExpand, children);
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }


    /**
     * Static, so a Match can be created without a LotteryDetail. Goals and handicap are kept as
     * strings, so callers must parse them before doing any arithmetic.
     */
    public static class Match extends ChildEntity {
        private String AwayGoals;
        private String AwayName;
        private String BgColor;
        private String FirstAwayGoals;
        private String FirstHalfHomeGoals;
        private String HandicapNumber;
        private String HomeGoals;
        private String HomeName;
        private String LeagueCnName;
        private String LeagueID;
        private String MatchDate;
        private String MatchID;
        private String MatchOrderCn;

        /**
         * MixObj is a non-static inner class, so building a value for this field needs an
         * enclosing LotteryDetail instance, as in outer.new MixObj().
         */
        private MixObj Mix;

        public String getAwayGoals() {
            return AwayGoals;
        }

        public String getAwayName() {
            return AwayName;
        }

        public String getBgColor() {
            return BgColor;
        }

        public String getFirstAwayGoals() {
            return FirstAwayGoals;
        }

        public String getFirstHalfHomeGoals() {
            return FirstHalfHomeGoals;
        }

        public String getHandicapNumber() {
            return HandicapNumber;
        }

        public String getHomeGoals() {
            return HomeGoals;
        }

        public String getHomeName() {
            return HomeName;
        }

        public String getLeagueCnName() {
            return LeagueCnName;
        }

        public String getLeagueID() {
            return LeagueID;
        }

        public String getMatchDate() {
            return MatchDate;
        }

        public String getMatchID() {
            return MatchID;
        }

        public String getMatchOrderCn() {
            return MatchOrderCn;
        }

        public MixObj getMix() {
            return Mix;
        }

        public void setAwayGoals(String AwayGoals) {
            this.AwayGoals = AwayGoals;
        }

        public void setAwayName(String AwayName) {
            this.AwayName = AwayName;
        }

        public void setBgColor(String BgColor) {
            this.BgColor = BgColor;
        }

        public void setFirstAwayGoals(String FirstAwayGoals) {
            this.FirstAwayGoals = FirstAwayGoals;
        }

        public void setFirstHalfHomeGoals(String FirstHalfHomeGoals) {
            this.FirstHalfHomeGoals = FirstHalfHomeGoals;
        }

        public void setHandicapNumber(String HandicapNumber) {
            this.HandicapNumber = HandicapNumber;
        }

        public void setHomeGoals(String HomeGoals) {
            this.HomeGoals = HomeGoals;
        }

        public void setHomeName(String HomeName) {
            this.HomeName = HomeName;
        }

        public void setLeagueCnName(String LeagueCnName) {
            this.LeagueCnName = LeagueCnName;
        }

        public void setLeagueID(String LeagueID) {
            this.LeagueID = LeagueID;
        }

        public void setMatchDate(String MatchDate) {
            this.MatchDate = MatchDate;
        }

        public void setMatchID(String MatchID) {
            this.MatchID = MatchID;
        }

        public void setMatchOrderCn(String MatchOrderCn) {
            this.MatchOrderCn = MatchOrderCn;
        }

        public void setMix(MixObj Mix) {
            this.Mix = Mix;
        }

        /**
         * The only constructor, which forwards itemValue to ChildEntity; there is no no-argument
         * form, so every Match needs an itemValue.
         */
        public Match(String itemValue) {
            super(itemValue);
        }
    }

    /**
     * Non-static, so each instance is bound to an enclosing LotteryDetail. Its fields are public
     * as well as having accessors, so they can be read or written either way.
     */
    public class MixObj {

        public MixItem HalfFull;
        public MixItem OverUnder;
        public MixItem Score;
        public MixItem TotalGoals;
        public MixItem WDL;

        public MixItem getHalfFull() {
            return HalfFull;
        }

        public MixItem getOverUnder() {
            return OverUnder;
        }

        public MixItem getScore() {
            return Score;
        }

        public MixItem getTotalGoals() {
            return TotalGoals;
        }

        public MixItem getWDL() {
            return WDL;
        }

        public void setHalfFull(MixItem HalfFull) {
            this.HalfFull = HalfFull;
        }

        public void setOverUnder(MixItem OverUnder) {
            this.OverUnder = OverUnder;
        }

        public void setScore(MixItem Score) {
            this.Score = Score;
        }

        public void setTotalGoals(MixItem TotalGoals) {
            this.TotalGoals = TotalGoals;
        }

        public void setWDL(MixItem WDL) {
            this.WDL = WDL;
        }
    }

    /**
     * Non-static like MixObj, so it too needs an enclosing LotteryDetail to be instantiated.
     */
    public class MixItem {

        private String Odds;
        private String ResultCn;

        public String getOdds() {
            return Odds;
        }

        public String getResultCn() {
            return ResultCn;
        }

        public void setOdds(String Odds) {
            this.Odds = Odds;
        }

        public void setResultCn(String ResultCn) {
            this.ResultCn = ResultCn;
        }
    }
}
