/*
 * Static helpers that estimate the largest odds one football match can contribute when several of
 * its betting markets are combined. splitMarketsByType sorts parallel key and odd lists into
 * per-market maps and counts how many markets appear. The max* methods take those maps, plus a map
 * of combo odds (cList), and return the highest single odd or sum of odds whose outcome keys agree
 * according to SoccerResultMapping, ScoreMapping and TotalGoalMapping lookups. There are no
 * fields, but maxTotalGoalReturn and maxMixedReturn remove entries from the total-goal map they
 * receive, so the caller's map changes. Each max* method starts from 0.0 and only raises it, so
 * empty inputs give 0.0.
 */
package lottery.calc;

import com.zendevo.commain.manager.reward.ScoreMapping;
import com.zendevo.commain.manager.reward.ScoreTotalGoalMapping;
import com.zendevo.commain.manager.reward.SoccerResultMapping;
import com.zendevo.commain.manager.reward.TotalGoalMapping;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Static methods only; every method works solely on its arguments.
 */
public class ScoreReturnCalculator {

    /**
     * 合并玩法组合(已取胜平负各分组中最佳的选择)的赔率
     * @param oddsList 比分赔率
     * @param bestOddsList 混合玩法中胜平负最佳的组合
     * @return 胜平负最大赔率 (win, draw, lost)
     */
    public static Map<String, Double> combineBestByResult(
            Map<String, Double> oddsList,
            Map<String, Double> bestOddsList) {
        // Stays empty when both inputs are empty; otherwise it ends with exactly the keys "3", "1"
        // and "0".
        Map<String, Double> maxOddsMap = new HashMap<>();
        double maxWin = 0, maxDraw = 0, maxLost = 0;
        int olen = oddsList.size(), blen = bestOddsList.size();
        // The early return is the only case where the result has no keys.
        if(olen == 0 && blen == 0) return maxOddsMap;
        if(olen > 0) {
            for (String key : oddsList.keySet()) {
                Double odd = oddsList.get(key);
                String result = SoccerResultMapping.getResultByKey(key);
                // Every key must map to a non-null result, because a switch on a null String
                // throws NullPointerException; results other than "0", "1" and "3" are ignored.
                switch (result) {
                    case "0":
                        // Score odds are summed per result rather than maximised; for example two
                        // win keys with 2.0 and 3.0 give maxWin 5.0.
                        maxLost += odd;
                        break;
                    case "1":
                        maxDraw += odd;
                        break;
                    case "3":
                        maxWin += odd;
                        break;
                }
            }
        }
        // Unlike the loop above, only the single largest odd per result is kept here.
        if(blen > 0) {
            // 每个结果只取最佳组合中的最大赔率, 再累加到比分赔率上
            double bestWin = 0, bestDraw = 0, bestLost = 0;
            for (String key : bestOddsList.keySet()) {
                Double odd = bestOddsList.get(key);
                String result = SoccerResultMapping.getResultByKey(key);
                switch (result) {
                    case "0":
                        bestLost = Math.max(odd, bestLost);
                        break;
                    case "1":
                        bestDraw = Math.max(odd, bestDraw);
                        break;
                    case "3":
                        bestWin = Math.max(odd, bestWin);
                        break;
                }
            }
            // Continuing the example, best win odds of 1.5 and 1.8 keep 1.8, so maxWin becomes 5.0
            // + 1.8 = 6.8.
            maxWin += bestWin;
            maxDraw += bestDraw;
            maxLost += bestLost;
        }
        maxOddsMap.put("3", maxWin);
        maxOddsMap.put("1", maxDraw);
        maxOddsMap.put("0", maxLost);
        return maxOddsMap;
    }

