/*
 * Computes, for basketball mixed bets, the largest payout a set of picked options can reach for
 * one signed point difference; options that can hit together score the sum of their odds, and each
 * option alone also counts. The max methods scan maps of option key to odd, use BasketWsMapping
 * ranges and BasketResultMapping lookups to decide which keys can hit together, and keep a running
 * maximum from 0.0. splitBetResults sorts a parallel key and odd list into the per-type maps these
 * methods take. maxBasketMixPayout also removes matched keys from the caller's remainMap.
 */
package lottery.calc;

import com.zendevo.commain.manager.reward.BasketResultMapping;
import com.zendevo.commain.manager.reward.BasketWsMapping;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 篮球混合投注 各玩法组合的最大赔率计算
 */
public class BasketMixPayout {
    /*
     胜分差选项与胜负选项组合的最大赔率
     */
    public static double maxBasketPayout(Map<String, Double> mixMap, Map<String, Double> singleMap, double result) {
        // Starts at 0.0, so an empty singleMap returns 0.0; every single odd is also a candidate,
        // so the result is never below the largest one.
        double preResult = 0.0;
        Iterator<String> it = singleMap.keySet().iterator();
        while (it.hasNext()) {
            double midResult = 0.0;

            String zjqKey = it.next();
            double zjqOdd = singleMap.get(zjqKey);
            // min and max bound the absolute difference the key covers, inclusive at both ends, so
            // the sign of result is ignored here and tested below.
            int min = BasketWsMapping.getMinByKey(zjqKey);
            int max = BasketWsMapping.getMaxByKey(zjqKey);
            double absResult = Math.abs(result);

            if ((absResult >= min) && (absResult <= max)) {
                // 分差为负取 BasketMix_33，为正取 BasketMix_30
                String mixKey33 = BasketResultMapping.BasketMix_33.getKey();
                String mixKey30 = BasketResultMapping.BasketMix_30.getKey();
                // At most one branch runs, chosen by the sign of result; a result of exactly 0
                // adds nothing. Example: zjqOdd 5.0 on range 1..5, BasketMix_30 at 1.8 and result
                // 3 give midResult 6.8.
                if((result < 0) && mixMap.containsKey(mixKey33)) {
                    midResult += zjqOdd + mixMap.get(mixKey33);
                }
                if((result > 0) && mixMap.containsKey(mixKey30)) {
                    midResult += zjqOdd + mixMap.get(mixKey30);
                }
                preResult = Math.max(midResult, preResult);
            }
            preResult = Math.max(zjqOdd, preResult);
        }
        return preResult;
    }

    /*
     三组选项同时命中时的最大赔率
     mixMap 按分差区间匹配，remainMap 中按分差符号命中的选项会被移除
     */
    public static double maxBasketMixPayout(Map<String, Double> mixMap, Map<String, Double> singleMap, Map<String, Double> remainMap, double result) {
        double preResult = 0.0;
        Set<String> mixKeySet = mixMap.keySet();
        // remainKeySet is a live view of remainMap, so keys removed below also vanish from the
        // later scan of remaining options and from the caller's map.
        Set<String> remainKeySet = remainMap.keySet();
        Set<String> singleKeySet = singleMap.keySet();

        Iterator<String> it = mixKeySet.iterator();
        while (it.hasNext()) {
            String siKey = it.next();
            double siOdd = mixMap.get(siKey);
            int min = BasketWsMapping.getMinByKey(siKey);
            int max = BasketWsMapping.getMaxByKey(siKey);
            double absResult = Math.abs(result);

            if((absResult >= min) && (absResult <= max)) {
                String mixKey33 = BasketResultMapping.BasketMix_33.getKey();
                String mixKey30 = BasketResultMapping.BasketMix_30.getKey();
                String hwlResult = null;
                double midResult;

                if( (result < 0) && remainMap.containsKey(mixKey33)) {
                    midResult = siOdd + remainMap.get(mixKey33);
                    // Removing the used key stops a later mixMap key from pairing with it again;
                    // the removal happens outside any iteration of remainKeySet, so no iterator is
                    // invalidated.
                    remainMap.remove(mixKey33);
                    hwlResult = BasketResultMapping.getHwlResult(mixKey33, result);
                } else if( (result > 0) && remainMap.containsKey(mixKey30)) {
                    midResult = siOdd + remainMap.get(mixKey30);
                    remainMap.remove(mixKey30);
                    hwlResult = BasketResultMapping.getHwlResult(mixKey30, result);
                } else {
                    midResult = 0.0;
                }

                if(hwlResult != null) {
                    // A singleMap key joins only when its result appears in the comma-separated
                    // hwlResult, giving the three-way sum siOdd plus remain odd plus single odd.
                    List<String> keyList = Arrays.asList(hwlResult.split(","));

                    for(String key : singleKeySet) {
                        if( keyList.contains(BasketResultMapping.getResultByKey(key)) ) {
                            preResult = Math.max(midResult + singleMap.get(key), preResult);
                        }
                    }
                }
                preResult = Math.max(midResult, preResult);
            }
            preResult = Math.max(siOdd, preResult);

            // 剩余选项与 singleMap 同时命中
            int remainSize = remainKeySet.size();
            // This scan and the singleMap scan below sit inside the mixMap loop, so an empty
            // mixMap returns 0.0 whatever remainMap and singleMap hold.
            if(remainSize > 0)
            {
                Iterator<String> itRemain = remainKeySet.iterator();
                while (itRemain.hasNext()) {
                    String twKey = itRemain.next();
                    double twOdd = remainMap.get(twKey);

                    String twResult = BasketResultMapping.getHwlResult(twKey, result);

                    // Each remaining key pairs with every singleMap key whose result is in its
                    // comma-separated list.
                    List<String> keyList = Arrays.asList(twResult.split(","));

                    for(String key : singleKeySet)
                    {
                        if( keyList.contains( BasketResultMapping.getResultByKey(key) ) ) {
                            preResult = Math.max(twOdd + singleMap.get(key), preResult);
                        }
                    }
                    preResult = Math.max(twOdd, preResult);
                }
            }

            // singleMap 与当前 mixMap 选项结果相同时同时命中
            Iterator<String> itTeam = singleKeySet.iterator();
            while (itTeam.hasNext()) {
                String teamKey = itTeam.next();
                double teamOdd = singleMap.get(teamKey);

                String teamResult = BasketResultMapping.getResultByKey(teamKey);

                if(teamResult != null) {
                    // A null result on the singleMap key never matches, though its odd still
                    // counts alone.
                    if( teamResult.equals( BasketResultMapping.getResultByKey(siKey) ) ) {
                        preResult = Math.max(siOdd + teamOdd, preResult);
                    }
                }
                preResult = Math.max(teamOdd, preResult);
            }
        }
        return preResult;
    }


