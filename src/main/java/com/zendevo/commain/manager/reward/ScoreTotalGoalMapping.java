/*
 * Maps the score keys of ScoreMapping to the total-goals keys "00" to "07" used by
 * SoccerResultMapping and TotalGoalMapping. Each value is the sum of the two numbers in the score,
 * so "34" (3:1) gives "04". Totals of seven, such as 5:2, and the three *_other keys all map to
 * "07".
 */
package com.zendevo.commain.manager.reward;

public enum ScoreTotalGoalMapping {

    SoccerMix_30("30", "01"),
    SoccerMix_31("31", "02"),
    SoccerMix_32("32", "03"),
    SoccerMix_33("33", "03"),
    SoccerMix_34("34", "04"),
    SoccerMix_35("35", "05"),
    SoccerMix_36("36", "04"),
    SoccerMix_37("37", "05"),
    SoccerMix_38("38", "06"),
    SoccerMix_39("39", "05"),
    SoccerMix_40("40", "06"),
    SoccerMix_41("41", "07"),
    SoccerMix_42("42", "07"),
    SoccerMix_43("43", "00"),
    SoccerMix_44("44", "02"),
    SoccerMix_45("45", "04"),
    SoccerMix_46("46", "06"),
    SoccerMix_47("47", "07"),
    SoccerMix_48("48", "01"),
    SoccerMix_49("49", "02"),
    SoccerMix_50("50", "03"),
    SoccerMix_51("51", "03"),
    SoccerMix_52("52", "04"),
    SoccerMix_53("53", "05"),
    SoccerMix_54("54", "04"),
    SoccerMix_55("55", "05"),
    SoccerMix_56("56", "06"),
    SoccerMix_57("57", "05"),
    SoccerMix_58("58", "06"),
    SoccerMix_59("59", "07"),
    SoccerMix_60("60", "07");

    private final String key;
    private final String value;

    ScoreTotalGoalMapping(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns null for any key outside 30–60, and for null.
     */
    public static String getValueByKey(String key) {
        for (ScoreTotalGoalMapping scoreMapping : ScoreTotalGoalMapping.values()) {
            if(scoreMapping.key.equals(key)){
                return scoreMapping.value;
            }
        }
        return null;
    }
}