    /**
     * 将盘口拆分为单个市场
     * @param odd 赔率key
     * @param value 赔率
     * @param scoreMarket 比分(exactScoreList)
     * @param totalGoalMarket 总进球(totalScoreList)
     * @param wdlMarket 胜平负(List)
     * @param nWdlMarket 胜负(List)
     * @param halfMarket 半场(List)
     * @param marketNum 市场个数
     */
    public static void splitMarketsByType(
            List<String> odd, List<Double> value,
            Map<String, Double> scoreMarket, Map<String, Double> totalGoalMarket,
            Map<String, Double> wdlMarket, Map<String, Double> nWdlMarket,
            Map<String, Double> halfMarket, List<Integer> marketNum
    ){
        // Flags rather than counters: each becomes 1 once its market is seen, however many keys it
        // has.
        int sn = 0, tt = 0, wd = 0, nwd = 0, half = 0;
        // odd and value are parallel lists, so value must have at least odd.size() entries or
        // get(i) throws IndexOutOfBoundsException.
        for (int i = 0, len = odd.size(); i < len; i++) {
            String key = odd.get(i);
            // The checks run in this order and the first match wins; a key matching none of them
            // is dropped.
            if(SoccerResultMapping.isScore(key)) {
                // A repeated key overwrites the earlier odd in the same map.
                scoreMarket.put(key, value.get(i));
                sn = 1;
            } else if(SoccerResultMapping.isTotalScore(key)) {
                totalGoalMarket.put(key, value.get(i));
                tt = 1;
            } else if(SoccerResultMapping.isWdl(key)) {
                wdlMarket.put(key, value.get(i));
                wd = 1;
            } else if(SoccerResultMapping.isNWdl(key)) {
                nWdlMarket.put(key, value.get(i));
                nwd = 1;
            } else if(SoccerResultMapping.isHalf(key)) {
                halfMarket.put(key, value.get(i));
                half = 1;
            }
        }
        // Ranges from 0 to 5; for example score and win/draw/lose keys only give 2.
        int mixNum = sn + tt + wd + nwd + half; // 完全混合
        // One entry is appended per call, so marketNum collects one count per processed match.
        marketNum.add(mixNum);
    }

    /**
     * 玩法组合 - 比分
     * @param oList 比分赔率list
     * @param cList 玩法赔率List
     * @return 该比赛比分混合的最大赔率
     */
    public static double maxComboReturn(Map<String, Double> oList, Map<String, Double> cList) {
        // Keeps the best score odd alone or plus one matching combo odd, for example score odd 8.0
        // with a matching combo odd 1.9 gives 9.9.
        double maxReturn = 0.0;
        for (String oKey : oList.keySet()) {
            double oVal = oList.get(oKey);
            String comboKeys = SoccerResultMapping.getResultByKey(oKey);
            int cLen = cList.size();
            // The result lookup is a comma-separated list of combo keys; null, empty or an empty
            // cList skips pairing.
            if(comboKeys != null && !comboKeys.equals("") && cLen>0) {
                List<String> cKeyList = Arrays.asList(comboKeys.split(","));
                for (String cKey : cList.keySet()) {
                    if(cKeyList.contains(cKey)) {
                        maxReturn = Math.max(maxReturn, cList.get(cKey)+oVal);
                    }
                }
            }
            // The score odd on its own is always a candidate, so an unmatched score still counts.
            maxReturn = Math.max(maxReturn, oList.get(oKey));
        }
        return maxReturn;
    }

