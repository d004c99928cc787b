/*
 * Looks up the point range of a winning-margin key by scanning the constants in declaration order
 * and comparing keys as strings. Each direction has six bands of five points, from 1-5 up to
 * 21-25. The sixth band starts at 26 and uses Integer.MAX_VALUE as its top, so it has no practical
 * upper limit.
 */
package com.zendevo.commain.manager.reward;

/**
 * 胜分差: maps a basketball winning-margin key to its margin band in points, inclusive at both
 * ends. Keys 11 to 16 are the away-win bands and 01 to 06 the home-win bands, the same keys as in
 * BasketResultMapping.
 */
public enum BasketWsMapping {

    BasketWs_11("11", 1, 5),
    BasketWs_12("12", 6, 10),
    BasketWs_13("13", 11, 15),
    BasketWs_14("14", 16, 20),
    BasketWs_15("15", 21, 25),
    BasketWs_16("16", 26, Integer.MAX_VALUE),

    BasketWs_01("01", 1, 5),
    BasketWs_02("02", 6, 10),
    BasketWs_03("03", 11, 15),
    BasketWs_04("04", 16, 20),
    BasketWs_05("05", 21, 25),
    BasketWs_06("06", 26, Integer.MAX_VALUE);

    private final String key;
    private final int min;
    private final int max;

    BasketWsMapping(String key, int min, int max) {
        this.key = key;
        this.min = min;
        this.max = max;
    }

    /**
     * Returns null for an unknown or null key.
     */
    public static Integer getMinByKey(String key) {
        for (BasketWsMapping basketWsMapping : BasketWsMapping.values()) {
            // Keys match exactly: "03" gives 11 to 15, while "3" matches no constant and the
            // method falls through to return null.
            if(basketWsMapping.key.equals(key)){
                return basketWsMapping.min;
            }
        }
        return null;
    }

    /**
     * Returns null for an unknown or null key.
     */
    public static Integer getMaxByKey(String key) {
        for (BasketWsMapping basketWsMapping : BasketWsMapping.values()) {
            if(basketWsMapping.key.equals(key)){
                return basketWsMapping.max;
            }
        }
        return null;
    }
}
