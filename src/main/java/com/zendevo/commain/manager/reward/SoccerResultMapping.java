/*
 * Maps the keys of a mixed soccer bet to result strings built from "3", "1" and "0", alone or
 * joined by commas, and sorts the keys into five groups that the is* methods test. Most keys
 * resolve through getResultByKey. Keys 10, 11 and 13 map to an empty string and get their result
 * from getWdlResult, which weighs the asiolar value. getScoreResult derives the same kind of code
 * from two goal counts. Keys are unique within this enum, though some, such as 30 and 40, also
 * appear with other results in BasketResultMapping.
 */
package com.zendevo.commain.manager.reward;

import java.util.List;

public enum SoccerResultMapping {
    /**
     * These three keys have empty results, so their result must come from getWdlResult.
     */
    SoccerMix_13("13", ""),
    SoccerMix_11("11", ""),
    SoccerMix_10("10", ""),

    SoccerMix_14("14", "0"),
    SoccerMix_15("15", "1"),
    SoccerMix_16("16", "3"),

    /**
     * Across 20–28, the results repeat 3, 1, 0 in turn.
     */
    SoccerMix_20("20", "3"),
    SoccerMix_21("21", "1"),
    SoccerMix_22("22", "0"),
    SoccerMix_23("23", "3"),
    SoccerMix_24("24", "1"),
    SoccerMix_25("25", "0"),
    SoccerMix_26("26", "3"),
    SoccerMix_27("27", "1"),
    SoccerMix_28("28", "0"),

    // 竞足比分
    SoccerMix_30("30", "3"),
    SoccerMix_31("31", "3"),
    SoccerMix_32("32", "3"),
    SoccerMix_33("33", "3"),
    SoccerMix_34("34", "3"),
    SoccerMix_35("35", "3"),
    SoccerMix_36("36", "3"),
    SoccerMix_37("37", "3"),
    SoccerMix_38("38", "3"),
    SoccerMix_39("39", "3"),
    SoccerMix_40("40", "3"),
    SoccerMix_41("41", "3"),
    SoccerMix_42("42", "3"),

    SoccerMix_43("43", "1"),
    SoccerMix_44("44", "1"),
    SoccerMix_45("45", "1"),
    SoccerMix_46("46", "1"),
    SoccerMix_47("47", "1"),

    SoccerMix_48("48", "0"),
    SoccerMix_49("49", "0"),
    SoccerMix_50("50", "0"),
    SoccerMix_51("51", "0"),
    SoccerMix_52("52", "0"),
    SoccerMix_53("53", "0"),
    SoccerMix_54("54", "0"),
    SoccerMix_55("55", "0"),
    SoccerMix_56("56", "0"),
    SoccerMix_57("57", "0"),
    SoccerMix_58("58", "0"),
    SoccerMix_59("59", "0"),
    SoccerMix_60("60", "0"),

    // 竞足总进球
    SoccerMix_00("00", "1"),
    SoccerMix_01("01", "3,0"),
    SoccerMix_02("02", "3,1,0"),
    SoccerMix_03("03", "3,0"),
    SoccerMix_04("04", "3,1,0"),
    SoccerMix_05("05", "3,0"),
    SoccerMix_06("06", "3,1,0"),
    SoccerMix_07("07", "3,1,0");

    private final String key;
    private final String result;

    SoccerResultMapping(String key, String result) {
        this.key = key;
        this.result = result;
    }

