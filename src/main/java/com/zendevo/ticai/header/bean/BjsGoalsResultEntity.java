package com.zendevo.ticai.header.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response wrapper: code and code_str, with the match list under info.schedule.Matches.
 */
public class BjsGoalsResultEntity {

    public static class Match {
        /**
         * Eight total-goals choices; the last one covers seven or more.
         */
        public final static String[] GOALS_OPTIONS = {"0","1", "2", "3", "4", "5", "6", "7+"};
        public int MatchOrder;
        public String MatchOrderCn;
        public int MatchID;
        public String Result;
        public String BgColor;//背景颜色
        public String LeagueCnName;
        public String LeagueID;
        public String MatchTime;//比赛时间
        public int HandicapNumber;//让球
        public String HomeName;
        public String AwayName;
        public String BetTime;//投注截止时间
        public int HomeGoals;//主队实际进球数
        public int AwayGoals;//客队实际进球数
        public String BetDate;
        public String HomeID;
        public String AwayID;
        public String LeagueType;
        public String CnResult;
        public String LeagueUrl;
        public int Status;
        public String Odds;//竞彩官方赔率
        public String ExpectPrizeTime;
        public String ActualPrizeTime;
        public int FirstHomeGoals;//主队上半场进球数
        public int FirstAwayGoals;//客队上半场进球数
        public int FirstHalfHomeGoals;
        public int FirstHalfAwayGoals;
        public String homeRank;
        public String awayRank;
        public String homeRankLeague;
        public String awayRankLeague;
        public String Reversion;
        public String draw99Odds;
        public String lost99Odds;
        public String win99Odds;
        public List<String> odds = new ArrayList<>();

        public boolean isSetGuts;
        public String EnableBuy;

        //选中状态
        public Map<Integer, Boolean> selectedStatusMap = new HashMap<>();

        /**
         * 判断赛事是否已被选
         *
         * @return
         */
        public boolean isSelected() {
            // True once any key maps to true. An empty map, or keys set to false, count as
            // unselected.
            for (boolean status : selectedStatusMap.values()) {
                if (status) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 拿到所选比分的数量
         *
         * @return
         */
        public int getOptionNum() {
            int num = 0;
            for (boolean status : selectedStatusMap.values()) {
                if (status) {
                    num++;
                }
            }
            return num;
        }

        /**
         * 选择状态里面最大的一项
         */
        public String getMaxSpInOptions() {
            // Returns the highest selected odds as the original string, or "" when nothing is
            // selected. Every key set to true must be a valid index into odds, and that entry must
            // parse as a float. Example: indexes 1 and 3 selected with odds "3.20" and "4.50" give
            // "4.50".
            String maxSp = "";
            for (Integer index : selectedStatusMap.keySet()) {
                if (selectedStatusMap.get(index)) {
                    if (TextUtils.isEmpty(maxSp)) {
                        maxSp = odds.get(index);
                    } else {
                        Float odds0 = Float.valueOf(odds.get(index));
                        Float odds1 = Float.valueOf(maxSp);
                        // Only a strictly greater value replaces maxSp, so on a tie the entry seen
                        // first is kept.
                        if (odds0.compareTo(odds1) > 0) {
                            maxSp = odds.get(index);
                        }
                    }
                }
            }
            return maxSp;
        }

    }

    public static class InfoEntity {
        public ScheduleEntity schedule;
    }

    public static class ScheduleEntity {
        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

    public int code;
    public String code_str;
    public InfoEntity info;
}