    /**
     * 总进球 - 比分
     * @param sList 比分赔率list
     * @param tList 总进球赔率List
     * @param wList 胜平负赔率List
     * @return 该比赛比分混合的最大赔率
     */
    public static double maxTotalGoalReturn(
            Map<String, Double> sList,
            Map<String, Double> tList,
            Map<String, Double> wList) {
        // Scores are paired first with their total-goal bucket, then with win/draw/lose, and
        // leftover totals are handled afterwards.
        double maxReturn = 0.0;
        for (String sKey : sList.keySet()) {
            String tKey = ScoreTotalGoalMapping.getValueByKey(sKey);
            // t stays 0.0 when the score has no matching total, so the later win/draw/lose sum is
            // then the win/draw/lose odd alone.
            double t = 0.0, odd = sList.get(sKey);
            if (tList.containsKey(tKey)) {
                t = tList.get(tKey)+odd;
                maxReturn = Math.max(t, maxReturn);
                // Removing the paired total mutates the caller's map, stops a later score that
                // maps to the same total from pairing it again, and keeps it out of the leftover
                // loop below.
                tList.remove(tKey);
            }
            String result = SoccerResultMapping.getResultByKey(sKey);
            int len = wList.size();
            if(result != null && !result.equals("") && len > 0) {
                List<String> wKeyList = Arrays.asList(result.split(","));
                for (String wKey : wList.keySet()) {
                    if(wKeyList.contains(wKey)) {
                        // Candidate is the win/draw/lose odd plus the score+total sum t, which
                        // already contains the score odd.
                        maxReturn = Math.max(wList.get(wKey)+t, maxReturn);
                    }
                }
            }
            maxReturn = Math.max(odd, maxReturn);
        }
        // Only totals that no score claimed reach here; each may pair with a win/draw/lose odd
        // listed by its own result lookup.
        if(tList.size() > 0) {
            for (String tKey : tList.keySet()){
                double odd = tList.get(tKey);
                String key = SoccerResultMapping.getResultByKey(tKey);
                if (key != null && !key.equals("") && wList.size() > 0) {
                    List<String> wKeyList = Arrays.asList(key.split(","));
                    for (String wKey : wList.keySet()){
                        if(wKeyList.contains(wKey)) {
                            maxReturn = Math.max(wList.get(wKey)+odd, maxReturn);
                        }
                    }
                }
                // A leftover total odd alone is also a candidate.
                maxReturn = Math.max(odd, maxReturn);
            }
        }
        return maxReturn;
    }

