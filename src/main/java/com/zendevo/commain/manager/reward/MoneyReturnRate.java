/*
 * Gives a return rate for each lottery type key; each of the five listed keys has 0.65.
 */
package com.zendevo.commain.manager.reward;

public enum MoneyReturnRate {
    WDL("WDL", 0.65),
    SCORE("Score",0.65),
    WL("WL",0.65),
    TOTALGOALS("TotalGoals",0.65),
    HALFFULL("HalfFull",0.65);

    private final String lotteryType;
    private final double moneyReturnRate;

    MoneyReturnRate(String lotteryType, double moneyReturnRate) {
        this.lotteryType = lotteryType;
        this.moneyReturnRate = moneyReturnRate;
    }


    /**
     * Scans for an exact match on the key string; any other key, such as "SportteryScore", or null
     * gives 1.0 instead of failing.
     */
    public static double getMoneyReturnRate(String lotteryType){
        for (MoneyReturnRate moneyReturnRate : MoneyReturnRate.values()) {
            if(moneyReturnRate.lotteryType.equals(lotteryType)){
                return moneyReturnRate.moneyReturnRate;
            }
        }
        return 1.0;
    }

}
