/*
 * Counts tickets and estimates the highest possible payout for a multi-match parlay slip. Each bet
 * mode string has the form "N_M", where N is the number of matches per ticket. sumComboWins
 * reduces each match to its counted result types through BetCalculator.countResultTypes. For every
 * mode it builds match groups and hands them to BetCalculator.countBetTickets: drag subsets joined
 * with non-drag subsets, one group of every match, or plain N-sized subsets. calcMaxPrize first
 * turns each match into one best odds value, using ScoreReturnCalculator for soccer mix,
 * BasketMixPayout for basketball mix and a plain maximum otherwise, then walks the same mode
 * branches and sums per-mode prizes.
 */
package lottery.calc;

import com.zendevo.commain.manager.reward.LotteryType;
import com.zendevo.commain.manager.reward.MoneyReturnRate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state: both methods are static and work only on their arguments and local collections,
 * so calls do not affect each other.
 */
public class MixedBetCalculator {

    /**
     * 按串关方式累计胆拖/复式投注的总注数。
     * 思路：
     * -所选场次全部为胆且胆最少场次小于总场次时，直接返回 0；
     * -胆拖组合：枚举胆部补足数，分别从胆与非胆场次中组合后叠加注数；
     * -全部场次组成一个串关时，胆与非胆场次合为一组；
     * -其余情况从全部场次中按串关场次数组合。
     */
    public static long sumComboWins(List<String> matchOrdinalNums, Map<String, List<String>> matchBetResultMap,
                                    List<String> allBetMode, List<String> dragFactors,
                                    Integer dragMinPlayNum, Integer selectMaxPlayNum, Integer maxComboWinNum) {
        int totalMatch = matchOrdinalNums.size();
        int dragSize = dragFactors != null ? dragFactors.size() : 0;
        long allCurrentComboWinNum = 0L;

        // When every selected match is a drag but fewer than all of them must appear per ticket,
        // the slip yields no tickets. For example, three matches all in dragFactors with
        // dragMinPlayNum 2 return 0 before any counting.
        if (dragSize == totalMatch && dragMinPlayNum < totalMatch) return 0L;

        // Maps each match ordinal to the list of per-type counts from countResultTypes. This map
        // is the lookup that countBetTickets receives, and its keys are the pool for the
        // plain-parlay branch.
        Map matchBetResultNumMap = new HashMap<>();
        List<Object> dragMatchOrdinalNum = new ArrayList<>();
        List<Object> notDragMatchOrdinalNum = new ArrayList<>();
        for (String mo : matchOrdinalNums) {
            Map betResult = BetCalculator.countResultTypes(matchBetResultMap.get(mo));
            List betResultMapAsList = new ArrayList<>(betResult.values());
            // Splits matches into drag and non-drag lists, keeping the order of matchOrdinalNums.
            // A null dragFactors puts every match in the non-drag list.
            if (dragFactors != null && dragFactors.contains(mo)) dragMatchOrdinalNum.add(mo);
            else notDragMatchOrdinalNum.add(mo);
            matchBetResultNumMap.put(mo, betResultMapAsList);
        }
        for (String selectedMatchOrdinal : allBetMode) {
            // Only the part before "_" is parsed here, as the match count per ticket. The whole
            // mode string is still passed on to countBetTickets.
            String[] singleBetArr = selectedMatchOrdinal.split("_");
            int allMatchCount = Integer.parseInt(singleBetArr[0]);
            // 胆最少场次多于本串关场次：不计注数
            if (dragMinPlayNum > allMatchCount && dragMinPlayNum < totalMatch) continue;
            // 包含 胆拖/复式的组合方式
            if (dragMinPlayNum > 0 &&
                    dragMinPlayNum <= allMatchCount &&
                    totalMatch != allMatchCount) {
                // Tries each drag subset size from dragMinPlayNum up to selectMaxPlayNum, letting
                // non-drag matches fill the rest of the N slots. Example: drags a and b, non-drags
                // c and d, dragMinPlayNum 1, selectMaxPlayNum 2, mode "3_1". Step i=0 gives
                // {a,c,d} and {b,c,d}; i=1 gives {a,b,c} and {a,b,d}. If selectMaxPlayNum is below
                // dragMinPlayNum, the loop never runs and this mode adds nothing.
                int moreMatchNum = selectMaxPlayNum - dragMinPlayNum;
                for (int i = 0; i <= moreMatchNum; i++) {
                    List<List<Object>> dragMatchCombination = BetCalculator.combinations(dragMatchOrdinalNum, dragMinPlayNum + i);
                    List<List<Object>> notDragMatchCombination = BetCalculator.combinations(notDragMatchOrdinalNum, allMatchCount - dragMinPlayNum - i);
                    List<List<Object>> allCombinations = new ArrayList<>();
                    for (List<Object> s : dragMatchCombination) {
                        // With no non-drag subsets, each drag subset is used as a group on its
                        // own.
                        if (notDragMatchCombination.size() == 0) {
                            allCombinations.add(s);
                            continue;
                        }
                        for (List<Object> m : notDragMatchCombination) {
                            // Each group lists its drag matches first, then its non-drag matches.
                            List<Object> sub = new ArrayList<>();
                            sub.addAll(s);
                            sub.addAll(m);
                            allCombinations.add(sub);
                        }
                    }
                    // A size that yields no group is skipped without calling countBetTickets.
                    if (allCombinations.size() == 0) continue;
                    long currentComboNum = BetCalculator.countBetTickets(allCombinations, selectedMatchOrdinal, maxComboWinNum, matchBetResultNumMap);
                    allCurrentComboWinNum += currentComboNum;
                }
            } else if (dragMinPlayNum > 0 && totalMatch == allMatchCount) {
                // Reached when N equals the total match count and at least one drag is required.
                // Exactly one group is built, holding every match with drags first.
                List<List<Object>> result = new ArrayList<>();
                result.add(new ArrayList<>(dragMatchOrdinalNum));
                for (List<Object> r : result) {
                    r.addAll(notDragMatchOrdinalNum);
                }
                long currentComboNum = BetCalculator.countBetTickets(result, selectedMatchOrdinal, maxComboWinNum, matchBetResultNumMap);
                allCurrentComboWinNum += currentComboNum;
            }
            // 单纯的串 2串3串4串5串6串
            else {
                // No drag rule applies here, so the groups are the N-sized combinations drawn from
                // every match ordinal in the count map.
                long currentComboNum = BetCalculator.countBetTickets(BetCalculator.combinations(new ArrayList<>(matchBetResultNumMap.keySet()), allMatchCount), selectedMatchOrdinal, maxComboWinNum, matchBetResultNumMap);
                allCurrentComboWinNum += currentComboNum;
            }
        }
        return allCurrentComboWinNum;
    }

