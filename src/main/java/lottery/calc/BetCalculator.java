/*
 * Works out a betting plan's ticket count and cost and its theoretical maximum prize.
 * countBetTickets and calculatePrizeAmount both turn the pass type from PassType into
 * comma-separated pass sizes and use combinations to list every subset of each size;
 * binomialCoefficient counts such subsets on its own. The other static helpers take a list's
 * largest value, add a soccer mixed odd chosen by a handicapped score, test for the two mixed
 * lottery names, and tally result codes by type. The class has no fields.
 */
package lottery.calc;

import com.google.common.collect.Lists;
import com.zendevo.commain.manager.reward.BasketResultMapping;
import com.zendevo.commain.manager.reward.LotteryType;
import com.zendevo.commain.manager.reward.PassType;
import com.zendevo.commain.manager.reward.SoccerResultMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计算彩票方案的注数金额与理论最大奖金
 */
public class BetCalculator {
    // 计算方案的注数之和乘以 2 和倍数
    public static long countBetTickets(List<List<Object>> grpOptionList, String stPass,
                                        Integer intMultiple, Map<String, List<Object>> stOptionsMap) {
        long totalTicketNum = 0;
        for (List<Object> optionList : grpOptionList) {
            List<List<Object>> keyList = new ArrayList<>();
            for (Object group : optionList) {
                keyList.add(stOptionsMap.get(group));
            }
            List<List<Object>> resultVec = Lists.cartesianProduct(keyList);
            // comboNum equals the product of the option list sizes, the size of the Cartesian
            // product, so index i visits each picked combination once.
            int comboNum = 1;
            for (List list : keyList) {
                comboNum *= list.size();
            }
            for (int i = 0; i < comboNum; i++) {
                for (String stPassSub : PassType.getValueByKey(stPass).split(",")) {
                    // Each picked value is parsed as an integer and every subset of the pass size
                    // is multiplied out. Example: picked 2, 3, 1 with pass size 2 give 2·3 + 2·1 +
                    // 3·1 = 11.
                    List<List<Object>> resultComb = combinations(resultVec.get(i), Integer.parseInt(stPassSub));
                    double subTicket = 0.0;
                    for (List optionList1 : resultComb) {
                        long music = 1;
                        for (Object aList : optionList1) {
                            music *= Integer.parseInt(aList.toString());
                        }
                        subTicket += music;
                    }
                    // subTicket is a double; += into the long total truncates it to a whole
                    // number.
                    totalTicketNum += subTicket;
                }
            }
        }
       // Example: 11 tickets with multiple 3 give 11 × 2 × 3 = 66; a null intMultiple fails when
       // unboxed.
       return totalTicketNum * 2 * intMultiple;
    }