    /**
     * 混合玩法
     * @param sList 比分赔率list
     * @param tList 总进球赔率List
     * @param wList 胜平负赔率List
     * @param handicap 胜平负盘口
     * @param cList 玩法赔率list
     * @return 该比赛混合的最大赔率
     */
    public static double maxMixedReturn(
            Map<String, Double> sList, Map<String, Double> tList, Map<String, Double> wList,
            double handicap, Map<String, Double> cList) {
        // Combines score, total goals, win/draw/lose and combo odds in three passes: per score,
        // leftover totals, then single win/draw/lose picks.
        double maxReturn = 0.0;
        for (Iterator<String> sIt = sList.keySet().iterator();sIt.hasNext();) {
            String sKey = sIt.next();
            String tKey = ScoreTotalGoalMapping.getValueByKey(sKey);
            // tVal starts at the score odd and gains the total-goal odd when the mapped bucket is
            // present.
            Double sVal = sList.get(sKey), tVal = sVal;
            if (tList.containsKey(tKey)) {
                tVal += tList.get(tKey);
                // As in maxTotalGoalReturn, the claimed total is removed from the caller's map, so
                // only unclaimed totals reach the second pass.
                tList.remove(tKey);
            }
            // 胜平负组合方式
            double wVal;
            Double wVal1, wVal2, wVal3, wVal4;
            String scoreValue = ScoreMapping.getValueByKey(sKey);
            // The three "other" buckets add their SoccerMix odd (0.0 if absent) to the score odd;
            // any other value must be "h:g" with integers, or parsing throws.
            switch (scoreValue) {
                case "lost_other":
                    wVal1 = wList.get(SoccerResultMapping.SoccerMix_10.getKey());
                    wVal = (wVal1 == null ? 0.0 : wVal1) + sVal;
                    break;
                case "win_other":
                    wVal2 = wList.get(SoccerResultMapping.SoccerMix_13.getKey());
                    wVal = (wVal2 == null ? 0.0 : wVal2) + sVal;
                    break;
                case "draw_other":
                    wVal3 = wList.get(SoccerResultMapping.SoccerMix_11.getKey());
                    wVal = (wVal3 == null ? 0.0 : wVal3) + sVal;
                    break;
                default:
                    String[] score = scoreValue.split(":");
                    int h = Integer.parseInt(score[0]);
                    int g = Integer.parseInt(score[1]);
                    // The payout for a concrete score comes from BetCalculator using the parsed
                    // goals, the handicap and the score odd.
                    wVal4 = BetCalculator.soccerMixWinPayout(h, g, handicap, sList.get(sKey), wList);
                    wVal = wVal4;
                    break;
            }
            // sVal和wVal是需要组合的组成, 每个sKey都可以产生一个mVal, 最终得到一个最大的mVal
            double mVal = tVal + wVal - sVal;
            // 继续混合玩法
            String value = SoccerResultMapping.getResultByKey(sKey);
            // mVal above is tVal + wVal - sVal; with sVal 7, total 3 and a "win_other" odd of 2,
            // tVal is 10, wVal 9 and mVal 12, so the score odd is counted once. Each matching
            // cList key adds to mVal as a candidate.
            if (value != null && !value.equals("") && cList.size()>0) {
                // 某个场次按照三个市场混合投注后的赔率
                List<String> eachKeyList = Arrays.asList(value.split(","));
                for (String eachKey : cList.keySet()) {
                    if (eachKeyList.contains(eachKey)) {
                        maxReturn = Math.max(cList.get(eachKey)+mVal, maxReturn);
                    }
                }
            }
            maxReturn = Math.max(mVal, maxReturn);
        }
        // 混合投注 - 胜负盘口
        Set<String> wdlKey = wList.keySet();
        // wdlKey is wList's live key set, and eachLen is the combo map size, reused by both later
        // passes.
        int eachLen = cList.size();
        if (tList.size() > 0) {
            for (String tKey : tList.keySet()) {
                double maxOddVal = 0.0;
                Integer value = TotalGoalMapping.getValueByKey(tKey);
                // For the 7+ bucket every score is possible, so the largest win/draw/lose odd of
                // any key is paired with it.
                if (value != null && value == 7) { // 选择了7+的投注方式, 胜负额外记为最大的赔率
                    for (String key : wdlKey) {
                        double val = wList.get(key);
                        maxOddVal = Math.max(val, maxOddVal); // 胜负加上7的玩法中最大的赔率
                    }
                    // dVal is that largest win/draw/lose odd plus the 7+ total odd, later
                    // optionally plus a combo odd.
                    double dVal = maxOddVal + tList.get(tKey);
                    // 某个场次按照三个市场混合投注后的赔率
                    String tResult = SoccerResultMapping.getResultByKey(tKey);
                    if (tResult != null && !tResult.equals("") && eachLen > 0) {
                        List<String> breakDown = Arrays.asList(tResult.split(","));
                        for (String kk : cList.keySet()) {
                            if (breakDown.contains(kk)) {
                                maxReturn = Math.max(cList.get(kk) + dVal, maxReturn);
                            }
                        }
                    }
                    maxReturn = Math.max(dVal, maxReturn);
                } else if(value != null) {
                    // 按总进球数拆分为所有可能的比分
                    for (int i = 0; i <= value; i++) { // 进球数目在 0 -> x之间
                        int j = value - i; // 丢球数目 从value到0
                        double vi = BetCalculator.soccerMixWinPayout(i, j, handicap,
                                tList.get(tKey), wList);
                        // 胜平负某个赔率 + 总进球某个赔率的
                        String rst = SoccerResultMapping.getScoreResult(i, j);
                        // Combo keys come from the score result of that split; an empty result
                        // string skips pairing.
                        if(!Objects.equals(rst, "") && eachLen > 0) {
                            List<String> eachKeyList = Arrays.asList(rst.split(","));
                            for (String eachKey : cList.keySet()){
                                if(eachKeyList.contains(eachKey)) {
                                    maxReturn = Math.max(cList.get(eachKey)+vi, maxReturn);
                                }
                            }
                        }
                        maxReturn = Math.max(vi, maxReturn);
                    }
                }
            }
        }
        // 混合投注 - 单选的胜负
        for (String key : wdlKey) {
            // Each win/draw/lose odd alone, or plus a combo odd listed by its handicap-adjusted
            // result, is a final candidate.
            double val = wList.get(key);
            String kk = SoccerResultMapping.getWdlResult(key, handicap);
            if(!Objects.equals(kk, "") && eachLen > 0) {
                List<String> breakDown = Arrays.asList(kk.split(","));
                for (String kky : cList.keySet()) {
                    if(breakDown.contains(kky)) {
                        maxReturn = Math.max(cList.get(kky)+val, maxReturn);
                    }
                }
            }
            maxReturn = Math.max(val, maxReturn);
        }
        return maxReturn;
    }

