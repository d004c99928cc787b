/*
 * Models one LotteryDetail record as an expandable group: it holds the record's type, number,
 * share link, date fields and a list of Match rows, and passes header, footer, expanded flag and
 * children to ExpandableGroupEntity. Each Match is a ChildEntity row that keeps team names, goals,
 * handicap and league data as strings, plus a MixObj that groups five MixItem entries, each a
 * result label with odds. Every member is a plain getter or setter with no validation or derived
 * values.
 */
package com.zendevo.ticai.header.bean;

import java.util.ArrayList;
import java.util.Date;

public class LotteryDetail extends ExpandableGroupEntity {
    private String ShareUrl;
    private String week;
    private String monthAndDay;
    private Date time;
    /**
     * Kept as a double, apart from time; nothing here keeps the two in step.
     */
    private double TimeStamp;
    private String LotteryType;
    private String LotteryNo;
    /**
     * Separate from the children list handed to the superclass; no shown code copies one into the
     * other, so setting Matches leaves children unchanged.
     */
    private ArrayList<Match> Matches;

    public LotteryDetail() {
        // Starts collapsed with empty header and footer and a null child list; the other fields
        // stay unset until their setters are called.
        super("", "", false, null);
    }

    public LotteryDetail(String header, String footer, boolean isExpand, ArrayList<Match> children) {
        super(header, footer, isExpand, children);
        // header, footer, isExpand and children are inherited, so ExpandableGroupEntity must
        // expose them to this subclass; they are written again with the same values just passed to
        // super.
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String Week) {
        this.week = Week;
    }

    public String getMonthAndDay() {
        return monthAndDay;
    }

    public void setMonthAndDay(String MonthAndDay) {
        this.monthAndDay = MonthAndDay;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date Time) {
        this.time = Time;
    }

    public double getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(double TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public String getLotteryType() {
        return LotteryType;
    }

    public void setLotteryType(String LotteryType) {
        this.LotteryType = LotteryType;
    }

    public String getLotteryNo() {
        return LotteryNo;
    }

    public void setLotteryNo(String LotteryNo) {
        this.LotteryNo = LotteryNo;
    }

    public ArrayList<Match> getMatches() {
        return Matches;
    }

    public void setMatches(ArrayList<Match> Matches) {
        this.Matches = Matches;
    }

    /**
     * Static, so a Match can be built without a LotteryDetail instance, unlike MixObj and MixItem
     * below.
     */
    public static class Match extends ChildEntity {
        private String MatchDate;
        private String LeagueCnName;
        private String MatchOrderCn;
        private String HomeName;
        private String AwayName;
        /**
         * Goal counts are strings; nothing here checks that they are numeric or non-empty.
         */
        private String HomeGoals;
        private String AwayGoals;
        /**
         * A MixObj is an inner class of LotteryDetail, so each value set here is tied to some
         * enclosing LotteryDetail instance.
         */
        private MixObj Mix;
        private String FirstHalfHomeGoals;
        private String FirstAwayGoals;
        private String HandicapNumber;
        private String BgColor;
        private String LeagueID;
        private String MatchID;

        public String getLeagueID() {
            return LeagueID;
        }

        public void setLeagueID(String leagueID) {
            LeagueID = leagueID;
        }

        /**
         * Match has no no-argument constructor, so every instance needs a type string, which goes
         * straight to ChildEntity.
         */
        public Match(String type) {
            super(type);
        }

        public String getMatchDate() {
            return MatchDate;
        }

        public void setMatchDate(String MatchDate) {
            this.MatchDate = MatchDate;
        }

        public String getBgColor() {
            return BgColor;
        }

        public void setBgColor(String BgColor) {
            this.BgColor = BgColor;
        }

        public String getLeagueCnName() {
            return LeagueCnName;
        }

        public void setLeagueCnName(String LeagueCnName) {
            this.LeagueCnName = LeagueCnName;
        }

        public String getMatchOrderCn() {
            return MatchOrderCn;
        }

        public void setMatchOrderCn(String MatchOrderCn) {
            this.MatchOrderCn = MatchOrderCn;
        }

        public String getHomeName() {
            return HomeName;
        }

        public void setHomeName(String HomeName) {
            this.HomeName = HomeName;
        }

        public String getAwayName() {
            return AwayName;
        }

        public void setAwayName(String AwayName) {
            this.AwayName = AwayName;
        }

        public String getHomeGoals() {
            return HomeGoals;
        }

        public void setHomeGoals(String HomeGoals) {
            this.HomeGoals = HomeGoals;
        }

        public String getAwayGoals() {
            return AwayGoals;
        }

        public void setAwayGoals(String AwayGoals) {
            this.AwayGoals = AwayGoals;
        }

        public String getFirstHalfHomeGoals() {
            return FirstHalfHomeGoals;
        }

        public void setFirstHalfHomeGoals(String FirstHalfHomeGoals) {
            this.FirstHalfHomeGoals = FirstHalfHomeGoals;
        }

        public String getFirstAwayGoals() {
            return FirstAwayGoals;
        }

        public void setFirstAwayGoals(String FirstAwayGoals) {
            this.FirstAwayGoals = FirstAwayGoals;
        }

        public MixObj getMix() {
            return Mix;
        }

        public void setMix(MixObj Mix) {
            this.Mix = Mix;
        }

        public String getHandicapNumber() {
            return HandicapNumber;
        }

        public void setHandicapNumber(String HandicapNumber) {
            this.HandicapNumber = HandicapNumber;
        }

        public String getMatchID() {
            return MatchID;
        }

        public void setMatchID(String MatchID) {
            this.MatchID = MatchID;
        }
    }

    /**
     * Not static, so each MixObj holds a reference to an enclosing LotteryDetail and must be
     * created from one, as in detail.new MixObj(). Its five fields are package-private, so
     * same-package code can read or write them without the setters.
     */
    public class MixObj {
        MixItem WDL;
        MixItem Score;
        MixItem TotalGoals;
        MixItem HalfFull;
        MixItem OverUnder;

        public MixItem getWDL() {
            return WDL;
        }

        public void setWDL(MixItem WDL) {
            this.WDL = WDL;
        }

        public MixItem getScore() {
            return Score;
        }

        public void setScore(MixItem Score) {
            this.Score = Score;
        }

        public MixItem getTotalGoals() {
            return TotalGoals;
        }

        public void setTotalGoals(MixItem TotalGoals) {
            this.TotalGoals = TotalGoals;
        }

        public MixItem getHalfFull() {
            return HalfFull;
        }

        public void setHalfFull(MixItem HalfFull) {
            this.HalfFull = HalfFull;
        }

        public MixItem getOverUnder() {
            return OverUnder;
        }

        public void setOverUnder(MixItem OverUnder) {
            this.OverUnder = OverUnder;
        }
    }

    /**
     * Also an inner class, created as detail.new MixItem(); it pairs a result label with an odds
     * string and neither value is parsed.
     */
    public class MixItem {
        private String ResultCn;
        private String Odds;

        public String getResultCn() {
            return ResultCn;
        }

        public void setResultCn(String ResultCn) {
            this.ResultCn = ResultCn;
        }

        public String getOdds() {
            return Odds;
        }

        public void setOdds(String Odds) {
            this.Odds = Odds;
        }
    }
}
