package com.zendevo.ticai.header.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Response wrapper: code and code_str, with the match list under info.schedule.Matches.
 */
public class BjsWDLResultEntity {

    public static class Match {
        public int MatchOrder;
        public String MatchOrderCn;
        public int MatchID;
        public String Result;
        public String BgColor;//背景颜色
        public String LeagueCnName;
        public String LeagueID;
        public String MatchTime;//比赛时间
        /**
         * Kept as a String here, unlike the int field in BjsGoalsResultEntity.
         */
        public String HandicapNumber;//让球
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
        public boolean isSetGuts;
        public String EnableBuy;
        public String sportCn;              //比赛分类的简单描述
        public String home;                 //主胜
        public String draw;                 //平
        public String away;                 //负
        public List<OddsEntity> oddsEntityList;  //选择赔率
        /**
         * Descriptions start one character long. A longer value means sub-options below it are
         * chosen, which isScoreSelect and isShowSelect rely on.
         */
        public String winDesc = "胜";
        public String drawDesc = "平";
        public String loseDesc = "负";
        public boolean isWinSelected;      //胜是否选中
        public boolean isDrawSelected;     //平是否选中
        public boolean isLoseSelected;     //负是否选中
        public List<OddsEntity> winOdds;
        public List<OddsEntity> drawOdds;
        public List<OddsEntity> loseOdds;

        /**
         * 判断赛事是否已被选
         *
         * @return
         */
        public boolean isSelected() {
            return isWinSelected || isDrawSelected || isLoseSelected;
        }

        /**
         * 拿到所选比分的数量
         *
         * @return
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
         * 选择状态里面最大的SP值
         */
        public String getMaxSpInOptions() {
            String maxSp = "";
            // Each branch matches one exact combination of flags, so at most one of them assigns
            // maxSp. With no flag set the result stays "". With two or three flags set, an empty
            // odds string among them also leaves "".
            if (isWinSelected && !isDrawSelected && !isLoseSelected) {
                maxSp = this.home;
            }
            if (!isWinSelected && isDrawSelected && !isLoseSelected) {
                maxSp = this.draw;
            }
            if (!isWinSelected && !isDrawSelected && isLoseSelected) {
                maxSp = this.away;
            }
            if (isWinSelected && isDrawSelected && !isLoseSelected) {
                if (!TextUtils.isEmpty(this.home) && !TextUtils.isEmpty(this.draw)) {
                    // Ties go to draw. Example: home "2.10" and draw "3.05" give "3.05".
                    if (Float.valueOf(this.home).compareTo(Float.valueOf(this.draw)) > 0) {
                        maxSp = this.home;
                    } else {
                        maxSp = this.draw;
                    }
                }
            }
            if (isWinSelected && !isDrawSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(this.home) && !TextUtils.isEmpty(this.away)) {
                    if (Float.valueOf(this.home).compareTo(Float.valueOf(this.away)) > 0) {
                        maxSp = this.home;
                    } else {
                        maxSp = this.away;
                    }
                }
            }


