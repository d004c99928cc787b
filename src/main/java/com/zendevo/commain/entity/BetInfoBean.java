/*
 * Plain container for bet data: a list of integer lists in _betMatchNum, a list of odds records in
 * _betMatchOdds, pass types, a multiplier, dan flags and a type string. Every list starts empty
 * rather than null, so callers can append without checks. Nothing here keeps the lists' lengths in
 * step with each other.
 */
package com.zendevo.commain.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 注信息数据类
 */
public class BetInfoBean {

    public List<BetMatchNumItem> _betMatchNum = new ArrayList<>();
    public List<BetMatchOddsItem> _betMatchOdds = new ArrayList<>();
    public List<String> _passtypearr = new ArrayList<>();
    public int MultiNum;
    public List<Boolean> danArr = new ArrayList<>();
    public String type;


    public static class BetMatchNumItem {

        public List<Integer> value = new ArrayList<>();
    }

    public static class BetMatchOddsItem {

        public int                HandicapNumber;
        public List<String> BetNWDLOddsArr      = new ArrayList<>();
        public List<String> BetWDLOddsArr       = new ArrayList<>();
        public List<String> BetTotalGoalsOddsArr = new ArrayList<>();
        public List<String> BetHalfFullOddsArr   = new ArrayList<>();
        public List<String> BetScoreOddsArr      = new ArrayList<>();
    }
}