    /**
     * Puts each key of localKeyList into the bucket of the first type test it passes, taking its
     * odd from preOddList at the same index, so preOddList must be at least as long. Map buckets
     * keep only the last odd of a repeated key, grpOddList keeps every odd, and keys passing no
     * test are dropped. Then appends to typeList how many of the four buckets got anything, from 0
     * to 4; outputs are filled in place, not cleared.
     */
    public static void splitBetResults(List<String> localKeyList, List<Double> preOddList,
                                       List<Double> grpOddList, Map<String, Double> hwlMap, Map<String, Double> wlMap,
                                       Map<String, Double> wsMap, List<Integer> typeList) {
        int keyListSize = localKeyList.size();
        boolean mixHwlFlag = false;
        boolean grpFlag = false;
        boolean mixWlFlag = false;
        boolean singleFlag = false;
        for (int i = 0; i < keyListSize; i++) {
            String localKey = localKeyList.get(i);
            if (BasketResultMapping.isHwl(localKey)) {
                mixHwlFlag = true;
                hwlMap.put(localKey, preOddList.get(i));
            } else if (BasketResultMapping.isBs(localKey)) {
                grpFlag = true;
                grpOddList.add(preOddList.get(i));
            } else if (BasketResultMapping.isWl(localKey)) {
                mixWlFlag = true;
                wlMap.put(localKey, preOddList.get(i));
            } else if (BasketResultMapping.isWs(localKey)) {
                singleFlag = true;
                wsMap.put(localKey, preOddList.get(i));
            }
        }

        // 记录出现的玩法种类数
        int flagSize = 0;
        if (mixHwlFlag) flagSize++;
        if (grpFlag) flagSize++;
        if (mixWlFlag) flagSize++;
        if (singleFlag) flagSize++;
        typeList.add(flagSize);
    }

    /*
         multiMap 选项按分差得出的结果与 pureMap 选项同时命中时的最大赔率
    */
    public static double maxHwlCombinedPayout(Map<String, Double> pureMap, Map<String, Double> multiMap, double result) {
        // The pureMap scan is nested in the multiMap loop, so an empty multiMap returns 0.0 even
        // when pureMap has odds.
        double pre = 0.0;
        Set<String> multiKeySet = multiMap.keySet();
        Set<String> spfKeySet = pureMap.keySet();

        Iterator<String> it = multiKeySet.iterator();
        while (it.hasNext()) {
            String multiKey = it.next();
            double companyOdd = multiMap.get(multiKey);

            // A pureMap key pairs with the multiMap key when its result is in this comma-separated
            // list; split never yields null, so a null result never matches. Example: list A,B,
            // pure A at 2.0 and C at 3.0, companyOdd 1.5 give max(3.5, 3.0, 1.5) = 3.5.
            String cr = BasketResultMapping.getHwlResult(multiKey, result);

            List<String> keyList = Arrays.asList(cr.split(","));

            Iterator<String> spfIt = spfKeySet.iterator();
            while (spfIt.hasNext()) {
                String spfKey = spfIt.next();
                String spfResult = BasketResultMapping.getResultByKey(spfKey);
                double spfOdd = pureMap.get(spfKey);

                if( keyList.contains(spfResult) ) {
                    pre = Math.max(companyOdd + spfOdd, pre);
                }
                pre = Math.max(spfOdd, pre);
            }
            pre = Math.max(companyOdd, pre);
        }
        return pre;
    }

    // 两组选项结果相同时同时命中的最大赔率
    public static double maxMatchingPayout(Map<String, Double> multiMap, Map<String, Double> pureMap) {
        // Both loops are nested, so an empty multiMap returns 0.0.
        double pre = 0.0;
        Set<String> multiKeySet = multiMap.keySet();
        Set<String> pureKeySet = pureMap.keySet();

        Iterator<String> it = multiKeySet.iterator();
        while (it.hasNext()) {
            String multiKey = it.next();
            double baseOdd = multiMap.get(multiKey);
            // A null multiResult skips every pairing, but its odd and each pure odd still count
            // alone.
            String multiResult = BasketResultMapping.getResultByKey(multiKey);

            Iterator<String> spfIt = pureKeySet.iterator();
            while (spfIt.hasNext()) {
                String pureKey = spfIt.next();
                String spfResult = BasketResultMapping.getResultByKey(pureKey);
                double spfOdd = pureMap.get(pureKey);

                if(multiResult != null) {
                    if( multiResult.equals(spfResult) ) {
                        pre = Math.max(baseOdd + spfOdd, pre);
                    }
                }
                pre = Math.max(spfOdd, pre);
            }
            pre = Math.max(baseOdd, pre);
        }
        return pre;
    }
}