    /**
     * 计算指定串关集合的最高理论奖金。
     * 关键步骤：
     * -逐场取最高赔率：普通玩法取所选结果的最大赔率；
     *  足球混投/篮球混投按各玩法组合求出该场的最大赔率，并记录胆/非胆场次序号；
     * -对于每一种串，枚举组合求乘积与奖金封顶，汇总得到最大可能奖金。
     */
    public static double calcMaxPrize(String lotteryPlanTypeName,
                                      List<String> matchOrdinalNums,
                                      Map<String, List<String>> matchBetResultMap,
                                      Map<String, List<Double>> matchOdds,
                                      List<String> allBetMode, Integer betNoteNumber,
                                      List<String> dragFactors,
                                      Integer dragMinPlayNum, Integer selectMaxPlayNum,
                                      List<Double> dragFactorsAsDouble) {
        // Is 0 when dragFactors is null, which keeps every later dragFactors.contains call from
        // running on a null list.
        int dragMatchNum = dragFactors != null ? dragFactors.size() : 0;
        double moneyReturnRatio = MoneyReturnRate.getMoneyReturnRate(lotteryPlanTypeName);
        // For both mix types, this list gets one best value per match in match order, so position
        // i lines up with index i stored in the mixed drag lists. For other types it holds only
        // non-drag values; drag values go to dragPrizeList.
        List preAllPrizeList = new ArrayList<>();
        List<Object> dragPrizeList = new ArrayList<>();
        // These market maps are scratch space shared by all loop iterations and cleared at the
        // start of each soccer-mix match.
        Map<String, Double> mixedAllResultScore = new HashMap<>();
        Map<String, Double> mixedAllResultWdlScore = new HashMap<>();
        Map<String, Double> mixedAllResultGoalScore = new HashMap<>();
        Map<String, Double> mixedAllResultCSScore = new HashMap<>();
        Map<String, Double> mixedAllResultHfFfScore = new HashMap<>();
        // Never cleared, so whatever the splitters add to it for one match stays there for the
        // next. The accumulated list is then passed to every calculatePrizeAmount call.
        ArrayList<Integer> mixedPlayPlayFlag = new ArrayList<>();
        ArrayList<Double> bestBasketMixResultList = new ArrayList<>();

        Map<String, Double> basketResultScore = new HashMap<>();
        Map<String, Double> basketResultHomeLoseScore = new HashMap<>();
        Map<String, Double> basketResultHomeWinScore = new HashMap<>();
        // These lists store match positions i, not ordinals, so the mix-type combinations built
        // later are groups of indices.
        List<Object> mixedDragMatchOrdinalNum = new ArrayList<>();
        List<Object> mixedNotDragMatchOrdinalNum = new ArrayList<>();
        int totalMatch = matchOrdinalNums.size();

        // 1) 逐场计算最高赔率；混投玩法另记录胆/非胆场次的序号
        for (int i = 0; i < totalMatch; i++) {
            String matchOrdinalNum = matchOrdinalNums.get(i);
            double bestPrize = 0.0;
            double preMax = 0.0;
            double perMax = 0.0;
            List<Double> matchOddsInner = matchOdds.get(matchOrdinalNum);
            switch (lotteryPlanTypeName) {
                case "SportterySoccerMix":
                    // Clearing is needed because the maps are reused. Without it, one match's
                    // markets would leak into the next match's maximum.
                    mixedAllResultScore.clear();
                    mixedAllResultWdlScore.clear();
                    mixedAllResultGoalScore.clear();
                    mixedAllResultCSScore.clear();
                    mixedAllResultHfFfScore.clear();

                    ScoreReturnCalculator.splitMarketsByType(matchBetResultMap.get(matchOrdinalNum),
                            matchOddsInner,
                            mixedAllResultScore,
                            mixedAllResultWdlScore,
                            mixedAllResultGoalScore,
                            mixedAllResultCSScore,
                            mixedAllResultHfFfScore,
                            mixedPlayPlayFlag);
                    int resultOnlyNum = mixedAllResultScore.size();
                    int wdlNum = mixedAllResultWdlScore.size();
                    int goalNum = mixedAllResultGoalScore.size();

                    Map<String, Double> mixedAllResultHfFfScoreBest = new HashMap<>();
                    // combineBestByResult runs only when at least one of these two maps has
                    // entries. Otherwise preMax stays 0.0 and an empty map is passed to the
                    // callees below.
                    if (mixedAllResultCSScore.size() > 0 || mixedAllResultHfFfScore.size() > 0) {
                        mixedAllResultHfFfScoreBest = ScoreReturnCalculator.combineBestByResult(mixedAllResultCSScore, mixedAllResultHfFfScore);
                        int mixedAllResultOnlyScoreNum = mixedAllResultHfFfScoreBest.size();
                        Object[] preNumArr = mixedAllResultHfFfScoreBest.values().toArray();
                        // Sorts ascending by natural Double order and takes the last element as
                        // the maximum. For example, values {2.1, 3.4, 1.8} give 3.4.
                        Arrays.sort(preNumArr);
                        preMax = Double.parseDouble(preNumArr[mixedAllResultOnlyScoreNum - 1].toString());
                    }

                    // The branch is chosen by which of the three market maps are non-empty,
                    // checking the three-way case before pairs and singles. Several callees read
                    // dragFactorsAsDouble.get(i), so that list must cover every match position.
                    if (resultOnlyNum > 0 && wdlNum > 0 && goalNum > 0) {
                        perMax = ScoreReturnCalculator.maxMixedReturn(mixedAllResultScore, mixedAllResultWdlScore, mixedAllResultGoalScore,
                                dragFactorsAsDouble.get(i), mixedAllResultHfFfScoreBest);
                    } else if (resultOnlyNum > 0 && wdlNum > 0) {
                        perMax = ScoreReturnCalculator.maxTotalGoalReturn(mixedAllResultScore, mixedAllResultWdlScore, mixedAllResultHfFfScoreBest);
                    } else if (resultOnlyNum > 0 && goalNum > 0) {
                        perMax = ScoreReturnCalculator.maxWdlReturn(mixedAllResultScore, mixedAllResultGoalScore, dragFactorsAsDouble.get(i), mixedAllResultHfFfScoreBest);
                    } else if (wdlNum > 0 && goalNum > 0) {
                        perMax = ScoreReturnCalculator.maxTotalGoalComboReturn(mixedAllResultWdlScore, mixedAllResultGoalScore, dragFactorsAsDouble.get(i), mixedAllResultHfFfScoreBest);
                    } else if (resultOnlyNum > 0) {
                        perMax = ScoreReturnCalculator.maxComboReturn(mixedAllResultScore, mixedAllResultHfFfScoreBest);
                    } else if (wdlNum > 0) {
                        perMax = ScoreReturnCalculator.maxResultOnlyReturn(mixedAllResultWdlScore, mixedAllResultHfFfScoreBest);
                    } else if (goalNum > 0) {
                        perMax = ScoreReturnCalculator.maxWdlComboReturn(mixedAllResultGoalScore, mixedAllResultHfFfScoreBest, dragFactorsAsDouble.get(i));
                    }
                    // The match's value is the larger of the combined-market maximum and the
                    // score/half-full-time maximum.
                    bestPrize = Math.max(perMax, preMax);
                    // Drag status is recorded only as an index here. Unlike the default branch,
                    // the value still goes into preAllPrizeList.
                    if (dragMatchNum > 0 && dragFactors.contains(matchOrdinalNum)) {
                        mixedDragMatchOrdinalNum.add(i);
                    } else {
                        mixedNotDragMatchOrdinalNum.add(i);
                    }
                    preAllPrizeList.add(bestPrize);
                    break;
                case "SportteryBasketMix":
                    // Same per-match reset as the soccer case. bestBasketMixResultList is also
                    // cleared because its maximum is added to this match's value below.
                    basketResultScore.clear();
                    basketResultHomeLoseScore.clear();
                    basketResultHomeWinScore.clear();
                    bestBasketMixResultList.clear();

                    BasketMixPayout.splitBetResults(matchBetResultMap.get(matchOrdinalNum), matchOddsInner,
                            bestBasketMixResultList, basketResultScore,
                            basketResultHomeLoseScore, basketResultHomeWinScore, mixedPlayPlayFlag);
                    int djcResultNum = basketResultScore.size();
                    int djcHomeLoseNum = basketResultHomeLoseScore.size();
                    int djcHomeWinNum = basketResultHomeWinScore.size();

                    // Picks the payout routine by which of the three basketball market maps hold
                    // entries, checking the three-way case first. If none do, perMax stays 0.0.
                    if (djcResultNum > 0 && djcHomeLoseNum > 0 && djcHomeWinNum > 0) {
                        perMax = BasketMixPayout.maxBasketMixPayout(basketResultHomeWinScore, basketResultHomeLoseScore,
                                basketResultScore, dragFactorsAsDouble.get(i));
                    } else if (djcResultNum > 0 && djcHomeLoseNum > 0) {
                        perMax = BasketMixPayout.maxHwlCombinedPayout(basketResultHomeLoseScore,
                                basketResultScore, dragFactorsAsDouble.get(i));
                    } else if (djcHomeLoseNum > 0 && djcHomeWinNum > 0) {
                        perMax = BasketMixPayout.maxMatchingPayout(basketResultHomeLoseScore,
                                basketResultHomeWinScore);
                    } else if (djcResultNum > 0 && djcHomeWinNum > 0) {
                        perMax = BasketMixPayout.maxBasketPayout(basketResultScore,
                                basketResultHomeWinScore, dragFactorsAsDouble.get(i));
                    } else if (djcResultNum > 0) {
                        // With a single market picked, its highest odds value is the match's
                        // value.
                        perMax = Collections.max(basketResultScore.values());
                    } else if (djcHomeLoseNum > 0) {
                        perMax = Collections.max(basketResultHomeLoseScore.values());
                    } else if (djcHomeWinNum > 0) {
                        perMax = Collections.max(basketResultHomeWinScore.values());
                    }
                    bestPrize = perMax;
                    if (dragMatchNum > 0 && dragFactors.contains(matchOrdinalNum)) {
                        mixedDragMatchOrdinalNum.add(i);
                    } else {
                        mixedNotDragMatchOrdinalNum.add(i);
                    }
                    // Adds the maximum of bestBasketMixResultList, as filled by splitBetResults,
                    // on top of the market maximum.
                    bestPrize = bestPrize + BetCalculator.maxValue(bestBasketMixResultList);
                    preAllPrizeList.add(bestPrize);
                    break;
                default:
                    // Non-mix types use a single odds value as it is and reduce several to their
                    // maximum. The odds list for each ordinal must exist and be non-empty.
                    bestPrize = matchOddsInner.get(0);
                    if (matchOddsInner.size() > 1) {
                        bestPrize = BetCalculator.maxValue(matchOddsInner);
                    }
                    if (dragMatchNum > 0 && dragFactors.contains(matchOrdinalNum)) {
                        dragPrizeList.add(bestPrize);
                    } else {
                        preAllPrizeList.add(bestPrize);
                    }
            }
        }

        double allComboWinningPrize = 0;

        // 2) 枚举所有串关方式，累计各串关下的最大奖金
        for (String lotteryBetType : allBetMode) {
            double perMax = 0;
            String[] splitBetTyp = lotteryBetType.split("_");
            // Both parts of "N_M" are read here, because the first branch needs M equal to 1.
            int allCount = Integer.parseInt(splitBetTyp[0]);
            int parlayCount = Integer.parseInt(splitBetTyp[1]);
            // 全部场次的 n串1：赔率连乘后按彩种封顶
            if (totalMatch == allCount && parlayCount == 1) {
                List<Object> bestPrizeList = new ArrayList<>(preAllPrizeList);
                if (dragPrizeList.size() > 0)
                    bestPrizeList.addAll(dragPrizeList);
                // Example: best values 1.5, 2.0 and 3.0 multiply to 9.0, which is doubled to 18.0
                // and scaled by moneyReturnRatio. A three-match sporttery slip is then held to at
                // most 200000 before multiplying by betNoteNumber.
                double allPrize = 1;
                for (Object o : bestPrizeList) {
                    allPrize = allPrize * Double.parseDouble(o.toString());
                }
                allPrize = allPrize * 2 * moneyReturnRatio;
                // The cap depends on the LotteryType group. A danchang slip is held to 5000000. A
                // sporttery slip is held by match count: 100000 for 1, 200000 for 2–3, 500000 for
                // 4–5, and 1000000 for 6 or more. Other groups are not capped.
                String type = LotteryType.valueOf(lotteryPlanTypeName).getType();
                if ("danchang".equals(type)) {
                    allPrize = Math.min(5000000, allPrize);
                }
                if ("sporttery".equals(type)) {
                    if (allCount == 1) {
                        allPrize = Math.min(100000, allPrize);
                    }
                    if (allCount == 2 || allCount == 3) {
                        allPrize = Math.min(200000, allPrize);
                    }
                    if (allCount == 4 || allCount == 5) {
                        allPrize = Math.min(500000, allPrize);
                    }
                    if (allCount >= 6) {
                        allPrize = Math.min(1000000, allPrize);
                    }
                }
                allComboWinningPrize += allPrize * betNoteNumber;
            }
            // 胆最少场次多于本串关场次：不计奖金
            else if (dragMinPlayNum > allCount && dragMinPlayNum < totalMatch) {
                perMax += 0;
            }
            // 有胆 并且 这个串 包含 胆拖/复式的组合方式
            else if (dragMinPlayNum > 0 &&
                    dragMinPlayNum <= allCount &&
                    totalMatch != allCount) {
                // Walks the same drag sizes as sumComboWins, but here each group lists its
                // non-drag entries first, then its drag entries.
                int moreMatchNum = selectMaxPlayNum - dragMinPlayNum;
                for (int i = 0; i <= moreMatchNum; i++) {
                    List<List<Object>> dragMatchCombination;
                    List<List<Object>> notDragMatchCombination;
                    // Mix types combine the index lists; other types combine the best odds values
                    // themselves.
                    if (BetCalculator.isSportteryMix(lotteryPlanTypeName)) {
                        dragMatchCombination = BetCalculator.combinations(mixedDragMatchOrdinalNum, dragMinPlayNum + i);
                        notDragMatchCombination = BetCalculator.combinations(mixedNotDragMatchOrdinalNum, allCount - dragMinPlayNum - i);
                    } else {
                        dragMatchCombination = BetCalculator.combinations(dragPrizeList, dragMinPlayNum + i);
                        notDragMatchCombination = BetCalculator.combinations(preAllPrizeList, allCount - dragMinPlayNum - i);
                    }
                    List<List<Object>> allCombinations = new ArrayList<>();
                    for (List<Object> s : dragMatchCombination) {
                        if (notDragMatchCombination.size() == 0) {
                            allCombinations.add(s);
                            continue;
                        }
                        for (List<Object> m : notDragMatchCombination) {
                            List<Object> sub = new ArrayList<>(m);
                            sub.addAll(s);
                            allCombinations.add(sub);
                        }
                    }
                    if (allCombinations.size() == 0) continue;
                    // preAllPrizeList is passed alongside the groups. For mix types its positions
                    // line up with the indices inside them.
                    double allPrize = BetCalculator.calculatePrizeAmount(allCombinations, lotteryBetType, betNoteNumber, moneyReturnRatio, mixedPlayPlayFlag, preAllPrizeList, lotteryPlanTypeName);
                    perMax += allPrize;
                }
            }
            // 串关场次 == 全部场次
            else if (dragMinPlayNum > 0 && totalMatch == allCount) {
                // The first branch already took the case where N equals the total and M is 1, so
                // this branch handles all-match modes with M other than 1 and at least one drag
                // required.
                List<List<Object>> result = new ArrayList<>();
                if (BetCalculator.isSportteryMix(lotteryPlanTypeName)) {
                    result.add(new ArrayList<>(mixedDragMatchOrdinalNum));
                    for (List<Object> r : result) {
                        r.addAll(mixedNotDragMatchOrdinalNum);
                    }
                } else {
                    result.add(new ArrayList<>(dragPrizeList));
                    for (List<Object> r : result) {
                        r.addAll(preAllPrizeList);
                    }
                }
                double allPrize = BetCalculator.calculatePrizeAmount(result, lotteryBetType, betNoteNumber, moneyReturnRatio, mixedPlayPlayFlag, preAllPrizeList, lotteryPlanTypeName);
                perMax += allPrize;
            } else {
                List<List<Object>> combinations;
                if (BetCalculator.isSportteryMix(lotteryPlanTypeName)) {
                    // Only non-drag indices form the pool here. When dragFactors is null or empty,
                    // that list holds every match index.
                    combinations = BetCalculator.combinations(mixedNotDragMatchOrdinalNum, allCount);
                } else {
                    combinations = BetCalculator.combinations(preAllPrizeList, allCount);
                }
                double allPrize = BetCalculator.calculatePrizeAmount(combinations, lotteryBetType, betNoteNumber, moneyReturnRatio, mixedPlayPlayFlag, preAllPrizeList, lotteryPlanTypeName);
                perMax += allPrize;
            }
            // Adds each mode's total once. The all-match n-1 branch adds straight to
            // allComboWinningPrize, leaving perMax at 0.
            allComboWinningPrize += perMax;
        }
        return allComboWinningPrize;
    }
}
