/*
 * Models a response whose info.schedule lists Match objects, each with three OddsEntity lists
 * (winOdds, drawOdds, loseOdds) and three price strings (home, draw, away). Selection state sits
 * in two layers that callers must keep in step. The first layer is each entry's oddSelect flag,
 * which setOddsDesc summarises into the winDesc/drawDesc/loseDesc labels. The second is the three
 * isXSelected booleans, which isShowSelect sets from those labels and setShowSelect clears. The
 * max and count helpers read one layer or the other, and resetMatchState clears the first layer
 * and the labels but leaves the booleans.
 */
package com.zendevo.architecture.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BjsWDLResultEntity {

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

    public static class Match implements Serializable {
        public int MatchOrder;
        public String MatchTime;
        public int Status;
        public int MatchID;
        public String HomeID;
        public String AwayID;
        public List<OddsEntity> winOdds;
        public String ActualPrizeTime;
        public String LeagueCnName;
        public String BetDate;
        public int AwayGoals;
        public String HomeName;
        public String MatchOrderCn;
        public String HandicapNumber; //让球数
        public String LeagueUrl;
        public int FirstAwayGoals;
        public int FirstHomeGoals;
        public String BgColor;
        public String homeRankLeague; // 主队联赛排名
        public String away;
        public String winOdds99;
        public List<OddsEntity> loseOdds;
        public String AwayName;
        public String loseOdds99;
        public String draw;
        public String ScoreResultCn;
        public String ExpectPrizeTime;
        public String drawOdds99;
        public String BetStatus;
        public int FirstHalfHomeGoals; // 半场主队进球
        public String awayRank; //客队总排名
        public String awayRankLeague; //客队联赛排名
        public String home;
        public String homeRank;
        public String CnResult;
        public String Result;
        public boolean isLoseSelected;
        public String customWinOdds;
        public String customDrawOdds;
        public String customLoseOdds;

        public String sportCn;


        public boolean isWinSelected;

        /**
         * Each label starts as its bare one-character outcome name, and setOddsDesc lengthens it
         * to show picks. isShowSelect and isScoreSelect treat any length above one as a selection.
         */
        public String winDesc = "胜";
        public String drawDesc = "平";
        public String loseDesc = "负";

        public boolean isSetGuts;
        public int FirstHalfAwayGoals; // 半场客队进球

        public String Reversion;
        public String Odds;
        public String EnableBuy;
        public int HomeGoals;
        public String BetTime;
        public String LeagueName;
        public String LeagueType;
        public String LeagueID;
        public List<OddsEntity> drawOdds;
        public List<OddsEntity> oddsEntityList;
        public boolean isDrawSelected;

        public boolean isShowZhuanjia = false;
        public List<CompetitiveMixResultEntity.UserZhanji> Users;


        /**
         * Parses the odds of every selected entry with a non-empty odds string across all three
         * lists and returns the largest via Float.toString, so picks "2.5" and "3" give "3.0". All
         * three lists must be non-null, and a non-numeric string throws NumberFormatException. If
         * no entry qualifies, Collections.max throws NoSuchElementException.
         */
        public String getMaxScoreInOptions() {
            List<Float> scoreList = new ArrayList<>();
            for (OddsEntity winOdd : winOdds) {
                if (winOdd.oddSelect && !TextUtils.isEmpty(winOdd.odds)) {
                    scoreList.add(Float.valueOf(winOdd.odds));
                }
            }

            for (OddsEntity drawOdd : drawOdds) {
                if (drawOdd.oddSelect && !TextUtils.isEmpty(drawOdd.odds)) {
                    scoreList.add(Float.valueOf(drawOdd.odds));
                }
            }

            for (OddsEntity loseOdd : loseOdds) {
                if (loseOdd.oddSelect && !TextUtils.isEmpty(loseOdd.odds)) {
                    scoreList.add(Float.valueOf(loseOdd.odds));
                }
            }

            return Collections.max(scoreList).toString();
        }


        /**
         * Clears only the three outcome booleans; each oddSelect flag and each label keeps its
         * value.
         */
        public void setShowSelect() {
            isWinSelected = false;
            isDrawSelected = false;
            isLoseSelected = false;
        }

        /**
         * Sets the booleans from the labels. The first decorated label in win, draw, lose order
         * marks its outcome and clears the other two, so at most one outcome is set. If no label
         * is longer than one character, the flags are left unchanged.
         */
        public void isShowSelect() {
            if (winDesc.length() > 1) {
                isWinSelected = true;
                isLoseSelected = false;
                isDrawSelected = false;
            } else if (drawDesc.length() > 1) {
                isDrawSelected = true;
                isWinSelected = false;
                isLoseSelected = false;
            } else if (loseDesc.length() > 1) {
                isLoseSelected = true;
                isWinSelected = false;
                isDrawSelected = false;
            }

        }

        /**
         * Maps each combination of the three booleans to price strings. A single flag returns its
         * string as is, even if empty or null. Two or three flags compare parsed floats and keep
         * the larger, so win plus draw with home "1.85" and draw "3.20" gives "3.20". On a tie the
         * later operand is kept. No flags, or an empty price in a multi-pick case, yields "".
         */
        public String getMaxSpInOptions() {
            String spMax = "";
            if (isWinSelected && !isDrawSelected && !isLoseSelected) {
                spMax = home;
            }
            if (!isWinSelected && isDrawSelected && !isLoseSelected) {
                spMax = draw;
            }

            if (!isWinSelected && !isDrawSelected && isLoseSelected) {
                spMax = away;
            }

            if (isWinSelected && isDrawSelected && !isLoseSelected) {
                if (!TextUtils.isEmpty(home) && !TextUtils.isEmpty(draw)) {
                    spMax = Float.valueOf(home).compareTo(Float.valueOf(draw)) > 0 ? home : draw;
                }
            }

            if (isWinSelected && !isDrawSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(home) && !TextUtils.isEmpty(away)) {
                    spMax = Float.valueOf(home).compareTo(Float.valueOf(away)) > 0 ? home : away;
                }
            }

            if (!isWinSelected && isDrawSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(draw) && !TextUtils.isEmpty(away)) {
                    spMax = Float.valueOf(draw).compareTo(Float.valueOf(away)) > 0 ? draw : away;
                }
            }


            if (isWinSelected && isDrawSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(home) && !TextUtils.isEmpty(draw) && !TextUtils.isEmpty(away)) {
                    String max = Float.valueOf(home).compareTo(Float.valueOf(draw)) > 0 ? home : draw;
                    // Keeps the current max unless away is strictly larger, so home 2.1, draw 3.0
                    // and away 3.0 return draw's string.
                    max = Float.valueOf(max).compareTo(Float.valueOf(away)) < 0 ? away : max;
                    spMax = max;
                }
            }
            return spMax;
        }

        /**
         * Two-way variant that ignores isDrawSelected. Win alone gives home, lose alone gives
         * away, and both together compare as floats, so home "1.60" and away "2.40" give "2.40".
         */
        public String getMaxSfInOptions() {
            String sfMax = "";
            if (isWinSelected && !isLoseSelected) {
                sfMax = home;
            }
            if (!isWinSelected && isLoseSelected) {
                sfMax = away;
            }

            if (isWinSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(home) && !TextUtils.isEmpty(away)) {
                    sfMax = Float.valueOf(home).compareTo(Float.valueOf(away)) > 0 ? home : away;
                }
            }
            return sfMax;
        }

        /**
         * Type 0, 1 or 2 selects the win, draw or lose list; any other value changes nothing. One
         * selected entry yields a label such as "胜(" + oddsName + ")", and two or more yield the
         * 多选 form. The loop stops at the third pick because the label can no longer change. With
         * no selection the bare label is restored.
         */
        public void setOddsDesc(int type) {
            int count = 0;
            if (type == 0) {
                for (OddsEntity winOdd : winOdds) {
                    if (winOdd.oddSelect) {
                        count++;
                        if (count == 1) {
                            winDesc = "胜(" + winOdd.oddsName + ")";
                        } else if (count == 2) {
                            winDesc = "胜(多选)";
                        } else {
                            break;
                        }
                    }
                }

                if (count == 0) {
                    winDesc = "胜";
                }
            } else if (type == 1) {
                for (OddsEntity drawOdd : drawOdds) {
                    if (drawOdd.oddSelect) {
                        count++;
                        if (count == 1) {
                            drawDesc = "平(" + drawOdd.oddsName + ")";
                        } else if (count == 2) {
                            drawDesc = "平(多选)";
                        } else {
                            break;
                        }
                    }
                }

                if (count == 0) {
                    drawDesc = "平";
                }
            } else if (type == 2) {
                for (OddsEntity loseOdd : loseOdds) {
                    if (loseOdd.oddSelect) {
                        count++;
                        if (count == 1) {
                            loseDesc = "负(" + loseOdd.oddsName + ")";
                        } else if (count == 2) {
                            loseDesc = "负(多选)";
                        } else {
                            break;
                        }
                    }
                }

                if (count == 0) {
                    loseDesc = "负";
                }
            }
        }


        /**
         * Counts the set outcome booleans (0 to 3), regardless of how many entries are picked
         * within each list.
         */
        public int getOptionNum() {
            int num = 0;
            if (isWinSelected) {
                num++;
            }

            if (isDrawSelected) {
                num++;
            }

            if (isLoseSelected) {
                num++;
            }

            return num;
        }


        /**
         * Counts every selected entry across the three lists, so two win entries and one lose
         * entry give 3. All lists must be non-null.
         */
        public int getScoreOptionNum() {
            int num = 0;
            for (OddsEntity winOdd : winOdds) {
                if (winOdd.oddSelect) {
                    num++;
                }
            }

            for (OddsEntity drawOdd : drawOdds) {
                if (drawOdd.oddSelect) {
                    num++;
                }
            }

            for (OddsEntity loseOdd : loseOdds) {
                if (loseOdd.oddSelect) {
                    num++;
                }
            }

            return num;
        }

        /**
         * Unselects every entry in whichever lists are non-null and restores the bare labels,
         * which makes isScoreSelect false. The three isXSelected booleans stay as they were until
         * setShowSelect runs.
         */
        public void resetMatchState() {
            if (winOdds != null) {
                for (OddsEntity winOdd : winOdds) {
                    winOdd.oddSelect = false;
                }
            }

            if (drawOdds != null) {
                for (OddsEntity drawOdd : drawOdds) {
                    drawOdd.oddSelect = false;
                }
            }

            if (loseOdds != null) {
                for (OddsEntity loseOdd : loseOdds) {
                    loseOdd.oddSelect = false;
                }
            }

            winDesc = "胜";
            drawDesc = "平";
            loseDesc = "负";
        }

        public boolean isSelected() {
            return isWinSelected || isDrawSelected || isLoseSelected;
        }

        /**
         * Reads the label layer rather than oddSelect, so it reflects picks only after setOddsDesc
         * has run for the affected list.
         */
        public boolean isScoreSelect() {
            return winDesc.length() > 1 || drawDesc.length() > 1 || loseDesc.length() > 1;
        }
    }
}