    /*
      计算方案理论最大奖金，按彩种类型限制单注奖金上限
     */
    public static double calculatePrizeAmount(List<List<Object>> planData, String stPass, Integer intMultiple,
                                                    double basePrize, List<Integer> sellSingle, List<Object> optionDouble,
                                                    String stLottery) {

        String[] passLevels = PassType.getValueByKey(stPass).split(",");
        double totalPrizeAmount = 0.0;
        for (List<Object> jsonEvents : planData) {
            for (String passLevel : passLevels) {
                // Each subset of the row is one ticket; when passLevel equals the row size,
                // combinations returns the row itself.
                for (List<Object> jsonEvent : combinations(jsonEvents, Integer.parseInt(passLevel))) {
                    double dSingleAward = 1;
                    int sellBonus = 1;
                    if (isSportteryMix(stLottery)) {
                        // 未入选的场次乘以其对应数值
                        for (Object key : jsonEvents) {
                            if(!jsonEvent.contains(key)) {
                                sellBonus *= sellSingle.get(Integer.parseInt(key.toString()));
                            }
                        }
                        // jsonEvent 中为 optionDouble 的下标
                        for (Integer allocateTicket : (List<Integer>) (List) jsonEvent) {
                            dSingleAward *= Double.parseDouble(optionDouble.get(allocateTicket).toString());
                        }
                    } else {
                        // jsonEvent 中即为赔率
                        for (Object option : jsonEvent) {
                            dSingleAward *= Double.parseDouble(option.toString());
                        }
                    }
                    // Example: odds 3.0 and 2.5, basePrize 1, sellBonus 1 give 7.5 × 2 × 1 × 1 =
                    // 15.0, under every cap.
                    double singlePrize = dSingleAward * 2 * basePrize * sellBonus;
                    String seller = LotteryType.valueOf(stLottery).getType();
                    if ("danchang".equals(seller)) {
                        singlePrize = Math.min(5000000, singlePrize);
                    }
                    if("sporttery".equals(seller)) {
                        // 按过关场数限制上限
                        if (Integer.parseInt(passLevel) == 1) {
                            singlePrize = Math.min(100000, singlePrize);
                        }
                        if (Integer.parseInt(passLevel) == 2 || Integer.parseInt(passLevel) == 3) {
                            singlePrize = Math.min(200000, singlePrize);
                        }
                        if (Integer.parseInt(passLevel) == 4 || Integer.parseInt(passLevel) == 5) {
                            singlePrize = Math.min(500000, singlePrize);
                        }
                        if (Integer.parseInt(passLevel) >= 6) {
                            singlePrize = Math.min(1000000, singlePrize);
                        }
                    }
                    totalPrizeAmount += singlePrize;
                }
            }
        }
        // intMultiple scales the total after capping, so caps bound a single-multiple ticket only.
        return totalPrizeAmount * intMultiple;
    }

    // 计算组合数 C(n, k)
    public static long binomialCoefficient(int n, int k) {
        // Fills Pascal's triangle up to column k in O(n·k) time and space. Example: n 4, k 2 fills
        // column 2 with 1, 3, 6 over rows 2 to 4 and returns 6. For k above n column k is never
        // filled and 0 is returned, negative arguments throw an array exception, and large results
        // wrap silently in long.
        long[][] binomial = new long[n + 1][k + 1];

        for (int i = 0; i <= n; i++) {
            for (int j = 0; j <= Math.min(i, k); j++) {
                if (j == 0 || j == i) {
                    binomial[i][j] = 1;
                } else {
                    binomial[i][j] = binomial[i - 1][j - 1] + binomial[i - 1][j];
                }
            }
        }

        return binomial[n][k];
    }

    // 求出source中，选出n个元素的所有组合
    public static List<List<Object>> combinations(List<Object> source, int n) {
        int end = source.size();
        List<List<Object>> results = new ArrayList<>();
        List<Object> subList;
        // The source list itself goes into the result, not a copy, so changes to either show in
        // both.
        if (end == n && end > 0) {
            results.add(source);
            return results;
        } else if (n > 0 && n <= end) {
            for (int i = 0; i < end; ++i) {
                subList = new ArrayList<>();
                subList.add(source.get(i));
                if (n == 1) {
                    results.add(subList);
                } else {
                    List<Object> target = new ArrayList<>();
                    for (int j = i + 1; j < end; ++j) {
                        target.add(source.get(j));
                    }
                    for (List<Object> res : combinations(target, n - 1)) {
                        List<Object> combinations = new ArrayList<>(subList);
                        combinations.addAll(res);
                        results.add(combinations);
                    }
                }
            }
        }
        return results;
    }

    // 获取列表中的最大值，列表为空时返回0
    public static double maxValue(List<Double> gradeVec) {
        if (gradeVec == null || gradeVec.size() == 0)
            return 0;
        // Starts from the first element, not 0, so an all-negative list returns its largest
        // negative value.
        double maxComb = gradeVec.get(0);
        int numComb = gradeVec.size();
        for (int i = 1; i < numComb; ++i) {
            maxComb = Math.max(maxComb, gradeVec.get(i));
        }
        return maxComb;
    }

