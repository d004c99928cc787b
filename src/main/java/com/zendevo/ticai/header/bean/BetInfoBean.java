/*
 * Mutable bet description made only of public fields. Every list starts empty rather than null, so
 * callers can append at once, while type and MultiNum stay null and 0 until set.
 */
package com.zendevo.ticai.header.bean;

import java.util.ArrayList;
import java.util.List;

public class BetInfoBean {
    public String type;                                 //投注类型
    public List<BetMatchNumItem> _betMatchNum = new ArrayList<>();    //投注场次
    public List<BetMatchOddsItem> _betMatchOdds = new ArrayList<>();  //投注赔率
    public List<String> _passtypearr = new ArrayList<>(); //过关方式
    public List<Boolean> danArr = new ArrayList<>();   //胆码
    public int MultiNum;                        //串数
    /**
     * Wraps one integer list for each element of _betMatchNum.
     */
    public static class BetMatchNumItem {
        public List<Integer> value = new ArrayList<>();
    }

    /**
     * Keeps odds as strings in five separate lists that all start empty, plus a handicap number
     * that starts at 0.
     */
    public static class BetMatchOddsItem {
        public List<String> BetNWDLOddsArr = new ArrayList<>();
        public List<String> BetWDLOddsArr = new ArrayList<>();
        public List<String> BetTotalGoalsOddsArr = new ArrayList<>();
        public List<String> BetHalfFullOddsArr = new ArrayList<>();
        public List<String> BetScoreOddsArr = new ArrayList<>();
        public int HandicapNumber;
    }
}
