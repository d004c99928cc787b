/*
 * Maps a two-digit score key to score text such as "2:1", or to win_other, draw_other or
 * lost_other. Keys 30–42 hold scores whose first number is larger, 43–47 hold equal scores, and
 * 48–60 hold scores whose first number is smaller, with each block ending in its *_other entry.
 * SoccerResultMapping gives these same three blocks the results 3, 1 and 0.
 */
package com.zendevo.commain.manager.reward;

public enum ScoreMapping {

    SoccerMix_30("30", "1:0"),
    SoccerMix_31("31", "2:0"),
    SoccerMix_32("32", "2:1"),
    SoccerMix_33("33", "3:0"),
    SoccerMix_34("34", "3:1"),
    SoccerMix_35("35", "3:2"),
    SoccerMix_36("36", "4:0"),
    SoccerMix_37("37", "4:1"),
    SoccerMix_38("38", "4:2"),
    SoccerMix_39("39", "5:0"),
    SoccerMix_40("40", "5:1"),
    SoccerMix_41("41", "5:2"),
    SoccerMix_42("42", "win_other"),

    SoccerMix_43("43", "0:0"),
    SoccerMix_44("44", "1:1"),
    SoccerMix_45("45", "2:2"),
    SoccerMix_46("46", "3:3"),
    SoccerMix_47("47", "draw_other"),

    SoccerMix_48("48", "0:1"),
    SoccerMix_49("49", "0:2"),
    SoccerMix_50("50", "1:2"),
    SoccerMix_51("51", "0:3"),
    SoccerMix_52("52", "1:3"),
    SoccerMix_53("53", "2:3"),
    SoccerMix_54("54", "0:4"),
    SoccerMix_55("55", "1:4"),
    SoccerMix_56("56", "2:4"),
    SoccerMix_57("57", "0:5"),
    SoccerMix_58("58", "1:5"),
    SoccerMix_59("59", "2:5"),
    SoccerMix_60("60", "lost_other");

    private final String key;
    private final String value;

    ScoreMapping(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Scans values() in order; an unknown or null key returns null.
     */
    public static String getValueByKey(String key) {
        for (ScoreMapping scoreMapping : ScoreMapping.values()) {
            if(scoreMapping.key.equals(key)){
                return scoreMapping.value;
            }
        }
        return null;
    }
}