    public String getKey() {
        return key;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns the first key match in declaration order; an unknown or null key gives null, and
     * keys 10, 11 and 13 give an empty string.
     */
    public static String getResultByKey(String key) {
        for (SoccerResultMapping soccerResultMapping : SoccerResultMapping.values()) {
            if(soccerResultMapping.getKey().equals(key)){
                return soccerResultMapping.getResult();
            }
        }
        return null;
    }

    /**
     * These lists are built after the constants, so their keys are already set; Arrays.asList
     * makes them fixed size.
     */
    public static final List<String> wdlList = java.util.Arrays.asList(
            SoccerMix_13.key,
            SoccerMix_11.key,
            SoccerMix_10.key
    );

    public static final List<String> nwdlList = java.util.Arrays.asList(
            SoccerMix_14.key,
            SoccerMix_15.key,
            SoccerMix_16.key
    );

    public static final List<String> halfList = java.util.Arrays.asList(
            SoccerMix_20.key,
            SoccerMix_21.key,
            SoccerMix_22.key,
            SoccerMix_23.key,
            SoccerMix_24.key,
            SoccerMix_25.key,
            SoccerMix_26.key,
            SoccerMix_27.key,
            SoccerMix_28.key
    );

    public static final List<String> scoreList = java.util.Arrays.asList(
            SoccerMix_30.key,
            SoccerMix_31.key,
            SoccerMix_32.key,
            SoccerMix_33.key,
            SoccerMix_34.key,
            SoccerMix_35.key,
            SoccerMix_36.key,
            SoccerMix_37.key,
            SoccerMix_38.key,
            SoccerMix_39.key,
            SoccerMix_40.key,
            SoccerMix_41.key,
            SoccerMix_42.key,
            SoccerMix_43.key,
            SoccerMix_44.key,
            SoccerMix_45.key,
            SoccerMix_46.key,
            SoccerMix_47.key,
            SoccerMix_48.key,
            SoccerMix_49.key,
            SoccerMix_50.key,
            SoccerMix_51.key,
            SoccerMix_52.key,
            SoccerMix_53.key,
            SoccerMix_54.key,
            SoccerMix_55.key,
            SoccerMix_56.key,
            SoccerMix_57.key,
            SoccerMix_58.key,
            SoccerMix_59.key,
            SoccerMix_60.key
    );

    public static final List<String> totalScoreList = java.util.Arrays.asList(
            SoccerMix_00.key,
            SoccerMix_01.key,
            SoccerMix_02.key,
            SoccerMix_03.key,
            SoccerMix_04.key,
            SoccerMix_05.key,
            SoccerMix_06.key,
            SoccerMix_07.key
    );

    public static boolean isWdl(String key) {
        return wdlList.contains(key);
    }

    public static boolean isNWdl(String key) {
        return nwdlList.contains(key);
    }

    public static boolean isHalf(String key) {
        return halfList.contains(key);
    }

    public static boolean isScore(String key) {
        return scoreList.contains(key);
    }

    public static boolean isTotalScore(String key) {
        return totalScoreList.contains(key);
    }


    /**
     * Starts at "3,1,0" and narrows by key and asiolar. For 13, exactly 1 gives "3,1" and any
     * negative value gives "3". For 11, a positive value gives "0" and a negative value gives "3".
     * For 10, a positive value gives "0" and exactly -1 gives "1,0". Example: ("10", -0.5) matches
     * neither test and keeps "3,1,0", as does any other key. The tests against 1 and -1 use exact
     * double equality.
     */
    public static String getWdlResult(String key, double asiolar){
        String result = "3,1,0";
        if(SoccerMix_13.key.equals(key)){
            if(asiolar == 1){
                result = "3,1";
            }
            if(asiolar < 0){
                result = "3";
            }
        }

        if(SoccerMix_11.key.equals(key)){
            if(asiolar > 0){
                result = "0";
            }
            if(asiolar < 0){
                result = "3";
            }
        }

        if(SoccerMix_10.key.equals(key)){
            if(asiolar > 0){
                result = "0";
            }
            if(asiolar == -1){
                result = "1,0";
            }
        }
        return result;
    }

    /**
     *
     * @param scoreA 主队进球
     * @param scoreB 客队进球
     */
    public static String getScoreResult(int scoreA, int scoreB){
        // The empty string is only the starting value; any pair of ints meets one of the three
        // branches, so (2, 1) gives "3", (1, 1) gives "1" and (0, 2) gives "0".
        String result = "";
        if(scoreA < scoreB){
            result = "0";
        }else if(scoreA == scoreB){
            result = "1";
        }else if(scoreA > scoreB){
            result = "3";
        }
        return result;
    }
}
