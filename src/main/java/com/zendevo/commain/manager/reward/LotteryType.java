/*
 * Lists the lottery play types, each with a string key, a Chinese display name and a group string,
 * either "danchang" or "sporttery". The keys WDL, WL, TotalGoals, Score and HalfFull are the same
 * strings MoneyReturnRate looks up. This enum has no lookup by key of its own.
 */
package com.zendevo.commain.manager.reward;

public enum LotteryType {
    WDL("WDL", "北单胜平负","danchang"),
    WL("WL", "北单胜负过关","danchang"),
    TotalGoals("TotalGoals", "北单总进球","danchang"),
    Score("Score","北单比分","danchang"),
    SportteryBasketMix("SportteryBasketMix", "竞篮混合","sporttery"),
    SportterySoccerMix("SportterySoccerMix", "竞足混合","sporttery"),
    SportteryTotalGoals("SportteryTotalGoals", "竞足总进球","sporttery"),
    SportteryHalfFull("SportteryHalfFull", "竞足半全场","sporttery"),
    SportteryScore("SportteryScore", "竞足比分","sporttery"),
    HalfFull("HalfFull", "北单半全场","danchang");

    private final String key;
    private final String cname;
    private final String type;

    LotteryType(String key, String cname, String type) {
        this.key = key;
        this.cname = cname;
        this.type = type;
    }

    public String getCname() {
        return cname;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
}