    // 按主队比分加让球后的胜平负结果，加上对应选项的赔率
    public static double soccerMixWinPayout(int theScore, int guestScore, double levelAhead, double midResult, Map<String,Double> mixMap) {
        // 主胜
        if(theScore + levelAhead > guestScore){
            // levelAhead is added to theScore first: theScore 1, guestScore 2, levelAhead 1.5
            // gives 2.5 > 2 and picks SoccerMix_13. The three tests exclude each other, so at most
            // one odd is added; equality needs an exact match, so a fractional levelAhead never
            // reaches the SoccerMix_11 branch.
            SoccerResultMapping srm = SoccerResultMapping.SoccerMix_13;
            if(mixMap.containsKey(srm.getKey())) {
                return midResult + mixMap.get(srm.getKey());
            }
        }
        // 平局
        if(theScore + levelAhead == guestScore){
            SoccerResultMapping srm = SoccerResultMapping.SoccerMix_11;
            if(mixMap.containsKey(srm.getKey())) {
                return midResult + mixMap.get(srm.getKey());
            }
        }

        // 主负
        if(theScore + levelAhead < guestScore){
            SoccerResultMapping srm = SoccerResultMapping.SoccerMix_10;
            if(mixMap.containsKey(srm.getKey())) {
                return midResult + mixMap.get(srm.getKey());
            }
        }

        // Reached when the matching key is absent from mixMap, leaving midResult unchanged.
        return midResult;
    }

    public static boolean isSportteryMix(String planWays){
        // Calling equals on the literals makes a null planWays return false instead of throwing.
        boolean stSportteryMix = "SportterySoccerMix".equals(planWays);
        boolean stSportteryBasketMix = "SportteryBasketMix".equals(planWays);

        if (stSportteryMix || stSportteryBasketMix) {
            return true;
        } else {
            return false;
        }
    }

    // 统计各玩法类型的选项个数
    public static Map<String, Integer> countResultTypes(List<String> resultCodeList) {
        Map<String, Integer> resultTypeCounts = new HashMap<>();
        int scoreCount = 0;
        int totalScoreCount = 0;
        int wdlCount = 0;
        int nwdlCount = 0;
        int halfCount = 0;
        int hwlCount = 0;
        int bsCount = 0;
        int wlCount = 0;
        int wsCount = 0;
        // Each code counts under the first type test it passes, soccer tests before basketball
        // ones, and codes passing none are ignored. A key appears only once its type is seen, so
        // an empty list gives an empty map and an absent key means zero.
        for (String resultCode : resultCodeList) {
            if (SoccerResultMapping.isScore(resultCode)) {
                scoreCount++;
                resultTypeCounts.put("score", scoreCount);
            } else if (SoccerResultMapping.isTotalScore(resultCode)) {
                totalScoreCount++;
                resultTypeCounts.put("totalScore", totalScoreCount);
            } else if (SoccerResultMapping.isWdl(resultCode)) {
                wdlCount++;
                resultTypeCounts.put("wdl", wdlCount);
            } else if (SoccerResultMapping.isNWdl(resultCode)) {
                nwdlCount++;
                resultTypeCounts.put("nwdl", nwdlCount);
            } else if (SoccerResultMapping.isHalf(resultCode)) {
                halfCount++;
                resultTypeCounts.put("half", halfCount);
            } else if (BasketResultMapping.isHwl(resultCode)) {
                hwlCount++;
                resultTypeCounts.put("hwl", hwlCount);
            } else if (BasketResultMapping.isBs(resultCode)) {
                bsCount++;
                resultTypeCounts.put("bs", bsCount);
            } else if (BasketResultMapping.isWl(resultCode)) {
                wlCount++;
                resultTypeCounts.put("wl", wlCount);
            } else if (BasketResultMapping.isWs(resultCode)) {
                wsCount++;
                resultTypeCounts.put("ws", wsCount);
            }
        }
        return resultTypeCounts;
    }
}
