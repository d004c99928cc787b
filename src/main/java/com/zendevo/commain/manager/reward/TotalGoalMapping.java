/*
 * Turns a total-goals key from "00" to "07" into its integer, so "05" gives 5.
 * ScoreTotalGoalMapping produces the same keys, and there 7 also covers the *_other scores.
 */
package com.zendevo.commain.manager.reward;

public enum TotalGoalMapping {
    SoccerMix_00("00", 0),
    SoccerMix_01("01", 1),
    SoccerMix_02("02", 2),
    SoccerMix_03("03", 3),
    SoccerMix_04("04", 4),
    SoccerMix_05("05", 5),
    SoccerMix_06("06", 6),
    SoccerMix_07("07", 7);

    private final String key;
    private final Integer value;

    TotalGoalMapping(String key, Integer value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns a boxed Integer, and null for any other key, so unboxing the result into an int
     * throws NullPointerException for an unknown key.
     */
    public static Integer getValueByKey(String key) {
        for (TotalGoalMapping totalGoalMapping : TotalGoalMapping.values()) {
            if(totalGoalMapping.key.equals(key)){
                return totalGoalMapping.value;
            }
        }
        return null;
    }
}