    /**
     * 胜平负 - 比分
     * @param sList 比分赔率list
     * @param wList 胜平负赔率List
     * @param handicap 胜平负盘口
     * @param cList 玩法赔率list
     * @return 该比赛比分混合的最大赔率
     */
    public static double maxWdlReturn(
            Map<String, Double> sList,
            Map<String, Double> wList,
            double handicap, Map<String, Double> cList) {
        // Same per-score and single-pick passes as maxMixedReturn, without total goals.
        double maxReturn = 0.0;
        for (Iterator<String> sIt = sList.keySet().iterator(); sIt.hasNext(); ) {
            String sKey = sIt.next();
            String result = ScoreMapping.getValueByKey(sKey);
            // 比分有其他选项的例外处理
            double call, wVal4;
            Double wVal1, wVal2, wVal3;
            double sVal = sList.get(sKey);
            // Other buckets use their SoccerMix odd (0.0 if absent) plus the score odd; plain
            // scores must be "h:g" and go through BetCalculator.
            switch (result) {
                case "lost_other":
                    wVal1 = wList.get(SoccerResultMapping.SoccerMix_10.getKey());
                    call = (wVal1 == null ? 0.0 : wVal1) + sVal;
                    break;
                case "win_other":
                    wVal2 = wList.get(SoccerResultMapping.SoccerMix_13.getKey());
                    call = (wVal2 == null ? 0.0 : wVal2) + sVal;
                    break;
                case "draw_other":
                    wVal3 = wList.get(SoccerResultMapping.SoccerMix_11.getKey());
                    call = (wVal3 == null ? 0.0 : wVal3) + sVal;
                    break;
                default:
                    String[] score = result.split(":");
                    int h = Integer.parseInt(score[0]);
                    int g = Integer.parseInt(score[1]);
                    wVal4 = BetCalculator.soccerMixWinPayout(h, g, handicap, sList.get(sKey), wList);
                    call = wVal4;
                    break;
            }
            // 比分混合投注
            String key = SoccerResultMapping.getResultByKey(sKey);
            int len = cList.size();
            // call, optionally plus one combo odd whose key is in the score's result list, is a
            // candidate.
            if(key != null && !key.equals("") && len>0) {
                List<String> mixList = Arrays.asList(key.split(","));
                for (String mix : cList.keySet()) {
                    if (mixList.contains(mix)) {
                        maxReturn = Math.max(cList.get(mix)+call, maxReturn);
                    }
                }
            }
            maxReturn = Math.max(call, maxReturn);
        }
        // 混合投注 - 单选的胜负
        for (String key : wList.keySet()) {
            // Win/draw/lose picks also count on their own, matching combos by their
            // handicap-adjusted result.
            double call = wList.get(key);
            String kk = SoccerResultMapping.getWdlResult(key, handicap);
            int len = cList.size();
            if(!Objects.equals(kk, "") && len>0) {
                List<String> breakDown = Arrays.asList(kk.split(","));
                for (String kky : cList.keySet()) {
                    if(breakDown.contains(kky)) {
                        maxReturn = Math.max(cList.get(kky)+call, maxReturn);
                    }
                }
            }
            maxReturn = Math.max(call, maxReturn);
        }
        return maxReturn;
    }

    /**
     * 比分、玩法组合 固定
     * @param sList 比分赔率list
     * @param cList 玩法赔率List
     * @return 该比赛比分混合的最大赔率
     */
    public static double maxResultOnlyReturn(Map<String, Double> sList, Map<String, Double> cList) {
        // Same computation as maxComboReturn: each score odd alone or plus one combo odd listed by
        // its result.
        double maxReturn = 0.0;
        for (String sKey : sList.keySet()) {
            double odd = sList.get(sKey);
            String comboKeys = SoccerResultMapping.getResultByKey(sKey);
            int cLen = cList.size();
            if(comboKeys != null && !comboKeys.equals("") && cLen>0) {
                List<String> cKeyList = Arrays.asList(comboKeys.split(","));
                for (String cKey : cList.keySet()) {
                    if(cKeyList.contains(cKey)) {
                        maxReturn = Math.max(maxReturn, cList.get(cKey)+odd);
                    }
                }
            }
            maxReturn = Math.max(maxReturn, sList.get(sKey));
        }
        return maxReturn;
    }

