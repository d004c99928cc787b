/*
 * Maps the result keys of a mixed basketball bet to result strings and sorts the keys into four
 * groups that the is* methods test. getResultByKey scans values() in order and returns null for an
 * unknown key. The 40 and 43 entries map to an empty string, so callers must tell that apart from
 * null. getHwlResult works out the result for the two hwl keys from a handicap value.
 */
package com.zendevo.commain.manager.reward;

import java.util.List;

public enum BasketResultMapping {

    BasketMix_30("30", "0"),
    BasketMix_33("33", "3"),
    BasketMix_40("40", ""),
    BasketMix_43("43", ""),
    BasketMix_20("20", "0"),
    BasketMix_23("23", "3"),

    BasketMix_11("11", "0"),
    BasketMix_12("12", "0"),
    BasketMix_13("13", "0"),
    BasketMix_14("14", "0"),
    BasketMix_15("15", "0"),
    BasketMix_16("16", "0"),

    BasketMix_01("01", "3"),
    BasketMix_02("02", "3"),
    BasketMix_03("03", "3"),
    BasketMix_04("04", "3"),
    BasketMix_05("05", "3"),
    BasketMix_06("06", "3");

    private final String key;
    private final String result;

    BasketResultMapping(String key, String result) {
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
     * A null key never matches, because equals is called on the stored key, so null comes back.
     */
    public static String getResultByKey(String key) {
        for (BasketResultMapping basketResultMapping : BasketResultMapping.values()) {
            if(basketResultMapping.getKey().equals(key)){
                return basketResultMapping.getResult();
            }
        }
        return null;
    }

    /**
     * Built from the constants' keys; the enum constants are created before these static fields,
     * so the keys are already set. Arrays.asList gives fixed-size lists, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> hwlList = java.util.Arrays.asList(
            BasketMix_30.key,
            BasketMix_33.key
    );

    public static final List<String> wlList = java.util.Arrays.asList(
            BasketMix_20.key,
            BasketMix_23.key
    );

    public static final List<String> wsList = java.util.Arrays.asList(
            BasketMix_11.key,
            BasketMix_12.key,
            BasketMix_13.key,
            BasketMix_14.key,
            BasketMix_15.key,
            BasketMix_16.key,
            BasketMix_01.key,
            BasketMix_02.key,
            BasketMix_03.key,
            BasketMix_04.key,
            BasketMix_05.key,
            BasketMix_06.key
    );

    public static final List<String> bsList = java.util.Arrays.asList(
            BasketMix_40.key,
            BasketMix_43.key
    );

    public static boolean isHwl(String key) {
        return hwlList.contains(key);
    }

    public static boolean isBs(String key) {
        return bsList.contains(key);
    }

    public static boolean isWl(String key) {
        return wlList.contains(key);
    }

    public static boolean isWs(String key) {
        return wsList.contains(key);
    }

    /**
     * Defaults to "3,0"; key "33" with a positive handicap narrows it to "3", and key "30" with a
     * negative handicap narrows it to "0". Example: ("33", 1.5) gives "3", ("33", -1.5) gives
     * "3,0", and any other key or a handicap of 0 gives "3,0".
     */
    public static String getHwlResult(String key, double handicap){
        String result = "3,0";
        if(BasketMix_33.key.equals(key) && handicap > 0){
            result = "3";
        }
        if(BasketMix_30.key.equals(key) && handicap < 0){
            result = "0";
        }
        return result;
    }
}
