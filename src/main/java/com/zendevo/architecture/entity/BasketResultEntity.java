/*
 * Models a basketball schedule response: a code and code_str, then info, then schedule, then a
 * list of Match. Each Match carries match data plus odds strings and selection flags that other
 * code sets. Its methods derive bet state only from those fields. getSelectedOdds, the count
 * methods, isSelected and isSingleSelected all read the six boolean flags and wsSelectedMap, so
 * they agree only while callers keep those fields current. Mix groups one result-and-odds object
 * per play type, and Marketing holds one string per play type.
 */
package com.zendevo.architecture.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketResultEntity {
    public int code;
    public String code_str;
    public InfoEntity info;

    public static class InfoEntity {
        public ScheduleEntity schedule;
        public int userCacheTime;
    }

    public static class ScheduleEntity {
        public String LotteryType;
        public String LotteryNo;
        public List<Match> Matches;
    }

    public static class Match implements Serializable {
        public String lotteryNo;
        public int MatchID;
        public int MatchOrder;
        public String MatchOrderCn;
        public String BetTime;
        public String BetDate;
        public String BetStatus; //销售状态
        public String BgColor;
        public int HomeGoals; //主队进球数
        public int AwayGoals; //客队进球数
        public int leagueID;
        public String LeagueID;
        public String LeagueName;
        public String HomeID;
        public String HomeName;
        public String HomeName_q;
        public String AwayID;
        public String AwayName;
        public String AwayName_q;
        public String EnableBuy;
        public String ExpectPrizeTime;
        public String ActualPrizeTime;
        public String MatchTime;
        public String homerank; // 主队排名
        public String awayrank; // 客队排名
        public String sale_status;
        public String HandicapNumber;
        public int HalfHomeGoals;
        public int HalfAwayGoals;
        public String HWLResult; //主队让球结果
        public List<String> wsOdds; //胜分差赔率
        public Mix Mix;
        public Marketing Marketing;
        public BasketPassTypeList PassTypeList;

        //#region 以下 由列表合成，方便获取详情
        public String homeWinOdds;
        public String awayWinOdds;
        public String hHomeWinOdds; //让球胜
        public String hAwayWinOdds;
        public String bScoreOdds; //大分
        public String sScoreOdds; //小分
        public String bsLimitScore;
        public String Odds;
        public String Reversion;
        public String CreateTime;
        public List<CompetitiveMixResultEntity.UserZhanji> Users;
        //#endregion

        //#region 是否已经选择 default false

        public boolean isHomeWinSelected;
        public boolean isAwayWinSelected;
        public boolean isHHomeWinSelected;
        public boolean isHAwayWinSelected;
        public boolean isBSelected;
        public boolean isSSelected;
        /**
         * Starts empty. Only entries whose value is true count as selected, so mapping a key to
         * false is the same as leaving it out. Values must be non-null, because they are unboxed
         * when counted.
         */
        public Map<Integer, Boolean> wsSelectedMap = new HashMap<>();

        //#endregion
        public boolean isSetGuts;//是否是胆

        //region 是否单关
        //（单关为True，非单关为False）
        public boolean isWlSingle;
        public boolean isHwlSingle;
        public boolean isWsSingle;
        public boolean isBsSingle;
        //endregion

        /**
         * 获取所选选项的赔率，后面的选项优先，未选择时为1
         *
         * @return 所选选项的赔率
         */
        public double getSelectedOdds() {
            // With no flag set, or with only empty odds strings, the method returns this starting
            // value of 1.
            double maxOdds = 1;
            // Each match overwrites the result instead of keeping the largest, so the last
            // selected option in the order away, home, handicap away, handicap home, big, small
            // wins. For example, awayWinOdds "2.40" with isAwayWinSelected, plus bScoreOdds "1.70"
            // with isBSelected, returns 1.70. A non-numeric string throws NumberFormatException.
            if (isAwayWinSelected && !TextUtils.isEmpty(awayWinOdds)) {
                maxOdds = Double.parseDouble(awayWinOdds);
            }
            if (isHomeWinSelected && !TextUtils.isEmpty(homeWinOdds)) {//直接用else if 将只选择一个
                maxOdds = Double.parseDouble(homeWinOdds);
            }
            if (isHAwayWinSelected && !TextUtils.isEmpty(hAwayWinOdds)) {
                maxOdds = Double.parseDouble(hAwayWinOdds);
            }
            if (isHHomeWinSelected && !TextUtils.isEmpty(hHomeWinOdds)) {
                maxOdds = Double.parseDouble(hHomeWinOdds);
            }
            if (isBSelected && !TextUtils.isEmpty(bScoreOdds)) {
                maxOdds = Double.parseDouble(bScoreOdds);
            }
            if (isSSelected && !TextUtils.isEmpty(sScoreOdds)) {
                maxOdds = Double.parseDouble(sScoreOdds);
            }
            return maxOdds;
        }

        /**
         * 获取胜负选择的数量
         *
         * @return 返回胜负选择的数量
         */
        public int getWLSelectedCount() {
            // Counts only the two plain win/loss flags; handicap and big/small selections are not
            // included.
            int count = 0;
            if (isAwayWinSelected) {
                count++;
            }
            if (isHomeWinSelected) {
                count++;
            }
            return count;
        }

        /**
         * 获取胜分差选择的数量
         *
         * @return 返回胜分差选择的数量
         */
        public int getWSSelectedCount() {
            int count = 0;
            // Each Boolean is unboxed, so a null value in the map would throw a
            // NullPointerException.
            for (Boolean selected : wsSelectedMap.values()) {
                if (selected) {
                    count++;
                }
            }
            return count;

        }

        public boolean isMoreSelected() {
            // True when a plain win/loss flag is set or any margin entry is true. Handicap and
            // big/small flags are ignored here, unlike in isSelected.
            return getWLSelectedCount() + getWSSelectedCount() > 0;
        }

        public boolean isSelected() {
            // Checks all six boolean flags plus the margin map, making this the broadest test of
            // whether the match has any selection.
            boolean selected = isHAwayWinSelected || isHHomeWinSelected || isBSelected || isSSelected || isAwayWinSelected
                    || isHomeWinSelected || getWSSelectedCount() > 0;
            return selected;
        }

        public int getOptionNum(){
            return 0;
        }

        public String getMaxSpInOptions(){
            return "";
        }

        public boolean isShowZhuanjia = false;

        public boolean isSingleSelected() {
            // Returns false as soon as any selected play lacks its single flag, checking handicap,
            // big/small, win/loss and then margin. With nothing selected, every check passes and
            // the result is true. For example, isBSelected true and isBsSingle false gives false
            // even when isWlSingle is true.
            if (!isHwlSingle && (isHAwayWinSelected || isHHomeWinSelected)) {
                return false;
            }
            if (!isBsSingle && (isBSelected || isSSelected)) {
                return false;
            }
            if (!isWlSingle && (isAwayWinSelected || isHomeWinSelected)) {
                return false;
            }
            if (!isWsSingle && getWSSelectedCount() > 0) {
                return false;
            }
            return true;
        }
    }

    public static class SportteryWS implements Serializable {
        public String HandicapNumber;
        public String ResultCn;
        public String odds;
    }

    public static class SportteryWL implements Serializable {
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    public static class SportteryHWL implements Serializable {
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    public static class SportteryBS implements Serializable {
        public String HandicapNumber;
        public String Result;
        public String odds;
    }

    /**
     * These nested types share names with those in BasketPassTypeList but are distinct classes
     * with result and odds fields.
     */
    public static class Mix implements Serializable {
        public SportteryBS SportteryBS;
        public SportteryHWL SportteryHWL;
        public SportteryWL SportteryWL;
        public SportteryWS SportteryWS;
    }

    /**
     * Holds one plain string per play type, keyed by the same names as Mix.
     */
    public static class Marketing implements Serializable {
        public String SportteryBS;
        public String SportteryHWL;
        public String SportteryWL;
        public String SportteryWS;
    }
}