            if (!isWinSelected && isDrawSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(this.draw) && !TextUtils.isEmpty(this.away)) {
                    if (Float.valueOf(this.draw).compareTo(Float.valueOf(this.away)) > 0) {
                        maxSp = this.draw;
                    } else {
                        maxSp = this.away;
                    }
                }
            }
            if (isWinSelected && isDrawSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(this.home) && !TextUtils.isEmpty(this.draw) && !TextUtils.isEmpty(this.away)) {
                    // Takes the larger of home and draw first, then switches to away only if away
                    // is strictly larger. Example: home "1.80", draw "3.40" and away "4.20" give
                    // "4.20".
                    if (Float.valueOf(this.home).compareTo(Float.valueOf(this.draw)) > 0) {
                        maxSp = this.home;
                    } else {
                        maxSp = this.draw;
                    }
                    if (Float.valueOf(maxSp).compareTo(Float.valueOf(this.away)) < 0) {
                        maxSp = this.away;
                    }
                }
            }

            return maxSp;
        }

        /**
         * 选择状态里面最大的SF值
         */
        public String getMaxSfInOptions() {
            String maxSf = "";
            // Draw is ignored here: win alone gives home, lose alone gives away, and neither gives
            // "".
            if (isWinSelected && !isLoseSelected) {
                maxSf = this.home;
            }
            if (!isWinSelected && isLoseSelected) {
                maxSf = this.away;
            }
            if (isWinSelected && isLoseSelected) {
                if (!TextUtils.isEmpty(this.home) && !TextUtils.isEmpty(this.away)) {
                    if (Float.valueOf(this.home).compareTo(Float.valueOf(this.away)) > 0) {
                        maxSf = this.home;
                    } else {
                        maxSf = this.away;
                    }
                }
            }
            return maxSf;
        }

        public boolean isScoreSelect() {
            // True when setOddsDesc has expanded any description, as in "胜(多选)".
            if (winDesc.length() > 1 || drawDesc.length() > 1 || loseDesc.length() > 1) {
                return true;
            }
            return false;
        }

        public void setOddsDesc(int type) {
            // type 0, 1 and 2 update win, draw and lose; any other value changes nothing. The
            // matching list must be non-null. One chosen entry gives "胜(" + oddsName + ")", two or
            // more give "胜(多选)", and none restores "胜". The loop stops at the second hit.
            int count = 0;
            if (type == 0) {
                for (OddsEntity oddsEntity : winOdds) {
                    if (oddsEntity.oddSelect) {
                        count++;
                        if (count == 1) {
                            winDesc = "胜(" + oddsEntity.oddsName + ")";
                        } else if (count == 2) {
                            winDesc = "胜(多选)";
                            break;
                        }
                    }
                }
                if (count == 0) {
                    winDesc = "胜";
                }

            } else if (type == 1) {
                for (OddsEntity oddsEntity : drawOdds) {
                    if (oddsEntity.oddSelect) {
                        count++;
                        if (count == 1) {
                            drawDesc = "平(" + oddsEntity.oddsName + ")";
                        } else if (count == 2) {
                            drawDesc = "平(多选)";
                            break;
                        }
                    }
                }
                if (count == 0) {
                    drawDesc = "平";
                }

            } else if (type == 2) {
                for (OddsEntity oddsEntity : loseOdds) {
                    if (oddsEntity.oddSelect) {
                        count++;
                        if (count == 1) {
                            loseDesc = "负(" + oddsEntity.oddsName + ")";
                        } else if (count == 2) {
                            loseDesc = "负(多选)";
                            break;
                        }
                    }

                }
                if (count == 0) {
                    loseDesc = "负";
                }
            }

        }

        public void setShowSelect() {
            // Clears only the three flags; the odds selections and descriptions stay as they are.
            isWinSelected = false;
            isDrawSelected = false;
            isLoseSelected = false;
        }

        public void resetMatchState() {
            // winOdds, drawOdds and loseOdds must be non-null. The three selected flags are left
            // unchanged.
            for (OddsEntity oddsEntity : winOdds) {
                oddsEntity.oddSelect = false;
            }
            for (OddsEntity oddsEntity : drawOdds) {
                oddsEntity.oddSelect = false;
            }
            for (OddsEntity oddsEntity : loseOdds) {
                oddsEntity.oddSelect = false;
            }
            winDesc = "胜";
            drawDesc = "平";
            loseDesc = "负";
        }

        public void isShowSelect() {
            // 描述长度大于1表示该项下有比分被选中
            if (winDesc.length() > 1) {
                // Win has priority over draw, and draw over lose: only the first expanded
                // description sets its flag, and the other two are cleared. If no description is
                // expanded, the flags keep their values.
                isWinSelected = true;
                isLoseSelected = false;
                isDrawSelected = false;
            } else if (drawDesc.length() > 1) {
                isWinSelected = false;
                isDrawSelected = true;
                isLoseSelected = false;
            } else if (loseDesc.length() > 1) {
                isWinSelected = false;
                isDrawSelected = false;
                isLoseSelected = true;
            }
        }

        public int getScoreOptionNum() {
            int num = 0;
            // Counts chosen entries across all three lists; all three lists must be non-null.
            for (OddsEntity oddsEntity : winOdds) {
                if (oddsEntity.oddSelect) {
                    num++;
                }
            }
            for (OddsEntity oddsEntity : drawOdds) {
                if (oddsEntity.oddSelect) {
                    num++;
                }
            }
            for (OddsEntity oddsEntity : loseOdds) {
                if (oddsEntity.oddSelect) {
                    num++;
                }
            }
            return num;
        }

        /**
         * 选择状态里面最大的一项
         */
        public String getMaxScoreInOptions() {
            // Chosen entries with empty odds are skipped. If nothing remains, Collections.max
            // throws NoSuchElementException, so call this only when at least one chosen entry has
            // odds. The result comes from Float.toString, so "3.50" is returned as "3.5".
            List<Float> floatList = new ArrayList<>();
            for (OddsEntity oddsEntity : winOdds) {
                if (oddsEntity.oddSelect) {
                    if (!TextUtils.isEmpty(oddsEntity.odds)) {
                        floatList.add(Float.valueOf(oddsEntity.odds));
                    }
                }
            }
            for (OddsEntity oddsEntity : drawOdds) {
                if (oddsEntity.oddSelect) {
                    if (!TextUtils.isEmpty(oddsEntity.odds)) {
                        floatList.add(Float.valueOf(oddsEntity.odds));
                    }
                }
            }
            for (OddsEntity oddsEntity : loseOdds) {
                if (oddsEntity.oddSelect) {
                    if (!TextUtils.isEmpty(oddsEntity.odds)) {
                        floatList.add(Float.valueOf(oddsEntity.odds));
                    }
                }
            }
            return Collections.max(floatList).toString();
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