    /**
     * 总进球和混合玩法
     * @param tList 总进球赔率List
     * @param wList 胜平负赔率List
     * @param handicap 胜平负盘口
     * @param cList 玩法赔率list
     * @return 该比赛比分和总进球混合的最大赔率
     */
    public static double maxTotalGoalComboReturn(
            Map<String, Double> tList,
            Map<String, Double> wList,
            double handicap, Map<String, Double> cList) {
        double maxReturn = 0.0;
        Set<String> tKeys = tList.keySet();
        Set<String> wdlKey = wList.keySet();
        // handicapLen holds the size of cList, not anything about the handicap.
        int handicapLen = cList.size();
        for (String tKey : tKeys) {
            Integer value = TotalGoalMapping.getValueByKey(tKey);
            // For 7+, only the largest win/draw/lose odd plus the total odd is a candidate; no
            // combo odd is added in this branch.
            if (value != null && value == 7) {
                double maxOddVal = 0.0;
                for (String key : wdlKey) {
                    double val = wList.get(key);
                    maxOddVal = Math.max(val, maxOddVal);
                }
                double dVal = maxOddVal + tList.get(tKey);
                maxReturn = Math.max(maxReturn, dVal);
            } else if(value != null) {
                // For a total n, every split i + j = n is priced through BetCalculator and may
                // gain a combo odd from the split's score result.
                for (int i = 0; i <= value; i++) { // 进球数目 0 -> x
                    int j = value - i; // 丢球数目
                    double vi = BetCalculator.soccerMixWinPayout(i, j, handicap,
                            tList.get(tKey), wList);
                    String rst = SoccerResultMapping.getScoreResult(i, j);
                    if(!Objects.equals(rst, "") && handicapLen>0) {
                        List<String> eachKeyList = Arrays.asList(rst.split(","));
                        for (String eachKey : cList.keySet()){
                            if(eachKeyList.contains(eachKey)) {
                                maxReturn = Math.max(maxReturn, vi+cList.get(eachKey));
                            }
                        }
                    }
                    maxReturn = Math.max(vi, maxReturn);
                }
            }
        }
        // Each win/draw/lose odd then competes alone or with a combo odd from its
        // handicap-adjusted result.
        if (wList.size() > 0) {
            for (String key : wdlKey) {
                double val = wList.get(key);
                String kk = SoccerResultMapping.getWdlResult(key, handicap);
                if(!Objects.equals(kk, "") && handicapLen>0) {
                    List<String> breakDown = Arrays.asList(kk.split(","));
                    for (String kky : cList.keySet()) {
                        if(breakDown.contains(kky)) {
                            maxReturn = Math.max(maxReturn, cList.get(kky) + val);
                        }
                    }
                }
                maxReturn = Math.max(val, maxReturn);
            }
        }
        return maxReturn;
    }

    /**
     * 胜负(胜平负的例外处理)
     * @param wList 胜平负赔率List
     * @param handicap 胜平负盘口
     * @param cList 玩法赔率list
     * @return 胜平负混合的最大赔率
     */
    public static double maxWdlComboReturn(Map<String, Double> wList, Map<String, Double> cList, double handicap) {
        // Parameters are ordered (wList, cList, handicap), unlike the other methods, which take
        // the handicap before cList.
        double maxReturn = 0.0;
        for (String key : wList.keySet()) {
            double val = wList.get(key);
            // The handicap-adjusted result lists which combo keys may pair with this odd; an empty
            // string means none.
            String kk = SoccerResultMapping.getWdlResult(key, handicap);
            int len = cList.size();
            if(!Objects.equals(kk, "") && len>0) {
                List<String> breakDown = Arrays.asList(kk.split(","));
                for (String kky : cList.keySet()) {
                    if(breakDown.contains(kky)) {
                        maxReturn = Math.max(maxReturn, cList.get(kky)+val);
                    }
                }
            }
            maxReturn = Math.max(maxReturn, val);
        }
        return maxReturn;
    }


}
